/*
 * Concrete FiveDividerBinding for a large form, built from an already inflated root view. A static
 * table numbers 45 views from 1 to 45, and the public constructor gets a 46-slot array from f.
 * Only five slots (30, 33, 37, 40, 43) become fields; the other forty are cast to local variables
 * and dropped, and slot 0 is cast to LinearLayout. So a layout change that alters a view's class
 * fails during construction. As in the other concrete bindings, the dirty word is set to 1 under
 * the object lock, and c() and b() read and clear it.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.androidbase.custom_view.theme.ImageThemeView;
import com.obrinex.androidbase.custom_view.theme.TextColorThemeView;
import com.obrinex.androidbase.custom_view.theme.TextThemeBackgroundView;

import androidx.databinding.DataBindingComponent;

public final class FormScreenBinding extends FiveDividerBinding {

    /**
     * Slot values run from 1 to 45 with no gaps or repeats. To add a view, add a key here, raise
     * the 46 passed to f, and cast the new slot in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * The initializer sets -1, but the private constructor replaces it with 1 before i() runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362838, 1);
        sViewsWithIds.put(2131362341, 2);
        sViewsWithIds.put(2131362433, 3);
        sViewsWithIds.put(2131362493, 4);
        sViewsWithIds.put(2131362346, 5);
        sViewsWithIds.put(2131362931, 6);
        sViewsWithIds.put(2131362340, 7);
        sViewsWithIds.put(2131362930, 8);
        sViewsWithIds.put(2131362343, 9);
        sViewsWithIds.put(2131362021, 10);
        sViewsWithIds.put(2131362937, 11);
        sViewsWithIds.put(2131362950, 12);
        sViewsWithIds.put(2131362166, 13);
        sViewsWithIds.put(2131362350, 14);
        sViewsWithIds.put(2131362438, 15);
        sViewsWithIds.put(2131362964, 16);
        sViewsWithIds.put(2131362442, 17);
        sViewsWithIds.put(2131362349, 18);
        sViewsWithIds.put(2131362437, 19);
        sViewsWithIds.put(2131362963, 20);
        sViewsWithIds.put(2131362441, 21);
        sViewsWithIds.put(2131362165, 22);
        sViewsWithIds.put(2131362344, 23);
        sViewsWithIds.put(2131362436, 24);
        sViewsWithIds.put(2131362940, 25);
        sViewsWithIds.put(2131362440, 26);
        sViewsWithIds.put(2131362495, 27);
        sViewsWithIds.put(2131362839, 28);
        sViewsWithIds.put(2131362997, 29);
        sViewsWithIds.put(2131363011, 30);
        sViewsWithIds.put(2131362923, 31);
        sViewsWithIds.put(2131362998, 32);
        sViewsWithIds.put(2131363012, 33);
        sViewsWithIds.put(2131362924, 34);
        sViewsWithIds.put(2131362925, 35);
        sViewsWithIds.put(2131362999, 36);
        sViewsWithIds.put(2131363013, 37);
        sViewsWithIds.put(2131362926, 38);
        sViewsWithIds.put(2131363000, 39);
        sViewsWithIds.put(2131363014, 40);
        sViewsWithIds.put(2131362927, 41);
        sViewsWithIds.put(2131363001, 42);
        sViewsWithIds.put(2131363015, 43);
        sViewsWithIds.put(2131362928, 44);
        sViewsWithIds.put(2131362951, 45);
    }

    public FormScreenBinding(DataBindingComponent component, android.view.View root) {
        // 46 is the 45 table entries plus slot 0.
        this(component, root, f(root, 46, sViewsWithIds));
    }

    private FormScreenBinding(DataBindingComponent component, android.view.View root, Object[] objects) {
        // Divider order follows the slot numbers: 30 is the first, 33 the second, 37 the third, 40
        // the fourth and 43 the bottom.
        super(component, root, ((android.view.View) objects[30]), ((android.view.View) objects[33]), ((android.view.View) objects[37]), ((android.view.View) objects[40]), ((android.view.View) objects[43]));
        // Type checks for views that have no field.
        final var tableRow10 = (TableRow) objects[10];
        // These checks tell ImageView slots apart from ImageThemeView slots (15, 17, 24, 26), so
        // changing a view's class in the layout requires changing the matching cast here.
        final var constraint22 = (ConstraintLayout) objects[22];
        final var constraint13 = (ConstraintLayout) objects[13];
        final var image7 = (ImageView) objects[7];
        final var image2 = (ImageView) objects[2];
        final var image9 = (ImageView) objects[9];
        final var image23 = (ImageView) objects[23];
        final var image5 = (ImageView) objects[5];
        final var image18 = (ImageView) objects[18];
        final var image14 = (ImageView) objects[14];
        final var image3 = (ImageView) objects[3];
        final var themedImage24 = (ImageThemeView) objects[24];
        final var image19 = (ImageView) objects[19];
        final var themedImage15 = (ImageThemeView) objects[15];
        final var themedImage26 = (ImageThemeView) objects[26];
        final var image21 = (ImageView) objects[21];
        final var themedImage17 = (ImageThemeView) objects[17];
        final var linear4 = (LinearLayout) objects[4];
        final var linear27 = (LinearLayout) objects[27];
        final var relative1 = (RelativeLayout) objects[1];
        // Slot 28 is the only TextColorThemeView, and slots 11 and 12 are
        // TextThemeBackgroundViews. The other text slots are plain TextView.
        final var colorText28 = (TextColorThemeView) objects[28];
        final var text31 = (TextView) objects[31];
        final var text34 = (TextView) objects[34];
        final var text35 = (TextView) objects[35];
        final var text38 = (TextView) objects[38];
        final var text41 = (TextView) objects[41];
        final var text44 = (TextView) objects[44];
        final var text8 = (TextView) objects[8];
        final var text6 = (TextView) objects[6];
        final var themedBackground11 = (TextThemeBackgroundView) objects[11];
        final var text25 = (TextView) objects[25];
        final var themedBackground12 = (TextThemeBackgroundView) objects[12];
        final var text45 = (TextView) objects[45];
        final var text20 = (TextView) objects[20];
        final var text16 = (TextView) objects[16];
        // The RelativeLayouts at 29, 32, 36, 39 and 42 each sit one slot before a divider field
        // (30, 33, 37, 40, 43), and a TextView slot follows each divider.
        final var relative29 = (RelativeLayout) objects[29];
        final var relative32 = (RelativeLayout) objects[32];
        final var relative36 = (RelativeLayout) objects[36];
        final var relative39 = (RelativeLayout) objects[39];
        final var relative42 = (RelativeLayout) objects[42];
        ((LinearLayout) objects[0]).setTag(null);
        k(root);
        // The write happens under the same lock that c() and b() use, so neither sees a half-set
        // value.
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
        // flags or 0.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean g(int mLocalFieldId, int fieldId, Object object) {
        return false;
    }
}
