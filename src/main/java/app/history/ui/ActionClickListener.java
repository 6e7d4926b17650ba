/*
 * Handles a tap on a list row in one of two ways, chosen by action. With 0 it moves a
 * UnitAdapter's highlight and passes the unit to that adapter's callback. With any other value it
 * hands an AdItem to an AppListAdapter's click callback and then opens the item's file path as a
 * URI in a view intent. The three Object fields are cast per branch, so their types must match the
 * action.
 */
package app.history.ui;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import app.util.compat.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obrinex.androidbase.model.UnitModel;

import app.collections.AdItem;
import app.list.AppListAdapter;


public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the unit-row branch; every other value selects the ad-item branch.
     */
    public final int action;
    /**
     * The fields are untyped, so a value that does not match action only fails, with a
     * ClassCastException, when the row is tapped.
     */
    public final Object target;
    public final Object owner;
    public final Object item;

    public ActionClickListener(int action, Object target, Object owner, Object item) {
        this.action = action;
        this.target = target;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:

                Function1 function1;

                UnitAdapter unitAdapter = (UnitAdapter) target;
                UnitAdapter.UnitViewHolder unitViewHolder = (UnitAdapter.UnitViewHolder) owner;
                UnitModel unitModel = (UnitModel) item;
                Intrinsics.checkNotNullParameter("this$0", unitAdapter);
                Intrinsics.checkNotNullParameter("$holder", unitViewHolder);
                Intrinsics.checkNotNullParameter("$unitItem", unitModel);
                // The old selection is saved before it is overwritten so both rows can be redrawn.
                // With selectedIndex 0 and a tap at position 3, previousIndex becomes 0,
                // selectedIndex becomes 3, and rows 0 and 3 are each rebound once.
                unitAdapter.previousIndex = unitAdapter.selectedIndex;
                unitAdapter.selectedIndex = unitViewHolder.getBindingAdapterPosition();

                unitAdapter.notifyItemRangeChanged(unitAdapter.previousIndex, 1, null);
                unitAdapter.notifyItemRangeChanged(unitAdapter.selectedIndex, 1, null);

                // The callback is optional; with none set, only the highlight changes.
                function1 = unitAdapter.onUnitClick;
                if (function1 != null) {
                    function1.invoke(unitModel);
                    return;
                }
                return;
            default:
                AdItem adItem = (AdItem) target;
                AppListAdapter appListAdapter = (AppListAdapter) owner;
                AppListAdapter.AppViewHolder appViewHolder = (AppListAdapter.AppViewHolder) item;
                int viewType = AppListAdapter.AppViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter("$appLite", adItem);
                Intrinsics.checkNotNullParameter("this$0", appListAdapter);
                Intrinsics.checkNotNullParameter("this$1", appViewHolder);
                // The adapter callback runs before the intent, so it has already fired even when
                // opening the URI fails.
                appListAdapter.clickListener.invoke(adItem);
                Context context = appViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
                String url = adItem.getFilepath();
                // Any Throwable from parsing the URI or starting the activity is caught, and the
                // click ends without throwing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    return;
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return;

        }
    }
}
