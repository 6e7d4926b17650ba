package app.util

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

/** Runs onBackPressed for back presses while the owner is at least started. */
fun doOnBackPressed(
    dispatcher: OnBackPressedDispatcher,
    owner: LifecycleOwner,
    onBackPressed: (OnBackPressedCallback) -> Any?
): OnBackPressedCallback = dispatcher.addCallback(owner) { onBackPressed(this) }
