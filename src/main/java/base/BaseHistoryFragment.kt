package base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.activity.BaseViewBindingFragment
import app.di.SingletonComponentImpl
import com.obrinex.androidbase.screen.main.HistoryFragmentNew
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the other version's history tab: its binding comes from inflateBinding, the history store
 * is injected on attach from the application's singleton component, and back() leaves the screen.
 */
abstract class BaseHistoryFragment : BaseViewBindingFragment<ViewBinding>() {
    abstract fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = inflateBinding(inflater, container)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val singleton = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
        (this as HistoryFragmentNew).prefUtils = singleton.preferencesProvider.get()
    }

    fun back() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
