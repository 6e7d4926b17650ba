/*
 * Forwards each invoke to the HideDrawerAction given at construction and returns Unit;
 * MainTranslateAction holds one of these as its decodeBase64 callback.
 */
package app.main;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAction extends Lambda implements Function0 {
    public final Function0<Unit> decodeBase64;

    public ClearAction(HideDrawerAction decodeKey) {
        super(0);
        this.decodeBase64 = decodeKey;
    }

    @Override
    public final Object invoke() {
        this.decodeBase64.invoke();
        return Unit.INSTANCE;
    }
}
