/*
 * Main screen that, once the base activity's setup has run, tells its MainViewModel to start.
 */
package com.obrinex.androidbase.navigation

import android.os.Bundle
import androidx.activity.viewModels
import base.BaseActivity
import databinding.ActivityMainBinding
import viewmodel.MainViewModel

class MainActivity : BaseActivity<ActivityMainBinding>() {

    private val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a ViewModel kept across activity recreation gets start called
        // again.
        viewModel.start()
    }

}
