/*
 * Shows every KeyboardType value as one data-bound swatch, in declaration order, and keeps the
 * choice in the shared CalThemeSelectUIState.
 */
package g3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThemeSelectItemBinding
import com.obrinex.androidbase.R
import com.obrinex.androidbase.type.theme.KeyboardType
import com.obrinex.androidbase.ui_state.theme.CalThemeSelectUIState

/**
 * The keyboard themes as a grid of swatches (item_cal_theme); tapping one makes it the state's
 * current theme, marks it and hands it to onSelect.
 */
class CalThemeAdapter(
    val state: CalThemeSelectUIState,
    private val onSelect: ((KeyboardType) -> Unit)?,
) : RecyclerView.Adapter<CalThemeAdapter.Holder>() {
    private val themes = KeyboardType.values()

    class Holder(val binding: ThemeSelectItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_cal_theme, parent, false, null))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val theme = themes[position]
        holder.binding.setThemeState(state)
        holder.binding.setKeyboardType(theme)
        // Bound at once so a recycled row shows its new theme and mark in this frame, not a stale
        // swatch.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            state.currentTheme = theme
            // Every row is rebound because the mark moves: tapping row 3 while row 0 was current
            // must redraw both.
            notifyDataSetChanged()
            // onSelect may be null; the state still changes.
            onSelect?.invoke(theme)
        }
    }
}
