/*
 * Shows a fan group's details for one user id and lets the current account join or leave that
 * group. onCreateView reads uid, vid and the full-screen flag from the arguments that
 * createInstance packs. It then stores the looked-up views in a WelviLioClickListener holder whose
 * clicks come back to the On...Click methods here. onViewCreated starts fetchInfo, and
 * GetInfoCallback stores the result in groupInfo and calls bindGroupInfo to fill the holder's
 * views. Join and leave requests go through startSubscribe and unSubscribe. Their callbacks post
 * to mainHandler, drop the result once the fragment is no longer added, patch groupInfo, rebind
 * and refetch.
 */
package com.app.user.welvilio

import com.app.user.welvilio.model.`ExitWelviLioMessage$Result`
import com.app.user.welvilio.model.`JoinWelviLioMessage$Result`

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.AppGlobals
import com.app.ConstantStrings
import com.app.KeyedValueHelpers
import com.app.common.resource.ResourceManager
import com.app.common.util.ToastUtils
import com.app.live.StringDecryptor
import com.app.live.uicommon.R
import com.app.live.uicommon.StringDecoder
import com.app.live.utils.AppHelper
import com.app.live.utils.ObfuscatedStrings
import com.app.market.FailableCallback
import com.app.notification.ActivityAct
import com.app.user.account.AccountManager2
import com.app.user.account.BasicUserInfo
import com.app.user.dialog.BaseChangeableDialog
import com.app.user.dialog.NormalChangeableDialog
import com.app.user.fra.BaseFra
import com.torrovex.money.view.RechargActivity
import com.app.view.LMCommonImageView
import de.greenrobot.event.EventBus
import app.lansavio.WelviLioInfo
import app.lansavio.FansKeyValue

class WelviLioInfoFragment : BaseFra(), WelviLioLayoutController.OnLayoutClickListener {
    /**
     * Set only by GetInfoCallback.handleSuccess, so it is null until the first fetch returns, and
     * it becomes null again if a fetch succeeds with a null body. While it is null, the intimate,
     * ranking and detailed-rank clicks do nothing, and startSubscribe and unSubscribe return
     * early. onJoinClick skips its coin check and still shows the confirm dialog.
     */
    var groupInfo: WelviLioInfo? = null
    /**
     * Copied from the arguments in onCreateView into the holder's joined flag. That flag picks
     * which header views show, whether cancelButton is visible, and which stats block
     * bindGroupInfo fills. When the key is absent it is false, because Bundle.getBoolean defaults
     * to false.
     */
    var fullScreenLayout: Boolean = false
    /**
     * Null until onCreateView runs with a non-null context. bindGroupInfo returns without touching
     * any view while it is null.
     */
    var viewHolder: WelviLioClickListener? = null
    /**
     * srcType and srcName are set by createInstance directly rather than through the arguments
     * bundle. A fragment built any other way keeps 0 and null. They are only read when onJoinClick
     * opens the recharge screen.
     */
    var srcType: Int = 0
    var srcName: String? = null
    var listener: OnClickListener? = null
    /**
     * Stays empty unless the arguments carry KEY_UID. It is the id whose group fetchInfo queries,
     * and after a successful join it is the key of the FansKeyValue event.
     */
    var uid = ""
    /**
     * Sent only with the join request; the exit request does not use it.
     */
    var vid = ""

