/*
 * A pool and a byte reader share one class whose storage field gets a different type from each
 * constructor: an object array for release and acquire, a ByteBufferHolder for readVarInt, and a
 * bi for c. Each method casts storage to the type it needs, so a method that doesn't match the
 * constructor used fails with ClassCastException. In the array case size counts pooled objects; in
 * the holder case it totals the bytes readVarInt has consumed.
 */
package R

import media.ByteBufferHolder
import extractor.ByteInput
import com.google.android.gms.internal.ads.bi
import com.google.android.gms.internal.ads.rp
import com.google.android.gms.internal.ads.zI

/** A simple object pool. */

open class ObjectPool : BufferPool, zI {
    /**
     * Creates a pool holding at most [maxPoolSize] objects.
     *
     * @param maxPoolSize the maximum number of pooled objects.
     */
    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        this.storage = arrayOfNulls<Any>(maxPoolSize)
        this.size = 0
    }

    /**
     * Eight bytes hold the longest value readVarInt accepts: one lead byte plus at most seven
     * more.
     */
    constructor() {
        this.storage = ByteBufferHolder(8)
        this.size = 0
    }

    constructor(value: bi, max: Int) {
        this.storage = value
        this.size = max
    }


    var size: Int
    val storage: Any

    override fun release(instance: Any): Boolean {
        var isInPool = false
        // The identity scan covers only occupied slots; releasing the same instance twice throws
        // IllegalStateException.
        for (i in 0..<this.size) {
            if ((storage as Array<Any>)[i] === instance) {
                isInPool = true
                break
            }
        }
        check(isInPool.not()) { "Already in the pool!" }
        var added = false
        val currentSize = size
        val items = storage as Array<Any?>
        // When every slot is full, the instance is dropped and false is returned.
        if (currentSize < items.size) {

            items[currentSize] = instance
            this.size++
            added = true
        }
        return added
    }

    override fun acquire(): Any? {
        var instance: Any? = null
        if (this.size > 0) {
            val lastPooledIndex = size - 1
            val items = storage as Array<Any?>
            instance = items[lastPooledIndex]
            // The last instance released comes out first; its slot is cleared so the pool stops
            // referencing it.
            items[lastPooledIndex] = null
            size--
        }
        return instance
    }

    override fun c(buffer: Any) {
        (buffer as rp).R(storage as bi, size)
    }

    fun readVarInt(input: ByteInput): Long {
        val out: Long
        val buf = storage as ByteBufferHolder
        input.readFully(buf.data, 0, 1)
        val initial = 0xFF and buf.data[0].toInt()
        // A zero lead byte has no marker bit, so this returns Long.MIN_VALUE and leaves size
        // unchanged.
        if (initial == 0) {
            out = Long.MIN_VALUE
        } else {
            var streamMask = 0x80
            var extraBytes = 0
            // Each leading zero bit adds one byte; lead byte 0x40 stops at mask 0x40 with one
            // extra byte, so with 0x02 next the result is 2 and size grows by 2.
            while (0 == initial and streamMask) {
                streamMask = streamMask shr 1
                ++extraBytes
            }

            var value = (initial and streamMask.inv()).toLong()
            input.readFully(buf.data, 1, extraBytes)
            for (i in 0..<extraBytes) {
                value = value shl 8
                value += 0xFF and buf.data[i + 1].toInt()
            }

            this.size += extraBytes + 1
            out = value.toLong()
        }
        return out
    }
}
