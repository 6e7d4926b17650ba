/*
 * Decides after each layout whether an OverflowPanel's content fits its container, and toggles the
 * panel's collapsed flag. Available space is the container size minus padding. Needed width is the
 * larger of mainView's widthWithMargins value less its horizontal padding and the leading plus
 * trailing values. Needed height is mainView's height plus vertical margins less vertical padding,
 * plus twice barView's height with margins. State changes and width-driven refreshes are posted to
 * the view instead of running inside the layout callback.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import app.dispatch.SwitchRunnable;
import viewcompat.SwitchTask;

public final class PopupPositionListener implements View.OnLayoutChangeListener {
    public final OverflowPanel owner;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        OverflowPanel panel = owner;
        View aStack = panel.container;
        // For example, a 500 px container with 20 px padding on each side gives 460.
        int aWidth = aStack.getWidth() - aStack.getPaddingLeft() - aStack.getPaddingRight();
        int aHeight = aStack.getHeight() - aStack.getPaddingBottom() - aStack.getPaddingTop();
        View cStack = panel.mainView;
        int dividerWidth = OverflowPanel.widthWithMargins(cStack);
        int itemWidth = 0;
        int itemHeight;
        if (cStack == null) {
            itemHeight = itemWidth;
        } else {
            itemWidth = cStack.getPaddingLeft() + cStack.getPaddingRight();
            itemHeight = cStack.getHeight();
            ViewGroup.LayoutParams params = cStack.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                itemHeight += marginParams.topMargin + marginParams.bottomMargin;
            }
        }

        int itemHeight2 = itemHeight - (cStack == null ? 0 : cStack.getPaddingTop() + cStack.getPaddingBottom());
        int header = OverflowPanel.widthWithMargins(panel.leadingView);
        int pWidth = Math.max(dividerWidth - itemWidth, header + OverflowPanel.widthWithMargins(panel.trailingView));
        View cSize = panel.barView;
        int itemHeight3 = cSize == null ? 0 : cSize.getHeight();
        if (cSize != null) {
            ViewGroup.LayoutParams params = cSize.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                itemHeight3 += marginParams.topMargin + marginParams.bottomMargin;
            }
        }

        // Collapse unless the available space is larger than the content in both directions
        boolean collapsed = aWidth <= pWidth || aHeight <= itemHeight2 + 2 * itemHeight3;
        // Only a change of state posts the task, so repeated layouts with the same outcome queue
        // nothing.
        if (panel.collapsed != collapsed) {
            panel.collapsed = collapsed;
            v.post(new SwitchTask(3, owner));
        }

        // A new width that leaves the panel expanded posts the second task; an unchanged width or
        // a collapsed panel stops here.
        if (right - left == oldRight - oldLeft || owner.collapsed) {
            return;
        }

        v.post(new SwitchRunnable(5, owner));
    }

    public PopupPositionListener(OverflowPanel overflowPanel) {
        this.owner = overflowPanel;
    }
}
