/*
 * Turns a shared list of group notification messages into list rows, with one row layout for each
 * notice type. The constructor picks one set of lists and maps from MsgPresenter: legion notices
 * for type 2, fam notices otherwise. Because those lists are shared, adding or removing a notice
 * here also changes the presenter's data. getView switches on each notice's getType(), reuses a
 * recycled row only when its tag holds the matching holder class, and then binds avatar, text and
 * click targets through bindGroupAvatar, bindUserAvatar and bindContent. Each row is a
 * SlidingMessageView that reports swipes to onDownOrMove and onMenuIsOpen, so the adapter can
 * close a previously opened menu. Static helpers rebuild a notice after an agree or refuse, show
 * error toasts, send stats and refresh the list.
 */
package com.app.letter.view.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import app.AppGlobals;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.AdminManageMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.CreateGroupMsgContent;
import com.app.immsg.msg.CreateKingDomMsgContent;
import com.app.immsg.msg.DismissGroupMsgContent;
import com.app.immsg.msg.GroupCardMsgContent;
import com.app.immsg.msg.GroupFreezeMsgContent;
import com.app.immsg.msg.InviteJoinGroupMsgContent;
import com.app.immsg.msg.InviteJoinGroupResultMsgContent;
import com.app.immsg.msg.KindomToLegionEndDalyToastMsgContent;
import com.app.immsg.msg.KindomToLegionSuccessToastMsgContent;
import com.app.immsg.msg.LeaveGroupMsgContent;
import com.app.immsg.msg.LeavePrimeFamMsgContent;
import com.app.immsg.msg.LegionJoinItemMsgContent;
import com.app.immsg.msg.LegionMontheTaskMsgContent;
import com.app.immsg.msg.RequestJoinGroupMsgContent;
import com.app.immsg.msg.RequestJoinGroupResultMsgContent;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.BO.LetterList;
import com.app.letter.view.activity.GroupInfoActivity;
import com.app.letter.view.ui.SlidingMessageView;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.user.account.AccountInfo;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.util.HandlerProvider;
import com.component.view.textview.LMTextView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.TimeFormatter;

/**
 * Implements the sliding listener so that every row created in initHolder reports its swipe menu
 * state back here, where slidingView remembers the one open menu.
 */
