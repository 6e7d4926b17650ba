/*
 * Packs several unrelated deferred actions into one Runnable. The int type chosen at construction
 * decides which casts run applies to target and payload, so callers must pair each type with
 * matching objects or run fails with ClassCastException. Types 0 and 1 forward a codec exception
 * to a player or video listener, and types 2 and 4 open a link. Type 3 rebuilds an ad media view
 * as either a still image or a video player, type 5 sizes and loads a banner, and any other type
 * writes false into a flag store.
 */
package app.player.events;

import mediautil.ListenerGroup;
import mediautil.VersionInfo;

import app.callbacks.MediaPlaybackController;
import app.callbacks.PlaybackEngine;
import app.callbacks.PlaybackState;
import app.callbacks.PlayerInternals;
import app.callbacks.PlaylistTimeline;
import app.callbacks.SourceList;
import app.callbacks.VolumeChangedEvent;

import linking.LinkHandler;

import sources.PlaybackSource;
import sources.PlaylistOrder;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.ads.nativead.view.EcoMediaView;
import com.obrinex.ads.rewardinterstitial.EcoRewardInterstitialActivity;

import app.intrinsics.KotlinIntrinsicsKt;
import app.util.compat.Intrinsics;
import app.collections.AdContent;
import app.collections.MediaOptions;
import app.ads3.NativeAd;
import app.ads.handlers.SwitchClickListener;
import app.ads.nativeview.AdImageHideAction;
import app.ads.nativeview.PlayerStateListener;
import ads.listapp.ListAppAds;
import viewhelpers.ImageUtils;
import viewhelpers.ViewUtils;
import mibetec.OfflineAdData;
import videoevents.VideoEventListener;

import collect.FrozenList;
import collect.FrozenLists;

import mediaitem.EntryMetadata;
import mediaitem.MediaEntry;
import mediaitem.SeekPositionException;

