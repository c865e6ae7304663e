package com.app.live.activity.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import app.AppGlobals
import com.app.KeyedValueHelpers
import com.app.common.resource.BitmapUtils
import com.app.common.util.ThreadHelper
import com.app.common.util.ToastUtils
import com.app.crash.CrashPrefs
import com.app.live.StringDecryptor
import com.app.live.activity.UpLiveActivity
import com.app.live.pay.view.StartUpLivePayLayout
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.loc.LocationUtil
import com.app.user.login.presenter.AvatarUploadPresenter
import com.app.user.login.presenter.UploadAvatarPresenter
import com.app.user.tag.TagAdapterHolder
import com.app.util.PermissionUtil
import com.app.util.StringConstants
import com.app.util.UIUtil.Digital
import com.app.view.BaseImageView
import com.app.view.FlowTagLayout
import com.app.view.LMCommonImageView
import com.app.view.LowMemImageView
import com.app.view.RelativeLayoutWrapper
import com.app.view.SafePopupWindow
import com.component.view.edittext.LMEditText
import com.component.view.textview.LMTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import configkeys.ConfigKeyDecoder
import org.nordaza.android.library.CropFrom
import org.nordaza.android.library.CropHandler
import org.nordaza.android.library.CropHelper
import org.json.JSONException
import org.json.JSONObject
import app.config.remote.RemoteConfig
import app.unity.UnityPlayerManager
import java.util.ArrayList

