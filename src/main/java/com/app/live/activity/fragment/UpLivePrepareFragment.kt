/*
 * Runs the broadcaster's setup screen before a live starts. onCreate reads config flags and
 * restores the saved beam settings. onCreateView inflates the layout once and wires every
 * listener. onViewCreated loads location, topics, share targets and the private-live privilege.
 * The user picks a mode in a horizontal picker: liveMode2 holds 1 for single or avatar, 2 for
 * game, 6 for paid, 8 for multi-beam, 10 for audio and 11 for gold game. Each switch goes through
 * updateLiveState and then updateLayoutForMode, which hides every mode view and shows only the
 * current mode's views. startLive() checks the inputs, shares first when a share target is chosen,
 * and startLive(Int) copies the gathered fields onto UpLiveActivity before the stream starts.
 */
package com.app.live.activity.fragment

import android.app.Activity
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import bridge.HostBridge
import com.app.KeyedValueHelpers
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamDataUtils
import com.app.common.http.HttpClient
import com.app.common.common.ResultCallback
import com.app.common.sp.MmkvPreferences
import com.app.common.util.DigestUtils
import com.app.common.util.LivePushConfigManager
import com.app.common.util.StringUtils2
import com.app.crash.CrashPrefs
import com.app.filter.view.BeautyParams
import com.app.immsg.bean.BeanHelper
import com.app.live.StringDecryptor
import com.app.live.activity.PrivateLivePrivilegeResult
import com.app.live.activity.UpLiveActivity
import com.app.live.activity.dialog.PrivateLiveRuleDialog
import com.app.live.pay.view.StartUpLivePayLayout
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountHelper
import com.app.user.account.AccountManager2
import com.app.user.tag.TagAdapterHolder
import com.app.util.AppConfig
import com.app.vcall.dimensutils.Beam9DimensUtils
import com.app.vcall.dimensutils.`Beam9DimensUtils$NineBeamMode`
import com.app.view.FlowTagLayout
import com.app.view.ScrollPickerView
import com.app.view.ServerFrescoImage
import com.app.view.StringScrollPicker
import com.component.view.edittext.LMEditText
import com.component.view.textview.LMAppCompatTextView
import com.component.view.textview.LMTextView
import com.torrovex.video.chat.request.result.LiveRoomTopicBean
import com.torrovex.video.chat.request.result.VideoTopicInfo
import com.torrovex.video.chat.util.VideoColorArrays
import com.torrovex.video.chat.vcall.host.VcallUserInfo
import app.common.prefs.SettingsStore
import app.chat.request.TopicTagRequest
import app.chat.request.VideoTopicListMsg
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.AppGlobals
import app.live.net.SessionApiMessage
import com.app.beam.data.BeamInfo
import com.app.common.resource.ResourceManager
import com.app.common.util.DisplayUtils
import com.app.common.util.SharedPrefs
import com.app.common.util.ToastUtils
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.activity.dialog.UpliveTagDialog
import com.app.live.activity.viewmodel.LiveRoomDataViewModel
import com.app.live.view.StartUpLiveLayout
import com.app.user.account.SessionManager
import com.app.user.tag.TagManager
import com.app.view.BaseImageView
import com.app.view.LMCommonImageView
import com.app.view.LowMemImageView
import com.app.view.SafePopupWindow
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrovex.money.view.RechargActivity
import com.torrovex.video.chat.util.AutoGiftRecorder
import android.graphics.Color
import android.location.Location
import android.view.inputmethod.InputMethodManager
import app.feed.BeamConfig
import com.app.live.utils.SetChatCallSettingRequest
import app.subscription.model2.ProductInfo
import app.unity.UnityPlayerManager
import com.app.CountryCodes
import com.app.live.boost.util.ConstantStrings
import com.app.user.login.presenter.util.TextUtil
import com.app.util.ActionReporter
import com.app.view.RelativeLayoutWrapper
import com.app.view.VideoCallSettingView
import com.torrovex.video.chat.util.ReportOnceHelper
import com.torrovex.video.chat.util.StatReporter
import com.ralviria.recordlib.service.util.RecordLog
import org.nordaza.android.library.CropHandler
import org.json.JSONException
import org.json.JSONObject
import android.content.ActivityNotFoundException
import android.content.Intent
import android.support.v4.media.a_2
import android.widget.CheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import com.app.live.activity.VideoDataInfo
import com.app.live.activity.dialog.VideoCallSettingDialog
import com.app.live.login.facebook.FacebookLogin
import com.app.live.utils.AppHelper
import com.app.user.tag.TagItem
import com.app.user.account.AccountInfo
import com.tencent.effect.beautykit.model.TEUIProperty
import org.nordaza.android.library.CropFrom
import org.nordaza.android.library.PhotoCapture
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import com.app.common.resource.BitmapUtils
import com.app.loc.LocationUtil
import com.app.user.login.presenter.AvatarUploadPresenter
import com.app.util.PermissionUtil
import com.app.util.StringConstants
import com.app.util.UIUtil.Digital
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.nordaza.android.library.CropHelper
import app.config.remote.RemoteConfig
import java.util.ArrayList
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import app.AppContext
import com.app.live.activity.LiveStringUtils
import com.app.live.activity.dialog.RecordScreenOffSettingDialog
import com.app.user.account.`AccountManager$StatusChangeListener`
import com.app.user.switchsetting.SwitchSettingRequest
import com.app.util.PrefsUtil
import com.torrovex.video.chat.manager.LiveDataManager
import com.app.apollo.KeyDecoder
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.request.LiveHttpMessage
import com.app.languagetips.LanguageHobbyStrategy
import com.app.languagetips.LanguageTipsUtil
import com.app.live.activity.adapter.PrepareGoldGameListAdapter
import com.app.live.activity.adapter.UpLiveTagAdapter
import com.app.live.view.ScaleLayoutManager
import com.app.user.login.view.ui.FrameRotateAnimationView
import com.app.util.base.DualTracerImpl
import java.util.HashMap
import android.view.ViewTreeObserver
import com.app.common.util.ThreadHandlers
import com.app.letter.util.LetterCallbackHolder
import com.app.live.utils.AppInstalledChecker
import com.app.live.utils.ShareMgr
import com.app.live.utils.classload.`ImageUtils$LoadImageCallback`
import com.app.live.utils.`ShareResUtil$ShareResData`
import com.app.user.PopupToastManager
import com.app.user.account.`SessionManager$BaseSessionHttpMsg2`
import com.app.user.login.presenter.`UploadAvatarPresenter$OnUpdateAvatarListener`
import flavor.CommonFlavorHolder
import android.view.ViewStub
import stringdecode.ConfigStringDecoder
import com.app.live.activity.LiveClickListener
import com.app.live.activity.MultiTaskRunnable
import com.app.live.activity.PrepareViewClickListener
import com.torrovex.video.chat.wordcheck.WordCheckManager
import app.bubbles.MultiTypeHttpMessage

/**
 * The crop-related overrides (getCropContext, getCropParams, handleIntent, onPhotoCropped,
 * onCompressed) work together with cropParams and openImagePicker. onClick serves the two preset
 * price views, the beauty and avatar buttons and the video-call entry. onFinish answers the pay
 * layout.
 */
open class UpLivePrepareFragment : PreShareBaseFragment(), `BaseShareModule$IShareResult`, `UploadAvatarPresenter$OnUpdateAvatarListener`, View.OnClickListener, StartUpLivePayLayout.OnFinishListener, CropHandler {
    /**
     * Holds the mode labels, not durations: buildModeOptions fills it from modeOptions, and
     * updateLayoutForMode moves its selection to the label of the current liveMode2.
     */
    @JvmField
    var durationPicker: StringScrollPicker? = null
    @JvmField
    var titleEdit: EditText? = null
    /**
     * Set in onCreate from the host activity. Most methods dereference it with !!, so they need
     * onCreate to have run with an UpLiveActivity host.
     */
    @JvmField
    var liveActivity: UpLiveActivity? = null
    /**
     * The top edit block (R.id.layout_top_edit). It is hidden when a mode-8 live starts and
     * toggled by updatePrepareVisibility in every other mode.
     */
    @JvmField
    var actionView: View? = null
    /**
     * Read in mode 8. updateLayoutForMode requests the list only while this is null or empty, and
     * updateTopicVisibility shows previewGroup only when it has entries.
     */
    @JvmField
    var beamList: ArrayList<*>? = null
    /**
     * updateTopicVisibility shows this topic's title in nameText, and only while the topic's
     * enabled flag is set.
     */
    @JvmField
    var selectedTopic: LiveRoomTopicBean? = null
    /**
     * Kept apart from liveMode2. submitLiveInfo passes both to AccountHelper.toSourceCode, and
     * startLive(Int) copies this value to the activity's screenOrientation.
     */
    @JvmField
    var liveMode = 0
    /**
     * Price of a paid live. The two preset price views in onClick set it from their label text.
     * submitLiveInfo sends type 1 while it is 0, and startLive() refuses mode 6 while it is not
     * positive.
     */
    @JvmField
    var goldPrice: Long = 0
    @JvmField
    var beautyView: View? = null
    @JvmField
    var hintText: LMTextView? = null
    @JvmField
    var micSelectPanel: View? = null
    @JvmField
    var startLiveBg: View? = null
    @JvmField
    var descEditText: LMEditText? = null
    @JvmField
    var bottomPanel: View? = null
    @JvmField
    var contentLayout2: ConstraintLayout? = null
    @JvmField
    var coverImage2: ServerFrescoImage? = null
    /**
     * Read only by submitLiveInfo: together with goldPrice, a value of 0 makes the record type 1
     * instead of 2.
     */
    @JvmField
    var payType = 0
    @JvmField
    var previewGroup: Group? = null
    @JvmField
    var countText: LMTextView? = null
    @JvmField
    var contentGroup: Group? = null
    @JvmField
    var nameText: LMAppCompatTextView? = null
    @JvmField
    var tagFlowLayout: FlowTagLayout? = null
    @JvmField
    var tagAdapter: TagAdapterHolder? = null
    /**
     * Topics handed to the tag dialog. applyTopics appends them to tagAdapter, and showTagDialog
     * requests them again while the list is empty.
     */
    @JvmField
    var friendList: ArrayList<VideoTopicInfo>? = ArrayList()
    @JvmField
    var container: ViewGroup? = null
    /**
     * Free text passed as the stat argument of StatReporter, ReportOnceHelper and the mode
     * reports.
     */
    @JvmField
    var liveDescription: String = ""
    /**
     * Id of the chosen topic, paired with pendingTitle. applyTopics needs it to be an integer
     * string, because it calls toInt() on it. buildTagArray fills it when empty, and
     * startLive(Int) hands it to the activity as firstStringExtra.
     */
    @JvmField
    var savedTopicId: String = ""
    /**
     * Name of the chosen topic. updateTagInput writes it into the title and into nextButton, and
     * startLive(Int) hands it to the activity as liveNotice.
     */
    @JvmField
    var pendingTitle: String = ""
    /**
     * applyTopics does nothing until initTagViews sets this to true, so topic answers that arrive
     * before the tag views exist are ignored.
     */
    @JvmField
    var isAutoPlay = false
    /**
     * The current mode. Besides the values in the overview, updateLiveState compares it with the
     * new mode to decide whether the start button must be refreshed.
     */
    @JvmField
    var liveMode2 = 0
    /**
     * Computed in onCreate from the runtime check and a config switch. It is the gate of the
     * avatar entry in buildModeOptions and is also sent with each TopicTagRequest.
     */
    @JvmField
    var authOn = false
    @JvmField
    val beamMode: `Beam9DimensUtils$NineBeamMode`? = null
    /**
     * Set to true each time a topic or beam-list request is sent from requestLiveConfig or
     * updateLayoutForMode.
     */
    @JvmField
    var isSharing = false
    /**
     * One-time guide next to the beauty button. updateBeautyVisibility shows it, and
     * hideTipContainer or any later updateBeautyVisibility call hides it again.
     */
    @JvmField
    var beautyGuideLayout: ViewGroup? = null

