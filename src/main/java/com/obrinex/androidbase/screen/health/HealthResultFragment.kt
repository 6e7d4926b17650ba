/*
 * Shows a BMI result built from navigation arguments and lets the user share it as an image or
 * save it to history. onCreate fills HealthResultUIState with the BMI and a weight range derived
 * from height before the view exists. onViewCreated then binds that state, wires the click
 * listeners and starts a one-second value animation that ends by animating the subtitle. Sharing
 * renders the container view to a cached PNG and offers it through a FileProvider URI in a
 * chooser. Saving inserts a timestamped record through a lazily resolved BmiHistoryDao and
 * navigates to the history screen when the insert succeeds.
 */
package com.obrinex.androidbase.screen.health

import dao.BmiHistoryDao
import G7.b_2
import results.HealthViewModel
import app.activity.BaseViewBindingFragment
import app.listeners.AnimatorUpdateDispatcher
import app.listeners.ButtonClickListener
import app.banner.SecondaryClickListener
import app.ui.widget.toBitmap
import app.ui.binding.HealthResultBinding
import animations.animateLabel
import com.obrinex.androidbase.R
import com.obrinex.androidbase.model.BMIHistoryModel
import com.obrinex.androidbase.ui_state.bmi.HealthResultUIState
import com.obrinex.androidbase.ui_state.bmi.calculateBMI
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ComponentCallbacks
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgsLazy
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class HealthResultFragment : BaseViewBindingFragment<HealthResultBinding>() {
    /**
     * Created once on first access and shared by onCreate and onViewCreated.
     */
    private val uiState by lazy { HealthResultUIState() }
    /**
     * Built from the fragment's arguments; ArgumentsProvider throws when they are null, so this
     * screen must be opened with arguments.
     */
    private val viewModel by NavArgsLazy(HealthViewModel::class, ArgumentsProvider(this))
    /**
     * Resolved on first use through BmiRepositoryProvider; SYNCHRONIZED makes concurrent first
     * accesses agree on a single instance.
     */
    private val bmiRepository: BmiHistoryDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED, BmiRepositoryProvider(this))

    private class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle {
            return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
    }

    private class BmiRepositoryProvider(private val callbacks: ComponentCallbacks) : () -> BmiHistoryDao {
        override fun invoke(): BmiHistoryDao {
            return b_2.c(callbacks).a(null, BmiHistoryDao::class, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            uiState.bmi = inputState.calculateBMI()
            // The upper weight bound is getMHeight() × 100 − 100, truncated, and the other two are
            // fractions of it. For example, 1.70 gives maxWeight 70, minWeight 56 (70 × 0.8) and
            // goodWeight 63 (70 × 0.9).
            uiState.maxWeight = (inputState.getMHeight().times(100) - 100).toInt()
            uiState.minWeight = (uiState.maxWeight * 0.8).toInt()
            uiState.goodWeight = (uiState.maxWeight * 0.9).toInt()
            // The message needs a context, so it is skipped when the fragment is not attached.
            context?.let {
                uiState.updateMessage(it, b_2.d(this@HealthResultFragment), isFromHistory)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding as HealthResultBinding) {
            bindResult(uiState)
            statusIcon.setOnClickListener(ButtonClickListener(5, this@HealthResultFragment))
            // Sharing and saving run in lifecycleScope, so their coroutines are cancelled when the
            // fragment's lifecycle is destroyed.
            badgeIcon.setOnClickListener {
                lifecycleScope.launch {
                    shareResultImage(this@with)
                }
            }
            headerView.setOnClickListener {
                lifecycleScope.launch {
                    saveBmiHistory()
                }
            }
            iconView.setOnClickListener(SecondaryClickListener(4, this@HealthResultFragment))
            // The animated value runs 0.5 → 1.3 → 1.0 over one second; when it ends,
            // LabelFadeOutListener starts the subtitle animation.
            ValueAnimator.ofFloat(0.5f, 1.3f, 1.0f).apply {
                duration = 1_000
                addUpdateListener(AnimatorUpdateDispatcher(4, this@with))
                addListener(LabelFadeOutListener(this@with))
            }.start()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        HealthResultBinding.inflate(inflater, container, false)

    /**
     * Only the end callback does anything; the other callbacks are left empty as the interface
     * requires.
     */
    private class LabelFadeOutListener(private val resultBinding: HealthResultBinding) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            resultBinding.subtitleView.animateLabel()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Each call overwrites the same cache file images/image_share.png. The quality value 100 has
     * no effect because PNG is lossless. An IOException is printed and turns the path into null,
     * which skips the share step entirely.
     */
    private fun shareResultImage(binding: HealthResultBinding) {
        binding.container
            .apply {
                // Save image to cache directory
                val cacheImagePath: String? = try {
                    File(context.cacheDir, "images").let {
                        it.mkdirs()
                        "${it.absolutePath}/image_share.png"
                    }.also {
                        val stream = FileOutputStream(it)
                        toBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.close()
                    }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    null
                }
                cacheImagePath?.let {
                    // Get a URI to the image using the FileProvider
                    val imageUri = FileProvider.getUriForFile(
                        context,
                        context.packageName,
                        File(it)
                    )

                    if (imageUri != null) {
                        // Create a new sharing intent
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            // The read grant lets the app chosen in the chooser open the content
                            // URI.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            setDataAndType(imageUri, context.contentResolver.getType(imageUri))
                            putExtra(Intent.EXTRA_STREAM, imageUri)
                        }

                        // Launch the share activity
                        context.startActivity(Intent.createChooser(shareIntent, ""))
                    }
                }
            }
    }

    /**
     * Inserts a record holding the current time and the input state. A returned id of 0 counts as
     * failure and shows a toast; any other id hides the save button and opens the history screen.
     */
    fun saveBmiHistory() {
        val insertID = bmiRepository.insert(BMIHistoryModel(
            System.currentTimeMillis(),
            viewModel.inputState
        ))
        if (insertID != 0L) {
            uiState.isShowSaveButton = false
            navigate(ActionOnlyNavDirections(R.id.bmiHistoryFragment))
        } else {
            Toast.makeText(context, getString(R.string.text_error_save), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val RESULT_FLAG = 0
    }
}
