/*
 * Click handler for a history list item: it casts the clicked item to History, passes it to the
 * activity's returnHistoryInput and returns Unit.
 */
package com.obrinex.androidbase.screen.history;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.obrinex.androidbase.data.models.History;

public final class HistoryItemClickHandler extends Lambda implements Function1 {

    public final HistoryActivity activity;

    public HistoryItemClickHandler(HistoryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object res) {
        History history = (History) res;
        int INSTANCE = HistoryActivity.DEFAULT_RESULT_CODE;
        this.activity.returnHistoryInput(history);
        return Unit.INSTANCE;
    }
}
