/*
 * Supplies a new Channel object on every b() call.
 */
package app.appinfo;

import com.google.android.gms.internal.ads.m10;

public final class ChannelProvider implements m10<Channel> {
    @Override
    public final Object b() {
        return new Channel();
    }
}
