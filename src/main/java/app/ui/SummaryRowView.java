/*
 * Builds a row view by inflating a fixed layout resource into a new root, adding that root as a
 * child, and requiring a fixed series of child IDs to resolve under it. Nested ifs form the check.
 * Each checked ID is first recorded in id, and a null lookup skips the rest of the chain, so id
 * keeps the first checked ID that failed. The innermost block returns and ends construction
 * normally. Every other path reaches the code after the chain, which looks up id's resource name
 * and throws with it.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import util.AdsListHelper;
import app.calculator.ui.CalculatorKeypad;

/**
 * Construction starts in the superclass with the same context and attributes, so its setup is
 * complete before this layout is inflated.
 */
public final class SummaryRowView extends CalculatorKeypad {
    /**
     * Receives the context and XML attributes used for inflation; the constructor either finds
     * every checked child or throws.
     */
    public SummaryRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this as the parent but attachToRoot false gives the root layout
        // parameters suited to this view, and the addView call below attaches it.
        View root =
                LayoutInflater.from(context).inflate(2131558652, this, false);
        // The root is added before any lookup, so every check searches a root that is already a
        // child of this view.
        addView(root);
        // Before each checked lookup id holds that lookup's ID; it starts at the first one so that
        // an early failure is named correctly.
        int id = 2131361948;
        // The cast is applied before comparing with null, so a view of the wrong class under this
        // ID raises ClassCastException and never reaches the message below.
        if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361948) != null) {
            // Only the first failing check in top-to-bottom order is reported; later missing IDs
            // go unmentioned.
            id = 2131361950;
            if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361950) != null) {
                id = 2131361954;
                // Image and text checks alternate, and each line's cast has to match the class the
                // layout uses for that ID.
                if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361954) != null) {
                    id = 2131361956;
                    if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361956) != null) {
                        // This result is kept in a local without a null test, and id is not
                        // changed, so a missing view here lets the chain continue.
                        AppCompatTextView basesSurface =
                                (AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361957);
                        id = 2131361960;
                        if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361960) != null) {
                            id = 2131361962;
                            if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361962) != null) {
                                id = 2131361964;
                                if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361964) != null) {
                                    // Like the other unchecked lookups, a null here is just stored
                                    // and the checks go on.
                                    AppCompatImageView basesSurfaceContainer =
                                            (AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361965);
                                    id = 2131361966;
                                    // 2131361965, between the checked 2131361964 and 2131361966,
                                    // is one of the unchecked lookups, so it can never appear in
                                    // the exception.
                                    if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361966) != null) {
                                        id = 2131361967;
                                        if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361967) != null) {
                                            // Neither of these two results is tested, so the chain
                                            // proceeds whatever they return.
                                            AppCompatImageView constructionCostPlatform =
                                                    (AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361968);
                                            AppCompatTextView constructionCostPrice =
                                                    (AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361969);
                                            id = 2131361971;
                                            // If this lookup fails, the message names 2131361971,
                                            // regardless of any null results from earlier
                                            // unchecked lookups.
                                            if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361971) != null) {
                                                id = 2131361972;
                                                if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361972) != null) {
                                                    id = 2131361975;
                                                    if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361975) != null) {
                                                        id = 2131361976;
                                                        if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361976) != null) {
                                                            // Both values exist only as locals while the
                                                            // constructor runs; no field keeps them.
                                                            AppCompatImageView expensesCharges =
                                                                    (AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361977);
                                                            AppCompatTextView expensesTaxes =
                                                                    (AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361981);
                                                            // Example: with 2131361982 missing, id was just set
                                                            // to 2131361982, the block is skipped, and that
                                                            // resource's name appears in the thrown message.
                                                            id = 2131361982;
                                                            if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361982) != null) {
                                                                id = 2131361985;
                                                                // Passing a check only leads on to the next one; the
                                                                // checked lookups keep no reference to the view they
                                                                // found.
                                                                if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361985) != null) {
                                                                    id = 2131361986;
                                                                    if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361986) != null) {
                                                                        id = 2131361987;
                                                                        if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361987) != null) {
                                                                            id = 2131361988;
                                                                            if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361988) != null) {
                                                                                id = 2131361989;
                                                                                if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361989) != null) {
                                                                                    id = 2131361992;
                                                                                    if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361992) != null) {
                                                                                        id = 2131361999;
                                                                                        // A null here leaves id at 2131361999, so the
                                                                                        // exception reports that ID's resource name.
                                                                                        if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361999) != null) {
                                                                                            id = 2131362001;
                                                                                            if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362001) != null) {
                                                                                                // Kept without a test; if it is null, id stays at
                                                                                                // 2131362001 and the chain moves on.
                                                                                                AppCompatTextView expensesCharge =
                                                                                                        (AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362002);
                                                                                                id = 2131362003;
                                                                                                if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362003) != null) {
                                                                                                    id = 2131362004;
                                                                                                    if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362004) != null) {
                                                                                                        id = 2131362009;
                                                                                                        if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131362009) != null) {
                                                                                                            id = 2131362010;
                                                                                                            if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362010) != null) {
                                                                                                                // Another lookup without a check, made while id
                                                                                                                // still holds 2131362010.
                                                                                                                AppCompatTextView basesPlatformTextView =
                                                                                                                        (AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362011);
                                                                                                                id = 2131362013;
                                                                                                                if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362013) != null) {
                                                                                                                    id = 2131362014;
                                                                                                                    // Once this check passes, only 2131362016 is left
                                                                                                                    // before the final unchecked lookups.
                                                                                                                    if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362014) != null) {
                                                                                                                        id = 2131362016;
                                                                                                                        if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362016) != null) {
                                                                                                                            // The last two lookups are unchecked but cast to
                                                                                                                            // Group and TableRow, so a mismatched view type
                                                                                                                            // still throws ClassCastException.
                                                                                                                            Group group =
                                                                                                                                    (Group) AdsListHelper.findChildViewById(root, 2131362317);
                                                                                                                            TableRow tableRow =
                                                                                                                                    (TableRow) AdsListHelper.findChildViewById(root, 2131362496);
                                                                                                                            // Success path after 29 checked and 10 unchecked
                                                                                                                            // lookups, each searching from root; the throwing
                                                                                                                            // code below is skipped.
                                                                                                                            return;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a checked lookup produced null; the root view's Resources turn id into
        // its resource name.
        String resourceName = root.getResources().getResourceName(id);
        // Joins the fixed prefix with that name, so the error shows which checked view was missing
        // first.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
