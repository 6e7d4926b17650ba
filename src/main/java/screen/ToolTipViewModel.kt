package screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrinex.androidbase.model.ToolTipInfoModel
import com.obrinex.androidbase.ui_state.ToolTipUIState

/** The tool tips' state: the tip's texts (null while there is none) and which tip shows. */
class ToolTipViewModel : ViewModel() {
    val toolTipUIState = ToolTipUIState()
    val toolTipInfo = MutableLiveData<ToolTipInfoModel?>(null)

    /** Shows the menu tip, once a session, when there is a tip. */
    fun injectMenuTooltip() {
        if (!toolTipUIState.isSessionShowMenu) toolTipUIState.isShowMenu = toolTipInfo.value != null
    }
}
