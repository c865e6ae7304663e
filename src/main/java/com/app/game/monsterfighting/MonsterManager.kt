/*
 * Manages the monster activities of one room and their entry views. A successful info-list result
 * replaces the monster list, and each activity's resource zip is reused or downloaded and unpacked
 * into a folder named by the MD5 of its URL. Once the resources are ready, the main-thread handler
 * builds an entry view and adds it to the layout host under group 16. Refresh and status-change
 * messages are applied on that handler to the matching activity's info, and the entry views are
 * rebound. Taps and weapon choices go to the listener, which every use casts to
 * ActPresenter.ActListener.
 */
package com.app.game.monsterfighting

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import base.chat.presenter.act.monster.listener.ActLayoutHost
import base.chat.presenter.act.monster.listener.LevelLimitDialogListener
import base.chat.presenter.act.monster.listener.ResultDialogListener
import base.live.account.manager.UserManager
import base.live.game.monster.ActInfoLoot
import base.live.game.monster.InfoManager
import base.live.game.monster.LevelLimitDialog
import base.live.game.monster.MonsterDownReaderListener
import base.live.game.monster.MonsterInfo
import base.live.game.monster.MonsterRequest
import base.live.game.monster.MonsterStatusListener
import base.live.layout.entry.LayoutEntry
import base.app.util.context.AppContextHolder
import base.app.util.common.AsyncResultCallback
import base.live.util.crypto.MD5Util
import base.live.util.download.DownloadTask
import base.live.util.download.FileDownloadManager

import com.app.common.http.HttpManager
import com.app.common.http.HttpMsg
import com.app.game.vidcon.ActivityCountDownView
import com.app.live.utils.CommonsSDK
import com.app.livesdk.R
import com.app.user.login.view.dialog.LoginGuideDialog
import com.app.view.FrescoImageWarpper
import com.ralviria.recordlib.service.util.KewlLiveLogger
import com.torrovex.video.chat.msgcontent.MonsterRefreshMsgContent
import com.torrovex.video.chat.msgcontent.MonsterStatusChangeMsgContent
import com.torrovex.video.chat.presenter.act.ActPresenter

import java.io.File
import java.util.ArrayList

/**
 * roomId is copied into the property in init and is sent with every weapon request.
 */
class MonsterManager(roomId: String?) : InfoManager.Listener {

    /**
     * Declares no members, yet every use casts it to ActPresenter.ActListener, so any other
     * implementation throws ClassCastException on those paths.
     */
    interface MonsterListener {
    }

    /** 用户是否参与活动 */
    var entered = false

    /**
     * Read only by the entry tap handler. While true, tapping a status 1 entry opens no monster
     * dialog and does not set entered.
     */
    var suspended = false

    var listener: MonsterListener? = null
    /**
     * Entries are added, removed and looked up under group 16. While this is null, ready resources
     * still build a view and start its countdown, but nothing is shown.
     */
    var layoutHost: ActLayoutHost? = null

    /** 房间ID */
    var roomId: String? = null

    /** 怪兽活动列表 */
    val monsters = ArrayList<InfoManager>()

