/*
 * Sets up ads when the app starts, through androidx.startup. create() starts AdsInitTask on an IO
 * coroutine and returns a non-null placeholder without waiting for it.
 */
package com.obrinex.androidbase.startup

import android.content.Context
import androidx.startup.Initializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import setup.AdsInitTask

@Suppress("unused")
class AdsInitializer : Initializer<Any> {

    var initialized = false

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }

    override fun create(context: Context): Any {

        // The task runs on the IO dispatcher, so create() returns before ad setup finishes.
        CoroutineScope(Dispatchers.IO).launch {
            AdsInitTask(this@AdsInitializer, context)
        }
        // return empty Any object because create() cannot return null types
        return ""
    }
}
