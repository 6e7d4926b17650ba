package themes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.androidbase.screen.theme.BackgroundSelectAction
import com.obrinex.androidbase.ui_state.theme.BackgroundFragmentUIState
import g3.BackgroundAdapter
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
            adapter = BackgroundAdapter(BackgroundFragmentUIState()) {
                BackgroundPrefs.store.setCurrentType(it.name)
                backgroundSelect.onSelectedChanged()
            }
        }
}
