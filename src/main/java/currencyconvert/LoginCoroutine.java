/*
 * Coroutine body started by launchFetch on the IO dispatcher: it sends the login request with
 * fixed credentials and hands the reply to a LoginCallback carrying the refetch action.
 * invokeSuspend does not wait for the reply, so the coroutine ends right after the enqueue.
 */
package currencyconvert;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.obrinex.androidbase.viewmodel.CurrencyConvertViewModel$login$1", f = "CurrencyConvertViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> $onLoggedIn;
    public final CurrencyConvertViewModel this$0;

    public LoginCoroutine(CurrencyConvertViewModel currencyConvertViewModel, Function0<Unit> function0, Continuation<? super LoginCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = currencyConvertViewModel;
        this.$onLoggedIn = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same view model and action, which the coroutine
        // machinery needs for each start.
        return (Continuation<Unit>) (Continuation) new LoginCoroutine(this.this$0, this.$onLoggedIn, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CurrencyConvertViewModel currencyConvertViewModel = this.this$0;
        currencyConvertViewModel.api.login("api-user@mail.example", "PASSWORD_PLACEHOLDER").enqueue(new LoginCallback(this.$onLoggedIn, currencyConvertViewModel));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // launch calls this: it creates a new instance for the scope and runs its body at once.
        return ((LoginCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
