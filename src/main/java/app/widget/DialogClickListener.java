/*
 * One click listener class serves three unrelated screens, with kind choosing which target and
 * data types the untyped fields hold and what the click does. Kind 0 opens an offline ad link,
 * kind 2 reports a BMI history item, and every other kind closes a clear-history dialog.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity;
import com.obrinex.androidbase.model.BMIHistoryModel;
import com.obrinex.androidbase.screen.history.HistoryActivity;

import util.LinkUtils;
import app.analytics.Analytics;
import app.util.compat.Intrinsics;
import app.history.ui.BmiHistoryAdapter;
import mibetec.OfflineAdData;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public DialogClickListener(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }


    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            // Kind 0 expects a BitmapAdView and OfflineAdData; the view's context is used to open
            // the ad's link.
            case 0:
                BitmapAdView bitmapAdView = (BitmapAdView) target;
                OfflineAdData offlineAdData = (OfflineAdData) data;
                Context context = bitmapAdView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                LinkUtils.openUrl(context, offlineAdData.ad.getLink());
                return;
            case 2:
                BmiHistoryAdapter adapter = ((BmiHistoryAdapter) target);
                BMIHistoryModel model = (BMIHistoryModel) data;
                androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback = BmiHistoryAdapter.BMI_DIFF_CALLBACK;
                Intrinsics.checkNotNullParameter("this$0", adapter);
                Intrinsics.checkNotNull(model);
                // The adapter decides what an info click does through its onInfoClick function;
                // this listener only forwards the model.
                adapter.onInfoClick.invoke(model);
                return;
            // Any kind other than 0 and 2, including 1, lands here and needs a HistoryActivity
            // target and a Dialog. The cancel event is logged before the dialog is dismissed.
            default:
                HistoryActivity historyActivity = ((HistoryActivity) target);
                Dialog dialog = (Dialog) data;
                Intrinsics.checkNotNullParameter("this$0", historyActivity);
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                Analytics.logEvent("DialogClearHistory_BtCancel_Clicked", null);
                dialog.dismiss();
        }
    }
}
