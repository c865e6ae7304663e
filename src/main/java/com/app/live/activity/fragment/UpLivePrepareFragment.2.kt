package com.app.live.activity.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.AppGlobals
import app.live.net.SessionApiMessage
import com.app.KeyedValueHelpers
import com.app.beam.data.BeamInfo
import com.app.common.http.HttpClient
import com.app.common.resource.ResourceManager
import com.app.common.sp.MmkvPreferences
import com.app.common.util.DisplayUtils
import com.app.common.util.SharedPrefs
import com.app.common.util.ToastUtils
import com.app.crash.CrashPrefs
import com.app.filter.view.BeautyParams
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import com.app.live.activity.UpLiveActivity
import com.app.live.activity.dialog.UpliveTagDialog
import com.app.live.activity.viewmodel.LiveRoomDataViewModel
import com.app.live.pay.view.StartUpLivePayLayout
import com.app.live.view.StartUpLiveLayout
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import com.app.user.account.SessionManager
import com.app.user.login.presenter.UploadAvatarPresenter
import com.app.user.tag.TagManager
import com.app.util.AppConfig
import com.app.view.BaseImageView
import com.app.view.FlowTagLayout
import com.app.view.LMCommonImageView
import com.app.view.LowMemImageView
import com.app.view.SafePopupWindow
import com.app.view.ServerFrescoImage
import com.component.view.edittext.LMEditText
import com.component.view.textview.LMTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrovex.money.view.RechargActivity
import com.torrovex.video.chat.util.AutoGiftRecorder

