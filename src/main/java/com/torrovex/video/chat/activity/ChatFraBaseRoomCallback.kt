/*
 * Routes calls from an H5 dialog's chat-room callback into the ChatFraBase fragment fra, which is
 * the only state this class holds. Work that touches views or presenters is often posted to
 * fra.mainHandler, and several of those tasks re-check fra.isActivityAlive when they run rather
 * than when called. The remaining methods call fra directly on the calling thread. The
 * String-returning methods build JSON replies for the caller (gift end, game config, heart
 * position) and return an empty string when JSONObject.put throws. Delayed opens go through
 * ChatFraBaseChatBoardRunnable and ChatFraBaseAvatarRunnable, which hold this callback to reach
 * fra.
 */
package com.torrovex.video.chat.activity

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.app.KeyedValueHelpers
import com.app.animation.common.AnimationResult
import com.app.common.util.ToastUtils
import com.app.live.StringDecryptor
import com.app.live.activity.VideoDataInfo
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.notification.H5DialogFragment
import com.app.user.account.AccountInfo
import com.app.user.account.AccountManager2
import com.tellevio.animation.cupid.CupidAnimationInfo
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy
import com.torrovex.video.chat.gift_v2.cupidgift.CupidGiftLog
import com.torrovex.video.chat.presenter.aitools.dialog.AIToolShareDialog
import anchorcard.AnchorCardRequest
import app.vcall2.InviteTarget
import org.json.JSONException
import org.json.JSONObject
import app.AppGlobals

class ChatFraBaseRoomCallback(val fra: ChatFraBase) : H5DialogFragment.ChatRoomCallBack {

    // android h5 맵퍼

    override fun onMonthlyPrivilege(time: IntArray?) {
        // The alive check and the null videoDataInfo check run when the posted task executes, not
        // at call time, so a callback arriving after teardown is dropped.
        fra.mainHandler.post {
            if (!fra.isActivityAlive) {
                return@post
            }
            val info = fra.videoDataInfo ?: return@post
            info.addAccompanyInfo(time)
        }
    }

    override fun follow(isfollow: Boolean, from: String?, targetId: String?) {
        fra.mainHandler.post {
            // Only the presenter for this room is updated: targetId must equal fra.liveId, and
            // TextUtils.equals treats two nulls as equal. The presenter must also be non-null.
            if (fra.treasurePendantPresenter != null && TextUtils.equals(
                    fra.liveId, targetId
                )
            ) {
                fra.treasurePendantPresenter.updateFollow(targetId, isfollow)
            }
        }
    }

    override fun getVideoInfo(): VideoDataInfo? {
        return fra.videoDataInfo
    }

    /**
     * 打开公聊输入框
     */
    override fun openChatBoard(content: String?) {
        // The layer flag changes immediately, while the input opens 100 ms later through
        // ChatFraBaseChatBoardRunnable, which re-checks that the activity is alive.
        fra.hasNoLayer(true)
        fra.mainHandler.postDelayed(ChatFraBaseChatBoardRunnable(this,content), 100)
    }

