/*
 * Shows the history strings stored in PrefUtils in a vertical RecyclerView, newest first, and lets
 * the user clear them. onViewCreated reads the list once, reverses it in place and gives it to the
 * adapter. Delete-all wipes storage, empties that same local list and resets the adapter.
 * updateEmptyState picks which views show from the list size, so it runs both on load and after
 * delete-all.
 */
package com.obrinex.androidbase.screen.main

import adapter.HistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import base.BaseHistoryFragment
import com.obrinex.androidbase.CustomApplication
import common.logEvent
import databinding.HistoryBinding
import prefs.PrefUtils
import viewmodel.MainFragmentViewModel as MainViewModel
import java.util.Collections
import javax.inject.Inject

class HistoryFragmentNew : BaseHistoryFragment() {
    @Inject
    lateinit var prefUtils: PrefUtils

    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Lazy, so prefUtils is read only on first use; touching it earlier would throw for an
     * uninitialised lateinit.
     */
    private val historyAdapter by lazy { HistoryAdapter(prefUtils, HistoryItemClickListener(this), HistoryItemDeleteListener(this)) }

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        return HistoryBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun onPause() {
        super.onPause()
        // Shared timestamp on the application, overwritten each time this fragment pauses.
        CustomApplication.lastPauseTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        logEvent("HistoryScr_Show")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireContext()
        (binding as HistoryBinding).apply {
            rcvHistory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val data = prefUtils.getHistory()
            updateEmptyState(data)
            // Newest entries first
            Collections.reverse(data)
            historyAdapter.setData(data)
            rcvHistory.adapter = historyAdapter

            txtClose.setOnClickListener {
                back()
            }
            ctDeleteAll.setOnClickListener {
                prefUtils.removeHistoryList()
                // Clearing the captured list keeps it in step with storage; the adapter gets a
                // fresh ArrayList rather than this one.
                updateEmptyState(data.apply { clear() })
                historyAdapter.setData(ArrayList())
            }
        }
    }

    /**
     * When the list is empty, lnEmpty shows and ctDeleteAll hides; otherwise the reverse, so
     * delete-all is never offered with nothing to delete.
     */
    private fun updateEmptyState(data: java.util.ArrayList<String>) {
        if (data.isEmpty()) {
            (binding as HistoryBinding).lnEmpty.visibility = View.VISIBLE
            (binding as HistoryBinding).ctDeleteAll.visibility = View.GONE
        } else {
            (binding as HistoryBinding).lnEmpty.visibility = View.GONE
            (binding as HistoryBinding).ctDeleteAll.visibility = View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
