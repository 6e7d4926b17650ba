/*
 * Static entry points that forward view bound and flag changes to one implementation chosen when
 * the class loads: ViewUtilsImplQ on API 29 and above, ViewUtilsImpl below.
 * TranslationAlphaProperty lets animators read and write transition alpha as a Float through that
 * same implementation.
 */
package app.view.util;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public final class ViewUtils {

  public static final ViewUtilsImpl viewUtilsImpl;

public static final ViewUtils.TranslationAlphaProperty translationAlphaProperty = new ViewUtils.TranslationAlphaProperty();


  public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    viewUtilsImpl.setLeftTopRightBottom(view, left, top, right, bottom);
  }

  public static void setViewFlags(View view, int viewFlags) {
    viewUtilsImpl.setViewFlags(view, viewFlags);
  }

  static {
      ViewUtilsImpl impl;
    // Chosen once, so every later call shares this instance for as long as the class is loaded.
    if (Build.VERSION.SDK_INT >= 29) {
      impl = new ViewUtilsImplQ();
    } else {
      impl = new ViewUtilsImpl();
    }

    viewUtilsImpl = impl;

    // Created for its side effects only; the instance is not kept.
    new Property(Rect.class, "clipBounds") {
      @Override
      public Object get(Object object) {
        return ((View) object).getClipBounds();
      }

      @Override
      public void set(Object object, Object value) {
        ((View) object).setClipBounds((Rect) value);
      }
    };
  }

  public static final class TranslationAlphaProperty extends Property {
    @Override
    public Object get(Object object) {
      View view = (View) object;
      // Boxed to Float to match the property's declared type.
      return (Object)(viewUtilsImpl.getTransitionAlpha(view));
    }

    @Override
    public void set(Object object, Object value) {
      View view = (View) object;
      // Unboxes the animated value, so a value of any type other than Float fails the cast.
      float alpha = (float)(Float) value;
      viewUtilsImpl.setTransitionAlpha(view, alpha);
    }

    public TranslationAlphaProperty() {
      super(Float.class, "translationAlpha");
    }

  }
}
