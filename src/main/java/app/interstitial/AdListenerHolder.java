package app.interstitial;

import android.content.Context;

import ads.AdListener;

import app.ads.AdCallback;
import app.ads.AdsBase;
import app.intrinsics.KotlinIntrinsicsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import P8.a_2;

/**
 * One in-house full-screen ad on its way to its screen (posted sticky on EventBus): where it came
 * from, who listens to it and what closes it.
 */
public final class AdListenerHolder {
    public Context context;
    public String adId = "";
    public AdsBase settings;
    public AdListener listener;
    public AdCallback callback;
    public KotlinIntrinsicsKt lifecycleHandle;
    public KotlinIntrinsicsKt listeners;
    public Function0<?> closeAction;
    public a_2<Unit> onShown;
    public a_2<Unit> onClose;
}
