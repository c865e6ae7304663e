package com.app.live.activity.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.support.v4.media.a_2
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppGlobals
import app.subscription.model2.ProductInfo
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamInfo
import com.app.common.sp.MmkvPreferences
import com.app.common.util.ToastUtils
import com.app.crash.CrashPrefs
import com.app.live.StringDecryptor
import com.app.live.activity.PrivateLivePrivilegeResult
import com.app.live.activity.UpLiveActivity
import com.app.live.activity.VideoDataInfo
import com.app.live.activity.dialog.VideoCallSettingDialog
import com.app.live.login.facebook.FacebookLogin
import com.app.live.pay.view.StartUpLivePayLayout
import com.app.live.utils.AppHelper
import com.app.live.utils.ShareResUtil
import com.app.live.view.StartUpLiveLayout
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import com.app.user.login.presenter.UploadAvatarPresenter
import com.app.user.tag.TagManager
import com.app.user.tag.TagItem
import com.app.util.ActionReporter
import com.app.view.LowMemImageView
import com.app.view.ServerFrescoImage
import com.component.view.edittext.LMEditText
import com.component.view.textview.LMTextView
import com.torrovex.video.chat.util.ReportOnceHelper
import com.torrovex.video.chat.util.StatReporter
import com.ralviria.recordlib.service.util.RecordLog
import org.nordaza.android.library.CropFrom
import org.nordaza.android.library.c_2
import org.nordaza.android.library.d_2

