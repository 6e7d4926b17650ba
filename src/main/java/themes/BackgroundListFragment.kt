package themes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.R1_2
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.theme.BackgroundSelectAction
import com.obrinex.androidbase.type.theme.BackgroundType
import o3.BackgroundPrefs

/**
 * The themes tab's background page: the backgrounds as a grid of pictures; tapping one makes it
 * the chosen background and tells the activity's screens.
 */
class BackgroundListFragment : Fragment() {
    private val backgroundSelect: BackgroundSelectAction by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, 2)
            adapter = Adapter()
        }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val backgrounds = BackgroundType.values()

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
            image.setOnClickListener {
                BackgroundPrefs.store.setCurrentType(background.name)
                backgroundSelect.onSelectedChanged()
            }
        }
    }
}
