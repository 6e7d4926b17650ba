/*
 * Fragment-level component that delegates to its parent activity component for the view-model key
 * set and factory. It fills GPAFragmentNew.prefUtils from the singleton component's preferences
 * provider.
 */
package app.di;

import com.obrinex.androidbase.screen.gpa.GPAFragmentNew;

public final class GpaFragmentComponentImpl extends FragmentComponent {
    public final ActivityComponentImpl activityComponent;
    public final SingletonComponentImpl singletonComponent;

    public GpaFragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final w8.a_2.c_2 a() {
        return this.activityComponent.a();
    }

    @Override
    public final void injectGpaFragment(GPAFragmentNew gPAFragmentNew) {
        gPAFragmentNew.prefUtils = this.singletonComponent.preferencesProvider.get();
    }
}
