/*
 * Shows a payment-success dialog sized to 80% of the screen width, with height fitting its
 * content, cancellable by back but not by an outside touch.
 */
package app.subs.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.app.common.util.DisplayUtils
import com.app.livesdk.R
import com.app.security.util.ManagedDialog
import com.app.view.BaseImageView
import com.component.view.textview.LMTextView

class PaySuccessDialog : ManagedDialog {

    constructor(context: Context) : super(context) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subs_pay_success_dialog)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        if (window != null) {
            val attributes = window!!.attributes
            // Width is taken from the screen only here at creation, so a 720-pixel screen gives
            // 576 pixels.
            attributes.width = (DisplayUtils.computeScreenWidth() * 0.8f).toInt()
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window!!.attributes = attributes
            window!!.setBackgroundDrawableResource(R.drawable.transparent_drawable)
        }
        (findViewById<View>(R.id.btn_close) as BaseImageView).setOnClickListener(PaySuccessButtonListener(this, 0))
        (findViewById<View>(R.id.btn) as LMTextView).setOnClickListener(PaySuccessButtonListener(this, 1))
    }
}
