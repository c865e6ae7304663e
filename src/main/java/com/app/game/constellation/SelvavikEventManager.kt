/*
 * Builds one event banner view when constructed and refreshes it from event messages pushed into
 * the room. onEventMessage drops messages for another vid, then by stage either hides the banner
 * and removes entrance 15 (stage 0), fills it as a ranking card (stage 1), or fills it as a plain
 * activity image (stage 2). Both show methods store the event type and subtype in the shared
 * fields, pass the root view to the presenter as entrance 15, and route taps to actionListener.
 * Both calls are null-safe, so nothing is registered or reported until presenter and
 * actionListener are set. isOtherViewer decides whether the recommended host can be opened.
 */
package com.app.game.constellation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.app.user.account.AccountManager2
import androidx.fragment.app.FragmentActivity
import com.app.view.utils.ViewOrderItem
import com.cm.common.runtime.ApplicationDelegate
import com.cmcm.live.utils.DimenUtils
import com.app.livesdk.R
import com.app.view.FrescoImageWarpper
import com.app.immsg.msg.SelvavikCardMsgContent
import com.torrovex.video.chat.msgcontent.SelvavikEventMsgContent
import com.torrovex.video.chat.presenter.act.ActPresenter

/**
 * ownerVid filters incoming messages, while ownerUid and isAnchorView only feed isOtherViewer.
 */
