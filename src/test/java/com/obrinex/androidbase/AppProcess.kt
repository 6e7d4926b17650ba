package com.obrinex.androidbase

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts the app's process as Android does: Robolectric creates the application but not the
 * manifest's content providers, so the androidx.startup provider (which runs the app's
 * initializers) is created here. Robolectric keeps the app's classes between tests, so the
 * initializers' and Koin's singletons from an earlier test are dropped first.
 */
fun startAppProcess() {
    GlobalContext.stopKoin()
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.obrinex.androidbase.androidx-startup")
}

/** Runs the main looper until the condition holds (the ad calls run on other threads). */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}
