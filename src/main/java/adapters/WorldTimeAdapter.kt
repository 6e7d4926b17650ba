package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThemeTextBinding
import com.obrinex.androidbase.R
import com.obrinex.androidbase.data.models.City
import com.obrinex.androidbase.data.models.ItemWorldTime
import com.obrinex.androidbase.screen.world_time.OnItemListener

/**
 * The world-time rows: the local time large (themeView), then city, country and date. The owner
 * replaces items and refreshes the list itself; listener is kept for the owner's row actions.
 */
class WorldTimeAdapter(
    private val context: Context,
    val listener: OnItemListener<City>
) : RecyclerView.Adapter<WorldTimeAdapter.WorldTimeViewHolder>() {

    var items: List<ItemWorldTime> = emptyList()

    class WorldTimeViewHolder(val binding: ThemeTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorldTimeViewHolder {
        val binding: ThemeTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_view_worldtime, parent, false, null
        )
        return WorldTimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorldTimeViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            themeView.text = item.time
            textOne.text = item.city
            textTwo.text = item.country
            textThree.text = item.date
        }
    }

    override fun getItemCount(): Int = items.size
}
