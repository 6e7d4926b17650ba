package com.obrinex.androidbase.screen.history

import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.Analytics
import app.callbacks.IndexedCallback
import app.config.SessionIntervals
import app.history.HistoryActions
import app.history.menu.HistoryDateComparator
import app.history.menu.InjectableActivity
import app.history.menu.LoadAdLambda
import app.history.ui.HistoryAdapter
import app.iap.AdConfig
import app.listeners.ClickDispatcher
import app.listeners.TaggedClickListener
import app.prefs.PrefsApp
import app.presenter.HistoryActivityPresenter
import app.theme.ThemeManager
import app.ui.binding.KeyboardThemeBinding
import app.ui.click.ClickDispatcher as UiClickDispatcher
import app.util.ActivityHelper
import app.ui.widget.gone
import com.obrinex.androidbase.CustomApplication
import com.obrinex.androidbase.R
import com.obrinex.androidbase.data.models.GroupedHistory
import com.obrinex.androidbase.data.models.History
import com.obrinex.androidbase.data.models.HistoryItem
import com.obrinex.androidbase.type.theme.KeyboardType
import javax.inject.Inject

class HistoryActivity : InjectableActivity<KeyboardThemeBinding>() {
    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }

    private var interShown: Boolean = false
    private val adapterLazy by lazy {
        HistoryAdapter(
            this.prefUtils,
            HistoryMoreOptionPopup(this),
            HistoryItemClickHandler(this),
        )
    }
    private val presenterLazy by lazy { HistoryActivityPresenter(this) }

    @Inject
    lateinit var prefUtils: HistoryActions

    override fun getLayoutId(): Int {
        return R.layout.activity_history
    }

    override fun initView() {
        Analytics.logEvent("HistoryScr_Show", null)
        ActivityHelper.withApplication(this) {
            // Only an explicit false starts the ad preload.
            if (AdConfig.isPremium == false) {
                checkShowInterAdvance(it)
            }
        }
    }

    fun showInterMenu(activity: HistoryActivity, loadAds: () -> Unit) {
        Log.d("appdebug", "showInterMenu: ")
        activity.menu.isShown = true
        activity.menu.show()
        // Premium users get the callback directly with no ad step. The menu is already shown
        // either way.
        if (AdConfig.isPremium == true) {
            loadAds.invoke()
        } else {
            ActivityHelper.withApplication(activity, LoadAdLambda(activity, loadAds))
        }
    }

    private fun checkShowInterAdvance(application: CustomApplication) {
        val listInterGroupHistory = SessionIntervals.interHistoryList
        // The !! throws if preferences have not been initialised before this screen opens.
        val presesId = PrefsApp.preferences!!.getInt("KEY_COUNT_OPEN_APP", 0)
        Log.d("appdebug", "checkShowInterAdvance: list = $listInterGroupHistory")
        Log.d("appdebug", "checkShowInterAdvance: current ses = $presesId")

        // The first element selects a mode: -1 or -2 for parity, -3 for always after a threshold,
        // 0 for never, anything else for an explicit list of session numbers.
        when {
            listInterGroupHistory.isEmpty() -> {
                interShown = false
            }

            // The threshold is the second-to-last element, or 0 when the list has one element. At
            // or below it only listed sessions qualify. With [-1, 3, 5, 7], sessions 3 and 5
            // qualify by listing, 7 qualifies as odd, and 6 does not.
            listInterGroupHistory.first() == -1 || listInterGroupHistory.first() == -2 -> {
                val isOdd = listInterGroupHistory.first() == -1
                if (presesId > listInterGroupHistory.getOrNull(listInterGroupHistory.size - 2)
                        ?: 0
                ) {
                    // Equality is left-associative, so this is (presesId % 2 == 1) == isOdd. For
                    // -2, session 8 gives false == false, which is true.
                    interShown = presesId % 2 == 1 == isOdd
                    if (interShown) application.loadInterAds()
                } else {
                    interShown = listInterGroupHistory.contains(presesId)
                    if (interShown) application.loadInterAds()
                }
            }
            // Every session above the threshold qualifies. With [-3, 2, 4], sessions 2 and 5 show
            // and 3 does not.
            listInterGroupHistory.first() == -3 -> {
                interShown = if (presesId > (listInterGroupHistory.getOrNull(listInterGroupHistory.size - 2)
                        ?: 0)
                ) {
                    true
                } else {
                    listInterGroupHistory.contains(presesId)
                }
                if (interShown) application.loadInterAds()
            }
            listInterGroupHistory.first() == 0 -> {
                interShown = false
            }
            else -> {
                interShown = listInterGroupHistory.contains(presesId)
                if (interShown) application.loadInterAds()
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
        val historiesTemp = prefUtils.getHistories()
        updateEmptyState(historiesTemp)
        // The list is reversed in place after the emptiness check, so the order does not affect
        // that check.
        historiesTemp.reverse()
        with(adapterLazy) {
            // Nhóm lịch sử theo ngày sử dụng O(n)
            val groupedMap = historiesTemp.groupBy { it.time }
            val groupedHistories = groupedMap.map { (date, items) ->
                GroupedHistory(date, items)
            }.sortedWith(HistoryDateComparator())

            // Thêm dữ liệu đã nhóm vào adapter
            val processedItems = mutableListOf<HistoryItem>()
            // Each day adds one header row of type 0 followed by its items as type 1. Two days
            // with 2 and 1 entries give 5 rows.
            groupedHistories.forEach { group ->
                processedItems.add(HistoryItem(0, group.date))
                group.items.forEach { item ->
                    processedItems.add(HistoryItem(1, item))
                }
            }

            setHistories(processedItems)
            binding.listView.adapter = this
        }
    }

    fun updateEmptyState(historiesTemp: ArrayList<History>) {
        if (historiesTemp.isEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.titleView.visibility = View.GONE
        } else {
            binding.layoutEmpty.gone()
            binding.titleView.visibility = View.VISIBLE
        }
    }


    fun returnHistoryInput(item: History) {
        // The value is written with apply before finishing, and the caller reads it when result
        // 2001 arrives.
        prefUtils.editor.putString("KEY_PREF_HISTORY_INPUT", item.calculation).apply()
        setResult(2001)
        finish()
    }
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            IndexedCallback(8)
        )


    override fun onDestroy() {
        CustomApplication.counter
        System.currentTimeMillis()
        super.onDestroy()
    }
}
