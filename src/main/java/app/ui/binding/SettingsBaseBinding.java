/*
 * Declares the views of a settings screen: an icon, a title, two switches, two ConstraintLayouts
 * and twelve FrameLayouts labelled A to L. All are final fields that the constructor assigns once
 * from its arguments. The constructor takes the views in a different order from the field
 * declarations, so a subclass must match the parameter list rather than the field list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView mIcon;
    /**
     * Declared second, but passed to the constructor after mFrameL.
     */
    public final ConstraintLayout mRootLayout;
    public final FrameLayout mFrameA;
    public final FrameLayout mFrameB;
    public final FrameLayout mFrameC;
    public final FrameLayout mFrameD;
    public final FrameLayout mFrameE;
    public final FrameLayout mFrameF;
    public final FrameLayout mFrameG;
    public final FrameLayout mFrameH;
    public final FrameLayout mFrameI;
    /**
     * Passed between mFrameI and mFrameJ.
     */
    public final ConstraintLayout mContainer;
    public final FrameLayout mFrameJ;
    public final FrameLayout mFrameK;
    public final FrameLayout mFrameL;
    public final SwitchCompat mSwitchFirst;
    public final SwitchCompat mSwitchSecond;
    public final AppCompatTextView mTitleText;

    /**
     * Argument order is icon, frames A to I, container, frames J to L, root layout, the first and
     * second switches, then the title. A swap between two FrameLayouts compiles and silently binds
     * the wrong views.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, AppCompatImageView mIcon, FrameLayout mFrameA, FrameLayout mFrameB, FrameLayout mFrameC, FrameLayout mFrameD, FrameLayout mFrameE, FrameLayout mFrameF, FrameLayout mFrameG, FrameLayout mFrameH, FrameLayout mFrameI, ConstraintLayout mContainer, FrameLayout mFrameJ, FrameLayout mFrameK, FrameLayout mFrameL, ConstraintLayout mRootLayout, SwitchCompat mSwitchFirst, SwitchCompat mSwitchSecond, AppCompatTextView mTitleText) {
        super(0, _root, _bindingComponent);
        this.mIcon = mIcon;
        this.mFrameA = mFrameA;
        this.mFrameB = mFrameB;
        this.mFrameC = mFrameC;
        this.mFrameD = mFrameD;
        this.mFrameE = mFrameE;
        this.mFrameF = mFrameF;
        this.mFrameG = mFrameG;
        this.mFrameH = mFrameH;
        this.mFrameI = mFrameI;
        this.mContainer = mContainer;
        this.mFrameJ = mFrameJ;
        this.mFrameK = mFrameK;
        this.mFrameL = mFrameL;
        this.mRootLayout = mRootLayout;
        this.mSwitchFirst = mSwitchFirst;
        this.mSwitchSecond = mSwitchSecond;
        this.mTitleText = mTitleText;
    }

}