    /**
     * 打开直播间私信页面, 用户信息来自json
     */
    override fun openLivePrivateLetterPage(json: String?) {
        fra.mainHandler.post {
            try {
                // A parse failure is caught below and opens nothing. optString returns an empty
                // string for any missing key, so a partial object still opens the page with those
                // fields blank.
                val jsonObject = JSONObject(json)
                val info = AccountInfo()
                info.userId = jsonObject.optString(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""),
                        StringDecryptor.decryptImageUrl("", "")))
                info.nickName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""),
                        StringDecryptor.decryptImageUrl("", "")))
                info.avatar = jsonObject.optString(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""),
                        StringDecryptor.decryptImageUrl("", "")))
                fra.openPrivateLetter(info)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 打开头像弹窗
     */
    override fun openAvatarDialog(json: String?) {
        fra.hasNoLayer(true)
        // With the keyboard up, the dialog is posted 10 ms after hideKeyboard, and
        // ChatFraBaseAvatarRunnable skips it if the activity died or rootView became null. Without
        // the keyboard, it shows at once on the calling thread.
        if (fra.isKeyboardShowing()) {
            fra.hideKeyboard()
            fra.mainHandler.postDelayed(ChatFraBaseAvatarRunnable(this), 10)
        } else {
            fra.showAvatarDialog(fra.rootView)
        }
    }

    /**
     * 显示Boost对话框
     */
    override fun openBoostDialog() {
        fra.showBoostDialog()
    }

    /**
     * 变声器入口点击
     */
    override fun onVoiceChangerClick() {
        fra.showVoiceChanger(fra.rootView)
    }

    override fun onCompanionship(stat: String?) {
    }

    /**
     * cocos 礼物动画结束
     */
    override fun onCocosGiftEnd(): String {
        val sb = StringBuilder()
        KeyedValueHelpers.appendStrings("", "", StringDecryptor.decryptImageUrl("", ""), sb)
        CupidGiftLog.log(sb.append(fra.giftType).toString())

        // The end notice reaches animView only for giftType 2 and carries fresh, empty
        // CupidAnimationInfo and AnimationResult objects. Clearing animView afterwards means a
        // repeated call skips this step.
        if (fra.animView != null && fra.giftType == 2) {
            fra.animView.onAnimationEnd(CupidAnimationInfo(), AnimationResult())
            fra.animView = null
        }

        // The reply holds four keys, with values of an empty string, a decoded string, 550 and 1.
        // An empty string is returned if any put throws.
        val json = JSONObject()
        try {
            json.put(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", "")), "")
            json.put(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", "")),
                    StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", "")))
            json.put(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", "")), 550)
            json.put(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", "")), 1)
            return json.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            return ""
        }
    }

    override fun openDynamicDetail(visitorId: String?) {
        fra.openMomentDetail(visitorId)
    }

    override fun openInputEmojiPanel(pos: Int) {
        fra.showInput()

        if (fra.msgInputFragment != null) {
            if (fra.msgInputFragment.emojiPopup != null) {
                // A negative pos keeps the current emoji page. Input mode 3 is set whenever
                // msgInputFragment exists, even when it has no emoji popup.
                if (pos >= 0 && fra.msgInputFragment.emojiPopup.emjView != null) {
                    fra.msgInputFragment.emojiPopup.emjView.setCurrentItem(pos)
                }
            }

            fra.msgInputFragment.setInputMode(3)
        }
    }

    /**
     * cocos gift game config
     */
    override fun getCocosGameConfig(): String {
        // Sends giftType, currentUpdateTag, liveType2's ordinal and currentTag. The ordinal
        // follows the enum's declaration order, so reordering that enum changes the number sent.
        val gameConfigJson = JSONObject()
        try {
            gameConfigJson.put(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", "")), fra.giftType)
            gameConfigJson.put(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", "")), fra.currentUpdateTag)
            gameConfigJson.put(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", "")), fra.liveType2.ordinal)
            gameConfigJson.put(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", "")), fra.currentTag)
            return gameConfigJson.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 手势心位置信息
     */
    override fun getGestureHeart(): String {
        // 解码结果未使用
        StringDecoder.decode(KeyedValueHelpers.joinStrings("", "", StringDecryptor.decryptImageUrl("", ""), "", ""),
                StringDecryptor.decryptImageUrl("", ""))

        try {
            val gameConfigJson = JSONObject()
            // 默认使用屏幕中心
            var heartX = AppGlobals.getLastCheckTime() / 2
            var heartY = AppGlobals.getStartTime() / 2
            StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
            StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
            StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
            StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
            val cupidHeartPositionMsgContent = fra.cupidHeartPosition
            // Example without a message: if getLastCheckTime() is 1080 and getStartTime() is 1920,
            // both factors stay 1.0 and the output is (540, 960).
            var screenFactorX = 1.0f
            val screenFactorY: Float
            if (cupidHeartPositionMsgContent != null) {
                // Example with a message: a centre of (360, 640) reported for a 720x1280 area, on
                // a device where the two getters give 1080 and 1920, yields factors of 1.5 and an
                // output of (540, 960).
                heartX = cupidHeartPositionMsgContent.centerX
                heartY = cupidHeartPositionMsgContent.centerY
                // 按消息中的宽高换算到本机屏幕
                screenFactorX = AppGlobals.getLastCheckTime() * 1.0f / cupidHeartPositionMsgContent.width
                screenFactorY = AppGlobals.getStartTime() * 1.0f / cupidHeartPositionMsgContent.height
                StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
                StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
                StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
                StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
                StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
                StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
                StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
                StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
            } else {
                screenFactorY = 1.0f
            }
            StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
            StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
            StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
            StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", ""))
            // Each output is the centre times its factor, written as a double. A message width or
            // height of 0 makes the product infinite or NaN, which JSONObject.put rejects with
            // JSONException, so the method returns an empty string.
            gameConfigJson.put(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", "")),
                    (heartX * screenFactorX).toDouble())
            gameConfigJson.put(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""), StringDecryptor.decryptImageUrl("", "")),
                    (heartY * screenFactorY).toDouble())
            return gameConfigJson.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 打开订阅对话框
     */
    override fun openSubscriptionHostDialog() {
        // The watch presenter is used when both presenters exist. With neither, the call does
        // nothing.
        if (fra.anchorSubscriptionWatchPresenter != null) {
            fra.anchorSubscriptionWatchPresenter.showHostDialog()
        } else if (fra.anchorSubscriptionUpPresenter != null) {
            fra.anchorSubscriptionUpPresenter.showHostDialog()
        }
    }

    /**
     * 打开主播卡片
     */
    override fun openAnchorDialog(userId: String?) {

        // Posted to the main handler with no alive check, unlike onMonthlyPrivilege and
        // showYouTubeDialog.
        fra.mainHandler.post { fra.showAnchorCard(AnchorCardRequest.create(userId)) }
    }

    /**
     * weekly充值券数量变化
     */
    override fun weeklyRechargeCouponChanged(json: String?) {

        fra.mainHandler.post {
            val presenter = fra.weeklyChargePresenter
            // Null or empty json is skipped. optInt gives 0 for a missing key, which hides the
            // badge. Example: a count of 3 makes it visible with the text 3, while a count of 0
            // sets it to GONE.
            if (presenter != null && !TextUtils.isEmpty(json)) {
                try {
                    val count = JSONObject(json).optInt(StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""),
                            StringDecryptor.decryptImageUrl("", "")))
                    val couponView = presenter.numText
                    if (couponView != null) {
                        couponView.visibility = if (count > 0) View.VISIBLE else View.GONE
                        couponView.setAppText(count.toString())
                    }
                } catch (e: JSONException) {
                    // 解析失败时忽略
                }
            }
        }
    }

    override fun showYouTubeDialog() {

        fra.mainHandler.post {
            if (!fra.isActivityAlive) {
                return@post
            }
            // Both checks happen when the posted task runs. Without a YouTube presenter, no dialog
            // is shown.
            val presenter = fra.youTubeUpPresenter ?: return@post
            presenter.showVideoListDialog()
        }
    }

    override fun sendLocalPrivateMsg(text: String?) {
    }

    override fun closeLiveShowFloat(type: Int) {

        // Hosts and anchor sub-users get a short toast and no list. Only other viewers reach
        // openVideoListByType with the given type.
        if (fra.isHost || fra.isAnchorSubUser(AccountManager2.instance.getUserId())) {
            ToastUtils.showToastResId(AppGlobals.application,
                    R.string.anchor_sub_user_liveroom_unsupport, Toast.LENGTH_SHORT)
            return
        }
        fra.openVideoListByType(type)
    }

    override fun openH5Dialog(h5Info: String?) {
        // The layer flag is set before the dialog is shown, in the same order as openChatBoard and
        // openAvatarDialog.
        fra.hasNoLayer(true)
        fra.showH5Dialog(h5Info)
    }

    override fun openTarotResultShare(result: String?) {
        val shareDialog: LMDialogFragmentProxy = AIToolShareDialog(false, result)
        // Requires fra.mActivity to be a FragmentActivity, otherwise the cast throws
        // ClassCastException. The dialog is shown on its support fragment manager under a decoded
        // tag.
        shareDialog.showDialog((fra.mActivity as FragmentActivity).supportFragmentManager,
                StringDecoder.decode(StringDecryptor.decryptImageUrl("", ""),
                        StringDecryptor.decryptImageUrl("", "")))
    }

    override fun opensharelivepanel(fromType: Int, orientation: String?, shareImg: String?, l: String?, f: String?,
                           shareTarget: InviteTarget?) {
        fra.showShareLivePanel(shareTarget)
    }
}
