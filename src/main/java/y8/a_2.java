package y8;

import android.content.Context;

/** The application context that the singleton component's providers read. */
public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
