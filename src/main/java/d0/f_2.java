package d0;

import androidx.databinding.InverseBindingListener;

/**
 * A data-binding inverse listener whose callback is named a().
 */
public interface f_2 extends InverseBindingListener {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
