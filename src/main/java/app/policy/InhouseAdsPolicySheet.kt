/*
 * Bottom sheet for in-house ad policy with two image buttons. One opens the policy page and closes
 * the sheet. The other resets the attached AdsBase and closes the sheet. The companion exposes
 * both actions to click handlers outside the fragment. A cancel, such as a back press, closes the
 * sheet without the reset.
 */
package app.policy

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import app.ads.AdsBase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrinex.androidbase.R

class InhouseAdsPolicySheet : BottomSheetDialogFragment() {

    /**
     * May stay null, and then the confirm button only dismisses.
     */
    @JvmField var dismissCallback: AdsBase? = null

    /** The ad's policy text, when the ad sent one. */
    var policyInfo: String? = null

    /** The tag the sheet is shown under. */
    val sheetTag: String = "InhouseAdsPolicySheet"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.unholy_polly, container, false)

        // A button the layout lacks gets no handler, because of the safe call.
        view.findViewById<AppCompatImageView>(R.id.unique_tag)?.setOnClickListener {
            openPolicyAndDismiss()
        }
        view.findViewById<AppCompatImageView>(R.id.conf_msg)?.setOnClickListener {
            invokeCallbackAndDismiss()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * Left empty, so cancelling skips the reset that the confirm button performs.
     */
    override fun onCancel(dialog: DialogInterface) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun openPolicyAndDismiss() {
        // Any exception, such as no app able to open the page, is swallowed. The sheet then stays
        // open because dismiss comes after startActivity. A null context still dismisses.
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.vendor.example/inhouse-ads"))
            context?.startActivity(intent)
            this@InhouseAdsPolicySheet.dismiss()
        }
    }

    companion object {
        /** The policy button, for click handlers outside the sheet. */
        @JvmStatic
        fun openPolicyAndDismiss(sheet: InhouseAdsPolicySheet) = sheet.openPolicyAndDismiss()

        /** The confirm button, for click handlers outside the sheet. */
        @JvmStatic
        fun invokeCallbackAndDismiss(sheet: InhouseAdsPolicySheet) = sheet.invokeCallbackAndDismiss()
    }

    private fun invokeCallbackAndDismiss() {
        // The reset runs before dismiss, so AdsBase is already reset when onDismiss fires.
        dismissCallback?.reset()

        this@InhouseAdsPolicySheet.dismiss()
    }
}
