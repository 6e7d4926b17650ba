/*
 * Wraps the inflated fragment_unit_conversion_container layout and exposes its back button as an
 * ImageView. The view is looked up once at construction, and a missing id makes construction
 * throw.
 */
package w3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.R

/** Binding of fragment_unit_conversion_container: its back button. */
class FragmentUnitConversionContainerBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val btnBack: ImageView = rootView.findViewById(R.id.btnBack)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentUnitConversionContainerBinding(inflater.inflate(R.layout.fragment_unit_conversion_container, parent, attachToParent))
    }
}
