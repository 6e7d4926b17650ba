/*
 * Serves two unrelated click actions from one listener, chosen by the id given at construction. Id
 * 0 posts a BannerRunnable for an offline ad to the main thread, and any other id passes a history
 * entry to the history adapter's delete callback. The target and argument are stored untyped and
 * cast on every click, so they must match the types that the id expects.
 */
package app.banner;

import app.history.ui.HistoryAdapter;
import kotlin.jvm.functions.Function1;
import app.util.compat.Intrinsics;
import mibetec.OfflineAdData;
import kotlin.Unit;
import tasks.BannerRunnable;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obrinex.androidbase.data.models.History;

public final class DelegateClickListener implements View.OnClickListener {
    public final Object INSTANCE;
    public final int id;
    public final Object args;

    public DelegateClickListener(Object target, int id, Object argument) {
        this.id = id;
        this.INSTANCE = target;
        this.args = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                BannerAdView bannerAdView = (BannerAdView) this.INSTANCE;
                OfflineAdData adData = (OfflineAdData) this.args;
                // The runnable is posted to the main looper rather than run in place, so it always
                // executes on the UI thread.
                new Handler(Looper.getMainLooper()).post(new BannerRunnable(bannerAdView, 4, adData));
                break;
            default:
                HistoryAdapter historyAdapter = (HistoryAdapter) this.INSTANCE;
                History history = (History) this.args;
                Intrinsics.checkNotNullParameter("this$0", historyAdapter);
                Intrinsics.checkNotNullParameter("$history", history);
                // The delete callback is optional; when none is set, the click does nothing.
                Function1 function1 = historyAdapter.getOnItemDelete();
                if (function1 != null) {
                    function1.invoke(history);
                }
                break;
        }
    }
}
