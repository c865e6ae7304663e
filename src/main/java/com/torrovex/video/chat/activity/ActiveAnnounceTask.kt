/*
 * Turns a list of active announcement results into notice boards inside the chat fragment's notice
 * manager. It acts only when the host is alive, the fragment is added, the pair's type is 1, its
 * payload is a list, and either the video is online or the fragment is a ChatFraUplive. The
 * manager's shownFlag turns any later list into a no-op. For each active item it preloads the item
 * URL, builds a board, wires the board's views, and then either starts a countdown, entrance
 * update and delayed fade or hides the board. Every board built this way is added to the manager's
 * items.
 */
package com.torrovex.video.chat.activity

import android.animation.ValueAnimator
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.AppGlobals
import com.app.common.webview.WebViewPreLoadState
import com.app.common.webview.WebViewUtil
import org.json.JSONObject
import com.app.game.newluckyturnplate.view.AnimatorUpdateHandler
import com.app.game.notice.NoticeBoard
import com.app.game.notice.NoticeClickListener
import com.app.game.notice.NoticeBoardShowVoiceAdListener
import com.app.game.voice.message.`AcitveAnnounceMessage$Result` as Result
import com.app.live.utils.AppHelper
import com.app.livesdk.R
import com.app.view.FrescoImageWarpper
import com.app.view.utils.ViewOrderItem
import com.torrovex.video.chat.bonus.LimitedTimeCountdownView
import com.torrovex.video.chat.presenter.act.ActPresenter
import kotlin.jvm.internal.Ref

