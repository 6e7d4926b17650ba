/*
 * Toggles the drawer-open flag in MainFragmentViewModel's UI state, the same flag FocusAdsAction
 * sets and HideDrawerAction clears.
 */
package app.main;


import com.obrinex.androidbase.screen.main.MainActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleDrawerAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public ToggleDrawerAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
        Object value = this.activity.getMainFragmentViewModel().getUiState().isDrawOpen();
        // The value arrives as an Object, so anything other than a Boolean fails this cast.
        Boolean b = (Boolean) value;
        // The flag asks MainActivity to open the drawer, which clears it again once open.
        if (b == null) {
            b = Boolean.TRUE;
        }
        // Worked cases: stored false becomes true, true becomes false, and null counts as true, so
        // it becomes false.
        this.activity.getMainFragmentViewModel().getUiState().setDrawOpen(!b);
        return Unit.INSTANCE;
    }
}