    companion object {
        // Restores the default paid-live hint when the price input has been left empty
        @JvmStatic
        fun resetLivePayInfo(fragment: UpLivePrepareFragment) {
            // Does nothing until initAudioViews has found the panel. The custom price field is
            // descEditText (et_paid_gold3), and micSelectPanel is the panel around it.
            if (fragment.micSelectPanel != null) {
                val descView: EditText? = fragment.descEditText
                if (descView != null) {
                    val text = descView.getText().toString()
                    // The panel's tag acts as a marker of its state. The default look is restored
                    // only while the tag equals the decoded marker and the typed price is empty,
                    // so a typed price is kept.
                    if (fragment.micSelectPanel!!.getTag() != null && StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                        ).equals(fragment.micSelectPanel!!.getTag()) && TextUtils.isEmpty(text)
                    ) {
                        fragment.micSelectPanel!!.setBackgroundResource(R.drawable.uplive_prepare_paid_normal_bg)
                        fragment.micSelectPanel!!.setTag(
                            StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                            )
                        )
                        fragment.descEditText!!.setAppHint(R.string.paid_live_gold_adjust)
                    }
                    // Runs whenever the field exists, even when the look was not reset, so a tap
                    // outside always ends editing of the price.
                    fragment.descEditText!!.clearFocus()
                }
            }
        }

        @JvmStatic
        fun showPrivilegeRuleDlg(fragment: UpLivePrepareFragment) {
            // 展示规则弹框
            if (fragment.getPrivilegeResult() != null) {
                // The dialog gets the activity's current privilege result. It can be closed by a
                // tap outside or by back, and has no title bar.
                val activity: FragmentActivity? = fragment.activity as FragmentActivity?
                val result: PrivateLivePrivilegeResult? = fragment.getPrivilegeResult()
                val mCallRule = PrivateLiveRuleDialog(
                    activity,
                    R.style.hostBonusDialog
                )
                mCallRule.setCanceledOnTouchOutside(true)
                mCallRule.setCancelable(true)
                mCallRule.requestWindowFeature(Window.FEATURE_NO_TITLE)
                mCallRule.privilegeResult = result
                mCallRule.show()
            }
        }

        // Applies the cached effect or beauty settings once the record client exists,
        // retrying up to three times one second apart
        @JvmStatic
        fun startStateCheckDelay(fragment: UpLivePrepareFragment, retryCount: Int) {
            try {
                // Selects one of two sources. When prefetch is not disabled, the effect list saved
                // in MMKV is used. When it is disabled, the beauty levels from SettingsStore are
                // used.
                val ret = !AppConfig.isPrefetchDisabled()
                var hasCache = true
                if (ret) {
                    val mMHelper = MmkvPreferences.getDefault()
                    // The per-user MMKV key is a decoded prefix plus the user id, so every account
                    // keeps its own saved effect list.
                    val mKeyDownKey =
                        StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                        ) +
                            AccountManager2.instance.getUserId()
                    val synPath = mMHelper.mmkv.decodeString(mKeyDownKey, null)
                    com.ralviria.recordlib.service.util.ModuleLog.debug(
                        StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                        ),
                        StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                        ) + ret +
                            StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                            ) + synPath
                    )
                    val isEmpty = StringUtils2.isEmpty(synPath)
                    // With no saved effect list there is nothing to apply, and no retry is
                    // scheduled either.
                    if (isEmpty) {
                        hasCache = false
                    }
                    if (hasCache) {
                        val client = fragment.liveActivity!!.recordClient
                        // The effect list can only be set once the record client and its beauty
                        // kit both exist. Until then the same retryCount is posted again with a
                        // 1000 ms delay.
                        if (client != null && client.getBeautyKit() != null) {
                            fragment.loadEffectListFromCache()
                        } else if (retryCount < 3) {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(
                                UpLivePrepareFragment65(
                                    fragment,
                                    retryCount
                                ), 1000
                            )
                        }
                    }
                } else {
                    val json = SettingsStore.getInstance().getName()
                    if (StringUtils2.isEmpty(json)) {
                        return
                    }
                    val params = BeautyParams()
                    params.fromJson(json)
                    // When all four levels are 0 the default look already holds, so nothing is
                    // sent and no retry is scheduled.
                    if (params.level3 == 0 && params.level1 == 0 && params.level2 == 0 && params.level4 == 0) {
                        return
                    }
                    // When the record client is not up yet, the check is posted again. Otherwise
                    // the levels go out through applyFilterParams.
                    if (fragment.liveActivity!!.recordClient == null) {
                        if (retryCount < 3) {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(
                                UpLivePrepareFragment66(
                                    fragment,
                                    retryCount
                                ), 1000
                            )
                        }
                    } else {
                        fragment.applyFilterParams(params)
                    }
                }
            } catch (e: Exception) {
                // 异常时重试
                if (retryCount < 3) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(UpLivePrepareFragment67(fragment, retryCount), 1000)
                }
            }
        }

        @JvmStatic
        fun offsetMotionEvent(event: MotionEvent, dx: Float, dy: Float): MotionEvent? {
            // Stays null when copying fails, so callers must handle a null result.
            var shifted: MotionEvent? = null
            try {
                val pointerCount = event.getPointerCount()
                val pointerProperties =
                    arrayOfNulls<MotionEvent.PointerProperties>(pointerCount)
                val pointerCoords = arrayOfNulls<MotionEvent.PointerCoords>(pointerCount)
                var i1 = 0
                // Copies each pointer's id and tool type together with its coordinates, then
                // shifts only x and y. For example, a pointer at (100, 200) with dx = -20 and dy =
                // 50 ends at (80, 250).
                while (i1 < pointerCount) {
                    val properties = MotionEvent.PointerProperties()
                    event.getPointerProperties(i1, properties)
                    pointerProperties[i1] = properties
                    val coords = MotionEvent.PointerCoords()
                    event.getPointerCoords(i1, coords)
                    coords.x += dx
                    coords.y += dy
                    pointerCoords[i1] = coords
                    i1++
                }
                // The copy keeps the original down time, event time, action, meta and button
                // state, precision, device, edge flags, source and flags, so only the position
                // differs. The event comes from MotionEvent.obtain, so the caller owns it and
                // should recycle it.
                shifted = MotionEvent.obtain(
                    event.getDownTime(),
                    event.getEventTime(),
                    event.getAction(),
                    pointerCount,
                    pointerProperties,
                    pointerCoords,
                    event.getMetaState(),
                    event.getButtonState(),
                    event.getXPrecision(),
                    event.getYPrecision(),
                    event.getDeviceId(),
                    event.getEdgeFlags(),
                    event.getSource(),
                    event.getFlags()
                )
            } catch (e: Throwable) {
            }
            return shifted
        }

        @JvmStatic
        fun buildTopicStrings(topics: ArrayList<*>?): Array<String?> {
            // Both slots stay null for a null or empty list. Slot 0 collects the names side and
            // slot 1 the ids side. Every element must be a non-null VideoTopicInfo, because the
            // loop casts each one.
            val result: Array<String?> = arrayOfNulls(2)
            if (topics != null && topics.size > 0) {
                val names = StringBuilder()
                val ids = StringBuilder()
                var index = 0
                val count = topics.size
                while (index < count) {
                    val item = topics.get(index) as VideoTopicInfo
                    // Each item adds topicStatus, a decoded piece and then roomType to the names
                    // side, and a decoded piece followed by roomId to the ids side.
                    names.append(item.topicStatus)
                    KeyedValueHelpers.appendSecondaryValue(
                        "",
                        "",
                        StringDecryptor.decrypt("", ""),
                        names
                    )
                    names.append(item.roomType)
                    KeyedValueHelpers.appendSecondaryValue(
                        "",
                        "",
                        StringDecryptor.decrypt("", ""),
                        ids
                    )
                    ids.append(item.roomId)
                    // A decoded separator is added to both sides after every item but the last.
                    // For example, with three topics the separator is written twice on each side.
                    if (index != topics.size - 1) {
                        KeyedValueHelpers.appendSecondaryValue(
                            "",
                            "",
                            StringDecryptor.decrypt("", ""),
                            names
                        )
                        KeyedValueHelpers.appendSecondaryValue(
                            "",
                            "",
                            StringDecryptor.decrypt("", ""),
                            ids
                        )
                    }
                    index++
                }
                result[0] = names.toString()
                result[1] = ids.toString()
            }
            return result
        }

        // Checks whether part of the current user's digest appears in the configured list
        @JvmStatic
        fun isCachedUserValid(): Boolean {
            // Returns false for an empty user id, for a digest that is empty or shorter than 4
            // characters, for an empty joined config list, or for a list that does not contain the
            // chosen part of the digest.
            val userId = AccountManager2.instance.getUserId()
            val digest = DigestUtils.hashString(userId)
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(digest) && digest.length >= 4) {
                // The digest part is taken from position 1 up to length minus 2, and this is why
                // the digest must have at least 4 characters.
                val middle = android.support.v4.media.a_2.g(1, digest.length - 2, digest)
                val configName = AppConfig.configName
                val configValue = RemoteConfig.getString(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    ""
                )
                val userList = BeanHelper.joinValues(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    configValue,
                    ""
                )
                // The same answer decides which topic request requestLiveConfig sends and which
                // bottom category setVoiceCallViewsVisible shows. It also decides whether
                // startLive(Int) saves the tags and sets streamUrl.
                if (TextUtils.isEmpty(userList)) {
                    return false
                }
                if (!userList.contains(middle)) {
                    return false
                }
                return true
            }
            return false
        }

        /**
         * Tag used by RecordLog in the mode-switch methods and in buildModeOptions.
         */
        @JvmField
        val LOG_TAG: String = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )
    }

    fun applyTopics(topics: List<VideoTopicInfo>?) {
        // Ignored until initTagViews has built the tag views and set isAutoPlay.
        if (!isAutoPlay) {
            return
        }
        // The given list only decides visibility and the index of the saved topic. What is
        // appended to the adapter is friendList.
        if (topics != null && !topics.isEmpty()) {
            tagFlowLayout!!.setVisibility(View.VISIBLE)
            val adapter = this.tagAdapter
            val friends = this.friendList
            adapter!!.items.addAll(friends!!)
            this.tagAdapter!!.notifyDataSetChanged()
            // Restores the earlier choice by clicking the matching tag view. The match uses
            // indexOf, so it depends on VideoTopicInfo's equality with a matcher built from the
            // name and the numeric id.
            if (!TextUtils.isEmpty(this.savedTopicId) && !TextUtils.isEmpty(this.pendingTitle)) {
                val matcher = VideoTopicInfo()
                matcher.topicName = this.pendingTitle
                matcher.topicId = this.savedTopicId.toInt()
                val index = topics.indexOf(matcher)
                // The index must be valid both in the list and among the layout's children. This
                // covers the cases where the tag is absent (-1) or its view is not laid out yet.
                if (index < topics.size && index >= 0 && index < tagFlowLayout!!.getChildCount()) {
                    tagFlowLayout!!.getChildAt(index).performClick()
                }
            } else {
                // Without both parts of a saved choice, both are cleared so a half-filled choice
                // is not kept.
                this.savedTopicId = ""
                this.pendingTitle = ""
            }
        } else {
            // INVISIBLE rather than GONE keeps the tag row's space in the layout.
            tagFlowLayout!!.setVisibility(View.INVISIBLE)
        }
    }

    fun onPrepareDone() {
        // Only the activity's multi-beam mode (8) hides the top views and passes the default host
        // index and room type 8 to the record client before sharing.
        if (liveActivity!!.liveMode == 8) {
            val view = actionView
            if (view != null) {
                view.setVisibility(View.INVISIBLE)
            }
            val layout: View? = contentLayout2
            if (layout != null) {
                layout.setVisibility(View.INVISIBLE)
            }
            val cover: View? = coverImage2
            if (cover != null) {
                cover.setVisibility(View.INVISIBLE)
            }
            val upLiveActivity = liveActivity!!
            isBeautyEnabled()
            VcallUserInfo.enabled = true
            val client = upLiveActivity.recordClient
            if (client != null) {
                LivePushConfigManager.getInstance()
                client.setHostIndex(LivePushConfigManager.getDefaultLiveConfig().getHostIndex())
                upLiveActivity.recordClient.applyRoomType(8, true)
            }
        }
        // Needs selectedIndex to be a valid index of pendingShares. startLive() calls this only in
        // its share branch, where the index is not -1.
        shareController.updateShareData(shareData)
        val shareType = (pendingShares.get(selectedIndex) as `ShareResUtil$ShareResData`).shareType
        val info = videoInfo
        // A video info without an id gets the activity's room id, and is built again so the share
        // carries it.
        if (info != null && TextUtils.isEmpty(info.getVideoId())) {
            videoInfo.videoDataInfoProxy.access_vid(liveActivity!!.getRoomId(), 2)
            videoInfo.build()
        }
        val prefs = CrashPrefs.getInstance(liveActivity)
        val index = this.selectedIndex
        // Saves the chosen share index so a later prepare screen can restore it.
        prefs.putInt(CrashPrefs.buttonText, index)
    }

    fun updateTopicVisibility() {
        // Does nothing while either group is missing. Outside mode 8, and while the beam list is
        // null or empty, both groups are hidden.
        if (previewGroup == null || contentGroup == null) {
        } else if (liveMode2 != 8) {
            previewGroup!!.setVisibility(View.GONE)
            contentGroup!!.setVisibility(View.GONE)
        } else {
            val list = beamList
            if (list == null) {
                previewGroup!!.setVisibility(View.GONE)
                contentGroup!!.setVisibility(View.GONE)
            } else if (list.isEmpty()) {
                previewGroup!!.setVisibility(View.GONE)
                contentGroup!!.setVisibility(View.GONE)
            } else {
                // For example, in mode 8 with two beams and an enabled selectedTopic, both groups
                // show and nameText shows that topic's title. With a disabled topic, only the
                // preview shows.
                previewGroup!!.setVisibility(View.VISIBLE)
                val topic = selectedTopic
                if (topic == null) {
                    contentGroup!!.setVisibility(View.GONE)
                } else if (topic.enabled) {
                    nameText!!.setAppText(topic.title)
                    contentGroup!!.setVisibility(View.VISIBLE)
                } else {
                    contentGroup!!.setVisibility(View.GONE)
                }
            }
        }
    }

    fun requestLiveConfig(refresh: Boolean) {
        isSharing = true
        // A cached-valid user on a non-refresh call gets the tag request carrying authOn. Every
        // other call gets the topic list request with the refresh flag. initTagViews always passes
        // true, so it always takes the second path.
        if (isCachedUserValid() && !refresh) {
            val authOn = this.authOn
            val eventListener = TopicLoadCallback(this)
            val colors: TypedArray? = VideoColorArrays.classColors
            val msg = TopicTagRequest(authOn, eventListener)
            HttpClient.getInstance()
            HttpClient.send(msg)
        } else {
            val eventListener = TopicListResultCallback(this)
            val colors: TypedArray? = VideoColorArrays.classColors
            val msg = VideoTopicListMsg(refresh, eventListener)
            HttpClient.getInstance()
            HttpClient.send(msg)
        }
    }

    fun submitLiveInfo(action: Int) {
        // The base mode code comes from both mode fields. Record type 52 goes with codes 2, 3 and
        // 4, and 51 with every other code.
        var mode = AccountHelper.toSourceCode(liveMode2, liveMode, false)
        var type = 2
        val recordType = if (mode.toInt() != 2 && mode.toInt() != 3 && mode.toInt() != 4) {
            51
        } else {
            52
        }
        // Code 6 is refined by beamMode and isBeautyEnabled: TWO gives 18 or 14, FOUR gives 19 or
        // 15, SIX gives 20 or 16, NINE gives 17 or 7, and any other value gives 15. For example,
        // FOUR with the checkbox on sends 19.
        if (mode.toInt() == 6) {
            val beautyEnabled = isBeautyEnabled()
            val currentMode = beamMode

            if (currentMode == `Beam9DimensUtils$NineBeamMode`.TWO_MODE) {
                if (beautyEnabled) {
                    mode = 18
                } else {
                    mode = 14
                }
            } else if (currentMode == `Beam9DimensUtils$NineBeamMode`.FOUR_MODE) {
                if (beautyEnabled) {
                    mode = 19
                } else {
                    mode = 15
                }
            } else if (currentMode == `Beam9DimensUtils$NineBeamMode`.SIX_MODE) {
                if (beautyEnabled) {
                    mode = 20
                } else {
                    mode = 16
                }
            } else if (currentMode == `Beam9DimensUtils$NineBeamMode`.NINE_MODE) {
                if (beautyEnabled) {
                    mode = 17
                } else {
                    mode = 7
                }
            } else {
                mode = 15
            }
        }
        // Type 1 marks a free live: payType 0 or goldPrice 0 is enough. Otherwise type 2 is sent.
        if (payType == 0 || goldPrice == 0L) {
            type = 1
        }
        // The action codes used in this class are 3 (start), 101 (topic arrow), 102 (location
        // shown), 104 (cover uploaded) and 105 (tag dialog). goldPrice is narrowed to Int for this
        // call.
        AccountHelper
            .sendAccountRecord(
                action.toShort(),
                recordType.toByte(),
                mode,
                liveDescription,
                type.toByte(),
                goldPrice.toInt(),
                titleEdit!!.getText().toString(),
                isSpecialMode()
            )
    }

    // Shows the beauty guide once per user when beauty becomes visible
    fun updateBeautyVisibility(baseVisibility: Int) {
        var visibility = baseVisibility
        val hostActivity: Activity? = activity
        // The host bridge can veto the beauty button, and then both the button and the guide end
        // up hidden.
        if (!HostBridge.instance.canShowBeauty(hostActivity)) {
            visibility = View.GONE
        }
        val beauty = this.beautyView
        if (beauty != null) {
            beauty.setVisibility(visibility)
        }
        val guide: View = this.beautyGuideLayout ?: return
        // A guide that is already showing stays while visibility is still VISIBLE, so a repeated
        // call does not hide it.
        if (guide.getVisibility() == View.VISIBLE && visibility == View.VISIBLE) {
            return
        }
        // The guide needs a visible button and an activity that supports background recording. The
        // per-user flag is built from the user id plus a decoded suffix.
        if (visibility == View.VISIBLE && liveActivity!!.supportsBackgroundRecord()) {
            val prefs = CrashPrefs.getInstance(activity)
            val accountManager = AccountManager2.instance
            val keyBuilder = AnchorSubJsonUtils.newStringBuilderFrom(prefs, accountManager.getUserId())
            AnchorSubJsonUtils.appendLookup(
                "",
                "",
                StringDecryptor.decrypt("", ""),
                keyBuilder
            )
            if (!prefs.getBoolean(
                    BeamDataUtils.appendResolvedText(
                        "",
                        "",
                        StringDecryptor.decrypt("", ""),
                        keyBuilder
                    ), false
                )
            ) {
                // The flag is written before the guide is shown, so the guide appears at most once
                // per user. For example, the first VISIBLE call shows it and the next call with
                // any value hides it.
                val prefs1 = CrashPrefs.getInstance(activity)
                val keyBuilder1 = AnchorSubJsonUtils.newStringBuilderFrom(prefs1, accountManager.getUserId())
                AnchorSubJsonUtils.appendLookup(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    keyBuilder1
                )
                prefs1.putBoolean(
                    BeamDataUtils.appendResolvedText(
                        "",
                        "",
                        StringDecryptor.decrypt("", ""),
                        keyBuilder1
                    ), true
                )
                this.beautyGuideLayout!!.setVisibility(View.VISIBLE)
                return
            }
        }
        // Every other case hides the guide, including a first call with GONE.
        this.beautyGuideLayout!!.setVisibility(View.GONE)
    }

    fun setScrollPickerVisible(visible: Boolean) {
        val picker: ScrollPickerView? = durationPicker
        if (picker != null) {
            // The picker becomes INVISIBLE so the row keeps its height, while the indicator
            // becomes GONE. Both are found through container, which onCreateView must have set.
            picker.setVisibility(if (visible) View.VISIBLE else View.INVISIBLE)
            container!!
                .findViewById<View>(R.id.scroll_indicator)!!
                .setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }

    /**
     * The location icon (R.id.location_icon). setTopViewsVisible shows it only after
     * refreshLocation has set isStopped.
     */
    var coverView: BaseImageView? = null
    var backgroundImage: LowMemImageView? = null
    /**
     * The same view as startLiveLayout. updateMultiVcallViews shows it only while the private lock
     * is selected.
     */
    var startLayout: StartUpLiveLayout? = null
    var payLayout: StartUpLivePayLayout? = null
    var bottomBar: View? = null
    @JvmField var locationText: LMTextView? = null
    @JvmField var nextButton: LMTextView? = null
    var coverImage: LMCommonImageView? = null
    var contentText: LMTextView? = null
    var noticeLayout: ConstraintLayout? = null
    /**
     * The same view as privateLockView. Its selected state marks a private live, which
     * isPrivateLiveSelected, updateShareLayout and updateShareEntry all read.
     */
    var avatarImage2: LowMemImageView? = null
    var sourceLayout: LinearLayout? = null
    var bottomCategoryView: View? = null
    @JvmField var startButton: LMTextView? = null
    var categoryTagLayout: FlowTagLayout? = null
    var firstTagList: ArrayList<VideoTopicInfo?>? = null
    var liveRoomDataViewModel: LiveRoomDataViewModel? = null

    var bottomCategory2View: View? = null
    var bottomCategory2TagView: View? = null
    var bottomCategory2MoreView: View? = null
    var chatCallView: View? = null

    /**
     * Text length after the last setEditTextWithTags call, used to put the cursor at the end.
     */
    var cursorPosition = 0
    var hasTextInput = false
    var tagDialog: UpliveTagDialog? = null
    var selectAdapter: DymanicMultiVcallPrepareSelectAdapter? = null
    var beamData: BeamInfo? = null
    var paramMap: HashMap<String, BeamInfo>? = null
    var hasTagData = false

    /**
     * Index of the beam layout to preselect. onCreate copies it from beamConfig, and setTagEntries
     * checks the entry with the matching index. -1 means the first entry.
     */
    var beamLayout = 0

    /**
     * Set in onCreate from a config switch. It gates the private views in updateMultiVcallViews
     * and isPrivateLiveSelected.
     */
    var isLocationReady = false

    /**
     * True while the location line is meant to show. refreshLocation sets it and
     * setTopViewsVisible respects it.
     */
    var hasTopView = false
    var isStopped = false
    /**
     * startLive() sets it before starting. updateStoragePermission(false) then changes requestCode
     * to 259.
     */
    var isLandscape = false
    var animationEnabled = true
    /**
     * When true, onCreateView skips the mode views and the default title, updateMultiVcallViews
     * does nothing, updateLayoutForMode sends no beam-list request, and validateAndStart skips the
     * warning guide.
     */
    @JvmField var beamRequesting = false
    var prepareState = 0
    /**
     * Topic limit given to the tag dialog. updateMaxCheckedLimit reduces it by the tags already in
     * firstTagList.
     */
    var maxCheckedNum = 0
    var requestCode = 0

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the fragment. Popup layout, city text and location refresh all go through it.
     */
    @JvmField val mainHandler2 = Handler()

    fun setTagEntries(map: HashMap<*, *>) {
        // The map values are read as BeamInfo. A key that is not a number makes Integer.valueOf
        // throw and the entry is skipped. For example, the keys "2", "4", "120" and "x" leave only
        // "2" and "4".
        val beamInfoMap = HashMap<String, BeamInfo>()

        // Keep only the entries whose numeric key is at most 100
        for (mBeam in map.values as Collection<BeamInfo>) {
            var index = -1
            try {
                index = Integer.valueOf(mBeam.key).toInt()
            } catch (e: Exception) {
                continue
            }
            if (index > 100) {
                continue
            }

            beamInfoMap[mBeam.key] = mBeam
        }

        // Before onCreateView has built the adapter, the filtered map is kept in paramMap, and
        // onCreateView replays it once the adapter exists.
        if (selectAdapter == null) {
            paramMap = beamInfoMap
            return
        }

        val lastSelected = beamLayout
        val items = beamInfoMap.values
        // The adapter list follows the HashMap's value order, not the numeric keys.
        selectAdapter!!.items = ArrayList(items)
        val entries = selectAdapter!!.items
        var checkedEntry: BeamInfo? = null
        // With beamLayout set, the entry whose index equals it is checked. When none matches,
        // beamData becomes null and startLive() refuses mode 8 with the multi_beam_no_type toast.
        if (lastSelected != -1) {
            for (i in selectAdapter!!.items.indices) {
                val entry = selectAdapter!!.items[i] as BeamInfo
                if (entry.index == lastSelected) {
                    entry.enabled = true
                    checkedEntry = entry
                    break
                }
            }
        } else {
            (entries[0] as BeamInfo).enabled = true
            checkedEntry = selectAdapter!!.items[0] as BeamInfo
        }
        selectAdapter!!.notifyDataSetChanged()
        beamData = checkedEntry
        // Marks the data as applied, so onCreateView does not replay paramMap over it.
        hasTagData = true
    }

    fun updateEmptyState(secondaryCategoryName: String?) {
        if (coverImage == null) {
            return
        }
        if (bottomBar != null && contentText != null && countText != null) {
            // Receives the cover URL from getDefaultCoverUrl. Without a URL only the bottom bar
            // (tv_no_cover) shows, and with one the two texts show instead.
            if (TextUtils.isEmpty(secondaryCategoryName)) {
                bottomBar!!.visibility = View.VISIBLE
                contentText!!.visibility = View.GONE
                countText!!.visibility = View.GONE
            } else {
                bottomBar!!.visibility = View.GONE
                contentText!!.visibility = View.VISIBLE
                countText!!.visibility = View.VISIBLE
            }
        }
        coverImage!!.displayImage(secondaryCategoryName, 0, object : `ImageUtils$LoadImageCallback` {
            override fun onLoadingComplete(uriStr: String?, imageView: View?, loadedImage: android.graphics.Bitmap?) {
                // The load answers later, so each callback checks again that the views exist. A
                // loaded image dims the texts to 0.85 with one gradient, while a failed load keeps
                // full alpha with another.
                if (contentText == null || countText == null || bottomBar == null) {
                    return
                }
                contentText!!.setAlpha(0.85f)
                countText!!.setAlpha(0.85f)
                bottomBar!!.background =
                    ResourceManager.getInstance().getDrawable(R.drawable.shape_gradient_alpha9)
            }

            override fun onLoadingFailed(uriStr: String?, imageView: View?, failReason: com.app.live.utils.ExceptionHolder?) {
                if (contentText == null || countText == null || bottomBar == null) {
                    return
                }
                contentText!!.setAlpha(1.0f)
                countText!!.setAlpha(1.0f)
                bottomBar!!.background =
                    ResourceManager.getInstance().getDrawable(R.drawable.shape_gradient_alpha8)
            }
        })
    }

    fun showStarDescPopup(liveMode: Int) {
        // Uses the parameter, not liveMode2. Only modes 2 and 3 have a popup.
        if (liveMode != 2 && liveMode != 3) {
            return
        }
        val crashPrefs = CrashPrefs.getInstance(AppGlobals.application)
        // Each mode has its own shown flag under STAR_DESC_POP_KEY plus the mode number. This
        // method only reads that flag.
        val hasShown = crashPrefs.getBoolean(
            RendaBexUtils.newKeyBuilder(crashPrefs).append(CrashPrefs.STAR_DESC_POP_KEY).append(liveMode).toString(),
            false
        )
        if (hasShown) {
            return
        }
        if (startButton == null) {
            return
        }
        val popupView = LayoutInflater.from(AppGlobals.application)
            .inflate(R.layout.view_live_star_desc_pop, null as ViewGroup?)
        if (popupView == null) {
            return
        }
        // The popup does not take focus but closes on an outside touch. An empty BitmapDrawable
        // background is set on it as well.
        val popupWindow: PopupWindow =
            SafePopupWindow(popupView, DisplayUtils.dipToPxRounded(320.0f), ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isTouchable = true
        popupWindow.isFocusable = false
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupView.findViewById<LowMemImageView>(R.id.close)!!.setOnClickListener(View.OnClickListener { popupWindow.dismiss() })
        // Posted so that startButton has been measured before its width is used for the sizes
        // below.
        mainHandler2.post(Runnable {
            val titleView = popupView.findViewById<LMTextView>(R.id.title)!!
            when (liveMode) {
                2 -> {
                    titleView.setText(R.string.prepare_start_desc_title_2)
                    popupView.findViewById<LMTextView>(R.id.msg)!!
                        .setText(R.string.prepare_start_desc_msg_2)
                }

                3 -> {
                    titleView.setText(R.string.prepare_start_desc_title_3)
                    popupView.findViewById<LMTextView>(R.id.msg)!!
                        .setText(R.string.prepare_start_desc_msg_3)
                }
            }
            // The sizes come from the button width. For example, a width of 400 gives 100 for the
            // quarter, an x offset of -(100 + 100) = -200 and a popup width of 800.
            val startButtonWidth = startButton!!.width
            val halfStart = startButton!!.width / 4
            val quarterWidth = startButtonWidth / 4 + halfStart
            val contentWidthEighth = startButtonWidth + startButtonWidth
            popupWindow.width = contentWidthEighth
            val margin = ResourceManager.getInstance().getDimensionPixelSize(R.dimen.post_desc_edit_margin)
            val arrowOffset = DisplayUtils.dipToPxRounded(7.0f)
            popupWindow.update(contentWidthEighth, -2)
            val arrow = popupView.findViewById<View>(R.id.in_bottom)!!
            val arrowParams = arrow.layoutParams as FrameLayout.LayoutParams
            val popupBg = popupView.findViewById<View>(R.id.bg)!!
            val bgParams = popupBg.layoutParams as FrameLayout.LayoutParams
            val msgMargin = popupView.findViewById<TextView>(R.id.msg)!!
            val msgParams = msgMargin.layoutParams as ViewGroup.MarginLayoutParams
            val anchor: View
            // Mode 3 anchors to the popup's own center view, moves the arrow and background to the
            // bottom right, shows the title image and adds a right margin to the message.
            if (3 == liveMode) {
                anchor = popupView.findViewById<View>(R.id.center)!!
                arrowParams.gravity = Gravity.RIGHT or Gravity.BOTTOM
                bgParams.gravity = Gravity.RIGHT or Gravity.BOTTOM
                popupView.findViewById<View>(R.id.title_img)!!.visibility = View.VISIBLE
                msgParams.rightMargin = margin
            } else {
                anchor = startButton!!
            }
            // The negative y offset, the popup height plus the anchor height, lifts the popup
            // above its anchor instead of dropping it below.
            popupWindow.showAsDropDown(anchor, -quarterWidth, -(popupView.measuredHeight + anchor.height))
            if (3 == liveMode) {
                // The arrow is moved by 7 dp less 3 px. For example, at density 3 that is 21 - 3 =
                // 18 px, on the right edge in mode 3 and on the left edge otherwise.
                val arrowMargin = arrowParams.rightMargin
                arrowParams.rightMargin = (arrowMargin + arrowOffset - 3.0f).toInt()
                val bgMargin = bgParams.rightMargin
                bgParams.rightMargin = (bgMargin + arrowOffset - 3.0f).toInt()
                arrow.layoutParams = arrowParams
                popupBg.layoutParams = bgParams
            } else {
                val arrowMargin = arrowParams.leftMargin
                arrowParams.leftMargin = (arrowMargin + arrowOffset - 3.0f).toInt()
                arrow.layoutParams = arrowParams
            }
        })
    }

    fun updateMaxCheckedLimit() {
        if (categoryTagLayout == null) {
            return
        }
        if (firstTagList != null && firstTagList!!.size > 0) {
            // Tags already chosen in firstTagList use up part of the limit. For example, a limit
            // of 3 with 2 chosen leaves 1, and with 5 chosen it is clamped to 0.
            var max = maxCheckedNum - firstTagList!!.size
            if (max < 0) {
                max = 0
            }
            categoryTagLayout!!.setMaxCheckedLimitNum(max)
            return
        }
        categoryTagLayout!!.setMaxCheckedLimitNum(maxCheckedNum)
    }

    final override fun getContentLayoutId(): Int {
        throw NullPointerException()
    }

    fun updateMultiVcallViews(showStart: Boolean) {
        if (beamRequesting) {
            return
        }
        // The private lock and help views appear only when the config switch is on, the caller
        // allows it, and the mode is 1 or 8. The start layout then appears only while the lock is
        // selected.
        val isMultiVcall = isLocationReady && showStart && (liveMode2 == 1 || liveMode2 == 8)
        if (isMultiVcall) {
            avatarImage2!!.visibility = View.VISIBLE
            backgroundImage!!.visibility = View.VISIBLE
            if (avatarImage2!!.isSelected) {
                startLayout!!.visibility = View.VISIBLE
            }
        } else {
            // Null-safe here, because this branch also runs before onCreateView has found the
            // views.
            startLayout?.visibility = View.INVISIBLE
            avatarImage2?.visibility = View.GONE
            backgroundImage?.visibility = View.GONE
        }
    }

    final override fun updateSelection(selection: Int) {
        // The start button label is refreshed on every share selection change.
        super.updateSelection(selection)
        updateStartButton(selection)
    }

    fun syncTagDialogText() {
        // Only dialogs in the tag test get the names and ids built from the saved tags. tagDialog
        // must already exist.
        if (tagDialog!!.isAbTagTest) {
            val tagData = buildTagArray(false)
            tagDialog!!.topicNames = tagData[0]
            tagDialog!!.topicValues = tagData[1]
        }
    }

    fun setEditTextWithTags(s: String) {
        // An empty string still moves the cursor position to 0. Only non-empty text marks
        // hasTextInput.
        cursorPosition = s.length
        if (!TextUtils.isEmpty(s)) {
            hasTextInput = true
            val beans = TagManager.findTags(s)
            if (beans != null && beans.size > 0) {
                val sp = SpannableString(s)
                for (bean in beans) {
                    // Each tag found is made bold from start through end inclusive, because the
                    // end argument of setSpan is exclusive.
                    sp.setSpan(
                        StyleSpan(Typeface.BOLD),
                        bean.start,
                        bean.end + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                titleEdit!!.setText(sp)
            } else {
                titleEdit!!.setText(s)
            }
            titleEdit!!.setSelection(cursorPosition)
        } else {
            titleEdit!!.setText(s)
        }
    }

    fun updatePrepareVisibility(visible: Boolean) {
        // Mode 8 keeps its own layout, so only the other modes toggle the top views here. The
        // notice layout's branch also sends a trace report.
        if (actionView != null && liveMode2 != 8) {
            actionView!!.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            if (contentLayout2 != null) {
                contentLayout2!!.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
            if (noticeLayout != null) {
                noticeLayout!!.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                val tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""))
                val firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), tracer, firstValue)
                val secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), tracer, secondValue)
                val thirdValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                RendaBexUtils.reportStringValue("", "", StringDecryptor.decrypt("", ""), tracer, thirdValue)
            }
            if (coverImage2 != null) {
                coverImage2!!.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
        }
        // Runs in every mode: the call entry follows the flag, but only in mode 1 or in call mode.
        setChatCallVisible(visible && (liveMode2 == 1 || isCallMode()))
    }

    fun updateTagInput() {
        nextButton!!.setAppText(pendingTitle)
        var tag = titleEdit!!.text.toString()
        val builder = StringBuilder()
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder)
        // Any earlier copy of the decoded prefix, pendingTitle and a space is removed from the
        // title, so it is not written twice.
        if (tag.contains(builder.append(pendingTitle).append(" ").toString())) {
            val builder1 = StringBuilder()
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder1)
            tag = tag.replace(builder1.append(pendingTitle).append(" ").toString(), "")
        }
        val builder2 = StringBuilder()
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder2)
        tag = androidx.core.content.e_2.p(builder2, pendingTitle, " ", tag)
        // The rebuilt title is cut to 40 characters. For example, a 52-character result keeps only
        // its first 40.
        if (tag.length > 40) {
            tag = tag.substring(0, 40)
        }
        setEditTextWithTags(tag)
    }

    fun setChatCallVisible(flag: Boolean) {
        // Does nothing until both chatCallView and liveRoomDataViewModel exist.
        if (chatCallView == null || liveRoomDataViewModel == null) {
            return
        }
        val canEnter = LiveRoomDataViewModel.canEnterLiveRoom()
        val checked1 = flag && canEnter
        // The entry shows only when the caller allows it and the view model says the live room can
        // be entered. Each time it is shown, a report is sent.
        if (checked1) {
            AppGlobals.commonInfo.reportChatCall(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                liveActivity!!.buildLiveInfoJson().toString()
            )
        }
        chatCallView!!.visibility = if (checked1) View.VISIBLE else View.GONE
    }

    fun updateStoragePermission(canAccess: Boolean) {
        container?.visibility = if (canAccess) View.VISIBLE else View.GONE
        if (canAccess) {
            // Prefers the live activity, falls back to the host activity, and stops when neither
            // is available.
            val activity: FragmentActivity = liveActivity ?: (this.activity as FragmentActivity?) ?: return
            val prefs = SharedPrefs.getInstance("").getBoolean(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false
            ) || AppConfig.isShakeToRefresh()
            if (prefs) {
                // The permission is requested only below API 29, only when it is not granted, and
                // only when the decoded preference or shake-to-refresh is on. The request code is
                // 22137.
                if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(
                        activity, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    val permission = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    val resultCode = AutoGiftRecorder.resultCode
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(permission),
                        22137
                    )
                }
            }
        }
        // After startLive() has set isLandscape, hiding the page switches requestCode to 259.
        if (!canAccess && isLandscape) {
            requestCode = 259
        }
    }

    fun applyFilterParams(params: BeautyParams) {
        // The four levels go out in this fixed order: type 2 gets level3, 1 gets level4, 4 gets
        // level1 and 3 gets level2. A failure part way keeps the values already sent and drops the
        // rest.
        try {
            liveActivity!!.recordClient
                .sendSizeMessage(2, params.level3)
            liveActivity!!.recordClient
                .sendSizeMessage(1, params.level4)
            liveActivity!!.recordClient
                .sendSizeMessage(4, params.level1)
            liveActivity!!.recordClient
                .sendSizeMessage(3, params.level2)
        } catch (ignored: Exception) {
        }
    }

    fun setVoiceCallViewsVisible(visible: Boolean) {
        if (visible) {
            // The two bottom category layouts belong to the two kinds of users told apart by
            // isCachedUserValid. The tag and more views are switched only when both exist.
            if (isCachedUserValid()) {
                bottomCategory2View?.visibility = View.VISIBLE
                if (bottomCategory2TagView != null && bottomCategory2MoreView != null) {
                    bottomCategory2TagView!!.visibility = View.VISIBLE
                    bottomCategory2MoreView!!.visibility = View.VISIBLE
                }
            } else {
                bottomCategoryView?.visibility = View.VISIBLE
            }
        } else if (isCachedUserValid()) {
            bottomCategory2View?.visibility = View.GONE
            if (bottomCategory2TagView != null && bottomCategory2MoreView != null) {
                bottomCategory2TagView!!.visibility = View.GONE
                bottomCategory2MoreView!!.visibility = View.GONE
            }
        } else {
            bottomCategoryView?.visibility = View.GONE
        }
    }

    fun loadEffectListFromCache() {
        try {
            val preferences = MmkvPreferences.getDefault()
            // The key is a decoded prefix plus the user id, read from the default MMKV store.
            val key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                AccountManager2.instance.getUserId()
            val mmkv = preferences.mmkv
            var effects: List<TEUIProperty.TESDKParam>? = null
            val json = mmkv.decodeString(key, null)
            // A missing or malformed value leaves effects null. Gson returns null for a null
            // input.
            try {
                val gson = Gson()
                effects = gson.fromJson(json, object : TypeToken<List<TEUIProperty.TESDKParam>>() {}.type)
            } catch (ignored: Exception) {
            }
            // Only a non-empty list reaches the effect manager. The outer catch also covers a
            // missing record client.
            if (effects != null && !effects.isEmpty()) {
                liveActivity!!.recordClient.getEffectManager().setEffectList(effects)
            }
        } catch (ignored: Exception) {
        }
    }

    fun setTopViewsVisible(visible: Boolean) {
        if (visible) {
            // Showing needs the matching flag from refreshLocation, while hiding the icon needs
            // nothing.
            if (coverView != null && isStopped) {
                coverView!!.visibility = View.VISIBLE
            }
            if (locationText != null && hasTopView) {
                locationText!!.visibility = View.VISIBLE
            }
        } else {
            if (coverView != null) {
                coverView!!.visibility = View.GONE
            }
            if (locationText != null && hasTopView) {
                locationText!!.visibility = View.GONE
            }
        }
    }

    fun checkGoldAndRequest(payOnFail: Boolean) {
        val privateLivePrivilegeResult = getPrivilegeResult()
        if (privateLivePrivilegeResult == null || privateLivePrivilegeResult.privateRoom == null) {
            return
        }
        // A negative gold value falls back to orig_gold. For example, gold -1, orig_gold 300 and a
        // balance of 200 give the toast and no request.
        val neededGold = if (privateLivePrivilegeResult.privateRoom.getGold() >= 0) privateLivePrivilegeResult.privateRoom.getGold() else privateLivePrivilegeResult.privateRoom.getOrig_gold()
        val userGold = AccountManager2.instance.getCurrentAccount().goldCount
        if (userGold < neededGold) {
            ToastUtils.showToast(liveActivity, 0, ResourceManager.getInstance().getString(R.string.chat_gift_send_no_money))
            // Opens recharge with request code 1000. onActivityResult then calls this again with
            // payOnFail false, so a second shortfall does not open recharge again.
            if (payOnFail) {
                RechargActivity.startRechargeWithSource(liveActivity, 1000, 13, "", 2011)
            }
            return
        }
        // the buy's answer (BuyResultRunnable): the privilege's expiry and the private flag are kept, and the start goes on
        val callback = BuyResultCallback(this)
        // The buy request is sent only when the balance covers the price.
        val request: `SessionManager$BaseSessionHttpMsg2` = SessionApiMessage(false, 18)
        request.setCallback(callback)
        HttpClient.send(request)
    }

    fun animateViewWidth(view: View?) {
        if (view == null) {
            return
        }
        // The width is captured before the animation starts, so every frame works from the
        // starting size.
        val width = view.width
        if (!animationEnabled) {
            return
        }
        // A 400 ms run from 0 to 1. Nothing runs while animationEnabled is false.
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.duration = 400L
        // the panel slides out as the content slides back; the start button waits, and the next run is allowed at the end
        animator.addUpdateListener(RootFadeUpdateListener(this, view, width))
        animator.addListener(AnimationStateListener(this))
        animator.start()
    }

    open fun setStartButtonBottomMargin(bottomSpace: Boolean) {
        if (!isActivityAlive()) {
            return
        }
        // 5 dp when bottom space is asked for, and the prepare_start_dis_low dimension otherwise.
        val space = DisplayUtils.dipToPxRounded(5.0f)
        val layoutParams = sourceLayout!!.getLayoutParams() as ViewGroup.MarginLayoutParams
        if (bottomSpace) {
            layoutParams.bottomMargin = space
        } else {
            layoutParams.bottomMargin = ResourceManager.getInstance()
                .getDimensionPixelSize(R.dimen.prepare_start_dis_low)
        }
        sourceLayout!!.setLayoutParams(layoutParams)
    }
    @JvmField var countLimitView: LMTextView? = null
    @JvmField var layerTwo: LinearLayout? = null
    /**
     * The paid-live description field (et_paid_desc). startLive() needs it non-blank in mode 6,
     * then copies its text to coverUrl.
     */
    @JvmField var descEdit: EditText? = null
    @JvmField var coverPlaceholder: View? = null
    @JvmField var contentLayout: RelativeLayoutWrapper? = null
    /**
     * Saved along with firstTagList by startLive(Int), and merged with it into the tag strings by
     * buildTagArray.
     */
    @JvmField var recommendedTopics: ArrayList<VideoTopicInfo?>? = null
    @JvmField var avatarBackView: View? = null
    @JvmField var allTopicsList: ArrayList<VideoTopicInfo?>? = null
    @JvmField var audioTagAdapter: TagAdapterHolder? = null
    @JvmField var liveType = 0
    @JvmField var beamConfig: BeamConfig? = null
    @JvmField var isNormalMode = false
    @JvmField var hasLocation = false
    /**
     * Last known location. refreshLocation and fetchLocationRunnable set it, and startLive(Int)
     * hands it to the activity.
     */
    @JvmField var location: Location? = null
    @JvmField var cityName: String? = null
    /** Owner of the chosen group, when the stream goes to a group (GroupOwnerResultCallback). */
    @JvmField var categoryName: String? = null
    /** True while the soft keyboard takes the lower part of the screen (SizeChangeCallback). */
    @JvmField var isSaving = false
    /** The adapter of the topic tags, set once the topics are loaded (TopicLoadCallback). */
    lateinit var topicAdapter: UpLiveTagAdapter
    @JvmField var payLayoutView: View? = null
    @JvmField var goldGameLayout: ConstraintLayout? = null
    @JvmField var giftLayout: View? = null
    @JvmField var tagCountText: LMTextView? = null
    @JvmField var beamBadge: View? = null
    @JvmField var descEdit2: LMEditText? = null
    @JvmField var bottomPanelView: View? = null
    @JvmField var callChatView: View? = null
    @JvmField var callBottomView: View? = null
    /**
     * Topic that buildTagArray appends in avatar mode, and uses to fill pendingTitle and
     * savedTopicId when those are empty.
     */
    @JvmField var currentTopic: VideoTopicInfo? = null
    @JvmField var extraInfo: String? = null
    @JvmField var avatarImage4: LMCommonImageView? = null
    /**
     * Stat text for the audio and gold-game switches and for the stat events in startLive(Int).
     */
    @JvmField var filterParams: String? = ""
    @JvmField var isFirstShow = true
    @JvmField var audioTagLayout: FlowTagLayout? = null
    @JvmField var audioFlowLayout: FrameLayout? = null
    /**
     * Preset audio topics. onStartLiveClicked uses them in place of a request when there are any,
     * and updateTopicList takes the first one as lastTopic.
     */
    @JvmField val audioTags = ArrayList<VideoTopicInfo?>()
    /**
     * Chosen audio topic. In call mode startLive(Int) stops without it, and otherwise takes its id
     * and name as the topic.
     */
    @JvmField var lastTopic: VideoTopicInfo? = null
    @JvmField var audioChangeTitleView: LowMemImageView? = null
    @JvmField var avatarImage3: LowMemImageView? = null
    @JvmField val emptyTitle: String = ""
    @JvmField var coverUrl: String? = null
    @JvmField var lineType = 0
    @JvmField var currentType = 0
    /**
     * Reports each key once, until onDestroy clears its key set.
     */
    @JvmField val reportHelper: ReportOnceHelper = ReportOnceHelper()
    @JvmField var multiVcallView: View? = null
    @JvmField var isTagChosen = false
    @JvmField var pageSelector: ProductInfo? = null
    /**
     * The tag dialog's choices go through applyTopics, so they show up in the tag row.
     */
    @JvmField val tagSelectListener: UpliveTagDialog.OnUpliveTagSelectListener =
        object : UpliveTagDialog.OnUpliveTagSelectListener {
            override fun select(tags: List<VideoTopicInfo>?) {
                applyTopics(tags)
            }
        }

    fun showKeyboard() {
        try {
            val imm = liveActivity!!.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))) as InputMethodManager
            // Shows the keyboard for the paid description field. Any failure is only printed.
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
        // With type and line unchanged, the refresh is skipped unless mode 2, 10 or 11 is entered
        // or left. For example, 1 to 6 skips it, while 1 to 10 or 6 to 2 refreshes it.
        if (type == currentType && lineType == this.lineType) {
            val lastLiveMode = liveMode2
            if ((liveMode == lastLiveMode || liveMode != 2 && lastLiveMode != 2)
                    && (liveMode == lastLiveMode || liveMode != 10 && lastLiveMode != 10)
                    && (liveMode == lastLiveMode || liveMode != 11 && lastLiveMode != 11)) {
                needButton = false
            }
        }
        // The fields are written before the activity reads them. liveId2 gets the type here, but
        // startLive(Int) later overwrites it with the beauty flag.
        liveMode2 = liveMode
        this.lineType = lineType
        currentType = type

        val activity = liveActivity!!
        activity.liveId2 = type
        // The bitrate level is written only when it changes.
        if (activity.bitrateLevel != lineType)
            activity.bitrateLevel = lineType
        activity.setLiveMode(liveMode)
        if (needButton)
            liveActivity!!.refreshStartButton()
    }

    fun startLive(firstButtonType: Int) {
        val dataInfo = videoInfo
        // Event 400 carries the video's TC line flag, or -1 when there is no video info yet.
        StatReporter.sendTextEvent(filterParams, liveMode2, 400, "", 1,
                if (dataInfo == null) -1 else dataInfo.getisTCLine())
        var title = descEdit!!.text.toString()
        val welcomeTitle = ResourceManager.getInstance().getString(R.string.title_live_welcome)
        val firstDayTitle = ResourceManager.getInstance().getString(R.string.title_live_firstday)
        // The default welcome or first-day text counts as no title, so it is not sent as the live
        // title.
        if (TextUtils.equals(title, welcomeTitle) || TextUtils.equals(title, firstDayTitle))
            title = ""

        // Saved tags are written to MMKV as one JSON array, and only when there are any. The tag
        // names side becomes the stream URL field.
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
            LiveStatReporter.reportSimpleStat(4, filterParams)
        }
        var tagId = savedTopicId + ""
        var strDisplayName = pendingTitle
        // Call mode takes the topic from lastTopic. Without one the method stops here, before the
        // activity is changed.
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
        // Mode 8 uses the user's saved count when it is positive, and -1 otherwise. Every other
        // mode uses -2.
        if (liveMode2 != 8) {
            retryCount = -2
        } else {
            val savedCount = CrashPrefs.getInstance(AppGlobals.application)
                    .getIntDefaultNegativeAlt(AccountManager2.sInstance.getUserId())
            retryCount = if (savedCount > 0) savedCount else -1
        }

        if (!TextUtils.isEmpty(title)) {
            activity.liveTitle = title
            // Trims ASCII spaces and control characters first, then full-width spaces.
            activity.liveTitle = TextUtil.trimFullWidthSpaces(activity.liveTitle.trim { it <= ' ' })
        }
        if (activity.isVoiceMode()) {
            // The topic color is the decoded prefix plus bgColor, parsed by Color.parseColor. A
            // malformed value throws here. Topics without a color get voice_bg.
            if (topic != null && !StringUtils2.isEmpty(topic.bgColor)) {
                val builder = StringBuilder()
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder)
                activity.voiceBgView.setBackgroundColor(Color.parseColor(builder.append(topic.bgColor).toString()))
            } else {
                activity.voiceBgView.setBackgroundResource(R.color.voice_bg)
            }
        }
        // Avatar mode on a supported device sends a JSON message to UnityPlayerManager. Every
        // other case releases the avatar presenter.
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

        // Copies the chosen topic, mode, price, cover text, beauty flag, selected gold game and
        // retry count onto the activity before the stream starts.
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
            // encodeMode is written as 0 just before it is read, so flipFrame ends up false.
            recordClient.encodeMode = 0
        }
        if (recordClient != null) {
            val encoder = recordClient.glRecorder
            if (encoder != null) {
                val mode = recordClient.encodeMode
                encoder.flipFrame = mode == 2 || mode == 4
            }
        }
        activity.beamData = beam
        // The chosen beam layout reaches both the recorder and the live SDK, and only when a beam
        // was chosen.
        if (recordClient != null && beam != null) {
            val encoder = recordClient.glRecorder
            if (encoder != null) {
                encoder.setBeamData(beam.layout)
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
            // The location state string is decoded from one of two sources, depending on whether a
            // city was found.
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

        // Starts the stream with everything copied above. The lines after it only restore the
        // page's views and save settings.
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
        // Saves mode, beauty flag and layout as one formatted string under a per-user key. The
        // layout is 9 when no beam was chosen. For example, mode 8 with beauty on and beam index 4
        // saves 8, 1 and 4.
        if (config != null && config.enabled) {
            val mode = liveMode2
            val beauty = if (isBeautyEnabled()) 1 else 0
            val beamInfo = beamData
            val layout = if (beamInfo != null) beamInfo.index else 9
            val boostKeys = ConstantStrings.strings
            val uid = AccountManager2.sInstance.getCurrentAccount().uid
            val value = String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), mode, beauty, layout)
            val prefs = BeanHelper.getCrashPrefs(AppGlobals.application)
            val keyBuilder = StringBuilder().append(uid)
            AnchorSubJsonUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), keyBuilder)
            prefs.putString(BeamDataUtils.appendResolvedText("", "",
                    StringDecryptor.decrypt("", ""), keyBuilder), value)
        }
    }

    /**
     * Switches the video call option to the opposite of the account's current state.
     */
    fun toggleVideoCallSetting() {
        val state = !AccountManager2.sInstance.getCurrentAccount().isVideoCallEnabled()
        val settingView = callBottomView
        // The view shows the new state before the request answers. Code 1 turns the call on and 2
        // turns it off, and the callback gets the requested state.
        if (settingView != null && settingView is VideoCallSettingView) {
            settingView.setOptionSelected(state)
            HttpClient.execute(SetChatCallSettingRequest(if (state) 1 else 2,
                    UseStateResultCallback(this, state)))
        }
    }

    open fun onStartLiveClicked() {
        // Switches to mode 10 and does nothing when that mode is already on.
        if (isCallMode()) {
            return
        }
        RecordLog.logTagged(LOG_TAG,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        ReportOnceHelper.reportShowNow(5, filterParams)
        // Must run before updateTopicList, which ignores the list outside call mode. For the same
        // reason the request below is always sent with refresh true.
        updateLiveState(10, 0, 0)
        liveActivity!!.pauseRecording()
        if (audioTags.size > 0) {
            updateTopicList(audioTags as ArrayList<VideoTopicInfo?>)
        } else {
            requestLiveConfig(isCallMode())
        }
        payLayout?.visibility = View.GONE

        // The mode panel is prepared before the layout switch, and the private views are hidden
        // because they only exist in modes 1 and 8.
        liveActivity!!.ensureModePanel()
        updateLayoutForMode()
        updateMultiVcallViews(false)

        ActionReporter.reportCode(5001)

        hideTipContainer()
    }

    fun showTagDialog() {
        hideTipContainer()
        // A missing list is requested, but the answer comes later, so this dialog opens with the
        // current list, which may be empty.
        if (friendList == null || friendList!!.size == 0) {
            requestLiveConfig(isCallMode())
        }

        submitLiveInfo(105)

        // The record is sent even when the activity is already gone.
        if (!isActivityAlive()) {
            return
        }
        // Only one dialog is kept: an open one is dismissed before a new one is built.
        if (tagDialog != null) {
            tagDialog!!.dismiss()
            tagDialog = null
        }
        hideKeyboard()
        val instance = UpliveTagDialog.getInstance(requireActivity(), isCachedUserValid())
        tagDialog = instance
        instance.selectListener = tagSelectListener

        syncTagDialogText()

        // hand the current tag list and selection to the dialog
        val dialog = tagDialog!!
        val tags = friendList!!
        val topicId = savedTopicId
        // Hands the dialog the saved choice, the limit and the current topics. Its tag list is
        // replaced rather than added to.
        if (topicId != null) {
            dialog.tagIndex = topicId
        }
        dialog.maxCheckedNum = maxCheckedNum
        dialog.tagId = pendingTitle
        dialog.isTagChosen = isTagChosen
        dialog.tagList.clear()
        dialog.tagList.addAll(tags)
        tagDialog!!.showDialog(childFragmentManager,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    open fun onCancelLive() {
        // Switches to mode 11, the gold-game entry, and does nothing when that mode is already on.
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
        // Only avatar mode with a current topic appends it. A full list of three or more drops
        // only its oldest entry first: three saved tags end as three, four saved tags end as four.
        if (special && currentTopic != null) {
            if (lines.size >= 3) {
                lines.removeAt(0)
            }

            // pendingTitle and savedTopicId are filled from the appended topic only when empty, so
            // the user's own choice is kept.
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
        // Both slots are null when no tag was collected.
        return buildTopicStrings(lines) as Array<String>
    }

    /**
     * The same view as startButton. updateStartButton sets its label, and startLive() disables it
     * in the activity's mode 8.
     */
    lateinit var btnStartLive: LMTextView
    var descriptionDivider: View? = null
    var agreementCheckBox: CheckBox? = null
    var beamPanel: View? = null
    var photoCropParams: PhotoCapture? = null
    var tagList: ArrayList<String>? = null
    var coverContainer: ConstraintLayout? = null
    var groupShareView: View? = null
    var bottomDivider: View? = null
    var goldPriceView: View? = null
    var paidBanner: View? = null
    var legionShareView: View? = null
    var privateView: View? = null
    /**
     * Set when the live must wait for a share to finish. onResume then starts the live and clears
     * it.
     */
    var isPending: Boolean = false
    // the line the chosen mode set (updateLiveState: 3 for the avatar live, 0 for the others)
    val avatarMode: Int get() = lineType
    var isFirstLaunch: Boolean = false
    val dataHelper: ReportOnceHelper = ReportOnceHelper()
    /**
     * Gold games offered in mode 11. startLive() takes the one at gameIndex as pageSelector.
     */
    val gameList: ArrayList<ProductInfo> = ArrayList()
    var gameIndex: Int = 0
    /**
     * Counts updateStartButton calls, so the first call does not hide the tip container.
     */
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
        // The mode and line are stored before updateLayoutForMode reads them. The private views
        // are hidden both before and after the switch.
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
        // Event 200 is sent before any check, so refused starts are counted as well.
        StatReporter.sendTextEvent(
            liveDescription,
            liveMode2, 200,
            "", 1, if (currentInfo == null) -1 else
                currentInfo.getisTCLine()
        )
        submitLiveInfo(3)
        val imm = AnchorSubJsonUtils.getSystemService(
            titleEdit!!.context, "", "",
            StringDecryptor.decrypt("", "")
        ) as InputMethodManager
        // Puts the keyboard away before any toast or share screen appears.
        imm.hideSoftInputFromWindow(titleEdit!!.windowToken, 0)
        val title = titleEdit!!.editableText.toString()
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
        // Both the mode fragment's room id and the activity's room id must be present. Otherwise
        // the data_null_tip toast is shown and nothing starts.
        if (TextUtils.isEmpty(
                if (fragment == null) "" else fragment.roomId
            ) ||
            TextUtils.isEmpty(liveActivity!!.getRoomId())
        ) {
            ToastUtils.showToastResId(liveActivity, R.string.data_null_tip, 0)
            return
        }
        // A paid live needs a positive price first, then a non-blank description.
        if (liveMode2 == 6) {
            if (goldPrice <= 0L) {
                ToastUtils.showToastResId(hostActivity, R.string.paid_live_gold_tip, 1000)
                return
            } else if (TextUtils.isEmpty(descEdit!!.text.toString().trim { it <= ' ' })) {
                ToastUtils.showToastResId(hostActivity, R.string.paid_live_desc_tip, 1000)
                return
            }
        }
        if (isSingleMode()) {
            val temp = gameList
            try {
                // An invalid gameIndex keeps the earlier pageSelector. Mode 11 starts only once
                // some game has been chosen.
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
        // Video info for sharing: the title, the mode fragment's room id as share URL, the
        // nickname, the cover or else the avatar as capture, the room id, the user id and, in mode
        // 11, video type 11.
        val info = VideoDataInfo("")
        info.videoDataInfoProxy
            .access_title(titleEdit!!.text.toString(), 2)
        val shareInfo = liveActivity!!.getModeFragment()
        info.videoDataInfoProxy.access_shareurl(
            if (shareInfo == null) "" else shareInfo.roomId,
            2
        )
        val accountManager = AccountManager2.instance
        info.videoDataInfoProxy.access_uname(
            accountManager.currentAccount.nickname, 2
        )
        if (!TextUtils.isEmpty(accountManager.currentAccount.coverUrl)) {
            info.videoDataInfoProxy
                .access_videocapture(accountManager.currentAccount.coverUrl, 2)
        } else {
            info.videoDataInfoProxy
                .access_videocapture(accountManager.currentAccount.avatarUrl, 2)
        }
        info.videoDataInfoProxy.access_vid(liveActivity!!.getRoomId(), 2)
        info.videoDataInfoProxy.access_userid(
            accountManager.userId, 2
        )
        if (isSingleMode()) {
            info.videoDataInfoProxy.access_vtype(11, 2)
        }
        info.build()
        videoInfo = info
        val crashPrefs = CrashPrefs.getInstance(liveActivity)
        val userId = accountManager.userId
        val selected = groupShareView!!.isSelected
        // Keeps the group share choice per user.
        crashPrefs.putBooleanAndRecord(
            AnchorSubJsonUtils.newStringBuilderFrom(
                crashPrefs,
                userId
            ).append(CrashPrefs.encryptedText08).toString(),
            selected
        )
        // Group share (to 114) and legion share (to 121) are sent directly and do not hold back
        // the start.
        if (groupShareView!!.isSelected) {
            val shareData =
                `BaseShareModule$LiveShareData`()
            shareData.setVideo(videoInfo)
            shareData.setShareFrom(207)
            shareData.setShareTo(114)
            shareData.setScenes(7)
            shareData.setVidType(getVidType())
            shareData.setKid2(1)
            shareController.startShare(shareData)
        }
        if (legionShareView!!.isSelected) {
            val shareData =
                `BaseShareModule$LiveShareData`()
            shareData.setVideo(videoInfo)
            shareData.setShareFrom(207)
            shareData.setShareTo(121)
            shareData.setScenes(7)
            shareData.setVidType(getVidType())
            shareData.setKid2(1)
            shareController.startShare(shareData)
        }
        // 0 for a normal live, 1 for a paid live, and 2 whenever a private live is selected, which
        // overrides the other two.
        var buttonType = if (liveMode2 == 6) 1 else 0
        if (isPrivateLiveSelected) {
            buttonType = 2
        }
        isLandscape = true
        val index = selectedIndex
        // No share target is chosen, so the live starts now and the prepare fragment is removed.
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
                startLive(buttonType)
                hideLiveViews()
                updateStoragePermission(false)
                liveActivity!!.removePrepareFragment()
                hideLiveViews()
            } else {
                CrashPrefs.getInstance(upLiveActivity).putInt(
                    CrashPrefs.buttonText, selectedIndex
                )
                startLive(buttonType)
                hideLiveViews()
                updateStoragePermission(false)
                liveActivity!!.removePrepareFragment()
            }
        } else {
            // A share target is chosen. The share is silent and shareDone is set, so onResume
            // reports the outcome.
            shareDone = true
            shareData.setShareTo((pendingShares[index] as `ShareResUtil$ShareResData`).shareType)
            shareData.setShareFrom(207)
            shareData.setSilent(true)
            shareData.setVideo(videoInfo)
            shareData.mShareContent = shareData.getShareText()
            shareData.setScenes(7)
            shareData.setVidType(getVidType())
            val shareTo = (pendingShares[selectedIndex] as `ShareResUtil$ShareResData`).shareType
            val text = liveDescription
            // Maps the target to the stat code. For example, 104 sends 7, 114 sends 1, and a
            // target that is not listed sends 10.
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
            // Only target 100 with a ready share implementation starts at once. Every other case
            // sets isPending and waits for onResume.
            if (shareTo == 100) {
                val shareMgr = shareController
                if (shareMgr != null && shareMgr.shareImpl != null) {
                    onPrepareDone()
                    startLive(buttonType)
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

    open fun getDefaultCoverUrl(): String? {
        val accountManager = AccountManager2.instance
        val avatarUrl2 = accountManager.currentAccount.avatarLargeUrl
        val avatarUrl = accountManager.currentAccount.avatarUrl
        // The large avatar is preferred, and the normal avatar is the fallback.
        if (!TextUtils.isEmpty(avatarUrl2)) {
            return avatarUrl2
        }
        return avatarUrl
    }

    /** The kind of prepare page: 1 for a live, the game prepare page answers 2. */
    open fun getPrepareType(): Int = 1

    open fun startMultiLive() {
        // Switches to mode 8 and does nothing when that mode is already on.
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
        // The checkbox state is passed as the type, so a change between two mode-8 switches also
        // refreshes the start button.
        updateLiveState(8, 0, if (agreementCheckBox!!.isChecked) 1 else 0)
        liveActivity!!.ensureModePanel()
        // The beam audio row shows unless the activity's report type is 4.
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

    fun isCallMode(): Boolean =
        liveMode2 == 10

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
        // Called last with true, so the private views can appear in this mode.
        updateMultiVcallViews(true)
        ActionReporter.reportCode(1304)
    }

    open fun getVidType(): Int {
        // Video type for share data: mode 8 gives 5, 10 gives 15, 11 gives 16, and every other
        // mode gives 1.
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
        // Does nothing when the paid mode is already on.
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
        // updateLayoutForMode hides the paid banner first, so it must run before the banner is
        // shown again.
        updateLayoutForMode()
        paidBanner?.visibility = View.VISIBLE
        payLayout?.let {
            // The pay layout shows only for a private pay room with an expiration above 0, and
            // then it takes the place of the start layout.
            if (getPrivilegeResult() != null && getPrivilegeResult()!!.payRoom != null
                && getPrivilegeResult()!!.payRoom.getIs_private() == 1
                && getPrivilegeResult()!!.payRoom.getExpiration() > 0L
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

    fun getPrivilegeResult(): PrivateLivePrivilegeResult? {
        // Null without an activity, and null until the privilege request has answered.
        return liveActivity?.privateLivePrivilege
    }

    /**
     * 更新按钮样式
     */
    fun updateStartButton(type: Int) {
        // The first call comes from onViewCreated and skips hideTipContainer, so the tip container
        // is not hidden on first display.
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
        // The container shows only when canStartLive holds and the private lock is not selected.
        // Every other case hides it together with the bottom bar.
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
        // The crop flow runs on the host activity and uses the same PhotoCapture that
        // openImagePicker sets up.
        return hostActivity
    }

    override fun getCropParams(): PhotoCapture? {
        return cropParams
    }

    fun showVideoCallSetting() {
        val sp = MmkvPreferences.getDefault()
        val settingKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        val accountManager = AccountManager2.instance
        val chatCallSettingFlag: String = settingKey + accountManager.userId
        // The first tap per user saves the flag, sends a report and opens the settings dialog.
        // Later taps toggle the setting directly.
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
            val listener: VideoCallSettingDialog.OnSettingChangeListener =
                ChatCallSettingListener(this)
            val dialog = VideoCallSettingDialog()
            dialog.listener = listener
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
            // Always uses request code 127. When nothing can handle the intent, CropHelper.l is
            // called with this page's crop source.
            startActivityForResult(intent!!, 127)
        } catch (e: ActivityNotFoundException) {
            CropHelper.l(
                this,
                CropFrom.CropFromUpLivePrepare.getCropFrom()
            )
        }
    }

    fun hideTipContainer() {
        // Hides the beauty guide. Many actions call this so the guide does not stay over other
        // content.
        if (beautyGuideLayout != null) {
            beautyGuideLayout!!.visibility = View.GONE
        }
    }

    fun hideLiveViews() {
        // Hides the two mode-8 panels, the beam audio row and the beam mode list.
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
        // The share row shows only when the caller allows it, the build is not product type 12,
        // the private lock is not selected and the mode is not 11.
        val isNoneShare = avatarView != null && avatarView.isSelected
        val isShow = !AppHelper.isProductType12() && !isNoneShare && !isSingleMode()
        val newVisible = visible && isShow
        coverPlaceholder!!.visibility = if (newVisible) View.VISIBLE else View.GONE
        // Hiding the row also drops the share choice, so the start button returns to the plain
        // start label.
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
            // Uses the title field's window token. Failures are only printed.
            imm.hideSoftInputFromWindow(titleEdit!!.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Set when the avatar view hides a visible bottom panel, so the avatar back button shows the
     * panel again.
     */
    var isRecording = false
    var requestId = 0
    /**
     * Label of the first preset price. Its text is what onClick parses as the price.
     */
    lateinit var hintLabel: LMTextView
    lateinit var countLabel: LMTextView
    lateinit var paidGold1Layout: View
    lateinit var paidGold2Layout: View

    @JvmField var bgContainer: ViewGroup? = null
    @JvmField var avatarView: View? = null

    var audioLayout: FrameLayout? = null
    var audioBackView: LowMemImageView? = null

    @JvmField var avatarPresenter: AvatarUploadPresenter? = null

    // posted on the first worker by refreshLocation: the place of the known location, which startLive hands to the
    // live screen (cityName, hasLocation), shown in the location line
    var fetchLocationRunnable: Runnable = Runnable {
        // Uses the known location first, and only otherwise fetches one synchronously. The city
        // text reaches the view through mainHandler2.
        val current = location ?: LocationUtil.INSTANCE.getLocationSync()
        if (current != null) {
            location = current
            val city = LocationUtil.INSTANCE.getCountryAndCity(current.latitude, current.longitude)
            if (!TextUtils.isEmpty(city)) {
                cityName = city
                hasLocation = true
                mainHandler2.post { locationText?.setText(city) }
            }
        }
    }
    var tipPopup: PopupWindow? = null

    open fun initAudioViews() {
        // The paid views: two preset prices, the custom price panel and field, and the
        // description.
        paidBanner = container!!.findViewById(R.id.ll_paid)
        micSelectPanel = container!!.findViewById(R.id.ll_paid_edit)
        paidGold1Layout = container!!.findViewById<View>(R.id.ll_paid_gold1)!!
        paidGold2Layout = container!!.findViewById<View>(R.id.ll_paid_gold2)!!
        descEdit = container!!.findViewById(R.id.et_paid_desc)

        hintLabel = container!!.findViewById<LMTextView>(R.id.tv_paid_gold1)!!
        // Each preset label shows an integer returned by RemoteConfig. onClick later parses this
        // text, and only a digits-only text becomes the price.
        hintLabel.setAppText(RemoteConfig.getInt(100,
                ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString())

        countLabel = container!!.findViewById<LMTextView>(R.id.tv_paid_gold2)!!
        countLabel.setAppText(RemoteConfig.getInt(500,
                ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                ConfigStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString())
        descEditText = container!!.findViewById(R.id.et_paid_gold3)

        paidGold1Layout.setOnClickListener(this)

        paidGold2Layout.setOnClickListener(this)

        // Returns false, so the description field keeps its default touch handling.
        descEdit!!.setOnTouchListener { _, _ -> false }
        // the own price field: touching it selects it over the two given prices, typing sets the price
        descEditText!!.setOnTouchListener(PaidGoldTouchListener(this))
        descEditText!!.addTextChangedListener(PriceTextWatcher(this))
        descEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Marks the custom price field selected 50 ms after each change, when its trimmed text
            // is non-empty.
            override fun afterTextChanged(s: Editable?) {
                ThreadHandlers.getFirstHandler().postDelayed(object : Runnable {
                    override fun run() {
                        descEditText!!.isSelected = !TextUtils.isEmpty(descEditText!!.getText().toString().trim())
                    }
                }, 50)
            }
        })

        audioBackView = container!!.findViewById(R.id.audio_back)

        // By now onCreateView has pointed bgContainer at layout_prepare_for_live, so these lookups
        // search that part of the layout only.
        bottomCategoryView = bgContainer!!.findViewById(R.id.view_bottom_category)
        bottomCategory2View = bgContainer!!.findViewById(R.id.view_bottom_category2)
        bottomCategory2TagView = bgContainer!!.findViewById(R.id.view_bottom_category2_tag)

        bottomCategory2MoreView = bgContainer!!.findViewById(R.id.view_bottom_category2_more)
        bottomCategory2MoreView!!.setOnClickListener(PrepareClickListener(this, 1))

        categoryTagLayout = bgContainer!!.findViewById(R.id.flowTag_category)

        audioLayout = bgContainer!!.findViewById(R.id.audio_top_fra)
        audioTagLayout = bgContainer!!.findViewById(R.id.audio_tags_layout)

        audioTagLayout!!.setTagCheckedMode(1)
        audioTagLayout!!.setSingleLine(true)

        audioTagAdapter = TagAdapterHolder(liveActivity, 1)
        audioTagLayout!!.setAdapter(audioTagAdapter)

        // Fill the adapter with the preset audio tags
        val tagList = audioTagAdapter!!.tagList
        // The adapter's tag list is replaced with the presets. updateTopicList fills its items
        // later.
        tagList.clear()
        tagList.addAll(audioTags)

        audioChangeTitleView = container!!.findViewById(R.id.audio_change_title)
        audioBackView!!.setBackgroundResource(R.color.voice_bg)
        // another of the chosen audio topic's titles
        audioChangeTitleView!!.setOnClickListener(ShuffleTitleClickListener(this))

        // the chosen audio topic (TopicItemSelectListener: kept as lastTopic, its title and background shown)
        audioTagLayout!!.setOnTagSelectListener(TopicItemSelectListener(this))
        val confirmBtn = container!!.findViewById<LMTextView>(R.id.tag_select_confirm_btn)

        confirmBtn!!.setOnClickListener {
            hideTipContainer()
        }
    }

    open fun initTagViews() {
        // Called from onViewCreated, after onCreateView has found tagFlowLayout and the topic
        // views.
        tagFlowLayout!!.setTagCheckedMode(1)
        tagAdapter = TagAdapterHolder(liveActivity, 1)
        tagFlowLayout!!.setAdapter(tagAdapter)

        // A topic chosen earlier is written into the title straight away.
        if (!TextUtils.isEmpty(pendingTitle)) {
            updateTagInput()
        }

        // the chosen topic (TopicSelectListener: savedTopicId and pendingTitle), then shown in the title
        val topicSelect = TopicSelectListener(this)
        tagFlowLayout!!.setOnTagSelectListener { parent, positions ->
            topicSelect.onItemSelect(parent, positions)
            updateTagInput()
        }
        // Must be set before applyTopics, which ignores calls until then. The request then always
        // takes the topic-list path.
        isAutoPlay = true

        applyTopics(friendList)
        requestLiveConfig(true)

        // the topic panel's back (topic_back) closes the panel, as on the game prepare page
        avatarImage4!!.setOnClickListener(BottomPanelClickListener(this))

        // The topic arrow only sends record 101.
        nextButton!!.setOnClickListener {
            submitLiveInfo(101)
        }
    }

    fun refreshLocation() {
        location = LocationUtil.INSTANCE.getLastLocation()

        // With no last location and the permission check returning true, the page treats location
        // as off. Otherwise it is on and the city is fetched on the first worker handler.
        if (location == null && PermissionUtil.hasAnyPermission(PermissionUtil.permissionsApi30)) {
            isNormalMode = false
        } else {
            isNormalMode = true
            ThreadHandlers.getFirstHandler().post(fetchLocationRunnable)
        }

        // Allows setTopViewsVisible to show the location icon from now on. The icon's selected
        // state mirrors the location mode.
        isStopped = true
        coverView!!.setSelected(isNormalMode)

        val logMsg = StringBuilder().apply {
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), this)
            append(location)
        }

        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, logMsg.toString())

        if (!isNormalMode) {
            // The location tip is built only while the activity lives and the tip flag is false,
            // and only when no tip is already showing. Its position is set once coverView has been
            // laid out.
            if (isActivityAlive() && !CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.encryptedText27, false)) {
                val shownPopup = tipPopup
                if (shownPopup == null || !shownPopup.isShowing) {
                    val tipView = LayoutInflater.from(AppGlobals.application)
                            .inflate(R.layout.live_prepare_pop_location_tip_layout, null)

                    tipPopup = SafePopupWindow(tipView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        isTouchable = true
                        isFocusable = false
                        isOutsideTouchable = false
                        setBackgroundDrawable(BitmapDrawable())
                        animationStyle = R.style.game_popupwindow_anim_style
                    }

                    if (tipView != null) {
                        tipView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        tipView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                        coverView!!.post(UpLivePrepareFragment58(this, tipView))
                    }
                }
            }
            locationText!!.setVisibility(View.GONE)
            hasTopView = false
        } else {
            hasTopView = true
            locationText!!.setVisibility(View.VISIBLE)
            locationText!!.setAppText(R.string.nearby_header_location_unknown)
            submitLiveInfo(102)
        }

        coverView!!.setOnClickListener(UpLivePrepareFragment50(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val controller = shareController
        // Share results go to the controller only while requestId is 258.
        if (controller != null && requestId == 258) {
            controller.onShareActivityResult(requestCode, resultCode, data)
        }

        if (resultCode == Activity.RESULT_OK) {
            // OK results go to CropHelper for crop codes. 1000 is the return from recharge and
            // retries the buy without opening recharge again.
            if (CropHelper.i(requestCode)) {
                CropHelper.j(requestCode, resultCode,
                        CropFrom.CropFromUpLivePrepare.getCropFrom(), data, this)
            } else if (requestCode == 1000) {
                checkGoldAndRequest(false)
            }
        }

        // 291 is the code the denied-permission dialog uses. On return the location or the image
        // picker is tried again.
        if (requestCode == 291) {
            if (!PermissionUtil.hasAnyPermission(PermissionUtil.permissionsApi30)) {
                refreshLocation()
            }
        }

        if (requestCode == 2 && !PermissionUtil.hasAnyPermission(PermissionUtil.getRequiredPermissions())) {
            openImagePicker()
        }

        hideKeyboard()
    }

    final override fun onCancel() {
        ToastUtils.showToast(AppGlobals.application, 1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    final override fun onClick(v: View?) {
        hideTipContainer()
        if (v == paidGold1Layout) {
            val defaultGoldText = hintLabel.getText().toString().trim()
            // The price changes only when the label holds digits only, and otherwise keeps its
            // earlier value. The chosen view is selected and the other cleared.
            if (!TextUtils.isEmpty(defaultGoldText) && TextUtils.isDigitsOnly(defaultGoldText)) {
                goldPrice = Digital.parseLong(defaultGoldText)
            }

            paidGold1Layout.setSelected(true)
            paidGold2Layout.setSelected(false)
            // Picking a preset price resets the custom panel to its normal look and marker, and
            // ends editing of the custom price.
            micSelectPanel!!.setBackgroundResource(R.drawable.uplive_prepare_paid_normal_bg)
            micSelectPanel!!.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            descEditText!!.clearFocus()

            descEditText!!.setAppHint(R.string.paid_live_gold_adjust)

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (v == paidGold2Layout) {
            val defaultGoldText = countLabel.getText().toString().trim()

            if (!TextUtils.isEmpty(defaultGoldText) && TextUtils.isDigitsOnly(defaultGoldText)) {
                goldPrice = Digital.parseLong(defaultGoldText)
            }

            paidGold1Layout.setSelected(false)
            paidGold2Layout.setSelected(true)
            micSelectPanel!!.setBackgroundResource(R.drawable.uplive_prepare_paid_normal_bg)
            micSelectPanel!!.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            descEditText!!.clearFocus()
            descEditText!!.setAppHint(R.string.paid_live_gold_adjust)

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (v == beautyView) {
            // The stickers dialog opens in every mode except avatar mode.
            if (!isSpecialMode()) {
                liveActivity!!.showStickersDialog(1, childFragmentManager, EffectDialogCallback(this))
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (v == avatarBackView) {
            // In avatar mode the back button restores the content and sends UnityPlayerManager a
            // decoded JSON message. It also shows the bottom panel again if the avatar view had
            // hidden it.
            if (isSpecialMode()) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                contentLayout!!.setVisibility(View.VISIBLE)
                avatarBackView!!.setVisibility(View.GONE)
                if (isRecording) {
                    bottomPanelView!!.setVisibility(View.VISIBLE)
                }

                UnityPlayerManager.getInstance().dispatchUnityMessage(null, "", jsonObject.toString(), 0)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (v == avatarView) {
            // In avatar mode the avatar view hides the content and bottom panel, remembering in
            // isRecording that the panel had been visible. It then sends its JSON message and a
            // stat.
            if (isSpecialMode()) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                contentLayout!!.setVisibility(View.GONE)
                avatarBackView!!.setVisibility(View.VISIBLE)
                if (bottomPanelView!!.getVisibility() == View.VISIBLE) isRecording = true
                bottomPanelView!!.setVisibility(View.GONE)

                UnityPlayerManager.getInstance().dispatchUnityMessage(null, "", jsonObject.toString(), 0)

                LiveStatReporter.reportSimpleStat(10, liveDescription)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // The shared video-call view opens the call setting flow.
        if (v == chatCallView) {
            showVideoCallSetting()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    final override fun onCompressed(imageUri: Uri?) {
        // Covers the compressed result. The cover is uploaded with the current mode, shown, and
        // recorded as action 104.
        if (coverImage != null) {
            val bitmap = BitmapUtils.loadFromUri(imageUri)
            avatarPresenter!!.uploadAlbumPhoto(liveMode2, bitmap)
            coverImage!!.setImageBitmap(bitmap)
            submitLiveInfo(104)
        }
    }

    @JvmField var cropParams: PhotoCapture? = null
    var roomDataViewModel: LiveRoomDataViewModel? = null

    var loadingCard: ArrayList<Any>? = null

    var beautyEnabled = false

    var isBeautyOn = false

    var audioModeAllowed = false

    /**
     * Any change of the current account's properties reloads the cover. onDestroy removes this
     * listener.
     */
    val statusListener: `AccountManager$StatusChangeListener` = object : `AccountManager$StatusChangeListener` {
        override fun onCurrentAccountPropertyChanged(property: Int) {
            updateEmptyState(getDefaultCoverUrl())
        }

        fun onSelfInfoUpdateEvent(eventType: Int, accountInfo: AccountInfo?) {}

        fun onSelfRelationNumsChanged(followings: Int, followers: Int, friends: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        liveActivity = getActivity() as UpLiveActivity?
        if (liveActivity != null) {
            roomDataViewModel =
                ViewModelProviders.of((liveActivity)!!).get(LiveRoomDataViewModel::class.java)
        }
        val headerName = AppConfig.keyHeaderName
        // Reads the config switch that gates the private views. Only the value 1 turns it on.
        isLocationReady =
            (androidx.work.impl.workers.a_2.a(0, "",
                "",
                StringDecryptor.decrypt("", ""),
                KeyDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
                ) == 1)
        // 258 is the starting value, and updateStoragePermission later sets 259.
        requestCode = 258
        cropParams = PhotoCapture(AppContext.context)
        avatarPresenter = AvatarUploadPresenter(getActivity(), this)
        loadingCard = ArrayList()
        // Registered here and removed in onDestroy, so the cover follows account changes only
        // while the fragment lives.
        AccountManager2.instance.addStatusChangeListener(statusListener)
        isFirstLaunch = LiveDataManager.isFlagEnabled(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
        )
        LiveDataManager.isFlagEnabled(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
        )
        audioModeAllowed = LiveDataManager.isFlagEnabled(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
        )
        beautyEnabled = LiveDataManager.isFlagEnabled(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
        )
        authOn =
            (AppConfig.isSupportedRuntime() && (androidx.work.impl.workers.a_2.a(0, "",
                "",
                StringDecryptor.decrypt("", ""),
                KeyDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
            ) == 1))
        // When no beam config exists yet, a default one is built from mode 8 and the TWO_MODE
        // maximum. Only a config with enabled set restores mode, beauty choice and layout.
        if (beamConfig == null) {
            beamConfig = BeamConfig(
                8,
                `Beam9DimensUtils$NineBeamMode`.TWO_MODE.maxNum,
                false,
                false,
                false,
            )
        }
        // Apply the stored beam settings only when the config is flagged as set
        if (beamConfig!!.enabled) {
            liveMode2 = beamConfig!!.mode
            isBeautyOn = beamConfig!!.beautyOn
            beamLayout = beamConfig!!.layout
        }

        val list = ArrayList<Any>()

        // Collects the decoded setting names and sends them in one level request.
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list
        )
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list
        )
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list)
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list)
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list)
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list)
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list)
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list)
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list)
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list
        )
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list)
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list
        )
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list)
        LiveStringUtils.addToList(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            list)

        list.add(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
        )
        SwitchSettingRequest.sendLevelList(list)
        // The screen-off tip shows at most once: the preference is cleared before the dialog
        // opens, and only when the store is unlocked and push sound is on.
        if (!SettingsStore.getInstance().isLocked && SettingsStore.getInstance()
                .getBoolean(
                    SettingsStore.RECORD_SCREEN_OFF_TIP,
                    true
                ) && AppConfig.isPushSoundOn()
        ) {
            PrefsUtil.putBoolean(SettingsStore.RECORD_SCREEN_OFF_TIP, false)
            RecordScreenOffSettingDialog().showDialog(
                childFragmentManager,
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
            )
        }
        // Observes the activity's pay-live data for as long as this fragment lives.
        if (activity is UpLiveActivity) {
            (activity as UpLiveActivity).payLiveController.addDataObserver(
                this,
                PrivatePayObserver(this)
            )
        }
    }
    @JvmField var categoryLabel: LMTextView? = null
    var linearContainer: LinearLayoutCompat? = null
    var closeView: View? = null
    var loadingArea: View? = null
    var avatarRefreshView: FrameRotateAnimationView? = null
    var gameRecycler: RecyclerView? = null
    var bottomFrame: FrameLayout? = null
    var privatePaidLayout: ConstraintLayout? = null
    var privatePaidHelpView: LowMemImageView? = null
    var privateHelpView: LowMemImageView? = null
    var privateLockView: LowMemImageView? = null
    var startLiveLayout: StartUpLiveLayout? = null
    var startLivePayLayout: StartUpLivePayLayout? = null
    var goldGameRecycler: RecyclerView? = null
    var goldGameAdapter: PrepareGoldGameListAdapter? = null
    var bottomLayout2: LinearLayout? = null
    var languageLayout: ConstraintLayout? = null
    var roomSettingLayout: ConstraintLayout? = null
    var languageGuideImage: ServerFrescoImage? = null
    var roomTypeGroup: Group? = null
    var roomTipsGroup: Group? = null
    var videoCallView: View? = null
    var roomTypeTipsImage: LMCommonImageView? = null
    var topicLayout: View? = null
    var roomTypeDescText: LMAppCompatTextView? = null
    var roomTypeTagLayout: FlowTagLayout? = null
    @JvmField var roomTypeTagAdapter: TagAdapterHolder? = null
    var extraValue: String? = null
    var secondaryMode = 0
    val reportOnceHelper: ReportOnceHelper
        get() = reportHelper
    var beamBackgroundFirst: View? = null
    var beamBackgroundSecond: View? = null
    var goldGameLayoutManager: ScaleLayoutManager? = null
    /**
     * Index of the chosen share target in pendingShares. -1 means none, and any other value must
     * be a valid index for the methods that read pendingShares.
     */
    var selectedIndex = 0
    /** Notes whether the broadcaster typed a title. */
    val titleWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            hasTextInput = !TextUtils.isEmpty(s)
        }
    }
    /**
     * Hides the tip container. onDestroy and validateAndStart remove it from mainHandler.
     */
    val delayedHideTask: Runnable = Runnable { hideTipContainer() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated tree is kept, so a recreated view returns the same tree and its listeners
        // without running this block again.
        if (this.container == null) {
            this.container = inflater.inflate(layoutId, container, false) as ViewGroup
            this.container!!.setOnTouchListener(UnityTouchListener(this))
            val frameView = this.container!!
            bgContainer = frameView
            // Mode views, the private and gold-game views, and the language and room-type views
            // are set up only when beamRequesting is false.
            if (!beamRequesting) {
                linearContainer = frameView.findViewById(R.id.ll)
                startLivePayLayout = frameView.findViewById(R.id.start_layout_pay)
                payLayout = startLivePayLayout
                nameText = frameView.findViewById(R.id.text_name)
                contentText = frameView.findViewById(R.id.text_content)
                val accountManager = AccountManager2.instance
                nameText!!.setAppText(accountManager.getCurrentAccount().nickName)
                topicLayout = frameView.findViewById(R.id.layout_topic)
                topicLayout!!.setOnClickListener(TagDialogClickListener(this))
                startLiveLayout = frameView.findViewById(R.id.start_layout)
                startLayout = startLiveLayout
                privateHelpView = frameView.findViewById(R.id.li_private_help)
                // These aliases point at the same views as backgroundImage, avatarImage2 and
                // startLayout, which updateMultiVcallViews works with.
                backgroundImage = privateHelpView
                privateHelpView!!.setOnClickListener(PrivateDescriptionClickListener(this))
                privateLockView = frameView.findViewById(R.id.li_private_lock)
                avatarImage2 = privateLockView
                privateLockView!!.setOnClickListener(PrivateLiveToggleListener(this))
                privatePaidLayout = frameView.findViewById(R.id.start_layout_private_paid)
                frameView.findViewById<LowMemImageView>(R.id.private_paid_check_iv)
                privatePaidHelpView = frameView.findViewById(R.id.private_paid_help_iv)
                privatePaidLayout!!.setOnClickListener(PrivateGuideClickListener(this))
                privatePaidHelpView!!.setOnClickListener(UpLivePrepareFragment6(this))
                goldGameLayout = frameView.findViewById(R.id.prepare_goldgame_layout)
                goldGameRecycler = frameView.findViewById(R.id.prepare_goldgame_list)
                val builder = ScaleLayoutManager.Builder(getContext(), DisplayUtils.dpToPx(10.0f))
                val manager = ScaleLayoutManager(builder)
                goldGameLayoutManager = manager
                goldGameRecycler!!.setLayoutManager(manager)
                goldGameAdapter = PrepareGoldGameListAdapter()
                goldGameAdapter!!.itemClickListener = GoldGameItemClickListener(this)
                goldGameRecycler!!.setAdapter(goldGameAdapter)
                goldGameRecycler!!.addOnScrollListener(UpLivePrepareScrollListener(this))
                languageLayout = frameView.findViewById(R.id.choose_language_layout)
                roomSettingLayout = frameView.findViewById(R.id.room_setting_layout)
                languageGuideImage = frameView.findViewById(R.id.language_guide_iv)
                val languageContext: Context? = getContext()
                // The language guide is shown while no language is chosen, at most three times
                if (LanguageTipsUtil.getStrategy() != LanguageHobbyStrategy.NONE_SHOW
                    && LanguageTipsUtil.getStoredTips(languageContext).size == 0
                    && LanguageTipsUtil.getTipsCountA(languageContext) < 3
                ) {
                    val activity: Activity? = hostActivity
                    val shownCount = LanguageTipsUtil.getTipsCountA(activity)
                    val newCount = (if (shownCount < 0) 0 else shownCount) + 1
                    val prefs = CrashPrefs.getInstance(activity)
                    val keyBuilder = AnchorSubJsonUtils.createKeyBuilder(prefs, accountManager.getUserId())
                    AnchorSubJsonUtils.appendKeyPart("", "", StringDecryptor.decrypt("", ""), keyBuilder)
                    prefs.putInt(BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), keyBuilder), newCount)
                    languageLayout!!.setVisibility(View.VISIBLE)
                    languageGuideImage!!.setVisibility(View.VISIBLE)
                }
                languageLayout!!.setOnClickListener(LanguageClickListener(this))
                roomSettingLayout!!.setOnClickListener(PrepareClickListener(this, 0))
                val videoCallSetting = frameView.findViewById<View>(R.id.img_video_call_open)
                videoCallView = videoCallSetting
                // the page reads this one entry under three more names (call setting toggle, visibility, start)
                callBottomView = videoCallSetting
                chatCallView = videoCallSetting
                callChatView = videoCallSetting
                if (videoCallSetting != null && videoCallSetting is VideoCallSettingView) {
                    videoCallSetting.setOnVideoCallSettingClickListener(VideoCallSettingClickListener(this))
                    videoCallSetting.setOptionSelected(accountManager.getCurrentAccount().isVideoCallEnabled())
                }
                roomTypeGroup = frameView.findViewById(R.id.group_room_type)
                roomTipsGroup = frameView.findViewById(R.id.group_room_tips)
                roomTypeTipsImage = frameView.findViewById(R.id.iv_room_type_tips)
                roomTypeDescText = frameView.findViewById(R.id.tv_room_type_desc)
                roomTypeTagLayout = frameView.findViewById(R.id.tag_layout)
                roomTypeTipsImage!!.setOnClickListener(PrepareClickListener(this, 2))
                roomTipsGroup!!.setVisibility(View.GONE)
                roomTypeTagAdapter = TagAdapterHolder(liveActivity, 0)
                roomTypeTagLayout!!.setTagCheckedMode(1)
                roomTypeTagLayout!!.setIsFromRoomType(true)
                roomTypeTagLayout!!.setAdapter(roomTypeTagAdapter)
                roomTypeTagLayout!!.setOnTagSelectListener(TopicTagSelectListener(this, 0))
            }
            // The lookups below still search the whole root, until bgContainer is reassigned to
            // layout_prepare_for_live.
            closeView = bgContainer!!.findViewById(R.id.img_close)
            startButton = bgContainer!!.findViewById(R.id.txt_video_start_live)
            btnStartLive = startButton!!
            sourceLayout = bgContainer!!.findViewById(R.id.startlive_lin)
            avatarImage3 = bgContainer!!.findViewById(R.id.iv_gift_set)
            coverImage = bgContainer!!.findViewById(R.id.edit_live_cover)
            bottomFrame = bgContainer!!.findViewById(R.id.edit_layout_left)
            coverPlaceholder = bgContainer!!.findViewById(R.id.share_container)
            bottomPanelView = bgContainer!!.findViewById(R.id.topic_root)
            avatarBackView = bgContainer!!.findViewById(R.id.img_avatar_back)
            locationText = frameView.findViewById(R.id.location_tv)
            avatarBackView!!.setOnClickListener(this)
            nextButton = bgContainer!!.findViewById(R.id.topic_arrow)
            tagFlowLayout = bgContainer!!.findViewById(R.id.tags_layout)
            avatarImage4 = bottomPanelView!!.findViewById(R.id.topic_back)
            tagCountText = bgContainer!!.findViewById(R.id.topic_title)
            tagCountText!!.setTextColor(-0x1)
            categoryLabel = bgContainer!!.findViewById(R.id.topic_select)
            bottomDivider = bgContainer!!.findViewById(R.id.edit_layout_right)
            coverView = bgContainer!!.findViewById(R.id.location_icon)
            locationText = frameView.findViewById(R.id.location_tv)
            groupShareView = bgContainer!!.findViewById(R.id.group_share)
            legionShareView = bgContainer!!.findViewById(R.id.legion_share)
            beautyGuideLayout = bgContainer!!.findViewById(R.id.beauty_guide_ll)
            if (AppHelper.isProductType12()) {
                groupShareView!!.setVisibility(View.GONE)
            }
            actionView = bgContainer!!.findViewById(R.id.layout_top_edit)
            val loadingRoot = this.container!!
            loadingArea = loadingRoot.findViewById(R.id.loading_area)
            avatarRefreshView = loadingRoot.findViewById(R.id.img_icon1)
            loadingRoot.findViewById<View>(R.id.img_icon2)!!.setVisibility(View.GONE)
            (loadingRoot.findViewById<View>(R.id.tv_under_title) as LMTextView).setText(R.string.photostrim_tag_str_loading)
            // From here on bgContainer is only the prepare sub-layout. initAudioViews depends on
            // this for its bottom-category lookups.
            bgContainer = frameView.findViewById<ViewGroup>(R.id.layout_prepare_for_live)
            titleEdit = bgContainer!!.findViewById(R.id.edt_video_title)
            titleEdit!!.addTextChangedListener(titleWatcher)
            titleEdit!!.setOnEditorActionListener(TitleEditorActionListener(this))
            titleEdit!!.setOnClickListener(TitleFocusClickListener(this))
            titleEdit!!.setOnTouchListener(ResetPriceTouchListener(this))
            coverImage!!.setOnClickListener(PermissionClickListener(this))
            contentLayout = bgContainer!!.findViewById(R.id.layout_sizechange)
            contentLayout!!.setActionCallback(SizeChangeCallback(this))
            startButton!!.setOnClickListener(StartClickListener(this))
            // a tap on the page's background puts the keyboard away and resets the price input (closing is closeView's)
            bgContainer!!.setOnClickListener(UpLivePrepareFragment47(this))
            titleEdit!!.setFocusable(true)
            titleEdit!!.setFocusableInTouchMode(true)
            titleEdit!!.requestFocus()
            if (!beamRequesting) {
                // The new-broadcaster title or the welcome title is set with the cursor at its
                // end. startLive(Int) treats either text as no title.
                titleEdit!!.setText(if (AccountManager2.instance.getCurrentAccount().isNewBroadcaster()) R.string.title_live_firstday else R.string.title_live_welcome)
                titleEdit!!.setSelection(titleEdit!!.getText().length)
            }
            closeView!!.setOnClickListener(UpLivePrepareFragment48(this))
            groupShareView!!.setSelected(false)
            groupShareView!!.setOnClickListener(UpLivePrepareFragment49(this))
            legionShareView!!.setSelected(false)
            legionShareView!!.setOnClickListener(PrepareClickListener(this, 3))
            durationPicker = frameView.findViewById<StringScrollPicker>(R.id.view_month)
            durationPicker!!.setHorizontal(true)
            durationPicker!!.setOnSelectedListener(ModeSelectListener(this))
            bottomLayout2 = frameView.findViewById<LinearLayout>(R.id.prepare_bottom_root)
            avatarView = frameView.findViewById<View>(R.id.iv_avatar)
            avatarView!!.setOnClickListener(this)
            beautyView = frameView.findViewById<View>(R.id.iv_beauty)
            beautyView!!.setOnClickListener(this)
            reportOnceHelper.reportPrepareShowOnce(2, liveDescription)
            if (avatarImage3 != null) {
                // The gift setting button shows only in standard single live. When shown, a trace
                // report is sent.
                val visible = liveMode2 == 1 && !isSpecialMode()
                avatarImage3!!.setVisibility(if (visible) View.VISIBLE else View.GONE)
                if (avatarImage3!!.getVisibility() == View.VISIBLE) {
                    val tracer: DualTracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""))
                    val firstValue = StringDecoder.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    RendaBexUtils.putTraceString("", "", StringDecryptor.decrypt("", ""), tracer, firstValue)
                    val secondValue = StringDecoder.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    RendaBexUtils.putTraceString("", "", StringDecryptor.decrypt("", ""), tracer, secondValue)
                    val thirdValue = StringDecoder.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    RendaBexUtils.putTraceStringAndReport("", "", StringDecryptor.decrypt("", ""), tracer, thirdValue)
                }
                avatarImage3!!.setOnClickListener(PrepareClickListener(this, 4))
            }
            // Standard single live also asks for the gift config of the current user.
            if (liveMode2 == 1 && !isSpecialMode() && liveActivity != null) {
                val uid: String? = AccountManager2.instance.getUserId()
                if (!TextUtils.isEmpty(uid)) {
                    val message = LiveHttpMessage(uid, GiftConfigResultCallback(this), 18)
                    HttpClient.getInstance()
                    HttpClient.send(message)
                }
            }
            // 0 is View.VISIBLE, so the beauty button starts visible and the one-time guide can
            // show.
            updateBeautyVisibility(0)
            descriptionDivider = frameView.findViewById<View>(R.id.ll_ninebeam_audio)
            agreementCheckBox = frameView.findViewById<CheckBox>(R.id.cb_nine_beam_audio)
            gameRecycler = frameView.findViewById<RecyclerView>(R.id.layout_multi_select_rcy)
            gameRecycler!!.setLayoutManager(LinearLayoutManager(getContext(), 0, false))
            val selectListener = BeamItemClickListener(this)
            selectAdapter = DymanicMultiVcallPrepareSelectAdapter().apply { this.itemClickListener = selectListener }
            gameRecycler!!.setAdapter(selectAdapter)
            // Replays beam entries that arrived before the adapter existed.
            if (!hasTagData) {
                val paramMap = paramMap
                if (paramMap != null) {
                    setTagEntries(paramMap)
                }
            }
            beamPanel = frameView.findViewById<View>(R.id.ll_ninebeam_mode)
            bottomBar = frameView.findViewById<View>(R.id.tv_no_cover)
            agreementCheckBox!!.setOnCheckedChangeListener(GameSwitchCheckedListener(this))
            // The checkbox starts from the beauty choice restored from beamConfig.
            agreementCheckBox!!.setChecked(isBeautyOn)
            beamBackgroundFirst = frameView.findViewById<View>(R.id.beamBackground1)
            beamBackgroundSecond = frameView.findViewById<View>(R.id.beamBackground2)
            beamBadge = frameView.findViewById<View>(R.id.beamBoostLiveTip)
            // initAudioViews needs bgContainer reassigned first. buildModeOptions must fill the
            // picker before updateLayoutForMode selects a label in it.
            initAudioViews()
            buildModeOptions()
            updateLayoutForMode()
        }
        return this.container
    }

    override fun onDestroy() {
        super.onDestroy()
        val accountManager2 = AccountManager2.instance
        // Unregisters the account listener and cancels the pending hide. It also closes the
        // keyboard and the location tip and clears the report-once keys.
        if (statusListener != null) {
            if (accountManager2.listeners != null) {
                accountManager2.listeners.remove(statusListener)
            }
        }
        mainHandler.removeCallbacks(delayedHideTask)
        hideKeyboard()
        tipPopup?.let {
            it.dismiss()
            tipPopup = null
        }
        reportOnceHelper.reportedKeys.clear()
    }

    var beautyTipPopup: SafePopupWindow? = null

    var countdownSeconds = 0

    // posted on the first worker (on resume): the refresh works on the page's views, so it runs on the main thread
    val locateRunnable: Runnable = Runnable {
        mainHandler2.post { refreshLocation() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLocation()
        initTagViews()
        // Only users that pass isCachedUserValid also get the tag request. initTagViews has
        // already sent the list request.
        if (isCachedUserValid()) {
            requestLiveConfig(false)
        }
        updateEmptyState(getDefaultCoverUrl())
        if (shareController == null) {
            shareController = ShareMgr(this, 207)
        }
        val coverPlaceholder1 = coverPlaceholder

        pendingShares.clear()
        for (shareInfo in shareController!!.shareItems) {
            if (shareInfo == null) {
                continue
            }
            // Type 112 is selectable only when the controller's install check passes. Any other
            // target is unselectable only when it names a package and neither of its packages is
            // installed.
            if (shareInfo.shareType == 112) {
                shareInfo.isSelectable = shareController?.isWeChatInstalled() == true
                pendingShares.add(shareInfo)
            } else {
                if (!TextUtils.isEmpty(shareInfo.sharePackageName)
                    && !AppInstalledChecker.isPackageInstalled(shareInfo.sharePackageName)
                    && !AppInstalledChecker.isPackageInstalled(shareInfo.sharePackageName2)
                ) {
                    shareInfo.isSelectable = false
                } else {
                    shareInfo.isSelectable = true
                }
                pendingShares.add(shareInfo)
            }
        }
        val size = pendingShares.size
        // Restores the saved target. An index past the end falls back to 0.
        selectedIndex = CrashPrefs.getInstance(
            upLiveActivity
        ).getInt(-1, CrashPrefs.shareIndexKey)

        if (selectedIndex >= size) {
            selectedIndex = 0
        }
        selectedId = if (selectedIndex != -1) {
            iconIds[selectedIndex]
        } else {
            -1
        }

        shareIcons = arrayOfNulls<BaseImageView>(size)
        var showedCount = 0
        for (i in 0 until size) {
            val shareInfo = pendingShares.get(i) as `ShareResUtil$ShareResData`
            shareIcons[i] = coverPlaceholder1!!.findViewById<View>(iconIds[i]) as BaseImageView
            shareIcons[i]!!.setOnClickListener(iconClickListener)
            shareIcons[i]!!.setTag(shareInfo.isSelectable)
            shareInfo.isSelectable.also {
                // At most three selectable icons are shown, in list order. A saved target that is
                // no longer selectable clears the choice and its icon is hidden. For example, with
                // targets A, an unselectable B, C, D and E and saved index 1, the choice becomes
                // -1 and A, C and D show.
                if (it && selectedIndex == i) {
                    if (showedCount < 3) {
                        showedCount++
                        shareIcons[i]!!.visibility = View.VISIBLE
                        shareIcons[i]!!.setImageResource(shareInfo.shareIconID)
                        shareIcons[i]!!.isSelected = true
                    }
                } else if (!it && selectedIndex == i) {
                    selectedIndex = -1
                    selectedId = -1
                    shareIcons[i]!!.visibility = View.GONE
                } else if (it) {
                    if (showedCount < 3) {
                        showedCount++
                        shareIcons[i]!!.visibility = View.VISIBLE
                        shareIcons[i]!!.setImageResource(shareInfo.shareIconID)
                        shareIcons[i]!!.isSelected = false
                    }
                }
            }
        }

        updateStartButton(selectedIndex)
        updateShareEntry(true)

        // Values 1 and 3 join tagList into the title.
        when (countdownSeconds) {
            1, 3 -> {
                // Joins the tags into a title, stopping before it exceeds the maximum title length
                var combinedTitle = ""
                val tags = tagList
                if (tags != null) {
                    for (it in tags) {
                        // Each candidate adds a space and the next tag, and joining stops before
                        // the title_max length. For example, with tags a and bb and a limit of 5,
                        // the title becomes " a bb " with its trailing space. When the resource
                        // fails to load, the limit is 0 and nothing is joined.
                        val candidate = "$combinedTitle $it"
                        if (!TextUtils.isEmpty(candidate)) {
                            val resourceManager = ResourceManager.getInstance()
                            var maxLength = 0
                            try {
                                maxLength = resourceManager.getResources().getInteger(R.integer.title_max)
                            } catch (e: Exception) {
                            }
                            if (candidate.length > maxLength) {
                                break
                            }
                        }
                        combinedTitle = candidate
                    }
                }
                setEditTextWithTags(if (!TextUtils.isEmpty(combinedTitle)) "$combinedTitle " else combinedTitle)
            }
        }
        val accountManager = AccountManager2.instance
        LetterCallbackHolder.getInstance()
            .callback
            .onLoadUserList(accountManager.getUserId(), GroupOwnerResultCallback(this))
        if (isActivityAlive()) {
            val tipPrefs = CrashPrefs.getInstance(AppContext.application)
            val userId = accountManager.getUserId()
            // The beauty tip shows only for new broadcasters whose per-user tip flag is still
            // false. It is placed by a global layout listener on the beauty button.
            val flag = tipPrefs.getBoolean(
                RendaBexUtils.newBuilder(tipPrefs).append(CrashPrefs.beautyTipKey).append(userId).toString(),
                false
            )
            if (accountManager.getCurrentAccount().isNewBroadcaster() && !flag) {
                val inflate = LayoutInflater.from(AppContext.application)
                    .inflate(R.layout.new_broadcaster_guide_beauty_tip_pop, null)
                if (inflate != null) {
                    inflate.setOnClickListener(UpLivePrepareFragment61(this))

                    val arrowView = inflate.findViewById<View>(R.id.arrow)
                    val hintView = inflate.findViewById<View>(R.id.pop_hint_txt)
                    beautyTipPopup = SafePopupWindow(inflate, -2, -2).also {
                        it.setTouchable(true)
                        it.setFocusable(false)
                        it.setOutsideTouchable(true)
                        it.setBackgroundDrawable(BitmapDrawable())
                        it.setAnimationStyle(R.style.game_popupwindow_anim_style)
                    }
                    inflate.layoutParams = ViewGroup.LayoutParams(-2, -2)
                    inflate.measure(0, 0)
                    beautyView!!.viewTreeObserver
                        .addOnGlobalLayoutListener(UpLivePrepareFragment62(this, inflate, arrowView!!, hintView!!))
                }
            }
        }
        val prefs = CrashPrefs.getInstance(AppContext.application)
        // Written whether or not the tip was shown, so each user gets the tip at most on the first
        // display.
        prefs.putBoolean(
            RendaBexUtils.newBuilder(prefs).append(CrashPrefs.beautyTipKey).append(accountManager.getUserId()).toString(),
            true
        )

        val msg: `SessionManager$BaseSessionHttpMsg2` = SessionApiMessage(false, 19)
        // the private live privilege (PrivilegeResultRunnable): kept by the live screen, the mode list and pay layout
        msg.setCallback(PrivilegeResultCallback(this))
        HttpClient.getInstance()
        HttpClient.sendMsg(msg)
        // The delayed settings apply only when the beauty button may show and the mode is not
        // avatar.
        if (HostBridge.instance.canShowBeauty(hostActivity) && liveActivity != null && !isSpecialMode()) {
            // the saved beauty and effect settings reach the camera (startStateCheckDelay, retried while it is not up)
            Handler(Looper.getMainLooper()).postDelayed(UpLivePrepareFragment64(this), 2000L)
        }
    }

    fun isBeautyEnabled(): Boolean =
        liveMode2 == 8 && agreementCheckBox!!.isChecked()

    fun isSpecialMode(): Boolean =
        liveMode2 == 1 && avatarMode == 3

    fun isSingleMode(): Boolean =
        liveMode2 == 11

    val isPrivateLiveSelected: Boolean
        get() = (isLocationReady &&
                       (liveMode2 == 8 || liveMode2 == 1)
                       && getPrivilegeResult() != null && getPrivilegeResult()!!.payRoom != null
                       && getPrivilegeResult()!!.payRoom!!.is_private == 1
                       && getPrivilegeResult()!!.payRoom!!.expiration > 0L && avatarImage2!!.isSelected)

    fun showLoading(show: Boolean) {
        if (show) {
            loadingArea!!.visibility = View.VISIBLE
            // Showing the loading area also starts the icon's rotation, and hiding it stops the
            // rotation.
            avatarRefreshView!!.startRotation()
        } else {
            avatarRefreshView!!.stopRotation()
            loadingArea!!.visibility = View.GONE
        }
    }

    override fun startUploadAvatarAndCover() {
    }

    fun canStartLive(): Boolean = if (isSpecialMode()) {
            // Avatar mode never qualifies. Mode 1 qualifies only when the activity's pay
            // controller has guide data.
            false
        } else if (liveMode2 == 1) {
            if (activity is UpLiveActivity) (activity as UpLiveActivity).payLiveController.hasGuideData() else false
        } else false

    override fun uploadAvatarAndCoverResult(code: Int, message: Any?) {
        val baseMessage = mainHandler2.obtainMessage()
        // Code 1 sends message 1. Any other code shows the failure toast and sends message 2.
        if (code == 1) {
            baseMessage.what = 1
            mainHandler2.sendMessage(baseMessage)
        } else {
            val spannableString =
                PopupToastManager.buildMessage(
                    327682.toString(),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                )
            activity?.let {
                PopupToastManager.getInstance().show(it, spannableString) {
                }
            }
            baseMessage.what = 2
            mainHandler2.sendMessage(baseMessage)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // For request 1, product type five first updates the location and waits 500 ms. Otherwise
        // the denied case opens the settings dialog with 291, which onActivityResult handles.
        if (requestCode == 1) {
            if (!PermissionUtil.hasAnyPermission(permissions)) {
                if (CommonFlavorHolder.isProductTypeFive()) {
                    LocationUtil.INSTANCE.updateLocation()
                    mainHandler2.postDelayed(object : Runnable {
                        override fun run() {
                            refreshLocation()
                        }
                    }, 500L)
                } else {
                    refreshLocation()
                }
            } else {
                PermissionUtil.showPermissionDeniedDialog(
                    liveActivity,
                    permissions, false,
                    291
                )
            }
        }
        if (requestCode == 2) {
            if (!PermissionUtil.hasAnyPermission(PermissionUtil.getRequiredPermissions())) {
                openImagePicker()
            } else {
                PermissionUtil.showPermissionDeniedDialog(
                    liveActivity,
                    permissions, false,
                    291
                )
            }
        }
        val resultCode: Int = AutoGiftRecorder.resultCode
    }


    override fun onFailed(reason: String) {
        ToastUtils.showToast(
            AppContext.application, 1,
            AnchorSubJsonUtils.joinMessage("", "", StringDecryptor.decrypt("", ""), StringBuilder(), reason)
        )
    }


    override fun onResume() {
        super.onResume()
        showLoading(false)
        // A start held back for a share happens here, with the same button type rule as
        // startLive(), and the flag is cleared so it runs only once.
        if (isPending) {
            val mode = if (liveMode2 == 6) 1 else 0
            startLive(if (isPrivateLiveSelected) 2 else mode)
            hideLiveViews()
            updateStoragePermission(false)
            isPending = false
        }
        // Needs a valid selectedIndex. Targets 100 and 101 report with false, others with true,
        // and shareDone is reset after each report.
        if (selectedIndex != -1 && ((pendingShares.get(selectedIndex) as `ShareResUtil$ShareResData`).shareType == 100 ||
                    (pendingShares.get(selectedIndex) as `ShareResUtil$ShareResData`).shareType == 101)
        ) {
            reportShareResult(shareDone, false)
        } else {
            reportShareResult(shareDone, true)
        }
        shareDone = false
        // The runnable is removed before it is posted, so repeated resumes queue only one location
        // refresh.
        if (location != null) {
            ThreadHandlers.getFirstHandler()
                .removeCallbacks(locateRunnable)
            ThreadHandlers.getFirstHandler().post(locateRunnable)
        }
    }

    override fun onFinish() {
        // Ending the private pay clears the privilege. The rebuilt list then drops the paid entry,
        // and a page in mode 6 falls back to single live.
        if (getPrivilegeResult() != null && getPrivilegeResult()!!.payRoom != null) {
            getPrivilegeResult()!!.payRoom!!.is_private = 0
            getPrivilegeResult()!!.payRoom!!.expiration = 0L
        }
        buildModeOptions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (beautyTipPopup != null) {
            beautyTipPopup!!.dismiss()
            beautyTipPopup = null
        }
    }

    override fun onPhotoCropped(uri: Uri) {
        // Handles the cropped result only when compression is off. onCompressed covers the other
        // case, so each photo is uploaded once.
        if (!cropParams!!.compressEnabled && coverImage != null) {
            val bitmap = BitmapUtils.loadFromUri(uri)
            avatarPresenter!!.uploadAlbumPhoto(liveMode2, bitmap)
            coverImage!!.setImageBitmap(bitmap)
            submitLiveInfo(104)
        }
    }

    open fun openImagePicker() {
        // Prepares a fresh URI, turns cropping on and uses compression when it is supported.
        // Failures and a null intent go to CropHelper.o.
        cropParams!!.initUri()
        cropParams!!.cropEnabled = true
        cropParams!!.compressEnabled = CropHelper.compressSupported()
        val chooseIntent = CropHelper.c(cropParams)
        if (chooseIntent != null) {
            try {
                // Started from the activity with request code 129.
                liveActivity!!.startActivityForResult(chooseIntent, 129)
            } catch (e: Exception) {
                e.printStackTrace()
                com.ralviria.recordlib.service.util.ModuleLog.debug(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + e.toString()
                )
                CropHelper.o()
            }
        } else {
            CropHelper.o()
        }
    }

    var headerView: View? = null
    var audioChatEnabled = false
    /**
     * Together with audioChatEnabled, it gates one picker entry in buildModeOptions.
     */
    var goldGameEnabled = false
    var goldGameLoaded = false
    /**
     * Labels shown by the mode picker, in the order buildModeOptions adds them.
     */
    val modeOptions: ArrayList<String?> = ArrayList()

    interface TakePhotoListener {
        fun onOpenCamera()
    }

    open fun updateLayoutForMode() {
        if (!isActivityAlive()) {
            return
        }
        // Every mode view is reset to its default first, so each mode below only turns on its own
        // views.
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
            // 95 dp is the default height. Avatar mode lowers it to 75 dp.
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
                    // indexOf returns -1 when a label was not added to modeOptions.
                    durationPicker!!.setSelectedPosition(modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.avatar_live)))
                }
                if (bottomFrame != null) {
                    bottomFrame!!.visibility = View.GONE
                }
                setTopViewsVisible(false)
                updateBeautyVisibility(View.GONE)
                // The avatar button needs the activity's beam flag.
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
            bgContainer!!.setBackgroundResource(0)
        } else {
            if (mode == 2) {
                updateBeautyVisibility(View.GONE)
                if (durationPicker != null) {
                    durationPicker!!.setSelectedPosition(modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.game_live_game_broadcast)))
                }
                setChatCallVisible(false)
            } else {
                if (mode == 6) {
                    bgContainer!!.setBackgroundResource(0)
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
                            bgContainer!!.setBackgroundResource(R.drawable.prepare_live_bg_beam)
                            if (beamBackgroundFirst != null) {
                                beamBackgroundFirst!!.visibility = View.VISIBLE
                            }
                            if (beamBackgroundSecond != null) {
                                beamBackgroundSecond!!.visibility = View.VISIBLE
                            }
                            // The boost badge shows only with the checkbox on, the badge enabled
                            // and not yet dismissed.
                            if (beamConfig != null && !beamConfig!!.badgeDismissed) {
                                if (beamConfig!!.badgeEnabled && beamBadge != null) {
                                    beamBadge!!.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            bgContainer!!.setBackgroundResource(0)
                        }
                        setChatCallVisible(false)
                        descriptionDivider!!.visibility = View.VISIBLE
                        if (beamPanel != null) {
                            beamPanel!!.visibility = View.VISIBLE
                        }
                        updateBeautyVisibility(if (isBeautyEnabled()) View.GONE else View.VISIBLE)
                        // The beam list is requested once. Later calls skip the request while the
                        // list has entries.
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
                            bgContainer!!.setBackgroundResource(R.drawable.fra_uplive_game_bg)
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
                                bgContainer!!.setBackgroundResource(R.drawable.goldgame_prepare_bg)
                                updateBeautyVisibility(View.GONE)
                                if (durationPicker != null) {
                                    durationPicker!!.setSelectedPosition(modeOptions.indexOf(ResourceManager.getInstance().getString(R.string.uplive_prepare_mode_goldgame_live)))
                                }
                                setChatCallVisible(false)
                                if (isSingleMode()) {
                                    // Gold games are requested until goldGameLoaded is set. After
                                    // that, the list layout shows only while the list has games.
                                    if (!goldGameLoaded) {
                                        // the mall config request (type 8) answers with the gold games as ProductInfo items:
                                        // the first commit's answer fills the list and its adapter on the main thread
                                        val callback = UpLivePrepareFragment63(this)
                                        val request: `SessionManager$BaseSessionHttpMsg2` = MultiTypeHttpMessage(true, 8)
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
                                // A mode without a branch hides the picker.
                                setChatCallVisible(false)
                                setScrollPickerVisible(false)
                            }
                        }
                    }
                }
            }
        }
        // Refreshes the tag views for the new mode.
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
        val switchValue = androidx.work.impl.workers.a_2.a(1, "", "", StringDecryptor.decrypt("", ""), configKey)
        // Multi-beam is offered only when the config switch is 1 and the flag read in onCreate is
        // on.
        val isSpecialLiveMode = switchValue == 1 && isFirstLaunch
        val isPrivateLiveAllowed = getPrivilegeResult() != null && getPrivilegeResult()!!.payRoom != null &&
                getPrivilegeResult()!!.payRoom!!.getIs_private() == 1
        
        val audioEnabled = audioChatEnabled
        val goldGameModeEnabled = goldGameEnabled
        val avatarEnabled = authOn
        
        modeOptions.clear()
        var selectedPosition = -1
        val tag = LOG_TAG
        
        // Picker order: audio, single, multi-beam, avatar, game, paid, gold game, each only when
        // allowed. For example, with only multi-beam allowed the list is single, multi-beam, game,
        // and mode 8 selects position 1.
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
            // The picker gets the new list and position and is redrawn, then shown.
            picker.dataList = modeOptions
            picker.currentIndex = selectedPosition
            picker.invalidate()
        }
        setScrollPickerVisible(true)
        updateShareLayout()
    }
    
    open fun validateAndStart() {
        mainHandler.removeCallbacks(delayedHideTask)
        val title = titleEdit!!.getEditableText().toString()

        // A title with blocked words stops the start. In mode 6 the description is checked as
        // well.
        if (!WordCheckManager.getInstance().isBlocked(title, "")) {
            var description = ""
            if (descEdit != null) {
                description = descEdit!!.text.toString()
            }
            if (liveMode2 != 6 || !WordCheckManager.getInstance().isBlocked(description, "")) {
                // Established broadcasters, and pages with beamRequesting set, start right away.
                if (!AccountManager2.instance.getCurrentAccount().isNewBroadcaster() || beamRequesting) {
                    startLive()
                    return
                }

                val crashPrefs = CrashPrefs.getInstance(AppGlobals.application)
                // The warning guide shows only while the warning flag is true, and never in call
                // mode.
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

                // Cleared before the guide is wired, so the guide appears once.
                CrashPrefs.getInstance(AppGlobals.application)
                    .putBooleanAndRecord(CrashPrefs.KEY_LIVE_WARNING, false)

                val firstLayout = activity.findViewById<View>(R.id.uplivew_layout_first)
                val secondLayout = activity.findViewById<View>(R.id.uplivew_layout_second)
                val point1 = activity.findViewById<View>(R.id.warning_point_first)
                val point2 = activity.findViewById<View>(R.id.warning_point_second)
                val arrow = activity.findViewById<View>(R.id.uplive_guide_arrow)
                val closeView = activity.findViewById<View>(R.id.uplive_guide_close)

                // Taps on the guide, its arrow and its close button each get their own handler.
                // The guide also moves on by itself after 3000 ms.
                val clickListener: View.OnClickListener = PrepareViewClickListener(activity, warningView, firstLayout, secondLayout, point1, point2, 1)
                warningView.setOnClickListener(clickListener)
                closeView!!.setOnClickListener(LiveClickListener(activity, warningView, 1))
                arrow!!.setOnClickListener(PrepareViewClickListener(activity, warningView, firstLayout, secondLayout, point1, point2, 0))

                activity.uiHandler.postDelayed(
                    MultiTaskRunnable(activity, warningView, firstLayout, secondLayout, point1, point2, 0),
                    3000L
                )
                return
            }
        }

        // Reached only for blocked words: stat code 13, then a toast.
        StatReporter.sendTextEvent(liveDescription, liveMode2, 200, "", 13, if (videoInfo == null) -1 else videoInfo!!.getisTCLine())
        val activity = liveActivity
        if (activity != null) {
            ToastUtils.showToast(
                activity, 1, ResourceManager.getInstance().getString(R.string.contain_bad_words)
            )
        }
    }

    fun updateTopicList(topics: ArrayList<VideoTopicInfo?>?) {
        // Works only when the audio mode is allowed and the page is in call mode.
        if (!audioModeAllowed) {
            return
        }
        if (!isCallMode()) {
            return
        }
        if (topics != null && !topics.isEmpty()) {
            // lastTopic becomes the first preset audio tag, not the first given topic, so
            // audioTags must hold at least one entry here.
            lastTopic = audioTags[0] as VideoTopicInfo?
            if (audioTagAdapter != null) {
                // The adapter's items are replaced with the given topics.
                val itemsHolder = audioTagAdapter!!.items
                itemsHolder.clear()
                itemsHolder.addAll(topics)
                audioTagAdapter!!.notifyDataSetChanged()
            }
            if (audioTagLayout != null) {
                audioTagLayout!!.visibility = View.VISIBLE
                if (lastTopic == null) {
                    return
                }
                // Selects lastTopic again by clicking its view, when its index is valid both in
                // the list and among the layout's children.
                val index = topics.indexOf(lastTopic)
                if (index < topics.size && index >= 0 && index < audioTagLayout!!.childCount) {
                    audioTagLayout!!.getChildAt(index).performClick()
                }
            }
        } else if (audioTagLayout != null) {
            // An empty list leaves the row INVISIBLE, so it keeps its space.
            audioTagLayout!!.visibility = View.INVISIBLE
        }
    }
}
