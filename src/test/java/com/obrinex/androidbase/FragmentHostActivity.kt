package com.obrinex.androidbase

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.hilt.internal.GeneratedComponentManager
import managers.ComponentManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test-only host for the screens that no activity of this version opens (GPA, world time). Like
 * the app's activities it is a component entry point (its component is built from the
 * application's); it shows the fragment class named in its intent.
 */
class FragmentHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val components by lazy { ComponentManager(this) }

    override fun generatedComponent(): Any = components.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }

    companion object {
        private const val FRAGMENT = "fragment"

        /** Declares the host to the package manager (for the tests only) and starts it showing [fragment]. */
        fun launch(fragment: Class<out Fragment>): ActivityController<FragmentHostActivity> {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
                name = FragmentHostActivity::class.java.name
                packageName = app.packageName
                applicationInfo = app.applicationInfo
            })
            val intent = Intent(app, FragmentHostActivity::class.java).putExtra(FRAGMENT, fragment.name)
            return Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup()
        }
    }
}
