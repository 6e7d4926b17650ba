/*
 * Holds the views of the setup screen's calculator-theme page: the grid and the Next and Skip
 * buttons. Each view is found once from the layout that inflate inflates from
 * fragment_setup_calculator. A missing id makes construction throw, because the fields are
 * non-null.
 */
package w3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.R

/** Binding of fragment_setup_calculator: the theme grid and the Next and Skip buttons. */
class FragmentSetupCalculatorBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val btnNext: View = rootView.findViewById(R.id.btnNext)

    @JvmField
    val btnSkip: View = rootView.findViewById(R.id.btnSkip)

    @JvmField
    val rcvTheme: RecyclerView = rootView.findViewById(R.id.rcvTheme)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSetupCalculatorBinding(inflater.inflate(R.layout.fragment_setup_calculator, parent, attachToParent))
    }
}
