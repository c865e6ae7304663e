package com.app.live.activity.fragment

import android.graphics.Color
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppGlobals
import app.feed.BeamConfig
import app.request2.ActionRequest
import app.subscription.model2.ProductInfo
import app.unity.UnityPlayerManager
import com.app.CountryCodes
import com.app.KeyedValueHelpers
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamDataUtils
import com.app.beam.data.BeamInfo
import com.app.common.http.HttpClient
import com.app.common.resource.ResourceManager
import com.app.common.sp.MmkvPreferences
import com.app.common.util.StringUtils2
import com.app.crash.CrashPrefs
import com.app.immsg.bean.BeanHelper
import com.app.live.StringDecryptor
import com.app.live.activity.UpLiveActivity
import com.app.live.activity.dialog.UpliveTagDialog
import com.app.live.boost.util.ConstantStrings
import com.app.live.pay.view.StartUpLivePayLayout
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import com.app.user.login.presenter.UploadAvatarPresenter
import com.app.user.login.presenter.util.TextUtil
import com.app.user.tag.TagAdapterHolder
import com.app.util.ActionReporter
import com.app.util.AppConfig
import com.app.view.FlowTagLayout
import com.app.view.LMCommonImageView
import com.app.view.LowMemImageView
import com.app.view.RelativeLayoutWrapper
import com.app.view.VideoCallSettingView
import com.component.view.edittext.LMEditText
import com.component.view.textview.LMTextView
import com.google.gson.Gson
import com.torrovex.video.chat.request.result.LiveRoomTopicBean
import com.torrovex.video.chat.request.result.VideoTopicInfo
import com.torrovex.video.chat.util.ReportOnceHelper
import com.torrovex.video.chat.util.StatReporter
import com.ralviria.recordlib.service.util.RecordLog
import org.nordaza.android.library.CropHandler
import org.json.JSONException
import org.json.JSONObject

