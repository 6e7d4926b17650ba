/*
 * Packs one deferred action into a Runnable. The task number set at construction picks a switch
 * branch in run, and that branch casts target and payload to its own types and acts on them. The
 * branches run a JavaScript string in a web view, pass a format or string along a player chain,
 * start mediation adapters, post an active-view update and report a native ad's status. They also
 * retry pending loads after a timer, apply batched playback info, hand data to a service, queue
 * entries by timestamp and save DMA consent. Fields are final, so a runnable repeats the same
 * action each time it runs.
 */
package ads.tasks;

import G5.Z0_2;

import J5.h0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.C20;
import com.google.android.gms.internal.ads.FJ;
import com.google.android.gms.internal.ads.Fo;
import com.google.android.gms.internal.ads.I7_2;
import com.google.android.gms.internal.ads.L50;
import com.google.android.gms.internal.ads.NB;
import com.google.android.gms.internal.ads.Og;
import com.google.android.gms.internal.ads.Pg;
import com.google.android.gms.internal.ads.Rm;
import com.google.android.gms.internal.ads.Tg;
import com.google.android.gms.internal.ads.V30;
import com.google.android.gms.internal.ads.Wg;
import com.google.android.gms.internal.ads.X20;
import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.c30;
import com.google.android.gms.internal.ads.fL;
import com.google.android.gms.internal.ads.hL;
import com.google.android.gms.internal.ads.nv;
import com.google.android.gms.internal.ads.pC;
import com.google.android.gms.internal.ads.pL;
import com.google.android.gms.internal.ads.rJ;
import com.google.android.gms.internal.ads.rL;
import com.google.android.gms.internal.ads.t20;
import com.google.android.gms.internal.ads.tJ;
import com.google.android.gms.internal.ads.v20;
import com.google.android.gms.internal.ads.w20;
import com.google.android.gms.internal.ads.zv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import r6.D1_2;
import r6.E0_2;
import r6.O0_2;
import r6.Y0_2;
import r6.Z_2;
import r6.b2_2;
import r6.g2_2;
import r6.i2_2;
import r6.k0_2;

