/*
 * Static string-building helpers, together with a listener event whose invoke only casts and a
 * component creator that hands the lookup to FirebaseSessionsRegistrar.c. Neither constructor
 * keeps its arguments.
 */
package app.core.jobs;

import app.util.compat.TypeNamer;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import components.ComponentCreator;
import components.ComponentLookup;
import media.ListenerRegistry;

public final class TextBuilders
implements ListenerRegistry.Event,
ComponentCreator {
    public TextBuilders(PlayerEventListener.Timing timing, int first, int second) {
    }

    /**
     * Adds first and second to the I_2.v result in int arithmetic, which wraps on overflow.
     */
    public static int sumOf(int value, int first, int second) {
        return com.google.android.gms.internal.play_billing.I_2.v(value) + first + second;
    }

    /**
     * Leaves the builder extended and returns its whole content, not just the appended part. A
     * builder holding "n=" with 5 and ";" returns "n=5;".
     */
    public static String appendIntAndString(StringBuilder builder, int value, String string) {
        builder.append(value);
        builder.append(string);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String string) {
        return new StringBuilder().append(string);
    }

    public static String appendLongAndString(StringBuilder builder, long value, String string) {
        builder.append(value);
        builder.append(string);
        return builder.toString();
    }

    public static String appendClassName(TypeNamer namer, Class type, StringBuilder builder) {
        builder.append(namer.describe(type));
        return builder.toString();
    }

    @Override
    public final void invoke(Object listener) {
        ((PlayerEventListener)listener).getClass();
    }

    @Override
    public final Object create(ComponentLookup lookup) {
        return FirebaseSessionsRegistrar.c(lookup);
    }

    public TextBuilders() {
    }
}
