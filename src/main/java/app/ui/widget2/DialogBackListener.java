package app.ui.widget2;

import android.app.Activity;
import android.view.View;

/**
 * A back button: kind 3 is the About screen's back icon, which goes back from the activity it was
 * given.
 */
public final class DialogBackListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogBackListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                ((Activity) owner).onBackPressed();
                break;
        }
    }
}
