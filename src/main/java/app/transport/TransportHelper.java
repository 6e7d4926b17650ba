/*
 * Gathers several small, unrelated implementations in one class: a component factory, a
 * sample-time mapper, an event forwarder, an animator factory and a library-version extractor,
 * plus two static helpers. The methods share no state, so each can be used on its own.
 */
package app.transport;

import app.callbacks.SideSheetSlideAdapter;

import common.EventCallback;
import common.VersionInfo;

import components.ComponentContainer;
import components.ComponentFactory;

import interpolators.StandardInterpolator;

import listeners.ListenerGroup;

import mapping.ValueMapper;

import sheets.SheetMotion;
import sheets.SlideAnimator;
import sheets.SlideUpdateListener;

import timeline.TimedSample;

import versions.LibraryVersion;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportHelper implements ComponentFactory, ValueMapper, EventCallback, SheetMotion.AnimatorFactory, LibraryVersion.Extractor {
    public static String priorityName(int priority) {
        // Only 1 and 2 map to names; any other value reaches throw null, which raises a
        // NullPointerException.
        if (priority != 1) {
            if (priority == 2) {
                return "REALTIME";
            }
            throw null;
        }
        return "BASE";
    }

    public static void validateAll(int day1st, int month1st, int dayColon, int day2nd, int month2nd) {
        // Each of the five values is passed to VersionInfo.check in the order given.
        VersionInfo.check(day1st);
        VersionInfo.check(month1st);
        VersionInfo.check(dayColon);
        VersionInfo.check(day2nd);
        VersionInfo.check(month2nd);
    }

    @Override
    public Object create(ComponentContainer container) {
        return TransportRegistrar.a(container);
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A missing ApplicationInfo yields an empty string rather than a version number.
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    /**
     * The argument must be a ListenerGroup.Member; any other type fails the cast with a
     * ClassCastException.
     */
    @Override
    public void onEvent(Object ref) {
        ((ListenerGroup.Member) ref).notifyEvent();
    }

    @Override
    public Animator getAnimator() {
        // Each call builds a new animator with its own interpolator, slide listener and update
        // listener attached.
        SlideAnimator animator = new SlideAnimator(); // Animator
        animator.setInterpolator(new StandardInterpolator());
        animator.slideListener = new SideSheetSlideAdapter(80, animator);
        animator.addUpdateListener(new SlideUpdateListener(0, animator));
        return animator;
    }

    @Override
    public Object apply(Object obj) {
        TimedSample sample = (TimedSample) obj;
        long timeUs = sample.timeUs;
        // An unset time is reported as zero.
        if (timeUs != -9223372036854775807L) {
            return timeUs;
        }
        return 0L;
    }
}
