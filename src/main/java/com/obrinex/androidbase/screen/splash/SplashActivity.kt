/*
 * Counts app launches in preferences and shows the icon with a random tip. It then runs a
 * coroutine in lifecycleScope that waits a few seconds before routing to onboarding or the main
 * screen. The isResumed and shouldOpenNext flags let navigation happen only while the screen is in
 * the foreground. If the wait ends while the screen is paused, navigation is postponed to the next
 * onResume.
 */
package com.obrinex.androidbase.screen.splash

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import activity.BaseBindingActivity
import app.prefs.HistoryActions
import app.ui.binding.IconTitleBaseBinding
import app.analytics.Analytics
import util.ImageUtils
import com.obrinex.androidbase.R
import com.obrinex.androidbase.screen.main.MainActivity
import com.obrinex.androidbase.screen.onboard.OnboardActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.iap.AdConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : BaseBindingActivity<IconTitleBaseBinding>() {
    @Inject
    lateinit var prefUtils: HistoryActions
    /**
     * Counts elapsed wait steps for splashNavigation. It is never reset, so the loop runs only
     * once per activity instance.
     */
    private var retryCount = 0

    private var isResumed = false
    private var shouldOpenNext = false

    /**
     * The minimum number of wait steps; 2 * stepCount is the cap while premium state is unknown.
     */
    private val stepCount = 2

    private var navigationJob: Job? = null

    override fun getLayoutId() = R.layout.activity_splash

    override fun initView() {

        Analytics.logEvent("SplashScr_Show", null)
        var countOpenApp = prefUtils.prefs.getInt("KEY_COUNT_OPEN_APP", 0)
        // Pre-increment stores the count that includes this launch. On a first install the stored
        // value is 1, which openOnboardingOrMain maps to onboarding.
        prefUtils.editor.putInt("KEY_COUNT_OPEN_APP", ++countOpenApp).apply()
        ImageUtils.setImageRes(binding.mIcon, R.drawable.launcher_icon_cropped)
        navigationJob = lifecycleScope.launch {
            splashNavigation(this@SplashActivity)
        }
    }

    override fun setupListeners() =  Unit

    /**
     * Shows a random tip from R.array.tips_list2 in binding.mTitle.
     */
    override fun setupObservers() {
        val tips = resources.getStringArray(R.array.tips_list2)
        binding.mTitle.text = tips.random()
    }

    fun openOnboardingOrMain() {
        Log.d("dev_user", "openOnboardingOrMain: ")
        navigationJob?.cancel()
        // A count of exactly 1 opens onboarding; any other value, including 0, opens the main
        // screen.
        val intent = when (prefUtils.prefs.getInt("KEY_COUNT_OPEN_APP", 0)) {
            1 -> Intent(this, OnboardActivity::class.java)
            else -> Intent(this, MainActivity::class.java)
        }
        startActivity(intent)
        // Finishing removes the splash so Back from the next screen does not return here.
        finish()
    }


    /**
     * Shows the splash for stepCount steps, waiting for the premium state from billing on the
     * way; when billing does not answer in time the app goes on without it. Then opens the next
     * screen, at once if the splash is resumed, else when it resumes.
     */
    private suspend fun splashNavigation(activity: SplashActivity) {
        // Because && binds tighter than ||, the loop always runs stepCount steps and then keeps
        // going only while isPremium is null. With stepCount 2 and STEP_MILLIS 1000, the wait is 2
        // s when the premium state is known and at most 4 s when it is not.
        while (retryCount < stepCount || AdConfig.isPremium == null && retryCount < 2 * stepCount) {
            retryCount++
            delay(STEP_MILLIS)
        }
        // If the screen is paused, the flag is left for onResume to act on.
        if (activity.isResumed) activity.openOnboardingOrMain() else activity.shouldOpenNext = true
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Completes a navigation that finished its wait while the screen was paused.
        if (shouldOpenNext) {
            openOnboardingOrMain()
        }
    }

    private companion object {
        const val STEP_MILLIS = 1000L
    }
}