    /**
     * Runs all UI work on the main looper. prepare sends what 1 with the InfoManager when the
     * resources are already on disk. Refresh and status messages are also posted here, so they run
     * on the same thread that creates entries.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // 资源已就绪，创建入口view并加入布局
            if (msg.what == 1) {
                // obj must be an InfoManager, or the cast throws.
                val info = msg.obj as InfoManager

                val view = createEntryView(info)
                layoutHost?.let {
                    // info must be non-null here. posX and posY place the entry, and actId keys
                    // it.
                    val mInfo = info.info!!
                    // 16 is the same group id passed to removeEntries and getEntryViews.
                    val entry = LayoutEntry(view, mInfo.posX, mInfo.posY, 16, mInfo.actId)
                    it.addEntry(entry)
                }
            }
        }

    }

    init {
        this.roomId = roomId
    }

    // 选择武器后请求接口
    fun chooseWeapon(activity: Activity?, tag: String?, loot: ActInfoLoot?, infoResult: MonsterInfo) {
        // A loot with a level limit blocks low-level users before any request. For example, with
        // levelLimit 10 and account level 7, any old dialog is dismissed, a new level-limit dialog
        // is shown, and the method returns.
        val levelLimit = loot?.levelLimit
        if (levelLimit != null) {
            if (UserManager.instance.getAccount().level < levelLimit.toLong().toInt()) {
                listener?.let {
                    it as ActPresenter.ActListener
                    it.presenter.levelLimitDialog?.dismiss()
                    val presenter = it.presenter
                    presenter.levelLimitDialog = LevelLimitDialog(presenter.context, LevelLimitDialogListener(it))
                    it.presenter.levelLimitDialog?.show()
                }
                return
            }
        }

        // The guest check runs only after the level check passes. A guest sees the login guide and
        // no request is sent.
        if (UserManager.instance.isGuest()) {
            LoginGuideDialog.show(activity, "")
            return
        }

        listener?.let {
            it as ActPresenter.ActListener
            // Loading is shown before the request. The callback hides it on both the success and
            // the failure branch.
            it.presenter.bottomOperatorView.showLoading()
        }

        val callback = object : AsyncResultCallback {

            // Success means result 1 with a String body. That raw string goes to onWeaponChosen on
            // the presenter's uiHandler, together with the activity info and loot.
            override fun onResult(i: Int, o: Any?) {
                if (i == 1 && o != null && o is String) {
                    listener?.let { l ->
                        l as ActPresenter.ActListener
                        l.presenter.uiHandler.post {
                            l.onWeaponChosen(o, infoResult, loot)
                        }
                    }
                } else {
                    KewlLiveLogger.log("choose weapon fail, result"
                            + i + ", info:" + o)
                }

                // Posted to this class's main-thread handler, so the loading view is hidden on the
                // UI thread whatever thread delivers the callback.
                handler.post {
                    listener?.let {
                        it as ActPresenter.ActListener
                        it.presenter.bottomOperatorView.hideLoading()
                    }
                }
            }
        }
        // The loot id is null when no loot was chosen. The callback above receives the outcome.
        val msg: HttpMsg = MonsterRequest(
                roomId,
                infoResult.actId,
                UserManager.instance.userId(),
                loot?.id,
                infoResult.mId,
                callback)
        // The caller's tag is attached to the message before it is sent.
        msg.tag = tag
        HttpManager.getInstance().send(msg)
    }

    /**
     * 收到活动信息
     * @param result
     * @param msgContent
     */
    override fun onInfoListReceived(result: Int, msgContent: Any?) {
        // Only result 1 with an ArrayList changes state. Any other result leaves the current list
        // and entries in place.
        if (result == 1 && msgContent != null && msgContent is ArrayList<*>) {

            // Old entries are removed first so views of dropped activities do not linger. Views
            // for the new list arrive later, through the handler.
            layoutHost?.removeEntries(16)

            monsters.clear()
            for (info in msgContent) {
                // Each element is cast to MonsterInfo?, so a list holding other types throws here.
                monsters.add(InfoManager(info as MonsterInfo?, this))
            }

            // 检测、下载怪兽素材
            for (infoManager in monsters) {
                // For already-downloaded resources this sends the handler message at once.
                // Otherwise it queues a download.
                prepare(infoManager)

                val info = infoManager?.info
                val loot = info?.loot
                // Atmosphere images of every loot are prefetched so they are cached before they
                // are displayed.
                loot?.forEach {
                    val atmosphere = it?.atmosphere
                    if (!TextUtils.isEmpty(atmosphere)) {
                        CommonsSDK.prefetchImage(atmosphere, null)
                    }
                }
            }
        }
    }


