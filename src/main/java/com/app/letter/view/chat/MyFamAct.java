/*
 * Shows a list of groups: the viewer's own group card, groups taken from a member-groups request,
 * and groups the user has joined. loadData starts up to four asynchronous requests, and each
 * callback posts a message to the main-thread handler. The handler stores the result and sets a
 * loaded flag, then calls showDataIfReady, which builds and shows the list once the needed flags
 * are all set. Adapter callbacks set needRefresh before opening another screen, so the next
 * onResume goes through resetIfNeeded, which clears all loaded state and calls loadData again.
 * Creating a group can start a paid quota request, and expanding a group sends a request that
 * lowers the remaining expansion count.
 */
package com.app.letter.view.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.net.SessionApiMessage;
import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.NetworkUtil;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.UserInfo;
import com.app.letter.message.LetterHttpMessage;
import com.app.letter.data.DataController;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterCounter;
import com.app.letter.view.BO.MsgInfo;
import com.app.letter.view.BO.MyFamInfo;
import com.app.letter.view.activity.GroupApplyActivity;
import com.app.letter.view.activity.GroupInfoActivity;
import com.app.letter.view.activity.GroupInviteActivity;
import com.app.letter.view.adapter.MyFamAdapter;
import com.app.letter.view.adapter.MyFamItemDecoration;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.user.NetworkToast;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.dialog.DialogFactory2;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.money.view.RechargeDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import app.request4.RequestParamEncoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Implements View.OnClickListener, but its onClick only reports clicks to analytics. The page's
 * behaviour comes from the adapter callbacks in itemCallback.
 */
public class MyFamAct extends BaseActivity implements View.OnClickListener {
    /**
     * The EXTRA_ keys are read in parseIntent. TAG is passed to NetworkToast when the network is
     * unstable.
     */
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_USER_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_GROUP_NAME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_GROUP_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public RecyclerView recyclerView;
    public MyFamAdapter adapter;
    /**
     * Kept while the recharge dialog is open so that onActivityResult can forward results to it.
     * Its dismiss listener sets it back to null.
     */
    public RechargeDialogFragment rechargeDialog;
    /** Set when the page must not offer the recharge dialog on a gift short of money. */
    public boolean skipRechargeDialog;
    /**
     * Non-null while the quota purchase confirmation is showing. clickCreateGroup checks it so
     * that a second dialog is not stacked on the first.
     */
    public AlertDialog2 alertDialog;
    public View progressView;
    /**
     * Result of the 101 request. Its status and level pick the header card and the create action,
     * flag holds the remaining expansion count, and count and relation fill error messages.
     */
    public MsgInfo myGroupInfo;
    /**
     * UserInfo entries from the recent list. addGroupItems matches each group owner's userId
     * against these and uses the registerTime as the sort key.
     */
    public List activeGroupTimes;
    /**
     * GroupDetailBo entries from the 102 request, and the only source of groupItems.
     */
    public List memberGroups;
    public List joinedGroups;
    /**
     * Buffers reused by showDataIfReady when a groupType filter is set. They are cleared and
     * refilled with the level 0 groups and the level 1 groups.
     */
    public ArrayList levelZeroGroups;
    public ArrayList levelOneGroups;
    /**
     * Shown instead of group items only when a filtered page of another user has no matching
     * groups.
     */
    public LinearLayout emptyLayout;

    /**
     * Holds one member-history answer. index is the group's position in groupItems when the
     * request was made. Members are matched back to items by comparing groupId with the owner
     * userId, not by index.
     */
    public static class GroupUserInfos {
        public int index;
        public List<UserInfo> mUserInfos;
        public String groupId;
        public boolean isRequestFinish;

        private GroupUserInfos() {
        }

    }

