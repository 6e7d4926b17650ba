/*
 * Abstract binding that holds five plain View references as public final fields, each set once in
 * the constructor, with no data variables.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class FiveDividerBinding extends ViewDataBinding {
    public final android.view.View bottomDivider;
    public final android.view.View fourthDivider;
    public final android.view.View firstDivider;
    public final android.view.View thirdDivider;
    public final android.view.View secondDivider;

    /**
     * dividerFirst to dividerBottom land in firstDivider to bottomDivider in that order.
     * FormScreenBinding fills them from slots 30, 33, 37, 40 and 43.
     */
    public FiveDividerBinding(java.lang.Object component, android.view.View root, android.view.View dividerFirst, android.view.View dividerSecond, android.view.View dividerThird, android.view.View dividerFourth, android.view.View dividerBottom) {
        super(0, root, component);
        this.firstDivider = dividerFirst;
        this.secondDivider = dividerSecond;
        this.thirdDivider = dividerThird;
        this.fourthDivider = dividerFourth;
        this.bottomDivider = dividerBottom;
    }
}
