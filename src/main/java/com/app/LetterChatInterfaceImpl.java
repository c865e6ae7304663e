/*
 * Bridges the letter and group chat layer to the app's singletons by implementing LetterCallback.
 * Most methods forward their arguments to DataController, LetterDispatcher, GroupPresenter or
 * MsgPresenter. Others pack an integer command code and keyed extras into an Intent that goes out
 * through DataController's channel. A third group turns BaseNotificationMsgContent subclasses into
 * localized notice text through ResourceManager, or raises system notifications through
 * AppContext.commonInfo once LetterDispatcher and LetterHelpPresenter allow it. A few methods
 * write database rows through a provider helper and then tell registered DataController callbacks
 * what changed.
 */
package com.app;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;

import com.app.live.StringCodec;

import com.app.animation.resource.AnimationResultCallback;
import com.app.base.crash.CrashHandler2;
import com.app.chat.CipherHelper;
import com.app.chatview.R;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.StringUtils2;
import com.app.crash.CrashPrefs;
import com.app.crash.CrashUtil;
import com.app.immsg.msg.AdminManageMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.CreateGroupMsgContent;
import com.app.immsg.msg.CreateKingDomMsgContent;
import com.app.immsg.msg.DismissGroupMsgContent;
import com.app.immsg.msg.GroupAllMuteMsgContent;
import com.app.immsg.msg.GroupCardMsgContent;
import com.app.immsg.msg.GroupChatMessageWithDrawMsgContent;
import com.app.immsg.msg.GroupFreezeMsgContent;
import com.app.immsg.msg.GroupInfoMsgContent;
import com.app.immsg.msg.GroupMuteMsgContent;
import com.app.immsg.msg.InviteJoinGroupMsgContent;
import com.app.immsg.msg.InviteJoinGroupResultMsgContent;
import com.app.immsg.msg.KindomToLegionDalyToastMsgContent;
import com.app.immsg.msg.KindomToLegionEndDalyToastMsgContent;
import com.app.immsg.msg.KindomToLegionStartMsgContent;
import com.app.immsg.msg.KindomToLegionSuccessToastMsgContent;
import com.app.immsg.msg.LeaveGroupMsgContent;
import com.app.immsg.msg.LeavePrimeFamMsgContent;
import com.app.immsg.msg.LegionBoxProgressMsgContent;
import com.app.immsg.msg.LegionBoxReceiveMsgContent;
import com.app.immsg.msg.LegionBoxReceiveTipsMsgContent;
import com.app.immsg.msg.LegionDayTaskMsgContent;
import com.app.immsg.msg.LegionJoinItemMsgContent;
import com.app.immsg.msg.LegionMontheTaskMsgContent;
import com.app.immsg.msg.LegionRewardBoxMsgContent;
import com.app.immsg.msg.LegionRewardBoxReceiveMsgContent;
import com.app.immsg.msg.RequestJoinGroupMsgContent;
import com.app.immsg.msg.RequestJoinGroupResultMsgContent;
import com.app.legion.LegionManager;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.Presenter.LetterHelpPresenter;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.Presenter.MsgPresenter$OnWhisperListener;
import com.app.letter.Presenter.MsgPresenter$OnUnFolRefreshListener;
import com.app.letter.data.DataController;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.AbstractLetterMsgHandler;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.note.NoteLetterChatActivity;
import com.app.letter.util.LetterCallback;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterReceiveListener;
import com.app.letter.util.MsgSupportUtil;
import com.app.letter.util.UserInfoCallback;
import com.app.letter.view.BO.DualMsgStore;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;
import com.app.letter.view.chat.LetterChatTipText;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.BugReportUtil;
import com.app.util.SubscriptionPageManager;
import com.torrovex.video.chat.gift_v2.GiftInfo;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.live.immsgmodel.MsgSummary;

import app.AppContext;
import app.AppGlobals;

import app.letter.db.LetterStore;
import app.letter.db.UserInfoDao;
import app.letter.db.UserInfoDao2;

import de.greenrobot.event.EventBus;

import flavor.CommonFlavorHolder;

import io.rong.imlib.model.Message;

import app.vcall2.VcallReportHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Declares no fields, so separate calls share state only through the singletons and static members
 * they reach. Each method fetches what it needs when it is called.
 */
public final class LetterChatInterfaceImpl implements LetterCallback {

    /**
     * Raises a group chat notification. Nothing happens for a null message, or when
     * LetterDispatcher refuses notifications, or when LetterHelpPresenter has flagged this group
     * under code 4. The group type and title come from msg.groupType and whether the group is the
     * dispatcher's current group. Two message types then swap in fixed content text, and a
     * non-empty msg.title replaces the chosen title.
     */
    @Override
    public final void onGroupMessage(GroupMsg msg) {
        LetterDispatcher dispatcher = LetterDispatcher.getInstance();
        if (msg != null) {
            // Both checks must pass. A group flagged under code 4 stays silent even while
            // notifications are allowed globally, and the same code 4 pair gates sendGiftResult.
            if (dispatcher.canShowNotification() && !LetterHelpPresenter.getInstance().isFlagged(4, msg.groupId)) {
                int groupType;
                String title;
                // Maps the group to a notification group type. msg.groupType 2 keeps type 2 with
                // the legion title. Any other value gives type 1 with the kingdom title when
                // isCurrentGroup(groupId) is true, and type 0 with the family title when it is
                // false. Example: groupType 0 for a group that is not current gives 0 and the
                // family title.
                if (msg.groupType == 2) {
                    groupType = 2;
                    title = ResourceManager.getInstance().getString(com.app.chatcommon.R.string.legion_push_grp_msg);
                } else {
                    // isCurrentGroup is asked twice, once for the title and once for the type. The
                    // two answers must agree or the title and the group type would describe
                    // different kinds of group.
                    title = ResourceManager.getInstance().getString(dispatcher.isCurrentGroup(msg.groupId) ? com.app.chatcommon.R.string.you_have_got_kingdom_message : com.app.chatcommon.R.string.you_have_got_fam_message);
                    groupType = dispatcher.isCurrentGroup(msg.groupId) ? 1 : 0;
                }
                // The sender's profile fields are copied into a fresh UserInfo, so the
                // notification shows the sender while still carrying the group id. typeCode 4
                // matches the code 4 used in the flag check and as the notification kind.
                UserInfo info = new UserInfo();
                info.groupId = msg.groupId;
                info.userId = msg.senderId;
                info.avatarUrl = msg.senderAvatar;
                info.nickname = msg.senderName;
                info.signature = msg.signature;
                info.statusCode = msg.statusCode;
                info.badge = msg.senderBadge;
                info.typeCode = 4;
                info.groupType = groupType;
                String content = msg.content;
                // Only these two message types replace the text. Every other type keeps
                // msg.content as it arrived, even when that is empty.
                if (msg.msgType == 1048614) {
                    content = ResourceManager.getInstance().getString(com.app.chatcommon.R.string.family_daily_push);
                } else if (msg.msgType == 1048628) {
                    content = ResourceManager.getInstance().getString(com.app.chatcommon.R.string.kindom_to_legion_toast_msg);
                }

                // Checked after the group-type choice so a title carried by the message wins over
                // the resource title. The groupType chosen above is kept either way.
                if (!TextUtils.isEmpty(msg.title)) {
                    title = msg.title;
                }

                // Notification kind 4, with the message's paramsJson and msgType passed along. The
                // last two arguments are fixed at -1 and an empty string for group messages.
                AppContext.commonInfo.createLetterChatNoti(4, title, msg.paramsJson, content, info, msg.msgType, -1, "");
            }
        } else {
            dispatcher.getClass();
        }

    }

    /**
     * Hands the private letter to the dispatcher with the fixed arguments -1 and false. Any
     * notification or list update is left to LetterDispatcher.notifyLetter.
     */
    @Override
    public final void onLetterMessage(LetterMsg msg) {
        LetterDispatcher.getInstance().notifyLetter(msg, -1, false);
    }

    /**
     * Fills a follow prompt template. With type 2 the caller's name goes into the template. With
     * any other type the current account's nickname is used and name is ignored. msgType 50008
     * picks the letter_follow_self template and every other msgType picks letter_follow. Example:
     * type 1, msgType 50008 fills letter_follow_self with the own nickname.
     */
    @Override
    public final String buildPromptText(int type, int msgType, String name) {
        return type == 2 ? (msgType == 50008 ? ResourceManager.getInstance().formatString(R.string.letter_follow_self, name) : ResourceManager.getInstance().formatString(R.string.letter_follow, name)) : (msgType == 50008 ? ResourceManager.getInstance().formatString(R.string.letter_follow_self, AccountManager2.INSTANCE.getCurrentAccount().nickname) : ResourceManager.getInstance().formatString(R.string.letter_follow, AccountManager2.INSTANCE.getCurrentAccount().nickname));
    }

    /**
     * Stores the group detail locally through GroupPresenter; nothing is returned to the caller.
     */
    @Override
    public final void onGroupDetail(GroupDetailBo detail) {
        GroupPresenter.getInstance().saveGroupLocally(detail);
    }