class SelvavikEventManager(
    var ownerVid: String?,
    var ownerUid: String?,
    var isAnchorView: Boolean
) {
    interface EventActionListener

    /** What the room does with the event's entries: an activity info reply and taps on its icons. */
    interface OnOperationListener {
        fun onBottomIconClick(iconId: String?, iconName: String?, url: String?)
        fun onGetActivityInfo(result: SelvavikEventInfoMessage.Result)
        fun onTopIconClick(iconId: String?, iconName: String?, url: String?, dataMap: java.util.HashMap<Int, org.json.JSONObject>?)
    }

    /** Tells whether the room fragment that shows the event is still added. */
    interface FragmentListener {
        fun isFragmentAdded(): Boolean
    }
    interface ConditionCallback {
        fun check(): Boolean
    }

    /**
     * Overwritten by every showRankingStage or showActivityStage call, so these hold the values of
     * the last stage shown.
     */
    var eventType: Int = 0
    var eventSubType: Int = 0
    var conditionCallback: ConditionCallback? = null
    var actionListener: OnOperationListener? = null
    var presenter: ActPresenter? = null
    val mainHandler = Handler(Looper.getMainLooper())

    var rootView: View? = null
    var bgImage: FrescoImageWarpper? = null
    var bgLayout: View? = null
    var rankingText: TextView? = null
    var diamondText: TextView? = null
    var anchorLayout: View? = null
    var anchorImage: FrescoImageWarpper? = null
    var anchorName: TextView? = null
    var anchorArrow: View? = null
    var noAnchorTips: TextView? = null

    init {

        // The view is inflated with a null parent, so it has no layout params until the caller
        // adds it to a parent; until then the height updates in the show methods do nothing.
        rootView = LayoutInflater.from(ApplicationDelegate.getApplication()).inflate(R.layout.selvavik_event_layout, null)

        bgImage = rootView?.findViewById(R.id.selvavik_event_bg)
        bgLayout = rootView?.findViewById(R.id.selvavik_event_layout_bg)

        rankingText = rootView?.findViewById(R.id.conste_ranking_tv)
        diamondText = rootView?.findViewById(R.id.conste_diamond_tv)

        anchorLayout = rootView?.findViewById(R.id.conste_anchor_layout)
        // The host views are looked up inside anchorLayout, not rootView.
        anchorImage = anchorLayout?.findViewById(R.id.conste_anchor_img)
        anchorName = anchorLayout?.findViewById(R.id.conste_anchor_name)
        anchorArrow = anchorLayout?.findViewById(R.id.conste_anchor_arrow)

        noAnchorTips = rootView?.findViewById(R.id.conste_no_anchor_tips)

    }

    fun onEventMessage(content: SelvavikEventMsgContent) {

        // An empty vid, or one that differs from ownerVid, is ignored; if ownerVid is null, every
        // message is dropped because no non-empty vid equals null.
        if (TextUtils.isEmpty(content.vid) || !TextUtils.equals(content.vid, ownerVid)) return

        with(content) {
            // Stages other than 0, 1 and 2 leave the banner as it is.
            when (stage) {
                0 -> {
                    rootView?.visibility = View.GONE
                    // 15 is the stage type of the constellation event
                    presenter?.removeEntranceById(15)
                }
                1 -> {
                    showRankingStage(background_img, ranking, value,
                        recommend_exist, recommend_host_img, recommend_host_name,
                        recommend_default_text,
                        recommend_host_uid, h5_url, activity_id, eventType, eventSubType)
                }
                2 -> {
                    showActivityStage(background_img, h5_url, activity_id, eventType, eventSubType)
                }

            }
        }

    }

    /**
     * The context must be a FragmentActivity, or the cast throws ClassCastException.
     */
    fun showCardDialog(content: SelvavikCardMsgContent, context: Context) {

        SelvavikRewardDialog(context as FragmentActivity, content).show()

    }

    fun showRankingStage(bgUrl: String?, ranking: String?, diamond: Int?, recommendExist: Int?, hostImg: String?,
                         hostName: String?, defaultText: String?, hostUid: String?, h5Url: String?, activityId: String?, eventType: Int, eventSubType: Int) {

        val res = ApplicationDelegate.getApplication().resources

        // The banner is made visible and handed to the presenter under entrance id 15, keyed with
        // the activityId from the message.
        rootView?.visibility = View.VISIBLE
        rootView?.apply {
            this@SelvavikEventManager.eventType = eventType
            this@SelvavikEventManager.eventSubType = eventSubType
            presenter?.updateEntrance( ViewOrderItem(
                this,
                eventSubType,
                eventType,
                15,
                activityId) )
        }
        // A missing image falls back to the ranking stage's own drawable, which differs from the
        // one the activity stage uses.
        bgImage?.displayImage(bgUrl, R.drawable.selvavik_common_stage_icon)
        bgLayout?.visibility = View.VISIBLE
        // The ranking string fills the placeholder in the string resource.
        rankingText?.text = String.format(res.getString(R.string.selvavik_event_ranking, ranking))
        // A null diamond sets null text, which leaves the TextView empty.
        diamondText?.text = diamond?.toString()
        // Only a value of exactly 1 shows the host; null or any other value shows the tips with
        // defaultText instead.
        if (recommendExist == 1) {
            anchorLayout?.visibility = View.VISIBLE
            noAnchorTips?.visibility = View.GONE
            anchorImage?.displayImage(hostImg, 0)
            anchorName?.text = hostName
            // The arrow shows only when a tap on the host would act, which is the same check the
            // click listener makes.
            if (isOtherViewer(hostUid)) {
                anchorArrow?.visibility = View.VISIBLE
            } else {
                anchorArrow?.visibility = View.GONE
            }
        } else {
            anchorLayout?.visibility = View.GONE
            noAnchorTips?.visibility = View.VISIBLE
            noAnchorTips?.text = defaultText
        }
        // The room's listener reports the tap and opens the event page (as SelvavikEventView's icons do).
        rootView?.setOnClickListener {
            // h5Url is passed in the iconId slot and activityId in the iconName slot, with url and
            // dataMap null.
            actionListener?.onTopIconClick(h5Url, activityId, null, null)
        }
        // Does nothing for the anchor, the current user or the owner. The room's listener reports
        // the tap and opens the host unless a call is on or the activity is finishing.
        anchorLayout?.setOnClickListener {
            if (isOtherViewer(hostUid)) {
                // Here h5Url goes in as iconId, activityId as iconName and hostUid as url.
                actionListener?.onBottomIconClick(h5Url, activityId, hostUid)
            }
        }
        // keeps taps on the tips from reaching the root view
        noAnchorTips?.setOnClickListener { }

        // The ranking card is 96dp tall, against 60dp for the activity stage.
        rootView?.layoutParams?.apply {
            height = DimenUtils.dp2px(96f)
        }

    }

    fun showActivityStage(bgUrl: String?, h5Url: String?, activityId: String?, eventType: Int, eventSubType: Int) {

        rootView?.visibility = View.VISIBLE
        rootView?.apply {
            this@SelvavikEventManager.eventType = eventType
            this@SelvavikEventManager.eventSubType = eventSubType
            presenter?.updateEntrance( ViewOrderItem(
                this,
                eventSubType,
                eventType,
                15,
                activityId) )
        }
        // The image is made visible explicitly here; the ranking stage never changes its
        // visibility.
        bgImage?.visibility = View.VISIBLE
        bgImage?.displayImage(bgUrl, R.drawable.selvavik_extra_stage_icon)
        // Hiding the ranking layout leaves only the background image showing.
        bgLayout?.visibility = View.GONE
        // This replaces any listener set by an earlier ranking stage, so taps open this stage's
        // page.
        rootView?.setOnClickListener {
            actionListener?.onTopIconClick(h5Url, activityId, null, null)
        }

        rootView?.layoutParams?.apply {
            height = DimenUtils.dp2px(60f)
        }

    }

    /**
     * True only on a viewer's view for a uid that is neither the current user nor the owner; for
     * example, with current user "7" and owner "9", uid "42" gives true, uid "9" gives false, and
     * a null uid gives true.
     */
    fun isOtherViewer(uid: String?): Boolean {
        return !isAnchorView && !TextUtils.equals(uid, AccountManager2.instance.getUserId()) && !TextUtils.equals(uid, ownerUid)
    }

}