public final class GroupNoticeAdapter extends BaseAdapter implements SlidingMessageView.OnSlidingMessageListener {
    /**
     * Set to 0 in the static block below, the same value that getView's first case handles
     * (admin-management notices).
     */
    public static final int DEFAULT_TYPE;
    /**
     * Used as the context for launching user and group pages, for showing toasts, for the handler
     * lookup, and for the empty fallback row; the constructor sets it and nothing here replaces
     * it.
     */
    public BaseActivity activity = null;
    /**
     * The row whose menu onMenuIsOpen last reported, or null. A tap on any row, a delete, or a
     * touch on a different row closes this menu and clears the field, so a stale reference is
     * never closed twice.
     */
    public SlidingMessageView slidingView = null;
    /** An invitation row's text (tagged with its notice): the group invited to opens its page. */
    public final View.OnClickListener inviteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Works only when the tapped view's tag is a notice object; getView sets that tag on
            // contentLayout before binding.
            openGroupOf(view);
        }
    };
    /** A user's avatar (tagged with the user's id): the user's page opens. */
    public final View.OnClickListener userAvatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // getView stores content.uid here for rows whose avatar shows the sender, so a String
            // tag is the signal that the user page is wanted.
            Object tag = view.getTag();
            if (tag instanceof String && !TextUtils.isEmpty((String) tag)) {
                // An empty or missing uid falls through without opening anything; the trailing
                // arguments are passed unchanged to the launcher.
                BaseAnchorAct.launch(activity, (String) tag, null, 0, true);
            }
        }
    };
    /** A notice's text or its group avatar (tagged with the notice): the notice's group opens its page. */
    public final View.OnClickListener contentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            openGroupOf(view);
        }
    };

    /**
     * Shared by the invite and content listeners: it reads the notice from the view's tag and
     * opens the group info page in mode 1 for that notice's gid. A tag that is a plain String or
     * null, or a notice with an empty gid, opens nothing.
     */
    final void openGroupOf(View view) {
        Object tag = view.getTag();
        if (tag instanceof BaseNotificationMsgContent && !TextUtils.isEmpty(((BaseNotificationMsgContent) tag).gid)) {
            GroupInfoActivity.start(activity, 1, ((BaseNotificationMsgContent) tag).gid);
        }
    }
    /**
     * Comes from HandlerProvider for this activity. onJoinInviteResult posts notifyDataSetChanged
     * through it because the group-info fetch answers in a callback rather than inline.
     */
    public final Handler handler;
    /**
     * The rows in display order, as raw BaseNotificationMsgContent objects. This is the same list
     * object the presenter holds, so its sortLists and this adapter's add and remove calls all act
     * on one list.
     */
    public final ArrayList contents;
    /**
     * Maps the MsgPresenter.buildKey(type, gid, uid) key to the notice stored under it. addContent
     * consults it so that a second notice with the same key replaces the first instead of adding a
     * duplicate row.
     */
    public final HashMap contentByKey;
    /**
     * Cached profile info taken from the presenter. Groups are keyed by LetterList.buildKey(4,
     * gid) and users by LetterList.buildKey(1, uid); when an entry exists it takes precedence over
     * the avatar fields carried in the notice.
     */
    public final HashMap userInfos;

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * Chooses the data source once, because all three collection fields are final. For example,
     * type 2 binds the legion lists, while 0 (DEFAULT_TYPE) or any other value binds the fam
     * lists.
     */
    public GroupNoticeAdapter(BaseActivity activity, int type) {
        this.activity = activity;
        String tag = FeedbackUtils.appTag;
        // Fetched before the branch, so both data sources share the same handler.
        this.handler = HandlerProvider.getHandler(activity);
        if (type == 2) {
            this.contents = MsgPresenter.getInstance().legionNotices;
            this.contentByKey = MsgPresenter.getInstance().legionNoticeByKey;
            this.userInfos = MsgPresenter.getInstance().legionNoticeUsers;
            // The early return keeps the fam assignments from running, since final fields may be
            // assigned only once.
            return;
        }
        this.contents = MsgPresenter.getInstance().famNotices;
        this.contentByKey = MsgPresenter.getInstance().famNoticeByKey;
        this.userInfos = MsgPresenter.getInstance().famNoticeUsers;
    }

    /**
     * Holds the views that every row layout shares. initHolder fills it, and it is stored as the
     * row's tag so getView can reuse the row. getView tells this plain class apart from its
     * subclasses by exact class name.
     */
    static class BaseViewHolder {
        UserAvartView avatarImg;
        ViewGroup contentLayout;
        LMTextView deleteTxt;
        LMTextView dividerTxt;
        View rootView;
        LMTextView timeTxt;
        LMTextView titleTxt;
        /**
         * Can be null when the inflated layout has no tv_create_kingdom view, which is why
         * bindContent checks it before use.
         */
        LMTextView tvcreateKingdom;

        BaseViewHolder() {
        }
    }

    /**
     * Holder for group-card rows (type 11); it adds the go button, whose tag getView sets to the
     * group id.
     */
    class GrpCardViewHolder extends BaseViewHolder {
        LMTextView goTxt;

        GrpCardViewHolder() {
            super();
        }
    }

    /**
     * Holder for pending join-request rows (type 3), with the agree and refuse buttons and the
     * layout that wraps them.
     */
    class ReqJoinGrpViewHolder extends BaseViewHolder {
        LMTextView requestAgreeTxt;
        LMTextView requestRefuseTxt;
        ViewGroup operateLayout;

        ReqJoinGrpViewHolder() {
            super();
        }
    }

    /**
     * Holder for approved join-request rows (type 4). It has one panel for the applicant's own
     * view and one for the admin view, and getView shows exactly one of the two.
     */
    class ReqJoinGrpAgreedViewHolder extends BaseViewHolder {
        LMTextView adminAgreedTxt;
        ViewGroup adminLayout;
        LMTextView myselfAgreedTxt;
        ViewGroup myselfLayout;

        ReqJoinGrpAgreedViewHolder() {
            super();
        }
    }

    /**
     * Holder for refused join-request rows (type 5), with the same two-panel split as the approved
     * case.
     */
    class ReqJoinGrpRefusedViewHolder extends BaseViewHolder {
        LMTextView adminRefusedTxt;
        ViewGroup adminLayout;
        LMTextView myselfRefusedTxt;
        ViewGroup myselfLayout;

        ReqJoinGrpRefusedViewHolder() {
            super();
        }
    }

    /**
     * Holder for pending invitation rows (type 6), with accept and decline buttons.
     */
    class InviteJoinGrpViewHolder extends BaseViewHolder {
        LMTextView inviteAgreeTxt;
        LMTextView inviteRefuseTxt;

        InviteJoinGrpViewHolder() {
            super();
        }
    }

    /**
     * Holder for accepted invitation rows (type 7). It uses the invitee's own panel or the admin
     * panel.
     */
    class InviteJoinGrpAgreedViewHolder extends BaseViewHolder {
        LMTextView adminAgreedTxt;
        ViewGroup adminLayout;
        LMTextView myselfAgreedTxt;
        ViewGroup myselfLayout;

        InviteJoinGrpAgreedViewHolder() {
            super();
        }
    }

    /**
     * Holder for declined invitation rows (type 8). It has only the own-view panel and its text,
     * and getView changes only that text.
     */
    class InviteJoinGrpRefusedViewHolder extends BaseViewHolder {
        LMTextView myselfRefusedTxt;
        ViewGroup myselfLayout;

        InviteJoinGrpRefusedViewHolder() {
            super();
        }
    }

    // Handles the server answer after an invitation was accepted; result 1 means the request succeeded.
    public static void onJoinInviteResult(GroupNoticeAdapter groupNoticeAdapter, int result, Object data, final BaseNotificationMsgContent baseNotificationMsgContent) {
        // Runs only the success path. The response body must be a JSON string whose status field
        // equals 1, and only then does the conversation state change and group refresh take place.
        if (result == 1) {
            try {
                // A data value that is not a String fails the cast, and the catch below absorbs it
                // along with JSON parse errors.
                String json = (String) data;
                if (new JSONObject(json).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1) {
                    // State 1 is sent for this notice's gid so that other listeners of the
                    // dispatcher learn about the new membership.
                    LetterDispatcher.getInstance().notifyConversationStateChanged(1, baseNotificationMsgContent.gid);
                    // The callback ignores its code and result and simply posts a list refresh to
                    // the adapter's handler, so the rows redraw once the fetch finishes whether or
                    // not it succeeded.
                    GroupPresenter.getInstance().fetchGroupInfo(baseNotificationMsgContent.gid,
                            (code, obj) -> groupNoticeAdapter.handler.post(groupNoticeAdapter::notifyDataSetChanged));
                }
            } catch (Exception e) {
                // Any failure here only logs; the notice list and the conversation state stay as
                // they were.
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces a pending notice with its answered form. Type 3 (a join request judged by the
     * current user) becomes a RequestJoinGroupResultMsgContent, and type 6 (an invitation answered
     * by the current user) becomes an InviteJoinGroupResultMsgContent. The flag z true records
     * agreement as 1 and false records refusal as 0. The original is removed first, the result is
     * appended and sorted, the presenter's callback hears the detail, and the list is refreshed on
     * every path, including failures.
     */
    public static void sendJoinResult(GroupNoticeAdapter groupNoticeAdapter, BaseNotificationMsgContent baseNotificationMsgContent, boolean z) {
        try {
            // Removal happens before anything is built. If building then throws, the original row
            // is gone and no result row replaces it; the refresh at the end still runs.
            groupNoticeAdapter.removeContent(baseNotificationMsgContent);
            BaseNotificationMsgContent baseNotificationMsgContent2;
            // For a request, the current account acts as the judge, so its uid, nickname, gender,
            // avatar and verifyType are written into a nested object that goes inside the original
            // notice's JSON.
            if (baseNotificationMsgContent.getType() == 3) {
                JSONObject buildJson = baseNotificationMsgContent.buildJson();
                JSONObject json = new JSONObject();
                try {
                    AccountInfo currentAccount = AccountManager2.instance.getCurrentAccount();
                    json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), currentAccount.uid);
                    json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), currentAccount.nickname);
                    json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), currentAccount.gender);
                    json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), currentAccount.avatar);
                    json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), currentAccount.verifyType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                buildJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), json);
                // The answer is stored as an int flag: 1 when z is true and 0 when it is false.
                if (z) {
                    buildJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                } else {
                    buildJson.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                }
                // The result notice is built from the bytes of the JSON text. getBytes with a
                // charset name can throw UnsupportedEncodingException, which the outer catch
                // handles.
                baseNotificationMsgContent2 = new RequestJoinGroupResultMsgContent(buildJson.toString().getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            } else if (baseNotificationMsgContent.getType() == 6) {
                JSONObject buildJson2 = baseNotificationMsgContent.buildJson();
                buildJson2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseNotificationMsgContent.buildUserJsonObj(false));
                if (z) {
                    buildJson2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
                } else {
                    buildJson2.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                }
                baseNotificationMsgContent2 = new InviteJoinGroupResultMsgContent(buildJson2.toString().getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            } else {
                // Any other type yields no replacement, so the original is simply deleted and the
                // list refreshed.
                baseNotificationMsgContent2 = null;
            }
            if (baseNotificationMsgContent2 != null) {
                // The key is built from the new notice's own type, gid and uid, so answering the
                // same group and user again replaces the older result row instead of adding a
                // second one.
                groupNoticeAdapter.addContent(MsgPresenter.buildKey(baseNotificationMsgContent2.getType(), baseNotificationMsgContent2.gid, baseNotificationMsgContent2.uid), baseNotificationMsgContent2);
                // addContent appended the result at the end of contents. The presenter is then
                // asked to sort its lists, which include that same list object.
                MsgPresenter.getInstance().sortLists();
                if (baseNotificationMsgContent.getType() == 6) {
                    // For invitations, the original's operateUid is passed as the operator. For
                    // requests, the original's uid is passed in that position. Both calls pass the
                    // original's gid, uid and type together with the new type, JSON text and time.
                    LetterCallbackHolder.getInstance().callback.onMessageDetail(baseNotificationMsgContent.gid, baseNotificationMsgContent.uid, baseNotificationMsgContent.getType(), baseNotificationMsgContent.operateUid, baseNotificationMsgContent2.getType(), baseNotificationMsgContent2.buildJson().toString(), baseNotificationMsgContent2.time);
                } else if (baseNotificationMsgContent.getType() == 3) {
                    LetterCallbackHolder.getInstance().callback.onMessageDetail(baseNotificationMsgContent.gid, baseNotificationMsgContent.uid, baseNotificationMsgContent.getType(), baseNotificationMsgContent.uid, baseNotificationMsgContent2.getType(), baseNotificationMsgContent2.buildJson().toString(), baseNotificationMsgContent2.time);
                }
            }
        } catch (UnsupportedEncodingException e) {
            // Encoding and JSON failures only log; the refresh below still runs, so the list shows
            // whatever state was reached.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs on every path, so the removal at the top is always reflected on screen.
        groupNoticeAdapter.notifyDataSetChanged();
    }

    /**
     * Reports an answer given from the notice list: the action (1 agree, 2 refuse) and the notice's kind (2 a join
     * request, 3 an invitation).
     */
    public static void reportJoinStat(GroupNoticeAdapter groupNoticeAdapter, int action, int source) {
        // Builds one event named lm_group_notice_judge with the action and source values as fields
        // and sends it through the chained calls; no other field is added.
        hi.TrackEvent.create("lm_group_notice_judge")
                .put("action", action)
                .put("source", source)
                .send();
    }

    /**
     * Maps an error code from a join attempt to one toast. For example, 7 shows
     * join_too_many_groups, 4 shows group_disbanded and 51002 shows only_join_kingdom. Any code
     * not listed shows nothing at all.
     */
    public static void showJoinError(GroupNoticeAdapter groupNoticeAdapter, int i) {
        if (i == 7) {
            groupNoticeAdapter.activity.showToast(R.string.join_too_many_groups);
        } else if (i == 5) {
            groupNoticeAdapter.activity.showToast(R.string.access_accepted);
        } else if (i == 8) {
            groupNoticeAdapter.activity.showToast(R.string.access_timeout);
        } else if (i == 2) {
            groupNoticeAdapter.activity.showToast(R.string.connect_failure);
        } else if (i == 4) {
            groupNoticeAdapter.activity.showToast(R.string.group_disbanded);
        } else if (i == 9) {
            groupNoticeAdapter.activity.showToast(R.string.apply_already_in);
        } else if (i == 6) {
            groupNoticeAdapter.activity.showToast(R.string.reach_maximum);
        } else if (i == 11) {
            groupNoticeAdapter.activity.showToast(R.string.blocked_by_group_master);
        } else if (i == 51002) {
            groupNoticeAdapter.activity.showToast(R.string.only_join_kingdom);
        } else if (i == 15) {
            groupNoticeAdapter.activity.showToast(R.string.anchor_sub_vip_no_subscribe_bozhu_toast);
        }
    }

    /**
     * Runs once for each newly inflated row, never for a recycled one, and fills the shared holder
     * fields from the layout ids. The root view must be a SlidingMessageView, or the cast at the
     * end throws.
     */
    public final void initHolder(BaseViewHolder baseViewHolder, View view) {
        baseViewHolder.rootView = view;
        baseViewHolder.contentLayout = (ViewGroup) view.findViewById(R.id.layout_content);
        baseViewHolder.avatarImg = (UserAvartView) view.findViewById(R.id.img_avatar);
        baseViewHolder.titleTxt = (LMTextView) view.findViewById(R.id.txt_title);
        baseViewHolder.timeTxt = (LMTextView) view.findViewById(R.id.txt_time);
        baseViewHolder.dividerTxt = (LMTextView) view.findViewById(R.id.txt_divider);
        baseViewHolder.deleteTxt = (LMTextView) view.findViewById(R.id.txt_delete);
        baseViewHolder.tvcreateKingdom = (LMTextView) view.findViewById(R.id.tv_create_kingdom);
        // The content area is fixed to exactly the screen width with wrap-content height. This is
        // computed when the row is created, so the width of a recycled row does not follow later
        // screen-size changes.
        baseViewHolder.contentLayout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.computeScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        ((SlidingMessageView) baseViewHolder.rootView).setSlidingButtonListener(this);
    }

    /**
     * Binds the parts common to all rows. It sets the title text, the elapsed time and the divider
     * width. It attaches the content listener only when z is true and the avatar listener only
     * when z2 is true. It also sets up the row tap that closes an open menu and the delete button
     * that removes this notice. Passing false leaves any listener already on that view in place.
     */
    public final void bindContent(final BaseViewHolder baseViewHolder, final BaseNotificationMsgContent baseNotificationMsgContent, boolean z, View.OnClickListener onClickListener, boolean z2, View.OnClickListener onClickListener2) {
        baseViewHolder.titleTxt.setAppText(baseNotificationMsgContent.buildNoticeDisplayContent());
        // The notice time is in milliseconds, and the formatter receives whole seconds. For
        // example, a notice from 90,500 ms ago gives (90500)/1000 = 90 seconds.
        baseViewHolder.timeTxt.setAppText(TimeFormatter.formatTimeAgo((System.currentTimeMillis() - baseNotificationMsgContent.time) / 1000L));
        // indexOf scans the list with equals on each bind. Only the last row gets a full-width
        // divider; the others lose 82 dp. For example, on a 1080 px screen at density 3, the
        // divider is 1080 − 246 = 834 px wide.
        if (this.contents.indexOf(baseNotificationMsgContent) == this.contents.size() - 1) {
            baseViewHolder.dividerTxt.setWidth(DisplayUtils.computeScreenWidth());
        } else {
            baseViewHolder.dividerTxt.setWidth(DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(82.0f));
        }
        if (z) {
            baseViewHolder.contentLayout.setOnClickListener(onClickListener);
        }
        if (z2) {
            baseViewHolder.avatarImg.setOnClickListener(onClickListener2);
        }
        // Only a kingdom-creation notice shows the extra button. Every other row hides it
        // explicitly, because a recycled row may still show it from an earlier kingdom notice.
        if ((baseNotificationMsgContent instanceof CreateKingDomMsgContent) && baseViewHolder.tvcreateKingdom != null) {
            baseViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            baseViewHolder.tvcreateKingdom.setVisibility(View.VISIBLE);
            baseViewHolder.tvcreateKingdom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else if (baseViewHolder.tvcreateKingdom != null) {
            baseViewHolder.tvcreateKingdom.setVisibility(View.GONE);
        }
        // Replaced on every bind, so a recycled row never keeps another notice's root listener.
        baseViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // a tap on the row only closes an open sliding menu
                if (GroupNoticeAdapter.this.slidingView != null) {
                    GroupNoticeAdapter.this.slidingView.closeMenu();
                    GroupNoticeAdapter.this.slidingView = null;
                }
            }
        });
        // The tag records which notice this delete view belongs to. The listener below captures
        // the notice directly and does not read the tag.
        baseViewHolder.deleteTxt.setTag(baseNotificationMsgContent);
        baseViewHolder.deleteTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the notice from both the shared list and the key map before the refresh,
                // so the row disappears in the same pass. The open menu, which belongs to this
                // row, is then closed and forgotten.
                GroupNoticeAdapter.this.removeContent(baseNotificationMsgContent);
                GroupNoticeAdapter.this.notifyDataSetChanged();
                if (GroupNoticeAdapter.this.slidingView != null) {
                    GroupNoticeAdapter.this.slidingView.closeMenu();
                    GroupNoticeAdapter.this.slidingView = null;
                }
            }
        });
    }

    /**
     * Shows a group avatar. Kingdom-creation notices get a fixed entry icon and return early, so
     * they get no badge. Every other notice uses the cached group info (key 4 with the gid) when
     * present and otherwise the gavatar in the notice, with default_group_avatar as the fallback
     * image. In both cases the fam badge is set.
     */
    public final void bindGroupAvatar(BaseViewHolder baseViewHolder, BaseNotificationMsgContent baseNotificationMsgContent) {
        if (baseNotificationMsgContent instanceof CreateKingDomMsgContent) {
            baseViewHolder.avatarImg.showDefaultAvatar(R.drawable.ico_fam_notice_entry);
            return;
        }
        UserInfo userInfo = (UserInfo) this.userInfos.get(LetterList.buildKey(4, baseNotificationMsgContent.gid));
        if (userInfo != null) {
            baseViewHolder.avatarImg.displayAvatar(R.drawable.default_group_avatar, userInfo.avatarUrl);
        } else {
            baseViewHolder.avatarImg.displayAvatar(R.drawable.default_group_avatar, baseNotificationMsgContent.gavatar);
        }
        baseViewHolder.avatarImg.setBadgeResource(R.drawable.fam_list_badge);
    }

    /**
     * Shows the sender's avatar. The cached user info (key 1 with the uid) supplies the URL and
     * the value for the verified badge; without a cache entry, the notice's uavatar and
     * uIsVerified are used. A badge id of -1 means no badge, and then setBadgeResource is not
     * called, so the view keeps whatever badge it already had.
     */
    public final void bindUserAvatar(BaseViewHolder baseViewHolder, BaseNotificationMsgContent baseNotificationMsgContent) {
        UserInfo userInfo = (UserInfo) this.userInfos.get(LetterList.buildKey(1, baseNotificationMsgContent.uid));
        if (userInfo != null) {
            UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
            baseViewHolder.avatarImg.displayAvatar(R.drawable.default_icon, userInfo.avatarUrl);
            // The cached info's height field is the value passed to the badge lookup.
            int verifiedImgResId = AppGlobals.commonInfo.getVerifiedImgResId(userInfo.height);
            if (verifiedImgResId != -1) {
                baseViewHolder.avatarImg.setBadgeResource(verifiedImgResId);
            }
        } else {
            UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
            baseViewHolder.avatarImg.displayAvatar(R.drawable.default_icon, baseNotificationMsgContent.uavatar);
            int verifiedImgResId2 = AppGlobals.commonInfo.getVerifiedImgResId(baseNotificationMsgContent.uIsVerified);
            if (verifiedImgResId2 != -1) {
                baseViewHolder.avatarImg.setBadgeResource(verifiedImgResId2);
            }
        }
    }

    @Override
    public final int getCount() {
        // Reads the shared list directly, so any change made through the presenter shows up in the
        // count after the next notifyDataSetChanged.
        return this.contents.size();
    }

    @Override
    public final Object getItem(int i) {
        // The position must be within contents, or the list throws IndexOutOfBoundsException.
        return this.contents.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns the notice's own type code, for example 3, 6 or 107. getViewTypeCount is not
        // overridden and stays at one type, so a recycled row of any layout can reach any case.
        // That is why each case checks the holder class in the tag before reusing a row.
        return ((BaseNotificationMsgContent) this.contents.get(i)).getType();
    }

    /**
     * Dispatches on the type code, and every case follows the same steps. It reuses the recycled
     * row when the tag's holder class fits and otherwise inflates the case's layout. It then binds
     * the row only when the notice is the expected class, and finally stores the holder as the
     * row's tag. A notice of the wrong class returns a row with nothing rebound.
     */
    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int itemViewType = getItemViewType(i);
        switch (itemViewType) {
            case 0: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                BaseViewHolder holder;
                // Compares exact class names instead of using instanceof. Every specialised holder
                // is a subclass of BaseViewHolder and belongs to a different layout, so instanceof
                // would wrongly accept it.
                if (view != null && view.getTag() != null && TextUtils.equals(view.getTag().getClass().getName(), BaseViewHolder.class.getName())) {
                    holder = (BaseViewHolder) view.getTag();
                    itemView = view;
                } else {
                    // Inflates with a null parent, so the layout's root layout_ attributes are not
                    // applied and the list gives the row default list layout params.
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_base_group, null);
                    holder = new BaseViewHolder();
                    initHolder(holder, itemView);
                }
                // Both the isAssigned and the not-assigned branch bind rows the same way; only
                // isMyself changes the result. Notices about the current user show the group
                // avatar and open the group page on both taps. Others show the sender's avatar,
                // and tapping it opens that user's page.
                if (content instanceof AdminManageMsgContent) {
                    AdminManageMsgContent adminManageMsgContent = (AdminManageMsgContent) content;
                    if (adminManageMsgContent.isAssigned()) {
                        if (adminManageMsgContent.isMyself()) {
                            holder.contentLayout.setTag(content);
                            holder.avatarImg.setTag(content);
                            bindGroupAvatar(holder, content);
                            bindContent(holder, content, true, this.contentClickListener, true, this.contentClickListener);
                        } else {
                            holder.contentLayout.setTag(content);
                            holder.avatarImg.setTag(content.uid);
                            bindUserAvatar(holder, content);
                            bindContent(holder, content, true, this.contentClickListener, true, this.userAvatarClickListener);
                        }
                    } else if (adminManageMsgContent.isMyself()) {
                        holder.contentLayout.setTag(content);
                        holder.avatarImg.setTag(content);
                        bindGroupAvatar(holder, content);
                        bindContent(holder, content, true, this.contentClickListener, true, this.contentClickListener);
                    } else {
                        holder.contentLayout.setTag(content);
                        holder.avatarImg.setTag(content.uid);
                        bindUserAvatar(holder, content);
                        bindContent(holder, content, true, this.contentClickListener, true, this.userAvatarClickListener);
                    }
                }
                // Storing the holder here is what lets the class check at the top of the next call
                // reuse this row.
                itemView.setTag(holder);
                return itemView;
            }
            // Group dismissal rows get the group avatar but no tap listeners.
            case 1: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                BaseViewHolder holder;
                if (view != null && view.getTag() != null && TextUtils.equals(view.getTag().getClass().getName(), BaseViewHolder.class.getName())) {
                    holder = (BaseViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_base_group, null);
                    holder = new BaseViewHolder();
                    initHolder(holder, itemView);
                }
                if (content instanceof DismissGroupMsgContent) {
                    bindGroupAvatar(holder, content);
                    bindContent(holder, content, false, null, false, null);
                }
                itemView.setTag(holder);
                return itemView;
            }
            case 3: {
                final BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                ReqJoinGrpViewHolder holder;
                // instanceof works here because ReqJoinGrpViewHolder has no subclasses. The same
                // holds for the other specialised holders below.
                if (view != null && view.getTag() != null && view.getTag() instanceof ReqJoinGrpViewHolder) {
                    holder = (ReqJoinGrpViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_request_join_group, null);
                    holder = new ReqJoinGrpViewHolder();
                    initHolder(holder, itemView);
                    // Only newly inflated rows look up the extra views; a reused holder already
                    // has them from this branch.
                    holder.operateLayout = (ViewGroup) itemView.findViewById(R.id.layout_operate);
                    holder.requestAgreeTxt = (LMTextView) itemView.findViewById(R.id.txt_request_agree);
                    holder.requestRefuseTxt = (LMTextView) itemView.findViewById(R.id.txt_request_refuse);
                }
                // A pending request shows the applicant's avatar, which opens their page. The text
                // opens the group page, and the agree and refuse panel is made visible.
                if (content instanceof RequestJoinGroupMsgContent) {
                    holder.contentLayout.setTag(content);
                    holder.avatarImg.setTag(content.uid);
                    bindUserAvatar(holder, content);
                    bindContent(holder, content, true, this.contentClickListener, true, this.userAvatarClickListener);
                    holder.operateLayout.setVisibility(View.VISIBLE);
                    // Both button handlers are created with this adapter and the notice, and they
                    // are recreated on every bind so a recycled row never answers for an earlier
                    // notice.
                    holder.requestAgreeTxt.setOnClickListener(new GroupNoticeAdapter$4(this, content));
                    holder.requestRefuseTxt.setOnClickListener(new GroupNoticeAdapter$5(this, content));
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Approved join-request rows. Only approved results are bound here; getView draws
            // refused results through type 5.
            case 4: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                ReqJoinGrpAgreedViewHolder holder;
                if (view != null && view.getTag() != null && view.getTag() instanceof ReqJoinGrpAgreedViewHolder) {
                    holder = (ReqJoinGrpAgreedViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_request_join_group_agreed, null);
                    holder = new ReqJoinGrpAgreedViewHolder();
                    initHolder(holder, itemView);
                    holder.adminLayout = (ViewGroup) itemView.findViewById(R.id.layout_admin_page);
                    holder.myselfLayout = (ViewGroup) itemView.findViewById(R.id.layout_myself_page);
                    holder.adminAgreedTxt = (LMTextView) itemView.findViewById(R.id.txt_admin_agreed);
                    holder.myselfAgreedTxt = (LMTextView) itemView.findViewById(R.id.txt_myself_agreed);
                }
                if (content instanceof RequestJoinGroupResultMsgContent) {
                    RequestJoinGroupResultMsgContent requestJoinGroupResultMsgContent = (RequestJoinGroupResultMsgContent) content;
                    if (requestJoinGroupResultMsgContent.isApproved()) {
                        // The applicant sees their own panel, and its text opens the group page
                        // like the avatar does.
                        if (requestJoinGroupResultMsgContent.isMyself()) {
                            holder.contentLayout.setTag(content);
                            holder.avatarImg.setTag(content);
                            bindGroupAvatar(holder, content);
                            bindContent(holder, content, true, this.contentClickListener, true, this.contentClickListener);
                            holder.adminLayout.setVisibility(View.GONE);
                            holder.myselfLayout.setVisibility(View.VISIBLE);
                            holder.myselfAgreedTxt.setTag(content);
                            holder.myselfAgreedTxt.setOnClickListener(this.contentClickListener);
                        } else if (requestJoinGroupResultMsgContent.isJudge()) {
                            holder.contentLayout.setTag(content);
                            holder.avatarImg.setTag(content.uid);
                            bindUserAvatar(holder, content);
                            bindContent(holder, content, true, this.contentClickListener, true, this.userAvatarClickListener);
                            holder.adminLayout.setVisibility(View.VISIBLE);
                            holder.myselfLayout.setVisibility(View.GONE);
                            holder.adminAgreedTxt.setText(ResourceManager.getInstance().formatString(R.string.approve, ""));
                        } else {
                            holder.contentLayout.setTag(content);
                            holder.avatarImg.setTag(content.uid);
                            bindUserAvatar(holder, content);
                            bindContent(holder, content, true, this.contentClickListener, true, this.userAvatarClickListener);
                            holder.adminLayout.setVisibility(View.VISIBLE);
                            holder.myselfLayout.setVisibility(View.GONE);
                            // Other admins see the operator's name followed by one space inserted
                            // into the approve string.
                            holder.adminAgreedTxt.setText(ResourceManager.getInstance().formatString(R.string.approve, new StringBuilder().append(content.operateUname).append(" ").toString()));
                        }
                    }
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Refused join-request rows, using the same three roles as case 4 but with the reject
            // string.
            case 5: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                ReqJoinGrpRefusedViewHolder holder;
                if (view != null && view.getTag() != null && view.getTag() instanceof ReqJoinGrpRefusedViewHolder) {
                    holder = (ReqJoinGrpRefusedViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_request_join_group_refused, null);
                    holder = new ReqJoinGrpRefusedViewHolder();
                    initHolder(holder, itemView);
                    holder.adminLayout = (ViewGroup) itemView.findViewById(R.id.layout_admin_page);
                    holder.myselfLayout = (ViewGroup) itemView.findViewById(R.id.layout_myself_page);
                    holder.adminRefusedTxt = (LMTextView) itemView.findViewById(R.id.txt_admin_refused);
                    holder.myselfRefusedTxt = (LMTextView) itemView.findViewById(R.id.txt_myself_refused);
                }
                if (content instanceof RequestJoinGroupResultMsgContent) {
                    RequestJoinGroupResultMsgContent requestJoinGroupResultMsgContent = (RequestJoinGroupResultMsgContent) content;
                    if (!requestJoinGroupResultMsgContent.isApproved()) {
                        if (requestJoinGroupResultMsgContent.isMyself()) {
                            // The applicant's own refusal row has no tap targets; it names the
                            // operator who refused.
                            bindGroupAvatar(holder, content);
                            bindContent(holder, content, false, null, false, null);
                            holder.adminLayout.setVisibility(View.GONE);
                            holder.myselfLayout.setVisibility(View.VISIBLE);
                            holder.myselfRefusedTxt.setText(ResourceManager.getInstance().formatString(R.string.reject, new StringBuilder().append(content.operateUname).append(" ").toString()));
                        } else if (requestJoinGroupResultMsgContent.isJudge()) {
                            holder.rootView.setTag(content);
                            holder.avatarImg.setTag(content.uid);
                            bindUserAvatar(holder, content);
                            bindContent(holder, content, true, this.contentClickListener, true, this.userAvatarClickListener);
                            holder.adminLayout.setVisibility(View.VISIBLE);
                            holder.myselfLayout.setVisibility(View.GONE);
                            // The judge's own refusal shows reject with an empty name.
                            holder.adminRefusedTxt.setText(ResourceManager.getInstance().formatString(R.string.reject, ""));
                        } else {
                            holder.rootView.setTag(content);
                            holder.avatarImg.setTag(content.uid);
                            bindUserAvatar(holder, content);
                            bindContent(holder, content, true, this.contentClickListener, true, this.userAvatarClickListener);
                            holder.adminLayout.setVisibility(View.VISIBLE);
                            holder.myselfLayout.setVisibility(View.GONE);
                            holder.adminRefusedTxt.setText(ResourceManager.getInstance().formatString(R.string.reject, new StringBuilder().append(content.operateUname).append(" ").toString()));
                        }
                    }
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Pending invitation rows. The text uses inviteClickListener, so tapping it opens the
            // invited group's page, and the avatar opens the inviter's user page.
            case 6: {
                final BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                InviteJoinGrpViewHolder holder;
                if (view != null && view.getTag() != null && view.getTag() instanceof InviteJoinGrpViewHolder) {
                    holder = (InviteJoinGrpViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_invite_join_group, null);
                    holder = new InviteJoinGrpViewHolder();
                    initHolder(holder, itemView);
                    holder.inviteAgreeTxt = (LMTextView) itemView.findViewById(R.id.txt_invite_agree);
                    holder.inviteRefuseTxt = (LMTextView) itemView.findViewById(R.id.txt_invite_refuse);
                }
                if (content instanceof InviteJoinGroupMsgContent) {
                    holder.contentLayout.setTag(content);
                    holder.avatarImg.setTag(content.uid);
                    bindUserAvatar(holder, content);
                    bindContent(holder, content, true, this.inviteClickListener, true, this.userAvatarClickListener);
                    // Accept and decline handlers are rebuilt for each bind with this adapter and
                    // the notice.
                    holder.inviteAgreeTxt.setOnClickListener(new GroupNoticeAdapter$6(this, content));
                    holder.inviteRefuseTxt.setOnClickListener(new GroupNoticeAdapter$7(this, content));
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Accepted invitation rows. The invitee gets the group-side panel, while the inviter
            // and every other viewer get the admin panel with approve formatted with an empty
            // name.
            case 7: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                InviteJoinGrpAgreedViewHolder holder;
                if (view != null && view.getTag() != null && view.getTag() instanceof InviteJoinGrpAgreedViewHolder) {
                    holder = (InviteJoinGrpAgreedViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_invite_join_group_agreed, null);
                    holder = new InviteJoinGrpAgreedViewHolder();
                    initHolder(holder, itemView);
                    holder.adminLayout = (ViewGroup) itemView.findViewById(R.id.layout_admin_page);
                    holder.myselfLayout = (ViewGroup) itemView.findViewById(R.id.layout_myself_page);
                    holder.adminAgreedTxt = (LMTextView) itemView.findViewById(R.id.txt_admin_agreed);
                    holder.myselfAgreedTxt = (LMTextView) itemView.findViewById(R.id.txt_myself_agreed);
                }
                if (content instanceof InviteJoinGroupResultMsgContent) {
                    InviteJoinGroupResultMsgContent inviteJoinGroupResultMsgContent = (InviteJoinGroupResultMsgContent) content;
                    if (inviteJoinGroupResultMsgContent.isApproved()) {
                        if (inviteJoinGroupResultMsgContent.isMyself()) {
                            holder.contentLayout.setTag(content);
                            holder.avatarImg.setTag(content);
                            bindGroupAvatar(holder, content);
                            bindContent(holder, content, true, this.contentClickListener, true, this.contentClickListener);
                            holder.myselfLayout.setVisibility(View.VISIBLE);
                            holder.adminLayout.setVisibility(View.GONE);
                            holder.myselfAgreedTxt.setTag(content);
                            // The invitee's agreed text opens the group page, the same as the
                            // avatar and content taps.
                            holder.myselfAgreedTxt.setOnClickListener(this.contentClickListener);
                        } else if (inviteJoinGroupResultMsgContent.isInviter()) {
                            holder.contentLayout.setTag(content);
                            holder.avatarImg.setTag(content.uid);
                            bindUserAvatar(holder, content);
                            bindContent(holder, content, true, this.contentClickListener, true, this.userAvatarClickListener);
                            holder.myselfLayout.setVisibility(View.GONE);
                            holder.adminLayout.setVisibility(View.VISIBLE);
                            holder.adminAgreedTxt.setText(ResourceManager.getInstance().formatString(R.string.approve, ""));
                        } else {
                            holder.contentLayout.setTag(content);
                            holder.avatarImg.setTag(content.uid);
                            bindUserAvatar(holder, content);
                            bindContent(holder, content, true, this.contentClickListener, true, this.userAvatarClickListener);
                            holder.myselfLayout.setVisibility(View.GONE);
                            holder.adminLayout.setVisibility(View.VISIBLE);
                            holder.adminAgreedTxt.setText(ResourceManager.getInstance().formatString(R.string.approve, ""));
                        }
                    }
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Declined invitation rows, which update only the own-view panel's text.
            case 8: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                InviteJoinGrpRefusedViewHolder holder;
                if (view != null && view.getTag() != null && view.getTag() instanceof InviteJoinGrpRefusedViewHolder) {
                    holder = (InviteJoinGrpRefusedViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_invite_join_group_refused, null);
                    holder = new InviteJoinGrpRefusedViewHolder();
                    initHolder(holder, itemView);
                    holder.myselfLayout = (ViewGroup) itemView.findViewById(R.id.layout_myself_page);
                    holder.myselfRefusedTxt = (LMTextView) itemView.findViewById(R.id.txt_myself_refused);
                }
                if (content instanceof InviteJoinGroupResultMsgContent) {
                    InviteJoinGroupResultMsgContent inviteJoinGroupResultMsgContent = (InviteJoinGroupResultMsgContent) content;
                    if (!inviteJoinGroupResultMsgContent.isApproved()) {
                        if (inviteJoinGroupResultMsgContent.isMyself()) {
                            holder.contentLayout.setTag(content);
                            holder.avatarImg.setTag(content.gid);
                            bindGroupAvatar(holder, content);
                            // Both taps use inviteClickListener, which opens the group only when a
                            // view's tag is a notice object.
                            bindContent(holder, content, true, this.inviteClickListener, true, this.inviteClickListener);
                            holder.myselfRefusedTxt.setText(ResourceManager.getInstance().formatString(R.string.reject, ""));
                        } else {
                            holder.contentLayout.setTag(content);
                            holder.avatarImg.setTag(content.uid);
                            bindUserAvatar(holder, content);
                            bindContent(holder, content, true, this.contentClickListener, true, this.userAvatarClickListener);
                            // Viewers other than the invitee see the invitee's uname followed by
                            // one space inserted into the reject string.
                            holder.myselfRefusedTxt.setText(ResourceManager.getInstance().formatString(R.string.reject, new StringBuilder().append(content.uname).append(" ").toString()));
                        }
                    }
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Leave-group rows. Whether the leave was active or not does not change the binding.
            // The current user's own leave gets the group avatar with no taps, and anyone else's
            // shows their avatar with tap targets.
            case 9: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                BaseViewHolder holder;
                if (view != null && view.getTag() != null && TextUtils.equals(view.getTag().getClass().getName(), BaseViewHolder.class.getName())) {
                    holder = (BaseViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_base_group, null);
                    holder = new BaseViewHolder();
                    initHolder(holder, itemView);
                }
                if (content instanceof LeaveGroupMsgContent) {
                    LeaveGroupMsgContent leaveGroupMsgContent = (LeaveGroupMsgContent) content;
                    if (leaveGroupMsgContent.isActive()) {
                        if (leaveGroupMsgContent.isMyself()) {
                            bindGroupAvatar(holder, content);
                            bindContent(holder, content, false, null, false, null);
                        } else {
                            holder.contentLayout.setTag(content);
                            holder.avatarImg.setTag(content.uid);
                            bindUserAvatar(holder, content);
                            bindContent(holder, content, true, this.contentClickListener, true, this.userAvatarClickListener);
                        }
                    } else if (leaveGroupMsgContent.isMyself()) {
                        bindGroupAvatar(holder, content);
                        bindContent(holder, content, false, null, false, null);
                    } else {
                        holder.contentLayout.setTag(content);
                        holder.avatarImg.setTag(content.uid);
                        bindUserAvatar(holder, content);
                        bindContent(holder, content, true, this.contentClickListener, true, this.userAvatarClickListener);
                    }
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Group-creation rows show the group avatar, and both taps open the group page.
            case 10: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                BaseViewHolder holder;
                if (view != null && view.getTag() != null && TextUtils.equals(view.getTag().getClass().getName(), BaseViewHolder.class.getName())) {
                    holder = (BaseViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_base_group, null);
                    holder = new BaseViewHolder();
                    initHolder(holder, itemView);
                }
                if (content instanceof CreateGroupMsgContent) {
                    holder.contentLayout.setTag(content);
                    holder.avatarImg.setTag(content);
                    bindGroupAvatar(holder, content);
                    bindContent(holder, content, true, this.contentClickListener, true, this.contentClickListener);
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Group-card rows show the sender's avatar. The text opens the group through
            // inviteClickListener, and the go button is tagged with the gid.
            case 11: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                GrpCardViewHolder holder;
                if (view != null && view.getTag() != null && view.getTag() instanceof GrpCardViewHolder) {
                    holder = (GrpCardViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_group_card, null);
                    holder = new GrpCardViewHolder();
                    initHolder(holder, itemView);
                    holder.goTxt = (LMTextView) itemView.findViewById(R.id.txt_go);
                }
                if (content instanceof GroupCardMsgContent) {
                    holder.contentLayout.setTag(content);
                    holder.avatarImg.setTag(content.uid);
                    bindUserAvatar(holder, content);
                    bindContent(holder, content, true, this.inviteClickListener, true, this.userAvatarClickListener);
                    holder.goTxt.setTag(content.gid);
                    holder.goTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Leave-prime-fam rows pass false for both flags, so bindContent attaches neither of
            // the listeners given here.
            case 12: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                BaseViewHolder holder;
                if (view != null && view.getTag() != null && TextUtils.equals(view.getTag().getClass().getName(), BaseViewHolder.class.getName())) {
                    holder = (BaseViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_base_group, null);
                    holder = new BaseViewHolder();
                    initHolder(holder, itemView);
                }
                if (content instanceof LeavePrimeFamMsgContent) {
                    holder.contentLayout.setTag(content);
                    holder.avatarImg.setTag(content);
                    bindGroupAvatar(holder, content);
                    bindContent(holder, content, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Kingdom-creation rows inflate item_invite_kingdom but use the plain holder, so the
            // class-name check treats them like the other plain rows. bindContent shows
            // tv_create_kingdom when this layout contains it.
            case 13: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                BaseViewHolder holder;
                if (view != null && view.getTag() != null && TextUtils.equals(view.getTag().getClass().getName(), BaseViewHolder.class.getName())) {
                    holder = (BaseViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_invite_kingdom, null);
                    holder = new BaseViewHolder();
                    initHolder(holder, itemView);
                }
                if (content instanceof CreateKingDomMsgContent) {
                    bindGroupAvatar(holder, content);
                    bindContent(holder, content, false, null, false, null);
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Group-freeze rows show the group avatar, and both taps open the group page.
            case 107: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                BaseViewHolder holder;
                if (view != null && view.getTag() != null && TextUtils.equals(view.getTag().getClass().getName(), BaseViewHolder.class.getName())) {
                    holder = (BaseViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_base_group, null);
                    holder = new BaseViewHolder();
                    initHolder(holder, itemView);
                }
                if (content instanceof GroupFreezeMsgContent) {
                    holder.contentLayout.setTag(content);
                    holder.avatarImg.setTag(content);
                    bindGroupAvatar(holder, content);
                    bindContent(holder, content, true, this.contentClickListener, true, this.contentClickListener);
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Monthly-task rows follow the same group-avatar binding as case 107.
            case 108: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                BaseViewHolder holder;
                if (view != null && view.getTag() != null && TextUtils.equals(view.getTag().getClass().getName(), BaseViewHolder.class.getName())) {
                    holder = (BaseViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_base_group, null);
                    holder = new BaseViewHolder();
                    initHolder(holder, itemView);
                }
                if (content instanceof LegionMontheTaskMsgContent) {
                    holder.contentLayout.setTag(content);
                    holder.avatarImg.setTag(content);
                    bindGroupAvatar(holder, content);
                    bindContent(holder, content, true, this.contentClickListener, true, this.contentClickListener);
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Kingdom-to-legion end rows follow the same group-avatar binding.
            case 112: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                BaseViewHolder holder;
                if (view != null && view.getTag() != null && TextUtils.equals(view.getTag().getClass().getName(), BaseViewHolder.class.getName())) {
                    holder = (BaseViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_base_group, null);
                    holder = new BaseViewHolder();
                    initHolder(holder, itemView);
                }
                if (content instanceof KindomToLegionEndDalyToastMsgContent) {
                    holder.contentLayout.setTag(content);
                    holder.avatarImg.setTag(content);
                    bindGroupAvatar(holder, content);
                    bindContent(holder, content, true, this.contentClickListener, true, this.contentClickListener);
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Kingdom-to-legion success rows follow the same group-avatar binding.
            case 113: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                BaseViewHolder holder;
                if (view != null && view.getTag() != null && TextUtils.equals(view.getTag().getClass().getName(), BaseViewHolder.class.getName())) {
                    holder = (BaseViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_base_group, null);
                    holder = new BaseViewHolder();
                    initHolder(holder, itemView);
                }
                if (content instanceof KindomToLegionSuccessToastMsgContent) {
                    holder.contentLayout.setTag(content);
                    holder.avatarImg.setTag(content);
                    bindGroupAvatar(holder, content);
                    bindContent(holder, content, true, this.contentClickListener, true, this.contentClickListener);
                }
                itemView.setTag(holder);
                return itemView;
            }
            // Legion-join rows follow the same group-avatar binding.
            case 114: {
                BaseNotificationMsgContent content = (BaseNotificationMsgContent) this.contents.get(i);
                View itemView;
                BaseViewHolder holder;
                if (view != null && view.getTag() != null && TextUtils.equals(view.getTag().getClass().getName(), BaseViewHolder.class.getName())) {
                    holder = (BaseViewHolder) view.getTag();
                    itemView = view;
                } else {
                    itemView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.item_base_group, null);
                    holder = new BaseViewHolder();
                    initHolder(holder, itemView);
                }
                if (content instanceof LegionJoinItemMsgContent) {
                    holder.contentLayout.setTag(content);
                    holder.avatarImg.setTag(content);
                    bindGroupAvatar(holder, content);
                    bindContent(holder, content, true, this.contentClickListener, true, this.contentClickListener);
                }
                itemView.setTag(holder);
                return itemView;
            }
            // An unknown type code gets an empty, untagged View. Because its tag is null, no case
            // will ever reuse it.
            default:
                return new View(this.activity);
        }
    }

    /**
     * Inserts a notice under its key, or replaces the one already there. A replacement removes the
     * old notice object from contents, points the key at the new one and appends it, so the
     * replaced notice moves to the end. For example, if keys A, B and C are in that order and a
     * new B arrives, the order becomes A, C, B until the presenter sorts again.
     */
    public final void addContent(String str, BaseNotificationMsgContent baseNotificationMsgContent) {
        if (this.contentByKey.containsKey(str)) {
            this.contents.remove(this.contentByKey.get(str));
            this.contentByKey.put(str, baseNotificationMsgContent);
            this.contents.add(baseNotificationMsgContent);
            return;
        }
        this.contentByKey.put(str, baseNotificationMsgContent);
        this.contents.add(baseNotificationMsgContent);
    }

    /**
     * Removes the notice by equals from the list and removes its key, rebuilt from its own type,
     * gid and uid. A notice stored under some other key would leave that map entry behind.
     */
    public final void removeContent(BaseNotificationMsgContent baseNotificationMsgContent) {
        this.contents.remove(baseNotificationMsgContent);
        this.contentByKey.remove(MsgPresenter.buildKey(baseNotificationMsgContent.getType(), baseNotificationMsgContent.gid, baseNotificationMsgContent.uid));
    }

    /**
     * A touch on a different row closes the menu that is currently open. A touch on the row that
     * owns the open menu leaves it open, so that row can keep sliding.
     */
    @Override
    public final void onDownOrMove(SlidingMessageView slidingMessageView) {
        if (this.slidingView != null && this.slidingView != slidingMessageView) {
            this.slidingView.closeMenu();
            this.slidingView = null;
        }
    }

    @Override
    public final void onMenuIsOpen(View view) {
        // Records the row with the newly opened menu; the view passed in must be a
        // SlidingMessageView, or the cast throws.
        this.slidingView = (SlidingMessageView) view;
    }
}
