package com.app.live.activity.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.request.LiveHttpMessage
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamDataUtils
import com.app.common.http.HttpClient
import com.app.common.util.DisplayUtils
import com.app.crash.CrashPrefs
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.languagetips.LanguageHobbyStrategy
import com.app.languagetips.LanguageTipsUtil
import com.app.live.StringDecryptor
import com.app.live.activity.UpLiveActivity
import com.app.live.activity.adapter.PrepareGoldGameListAdapter
import com.app.live.activity.dialog.UpliveTagDialog
import com.app.live.pay.view.StartUpLivePayLayout
import com.app.live.utils.AppHelper
import com.app.live.view.ScaleLayoutManager
import com.app.live.view.StartUpLiveLayout
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import com.app.user.account.AccountManager$StatusChangeListener
import com.app.user.login.presenter.UploadAvatarPresenter
import com.app.user.login.view.ui.FrameRotateAnimationView
import com.app.user.tag.TagAdapterHolder
import com.app.util.base.DualTracerImpl
import com.app.view.BaseImageView
import com.app.view.FlowTagLayout
import com.app.view.LMCommonImageView
import com.app.view.LowMemImageView
import com.app.view.RelativeLayoutWrapper
import com.app.view.ServerFrescoImage
import com.app.view.StringScrollPicker
import com.app.view.VideoCallSettingView
import com.component.view.textview.LMAppCompatTextView
import com.component.view.textview.LMTextView
import com.torrovex.video.chat.util.ReportOnceHelper

import java.util.HashMap