public final class AdsTaskRunnable
    implements Runnable {
  /**
   * Selects the branch in run; 11 and any number without its own case fall through to the default
   * consent branch.
   */
  public final int taskId;
  /**
   * The type of target and payload depends on taskId, and each branch casts them, so a mismatched
   * pair fails with ClassCastException only when run.
   */
  public final Object target;
  public final Object payload;

  public AdsTaskRunnable(Object target, int taskId, Object payload) {
    this.taskId = taskId;
    this.target = target;
    this.payload = payload;
  }

  /** Stores the proposed DMA consent settings (task 11). */
  public AdsTaskRunnable(Y0_2 service, r6.r_2 consentSettings) {
    // Target and payload are swapped compared with the general constructor: the settings go in
    // target and the service in payload, which is how the default branch reads them.
    this.taskId = 11;
    this.target = consentSettings;
    this.payload = service;
  }

  /** Runs the deferred task. */
  @Override
  public final void run() {
    int i = this.taskId;
    switch (i) {
      // Evaluates the payload as JavaScript in the bridge host's web view, with no result
      // callback.
      case 0:
        ((WebScriptBridge) this.target).host.webView.evaluateJavascript((String) this.payload, null);
        break;
      // Follows the listener's b field to its owner, then to that owner's x, and hands the format
      // to x.p.
      case 1: {
        com.google.android.gms.internal.ads.U_2 listener = (com.google.android.gms.internal.ads.U_2) this.target;
        a20 format = (a20) this.payload;
        t20 owner = (t20) listener.b;
        w20 player = owner.x;
        player.p.u(format);
        break;
      }
      case 2: {
        Fo initializer = (Fo) this.target;
        Runnable runnable = (Runnable) this.payload;
        // Called with a main-thread message before any adapter settings are read.
        c6.l_2.c("Adapters must be initialized on the main thread.");
        HashMap adapterSettings = F5.r_2.A.g.d().f().c;
        // With no adapter settings, nothing runs, not even the given runnable.
        if (!adapterSettings.isEmpty()) {
          // A null runnable is skipped; one that throws logs the error and ends the task, so no
          // adapter is started.
          if (runnable != null) {
            try {
              runnable.run();
            } catch (Throwable th) {
              K5.l_2.h("Could not initialize rewarded ads.", th);
              return;
            }
          }
          // Adapters are only started while this reference holds a value; otherwise the task ends
          // after the runnable.
          if ((Tg) ((AtomicReference) initializer.J.a.J).get() != null) {
            // Groups ids by adapter name across all settings: an adapter listed by two entries
            // with ids "a" and null gets the list ["a"], and one seen only with null ids still
            // gets an empty list, so it is still initialized.
            HashMap adapterIds = new HashMap<>();
            for (Object settings : adapterSettings.values()) {
              for (Og og : (List<Og>) ((Pg) settings).a) {
                String id = og.g;
                for (String adapterName : (List<String>) og.a) {
                  if (!adapterIds.containsKey(adapterName)) {
                    adapterIds.put(adapterName, new ArrayList<>());
                  }
                  if (id != null) {
                    ((List) adapterIds.get(adapterName)).add(id);
                  }
                }
              }
            }
            // The same empty JSON object is passed to every adapter lookup.
            JSONObject emptySettings = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) adapterIds.entrySet()) {
              String adapterName = (String) entry.getKey();
              try {
                // A null result means no holder for this name, so that adapter is skipped.
                NB adapterHolder = initializer.K.a(adapterName, emptySettings);
                if (adapterHolder == null) {
                  continue;
                }
                FJ adapterWrapper = (FJ) adapterHolder.b;
                boolean initialized = adapterWrapper.a();
                Wg adapter = adapterWrapper.a;
                // Adapters whose wrapper already reports true are skipped.
                if (initialized) {
                  continue;
                }
                boolean supported;
                // Throwables from the adapter are wrapped in tJ, so the outer catch logs them for
                // this name and the loop goes on to the next adapter.
                try {
                  supported = adapter.G();
                } catch (Throwable th) {
                  throw new tJ(th);
                }
                if (!supported) {
                  continue;
                }
                pC adapterListener = (pC) adapterHolder.c;
                // The adapter receives the context, its listener from the holder and the id list
                // built above for its name.
                List value = (List) entry.getValue();
                Context context = initializer.x;
                try {
                  adapter.p4(new i6.b_2<>(context), adapterListener, value);
                } catch (Throwable th) {
                  throw new tJ(th);
                }
                K5.l_2.b("Initialized rewarded video mediation adapter " + adapterName);
              } catch (tJ e) {
                K5.l_2.h("Failed to initialize rewarded video mediation adapter \"" + adapterName + "\"", e);
              }
            }
          }
        }
        break;
      }
      case 3:
        ((fL) this.target).a((String) this.payload, null);
        break;
      case 4:
        ((Rm) this.target).I0("AFMA_updateActiveView", (JSONObject) this.payload);
        break;
      // Reads the native ad's view under the ad's own lock; nothing is reported while that view is
      // null. A non-null view group counts as visible. Status 1 or 2 is reported as its own
      // number, status 6 is reported as both "2" and "1", and any other status sends nothing.
      case 5: {
        zv tracker = (zv) this.target;
        ViewGroup viewGroup = (ViewGroup) this.payload;
        nv nativeAd = tracker.d;
        View view;
        synchronized (nativeAd) {
          view = nativeAd.o;
        }
        if (view != null) {
          boolean isVisible = (viewGroup != null);
          int status = nativeAd.g();
          rJ info = tracker.b;
          h0_2 reporter = tracker.a;
          if (status != 2 && nativeAd.g() != 1) {
            if (nativeAd.g() == 6) {
              reporter.E(info.f, "2", isVisible);
              reporter.E(info.f, "1", isVisible);
            }
          } else {
            reporter.E(info.f, String.valueOf(nativeAd.g()), isVisible);
          }
        }
        break;
      }
      // Calls b on every pending entry, then schedules a pL task on a new Timer after 1000 ms,
      // passing the timer along with the loader and request.
      case 6: {
        rL loader = (rL) this.target;
        I7_2 request = (I7_2) this.payload;
        for (final hL pending : (Collection<hL>) loader.c.values()) {
          pending.b();
        }
        final Timer timer = new Timer();
        timer.schedule(new pL(loader, request, timer), 1000L);
        break;
      }
      // Subtracts this update's count from the player's pending count and acts only at zero, so
      // updates are batched: with x at 3, updates of 2 then 1 leave 1 and then 0, and only the
      // second applies its info.
      case 7: {
        w20 player = (w20) this.target;
        C20 update = (C20) this.payload;
        int remaining = player.x -= update.c;
        // Discontinuity flag, reason and the A value are stored on the player, so they survive
        // batched updates until the batch completes.
        if (update.d) {
          player.y = update.e;
          player.z = true;
        }
        if (update.f) {
          player.A = update.g;
        }
        if (remaining == 0) {
          final bt timeline = update.b.a;
          // An update that empties a non-empty timeline sets these saved values to -1 and 0 before
          // the info is applied.
          if (!player.O_3.a.o() && timeline.o()) {
            player.P = -1;
            player.Q = 0L;
          }
          if (!timeline.o()) {
            final List asList = Arrays.asList(((c30) timeline).h);
            // The timeline's child array must match player.n in size; each entry of n then
            // receives the child at the same index.
            O.l_2.o(asList.size() == player.n.size());
            for (int index = 0; index < asList.size(); ++index) {
              ((v20) player.n.get(index)).b = (bt) asList.get(index);
            }
          }
          boolean positionDiscontinuity = true;
          long longValue;
          // A discontinuity is reported only when one was flagged and the period id or position
          // differs from the current info; a reported one carries the update's position d,
          // otherwise the fixed constant is passed.
          if (player.z) {
            if (update.b.b.equals(player.O_3.b) && update.b.d == player.O_3.q) {
              positionDiscontinuity = false;
            }
            if (positionDiscontinuity) {
              if (!timeline.o() && !update.b.b.b()) {
                final X20 info = update.b;
                final L50 periodId = info.b;
                longValue = info.d;
                timeline.n(periodId.a, player.m);
              } else {
                longValue = update.b.d;
              }
            } else {
              longValue = -9223372036854775807L;
            }
          } else {
            positionDiscontinuity = false;
            longValue = -9223372036854775807L;
          }
          // The flag is cleared before the player is updated, so the next batch starts without it.
          player.z = false;
          player.C(update.b, 1, player.A, positionDiscontinuity, player.y, longValue, -1);
        }
        break;
      }
      // Follows the same chain as case 1 but passes the payload string instead of a format.
      case 8:
        ((t20) ((V30) this.target).b).x.p.G((String) this.payload);
        break;
      // Calls b0 on the task's service before U hands it the payload data.
      case 9: {
        E0_2 task = (E0_2) this.target;
        i2_2 data = (i2_2) this.payload;
        g2_2 service = task.x;
        service.b0();
        service.U(data);
        break;
      }
      // Below API 30 nothing is queued. Otherwise an entry is added when its key has no stored
      // timestamp or the stored one is below entry.y: stored 100 with y 150 adds it, stored 200
      // skips it. U runs once after the loop.
      case 10: {
        Y0_2 service = (Y0_2) this.target;
        List<b2_2> entries = (List<b2_2>) this.payload;
        service.q();
        if (Build.VERSION.SDK_INT >= 30) {
          SparseArray<Long> timestamps = service.o().B();
          for (b2_2 entry : entries) {
            int key = entry.J;
            if (timestamps.contains(key) == false || (long) timestamps.get(key) < entry.y) {
              service.P().add(entry);
            }
          }
          service.U();
        }
        return;
      }
      // Reads the stored consent string and writes the proposed one only when O0_2.h accepts the
      // proposed source over the stored one; otherwise the proposed source is just logged as lower
      // precedence.
      default: {
        Y0_2 service = (Y0_2) this.payload;
        k0_2 storage = service.o();
        r6.r_2 proposed = (r6.r_2) this.target;
        storage.q();
        storage.q();
        String string = storage.A().getString("dma_consent_settings", null);
        r6.r_2 stored = r6.r_2.c(string);
        if (O0_2.h(proposed.a, stored.a)) {
          // apply() writes in the background, so the new value may not be on disk yet when the
          // sink is notified below.
          SharedPreferences.Editor editor = storage.A().edit();
          editor.putString("dma_consent_settings", proposed.b);
          editor.apply();
          Z_2 logger = service.j();
          logger.V.c("Setting DMA consent(FE)", (r6.r_2) this.target);
          D1_2 sink = service.w();
          sink.q();
          sink.y();
          // When K is false or p().v0() is at least 241200, a Z0_2 job is passed to the sink's B;
          // otherwise F(false) runs instead.
          if (!sink.K() || sink.p().v0() >= 241200) {
            D1_2 nextSink = service.w();
            nextSink.q();
            nextSink.y();
            nextSink.B(new Z0_2(2, nextSink));
          } else {
            service.w().F(false);
          }
        } else {
          Z_2 logger = service.j();
          logger.T.c("Lower precedence consent source ignored, proposed source", ((r6.r_2) this.target).a);
        }
        break;
      }
    }
  }
}
