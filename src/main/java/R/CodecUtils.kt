/*
 * Static helpers on a class that implements L3_2, in groups: argument checks that throw
 * IllegalArgumentException or NullPointerException, null-aware comparison and equality,
 * type-origin wrapping and declaration predicates, ad size and exception-reporting glue, JNI-style
 * method signatures, and Opus setup bytes and packet durations. The only state is the mutable
 * static field cached. Helpers call each other only inside a group: applyOrigin feeds
 * wrapWithOrigin, and the two singleton predicates recurse into each other. On the instance side,
 * a answers false for every class and b always throws.
 */
package R

import abort.AbortSignal
import adconfig.AdSizeGroup
import adsize.AdSizeSpec
import android.content.Context
import builtins.KnownNames
import builtins.MappedNames
import checks.ClassChecks
import checks.DeclarationChecks
import com.google.android.gms.internal.ads.Oi
import com.google.android.gms.internal.ads.XN
import com.google.android.gms.internal.ads.gJ
import com.google.android.gms.internal.ads.jd
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.w2_2
import config.ConfigBuilder
import declarations.ClassDeclaration
import declarations.TypeParameterDeclaration
import flow.ValueCollector
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import jvmnames.TypeDescriptors
import naming.DeclarationNames
import types.BaseType
import types.OriginCarrier
import types.PlainType
import types.PlainTypeWithOrigin
import types.RangeType
import types.RangeTypeWithOrigin
import types.SafeCallback
import types.SimpleTypeArgument
import types.TypeArgument
import types.TypeAttr
import types.UpperBoundEraser
import typeutil.Preconditions
import wrapper.ObjectUnwrapper
import wrapper.WrappedObject

open class CodecUtils() : L3_2
{

    // The Int argument is ignored, so this builds the same object as the no-argument constructor.
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()

