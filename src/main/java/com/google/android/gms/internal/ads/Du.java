package com.google.android.gms.internal.ads;

import java.util.List;

/** kotlin listOf under the name the decompiled code calls. */
public final class Du {
    private Du() {
    }

    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
