package app.dialog;

/** The component of CurrencyChangerFragment, which has no injected members. */
public interface DialogFragmentInjector {
}