    // 101: my group, 102: member groups, 103: joined groups, 104: active group times
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the looper of the thread that created it, which for an Activity field is the
            // main thread. Because of this, every result reaches views only through here.
            super.handleMessage(msg);
            MyFamAct act = MyFamAct.this;
            // Results that arrive after the activity is marked destroyed are dropped, so views
            // that are gone are never touched.
            if (act.destroyed) {
                return;
            }
            switch(msg.what) {
                case 101:
                    // The flag guard means only the first 101 message of a load cycle counts,
                    // until resetIfNeeded clears the flag.
                    if (!act.myGroupLoaded) {
                        act.myGroupLoaded = true;
                        // arg1 holds the request's result code. Only 1 stores the payload. On any
                        // other code the flag is still set, so the page renders without the data
                        // instead of waiting.
                        if (msg.arg1 == 1) {
                            Object info = msg.obj;
                            if (info instanceof MsgInfo) {
                                act.myGroupInfo = (MsgInfo)info;
                            }
                        }

                        MyFamAct.showDataIfReady(act);
                    }
                    break;
                case 102:
                    // Same once-per-cycle rule as 101, here for the member-groups list that feeds
                    // groupItems.
                    if (!act.memberGroupsLoaded) {
                        act.memberGroupsLoaded = true;
                        if (msg.arg1 == 1) {
                            Object info = msg.obj;
                            if (info instanceof List) {
                                act.memberGroups = (List)info;
                            }
                        }

                        MyFamAct.showDataIfReady(act);
                    }
                    break;
                case 103:
                    // Same once-per-cycle rule, here for the joined-groups list that is shown
                    // under the role 4 header.
                    if (!act.joinedGroupsLoaded) {
                        act.joinedGroupsLoaded = true;
                        if (msg.arg1 == 1) {
                            Object info = msg.obj;
                            if (info instanceof List) {
                                act.joinedGroups = (List)info;
                            }
                        }

                        MyFamAct.showDataIfReady(act);
                    }
                    break;
                case 104:
                    // 104 messages have neither a guard nor a result code, so each message sets
                    // the flag and replaces activeGroupTimes whenever it carries a list.
                    act.activeTimeLoaded = true;
                    Object info = msg.obj;
                    if (info instanceof List) {
                        act.activeGroupTimes = (List)info;
                    }

                    MyFamAct.showDataIfReady(act);
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * One flag per loader. Building groupItems needs activeTimeLoaded and memberGroupsLoaded.
     * Showing the list needs myGroupLoaded, joinedGroupsLoaded and groupItemsBuilt.
     */
    public boolean myGroupLoaded = false;
    public boolean joinedGroupsLoaded = false;
    public boolean memberGroupsLoaded = false;
    public boolean activeTimeLoaded = false;
    /**
     * Ensures that groupItems is filled only once per load cycle, because addGroupItems appends to
     * it rather than replacing it.
     */
    public boolean groupItemsBuilt = false;
    /**
     * Set in onCreate so that the onResume that follows, just after onCreate's own loadData, does
     * not load a second time. resetIfNeeded clears it on every call.
     */
    public boolean skipNextResume = false;
    /**
     * Set by each adapter callback before it may leave the page, so that returning to the page
     * reloads it.
     */
    public boolean needRefresh = false;
    /**
     * MyFamInfo items with role 3, built from memberGroups and sorted newest first by timestamp.
     */
    public final ArrayList groupItems = new ArrayList();
    /**
     * Member-history answers collected until their count equals the size of groupItems.
     */
    public final ArrayList groupUserInfos = new ArrayList();
    /**
     * The complete list handed to the adapter. It is rebuilt in place and also shared with the
     * adapter through its items field.
     */
    public final ArrayList<MyFamInfo> famItems = new ArrayList<>();
    /**
     * True only when the intent carried a groupType of 0 or more. It decides whether an empty
     * result shows emptyLayout.
     */
    public boolean hasGroupType = false;
    /**
     * Empty, null or the current account's ID all mean the page shows the viewer's own groups. Any
     * other value means another user's page.
     */
    public String userId = "";
    public String groupName = "";
    /**
     * -1 means no level filter. 0 or 1 keeps only member groups of that level and picks the title
     * format.
     */
    public int groupType = -1;
    public final MyFamAdapter.MyFraAdapterCallBack itemCallback = new MyFamAdapter.MyFraAdapterCallBack() {
        @Override
        public void clickCreateGroup() {
            // Set before the branches, so the next resume reloads even when no screen was opened.
            MyFamAct.this.needRefresh = true;
            if (MyFamAct.this.myGroupInfo != null) {
                int status = MyFamAct.this.myGroupInfo.status;
                GroupDetailBo detailBo;
                if (status == 1) {
                    detailBo = new GroupDetailBo();
                    // GroupDetailBo.capacity is filled from myGroupInfo.userId here, and again in
                    // the purchase success path.
                    detailBo.capacity = MyFamAct.this.myGroupInfo.userId;
                    GroupInviteActivity.startForGroup(MyFamAct.this, detailBo);
                } else if (status == 2 && !TextUtils.isEmpty(MyFamAct.this.myGroupInfo.nickname)) {
                    ActivityAct.startWithFullScreen(MyFamAct.this, MyFamAct.this.myGroupInfo.nickname, true);
                } else if (MyFamAct.this.myGroupInfo.status == 0 && MyFamAct.this.myGroupInfo.level == 1) {
                    // A confirmation that is already showing makes a repeated tap a no-op.
                    if (MyFamAct.this.alertDialog != null && MyFamAct.this.alertDialog.isShowing()) {
                        return;
                    }

                    MyAlertDialog$Builder builder = new MyAlertDialog$Builder(MyFamAct.this);
                    builder.setMessage(ResourceManager.getInstance().getString(R.string.buy_grp_quota));
                    builder.setPositiveButton(ResourceManager.getInstance().getString(R.string.group_quit_confirm).toUpperCase(), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // The field is set to null here and also by the dismiss listener, so
                            // the guard above works again after either path.
                            MyFamAct.this.alertDialog.dismiss();
                            MyFamAct.this.alertDialog = null;
                            // The progress view stays up until the posted runnable hides it,
                            // whatever the result.
                            MyFamAct.this.showProgress();
                            GroupPresenter.getInstance();
                            // Quota purchase request. Its callback may arrive off the main thread,
                            // so the result is posted to handler before any view is touched.
                            SessionManager$BaseSessionHttpMsg2 msg = new SessionApiMessage(true, 12);
                            msg.setCallback(new ResultCallback() {
                                @Override
                                public void onResult(final int resultCode, final Object obj) {
                                    MyFamAct.this.handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            MyFamAct.this.hideProgress();
                                            // On success the invite screen opens, and the account
                                            // type is set to the current account's ageValue2 minus
                                            // 2000. For example, 2005 gives 5.
                                            if (resultCode == 1) {
                                                GroupDetailBo detailBo = new GroupDetailBo();
                                                detailBo.capacity = MyFamAct.this.myGroupInfo.userId;
                                                GroupInviteActivity.startForGroup(MyFamAct.this, detailBo);
                                                AccountManager2 account = AccountManager2.instance;
                                                account.setAccountType(account.getCurrentAccount().ageValue2 - 2000);
                                                return;
                                            }
                                            // Result codes other than 1 and 2 end here with no
                                            // message. The progress view has already been hidden.
                                            if (resultCode != 2) {
                                                return;
                                            }
                                            // With code 2 the payload is a LetterCounter whose
                                            // count carries the server's error code. Each code
                                            // maps to its own reaction.
                                            if (obj != null && obj instanceof LetterCounter) {
                                                int errorCode = ((LetterCounter)obj).count;
                                                switch (errorCode) {
                                                    case 231:
                                                        // 231 calls resetIfNeeded. needRefresh was set in
                                                        // clickCreateGroup, so this reloads the page unless
                                                        // skipNextResume is still set.
                                                        MyFamAct.this.resetIfNeeded();
                                                        return;
                                                    case 452:
                                                        // 452 reports the group limit, filled in from
                                                        // myGroupInfo.count.
                                                        MyFamAct.this.showMessage(ResourceManager.getInstance().formatString(R.string.err_reach_grp_limit, MyFamAct.this.myGroupInfo.count));
                                                        return;
                                                    case 453:
                                                        // 453 first shows the short-of-money message, then
                                                        // opens the recharge dialog unless
                                                        // skipRechargeDialog is set.
                                                        MyFamAct.this.showMessage(ResourceManager.getInstance().getString(R.string.chat_gift_send_no_money));
                                                        if (MyFamAct.this.skipRechargeDialog) {
                                                            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                                                            return;
                                                        }
                                                        // Kept in rechargeDialog so that onActivityResult
                                                        // can pass results to it while it is open.
                                                        MyFamAct.this.rechargeDialog = RechargeDialogFragment.newInstance(304, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                        LMDialogFragmentProxy proxy = MyFamAct.this.rechargeDialog;
                                                        if (proxy == null) {
                                                            return;
                                                        }

                                                        // Clears the field when the dialog closes, so later
                                                        // activity results are not forwarded to a closed
                                                        // dialog.
                                                        proxy.dismissListener = new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialog) {
                                                                MyFamAct.this.rechargeDialog = null;
                                                            }
                                                        };
                                                        MyFamAct.this.rechargeDialog.showDialog(MyFamAct.this.getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                        return;
                                                    case 454:
                                                        MyFamAct.this.showMessage(ResourceManager.getInstance().getString(R.string.err_refund_coin));
                                                        return;
                                                    case 455:
                                                        // 455 reports the missing level, filled in from
                                                        // myGroupInfo.relation.
                                                        MyFamAct.this.showMessage(ResourceManager.getInstance().formatString(R.string.err_lack_level, MyFamAct.this.myGroupInfo.relation));
                                                        return;
                                                    default:
                                                        MyFamAct.this.showMessage(ResourceManager.getInstance().getString(R.string.server_exception));
                                                        return;
                                                }
                                            } else {
                                                // Code 2 without a LetterCounter payload gets the
                                                // generic server message.
                                                MyFamAct.this.showMessage(ResourceManager.getInstance().getString(R.string.server_exception));
                                            }

                                        }
                                    });
                                }
                            });
                            // The request is signed and built before it is sent. The callback was
                            // attached earlier, before sendRequest.
                            msg.addSignature();
                            msg.build();
                            HttpClient.getInstance().sendRequest(msg);

                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    builder.setNegativeButton(ResourceManager.getInstance().getString(R.string.cancel).toUpperCase(), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            MyFamAct.this.alertDialog.dismiss();
                            MyFamAct.this.alertDialog = null;
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    // The dismiss listener also covers closing by back or by touching outside,
                    // which do not go through either button handler.
                    MyFamAct.this.alertDialog = builder.create();
                    MyFamAct.this.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            MyFamAct.this.alertDialog = null;
                        }
                    });
                    MyFamAct.this.alertDialog.show();
                }
            }

        }

        @Override
        public void joinInGroup(GroupDetailBo detailBo) {
            MyFamAct.this.needRefresh = true;
            GroupApplyActivity.start(MyFamAct.this, detailBo.getOwner().userId);
        }

        @Override
        public void skipToGroup(GroupDetailBo detailBo) {
            MyFamAct.this.needRefresh = true;
            if (detailBo.sortOrder >= 0 || MyFamAct.this.userId == null || TextUtils.isEmpty(MyFamAct.this.userId) || MyFamAct.this.userId.equals(AccountManager2.instance.getUserId())) {
                // Before the chat starts, the owner UserInfo gets typeCode 4 and carries the
                // group's role, limit and notice in maxLevel, rank and phone.
                UserInfo userInfo = detailBo.getOwner();
                userInfo.typeCode = 4;
                userInfo.maxLevel = detailBo.role;
                userInfo.rank = detailBo.limit;
                userInfo.phone = detailBo.notice;
                LetterChatAct.startChat(MyFamAct.this, 201, userInfo, 3, false);
            } else {
                GroupInfoActivity.start(MyFamAct.this, 1, detailBo.getOwner().userId);
            }

        }

        @Override
        public void skipToGroupInfo(GroupDetailBo detailBo) {
            MyFamAct.this.needRefresh = true;
            GroupInfoActivity.start(MyFamAct.this, 5, detailBo.getOwner().userId);
        }

        @Override
        public void expansion(final MyFamInfo myInfo) {
            if (myInfo.groupDetail.capacity == 500) {
                myInfo.enabled = false;
                MyFamAct.this.adapter.notifyDataSetChanged();
                MyFamAct.this.showMessage(ResourceManager.getInstance().getString(R.string.fam_max_reach));
            } else if (!NetworkUtil.isNetworkConnected()) {
                NetworkToast.showNetworkUnstable(MyFamAct.TAG, new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))});
            } else {
                MyFamAct.this.showProgress();
                GroupPresenter.getInstance();
                String ownerId = myInfo.groupDetail.getOwner().userId;
                // Expansion request carrying the owner userId. Its result is posted to handler
                // before views change.
                LetterHttpMessage message = new LetterHttpMessage(false, 4);
                message.payload = ownerId;
                message.addSignature();
                message.build();
                message.setCallback(new ResultCallback() {
                    @Override
                    public void onResult(final int resultCode, final Object obj) {
                        MyFamAct.this.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                MyFamAct.this.hideProgress();
                                if (resultCode == 1) {
                                    // On success the payload is a String for the expansion dialog,
                                    // and myGroupInfo.flag drops by one. For example, a flag of 1
                                    // becomes 0 and the expansion option is hidden.
                                    DialogFactory2.buildFamExpansionDialog(MyFamAct.this, (String) obj).show();
                                    int remaining = --MyFamAct.this.myGroupInfo.flag;
                                    MyFamAdapter famAdapter = MyFamAct.this.adapter;
                                    famAdapter.showExpansion = remaining > 0;
                                    famAdapter.notifyDataSetChanged();
                                } else if (resultCode == 8) {
                                    MyFamAct.this.showToast(R.string.group_no_owner);
                                } else if (resultCode == 5) {
                                    myInfo.enabled = false;
                                    MyFamAct.this.adapter.notifyDataSetChanged();
                                    MyFamAct.this.showMessage(ResourceManager.getInstance().getString(R.string.fam_max_reach));
                                } else if (resultCode == 4) {
                                    MyFamAct.this.showToast(R.string.group_no_free_chance);
                                } else {
                                    // Any other code shows an unstable-network toast with the
                                    // result code appended to its message.
                                    String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    String[] messages = new String[1];
                                    StringBuilder builder = new StringBuilder();
                                    KeyedValueHelpers.appendPair("", "", StringDecryptor.decrypt("", ""), builder);
                                    messages[0] = builder.append(resultCode).toString();
                                    NetworkToast.showNetworkUnstable(tag, messages);
                                }

                            }
                        });
                    }
                });
                HttpClient.getInstance().sendRequest(message);
            }

        }
    };

    public MyFamAct() {
    }

    /**
     * Requests the member-groups page for the page's user, or for the current account when userId
     * is empty. The result is posted as a 102 message.
     */
    public final void loadUserInfo() {
        String userId;
        if (this.userId != null && !TextUtils.isEmpty(this.userId)) {
            userId = this.userId;
        } else {
            userId = AccountManager2.instance.getUserId();
        }

        GroupPresenter.getInstance().fetchGroupMembersPage(userId, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object obj) {
                Message msg = MyFamAct.this.handler.obtainMessage();
                msg.what = 102;
                msg.arg1 = resultCode;
                msg.obj = obj;
                MyFamAct.this.handler.sendMessage(msg);
            }
        });
    }

    /**
     * On another user's page only the 102 request runs. The other three flags are preset, so the
     * list shows as soon as 102 answers, with no header card and no joined groups.
     */
    public final void loadData() {
        if (this.userId != null && !TextUtils.isEmpty(this.userId) && !this.userId.equals(AccountManager2.instance.getUserId())) {
            this.myGroupLoaded = true;
            this.joinedGroupsLoaded = true;
            this.activeTimeLoaded = true;
            this.loadUserInfo();
        } else {
            GroupPresenter.getInstance();
            // Own-group info, posted as 101 with its result code.
            SessionManager$BaseSessionHttpMsg2 msg = new SessionApiMessage(false, 15);
            msg.setCallback(new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object obj) {
                    Message msg = MyFamAct.this.handler.obtainMessage();
                    msg.what = 101;
                    msg.arg1 = resultCode;
                    msg.obj = obj;
                    MyFamAct.this.handler.sendMessage(msg);
                }
            });
            msg.addSignature();
            msg.build();
            HttpClient.getInstance().sendRequest(msg);
            this.loadUserInfo();
            // Inside this branch userId is empty or the viewer's own ID, so ownerId always
            // resolves to the current account.
            String ownerId;
            if (this.userId != null && !TextUtils.isEmpty(this.userId)) {
                ownerId = this.userId;
            } else {
                ownerId = AccountManager2.instance.getUserId();
            }

            GroupPresenter.getInstance();
            // Joined groups for the owner, posted as 103 with its result code.
            LetterHttpMessage message = new LetterHttpMessage(false, 19);
            message.payload = ownerId;
            message.addSignature();
            message.setCallback(new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object obj) {
                    Message msg = MyFamAct.this.handler.obtainMessage();
                    msg.what = 103;
                    msg.arg1 = resultCode;
                    msg.obj = obj;
                    MyFamAct.this.handler.sendMessage(msg);
                }
            });
            message.build();
            HttpClient.getInstance().sendRequest(message);
            // The recent list supplies activeGroupTimes. It is posted as 104 with no result code.
            DataController.getInstance().requestRecentList(new MessageCallback() {
                @Override
                public void onGetActiveGroupTime(ArrayList<UserInfo> list) {
                    super.onGetActiveGroupTime(list);
                    Message msg = MyFamAct.this.handler.obtainMessage();
                    msg.what = 104;
                    msg.obj = list;
                    MyFamAct.this.handler.sendMessage(msg);
                }
            });
        }

    }

    /**
     * Wraps each non-null group that has an owner in a role 3 item. The item's timestamp comes
     * from the registerTime of the first activeGroupTimes entry with a matching userId, and stays
     * at its default when there is no match. Items are appended to groupItems, and the whole list
     * is re-sorted only when data is non-empty.
     */
    public final void addGroupItems(List data) {
        if (data != null && !data.isEmpty()) {
            Iterator iterator = data.iterator();

            while(iterator.hasNext()) {
                GroupDetailBo detailBo = (GroupDetailBo)iterator.next();
                if (detailBo != null && detailBo.getOwner() != null) {
                    MyFamInfo myInfo = new MyFamInfo();
                    myInfo.groupDetail = detailBo;
                    myInfo.role = 3;
                    if (this.activeGroupTimes != null && !this.activeGroupTimes.isEmpty()) {
                        Iterator timeIterator = this.activeGroupTimes.iterator();

                        while(timeIterator.hasNext()) {
                            UserInfo info = (UserInfo)timeIterator.next();
                            if (info != null && TextUtils.equals(info.userId, detailBo.getOwner().userId)) {
                                myInfo.timestamp = info.registerTime;
                                break;
                            }
                        }
                    }

                    this.groupItems.add(myInfo);
                }
            }

            // Sorts newest first. For example, timestamps 5, 0 and 9 end up as 9, 5, 0.
            // Collections.sort is stable, so equal timestamps keep their order of addition. A
            // comparison involving a null item returns 0.
            Collections.sort(this.groupItems, new Comparator<MyFamInfo>() {
                @Override
                public int compare(MyFamInfo objA, MyFamInfo objB) {
                    if (objA != null && objB != null) {
                        if (objA.timestamp > objB.timestamp) {
                            return -1;
                        } else {
                            return objA.timestamp < objB.timestamp ? 1 : 0;
                        }
                    } else {
                        return 0;
                    }
                }
            });
        }
    }

    /**
     * Reloads only when needRefresh is set and skipNextResume is not. It clears the flags, drops
     * myGroupInfo and empties the stored lists in place before calling loadData. skipNextResume is
     * cleared at the end either way.
     */
    public final void resetIfNeeded() {
        if (!this.skipNextResume && this.needRefresh) {
            this.needRefresh = false;
            this.myGroupLoaded = false;
            this.joinedGroupsLoaded = false;
            this.memberGroupsLoaded = false;
            this.activeTimeLoaded = false;
            this.groupItemsBuilt = false;
            this.myGroupInfo = null;
            if (this.activeGroupTimes != null) {
                this.activeGroupTimes.clear();
            }

            if (this.memberGroups != null) {
                this.memberGroups.clear();
            }

            if (this.joinedGroups != null) {
                this.joinedGroups.clear();
            }

            if (this.groupItems != null) {
                this.groupItems.clear();
            }

            if (this.groupUserInfos != null) {
                this.groupUserInfos.clear();
            }

            // Every flag was cleared above, so showDataIfReady waits for the new results before it
            // rebuilds the list.
            this.loadData();
        }

        this.skipNextResume = false;
    }

    /**
     * Works in two stages. The first stage builds groupItems once per cycle, after member groups
     * and active times have loaded. The second stage needs the own-group and joined-groups results
     * too, then rebuilds famItems and the adapter. The second stage has no once-only flag, so each
     * handler message that arrives while its three flags hold runs it again.
     */
    public static void showDataIfReady(final MyFamAct act) {
        if (!act.groupItemsBuilt && act.activeTimeLoaded && act.memberGroupsLoaded) {
            if (act.memberGroups != null && !act.memberGroups.isEmpty()) {
                // With a filter, groups of level 0 and level 1 are split into their buffers. Only
                // the buffer matching groupType is added, and groups of any other level are left
                // out.
                if (act.groupType >= 0) {
                    if (act.levelZeroGroups == null) {
                        act.levelZeroGroups = new ArrayList();
                    }

                    act.levelZeroGroups.clear();
                    if (act.levelOneGroups == null) {
                        act.levelOneGroups = new ArrayList();
                    }

                    act.levelOneGroups.clear();
                    // a null entry ends the split without adding any group items
                    splitByLevel:
                    {
                        List groups = act.memberGroups;
                        Iterator iterator = groups.iterator();

                        while(iterator.hasNext()) {
                            GroupDetailBo info = (GroupDetailBo)iterator.next();
                            if (info == null) {
                                break splitByLevel;
                            }

                            if (info.getLevel() == 0) {
                                act.levelZeroGroups.add(info);
                            } else if (info.getLevel() == 1) {
                                act.levelOneGroups.add(info);
                            }
                        }

                        if (act.groupType == 0 && act.levelZeroGroups != null && act.levelZeroGroups.size() > 0) {
                            act.addGroupItems(act.levelZeroGroups);
                        } else if (act.groupType == 1 && act.levelOneGroups != null && act.levelOneGroups.size() > 0) {
                            act.addGroupItems(act.levelOneGroups);
                        }
                    }
                } else {
                    act.addGroupItems(act.memberGroups);
                }
            }

            // Set even when memberGroups was null or empty, so the second stage is not blocked by
            // an empty result.
            act.groupItemsBuilt = true;
        }

        if (act.myGroupLoaded && act.groupItemsBuilt && act.joinedGroupsLoaded) {
            // The old adapter shares famItems, so it is told about the clearing before the list is
            // refilled.
            act.famItems.clear();
            if (act.adapter != null) {
                act.adapter.notifyDataSetChanged();
            }

            boolean isOwner = false;
            if (act.myGroupInfo != null && act.adapter != null) {
                act.adapter.showExpansion = act.myGroupInfo.flag > 0;
                act.adapter.notifyDataSetChanged();
            }

            // The same status and level cases that clickCreateGroup acts on. When one holds, a
            // role 2 card for the viewer's own group goes first.
            if (act.myGroupInfo != null && (act.myGroupInfo.status == 1 || act.myGroupInfo.status == 2 && !TextUtils.isEmpty(act.myGroupInfo.nickname) || act.myGroupInfo.status == 0 && act.myGroupInfo.level == 1)) {
                isOwner = true;
                MyFamInfo memberInfo = new MyFamInfo();
                memberInfo.role = 2;
                memberInfo.extraInfo = act.myGroupInfo;
                act.famItems.add(0, memberInfo);
            }

            if (act.groupItems != null && !act.groupItems.isEmpty()) {
                act.famItems.addAll(act.groupItems);
            } else if (act.hasGroupType && !TextUtils.equals(act.userId, AccountManager2.instance.getUserId())) {
                act.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                act.emptyLayout.setVisibility(View.GONE);
                // When there are no group items and no owner card, a role 1 entry is added. Its
                // extraInfo may be null when the own-group request failed.
                if (!isOwner) {
                    MyFamInfo memberInfo = new MyFamInfo();
                    memberInfo.role = 1;
                    memberInfo.extraInfo = act.myGroupInfo;
                    act.famItems.add(memberInfo);
                }
            }

            // Joined groups follow a single role 4 item, one role 5 item each. Entries that are
            // null or have no owner are skipped.
            if (act.joinedGroups != null && !act.joinedGroups.isEmpty()) {
                MyFamInfo myFamInfo = new MyFamInfo();
                myFamInfo.role = 4;
                act.famItems.add(myFamInfo);
                Iterator joinedIterator = act.joinedGroups.iterator();

                while(joinedIterator.hasNext()) {
                    GroupDetailBo info = (GroupDetailBo)joinedIterator.next();
                    if (info != null && info.getOwner() != null) {
                        MyFamInfo memberInfo2 = new MyFamInfo();
                        memberInfo2.groupDetail = info;
                        memberInfo2.role = 5;
                        act.famItems.add(memberInfo2);
                    }
                }
            }

            // A new adapter replaces any earlier one each time. showExpansion follows
            // myGroupInfo.flag: for example, 2 shows the option and 0 hides it.
            act.adapter = new MyFamAdapter();
            act.adapter.showExpansion = false;
            act.adapter.context = act;
            act.adapter.items = act.famItems;
            act.adapter.callBack = act.itemCallback;
            act.recyclerView.setAdapter(act.adapter);
            if (act.myGroupInfo != null) {
                act.adapter.showExpansion = act.myGroupInfo.flag > 0;
            }

            // Hides the spinner shown in onCreate once the list is in place.
            act.progressView.setVisibility(View.GONE);
            if (act.groupItems != null) {
                // Requests member history for each group, capturing the loop index. The destroyed
                // check runs on the callback's thread before posting, and again on the main
                // thread.
                for(int i = 0; i < act.groupItems.size(); ++i) {
                    String ownerId = ((MyFamInfo)act.groupItems.get(i)).groupDetail.getOwner().userId;
                    final int index = i;
                    DataController.getInstance().requestHistory(ownerId, new MessageCallback() {
                        @Override
                        public void onGetGroupMembersInfo(final String groupId, final ArrayList<UserInfo> userInfos) {
                            super.onGetGroupMembersInfo(groupId, userInfos);
                            if (act.destroyed) {
                                return;
                            }
                            act.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (act.destroyed) {
                                        return;
                                    }
                                    GroupUserInfos groupInfos = new GroupUserInfos();
                                    groupInfos.index = index;
                                    groupInfos.groupId = groupId;
                                    groupInfos.mUserInfos = userInfos;
                                    groupInfos.isRequestFinish = true;
                                    act.groupUserInfos.add(groupInfos);
                                    boolean changed = false;
                                    // apply members only once every group has answered
                                    if (act.groupItems != null && act.groupUserInfos.size() == act.groupItems.size()) {
                                        for(int j = 0; j < act.groupItems.size(); ++j) {
                                            MyFamInfo item = (MyFamInfo)act.groupItems.get(j);

                                            // Members are matched by owner userId. An empty or
                                            // null member list leaves the item unchanged. For
                                            // example, with three groups, nothing is applied until
                                            // the third answer brings the count to 3.
                                            for(int m = 0; m < act.groupUserInfos.size(); ++m) {
                                                GroupUserInfos infos = (GroupUserInfos)act.groupUserInfos.get(m);
                                                if (TextUtils.equals(item.groupDetail.getOwner().userId, infos.groupId)) {
                                                    if (infos.mUserInfos != null && !infos.mUserInfos.isEmpty()) {
                                                        item.members = infos.mUserInfos;
                                                        changed = true;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    if (changed) {
                                        act.adapter.notifyDataSetChanged();
                                    }

                                }
                            });
                        }
                    });
                }
            }
        }

    }

    @Override
    public final boolean parseIntent() {
        Intent intent = this.getIntent();
        if (intent != null) {
            this.userId = intent.getStringExtra(EXTRA_USER_ID);
            this.groupName = intent.getStringExtra(EXTRA_GROUP_NAME);
            this.groupType = intent.getIntExtra(EXTRA_GROUP_TYPE, -1);
            if (this.groupType >= 0) {
                this.hasGroupType = true;
            }
        }

        return super.parseIntent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_my_fam);
        this.skipNextResume = true;
        this.parseIntent();
        this.findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                MyFamAct.this.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.findViewById(R.id.title_left).setVisibility(View.INVISIBLE);
        LMTextView titleTextView = (LMTextView)this.findViewById(R.id.title_text);
        titleTextView.setVisibility(View.VISIBLE);
        LMTextView rightTextView = (LMTextView)this.findViewById(R.id.title_right);
        rightTextView.setVisibility(View.GONE);
        if (this.groupName != null && !TextUtils.isEmpty(this.groupName)) {
            // A name longer than 10 characters is cut to its first 10 characters, and
            // RequestParamEncoder builds the suffixed title string from them. For example, a
            // 12-character name keeps 10.
            if (this.groupName.length() > 10) {
                this.groupName = RequestParamEncoder.buildStringParam("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(this.groupName.substring(0, 10)));
            }

            // Type 0 formats the name into temp_groupname, and type 1 appends the _Kingdom text. A
            // name with any other type leaves the title text unset.
            if (this.groupType == 0) {
                titleTextView.setAppText(ResourceManager.getInstance().formatString(R.string.temp_groupname, this.groupName));
            } else if (this.groupType == 1) {
                titleTextView.setAppText(this.groupName + ResourceManager.getInstance().getString(R.string._Kingdom));
            }
        } else {
            titleTextView.setAppText(ResourceManager.getInstance().getString(R.string.action_my_fam));
        }

        this.recyclerView = (RecyclerView)this.findViewById(R.id.my_fam_list);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layout);
        this.recyclerView.addItemDecoration(new MyFamItemDecoration());
        this.progressView = this.findViewById(R.id.progress_wait);
        this.emptyLayout = (LinearLayout)this.findViewById(R.id.ll_empty);
        this.progressView.setVisibility(View.VISIBLE);
        this.loadData();
    }

    @Override
    public final void onResume() {
        // Runs on every return to the page. Whether it reloads depends on resetIfNeeded's two
        // flags.
        super.onResume();
        this.resetIfNeeded();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch(v.getId()) {
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.rechargeDialog != null) {
            this.rechargeDialog.onActivityResult(requestCode, resultCode, data);
        }
    }
}
