package app.prefs

/** An Int kept in the app's preferences (PrefsHolder.prefs) under one key. */
class IntPref(private val key: String) {
    /** The stored value, or null when none is stored. */
    fun get(): Int? = PrefsHolder.prefs?.takeIf { it.contains(key) }?.getInt(key, 0)

    fun get(default: Int): Int = get() ?: default

    fun getOrDefault(default: Int): Int = get(default)

    fun set(value: Int) {
        PrefsHolder.prefs?.edit()?.putInt(key, value)?.apply()
    }
}
