package app.di;

/**
 * Only v does anything: it passes its message to Q8.k_2.e with the tag "error". Calls to w have no
 * effect.
 */
public final class ErrorLogger extends J.g_2 {
    @Override
    public final void v(String str) {
        Q8.k_2.e("error", str);
    }

    @Override
    public final void w(String str) {
    }
}