    /**
     * The fetch starts only after the view and holder exist, so the posted result always finds a
     * holder to bind into, unless the context was null in onCreateView.
     */
    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        this.fetchInfo()
    }

    /**
     * Called once per created view, and again after each successful join or leave so that the
     * locally patched groupInfo is replaced by server state. A detached fragment sends no request.
     */
    fun fetchInfo() {
        if (!isAdded) {
            return
        }
        // The built text is not used further
        StringDecoder.decode(
            KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", "")
        )
        val callback = GetInfoCallback(this)
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), StringBuilder(uid))
        // The answer arrives in GetInfoCallback, which hops to mainHandler before it touches any
        // state.
        WelviLioApi.queryWelviLio(uid, 1, 3, callback)
    }

    public override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        rootView = layoutInflater.inflate(R.layout.fragment_welvilio_info, null as ViewGroup?)

        // Each id is read only when its key exists. checkNotNull throws IllegalStateException if a
        // key is present but maps to null, so a caller must never put a null uid or vid under
        // these keys.
        val arguments = this.arguments
        if (arguments != null) {
            if (arguments.containsKey(KEY_UID)) {
                val stringArg =
                    arguments.getString(KEY_UID)
                checkNotNull(stringArg)
                uid = stringArg
            }
            if (arguments.containsKey(KEY_VID)) {
                val stringArg =
                    arguments.getString(KEY_VID)
                checkNotNull(stringArg)
                vid = stringArg
            }
            fullScreenLayout =
                arguments.getBoolean(KEY_FULL_SCREEN)
        }

        // Without a context, no holder is built and no listeners are attached. The inflated view
        // is still returned, but later bindGroupInfo calls skip it.
        val context = context
        if (context != null) {
            val holder = WelviLioClickListener()
            holder.backView = rootView
            holder.context = context
            viewHolder = holder
            // The holder is the click listener for the views below and forwards each click to the
            // matching On...Click method of this fragment.
            holder.listener = this
            val layout = viewHolder
            if (layout != null) {
                // The full-screen flag decides the header. For true, infoButton and rankingView
                // are shown and privilege3View is hidden. For false, the reverse applies. The same
                // value later drives cancelButton and the stats block in bindGroupInfo.
                layout.joined = fullScreenLayout
                val joined = layout.joined

                layout.infoButton =
                    rootView.findViewById<View>(R.id.avatar_bg)

                layout.rankingView =
                    rootView.findViewById<View>(R.id.welvilio_top_back)
                // Every lookup and listener is null-checked, so a view missing from the inflated
                // layout is skipped instead of failing.
                if (layout.rankingView != null) {
                    layout.rankingView!!.setOnClickListener(layout)
                }

                layout.privilege3View =
                    rootView.findViewById<View>(R.id.welvilio_top_info)
                if (layout.privilege3View != null) {
                    layout.privilege3View!!.setOnClickListener(layout)
                }

                layout.avatarImage =
                    rootView.findViewById<LMCommonImageView>(R.id.welvilio_icon_imageview)
                layout.nameText =
                    rootView.findViewById<TextView>(R.id.welvilio_name_tv)
                if (joined) {
                    if (layout.infoButton != null) {
                        layout.infoButton!!.setVisibility(View.VISIBLE)
                    }
                    if (layout.rankingView != null) {
                        layout.rankingView!!.setVisibility(View.VISIBLE)
                    }
                    if (layout.privilege3View != null) {
                        layout.privilege3View!!.setVisibility(View.GONE)
                    }
                } else {
                    if (layout.infoButton != null) {
                        layout.infoButton!!.setVisibility(View.GONE)
                    }
                    if (layout.rankingView != null) {
                        layout.rankingView!!.setVisibility(View.GONE)
                    }
                    if (layout.privilege3View != null) {
                        layout.privilege3View!!.setVisibility(View.VISIBLE)
                    }
                }

                layout.levelView =
                    rootView.findViewById<View>(R.id.welvilio_menber_detailed)
                if (layout.levelView != null) {
                    layout.levelView!!.setOnClickListener(layout)
                }
                // levelText, expireText, coinText and privilege4View are searched inside
                // levelView, so all of them stay null when levelView is missing.
                layout.levelText =
                    if ((layout.levelView != null)) layout.levelView!!.findViewById<TextView>(
                        R.id.welvilio_menber_detailed_charm_tv
                    ) else null
                layout.expireText =
                    if ((layout.levelView != null)) layout.levelView!!.findViewById<TextView>(
                        R.id.welvilio_menber_detailed_count_tv
                    ) else null
                layout.coinText =
                    if ((layout.levelView != null)) layout.levelView!!.findViewById<TextView>(
                        R.id.welvilio_menber_detailed_rank_tv
                    ) else null

                layout.privilege4View =
                    if ((layout.levelView != null)) layout.levelView!!.findViewById<View>(
                        R.id.welvilio_member_detailed_rank
                    ) else null
                if (layout.privilege4View != null) {
                    layout.privilege4View!!.setOnClickListener(layout)
                }

                // loadingView, priceText, tipView and countText are searched inside contentView
                // and likewise stay null without it.
                layout.contentView =
                    rootView.findViewById<View>(R.id.welvilio_menber_brief)
                layout.loadingView =
                    if ((layout.contentView != null)) layout.contentView!!.findViewById<View>(
                        R.id.welvilio_menber_brief_count
                    ) else null
                layout.priceText =
                    if ((layout.contentView != null)) layout.contentView!!.findViewById<TextView>(
                        R.id.welvilio_menber_brief_count_tv
                    ) else null

                layout.tipView =
                    if ((layout.contentView != null)) layout.contentView!!.findViewById<View>(
                        R.id.welvilio_menber_brief_ranking
                    ) else null
                if (layout.tipView != null) {
                    layout.tipView!!.setOnClickListener(layout)
                }

                layout.countText =
                    if ((layout.contentView != null)) layout.contentView!!.findViewById<TextView>(
                        R.id.welvilio_menber_brief_ranking_tv
                    ) else null

                layout.bottomView =
                    rootView.findViewById<View>(R.id.welvilio_intimate_layout)
                if (layout.bottomView != null) {
                    layout.bottomView!!.setOnClickListener(layout)
                }

                layout.badgeImage =
                    rootView.findViewById<LMCommonImageView>(R.id.fans_group_intimate_1)
                layout.iconImage =
                    rootView.findViewById<LMCommonImageView>(R.id.fans_group_intimate_2)
                layout.dateText =
                    rootView.findViewById<TextView>(R.id.welvilio_intimate_value_tv)
                layout.descText =
                    rootView.findViewById<TextView>(R.id.welvilio_intimate_ranking_tv)

                // All four privilege views share the holder as their listener. The holder, not
                // this method, tells them apart.
                layout.emptyView =
                    rootView.findViewById<View>(R.id.welvilio_privilege_1)
                layout.memberRankView =
                    rootView.findViewById<View>(R.id.welvilio_privilege_2)
                layout.detailedRankView =
                    rootView.findViewById<View>(R.id.welvilio_privilege_3)
                layout.joinButton =
                    rootView.findViewById<View>(R.id.welvilio_privilege_4)
                if (layout.emptyView != null) {
                    layout.emptyView!!.setOnClickListener(layout)
                }
                if (layout.memberRankView != null) {
                    layout.memberRankView!!.setOnClickListener(layout)
                }
                if (layout.detailedRankView != null) {
                    layout.detailedRankView!!.setOnClickListener(layout)
                }
                if (layout.joinButton != null) {
                    layout.joinButton!!.setOnClickListener(layout)
                }

                // cancelButton gets no listener here. Only its visibility changes, in
                // bindGroupInfo, following the holder's joined flag.
                layout.cancelButton =
                    rootView.findViewById<View>(R.id.welvilio_info_space)

                // Hidden until bindGroupInfo decides from joinState and renew, so no buttons
                // appear before the first fetch returns.
                layout.privilege1View =
                    rootView.findViewById<View>(R.id.welvilio_info_bottom_layout)
                if (layout.privilege1View != null) {
                    layout.privilege1View!!.setVisibility(View.GONE)
                }
                layout.privilege2View =
                    rootView.findViewById<View>(R.id.welvilio_join_price_des)
                layout.titleText =
                    rootView.findViewById<TextView>(R.id.welvilio_join_price_des_tv)
                // The views with the welvilio_join_btn and welvilio_cancel_btn ids. When joinState
                // is true, renew true shows only the cancel one; when joinState is false, only the
                // join one is shown.
                layout.infoView =
                    rootView.findViewById<View>(R.id.welvilio_join_btn)
                if (layout.infoView != null) {
                    layout.infoView!!.setOnClickListener(layout)
                }
                layout.intimateView =
                    rootView.findViewById<View>(R.id.welvilio_cancel_btn)
                if (layout.intimateView != null) {
                    layout.intimateView!!.setOnClickListener(layout)
                }
            }
        }
        return rootView
    }

    /**
     * Builds the target from the web host and the current account's uid and opens it with
     * ActivityAct.start. groupInfo is not needed.
     */
    override fun onInfoClick(view: View) {
        val url = android.support.v4.media.a_2.D(
            ObfuscatedStrings.getWebHost(),
            "",
            AccountManager2.instance.currentAccount.uid
        )
        ActivityAct.start(this.context, url)
    }

    /**
     * The link joins the web host, the current account's uid and the group id, with fixed pieces
     * between them. It needs groupInfo for the id.
     */
    override fun onIntimateClick(view: View) {
        if (groupInfo != null) {
            val url = ObfuscatedStrings.getWebHost() + "" + AccountManager2.instance.currentAccount.uid + "" +
                (groupInfo!!.groupId)
            ActivityAct.start(this.context, url)
        }
    }

    /**
     * If the balance is too low, the user is sent to recharge and gets a toast instead of a
     * dialog. For example, ageValue2 = 50 with joinPrice = 100 opens recharge, while ageValue2 =
     * 100 shows the confirm dialog because the check is strictly less-than. Without an account or
     * groupInfo the check is skipped.
     */
    override fun onJoinClick(view: View) {
        val currentAccount = AccountManager2.instance.currentAccount
        if (currentAccount != null && groupInfo != null && currentAccount.ageValue2 < groupInfo!!.joinPrice) {
            StringDecoder.decode(
                KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", "")
            )

            // srcName and srcType pass on the source that createInstance recorded. The method
            // returns right after the toast, so no dialog is shown.
            RechargActivity.startRechargeWithSource(
                getActivity(),
                -1,
                10,
                srcName,
                this.srcType
            )
            ToastUtils.showToastResId(
                AppGlobals.application,
                R.string.welvilio_join_coin_not_enough,
                0
            )
            return
        }

        val dialogViewBean = BaseChangeableDialog.DialogViewBean()
        dialogViewBean.setTitle2TextId(R.string.welvilio_subscribe_dialog_title)
        dialogViewBean.setContentTextId(R.string.welvilio_subscribe_dialog_content)
        // The OK button gets a WelviLioInfoClickListener made with this fragment and 0.
        // onCancelClick uses 1 for the leave dialog.
        dialogViewBean.setOKButtonTextId(
            R.string.button_confirm,
            WelviLioInfoClickListener(this, 0)
        )
        NormalChangeableDialog.newInstance(
            this.context,
            dialogViewBean,
            BaseChangeableDialog.ViewType.WHITE,
            ConstantStrings.stringConstant251
        ).showDialog()
    }

    /**
     * No state is checked here. The unsubscribe dialog is shown even before groupInfo loads, and
     * unSubscribe then returns early if groupInfo is still null.
     */
    override fun onCancelClick(view: View) {
        val dialog = BaseChangeableDialog.DialogViewBean()
        dialog.setTitle2TextId(R.string.welvilio_unsubscribe_dialog_title)
        dialog.setContentTextId(R.string.welvilio_unsubscribe_dialog_content)
        dialog.setOKButtonTextId(
            R.string.button_confirm,
            WelviLioInfoClickListener(this, 1)
        )
        NormalChangeableDialog.newInstance(
            this.context,
            dialog,
            BaseChangeableDialog.ViewType.WHITE,
            ConstantStrings.stringConstant252
        ).showDialog()
    }

    /**
     * i, i2 and i3 are passed as the image, title and content resource ids of a plain info dialog
     * with only an OK button. Nothing else happens on this path.
     */
    override fun onPrivilegeClick(view: View, i: Int, i2: Int, i3: Int) {
        val dialogViewBean = BaseChangeableDialog.DialogViewBean()
        dialogViewBean.setContentImgId(i)
        dialogViewBean.setTitle2TextId(i2)
        dialogViewBean.setContentTextId(i3)
        dialogViewBean.setOkButtonTextId(R.string.ok)
        NormalChangeableDialog.newInstance(
            this.context,
            dialogViewBean,
            BaseChangeableDialog.ViewType.WHITE, ""
        ).showDialog()
    }

    /**
     * Builds its URL from groupInfo.userId exactly as onDetailedRankClick does, so both clicks
     * open the same page.
     */
    override fun onRankingClick(view: View) {
        if (groupInfo != null) {
            val url = WelviLioApi.buildUrl(
                groupInfo!!.userId
            )
            ActivityAct.start(this.context, url)
        }
    }

    override fun onDetailedRankClick(view: View) {
        if (groupInfo != null) {
            val url: String = WelviLioApi.buildUrl(
                (groupInfo!!.userId)
            )
            ActivityAct.start(this.context, url)
        }
    }

    /** Joins the group after the confirm dialog: the answer comes back in StartSubscribeCallback. */
    fun startSubscribe() {
        // groupInfo is read once into a local, so the request uses the non-null value seen here.
        // showLoading is paired with hideLoading in both paths of StartSubscribeCallback.
        val info = groupInfo ?: return
        showLoading()
        WelviLioApi.joinWelviLio(info.groupId, vid, StartSubscribeCallback(this))
    }

    /** Leaves the group after the confirm dialog: the answer comes back in UnSubscribeCallback. */
    fun unSubscribe() {
        val info = groupInfo ?: return
        showLoading()
        // The exit request carries only the group id. UnSubscribeCallback hides the loading view
        // on success and on failure.
        WelviLioApi.exitWelviLio(info.groupId, UnSubscribeCallback(this))
    }

    /**
     * The click is forwarded only when a host has set listener; otherwise it is a no-op.
     */
    override fun onBackClick(view: View) {
        if (listener != null) {
            listener!!.onBackClick(view)
        }
    }

    /**
     * Keeps a reference to the fragment, and both results are posted to its mainHandler, so state
     * and views change on the handler's thread.
     */
    class GetInfoCallback(private val fragment: WelviLioInfoFragment) :
        FailableCallback<WelviLioInfo> {
        override fun onSuccess(welviLioInfo: WelviLioInfo?) {
            fragment.mainHandler.post { handleSuccess(fragment, welviLioInfo) }
        }

        /**
         * A failed fetch shows nothing to the user. groupInfo and the views keep whatever the last
         * successful fetch left.
         */
        override fun onFail(errorCode: Int, msg: String?) {
            KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), StringBuilder(msg.toString()))

            fragment.mainHandler.post { handleFail(fragment) }
        }

        private fun handleFail(fragment: WelviLioInfoFragment) {
            if (!fragment.isAdded) {
                return
            }

            StringDecoder.decode(
                KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", "")
            )
        }

        /**
         * The result is stored even when it is null. bindGroupInfo then returns at once, so the
         * views keep their old content while the clicks that need groupInfo stop working.
         */
        private fun handleSuccess(fragment: WelviLioInfoFragment, welviLioInfo: WelviLioInfo?) {
            if (!fragment.isAdded) {
                return
            }

            StringDecoder.decode(
                KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", "")
            )
            if (welviLioInfo != null) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                welviLioInfo.toString()
            }
            fragment.groupInfo = welviLioInfo
            bindGroupInfo(fragment, welviLioInfo)
        }
    }

    /**
     * The join result body is ignored; success alone drives the update.
     */
    class StartSubscribeCallback(private val fragment: WelviLioInfoFragment) :
        FailableCallback<`JoinWelviLioMessage$Result`> {
        override fun onSuccess(result: `JoinWelviLioMessage$Result`?) {
            fragment.mainHandler.post { handleSuccess(fragment) }
        }

        override fun onFail(errorCode: Int, msg: String?) {
            KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), StringBuilder(msg.toString()))

            fragment.mainHandler.post { handleFail(fragment, msg!!) }
        }

        /**
         * joinState is set to true locally so the member layout shows at once. A FansKeyValue
         * event, with the viewed uid as key and the current user id as value, goes to the default
         * EventBus. A success dialog follows, then fetchInfo replaces the local patch with server
         * data.
         */
        private fun handleSuccess(fragment: WelviLioInfoFragment) {
            if (!fragment.isAdded) {
                return
            }

            StringDecoder.decode(
                KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", "")
            )
            fragment.hideLoading()
            if (fragment.groupInfo != null) {
                fragment.groupInfo!!.joinState = true
            }
            bindGroupInfo(fragment, fragment.groupInfo)
            val eventBus = EventBus.getDefault()
            val uid = fragment.uid
            val userId = AccountManager2.instance.getUserId()
            val event = FansKeyValue()
            event.key = uid
            event.value = userId
            eventBus.post(event)
            StringDecoder.decode(
                KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", "")
            )
            val dialog = BaseChangeableDialog.DialogViewBean()
            dialog.setContentImgId(R.drawable.submit_success)
            dialog.setTitle2TextId(R.string.welvilio_join_success)
            dialog.setContentTextId(R.string.welvilio_join_success_des)
            dialog.setOkButtonTextId(R.string.button_confirm)
            NormalChangeableDialog.newInstance(
                fragment.context,
                dialog,
                BaseChangeableDialog.ViewType.WHITE,
                ConstantStrings.stringConstant250
            ).showDialog()
            fragment.fetchInfo()
        }

        /**
         * The toast shows the server message. groupInfo is left as it was, so the join button
         * stays available for a retry.
         */
        private fun handleFail(fragment: WelviLioInfoFragment, str: String) {
            if (!fragment.isAdded) {
                return
            }

            ToastUtils.showToast(AppGlobals.application, 0, str)
            StringDecoder.decode(
                KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", "")
            )
            fragment.hideLoading()
        }
    }

    /**
     * Same posting pattern as StartSubscribeCallback. On success it patches renew instead of
     * joinState and posts no EventBus event.
     */
    class UnSubscribeCallback(private val fragment: WelviLioInfoFragment) :
        FailableCallback<`ExitWelviLioMessage$Result`> {
        override fun onSuccess(result: `ExitWelviLioMessage$Result`?) {
            fragment.mainHandler.post { handleSuccess(fragment) }
        }

        override fun onFail(errorCode: Int, msg: String?) {
            KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), StringBuilder(msg.toString()))

            fragment.mainHandler.post { handleFail(fragment, msg!!) }
        }

        /**
         * Setting renew to false makes bindGroupInfo hide privilege1View while joinState stays
         * true. The member stats stay visible until the refetch at the end brings the real state.
         */
        private fun handleSuccess(fragment: WelviLioInfoFragment) {
            if (!fragment.isAdded) {
                return
            }

            ToastUtils.showToastResId(
                AppGlobals.application,
                R.string.welvilio_unsubscribe_success,
                0
            )
            StringDecoder.decode(
                KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", "")
            )
            fragment.hideLoading()
            if (fragment.groupInfo != null) {
                fragment.groupInfo!!.renew = false
            }
            bindGroupInfo(fragment, fragment.groupInfo)
            StringDecoder.decode(
                KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", "")
            )
            fragment.fetchInfo()
        }

        /**
         * Shows the server message and only hides the loading view; groupInfo and the layout are
         * not touched.
         */
        private fun handleFail(fragment: WelviLioInfoFragment, str: String) {
            if (!fragment.isAdded) {
                return
            }

            ToastUtils.showToast(AppGlobals.application, 0, str)
            StringDecoder.decode(
                KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", "")
            )
            fragment.hideLoading()
        }
    }

    /**
     * Lets a host handle the back view's click, because this fragment does not close itself.
     */
    interface OnClickListener {
        fun onBackClick(view: View)
    }

    /**
     * The keys are built once, when the companion initializes. createInstance builds its own key
     * strings instead of reading these constants, so both must give the same text or onCreateView
     * will not find uid, vid or the flag.
     */
    companion object {
        @JvmField
        val KEY_UID: String =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))

        @JvmField
        val KEY_VID: String =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))

        @JvmField
        val KEY_FULL_SCREEN: String =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))

        /**
         * A null uid or vid is simply not put, so the fragment keeps "" for it. The full-screen
         * flag is always put.
         */
        fun createInstance(
            uid: String?,
            vid: String?,
            fullScreenLayout: Boolean,
            srcType: Int,
            srcName: String?
        ): WelviLioInfoFragment {
            val fragment: WelviLioInfoFragment = WelviLioInfoFragment()
            val bundle = Bundle()
            if (uid != null) {
                bundle.putString(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), uid
                )
            }
            if (vid != null) {
                bundle.putString(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ), vid
                )
            }
            bundle.putBoolean(
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                ), fullScreenLayout
            )
            fragment.arguments = bundle
            fragment.srcType = srcType
            fragment.srcName = srcName
            return fragment
        }

        // Shows the loaded group info in the layout, depending on joined and subscribed state
        @JvmStatic
        fun bindGroupInfo(
            fragment: WelviLioInfoFragment,
            welviLioInfo: WelviLioInfo?
        ) {
            if (welviLioInfo == null) {
                return
            }
            val viewHolder = fragment.viewHolder ?: return

            if (viewHolder.backView == null) {
                return
            }
            if (viewHolder.avatarImage != null) {
                viewHolder.avatarImage!!.loadImage(
                    R.drawable.default_icon,
                    welviLioInfo.groupAvatar
                )
            }
            // If the welvilio_name template cannot be loaded, the name text is set to null instead
            // of a half-formatted string.
            if (viewHolder.nameText != null) {
                val string: String? =
                    ResourceManager.getInstance().getString(R.string.welvilio_name)
                viewHolder.nameText!!.text = if (string != null) String.format(
                    (string),
                    welviLioInfo.groupName
                ) else null
            }
            // Follows the full-screen flag, not membership, so for a given fragment it gives the
            // same visibility on every rebind.
            val z = viewHolder.joined
            if (viewHolder.cancelButton != null) {
                if (z) {
                    viewHolder.cancelButton!!.visibility = View.VISIBLE
                } else {
                    viewHolder.cancelButton!!.visibility = View.GONE
                }
            }
            // Member branch. A full-screen layout shows levelView with charm, fans count and rank.
            // Otherwise it shows contentView and tipView with fans count and rank. For example,
            // joinState true and joined false hides levelView and fills priceText with the fans
            // count and countText with the rank.
            if (welviLioInfo.joinState) {
                if (viewHolder.joined) {
                    if (viewHolder.levelView != null) {
                        viewHolder.levelView!!.visibility = View.VISIBLE
                    }
                    if (viewHolder.contentView != null) {
                        viewHolder.contentView!!.visibility = View.GONE
                    }
                    if (viewHolder.levelText != null) {
                        // Appending "" only turns the number into text.
                        viewHolder.levelText!!.text = welviLioInfo.charmValue.toString() + ""
                    }
                    if (viewHolder.expireText != null) {
                        viewHolder.expireText!!.text = AppHelper.formatCount(
                            welviLioInfo.fansCount.toLong()
                        )
                    }
                    if (viewHolder.coinText != null) {
                        viewHolder.coinText!!.text = WelviLioApi.formatCount(
                            welviLioInfo.groupRank
                        )
                    }
                } else {
                    if (viewHolder.levelView != null) {
                        viewHolder.levelView!!.visibility = View.GONE
                    }
                    if (viewHolder.contentView != null) {
                        viewHolder.contentView!!.visibility = View.VISIBLE
                    }
                    if (viewHolder.tipView != null) {
                        viewHolder.tipView!!.visibility = View.VISIBLE
                    }
                    if (viewHolder.priceText != null) {
                        viewHolder.priceText!!.text = AppHelper.formatCount(
                            welviLioInfo.fansCount.toLong()
                        )
                    }
                    if (viewHolder.countText != null) {
                        viewHolder.countText!!.text = WelviLioApi.formatCount(
                            welviLioInfo.groupRank
                        )
                    }
                }
                // While renewing, the bottom layout shows with the cancel button, and the price
                // line and join button are hidden. When renew is false, that layout is hidden as a
                // whole. Each log call is wrapped so that a logging failure cannot stop the
                // binding.
                if (welviLioInfo.renew) {
                    if (viewHolder.privilege1View != null) {
                        viewHolder.privilege1View!!.visibility = View.VISIBLE
                    }
                    if (viewHolder.privilege2View != null) {
                        viewHolder.privilege2View!!.visibility = View.GONE
                    }
                    if (viewHolder.infoView != null) {
                        viewHolder.infoView!!.visibility = View.GONE
                    }
                    if (viewHolder.intimateView != null) {
                        viewHolder.intimateView!!.visibility = View.VISIBLE
                    }

                    try {
                        com.ralviria.recordlib.service.util.RecordLog.logInfo(
                            StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                            )
                        )
                    } catch (e: Exception) {
                    }
                } else {
                    if (viewHolder.privilege1View != null) {
                        viewHolder.privilege1View!!.visibility = View.GONE
                    }

                    try {
                        com.ralviria.recordlib.service.util.RecordLog.logInfo(
                            StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                            )
                        )
                    } catch (e: Exception) {
                    }
                }

                // The intimacy block is shown only to members. It pairs the group avatar with the
                // current account's face, and faceUrl is null when there is no account, so the
                // default icon is used.
                if (viewHolder.bottomView != null) {
                    viewHolder.bottomView!!.visibility = View.VISIBLE
                }
                if (viewHolder.dateText != null) {
                    viewHolder.dateText!!.text = (welviLioInfo.intimateValue.toString() + "")
                }
                if (viewHolder.descText != null) {
                    viewHolder.descText!!.text = welviLioInfo.intimateRanking.toString() + ""
                }
                if (viewHolder.badgeImage != null) {
                    viewHolder.badgeImage!!.loadImage(
                        R.drawable.default_icon,
                        welviLioInfo.groupAvatar
                    )
                }
                if (viewHolder.iconImage != null) {
                    val currentAccount: BasicUserInfo? =
                        AccountManager2.instance.getCurrentAccount()
                    val faceUrl = currentAccount?.faceUrl
                    viewHolder.iconImage!!.loadImage(
                        R.drawable.default_icon, faceUrl
                    )
                }
            } else {
                if (viewHolder.joined) {
                    if (viewHolder.levelView != null) {
                        viewHolder.levelView!!.visibility = View.GONE
                    }
                    if (viewHolder.contentView != null) {
                        viewHolder.contentView!!.visibility = View.VISIBLE
                    }
                    if (viewHolder.tipView != null) {
                        viewHolder.tipView!!.visibility = View.GONE
                    }
                    if (viewHolder.priceText != null) {
                        viewHolder.priceText!!.text = AppHelper.formatCount(
                            welviLioInfo.fansCount.toLong()
                        )
                    }
                } else {
                    if (viewHolder.levelView != null) {
                        viewHolder.levelView!!.visibility = View.GONE
                    }
                    if (viewHolder.contentView != null) {
                        viewHolder.contentView!!.visibility = View.VISIBLE
                    }
                    if (viewHolder.tipView != null) {
                        viewHolder.tipView!!.visibility = View.GONE
                    }
                    if (viewHolder.priceText != null) {
                        viewHolder.priceText!!.text = AppHelper.formatCount(
                            welviLioInfo.fansCount.toLong()
                        )
                    }
                }
                // Non-members always see the bottom layout with the price line and the join
                // button, while the cancel button is hidden.
                if (viewHolder.privilege1View != null) {
                    viewHolder.privilege1View!!.visibility = View.VISIBLE
                }
                if (viewHolder.privilege2View != null) {
                    viewHolder.privilege2View!!.visibility = View.VISIBLE
                }
                if (viewHolder.titleText != null) {
                    val string3: String? =
                        ResourceManager.getInstance()
                            .getString(R.string.welvilio_join_price)
                    // joinPrice is formatted into the welvilio_join_price template; the text is
                    // null if the template cannot be loaded.
                    viewHolder.titleText!!.text = if (string3 != null) String.format(
                        (string3),
                        welviLioInfo.joinPrice
                    ) else null
                }
                if (viewHolder.infoView != null) {
                    viewHolder.infoView!!.visibility = View.VISIBLE
                }
                if (viewHolder.intimateView != null) {
                    viewHolder.intimateView!!.visibility = View.GONE
                }

                // Logs the renew flag as text, and any exception from the logger is swallowed.
                try {
                    com.ralviria.recordlib.service.util.RecordLog.logInfo(
                        "" + welviLioInfo.renew
                    )
                } catch (unused: Exception) {
                }

                // The intimacy block is hidden for non-members, the mirror of the member branch
                // above.
                if (viewHolder.bottomView != null) {
                    viewHolder.bottomView!!.visibility = View.GONE
                }
            }
        }
    }
}
