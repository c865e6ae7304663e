/*
 * Runs a guild live room's channel-switch flow on the main thread. EventBus delivers
 * GuildChannelMsgContent events to onEventMainThread, which shows host dialogs or audience notices
 * and, for the audience, stores the next video in videoDataInfo and posts pendingTask after a
 * delay. startExpireTimer runs a countdown; when it finishes, it sends a GuildRoomExceptionMessage
 * whose result returns through ResultRouter. The constructor registers with EventBus and creates
 * the handler, so destroy must be called to unregister, cancel the timer and drop queued
 * callbacks.
 */
package com.torrovex.video.chat.guild.live

import com.app.user.account.`SessionManager$BaseSessionHttpMsg2`

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.app.common.http.HttpClient
import com.app.common.resource.ResourceManager
import com.torrovex.video.chat.guild.GuildChannelMsgContent
import com.app.live.StringDecryptor
import com.app.live.activity.VideoDataInfo
import com.app.live.utils.ObfuscatedStrings
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import com.app.user.account.SessionManager
import com.app.util.CountDownTimerBase
import com.torrovex.video.chat.guild.GuildLiveInfo
import com.torrovex.video.chat.guild.GuildNextLiveInfo
import de.greenrobot.event.EventBus
import app.dispatch2.ResultRouter
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

