/*
 * Shows a list of HistoryItem entries in a RecyclerView using two kinds of row. Items with view
 * type 0 carry a String and become plain text rows. All other items carry a History and become
 * rows with the calculation, the result and share, click and long-click listeners. listHistory
 * must be assigned before the RecyclerView queries the adapter.
 */
package app.history.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.prefs.HistoryActions
import app.banner.DelegateClickListener
import themepref.ThemePrefs as ThemeManager
import app.widget.ShareClickListener
import com.obrinex.androidbase.data.models.History
import com.obrinex.androidbase.data.models.HistoryItem
import com.obrinex.androidbase.screen.history.HistoryItemClickHandler
import com.obrinex.androidbase.screen.history.HistoryMoreOptionPopup
import com.obrinex.androidbase.type.theme.KeyboardType
import app.ui.binding.ItemImageTextBinding
import app.ui.binding.KeyboardTypeBinding

class HistoryAdapter(
    val actions: HistoryActions,
    onItemClick: HistoryMoreOptionPopup,
    onItemDelete: HistoryItemClickHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The popup and the delete handler are stored as function types, so anything holding this
     * adapter can invoke them as callbacks.
     */
    val onItemClick: (View, History) -> Any? = onItemClick
    val onItemDelete: (History) -> Any? = onItemDelete
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so set it
     * before attaching the adapter.
     */
    lateinit var listHistory: MutableList<HistoryItem>

    inner class HistoryViewHolder(
        val binding: ItemImageTextBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class TextViewHolder(val binding: KeyboardTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = listHistory.size

    /**
     * The item's viewType picks the holder built in onCreateViewHolder, so it must match the data:
     * 0 for a String, anything else for a History.
     */
    override fun getItemViewType(position: Int): Int = listHistory[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryViewHolder) {
            // Throws ClassCastException if an item with a non-zero viewType holds something other
            // than a History.
            val history: History = listHistory[position].data as History
            with(holder.binding) {
                // A calculation of "2+3" is shown as "2+3=".
                firstText.text = history.calculation.plus("=")
                secondText.text = history.result
                // Listeners are recreated on every bind, so a recycled holder acts on the history
                // it now shows, not the one it showed before.
                image.setOnClickListener(ShareClickListener(this@HistoryAdapter, 1, history))
                holder.itemView.setOnClickListener(DelegateClickListener(this@HistoryAdapter, 1, history))
                holder.itemView.setOnLongClickListener(
                    HistoryLongClickListener(
                        this@HistoryAdapter,
                        holder,
                        history
                    )
                )
            }
        } else if (holder is TextViewHolder) {
            with(holder.binding) {
                textView.text = listHistory[position].data as String
                setKeyboardType(ThemeManager.getTheme(KeyboardType.TYPE_DF))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Only 0 yields a text row; every other value, including unexpected ones, yields a history
        // row.
        return if (viewType == 0) {
            TextViewHolder(
                KeyboardTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else HistoryViewHolder(
            ItemImageTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
