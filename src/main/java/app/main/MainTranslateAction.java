/*
 * Takes one Number argument and acts only while the activity is alive and no ad is showing. For
 * premium users it resets the view model and runs the decodeBase64 callback straight away;
 * otherwise it hands the activity, the number and the callback to AppStartHandler.
 */
package app.main;

import com.obrinex.androidbase.screen.main.MainActivity;

import app.util.compat.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.ActivityHelper;
import app.iap.AdConfig;

public final class MainTranslateAction extends Lambda implements Function1 {
    public final MainActivity activity;
    public final Function0<Unit> decodeBase64;

    public MainTranslateAction(MainActivity mainActivity, ClearAction clearAction) {
        super(1);
        this.activity = mainActivity;
        this.decodeBase64 = (Function0)clearAction;
    }

    @Override
    public final Object invoke( final Object obj) {
        int i = ((Number)obj).intValue();
        MainActivity mainActivity = this.activity;
        if (mainActivity.isAlive() && !mainActivity.getViewModel().adShowing) {
            mainActivity.getViewModel().delay = 40L;
            // areEqual against Boolean.TRUE treats a null isPremium like false, so an unknown
            // premium state takes the AppStartHandler path.
            if(Intrinsics.areEqual(AdConfig.isPremium, Boolean.TRUE)) {
                mainActivity.getViewModel().reset();
                mainActivity.getViewModel().adShowing = false;
                this.decodeBase64.invoke();
            } else {
                ActivityHelper.withApplication(mainActivity, new AppStartHandler(mainActivity, i, this.decodeBase64));
            }
        }
        return Unit.INSTANCE;
    }
}
