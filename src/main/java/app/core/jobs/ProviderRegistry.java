/*
 * Listener event that also supplies stream extractors. Each createExtractors call returns a
 * one-element array holding a new TsStreamExtractor. The extractor gets no subtitle parsers, a
 * TimeAdjuster starting at 0 and payload readers over an empty list. The constructor keeps none of
 * its arguments.
 */
package app.core.jobs;

import collect.ArrayBackedList;
import collect.FrozenList;
import extract.ExtractorSource;
import extract.StreamExtractor;
import media.ListenerRegistry;
import media.TimeAdjuster;
import playback.LoadData;
import playback.LoadInfo;
import subtitles.SubtitleParsers;
import ts.PayloadReaderFactory;
import ts.TsStreamExtractor;

public final class ProviderRegistry
implements ListenerRegistry.Event,
ExtractorSource {
    @Override
    public final void invoke(Object listener) {
        ((PlayerEventListener)listener).getClass();
    }

    @Override
    public final StreamExtractor[] createExtractors() {
        SubtitleParsers.Factory factory = SubtitleParsers.Factory.NONE;
        TimeAdjuster adjuster = new TimeAdjuster(0L);
        FrozenList.Cursor cursor = FrozenList.EMPTY_CURSOR;
        ArrayBackedList empty = ArrayBackedList.EMPTY;
        PayloadReaderFactory readers = new PayloadReaderFactory(empty);
        // Rebuilt on every call, so no two returned arrays share an extractor.
        TsStreamExtractor extractor = new TsStreamExtractor(1, 1, factory, adjuster, readers, 112800);
        return new StreamExtractor[]{extractor};
    }

    public ProviderRegistry(PlayerEventListener.Timing timing, LoadInfo info, LoadData data) {
    }
}
