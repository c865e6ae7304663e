package com.app.live.activity.fragment

import android.content.res.TypedArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.workers.a_2
import app.feed.BeamConfig
import codec.ConfigStringDecoder
import com.app.beam.data.BeamDataUtils
import com.app.common.http.HttpClient
import com.app.common.resource.ResourceManager
import com.app.common.util.DisplayUtils
import com.app.common.util.ToastUtils
import com.app.crash.CrashPrefs
import com.app.live.StringDecryptor
import com.app.live.activity.LiveClickListener
import com.app.live.activity.MultiTaskRunnable
import com.app.live.activity.PrepareViewClickListener
import com.app.live.activity.UpLiveActivity
import com.app.live.pay.view.StartUpLivePayLayout
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import com.app.user.account.SessionManager
import com.app.user.login.presenter.UploadAvatarPresenter
import com.app.user.tag.TagAdapterHolder
import com.app.util.AppConfig
import com.app.view.FlowTagLayout
import com.app.view.LMCommonImageView
import com.app.view.LowMemImageView
import com.app.view.RelativeLayoutWrapper
import com.app.view.StringScrollPicker
import com.component.view.edittext.LMEditText
import com.component.view.textview.LMTextView
import com.torrovex.video.chat.request.result.VideoTopicInfo
import com.torrovex.video.chat.util.ReportOnceHelper
import com.torrovex.video.chat.util.StatReporter
import com.torrovex.video.chat.util.VideoColorArrays
import com.torrovex.video.chat.wordcheck.WordCheckManager
import app.AppGlobals
import app.bubbles.MultiTypeHttpMessage
import org.nordaza.android.library.b
import app.chat.request.TopicTagRequest

open class UpLivePrepareFragment : PreShareBaseFragment, b, BaseShareModule.IShareResult, UploadAvatarPresenter.OnUpdateAvatarListener, View.OnClickListener, StartUpLivePayLayout.OnFinishListener {
    
