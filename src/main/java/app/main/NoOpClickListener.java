/*
 * Click listener whose onClick only reads MainActivity.DEFAULT_FLAG, so clicks change nothing.
 */
package app.main;

import android.view.View;

import com.obrinex.androidbase.screen.main.MainActivity;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = MainActivity.DEFAULT_FLAG;
    }
}
