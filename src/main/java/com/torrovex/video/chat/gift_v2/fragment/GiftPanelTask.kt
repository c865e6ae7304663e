/*
 * Runs one of several deferred UI actions on a GiftPanelDialog, chosen by an action code fixed at
 * construction. Code 0 pulses the first visible bag gift and saves a per-user preference flag.
 * Code 1 opens the new-user send-gift guide mask. Code 2 sets the quick list's bottom margin
 * depending on whether the banner shows. Code 3 attaches the grade click listener, and code 4
 * hides the naming guide. Code 5 and any unknown code show a gift-unavailable toast. Code 6
 * refreshes the banner and shows the quick list. Only actions 0, 1 and 4 check the dialog's
 * destroyed flag before touching its views.
 */
package com.torrovex.video.chat.gift_v2.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.AppContext
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamDataUtils
import com.app.common.util.DisplayUtils
import com.app.common.util.ToastUtils
import com.app.crash.CrashPrefs
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import com.app.view.FrescoImageWarpper
import com.torrovex.video.chat.guide.GuideShowCallback
import com.torrovex.video.chat.guide.NewUserSendGiftGuideMaskView
import com.torrovex.video.chat.guide.NewUserSendGiftGuideManager

class GiftPanelTask : Runnable {
    val action: Int
    val dialog: GiftPanelDialog

    // Always runs the new-user send-gift guide; the int argument is not used.
    constructor(dialog: GiftPanelDialog, ignored: Int) {
        action = 1
        this.dialog = dialog
    }

    /**
     * Stores the action code as given. Codes outside 0 to 6 fall to the else branch and show the
     * unavailable toast.
     */
    constructor(dialog: GiftPanelDialog, action: Int, marker: Byte) {
        this.action = action
        this.dialog = dialog
    }

