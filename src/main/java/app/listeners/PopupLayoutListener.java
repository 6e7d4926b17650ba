/*
 * Repositions a showing popup window whenever the view it listens to changes size, re-anchoring it
 * to that view with offsets taken from the stored view's width and its S value.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final androidx.media3.ui.c_2 playerView;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Moves that keep the same width and height skip the update.
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
            return;
        }

        PopupWindow popupWindow = playerView.R;
        if (popupWindow.isShowing()) {
            playerView.q();
            // x is the stored view's width minus the popup width minus S, and y is minus the popup
            // height minus S; width and height of -1 keep the popup's current size. For example,
            // widths 1080 and 400 with S 20 give x 660.
            popupWindow.update(view, playerView.getWidth() - popupWindow.getWidth() - playerView.S, -popupWindow.getHeight() - playerView.S, -1, -1);
        }
    }

    public PopupLayoutListener(androidx.media3.ui.c_2 playerView) {
        this.playerView = playerView;
    }
}
