package premium

import app.iap.AdConfig

/** Run by the premium state once billing answers: hands the answer (null counts as not premium) on. */
class PendingPremiumCallback(
    private val state: AdConfig,
    private val onPremiumChecked: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() = onPremiumChecked(state.isPremium == true)
}
