/*
 * Holds the home screen's theme picture, premium and drawer buttons and content frame, each found
 * once by id from the inflated root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.R

/** Binding of fragment_home: the theme picture, the premium and drawer buttons and the content frame. */
class HomeBinding(private val rootView: View) : ViewBinding {
    /**
     * All four fields are nullable: findViewById gives null when an id is absent from the inflated
     * tree, so callers must check each one.
     */
    @JvmField
    val backgroundView: ImageView? = rootView.findViewById(R.id.backgroundView)

    @JvmField
    val premium: View? = rootView.findViewById(R.id.premium)

    @JvmField
    val drawer: View? = rootView.findViewById(R.id.drawer)

    @JvmField
    val frameContainer: View? = rootView.findViewById(R.id.frameContainer)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            HomeBinding(inflater.inflate(R.layout.fragment_home, parent, attachToParent))
    }
}
