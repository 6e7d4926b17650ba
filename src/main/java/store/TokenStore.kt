package store

import app.prefs.PrefsHolder
import themepref.ThemePrefs

/** The currency API's bearer token, kept in the app's preferences. */
class TokenStore {
    fun getBearerToken(): String? = PrefsHolder.prefs?.getString("KEY_PREF_BEARER_TOKEN", null)

    fun setToken(token: String) {
        PrefsHolder.prefs?.edit()?.putString("KEY_PREF_BEARER_TOKEN", token)?.apply()
    }

    companion object {
        /** The keyboard theme store, as the currency screen reads it. */
        @JvmField
        val keyboardType = ThemePrefs.keyboardType
    }
}
