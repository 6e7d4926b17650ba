package com.obrinex.androidbase.screen.health

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.obrinex.androidbase.R

/**
 * Test-only host: this version has no activity for the health screens, so the tests show their
 * navigation graph (res/xml/nav_health.xml) in this bare activity.
 */
class HealthHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.fragment_container })
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.nav_health)
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, host)
                .setPrimaryNavigationFragment(host).commitNow()
        }
    }
}
