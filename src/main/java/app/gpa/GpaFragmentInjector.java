/*
 * Declares the one method through which GPAFragmentNew receives its injected members.
 */
package app.gpa;

import com.obrinex.androidbase.screen.gpa.GPAFragmentNew;

/** Injects GPAFragmentNew. */
public interface GpaFragmentInjector {
    void injectGpaFragment(GPAFragmentNew fragment);
}
