/*
 * Inflates a table-style layout into this keypad view and checks in order that each required child
 * is present. The first required child that is missing ends construction with a
 * NullPointerException naming it. Compared with the ConstraintLayout-rooted views, it accepts more
 * optional children, including the Group and a TableRow. It does not assume a type for the
 * inflated root. All the views it finds are kept only as locals.
 */
package app.ui;

import util.AdsListHelper;

import app.util.compat.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import app.calculator.ui.CalculatorKeypad;

public final class ExtendedTableItemView extends CalculatorKeypad {
    public ExtendedTableItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull("context", context);
        // Because attachToRoot is false, this yields the inflated tree's own root, and the lookups
        // below search from it. The next line adds that root as a child of this view.
        final View calculatorEntry = LayoutInflater.from(context).inflate(2131558657, this, false);
        // The tree is attached before validation starts, so an exception thrown below leaves it
        // already added to this view.
        this.addView(calculatorEntry);
        // Every required child must be present; the first missing one is reported by its resource name.
        int id = 2131361948;
        // Every break out of this block leads to the error path, with id holding the failing
        // identifier. The return at the end of the block is reached only when all required lookups
        // succeeded.
        missingId: {
            // id is always assigned before a required lookup, which is how the error path knows
            // which child was missing. For example, if 2131361950 returns null, id is 2131361950
            // and the message names that resource. A view of another class under the id fails the
            // cast with ClassCastException instead.
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361950;
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361954;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361956;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            // This is an optional lookup: id is left alone and the result is never tested, so a
            // null here lets construction continue.
            final AppCompatTextView firstOptionalLabel = (AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, 2131361957);
            id = 2131361960;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361962;
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361964;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            final AppCompatImageView firstOptionalImage = (AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, 2131361965);
            id = 2131361966;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361967;
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            // These two adjacent optional lookups follow the same rule: either may be null without
            // stopping construction.
            final AppCompatImageView secondOptionalImage = (AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, 2131361968);
            final AppCompatTextView secondOptionalLabel = (AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, 2131361969);
            id = 2131361971;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361972;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361975;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361976;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            final AppCompatImageView thirdOptionalImage = (AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, 2131361977);
            final AppCompatTextView thirdOptionalLabel = (AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, 2131361981);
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
            final AppCompatTextView fourthOptionalLabel = (AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, 2131362002);
            id = 2131362003;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362004;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362009;
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362010;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            final AppCompatTextView fifthOptionalLabel = (AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, 2131362011);
            id = 2131362013;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362014;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131362016;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            // The Group is optional in this layout, unlike in the ConstraintLayout-rooted views,
            // where a missing Group throws.
            final Group calculatorEntryGroup = (Group)AdsListHelper.findChildView(calculatorEntry, 2131362317);
            // The TableRow is optional as well. The check of 2131362016 is therefore the last one
            // that can fail.
            final TableRow calculatorEntryContainer = (TableRow)AdsListHelper.findChildView(calculatorEntry, 2131362496);
            // Return is reached once all required children exist. No cast is applied to the root,
            // so any root type is accepted.
            return;
        }
        // The numeric id is turned into a resource name for the message. If that id cannot be
        // resolved, Resources throws its own exception first.
        final String resourceName = calculatorEntry.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
