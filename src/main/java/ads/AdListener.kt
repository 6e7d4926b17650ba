/*
 * Supplies a base ad-callback class plus a companion of standalone static helpers. The helpers
 * cover argument and state checks that throw on failure, Opus packet-duration and decoder-setup
 * math, color and text-view styling, bounded BigDecimal parsing, and Trace sections gated by SDK
 * level. The helpers share no state, so any call order works, except that each beginTraceSection
 * must be closed by endTraceSection on the same thread. opusPacketDuration relies on the
 * companion's own setOf rather than Kotlin's.
 */
package ads

import admodel.AdData
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Trace
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat as ColorResourceHelper
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.Locale
import kotlin.math.abs
import android.os.Build.VERSION as DeviceInfo
import app.ui.widget.getStringRes

/**
 * Base callback type whose open methods subclasses override; onAdClosed, onAdFailedToShow and
 * onAdClicked do nothing by default.
 */
open class AdListener() {

    /**
     * The type argument is accepted but not stored or used.
     */
    constructor(type: Int) : this()

    open fun onAdClosed() {}

    open fun onAdFailedToShow(error: String?) {}

    open fun onAdClicked() {}

    open fun onAdFailedToLoad(error: String?) {
        throw NullPointerException()
    }

    open fun onAdLoaded(ad: AdData?) {
        throw NullPointerException()
    }

    open fun onAdShowed() {
        throw NullPointerException()
    }

    companion object {

        @JvmStatic
        fun checkArgument(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgumentWithMessage(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, elementCount: Int) {
            // The valid range is 0 up to elementCount minus one, so an elementCount of 0 rejects
            // every index.
            if (index !in 0..< elementCount) {
                throw IndexOutOfBoundsException()
            }
        }

        @JvmStatic
        fun checkState(condition: Boolean) {
            if (!condition) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkStateNotNull(value: Any?) {
            if (value == null) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkStateNotNullWithMessage(value: Any?, message: String?) {
            if (value == null) {
                throw IllegalStateException(message.toString())
            }
        }

        @JvmStatic
        fun requireNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkElementsNotNull(limit: Int, keys: Array<Any?>) {
            repeat(limit) {
                // Only the first limit entries are checked; a limit larger than keys.size throws
                // an index error instead.
                if(keys[it] == null) throw NullPointerException("at index $it")
            }
        }

        /** Returns the packet duration computed from the TOC byte and the frame count byte. */
        @JvmStatic
        fun opusPacketDuration(conf: Byte, nextByte: Byte): Long {
            // The TOC byte holds the config number in the top five bits and the frame-count code
            // in the low two bits.
            val toc = conf.toInt() and 0xFF
            val countCode = conf.toInt() and 0x03
            // Count code 0 means one frame, 1 or 2 means two frames, and 3 takes the count from
            // the low six bits of the next byte.
            val f = if(countCode == 0) 1 else if(setOf(1,2).contains(countCode)) 2 else nextByte.toInt() and 0x3F
            val conf2 = toc shr 3
            val durationCode = conf2 and 0x03

            // Frame lengths are in microseconds: configs 16 and up give 2.5–20 ms, configs 12–15
            // give 10 or 20 ms, and lower configs give 10, 20, 40 or 60 ms. For example, TOC 0xFC
            // gives config 31, count code 0 and 2500 shl 3 = 20000, so 20000 µs.
            val t = if(conf2 >= 16) 2500 shl durationCode
            else if(conf2 >= 12) 10000 shl (conf2 and 0x1)
            else if(durationCode == 3) 60000 else 10000 shl durationCode
            return f.toLong() * t
        }

        /**
         * Locale.US keeps the decimal point a dot, and alpha is scaled to 0–1 with three decimals;
         * 0x80FF0000 gives "rgba(255,0,0,0.502)".
         */
        @JvmStatic
        fun rgbaString(color: Int): String = "rgba(%d,%d,%d,%.3f)".format(
            Locale.US,
            Color.red(color),
            Color.green(color),
            Color.blue(color),
            Color.alpha(color) / 255.0
        )

        @JvmStatic
        fun setTextStyleTint(textView: AppCompatTextView, themeChoice: Boolean) {
            // The true branch clears the background tint, and the false branch sets a tint from a
            // color resource.
            val tint = if(themeChoice) {
                textView.setTextColor(ColorResourceHelper.getColor(textView.context, 2131100074))
                null
            } else {
                textView.setTextColor(ColorResourceHelper.getColor(textView.context, 2131100077))
                ColorStateList.valueOf(ColorResourceHelper.getColor(textView.context, 2131100871))
            }
            textView.backgroundTintList = tint
        }

        @JvmStatic
        fun parseBigDecimal(bd: String) = bd.also{ checkNumberLength(it) }.toBigDecimal().also { bigDecimal ->
            val scale: Int = bigDecimal.scale()
            // Both very large positive and very large negative scales are rejected; "1e-20000" has
            // scale 20000 and fails here.
            if (abs(scale.toLong()) >= 10_000) {
                throw NumberFormatException("Number has unsupported scale: ".plus(bd))
            }
        }

        @JvmStatic
        fun checkNumberLength(s: String) {
            if (s.length > 10_000) {
                val truncated = s.substring(0, 30)
                throw NumberFormatException("Number string too large: $truncated...")
            }
        }

        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            // android.os.Trace exists only from API 18, so older devices skip tracing silently.
            if (DeviceInfo.SDK_INT >= 18) Trace.beginSection(sectionName)
        }

        @JvmStatic
        fun endTraceSection() {
            if (DeviceInfo.SDK_INT >= 18) Trace.endSection()
        }

        /**
         * Builds the three Opus initialization buffers: the header itself, the codec delay in
         * nanoseconds and the seek pre-roll in nanoseconds, both as native-order longs.
         */
        @JvmStatic
        fun buildOpusPackets(configurationBytes: ByteArray): ArrayList<ByteArray> {
            val seekPreRollNs = 80_000_000L

            // Bytes 10 and 11 form a little-endian sample count at 48 kHz, converted to
            // nanoseconds by multiplying before dividing to keep precision. For example, 0x38,0x01
            // gives 312 samples, which is 6,500,000 ns. The input must be at least 12 bytes long.
            val codecDelayNs = ((configurationBytes[11].toInt() and 0xFF) shl 8 or (configurationBytes[10].toInt() and 0xFF)) * 1_000_000_000L / 48_000

            // The header array is returned as the same object, not a copy, followed by two 8-byte
            // buffers.
            return arrayListOf(
                configurationBytes,
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(codecDelayNs).array(),
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(seekPreRollNs).array()
            )
        }

        @JvmStatic
        fun setOf(vararg keys: Any?): Set<Any?> = keys.toSet()

        /**
         * The returned set is immutable and may hold null.
         */
        @JvmStatic
        fun singletonSetOf(element: Any?): Set<Any?> = Collections.singleton(element)

        @JvmStatic
        fun setViewText(view: AppCompatTextView, value: Any?) {
            // An Int is treated as a string resource id; any other type, including null, clears
            // the text.
            view.text = when(value) {
                is String -> value
                is Int -> view.getStringRes(value)
                else -> null
            }
        }
    }
}