open class UpLivePrepareFragment : PreShareBaseFragment(), CropHandler, BaseShareModule.IShareResult,
    UploadAvatarPresenter.OnUpdateAvatarListener, View.OnClickListener,
    StartUpLivePayLayout.OnFinishListener {

    companion object {
        @JvmField
        val LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    }

    var friendList: ArrayList<Any>? = null
    val audioTags = ArrayList<Any>()

    var isAutoPlay = false
    var isRecording = false
    var liveDescription = ""
    var liveMode2 = 0
    var coverImage: LMCommonImageView? = null
    var isNormalMode = false
    var requestId = 0

    var goldPrice: Long = 0
    lateinit var descEditText: LMEditText
    lateinit var descEdit: LMEditText
    lateinit var hintLabel: LMTextView
    var hasTopView = false
    lateinit var countLabel: LMTextView
    lateinit var paidGold1Layout: View
    lateinit var paidGold2Layout: View
    lateinit var bgContainer: ViewGroup
    lateinit var liveActivity: UpLiveActivity
    var location: Location? = null
    var isStopped = false
    lateinit var audioTagAdapter: TagAdapterHolder

    lateinit var tagFlowLayout: FlowTagLayout
    lateinit var contentLayout: RelativeLayoutWrapper
    lateinit var bottomPanelView: View
    lateinit var avatarView: View
    lateinit var avatarBackView: View
    lateinit var chatCallView: View
    lateinit var beautyView: View
    lateinit var container: ViewGroup
    var pendingTitle = ""
    lateinit var tagAdapter: TagAdapterHolder
    lateinit var bottomCategoryView: View
    lateinit var bottomCategory2View: View
    lateinit var bottomCategory2TagView: View
    lateinit var bottomCategory2MoreView: View
    lateinit var categoryTagLayout: FlowTagLayout

    var audioLayout: FrameLayout? = null
    var audioTagLayout: FlowTagLayout? = null
    var audioChangeTitleView: LowMemImageView? = null
    var audioBackView: LowMemImageView? = null
    lateinit var avatarPresenter: AvatarUploadPresenter

    lateinit var coverView: BaseImageView
    lateinit var micSelectPanel: View
    lateinit var locationText: LMTextView
    lateinit var paidBanner: View

    lateinit var fetchLocationRunnable: Runnable
    var tipPopup: PopupWindow? = null
    lateinit var avatarImage4: LMCommonImageView
    lateinit var nextButton: LMTextView

    open fun initAudioViews() {
        paidBanner = container.findViewById(R.id.ll_paid)
        micSelectPanel = container.findViewById(R.id.ll_paid_edit)
        paidGold1Layout = container.findViewById(R.id.ll_paid_gold1)
        paidGold2Layout = container.findViewById(R.id.ll_paid_gold2)
        descEdit = container.findViewById(R.id.et_paid_desc)

        hintLabel = container.findViewById(R.id.tv_paid_gold1)
        val defaultText = StringConstants.DEFAULT
        hintLabel.setAppText(RemoteConfig.getInt(100,
                ConfigKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                ConfigKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString())

        countLabel = container.findViewById(R.id.tv_paid_gold2)
        countLabel.setAppText(RemoteConfig.getInt(500,
                ConfigKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                ConfigKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString())
        descEditText = container.findViewById(R.id.et_paid_gold3)

        paidGold1Layout.setOnClickListener(this)

        paidGold2Layout.setOnClickListener(this)

        descEdit.setOnTouchListener { _, _ -> false }
        descEditText.setOnTouchListener { _, _ -> false }
        descEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                ThreadHelper.getFirstHandler().postDelayed(object : Runnable {
                    override fun run() {
                        descEditText.isSelected = !TextUtils.isEmpty(descEditText.getText().toString().trim())
                    }
                }, 50)
            }
        })

        audioBackView = container.findViewById(R.id.audio_back)

        bottomCategoryView = bgContainer.findViewById(R.id.view_bottom_category)
        bottomCategory2View = bgContainer.findViewById(R.id.view_bottom_category2)
        bottomCategory2TagView = bgContainer.findViewById(R.id.view_bottom_category2_tag)

        bottomCategory2MoreView = bgContainer.findViewById(R.id.view_bottom_category2_more)
        bottomCategory2MoreView.setOnClickListener(PrepareClickListener(this, 1))

        categoryTagLayout = bgContainer.findViewById(R.id.flowTag_category)

        audioLayout = bgContainer.findViewById(R.id.audio_top_fra)
        audioTagLayout = bgContainer.findViewById(R.id.audio_tags_layout)

        audioTagLayout!!.setTagCheckedMode(1)
        audioTagLayout!!.setSingleLine(true)
        audioTagLayout!!.isLineLimited = true

        audioTagAdapter = TagAdapterHolder(liveActivity, 1)
        audioTagLayout!!.setAdapter(audioTagAdapter)

        // Fill the adapter with the preset audio tags
        val tagList = audioTagAdapter.tagList
        tagList.clear()
        tagList.addAll(audioTags)

        audioChangeTitleView = container.findViewById(R.id.audio_change_title)
        audioBackView!!.setBackgroundResource(R.color.voice_bg)
        audioChangeTitleView!!.setOnClickListener {
            hideTipContainer()
            audioTagLayout!!.visibility = View.VISIBLE
        }

        audioTagLayout!!.setOnTagSelectListener { _, _ ->
            audioTagLayout!!.postDelayed({ audioTagLayout!!.visibility = View.GONE }, 500L)
        }
        val confirmBtn = container.findViewById<LMTextView>(R.id.tag_select_confirm_btn)

        confirmBtn.setOnClickListener {
            hideTipContainer()
        }
    }

    open fun initTagViews() {
        tagFlowLayout.setTagCheckedMode(1)
        tagAdapter = TagAdapterHolder(liveActivity, 1)
        tagFlowLayout.setAdapter(tagAdapter)

        if (!TextUtils.isEmpty(pendingTitle)) {
            updateTagInput()
        }

        tagFlowLayout.setOnTagSelectListener { _, _ ->
            updateTagInput()
        }
        isAutoPlay = true

        applyTopics(friendList)
        requestLiveConfig(true)

        avatarImage4.setOnClickListener {
            refreshLocation()
        }

        nextButton.setOnClickListener {
            submitLiveInfo(101)
        }
    }

    fun refreshLocation() {
        location = LocationUtil.instance.getLastLocation()

        if (location == null && PermissionUtil.hasAnyPermission(PermissionUtil.permissionsApi30)) {
            isNormalMode = false
        } else {
            isNormalMode = true
            ThreadHelper.getFirstHandler().post(fetchLocationRunnable)
        }

        isStopped = true
        coverView.setSelected(isNormalMode)

        val logMsg = StringBuilder().apply {
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), this)
            append(location)
        }

        com.ralviria.recordlib.service.util.b.e(LOG_TAG, logMsg.toString())

        if (!isNormalMode) {
            if (isActivityAlive() && !CrashPrefs.getInstance(AppGlobals.context).getBoolean(CrashPrefs.LOCATION_TIP_SHOWN, false)) {
                val shownPopup = tipPopup
                if (shownPopup == null || !shownPopup.isShowing) {
                    val tipView = LayoutInflater.from(AppGlobals.context)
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
                        coverView.post {
                            tipPopup?.showAsDropDown(coverView, 0, -coverView.measuredHeight - tipView.measuredHeight)
                        }
                    }
                }
            }
            locationText.setVisibility(View.GONE)
            hasTopView = false
        } else {
            hasTopView = true
            locationText.setVisibility(View.VISIBLE)
            locationText.setAppText(R.string.nearby_header_location_unknown)
            submitLiveInfo(102)
        }

        coverView.setOnClickListener {
            isNormalMode = !isNormalMode
            coverView.isSelected = isNormalMode
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val controller = shareController
        if (controller != null && requestId == 258) {
            controller.onShareActivityResult(requestCode, resultCode, data)
        }

        if (resultCode == Activity.RESULT_OK) {
            if (CropHelper.i(requestCode)) {
                CropHelper.j(requestCode, resultCode,
                        CropFrom.CropFromUpLivePrepare.getCropFrom(), data, this)
            } else if (requestCode == 1000) {
                checkGoldAndRequest(false)
            }
        }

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
        ToastUtils.showToast(AppGlobals.context, 1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
    }

    final override fun onClick(v: View?) {
        hideTipContainer()
        if (v == paidGold1Layout) {
            val defaultGoldText = hintLabel.getText().toString().trim()
            if (!TextUtils.isEmpty(defaultGoldText) && TextUtils.isDigitsOnly(defaultGoldText)) {
                goldPrice = Digital.parseLong(defaultGoldText)
            }

            paidGold1Layout.setSelected(true)
            paidGold2Layout.setSelected(false)
            micSelectPanel.setBackgroundResource(R.drawable.uplive_prepare_paid_normal_bg)
            micSelectPanel.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            descEditText.clearFocus()

            descEditText.setAppHint(R.string.paid_live_gold_adjust)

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
            micSelectPanel.setBackgroundResource(R.drawable.uplive_prepare_paid_normal_bg)
            micSelectPanel.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            descEditText.clearFocus()
            descEditText.setAppHint(R.string.paid_live_gold_adjust)

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (v == beautyView) {
            if (!isSpecialMode()) {
                liveActivity.showStickersDialog(1, childFragmentManager, object : ShareSDKActivity.MultipartManager() {
                    override fun get(i: Int, range: String?, headers: MutableList<String>?) {}

                    override fun getPipeMode(pipeMode: HashMap<String, Any>) {
                        val jsonObject = JSONObject(pipeMode)
                        liveActivity.switchFilter(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonObject, false)
                    }
                })
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (v == avatarBackView) {
            if (isSpecialMode()) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                contentLayout.setVisibility(View.VISIBLE)
                avatarBackView.setVisibility(View.GONE)
                if (isRecording) {
                    bottomPanelView.setVisibility(View.VISIBLE)
                }

                UnityPlayerManager.getInstance().dispatchUnityMessage(null, "", jsonObject.toString(), 0)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (v == avatarView) {
            if (isSpecialMode()) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                contentLayout.setVisibility(View.GONE)
                avatarBackView.setVisibility(View.VISIBLE)
                if (bottomPanelView.getVisibility() == View.VISIBLE) isRecording = true
                bottomPanelView.setVisibility(View.GONE)

                UnityPlayerManager.getInstance().dispatchUnityMessage(null, "", jsonObject.toString(), 0)

                sendParamRequest(10, liveDescription)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        if (v == chatCallView) {
            showVideoCallSetting()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    final override fun onCompressed(imageUri: Uri?) {
        if (coverImage != null) {
            val bitmap = BitmapUtils.loadFromUri(imageUri)
            avatarPresenter.uploadAlbumPhoto(liveMode2, bitmap)
            coverImage!!.setImageBitmap(bitmap)
            submitLiveInfo(104)
        }
    }

}
