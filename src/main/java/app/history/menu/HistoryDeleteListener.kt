/*
 * Click handler for a history entry's delete option: it closes the popup, removes the entry row
 * from the adapter list and from saved history, drops the time header once no entry rows share
 * that time, and refreshes the empty state.
 */
package app.history.menu

import android.view.View
import android.widget.PopupWindow
import com.obrinex.androidbase.data.models.History
import com.obrinex.androidbase.data.models.HistoryItem
import com.obrinex.androidbase.screen.history.HistoryActivity
import app.analytics.Analytics

class HistoryDeleteListener(
  private val popupWindow: PopupWindow,
  private val history: History,
  private val activity: HistoryActivity,
) : View.OnClickListener {
  override fun onClick(view: View) {
    val historyActivity = this.activity
    val historyMenuPopUp = this.popupWindow
    val currentHistory = this.history
    Analytics.logEvent("DialogMoreOption_BtDelete_Clicked", null)
    historyMenuPopUp.dismiss()
    val adapter = historyActivity.adapterLazy.value
    val historyItems = adapter.listHistory
    // Returns the header row (viewType 0) of this history's time, and only when some entry row
    // (viewType 1) has that time; -1 skips all removal.
    val parentIndex = historyItems.indexOfFirst { item: HistoryItem ->
      val zero = item.viewType == 0
      var selected = false
      if (zero && item.data == currentHistory.time) {
        if (adapter.listHistory.any { it.viewType == 1 && (it.data as History).time == currentHistory.time }) {
          selected = true
        }
      }
      selected
    }
    if (parentIndex != -1) {
      // Header data is the time string, and entry rows are matched against it through their
      // History time.
      val parent = adapter.listHistory[parentIndex].data as String
      val childIndex = adapter.listHistory
        .indexOfFirst { it.viewType == 1 && it.data == currentHistory }
      if (childIndex != -1) {
        // The row is found by equality with the History, and the adapter is told about that index
        // right away.
        adapter.listHistory.removeAt(childIndex)
        adapter.notifyItemRangeRemoved(childIndex, 1)
        // Saved history is loaded, edited and saved back only when the row was found; otherwise
        // storage is left unchanged.
        val serviceIndex = adapter.actions.loadHistory()
        serviceIndex.remove(currentHistory)
        adapter.actions.saveHistory(serviceIndex)
      }
      // Checked after the removal, so the header goes only when this entry was the last one for
      // that time.
      val noChild =
        adapter.listHistory.filter { it.viewType == 1 && (it.data as History).time == parent }
          .isEmpty()
      if (noChild) {
        val parentIndexRemaining = adapter.listHistory
          .indexOfFirst { it.viewType == 0 && it.data == parent }
        if (parentIndexRemaining != -1) {
          adapter.listHistory.removeAt(parentIndexRemaining)
          adapter.notifyItemRangeRemoved(parentIndexRemaining, 1)
        }
      }
    }
    // The empty state comes from prefUtils, not from the adapter list.
    historyActivity.updateEmptyState(historyActivity.prefUtils.loadHistory())
  }
}
