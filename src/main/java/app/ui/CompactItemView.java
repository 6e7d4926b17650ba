/*
 * Inflates one layout into this keypad view, then checks in a fixed order that the inflated tree
 * contains every child the layout must have. A null result from AdsListHelper.findChildView ends
 * the walk at once and becomes a NullPointerException naming that child. Two more children are
 * looked up but are not required. The views found stay in constructor locals, and no fields are
 * set.
 */
package app.ui;

import util.AdsListHelper;

import app.util.compat.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.calculator.ui.CalculatorKeypad;

public final class CompactItemView extends CalculatorKeypad {
    public CompactItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull("context", context);
        // attachToRoot is false, so this call returns the inflated layout's own root rather than
        // this view, and the lookups below search that tree. The addView call on the next line is
        // then the only step that attaches the tree.
        final View calculatorEntry = LayoutInflater.from(context).inflate(2131558654, this, false);
        // The tree is attached before any check runs, so a constructor that throws below has
        // already added it as a child.
        this.addView(calculatorEntry);
        // Every required child must be present; the first missing one is reported by its resource name.
        int id = 2131361948;
        // This labeled block is the single exit for a failure. Reaching the return at its end
        // means every check passed, and any break jumps to the error path with id unchanged.
        missingId: {
            // Each required check sets id before the lookup, so a null result leaves the failing
            // identifier in id. For example, if 2131361954 yields null, the break carries
            // 2131361954 out and the message names that resource. A child of another class under
            // that id raises ClassCastException from the cast instead.
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361950;
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361954;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361956;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361960;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361962;
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361964;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361966;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361967;
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            // Neither id nor the null result is used here, so if this child is absent no exception
            // is thrown.
            final AppCompatImageView optionalImage = (AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, 2131361968);
            id = 2131361971;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361972;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361975;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361976;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            final AppCompatTextView optionalLabel = (AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, 2131361981);
            id = 2131361982;
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361985;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361986;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361987;
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361988;
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361989;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361992;
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361999;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362001;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362003;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362004;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362009;
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362010;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362013;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362014;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362016;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362317;
            if ((Group)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            // The cast requires the inflated root to be a ConstraintLayout. Any other root type
            // fails here, even though every child check has already passed.
            final ConstraintLayout rootLayout = (ConstraintLayout)calculatorEntry;
            return;
        }
        // This turns the numeric id into its full resource name for the message. If that id cannot
        // be resolved, Resources throws its own exception before the NullPointerException below is
        // created.
        final String resourceName = calculatorEntry.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
