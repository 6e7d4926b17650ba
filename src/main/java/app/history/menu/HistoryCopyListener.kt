/*
 * Click handler for a history entry's copy option: it logs the click, puts the calculation and
 * result joined by " = " on the clipboard as plain text, and closes the popup menu.
 */
package app.history.menu

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import app.intrinsics.StringHelper
import com.obrinex.androidbase.data.models.History
import com.obrinex.androidbase.screen.history.HistoryActivity
import app.analytics.Analytics

class HistoryCopyListener(
  private val popupWindow: PopupWindow,
  private val history: History,
  private val activity: HistoryActivity,
) : View.OnClickListener {
  override fun onClick(view: View) {
    val historyActivity = this.activity
    val currentHistory = this.history
    val historyMenuPopUp = this.popupWindow
    Analytics.logEvent("DialogMoreOption_BtCopy_Clicked", null)
    val contentCopy = StringHelper.concat(
      currentHistory.calculation,
      " = ",
      currentHistory.result
    )
    val clipboardManager =
      historyActivity.getSystemService("clipboard") as ClipboardManager
    val clipData = ClipData.newPlainText("Copied result", contentCopy)
    clipboardManager.setPrimaryClip(clipData)
    // API 33 and later show their own clipboard confirmation, so the toast appears only on 32 and
    // below.
    if (Build.VERSION.SDK_INT <= 32) {
      Toast.makeText(
        historyActivity,
        com.obrinex.androidbase.R.string.history_toast_copied,
        Toast.LENGTH_SHORT
      ).show()
    }
    historyMenuPopUp.dismiss()
  }
}
