/*
 * Builds a full-width dialog, not closed by touches outside it, that shows a highlighted title and
 * one of two hint texts, both formatted from string resources. The title colours the first
 * occurrence of highlightText. When offsetAmount is positive, the hint shows the target and offset
 * amounts, each led by a three-character marker that a coin image then covers. Otherwise it
 * highlights the current and total exchange-day counts. Every field must be set before onCreate
 * runs, because highlightText is lateinit and read there.
 */
package com.cmcm.user.guardin

import android.os.Bundle
import androidx.core.content.ContextCompat
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cmcm.live.R
import com.keniu.security.util.MemoryDialog

class GuardOffsetDialog protected constructor() : MemoryDialog(null) {
    private var purchaseCallback: PurchaseCallback? = null
    private lateinit var highlightText: String
    private var offsetAmount: Int = 0
    private var targetAmount: Int = 0
    private var exchangeDays: Int = 0
    private var totalExchangeDays: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_purchase_offset)
        val attributes = this.getWindow()!!.attributes
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog spans the screen width.
        attributes.width = -1
        this.getWindow()!!.setAttributes(attributes)
        this.setCanceledOnTouchOutside(false)
        (this.findViewById(R.id.btnConfirm) as TextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dismiss()
                purchaseCallback
            }
        } )
        (this.findViewById(R.id.btn_close) as ImageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dismiss()
            }
        } )
        val text = this.getContext().getString(R.string.guard_offset_title, this.highlightText)
        val title = SpannableString(text as CharSequence)
        val highlightSpan = ForegroundColorSpan(-14572)
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. highlightText must appear in the formatted
        // title; otherwise indexOf returns -1 and setSpan rejects the range.
        title.setSpan(highlightSpan, text.indexOf(this.highlightText), text.indexOf(this.highlightText) + this.highlightText.length, 17)
        (this.findViewById(R.id.textTitle) as TextView).text = title as CharSequence
        val hint: SpannableString
        if (this.offsetAmount > 0) {
            // The leading "666"/"777" placeholders are covered by a coin image span below
            val offsetText = "666" + this.offsetAmount
            val targetText = "777" + this.targetAmount
            val text = this.getContext().getString(R.string.guard_offset_hint, exchangeDays, targetText, offsetText)
            hint = SpannableString(text as CharSequence)
            // The differing markers keep the two searches apart. With offsetAmount 5 and
            // targetAmount 5, the strings are "6665" and "7775", so each indexOf finds its own
            // position.
            val offsetStart = text.indexOf(offsetText)
            val targetStart = text.indexOf(targetText)
            hint.setSpan(ForegroundColorSpan(-14572), offsetStart, offsetStart + offsetText.length, 17)
            hint.setSpan(ForegroundColorSpan(-14572), targetStart, targetStart + targetText.length, 17)
            val coin = ContextCompat.getDrawable(this.getContext(), R.drawable.com_coin)
            if (coin != null) {
                // Gives the coin a fixed size of 40 by 40 pixels so the span can lay it out.
                coin.setBounds(0, 0, 40, 40)
                // Only the three marker characters are replaced by the coin, so the number after
                // them stays visible and coloured.
                hint.setSpan(MyImageSpan(coin), offsetStart, offsetStart + 3, 17)
                hint.setSpan(MyImageSpan(coin), targetStart, targetStart + 3, 17)
            }
        } else {
            val daysText = this.exchangeDays.toString()
            val totalDaysText = this.totalExchangeDays.toString()
            val text = this.getContext().getString(R.string.guard_exchange_days, daysText, totalDaysText)
            hint = SpannableString(text as CharSequence)
            val daysStart = text.indexOf(daysText)
            // When both counts are equal, for example 3 and 3, the second search starts after the
            // first match. This way both numbers are coloured instead of the first one twice.
            val totalDaysStart = if (totalDaysText == daysText) text.indexOf(totalDaysText, daysStart + daysText.length) else text.indexOf(totalDaysText)
            hint.setSpan(ForegroundColorSpan(-14572), daysStart, daysStart + daysText.length, 17)
            hint.setSpan(ForegroundColorSpan(-14572), totalDaysStart, totalDaysStart + totalDaysText.length, 17)
        }

        (this.findViewById(R.id.textHint) as TextView).text = hint as CharSequence
    }

    /**
     * Declares no members; an instance is only held in purchaseCallback.
     */
    interface PurchaseCallback

}