    /**
     * 怪兽刷新消息
     * @param msgContent
     */
    fun onRefreshMsg(msgContent: MonsterRefreshMsgContent?) {
        // A null message is logged and dropped without touching state.
        if (msgContent == null) {
            KewlLiveLogger.log("Receive MonsterRefreshMsgContent is null!")
            return
        }
        "收到刷新剩余值的融云消息，MonsterRefreshMsgContent: $msgContent"

        // Matching and mutation run on the main handler, the same thread that reads monsters when
        // entries are created and tapped.
        handler.post(object : Runnable {
            override fun run() {

                val msg = msgContent
                for (info in monsters) {
                    val mInfo = info.info

                    // A refresh applies only when actId, status and level all equal the info's.
                    // For example, info status 1 level 2 against a message with status 1 level 3
                    // does not match, and the loop moves on.
                    if (TextUtils.equals(mInfo?.actId, msg.act_id) && mInfo != null
                            && mInfo.status == msg.m_status && mInfo.level == msg.level) {
                        mInfo.volumeLeft = msg.volume_left
                        mInfo.volumeTotal = msg.volume_total
                        mInfo.status = msg.m_status
                        // false makes bindViewHolder do a full rebind, so the progress bar and
                        // value text show the new volumes.
                        refreshViews(mInfo, false)
                        // The first match ends the run, so later activities with the same id are
                        // not touched.
                        return
                    } else {
                        val result = StringBuilder()
                                .append("MonsterRefreshMsgContent 跟当前状态匹配不上，忽略刷新, ")
                        result.append("info.status=").append(mInfo?.status).append(", ")
                                .append("msg.status=").append(msg.m_status).append(", ")
                                .append("info.level=").append(mInfo?.level).append(", ")
                                .append("msg.level=").append(msg.level)
                        result.toString()
                    }
                }

                // Reached only when no activity matched.
                KewlLiveLogger.log("Receive MonsterRefreshMsgContent, but No matching activity")
            }
        })


    }

    /**
     * 怪兽状态(开始，结束等)
     * @param msgContent
     */
    fun onStatusChangeMsg(msgContent: MonsterStatusChangeMsgContent?) {
        if (msgContent == null) {
            KewlLiveLogger.log("Receive MonsterStatusChangeMsgContent is null!")
            return
        }
        ("收到状态改变的融云消息，MonsterStatusChangeMsgContent: $msgContent")

        KewlLiveLogger.log("Receive MonsterStatusChangeMsgContent msg:" + msgContent.toString())

        handler.post(object : Runnable {
            override fun run() {

                val msg = msgContent

                for (info in monsters) {
                    val mInfo = info.info

                    // The first activity with the same actId handles the message, and the run then
                    // returns even if the message is ignored.
                    if (mInfo != null && TextUtils.equals(mInfo.actId, msg.act_id)) {
                        // The level must be non-null. A message with a lower level than the stored
                        // one is dropped, for example stored level 3 against a message at level 2.
                        if (shouldIgnoreMsg(mInfo.level!!, mInfo.status, msg.level,
                                        msg.m_status, "receive MonsterStatusChangeMsgContent")) {
                            return
                        }
                        // 保存更新后的信息
                        if (msg.m_status == 3) {
                            mInfo.status = 2
                        } else {
                            mInfo.status = msg.m_status
                        }
                        mInfo.actId = msg.act_id
                        mInfo.mId = msg.m_id
                        mInfo.volumeLeft = msg.volume_left
                        mInfo.volumeTotal = msg.volume_total
                        mInfo.leftShowTime = msg.left_show_time
                        mInfo.monsterResTag = msg.monster_res_tag
                        mInfo.level = msg.level

                        // The rebind happens before the status side effects, so the entry already
                        // shows the new values when dialogs open.
                        refreshViews(mInfo, false)

                        when (msg.m_status) {
                            1 -> {
                                // Status 1 restarts this activity's countdown.
                                info.startCountDown()
                            }
                            2 -> {
                                // The result dialog appears only if the user entered by tapping a
                                // status 1 entry. It replaces any earlier result dialog and
                                // carries this activity's reward.
                                if (entered) {
                                    listener?.let {
                                        val drop = mInfo.reward
                                        it as ActPresenter.ActListener
                                        it.presenter.resetMonsterState()
                                        it.presenter.releaseMonsterViews()
                                        it.presenter.resultDialog?.dismiss()
                                        val presenter = it.presenter
                                        presenter.resultDialog = MonsterStatusListener(drop, presenter.context,
                                                ResultDialogListener(it))
                                        it.presenter.resultDialog?.show()
                                    }
                                }
                            }
                            3 -> {
                                // Status 3 releases the monster views and resets state whether or
                                // not the user entered, and shows no dialog.
                                listener?.let {
                                    it as ActPresenter.ActListener
                                    it.presenter.releaseMonsterViews()
                                    it.presenter.resetMonsterState()
                                }
                            }
                        }
                        return
                    }
                }

                KewlLiveLogger.log("Receive MonsterStatusChangeMsgContent, but No matching activity")
            }
        })

    }