    /**
     * Builds the span shown for a group system notice. The first instanceof branch that matches
     * decides the text, so a new subclass must be added before any superclass branch it should
     * bypass. Types without a branch, and several sub-cases, produce an empty span rather than
     * null.
     */
    @Override
    public final SpannableString buildNotificationSpan(BaseNotificationMsgContent content) {
        SpannableString result;
        // Legion notices about the current user are handled first, with their own templates and
        // only the operator's name. Other admin changes split on assigned or removed, then on
        // owner, myself, or a third party.
        if(content instanceof AdminManageMsgContent) {
            AdminManageMsgContent adminContent = (AdminManageMsgContent)content;
            if(adminContent.isLegion() && adminContent.isMyself()) {
                if(adminContent.isAssigned()) {
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.legion_msg_you_become_group_admin, new Object[]{adminContent.operateUname}));
                } else {
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.legion_msg_you_remove_group_admin, new Object[]{adminContent.operateUname}));
                }
            } else if(adminContent.isAssigned()) {
                if(adminContent.isOwner()) {
                    // For the owner, the localized "you" string takes the operator slot, so the
                    // owner reads that they made uname an admin of gname.
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.you_assign_group_admin, new Object[]{ResourceManager.getInstance().getString(R.string.chat_you), adminContent.uname, adminContent.gname}));
                } else if(adminContent.isMyself()) {
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.you_become_group_admin, new Object[]{adminContent.gname}));
                } else {
                    // Third-party case: the same template as the owner branch, but with the
                    // operator's real name in the first slot.
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.you_assign_group_admin, new Object[]{adminContent.operateUname, adminContent.uname, adminContent.gname}));
                }
            } else if(adminContent.isOwner()) {
                // Mirrors the assignment branches for removal: owner gets the "you" string as
                // operator, the affected user gets you_cancel_group_admin, and others see
                // operator, user and group names.
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.you_unassign_group_admin, new Object[]{ResourceManager.getInstance().getString(R.string.chat_you), adminContent.uname, adminContent.gname}));
            } else if(adminContent.isMyself()) {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.you_cancel_group_admin, new Object[]{adminContent.gname}));
            } else {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.you_unassign_group_admin, new Object[]{adminContent.operateUname, adminContent.uname, adminContent.gname}));
            }
        } else if(content instanceof CreateGroupMsgContent) {
            CreateGroupMsgContent createContent = (CreateGroupMsgContent)content;
            // Starts from the family template. Gtype 1 switches to the kingdom template and 2 to
            // the legion template. 0, 3 and any unknown value keep the family text, each filled
            // with gname.
            int textId = R.string.your_fam_created;
            switch(createContent.getGtype()) {
                case 1:
                    textId = R.string.your_kingdom_created;
                    break;
                case 2:
                    textId = R.string.legion_msg_your_legion_created;
                    break;
                case 0:
                case 3:
                default:
                    break;
            }
            result = new SpannableString(ResourceManager.getInstance().formatString(textId, new Object[]{createContent.gname}));
        } else if(content instanceof DismissGroupMsgContent) {
            DismissGroupMsgContent dismissContent = (DismissGroupMsgContent)content;
            // A legion dismissal uses a fixed text with no group name. Otherwise the owner flag
            // picks the owner or member wording, and gtype 0 versus any non-zero value picks group
            // or kingdom. Example: gtype 1, owner, gives dismiss_kingdom_owner with gname.
            if(dismissContent.getGtype() == 2) {
                result = new SpannableString(ResourceManager.getInstance().getString(R.string.legion_msg_your_legion_dismiss));
            } else if(dismissContent.isOwner()) {
                result = new SpannableString(ResourceManager.getInstance().formatString(dismissContent.getGtype() == 0 ? R.string.dismiss_group_owner : R.string.dismiss_kingdom_owner, new Object[]{dismissContent.gname}));
            } else {
                result = new SpannableString(ResourceManager.getInstance().formatString(dismissContent.getGtype() == 0 ? R.string.dismiss_group : R.string.dismiss_kingdom, new Object[]{dismissContent.gname}));
            }
        } else if(content instanceof GroupCardMsgContent) {
            GroupCardMsgContent cardContent = (GroupCardMsgContent)content;
            // Group cards and join invitations below produce identical text. Only isLegion decides
            // between the legion and the general invite template, both filled with inviter name
            // then group name.
            if(content.isLegion()) {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.legion_msg_invite_you_join_group, new Object[]{cardContent.uname, cardContent.gname}));
            } else {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.someone_invite_you_join_group, new Object[]{cardContent.uname, cardContent.gname}));
            }
        } else if(content instanceof GroupInfoMsgContent) {
            // Group info changes get no span here. Their readable text is built by
            // getNotificationText.
            result = new SpannableString("");
        } else if(content instanceof InviteJoinGroupMsgContent) {
            InviteJoinGroupMsgContent inviteContent = (InviteJoinGroupMsgContent)content;
            if(content.isLegion()) {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.legion_msg_invite_you_join_group, new Object[]{inviteContent.uname, inviteContent.gname}));
            } else {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.someone_invite_you_join_group, new Object[]{inviteContent.uname, inviteContent.gname}));
            }
        } else if(content instanceof InviteJoinGroupResultMsgContent) {
            InviteJoinGroupResultMsgContent inviteResult = (InviteJoinGroupResultMsgContent)content;
            // Approved invitations: when the current user was invited, the "you" string fills the
            // invitee slot. When the current user invited, a shorter template names only the
            // invitee and group. Anyone else sees operator, invitee and group. Rejections reuse
            // someone_reject_me, naming the invitee for the inviter and the "you" string for
            // everyone else.
            if(inviteResult.isApproved()) {
                if(inviteResult.isMyself()) {
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.someone_invite_someone_success, new Object[]{inviteResult.operateUname, ResourceManager.getInstance().getString(R.string.chat_you), inviteResult.gname}));
                } else if(inviteResult.isInviter()) {
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.you_invite_someone_success, new Object[]{inviteResult.uname, inviteResult.gname}));
                } else {
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.someone_invite_someone_success, new Object[]{inviteResult.operateUname, inviteResult.uname, inviteResult.gname}));
                }
            } else if(inviteResult.isInviter()) {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.someone_reject_me, new Object[]{inviteResult.uname, inviteResult.gname}));
            } else {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.someone_reject_me, new Object[]{ResourceManager.getInstance().getString(R.string.chat_you), inviteResult.gname}));
            }
        } else if(content instanceof LeaveGroupMsgContent) {
            LeaveGroupMsgContent leaveContent = (LeaveGroupMsgContent)content;
            // Active leaves split on whether the current user left. Non-active leaves check myself
            // before admin, so a current user who is also an admin gets the personal text.
            if(leaveContent.isActive()) {
                if(leaveContent.isMyself()) {
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.leave_group_active_myself, new Object[]{leaveContent.gname}));
                } else {
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.leave_group_active_admin, new Object[]{leaveContent.uname, leaveContent.gname}));
                }
            } else if(leaveContent.isMyself()) {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.leave_group_not_active_myself, new Object[]{leaveContent.gname}));
            } else if(leaveContent.isAdmin()) {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.leave_group_not_active_operate_admin, new Object[]{leaveContent.uname, leaveContent.gname}));
            } else {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.leave_group_not_active_admin, new Object[]{leaveContent.operateUname, leaveContent.uname, leaveContent.gname}));
            }
        } else if(content instanceof LeavePrimeFamMsgContent) {
            LeavePrimeFamMsgContent primeContent = (LeavePrimeFamMsgContent)content;
            // Reason 1, 2 and 3 each pick one change_kingdom template filled with the group name
            // and prime_family_name. Any other reason leaves result null for the check below.
            switch(primeContent.reason) {
                case 1:
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.change_kingdom_by_remove, new Object[]{primeContent.gname, primeContent.prime_family_name}));
                    break;
                case 2:
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.change_kingdom_by_left, new Object[]{primeContent.gname, primeContent.prime_family_name}));
                    break;
                case 3:
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.change_kingdom_by_dismiss, new Object[]{primeContent.gname, primeContent.prime_family_name}));
                    break;
                default:
                    result = null;
            }

            // Turns an unknown reason into an empty span, keeping the method's rule of never
            // handing back null.
            if(result == null) {
                result = new SpannableString("");
            }
        } else if(content instanceof RequestJoinGroupMsgContent) {
            RequestJoinGroupMsgContent requestContent = (RequestJoinGroupMsgContent)content;
            // The applicant's own reason is passed as the third template argument, after applicant
            // and group names.
            result = new SpannableString(ResourceManager.getInstance().formatString(R.string.someone_apply_join_group, new Object[]{requestContent.uname, requestContent.gname, requestContent.applyReason}));
        } else if(content instanceof RequestJoinGroupResultMsgContent) {
            RequestJoinGroupResultMsgContent requestResult = (RequestJoinGroupResultMsgContent)content;
            // Approved and refused results each check myself before judge. A current user who is
            // both applicant and judge therefore sees the personal wording, and a third party sees
            // the operator's name.
            if(requestResult.isApproved()) {
                if(requestResult.isMyself()) {
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.you_become_group_member, new Object[]{requestResult.gname}));
                } else if(requestResult.isJudge()) {
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.you_approve_someone_become_group_member, new Object[]{requestResult.uname, requestResult.gname}));
                } else {
                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.other_admin_approve_someone_become_group_member, new Object[]{requestResult.operateUname, requestResult.uname, requestResult.gname}));
                }
            } else if(requestResult.isMyself()) {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.you_are_refused_become_group_member, new Object[]{requestResult.gname}));
            } else if(requestResult.isJudge()) {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.you_reject_someone_become_group_member, new Object[]{requestResult.uname, requestResult.gname}));
            } else {
                result = new SpannableString(ResourceManager.getInstance().formatString(R.string.other_reject_approve_someone_become_group_member, new Object[]{requestResult.operateUname, requestResult.uname, requestResult.gname}));
            }
        } else if(content instanceof CreateKingDomMsgContent) {
            // Uses the current account's nickname, not any name from the content.
            result = new SpannableString(ResourceManager.getInstance().formatString(R.string.invite_createkingdom_msg, new Object[]{AccountManager2.INSTANCE.getCurrentAccount().nickname}));
        } else if(content instanceof LegionMontheTaskMsgContent) {
            // Only legion content is handled. Type 0 shows the monthly target task_exp. Types 1
            // and 3 show what is still missing, task_exp minus curr_exp; for example 1000 minus
            // 350 shows 650. Type 2 shows fixed success text. Any other type, or a non-legion
            // notice, falls through to an empty span.
            LegionMontheTaskMsgContent taskContent = (LegionMontheTaskMsgContent)content;
            if(taskContent.isLegion()) {
                int type = taskContent.type;
                if(type == 0) {
                    return new SpannableString(ResourceManager.getInstance().formatString(R.string.legion_entry_msg_monthex, new Object[]{String.valueOf(taskContent.task_exp)}));
                }

                if(type == 1) {
                    return new SpannableString(ResourceManager.getInstance().formatString(R.string.legion_entry_msg_monthex_toast, new Object[]{String.valueOf(taskContent.task_exp - taskContent.curr_exp)}));
                }

                if(type == 3) {
                    return new SpannableString(ResourceManager.getInstance().formatString(R.string.legion_entry_msg_monthex_faild, new Object[]{String.valueOf(taskContent.task_exp - taskContent.curr_exp)}));
                }

                if(type == 2) {
                    return new SpannableString(ResourceManager.getInstance().getString(R.string.legion_group_msg_monthex_success));
                }
            }

            result = new SpannableString("");
        } else if(content instanceof GroupFreezeMsgContent) {
            GroupFreezeMsgContent freezeContent = (GroupFreezeMsgContent)content;
            // Only legion groups get freeze text. frozen equal to 1 builds the frozen notice, and
            // any other value returns the re-enabled text at once.
            if(freezeContent.isLegion()) {
                if(freezeContent.frozen == 1) {
                    // return value is not used
                    StringCodec.decode(KeyedValueHelpers.buildKeyedText("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    long expire = freezeContent.expire;
                    // A non-positive expire gives the timeless wording. The operator is named only
                    // when both operateUid and operateUname are non-empty; otherwise the _by_pla
                    // variant, which takes no name, is used.
                    if(expire <= 0L) {
                        if(!StringUtils2.isEmpty(freezeContent.operateUid) && !StringUtils2.isEmpty(freezeContent.operateUname)) {
                            return new SpannableString(ResourceManager.getInstance().formatString(R.string.legion_has_been_disabla_notime, new Object[]{freezeContent.operateUname}));
                        }

                        return new SpannableString(ResourceManager.getInstance().getString(R.string.legion_has_been_disabla_notime_by_pla));
                    }

                    // expire is in seconds and is split into whole days plus the hours left after
                    // those days. Example: 200000 seconds gives 2 days, since 200000 / 86400 is 2,
                    // and 27200 seconds left over, which is 7 hours.
                    String expireDays = String.valueOf(expire / 60L / 60L / 24L);
                    long expireHours = freezeContent.expire % 86400L / 60L / 60L;
                    String expireHoursText;
                    // When the leftover is one hour or less, including zero, a fixed text from
                    // StringCodec replaces the number. Example: 90000 seconds gives 1 day and 1
                    // hour, so that fixed text is shown in place of 1.
                    if(expireHours <= 1L) {
                        expireHoursText = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    } else {
                        expireHoursText = String.valueOf(expireHours);
                    }

                    // Same operator rule as the timeless case: both fields non-empty gives the
                    // template with days, hours and operator name, otherwise the _by_pla template
                    // with only days and hours.
                    if(!StringUtils2.isEmpty(freezeContent.operateUid) && !StringUtils2.isEmpty(freezeContent.operateUname)) {
                        return new SpannableString(ResourceManager.getInstance().formatString(R.string.legion_has_been_disabla_time, new Object[]{String.valueOf(expireDays), String.valueOf(expireHoursText), freezeContent.operateUname}));
                    }

                    result = new SpannableString(ResourceManager.getInstance().formatString(R.string.legion_has_been_disabla_time_by_pla, new Object[]{String.valueOf(expireDays), String.valueOf(expireHoursText)}));
                } else {
                    return new SpannableString(ResourceManager.getInstance().getString(R.string.legion_has_been_enabla));
                }
            } else {
                result = new SpannableString("");
            }
        } else if(content instanceof KindomToLegionEndDalyToastMsgContent) {
            // These three notice types need no data from the content and return fixed resource
            // strings directly.
            return new SpannableString(ResourceManager.getInstance().getString(R.string.kindom_to_legion_end_dat_toast_msg));
        } else if(content instanceof KindomToLegionSuccessToastMsgContent) {
            return new SpannableString(ResourceManager.getInstance().getString(R.string.kindom_to_legion_success_msg));
        } else if(content instanceof LegionJoinItemMsgContent) {
            return new SpannableString(ResourceManager.getInstance().getString(R.string.legion_send_join_item));
        } else {
            // Catch-all for notice types this method has no text for.
            result = new SpannableString("");
        }

        return result;
    }

    /**
     * Passes the key and callback unchanged to DataController.requestHistory; results arrive
     * through the callback.
     */
    @Override
    public final void onRequestResult(String key, MessageCallback callback) {
        DataController.getInstance().requestHistory(key, callback);
    }

    /**
     * Sends an Intent whose only payload is the keyed int command code 24. DataController's
     * channel decides what that code triggers.
     */
    @Override
    public final void onRefresh() {
        DataController controller = DataController.getInstance();
        controller.getClass();
        Intent intent = new Intent();
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, 24);
        controller.channel.send(intent);
    }

    /**
     * Sends command code 39 with the list and the flag as extras. The list is copied into a new
     * ArrayList so later changes the caller makes to its own list do not alter what travels in the
     * Intent. A null list stays null.
     */
    @Override
    public final void onListLoaded(ArrayList list, boolean flag) {
        DataController controller = DataController.getInstance();
        controller.getClass();
        Intent intent = new Intent();
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, 39);
        ArrayList copy = list != null ? new ArrayList<>(list) : list;
        intent.putParcelableArrayListExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), copy);
        intent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), flag);
        controller.channel.send(intent);
    }

    /**
     * Posts the message to DataController's secondary path; onReceive below does exactly the same.
     */
    @Override
    public final void onPureMessage(PureMsg msg) {
        DataController.getInstance().postToSecondary(msg);
    }

    /**
     * Forwards both strings and the callback to sendEncryptedPair. The animation result is
     * reported through the callback, not a return value.
     */
    @Override
    public final void showResourceAnimation(String first, String second, AnimationResultCallback callback) {
        DataController.getInstance().sendEncryptedPair(first, second, callback);
    }

    /**
     * Returns plain text for group notices. Many cases give an empty string: every DismissGroup,
     * GroupCard, InviteJoinGroup, LeavePrimeFam and RequestJoinGroup notice, unapproved invite and
     * request results, and unmatched types. Checks run in a fixed order, so the first matching
     * type decides.
     */
    @Override
    public final String getNotificationText(BaseNotificationMsgContent content) {
        if(content instanceof AdminManageMsgContent) {
            AdminManageMsgContent adminContent = (AdminManageMsgContent)content;
            // Legion admin changes name both the affected user and the operator. Other groups name
            // only the affected user.
            return content.isLegion() ? (adminContent.isAssigned() ? ResourceManager.getInstance().formatString(R.string.legion_group_msg_add_admin, new Object[]{adminContent.uname, adminContent.operateUname}) : ResourceManager.getInstance().formatString(R.string.legion_group_msg_remove_admin, new Object[]{adminContent.uname, adminContent.operateUname})) : (adminContent.isAssigned() ? ResourceManager.getInstance().formatString(R.string.someone_become_admin_new, new Object[]{adminContent.uname}) : ResourceManager.getInstance().formatString(R.string.someone_remove_admin, new Object[]{adminContent.uname}));
        } else if(content instanceof GroupMuteMsgContent) {
            GroupMuteMsgContent muteContent = (GroupMuteMsgContent)content;
            // Only family groups produce mute text, compared against the current user id. The
            // operator check runs first, so a user who muted themself gets the operator wording.
            // Muting someone else without being operator, and unmutes where the current user is
            // not the target, give an empty string.
            if(content.isFamilyGroup()) {
                AccountManager2 accountManager = AccountManager2.INSTANCE;
                if(accountManager.getUserId().equals(muteContent.operateUid) && muteContent.muteType == GroupMuteMsgContent.MUTE_TYPE_MUTE) {
                    return ResourceManager.getInstance().formatString(R.string.fam_be_muted_time, new Object[]{muteContent.uname, muteContent.operateUname});
                }

                if(accountManager.getUserId().equals(muteContent.uid) && muteContent.muteType == GroupMuteMsgContent.MUTE_TYPE_MUTE) {
                    long muteDuration = muteContent.muteDuration;
                    long amount = 0L;
                    String unit = "";
                    // muteDuration is in seconds. 1 to 3599 shows whole minutes and 3600 or more
                    // shows whole hours, both rounded down. Zero or negative leaves amount 0 with
                    // an empty unit. Example: 5400 seconds shows 1 with the hour unit, and 150
                    // seconds shows 2 with the minute unit.
                    if(muteDuration > 0L && muteDuration < 3600L) {
                        amount = muteDuration / 60L;
                        unit = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    } else if(muteDuration >= 3600L) {
                        amount = muteDuration / 3600L;
                        unit = StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }

                    return ResourceManager.getInstance().formatString(R.string.fam_be_muted_admin_time, new Object[]{muteContent.operateUname, amount + unit});
                }

                if(accountManager.getUserId().equals(muteContent.uid) && muteContent.muteType == GroupMuteMsgContent.MUTE_TYPE_CANCEL_MUTE) {
                    return ResourceManager.getInstance().getString(R.string.fam_has_unmuted);
                }
            }

            return "";
        } else if(content instanceof CreateGroupMsgContent) {
            // Legion creation includes getFinish_count as a string; other groups get fixed success
            // text.
            return content.isLegion() ? ResourceManager.getInstance().formatString(R.string.group_msg_create_legion_successfully, new Object[]{"" + content.getFinish_count()}) : ResourceManager.getInstance().getString(R.string.create_group_successfully);
        } else if(!(content instanceof DismissGroupMsgContent) && !(content instanceof GroupCardMsgContent)) {
            if(content instanceof GroupInfoMsgContent) {
                GroupInfoMsgContent infoContent = (GroupInfoMsgContent)content;
                String[] changes;
                // For legions, optType 0 describes which profile fields changed, taken from
                // chInfo. optType 1 names the group. optType 2 and 3 share one level-up template
                // filled with gname and limit. Any other optType falls back to update_fam_profile.
                if(infoContent.isLegion()) {
                    switch(infoContent.getOptType()) {
                        case 0:
                            if(!TextUtils.isEmpty(infoContent.chInfo)) {
                                // chInfo is split on a fixed separator into field keys; split
                                // reads that separator as a regular expression. Each count
                                // compares the parts in fixed positions, so keys in another order
                                // match no branch and fall back to the generic profile text.
                                changes = infoContent.chInfo.split(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                switch(changes.length) {
                                    case 1:
                                        // With one changed field, each of four fixed keys selects
                                        // one text: a rename showing the new gname, an info change
                                        // naming the cover, an info change naming the
                                        // introduction, or a short id change showing getSid().
                                        if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0])) {
                                            return ResourceManager.getInstance().formatString(R.string.legion_change_grp_name, new Object[]{infoContent.opName, infoContent.gname});
                                        }

                                        if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0])) {
                                            return ResourceManager.getInstance().formatString(R.string.legion_change_grp_info, infoContent.opName) + " " + LetterChatTipText.getFormattedString(R.string.grp_cover);
                                        }

                                        if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0])) {
                                            return ResourceManager.getInstance().formatString(R.string.legion_change_grp_info, infoContent.opName) + " " + LetterChatTipText.getFormattedString(R.string.grp_introduce);
                                        }

                                        if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0])) {
                                            return ResourceManager.getInstance().formatString(R.string.legion_change_short_id, new Object[]{infoContent.getSid()});
                                        }
                                        // A single key matching none of the four ends here and
                                        // takes the generic text below.
                                        break;
                                    case 2:
                                        if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0]) && KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[1])) {
                                            // Two-field text is assembled as the info-change
                                            // prefix, a space, the first field label, a keyed
                                            // joiner from appendKeyedTextA, and then the second
                                            // label.
                                            StringBuilder builder = new StringBuilder();
                                            builder.append(ResourceManager.getInstance().formatString(R.string.legion_change_grp_info, new Object[]{infoContent.opName}));
                                            builder.append(" ");
                                            builder.append(LetterChatTipText.getFormattedString(R.string.grp_name));
                                            KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), builder);
                                            return builder.append(LetterChatTipText.getFormattedString(R.string.grp_cover)).toString();
                                        }

                                        // Second allowed pair: name then introduction, built the
                                        // same way as the name-and-cover text.
                                        if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0]) && KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[1])) {
                                            StringBuilder builder = new StringBuilder();
                                            builder.append(ResourceManager.getInstance().formatString(R.string.legion_change_grp_info, new Object[]{infoContent.opName}));
                                            builder.append(" ");
                                            builder.append(LetterChatTipText.getFormattedString(R.string.grp_name));
                                            KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), builder);
                                            return builder.append(LetterChatTipText.getFormattedString(R.string.grp_introduce)).toString();
                                        }

                                        // Third allowed pair: cover then introduction. No other
                                        // pair of keys has a branch.
                                        if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0]) && KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[1])) {
                                            StringBuilder builder = new StringBuilder();
                                            builder.append(ResourceManager.getInstance().formatString(R.string.legion_change_grp_info, new Object[]{infoContent.opName}));
                                            builder.append(" ");
                                            builder.append(LetterChatTipText.getFormattedString(R.string.grp_cover));
                                            KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), builder);
                                            return builder.append(LetterChatTipText.getFormattedString(R.string.grp_introduce)).toString();
                                        }
                                        break;
                                    case 3:
                                        // All three fields must appear in one fixed order, name,
                                        // cover, introduction, and are joined with the same keyed
                                        // joiner between each pair.
                                        if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0]) && KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[1]) && KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[2])) {
                                            StringBuilder builder = new StringBuilder();
                                            builder.append(ResourceManager.getInstance().formatString(R.string.legion_change_grp_info, new Object[]{infoContent.opName}));
                                            builder.append(" ");
                                            builder.append(LetterChatTipText.getFormattedString(R.string.grp_name));
                                            KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), builder);
                                            builder.append(LetterChatTipText.getFormattedString(R.string.grp_cover));
                                            KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), builder);
                                            return builder.append(LetterChatTipText.getFormattedString(R.string.grp_introduce)).toString();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }

                            // Reached when chInfo is empty, a count other than 1 to 3 occurs, or
                            // no key pattern matches.
                            return ResourceManager.getInstance().getString(R.string.update_legion_profile);
                        case 1:
                            return ResourceManager.getInstance().formatString(R.string.legion_update_fam_profile, new Object[]{infoContent.gname});
                        case 2:
                            return ResourceManager.getInstance().formatString(R.string.group_msg_up_level, new Object[]{android.support.v4.media.a_2.q(new StringBuilder(), infoContent.gname, ""), android.support.v4.media.a_2.p(new StringBuilder(), "", infoContent.limit)});
                        case 3:
                            return ResourceManager.getInstance().formatString(R.string.group_msg_up_level, new Object[]{android.support.v4.media.a_2.q(new StringBuilder(), infoContent.gname, ""), android.support.v4.media.a_2.p(new StringBuilder(), "", infoContent.limit)});
                        default:
                            return ResourceManager.getInstance().getString(R.string.update_fam_profile);
                    }
                } else {
                    // Non-legion groups repeat the legion parsing with the change_grp templates.
                    // The single short-id case still uses the legion short-id template, and the
                    // fallback is update_fam_profile.
                    if(!TextUtils.isEmpty(infoContent.chInfo)) {
                        changes = infoContent.chInfo.split(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        switch(changes.length) {
                            case 1:
                                if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0])) {
                                    return ResourceManager.getInstance().formatString(R.string.change_grp_name, new Object[]{infoContent.opName, infoContent.gname});
                                }

                                if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0])) {
                                    return ResourceManager.getInstance().formatString(R.string.change_grp_info, new Object[]{infoContent.opName}) + " " + LetterChatTipText.getFormattedString(R.string.grp_cover);
                                }

                                if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0])) {
                                    return ResourceManager.getInstance().formatString(R.string.change_grp_info, new Object[]{infoContent.opName}) + " " + LetterChatTipText.getFormattedString(R.string.grp_introduce);
                                }

                                if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0])) {
                                    return ResourceManager.getInstance().formatString(R.string.legion_change_short_id, new Object[]{infoContent.getSid()});
                                }
                                break;
                            case 2:
                                if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0]) && KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[1])) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(ResourceManager.getInstance().formatString(R.string.change_grp_info, new Object[]{infoContent.opName}));
                                    builder.append(" ");
                                    builder.append(LetterChatTipText.getFormattedString(R.string.grp_name));
                                    KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), builder);
                                    return builder.append(LetterChatTipText.getFormattedString(R.string.grp_cover)).toString();
                                }

                                if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0]) && KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[1])) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(ResourceManager.getInstance().formatString(R.string.change_grp_info, new Object[]{infoContent.opName}));
                                    builder.append(" ");
                                    builder.append(LetterChatTipText.getFormattedString(R.string.grp_name));
                                    KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), builder);
                                    return builder.append(LetterChatTipText.getFormattedString(R.string.grp_introduce)).toString();
                                }

                                if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0]) && KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[1])) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(ResourceManager.getInstance().formatString(R.string.change_grp_info, new Object[]{infoContent.opName}));
                                    builder.append(" ");
                                    builder.append(LetterChatTipText.getFormattedString(R.string.grp_cover));
                                    KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), builder);
                                    return builder.append(LetterChatTipText.getFormattedString(R.string.grp_introduce)).toString();
                                }
                                break;
                            case 3:
                                if(KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[0]) && KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[1]) && KeyedValueHelpers.keyedTextEquals("", "", StringDecryptor.decrypt("", ""), changes[2])) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(ResourceManager.getInstance().formatString(R.string.change_grp_info, new Object[]{infoContent.opName}));
                                    builder.append(" ");
                                    builder.append(LetterChatTipText.getFormattedString(R.string.grp_name));
                                    KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), builder);
                                    builder.append(LetterChatTipText.getFormattedString(R.string.grp_cover));
                                    KeyedValueHelpers.appendKeyedTextA("", "", StringDecryptor.decrypt("", ""), builder);
                                    return builder.append(LetterChatTipText.getFormattedString(R.string.grp_introduce)).toString();
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    return ResourceManager.getInstance().getString(R.string.update_fam_profile);
                }
            } else if(!(content instanceof InviteJoinGroupMsgContent)) {
                if(content instanceof InviteJoinGroupResultMsgContent) {
                    InviteJoinGroupResultMsgContent inviteResult = (InviteJoinGroupResultMsgContent)content;
                    // Only approved invitations produce text. Legions always get the legion
                    // greeting with uname. Otherwise the joining user sees the join hint and
                    // everyone else a greeting naming uname. Rejected invitations fall through to
                    // an empty string.
                    if(inviteResult.isApproved()) {
                        return inviteResult.isLegion() ? ResourceManager.getInstance().formatString(R.string.group_msgsay_legion_hi_new, new Object[]{inviteResult.uname}) : (inviteResult.isMyself() ? ResourceManager.getInstance().getString(R.string.chat_hint_join_group) : ResourceManager.getInstance().formatString(R.string.say_hi_new, new Object[]{inviteResult.uname}));
                    }
                } else if(content instanceof LeaveGroupMsgContent) {
                    LeaveGroupMsgContent leaveContent = (LeaveGroupMsgContent)content;
                    // Legion leaves always name the removed user and operator, whether or not the
                    // leave was active. Other groups name them only for non-active leaves; active
                    // non-legion leaves give an empty string.
                    if(leaveContent.isLegion()) {
                        return ResourceManager.getInstance().formatString(R.string.legion_group_msg_remove_legion, new Object[]{leaveContent.uname, leaveContent.operateUname});
                    }

                    if(!leaveContent.isActive()) {
                        return ResourceManager.getInstance().formatString(R.string.admin_remove_someone, new Object[]{leaveContent.operateUname, leaveContent.uname});
                    }
                } else if(!(content instanceof LeavePrimeFamMsgContent) && !(content instanceof RequestJoinGroupMsgContent)) {
                    if(content instanceof RequestJoinGroupResultMsgContent) {
                        RequestJoinGroupResultMsgContent requestResult = (RequestJoinGroupResultMsgContent)content;
                        if(requestResult.isApproved()) {
                            // Mirrors the invitation result: approved legion requests greet uname,
                            // the joining user gets the join hint, everyone else a greeting, and
                            // refusals give an empty string.
                            return requestResult.isLegion() ? ResourceManager.getInstance().formatString(R.string.group_msgsay_legion_hi_new, new Object[]{requestResult.uname}) : (requestResult.isMyself() ? ResourceManager.getInstance().getString(R.string.chat_hint_join_group) : ResourceManager.getInstance().formatString(R.string.say_hi_new, new Object[]{requestResult.uname}));
                        }
                    } else if(content instanceof LegionMontheTaskMsgContent) {
                        LegionMontheTaskMsgContent taskContent = (LegionMontheTaskMsgContent)content;
                        // Only a legion month task of type 0 has preview text here, showing
                        // task_exp; other types give an empty string even though
                        // buildNotificationSpan has text for them.
                        if(taskContent.isLegion() && taskContent.type == 0) {
                            return ResourceManager.getInstance().formatString(R.string.legion_group_msg_monthex, new Object[]{String.valueOf(taskContent.task_exp)});
                        }
                    } else if(content instanceof LegionDayTaskMsgContent) {
                        LegionDayTaskMsgContent dayTaskContent = (LegionDayTaskMsgContent)content;
                        if(dayTaskContent.isLegion()) {
                            return ResourceManager.getInstance().formatString(R.string.legion_group_msg_day_task, new Object[]{String.valueOf(dayTaskContent.uname)});
                        }
                    } else if(content instanceof KindomToLegionStartMsgContent) {
                        KindomToLegionStartMsgContent startContent = (KindomToLegionStartMsgContent)content;
                        return ResourceManager.getInstance().formatString(R.string.kindom_to_legion_start_msg, new Object[]{String.valueOf(startContent.uname)});
                    } else if(content instanceof KindomToLegionDalyToastMsgContent) {
                        KindomToLegionDalyToastMsgContent toastContent = (KindomToLegionDalyToastMsgContent)content;
                        // The content's getUrl value is returned unchanged as the text.
                        return toastContent.getUrl();
                    } else if(content instanceof KindomToLegionSuccessToastMsgContent) {
                        return ResourceManager.getInstance().getString(R.string.kindom_to_legion_success_msg);
                    } else if(content instanceof LegionJoinItemMsgContent) {
                        return ResourceManager.getInstance().getString(R.string.legion_send_join_item);
                    } else if(content instanceof LegionBoxProgressMsgContent) {
                        // Below 100 the progress template is filled with the value plus a keyed
                        // suffix. At 100 or more the finished text is used instead, so 100 and 120
                        // both give the finish message.
                        int process = ((LegionBoxProgressMsgContent)content).process;
                        if(process < 100) {
                            return ResourceManager.getInstance().formatString(R.string.legion_box_progress_msg, new Object[]{KeyedValueHelpers.appendKeyedTextReturn("", "", StringDecryptor.decrypt("", ""), androidx.work.impl.workers.a_2.o(process))});
                        }

                        return ResourceManager.getInstance().getString(R.string.legion_box_progress_finish_msg);
                    } else if(content instanceof LegionBoxReceiveMsgContent) {
                        // The current account uid is compared with the content uid, so the
                        // account's uid must be non-null. The current user gets the from-me
                        // wording, others the text naming uname.
                        return AccountManager2.INSTANCE.getCurrentAccount().uid.equals(content.uid) ? ResourceManager.getInstance().formatString(R.string.legion_box_receive_from_me_msg, new Object[]{content.uname}) : ResourceManager.getInstance().formatString(R.string.legion_box_receive_msg, new Object[]{content.uname});
                    } else if(content instanceof LegionRewardBoxMsgContent) {
                        return ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_receive_outer);
                    } else if(content instanceof LegionRewardBoxReceiveMsgContent) {
                        return AccountManager2.INSTANCE.getCurrentAccount().uid.equals(content.uid) ? ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_receive_with_me) : ResourceManager.getInstance().formatString(R.string.letter_legion_reward_box_receive, new Object[]{content.uname});
                    } else if(content instanceof LegionBoxReceiveTipsMsgContent) {
                        LegionBoxReceiveTipsMsgContent tipsContent = (LegionBoxReceiveTipsMsgContent)content;
                        // Message types 1 to 4 select the first to fourth reward box template. The
                        // current user's slot holds the mine_receive string, others hold uname.
                        // Any other type falls back to the general reward box text for the same
                        // viewer.
                        if(AccountManager2.INSTANCE.getCurrentAccount().uid.equals(content.uid)) {
                            switch(tipsContent.getMessageType()) {
                                case 1:
                                    return ResourceManager.getInstance().formatString(R.string.legion_receive_the_first_reward_box, new Object[]{ResourceManager.getInstance().getString(R.string.legion_receive_box_mine_receive)});
                                case 2:
                                    return ResourceManager.getInstance().formatString(R.string.legion_receive_the_second_reward_box, new Object[]{ResourceManager.getInstance().getString(R.string.legion_receive_box_mine_receive)});
                                case 3:
                                    return ResourceManager.getInstance().formatString(R.string.legion_receive_the_third_reward_box, new Object[]{ResourceManager.getInstance().getString(R.string.legion_receive_box_mine_receive)});
                                case 4:
                                    return ResourceManager.getInstance().formatString(R.string.legion_receive_the_fourth_reward_box, new Object[]{ResourceManager.getInstance().getString(R.string.legion_receive_box_mine_receive)});
                                default:
                                    return ResourceManager.getInstance().getString(R.string.letter_legion_reward_box_receive_with_me);
                            }
                        } else {
                            switch(tipsContent.getMessageType()) {
                                case 1:
                                    return ResourceManager.getInstance().formatString(R.string.legion_receive_the_first_reward_box, new Object[]{content.uname});
                                case 2:
                                    return ResourceManager.getInstance().formatString(R.string.legion_receive_the_second_reward_box, new Object[]{content.uname});
                                case 3:
                                    return ResourceManager.getInstance().formatString(R.string.legion_receive_the_third_reward_box, new Object[]{content.uname});
                                case 4:
                                    return ResourceManager.getInstance().formatString(R.string.legion_receive_the_fourth_reward_box, new Object[]{content.uname});
                                default:
                                    return ResourceManager.getInstance().formatString(R.string.letter_legion_reward_box_receive, new Object[]{content.uname});
                            }
                        }
                    } else if(content instanceof GroupChatMessageWithDrawMsgContent) {
                        GroupChatMessageWithDrawMsgContent withDrawContent = (GroupChatMessageWithDrawMsgContent) content;
                        // getSid() must be non-null. When it equals the current user id the
                        // own-recall text is shown, otherwise the template naming getSendName().
                        return withDrawContent.getSid().equals(AccountManager2.INSTANCE.getUserId())?ResourceManager.getInstance().getString(R.string.letter_revert_message_me_content): ResourceManager.getInstance().formatString(R.string.letter_revert_message_group_other_content, new Object[]{withDrawContent.getSendName()});
                    } else if(content instanceof GroupAllMuteMsgContent) {
                        // Only MUTE_TYPE_MUTE counts as switching all-mute on; any other muteType
                        // gives the disabled text.
                        return ((GroupAllMuteMsgContent) content).muteType == GroupAllMuteMsgContent.MUTE_TYPE_MUTE ?ResourceManager.getInstance().getString(R.string.set_all_mute): ResourceManager.getInstance().getString(R.string.set_all_mute_disabled);
                    }
                }
            }

            return "";
        } else {
            return "";
        }
    }

    /**
     * Sends a read or received pure message on to DataController's primary path. For msgType 10
     * while the user is not viewing a chat with the sender, the unread count for type 10 is
     * fetched first. Both runnables post the same message, so it goes out whichever one
     * fetchUnreadCount runs.
     */
    @Override
    public final void onPureMessageRead(final PureMsg msg) {
        boolean notChatting;
        // The user counts as chatting only when a NoteLetterChatActivity is open, the first
        // activity from the lookup is one, and it reports isChattingWith the sender. msg.userInfo
        // must be non-null on that path. Every other case counts as not chatting.
        if(SubscriptionPageManager.getInstance().isActivityOpen(NoteLetterChatActivity.class.getCanonicalName())) {
            ArrayList activities = SubscriptionPageManager.getInstance().findActivitiesBySimpleName("");
            if(activities.size() > 0) {
                Activity activity = (Activity)activities.get(0);
                notChatting = !(activity instanceof NoteLetterChatActivity) || !((NoteLetterChatActivity)activity).isChattingWith(msg.userInfo.userId);
            } else {
                notChatting = true;
            }
        } else {
            notChatting = true;
        }

        // Any other message type, or a type 10 message while the chat with its sender is on
        // screen, is posted at once without the unread fetch.
        if(msg.msgType == 10 && notChatting) {
            DataController.getInstance().fetchUnreadCount(10, new Runnable() {
                @Override
                public void run() {
                    DataController.getInstance().postToPrimary(msg);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    DataController.getInstance().postToPrimary(msg);
                }
            });
        } else {
            DataController.getInstance().postToPrimary(msg);
        }

    }

    /**
     * Clearing only triggers a fresh legion detail request with a null argument; no local lists
     * are touched here.
     */
    @Override
    public final void onClear() {
        LegionManager.requestLegionDetail(null);
    }

    /**
     * Raises a gift notification under the same gate as onGroupMessage, with code 4 and the group
     * id. The group id also fills userId, and the notification kind is 5 with empty params and
     * msgType -1.
     */
    @Override
    public final void sendGiftResult(int groupType, String groupId, String title, String avatar, String content, String nickname) {
        if(LetterDispatcher.getInstance().canShowNotification() && !LetterHelpPresenter.getInstance().isFlagged(4, groupId)) {
            UserInfo info = new UserInfo();
            info.groupId = groupId;
            info.userId = groupId;
            info.avatarUrl = avatar;
            info.nickname = nickname;
            info.typeCode = 4;
            info.groupType = groupType;
            AppContext.commonInfo.createLetterChatNoti(5, title, "", content, info, -1, -1, "");
        }

    }

    /**
     * Returns the dispatcher's conversation flag for the key as it is, including any null it
     * gives.
     */
    @Override
    public final Integer getCachedCount(String key) {
        return LetterDispatcher.getInstance().getConversationFlag(key);
    }

    /**
     * Sets the remark column to 50009 and the group column to 0 for the listed rows in the table
     * named by typeLabel(5). The list must be non-null; an empty list or a missing provider helper
     * does nothing. The ids are joined into the where text, with no selection arguments. A failure
     * is caught and logged with the list, the status value and true.
     */
    @Override
    public final void freezeGroups(ArrayList list) {
        DataController.getInstance().getClass();
        LetterStore store = UserInfoDao.getInstance();
        store.getClass();
        if(!list.isEmpty()) {
            SubscriptionPageManager helper = store.getProviderHelper();
            if(helper != null) {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendKeyedValue("", "", StringDecryptor.decrypt("", ""), builder);
                // Where clause is built in three steps: a keyed prefix, the ids joined with a
                // fixed separator, and a keyed ending from finishKeyedText. Changing any step
                // alters which rows match.
                StringBuilder joined = builder.append(TextUtils.join(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), list));
                String where = KeyedValueHelpers.finishKeyedText("", "", StringDecryptor.decrypt("", ""), joined);
                ContentValues values = new ContentValues();
                Integer status = 50009;
                values.put(UserInfoDao.remarkColumn, status);
                Integer group = 0;
                values.put(UserInfoDao.groupColumn, group);

                try {
                    // updateRows may throw. The catch logs the error text built from the exception
                    // and the inputs, and the call returns normally, so callers never learn
                    // whether rows changed.
                    helper.updateRows(MsgTypeHelper.typeLabel(5), values, where, null);
                } catch (Exception e) {
                    StringBuilder errorBuilder = KeyedValueHelpers.printStackAndNewBuilder(e);
                    KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), errorBuilder, e);
                    LetterStore.logError(errorBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(list.toString()).append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(50009).append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(true).toString());
                }
            }
        }

    }

    /**
     * Sends a recall command carrying the recalled letter's msgId, timestamp and targetId as
     * extras, together with three keyed int extras holding 1, 2 and 70.
     */
    @Override
    public final void onLetterRecall(LetterMsg msg) {
        DataController controller = DataController.getInstance();
        controller.getClass();
        Intent intent = new Intent();
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, 1);
        intent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msg.msgId);
        intent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msg.timestamp);
        intent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), msg.targetId);
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, 2);
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, 70);
        controller.channel.send(intent);
    }

    /**
     * Sends command code 41 with the selected value as a keyed string extra.
     */
    @Override
    public final void onSelect(String value) {
        DataController controller = DataController.getInstance();
        controller.getClass();
        Intent intent = new Intent();
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, 41);
        KeyedValueHelpers.putKeyedStringExtra("", "", StringDecryptor.decrypt("", ""), intent, value);
        controller.channel.send(intent);
    }

    /**
     * Asks GroupPresenter to load info for the group; results are handled inside GroupPresenter.
     */
    @Override
    public final void refreshGroup(String groupId) {
        GroupPresenter.getInstance().loadGroupInfo(groupId);
    }

    /**
     * Fetches the group's member list through the static GroupPresenter call and reports it
     * through callback.
     */
    @Override
    public final void onLoadUserList(String groupId, ResultCallback callback) {
        GroupPresenter.getInstance().getClass();
        GroupPresenter.fetchGroupMembers(groupId, callback);
    }

    /**
     * Passes the IM library Message straight to the dispatcher's receive handling.
     */
    @Override
    public final void onRongMessage(Message message) {
        LetterDispatcher.getInstance().onReceiveMessage(message);
    }

    /**
     * Fetches group info, not user data, for the given group id and reports it through callback.
     */
    @Override
    public final void onUserLoad(String groupId, ResultCallback callback) {
        GroupPresenter.getInstance().getClass();
        GroupPresenter.fetchGroupInfo(groupId, callback);
    }

    /**
     * Forwards every argument, in the same order, to requestSaveMessage.
     */
    @Override
    public final void onCallResult(int type, String first, String second, long time, String extra, MessageCallback callback) {
        DataController.getInstance().requestSaveMessage(type, first, second, time, extra, callback);
    }

    /**
     * Types 10, 11, 1048616 and 1048617 share the family activity label. 1048608 names the current
     * account's nickname in the create-kingdom text, four more types map to fixed strings, and any
     * other type gives an empty string.
     */
    @Override
    public final String getLabelForType(int type) {
        if(type != 1048616 && type != 1048617 && type != 11 && type != 10) {
            if(type == 1048608) {
                return ResourceManager.getInstance().formatString(R.string.create_kingdom, new Object[]{AccountManager2.INSTANCE.getCurrentAccount().nickname});
            } else if(type == 1048610) {
                return ResourceManager.getInstance().getString(R.string.group_beam_bonus_receive);
            } else if(type == 1048611) {
                return ResourceManager.getInstance().getString(R.string.kingdom_letter_box_title);
            } else if(type == 1048614) {
                return ResourceManager.getInstance().getString(R.string.family_daily);
            } else if(type == 1048628) {
                return ResourceManager.getInstance().getString(R.string.kindom_to_legion_toast_msg);
            } else {
                return "";
            }
        } else {
            return ResourceManager.getInstance().getString(R.string.family_activity);
        }
    }

    /**
     * Rebuilds the two folded lists from the current conversation lists. Both back lists are
     * cleared first and the listener, when set, refreshes its views. Recent items of typeCode 1 or
     * -5 are then copied back in and each presenter list is refreshed.
     */
    @Override
    public final void onReset() {
        MsgPresenter presenter = MsgPresenter.getInstance();
        presenter.foldedList.clearAll();
        presenter.unFolBackList.clearAll();
        MsgPresenter$OnWhisperListener whisperListener = presenter.whisperListener;
        if(whisperListener != null) {
            whisperListener.refreshMajorList();
            presenter.whisperListener.refreshMinorList();
        }

        long currentTimeMillis = System.currentTimeMillis();

        // Items of other typeCodes are skipped without stopping the loop. The first qualifying
        // item whose lastActiveTime is 24 hours (86400000 ms) or more ago ends the scan, so no
        // later item is examined. Example: an item last active 25 hours ago stops the loop even if
        // newer items follow it.
        for(int index = 0; index < presenter.majorList.size(); ++index) {
            LetterItem item = presenter.majorList.getItem(index);
            UserInfo user = item.user;
            if(user.typeCode == 1 || user.typeCode == -5) {
                if(currentTimeMillis - user.lastActiveTime >= 86400000L) {
                    break;
                }

                presenter.foldedList.addItem(item);
            }
        }

        presenter.refreshMajorList();

        // Same scan over category 1 of unFolList, filling unFolBackList with the same 24-hour
        // cutoff and early stop.
        for(int index = 0; index < presenter.unFolList.getCount(1); ++index) {
            LetterItem item = presenter.unFolList.getItem(1, index);
            UserInfo user = item.user;
            if(user.typeCode == 1 || user.typeCode == -5) {
                if(currentTimeMillis - user.lastActiveTime >= 86400000L) {
                    break;
                }

                presenter.unFolBackList.addItem(item);
            }
        }

        presenter.refreshMinorList();
    }

    /**
     * Forwards a status change with a null time turned into 0 and both following times set to 0.
     * msgId goes into the slot onTimeUpdate fills with extra, state takes the flag slot, and extra
     * takes the content slot.
     */
    @Override
    public final void updateMsgStatus(int chatType, String userId, String msgId, Long time, String key, String content, int state, String extra) {
        DataController.getInstance().sendConversationUpdate(chatType, userId, time == null ? 0L : time, 0L, 0L, msgId, state, extra, null);
    }

    /**
     * Forwards every argument unchanged, with a trailing null, to sendConversationUpdate.
     */
    @Override
    public final void onTimeUpdate(int type, String id, long first, long second, long third, String extra, int flag, String content) {
        DataController.getInstance().sendConversationUpdate(type, id, first, second, third, extra, flag, content, null);
    }

    /**
     * Requests user info for the id with the fixed type 4 and reports it through callback.
     */
    @Override
    public final void onAddItem(String id, MessageCallback callback) {
        DataController.getInstance().requestUserInfo(id, 4, callback);
    }

    /**
     * Sends command code 53 with the value as a keyed string extra; putting the string before the
     * code does not matter, as Intent extras are keyed, not ordered.
     */
    @Override
    public final void onRemoveItem(String value) {
        DataController controller = DataController.getInstance();
        controller.getClass();
        Intent intent = new Intent();
        KeyedValueHelpers.putKeyedStringExtra("", "", StringDecryptor.decrypt("", ""), intent, value);
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, 53);
        controller.channel.send(intent);
    }

    /**
     * Same handling as onPureMessage: the message is posted to DataController's secondary path.
     */
    @Override
    public final void onReceive(PureMsg msg) {
        DataController.getInstance().postToSecondary(msg);
    }

    /**
     * Stores the listener that onReset calls to refresh its views. Passing null stops those
     * refresh calls.
     */
    @Override
    public final void onActivityEvent(MsgPresenter$OnWhisperListener callbacks) {
        MsgPresenter.getInstance().whisperListener = callbacks;
    }

    /**
     * Ignores a null summary. A non-null summary is posted to the EventBus only when exactly one
     * of two things holds: it came from the current user, or its subType is 86. Example: an own
     * message of subType 1 is posted, an own message of subType 86 is not.
     * MsgPresenter.handleImMessage then runs for every non-null summary.
     */
    @Override
    public final void onImMessage(MsgSummary summary) {
        LetterDispatcher.getInstance().getClass();
        if(summary != null) {
            if(summary.isFromSelf() ^ summary.msg.subType == 86) {
                EventBus.getDefault().post(summary);
            }

            MsgPresenter.getInstance().getClass();
            MsgPresenter.handleImMessage(summary);
        }

    }

    /**
     * Removes the listener from the dispatcher; onStateChange adds one, so the two calls are
     * paired.
     */
    @Override
    public final void onStatusUpdate(LetterReceiveListener listener) {
        LetterDispatcher.getInstance().removeListener(listener);
    }

    /**
     * Sends the updated user info on to DataController.sendUserInfo.
     */
    @Override
    public final void onUserUpdate(UserInfo info) {
        DataController.getInstance().sendUserInfo(info);
    }

    /**
     * Lets the dispatcher refresh the group from the detail it is given.
     */
    @Override
    public final void onGroupUpdate(GroupDetailBo detail) {
        LetterDispatcher.getInstance().refreshGroup(detail);
    }

    /**
     * Sends the loaded group detail on to DataController.sendGroupDetail.
     */
    @Override
    public final void onGroupLoad(GroupDetailBo detail) {
        DataController.getInstance().sendGroupDetail(detail);
    }

    /**
     * Sends a notification with fixed type 1. The argument order is changed: flag moves to fourth
     * place, ahead of the fourth, fifth and sixth strings.
     */
    @Override
    public final void onSendMessage(String first, String second, String third, String fourth, String fifth, String sixth, int flag, MessageCallback callback) {
        DataController.getInstance().sendNotification(1, first, second, third, flag, fourth, fifth, sixth, callback);
    }

    /**
     * Replaces the suggestion entries in unFolBackList. Every typeCode -5 entry is removed first,
     * walking from the end so the remaining indexes stay valid as entries go. New entries are
     * added only when the list is then empty, and the minor list is refreshed in every case.
     */
    @Override
    public final void onListUpdate(List list) {
        MsgPresenter presenter = MsgPresenter.getInstance();
        LetterList backList = presenter.unFolBackList;
        ArrayList items = backList.items;

        for(int index = items.size() - 1; index >= 0; --index) {
            LetterItem item = (LetterItem)items.get(index);
            if(item != null && item.user.typeCode == -5) {
                backList.removeItem(item);
            }
        }

        if(backList.size() == 0) {
            int added = 0;

            // Each HeadIcon becomes a -5 entry unless its uid is the current user or is already in
            // foldedList or unFolBackList as type 1 or -5. At most 30 are added. Example: 40 icons
            // with 5 already listed add the first 30 that qualify.
            for(int index = 0; index < list.size(); ++index) {
                HeadIcon icon = (HeadIcon)list.get(index);
                LetterList foldedList = presenter.foldedList;
                if(!foldedList.containsKey(1, icon.uid) && !foldedList.containsKey(-5, icon.uid) && !backList.containsKey(1, icon.uid) && !backList.containsKey(-5, icon.uid) && !TextUtils.equals(AccountManager2.INSTANCE.getUserId(), icon.uid)) {
                    UserInfo info = new UserInfo();
                    info.typeCode = -5;
                    info.userId = icon.uid;
                    info.avatarUrl = icon.avatar;
                    info.nickname = icon.name;
                    info.badge = icon.badge;
                    LetterItem item = new LetterItem(0, info);
                    String summary = ResourceManager.getInstance().getString(com.app.chatcommon.R.string.chat_me);
                    // Every suggestion entry gets the chat_me string in its city field, so it
                    // shows that fixed text instead of a city.
                    item.user.city = summary;
                    backList.addItem(item);
                    ++added;
                    if(added >= 30) {
                        break;
                    }
                }
            }

            presenter.refreshMinorList();
        } else {
            presenter.refreshMinorList();
        }

    }

    /**
     * Sends command code 40 with the two strings as keyed string extras.
     */
    @Override
    public final void onPairUpdate(String first, String second) {
        DataController controller = DataController.getInstance();
        controller.getClass();
        Intent intent = new Intent();
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, 40);
        KeyedValueHelpers.putKeyedStringExtra("", "", StringDecryptor.decrypt("", ""), intent, first);
        KeyedValueHelpers.putKeyedStringExtra("", "", StringDecryptor.decrypt("", ""), intent, second);
        controller.channel.send(intent);
    }

    /**
     * Queries the sent letter through DataController and reports the result through callback.
     */
    @Override
    public final void onLetterSent(LetterMsg msg, MessageCallback callback) {
        DataController.getInstance().queryMessage(msg, callback);
    }

    @Override
    public final void onUserAction(String key) {
        LetterDispatcher dispatcher = LetterDispatcher.getInstance();
        // Check and removal run under the dispatcher's monitor, so they form one step for any code
        // that also synchronizes on the dispatcher.
        synchronized(dispatcher) {
            if(dispatcher.conversationStates.containsKey(key)) {
                dispatcher.conversationStates.remove(key);
            }

        }
    }

    /**
     * Sends command code 64 with the two strings and the status as keyed extras.
     */
    @Override
    public final void onStatus(int status, String first, String second) {
        DataController controller = DataController.getInstance();
        controller.getClass();
        Intent intent = new Intent();
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, 64);
        KeyedValueHelpers.putKeyedStringExtra("", "", StringDecryptor.decrypt("", ""), intent, first);
        KeyedValueHelpers.putKeyedStringExtra("", "", StringDecryptor.decrypt("", ""), intent, second);
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, status);
        controller.channel.send(intent);
    }

    /**
     * Returns MsgPresenter's count of unread items for this uid.
     */
    @Override
    public final int getUnreadCount(String uid) {
        return MsgPresenter.getInstance().countUnreadWithUser(uid);
    }

    /**
     * Returns the dispatcher's conversation state for the key as it is.
     */
    @Override
    public final Integer getValueForKey(String key) {
        return LetterDispatcher.getInstance().getConversationState(key);
    }

    /**
     * Tells the dispatcher the group's state changed, passing the arguments in the same order.
     */
    @Override
    public final void updateGroupState(int state, String groupId) {
        LetterDispatcher.getInstance().notifyConversationStateChanged(state, groupId);
    }

    /**
     * Sends the parcelable and its type on to DataController.sendParcel.
     */
    @Override
    public final void onParcelResult(Parcelable parcelable, int type) {
        DataController.getInstance().sendParcel(parcelable, type);
    }

    /**
     * Reports a changed page of groups with a null third argument.
     */
    @Override
    public final void onListPage(int page, ArrayList list) {
        DataController.getInstance().notifyGroupChanged(page, list, null);
    }

    /**
     * Registers the listener with false as the second argument; onStatusUpdate removes it again.
     */
    @Override
    public final void onStateChange(LetterReceiveListener listener) {
        LetterDispatcher.getInstance().addListener(listener, false);
    }

    /**
     * Clears the badge for the key through the static dispatcher call.
     */
    @Override
    public final void onDelete(String key) {
        LetterDispatcher.getInstance().getClass();
        LetterDispatcher.clearBadge(key);
    }

    /**
     * Gives the handler the dispatcher's own delegate, pending-message map and both listener
     * collections. These are plain reference assignments, so the handler and the dispatcher share
     * one set of objects and changes through either side are seen by both.
     */
    @Override
    public final void registerHandler(AbstractLetterMsgHandler handler) {
        LetterDispatcher dispatcher = LetterDispatcher.getInstance();
        handler.imDelegate = dispatcher.imDelegate;
        handler.tagMap = dispatcher.pendingMessages;
        handler.sendListeners = dispatcher.modifyListeners;
        handler.receiveListeners = dispatcher.listeners;
    }

    /**
     * Returns whether the dispatcher treats this group as its current group, the same test
     * onGroupMessage uses for titles.
     */
    @Override
    public final boolean isInGroup(String groupId) {
        return LetterDispatcher.getInstance().isCurrentGroup(groupId);
    }

    /**
     * Sends the gift message through the dispatcher; the outcome arrives through callback.
     */
    @Override
    public final void onGiftMessage(GiftInfo gift, BaseMsg msg, UserInfo info, ResultCallback callback) {
        LetterDispatcher.getInstance().sendGiftMsg(gift, msg, info, callback);
    }

    /**
     * Requests user info for every entry in the list and reports it through callback.
     */
    @Override
    public final void onBatchLoad(ArrayList list, MessageCallback callback) {
        DataController.getInstance().requestUserInfos(list, callback);
    }

    /**
     * Requests a status update for the list with true and no callback, so no result reaches the
     * caller.
     */
    @Override
    public final void onBatchUpdate(ArrayList list) {
        DataController.getInstance().requestUpdateStatus(list, true, null);
    }

    @Override
    public final void onError(Throwable error) {
        // value is not used
        Random random = CrashUtil.random;
        // The error is passed to the crash handler, wrapped in a RuntimeException, with
        // killProcess switched off around the call so reporting does not end the app. The flag is
        // set back to true afterwards, and the stack trace is also sent with bug code 3027.
        CrashHandler2 handler = CrashHandler2.getInstance();
        handler.killProcess = false;
        RuntimeException wrapped = new RuntimeException(error);
        CrashHandler2.getInstance().uncaughtException(Thread.currentThread(), wrapped);
        handler.killProcess = true;
        BugReportUtil.reportBug(3027, 2, Log.getStackTraceString(error));
    }

    /**
     * Sends the session request through the dispatcher; the answer arrives through callback.
     */
    @Override
    public final void sendRequest(ImSessionRequest request, UserInfoCallback callback) {
        LetterDispatcher.getInstance().sendRequest(request, callback);
    }

    /**
     * Shows the do-not-disturb hint only when MsgPresenter has an unfolded-refresh listener; with
     * none set, nothing happens.
     */
    @Override
    public final void onEmpty() {
        MsgPresenter$OnUnFolRefreshListener listener = MsgPresenter.getInstance().unFolRefreshListener;
        if(listener != null) {
            listener.showNotDisturbHint();
        }

    }

    /**
     * Raises a note letter notification only when every gate passes. Both MsgSupportUtil flags
     * must be off and the dispatcher must allow notifications. The note notification preference
     * must be on, and it counts as on when unset. When the user-level feature is open, the current
     * level must reach the dispatcher's limit. The sender must not be flagged under code 1.
     */
    @Override
    public final void onNoteMessage(NoteLetterMsg msg) {
        LetterDispatcher dispatcher = LetterDispatcher.getInstance();
        dispatcher.getClass();
        if(!MsgSupportUtil.msgFallbackFlag && !MsgSupportUtil.msgSupportFlag && dispatcher.canShowNotification()
                && CrashPrefs.getInstance(AppGlobals.application).getBoolean(CrashPrefs.KEY_NOTE_NOTIFY, true)
                && (!CommonFlavorHolder.commonFlavor.isUserLevelOpen() || AccountManager2.INSTANCE.getCurrentAccount().level >= dispatcher.userLevelLimit)
                && !LetterHelpPresenter.getInstance().isFlagged(1, msg.senderId)) {
            UserInfo info = new UserInfo();
            info.userId = msg.senderId;
            // A non-empty remark replaces the sender's nickname, unless the status code is the
            // special 50001 one, which always keeps the nickname. Example: remark "Bo" and an
            // ordinary status show "Bo".
            String name = TextUtils.isEmpty(msg.remark)?msg.senderNickname:msg.remark;
            info.avatarUrl = msg.senderAvatar;
            info.nickname = AccountInfo.isSpecialCode50001(msg.statusCode)?msg.senderNickname:name;
            info.signature = msg.signature;
            info.statusCode = msg.statusCode;
            info.badge = msg.senderBadge;
            info.typeCode = 1;
            // The summary from getGifSummary goes in the notification's third slot and the fixed
            // description in the fourth. The kind is 2, with msgType and 28 as the last numeric
            // arguments.
            String displayText = MessageJsonCodec.getGifSummary(msg, msg.paramsJson);
            String title = ResourceManager.getInstance().getString(com.app.LMResource.R.string.note_receive_push_title);
            String desc = ResourceManager.getInstance().getString(com.app.LMResource.R.string.note_receive_push_desc);
            AppContext.commonInfo.createLetterChatNoti(2, title, displayText, desc, info, msg.msgType, 28, "");
        }

    }

    /**
     * Sends command code 48 with the user id, cmd, index, check, p and result as keyed extras,
     * plus the long time under its own key.
     */
    @Override
    public final void onMessageDetail(String uid, String cmd, int index, String p, int check, String result, long when) {
        DataController controller = DataController.getInstance();
        controller.getClass();
        Intent intent = new Intent();
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, 48);
        KeyedValueHelpers.putKeyedStringExtra("", "", StringDecryptor.decrypt("", ""), intent, uid);
        KeyedValueHelpers.putKeyedStringExtra("", "", StringDecryptor.decrypt("", ""), intent, cmd);
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, index);
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, check);
        KeyedValueHelpers.putKeyedStringExtra("", "", StringDecryptor.decrypt("", ""), intent, p);
        KeyedValueHelpers.putKeyedStringExtra("", "", StringDecryptor.decrypt("", ""), intent, result);
        intent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), when);
        controller.channel.send(intent);
    }

    /**
     * Requests the recent conversation list and reports it through callback.
     */
    @Override
    public final void onDataChange(MessageCallback callback) {
        DataController.getInstance().requestRecentList(callback);
    }

    /**
     * Hands the list to DataController as its pending list.
     */
    @Override
    public final void onListChanged(ArrayList list) {
        DataController.getInstance().setPendingList(list);
    }

    /**
     * Sends a setting with the fixed values 30 and 1 around the caller's type, id and value.
     */
    @Override
    public final void onItemUpdate(int type, String id, int value, MessageCallback callback) {
        DataController.getInstance().sendSetting(type, id, 30, value, 1, callback);
    }

    /**
     * Same call as onSendMessage but with the caller's type and an empty string in place of a
     * sixth string.
     */
    @Override
    public final void onDetailLoad(int type, String first, String second, String third, String fourth, String fifth, int flag, MessageCallback callback) {
        DataController.getInstance().sendNotification(type, first, second, third, flag, fourth, "", fifth, callback);
    }

    /**
     * Passes the status and key to the dispatcher for dispatch.
     */
    @Override
    public final void onEventReceived(int status, String key) {
        LetterDispatcher.getInstance().dispatchStatus(status, key);
    }

    /**
     * Despite its name, returns MsgPresenter's unread count for everyone except this uid.
     */
    @Override
    public final int getTypeOf(String uid) {
        return MsgPresenter.getInstance().countUnreadExcept(uid);
    }

    /**
     * Sends command code 65 with the user info as an extra.
     */
    @Override
    public final void onUserInfoUpdate(UserInfo info) {
        DataController controller = DataController.getInstance();
        controller.getClass();
        Intent intent = new Intent();
        intent.putExtra(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info);
        KeyedValueHelpers.putKeyedIntExtra("", "", StringDecryptor.decrypt("", ""), intent, 65);
        controller.channel.send(intent);
    }

    /**
     * Writes relation into the flags column for every uid in the list, then tells DataController's
     * callbacks which uids changed. The callbacks are notified even when the provider helper is
     * missing or the update fails, so they may hear of changes that were not stored.
     */
    @Override
    public final void dispatch(int relation, List list) {
        DataController controller = DataController.getInstance();
        controller.getClass();
        com.ralviria.recordlib.service.util.ModuleLog.debug(DataController.KEY, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        SubscriptionPageManager helper = UserInfoDao2.getInstance().getProviderHelper();
        if(helper != null) {
            try {
                ContentValues values = new ContentValues();
                values.put(UserInfoDao2.columnFlags, Integer.valueOf(relation));
                // One placeholder is added for each uid, so the where text always has as many
                // placeholders as there are selection arguments. An empty list gives no
                // placeholders.
                ArrayList placeholders = new ArrayList<>();
                ArrayList args = new ArrayList<>();

                for(String uid : (List<String>) list) {
                    args.add(uid);
                    placeholders.add(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }

                Object[] formatArgs = new Object[3];
                // Updates the table named by typeLabel(3) and keeps the number of changed rows for
                // the log message.
                int updated = helper.updateRows(MsgTypeHelper.typeLabel(3), values, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + TextUtils.join(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), placeholders) + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (String[])args.toArray(new String[args.size()]));
                String format = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                formatArgs[0] = TextUtils.join(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), list);
                formatArgs[1] = relation;
                // Log arguments, in order: the joined uids, the relation, and the number of
                // updated rows.
                formatArgs[2] = updated;
                String message = String.format(format, formatArgs);
                com.ralviria.recordlib.service.util.ModuleLog.debug(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), message);
            } catch (Exception e) {
                // Any failure in building or running the update is logged with the list and
                // relation; the method then goes on to notify callbacks.
                StringBuilder errorBuilder = KeyedValueHelpers.printStackAndNewBuilder(e);
                KeyedValueHelpers.appendKeyedWithMessage("", "", StringDecryptor.decrypt("", ""), errorBuilder, e);
                LetterStore.logError(errorBuilder.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(list.toString()).append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(relation).toString());
            }
        }

        // Locks the callback map while iterating, so the key set cannot change during the loop for
        // code that also locks this map.
        synchronized(controller.listenersByCallback) {
            for(DataController.DataCallback notify : (Set<DataController.DataCallback>) controller.listenersByCallback.keySet()) {
                if(notify != null) {
                    List watchedUids = (List)controller.listenersByCallback.get(notify);
                    // no watched ids means every changed id is reported
                    if(watchedUids == null || watchedUids.isEmpty()) {
                        for(String uid : (List<String>) list) {
                            notify.onNameChanged(uid, relation);
                        }
                    } else {
                        // A callback with watched ids hears only those that appear in the changed
                        // list, in its own watched order. Example: changed [a, b, c] and watched
                        // [b, d] give one call for b.
                        for(String uid : (List<String>) watchedUids) {
                            if(list.indexOf(uid) != -1) {
                                notify.onNameChanged(uid, relation);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPostResult(int type, String uid, String usertype, String ip) {
        // Sends a report with the caller's uid, user type and ip, fixed zeros, a fixed 8, and the
        // caller's type as the last argument.
        VcallReportHelper.sendReport(uid, usertype, ip, 0, 0, 0, 0, 8, 0, type);
    }
}
