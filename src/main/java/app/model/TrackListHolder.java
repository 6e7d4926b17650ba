/*
 * Holds a read-only list of track entries built from any list, with a shared EMPTY instance built
 * from ArrayBackedList.EMPTY.
 */
package app.model;

import compat.VersionInfo;

import collect.ArrayBackedList;
import collect.ReadOnlyList;

import java.util.List;

public final class TrackListHolder {
    public static final TrackListHolder EMPTY;
    public final ReadOnlyList<ListEntry> tracks;

    static {
        EMPTY = new TrackListHolder(ArrayBackedList.EMPTY);

        VersionInfo.toKey(0);
        VersionInfo.toKey(1);
    }

    public TrackListHolder(List list) {
        tracks = ReadOnlyList.copyOf(list);
    }
}
