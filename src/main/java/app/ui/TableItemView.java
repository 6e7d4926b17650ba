/*
 * Builds a table-style keypad view by inflating layout 2131558656 and checking its children in a
 * fixed order. It makes the same required checks and optional lookups as ExtendedTableItemView,
 * which inflates 2131558657. The first required child that is missing stops construction with a
 * NullPointerException naming it. The Group, the TableRow and several labels and images may be
 * absent, and none of the views found are stored outside the constructor.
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

public final class TableItemView extends CalculatorKeypad {
    public TableItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull("context", context);
        // With attachToRoot false, the result is the inflated layout's root rather than this view,
        // and that root is what the child lookups search. The addView call that follows attaches
        // it.
        final View calculatorEntry = LayoutInflater.from(context).inflate(2131558656, this, false);
        // Attaching comes before validation, so this view already contains the tree even when a
        // later check throws.
        this.addView(calculatorEntry);
        // Every required child must be present; the first missing one is reported by its resource name.
        int id = 2131361948;
        // The only way out of this block without the return is a break, and every break reports
        // whatever id holds at that moment.
        missingId: {
            // Each required step stores its identifier in id before looking it up. If this very
            // first lookup returns null, id is 2131361948 and the message names that resource. A
            // child of another class under an id raises ClassCastException from the cast, not the
            // missing-view error.
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361950;
            if ((AppCompatImageView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361954;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            id = 2131361956;
            if ((AppCompatTextView)AdsListHelper.findChildView(calculatorEntry, id) == null) break missingId;
            // This optional lookup does not update id and does not test for null, so a missing
            // child here is tolerated.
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
            // These are two more optional lookups, and neither can send control to the error path.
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
            // Absence of the Group is accepted here. In the ConstraintLayout-rooted views the same
            // Group is required.
            final Group calculatorEntryGroup = (Group)AdsListHelper.findChildView(calculatorEntry, 2131362317);
            // The TableRow is optional too. After the check of 2131362016, nothing else can fail.
            final TableRow calculatorEntryContainer = (TableRow)AdsListHelper.findChildView(calculatorEntry, 2131362496);
            // Success path: all required children were found, and the root's own type is never
            // checked.
            return;
        }
        // This converts the failing id into its resource name for the message. An id that cannot
        // be resolved makes Resources throw before the NullPointerException is created.
        final String resourceName = calculatorEntry.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
