package ext

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obrinex.androidbase.R
import com.obrinex.androidbase.model.DialogUpdateModel
import prefs.UpdatePrefs
import java.util.Locale

/**
 * Fills the update dialog (layout dialog_update): the message in the device language (else the
 * first one), an update button that opens the app's store page, and, unless the update is
 * required, a later button that remembers the skipped version and goes on with onNext.
 */
class UpdateDialogCallback(
    private val model: DialogUpdateModel?,
    private val onNext: () -> Unit,
    private val type: DialogUpdateModel.UpdateType?,
    private val fragment: Fragment,
) : (Dialog, View) -> Unit {
    override fun invoke(dialog: Dialog, view: View) {
        val messages = model?.message.orEmpty()
        val message = messages.firstOrNull { it.languageCode == Locale.getDefault().language } ?: messages.firstOrNull()
        view.findViewById<TextView>(R.id.tvUpdateMessage).text = message?.content
        view.findViewById<View>(R.id.btnUpdate).setOnClickListener {
            val packageName = fragment.requireContext().packageName
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }
        val later = view.findViewById<View>(R.id.btnLater)
        later.visibility = if (type == DialogUpdateModel.UpdateType.TYPE_REQUIRED) View.GONE else View.VISIBLE
        later.setOnClickListener {
            model?.let { UpdatePrefs.skippedVersionCode.set(it.versionCode) }
            dialog.dismiss()
            onNext()
        }
    }
}
