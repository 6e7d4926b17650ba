/*
 * Calls MainActivity.requestInAppReviewIfPortrait on the held activity and returns Unit; unlike
 * AboutAction it logs no event first, so only the review request runs.
 */
package app.main;

import com.obrinex.androidbase.screen.main.MainActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AboutShortcutAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public AboutShortcutAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity.requestInAppReviewIfPortrait(this.activity);
        return Unit.INSTANCE;
    }
}
