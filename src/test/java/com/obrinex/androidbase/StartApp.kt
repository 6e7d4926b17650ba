package com.obrinex.androidbase

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.prefs.PrefsHolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (see README): starts the app from its launcher activity as a new install
 * (or, with -Dlater=true, as a later launch), runs the main looper, follows the activities it
 * starts, and for each screen prints the activity and its visible texts and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val adServer = adserver.AdServer()
        app.network.AdServerSettings.baseUrl = adServer.start()
        startAppProcess()
        // the rates-service stand-in (stubs/ratesservice) on a free port, for the currency screen
        val rates = ratesservice.RatesServer(ratesservice.RatesServer.RATES_FILE, 0).apply { start() }
        app.api.CurrencyApiSettings.baseUrl = rates.url()
        if (System.getProperty("later") == "true") PrefsHolder.prefs!!.edit().putInt("KEY_COUNT_OPEN_APP", 1).commit()
        val screens = File(System.getProperty("screens", "target/screens")).apply { mkdirs() }
        val application = RuntimeEnvironment.getApplication()
        var intent: Intent? = application.packageManager.getLaunchIntentForPackage(application.packageName)
        var step = 1
        while (intent != null) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
            report(activity, File(screens, "%02d-%s.png".format(step++, type.simpleName)))
            intent = shadowOf(activity).nextStartedActivity
        }
        adServer.stop()
        rates.stop()
    }

    private fun report(activity: Activity, png: File) {
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString().replace('\n', ' '))
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        println("== ${activity.javaClass.name}")
        println("   texts: ${texts.joinToString(" | ")}")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $png")
    }
}
