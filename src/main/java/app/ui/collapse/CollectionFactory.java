/*
 * Factory function that builds a new empty object on each call: kind 0 gives a Path, and any other
 * kind gives an ArrayList.
 */
package app.ui.collapse;

import android.graphics.Path;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

// Creates a fresh Path or list; kind selects which one.
public final class CollectionFactory implements Function0 {
    public final int kind;

    public CollectionFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Path();
            case 1:
                return new ArrayList();
            // Returns the same as kind 1, so every kind other than 0 yields a new empty ArrayList.
            default:
                return new ArrayList();
        }
    }
}
