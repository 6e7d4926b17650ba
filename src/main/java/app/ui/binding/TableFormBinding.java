/*
 * Concrete TableBinding whose constructor only forwards the TableLayout it is given, without
 * reading a slot array. It does not set its dirty word during construction, so c() returns false
 * until a bit is set, and b() zeroes the word under the object lock.
 */
package app.ui.binding;

public final class TableFormBinding extends TableBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * With no initializer this starts at 0, unlike the bindings that start at -1 and then set 1.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131361999, 1);
        sViewsWithIds.put(2131361966, 2);
        sViewsWithIds.put(2131361985, 3);
        sViewsWithIds.put(2131361972, 4);
        sViewsWithIds.put(2131361971, 5);
        sViewsWithIds.put(2131362003, 6);
        sViewsWithIds.put(2131361986, 7);
        sViewsWithIds.put(2131362014, 8);
        sViewsWithIds.put(2131362013, 9);
        sViewsWithIds.put(2131362016, 10);
        sViewsWithIds.put(2131361992, 11);
        sViewsWithIds.put(2131361919, 12);
    }

    public TableFormBinding(java.lang.Object component, android.view.View root, android.widget.TableLayout tableRoot) {
        super(component, root, tableRoot);
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void b() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean g(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
