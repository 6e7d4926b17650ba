/*
 * Handles a long press on a history row. If the adapter's onItemClick callback is set, it receives
 * the row's image view together with the row's History entry.
 */
package app.history.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.util.compat.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.androidbase.data.models.History;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final HistoryAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final History history;

    public HistoryLongClickListener(HistoryAdapter historyAdapter, RecyclerView.ViewHolder viewHolder, History history) {
        this.adapter = historyAdapter;
        this.holder = viewHolder;
        this.history = history;
    }

    @Override
    public final boolean onLongClick(View view) {
        HistoryAdapter historyAdapter = this.adapter;
        Intrinsics.checkNotNullParameter("this$0", historyAdapter);
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter("$holder", viewHolder);
        History history = this.history;
        Intrinsics.checkNotNullParameter("$history", history);
        Function2<? super View, ? super History, ?> viewHistoryCallback = historyAdapter.getOnItemClick();
        // With no callback set, the press is still reported as handled.
        if (viewHistoryCallback == null) {
            return true;
        }
        // The holder must be a HistoryAdapter.HistoryViewHolder, otherwise the cast throws. The
        // callback gets this image view, not the view that was pressed.
        AppCompatImageView appCompatImageView = ((HistoryAdapter.HistoryViewHolder) viewHolder).getBinding().image;
        Intrinsics.checkNotNullExpressionValue("ivMoreItemHistory", appCompatImageView);
        viewHistoryCallback.invoke(appCompatImageView, history);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
