/*
 * Holds one shared ChannelProvider instance so that callers reuse it.
 */
package app.appinfo;

public final class ProvidersHolder {
    public static final ChannelProvider INSTANCE = new ChannelProvider();
}