open class UpLivePrepareFragment : PreShareBaseFragment(),
    org.nordaza.android.library.b, BaseShareModule.IShareResult, UploadAvatarPresenter.OnUpdateAvatarListener, View.OnClickListener,
    StartUpLivePayLayout.OnFinishListener {
    lateinit var btnStartLive: LMTextView
    var bottomBar: LinearLayoutCompat? = null
    lateinit var titleEdit: EditText
    var liveActivity: UpLiveActivity? = null
    var actionView: View? = null
    var coverPlaceholder: View? = null
    var descriptionDivider: View? = null
    lateinit var agreementCheckBox: CheckBox
    var beamPanel: View? = null
    var photoCropParams: d_2? = null
    var beamData: BeamInfo? = null
    var tagList: ArrayList<String>? = null
    var coverContainer: ConstraintLayout? = null
    var goldPrice: Long = 0
    var avatarImage2: LowMemImageView? = null
    lateinit var groupShareView: View
    var startLayout: StartUpLiveLayout? = null
    var payLayout: StartUpLivePayLayout? = null
    var bottomDivider: View? = null
    var goldPriceView: View? = null
    var paidBanner: View? = null
    lateinit var legionShareView: View
    var privateView: View? = null
    var descEdit: LMEditText? = null
    var contentLayout2: ConstraintLayout? = null
    var coverImage2: ServerFrescoImage? = null
    var chatCallView: View? = null
    var liveDescription: String = ""
    var isPending: Boolean = false
    var isLandscape: Boolean = false
    var coverUrl: String? = null
    var liveMode2: Int = 0
    var avatarMode: Int = 0
    var isFirstLaunch: Boolean = false
    val dataHelper: ReportOnceHelper = ReportOnceHelper()
    val gameList: ArrayList<ProductInfo> = ArrayList()
    var gameIndex: Int = 0
    var pageSelector: ProductInfo? = null
    var beautyGuideLayout: ViewGroup? = null
    var lastHandledCode: Int = 0

    open fun startAvatarLive() {
        if (liveMode2 == 1 && avatarMode == 3) {
            return
        }
        RecordLog.logTagged(
            LOG_TAG, StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
        )
        updateMultiVcallViews(false)
        ReportOnceHelper.reportShowNow(
            2,
            liveDescription
        )
        updateLiveState(
            1,
            3, 0
        )
        liveActivity!!.pauseRecording()
        if (!AppHelper.isProductType12()) {
            ToastUtils.showToastResId(
                AppGlobals.application,
                R.string.preapre_switch_avatar_live, 1000
            )
        }
        updateLayoutForMode()
        hideLiveViews()
        liveActivity!!.ensureModePanel()
        payLayout?.visibility = View.GONE
        updateMultiVcallViews(false)
        ActionReporter.reportCode(1304)
    }

    open val layoutId: Int
        get() = R.layout.layout_uplive_prepare_new

    fun startLive() {
        val currentInfo = videoInfo
        StatReporter.reportStartNow(
            liveDescription,
            liveMode2, 200,
            "", 1, if (currentInfo == null) -1 else
                currentInfo.getisTCLine()
        )
        submitLiveInfo(3)
        val imm = AnchorSubJsonUtils.getSystemService(
            titleEdit.context, "", "",
            StringDecryptor.decrypt("", "")
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(titleEdit.windowToken, 0)
        val title = titleEdit.editableText.toString()
        if (!TextUtils.isEmpty(title)) {
            val listTags = TagManager.parseTags(title)
            if (listTags != null) {
                listTags.size
                var tagText = ""
                for (item in listTags as ArrayList<TagItem>) {
                    tagList?.contains(item.tagName)
                    tagList?.contains(item.tagName)
                    tagText = a_2.u(tagText).append(item.tagName).toString()
                }
            }
        }
        val fragment = liveActivity!!.getModeFragment()
        if (TextUtils.isEmpty(
                if (fragment == null) "" else fragment.roomId
            ) ||
            TextUtils.isEmpty(liveActivity!!.roomId)
        ) {
            ToastUtils.showToastResId(liveActivity, R.string.data_null_tip, 0)
            return
        }
        if (liveMode2 == 6) {
            if (goldPrice <= 0L) {
                ToastUtils.showToastResId(hostActivity, R.string.paid_live_gold_tip, 1000)
                return
            } else if (TextUtils.isEmpty(descEdit!!.text.toString().trim { it <= ' ' })) {
                ToastUtils.showToastResId(hostActivity, R.string.paid_live_desc_tip, 1000)
                return
            }
        }
        if (isSingleMode) {
            val temp = gameList
            try {
                if (temp.size > 0 && gameIndex >= 0 && gameIndex < temp.size) {
                    pageSelector = temp[gameIndex]
                }
            } catch (e: IndexOutOfBoundsException) {
                e.fillInStackTrace()
            }
            if (pageSelector == null) {
                ToastUtils.showToastResId(
                    AppGlobals.application.applicationContext,
                    R.string.gold_game_prepare_not_start_game, 0
                )
                return
            }
        }
        if (liveMode2 == 8
            && beamData == null
        ) {
            ToastUtils.showToastResId(
                AppGlobals.application.applicationContext,
                R.string.multi_beam_no_type, 0
            )
            return
        }
        if (descEdit != null) {
            coverUrl = descEdit!!.text.toString()
        }
        liveActivity!!.roomId
        val info = VideoDataInfo("")
        info.videoDataInfoProxy
            .access_title(titleEdit.text.toString(), 2)
        val shareInfo = liveActivity!!.getModeFragment()
        info.videoDataInfoProxy.access_shareurl(
            if (shareInfo == null) "" else shareInfo.roomId,
            2
        )
        val accountManager = AccountManager2.instance
        info.videoDataInfoProxy.access_uname(
            accountManager.currentAccount.nickname, 2
        )
        if (!TextUtils.isEmpty(accountManager.currentAccount.liveCoverUrl)) {
            info.videoDataInfoProxy
                .access_videocapture(accountManager.currentAccount.liveCoverUrl, 2)
        } else {
            info.videoDataInfoProxy
                .access_videocapture(accountManager.currentAccount.avatarUrl, 2)
        }
        info.videoDataInfoProxy.access_vid(liveActivity!!.roomId, 2)
        info.videoDataInfoProxy.access_userid(
            accountManager.userId, 2
        )
        if (isSingleMode) {
            info.videoDataInfoProxy.access_vtype(11, 2)
        }
        info.build()
        videoInfo = info
        val crashPrefs = CrashPrefs.getInstance(liveActivity)
        val userId = accountManager.userId
        val selected = groupShareView.isSelected
        crashPrefs.putBooleanAndRecord(
            AnchorSubJsonUtils.newStringBuilderFrom(
                crashPrefs,
                userId
            ).append(CrashPrefs.encryptedText08).toString(),
            selected
        )
        if (groupShareView.isSelected) {
            val shareData =
                BaseShareModule.LiveShareData()
            shareData.setVideo(videoInfo)
            shareData.setShareFrom(207)
            shareData.setShareTo(114)
            shareData.setScenes(7)
            shareData.setVidType(getVidType())
            shareData.setKid2(1)
            shareController.startShare(shareData)
        }
        if (legionShareView.isSelected) {
            val shareData =
                BaseShareModule.LiveShareData()
            shareData.setVideo(videoInfo)
            shareData.setShareFrom(207)
            shareData.setShareTo(121)
            shareData.setScenes(7)
            shareData.setVidType(getVidType())
            shareData.setKid2(1)
            shareController.startShare(shareData)
        }
        var buttonType = if (liveMode2 == 6) 1 else 0
        if (isPrivateLiveSelected) {
            buttonType = 2
        }
        isLandscape = true
        val index = selectedIndex
        if (index == -1) {
            shareDone = false
            val upLiveActivity = liveActivity!!
            if (upLiveActivity.liveMode == 8) {
                if (actionView != null) {
                    actionView!!.visibility = View.GONE
                }
                if (contentLayout2 != null) {
                    contentLayout2!!.visibility = View.GONE
                }
                if (coverImage2 != null) {
                    coverImage2!!.visibility = View.GONE
                }
                if (chatCallView != null) {
                    setChatCallVisible(false)
                }
                btnStartLive.isEnabled = false
                CrashPrefs.getInstance(liveActivity).putInt(
                    CrashPrefs.buttonText, selectedIndex
                )
                startLiveWithType(buttonType)
                hideLiveViews()
                updateStoragePermission(false)
                liveActivity!!.removePrepareFragment()
                hideLiveViews()
            } else {
                CrashPrefs.getInstance(upLiveActivity).putInt(
                    CrashPrefs.buttonText, selectedIndex
                )
                startLiveWithType(buttonType)
                hideLiveViews()
                updateStoragePermission(false)
                liveActivity!!.removePrepareFragment()
            }
        } else {
            shareDone = true
            shareData.setShareTo((pendingShares[index] as ShareResUtil.ShareResData).shareType)
            shareData.setShareFrom(207)
            shareData.setSilent(true)
            shareData.setVideo(videoInfo)
            shareData.mShareContent = shareData.getShareText()
            shareData.setScenes(7)
            shareData.setVidType(getVidType())
            val shareTo = (pendingShares[selectedIndex] as ShareResUtil.ShareResData).shareType
            val text = liveDescription
            val keyword = when (shareTo) {
                100 -> 2
                101 -> 3
                104 -> 7
                106 -> 4
                109 -> 5
                111 -> 6
                114 -> 1
                else -> 10
            }
            StatReporter.sendEvent(
                11, 1,
                keyword, text
            )
            if (shareTo == 100) {
                val shareMgr = shareController
                if (shareMgr != null && shareMgr.shareImpl != null) {
                    val loginState = FacebookLogin.loginState
                    onPrepareDone()
                    startLiveWithType(buttonType)
                    hideLiveViews()
                    updateStoragePermission(false)
                } else {
                    isPending = true
                    onPrepareDone()
                }
            } else {
                if (shareTo == 101) {
                    isPending = true
                    onPrepareDone()
                } else {
                    isPending = true
                    onPrepareDone()
                }
            }
        }
    }

    open fun getAvatarUrl(): String? {
        val accountManager = AccountManager2.instance
        val avatarUrl2 = accountManager.currentAccount.largeAvatarUrl
        val avatarUrl = accountManager.currentAccount.avatarUrl
        if (!TextUtils.isEmpty(avatarUrl2)) {
            return avatarUrl2
        }
        return avatarUrl
    }

    open fun startMultiLive() {
        if (liveMode2 == 8) {
            return
        }
        RecordLog.logTagged(
            LOG_TAG, StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
        )
        ReportOnceHelper.reportShowNow(
            3,
            liveDescription
        )
        updateLiveState(8, 0, if (agreementCheckBox.isChecked) 1 else 0)
        liveActivity!!.ensureModePanel()
        if (liveActivity!!.reportType != 4) {
            descriptionDivider!!.visibility = View.VISIBLE
        }
        payLayout?.visibility = View.GONE
        beamPanel?.visibility = View.VISIBLE
        if (!AppHelper.isProductType12()) {
            ToastUtils.showToastResId(
                AppGlobals.application,
                R.string.multi_live_toast_tips, 1000
            )
        }
        ActionReporter.reportCode(1307)
        updateLayoutForMode()
    }

    val isCallMode: Boolean
        get() = liveMode2 == 10

    open fun startCoBroadcast() {
        if (liveMode2 == 1
            && avatarMode == 0
        ) {
            return
        }
        RecordLog.logTagged(
            LOG_TAG, StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
        )
        ReportOnceHelper.reportShowNow(
            2,
            liveDescription
        )
        updateLiveState(1, 0, 0)
        liveActivity!!.pauseRecording()
        if (!AppHelper.isProductType12()) {
            ToastUtils.showToastResId(
                AppGlobals.application,
                R.string.co_broadcast_prepare_mode_standard, 1000
            )
        }
        updateLayoutForMode()
        hideLiveViews()
        liveActivity!!.ensureModePanel()
        payLayout?.visibility = View.GONE
        updateMultiVcallViews(true)
        ActionReporter.reportCode(1304)
    }

    open fun getVidType(): Int {
        var type = 1
        if (liveMode2 == 8) {
            type = 5
        } else if (liveMode2 == 10) {
            type = 15
        } else if (liveMode2 == 11) {
            type = 16
        }
        return type
    }

    /**
     * 直播类型点击 付费直播
     */
    open fun startPaidLive() {
        if (liveMode2 == 6) {
            return
        }
        RecordLog.logTagged(
            LOG_TAG, StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
        )
        ReportOnceHelper.reportShowNow(
            1,
            liveDescription
        )
        updateLiveState(6, 0, 0)
        liveActivity!!.ensureModePanel()
        liveActivity!!.pauseRecording()
        if (!AppHelper.isProductType12()) {
            ToastUtils.showToastResId(
                AppGlobals.application,
                R.string.paid_live_paid_broadcast_toast, 1000
            )
        }
        updateLayoutForMode()
        paidBanner?.visibility = View.VISIBLE
        payLayout?.let {
            if (privilegeResult != null && privilegeResult!!.payRoom != null
                && privilegeResult!!.payRoom.getIs_private() == 1
                && privilegeResult!!.payRoom.getExpiration() > 0L
            ) {
                startLayout?.visibility = View.GONE
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        updateMultiVcallViews(false)
        hideTipContainer()
        ActionReporter.reportCode(1306)
    }

    val privilegeResult: PrivateLivePrivilegeResult?
        get() {
            return liveActivity?.privateLivePrivilege
        }

    /**
     * 更新按钮样式
     */
    fun updateStartButton(type: Int) {
        if (lastHandledCode != 0) {
            hideTipContainer()
        }
        lastHandledCode++
        if (type != -1) {
            btnStartLive.setAppText(R.string.share_to_broadcast)
        } else {
            btnStartLive.setAppText(R.string.live_prepare_start)
        }
    }

    fun updateShareLayout() {
        if (coverContainer == null) {
            return
        }
        if (canStartLive()) {
            val avatarView = avatarImage2
            if (avatarView != null && !avatarView.isSelected) {
                coverContainer!!.visibility = View.VISIBLE
                return
            }
        }
        coverContainer!!.visibility = View.GONE
        if (bottomBar != null && bottomBar!!.visibility == View.VISIBLE) {
            bottomBar?.visibility = View.GONE
        }
    }

    override fun getCropContext(): Activity? {
        return hostActivity
    }

    override fun getCropParams(): d_2? {
        return photoCropParams
    }

    fun showVideoCallSetting() {
        val sp = MmkvPreferences.getDefault()
        val settingKey = VIDEO_CALL_SETTING
        val accountManager = AccountManager2.instance
        val chatCallSettingFlag: String = settingKey + accountManager.userId
        if (sp.mmkv.decodeBool(chatCallSettingFlag, false)) {
            toggleVideoCallSetting()
        } else {
            sp.putBoolean(
                a_2.u(settingKey).append(accountManager.userId).toString(),
                true
            )
            AppGlobals.commonInfo.reportChatCall(
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                ),
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                ),
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                ),
                liveActivity!!.getReportExtra().toString()
            )
            val listener: VideoCallSettingDialog.VideoCallSettingListener =
                VideoCallSettingListener(this)
            val dialog = VideoCallSettingDialog()
            dialog.videoCallSettingListener = listener
            dialog.showDialog(
                childFragmentManager,
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
            )
        }
    }

    override fun handleIntent(intent: Intent?, requestCode: Int) {
        try {
            startActivityForResult(intent, 127)
        } catch (e: ActivityNotFoundException) {
            c_2.l(
                this,
                CropFrom.CropFromUpLivePrepare.getCropFrom()
            )
        }
    }

    fun hideTipContainer() {
        if (beautyGuideLayout != null) {
            beautyGuideLayout!!.visibility = View.GONE
        }
    }

    fun hideLiveViews() {
        if (descriptionDivider != null) {
            descriptionDivider!!.visibility = View.GONE
        }
        if (beamPanel != null) {
            beamPanel!!.visibility = View.GONE
        }
    }

    fun updateShareEntry(visible: Boolean) {
        if (coverPlaceholder == null) {
            return
        }
        val avatarView = avatarImage2
        val isNoneShare = avatarView != null && avatarView.isSelected
        val isShow = !AppHelper.isProductType12() && !isNoneShare && !isSingleMode
        val newVisible = visible && isShow
        coverPlaceholder!!.visibility = if (newVisible) View.VISIBLE else View.GONE
        if (!newVisible) {
            selectedIndex = -1
            if (shareIcons != null) {

                updateSelection(selectedIndex)
            }
        }
    }

    fun hideKeyboard() {
        try {
            val imm = liveActivity!!
                .getSystemService(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                ) as InputMethodManager
            imm.hideSoftInputFromWindow(titleEdit.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private class VideoCallSettingListener(activity: UpLivePrepareFragment) :
        WeakReferenceListener<UpLivePrepareFragment, VideoCallSettingDialog>(activity),
        VideoCallSettingDialog.VideoCallSettingListener {
        override fun onOptimization(dialog: VideoCallSettingDialog) {
            target?.updateVideoCallSetting()
        }

        override fun onModify(dialog: VideoCallSettingDialog) {
            target?.toggleVideoCallSetting()
        }
    }

    companion object {
        @JvmField
        val LOG_TAG: String = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )
    }
}
