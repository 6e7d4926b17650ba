/*
 * Builds this keypad view by inflating layout 2131558654 and then checking that a fixed list of
 * children exists in the result. It runs the same required checks, in the same order, as
 * CompactItemView, which inflates 2131558655, along with the same two optional lookups. The first
 * required child that is missing stops construction with a NullPointerException carrying its
 * resource name. Nothing found is stored beyond the constructor's locals.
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

public final class DetailedItemView extends CalculatorKeypad {
    public DetailedItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull("context", context);
        // This returns the root of the inflated layout, not this view, because the tree is not
        // attached here. The lookups below start from that root.
        final View calculatorEntry = LayoutInflater.from(context).inflate(2131558655, this, false);
        // The inflated tree is added before it is checked, so even when a later check throws, this
        // view already holds it as a child.
        this.addView(calculatorEntry);
        // Every required child must be present; the first missing one is reported by its resource name.
        int id = 2131361948;
        // A break from this block means some lookup failed. Falling through to the return means
        // construction succeeded.
        missingId: {
            // id is assigned before each required lookup, so whatever value it holds at a break is
            // exactly the child that came back null. If the first lookup here fails, id is still
            // 2131361948 and the message reports that resource. The cast also means a view of the
            // wrong class raises ClassCastException, not the missing-view error.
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
            // This is an optional child: id is left alone and null is accepted.
            final AppCompatImageView optionalImage = (AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, 2131361968);
            id = 2131361971;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361972;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361975;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361976;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            // This is the second optional child and follows the same rule, so its absence does not
            // stop construction.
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
            // The Group is required here and is the last check that can reach the error path.
            if ((Group)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            // After all checks pass, the root must still be a ConstraintLayout, or this cast fails
            // with ClassCastException.
            final ConstraintLayout rootLayout = (ConstraintLayout)calculatorEntry;
            return;
        }
        // getResourceName gives the readable name used in the message. An id that cannot be
        // resolved makes Resources throw before the exception below.
        final String resourceName = calculatorEntry.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
