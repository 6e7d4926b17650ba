/*
 * Mapper and listener event whose mode picks the behaviour. Mode 0 maps a TrackSource to a list of
 * its track groups, each converted by TrackMappers(0). Any other mode maps a CueEntry to its
 * value. invoke only casts the listener in every mode.
 */
package app.core.jobs;

import collect.ArrayBackedList;
import collect.Comparer;
import collect.FrozenList;
import collect.ListViews;
import functions.Mapper;
import media.ListenerRegistry;
import playback.TrackMappers;
import playback.TrackSource;
import sorting.CueSorter;
import subtitles.CueEntry;

import java.util.RandomAccess;

public final class SelectorFunction
implements ListenerRegistry.Event,
Mapper {
    public final int mode;

    public SelectorFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            default: {
                CueEntry entry = (CueEntry)object;
                Comparer order = CueSorter.ORDER;
                return entry.value;
            }
            case 0: {
                ArrayBackedList groups = ((TrackSource)object).tracks().groups;
                TrackMappers mapper = new TrackMappers(0);
                // The view type follows whether groups implements RandomAccess, and the mapper is
                // applied through that view. FrozenList.copyOf then builds the returned list from
                // the mapped view.
                return FrozenList.copyOf(groups instanceof RandomAccess ? new ListViews.RandomAccessView<>(mapper, groups) : new ListViews.SequentialView<>(mapper, groups));
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.mode) {
            default: {
                ((PlayerEventListener)listener).getClass();
                return;
            }
            case 0: {
                ((PlayerEventListener)listener).getClass();
            }
        }
    }

    public SelectorFunction(PlayerEventListener.Timing timing, int mode) {
        this.mode = mode;
    }
}
