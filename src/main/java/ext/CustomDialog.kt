package ext

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Shows layoutId in a dialog of widthRatio and heightRatio of the screen (1 fills it) and hands
 * the dialog and its view to onShow.
 */
fun Fragment.showCustomDialog(
    layoutId: Int,
    cancelable: Boolean,
    widthRatio: Float,
    heightRatio: Float,
    onDismiss: DialogInterface.OnDismissListener?,
    onShow: (Dialog, View) -> Unit,
): Dialog {
    val dialog = Dialog(requireContext())
    val view = LayoutInflater.from(dialog.context).inflate(layoutId, null)
    dialog.setContentView(view)
    dialog.setCancelable(cancelable)
    dialog.setOnDismissListener(onDismiss)
    val metrics = resources.displayMetrics
    dialog.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setLayout((metrics.widthPixels * widthRatio).toInt(), (metrics.heightPixels * heightRatio).toInt())
    }
    onShow(dialog, view)
    dialog.show()
    return dialog
}
