package historyui;

import analytics.Analytics;

import app.history.ui.BmiHistoryAdapter;

import app.history.ui.HistoryAdapter;

import collections.EmptyList;

import mibetec.OfflineAdData;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obrinex.ads.reward.EcoRewardActivity;
import com.obrinex.androidbase.data.models.HistoryItem;
import com.obrinex.androidbase.model.BMIHistoryModel;
import com.obrinex.androidbase.screen.history.HistoryActivity;

import java.util.List;

// Click listener shared by several screens; type selects the action to run.
public class ActionClickListener implements View.OnClickListener {

  public final int type;
  public final Object target, payload;

  /**
   * The types of target and payload depend on type; a mismatch throws ClassCastException on click,
   * not here.
   */
  public ActionClickListener(Object target, int type, Object payload) {
    this.type = type;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void onClick(View v) {
    switch (type) {
      case 0:
        EcoRewardActivity activity = (EcoRewardActivity) target;
        OfflineAdData ad = (OfflineAdData) payload;
        // Posted to the main looper, so afterRewardGiven runs on the UI thread after this click
        // returns.
        new Handler(Looper.getMainLooper()).post(() -> activity.afterRewardGiven(ad));
        break;
      case 1:
        BmiHistoryAdapter adapter = (BmiHistoryAdapter) target;
        BMIHistoryModel item = (BMIHistoryModel) payload;
        adapter.onItemClick.invoke(item);
        break;
      // Any type other than 0 or 1 clears the history; target must be a HistoryActivity and
      // payload a Dialog.
      default:
        HistoryActivity historyActivity = (HistoryActivity) target;
        Dialog dialog = (Dialog) payload;
        Analytics.log("DialogClearHistory_BtOK_Clicked", null);
        HistoryAdapter historyAdapter = (HistoryAdapter) historyActivity.adapterLazy.getValue();
        List<HistoryItem> historyItems = historyAdapter.historyItems;
        // The list is emptied before notifying, so the redraw matches the empty layout shown
        // below.
        historyItems.clear();
        historyAdapter.actions.invoke(EmptyList.INSTANCE);
        historyAdapter.notifyDataSetChanged();
        historyActivity.getBinding().layoutEmpty.setVisibility(View.VISIBLE);
        historyActivity.getBinding().btnEdit.setVisibility(View.GONE);
        dialog.dismiss();
        break;
    }
  }
}
