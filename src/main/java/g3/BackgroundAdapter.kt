package g3

import K0.Resource
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.R1_2
import com.obrinex.androidbase.R
import com.obrinex.androidbase.model.BackgroundModel
import com.obrinex.androidbase.model.LocalBackground
import com.obrinex.androidbase.type.theme.BackgroundType
import com.obrinex.androidbase.ui_state.theme.BackgroundFragmentUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The backgrounds as a grid of pictures, the chosen one (state.curBackgroundType) marked; tapping
 * one makes it the state's choice and hands it to onSelect. The backgrounds are this build's own,
 * so the list and its pictures are there at once (stateFlow: both Success).
 */
class BackgroundAdapter(
    val state: BackgroundFragmentUIState,
    private val onSelect: (BackgroundModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    data class State(val themeState: Resource<List<BackgroundType>>, val downloadState: Resource<Unit>)

    private val backgrounds = BackgroundType.values().toList()

    val stateFlow: StateFlow<State> = MutableStateFlow(State(Resource.Success(backgrounds), Resource.Success(Unit)))

    override fun getItemCount() = backgrounds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.background_item_height))
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val background = backgrounds[position]
        val image = holder.itemView as ImageView
        R1_2.h(image, background.resource)
        image.alpha = if (state.curBackgroundType == background.name) 1f else 0.6f
        image.setOnClickListener {
            state.curBackgroundType = background.name
            notifyDataSetChanged()
            onSelect(LocalBackground(background.name, background.resource, background.isPro))
        }
    }
}
