package X3

import K0.Resource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrinex.androidbase.model.BackgroundModel

/** The theme setup's state: the background being applied, null until one is. */
class ThemeViewModel : ViewModel() {
    val uiState = MutableLiveData<Resource<BackgroundModel>?>(null)
}
