/*
 * Adds transforms between a view's local and global matrix coordinates to the API 19 helpers, each
 * with its own static support flag. A call forwards to the view's own method. After a
 * NoSuchMethodError the flag is cleared, and that call and every later one leave the matrix
 * untouched; unlike the alpha helpers, there is no fallback.
 */
package app.view.util;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewUtilsApi23 extends ViewUtilsApi19 {
  public static boolean transformMatrixToGlobalSupported = true;
  public static boolean transformMatrixToLocalSupported = true;

  @SuppressLint({"NewApi"})
  public void transformMatrixToGlobal(View view, Matrix matrix) {
    if (transformMatrixToGlobalSupported) {
      try {
        ViewUtilsApi23.AnimationMatrixHelper.transformMatrixToGlobal(view, matrix);
      } catch (NoSuchMethodError ignored) {
        // The flag is static, so one failure turns this transform off for every instance.
        transformMatrixToGlobalSupported = false;
      }
    }

  }

  @SuppressLint({"NewApi"})
  public void transformMatrixToLocal(View view, Matrix matrix) {
    if (transformMatrixToLocalSupported) {
      try {
        ViewUtilsApi23.AnimationMatrixHelper.transformMatrixToLocal(view, matrix);
      } catch (NoSuchMethodError e) {
        transformMatrixToLocalSupported = false;
      }
    }

  }

  public static final class AnimationMatrixHelper {
    public static void setAnimationMatrix(View view, Matrix matrix) {
      view.setAnimationMatrix(matrix);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
      view.transformMatrixToLocal(matrix);
    }

    public static void transformMatrixToGlobal(View view, Matrix matrix) {
      view.transformMatrixToGlobal(matrix);
    }
  }
}
