package app.activity;

import android.app.Dialog;
import android.content.Context;

/** A full-screen-capable dialog whose subclasses set their content in onCreate. */
public abstract class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
