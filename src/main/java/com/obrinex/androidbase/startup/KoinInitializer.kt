package com.obrinex.androidbase.startup

import android.content.Context
import androidx.startup.Initializer
import setup.AndroidContextSetup
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException

@Suppress("unused")
class KoinInitializer: Initializer<Any> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }

    override fun create(context: Context): Any {
        val ctxSetup = AndroidContextSetup(context)
        synchronized(GlobalContext) { // Synchronize to ensure only 1 Koin instance gets created
            // Create application context
            val app = KoinApplication.init()
            // The null check and the assignment are inside the same lock, so a second start throws
            // instead of replacing the first instance.
            if (GlobalContext.getOrNull() != null) throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            GlobalContext.startKoin(app)

            // Configure application context
            ctxSetup.configure(app)

            // Koin Start method (with eager instance initialization)
            app.createEagerInstances()
        }
        return ""
    }
}
