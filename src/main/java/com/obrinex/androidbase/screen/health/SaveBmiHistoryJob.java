package com.obrinex.androidbase.screen.health;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Saves the shown BMI result as a coroutine body (launched by the save button's handler). The
 * save shows a toast or opens the history, so it is handed to the main thread.
 */
public final class SaveBmiHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HealthResultFragment fragment;

    public SaveBmiHistoryJob(HealthResultFragment fragment, Continuation<? super SaveBmiHistoryJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveBmiHistoryJob(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final HealthResultFragment target = this.fragment;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.saveBmiHistory();
            }
        });
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveBmiHistoryJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
