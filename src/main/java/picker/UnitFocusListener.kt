package picker

import android.view.View
import app.activity.BaseBottomSheet
import com.obrinex.androidbase.navigation.dialog.UnitDetailPickerDialog

/** The picker's search field: logs each focus change, as the currency picker's search does. */
class UnitFocusListener(private val dialog: UnitDetailPickerDialog) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        BaseBottomSheet.trackScreen(dialog, "DialogChangerUnit_BtSearch_Clicked")
    }
}
