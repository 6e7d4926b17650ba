/*
 * Routes a tap to the activity's onBackPressed, the same path the system back key takes.
 */
package app.converter

import com.obrinex.androidbase.screen.converter.ConverterActivity

/** The converter's back icon. */
class BackClickAction(private val activity: ConverterActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
