package b2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding whose root getter is named a(); getRoot() returns the same view.
 */
public interface a_2 extends ViewBinding {
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
