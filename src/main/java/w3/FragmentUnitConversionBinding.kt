/*
 * Wraps the inflated fragment_unit_conversion layout and exposes its one RecyclerView. The view is
 * looked up once at construction, and a layout without that id makes construction throw.
 */
package w3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.R

/** Binding of fragment_unit_conversion: the list of unit groups. */
class FragmentUnitConversionBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentUnitConversionBinding(inflater.inflate(R.layout.fragment_unit_conversion, parent, attachToParent))
    }
}
