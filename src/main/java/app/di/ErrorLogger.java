package app.di;

/**
 * Only v does anything: it passes its message to app.util.compat.Intrinsics.e with the tag "error". Calls to w have no
 * effect.
 */
public final class ErrorLogger extends J.g_2 {
    @Override
    public final void v(String str) {
        app.util.compat.Intrinsics.e("error", str);
    }

    @Override
    public final void w(String str) {
    }
}
