package B;

import android.widget.TextView;

/**
 * The binding adapter of a converter output: the value is either text or, for a message, a string
 * resource id.
 */
public final class KotlinIntrinsicsKt {
    private KotlinIntrinsicsKt() {
    }

    public static void setOutput(TextView view, Object output) {
        if (output instanceof Integer) {
            view.setText((Integer) output);
        } else {
            view.setText(output == null ? "" : output.toString());
        }
    }
}
