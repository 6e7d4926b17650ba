/*
 * Handles the more-options button on a history item. It logs the click, inflates the edit-history
 * popup layout and shows it as a drop-down under the tapped view. The share, copy and delete
 * buttons each get their own listener, and each listener is given the popup window, the History
 * item and the activity. An analytics event is logged only if the popup is actually showing after
 * the call.
 */
package com.obrinex.androidbase.screen.history;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.history.menu.DialogClickListener;
import app.history.menu.HistoryCopyListener;
import app.history.menu.HistoryDeleteListener;

import app.activity.ActivityBase;

import kotlin.jvm.internal.Lambda;

import app.analytics.Analytics;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.obrinex.androidbase.R;
import com.obrinex.androidbase.data.models.History;

public final class HistoryMoreOptionPopup extends Lambda implements Function2 {

    public final HistoryActivity activity;

    public HistoryMoreOptionPopup(HistoryActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object res1, Object res2) {
        View view = (View) res1;
        History history = (History) res2;
        HistoryActivity historyActivity = this.activity;
        ActivityBase.logDebug(historyActivity, "HistoryScr_BtMoreOption_Clicked");
        int INSTANCE = HistoryActivity.DEFAULT_RESULT_CODE;
        LayoutInflater inflater = LayoutInflater.from(historyActivity);
        View contentView = inflater.inflate(R.layout.ui_popup_edit_history, null);
        View typeExample = contentView.findViewById(R.id.btShare);
        View copyData = contentView.findViewById(R.id.btCopy);
        View deleteItem = contentView.findViewById(R.id.btDelete);
        // -2 is WRAP_CONTENT for both width and height, so the popup takes its size from its
        // layout.
        PopupWindow popupWindow = new PopupWindow(contentView, -2, -2);
        // Outside-touchable and focusable, together with the transparent background drawable
        // (color 0) set below, let a touch outside the popup or the back key dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        DialogClickListener shareListener = new DialogClickListener(historyActivity, history, popupWindow, 0);
        typeExample.setOnClickListener(shareListener);
        copyData.setOnClickListener(new HistoryCopyListener(popupWindow, history, historyActivity));
        deleteItem.setOnClickListener(new HistoryDeleteListener(popupWindow, history, historyActivity));
        // Zero offsets place the popup's top-left corner at the anchor view's bottom-left corner.
        popupWindow.showAsDropDown(view, 0, 0);
        // The show call may not produce a visible popup, so the event is logged only when
        // isShowing is true.
        if (popupWindow.isShowing()) {
            Analytics.logEvent("DialogMoreOption_Show", null);
        }
        return Unit.INSTANCE;
    }
}
