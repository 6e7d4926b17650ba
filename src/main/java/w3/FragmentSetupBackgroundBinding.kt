/*
 * Holds the views of the setup screen's background page: the picture grid, two loading views and
 * the Next and Skip buttons. Each view is found once from the layout that inflate inflates from
 * fragment_setup_background. Every field is non-null, so a layout without one of these ids makes
 * construction throw.
 */
package w3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.R

/** Binding of fragment_setup_background: the background grid, its loading views and the Next and Skip buttons. */
class FragmentSetupBackgroundBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val btnNext: View = rootView.findViewById(R.id.btnNext)

    @JvmField
    val btnSkip: View = rootView.findViewById(R.id.btnSkip)

    @JvmField
    val rcvTheme: RecyclerView = rootView.findViewById(R.id.rcvTheme)

    @JvmField
    val progressBar2: View = rootView.findViewById(R.id.progressBar2)

    @JvmField
    val layoutLoading: View = rootView.findViewById(R.id.layoutLoading)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSetupBackgroundBinding(inflater.inflate(R.layout.fragment_setup_background, parent, attachToParent))
    }
}
