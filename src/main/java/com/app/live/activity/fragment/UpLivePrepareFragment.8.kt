package com.app.live.activity.fragment

import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import androidx.constraintlayout.widget.Group
import base.AppContext
import beauty.BeautyConfig
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.common.http.HttpClient
import com.app.common.resource.BitmapUtils
import com.app.common.resource.ResourceManager
import com.app.common.util.ThreadHandlers
import com.app.common.util.ToastUtils
import com.app.crash.CrashPrefs
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.letter.util.LetterCallbackHolder
import com.app.live.StringDecryptor
import com.app.live.activity.UpLiveActivity
import com.app.live.pay.view.StartUpLivePayLayout
import com.app.live.utils.AppInstalledChecker
import com.app.live.utils.ShareMgr
import com.app.live.utils.ShareResUtil.ShareResData
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.loc.LocationUtil
import com.app.user.PopupToastManager
import com.app.user.account.AccountManager2
import com.app.user.account.SessionManager.BaseSessionHttpMsg2
import com.app.user.login.presenter.AvatarUploadPresenter
import com.app.user.login.presenter.UploadAvatarPresenter.OnUpdateAvatarListener
import com.app.user.login.view.ui.FrameRotateAnimationView
import com.app.util.PermissionUtil
import com.app.view.BaseImageView
import com.app.view.LMCommonImageView
import com.app.view.LowMemImageView
import com.app.view.SafePopupWindow
import com.component.view.textview.LMTextView
import com.torrovex.video.chat.util.AutoGiftRecorder
import flavor.CommonFlavorHolder
import app.live.net.SessionApiMessage
import java.util.ArrayList

