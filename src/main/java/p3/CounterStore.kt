package p3

import app.prefs.IntPref

/** How many times the unit-conversion screen opened, kept under "KEY_UNIT_CONVERSION_OPEN_COUNT". */
object CounterStore {
    @JvmField
    val openCount = Counter(IntPref("KEY_UNIT_CONVERSION_OPEN_COUNT"))

    class Counter(private val pref: IntPref) {
        /** Null while nothing has been stored. */
        fun read(): Int? = pref.get()

        fun write(value: Int) = pref.set(value)
    }
}