import bannerads.BannerAdController;
import mobileads.AdLoadRequest;
import mobileads.BannerSize;
import mobileads.BannerView;
import mobileads.BannerViewBase;
import adlogging.AdLog;
import settings.FlagStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventTask implements Runnable {

    /**
     * Selects the branch in run: values 0 to 5 have their own cases, and every other value,
     * negative ones included, takes the flag-store default.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public EventTask(Object target,int type,Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        final int type = this.type;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (type) {
            case 0:
                // Type 0 expects a player-event dispatcher and an Exception, and reports the
                // exception as a video codec error.
                PlayerEventListener.EventDispatcher eventDispatcher = (PlayerEventListener.EventDispatcher) target;
                Exception exception = (Exception) payload;
                int sdkInt = VersionInfo.SDK_INT;
                eventDispatcher.listener.onVideoCodecError(exception);
                break;
            case 1:
                // Type 1 expects a video-event dispatcher instead and calls its onCodecError.
                VideoEventListener.EventDispatcher videoDispatcher = (VideoEventListener.EventDispatcher) target;
                Exception videoError = (Exception) payload;
                int sdkVersion = VersionInfo.SDK_INT;
                videoDispatcher.listener.onCodecError(videoError);
                break;
            case 2:
                EcoListAppActivity.ListAppState listAppState = ((EcoListAppActivity.ListAppState) target);
                String string = (String) payload;
                ListAppAds listAppAds = listAppState.listAppAds;
                if (listAppAds != null) {
                    KotlinIntrinsicsKt influencerEventListener = listAppAds.fallbackListener;
                }
                // Opens the payload string as a link, using the list-app state's activity as the
                // context.
                LinkHandler.open(listAppState.activity, string);
                break;
            case 3:
                EcoMediaView adMediaView = ((EcoMediaView) target);
                NativeAd nativeAd = (NativeAd) payload;
                // Releases and drops any earlier player first, so each bind starts with no player
                // attached before the child views are removed.
                if (adMediaView.player != null) {
                    adMediaView.player.release();
                    adMediaView.player = null;
                }
                adMediaView.removeAllViews();
                AdContent ogAd = nativeAd.app;
                MediaOptions adMediaPlayerOptions = ogAd.getMediaOptions();
                String adMediaPlayerOptions1 = adMediaPlayerOptions != null ? adMediaPlayerOptions.getVideoUrl() : null;
                // Both a missing media-options object and a null or empty video URL fall back to
                // the still image.
                if (adMediaPlayerOptions1 == null || adMediaPlayerOptions1.length() == 0) {
                    // No video: show the ad's still image instead
                    AppCompatImageView appCompatimageView = new AppCompatImageView(adMediaView.getContext(), null);
                    appCompatimageView.setAdjustViewBounds(true);
                    // -1 is MATCH_PARENT on both axes and 17 is Gravity.CENTER, so the image fills
                    // and centres in the media view.
                    appCompatimageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));

                    adMediaView.addView(appCompatimageView);

                    // Cancels any pending Glide request for this view before the ad image is
                    // loaded into it.
                    Glide.with(appCompatimageView.getContext().getApplicationContext()).clear(new RequestManager.ClearTarget(appCompatimageView));
                    ImageUtils.load(appCompatimageView, ogAd.getImageUrl(), null);
                } else {
                    MediaOptions adMediaPlayerOptions2 = ogAd.getMediaOptions();
                    // The earlier branch already showed the options are non-null; this guards the
                    // second getMediaOptions call.
                    Intrinsics.checkNotNull(adMediaPlayerOptions2);
                    // The volume toggle is added only when the options do not hide it. Its click
                    // handler receives mode 2 and the media view, and the view is kept in
                    // imageView.
                    if (!adMediaPlayerOptions2.hidesVolumeButton()) {
                        AppCompatImageView appCompatimageView = new AppCompatImageView(adMediaView.getContext(), null);
                        Resources resources = appCompatimageView.getResources();
                        int resources2 = 2131165439;
                        appCompatimageView.setLayoutParams(new FrameLayout.LayoutParams(resources.getDimensionPixelSize(2131165439), appCompatimageView.getResources().getDimensionPixelSize(resources2), 17));

                        // Z 10 keeps the toggle above the cover image, which is added later at Z
                        // 5.
                        appCompatimageView.setTranslationZ((float) 10.0);
                        adMediaView.addView(appCompatimageView);
                        int volumeButtonOn = 2131231181;
                        ImageUtils.load(appCompatimageView, volumeButtonOn, null);
                        int AdButton = 2;
                        appCompatimageView.setOnClickListener(new SwitchClickListener(AdButton, adMediaView));
                        adMediaView.imageView = appCompatimageView;

                    }
                    PlaybackEngine.Builder context = new PlaybackEngine.Builder(adMediaView.getContext());
                    // A builder may build only once: checkState fails if buildCalled is already
                    // set, and the flag is set immediately afterwards.
                    KotlinIntrinsicsKt.checkState(true ^ context.buildCalled);
                    context.buildCalled = true;
                    MediaPlaybackController simpleExoPlayer = new MediaPlaybackController(context);
                    float volume;
                    // Muted ads start at volume 0 and others at 1. After clamping to 0..1, the
                    // renderer message and volume event 22 are sent only when the value differs
                    // from the player's current volume. The renderer value is scaled by the
                    // audio-focus multiplier, so at a multiplier of 0.5 an unmuted ad sends 0.5.
                    if (adMediaPlayerOptions2.isMuted()) {
                        volume = (float) 0.0;
                    } else {
                        volume = (float) 1.0;
                    }
                    simpleExoPlayer.verifyThread();
                    float capped = VersionInfo.clamp(volume, 0.0F, 1.0F);
                    float f = simpleExoPlayer.volume;
                    ListenerGroup listeners = simpleExoPlayer.listeners;
                    if (f != capped) {
                        simpleExoPlayer.volume = capped;
                        simpleExoPlayer.sendRendererMessage(1, 2, Float.valueOf(simpleExoPlayer.audioFocus.volumeMultiplier * capped));
                        listeners.sendEvent(22, new VolumeChangedEvent(capped));
                    }
                    Uri parse = Uri.parse(adMediaPlayerOptions2.getVideoUrl());
                    MediaEntry.ClipConfig.Builder builder = new MediaEntry.ClipConfig.Builder();
                    MediaEntry.DrmConfig.Builder builder2 = new MediaEntry.DrmConfig.Builder();
                    List of = Collections.emptyList();
                    FrozenList emptyList = FrozenList.EMPTY;
                    MediaEntry.LiveConfig.Builder builder3 = new MediaEntry.LiveConfig.Builder();
                    MediaEntry.RequestInfo empty = MediaEntry.RequestInfo.EMPTY;
                    boolean z;
                    // The DRM builder is accepted unless it has a license URI but no scheme, and a
                    // DRM config is attached only when a scheme is set.
                    if (builder2.licenseUri != null && builder2.scheme == null) {
                        z = false;
                    } else {
                        z = true;
                    }
                    KotlinIntrinsicsKt.checkState(z);
                    MediaEntry.LocalConfig local;
                    if (parse != null) {
                        local = new MediaEntry.LocalConfig(parse,
                                null,
                                builder2.scheme != null ? new MediaEntry.DrmConfig(builder2) : null,
                                of, null,
                                emptyList, null, -9223372036854775807L);
                    } else {
                        local = null;
                    }
                    MediaEntry mediaEntry = new MediaEntry("", new MediaEntry.ClipProperties(builder),
                            local,
                            new MediaEntry.LiveConfig(builder3),
                            EntryMetadata.EMPTY,
                            empty);

                    FrozenList singleList = FrozenLists.of(mediaEntry);
                    // Replace the player's playlist with the single video entry
                    simpleExoPlayer.verifyThread();
                    // Every entry becomes a playback source through the player's source factory;
                    // here the frozen list holds exactly one entry.
                    List<PlaybackSource> list = new ArrayList<>();
                    for (int i = 0; i < singleList.size; i++) {
                        list.add(simpleExoPlayer.sourceFactory.createSource((MediaEntry) singleList.get(i)));
                    }
                    simpleExoPlayer.verifyThread();
                    simpleExoPlayer.currentIndexOf(simpleExoPlayer.playbackState);
                    simpleExoPlayer.getCurrentPosition();
                    int intValue = 0;
                    simpleExoPlayer.pendingOperations++;
                    ArrayList arrayList = simpleExoPlayer.snapshots;
                    // Removes the existing snapshots from the end back to index 0, then shrinks
                    // playlistOrder by the same count, so the old entries are gone before the new
                    // ones are inserted.
                    if (!arrayList.isEmpty()) {
                        int size = arrayList.size();
                        for (int i = size - 1; i >= 0; i--) {
                            arrayList.remove(i);
                        }
                        simpleExoPlayer.playlistOrder = simpleExoPlayer.playlistOrder.cleared(size);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (int i = 0; i < list.size(); i++) {
                        // Each source gets a Holder that shares the player's lazy-preparation
                        // setting. The holder goes to arrayList2 for the internal thread, and a
                        // snapshot of its uid and source goes into snapshots at the same index.
                        SourceList.Holder holder = new SourceList.Holder(list.get(i), simpleExoPlayer.lazyPreparation);
                        arrayList2.add(holder);
                        arrayList.add(i + 0, new MediaPlaybackController.HolderSnapshot(holder.uid, holder.source));
                    }
                    // playlistOrder grows by exactly the number of holders added, which keeps it
                    // the same size as snapshots.
                    simpleExoPlayer.playlistOrder = simpleExoPlayer.playlistOrder.withAdded(arrayList2.size());
                    PlaylistTimeline timeline = new PlaylistTimeline(arrayList, simpleExoPlayer.playlistOrder);
                    if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
                        throw new SeekPositionException();
                    } else {
                        // The start window is the timeline's first index, taking the player's
                        // shuffle setting into account.
                        int startIndex = timeline.firstIndex(simpleExoPlayer.shuffleEnabled);
                        PlaybackState newState = simpleExoPlayer.applyTimeline(simpleExoPlayer.playbackState, timeline, simpleExoPlayer.periodPosition(timeline, startIndex, -9223372036854775807L));
                        {
                            // When a start index exists and the state is not 1, the state becomes
                            // 4 if the timeline is empty or the index is past its last window, and
                            // 2 otherwise. For this one-entry timeline, with start index 0 and
                            // windowCount 1, the result is 2.
                            int stateValue = newState.state;
                            if (startIndex != -1 && stateValue != 1) {
                                if (timeline.isEmpty() || startIndex >= timeline.windowCount) {
                                    stateValue = 4;
                                } else {
                                    stateValue = 2;
                                }
                            }
                            newState = newState.withState(stateValue);
                        }
                        long startPosition = VersionInfo.toMicros(-9223372036854775807L);
                        PlaylistOrder order = simpleExoPlayer.playlistOrder;
                        PlayerInternals internals = simpleExoPlayer.internals;
                        internals.getClass();
                        // Sends the new holders, the order, the start index and the converted
                        // start position to the internal handler as message 17, so the playback
                        // thread gets the same playlist that the snapshots describe.
                        PlayerInternals.SourceListUpdate update = new PlayerInternals.SourceListUpdate(arrayList2, order, startIndex, startPosition);
                        internals.handler.obtainMessage(17, update).sendToTarget();
                        // updateState publishes newState. Its fourth argument is true only when
                        // the period uid changed and the previous timeline was not empty.
                        simpleExoPlayer.updateState(newState, intValue, 1, !simpleExoPlayer.playbackState.periodId.uid.equals(newState.periodId.uid) && !simpleExoPlayer.playbackState.timeline.isEmpty(), 4, simpleExoPlayer.requestedPosition(newState), -1, false);
                        // prepare runs only after the playlist message has been queued.
                        simpleExoPlayer.prepare();
                        // Registers a PlayerStateListener bound to this view and player, and
                        // stores the player on the view so a later bind can release it.
                        listeners.add(new PlayerStateListener(adMediaView, simpleExoPlayer));
                        adMediaView.player = simpleExoPlayer;
                        View inflate = LayoutInflater.from(adMediaView.getContext()).inflate(2131558568, (ViewGroup) null, false);
                        PlayerView playerView = (PlayerView) inflate.findViewById(2131362657);
                        playerView.setKeepScreenOn(true);
                        playerView.setPlayer(adMediaView.player);
                        // The playback controls are shown or hidden according to showsController
                        // in the ad's options.
                        playerView.setUseController(adMediaPlayerOptions2.showsController());
                        adMediaView.playerView = playerView;
                        int videoWidth = adMediaPlayerOptions2.getVideoWidth();
                        int firstWidth = adMediaPlayerOptions2.getVideoHeight();
                        int heigh = adMediaView.getLayoutParams().height;
                        // Width keeps the video's aspect ratio at the view's layout height. For
                        // example, 1920x1080 at height 300 gives 1920*300/1080 = 533. A video
                        // height of 0 throws ArithmeticException, and the result is a pixel width
                        // only when the layout height is a fixed size.
                        inflate.setLayoutParams(new FrameLayout.LayoutParams((videoWidth * heigh) / firstWidth, heigh, 17));
                        adMediaView.addView(inflate);
                        // The cover image takes the same size as the player and sits at Z 5, above
                        // the player view and below the toggle and spinner at Z 10.
                        AppCompatImageView appCompatImageView = new AppCompatImageView(adMediaView.getContext(), null);
                        appCompatImageView.setLayoutParams(new FrameLayout.LayoutParams((videoWidth * heigh) / firstWidth, heigh, 17));
                        appCompatImageView.setTranslationZ((float) 5.0);
                        adMediaView.addView(appCompatImageView);
                        adMediaView.coverImageView = appCompatImageView;
                        RequestManager requestManager = Glide.with(adMediaView.coverImageView.getContext().getApplicationContext());
                        requestManager.getClass();
                        requestManager.clear(new RequestManager.ClearTarget(adMediaView.coverImageView));
                        // Any earlier Glide request on the cover was cleared above. The thumbnail
                        // is then loaded with an AdImageHideAction built from the options and the
                        // view.
                        ImageUtils.load(adMediaView.coverImageView,
                                adMediaPlayerOptions2.getThumbnailUrl(),
                                new AdImageHideAction(adMediaPlayerOptions2, adMediaView));
                        ProgressBar progressBar = new ProgressBar(adMediaView.getContext());
                        // The spinner uses the same square dimension as the volume toggle and is
                        // centred at Z 10.
                        progressBar.setLayoutParams(new FrameLayout.LayoutParams(progressBar.getResources().getDimensionPixelSize(2131165439), progressBar.getResources().getDimensionPixelSize(2131165439), 17));
                        progressBar.setTranslationZ((float) 10.0);
                        adMediaView.addView(progressBar);
                        ViewUtils.style(progressBar);
                        adMediaView.progressBar = progressBar;
                    }
                    // The video path returns here; only the still-image path reaches the break
                    // below.
                    return;
                }
                break;
            case 4:
                EcoRewardInterstitialActivity rewardInterstitialActivity = (EcoRewardInterstitialActivity) target;
                OfflineAdData offlineAdData = (OfflineAdData) payload;
                int defaultValue = EcoRewardInterstitialActivity.DEFAULT_VALUE;
                rewardInterstitialActivity.getClass();
                // Opens the offline ad's content URL from the reward activity; the preceding
                // getClass() fails fast if the activity is null.
                LinkHandler.open((Context) rewardInterstitialActivity, (String) offlineAdData.content.getUrl());
                break;
            case 5:
                ViewGroup viewGroup = (ViewGroup) target;
                BannerAdController controller = (BannerAdController) payload;
                Intrinsics.checkParameter("$this_with", viewGroup);
                Intrinsics.checkParameter("this$0", controller);
                // Converts the container's pixel size to dp by dividing by density. For example,
                // 1080 px at density 2.75 gives 392 dp.
                float density = viewGroup.getContext().getResources().getDisplayMetrics().density;
                int adWidth = (int) (viewGroup.getWidth() / density);
                int adviewheight = (int) (viewGroup.getHeight() / density);
                BannerSize adSize = new BannerSize(adWidth, 0);
                adSize.maxHeight = adviewheight;
                adSize.inlineAdaptive = true;
                // A height under 32 dp only logs a warning; the ad is still configured with that
                // height.
                if (adviewheight < 32) {
                    AdLog.warn("The maximum height set for the inline adaptive ad size was " + adviewheight
                            + " dp, which is below the minimum recommended value of 32"
                            + " dp.");
                }
                // mAdView is read again before each use. If any read is null, throwUninitialized
                // raises an error naming mAdView, so the banner is sized, attached and loaded only
                // when every read is non-null.
                BannerViewBase adView = controller.mAdView;
                if (adView != null) {
                    adView.setAdSize(adSize);
                    BannerViewBase unitAdView = controller.mAdView;
                    if (unitAdView != null) {
                        unitAdView.setAdUnitId(controller.adUnitId);
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 17
                        // centres the banner.
                        FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(-1, -2);
                        frameLayout.gravity = 17;
                        BannerView mAdView = controller.mAdView;
                        if (mAdView != null) {
                            viewGroup.addView((View) mAdView, frameLayout);
                            AdLoadRequest.Builder requestBuilder = new AdLoadRequest.Builder();
                            // The ad is loaded with a request built from a default builder, with
                            // no options set.
                            AdLoadRequest adRequest = new AdLoadRequest(requestBuilder);
                            BannerViewBase loadingAdView = controller.mAdView;
                            if (loadingAdView != null) {
                                loadingAdView.loadAd(adRequest);
                            } else {
                                Intrinsics.throwUninitialized("mAdView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitialized("mAdView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitialized("mAdView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitialized("mAdView");
                    throw null;
                }
                break;
            default:
                ((FlagStore) target).put((String) payload, Boolean.FALSE);
                break;

        }
    }

}
