/*
 * Concrete DetailBinding built from an already inflated root view. A static table pairs seventeen
 * int keys with slot numbers 1 to 17. The public constructor gets an 18-slot array from f, and the
 * private one casts chosen slots into the parent's twelve fields and only type-checks the rest.
 * Construction sets the dirty word to 1, so c() reports pending work until b() zeroes it, and g()
 * returns false for every input.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

public final class DetailScreenBinding extends DetailBinding {

    /**
     * Each key maps to a slot index in the array the constructor reads. Slot 0 is not in the
     * table; the constructor casts it to LinearLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * The field initializer sets -1 (all bits), but the private constructor overwrites it with 1
     * before i() runs, and b() later resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362838, 1);
        sViewsWithIds.put(2131362341, 2);
        sViewsWithIds.put(2131362339, 3);
        sViewsWithIds.put(2131362710, 4);
        sViewsWithIds.put(2131362492, 5);
        sViewsWithIds.put(2131362953, 6);
        sViewsWithIds.put(2131362939, 7);
        sViewsWithIds.put(2131362934, 8);
        sViewsWithIds.put(2131362938, 9);
        sViewsWithIds.put(2131362954, 10);
        sViewsWithIds.put(2131362936, 11);
        sViewsWithIds.put(2131362510, 12);
        sViewsWithIds.put(2131362023, 13);
        sViewsWithIds.put(2131362955, 14);
        sViewsWithIds.put(2131362678, 15);
        sViewsWithIds.put(2131362017, 16);
        sViewsWithIds.put(2131362020, 17);
    }

    public DetailScreenBinding(DataBindingComponent component, android.view.View root) {
        // 18 is one more than the highest slot number, 17, in sViewsWithIds, and the private
        // constructor reads indexes 0 to 17 of the result.
        this(component, root, f(root, 18, sViewsWithIds));
    }

    private DetailScreenBinding(DataBindingComponent component, android.view.View root, Object[] objects) {
        // Slots map to fields as follows: detailRow 16, headerView 17, secondaryRow 13, iconView
        // 2, root 5, progressBar 12, recyclerView 15, scrollView 4, and the four texts 11, 9, 7
        // and 14. A wrong slot shows up as a ClassCastException during construction.
        super(component, root, ((android.widget.TableRow) objects[16]), ((com.obrinex.androidbase.custom_view.theme.TextThemeBackgroundView) objects[17]), ((android.widget.TableRow) objects[13]), ((androidx.appcompat.widget.AppCompatImageView) objects[2]), ((androidx.constraintlayout.widget.ConstraintLayout) objects[5]), ((android.widget.ProgressBar) objects[12]), ((androidx.recyclerview.widget.RecyclerView) objects[15]), ((androidx.core.widget.NestedScrollView) objects[4]), ((com.obrinex.androidbase.custom_view.theme.TextThemeView) objects[11]), ((com.obrinex.androidbase.custom_view.theme.TextThemeView) objects[9]), ((com.obrinex.androidbase.custom_view.theme.TextThemeView) objects[7]), ((com.obrinex.androidbase.custom_view.theme.TextThemeView) objects[14]));
        // Type checks for views that have no field.
        final var secondIcon = (androidx.appcompat.widget.AppCompatImageView) objects[3];
        final var topBar = (android.widget.RelativeLayout) objects[1];
        final var themedText8 = (com.obrinex.androidbase.custom_view.theme.TextThemeView) objects[8];
        final var themedText6 = (com.obrinex.androidbase.custom_view.theme.TextThemeView) objects[6];
        final var themedText10 = (com.obrinex.androidbase.custom_view.theme.TextThemeView) objects[10];
        ((android.widget.LinearLayout) objects[0]).setTag(null);
        k(root);
        // The write happens under the same lock that c() and b() use to read and clear the flags.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void b() {
        long dirtyFlags;
        // Reading and zeroing happen in one locked block, so a concurrent c() sees either the old
        // flags or 0. After this, c() returns false until a bit is set again.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean g(int mLocalFieldId, int fieldId, Object object) {
        // Returns false for every id and object passed in.
        return false;
    }
}
