/*
 * Shows a centred reward dialog built from a SelvavikCardMsgContent message. createDialog builds
 * the LMDialog from a layout resource and a shared identify id. onAttached then looks up the views
 * and wires both buttons to RewardDialogDismissListener with codes 0 and 1. It also registers the
 * type 2 DialogLayoutListener, so the root frame follows the content height, and binds the text,
 * reward lists and background image. addRewardItem inflates one row per reward with the inflater
 * that onAttached sets, so it depends on onAttached running first.
 */
package com.app.game.constellation

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.selvavik.RewardDialogDismissListener
import com.app.ConstantStrings
import com.app.dynamic.view.activity.DialogLayoutListener
import com.app.immsg.msg.SelvavikCardMsgContent
import com.app.livesdk.R
import com.app.view.BaseImageView
import com.app.view.FrescoImageWarpper
import com.lorbenix.lmdialogcomponent.LMDialog
import com.lorbenix.lmdialogcomponent.LMDialogProxy
import com.lorbenix.lmdialogcomponent.Showable

//奖品弹框
class SelvavikRewardDialog(context: FragmentActivity, val content: SelvavikCardMsgContent) : LMDialogProxy(context) {

    /**
     * This stays null until onAttached assigns it.
     */
    var inflater: LayoutInflater? = null
    /**
     * Type 2 selects DialogLayoutListener's reward dialog branch, which casts this object back to
     * SelvavikRewardDialog.
     */
    val layoutListener = DialogLayoutListener(this, 2)

    override fun createDialog(context: Context): Showable {

        val builder = LMDialog.Builder(context)
            .setIdentifyId(ConstantStrings.selvavikRewardDialogId)
            .setContentView(R.layout.dialog_selvavik_reward)
            .setGravity(Gravity.CENTER)
            .setAnimationRes(R.style.anchor_dialog_anim)
        return builder.build()
    }

    override fun onAttached() {
        inflater = LayoutInflater.from(this.context)
        // Each id must exist in the dialog layout, because casting a null lookup result with as
        // fails.
        val btn = (findViewById(R.id.selvavik_dialog_btn) as TextView)
        val closeBtn = (findViewById(R.id.selvavik_dialog_close) as BaseImageView)
        val contentLayout = (findViewById(R.id.selvavik_dialog_content_layout) as LinearLayout)
        btn.setOnClickListener(RewardDialogDismissListener(this, 0))
        closeBtn.setOnClickListener(RewardDialogDismissListener(this, 1))

        if (contentLayout != null) {
            val vto = contentLayout.viewTreeObserver
            if (vto != null) {
                // Once registered, every layout pass of the content layout recomputes the root
                // frame's height.
                vto.addOnGlobalLayoutListener(layoutListener)
            }
        }

        //绑定数据
        val titleText = (findViewById(R.id.selvavik_dialog_title_text) as TextView)
        val commonText = (findViewById(R.id.selvavik_dialog_commont_text) as TextView)
        val commonList = (findViewById(R.id.selvavik_dialog_commont_list) as LinearLayout)
        val extraText = (findViewById(R.id.selvavik_dialog_extra_text) as TextView)
        val extraList = (findViewById(R.id.selvavik_dialog_extra_list) as LinearLayout)
        val bgIv = (findViewById(R.id.selvavik_dialog_top_bg) as FrescoImageWarpper)

        // TextUtils.isEmpty treats null and "" alike, so either one hides the view. Otherwise the
        // text is set and the visibility is left as the layout defines it.
        if (TextUtils.isEmpty(content.title_text)) {
            titleText.setVisibility(View.GONE)
        } else {
            titleText.setText(content.title_text)
        }

        if (TextUtils.isEmpty(content.common_text)) {
            commonText.setVisibility(View.GONE)
        } else {
            commonText.setText(content.common_text)
        }

        // A null or empty list hides its container. Otherwise one row per item is appended in list
        // order.
        if (content.common_list == null || content.common_list!!.isEmpty()) {
            commonList.setVisibility(View.GONE)
        } else {
            for (rewardItem in content.common_list!!) {
                addRewardItem(commonList!!, rewardItem!!)
            }
        }

        if (TextUtils.isEmpty(content.extra_text)) {
            extraText.setVisibility(View.GONE)
        } else {
            extraText.setText(content.extra_text)
        }

        if (content.extra_list == null || content.extra_list!!.isEmpty()) {
            extraList.setVisibility(View.GONE)
        } else {
            for (rewardItem in content.extra_list!!) {
                addRewardItem(extraList!!, rewardItem!!)
            }
        }

        bgIv.loadImageWithPlaceholder(content.dialog_bg_url, 0, null)

    }

    fun addRewardItem(parent: LinearLayout, reward: SelvavikCardMsgContent.RewardItem) {
        // The row is inflated with a null parent, so its root layout attributes are dropped and
        // replaced by lp below.
        val view = inflater?.inflate(R.layout.selvavik_reward_item_layout, null)
        if (view != null) {
            val img = view.findViewById<FrescoImageWarpper>(R.id.selvavik_reward_item_img)
            if (img != null) {
                img.loadImageWithPlaceholder(reward.img, 0, null)
            }
        }
        if (view != null) {
            val text = view.findViewById<TextView>(R.id.selvavik_reward_item_text)
            if (text != null) {
                text.setText(reward.text)
            }
        }
        if (view != null) {
            val count = view.findViewById<TextView>(R.id.selvavik_reward_item_count)
            if (count != null) {
                count.setText(reward.count)
            }
        }

        // A width of 0 with weight 1 splits the free width evenly when the parent is horizontal.
        // For example, three rewards in a 900 px list get 300 px each.
        val lp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.weight = 1f
        parent.addView(view, lp)
    }
}
