/*
 * Fragment-result listener for the BMI history input screen. It receives a request key and a
 * result bundle, unregisters itself for that key, and, if the bundle's boolean stored under that
 * same key is true, inserts the held BMIHistoryModel through getHistoryViewModel.
 */
package com.obrinex.androidbase.screen.health.input;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentKt;

import dao.BmiHistoryDao;

import android.os.Bundle;

import com.obrinex.androidbase.model.BMIHistoryModel;

public final class HistoryBMIResultListener extends Lambda implements Function2 {

    public final HistoryBMIFragment fragment;
    public final BMIHistoryModel model;

    public HistoryBMIResultListener(HistoryBMIFragment fragment, BMIHistoryModel model) {
        super(2);
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final Object invoke(Object res1, Object res2) {
        String requestKey = (String) res1;
        Bundle result = (Bundle) res2;
        // Cleared before the result is read, so a later result sent with this key no longer
        // reaches this listener.
        FragmentKt.clearFragmentResultListener(this.fragment, requestKey);
        // Bundle.getBoolean returns false when the key is absent, so a missing value means nothing
        // is inserted.
        boolean isAdded = result.getBoolean(requestKey);
        if (isAdded) {
            BmiHistoryDao historyDao = this.fragment.getHistoryViewModel();
            historyDao.insert(this.model);
        }
        return Unit.INSTANCE;
    }
}
