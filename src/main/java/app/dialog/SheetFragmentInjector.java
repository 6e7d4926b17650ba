package app.dialog;

/** The component of GradesBottomSheet, which has no injected members. */
public interface SheetFragmentInjector {
}
