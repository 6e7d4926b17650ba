package app.ui.binding;

import androidx.databinding.InverseBindingListener;

/**
 * A data-binding inverse listener whose callback is named onValueChanged().
 */
public interface InputListener extends InverseBindingListener {
    void onValueChanged();

    @Override
    default void onChange() {
        onValueChanged();
    }
}
