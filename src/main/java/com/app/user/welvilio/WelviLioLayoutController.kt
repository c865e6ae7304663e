/*
 * Keeps references to the views of a fans group screen and routes their taps to a single
 * OnLayoutClickListener. The views covered are the top bar, the member summary and ranking, the
 * four privilege entries, the join and cancel controls, and the avatars. The constructor only sets
 * rootView and context. Every other view field starts null and the class never looks it up itself.
 * onClick chooses a callback by view id. For the privilege entries it also passes a drawable, a
 * title string and a description string, so one callback can serve all four. Taps with no matching
 * id, or taps while layoutListener is null, are dropped.
 */
package com.app.user.welvilio

import android.content.Context
import android.view.View
import android.widget.TextView
import com.app.live.uicommon.R
import com.app.user.view.RoundImageView

/**
 * fans group info layout controller
 */
class WelviLioLayoutController(rootView: View, context: Context) : View.OnClickListener {

    /**
     * View fields stay null until assigned from outside. Nothing in this class reads them.
     */
    var backView: View? = null
    var infoView: View? = null
    var rootView: View? = null
    var context: Context? = null

    var avatarView: RoundImageView? = null
    var titleText: TextView? = null
    var countText: TextView? = null
    var levelText: TextView? = null
    var rankingText: TextView? = null

    /**
     * privilege1View to privilege4View line up with welvilio_privilege_1 to _4 in onClick.
     */
    var privilege1View: View? = null// fans
    var privilege2View: View? = null// bubble
    var privilege3View: View? = null// barrage
    var privilege4View: View? = null//gift

    var privilege1Text: TextView? = null
    var privilege2Text: TextView? = null
    var privilege3Text: TextView? = null
    var privilege4Text: View? = null

    var rankingView: View? = null
    var intimateLayout: View? = null

    var memberBriefView: View? = null
    var joinLayout: View? = null
    var cancelLayout: View? = null
    var joinButton: View? = null
    var cancelButton: View? = null
    var dueText: TextView? = null
    var priceText: TextView? = null
    var privilegeLayout: View? = null

    /**
     * Single receiver for every callback in onClick. A null value silences all taps.
     */
    var layoutListener: OnLayoutClickListener? = null

    /**
     * Not read or written anywhere in this class.
     */
    public var isJoined = false

    var memberRankView: View? = null

    var detailedRankView: View? = null

    var topAvatar1: RoundImageView? = null
    var topAvatar2: RoundImageView? = null

    /**
     * Copies the plain constructor parameters into the nullable properties of the same names.
     */
    init {
        this.rootView = rootView
        this.context = context
    }

    /**
     * One callback per tappable area. onPrivilegeClick receives resource ids rather than resolved
     * strings or images.
     */
    interface OnLayoutClickListener {
        fun onBackClick(view: View)
        fun onInfoClick(view: View)
        fun onIntimateClick(view: View)
        fun onRankingClick(view: View)
        fun onJoinClick(view: View)
        fun onCancelClick(view: View)
        fun onDetailedRankClick(view: View)
        fun onPrivilegeClick(view: View, iconId: Int, titleId: Int, desId: Int)
    }

    /**
     * The ids are compared one by one. Each id in the chain is distinct, so the order of the
     * branches does not change which callback runs.
     */
    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        val id = view.id

        if (id == R.id.welvilio_top_back) {
            layoutListener?.onBackClick(view)
        } else if (id == R.id.welvilio_top_info) {
            layoutListener?.onInfoClick(view)
        } else if (id == R.id.welvilio_intimate_layout) {
            layoutListener?.onIntimateClick(view)
        } else if (id == R.id.welvilio_menber_brief_ranking) {
            layoutListener?.onRankingClick(view)
        } else if (id == R.id.welvilio_join_btn) {
            layoutListener?.onJoinClick(view)
        } else if (id == R.id.welvilio_cancel_btn) {
            layoutListener?.onCancelClick(view)
        } else if (id == R.id.welvilio_privilege_1) {
            // Example: a tap on welvilio_privilege_2 sends welvilio_privilege_bubble,
            // welvilio_privilege_2 and welvilio_privilege_2_des. The number in the view id matches
            // the number in both string ids.
            layoutListener?.onPrivilegeClick(
                view,
                R.drawable.welvilio_privilege_fans,
                R.string.welvilio_privilege_1,
                R.string.welvilio_privilege_1_des
            )
        } else if (id == R.id.welvilio_privilege_2) {
            layoutListener?.onPrivilegeClick(
                view,
                R.drawable.welvilio_privilege_bubble,
                R.string.welvilio_privilege_2,
                R.string.welvilio_privilege_2_des
            )
        } else if (id == R.id.welvilio_privilege_3) {
            layoutListener?.onPrivilegeClick(
                view,
                R.drawable.welvilio_privilege_barrage,
                R.string.welvilio_privilege_3,
                R.string.welvilio_privilege_3_des
            )
        } else if (id == R.id.welvilio_privilege_4) {
            layoutListener?.onPrivilegeClick(
                view,
                R.drawable.welvilio_privilege_gift,
                R.string.welvilio_privilege_4,
                R.string.welvilio_privilege_4_des
            )
        } else if (id == R.id.welvilio_member_detailed_rank) {
            // Last branch. Any other id reaching this listener falls through with no callback.
            layoutListener?.onDetailedRankClick(view)
        }
    }

}
