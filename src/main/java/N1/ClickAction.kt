package N1

import android.view.View
import com.obrinex.androidbase.screen.first_theme.SetupBackgroundFragment

/** Clicks of the background-setup screen. Kind 4, Next: the screen's action goes on. */
class ClickAction(private val kind: Int, private val fragment: SetupBackgroundFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> fragment.onActionCompleted()
        }
    }
}
