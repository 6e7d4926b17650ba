/*
 * Reserves space for one inflated divider view between the rows of a RecyclerView and paints it
 * there, along the orientation of its LinearLayoutManager. getItemOffsets lays out the divider
 * when needed and widens the row's bottom or right offset when lastItemFilter accepts the
 * position. It widens the top or left offset when firstItemFilter accepts it. d paints the shared
 * divider into those same gaps using the same tests. With both filters null, every position above
 * 0 gets a divider before it, so rows 0, 1 and 2 get dividers above rows 1 and 2 only.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
  
  public final View divider;
  public DividerPredicate firstItemFilter;
  public DividerPredicate lastItemFilter;
  
  public DividerItemDecoration(Context context, int dividerRes) {
    // Inflated without a parent, so the view is never attached and is only measured, laid out and
    // drawn by hand.
    divider = LayoutInflater.from(context).inflate(dividerRes, null);
  }
  
  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    
    // Fails early on a null parent.
    parent.getClass();
    int pos = RecyclerView.O(view);

    if (pos == RecyclerView.NO_POSITION) {
      return;
    }

    // Measures only while either measured size is zero. A vertical list fixes the width to the
    // parent's inner width and lets the height wrap; a horizontal list does the reverse. A divider
    // that measures to zero is measured again on every call.
    if (divider.getMeasuredWidth() == 0 || divider.getMeasuredHeight() == 0) {
      if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        divider.measure(widthSpec, heightSpec);
        divider.layout(
          parent.getPaddingLeft(),
          0,
          parent.getWidth() - parent.getPaddingRight(),
          divider.getMeasuredHeight());
      } else {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.EXACTLY);
        divider.measure(widthSpec, heightSpec);
        divider.layout(
          0,
          parent.getPaddingTop(),
          divider.getMeasuredWidth(),
          parent.getHeight() - parent.getPaddingBottom());
      }
    }

    if (lastItemFilter != null && lastItemFilter.shouldDrawAt(pos)) {
      if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
        outRect.bottom = divider.getMeasuredHeight();
      } else {
        outRect.right = divider.getMeasuredWidth();
      }
    }

    // The fallback clause applies only when neither filter is set, so setting just lastItemFilter
    // turns off the default dividers.
    if (
      (firstItemFilter != null && firstItemFilter.shouldDrawAt(pos)) ||
      (lastItemFilter == null && firstItemFilter == null && pos > 0)
    ) {
      if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
        outRect.top = divider.getMeasuredHeight();
      } else {
        outRect.left = divider.getMeasuredWidth();
      }
    }
  }

  /**
   * Paints the divider for every attached child into the gaps that getItemOffsets reserved, using
   * the same filter tests.
   */
  @Override
  public final void d(Canvas canvas, RecyclerView parent) {
    int left = parent.getPaddingLeft();
    int top = parent.getPaddingTop();
    int orientation = getOrientation(parent);
    int childCount = parent.getChildCount();

    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      int pos = RecyclerView.O(child);

      if (pos == RecyclerView.NO_POSITION) {
        continue;
      }

      if (lastItemFilter != null && lastItemFilter.shouldDrawAt(pos)) {
        child = parent.getChildAt(i);
        if (orientation == LinearLayoutManager.VERTICAL) {
          // Only the coordinate along the orientation moves; the other stays at the parent's
          // padding, matching where the divider was laid out. Adding the translation keeps the
          // divider with a row while it animates.
          top = (int) (child.getTranslationY() + child.getBottom());
        } else {
          left = (int) (child.getTranslationX() + child.getRight());
        }
  
        // Copies the child's alpha so the divider fades with its row; the paired translate calls
        // restore the canvas for the next child.
        divider.setAlpha(child.getAlpha());
        canvas.translate(left, top);
        divider.draw(canvas);
        canvas.translate(-left, -top);
      }

      if (
        (firstItemFilter != null && firstItemFilter.shouldDrawAt(pos)) ||
        (lastItemFilter == null && firstItemFilter == null && pos > 0)
      ) {
        child = parent.getChildAt(i);
        if (orientation == LinearLayoutManager.VERTICAL) {
          // Subtracting the thickness puts the divider inside the top gap; for example, with a
          // child top of 200 and a divider 2 tall, drawing starts at 198.
          top = (int) (child.getTranslationY() + child.getTop() - divider.getMeasuredHeight());
        } else {
          left = (int) (child.getTranslationX() + child.getLeft() - divider.getMeasuredWidth());
        }
  
        divider.setAlpha(child.getAlpha());
        canvas.translate(left, top);
        divider.draw(canvas);
        canvas.translate(-left, -top);
      }

    }
  }
  
  /**
   * Throws IllegalStateException for any other layout manager, and also when none is set, because
   * a null reference fails instanceof.
   */
  public static int getOrientation(RecyclerView parent) {
    if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
      throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
    }
  
    return ((LinearLayoutManager) parent.getLayoutManager()).p;
  }
  
  public interface DividerPredicate {
    public boolean shouldDrawAt(int position);
  }
  
}
