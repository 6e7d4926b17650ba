/*
 * Value object for one entry of the auto-scrolling list: a resource id, a name, a time and a
 * comment, with field-wise equality, a chained hash and a string form.
 */
package app.paywall;

import app.util.compat.Intrinsics;

import hashing.Hashing;

public final class AutoScrollItem {

    public final int resId;

    public final String name;

    public final String time;

    public final String comment;

    public AutoScrollItem(int resId, String name, String time, String comment) {
        this.resId = resId;
        this.name = name;
        this.time = time;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoScrollItem)) {
            return false;
        }
        AutoScrollItem item = (AutoScrollItem) other;
        if (resId != item.resId) {
            return false;
        }
        if (!Intrinsics.areEqual(name, item.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(time, item.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(comment, item.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns resId itself, so resId 7 starts the chain at 7 * 31 = 217
        // before the name is folded in.
        int resIdHash = Integer.hashCode(resId);
        int nameHash = Hashing.combine(name, resIdHash * 31, 31);
        int timeHash = Hashing.combine(time, nameHash, 31);
        // comment.hashCode() is called directly, so hashCode needs a non-null comment.
        return timeHash + comment.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is ItemAutoScrollModel, not the class name, so searches in log output
        // must use that text.
        StringBuilder builder = new StringBuilder("ItemAutoScrollModel(resId=");
        builder.append(resId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", time=");
        builder.append(time);
        builder.append(", comment=");
        builder.append(comment);
        builder.append(")");
        return builder.toString();
    }

}
