/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The integer type
 * fixed at construction picks a branch of onClick, and that branch casts target and data to the
 * classes it needs. These casts are unchecked, so each caller must pair a type with exactly the
 * objects its branch expects, or the click throws ClassCastException. Several branches change
 * shared state before asking an adapter to redraw: static sets and caches on
 * ExclusiveListFragment, a stored fold flag, adapter selection lists and tag lists. All branches
 * except 2, 15 and 20 finish by passing the clicked view to
 * SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package app.click

import com.app.live.activity.dialog.`QueryInteractionGiftConfigMessage$InteractionGiftItem`
import com.torrovex.video.chat.gift_v2.`GiftUtils$OnGradeItemClickListener`

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.Toast
import app.AppGlobals
import app.anchor.vip.AnchorVipTagView
import app.letter.model.ItemCount
import app.pet.state.PetState
import app.state.ExclusiveListChangedEvent
import app.lansavio.WelviLioInfo
import app.account.TagInfo2
import com.app.KeyedValueHelpers
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamDataUtils
import com.app.common.common.ResultCallback
import com.app.common.resource.ResourceManager
import com.app.common.util.ToastUtils
import com.app.crash.CrashPrefs
import com.app.dynamic.DynamicRewardListAdapter
import com.app.dynamic.model.DynamicRewardListBean
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.http.check.CheckTask
import com.app.http.check.HostCheckActivity
import com.app.http.check.HostCheckManager
import com.app.immsg.bean.BeanHelper
import com.app.immsg.msg.base.BaseContent
import com.app.kotlin.listadatper.AbstractListAdapter
import com.app.kotlin.listadatper.ViewHolder
import com.app.kotlin.tools.SimpleDialog
import com.app.legion.adapter.LegionInviteAdapter
import com.app.legionmodel.LegionInviteModel
import com.app.letter.note.NoteChatListActivity
import com.app.letter.view.GameDirectoryEntranceBinder
import com.app.live.StringDecryptor
import com.app.live.activity.VideoDataInfo
import com.app.live.activity.adapter.PrivatePayLiveTopGiftAdapter
import com.app.live.activity.classload.LiveVideoPlayerFragment
import com.app.live.activity.fragment.ExclusiveListFragment
import com.app.live.uicommon.R
import com.app.live.uicommon.StringDecoder
import com.app.live.view.LiveRoomSlideGuideView
import com.app.notification.ActivityAct
import com.app.report.ReportConstants
import com.app.stranger.StrangerBubblesActivity
import com.app.user.account.TagAct
import com.app.user.adapter.TagSelectAdapter
import com.app.user.adapter.SubTagAdapter
import com.app.user.dialog.DialogSdkUtil
import com.app.user.welvilio.WelviLioApi
import com.app.user.welvilio.MyWelviLioActivity
import com.app.user.welvilio.MyWelviLioActivity.RenewalsCallback
import com.app.user.guardin.page.GuardedDialogInitializer
import com.app.user.guardin.page.GuardedFragment
import com.app.user.tag.TagSaveInfo
import com.app.util.ActionReporter
import com.app.security.util.ManagedDialog
import com.component.view.textview.LMTextView
import com.lorbenix.lmdialogcomponent.DialogCore
import com.torrovex.video.chat.activity.ChatFraBase
import com.torrovex.video.chat.adapter.InteractionGiftQuickListAdapter
import com.torrovex.video.chat.gift_v2.GiftUtils
import com.torrovex.video.chat.gift_v2.banner.BannerCallback
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket
import com.torrovex.video.chat.pet.adapter.PetAdapter
import com.torrovex.video.chat.presenter.act.LowModeActAdapter
import com.torrovex.video.chat.presenter.act.BagDialogCallback
import com.torrovex.video.chat.presenter.livereturn.LiveReturnPreviousPresenter
import com.torrovex.video.chat.presenter.obsrank.adapter.ObsRankListAdapter
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoData
import com.torrovex.video.chat.privatepaylive.adapter.GuideInviteUserAdapter
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteBean
import com.torrovex.video.chat.treasurependant.TreasurePendantBoxView
import com.misatec.adapter.ChatCallListAdapter
import com.misatec.data.ChatCallUser
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import de.greenrobot.event.EventBus
import kotlin.concurrent.thread

