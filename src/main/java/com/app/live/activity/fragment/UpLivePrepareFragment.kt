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
import beauty.BeautyConfig
import cloudconfig.CloudConfig
import com.app.KeyedValueHelpers
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamDataUtils
import com.app.common.http.HttpClient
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
import com.app.live.utils.ShareResUtil
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountHelper
import com.app.user.account.AccountManager2
import com.app.user.login.presenter.UploadAvatarPresenter
import com.app.user.tag.TagAdapterHolder
import com.app.util.AppConfig
import com.app.vcall.dimensutils.Beam9DimensUtils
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

open class UpLivePrepareFragment : PreShareBaseFragment(), org.nordaza.android.library.b, BaseShareModule.IShareResult, UploadAvatarPresenter.OnUpdateAvatarListener, View.OnClickListener, StartUpLivePayLayout.OnFinishListener {
    @JvmField
    var durationPicker: StringScrollPicker? = null
    @JvmField
    var titleEdit: EditText? = null
    @JvmField
    var liveActivity: UpLiveActivity? = null
    @JvmField
    var actionView: View? = null
    @JvmField
    var beamList: ArrayList<*>? = null
    @JvmField
    var selectedTopic: LiveRoomTopicBean? = null
    @JvmField
    var liveMode = 0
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
    @JvmField
    var friendList: ArrayList<VideoTopicInfo>? = null
    @JvmField
    var container: ViewGroup? = null
    @JvmField
    var liveDescription: String = ""
    @JvmField
    var savedTopicId: String = ""
    @JvmField
    var pendingTitle: String = ""
    @JvmField
    var isAutoPlay = false
    @JvmField
    var liveMode2 = 0
    @JvmField
    var authOn = false
    @JvmField
    val beamMode: Beam9DimensUtils.NineBeamMode?
    @JvmField
    var isSharing = false
    @JvmField
    var beautyGuideLayout: ViewGroup? = null