    override fun run() {
        when (action) {
            0 -> {
                if (!dialog.destroyed) {
                    val bagFragment = dialog.bagFragment
                    if (bagFragment != null) {
                        val pagerView = bagFragment.pagerView
                        var gridGiftView: FrescoImageWarpper? = null

                        if (pagerView != null) {
                            // Walks from the bag pager's first visible page to that page's gift
                            // grid and its first visible cell. If any view, holder or layout
                            // manager along the way is missing, gridGiftView stays null, and
                            // neither the animation nor the preference write happens.
                            val position = bagFragment.layoutManager.findFirstVisibleItemPosition()
                            val giftBagView = pagerView.getChildAt(position)

                            if (giftBagView != null && pagerView.getChildViewHolder(giftBagView) != null) {
                                // Pager pages are cast to ChatGiftBagFragmentV2.ViewHolder without
                                // a check, unlike the grid cell below, which is type-tested.
                                val holder = pagerView.getChildViewHolder(giftBagView) as ChatGiftBagFragmentV2.ViewHolder
                                val bagLayoutManage = holder.giftGridView.layoutManage

                                if (bagLayoutManage != null) {
                                    val firstChildPosition = bagLayoutManage.findFirstVisibleItemPosition()
                                    val firstChild = holder.giftGridView.getChildAt(firstChildPosition)

                                    val gridViewHolder = if (firstChild != null) holder.giftGridView.getChildViewHolder(firstChild) else null
                                    // A grid cell with any other holder type yields no image, so
                                    // nothing is animated.
                                    if (gridViewHolder is GiftBagGridView.ViewHolder) {
                                        gridGiftView = gridViewHolder.giftImage
                                    }
                                }
                            }
                        }

                        if (gridGiftView != null) {
                            val sendButton = dialog.sendButton
                            if (sendButton != null) {
                                // Saves a boolean true in CrashPrefs under a key built with the
                                // current user id. This happens only when the send button exists.
                                val prefs = CrashPrefs.getInstance(AppContext.application.applicationContext)
                                val userId = AccountManager2.instance.userId
                                val builder = RendaBexUtils.newStringBuilder(prefs)
                                val key = AnchorSubJsonUtils.appendLookupAndReturn("", "", StringDecryptor.decrypt("", ""), builder, userId)
                                prefs.putBooleanAndRecord(key, true)

                                // The send button is scaled only to 1.1x, compared with 1.3x for
                                // the gift image below. Both use the same linear timing and repeat
                                // count.
                                val textAnim1 = ObjectAnimator.ofFloat(sendButton, View.SCALE_X, 1.0f, 1.1f, 1.0f)
                                val textAnim2 = ObjectAnimator.ofFloat(sendButton, View.SCALE_Y, 1.0f, 1.1f, 1.0f)
                                textAnim1.interpolator = LinearInterpolator()
                                textAnim2.interpolator = LinearInterpolator()
                                textAnim1.repeatCount = 2
                                textAnim2.repeatCount = 2

                                val textAnimatorSet = AnimatorSet()
                                textAnimatorSet.duration = 500L
                                textAnimatorSet.playTogether(textAnim1, textAnim2)
                                textAnimatorSet.addListener(SendAnimatorEndListener(dialog, textAnimatorSet))
                            }

                            // The gift image scales 1.0 to 1.3 and back. repeatCount 2 means three
                            // passes, and setting 500 ms on the set applies that duration to each
                            // child, so the pulse lasts about 1.5 s.
                            val imageAnim1 = ObjectAnimator.ofFloat(gridGiftView, View.SCALE_X, 1.0f, 1.3f, 1.0f)
                            val imageAnim2 = ObjectAnimator.ofFloat(gridGiftView, View.SCALE_Y, 1.0f, 1.3f, 1.0f)
                            imageAnim1.interpolator = LinearInterpolator()
                            imageAnim2.interpolator = LinearInterpolator()
                            imageAnim1.repeatCount = 2
                            imageAnim2.repeatCount = 2

                            // The new set replaces any earlier reference in dialog.animatorSet and
                            // is started immediately. DialogAnimatorEndListener receives the
                            // dialog for when it ends.
                            dialog.animatorSet = AnimatorSet()
                            dialog.animatorSet!!.duration = 500L
                            dialog.animatorSet!!.playTogether(imageAnim1, imageAnim2)
                            dialog.animatorSet!!.addListener(DialogAnimatorEndListener(dialog))
                            dialog.animatorSet!!.start()
                        }
                    }
                }
            }

            1 -> {
                if (!dialog.destroyed) {
                    // The selected gift is captured before selectDefaultTab and clearSelection
                    // run. That captured object is the one flagged isLoaded afterwards.
                    val currentGiftInfo = dialog.panelController?.selectedGift
                    dialog.selectDefaultTab()
                    dialog.clearSelection()

                    if (currentGiftInfo != null) {
                        currentGiftInfo.isLoaded = true
                    }

                    // The mask is tied to the dialog in both directions: it observes the panel
                    // observable, and it later registers a show callback with the dialog.
                    val maskView = NewUserSendGiftGuideMaskView(dialog.context)
                    maskView.observable = dialog.giftPanelObservable
                    dialog.giftPanelObservable.addObserver(maskView.observer)
                    maskView.guideDialog = dialog
                    maskView.manager = dialog.guideObservable
                    maskView.container = dialog.findViewById(R.id.fl_mask_guide) as FrameLayout
                    NewUserSendGiftGuideManager.DEFAULT_VALUE
                    val guideKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("", ""), guideKey)
                    maskView.guideKey = guideKey

                    val container = maskView.container
                    // The mask becomes the container's global layout listener. The container is
                    // then made visible and stretched to the full screen height from
                    // DisplayUtils.metrics before the mask view is added.
                    if (container != null) {
                        container.viewTreeObserver.addOnGlobalLayoutListener(maskView)
                        container.visibility = View.VISIBLE
                        val layoutParams = container.layoutParams
                        container.context
                        layoutParams.height = DisplayUtils.metrics.heightPixels
                    }

                    // The view from getMaskView is stored on the mask and added only when a
                    // container exists, but shown is set to true either way.
                    container?.addView(maskView.getMaskView().also { maskView.maskView = it })
                    maskView.shown = true

                    if (maskView.guideDialog != null) {
                        // Registers a GuideShowCallback for this mask under the mask's
                        // callbackKey.
                        maskView.guideDialog!!.registerCallback(maskView.callbackKey, GuideShowCallback(maskView))
                    }

                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                }
            }

            2 -> {
                val giftQuickListView = dialog.quickListView
                if (giftQuickListView != null) {
                    val bannerView = dialog.bannerLayout
                    if (bannerView != null) {
                        val bannerVisible = bannerView.visibility
                        val bannerHeight = bannerView.height
                        bannerView.measuredHeight
                        dialog.findViewById(R.id.gift_skin_layout)
                        // The banner counts as shown only when it is VISIBLE and taller than 5 dp.
                        // For example, a visible banner whose height is still 0 before layout
                        // counts as hidden, giving the quick list a 0 dp bottom margin instead of
                        // 4 dp.
                        val isVisiable = bannerVisible == View.VISIBLE && bannerHeight > DisplayUtils.dipToPxRounded(5.0f)

                        val marginParams = giftQuickListView.layoutParams as ViewGroup.MarginLayoutParams?
                        if (marginParams != null) {
                            val targetMargin = if (isVisiable) {
                                DisplayUtils.dipToPxRounded(4.0f)
                            } else {
                                DisplayUtils.dipToPxRounded(0.0f)
                            }
                            // Reassigning layoutParams requests a new layout, so it is done only
                            // when the margin actually changes.
                            if (marginParams.bottomMargin != targetMargin) {
                                marginParams.bottomMargin = targetMargin
                                giftQuickListView.layoutParams = marginParams
                            }
                        }
                    }
                }
            }

            3 -> {
                // Throws if selectGradeLayout is still null; otherwise the dialog itself receives
                // the layout's clicks.
                dialog.selectGradeLayout!!.setOnClickListener(dialog)
            }

            4 -> {
                val guideRootLayout = dialog.namingGuideLayout
                // The naming guide is hidden only while the dialog has not been destroyed.
                if (guideRootLayout != null && !dialog.destroyed) {
                    guideRootLayout.visibility = View.GONE
                }
            }

            5 -> ToastUtils.showToastResId(dialog.context, R.string.gift_set_gift_unavailable, 0)

            6 -> {
                // The banner refresh is scheduled even when no quick list exists to show.
                dialog.scheduleBannerRefresh()
                val giftQuickListView = dialog.quickListView
                if (giftQuickListView != null) {
                    giftQuickListView.visibility = View.VISIBLE
                }
            }

            else -> ToastUtils.showToastResId(dialog.context, R.string.gift_set_gift_unavailable, 0)
        }
    }
}
