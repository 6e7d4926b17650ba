/*
 * Builds a row view by inflating a fixed layout resource and adding the inflated root as a child,
 * then checking that a fixed sequence of child IDs all resolve under that root. The check is a
 * chain of nested ifs. Before each checked lookup its ID is written to id, and a null result
 * leaves the chain, so id still holds the first checked ID that was missing. Reaching the
 * innermost block returns normally. Any other exit falls through to the code after the chain,
 * which turns id into a resource name and throws.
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
 * The superclass constructor runs first with the same context and attributes, so its setup is done
 * before the inflation below.
 */
public final class DetailRowView extends CalculatorKeypad {
    /**
     * Takes the context and XML attributes used for inflation; construction either ends with every
     * checked child present or throws.
     */
    public DetailRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Passing this as the parent with attachToRoot false lets the inflater build layout
        // parameters for this view type without attaching the root; addView below attaches it.
        View root =
                LayoutInflater.from(context).inflate(2131558653, this, false);
        // Attaching happens before the checks, so every lookup runs against a root that is already
        // placed in this view.
        addView(root);
        // id always names the lookup being checked; it starts at the first ID so that a failure
        // there is reported correctly.
        int id = 2131361948;
        // Each cast runs before the null test, so a view of another class under this ID throws
        // ClassCastException instead of reaching the message below.
        if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361948) != null) {
            // Checks run from top to bottom, and only the first missing ID is reported, even when
            // later ones are also absent.
            id = 2131361950;
            if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361950) != null) {
                id = 2131361954;
                // Image and text checks are interleaved, and the cast on each line must match that
                // view's class in the layout.
                if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361954) != null) {
                    id = 2131361956;
                    if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361956) != null) {
                        // This lookup is stored but not null-checked, and id is not updated, so a
                        // missing view here does not stop the chain.
                        AppCompatTextView basesSurface =
                                (AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361957);
                        id = 2131361960;
                        if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361960) != null) {
                            id = 2131361962;
                            if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361962) != null) {
                                id = 2131361964;
                                if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361964) != null) {
                                    // As with the other unchecked lookups, a null result is kept
                                    // in the local and the chain continues.
                                    AppCompatImageView basesSurfaceContainer =
                                            (AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361965);
                                    id = 2131361966;
                                    // The unchecked ID 2131361965 sits between the checked
                                    // 2131361964 and 2131361966; only checked IDs can be named in
                                    // the exception.
                                    if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361966) != null) {
                                        id = 2131361967;
                                        if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361967) != null) {
                                            // These two lookups are stored without a null test,
                                            // and the chain continues whatever they return.
                                            AppCompatImageView constructionCostPlatform =
                                                    (AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361968);
                                            AppCompatTextView constructionCostPrice =
                                                    (AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361969);
                                            id = 2131361971;
                                            // A failure at this step is reported as 2131361971
                                            // even if earlier unchecked lookups returned null.
                                            if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361971) != null) {
                                                id = 2131361972;
                                                if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361972) != null) {
                                                    id = 2131361975;
                                                    if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361975) != null) {
                                                        id = 2131361976;
                                                        if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361976) != null) {
                                                            // Both results live only in locals for the length of
                                                            // the constructor; neither is kept in a field.
                                                            AppCompatImageView expensesCharges =
                                                                    (AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361977);
                                                            AppCompatTextView expensesTaxes =
                                                                    (AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361981);
                                                            // Example: if 2131361982 resolves to null, id has
                                                            // just been set to 2131361982, the block is skipped,
                                                            // and the exception names that resource.
                                                            id = 2131361982;
                                                            if ((AppCompatImageView) AdsListHelper.findChildViewById(root, 2131361982) != null) {
                                                                id = 2131361985;
                                                                // A passed check only moves on to the next one; no
                                                                // view reference from a checked lookup is kept.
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
                                                                                        // When this check fails, id is 2131361999, and that
                                                                                        // ID's resource name ends up in the message.
                                                                                        if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131361999) != null) {
                                                                                            id = 2131362001;
                                                                                            if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362001) != null) {
                                                                                                // Stored without a check; a null result leaves id at
                                                                                                // 2131362001 and the chain goes on.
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
                                                                                                                // Another unchecked lookup; id still refers to
                                                                                                                // 2131362010 at this point.
                                                                                                                AppCompatTextView basesPlatformTextView =
                                                                                                                        (AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362011);
                                                                                                                id = 2131362013;
                                                                                                                if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362013) != null) {
                                                                                                                    id = 2131362014;
                                                                                                                    // After this check only 2131362016 remains before
                                                                                                                    // the final unchecked lookups.
                                                                                                                    if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362014) != null) {
                                                                                                                        id = 2131362016;
                                                                                                                        if ((AppCompatTextView) AdsListHelper.findChildViewById(root, 2131362016) != null) {
                                                                                                                            // The final lookups are also unchecked, but they
                                                                                                                            // cast to Group and TableRow, so a view of another
                                                                                                                            // type here still throws ClassCastException.
                                                                                                                            Group group =
                                                                                                                                    (Group) AdsListHelper.findChildViewById(root, 2131362317);
                                                                                                                            TableRow tableRow =
                                                                                                                                    (TableRow) AdsListHelper.findChildViewById(root, 2131362496);
                                                                                                                            // Normal exit after 29 checked lookups and 10
                                                                                                                            // unchecked ones, each searching from root; nothing
                                                                                                                            // below the chain runs.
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
        // Reached only when a checked lookup returned null; id is turned into its resource name
        // through the root view's Resources.
        String resourceName = root.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, so the thrown error identifies
        // the first missing checked view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
