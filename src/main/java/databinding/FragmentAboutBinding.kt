/*
 * Finds the about screen's back and more-apps buttons once, by id, from the inflated root. inflate
 * passes its arguments straight to LayoutInflater.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.R

/** Binding of fragment_about: its back button and its more-apps button. */
class FragmentAboutBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val btnBack: View = rootView.findViewById(R.id.btnBack)

    @JvmField
    val btnMoreApp: View = rootView.findViewById(R.id.btnMoreApp)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentAboutBinding(inflater.inflate(R.layout.fragment_about, parent, attachToParent))
    }
}