class GuildChannelPresenter(
    view: `GuildChannelContract$View`?,
    val isHost: Boolean,
    vid: String?,
    liveUid: String?,
    guildName: String?
) : `GuildChannelContract$Presenter` {
    /**
     * Held weakly so the presenter does not keep the view alive; destroy clears it and sets it to
     * null.
     */
    var viewRef: WeakReference<`GuildChannelContract$View`>? = null
    var handler: Handler? = null
    /**
     * One reusable Runnable with action 0, so removeCallbacks in scheduleNextVideo cancels an
     * earlier switch before a new one is posted.
     */
    val pendingTask = GuildChannelTask(this, 0)
    var pendingExpire = false
    /**
     * Built by scheduleNextVideo and amended with union room JSON by type 2 messages;
     * GuildChannelTask reads it when it runs.
     */
    var videoDataInfo: VideoDataInfo? = null
    var expireTimer: CountDownTimerBase? = null
    var vid: String
    var liveUid: String
    var guildName: String? = ""

    var roomInfo: GuildLiveInfo? = null

    override fun addView(view: Any?) {}
    override fun removeView(view: Any?) {}
    override fun clearViews() {}
    /**
     * Unregistering first stops new events from arriving while the view and handler are torn down;
     * removeCallbacksAndMessages(null) also drops a pending next-video task.
     */
    override fun destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (viewRef != null) {
            viewRef!!.clear()
            viewRef = null
        }
        if (expireTimer != null) {
            expireTimer!!.cancel()
            expireTimer = null
        }
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Callers rely on the view still being attached; a null or cleared reference makes the cast
     * throw instead of returning null.
     */
    override fun getView(): `GuildChannelContract$View` {
        val view = if (viewRef != null && viewRef!!.get() != null) viewRef!!.get()!! else null
        return view as `GuildChannelContract$View`
    }

    override fun init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Bound to the main looper so delayed tasks run on the UI thread, the same thread as
        // onEventMainThread.
        handler = Handler(Looper.getMainLooper())
    }

    /**
     * A null or empty vid returns before the earlier task is cancelled, so a previously scheduled
     * switch still fires. Example: seconds 3 posts pendingTask 3000 ms later.
     */
    fun scheduleNextVideo(seconds: Long, vid: String?, cover: String?) {
        if (TextUtils.isEmpty(vid)) {
            return
        }
        handler?.removeCallbacks(pendingTask)
        // Replaces any earlier info, so a later type 2 message amends this new video rather than
        // the old one.
        videoDataInfo = VideoDataInfo("").apply {
            videoDataInfoProxy.access_vid(vid, 2)
            videoDataInfoProxy.access_videocapture(cover, 2)
            build()
        }
        handler?.postDelayed(pendingTask, seconds * 1000)
    }

    /**
     * A negative value is ignored, but zero still starts a timer. Any running countdown is
     * cancelled first, so only one is live at a time.
     */
    fun startExpireTimer(expireSeconds: Long) {
        if (expireSeconds < 0) {
            return
        }
        if (expireTimer != null) {
            expireTimer!!.cancel()
            expireTimer = null
        }
        // 延长5到10秒
        val second = expireSeconds + (5 + Math.random() * 5).toLong()
        val timer = object : CountDownTimerBase(second * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Nothing is sent unless roomInfo has been set; the response returns to this
                // presenter through ResultRouter code 27.
                if (roomInfo != null) {
                    val userId = AccountManager2.instance.userId
                    val roomExceptionMessage = GuildRoomExceptionMessage(userId, vid, liveUid, roomInfo?.name,
                            roomInfo?.cover, roomInfo?.description)
                    roomExceptionMessage.setCallback(ResultRouter(this@GuildChannelPresenter, 27))
                    HttpClient.send(roomExceptionMessage)
                }
            }
        }
        expireTimer = timer
        timer.start()
    }

    @Throws(JSONException::class)
    fun onEventMainThread(msg: GuildChannelMsgContent?) {
        if (msg == null) {
            return
        }
        // The change has taken effect, so any countdown still running is no longer needed.
        if (msg.expireTime == 0) {
            pendingExpire = false
            if (expireTimer != null) {
                expireTimer!!.cancel()
                expireTimer = null
            }
            if (msg.type == 1) {
                if (isHost) {
                    getView().onGuildChannelDialog(ResourceManager.getInstance().getString(R.string.guild_room_host_leaving_tip))
                } else {
                    // The audience switches after the message's randomSecond delay.
                    scheduleNextVideo(msg.randomSecond.toLong(), msg.vid, msg.cover)
                }
            } else if (msg.type == 2) {
                if (isHost) {
                    getView().onGuildChannelDialog(ResourceManager.getInstance().getString(R.string.guild_room_host_coming_tip))
                } else {
                    // The union room JSON defaults a missing vid and unionId to empty strings.
                    val jsonObject = JSONObject()
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msg.vid ?: "")
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msg.unionId ?: "")
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "")
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msg.menuTime)
                    // 0 when the admin list exists and does not contain the current user, otherwise 1
                    jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), if (msg.adminUids != null && msg.adminUids.indexOf(AccountManager2.instance.userId) == -1) 0 else 1)
                    val unionRoom = jsonObject.toString()
                    videoDataInfo?.setUnion_room(unionRoom)
                    videoDataInfo?.videoDataInfoProxy?.access_union_room(unionRoom, 2)
                    // The built result replaces the stored info; if no next video was scheduled,
                    // videoDataInfo stays null and only the notices are shown.
                    videoDataInfo = if (videoDataInfo != null) videoDataInfo!!.build() else null
                    getView().onGuildChannelManagerNotice()
                    getView().onGuildChannelNotification(ResourceManager.getInstance().formatString(R.string.guild_room_audience_switch_tip, msg.name))
                }
            }
        } else if (msg.expireTime > 0) {
            if (msg.type == 1) {
                if (isHost) {
                    getView().onGuildChannelDialog(ResourceManager.getInstance().formatString(R.string.guild_room_host_ready_leave_tip, msg.expireTime / 60))
                } else {
                    getView().onGuildChannelNotification(ResourceManager.getInstance().formatString(R.string.guild_room_audience_ready_tip, guildName, msg.expireTime / 60, msg.name))
                }
            } else if (msg.type == 2) {
                // A coming-host notice with a positive expireTime goes only to the host; the
                // audience gets nothing.
                if (isHost) {
                    getView().onGuildChannelDialog(ResourceManager.getInstance().formatString(R.string.guild_room_host_ready_come_tip, msg.expireTime / 60))
                }
            }
        }
    }

    /**
     * A GET request; null constructor fields are sent as empty strings, and tuid is always
     * present.
     */
    private class GuildRoomExceptionMessage(private val tuid: String, private val vid: String?, private val live_uid: String?, private val union_id: String?, private val index: String?, private val date: String?) : `SessionManager$BaseSessionHttpMsg2`(true) {

        override fun getBaseUrl(): String { return android.support.v4.media.a_2.C(ObfuscatedStrings.getApiHost(), "") }
        override fun getPostTextParam(): String? { return null }
        override fun getGetTextParam(): Map<String, String> {
            val param: MutableMap<String, String> = HashMap()
            param[StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))] = tuid
            param[StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))] = if (vid == null) "" else vid
            param[StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))] = if (live_uid == null) "" else live_uid
            param[StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))] = if (union_id == null) "" else union_id
            param[StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))] = if (index == null) "" else index
            param[StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))] = date ?: ""
            return param
        }

        /**
         * Returns 1 and sets the parsed GuildNextLiveInfo as the result only when the status field
         * matches the expected value. A JSON error is printed and, like any other status, yields
         * 2.
         */
        override fun onRawResultContent(sResult: String): Int {
            try {
                val jsonObject = JSONObject(sResult)
                val ret = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                if (ret == StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) {
                    setResultObject(GuildNextLiveInfo.parse(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))))
                    return 1
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return 2
        }
    }

    /**
     * Comes after all property declarations, so those fields are already set. Nulls become empty
     * strings, and init() registers with EventBus and creates the handler, so the presenter is
     * live once constructed.
     */
    init {
        viewRef = WeakReference(view)
        this.vid = vid ?: ""
        this.liveUid = liveUid ?: ""
        this.guildName = guildName ?: ""
        init()
    }
}