    /**
     * Returns true only when the stored level is greater than the message level. The status
     * arguments do not affect the result. For example, 4 against 4 gives false, and 5 against 4
     * gives true.
     */
    fun shouldIgnoreMsg(infoLevel: Int, infoMStauts: Int, msgLevel: Int,
                        msgMStatus: Int, logFlag: String): Boolean {
        var result = false

        val sb = StringBuilder()
        sb.append("infoLevel=\$").append(infoLevel).append(", ")
                .append("infoMStauts=\$").append(infoMStauts).append(", ")
                .append("msgLevel=\$").append(msgLevel).append(", ")
                .append("msgMStatus=\$").append(msgMStatus).append(", ")
                .append("logFlag=\$").append(logFlag).toString()

        if (infoLevel > msgLevel) {
            result = true
            KewlLiveLogger.log(logFlag + ", but level is smaller than current, so ignore the msg." +
                    "currentLevel:" + infoLevel + ", msgLevel:" + msgLevel)
        }

        return result
    }


    /**
     * With refreshOnly and status 1, only the countdown text is updated. Every other case does a
     * full bind: actId, icon, progress and click listener. So refreshOnly with status 2 still
     * rebinds fully.
     */
    fun bindViewHolder(activityInfo: MonsterInfo?, holder: EnterViewHolder, refreshOnly: Boolean) {
        if (activityInfo == null) {
            return
        }
        if (refreshOnly && activityInfo.status == 1) {
            holder.rank?.setText(formatTime(activityInfo.leftShowTime))
            return
        } else if (!refreshOnly) {
            val sb = StringBuilder()
            sb.append("bindViewHolder, 刷新入口view，info:").append(activityInfo.toString())
            sb.toString()
        }

        holder.actId = activityInfo.actId
        // Status 1 shows the countdown and the icon "entrance" plus monsterResTag plus ".png". Any
        // other status hides the countdown and uses the fixed entrancenormal.png from the same
        // resource folder.
        if (activityInfo.status == 1) {
            holder.rank?.visibility = View.VISIBLE
            holder.rank?.setText(formatTime(activityInfo.leftShowTime))

            val iconPath = getFileUri("entrance", activityInfo.monsterResTag, activityInfo, ".png")
            holder.icon?.displayImage(iconPath, 0)
        } else {
            holder.rank?.visibility = View.GONE

            val f = getOutputUri("entrancenormal.png", activityInfo)
            holder.icon?.displayImage(f, 0)
        }

        // The progress bar shows an integer percent. For example, 37 left of 120 gives 3700 / 120
        // = 30. A total of 0 or less hides the progress block, so the division runs only with a
        // positive total.
        if (activityInfo.volumeTotal > 0) {
            holder.progressLayout?.visibility = View.VISIBLE
            holder.progress?.progress = activityInfo.volumeLeft.toInt() * 100 / activityInfo.volumeTotal.toInt()
            holder.progress?.max = 100

            // The text shows the raw counts, such as "37/120".
            holder.value?.text = "${activityInfo.volumeLeft}/${activityInfo.volumeTotal}"
        } else {
            holder.progressLayout?.visibility = View.GONE
        }

        // A fresh listener is set on every full bind. It acts on the holder stored in the root's
        // tag, not on the info bound here.
        holder.root?.setOnClickListener(object : View.OnClickListener {
            private fun enter(obj: Any?) {
                obj as EnterViewHolder
                // The current info is looked up by actId at tap time, so the status used is the
                // latest one applied by the message handlers.
                for (infoManager in monsters) {
                    val matched = infoManager?.info?.actId?.equals(obj.actId)
                    if (matched == true) {
                        val info = infoManager?.info
                        when (info?.status) {
                            // While suspended, a status 1 tap only re-shows the act dialog if it
                            // is hidden. Otherwise it opens the monster dialog and marks the user
                            // as entered.
                            1 -> if (suspended) {
                                listener?.let {
                                    it as ActPresenter.ActListener
                                    val fragment: DialogFragment? = it.presenter.actDialogFragment
                                    if (fragment != null && fragment.dialog != null &&
                                            !fragment.dialog!!.isShowing) {
                                        fragment.dialog!!.show()
                                    }
                                }
                            } else {
                                listener?.let {
                                    it as ActPresenter.ActListener
                                    it.openMonsterDialog(info!!)
                                }

                                entered = true
                            }
                            // For status 2 or 3, the bottom operator is told the lottery ended,
                            // with the reward id or null when there is no reward.
                            2, 3 -> {
                                listener?.let {
                                    it as ActPresenter.ActListener
                                    val drop = info?.reward
                                    it.presenter.bottomOperatorView.onLotteryEnd(
                                            if (drop == null) null else drop.id, true, false)
                                }
                            }
                        }
                    }
                }
            }

            override fun onClick(v: View) {
                // v is the inflated root, whose tag createEntryView set to its EnterViewHolder.
                enter(v.tag)
            }
        })
    }


