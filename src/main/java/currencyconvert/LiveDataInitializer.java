/*
 * Builds the view model's loading-state LiveData: invoke returns a new, empty MutableLiveData on
 * each call, and the view model hands INSTANCE to its Lazy field.
 */
package currencyconvert;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataInitializer extends Lambda implements Function0 {
    public static final LiveDataInitializer INSTANCE = new LiveDataInitializer(0);

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }

    public LiveDataInitializer(int arity) {
        super(arity);
    }
}
