/*
 * Each review card is a vertical column: a header row holding the avatar and a name-over-date
 * column, then the comment below it. onCreateViewHolder builds this tree once per holder and gives
 * the four leaf views to ReviewHolder. onBindViewHolder then only copies an item's image resource
 * and texts into those views. Cards are recycled, so every bind overwrites all four views.
 */
package paywall

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.paywall.AutoScrollItem

/**
 * The paywall's review carousel: one card per review (avatar, name, date, comment). The cards are
 * built in code, so the carousel needs no item layout.
 */
class AutoScrollAdapter(
    private val context: Context,
    private val items: List<AutoScrollItem>
) : RecyclerView.Adapter<AutoScrollAdapter.ReviewHolder>() {

    class ReviewHolder(
        root: LinearLayout,
        val avatar: ImageView,
        val name: TextView,
        val time: TextView,
        val comment: TextView
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewHolder {
        /**
         * 12dp converted to pixels for the screen density and truncated by toInt. For example, it
         * is 24 px at density 2.0 and 18 px at density 1.5.
         */
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
        /**
         * The avatar square is three paddings wide, so 36dp, which is 72 px at density 2.0.
         */
        val avatarSize = padding * 3
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // The root goes straight into the RecyclerView, so it gets RecyclerView's own layout
            // params. Wrap-content lets each card's size follow its text.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val avatar = ImageView(context).apply { layoutParams = LinearLayout.LayoutParams(avatarSize, avatarSize) }
        val names = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, 0, 0, 0)
        }
        val name = TextView(context)
        val time = TextView(context)
        val comment = TextView(context).apply { setPadding(0, padding, 0, 0) }
        names.addView(name)
        names.addView(time)
        header.addView(avatar)
        header.addView(names)
        root.addView(header)
        root.addView(comment)
        return ReviewHolder(root, avatar, name, time, comment)
    }

    override fun onBindViewHolder(holder: ReviewHolder, position: Int) {
        // The position comes from RecyclerView and stays below getItemCount, so the index is
        // within the list.
        val item = items[position]
        holder.avatar.setImageResource(item.resId)
        holder.name.text = item.name
        holder.time.text = item.time
        holder.comment.text = item.comment
    }

    override fun getItemCount(): Int = items.size
}
