/*
 * Shows a pay-choice dialog sized to 80% of the screen width with a transparent background,
 * cancellable by back but not by touching outside. Button texts are applied once in onCreate, so
 * firstButtonText and secondButtonText must be set before the dialog is first shown; a null or
 * empty text keeps the layout's own text. Each button gets a ChoosePayButtonListener whose index
 * picks the action: 0 closes, 1 and 2 call the listener's first or second callback.
 */
package app.subs.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.app.common.util.DisplayUtils
import com.app.livesdk.R
import com.app.security.util.ManagedDialog
import com.app.user.vip.dialog.SubsChoosePayDialog
import com.app.view.BaseImageView
import com.component.view.textview.LMTextView

class ChoosePayDialog : ManagedDialog {
    var firstButtonText: String? = null
    var secondButtonText: CharSequence? = null
    /**
     * Receives the two button callbacks; it may be assigned after onCreate because the click
     * listener reads it on each click.
     */
    var listener: SubsChoosePayDialog.DialogInterface? = null

    constructor(context: Context) : super(context) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subs_choose_pay_dialog)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        if (window != null) {
            val attributes = window!!.attributes
            // Example: a 1080-pixel-wide screen gives an 864-pixel dialog.
            attributes.width = (DisplayUtils.computeScreenWidth() * 0.8f).toInt()
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window!!.attributes = attributes
            window!!.setBackgroundDrawableResource(R.drawable.transparent_drawable)
        }

        if (!TextUtils.isEmpty(firstButtonText)) {
            val bt1 = findViewById<View>(R.id.btn_1) as LMTextView?
            if (bt1 != null) {
                bt1.text = firstButtonText
            }
        }
        // The second button text is expected to be a SpannableStringBuilder
        secondButtonText = secondButtonText as SpannableStringBuilder?
        if (!TextUtils.isEmpty(secondButtonText)) {
            val bt2 = findViewById<View>(R.id.btn_2) as LMTextView?
            if (bt2 != null) {
                bt2.text = secondButtonText
            }
        }
        (findViewById<View>(R.id.btn_close) as BaseImageView).setOnClickListener(ChoosePayButtonListener(this, 0))
        (findViewById<View>(R.id.btn_1) as LMTextView).setOnClickListener(ChoosePayButtonListener(this, 1))
        (findViewById<View>(R.id.btn_2) as LMTextView).setOnClickListener(ChoosePayButtonListener(this, 2))
    }
}
