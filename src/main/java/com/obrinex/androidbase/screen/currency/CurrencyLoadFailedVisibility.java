/*
 * Coroutine body that shows or hides the currency screen's load-failed layout. invoke builds a
 * fresh instance bound to the given continuation and runs invokeSuspend on it at once with Unit.
 * invokeSuspend never suspends: it sets the layout VISIBLE when visible is true and GONE
 * otherwise, then returns Unit. create copies the activity and the flag into each new instance, so
 * copies behave the same.
 */
package com.obrinex.androidbase.screen.currency;

import stdlib.ResultKt;

import coroutines.Continuation;

import coroutinesjvm.DebugMetadata;

import coroutinesjvm.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import app.ui.binding.CurrencyDetailBinding;

import android.view.View;

import coroutinecore.CoroutineScope;

import stdlib.Unit;

@DebugMetadata(
        c = "com.obrinex.androidbase.screen.currency.CurrencyActivity$initData$1$1",
        f = "CurrencyActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CurrencyLoadFailedVisibility extends SuspendLambda implements Function2 {

    public final CurrencyActivity activity;
    public final Boolean visible;

    public CurrencyLoadFailedVisibility(CurrencyActivity activity, Boolean visible, Continuation<? super CurrencyLoadFailedVisibility> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure result, that failure is rethrown before the view
        // is touched.
        ResultKt.throwOnFailure(obj);
        View relativeLayout = ((CurrencyDetailBinding) this.activity.getBinding()).layoutLoadCurrencyFailed;
        // visible is a boxed Boolean, so unboxing throws NullPointerException if it is null.
        boolean booleanValue = this.visible.booleanValue();
        // GONE rather than INVISIBLE, so the hidden layout takes no space in its parent.
        relativeLayout.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The scope argument is used only to build the new instance, which then runs to completion
        // right away.
        return ((CurrencyLoadFailedVisibility) (Object) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CurrencyLoadFailedVisibility(this.activity, this.visible, (Continuation) continuation);
    }
}
