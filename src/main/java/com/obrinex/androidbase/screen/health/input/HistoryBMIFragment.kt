/*
 * Shows the stored BMI history as a list, newest first, and sends list actions either to a
 * delete-all confirmation or to the result screen for one entry. The list follows
 * historyViewModel.getAll() for as long as the view exists, so rows removed by deleteAll() reach
 * the screen through that same flow rather than through a manual refresh. The confirmation's
 * answer comes back as a fragment result whose listener is registered just before the dialog
 * opens.
 */
package com.obrinex.androidbase.screen.health.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.BaseViewBindingFragment
import app.bmi.directions.ActionHistoryBMIFragmentToDeleteConfirm
import app.bmi.directions.ActionHistoryBMIFragmentToHealthResultFragment
import app.history.ui.BmiHistoryAdapter
import app.ui.binding.AbstractBmiHistoryBinding
import com.obrinex.androidbase.ui_state.bmi.BmiHistoryUIState
import dao.BmiHistoryDao
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class HistoryBMIFragment : BaseViewBindingFragment<AbstractBmiHistoryBinding>() {
    val historyViewModel: BmiHistoryDao by inject()

    private val adapter = BmiHistoryAdapter(
        {
            // The listener is registered before navigating so the dialog's answer has somewhere to
            // go. It clears itself on the first result, so each confirmation is handled once, and
            // it deletes only when the boolean stored under the key is true.
            setFragmentResultListener("KEY_CONFIRM_DELETE") { requestKey, bundle ->
                clearFragmentResultListener(requestKey)
                if (bundle.getBoolean(requestKey)) {
                    historyViewModel.deleteAll()
                }
            }
            navigate(ActionHistoryBMIFragmentToDeleteConfirm(isSingle = false))
        },
        {
            navigate(
                ActionHistoryBMIFragmentToHealthResultFragment(it.inputHealthUIState)
            )
        }
    )

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): AbstractBmiHistoryBinding {
        return AbstractBmiHistoryBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setBmiHistoryState(BmiHistoryUIState())
        // for the list
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest runs in the view's lifecycle scope, so collecting stops when the view
            // is destroyed. Entries with times 100, 300 and 200 are submitted as 300, 200, 100.
            historyViewModel.getAll().collectLatest { list ->
                binding.uiState?.isEmpty = list.isEmpty()
                adapter.differ.submitList(list.sortedByDescending { it.time })
            }
        }
        binding.historyList.adapter = adapter
        binding.historyList.layoutManager = LinearLayoutManager(binding.historyList.context)
        binding.headerIcon.setOnClickListener {
            navigateUp()
        }
        binding.actionIcon.setOnClickListener {
            navigateUp()
        }
    }

    companion object {
        const val REQUEST_FLAG = 0
    }
}
