/*
 * Finds the history screen's close and delete-all buttons, the empty placeholder and the list,
 * once, by id, from the inflated root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obrinex.androidbase.R

/** Binding of history: close and delete-all buttons, the empty placeholder and the list. */
class HistoryBinding(private val rootView: View) : ViewBinding {
    @JvmField
    val txtClose: View = rootView.findViewById(R.id.txtClose)

    @JvmField
    val ctDeleteAll: View = rootView.findViewById(R.id.ctDeleteAll)

    @JvmField
    val lnEmpty: View = rootView.findViewById(R.id.lnEmpty)

    @JvmField
    val rcvHistory: RecyclerView = rootView.findViewById(R.id.rcvHistory)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * When attachToParent is true, LayoutInflater returns parent, so the id lookups then
         * search the parent's whole tree.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            HistoryBinding(inflater.inflate(R.layout.history, parent, attachToParent))
    }
}
