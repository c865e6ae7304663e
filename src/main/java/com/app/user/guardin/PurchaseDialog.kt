/*
 * A confirmation dialog for buying a guard stage. The constructor takes the stage type and whether
 * the renew option starts on. onAttached shows or hides the renew row and wires the close,
 * confirm, renew-check and rule buttons. It also builds the hint text by stage type, with the
 * count and name colored and a coin image over the count. PurchaseOptionClickListener gets the
 * check view through a shared Ref, so confirm and the check work on one holder.
 */
package com.app.user.guardin

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.ConstantStrings
import com.app.common.resource.ResourceManager
import com.app.livesdk.R
import com.app.user.guardin.adapter.ChargeStageAdapter
import com.app.view.BaseImageView
import com.lorbenix.lmdialogcomponent.LMDialog
import com.lorbenix.lmdialogcomponent.LMDialogProxy
import com.lorbenix.lmdialogcomponent.Showable
import kotlin.jvm.internal.Ref

class PurchaseDialog(context: Context,
                     val name: String,
                     val count: Int,
                     stage: `GuardStage$ChargeStage`) : LMDialogProxy(context) {

    /**
     * A public, nullable slot for an onPurchaseClicked(renew) receiver; nothing in this class
     * calls it.
     */
    var callback: PurchaseCallback? = null

    val stageType: Int

    val renewSelected: Boolean

    init {
        ChargeStageAdapter.getStageText(stage)
        stageType = stage.type
        val selectedTime = stage.selectedTime
        // True only when the type isn't 2, a selected time exists and its selfSelect is 0. For
        // example, type 1 with selfSelect 0 gives true, and type 2 is always false.
        renewSelected = stage.type != 2 && selectedTime != null && selectedTime.selfSelect == 0
    }

    override fun createDialog(context: Context): Showable {
        // Builds the dialog from dialog_purchase_guard under purchaseGuardDialogId. It is not
        // cancelable, which leaves closing to the buttons' listeners.
        val camera2Helpers = LMDialog.Builder(context)
                .setIdentifyId(ConstantStrings.purchaseGuardDialogId)
                .setContentView(R.layout.dialog_purchase_guard)
                .setGravity(23)
                .setCancelable(false)
                .build()
        return camera2Helpers
    }

    override fun onAttached(){
        val layoutRenewContainer = (findViewById(R.id.renewLayout) as LinearLayout)
        val btnClose = (findViewById(R.id.btn_close) as BaseImageView)
        val btnConfirm = (findViewById(R.id.btnConfirm) as TextView)
        // An ObjectRef gives both PurchaseOptionClickListener instances one shared holder for the
        // check view.
        val btnSelected = Ref.ObjectRef<BaseImageView>()
        btnSelected.element = (findViewById(R.id.btnSelected) as BaseImageView)

        val renewSelected = this.renewSelected
        layoutRenewContainer.visibility = if (renewSelected) View.VISIBLE else View.GONE
        btnClose.setOnClickListener(PurchaseDialogClickListener(this, 0))
        btnConfirm.setOnClickListener(PurchaseOptionClickListener(this, btnSelected, 0))
        btnSelected.element.setOnClickListener(PurchaseOptionClickListener(this, btnSelected, 1))
        // The check's selected state and icon start from renewSelected.
        val btnSelectedImage = (findViewById(R.id.btnSelected) as BaseImageView)
        btnSelectedImage.setSelected(renewSelected)
        btnSelectedImage.setImageResource(if (renewSelected) R.drawable.group_select else R.drawable.group_unselect)
        val countText = "" + count
        val name = this.name
        // Types 1, 2 and 3 each pick a string formatted with the count and name. Any other type
        // gives an empty string, where indexOf returns -1, setSpan throws, and the catch below
        // leaves textHint unset.
        val format: String?
        when (stageType) {
            1 -> format = ResourceManager.getInstance().formatString(
                R.string.guard_purchase_angel_confirm,
                countText,
                name
            )
            2 -> format = ResourceManager.getInstance().formatString(
                R.string.guard_super_purchase,
                countText,
                name
            )
            3 -> format = ResourceManager.getInstance().formatString(
                R.string.guard_purchase_knight_confirm,
                countText,
                name
            )
            else -> format = ""
        }
        // Any exception while building the spans is swallowed and the dialog still finishes
        // attaching.
        try {
            val content = SpannableString(format)
            // indexOf takes the first match of each, so for count 300 the search text is "300".
            val startPrice = format!!.indexOf(countText, 0)
            val startName = format.indexOf(name, 0)
            content.setSpan(
                ForegroundColorSpan(0xFFFFC714.toInt()),
                startName, startName + name.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            content.setSpan(  // 金额色
                ForegroundColorSpan(0xFFFFC714.toInt()), startPrice,
                startPrice + countText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val curr = ContextCompat.getDrawable(context, R.drawable.com_coin)

            if (curr != null) {
                // The coin is drawn at 40x40 px through CenteredImageSpan's mode 0, centered on
                // the line. It always covers three characters from the count's start, so for "300"
                // it replaces all three digits.
                curr.setBounds(0, 0, 40, 40)
                content.setSpan(
                    CenteredImageSpan(curr),
                    startPrice,
                    startPrice + 3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            (findViewById(R.id.textHint) as TextView).text = content
        } catch (e: Exception) {

        }

        val textTime = (findViewById(R.id.textRenew) as TextView)
        var btnRule = (findViewById(R.id.btnRule) as BaseImageView)
        // The renew text is a fixed string, and the rule button goes to
        // PurchaseDialogClickListener with type 1.
        textTime.text = ResourceManager.getInstance().getString(R.string.guard_renew_info_1)
        btnRule.setOnClickListener(PurchaseDialogClickListener(this, 1))

    }

    interface PurchaseCallback {

        fun onPurchaseClicked(renew: Boolean)
    }

}
