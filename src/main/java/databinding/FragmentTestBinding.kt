/*
 * Wraps fragment_test, whose root must be a FrameLayout. That root is itself the container the
 * test fragment fills.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.R

/** Binding of fragment_test: the frame the test fragment puts a keypad in. */
class FragmentTestBinding(private val rootView: FrameLayout) : ViewBinding {
    @JvmField
    val container: FrameLayout = rootView

    override fun getRoot(): View = rootView

    companion object {
        /**
         * When attachToParent is true, LayoutInflater returns parent rather than the new view, so
         * the cast and container then refer to parent, and the cast throws if parent is not a
         * FrameLayout.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentTestBinding(inflater.inflate(R.layout.fragment_test, parent, attachToParent) as FrameLayout)
    }
}
