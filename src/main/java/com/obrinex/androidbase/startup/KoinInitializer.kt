package com.obrinex.androidbase.startup

import android.content.Context
import androidx.startup.Initializer
import setup.AndroidContextSetup

@Suppress("unused")
class KoinInitializer: Initializer<Any> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }

    override fun create(context: Context): Any {
        val ctxSetup = AndroidContextSetup(context)
        synchronized(Ta.a_2.a) { // Synchronize to ensure only 1 Koin instance gets created
            // Create application context
            val app = Ra.b_2()
            // The null check and the assignment are inside the same lock, so a second start throws
            // instead of replacing the first instance.
            if (Ta.a_2.b != null) throw Va.c_2("A Koin Application has already been started", 1)
            Ta.a_2.b = app.a

            // Configure application context
            ctxSetup.configure(app)

            // Koin Start method (with eager instance initialization)
            app.a.a()
        }
        return ""
    }
}
