@file:JvmName("Background")

package K3

import K0.Resource
import X3.ThemeViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obrinex.androidbase.model.BackgroundModel
import com.obrinex.androidbase.screen.theme.BackgroundSelectAction
import o3.BackgroundPrefs

/**
 * Makes model the chosen background and tells the activity's theme state it is applied; with
 * apply, the activity's screens showing the background are told now too.
 */
fun Fragment.applyBackground(model: BackgroundModel, apply: Boolean) {
    val provider = ViewModelProvider(requireActivity())
    val state = provider[ThemeViewModel::class.java].uiState
    state.value = Resource.Loading
    BackgroundPrefs.store.setCurrentType(model.name)
    if (apply) provider[BackgroundSelectAction::class.java].onSelectedChanged()
    state.value = Resource.Success(model)
}