    companion object {
        // Restores the default paid-live hint when the price input has been left empty
        @JvmStatic
        fun resetLivePayInfo(fragment: UpLivePrepareFragment) {
            if (fragment.micSelectPanel != null) {
                val descView: EditText? = fragment.descEditText
                if (descView != null) {
                    val text = descView.getText().toString()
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
                    fragment.descEditText!!.clearFocus()
                }
            }
        }

        @JvmStatic
        fun showPrivilegeRuleDlg(fragment: UpLivePrepareFragment) {
            // 展示规则弹框
            if (fragment.getPrivilegeResult() != null) {
                val activity: FragmentActivity? = fragment.activity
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
                val ret = AppConfig.isPrefetchEnabled()
                var hasCache = true
                if (ret) {
                    val mMHelper = MmkvPreferences.getDefault()
                    val mKeyDownKey =
                        StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                        ) +
                            AccountManager2.instance.getUserId()
                    val synPath = mMHelper.mmkv.decodeString(mKeyDownKey, null)
                    com.ralviria.recordlib.service.util.a_2.b(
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
                    if (isEmpty) {
                        hasCache = false
                    }
                    if (hasCache) {
                        val client = fragment.liveActivity!!.recordClient
                        if (client != null && client.o() != null) {
                            fragment.loadEffectListFromCache()
                        } else if (retryCount < 3) {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(
                                StateCheckRunnable(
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
                    if (params.level3 == 0 && params.level1 == 0 && params.level2 == 0 && params.level4 == 0) {
                        return
                    }
                    if (fragment.liveActivity!!.recordClient == null) {
                        if (retryCount < 3) {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(
                                FilterApplyRunnable(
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
                    handler.postDelayed(RetryRunnable(fragment, retryCount), 1000)
                }
            }
        }

        @JvmStatic
        fun offsetMotionEvent(event: MotionEvent, dx: Float, dy: Float): MotionEvent? {
            var shifted: MotionEvent? = null
            try {
                val pointerCount = event.getPointerCount()
                val pointerProperties =
                    arrayOfNulls<MotionEvent.PointerProperties>(pointerCount)
                val pointerCoords = arrayOfNulls<MotionEvent.PointerCoords>(pointerCount)
                var i1 = 0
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
            val result: Array<String?> = arrayOfNulls(2)
            if (topics != null && topics.size > 0) {
                val names = StringBuilder()
                val ids = StringBuilder()
                var index = 0
                val count = topics.size
                while (index < count) {
                    val item = topics.get(index) as VideoTopicInfo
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
            val userId = AccountManager2.instance.getUserId()
            val digest = DigestUtils.digest(userId)
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(digest) && digest.length >= 4) {
                val middle = android.support.v4.media.a_2.g(1, digest.length - 2, digest)
                val configName = AppConfig.configName
                val configValue = CloudConfig.getString(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
                val userList = BeanHelper.joinValues(
                    "",
                    "",
                    StringDecryptor.decrypt("", ""),
                    configValue,
                    ""
                )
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
    }

    fun applyTopics(topics: List<VideoTopicInfo>?) {
        if (!isAutoPlay) {
            return
        }
        if (topics != null && !topics.isEmpty()) {
            tagFlowLayout!!.setVisibility(View.VISIBLE)
            val adapter = this.tagAdapter
            val friends = this.friendList
            adapter!!.items.addAll(friends!!)
            this.tagAdapter!!.notifyDataSetChanged()
            if (!TextUtils.isEmpty(this.savedTopicId) && !TextUtils.isEmpty(this.pendingTitle)) {
                val matcher = VideoTopicInfo()
                matcher.topicName = this.pendingTitle
                matcher.topicId = this.savedTopicId.toInt()
                val index = topics.indexOf(matcher)
                if (index < topics.size && index >= 0 && index < tagFlowLayout!!.getChildCount()) {
                    tagFlowLayout!!.getChildAt(index).performClick()
                }
            } else {
                this.savedTopicId = ""
                this.pendingTitle = ""
            }
        } else {
            tagFlowLayout!!.setVisibility(View.INVISIBLE)
        }
    }

    fun onPrepareDone() {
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
            VcallUserInfo.isBeamMode = true
            val client = upLiveActivity.recordClient
            if (client != null) {
                LivePushConfigManager.getInstance()
                client.Y(LivePushConfigManager.getDefaultLiveConfig().getHostIndex())
                upLiveActivity.recordClient.R(8, true)
            }
        }
        shareController.updateShareData(shareData)
        val shareType = (pendingShares.get(selectedIndex) as ShareResUtil.ShareResData).shareType
        val info = videoInfo
        if (info != null && TextUtils.isEmpty(info.getVideoId())) {
            videoInfo.videoDataInfoProxy.access_vid(liveActivity!!.getRoomId(), 2)
            videoInfo.build()
        }
        val prefs = CrashPrefs.getInstance(liveActivity)
        val index = this.selectedIndex
        prefs.putInt(CrashPrefs.buttonText, index)
    }

    fun updateTopicVisibility() {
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
        if (isCachedUserValid() && !refresh) {
            val authOn = this.authOn
            val eventListener = TopicTagCallback(this)
            val colors: TypedArray? = VideoColorArrays.classColors
            val msg = TopicTagRequest(authOn, eventListener)
            HttpClient.getInstance()
            HttpClient.send(msg)
        } else {
            val eventListener = VideoTopicListCallback(this)
            val colors: TypedArray? = VideoColorArrays.classColors
            val msg = VideoTopicListMsg(refresh, eventListener)
            HttpClient.getInstance()
            HttpClient.send(msg)
        }
    }

    fun submitLiveInfo(action: Int) {
        var mode = AccountHelper.toSourceCode(liveMode2, liveMode, false)
        var type = 2
        val recordType = if (mode.toInt() != 2 && mode.toInt() != 3 && mode.toInt() != 4) {
            51
        } else {
            52
        }
        if (mode.toInt() == 6) {
            val beautyEnabled = isBeautyEnabled()
            val currentMode = beamMode

            if (currentMode == Beam9DimensUtils.NineBeamMode.TWO_MODE) {
                if (beautyEnabled) {
                    mode = 18
                } else {
                    mode = 14
                }
            } else if (currentMode == Beam9DimensUtils.NineBeamMode.FOUR_MODE) {
                if (beautyEnabled) {
                    mode = 19
                } else {
                    mode = 15
                }
            } else if (currentMode == Beam9DimensUtils.NineBeamMode.SIX_MODE) {
                if (beautyEnabled) {
                    mode = 20
                } else {
                    mode = 16
                }
            } else if (currentMode == Beam9DimensUtils.NineBeamMode.NINE_MODE) {
                if (beautyEnabled) {
                    mode = 17
                } else {
                    mode = 7
                }
            } else {
                mode = 15
            }
        }
        if (payType == 0 || goldPrice == 0L) {
            type = 1
        }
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
        val hostActivity: Activity? = attachedActivity
        if (!BeautyConfig.instance.canShowBeauty(hostActivity)) {
            visibility = 8
        }
        val beauty = this.beautyView
        if (beauty != null) {
            beauty.setVisibility(visibility)
        }
        val guide: View = this.beautyGuideLayout ?: return
        if (guide.getVisibility() == View.VISIBLE && visibility == View.VISIBLE) {
            return
        }
        if (visibility == 0 && liveActivity!!.supportsBackgroundRecord()) {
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
        this.beautyGuideLayout!!.setVisibility(View.GONE)
    }

    fun setScrollPickerVisible(visible: Boolean) {
        val picker: ScrollPickerView? = durationPicker
        if (picker != null) {
            picker.setVisibility(if (visible) View.VISIBLE else View.INVISIBLE)
            container!!
                .findViewById<View>(R.id.scroll_indicator)!!
                .setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }
}
