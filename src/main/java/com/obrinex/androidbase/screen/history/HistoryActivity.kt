/*
 * Shows the saved calculation history as a list grouped by date, and decides per app session
 * whether an interstitial should come before leaving the screen. For non-premium users, initView
 * runs the session rule in checkShowInterAdvance, which sets showAdOnBack and preloads the
 * interstitial. setupObservers builds the adapter rows from HistoryActions. Choosing an entry
 * stores its calculation in preferences and finishes with result 2001, while deleting all clears
 * both the adapter list and the stored history.
 */
package com.obrinex.androidbase.screen.history

import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.Analytics
import app.config.SessionIntervals
import app.prefs.HistoryActions
import app.history.menu.HistoryDateComparator
import app.history.menu.InjectableActivity
import app.history.menu.LoadAdLambda
import app.history.ui.HistoryAdapter
import app.iap.AdConfig
import app.listeners.ClickDispatcher
import app.listeners.TaggedClickListener
import app.prefs.PrefsHolder as PrefsApp
import app.settings.SimpleBindingDialog as HistoryActivityPresenter
import themepref.ThemePrefs as ThemeManager
import app.ui.binding.KeyboardThemeBinding
import app.ui.click.ClickDispatcher as UiClickDispatcher
import app.util.ActivityHelper
import app.ui.widget.setGone as gone
import android.content.Context
import android.media.AudioManager
import app.history.menu.AdRequestLambda
import com.obrinex.androidbase.CustomApplication
import com.obrinex.androidbase.R
import com.obrinex.androidbase.data.models.GroupedHistory
import com.obrinex.androidbase.data.models.History
import com.obrinex.androidbase.data.models.HistoryItem
import com.obrinex.androidbase.type.theme.KeyboardType
import javax.inject.Inject

/** The empty-state view of the history layout. */
private val KeyboardThemeBinding.layoutEmpty get() = rootLayout

class HistoryActivity : InjectableActivity<KeyboardThemeBinding>() {
    companion object {
        const val DEFAULT_RESULT_CODE = 0

        @JvmStatic
        fun showInterMenu(activity: HistoryActivity, loadAds: () -> Unit) = activity.showInterMenuOf(activity, loadAds)
    }

    /** Whether back shows an interstitial first; set by the session rule in checkShowInterAdvance. */
    @JvmField
    var showAdOnBack: Boolean = false
    @JvmField
    val adapterLazy = lazy {
        HistoryAdapter(
            this.prefUtils,
            HistoryMoreOptionPopup(this),
            HistoryItemClickHandler(this),
        )
    }
    @JvmField
    val presenterLazy = lazy { HistoryActivityPresenter(this) }

    /** The interstitial flow's state; isShown is set while an ad is on screen. */
    val menu get() = getNavigationState()

    fun getNavigationState() = getViewModel()

    /** Runs an interstitial request, once the interstitial cache has finished loading. */
    val adLoader = AdLoader()

    inner class AdLoader {
        fun load(request: AdRequestLambda) {
            request.b(0)
        }
    }

    @Inject
    lateinit var prefUtils: HistoryActions

    override fun getLayoutId(): Int {
        return R.layout.activity_history
    }

    override fun initView() {
        Analytics.logEvent("HistoryScr_Show", null)
        ActivityHelper.withApplication(this) {
            if (AdConfig.isPremium == false) {
                checkShowInterAdvance(it)
            }
        }
    }

    /**
     * The interstitial state is marked shown before it is displayed. Premium users skip ad loading
     * and loadAds runs at once; for others, loadAds is wrapped in LoadAdLambda and run through the
     * application.
     */
    fun showInterMenuOf(activity: HistoryActivity, loadAds: () -> Unit) {
        Log.d("appdebug", "showInterMenu: ")
        activity.menu.isShown = true
        activity.menu.show()
        if (AdConfig.isPremium == true) {
            loadAds.invoke()
        } else {
            ActivityHelper.withApplication(activity, LoadAdLambda(activity, loadAds))
        }
    }

