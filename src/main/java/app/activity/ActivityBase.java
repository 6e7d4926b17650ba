/*
 * Base activity that inflates a data-binding layout, sets it as the content view, then calls the
 * subclass hooks initView, setupListeners and setupObservers in that order. The lifecycle
 * overrides only log and delegate to the superclass, and onStart and onStop are final. A back
 * press launches a coroutine in the lifecycle scope that hides the keyboard from the binding root
 * and then reaches the default back handling through a static bridge. It also offers a status-bar
 * top-margin helper and a press-animated action whose debounce timestamp, lastClickTime, is read
 * and written by PressTouchListener.
 */
package app.activity;

import app.analytics.Analytics;

import app.ui.widget.ViewHelpersKt;

import app.util.compat.Intrinsics;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kt.Lazy;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

import state.NavigationState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import ui.CompatActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class ActivityBase<B extends ViewDataBinding> extends CompatActivity {
    /**
     * Null until onCreate assigns it; read it through getBinding, which throws when it is accessed
     * before that.
     */
    public B binding;

    /**
     * elapsedRealtime in milliseconds of the last accepted press action, starting at 0; every
     * press action in one activity shares this single 450 ms window.
     */
    public long lastClickTime;

    /**
     * Built on first access by ViewModelSupplier, which creates a new NavigationState each time it
     * runs.
     */
    public final Lazy<NavigationState> viewModel = new Lazy<>(ViewModelSupplier.INSTANCE);

    // ================================
    // Abstract Methods
    // ================================
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void setupObservers();

    public abstract void setupListeners();

    /**
     * Looks up the platform "status_bar_height" dimension by name; getIdentifier gives 0 when the
     * name is not found, and the method then returns 0 instead of failing.
     */
    public static int getStatusBarHeight(CompatActivity activity) {
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Sends msg as an Analytics event name with no parameters.
     */
    public static void logDebug(ActivityBase activity, String msg) {
        Analytics.logEvent(msg, null);
    }

    public B getBinding() {
        B binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            // The helper throws, so throw null never runs; it only lets this branch end without a
            // return value.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // ====================== ViewModel ======================

    public final NavigationState getViewModel() {
        return viewModel.getValue();
    }

    public final boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("ActivityBase", "ActivityBase.onCreate: ");
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false, so the root is attached only by
        // setContentView; the cast is unchecked, so the generated binding of getLayoutId must be
        // the class B.
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false, null);
        // noinspection unchecked
        binding = (B) inflatedBinding;
        View rootView = getBinding().getRoot();
        setContentView(rootView);
        // initView runs before listeners and observers are set, so those hooks can rely on
        // whatever initView prepared.
        initView();
        setupListeners();
        setupObservers();
    }

    @Override
    public void onPause() {
        Log.d("ActivityBase", "ActivityBase.onPause: ");
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.d("ActivityBase", "ActivityBase.onResume: ");
        super.onResume();
    }

    @Override
    public final void onStart() {
        Log.d("ActivityBase", "ActivityBase.onStart: ");
        super.onStart();
    }

    @Override
    public final void onStop() {
        Log.d("ActivityBase", "ActivityBase.onStop: ");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.d("ActivityBase", "ActivityBase.onDestroy: ");
        super.onDestroy();
    }

    /* --------------------------------------------------------------
     * Back press
     * -------------------------------------------------------------- */

    @Override
    public void onBackPressed() {
        // Hide the keyboard and then go back, from a coroutine in the lifecycle scope
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        onBackPressed$1 block = new onBackPressed$1(this, null);
        // If the lifecycle scope is already cancelled, the block never runs, so neither the
        // keyboard hiding nor the back navigation happens.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Lets the back press coroutine reach the default back handling. */
    public static final void callDefaultOnBackPressed(ActivityBase activity) {
        // A nested class cannot call the outer class's super method, so the coroutine reaches
        // super.onBackPressed through this static method and the private one below.
        activity.performDefaultBackPressed();
    }

    private void performDefaultBackPressed() {
        super.onBackPressed();
    }

    @DebugMetadata(
            c = "com.obrinex.androidbase.navigation.base.ActivityBase$onBackPressed$1",
            f = "ActivityBase.kt",
            l = {},
            m = "invokeSuspend"
    )
    static final class onBackPressed$1 extends SuspendLambda implements Function2<Object, Object, Object> {
        // Activity whose binding root and default back handling the coroutine uses.
        final ActivityBase<?> this$0;

        onBackPressed$1(ActivityBase<?> activityBase, Continuation completion) {
            super(2, completion);
            this.this$0 = activityBase;
        }

        // Makes a fresh copy bound to the same activity with the given completion; invoke chains
        // create and invokeSuspend, passing Unit.
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new onBackPressed$1(this.this$0, completion);
        }

        public final Object invoke(Object p1, Object p2) {
            return ((onBackPressed$1) (Object) this.create((CoroutineScope) p1, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
        }

        public final Object invokeSuspend(Object result) {
            // Rethrows if the resumed result is a failure; the body has no suspension points, so
            // it finishes in one step.
            ResultKt.throwOnFailure(result);
            // Hide the keyboard before going back
            View rootView = this.this$0.getBinding().getRoot();
            ViewHelpersKt.hideKeyboard(rootView);

            // Fall back to the default back press behavior
            ActivityBase.callDefaultOnBackPressed(this.this$0);

            return Unit.INSTANCE;
        }
    }

    /* --------------------------------------------------------------
     * Margin utilities
     * -------------------------------------------------------------- */

    public void margeTopViewHeightStatusbar(View view) {
        // Only the six listed LayoutParams types get the margin; any other type returns without
        // change.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params;

        if (lp instanceof ConstraintLayout.LayoutParams) {
            params = (ConstraintLayout.LayoutParams) lp;
        }
        else if (lp instanceof LinearLayoutCompat.LayoutParams) {
            params = (LinearLayoutCompat.LayoutParams) lp;
        }

        else if (lp instanceof android.widget.LinearLayout.LayoutParams) {
            params = (LinearLayout.LayoutParams) lp;
        }

        else if (lp instanceof android.widget.RelativeLayout.LayoutParams) {
            params = (RelativeLayout.LayoutParams) lp;
        }
        else if (lp instanceof android.widget.FrameLayout.LayoutParams) {
            params = (FrameLayout.LayoutParams) lp;
        } else if (lp instanceof CoordinatorLayout.LayoutParams) {
            params = (CoordinatorLayout.LayoutParams) lp;
        }
        else {
            return;
        }
        // Replaces all four margins: a status bar of 63 px gives (0, 63, 0, 0), clearing any left,
        // right or bottom margin already set.
        params.setMargins(0, getStatusBarHeight(this), 0, 0);
    }


    /**
     * Adds a press animation to the view: it animates on touch down and, on release,
     * runs {@code action} after a short delay unless the last run was less than 450 ms ago.
     */
    public final void setOnPressAction(final View $this$setOnPressAction, final Function0<Unit> action) {
        // Replaces any touch listener already on the view; PressTouchListener returns true for
        // every event, so the view's own touch handling no longer receives them.
        $this$setOnPressAction.setOnTouchListener(new PressTouchListener($this$setOnPressAction,
                ActivityBase.this, action));
    }
}