    /**
     * Rebinds every entry view in group 16 whose first child's tag is a holder with the same
     * actId. infoUpdate is passed on as refreshOnly.
     */
    fun refreshViews(info: MonsterInfo?, infoUpdate: Boolean) {

        val list = layoutHost?.getEntryViews(16)
        if (list == null || list.isEmpty() || info == null) {
            return
        }

        val size = list.size
        for (idx in 0 until size) {
            // Each entry view is expected to be a ViewGroup that wraps the inflated entry layout
            // as its first child.
            val vp = list[idx] as ViewGroup
            if (vp.getChildCount() >= 1) {
                val child = vp.getChildAt(0)
                if (child.tag is EnterViewHolder) {
                    val holder = child.tag as EnterViewHolder
                    val matched = info.actId?.equals(holder.actId)
                    if (matched!!) {
                        bindViewHolder(info, holder, infoUpdate)
                    }
                }
            }
        }
    }


    // 检测并下载活动资源
    private fun prepare(infoManager: InfoManager?) {
        if (infoManager == null) {
            KewlLiveLogger.log("[MonsterManager] prepare to downlod, but infoManager obj == null, failed and do nothing!")
            return
        }

        // Without a zip URL no folder can be derived, so nothing is downloaded and no entry is
        // ever created.
        val info = infoManager.info
        if (TextUtils.isEmpty(info?.zipUrl)) {
            KewlLiveLogger.log("[MonsterManager] prepare to downlod, but zipUrl is empty, failed and do nothing!")
            return
        }

        // The folder is the product storage folder plus the MD5 of the zip URL, so the same URL
        // always maps to the same folder.
        val outputPath = getResourceDir(info?.zipUrl)
        if (TextUtils.isEmpty(outputPath)) {
            KewlLiveLogger.log("[MonsterManager] prepare to downlod, but getOutputFilePath empty, failed and do nothing!")
            return
        }

        val url = info?.zipUrl
        // 输出目录不能是文件
        val rootDir = File(outputPath)
        if (rootDir.isFile) {
            KewlLiveLogger.log("[MonsterManager] prepare to downlod, but rootDir is file but not folder, failed and do nothing!")
            return
        }
        // Any task already queued for this folder is removed first, so repeated info lists do not
        // run parallel downloads into one folder.
        if (FileDownloadManager.Holder.INSTANCE.containsTask(getResourceDir(info?.zipUrl))) {
            FileDownloadManager.Holder.INSTANCE.removeTask(info?.zipUrl, "guide", null,
                    getResourceDir(info?.zipUrl))
        }
        // getResourceDir already names the folder by this hash, so the name test matches and a
        // non-empty folder counts as downloaded.
        val readyTag = MD5Util.getMD5String(url)
        val subFiles = rootDir.list()
        if (subFiles != null && !subFiles.isEmpty() &&
                TextUtils.equals(readyTag, rootDir.name)) {
            KewlLiveLogger.log("[MonsterManager] the resource had downloaded, do not downlad and going on!")
            // Sends the ready message straight away, so the entry is created on the next main-loop
            // pass.
            handler.obtainMessage(1, infoManager).sendToTarget()
            return
        }

        KewlLiveLogger.log("[MonsterManager] start download resource files.")

        // The download listener receives this manager and the InfoManager, so it is the one that
        // continues once the download finishes.
        val listener = MonsterDownReaderListener(this, infoManager)

        // The download checks MD5 when finished, retries 3 times, unzips into the resource folder
        // and deletes the zip. Its product name matches the one getResourceDir uses for storage.
        val param = DownloadTask.Builder(url)
        param.outputFilePath = getResourceDir(info?.zipUrl)
        param.md5OnFinish = true
        param.retryCount = 3
        param.autoUnzipOnSuccess = true
        param.deleteZipOnSuccess = true
        param.product = "monsterFightingRes"
        val task = DownloadTask(param)
        FileDownloadManager.Holder.INSTANCE
                .enqueue(task, listener)
    }

