/*
 * Returns a new SimpleDateFormat with the pattern dd.MM.yyyy each time it is invoked;
 * BmiHistoryAdapter gives its INSTANCE to LazyKt.lazy.
 */
package app.history.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.text.SimpleDateFormat;

public final class DateFormatProvider extends Lambda implements Function0 {
    public static final DateFormatProvider INSTANCE = new DateFormatProvider(0);

    public DateFormatProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new SimpleDateFormat("dd.MM.yyyy");
    }
}