class ActiveAnnounceTask(
    private val base: ChatFraBase,
    private val pair: Pair<*, *>,
    private val hashMap: HashMap<*, *>?,
) : Runnable {
    override fun run() {
        // Bail out when the host is gone, since the work below inflates views and touches the
        // fragment.
        if (!base.isActivityAlive()) return
        val noticeManager = base.noticeManager ?: return

        val activity: Fragment? = noticeManager.chatSdk
        // The cast assumes the pair's first element is an Int; any other type throws
        // ClassCastException here.
        val type = pair.first as Int
        val result = pair.second
        if (activity != null && activity.isAdded() && type == 1 && result is List<*>) {
            val infoTemp = noticeManager.videoInfo
            // A viewer needs the video info to report online, while a ChatFraUplive host passes
            // without that check.
            if ((infoTemp != null && infoTemp.isOnline()) || activity is ChatFraUplive) {
                // Only the first announce list is shown
                if (noticeManager.shownFlag.getAndSet(true)) return

                // Clearing the list first means items only ever holds boards from this one list.
                noticeManager.items.clear()

                val ruleStub = noticeManager.ruleStub
                if (ruleStub != null) {
                    // The views inflated from the two stubs are handed to the featured board's
                    // constructor below, where the countdown and background views are looked up.
                    noticeManager.bountyView = ruleStub.inflate()
                }

                val bountyStub = noticeManager.bountyStub
                if (bountyStub != null) {
                    noticeManager.ruleView = bountyStub.inflate()
                }

                val presenter = noticeManager.presenter
                // Entrance 14 is removed up front; boards with a positive showDuration send a new
                // ViewOrderItem built with 14 through updateEntrance below.
                if (presenter != null) {
                    (presenter as ActPresenter).removeEntranceById(14)
                }

                // Unchecked cast: elements are read as Result, and null entries are allowed for
                // because the loop checks them.
                val resultList = result as ArrayList<Result?>
                var hasFeatured = false

                for (i in 0 until resultList.size) {
                    val itemTemp = resultList[i]
                    // Null items and items whose actState is false get no preload and no board.
                    if (itemTemp == null || !itemTemp.actState) continue

                    WebViewPreLoadState.getInstance().preload(itemTemp.url)
                    val view = LayoutInflater.from(AppGlobals.application.applicationContext)
                        .inflate(R.layout.voice_ad_item, null)

                    var noticeBoard: NoticeBoard? = null
                    // Only the first item without supportMore becomes the visible featured board,
                    // built with the container and stub views. Later items of that kind leave
                    // noticeBoard null and are skipped. For example, supportMore flags [false,
                    // true, false] give a visible board, a hidden board and nothing.
                    if (!itemTemp.supportMore) {
                        if (!hasFeatured) {
                            noticeBoard = NoticeBoard(
                                noticeManager.container,
                                view,
                                noticeManager.bountyView,
                                noticeManager.ruleView,
                                noticeManager.chatSdk,
                                noticeManager.operationListener,
                                noticeManager.presenter,
                                hashMap as HashMap<Int, JSONObject>?
                            )
                            noticeBoard.visible = true
                            hasFeatured = true
                        }
                    } else {
                        // Items with supportMore get the shorter constructor, with no container or
                        // stub views, and start hidden.
                        noticeBoard = NoticeBoard(
                            view,
                            noticeManager.chatSdk,
                            noticeManager.operationListener,
                            noticeManager.presenter,
                            hashMap as HashMap<Int, JSONObject>?
                        )
                        noticeBoard.visible = false
                    }

                    if (noticeBoard != null) {
                        noticeBoard.announceMessage = itemTemp

                        // root is asserted non-null; findViewById returns null for an id missing
                        // from the layout, so any of these fields can stay null.
                        val baseView = noticeBoard.root
                        val groupText = baseView!!.findViewById<TextView?>(R.id.notice_group)
                        noticeBoard.titleView = groupText

                        val rankText = baseView.findViewById<TextView?>(R.id.notice_rank)
                        noticeBoard.countView = rankText

                        val detailText = baseView.findViewById<TextView?>(R.id.notice_value)
                        noticeBoard.timeView = detailText

                        val roundProgressLayout = baseView.findViewById<FrameLayout?>(R.id.progress_layout)
                        noticeBoard.progressContainer = roundProgressLayout

                        val roundProgressBar = baseView.findViewById<ProgressBar?>(R.id.notice_progress)
                        noticeBoard.progressBar = roundProgressBar

                        val iconImg = baseView.findViewById<FrescoImageWarpper?>(R.id.notice_img)
                        noticeBoard.avatarImage = iconImg

                        // The badge and countdown wiring runs only for boards that have a
                        // ruleView, which the featured constructor receives from the manager.
                        if (noticeBoard.ruleView != null) {
                            val bottomBgImg = noticeBoard.ruleView!!.findViewById<FrescoImageWarpper?>(R.id.bg_countdown)
                            noticeBoard.badgeImage = bottomBgImg

                            val countdown = noticeBoard.bountyView!!.findViewById<LimitedTimeCountdownView?>(R.id.limited_time_countdown)
                            noticeBoard.countdownView = countdown
                            countdown!!.setCountdownTimerListener(androidx.core.view.inputmethod.a_2(noticeBoard, 14))
                            if (noticeBoard.countdownView != null) {
                                noticeBoard.countdownView!!.setRootBoardView(baseView)
                            }
                            if (noticeBoard.countdownView != null) {
                                noticeBoard.countdownView!!.setViewCallBack(noticeBoard.presenter)
                            }
                        }

                        // Held in a shared reference because the click listener reads it
                        val actUrl = Ref.ObjectRef<String?>()
                        actUrl.element = noticeBoard.announceMessage?.url
                        val actId = noticeBoard.announceMessage?.actId
                        val iconUrl = noticeBoard.announceMessage?.imagePath
                        val imageLoadInfo = noticeBoard.announceMessage?.showTime
                        val entryType = noticeBoard.announceMessage?.sort
                        val imGroupName = noticeBoard.announceMessage?.channelName
                        // The formatted URL replaces the raw one in the shared reference, so
                        // onGetActivityInfo and the click listener both get the formatted value.
                        actUrl.element = AppHelper.appendFormattedLog(actUrl.element, "", "")

                        // A positive showDuration, in seconds, makes the board live; a null, zero
                        // or negative value takes the else branch, which hides the board and
                        // removes its entrance by actId.
                        if (noticeBoard.announceMessage?.showDuration != null && noticeBoard.announceMessage?.showDuration!! > 0) {
                            var isFullScreen = false
                            // Only fullScreen equal to 1 counts as full screen; the flag goes to
                            // both the activity-info callback and the click listener.
                            if (noticeBoard.announceMessage != null && noticeBoard.announceMessage?.fullScreen == 1) {
                                isFullScreen = true
                            }

                            if (noticeBoard.countdownView != null) {
                                // When a countdown view exists, leftTime is asserted non-null
                                // here.
                                noticeBoard.countdownView!!.startCountDown(
                                    noticeBoard.announceMessage?.leftTime!!,
                                    noticeBoard.announceMessage?.strikeImg,
                                    noticeBoard.announceMessage?.strikeContent,
                                    noticeBoard.announceMessage?.frameImg
                                )
                            }

                            if (noticeBoard.operationListener != null) {
                                noticeBoard.operationListener!!.onGetActivityInfo(actUrl.element, actId, isFullScreen)
                            }

                            if (noticeBoard.presenter != null) {
                                // When a presenter exists, showTime and sort are asserted non-null
                                // here.
                                val noticeOrderItem = ViewOrderItem(
                                    noticeBoard.root,
                                    imageLoadInfo!!,
                                    entryType!!,
                                    14,
                                    actId
                                )
                                (noticeBoard.presenter as ActPresenter).updateEntrance(noticeOrderItem)
                            }

                            if (baseView != null) {
                                baseView.setVisibility(View.VISIBLE)
                            }
                            if (baseView != null) {
                                baseView.setOnClickListener(
                                    NoticeClickListener(
                                        noticeBoard, actUrl, actId, isFullScreen
                                    )
                                )
                            }
                            if (noticeBoard.avatarImage != null) {
                                noticeBoard.avatarImage!!.loadImageWithPlaceholder(
                                    iconUrl, R.drawable.default_round_img, null
                                )
                            }
                            noticeBoard.updateContent(
                                imGroupName,
                                noticeBoard.announceMessage?.currentRank,
                                noticeBoard.announceMessage?.currentValue,
                                noticeBoard.announceMessage?.listNumber,
                                noticeBoard.announceMessage?.valueLmt
                            )

                            // Any earlier animator on this board is cancelled before a new one
                            // replaces it, so two fades never run on the same board.
                            if (noticeBoard.animator != null) {
                                noticeBoard.animator!!.cancel()
                                noticeBoard.animator = null
                            }

                            val animator = ValueAnimator()
                            noticeBoard.animator = animator
                            animator.setDuration(200)
                            // The fade from 1 to 0 lasts 200 ms and starts after showDuration
                            // seconds; for example, showDuration 5 gives a 5000 ms delay.
                            animator.setStartDelay(noticeBoard.announceMessage?.showDuration!! * 1000)
                            animator.setFloatValues(1.0f, 0.0f)
                            // The update handler and the end listener both receive the board, and
                            // the listener also gets actId.
                            animator.addUpdateListener(
                                AnimatorUpdateHandler(noticeBoard, 1)
                            )
                            animator.addListener(
                                NoticeBoardShowVoiceAdListener(noticeBoard, actId)
                            )
                            animator.start()
                        } else {
                            if (baseView != null) {
                                baseView.setVisibility(View.GONE)
                            }
                            if (noticeBoard.presenter != null) {
                                (noticeBoard.presenter as ActPresenter).removeEntranceByKey(actId)
                            }
                        }
                        // Both shown boards and boards hidden in the else branch are kept in
                        // items.
                        noticeManager.items.add(noticeBoard)
                    }
                }
            }
        }
    }
}
