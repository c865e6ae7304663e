/*
 * Routes a click to one of many UI components, chosen by an integer kind fixed at construction,
 * casting target to the type that kind expects. Most branches call the component's own handler,
 * dismiss a dialog or invoke a listener read from it, then record the click with
 * SensorsDataAutoTrackHelper.trackViewOnClick. Kinds 1 to 5, 13, 15 and 24 delegate entirely and
 * do not record the click in this method. Any kind outside 0 to 28 is treated as a SwitchButton. A
 * target of the wrong type fails with ClassCastException when clicked, not when the listener is
 * built.
 */
package com.app.album.holder

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import app.AppGlobals
import com.app.album.AlbumFragment
import com.app.album.file.AlbumFileItem
import com.app.album.file.AlbumFileType
import com.app.anchor.subscription.view.AnchorSubscriptionEmojiAdapter
import com.app.common.util.ToastUtils
import com.app.dynamic.view.activity.DynamicPublishActivity
import com.app.dynamic.view.adapter.DynamicTopicSearchAdapeter
import com.app.follow.adapter.DynamicTopicAdapter
import com.app.follow.adapter.VideoDynamicTopicAdapter
import com.app.homepage.view.card.VideoLabelLastCard
import com.app.homepage.view.widget.AvatarBannerView
import com.app.letter.view.adapter.MsgAdapter
import com.app.letter.view.dialog.LetterChatBoxGuideDialog
import com.app.letter.view.dialog.LetterChatBoxRemindDialog
import com.app.letter.view.dialog.LetterRevertDynamicMessageTipDialog
import com.app.letter.view.emoji.anchoremoji.AnchorExclusiveEmojiGridView
import com.app.letter.view.emoji.roomemoji.RoomEmjItemAdapter
import com.app.live.activity.FeatureRecommendVideoCall
import com.app.live.activity.ShortVideoRecorderActivity
import com.app.live.activity.classload.BaseActivity
import com.app.live.audio.view.AudioHostBottomDialog
import com.app.live.uicommon.R
import com.app.live.utils.AppHelper
import com.app.notification.ActivityAct
import com.app.user.LevelActivity
import com.app.user.account.AccountManager2
import com.app.user.account.person.LMEmotionDialog
import com.app.user.bag.dialog.GameInsuranceBottomDialog
import com.app.user.bag.view.GameInsuranceCountdownFloat
import com.app.user.fansTag.MyFanTagsFragment
import com.app.user.lable.LabelMainFragment
import com.app.user.lable.adapter.LabelSubCommonAdapter
import com.app.user.levelrating.LevelRatingManager
import com.app.user.login.view.dialog.LoginGuideDialog
import com.app.user.support.FeedbackActivity
import com.app.user.view.AnchorHeaderLayout
import com.app.user.view.CustomRatingBar
import com.app.util.ActionReporter
import com.app.util.PermissionUtil
import com.facebook.internal.WebDialog
import com.lorbenix.captcha.shumei.ShuMeiCaptchaFragment
import com.torrovex.video.chat.activity.ChatFraBase
import com.torrovex.video.chat.welvilio.presenter.LiveWelviLioPresenter
import com.torrovex.video.chat.gamecontainer.presenter.GameContainerPresenter
import com.torrovex.video.chat.gift_v2.banner.BannerCallback
import com.torrovex.video.chat.grouplive.view.SwitchButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.request4.RequestParamEncoder

/**
 * target is held for as long as the listener lives. Nothing checks that kind and target match
 * before a click, so the creator must pair them correctly.
 */
class OnClickDispatcher(val target: Any?, val kind: Int) : View.OnClickListener {

    // Message adapter clicks always dispatch as kind 8.
    constructor(adapter: MsgAdapter, ignored: Int) : this(adapter as Any, 8)