class UpLivePrepareFragment : PreShareBaseFragment(), org.nordaza.android.library.b,
    BaseShareModule.IShareResult, UploadAvatarPresenter.OnUpdateAvatarListener, View.OnClickListener, StartUpLivePayLayout.OnFinishListener {
    var bgContainer: ViewGroup? = null
    var tagCountText: LMTextView? = null
    var startButton: LMTextView? = null
    var categoryLabel: LMTextView? = null
    var linearContainer: LinearLayoutCompat? = null
    var sourceLayout: LinearLayout? = null
    var durationPicker: StringScrollPicker? = null
    var titleEdit: EditText? = null
    var liveActivity: UpLiveActivity? = null
    var actionView: View? = null
    var contentLayout: RelativeLayoutWrapper? = null
    var coverPlaceholder: View? = null
    var closeView: View? = null
    var descriptionDivider: View? = null
    var loadingArea: View? = null
    var agreementCheckBox: CheckBox? = null
    var avatarRefreshView: FrameRotateAnimationView? = null
    var beamPanel: View? = null
    var coverImage: LMCommonImageView? = null
    var gameRecycler: RecyclerView? = null
    var bottomFrame: FrameLayout? = null
    var hasTagData = false
    var isBeautyOn = false
    var privatePaidLayout: ConstraintLayout? = null
    var coverView: BaseImageView? = null
    var privatePaidHelpView: LowMemImageView? = null
    var privateHelpView: LowMemImageView? = null
    var privateLockView: LowMemImageView? = null
    var groupShareView: View? = null
    var startLiveLayout: StartUpLiveLayout? = null
    var startLivePayLayout: StartUpLivePayLayout? = null
    var bottomBar: View? = null
    var goldGameLayout: ConstraintLayout? = null
    var goldGameRecycler: RecyclerView? = null
    var beautyView: View? = null
    var avatarView: View? = null
    var goldGameAdapter: PrepareGoldGameListAdapter? = null
    var bottomLayout2: LinearLayout? = null
    var locationText: LMTextView? = null
    var legionShareView: View? = null
    var bottomDivider: View? = null
    var languageLayout: ConstraintLayout? = null
    var roomSettingLayout: ConstraintLayout? = null
    var bottomPanelView: View? = null
    var languageGuideImage: ServerFrescoImage? = null
    var roomTypeGroup: Group? = null
    var avatarBackView: View? = null
    var nameText: LMTextView? = null
    var roomTipsGroup: Group? = null
    var videoCallView: View? = null
    var contentText: LMTextView? = null
    var roomTypeTipsImage: LMCommonImageView? = null
    var nextButton: LMTextView? = null
    var topicLayout: View? = null
    var roomTypeDescText: LMAppCompatTextView? = null
    var tagFlowLayout: FlowTagLayout? = null
    var avatarImage3: LMCommonImageView? = null
    var roomTypeTagLayout: FlowTagLayout? = null
    var roomTypeTagAdapter: TagAdapterHolder? = null
    var container: ViewGroup? = null
    var avatarImage4: LMCommonImageView? = null
    var tagDialog: UpliveTagDialog? = null
    var liveDescription: String = ""
    var beamRequesting = false
    var extraValue: String? = null
    var liveMode2 = 0
    var secondaryMode = 0
    var tipPopup: PopupWindow? = null
    val reportOnceHelper: ReportOnceHelper
    var selectAdapter: DymanicMultiVcallPrepareSelectAdapter? = null
    var beamBackgroundFirst: View? = null
    var beamBackgroundSecond: View? = null
    var beamBadge: View? = null
    var goldGameLayoutManager: ScaleLayoutManager? = null
    var selectedIndex = 0
    var beautyGuideLayout: ViewGroup? = null
    val statusListener: AccountManager$StatusChangeListener?
    val titleWatcher: TextWatcher
    val delayedHideTask: Runnable
    var paramMap: HashMap<*, *>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (this.container == null) {
            this.container = inflater.inflate(getLayoutId(), container, false) as ViewGroup
            this.container!!.setOnTouchListener(ContainerTouchListener(this))
            val frameView = this.container!!
            bgContainer = frameView
            if (!beamRequesting) {
                linearContainer = frameView.findViewById(R.id.ll)
                startLivePayLayout = frameView.findViewById(R.id.start_layout_pay)
                nameText = frameView.findViewById(R.id.text_name)
                contentText = frameView.findViewById(R.id.text_content)
                val accountManager = AccountManager2.instance
                nameText!!.setAppText(accountManager.getCurrentAccount().nickName)
                topicLayout = frameView.findViewById(R.id.layout_topic)
                topicLayout!!.setOnClickListener(TopicClickListener(this))
                startLiveLayout = frameView.findViewById(R.id.start_layout)
                privateHelpView = frameView.findViewById(R.id.li_private_help)
                privateHelpView!!.setOnClickListener(PrivateHelpClickListener(this))
                privateLockView = frameView.findViewById(R.id.li_private_lock)
                privateLockView!!.setOnClickListener(PrivateLockClickListener(this))
                privatePaidLayout = frameView.findViewById(R.id.start_layout_private_paid)
                frameView.findViewById<LowMemImageView>(R.id.private_paid_check_iv)
                privatePaidHelpView = frameView.findViewById(R.id.private_paid_help_iv)
                privatePaidLayout!!.setOnClickListener(PrivatePaidClickListener(this))
                privatePaidHelpView!!.setOnClickListener(PrivatePaidHelpClickListener(this))
                goldGameLayout = frameView.findViewById(R.id.prepare_goldgame_layout)
                goldGameRecycler = frameView.findViewById(R.id.prepare_goldgame_list)
                val builder = ScaleLayoutManager.Builder(getContext(), DisplayUtils.dpToPx(10.0f))
                val manager = ScaleLayoutManager(builder)
                goldGameLayoutManager = manager
                goldGameRecycler!!.setLayoutManager(manager)
                goldGameAdapter = PrepareGoldGameListAdapter()
                goldGameAdapter!!.itemClickListener = GoldGameItemClickListener(this)
                goldGameRecycler!!.setAdapter(goldGameAdapter)
                goldGameRecycler!!.addOnScrollListener(GoldGameScrollListener(this))
                languageLayout = frameView.findViewById(R.id.choose_language_layout)
                roomSettingLayout = frameView.findViewById(R.id.room_setting_layout)
                languageGuideImage = frameView.findViewById(R.id.language_guide_iv)
                val languageContext: Context? = getContext()
                // The language guide is shown while no language is chosen, at most three times
                if (LanguageTipsUtil.getStrategy() != LanguageHobbyStrategy.NONE_SHOW
                    && LanguageTipsUtil.getSelectedLanguages(languageContext).size == 0
                    && LanguageTipsUtil.getGuideShowCount(languageContext) < 3L
                ) {
                    val activity: Activity? = hostActivity
                    val shownCount = LanguageTipsUtil.getGuideShowCount(activity)
                    val newCount = (if (shownCount < 0) 0 else shownCount) + 1
                    val prefs = CrashPrefs.getInstance(activity)
                    val keyBuilder = AnchorSubJsonUtils.createKeyBuilder(prefs, accountManager.getUserId())
                    AnchorSubJsonUtils.appendKeyPart("", "", StringDecryptor.decrypt("", ""), keyBuilder)
                    prefs.putInt(BeamDataUtils.buildKey("", "", StringDecryptor.decrypt("", ""), keyBuilder), newCount)
                    languageLayout!!.setVisibility(0)
                    languageGuideImage!!.setVisibility(0)
                }
                languageLayout!!.setOnClickListener(LanguageClickListener(this))
                roomSettingLayout!!.setOnClickListener(PrepareClickListener(this, 0))
                val videoCallSetting = frameView.findViewById<View>(R.id.img_video_call_open)
                videoCallView = videoCallSetting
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
                roomTipsGroup!!.setVisibility(8)
                roomTypeTagAdapter = TagAdapterHolder(liveActivity, 0)
                roomTypeTagLayout!!.setTagCheckedMode(1)
                roomTypeTagLayout!!.setIsFromRoomType(true)
                roomTypeTagLayout!!.setAdapter(roomTypeTagAdapter)
                roomTypeTagLayout!!.setOnTagSelectListener(RoomTypeTagSelectListener(this, 0))
            }
            closeView = bgContainer!!.findViewById(R.id.img_close)
            startButton = bgContainer!!.findViewById(R.id.txt_video_start_live)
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
                groupShareView!!.setVisibility(8)
            }
            actionView = bgContainer!!.findViewById(R.id.layout_top_edit)
            val loadingRoot = this.container!!
            loadingArea = loadingRoot.findViewById(R.id.loading_area)
            avatarRefreshView = loadingRoot.findViewById(R.id.img_icon1)
            loadingRoot.findViewById<View>(R.id.img_icon2).setVisibility(View.GONE)
            (loadingRoot.findViewById<View>(R.id.tv_under_title) as LMTextView).setText(R.string.photostrim_tag_str_loading)
            bgContainer = frameView.findViewById<ViewGroup>(R.id.layout_prepare_for_live)
            titleEdit = bgContainer!!.findViewById(R.id.edt_video_title)
            titleEdit!!.addTextChangedListener(titleWatcher)
            titleEdit!!.setOnEditorActionListener(TitleEditorActionListener(this))
            titleEdit!!.setOnClickListener(TitleClickListener(this))
            titleEdit!!.setOnTouchListener(TitleTouchListener(this))
            coverImage!!.setOnClickListener(CoverClickListener(this))
            contentLayout = bgContainer!!.findViewById(R.id.layout_sizechange)
            contentLayout!!.setActionCallback(SizeChangeCallback(this))
            startButton!!.setOnClickListener(StartClickListener(this))
            bgContainer!!.setOnClickListener(RootClickListener(this))
            titleEdit!!.setFocusable(true)
            titleEdit!!.setFocusableInTouchMode(true)
            titleEdit!!.requestFocus()
            if (!beamRequesting) {
                titleEdit!!.setText(if (AccountManager2.instance.getCurrentAccount().isFirstLiveDay()) R.string.title_live_firstday else R.string.title_live_welcome)
                titleEdit!!.setSelection(titleEdit!!.getText().length)
            }
            closeView!!.setOnClickListener(CloseClickListener(this))
            groupShareView!!.setSelected(false)
            groupShareView!!.setOnClickListener(GroupShareClickListener(this))
            legionShareView!!.setSelected(false)
            legionShareView!!.setOnClickListener(PrepareClickListener(this, 3))
            durationPicker = frameView.findViewById<StringScrollPicker>(R.id.view_month)
            durationPicker!!.setHorizontal(true)
            durationPicker!!.setOnSelectedListener(StringPickerSelectListener(this))
            bottomLayout2 = frameView.findViewById<LinearLayout>(R.id.prepare_bottom_root)
            avatarView = frameView.findViewById<View>(R.id.iv_avatar)
            avatarView!!.setOnClickListener(this)
            beautyView = frameView.findViewById<View>(R.id.iv_beauty)
            beautyView!!.setOnClickListener(this)
            reportOnceHelper.reportOnce(2, liveDescription)
            if (avatarImage3 != null) {
                val visible = liveMode2 == 1 && !isSpecialMode()
                avatarImage3!!.setVisibility(if (visible) 0 else 8)
                if (avatarImage3!!.getVisibility() == 0) {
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
            if (liveMode2 == 1 && !isSpecialMode() && liveActivity != null) {
                val uid: String? = AccountManager2.instance.getUserId()
                if (!TextUtils.isEmpty(uid)) {
                    val message = LiveHttpMessage(uid, LiveInfoCallback(this), 18)
                    HttpClient.getInstance()
                    HttpClient.send(message)
                }
            }
            updateBeautyVisibility(0)
            descriptionDivider = frameView.findViewById<View>(R.id.ll_ninebeam_audio)
            agreementCheckBox = frameView.findViewById<CheckBox>(R.id.cb_nine_beam_audio)
            gameRecycler = frameView.findViewById<RecyclerView>(R.id.layout_multi_select_rcy)
            gameRecycler!!.setLayoutManager(LinearLayoutManager(getContext(), 0, false))
            val selectListener = MultiVcallSelectListener(this)
            selectAdapter = DymanicMultiVcallPrepareSelectAdapter().apply { this.itemClickListener = selectListener }
            gameRecycler!!.setAdapter(selectAdapter)
            if (!hasTagData) {
                val paramMap = paramMap
                if (paramMap != null) {
                    setTagEntries(paramMap)
                }
            }
            beamPanel = frameView.findViewById<View>(R.id.ll_ninebeam_mode)
            bottomBar = frameView.findViewById<View>(R.id.tv_no_cover)
            agreementCheckBox!!.setOnCheckedChangeListener(NineBeamCheckListener(this))
            agreementCheckBox!!.setChecked(isBeautyOn)
            beamBackgroundFirst = frameView.findViewById<View>(R.id.beamBackground1)
            beamBackgroundSecond = frameView.findViewById<View>(R.id.beamBackground2)
            beamBadge = frameView.findViewById<View>(R.id.beamBoostLiveTip)
            initAudioViews()
            buildModeOptions()
            updateLayoutForMode()
        }
        return this.container
    }

    override fun onDestroy() {
        super.onDestroy()
        val accountManager2 = AccountManager2.instance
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
}