    /**
     * Called from the handler on the main thread. It inflates the entry, stores the holder in the
     * root tag, binds it fully and starts the countdown.
     */
    private fun createEntryView(infoManager: InfoManager): View {
        val layout = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.monster_enter_layout,
                null as ViewGroup?)

        val icon = layout.findViewById<View>(R.id.monster_enter_icon) as FrescoImageWarpper
        val rank = layout.findViewById<View>(R.id.monster_enter_rank) as TextView
        val progressLayout = layout
                .findViewById<View>(R.id.monster_enter_progress_layout) as View
        val progress = layout.findViewById<View>(R.id.monster_enter_progress) as ProgressBar
        val value = layout.findViewById<View>(R.id.monster_enter_value) as TextView

        val holder = EnterViewHolder()
        holder.let {
            it.root = layout
            it.icon = icon
            it.rank = rank
            it.progressLayout = progressLayout
            it.progress = progress
            it.value = value
        }
        // refreshViews and the click handler both find the holder through this tag.
        layout.tag = holder

        val info = infoManager.info
        bindViewHolder(info, holder, false)

        // The countdown starts as soon as the view exists, even when no layout host will show it.
        infoManager.startCountDown()
        return layout
    }

    /**
     * Caches the views of one entry plus the actId it currently shows, so rebinding and taps avoid
     * repeated lookups.
     */
    class EnterViewHolder {
        var actId: String? = null

        var root: View? = null
        var icon: FrescoImageWarpper? = null
        var rank: TextView? = null
        var progressLayout: View? = null
        var progress: ProgressBar? = null
        var value: TextView? = null
    }

    companion object {

        /**
         * Every resource file resolves inside the folder derived from the activity's zip URL.
         */
        fun getFile(fileName: String, info: MonsterInfo?): File {
            return File("${getResourceDir(info?.zipUrl)}${File.separator}${File.separator}$fileName")
        }

        /**
         * Returns a file URI string that the image view can load directly.
         */
        fun getOutputUri(fileName: String, activityInfo: MonsterInfo?): String? {
            val uri = Uri.fromFile(getFile(fileName, activityInfo))
            return uri?.toString()
        }

        /**
         * The file name is a plain concatenation. For example, "entrance", tag "a" and ".png" give
         * "entrancea.png", and a null tag puts the text "null" into the name.
         */
        fun getFileUri(preString: String, resTag: String?, activityInfo: MonsterInfo?, fileType: String): String? {
            val uri = Uri.fromFile(getFile("$preString$resTag$fileType", activityInfo))
            return uri?.toString()
        }

        fun getWebpFile(preString: String, resTag: String?, activityInfo: MonsterInfo?): File {
            return getFile("$preString$resTag.webp", activityInfo)
        }

        /**
         * Shared by prepare and every file lookup, so downloads and reads agree on the folder.
         */
        fun getResourceDir(zipUrl: String?): String {
            val md5 = MD5Util.getMD5String(zipUrl)
            return "${FileDownloadManager.getStorage().getProductDir("monsterFightingRes", true)}${File.separator}$md5"
        }

        /**
         * Splits seconds through milliseconds into hours, minutes and seconds. For example, 3725
         * gives 3725000 ms, so h is 1, m is 2 and s is 5.
         */
        fun formatTime(seconds: Long): String {
            val mi = 1000 * seconds
            val h = mi / (1000 * 60 * 60)
            val m = (mi - h * (1000 * 60 * 60)) / (60 * 1000)
            val s = (mi - h * (1000 * 60 * 60) - m * (1000 * 60)) / 1000
            return ActivityCountDownView.formatHHMMSS(h, m, s)
        }
    }

}
