/*
 * Wraps an action so it can be posted for later; invoking it runs the action and returns Unit.
 */
package app.activity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DelayedClick extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public DelayedClick(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
