/*
 * Builds a fresh AppContext on each b() call from two w10 sources, casting the first one's value
 * to Context and the second one's to AppConfig.
 */
package app.appinfo;

import android.content.Context;

import app.config.AppConfig;
import com.google.android.gms.internal.ads.In;
import com.google.android.gms.internal.ads.Sn;
import com.google.android.gms.internal.ads.m10;
import com.google.android.gms.internal.ads.w10;

public final class AppContextProvider implements m10<AppContext> {
    public final w10 contextProvider;
    public final w10 configProvider;

    public AppContextProvider(In contextSource, Sn sn) {
        this.contextProvider = contextSource;
        this.configProvider = sn;
    }

    @Override
    public final Object b() {
        // There is no caching, so each call reads both sources again.
        return new AppContext((Context) this.contextProvider.b(), (AppConfig) this.configProvider.b());
    }
}
