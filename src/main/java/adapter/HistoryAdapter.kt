package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.androidbase.R
import prefs.PrefUtils

/**
 * The other version's history list: one text per entry with a delete icon. A tap on the text hands
 * it to onClick; the icon hands its position to onDelete, which removes it from the store.
 */
class HistoryAdapter(
    private val prefUtils: PrefUtils,
    private val onClick: (String) -> Unit,
    private val onDelete: (PrefUtils, Int) -> Unit,
) : RecyclerView.Adapter<HistoryAdapter.Holder>() {
    private var data: ArrayList<String> = ArrayList()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.txtHistory)
        val delete: View = view.findViewById(R.id.imgDelete)
    }

    fun setData(items: ArrayList<String>) {
        data = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_history_text, parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = data[position]
        holder.text.setOnClickListener { onClick(data[holder.bindingAdapterPosition]) }
        holder.delete.setOnClickListener {
            val index = holder.bindingAdapterPosition
            // The list is shown newest first; the store keeps the oldest first.
            onDelete(prefUtils, data.size - 1 - index)
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}
