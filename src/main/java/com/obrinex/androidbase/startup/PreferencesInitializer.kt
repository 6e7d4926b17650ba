/*
 * When the app starts, stores the private "ECO_MY_PREF" shared preferences and the application
 * context in PrefsHolder's global fields.
 */
package com.obrinex.androidbase.startup

import android.content.Context
import androidx.startup.Initializer
import app.prefs.PrefsHolder

@Suppress("unused")
class PreferencesInitializer : Initializer<Any> {

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }

    override  fun create(context: Context): Any {

       PrefsHolder.prefs = context.getSharedPreferences("ECO_MY_PREF", Context.MODE_PRIVATE)
       // Stores applicationContext rather than the given context, so the saved reference is not
       // tied to one component.
       PrefsHolder.context = context.applicationContext
        return ""
    }
}