    companion object {
        val LOG_TAG = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )
    }

    lateinit var titleEdit: EditText

    var durationPicker: StringScrollPicker? = null

    var contentLayout: RelativeLayoutWrapper? = null

    var liveActivity: UpLiveActivity? = null

    lateinit var descriptionDivider: View
    
    lateinit var bgContainer: ViewGroup

    var bottomFrame: FrameLayout? = null

    var beamPanel: View? = null
    var beamList: ArrayList<Any?>? = null
    var beamConfig: BeamConfig? = null
    
    var bottomBar: View? = null
    
    var goldGameLayout: ConstraintLayout? = null
    
    var beautyView: View? = null
    
    var avatarView: View? = null

    var paidBanner: View? = null

    var headerView: View? = null
    
    var bottomDivider: View? = null
    
    var descEdit: LMEditText? = null

    var bottomPanelView: View? = null

    var countText: LMTextView? = null
    
    var avatarImage3: LMCommonImageView? = null
    
    var tagAdapter: TagAdapterHolder? = null
    var audioTagAdapter: TagAdapterHolder? = null
    var liveDescription = ""
    
    var audioTagLayout: FlowTagLayout? = null

    var audioLayout: FrameLayout? = null
    val audioTags = ArrayList<VideoTopicInfo>()
    var lastTopic: VideoTopicInfo? = null
    
    var audioBackView: LowMemImageView? = null

    var audioChangeTitleView: LowMemImageView? = null
    
    var beamRequesting = false
    
    var audioModeAllowed = false
    var liveMode2 = 0
    var avatarMode = 0
    var isFirstLaunch = false
    var audioChatEnabled = false
    var goldGameEnabled = false
    var authOn = false
    val dataHelper: ReportOnceHelper

    var beamBackgroundFirst: View? = null
    var beamBackgroundSecond: View? = null
    var beamBadge: View? = null

    val gameList: ArrayList<Any?>
    var goldGameLoaded = false
    var gameIndex = 0

    var isSharing = false

    var beautyGuideLayout: ViewGroup? = null
    
    val delayedHideTask: Runnable
    val modeOptions: ArrayList<String?>

    interface TakePhotoListener {
        fun onOpenCamera()
    }

    open fun updateLayoutForMode() {
        if (!isActivityAlive()) {
            return
        }
        if (goldGameLayout != null) {
            goldGameLayout!!.visibility = View.GONE
        }
        if (paidBanner != null) {
            paidBanner!!.visibility = View.GONE
        }
        hideLiveViews()
        setTopViewsVisible(true)
        if (avatarView != null) {
            avatarView!!.visibility = View.GONE
        }
        setVoiceCallViewsVisible(true)
        updateShareEntry(true)
        if (audioLayout != null) {
            audioLayout!!.visibility = View.GONE
        }
        if (audioBackView != null) {
            audioBackView!!.visibility = View.GONE
        }
        if (audioChangeTitleView != null) {
            audioChangeTitleView!!.visibility = View.GONE
        }
        if (beamBackgroundFirst != null) {
            beamBackgroundFirst!!.visibility = View.GONE
        }
        if (beamBackgroundSecond != null) {
            beamBackgroundSecond!!.visibility = View.GONE
        }
        if (beamBadge != null) {
            beamBadge!!.visibility = View.GONE
        }
        if (bottomFrame != null) {
            bottomFrame!!.visibility = View.VISIBLE
        }
        if (bottomDivider != null) {
            val params = bottomDivider!!.getLayoutParams()
            params.height = DisplayUtils.dipToPxRounded(95f)
            bottomDivider!!.setLayoutParams(params)
        }
        if (avatarImage3 != null) {
            val shouldShow = if (liveMode2 == 1 && !isSpecialMode()) true else false
            avatarImage3!!.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }

        val mode = liveMode2
        if (mode == 1) {
            if (isSpecialMode()) {
                val canBeam = liveActivity!!.beamEnabled
                if (durationPicker != null) {
                    durationPicker!!.setSelectedPosition(modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.avatar_live)))
                }
                if (bottomFrame != null) {
                    bottomFrame!!.visibility = View.GONE
                }
                setTopViewsVisible(false)
                updateBeautyVisibility(View.GONE)
                if (avatarView != null && canBeam) {
                    avatarView!!.visibility = View.VISIBLE
                }
                updateMultiVcallViews(false)
                if (bottomDivider != null) {
                    val params = bottomDivider!!.getLayoutParams()
                    params.height = DisplayUtils.dipToPxRounded(75f)
                    bottomDivider!!.setLayoutParams(params)
                }
            } else {
                if (durationPicker != null) {
                    durationPicker!!.setSelectedPosition(modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_single_live)))
                }
                updateBeautyVisibility(View.VISIBLE)
                updateMultiVcallViews(true)
            }
            setChatCallVisible(true)
            bgContainer.setBackgroundResource(0)
        } else {
            if (mode == 2) {
                updateBeautyVisibility(View.GONE)
                if (durationPicker != null) {
                    durationPicker!!.setSelectedPosition(modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.game_live_game_broadcast)))
                }
                setChatCallVisible(false)
            } else {
                if (mode == 6) {
                    bgContainer.setBackgroundResource(0)
                    updateBeautyVisibility(View.VISIBLE)
                    if (paidBanner != null) {
                        paidBanner!!.visibility = View.VISIBLE
                    }
                    if (durationPicker != null) {
                        durationPicker!!.setSelectedPosition(modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.paid_live_paid_broadcast)))
                    }
                    setChatCallVisible(false)
                } else {
                    if (mode == 8) {
                        if (isBeautyEnabled()) {
                            bgContainer.setBackgroundResource(R.drawable.prepare_live_bg_beam)
                            if (beamBackgroundFirst != null) {
                                beamBackgroundFirst!!.visibility = View.VISIBLE
                            }
                            if (beamBackgroundSecond != null) {
                                beamBackgroundSecond!!.visibility = View.VISIBLE
                            }
                            if (beamConfig != null && !beamConfig!!.badgeDismissed) {
                                if (beamConfig!!.badgeEnabled && beamBadge != null) {
                                    beamBadge!!.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            bgContainer.setBackgroundResource(0)
                        }
                        setChatCallVisible(false)
                        descriptionDivider.visibility = View.VISIBLE
                        if (beamPanel != null) {
                            beamPanel!!.visibility = View.VISIBLE
                        }
                        updateBeautyVisibility(if (isBeautyEnabled()) View.GONE else View.VISIBLE)
                        if (!beamRequesting && liveMode2 == 8) {
                            // Load the beam list only once
                            if (beamList == null || beamList!!.size <= 0) {
                                isSharing = true
                                val avatarOn = authOn
                                val url = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                val dispatcher = ResultDispatcher(this, 2)
                                val classColors: TypedArray? = VideoColorArrays.classColors
                                val request = TopicTagRequest(url, dispatcher, avatarOn)
                                HttpClient.getInstance()
                                HttpClient.send(request)
                            }
                        }
                        if (durationPicker != null) {
                            durationPicker!!.setSelectedPosition(modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.multi_beam)))
                        }
                    } else {
                        if (isCallMode()) {
                            bgContainer.setBackgroundResource(R.drawable.fra_uplive_game_bg)
                            if (audioBackView != null) {
                                audioBackView!!.visibility = View.VISIBLE
                            }
                            if (audioChangeTitleView != null) {
                                audioChangeTitleView!!.visibility = View.VISIBLE
                            }
                            updateBeautyVisibility(View.GONE)
                            if (durationPicker != null) {
                                durationPicker!!.setSelectedPosition(modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_audio_live)))
                            }
                            if (audioLayout != null) {
                                audioLayout!!.visibility = View.VISIBLE
                            }
                            setChatCallVisible(true)
                            setVoiceCallViewsVisible(false)
                        } else {
                            if (isSingleMode()) {
                                bgContainer.setBackgroundResource(R.drawable.goldgame_prepare_bg)
                                updateBeautyVisibility(View.GONE)
                                if (durationPicker != null) {
                                    durationPicker!!.setSelectedPosition(modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_goldgame_live)))
                                }
                                setChatCallVisible(false)
                                if (isSingleMode()) {
                                    if (!goldGameLoaded) {
                                        val callback = object : BaseSessionHttpResponseHandler<HamsterCenterResult?>() {
                                            override fun onFailed(result: HamsterCenterResult?) {
                                            }

                                            override fun onSuccess(result: HamsterCenterResult?) {
                                                if (!goldGameLoaded && result != null) {
                                                    gameIndex = 0
                                                    if (result.gameTypes != null && result.gameTypes.size > 0) {
                                                        gameList.addAll(result.gameTypes)
                                                    }
                                                }
                                                goldGameLoaded = true
                                                if (isSingleMode()) {
                                                    if (isActivityAlive()) {
                                                        if (gameList.size > 0) {
                                                            goldGameLayout!!.visibility = View.VISIBLE
                                                        } else {
                                                            goldGameLayout!!.visibility = View.GONE
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        val request: SessionManager.BaseSessionHttpMsg2 = MultiTypeHttpMessage(true, 8)
                                        request.addSignature()
                                        request.setCallback(callback)
                                        HttpClient.getInstance()
                                        HttpClient.send(request)
                                    } else if (isSingleMode() && isActivityAlive()) {
                                        if (gameList.size > 0) {
                                            goldGameLayout!!.visibility = View.VISIBLE
                                        } else {
                                            goldGameLayout!!.visibility = View.GONE
                                        }
                                    }
                                }
                                setVoiceCallViewsVisible(false)
                                updateShareEntry(false)
                            } else {
                                setChatCallVisible(false)
                                setScrollPickerVisible(false)
                            }
                        }
                    }
                }
            }
        }
        if (tagAdapter != null) {
            tagAdapter!!.notifyDataSetChanged()
        }
    }

    fun buildModeOptions() {
        val keyHeaderName: String? = AppConfig.keyHeaderName
        val configKey = ConfigStringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )
        val switchValue = a_2.a(1, "", "", StringDecryptor.decrypt("", ""), configKey)
        val isSpecialLiveMode = switchValue == 1 && isFirstLaunch
        val isPrivateLiveAllowed = getPrivateLivePrivilege() != null && getPrivateLivePrivilege()!!.data != null &&
                getPrivateLivePrivilege()!!.data!!.getIs_private() == 1
        
        val audioEnabled = audioChatEnabled
        val goldGameModeEnabled = goldGameEnabled
        val avatarEnabled = authOn
        
        modeOptions.clear()
        var selectedPosition = -1
        val tag = LOG_TAG
        
        if (audioEnabled) {
            modeOptions.add(ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_audio_live))
            if (isCallMode()) {
                selectedPosition = modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_audio_live))
                BeamDataUtils.logWarnResolved("", "", StringDecryptor.decrypt("", ""), tag)
            }
        }
        modeOptions.add(ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_single_live))
        if (liveMode2 == 1) {
            selectedPosition = modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_single_live))
        }
        
        if (isSpecialLiveMode) {
            dataHelper.reportPrepareShowOnce(3, liveDescription)
            modeOptions.add(ResourceManager.getInstance().getString(R.string.multi_beam))
            if (liveMode2 == 8) {
                selectedPosition = modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.multi_beam))
                BeamDataUtils.logWarnResolved("", "", StringDecryptor.decrypt("", ""), tag)
            }
        }
        if (avatarEnabled) {
            modeOptions.add(ResourceManager.getInstance().getString(R.string.avatar_live))
            if (liveMode2 == 1 && avatarMode == 3) {
                selectedPosition = modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.avatar_live))
                BeamDataUtils.logWarnResolved("", "", StringDecryptor.decrypt("", ""), tag)
            }
        }
        
        dataHelper.reportPrepareShowOnce(4, liveDescription)
        modeOptions.add(ResourceManager.getInstance().getString(R.string.game_live_game_broadcast))
        if (liveMode2 == 2) {
            selectedPosition = modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.game_live_game_broadcast))
            BeamDataUtils.logWarnResolved("", "", StringDecryptor.decrypt("", ""), tag)
        }
        if (isPrivateLiveAllowed) {
            dataHelper.reportPrepareShowOnce(1, liveDescription)
            modeOptions.add(ResourceManager.getInstance().getString(R.string.paid_live_paid_broadcast))
            if (liveMode2 == 6) {
                selectedPosition = modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.paid_live_paid_broadcast))
                BeamDataUtils.logWarnResolved("", "", StringDecryptor.decrypt("", ""), tag)
            }
        }
        if (goldGameModeEnabled) {
            modeOptions.add(ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_goldgame_live))
            if (isSingleMode()) {
                selectedPosition = modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_goldgame_live))
            }
        }
        // Fall back to single live when the current mode is not offered
        if (selectedPosition < 0) {
            liveMode2 = 1
            liveActivity!!.setLiveMode(1)
            selectedPosition = modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_single_live))
            BeamDataUtils.logWarnResolved("", "", StringDecryptor.decrypt("", ""), tag)
            if (selectedPosition <= 0) {
                selectedPosition = 0
            }
        }
        
        val picker = durationPicker
        if (picker != null) {
            picker.dataList = modeOptions
            picker.currentIndex = selectedPosition
            picker.invalidate()
        }
        setScrollPickerVisible(true)
        updateShareLayout()
    }
    
    open fun validateAndStart() {
        mainHandler.removeCallbacks(delayedHideTask)
        val title = titleEdit.getEditableText().toString()

        if (!WordCheckManager.getInstance().isBlocked(title, "")) {
            var description = ""
            if (descEdit != null) {
                description = descEdit!!.text.toString()
            }
            if (liveMode2 != 6 || !WordCheckManager.getInstance().isBlocked(description, "")) {
                if (!AccountManager2.AccountUtil.getInstance().isWarningEnabled() || beamRequesting) {
                    startLive()
                    return
                }

                val crashPrefs = CrashPrefs.getInstance(AppGlobals.application)
                if (!crashPrefs.getBoolean(CrashPrefs.KEY_LIVE_WARNING, true) || isCallMode()) {
                    startLive()
                    return
                }

                // Show the one-time live warning guide instead of starting right away
                if (contentLayout != null) {
                    contentLayout!!.visibility = View.INVISIBLE
                }
                if (bottomPanelView != null) {
                    bottomPanelView!!.visibility = View.INVISIBLE
                }

                val activity = liveActivity!!
                val viewStub = activity.findViewById<ViewStub>(R.id.viewstub_uplive_warning)
                if (viewStub == null) {
                    return
                }
                viewStub.inflate()
                val warningView = activity.findViewById<View>(R.id.layout_uplive_warning)
                if (warningView == null) {
                    return
                }

                CrashPrefs.getInstance(AppGlobals.application)
                    .putBooleanAndRecord(CrashPrefs.KEY_LIVE_WARNING, false)

                val firstLayout = activity.findViewById<View>(R.id.uplivew_layout_first)
                val secondLayout = activity.findViewById<View>(R.id.uplivew_layout_second)
                val point1 = activity.findViewById<View>(R.id.warning_point_first)
                val point2 = activity.findViewById<View>(R.id.warning_point_second)
                val arrow = activity.findViewById<View>(R.id.uplive_guide_arrow)
                val closeView = activity.findViewById<View>(R.id.uplive_guide_close)

                val clickListener: View.OnClickListener = PrepareViewClickListener(activity, warningView, firstLayout, secondLayout, point1, point2, 1)
                warningView.setOnClickListener(clickListener)
                closeView.setOnClickListener(LiveClickListener(activity, warningView, 1))
                arrow.setOnClickListener(PrepareViewClickListener(activity, warningView, firstLayout, secondLayout, point1, point2, 0))

                activity.uiHandler.postDelayed(
                    MultiTaskRunnable(activity, warningView, firstLayout, secondLayout, point1, point2, 0),
                    3000L
                )
                return
            }
        }

        StatReporter.sendTextEvent(liveDescription, liveMode2, 200, "", 13, if (videoInfo == null) -1 else videoInfo!!.isTCLine)
        val activity = liveActivity
        if (activity != null) {
            ToastUtils.showToast(
                activity, 1, ResourceManager.getInstance().getString(R.string.contain_bad_words)
            )
        }
    }

    fun updateTopicList(topics: ArrayList<VideoTopicInfo?>?) {
        if (!audioModeAllowed) {
            return
        }
        if (!isCallMode()) {
            return
        }
        if (topics != null && !topics.isEmpty()) {
            lastTopic = audioTags[0]
            if (audioTagAdapter != null) {
                val itemsHolder = audioTagAdapter!!.data
                itemsHolder.clear()
                itemsHolder.addAll(topics)
                audioTagAdapter!!.notifyDataSetChanged()
            }
            if (audioTagLayout != null) {
                audioTagLayout!!.visibility = View.VISIBLE
                if (lastTopic == null) {
                    return
                }
                val index = topics.indexOf(lastTopic)
                if (index < topics.size && index >= 0 && index < audioTagLayout!!.childCount) {
                    audioTagLayout!!.getChildAt(index).performClick()
                }
            }
        } else if (audioTagLayout != null) {
            audioTagLayout!!.visibility = View.INVISIBLE
        }
    }
}
