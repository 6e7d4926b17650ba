package app.main;

import androidx.lifecycle.C_2;

import com.obrinex.androidbase.screen.main.MainActivity;

import app.util.compat.Lambda;
import core.Unit;
import functions.Function0;

public final class ToggleDrawerAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public ToggleDrawerAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
        // A value equal to C_2.k is handled like null.
        Object value = this.activity.getViewModel().drawerOpen.e;
        if (C_2.k == value) {
            value = null;
        }
        Boolean b = (Boolean) value;
        // A null value counts as TRUE, so the first toggle passes FALSE to drawerOpen.h.
        if (b == null) {
            b = Boolean.TRUE;
        }
        this.activity.getViewModel().drawerOpen.h(!b);
        return Unit.INSTANCE;
    }
}
