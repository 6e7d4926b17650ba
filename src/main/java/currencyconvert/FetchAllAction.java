/*
 * Wraps fetchAllGroup as a no-argument Kotlin function, so the login flow (LoginCoroutine, then
 * LoginCallback) can run a full refetch once a new token is stored.
 */
package currencyconvert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FetchAllAction extends Lambda implements Function0 {
    public final CurrencyConvertViewModel this$0;

    public FetchAllAction(CurrencyConvertViewModel currencyConvertViewModel) {
        super(0);
        this.this$0 = currencyConvertViewModel;
    }

    @Override
    public final Object invoke() {
        this.this$0.fetchAllGroup();
        return Unit.INSTANCE;
    }
}