    /**
     * Sets showAdOnBack from the session list and the app-open count, and preloads the
     * interstitial only when it will be shown. The first element picks the rule: -1 means odd
     * sessions, -2 even sessions, -3 every session, 0 none, and any other value only the listed
     * sessions. For -1, -2 and -3, the element before the last is a threshold, and at or below it
     * only listed sessions count.
     */
    private fun checkShowInterAdvance(application: CustomApplication) {
        val listInterGroupHistory = SessionIntervals.interHistoryList
        val presesId = PrefsApp.prefs!!.getInt("KEY_COUNT_OPEN_APP", 0)
        Log.d("appdebug", "checkShowInterAdvance: list = $listInterGroupHistory")
        Log.d("appdebug", "checkShowInterAdvance: current ses = $presesId")

        when {
            listInterGroupHistory.isEmpty() -> {
                showAdOnBack = false
            }

            listInterGroupHistory.first() == -1 || listInterGroupHistory.first() == -2 -> {
                val isOdd = listInterGroupHistory.first() == -1
                // With a single element, getOrNull(-1) is null, so the threshold falls back to 0.
                // For example, the list [-1, 3, 5, 7] gives threshold 5: session 9 is odd and
                // above it, so true; session 8 gives false; session 3 is listed, so true.
                if (presesId > listInterGroupHistory.getOrNull(listInterGroupHistory.size - 2)
                        ?: 0
                ) {
                    // This parses as (presesId % 2 == 1) == isOdd, so -1 matches odd counts and -2
                    // even ones.
                    showAdOnBack = presesId % 2 == 1 == isOdd
                    if (showAdOnBack) application.loadInterAds()
                } else {
                    showAdOnBack = listInterGroupHistory.contains(presesId)
                    if (showAdOnBack) application.loadInterAds()
                }
            }
            listInterGroupHistory.first() == -3 -> {
                showAdOnBack = if (presesId > (listInterGroupHistory.getOrNull(listInterGroupHistory.size - 2)
                        ?: 0)
                ) {
                    true
                } else {
                    listInterGroupHistory.contains(presesId)
                }
                if (showAdOnBack) application.loadInterAds()
            }
            listInterGroupHistory.first() == 0 -> {
                showAdOnBack = false
            }
            else -> {
                showAdOnBack = listInterGroupHistory.contains(presesId)
                if (showAdOnBack) application.loadInterAds()
            }
        }
    }

    override fun setupListeners() {
        binding.iconView.setOnClickListener(TaggedClickListener(3, this))
        binding.titleView.setOnClickListener(ClickDispatcher(4, this))
        binding.valueView.setOnClickListener(UiClickDispatcher(3, this))
    }

    override fun setupObservers() {
        binding.keyboardType = ThemeManager.getKeyboardType(KeyboardType.TYPE_DF)
        binding.listView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Emptiness is checked before reversing because order does not change it; reverse works in
        // place on the list returned by getHistories.
        val historiesTemp = prefUtils.getHistories()
        updateEmptyState(historiesTemp)
        historiesTemp.reverse()
        with(adapterLazy.value) {
            // Nhóm lịch sử theo ngày sử dụng O(n)
            val groupedMap = historiesTemp.groupBy { it.time }
            val groupedHistories = groupedMap.map { (date, items) ->
                GroupedHistory(date, items)
            }.sortedWith(HistoryDateComparator<Any>())

            // Thêm dữ liệu đã nhóm vào adapter
            val processedItems = mutableListOf<HistoryItem>()
            // Each date becomes one view-type-0 header row followed by one view-type-1 row per
            // entry. For example, reversed [c(d1), b(d2), a(d1)] gives the blocks d1, c, a and d2,
            // b, with block order set by HistoryDateComparator.
            groupedHistories.forEach { group ->
                processedItems.add(HistoryItem(0, group.date))
                group.items.forEach { item ->
                    processedItems.add(HistoryItem(1, item))
                }
            }

            listHistory = processedItems
            binding.listView.adapter = this
        }
    }

    /**
     * The title is shown only when there is history; otherwise the empty view takes its place.
     */
    fun updateEmptyState(historiesTemp: ArrayList<History>) {
        if (historiesTemp.isEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.titleView.visibility = View.GONE
        } else {
            binding.layoutEmpty.gone()
            binding.titleView.visibility = View.VISIBLE
        }
    }


    /**
     * The choice goes back through preferences rather than the result intent, so the caller gets
     * only code 2001 and must read KEY_PREF_HISTORY_INPUT.
     */
    fun returnHistoryInput(item: History) {
        prefUtils.editor.putString("KEY_PREF_HISTORY_INPUT", item.calculation).apply()
        setResult(2001)
        finish()
    }
    /** Clears the list and the stored history, and shows the empty state. */
    fun deleteAllHistory() {
        // Both the adapter's list and the stored history are emptied, so reopening the screen also
        // shows nothing.
        val adapter = adapterLazy.value
        adapter.listHistory.clear()
        prefUtils.saveHistory(ArrayList())
        adapter.notifyDataSetChanged()
        updateEmptyState(ArrayList())
    }

    fun deleteAllHistory(confirmed: Boolean) = deleteAllHistory()

    /** The key click, when button sounds are on in the settings. */
    fun playSound() {
        if (prefUtils.prefs.getBoolean("KEY_SETTING_IS_ENABLE_BUTTON_SOUND", false)) {
            (getSystemService(Context.AUDIO_SERVICE) as AudioManager).playSoundEffect(AudioManager.FX_KEY_CLICK, 1f)
        }
    }

    /**
     * Registered during construction, since registerForActivityResult must be called before the
     * activity starts; the empty callback drops every result.
     */
    @JvmField
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }


    override fun onDestroy() {
        CustomApplication.counter
        System.currentTimeMillis()
        super.onDestroy()
    }
}
