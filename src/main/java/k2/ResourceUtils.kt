package k2

import app.prefs.PrefsHolder

/** The app's resources, read through the application context. */
object ResourceUtils {
    fun getString(id: Int): String = PrefsHolder.context.getString(id)
}
