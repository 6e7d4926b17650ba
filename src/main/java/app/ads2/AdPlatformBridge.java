package app.ads2;

import app.intrinsics.KotlinIntrinsicsKt;
import app.util.compat.Intrinsics;

import results.ConversionResult;

import sources.ConversionSource;

import android.graphics.Path;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.OP;
import com.google.android.gms.internal.ads.YQ;
import com.google.android.gms.internal.ads.d10;
import com.google.android.gms.internal.ads.e10;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;

import media.MetadataList;

public abstract class AdPlatformBridge implements metadata.MetadataDecoding {
    public AdPlatformBridge() {
    }

    public AdPlatformBridge(int unused) {
    }

    public OP createHelper() {
        return new OP(this);
    }

    @Override 
    public MetadataList decode(metadata.MetadataBuffer inputBuffer) {
        ByteBuffer buffer = inputBuffer.data;
        // Throws at once if the input buffer carries no data.
        buffer.getClass();
        // the buffer must be backed by a whole array and not yet read from
        boolean valid = true;
        // Any prior read, a direct buffer or a sliced array would make buffer offsets differ from
        // array indexes, so decodeBuffer can rely on both matching.
        if (buffer.position() != 0 || !buffer.hasArray() || buffer.arrayOffset() != 0) {
            valid = false;
        }
        KotlinIntrinsicsKt.checkArgument(valid);
        return decodeBuffer(inputBuffer, buffer);
    }

    public abstract MetadataList decodeBuffer(metadata.MetadataBuffer inputBuffer, ByteBuffer byteBuffer);

    public abstract ConversionResult convert(ConversionSource source);

    /**
     * The implementation depends on the running VM: d10 under Dalvik, e10 otherwise. Each takes
     * the class's simple name.
     */
    public static AdPlatformBridge forClass(Class clazz) {
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new d10(clazz.getSimpleName());
        }
        return new e10(clazz.getSimpleName());
    }

    /**
     * msg must not be null. Output goes under the tag the subclass supplies.
     */
    public void logDebug(String str) {
        Intrinsics.requireParameter("msg", str);
        Log.d(getTag(), str);
    }

    /**
     * str must not be null, since concat throws on a null argument.
     */
    public void onAdLoadFailed(String str) {
        logDebug("onAdLoadFailed: ".concat(str));
    }

    public void onEvent(events.AdEvent event) {
    }

    public abstract void readBytes(byte[] bytes, int offset, int length);

    public abstract void writeBytes(byte[] bytes, int offset, int length);

    public abstract void setTag(String str);

    public abstract void setTypeface(Typeface typeface, boolean enabled);

    public abstract Map getAttributes();

    public abstract boolean isReady();

    public abstract int sizeOf(YQ yq);

    public abstract void applyFlags(YQ yq, Set set);

    public abstract void reset();

    public abstract void setMode(int mode);

    public abstract View findView(int id);

    public abstract List transform(String str, List list);

    public abstract void close();

    public abstract String getTag();

    public abstract Path createPath(float x1, float y1, float x2, float y2);
}