/**
 * Click listener shared by many views: [type] selects the action, [target] and [data] are what it works on.
 */
class ClickDispatcher(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val data: Any?
) : View.OnClickListener {

    /**
     * Builds a type 3 dispatcher with the adapter as target and the holder as data. A click on it
     * then only records tracking for the view.
     */
    constructor(adapter: AbstractListAdapter<*, *>, position: Int, holder: ViewHolder<*>) : this(3, adapter, holder)

    /**
     * Builds a type 9 dispatcher. The arguments are swapped on purpose: the bean becomes target
     * and the adapter becomes data, which matches the casts in branch 9.
     */
    constructor(adapter: PrivatePayLiveTopGiftAdapter, bean: GuideInviteBean) : this(9, bean, adapter)

    override fun onClick(view: View) {
        // Any type not matched below, including negative values and values above 25, falls to the
        // else branch and is treated as a reward list click.
        when (type) {
            // Flips the invite bean's selected flag first. The holder's check image is then chosen
            // from the new value, so the image always follows the bean.
            0 -> {
                val guideInviteBean = target as GuideInviteBean
                guideInviteBean.selected = !guideInviteBean.selected
                if (guideInviteBean.selected) {
                    GuideInviteUserAdapter.GuideInviteUserViewHolder.getSelectImg(data as GuideInviteUserAdapter.GuideInviteUserViewHolder?).setImageResource(com.app.livesdk.R.drawable.icon_private_pay_live_select_img)
                } else {
                    GuideInviteUserAdapter.GuideInviteUserViewHolder.getSelectImg(data as GuideInviteUserAdapter.GuideInviteUserViewHolder?).setImageResource(com.app.livesdk.R.drawable.icon_private_pay_live_unselect_img)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            // Disables the text view before the host check starts, because a disabled view
            // receives no further click callbacks. The CheckTask then runs on a new background
            // thread rather than on the main thread.
            1 -> {
                val activity = data as HostCheckActivity
                val lmTextView = target as LMTextView
                lmTextView.isEnabled = false
                val task = CheckTask(activity, lmTextView)
                thread { task.invoke() }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Opens the host check screen only when the toast state manager reports state 5. In
            // any other state the click does nothing, and this branch records no tracking.
            2 -> {
                val viewGroup = target as ViewGroup?
                val context = data as Context?
                if (HostCheckManager.toastStateManager.currentState() == 5) {
                    viewGroup!!.context?.let {
                        val intent = Intent(it, HostCheckActivity::class.java)
                        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from
                        // a context that is not an Activity. The flag is decided from data, but
                        // the intent is started from the view group's context.
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        it.startActivity(intent)
                    }
                }
            }
            // Records tracking only. The adapter and holder held by this dispatcher are not read
            // here.
            3 -> SensorsDataAutoTrackHelper.trackViewOnClick(view)
            4 -> {
                val adapter = this.target as LegionInviteAdapter
                val model = this.data as LegionInviteModel
                // An enabled model ignores the click apart from tracking. For any other model, the
                // callback list is updated from the state before the flip: an accepted model is
                // removed and an unaccepted one is added. Then accepted is inverted, so the flag
                // and the callback list stay in step.
                if (!model.enabled) {
                    val isAccept = model.accepted
                    val callBack = adapter.callBack
                    if (isAccept) {
                        callBack.remove(model)
                    } else {
                        callBack.add(model)
                    }
                    model.accepted = !model.accepted
                    // Redraws the whole list, because the row's look depends on the accepted flag
                    // that was just changed.
                    adapter.notifyDataSetChanged()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            // Dismisses the dialog only while the progress bar is not visible, so a tap during
            // loading leaves it open. The click is tracked in both cases.
            5 -> {
                val progressBar = this.target as ProgressBar
                val dialog = data as ManagedDialog?
                if (progressBar.visibility != View.VISIBLE) {
                dialog!!.dismiss()
                 }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Reads the stored flag for key, which is true when nothing has been stored yet. True
            // hides the list, shows the expand title with a down arrow and reports 11403. False
            // shows the list, shows the fold title and reports 11404. For example, with no stored
            // value the read gives true, so the first click hides the list and writes false.
            6 -> {
                val binder = this.target as GameDirectoryEntranceBinder
                val key = data as String?
                val isFolded =
                    CrashPrefs.getInstance(AppGlobals.application.applicationContext)
                        .getBooleanDefaultTrue(key)
                val recycler = binder.recyclerView
                val title = binder.foldTextView
                if (isFolded) {
                    recycler.visibility = View.GONE
                    title.setAppText(ResourceManager.getInstance()
                        .getString(R.string.chat_banner_expand_title))
                    title.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ResourceManager.getInstance().getDrawable(R.drawable.icon_banner_fold_down_arrow), null
                    )
                    ActionReporter.reportCode(11403)
                } else {
                    recycler.visibility = View.VISIBLE
                    title.setAppText(ResourceManager.getInstance().getString(R.string.chat_banner_fold_title))
                    title.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        ResourceManager.getInstance().getDrawable(R.drawable.icon_banner_fold_arrow), null
                    )
                    ActionReporter.reportCode(11404)
                }
                // Writes the inverse of the flag just read. The key is not key itself: it is built
                // from prefs and key through AnchorSubJsonUtils and BeamDataUtils.
                val prefs = CrashPrefs.getInstance(AppGlobals.application.applicationContext)
                val builder = AnchorSubJsonUtils.startBuilder(prefs, key)
                AnchorSubJsonUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder)
                prefs.putBooleanAndRecord(
                    BeamDataUtils.buildText("", "", StringDecryptor.decrypt("", ""), builder),
                    !isFolded
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Passes result code 2 with a null payload to the callback in data. A null callback is
            // skipped, but the click is still tracked.
            7 -> {
                val resultCallback = data as ResultCallback?
                resultCallback?.onResult(2, null)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Branches on itemCount.total. A total of 1 jumps to the chat call list and sends a
            // report record. A total of 2 opens the stranger bubbles screen and reports 11401. A
            // total of 3 reports 11402 and then opens the note chat list. Any other total only
            // tracks the click.
            8 -> {
                val itemCount = target as ItemCount
                val total = itemCount.total
                val isSingleMail = total == 1
                val context = data as Context?
                if (!isSingleMail) {
                    if (total == 2) {
                        context!!.startActivity(
                            Intent(
                                context,
                                StrangerBubblesActivity::class.java
                            )
                        )
                        ActionReporter.reportCode(11401)
                    } else if (total == 3) {
                        ActionReporter.reportCode(11402)
                        context!!.startActivity(
                            Intent(
                                context,
                                NoteChatListActivity::class.java
                            )
                        )
                    }
                } else {
                    AppGlobals.commonInfo.jump2ChatCallList(context)
                    // Creates a record and fills it with two BeanHelper entries and one direct
                    // put. It is sent with report() only after all three fields are set.
                    RendaBexUtils.newRecord("", "", StringDecryptor.decrypt("", ""))
                        .let {
                            BeanHelper.putEntry(
                                "",
                                "",
                                StringDecryptor.decrypt("", ""),
                                it,
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                )
                            )
                            BeanHelper.putEntry(
                                "",
                                "",
                                StringDecryptor.decrypt("", ""),
                                it,
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                )
                            )
                            it.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                            it.report()
                        }

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Toggles the uid in the static removedIds set shared with ExclusiveListFragment. A
            // uid already present is removed together with its cached bean; an absent uid is added
            // and its bean cached. This keeps the set and the cache on the same keys.
            9 -> {
                val guideInviteUserAdapter = this.data as PrivatePayLiveTopGiftAdapter?
                val guideInviteBean = target as GuideInviteBean
                val uid = guideInviteBean.userId
                if (ExclusiveListFragment.removedIds.contains(uid)) {
                    ExclusiveListFragment.removedIds.remove(uid)
                    ExclusiveListFragment.userCache.remove(uid)
                } else {
                    ExclusiveListFragment.removedIds.add(uid)
                    ExclusiveListFragment.userCache.put(uid, guideInviteBean)
                }
                // Posts a change event on the default EventBus so its subscribers can react, then
                // redraws this adapter so the row shows the new membership.
                EventBus.getDefault().post(ExclusiveListChangedEvent())
                guideInviteUserAdapter!!.notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Closes the slide guide by detaching it from the group in target.
            // ViewGroup.removeView does nothing when the view is not a child of that group.
            10 -> {
                val viewGroup2 = target as ViewGroup
                val view1 = data as LiveRoomSlideGuideView
                viewGroup2.removeView(view1)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Runs only when the adapter's context is a TagAct; otherwise the click is just
            // tracked. A tag can be toggled when fewer than 10 tags are selected or when it is
            // already selected, so deselecting still works at the limit. For example, with 10 tags
            // selected, tapping a new tag shows the maximum toast and returns, while tapping a
            // selected tag deselects it.
            11 -> {
                val subTagAdapter = target as SubTagAdapter
                val context2 = subTagAdapter.context
                if (context2 is TagAct) {
                    if (context2.selectedTags.size < 10 || (data as TagInfo2?)!!.selected) {
                        (data as TagInfo2?)!!.selected = (data as TagInfo2?)!!.selected.not()
                        val tagItem = subTagAdapter.tagItem
                        val tagAct = subTagAdapter.listener as TagAct
                        val list4SaveAndDisplay = tagAct.selectedTags
                        // After the flip, a false flag means the tag was just turned off. The
                        // first saved entry whose tag name and category name both match is looked
                        // up.
                        if (!(data as TagInfo2?)!!.selected) {
                            var filteredItem: TagSaveInfo? = null
                            val categoryName = tagItem!!.name
                            val tagName = (data as TagInfo2?)!!.name

                            for (item in list4SaveAndDisplay) {
                                if (TextUtils.equals(item.tagName, tagName) && TextUtils.equals(
                                        item.categoryName,
                                        categoryName
                                    )
                                ) {
                                    filteredItem = item
                                    break
                                }
                            }
                            // The selected list and the count are refreshed only when a matching
                            // entry was found and removed. With no match, nothing in TagAct
                            // changes.
                            if (filteredItem != null) {
                                list4SaveAndDisplay.remove(filteredItem)
                                tagAct.selectAdapter!!.notifyDataSetChanged()
                                tagAct.updateSelectedCount()
                            }
                        } else {
                            // The tag was just turned on. A TagSaveInfo carrying the category name
                            // and icon and the tag name and value is appended, then the selected
                            // list and the count are refreshed.
                            val tagSaveInfo = TagSaveInfo()
                            tagSaveInfo.categoryName = tagItem!!.name
                            tagSaveInfo.categoryIcon = tagItem!!.iconUrl
                            tagSaveInfo.tagName = (data as TagInfo2?)!!.name
                            tagSaveInfo.tagValue = (data as TagInfo2?)!!.value
                            list4SaveAndDisplay.add(tagSaveInfo)
                            tagAct.selectAdapter!!.notifyDataSetChanged()
                            tagAct.updateSelectedCount()
                        }
                        // Redraws the sub tag list so the tapped tag shows its new selected state.
                        // This runs on both the select and the deselect path.
                        subTagAdapter.notifyDataSetChanged()
                    } else {
                        ToastUtils.showToastResId(
                            context2,
                            R.string.tag_select_maximum,
                            Toast.LENGTH_SHORT
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Passes the saved tag in data to the adapter's delete listener when one is set.
            // Without a listener the click is only tracked.
            12 -> {
                val tagSelectAdapter = target as TagSelectAdapter?
                val deleteListener = tagSelectAdapter!!.deleteListener
                if (deleteListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                } else {
                    deleteListener.onDelete(data as TagSaveInfo?)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            // Calls the callback's OK hook if a callback is present. Reporting code 1907 and
            // dismissing the dialog in data both happen even when the callback is null.
            13 -> {
                val downloadListener = target as DialogSdkUtil.AdminAddDialogCallBack?
                downloadListener?.onClickOK()
                ActionReporter.reportCode(1907)
                (data as DialogCore?)!!.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Shows the activity's loading state, then asks WelviLioApi to join the group id taken
            // from data. The RenewalsCallback passed with the request is bound to the same
            // activity.
            14 -> {
                val myWelviLioActivity = target as MyWelviLioActivity?
                val welviLioInfo = data as WelviLioInfo?
                StringDecoder.decode(
                    KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", "")
                )
                myWelviLioActivity!!.showLoading()
                val targetid = welviLioInfo!!.groupId
                val renewalsCallback = RenewalsCallback(myWelviLioActivity)
                WelviLioApi.joinWelviLio(targetid, null, renewalsCallback)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Shows the renew confirm dialog only while the fragment is attached to a context,
            // because requireContext throws otherwise. Inside SimpleDialog.show's block, the
            // initializer built from the fragment and the string sets up the dialog. This branch
            // records no tracking.
            15 -> {
                val guardedFragment = target as GuardedFragment
                val guardRenewStr = data as String
                if (guardedFragment.context != null) {
                    val initializer = GuardedDialogInitializer(guardedFragment, guardRenewStr)
                    SimpleDialog.show(guardedFragment.requireContext(), R.layout.dialog_renew_confirm) {
                        initializer.invoke(this)
                    }
                }
            }
            // Forwards the interaction gift item in data to the adapter's item listener when one
            // is set. The adapter itself must not be null.
            16 -> {
                val itemListener = target as InteractionGiftQuickListAdapter?
                val onItemClickListener = itemListener!!.listener
                onItemClickListener?.onItemClick(data as `QueryInteractionGiftConfigMessage$InteractionGiftItem`?)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Hands the popup window in data to the grade item listener's onOthersClick. A null
            // listener skips the call but still tracks the click.
            17 -> {
                val gradeItemClickListener = target as `GiftUtils$OnGradeItemClickListener`?
                if (gradeItemClickListener != null) {
                    gradeItemClickListener.onOthersClick(data as PopupWindow)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Passes the lottery ticket in data to the banner callback's clickGiftBannerStyle when
            // the callback exists.
            18 -> {
                val bannerCallback = target as BannerCallback?
                bannerCallback?.clickGiftBannerStyle(data as GiftLotteryTicket?)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            19 -> {
                // The pet detail list's content row shows the clicked state again: its row in the adapter is rebound.
                val holder = target as PetAdapter.PetDetailContentViewHolder?
                val adapter = holder?.bindingAdapter as PetAdapter?
                val index = adapter?.dataList?.indexOf(data as PetState?) ?: -1
                // indexOf gives -1 when the state is not in the list, and the elvis fallback gives
                // -1 when the holder, adapter or list is null. Only a row that was found is
                // rebound.
                if (index >= 0) {
                    adapter!!.notifyItemChanged(index)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Delegates the whole click to the item holder's static dispatcher with the holder,
            // the callback and the view. No tracking is recorded here.
            20 -> {
                val itemHolder = target as LowModeActAdapter.ItemHolder?
                val actItem = data as BagDialogCallback?
                LowModeActAdapter.ItemHolder.dispatchItemClick(itemHolder, actItem, view)
            }
            // Switches room only when the vid in data is non-empty, differs from the current vid,
            // the viewer is not the anchor and no video call is running. Otherwise the click is
            // only tracked. For example, while watching vid A, a click carrying A or an empty
            // string does nothing, while one carrying B stops playback and launches B.
            21 -> {
                val returnPreviousPresenter = target as LiveReturnPreviousPresenter?
                val chatFraBase = returnPreviousPresenter!!.callback
                if (chatFraBase != null) {
                    val lvid = chatFraBase.vid
                    val isAnchor = (chatFraBase as ChatFraBase).isAnchor
                    var navigationResult = data as String?
                    if (!TextUtils.isEmpty(navigationResult) && !TextUtils.equals(
                            navigationResult,
                            lvid
                        ) && !isAnchor && !chatFraBase.isVCalling
                    ) {
                        // Stops the current room's playback first. It then builds a VideoDataInfo
                        // around the new vid and hands it to the player launcher with the current
                        // fragment's context.
                        chatFraBase.stopPlayback()
                        val videoDataInfo = VideoDataInfo("")
                        videoDataInfo.videoDataInfoProxy.access_vid(navigationResult, 2)
                        videoDataInfo.build()
                        LiveVideoPlayerFragment.launchVideoPlayerWithBounds(
                            chatFraBase.context,
                            videoDataInfo,
                            null,
                            null,
                            0,
                            -1,
                            0,
                            0
                        )
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Forwards the rank entry in data to the adapter's icon click listener when one is
            // set.
            22 -> {
                val obsRankListAdapter = target as ObsRankListAdapter?
                val iconClickListener = obsRankListAdapter!!.iconClickListener
                iconClickListener?.onClick(data as ObsRankInfoData?)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Gives the context in data to the box view's listener through onClickBox when a
            // listener is set.
            23 -> {
                val treasurePendantBoxView = target as TreasurePendantBoxView?
                val boxListener = treasurePendantBoxView!!.boxListener
                if (boxListener != null) {
                    boxListener.onClickBox(data as Context?)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // A live user is sent to their live room, and any other user goes to the chat call
            // item handler. In both cases a chat report is sent with 2 and the current report
            // source and scene. With a null listener nothing is dispatched or reported, and only
            // tracking happens.
            24 -> {
                val onItemClickListener1 = target as ChatCallListAdapter.OnChatCallItemClickListener?
                if (onItemClickListener1 != null) {
                    val user = data as ChatCallUser?
                    if (user!!.isLive) {
                        onItemClickListener1.onGotoLiveRoom(user)
                    } else {
                        onItemClickListener1.onChatCallItemClick(user)
                    }
                    ReportConstants.reportChatWithLevel(
                        2,
                        ReportConstants.reportSource,
                        ReportConstants.reportScene,
                        ""
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // With style 3, the VIP info's H5 URL goes to the tag view's callback, which is
            // skipped if null. Any other style opens that URL full screen from the container's
            // context.
            25 -> {
                val anchorVipTagView = target as AnchorVipTagView?
                val style = anchorVipTagView!!.style
                val info = data as BaseContent.SNVipInfo?
                if (style == 3) {
                    anchorVipTagView.callback?.onSNVIPTagClick(info!!.getH5Url())
                } else {
                    ActivityAct.startWithFullScreen(
                        anchorVipTagView.container.context,
                        info!!.getH5Url(),
                        true
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // Fallback for every unlisted type. Passes the reward item's uid to the adapter's
                // item click listener when that listener is set.
                val dynamicRewardListAdapter = target as DynamicRewardListAdapter?
                val itemClickListener =
                    dynamicRewardListAdapter!!.itemClickListener
                itemClickListener?.onRewardItemClick((data as DynamicRewardListBean?)!!.getUid())
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