    override fun onClick(view: View) {
        val source = this.target
        // Callers fix the kind values, so renumbering a branch silently sends clicks to the wrong
        // cast.
        when (this.kind) {
            0 -> {
                var baseviewholer = source as AlbumFunctionViewHolder
                // Without an owner or a file-item tag, the click does nothing except the tracking
                // below.
                if (baseviewholer.owner != null) {
                    val tag = view.tag
                    if (tag is AlbumFileItem) {
                        val fileType = tag.type
                        // File types are compared by identity. Item types other than take-photo
                        // and take-video fall through with no action.
                        if (fileType === AlbumFileType.ITEM_TYPE_TAKE_PHOTO) {
                            (baseviewholer.owner as AlbumFragment).takePhoto()
                        } else if (fileType === AlbumFileType.ITEM_TYPE_TAKE_VIDEO) {
                            var albumFragment = baseviewholer.owner as AlbumFragment
                            // Recording is offered only when video selection is not already
                            // checked.
                            if (!albumFragment.selectModel.isVideoChecked()) {
                                var activity = albumFragment.requireActivity() as BaseActivity
                                var videoWhite = albumFragment.videoConfig.isVideoWhite()
                                // When AccountManager2 reports isActive, a login guide is shown
                                // and recording does not start. Otherwise the special-process
                                // check chooses between a toast and the recorder.
                                if (AccountManager2.instance.isActive) {
                                    LoginGuideDialog.showGuide(activity, "")
                                } else {
                                    // In a special process, a toast with the simulator message
                                    // shows for 3000 ms instead of opening the recorder.
                                    if (AppHelper.isSpecialProcess()) {
                                        ToastUtils.showToastResId(
                                            AppGlobals.application,
                                            R.string.cannot_uplive_on_simulator,
                                            3000
                                        )
                                    } else {
                                        var intent = Intent(
                                            activity,
                                            ShortVideoRecorderActivity::class.java
                                        )
                                        // The recorder gets record type 5 and the from-draft flag,
                                        // which is taken from the fragment's video config.
                                        intent.putExtra(
                                            ShortVideoRecorderActivity.EXTRA_RECORD_TYPE,
                                            5
                                        )
                                        intent.putExtra(
                                            ShortVideoRecorderActivity.EXTRA_FROM_DRAFT,
                                            videoWhite
                                        )
                                        var permissions =
                                            PermissionUtil.getRequiredPermissions()
                                        // The recorder starts only after the required permissions
                                        // pass. Request code 100 is what the activity's result
                                        // callback receives.
                                        PermissionUtil.startActivityForResultAfterPermissionCheck(
                                            activity,
                                            intent,
                                            permissions,
                                            null,
                                            100
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Tracking runs for every kind-0 click, whether or not anything was opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Kinds 1 to 5 hand the view to the component's own handler, with no tracking here.
            1 -> AnchorSubscriptionEmojiAdapter.EmjViewHolder.onCloseClick(
                source as AnchorSubscriptionEmojiAdapter.EmjViewHolder,
                view
            )
            2 -> (source as DynamicPublishActivity).onClick(view)
            3 -> (source as DynamicTopicSearchAdapeter.ViewHoder).onClick(view)
            4 -> (source as DynamicTopicAdapter.ViewHoder).onClick(view)
            5 -> (source as VideoDynamicTopicAdapter.ViewHoder).onClick(view)
            6 -> {
                var card = (source as VideoLabelLastCard)
                var listener = card.clickListener
                // A card without a listener ignores the click apart from tracking.
                if (listener != null) {
                    listener.onClick(view)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            7 -> {
                var banner = (source as AvatarBannerView)
                // Clicks while the banner is animating are dropped.
                if (!banner.animating) {
                    if (banner.listener != null) {
                        // indexOf gives -1 when the view is not one of the avatar views.
                        // getSlotIndex maps the view position to a data slot, which is
                        // range-checked against avatars, so 3 avatars accept slots 0 to 2 only.
                        var index = banner.avatarViews.indexOf(view)
                        if (index >= 0) {
                            var slot = banner.getSlotIndex(index)
                            if (slot >= 0 && slot < banner.avatars.size) {
                                banner.listener!!.onAvatarClick(
                                    banner.avatars.get(slot) as FeatureRecommendVideoCall,
                                    slot
                                )
                            }
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            8 -> {
                var adapter = (source as MsgAdapter)
                // Adapter kind used by the secondary constructor. The adapter handles the view
                // first, then the click is tracked.
                adapter.onItemClick(view)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            9 -> {
                var dialog = (source as LetterChatBoxGuideDialog)
                // Kinds 9 to 11 only dismiss their dialog.
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            10 -> {
                var dialog = (source as LetterChatBoxRemindDialog)
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            11 -> {
                var dialog = (source as LetterRevertDynamicMessageTipDialog)
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            12 -> {
                var gridView = (source as AnchorExclusiveEmojiGridView)
                // Subscribes with the fixed value 15107 before tracking.
                gridView.roomEmojiSource.subscribeAnchor(15107)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            13 -> RoomEmjItemAdapter.EmjViewHolder.onHideClick(
                source as RoomEmjItemAdapter.EmjViewHolder,
                view
            )
            14 -> {
                val callBack = (source as AudioHostBottomDialog).callBack
                // With no callback set, the click does nothing beyond tracking.
                if (callBack != null) {
                    callBack.showWishList()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Kinds 13 and 15 delegate to a static holder handler and skip tracking here.
            15 -> LMEmotionDialog.EmotionViewHolder.onClick(
                source as LMEmotionDialog.EmotionViewHolder,
                view
            )
            16 -> {
                (source as GameInsuranceBottomDialog).dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            17 -> {
                val listener = (source as GameInsuranceCountdownFloat).clickListener
                if (listener != null) {
                    listener.onClick(view)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            18 -> {
                // Passes the fragment's host activity, which is null when the fragment is not
                // attached.
                LevelActivity.startLevelActivity((source as MyFanTagsFragment).activity)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            19 -> {
                val fragment = (source as LabelSubCommonAdapter).fragment
                // Jumps smoothly to page 0 only when the adapter's fragment sits inside a
                // LabelMainFragment that has a pager.
                if (fragment != null) {
                    val parentFragment = fragment.parentFragment
                    if (parentFragment is LabelMainFragment) {
                        val pager = parentFragment.viewPager
                        if (pager != null) {
                            pager.setCurrentItem(0, true)
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            20 -> {
                val manager = source as LevelRatingManager
                // Toggles: an open manager collects and a closed one shows.
                if (manager.isOpen) {
                    manager.collect()
                } else {
                    manager.show()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            21 -> {
                (source as FeedbackActivity).finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            22 -> {
                val layout = source as AnchorHeaderLayout
                val builder = StringBuilder()
                // The inner call and encode both receive the same fresh builder. The encoded
                // result is opened full screen from the layout's context.
                val url = RequestParamEncoder.encode(
                    "", "",
                    com.vk.sdk.api.model.b.m(builder, "", ""),
                    builder
                )
                ActivityAct.startWithFullScreen(layout.context, url, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            23 -> {
                val bar = source as CustomRatingBar
                // A non-clickable bar ignores taps apart from tracking. The star value is the
                // child index plus one, so tapping the third child (index 2) sets 3.0, and a view
                // that is not a child gives index -1 and so 0.0.
                if (bar.clickable) {
                    bar.setStar(bar.indexOfChild(view) + 1.0f)
                    val listener = bar.ratingChangeListener
                    if (listener != null) {
                        listener.onRatingChange(bar.indexOfChild(view) + 1.0f)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            24 -> {
                // The WebDialog handler gets the click, and no tracking call follows here.
                WebDialog.c(source as WebDialog, view)
            }
            25 -> {
                (source as ShuMeiCaptchaFragment).dismissCaptcha()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            26 -> {
                val presenter = source as LiveWelviLioPresenter
                val groupInfo = presenter.welviLioInfo
                // The group page opens only with a non-empty url and a present host view. The
                // report with 3202 and the tracking run on every click.
                if (groupInfo != null && !TextUtils.isEmpty(groupInfo.url)) {
                    val chatView = presenter.hostView
                    if (chatView != null) {
                        val jumpUrl = groupInfo.url
                        (chatView as ChatFraBase).openWebPage(jumpUrl, false, false)
                    }
                }
                ActionReporter.report(3202)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            27 -> {
                (source as GameContainerPresenter).showGameContainer()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            28 -> {
                // The cast is to a nullable type, so a null target skips the callback instead of
                // throwing.
                val callback = source as BannerCallback?
                if (callback != null) {
                    callback.clickGiftMore()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // Catch-all for every kind not listed above, including negative values.
                val button = source as SwitchButton
                // A state of 1 or lower leaves selection untouched and only tracks the click.
                if (button.state <= 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                } else {
                    // Selection flips before the listener runs, so the listener receives the new
                    // value: true becomes false and false becomes true.
                    button.isSelected = !button.isSelected
                    val listener = button.onChangeListener
                    if (listener != null) {
                        listener.onSwitchBtnClick(button.isSelected)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
    }
}
