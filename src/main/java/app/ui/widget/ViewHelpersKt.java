/*
 * Static View helpers: string lookup, hiding the soft keyboard, playing animation resources,
 * attaching a bounce click listener, switching visibility and rendering a LinearLayout to a
 * bitmap. Each works only on the view or layout it is given. setShown and setVisibleOrInvisible
 * build on setVisible and setGone.
 */
package app.ui.widget;

import com.obrinex.androidbase.R;

import kotlin.jvm.functions.Function1;

import app.util.compat.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

public final class ViewHelpersKt {
    public static final String getStringRes(View view, int resId) {
        Intrinsics.checkParam("<this>", view);
        String string = view.getContext().getString(resId);
        Intrinsics.checkValue("getString(...)", string);
        return string;
    }

    public static final void hideKeyboard(View view) {
        Intrinsics.checkParam("<this>", view);
        Object systemService = view.getContext().getSystemService("input_method");
        // The service is type-checked rather than cast, so a missing or unexpected service skips
        // hiding instead of throwing.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            // Flags 0 asks for no special hide behaviour; the window token picks the window whose
            // input method is closed.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final void playEntranceAnimation(Context context, View view) {
        Intrinsics.checkParam("<this>", view);
        Intrinsics.checkParam("context", context);
        // animation resource id
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.press_release));
    }

    public static final void playExitAnimation(View view) {
        // animation resource id
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.shake_error));
    }

    public static void setBounceClickListener(View view, float pressedScale, Function1 action, int defaults) {
        // bit 0 of defaults selects the default pressed scale
        float scale = (defaults & 1) != 0 ? 0.9f : pressedScale;
        view.setOnClickListener(new BounceClickListener(scale, 1.0f, view, action));
    }

    public static final void setGone(View view) {
        Intrinsics.checkParam("<this>", view);
        // 8 is View.GONE: hidden, and taking no layout space.
        view.setVisibility(8);
    }

    public static final void setVisible(View view) {
        Intrinsics.checkParam("<this>", view);
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    public static final void setVisibleOrInvisible(View view, boolean visible) {
        Intrinsics.checkParam("<this>", view);
        if (visible) {
            setVisible(view);
        } else {
            // 4 is View.INVISIBLE: hidden but still holding its layout space, unlike setGone.
            view.setVisibility(4);
        }
    }

    public static final void setShown(View view, boolean shown) {
        Intrinsics.checkParam("<this>", view);
        if (shown) {
            setVisible(view);
        } else {
            setGone(view);
        }
    }

    public static final Bitmap toBitmap(LinearLayout linearLayout) {
        // The size comes from the layout's current width and height, so the layout must already be
        // laid out; createBitmap throws on a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkValue("createBitmap(...)", bitmap);
        Canvas canvas = new Canvas(bitmap);
        // The layout is laid out again at its own current bounds, then drawn into a canvas backed
        // by the bitmap, so the returned bitmap holds the rendered pixels.
        linearLayout.layout(linearLayout.getLeft(), linearLayout.getTop(), linearLayout.getRight(), linearLayout.getBottom());
        linearLayout.draw(canvas);
        return bitmap;
    }
}
