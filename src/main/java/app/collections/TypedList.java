/*
 * Restricts the Object-typed lookup and removal methods of an ArrayList of AdItem so that any
 * argument that is not an AdItem is answered at once without searching.
 */
package app.collections;

import java.util.ArrayList;

/**
 * ArrayList wrapper that rejects non-AdItem argument types at runtime.
 */
public final class TypedList extends ArrayList<AdItem> {

    @Override
    public final boolean contains(Object adItem) {
        // instanceof is false for null, so contains(null) returns false even when a null element
        // was added; indexOf, lastIndexOf and remove treat null the same way.
        if (!(adItem instanceof AdItem)) return false;
        return super.contains((AdItem) adItem);
    }

    @Override
    public final int indexOf(Object adItem) {
        if (!(adItem instanceof AdItem)) return -1;
        return super.indexOf((AdItem) adItem);
    }

    @Override
    public final int lastIndexOf(Object adItem) {
        if (!(adItem instanceof AdItem)) return -1;
        return super.lastIndexOf((AdItem) adItem);
    }

    @Override
    public final boolean remove(Object adItem) {
        if (!(adItem instanceof AdItem)) return false;
        return super.remove((AdItem) adItem);
    }
}
