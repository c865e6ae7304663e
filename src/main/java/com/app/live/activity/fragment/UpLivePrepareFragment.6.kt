package com.app.live.activity.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.AppContext
import app.feed.BeamConfig
import com.app.live.StringDecryptor
import com.app.live.activity.LiveStringUtils
import com.app.live.activity.UpLiveActivity
import com.app.live.activity.dialog.RecordScreenOffSettingDialog
import com.app.live.activity.viewmodel.LiveRoomDataViewModel
import com.app.live.pay.view.StartUpLivePayLayout
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import com.app.user.account.AccountManager$StatusChangeListener
import com.app.user.login.presenter.AvatarUploadPresenter
import com.app.user.login.presenter.UploadAvatarPresenter
import com.app.user.switchsetting.SwitchSettingRequest
import com.app.util.AppConfig
import com.app.util.PrefsUtil
import com.app.vcall.dimensutils.Beam9DimensUtils
import com.component.view.textview.LMTextView
import com.torrovex.video.chat.manager.LiveDataManager
import keys.KeyDecoder
import app.common.prefs.SettingsStore

class UpLivePrepareFragment : PreShareBaseFragment(), org.nordaza.android.library.b,
    BaseShareModule.IShareResult,
    UploadAvatarPresenter.OnUpdateAvatarListener, View.OnClickListener,
    StartUpLivePayLayout.OnFinishListener {
    var cropParams: org.nordaza.android.library.d_2? = null
    var requestCode = 0
    var roomDataViewModel: LiveRoomDataViewModel? = null

    var avatarPresenter: AvatarUploadPresenter? = null

    var countText: LMTextView? = null

    var isLocationReady = false

    var liveActivity: UpLiveActivity? = null

    var loadingCard: ArrayList<Any>? = null
    var beamLayout = 0

    var beautyEnabled = false

    var isBeautyOn = false

    var audioModeAllowed = false

    var isFirstLaunch = false

    var authOn = false

    var beamConfig: BeamConfig? = null

    val statusListener: AccountManager$StatusChangeListener = object : AccountManager$StatusChangeListener {
        override fun onLoginStateChanged(loginResult: Int) {
            avatarPresenter!!.getUploadPre()
        }

        override fun onSelfInfoUpdateEvent(eventType: Int, accountInfo: LiveAccountData?) {}

        override fun onSelfRelationNumsChanged(followings: Int, followers: Int, friends: Int) {}
    }

    var liveMode2 = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        liveActivity = getActivity() as UpLiveActivity?
        if (liveActivity != null) {
            roomDataViewModel =
                ViewModelProviders.of((liveActivity)!!).get(LiveRoomDataViewModel::class.java)
        }
        val headerName = AppConfig.keyHeaderName
        isLocationReady =
            (androidx.work.impl.workers.a_2.a(0, "",
                "",
                StringDecryptor.decrypt("", ""),
                KeyDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
                ) == 1)
        requestCode = 258
        cropParams = org.nordaza.android.library.d_2(AppContext.context)
        avatarPresenter = AvatarUploadPresenter(getActivity(), this)
        loadingCard = ArrayList()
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
        if (beamConfig == null) {
            beamConfig = BeamConfig(
                8,
                Beam9DimensUtils.NineBeamMode.TWO_MODE.maxNum,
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
        if (activity is UpLiveActivity) {
            (activity as UpLiveActivity).payLiveController.observe(
                this,
                PayLiveObserver(this)
            )
        }
    }
}
