/*
 * Click listener shared by an ad view and the history list, with kind deciding how the untyped
 * target and data are cast. Kind 0 opens an offline ad link from an IconAdView. Every other kind
 * passes the clicked view and its History item to the adapter's onItemClick.
 */
package app.widget;

import android.content.Context;
import android.view.View;

import com.obrinex.androidbase.data.models.History;

import util.LinkUtils;
import app.util.compat.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.history.ui.HistoryAdapter;
import mibetec.OfflineAdData;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ShareClickListener(Object target, int kind, Object data) {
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
            case 0:
                // Same ad-link behaviour as DialogClickListener kind 0, but for an IconAdView
                // rather than a BitmapAdView.
                IconAdView iconAdView = (IconAdView) target;
                OfflineAdData offlineAdData = (OfflineAdData) data;
                Context context = iconAdView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                LinkUtils.openUrl(context, offlineAdData.ad.getLink());
                return;
            default:
                HistoryAdapter adapter = ((HistoryAdapter) target);
                History history = ((History) data);
                Intrinsics.checkNotNullParameter("this$0", adapter);
                Intrinsics.checkNotNullParameter("$history", history);
                Function2 onItemClick = adapter.getOnItemClick();
                // With no onItemClick set, the click is ignored; the view is only null-checked
                // once a handler exists.
                if (onItemClick != null) {
                    Intrinsics.checkNotNull(view);
                    onItemClick.invoke(view, history);
                }
        }
    }
}
