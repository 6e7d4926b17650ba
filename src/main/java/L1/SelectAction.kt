package L1

import android.view.View
import com.obrinex.androidbase.screen.first_theme.SetupBackgroundFragment
import w3.FragmentSetupBackgroundBinding

/** Clicks of the background-setup screen. Kind 3, Skip: the screen's action is cancelled. */
class SelectAction(
    private val fragment: SetupBackgroundFragment,
    private val kind: Int,
    private val binding: FragmentSetupBackgroundBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> fragment.onActionCancelled()
        }
    }
}
