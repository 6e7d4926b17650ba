/*
 * Performs one of three deferred actions, chosen by kind. Kind 4 does nothing and kind 5 opens a
 * fixed policy URL from the web interface's activity. Every other kind treats target as the main
 * activity and starts the converter screen. Target is cast per kind, so it must match the kind's
 * expected type.
 */
package app.dispatch;

import android.content.Intent;

import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.androidbase.screen.converter.ConverterActivity;

import util.LinkUtils;

/**
 * Runnable for several deferred actions; {@link #kind} selects which one runs
 * on {@link #target}.
 */
public final class MenuActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MenuActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                return;

            case 5:
                EcoListAppActivity.ListAppWebInterface webInterface = (EcoListAppActivity.ListAppWebInterface) target;
                LinkUtils.openUrl(webInterface.activity, "https://policy.vendor.example/inhouse-ads");
                return;

            default:
                // The default catches every kind except 4 and 5, so an unexpected kind still casts
                // target to MainActivity.
                com.obrinex.androidbase.screen.main.MainActivity mainActivity = (com.obrinex.androidbase.screen.main.MainActivity) target;
                Intent push = new Intent(mainActivity, ConverterActivity.class);
                Object unit = kotlin.Unit.INSTANCE;
                // A null options bundle launches with the default transition.
                mainActivity.startActivity(push, (android.os.Bundle)null);
                return;
        }
    }
}