open class UpLivePrepareFragment : PreShareBaseFragment(), org.nordaza.android.library.b,
    BaseShareModule.IShareResult, UploadAvatarPresenter.OnUpdateAvatarListener,
    View.OnClickListener, StartUpLivePayLayout.OnFinishListener {
    var coverView: BaseImageView? = null
    var backgroundImage: LowMemImageView? = null
    var startLayout: StartUpLiveLayout? = null
    var payLayout: StartUpLivePayLayout? = null
    var liveActivity: UpLiveActivity? = null
    var bottomBar: View? = null
    var locationText: LMTextView? = null
    var nextButton: LMTextView? = null
    var coverImage: LMCommonImageView? = null
    var titleEdit: EditText? = null
    var contentText: LMTextView? = null
    var countText: LMTextView? = null
    var actionView: View? = null
    var descEditText: LMEditText? = null
    var contentLayout2: ConstraintLayout? = null
    var contentGroup: Group? = null
    var noticeLayout: ConstraintLayout? = null
    var avatarImage2: LowMemImageView? = null
    var coverImage2: ServerFrescoImage? = null
    var sourceLayout: LinearLayout? = null
    var bottomCategoryView: View? = null
    var startButton: LMTextView? = null
    var categoryTagLayout: FlowTagLayout? = null
    var firstTagList: List<*>? = null
    var container: ViewGroup? = null
    var liveRoomDataViewModel: LiveRoomDataViewModel? = null

    var bottomCategory2View: View? = null
    var bottomCategory2TagView: View? = null
    var bottomCategory2MoreView: View? = null
    var chatCallView: View? = null

    var cursorPosition = 0
    var hasTextInput = false
    var tagDialog: UpliveTagDialog? = null
    var selectAdapter: DymanicMultiVcallPrepareSelectAdapter? = null
    var beamData: BeamInfo? = null
    var paramMap: HashMap<String, BeamInfo>? = null
    var hasTagData = false

    var pendingTitle = ""

    var beamLayout = 0

    var isLocationReady = false

    var hasTopView = false
    var isStopped = false
    var isLandscape = false
    var animationEnabled = true
    var beamRequesting = false
    var liveMode2 = 0
    var prepareState = 0
    var maxCheckedNum = 0
    var requestCode = 0
    val mainHandler2: Handler

    fun setTagEntries(map: HashMap<*, *>) {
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

        if (selectAdapter == null) {
            paramMap = beamInfoMap
            return
        }

        val lastSelected = beamLayout
        val items = beamInfoMap.values
        selectAdapter!!.items = ArrayList(items)
        val entries = selectAdapter!!.items
        var checkedEntry: BeamInfo? = null
        if (lastSelected != -1) {
            for (i in selectAdapter!!.items.indices) {
                val entry = selectAdapter!!.items[i]
                if (entry.index == lastSelected) {
                    entry.selected = true
                    checkedEntry = entry
                    break
                }
            }
        } else {
            entries[0].selected = true
            checkedEntry = selectAdapter!!.items[0]
        }
        selectAdapter!!.notifyDataSetChanged()
        beamData = checkedEntry
        hasTagData = true
    }

    fun updateEmptyState(secondaryCategoryName: String?) {
        if (coverImage == null) {
            return
        }
        if (bottomBar != null && contentText != null && countText != null) {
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
        coverImage!!.displayImage(secondaryCategoryName, 0, object : LMCommonImageView.OnImageLoadListener {
            override fun onComplete() {
                if (contentText == null || countText == null || bottomBar == null) {
                    return
                }
                contentText!!.setAlpha(0.85f)
                countText!!.setAlpha(0.85f)
                bottomBar!!.background =
                    ResourceManager.getInstance().getDrawable2(R.drawable.shape_gradient_alpha9)
            }

            override fun onFail() {
                if (contentText == null || countText == null || bottomBar == null) {
                    return
                }
                contentText!!.setAlpha(1.0f)
                countText!!.setAlpha(1.0f)
                bottomBar!!.background =
                    ResourceManager.getInstance().getDrawable2(R.drawable.shape_gradient_alpha8)
            }
        })
    }

    fun showStarDescPopup(liveMode: Int) {
        if (liveMode != 2 && liveMode != 3) {
            return
        }
        val crashPrefs = CrashPrefs.getInstance(AppGlobals.application)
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
        val popupWindow: PopupWindow =
            SafePopupWindow(popupView, DisplayUtils.dipToPxRounded(320.0f), ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isTouchable = true
        popupWindow.isFocusable = false
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupView.findViewById<LowMemImageView>(R.id.close).setOnClickListener(View.OnClickListener { popupWindow.dismiss() })
        mainHandler2.post(Runnable {
            val titleView = popupView.findViewById<LMTextView>(R.id.title)
            when (liveMode) {
                2 -> {
                    titleView.setText(R.string.prepare_start_desc_title_2)
                    popupView.findViewById<LMTextView>(R.id.msg)
                        .setText(R.string.prepare_start_desc_msg_2)
                }

                3 -> {
                    titleView.setText(R.string.prepare_start_desc_title_3)
                    popupView.findViewById<LMTextView>(R.id.msg)
                        .setText(R.string.prepare_start_desc_msg_3)
                }
            }
            val startButtonWidth = startButton!!.width
            val halfStart = startButton!!.width / 4
            val quarterWidth = startButtonWidth / 4 + halfStart
            val contentWidthEighth = startButtonWidth + startButtonWidth
            popupWindow.width = contentWidthEighth
            val margin = ResourceManager.getInstance().getDimensionPixelSize2(R.dimen.post_desc_edit_margin)
            val arrowOffset = DisplayUtils.dipToPxRounded(7.0f)
            popupWindow.update(contentWidthEighth, -2)
            val arrow = popupView.findViewById<View>(R.id.in_bottom)
            val arrowParams = arrow.layoutParams as FrameLayout.LayoutParams
            val popupBg = popupView.findViewById<View>(R.id.bg)
            val bgParams = popupBg.layoutParams as FrameLayout.LayoutParams
            val msgMargin = popupView.findViewById<TextView>(R.id.msg)
            val msgParams = msgMargin.layoutParams as ViewGroup.MarginLayoutParams
            val anchor: View
            if (3 == liveMode) {
                anchor = popupView.findViewById<View>(R.id.center)
                arrowParams.gravity = Gravity.RIGHT or Gravity.BOTTOM
                bgParams.gravity = Gravity.RIGHT or Gravity.BOTTOM
                popupView.findViewById<View>(R.id.title_img).visibility = View.VISIBLE
                msgParams.rightMargin = margin
            } else {
                anchor = startButton!!
            }
            popupWindow.showAsDropDown(anchor, -quarterWidth, -(popupView.measuredHeight + anchor.height))
            if (3 == liveMode) {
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
        val isMultiVcall = isLocationReady && showStart && (liveMode2 == 1 || liveMode2 == 8)
        if (isMultiVcall) {
            avatarImage2!!.visibility = View.VISIBLE
            backgroundImage!!.visibility = View.VISIBLE
            if (avatarImage2!!.isSelected) {
                startLayout!!.visibility = View.VISIBLE
            }
        } else {
            startLayout?.visibility = View.INVISIBLE
            avatarImage2?.visibility = View.GONE
            backgroundImage?.visibility = View.GONE
        }
    }

    final override fun updateSelection(selection: Int) {
        super.updateSelection(selection)
        updateStartButton(selection)
    }

    fun syncTagDialogText() {
        if (tagDialog!!.isAbTagTest()) {
            val tagData = buildTagArray(false)
            tagDialog!!.topicNames = tagData[0]
            tagDialog!!.topicValues = tagData[1]
        }
    }

    fun setEditTextWithTags(s: String) {
        cursorPosition = s.length
        if (!TextUtils.isEmpty(s)) {
            hasTextInput = true
            val beans = TagManager.findTags(s)
            if (beans != null && beans.size > 0) {
                val sp = SpannableString(s)
                for (bean in beans) {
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
        setChatCallVisible(visible && (liveMode2 == 1 || isCallMode()))
    }

    fun updateTagInput() {
        nextButton!!.setAppText(pendingTitle)
        var tag = titleEdit!!.text.toString()
        val builder = StringBuilder()
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder)
        if (tag.contains(builder.append(pendingTitle).append(" ").toString())) {
            val builder1 = StringBuilder()
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder1)
            tag = tag.replace(builder1.append(pendingTitle).append(" ").toString(), "")
        }
        val builder2 = StringBuilder()
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder2)
        tag = androidx.core.content.e_2.p(builder2, pendingTitle, " ", tag)
        if (tag.length > 40) {
            tag = tag.substring(0, 40)
        }
        setEditTextWithTags(tag)
    }

    fun setChatCallVisible(flag: Boolean) {
        if (chatCallView == null || liveRoomDataViewModel == null) {
            return
        }
        val canEnter = LiveRoomDataViewModel.canEnterLiveRoom()
        val checked1 = flag && canEnter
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
            val activity: FragmentActivity = liveActivity ?: this.activity ?: return
            val prefs = SharedPrefs.getInstance("").getBoolean(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false
            ) || AppConfig.isShakeToRefresh()
            if (prefs) {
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
        if (!canAccess && isLandscape) {
            requestCode = 259
        }
    }

    fun applyFilterParams(params: BeautyParams) {
        try {
            liveActivity!!.recordClient
                .setBeautyLevel(2, params.level3)
            liveActivity!!.recordClient
                .setBeautyLevel(1, params.level4)
            liveActivity!!.recordClient
                .setBeautyLevel(4, params.level1)
            liveActivity!!.recordClient
                .setBeautyLevel(3, params.level2)
        } catch (ignored: Exception) {
        }
    }

    fun setVoiceCallViewsVisible(visible: Boolean) {
        if (visible) {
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
            val key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) +
                AccountManager2.instance.getUserId()
            val mmkv = preferences.mmkv
            var effects: List<EffectBean>? = null
            val json = mmkv.decodeString(key, null)
            try {
                val gson = Gson()
                effects = gson.fromJson(json, object : TypeToken<List<EffectBean>>() {}.type)
            } catch (ignored: Exception) {
            }
            if (effects != null && !effects.isEmpty()) {
                liveActivity!!.recordClient.getEffectManager().setEffectList(effects)
            }
        } catch (ignored: Exception) {
        }
    }

    fun setTopViewsVisible(visible: Boolean) {
        if (visible) {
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
        if (privateLivePrivilegeResult == null || privateLivePrivilegeResult.priceInfo == null) {
            return
        }
        val neededGold = if (privateLivePrivilegeResult.priceInfo.getGold() >= 0) privateLivePrivilegeResult.priceInfo.getGold() else privateLivePrivilegeResult.priceInfo.getOrig_gold()
        val userGold = AccountManager2.instance.getCurrentAccount().goldCount
        if (userGold < neededGold) {
            ToastUtils.showToast(liveActivity, 0, ResourceManager.getInstance().getString(R.string.chat_gift_send_no_money))
            if (payOnFail) {
                RechargActivity.startRechargeWithSource(liveActivity, 1000, 13, "", 2011)
            }
            return
        }
        val callback = object : SessionManager.SessionHttpCallback2 {
            override fun onSessionHttpSuccess2(
                message: SessionManager.BaseSessionHttpMsg2?,
                response: SessionManager.BaseSessionHttpResponse2?
            ) {
            }

            override fun onSessionHttpFail2(
                message: SessionManager.BaseSessionHttpMsg2?,
                errorCode: Int,
                errorMsg: String?
            ) {
            }
        }
        val request: SessionManager.BaseSessionHttpMsg2 = SessionApiMessage(false, 18)
        request.setCallback(callback)
        HttpClient.send(request)
    }

    fun animateViewWidth(view: View?) {
        if (view == null) {
            return
        }
        val width = view.width
        if (!animationEnabled) {
            return
        }
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.duration = 400L
        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            view.setTranslationX(fraction * width)
            view.setAlpha(1.0f - fraction)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationEnabled = false
            }
        })
        animator.start()
    }

    open fun setStartButtonBottomMargin(bottomSpace: Boolean) {
        if (!isActivityAlive()) {
            return
        }
        val space = DisplayUtils.dipToPxRounded(5.0f)
        val layoutParams = sourceLayout!!.getLayoutParams() as ViewGroup.MarginLayoutParams
        if (bottomSpace) {
            layoutParams.bottomMargin = space
        } else {
            layoutParams.bottomMargin = ResourceManager.getInstance()
                .getDimensionPixelSize2(R.dimen.prepare_start_dis_low)
        }
        sourceLayout!!.setLayoutParams(layoutParams)
    }

}