/** 开播准备页：负责权限、位置、分享、上传、开播入口等主流程。 */
open class UpLivePrepareFragment : PreShareBaseFragment(), org.nordaza.android.library.b,
    BaseShareModule.IShareResult,
    OnUpdateAvatarListener,
    View.OnClickListener,
    StartUpLivePayLayout.OnFinishListener {
    var liveActivity: UpLiveActivity? = null
    var coverPlaceholder: View? = null

    var beautyTipPopup: SafePopupWindow? = null
    var loadingArea: View? = null
    var agreementCheckBox: CheckBox? = null
    var avatarRefreshView: FrameRotateAnimationView? = null

    var coverImage: LMCommonImageView? = null
    var cropParams: org.nordaza.android.library.d_2? = null
    var tagList: ArrayList<String>? = null

    var countdownSeconds = 0
    var location: Location? = null
    var avatarImage2: LowMemImageView? = null

    var isLocationReady = false

    var beautyView: View? = null

    var avatarView: View? = null
    var locationText: LMTextView? = null
    var countText: LMTextView? = null
    var contentGroup: Group? = null

    var isPending = false
    var avatarPresenter: AvatarUploadPresenter? = null
    var liveMode2 = 0

    var avatarMode = 0
    var gameIndex = 0

    val mainHandler2 = Handler()

    val locateRunnable: Runnable = Runnable {
        refreshLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLocation()
        initTagViews()
        if (isCachedUserValid()) {
            requestLiveConfig(false)
        }
        updateEmptyState(avatarUrl)
        val displayText = AccountManager2.instance.getCurrentAccount().displayText
        if (shareController == null) {
            shareController = ShareMgr(this, 207)
        }
        val coverPlaceholder1 = coverPlaceholder

        pendingShares.clear()
        for (shareInfo in shareController!!.shareItems) {
            if (shareInfo == null) {
                continue
            }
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
            val shareInfo = pendingShares.get(i) as ShareResData
            shareIcons[i] = coverPlaceholder1!!.findViewById<View>(iconIds[i]) as BaseImageView
            shareIcons[i]!!.setOnClickListener(iconClickListener)
            shareIcons[i]!!.tag = shareInfo.isSelectable
            shareInfo.isSelectable.also {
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

        when (countdownSeconds) {
            1, 3 -> {
                // Joins the tags into a title, stopping before it exceeds the maximum title length
                var combinedTitle = ""
                val tags = tagList
                if (tags != null) {
                    for (it in tags) {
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
            .onLoadUserList(accountManager.getUserId()) { }
        if (isActivityAlive()) {
            val tipPrefs = CrashPrefs.getInstance(AppContext.application)
            val userId = accountManager.getUserId()
            val flag = tipPrefs.getBoolean(
                RendaBexUtils.newBuilder(tipPrefs).append(CrashPrefs.beautyTipKey).append(userId).toString(),
                false
            )
            if (accountManager.getCurrentAccount().isNewBroadcaster() && !flag) {
                val inflate = LayoutInflater.from(AppContext.application)
                    .inflate(R.layout.new_broadcaster_guide_beauty_tip_pop, null)
                if (inflate != null) {
                    inflate.setOnClickListener(View.OnClickListener {
                        if (beautyTipPopup != null) {
                            beautyTipPopup!!.dismiss()
                            beautyTipPopup = null
                        }
                    })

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
                        .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                beautyView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                beautyTipPopup?.showAsDropDown(
                                    beautyView, 0,
                                    -(beautyView!!.height + inflate.measuredHeight)
                                )
                            }
                        })
                }
            }
        }
        val prefs = CrashPrefs.getInstance(AppContext.application)
        prefs.putBoolean(
            RendaBexUtils.newBuilder(prefs).append(CrashPrefs.beautyTipKey).append(accountManager.getUserId()).toString(),
            true
        )

        val msg: BaseSessionHttpMsg2 = SessionApiMessage(false, 19)
        msg.setCallback { _, _ -> }
        HttpClient.getInstance()
        HttpClient.sendMsg(msg)
        if (BeautyConfig.instance.canShowBeauty(hostActivity) && liveActivity != null && !isSpecialMode) {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
            }, 2000L)
        }
    }

    val isBeautyEnabled: Boolean
        get() = liveMode2 == 8 && agreementCheckBox!!.isChecked()

    val isSpecialMode: Boolean
        get() = liveMode2 == 1 && avatarMode == 3

    val isSingleMode: Boolean
        get() = liveMode2 == 11

    val isPrivateLiveSelected: Boolean
        get() = (isLocationReady &&
                       (liveMode2 == 8 || liveMode2 == 1)
                       && getPrivilegeResult() != null && getPrivilegeResult()!!.privateInfo != null
                       && getPrivilegeResult()!!.privateInfo!!.is_private == 1
                       && getPrivilegeResult()!!.privateInfo!!.expiration > 0L && avatarImage2!!.isSelected)

    fun showLoading(show: Boolean) {
        if (show) {
            loadingArea!!.visibility = View.VISIBLE
            avatarRefreshView!!.startRotation()
        } else {
            avatarRefreshView!!.stopRotation()
            loadingArea!!.visibility = View.GONE
        }
    }

    override fun startUploadAvatarAndCover() {
    }

    val canStartLive: Boolean
        get() = if (isSpecialMode) {
            false
        } else if (liveMode2 == 1) {
            if (activity is UpLiveActivity) (activity as UpLiveActivity).payLiveController.isAvailable() else false
        } else false

    override fun uploadAvatarAndCoverResult(code: Int, message: Any?) {
        val baseMessage = mainHandler2.obtainMessage()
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
        if (requestCode == 1) {
            if (!PermissionUtil.hasAnyPermission(permissions)) {
                if (CommonFlavorHolder.isProductTypeFive()) {
                    LocationUtil.instance.updateLocation()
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
        if (isPending) {
            val mode = if (liveMode2 == 6) 1 else 0
            startLive(if (isPrivateLiveSelected) 2 else mode)
            hideLiveViews()
            updateStoragePermission(false)
            isPending = false
        }
        if (selectedIndex != -1 && ((pendingShares.get(selectedIndex) as ShareResData).shareType == 100 ||
                    (pendingShares.get(selectedIndex) as ShareResData).shareType == 101)
        ) {
            reportShareResult(shareDone, false)
        } else {
            reportShareResult(shareDone, true)
        }
        shareDone = false
        if (location != null) {
            ThreadHandlers.getFirstHandler()
                .removeCallbacks(locateRunnable)
            ThreadHandlers.getFirstHandler().post(locateRunnable)
        }
    }

    override fun onFinish() {
        if (getPrivilegeResult() != null && getPrivilegeResult()!!.currentPrivilege != null) {
            getPrivilegeResult()!!.currentPrivilege!!.is_private = 0
            getPrivilegeResult()!!.currentPrivilege!!.expiration = 0L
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
        if (!cropParams!!.i && coverImage != null) {
            val bitmap = BitmapUtils.loadFromUri(uri)
            avatarPresenter!!.uploadAlbumPhoto(liveMode2, bitmap)
            coverImage!!.setImageBitmap(bitmap)
            submitLiveInfo(104)
        }
    }

    open fun openImagePicker() {
        cropParams!!.a()
        cropParams!!.h = true
        cropParams!!.i = org.nordaza.android.library.a_2.a()
        val chooseIntent = org.nordaza.android.library.c_2.c(cropParams)
        if (chooseIntent != null) {
            try {
                liveActivity!!.startActivityForResult(chooseIntent, 129)
            } catch (e: Exception) {
                e.printStackTrace()
                com.ralviria.recordlib.service.util.b.e(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + e.toString()
                )
                org.nordaza.android.library.c_2.o()
            }
        } else {
            org.nordaza.android.library.c_2.o()
        }
    }

}
