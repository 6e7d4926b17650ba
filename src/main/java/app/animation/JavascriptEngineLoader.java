/*
 * One class serves several callback roles through three untyped slots, holder, engine and context,
 * whose contents depend on which constructor built the instance. Each method casts the slots to
 * the types it expects, so it works only on an instance created by the matching constructor. a()
 * needs the tg, sg, EK constructor, c_5 needs the three-argument Object constructor,
 * createKeyframe needs a FrameInfo in holder, and loadWithCallback expects an oE in holder and a
 * String in context. A mismatch ends in a ClassCastException.
 */
package app.animation;

import adclient.AdRequestInfo;

import composition.CallbackValue;

import adutil.AdLog;

import offline.TaskRecord;

import android.database.sqlite.SQLiteDatabase;

import offlinetasks.DatabaseTask;

import com.google.android.gms.internal.ads.Ao;
import com.google.android.gms.internal.ads.EK;
import com.google.android.gms.internal.ads.LK;
import com.google.android.gms.internal.ads.Tc;
import com.google.android.gms.internal.ads.gE;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.lK;
import com.google.android.gms.internal.ads.mB;
import com.google.android.gms.internal.ads.oE;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.pE;
import com.google.android.gms.internal.ads.rE;
import com.google.android.gms.internal.ads.sg;
import com.google.android.gms.internal.ads.tg;

public class JavascriptEngineLoader implements ol, kt, lK {

    public final Object holder;

    public Object engine = null;

    public Object context;

    @Override
    public final void a() {
        AdLog.log("loadNewJavascriptEngine (failure): Trying to acquire lock");
        // The whole failure update runs while holding the monitor of the engine's field a, so
        // other code synchronizing on that object sees g set and j() called on the holder as one
        // step.
        synchronized (((tg) engine).a) {
            AdLog.log("loadNewJavascriptEngine (failure): Lock acquired");
            ((tg) engine).g = 1;
            AdLog.log("Failed loading new engine. Marking new engine destroyable.");
            ((sg) holder).j();
            // The listener is notified only when Tc.d.d() yields true and the engine's field e is
            // non-null; the request gets the failure text and k0(false) before l() is passed on.
            if (((Boolean) Tc.d.d()).booleanValue()) {
                LK listener = ((tg) engine).e;
                if (listener != null) {
                    EK request = (EK) context;
                    request.A("Failed loading new engine");
                    request.k0(false);
                    listener.b(request.l());
                }
            }
        }
        AdLog.log("loadNewJavascriptEngine (failure): Lock released");
    }

    /**
     * Ignores its argument and returns whatever engine currently holds, which is null after the
     * no-argument constructor.
     */
    public Object getEngine(FrameInfo keyframeAnimation) {
        return engine;
    }

    @Override
    public final Object c_5(Object database) {
        // Reads its inputs from the slots set by the three-argument Object constructor: holder as
        // the runner, context as the task record and engine as the id string.
        mB runner = (mB) holder;
        SQLiteDatabase db = (SQLiteDatabase) database;
        TaskRecord record = (TaskRecord) context;
        String id = (String) engine;
        // getClass() dereferences runner, so a null runner fails here before any task is built.
        runner.getClass();
        DatabaseTask task = new DatabaseTask(db, record, id);
        // The database work is handed to the runner's executor y; this method returns null at once
        // without waiting for it.
        runner.y.execute(task);
        return null;
    }

    public final Object createKeyframe(float scaleX, float scaleY, Object playerDimensions, Object pivotDimensions, float percentageXRight, float percentageYBottom, float playerDimensionPercentageDivisor) {
        // Overwrites all seven values on the single FrameInfo kept in holder rather than creating
        // a new one, so each call replaces the previous values before returning engine.
        FrameInfo frameInfo = ((FrameInfo) holder);
        frameInfo.scaleX = scaleX;
        frameInfo.scaleY = scaleY;
        frameInfo.playerDimensions = playerDimensions;
        frameInfo.pivotDimensions = pivotDimensions;
        frameInfo.percentageXRight = percentageXRight;
        frameInfo.percentageYBottom = percentageYBottom;
        frameInfo.playerDimensionPercentageDivisor = playerDimensionPercentageDivisor;
        return getEngine(frameInfo);
    }

    /**
     * Synchronized, and clears engine first, so a result from an earlier load is no longer visible
     * while the new request runs; the Ao handler receives this loader and context supplies the
     * key.
     */
    public final synchronized void loadWithCallback(AdRequestInfo adRequest, int callback) {
        engine = null;
        pE wrapper = new pE(callback);
        Ao handler = new Ao(5, this);
        String key = (String) context;
        ((oE) holder).b(adRequest, key, wrapper, handler);
    }

    @Override
    public final void c(Object completeEvent) {
        gE event = (gE) completeEvent;
    }

    public JavascriptEngineLoader() {
        holder = new FrameInfo<>();
        engine = null;
    }

    public JavascriptEngineLoader(CallbackValue engine) {
        holder = new FrameInfo<>();
        this.engine = engine;
    }

    public JavascriptEngineLoader(tg engine, sg asyncTaskWrapper, EK request) {
        holder = asyncTaskWrapper;
        context = request;
        this.engine = engine;
    }

    public JavascriptEngineLoader(Object activityResultLauncher, Object dialogRequest, String id) {
        holder = activityResultLauncher;
        context = dialogRequest;
        engine = id;
    }

    public JavascriptEngineLoader(rE source, String key) {
        holder = source;
        context = key;
    }
}
