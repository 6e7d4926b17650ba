package com.obrinex.androidbase.screen.first_theme

import com.obrinex.androidbase.model.BackgroundModel

/** A background tapped in the setup list: it waits as the screen's pending choice until Next. */
class BackgroundSelectListener(private val fragment: SetupBackgroundFragment) : (BackgroundModel) -> Unit {
    override fun invoke(model: BackgroundModel) {
        fragment.pendingModel = model
    }
}
