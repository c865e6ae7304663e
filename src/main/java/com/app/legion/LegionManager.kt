/*
 * Holds the current legion's state in a single process-wide object and converts it into the chat
 * group detail that the letter module uses. setCurrentLegion stores the info, dispatches a status
 * through LetterDispatcher, saves the converted group locally and copies name, id, owner, level
 * and icon into the current account. The two request methods send the same query message and
 * differ only in the code given to ResultDispatcher. isManager reads currentLegion when one is set
 * and falls back to myRole otherwise.
 */
package com.app.legion

import com.app.chat.CipherHelper
import com.app.chat.SingleLiveEvent
import com.app.common.common.ResultCallback
import com.app.common.http.HttpClient
import com.app.legion.message.LegionQueryMessage
import com.app.legionmodel.LegionBasicInfo
import com.app.legionmodel.PinInfoModel
import com.app.letter.Presenter.GroupPresenter
import com.app.letter.data.UserInfo
import com.app.letter.util.LetterDispatcher
import com.app.letter.view.BO.GroupDetailBo
import com.app.live.StringDecryptor
import com.app.user.account.AccountManager2

/**
 * 公会信息管理
 */
object LegionManager {

    /** 当前所在的公会信息  */
    @JvmField
    var currentLegion: LegionBasicInfo? = null

    /** 当前所在公会的 Pin 信息  */
    @JvmField
    var pinInfo: PinInfoModel? = null

    /**
     * One-shot events for legion info and pin updates; they are not posted from within this
     * object.
     */
    @JvmField
    val infoEvent = SingleLiveEvent<Any>()
    @JvmField
    val pinEvent = SingleLiveEvent<Any>()
    /** A decoration was put on or taken off from the legion's warehouse. */
    @JvmField
    val decorateChanged = SingleLiveEvent<Any>()

    /**
     * Listener for frozen state changes; null when none is set.
     */
    @JvmField
    var frozenCallback: FrozenChangeCallBack? = null
    /**
     * Role used by isManager only while currentLegion is null; the default -1 makes isManager
     * return false.
     */
    @JvmField
    var myRole: Int = -1
    /**
     * 当前公会会话详情
     */
    @JvmStatic
    fun currentGroupDetail(): GroupDetailBo {
        // With no current legion, the result is a fresh, unfilled GroupDetailBo rather than null.
        val bo = GroupDetailBo()
        val legion = currentLegion
        return if (legion != null) toGroupDetail(legion) else bo
    }

    @JvmStatic
    fun isManager(): Boolean {
        val legion = currentLegion
        if (legion==null){
            // Without a legion, only myRole 1 counts as manager; once a legion is set, its status
            // field decides and myRole is ignored.
            return myRole == 1
        }else{
            return legion.status == 1
        }
    }

    @JvmStatic
    fun toGroupDetail(info: LegionBasicInfo?): GroupDetailBo {
        // A null info returns this detail unfilled.
        val bo = GroupDetailBo()
        if (info != null) {
            // 成员类型映射为会话角色
            val role = when (info.role) {
                // Example: member role 4 maps to 1, which is then written to role, owner maxLevel
                // and sortOrder; an unlisted role such as 3 gives -1 in all three.
                1 -> 0
                4 -> 1
                7 -> 2
                else -> -1
            }
            with(bo) {
                owner = UserInfo()
                with(owner) {
                    token = info.legionId
                    userId = info.legionId
                    typeCode = 4
                    // a legion's group (group type 2, as its group messages carry it; LetterChatAct.isLegionUser)
                    groupType = 2
                    avatarUrl = info.legionIcon
                    marquee = info.marquee
                }
                // Only legion type 20 becomes detail type 1; every other type becomes 0.
                type = when (info.type) {
                    20 -> 1
                    else -> 0
                }
                with(owner) {
                    nickname = info.ownerName
                }
                notice = info.legionNotice
                with(owner) {
                    avatarUrl = info.legionIcon
                }
                setGroupRole(2)
                groupName = info.legionName
                permission = info.permission
                // This second owner block rewrites type code, id, token and icon with the same
                // values as before, and adds the notice as phone, the mapped role as maxLevel and
                // the tags as rank.
                with(getOwner()) {
                    typeCode = 4
                    userId = info.legionId
                    token = info.legionId
                    avatarUrl = info.legionIcon
                    phone = info.legionNotice
                    maxLevel = role
                    rank = info.tags
                }
                this.role = role
                subType = 1
                sortOrder = role
                quota = info.quota
                deadline = info.deadline

            }
        }
        return bo
    }

    /**
     * 请求当前公会的基础信息详情
     */
    @JvmStatic
    fun requestLegionDetail(callback: ResultCallback) {
        // The reply goes to ResultDispatcher with code 1, while requestLegionOptions sends the
        // same message with code 2.
        val msg = LegionQueryMessage(
            CipherHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")),
            ResultDispatcher(callback, 1),
            3
        )
        HttpClient.getInstance()
        HttpClient.send(msg)

    }

    @JvmStatic
    fun requestLegionOptions(callback: ResultCallback) {
        val msg = LegionQueryMessage(
            CipherHelper.decrypt(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")),
            ResultDispatcher(callback, 2),
            3
        )
        HttpClient.getInstance()
        HttpClient.send(msg)

    }

    /**
     * 更新公会信息
     */
    @JvmStatic
    fun setCurrentLegion(info: LegionBasicInfo) {
        currentLegion = info
        // 仅获取并释放派发器的锁
        synchronized(LetterDispatcher.getInstance()) {}
        // currentLegion is assigned before status 2 is dispatched with the legion id and before
        // the converted detail is saved locally.
        LetterDispatcher.getInstance().dispatchStatus(2, info.legionId)
        GroupPresenter.getInstance().saveGroupLocally(toGroupDetail(info))


        // 设置我的公会信息

        val manager = AccountManager2.instance
        // The account's legion avatar comes from iconUrl, while the group detail uses legionIcon.
        manager.getCurrentAccount().legionAvatarUrl = info.iconUrl
        manager.getCurrentAccount().legionId = info.legionId
        manager.getCurrentAccount().legionOwnerName = info.ownerName
        manager.getCurrentAccount().legionName = info.legionName
        manager.getCurrentAccount().legionLevel = info.level
    }


}