open class UpLivePrepareFragment : PreShareBaseFragment(), CropHandler,
        BaseShareModule.IShareResult, UploadAvatarPresenter.OnUpdateAvatarListener, View.OnClickListener,
        StartUpLivePayLayout.OnFinishListener {

    companion object {
        @JvmField
        val LOG_TAG: String = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",
                ""))
    }

    @JvmField var countText: LMTextView? = null
    @JvmField var countLimitView: LMTextView? = null
    @JvmField var layerTwo: LinearLayout? = null
    @JvmField var descEdit: EditText? = null
    @JvmField var liveActivity: UpLiveActivity? = null
    @JvmField var coverPlaceholder: View? = null
    @JvmField var firstTagList: List<*>? = null
    @JvmField var contentLayout: RelativeLayoutWrapper? = null
    @JvmField var recommendedTopics: List<*>? = null
    @JvmField var avatarBackView: View? = null
    @JvmField var allTopicsList: List<*>? = null
    @JvmField var audioTagAdapter: TagAdapterHolder? = null
    @JvmField var beamData: BeamInfo? = null
    @JvmField var selectedTopic: LiveRoomTopicBean? = null
    @JvmField var liveMode = 0
    @JvmField var liveType = 0
    @JvmField var beamConfig: BeamConfig? = null
    @JvmField var isNormalMode = false
    @JvmField var goldPrice: Long = 0
    @JvmField var hasLocation = false
    @JvmField var location: Location? = null
    @JvmField var cityName: String? = null
    @JvmField var payLayout: StartUpLivePayLayout? = null
    @JvmField var payLayoutView: View? = null
    @JvmField var goldGameLayout: ConstraintLayout? = null
    @JvmField var giftLayout: View? = null
    @JvmField var tagCountText: LMTextView? = null
    @JvmField var beamBadge: View? = null
    @JvmField var descEdit2: LMEditText? = null
    @JvmField var bottomPanelView: View? = null
    @JvmField var callChatView: View? = null
    @JvmField var locationText: LMTextView? = null
    @JvmField var callBottomView: View? = null
    @JvmField var contentText: LMTextView? = null
    @JvmField var chatCallView: View? = null
    @JvmField var tagAdapter: TagAdapterHolder? = null
    @JvmField var friendList: ArrayList<Any?>? = null
    @JvmField var currentTopic: VideoTopicInfo? = null
    @JvmField var extraInfo: String? = null
    @JvmField var avatarImage4: LMCommonImageView? = null
    @JvmField var tagDialog: UpliveTagDialog? = null
    @JvmField var filterParams: String? = ""
    @JvmField var isSharing = false
    @JvmField var isFirstShow = true
    @JvmField var savedTopicId: String? = ""
    @JvmField var pendingTitle: String? = ""
    @JvmField var audioTagLayout: FlowTagLayout? = null
    @JvmField var audioFlowLayout: FrameLayout? = null
    @JvmField val audioTags = ArrayList<Any?>()
    @JvmField var lastTopic: VideoTopicInfo? = null
    @JvmField var audioChangeTitleView: LowMemImageView? = null
    @JvmField var avatarImage3: LowMemImageView? = null
    @JvmField val emptyTitle: String
    @JvmField var coverUrl: String? = null
    @JvmField var liveMode2 = 0
    @JvmField var lineType = 0
    @JvmField var currentType = 0
    @JvmField val reportHelper: ReportOnceHelper
    @JvmField var selectAdapter: DymanicMultiVcallPrepareSelectAdapter? = null
    @JvmField var multiVcallView: View? = null
    @JvmField var isTagChosen = false
    @JvmField var pageSelector: ProductInfo? = null
    @JvmField var maxCheckedNum = 0
    @JvmField val tagSelectListener: UpliveTagDialog.OnUpliveTagSelectListener

    fun showKeyboard() {
        try {
            val imm = liveActivity!!.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))) as InputMethodManager
            imm.showSoftInput(descEdit, InputMethodManager.SHOW_FORCED)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stores the live mode, line and type and passes them to the activity.
     * The start button is refreshed only when the type, the line or one of the modes 2, 10 and 11 changes.
     */
    fun updateLiveState(liveMode: Int, lineType: Int, type: Int) {
        var needButton = true
        if (type == currentType && lineType == this.lineType) {
            val lastLiveMode = liveMode2
            if ((liveMode == lastLiveMode || liveMode != 2 && lastLiveMode != 2)
                    && (liveMode == lastLiveMode || liveMode != 10 && lastLiveMode != 10)
                    && (liveMode == lastLiveMode || liveMode != 11 && lastLiveMode != 11)) {
                needButton = false
            }
        }
        liveMode2 = liveMode
        this.lineType = lineType
        currentType = type

        val activity = liveActivity!!
        activity.liveId2 = type
        if (activity.bitrateLevel != lineType)
            activity.bitrateLevel = lineType
        activity.setLiveMode(liveMode)
        if (needButton)
            liveActivity!!.refreshStartButton()
    }

    fun startLive(firstButtonType: Int) {
        val dataInfo = videoDataInfo
        StatReporter.sendTextEvent(filterParams, liveMode2, 400, "", 1,
                if (dataInfo == null) -1 else dataInfo.getisTCLine())
        var title = descEdit!!.text.toString()
        val welcomeTitle = ResourceManager.getInstance().getString(R.string.title_live_welcome)
        val firstDayTitle = ResourceManager.getInstance().getString(R.string.title_live_firstday)
        if (TextUtils.equals(title, welcomeTitle) || TextUtils.equals(title, firstDayTitle))
            title = ""

        if (isCachedUserValid()) {
            val protocols = buildTagArray(isSpecialMode())
            val lines = ArrayList<Any?>()
            if (firstTagList != null && firstTagList!!.size > 0) {
                lines.addAll(firstTagList!!)
            }
            if (recommendedTopics != null && recommendedTopics!!.size > 0) {
                lines.addAll(recommendedTopics!!)
            }

            if (lines.size > 0) { // tag
                MmkvPreferences.getDefault().putString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")), Gson().toJson(lines))
            }
            liveActivity!!.streamUrl = protocols[0]
        }

        if (isSpecialMode()) {
            sendParamRequest(4, filterParams)
        }
        var tagId = savedTopicId + ""
        var strDisplayName = pendingTitle
        if (isCallMode()) {
            val topic = lastTopic ?: return
            tagId = "" + topic.topicId
            strDisplayName = topic.topicName + ""
        }

        val activity = liveActivity!!
        val topic = lastTopic
        val beam = beamData
        val selector = pageSelector
        val beautyFlag = if (isBeautyEnabled()) 1 else 0
        val retryCount: Int
        if (liveMode2 != 8) {
            retryCount = -2
        } else {
            val savedCount = CrashPrefs.getInstance(AppGlobals.appContext)
                    .getIntDefaultNegativeAlt(AccountManager2.sInstance.getUserId())
            retryCount = if (savedCount > 0) savedCount else -1
        }

        if (!TextUtils.isEmpty(title)) {
            activity.liveTitle = title
            if (CountryCodes.needsCustomTrim(CountryCodes.getCurrentCode())) {
                activity.liveTitle = TextUtil.trimTitle(activity.liveTitle)
            } else {
                activity.liveTitle = activity.liveTitle.trim { it <= ' ' }
            }
        }
        if (activity.isVoiceMode()) {
            if (topic != null && !StringUtils2.isEmpty(topic.bgColor)) {
                val builder = StringBuilder()
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder)
                activity.voiceBgView.setBackgroundColor(Color.parseColor(builder.append(topic.bgColor).toString()))
            } else {
                activity.voiceBgView.setBackgroundResource(R.color.voice_bg)
            }
        }
        if (activity.isAvatarMode() && AppConfig.isDeviceSupported()) {
            try {
                val jsonObject = JSONObject()
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                UnityPlayerManager.getInstance().dispatchUnityMessage(null, "", jsonObject.toString(), 0)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else {
            activity.releaseAvatarPresenter()
        }

        activity.firstStringExtra = tagId
        activity.liveNotice = strDisplayName
        activity.screenOrientation = liveMode
        activity.giftCount2 = liveType
        activity.isSimulatedLive = false
        activity.liveType = firstButtonType
        activity.liveId = goldPrice
        activity.streamTitle = emptyTitle
        activity.hashTag = coverUrl
        activity.liveId2 = beautyFlag
        activity.dialogHelper = selector
        activity.categoryName = ""
        activity.mRetryCount = retryCount
        activity.extraStatInfo = extraInfo

        val recordClient = activity.recordClient
        if (recordClient != null) {
            recordClient.encodeMode = 0
        }
        if (recordClient != null) {
            val encoder = recordClient.cameraEncoder
            if (encoder != null) {
                val mode = recordClient.encodeMode
                encoder.flipFrame = mode == 2 || mode == 4
            }
        }
        activity.beamInfo = beam
        if (recordClient != null && beam != null) {
            val encoder = recordClient.cameraEncoder
            if (encoder != null) {
                encoder.updateLayoutType(beam.layoutType)
            }
            val liveSdk = recordClient.liveSdk
            if (liveSdk != null) {
                liveSdk.setDynamicLayoutData(beam)
            }
        }
        val fragment = activity.prepareFragment
        if (fragment != null) {
            activity.cityName = fragment.cityName
            activity.location = fragment.location
            val first: String
            val second: String
            val third: String
            if (fragment.hasLocation) {
                first = StringDecryptor.decrypt("", "")
                second = ""
                third = ""
            } else {
                first = StringDecryptor.decrypt("", "")
                second = ""
                third = ""
            }
            activity.locationState = StringDecoder.decode(first, StringDecryptor.decrypt(second, third))
        }

        activity.startLiveStream()

        val builder = StringBuilder()
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder)
        val builder1 = builder.append(selector ?: StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))
        val message = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder1)
        RecordLog.logTagged(UpLiveActivity.TAG, message)
        contentLayout!!.visibility = View.VISIBLE
        callChatView!!.visibility = View.GONE
        bottomPanelView!!.visibility = View.VISIBLE

        val config = beamConfig
        if (config != null && config.enabled) {
            val mode = liveMode2
            val beauty = if (isBeautyEnabled()) 1 else 0
            val beamInfo = beamData
            val layout = if (beamInfo != null) beamInfo.beamMode else 9
            val boostKeys = ConstantStrings.KEYS
            val uid = AccountManager2.sInstance.getCurrentAccount().uid
            val value = String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), mode, beauty, layout)
            val prefs = BeanHelper.getCrashPrefs(AppGlobals.appContext)
            val keyBuilder = StringBuilder().append(uid)
            AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), keyBuilder)
            prefs.putString(BeamDataUtils.appendDecodedToString("", "",
                    StringDecryptor.decrypt("", ""), keyBuilder), value)
        }
    }

    /**
     * Switches the video call option to the opposite of the account's current state.
     */
    fun toggleVideoCallSetting() {
        val state = !AccountManager2.sInstance.getCurrentAccount().isFlagSet()
        val settingView = callBottomView
        if (settingView != null && settingView is VideoCallSettingView) {
            settingView.setOptionSelected(state)
            HttpClient.getInstance().execute(ActionRequest(if (state) 1 else 2,
                    VideoCallSettingCallback(this, state)))
        }
    }

    open fun onStartLiveClicked() {
        if (isCallMode()) {
            return
        }
        RecordLog.logTagged(LOG_TAG,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        ReportOnceHelper.reportShowNow(5, filterParams)
        updateLiveState(10, 0, 0)
        liveActivity!!.pauseRecording()
        if (audioTags.size > 0) {
            updateTopicList(audioTags)
        } else {
            requestLiveConfig(isCallMode())
        }
        payLayout?.visibility = View.GONE

        liveActivity!!.ensureModePanel()
        updateLayoutForMode()
        updateMultiVcallViews(false)

        ActionReporter.reportCode(5001)

        hideTipContainer()
    }

    fun showTagDialog() {
        hideTipContainer()
        if (friendList == null || friendList!!.size == 0) {
            requestLiveConfig(isCallMode())
        }

        submitLiveInfo(105)

        if (!isActivityAlive()) {
            return
        }
        if (tagDialog != null) {
            tagDialog!!.dismiss()
            tagDialog = null
        }
        hideKeyboard()
        val instance = UpliveTagDialog.getInstance(mActivity, isCachedUserValid())
        tagDialog = instance
        instance.tagSelectListener = tagSelectListener

        syncTagDialogText()

        // hand the current tag list and selection to the dialog
        val dialog = tagDialog!!
        val tags = friendList!!
        val topicId = savedTopicId
        if (topicId != null) {
            dialog.selectedId = topicId
        }
        dialog.maxCheckedNum = maxCheckedNum
        dialog.selectedName = pendingTitle
        dialog.isTagChosen = isTagChosen
        dialog.tagList.clear()
        dialog.tagList.addAll(tags)
        tagDialog!!.showDialog(childFragmentManager,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    open fun onStopLive() {
        if (isSingleMode()) {
            return
        }
        RecordLog.logTagged(LOG_TAG,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        ReportOnceHelper.reportShowNow(6, filterParams)
        updateLiveState(11, 0, 0)
        liveActivity!!.pauseRecording()

        liveActivity!!.ensureModePanel()

        payLayout?.visibility = View.GONE

        updateLayoutForMode()
        updateMultiVcallViews(false)

        hideTipContainer()
    }

    /**
     * Collects the saved tags; in special mode the current topic is appended, keeping at most three.
     */
    fun buildTagArray(special: Boolean): Array<String> {
        val lines = ArrayList<Any?>()
        if (firstTagList != null && firstTagList!!.size > 0) {
            lines.addAll(firstTagList!!)
        }
        if (recommendedTopics != null && recommendedTopics!!.size > 0) {
            lines.addAll(recommendedTopics!!)
        }
        if (special && currentTopic != null) {
            if (lines.size >= 3) {
                lines.removeAt(0)
            }

            if (TextUtils.isEmpty(pendingTitle)) {
                val builder = StringBuilder()
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder)
                pendingTitle = builder.append(currentTopic!!.roomId).toString()
            }
            if (TextUtils.isEmpty(savedTopicId)) {
                savedTopicId = "" + currentTopic!!.topicStatus
            }
            lines.add(currentTopic)
        }
        return buildTopicStrings(lines)
    }

}
