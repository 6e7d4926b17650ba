/*
 * Declares the one method through which ConverterActivity receives its injected members.
 */
package app.converter;

import com.obrinex.androidbase.screen.converter.ConverterActivity;

/** Injects ConverterActivity. */
public interface ConverterActivityInjector {
    void injectConverterActivity(ConverterActivity activity);
}
