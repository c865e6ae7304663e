/*
 * A single class implements many unrelated callback interfaces and forwards each callback to
 * target. Every override casts target to the one type that callback expects, so an instance only
 * works when it is registered for a callback matching its target's type. Otherwise the cast
 * throws. kind is read only in onLicenseCheckFinish and onClick, where one method serves several
 * receivers.
 */
package com.torrovex.video.chat.presenter.aitools.dialog

import android.text.TextUtils
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import app.AppContext
import com.app.ConstantStrings
import com.app.crash.CrashPrefs
import com.app.user.account.AccountManager2
import com.app.util.ActionReporter
import com.app.view.FlowTagLayout
import com.app.view.OnItemSelectListener
import com.torrovex.money.weekly.WeeklyRechargeDiscountDialog
import com.torrovex.video.chat.activity.ChatFraBase
import com.torrovex.video.chat.filpperright.presenter.FlipperDecoratePresenter
import com.torrovex.video.chat.filpperright.view.FlipperDecorateBanner
import com.torrovex.video.chat.presenter.aitools.adapter.TarotSettingItemAdapter
import com.torrovex.video.chat.presenter.aitools.view.TarotItemView
import com.torrovex.video.chat.presenter.aitools.view.TarotSexSelectView
import com.torrovex.video.chat.presenter.goldcard.GoldCardPresenter
import com.torrovex.video.chat.presenter.nineroomtype.UpdateVideoInfoDialog
import com.torrovex.video.chat.presenter.nortalio.watchlive.WatchNortaLioPresenter
import com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeActivityPresenter
import com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeInfo
import com.torrovex.video.chat.sticker.StickerBoardFragment
import com.torrovex.video.chat.sticker.StickerInfo
import com.torrovex.video.chat.view.GoldCardEntryView
import com.torrovex.video.chat.view.NortaLioEntryView
import com.misatec.adapter.ChatCallMsgListAdapter
import com.misatec.component.message.ChatCallMsgComponent
import com.tencent.effect.beautykit.TEBeautyKit
import com.tencent.effect.beautykit.TencentBeauManager
import com.tencent.effect.beautykit.view.panelview.TEPanelMenuView
import com.tencent.effect.beautykit.view.widget.SwitchLayout
import com.tencent.xmagic.telicense.TELicenseCheck

import okhttp3.Call
import okhttp3.EventListener

// Shared listener that forwards each callback to target; kind selects the handler where several callbacks share a method.
class ListenerDispatcher(val target: Any, val kind: Int) : TarotSexSelectView.OnTarotSexSelectListener, TarotSettingItemAdapter.OnSettingItemSelectedListener, GoldCardEntryView.GoldCardClickListener, OnItemSelectListener, NortaLioEntryView.NortaLioClickListener, WeeklyRechargeDiscountDialog.OnConfirmClickListener, StickerBoardFragment.OnStickerItemtClick, OnApplyWindowInsetsListener, TELicenseCheck.TELicenseCheckListener, SwitchLayout.SwitchLayoutListener, FlipperDecorateBanner.OnUpdateAnimListener, EventListener.Factory, ChatCallMsgListAdapter.OnItemClickListener {

    /**
     * Returns target itself, so every OkHttp call made through this factory shares one
     * EventListener instance.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Passes the switch value to the static a on TEPanelMenuView together with target.
     */
    override fun onSwitchChange(value: Int) {
        TEPanelMenuView.a(target as TEPanelMenuView, value)
    }

    /**
     * Forwards to the component's itemClickListener; nothing happens when it is null.
     */
    override fun onItemClick(data: View?) {
        (target as ChatCallMsgComponent).itemClickListener?.onItemClick(data)
    }

    /**
     * Builds the page URL from the offer's description and opens it as an H5 page in the
     * presenter's fragment, which must be a ChatFraBase.
     */
    override fun onConfirmClick(weeklyChargeInfo: WeeklyChargeInfo) {
        val fragment = (target as WeeklyChargeActivityPresenter).fragment
        val buildUrl = WeeklyChargeInfo.buildUrl(weeklyChargeInfo.description)
        (fragment as ChatFraBase).openH5Page(buildUrl, false)
    }

    /**
     * Only the first selected position is used. With four tags and selection [1], roomType becomes
     * tagList[1].roomType and tagList[1].topicStatus is stored under the user id. A null
     * selection, an empty selection, an index past the end or a null tagList stores -1 instead.
     */
    override fun onItemSelect(parent: FlowTagLayout?, position: MutableList<Int>?) {
        val updateInfoDialog = target as UpdateVideoInfoDialog
        val list = updateInfoDialog.tagList
        if (position != null) {
            if (list != null && position.size > 0 && list.size > position[0] as Int) {
                val index = position[0] as Int

                // Repeats the outer bounds check on the same index.
                if (list != null && list.size > 0 && list.size > index) {
                    updateInfoDialog.roomType = list[index].roomType.toString()
                    CrashPrefs.getInstance(AppContext.application).putIntPrefixed(list[index].topicStatus, AccountManager2.instance.getUserId());
                }
            } else {
                CrashPrefs.getInstance(AppContext.application).putIntPrefixed(-1, AccountManager2.instance.getUserId());
            }
        } else {
            CrashPrefs.getInstance(AppContext.application).putIntPrefixed(-1, AccountManager2.instance.getUserId());
        }
        // The confirm button is enabled on every path, including when -1 was stored.
        updateInfoDialog.confirmButton.isSelected = true
        updateInfoDialog.confirmButton.isClickable = true
    }

