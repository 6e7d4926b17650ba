package app.callbacks;

import android.os.VibrationEffect;

/** The short vibration of a key press. */
public final class VibrationUtils {
    private VibrationUtils() {
    }

    public static VibrationEffect createEffect() {
        return VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