    companion object
    {

        // Static and mutable; it starts null, and nothing in this class assigns or reads it.
        @JvmField
        var cached: w2_2? = null

        @JvmStatic
        fun checkNotNegative(value: Int) {
            // Zero passes; only negative values throw, and the exception carries no message.
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgument(message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotNull(`object`: Any?, message: String?) {
            if (`object` == null) {
                throw NullPointerException(message)
            }
        }
        @JvmStatic
        fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
            // Identity is tested first, so two nulls or the same instance give 0 without calling
            // compareTo; after that, null sorts before any non-null value.
            if (a === b) {
                return 0
            }
            if (a == null) {
                return -1
            }
            if (b == null) {
                return 1
            }
            return a.compareTo(b)
        }

        @JvmStatic
        fun troubleshootingUrl(id: String): String {
            // Appends id after '#' on a fixed page address, so the id must already be in anchor
            // form.
            return "https://github.com/google/gson/blob/main/Troubleshooting.md#" + id
        }

        @JvmStatic
        fun abbreviatedTypeOrNull(origin: SafeCallback): SafeCallback? {
            // Returns the carried origin only when origin is itself an OriginCarrier; any other
            // value yields null.
            return (origin as? OriginCarrier)?.origin()
        }

        @JvmStatic
        fun wrapWithOrigin(type: BaseType, origin: SafeCallback?): BaseType {

            // Peels every existing origin layer recursively before deciding, so the result never
            // nests one origin wrapper inside another.
            return if (type is OriginCarrier) {
                wrapWithOrigin(type.unwrapped(), origin)
            } else if (origin != null && origin != type) {
                // Only PlainType and RangeType have origin-carrying forms; any other kind throws
                // XN.
                when (type) {
                    is PlainType -> PlainTypeWithOrigin(type, origin)
                    is RangeType -> RangeTypeWithOrigin(type, origin)
                    else -> throw XN()
                }
            } else {
                type
            }
        }

        @JvmStatic
        fun applyOrigin(type: BaseType, origin: SafeCallback): BaseType {
            // Uses the origin carried by origin, not origin itself; when origin carries none, the
            // result is type stripped of its own origin.
            return wrapWithOrigin(type, abbreviatedTypeOrNull(origin))
        }

        @JvmStatic
        fun isSingletonObjectType(type: SafeCallback): Boolean {
            val descriptor = type.holder().declaration()
            // Only type parameters qualify. Their upper bound goes to isNullableOrSingletonType,
            // which can call back here, so a chain of type-parameter bounds is followed until it
            // reaches some other declaration.
            if (descriptor !is TypeParameterDeclaration) return false

            val classDescriptor = Preconditions.upperBoundOf(descriptor)
            return isNullableOrSingletonType(classDescriptor)
        }

        @JvmStatic
        fun isNullableOrSingletonType(type: SafeCallback): Boolean {

            val classDescriptor = type.holder().declaration()

            // Parsed as (non-null and special and not named EXCLUDED) or
            // isSingletonObjectType(type), so a type parameter can pass through its bound even
            // when the first part fails.
            return classDescriptor != null && DeclarationChecks.isSpecial(classDescriptor) && DeclarationNames.qualifiedNameOf(classDescriptor as ClassDeclaration) != KnownNames.EXCLUDED || isSingletonObjectType(type)


        }

        @JvmStatic
        fun isCoreJvmClass(declaration: ClassDeclaration): Boolean =
            ClassChecks.isEligible(declaration) && DeclarationNames.classIdOrNull(declaration)?.toQualifiedName() in MappedNames.NAMES



        @JvmStatic
        fun collectTo(closure: (ConfigBuilder) -> Unit): ConfigBuilder {
            // Always a fresh builder created with false; the closure mutates it, and the same
            // instance is returned.
            val collector = ConfigBuilder(false)
            closure(collector)
            return collector
        }

        @JvmStatic
        fun buildAdSizeGroup(context: Context, list: List<*>): AdSizeGroup {
            val sizes = ArrayList<AdSizeSpec>()
            // The unchecked cast is not verified per element, so a list holding anything but gJ
            // fails with ClassCastException inside the loop.
            @Suppress("UNCHECKED_CAST")
            for (entry in list as List<gJ>) {
                // Entries with c set become the shared PRESET spec and their a and b are ignored;
                // the rest become specs from a and b, in list order.
                if (entry.c) {
                    sizes.add(AdSizeSpec.PRESET)
                    continue
                }
                sizes.add(AdSizeSpec(entry.a, entry.b))
            }
            return AdSizeGroup(context, sizes.toTypedArray())
        }

        @JvmStatic
        fun reportException(context: WrappedObject, th: Throwable, logTag: String) {
            // The wrapped object must unwrap to a Context, or the cast throws before anything is
            // reported.
            val androidContext = ObjectUnwrapper.unwrap(context)
            val firebaseCrashlytics = Oi.a(androidContext as Context)

            // The rate must be a Double, narrowed to Float; any other type fails the cast before e
            // is called.
            val sampleRate = (jd.g.d() as Double).toFloat()
            firebaseCrashlytics.e(th, logTag, sampleRate)
        }

        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            // The same reference, including two nulls, counts as equal; a null a against a
            // non-null b is false without calling equals.
            return if (a !== b) (a?.equals(b) == true) else true
        }

        /** Emits [arg1] to [function], then aborts with [arg2] as the owner. */
        @JvmStatic
        suspend fun callSuspend(function: ValueCollector<Any?>, arg1: Any?, arg2: Any?): Nothing {
            // If emit throws, that exception propagates and no AbortSignal is raised; the Nothing
            // return type means callers never resume past this call.
            function.emit(arg1)
            throw AbortSignal(arg2)
        }

        /**
         * Return a method signature in JNI format.
         *
         * @param method The method to return a signature for.
         * @return A method signature.
         */
        @JvmStatic
        fun methodSignature(method: Method): String {

            // Joins the name, the parameter descriptors in declaration order inside parentheses
            // with no separator, and the return descriptor; a method with no parameters gives its
            // name, "()", then the return descriptor.
            return method.name + method.parameterTypes.joinToString(
                separator = "",
                prefix = "(",
                postfix = ")"
            ) { TypeDescriptors.descriptorOf(it) } + TypeDescriptors.descriptorOf(method.returnType)
        }

        @JvmStatic
        fun buildOpusPackets(opusHeader: ByteArray): ArrayList<Any> {

            // Integer arithmetic: multiplies by 1,000,000,000, then divides by 48000 and
            // truncates, so 312 gives 6,500,000.
            fun rateMicrosToSampleRate(rateMicros: Long)
            = rateMicros * 1_000_000_000L / 48000L

            // Bytes 10 and 11 form an unsigned little-endian 16-bit value, so the header needs at
            // least 12 bytes or this throws ArrayIndexOutOfBoundsException; bytes 0x38 and 0x01
            // give 312.
            val preSkipMicros = ((opusHeader[10].toInt() and 0xFF) or ((opusHeader[11].toInt() and 0xFF) shl 8)).toLong()


            // Eight bytes in the host's native byte order, so the output differs between little-
            // and big-endian hosts.
            val preSkipBytes = ByteBuffer.allocate(Long.SIZE_BYTES).order(ByteOrder.nativeOrder())
                .putLong(rateMicrosToSampleRate(preSkipMicros)).array()


            fun rateMicrosToCodecMicros(rateMicros: Int)
            = rateMicros * 1000L

            // Fixed value: 80,000 times 1000 is 80,000,000, stored the same native-order way.
            val seekPreRollBytes =
                ByteBuffer.allocate(Long.SIZE_BYTES).order(ByteOrder.nativeOrder())
                    .putLong(
                        rateMicrosToCodecMicros(
                            80_000,
                        )
                    ).array()

            // The order is fixed: the header array itself (not a copy), then the pre-skip bytes,
            // then the seek pre-roll bytes.
            val opusCodecPrivateOneD = ArrayList<Any>(3)
            opusCodecPrivateOneD.add(opusHeader)
            opusCodecPrivateOneD.add(preSkipBytes)
            opusCodecPrivateOneD.add(seekPreRollBytes)
            return opusCodecPrivateOneD
        }


        @JvmStatic
        fun opusPacketDurationMicros(
            firstByteOfAudioFrame: Byte,
            secondByteOfAudioFrameStereo: Byte
        ): Long {

            val firstByteUnsigned = firstByteOfAudioFrame.toInt() and 0xFF

            // The low two bits choose the frame count: 0 means one frame, 1 or 2 mean two, and 3
            // takes the low six bits of the second byte, which can be 0 and then makes the
            // duration 0.
            val numberOfSamples =
                when (firstByteOfAudioFrame.toInt() and 3) {
                    0 -> 1

                    1, 2 -> 2

                    else -> (secondByteOfAudioFrameStereo.toInt() and 63)
                }
            val statsTable = intArrayOf(10_000, 20_000, 40_000, 60_000)
            val microsecTableIndex = (firstByteUnsigned shr 3) and 3

            val microsPerOpusFrame =
                if (firstByteUnsigned and 0x80 != 0) {

                    2500 shl microsecTableIndex
                } else if (firstByteUnsigned and 0x60 == 0x60) {

                    10_000 shl (microsecTableIndex and 0x1)
                } else {
                    statsTable[microsecTableIndex]
                }
            // For example, first byte 0x0B has low bits 3 and index 1, so 20,000 per frame; a
            // second byte of 0x05 gives 5 frames and 100,000 in total.
            return microsPerOpusFrame.toLong() * numberOfSamples
        }

    }




    open fun substituteUpperBound(
        typeParameter: TypeParameterDeclaration,
        typeAttr: TypeAttr,
        typeParameterUpperBoundEraser: UpperBoundEraser,
        erasedUpperBound: SafeCallback
    ): TypeArgument {
        // Only erasedUpperBound is used; the other arguments are ignored, and the result always
        // carries 3.
        return SimpleTypeArgument(erasedUpperBound, 3)
    }

    override fun a(type: Class<*>?): Boolean {
        return false
    }

    override fun b(type: Class<*>?): N3_2 {
        // Always throws IllegalStateException, whatever the argument.
        throw IllegalStateException("This should never be called.")
    }
}