    /**
     * Gender 1 loads the three card slots with second argument 1; any other value uses 2. Slots
     * one, two and three receive lists 0, 1 and 2.
     */
    override fun onSexSelect(gender: Int) {
        val dialog = target as TarotCardsSettingDialog
        if (gender == 1) {
            dialog.itemOne.setData(dialog.getCardList(0, 1))
            dialog.itemTwo.setData(dialog.getCardList(1, 1))
            dialog.itemThree.setData(dialog.getCardList(2, 1))
        } else {
            dialog.itemOne.setData(dialog.getCardList(0, 2))
            dialog.itemTwo.setData(dialog.getCardList(1, 2))
            dialog.itemThree.setData(dialog.getCardList(2, 2))
        }
    }

    /**
     * kind picks one of three receivers for the code and message: 8, 9, or any other value.
     */
    override fun onLicenseCheckFinish(code: Int, message: String?) {
        when (kind) {
            8 -> TEBeautyKit.g(target as TELicenseCheck.TELicenseCheckListener, code, message)
            9 -> (target as TEBeautyKit.SetupSDKCallback).onResult(code, message)
            else -> TencentBeauManager.a(target as TencentBeauManager.ILicenseCallBack, code, message)
        }
    }

    /**
     * kind 2 handles the gold-card entry; any other kind opens the rank page for the watch
     * presenter.
     */
    override fun onClick() {
        when (kind) {
            2 -> {
                val presenter2 = target as GoldCardPresenter
                // The report is sent on every click, before the throttle check.
                ActionReporter.reportCode(1738)
                val time = System.currentTimeMillis()
                // Clicks within 500 ms of the last accepted one are dropped. With lastTime at
                // 1000, a click at 1300 is ignored and a click at 1500 passes and becomes the new
                // lastTime.
                if (time - presenter2.lastTime >= 500) {
                    presenter2.lastTime = time
                    presenter2.fragment.onErrorReported(2012, null)
                }
            }

            else -> {
                val presenter = target as WatchNortaLioPresenter
                val fragment = presenter.fragment as ChatFraBase
                fragment.openH5Page(ConstantStrings.RANK_PK_URL, false)
            }

        }

    }

    /**
     * Forwards the sticker to the board's listener; nothing happens when it is null.
     */
    override fun stickerClick(sticker: StickerInfo?) {
        val listener: StickerBoardFragment.StickerBoardListener? = (target as StickerBoardFragment).stickerBoardListener
        listener?.addSticker(sticker)
    }

    /**
     * The method acts only when both the new position and the current selectIndex are below the
     * list size. Moving the selection from 0 to 2 sets item 0's sort to 0 and item 2's sort to 1.
     * It also hands the visible flag over, but only when item 2's extra is non-empty. Reselecting
     * the same index, or having a negative selectIndex, only marks the new item.
     */
    override fun onItemSelected(position: Int) {
        val catView = target as TarotItemView
        val list = catView.items
        if (list != null && list.size > position && list.size > catView.selectIndex) {
            if (catView.selectIndex != position && catView.selectIndex >= 0) {

                list[catView.selectIndex].sort = 0
                list[position].sort = 1

                if (!TextUtils.isEmpty(list[position].extra)) {
                    list[catView.selectIndex].visible = false
                    list[position].visible = true
                }
            } else {
                list[position].sort = 1

                if (!TextUtils.isEmpty(list[position].extra)) {
                    list[position].visible = true
                }
            }

            // The items are refreshed before selectIndex is updated and before the view's own
            // listener is told of the chosen item.
            catView.adapter!!.notifyDataSetChanged()
            catView.selectIndex = position
            catView.onItemSelectedListener?.onItemSelected(catView, list[position])
        }
    }

    /**
     * Moves the slider indicator to the banner's displayed child and ignores indices outside 0
     * until itemNum-1.
     */
    override fun onAnimChange() {
        val presenter = target as FlipperDecoratePresenter
        val currentIndex = presenter.banner.displayedChild
        val decorateBanner = presenter.sliderIndicator
        if (currentIndex >= 0 && currentIndex <= decorateBanner.itemNum - 1) {
            decorateBanner.activeIndex = currentIndex
            // The offset is reset to 0, so left reduces to index times itemSpacing. For child 2,
            // spacing 20 and width 12, the indicator spans x 40 to 52.
            decorateBanner.progressOffset = 0.0f
            val left = currentIndex.toFloat() * decorateBanner.itemSpacing + decorateBanner.progressOffset * decorateBanner.itemSpacing
            // The indexed assignment calls set with left, top, right and bottom, where the bottom
            // is the view's measured height.
            decorateBanner.indicatorRect[left, 0.0f, left + decorateBanner.itemWidth] = decorateBanner.measuredHeight.toFloat()
            decorateBanner.invalidate()
        }

    }

    /**
     * Pads the view by the system-bar insets on all four sides and returns the insets unchanged,
     * so they still reach other views.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusHeight: androidx.core.graphics.Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(statusHeight.left, statusHeight.top, statusHeight.right, statusHeight.bottom);
        return insets
    }

}
