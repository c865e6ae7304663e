/*
 * Settings page for one private-message conversation. start packs the peer UserInfo, a notify
 * flag, the pin state and source extras into an Intent; onCreate reads them back, binds the rows
 * to onClick and fills the mute and pin switches from local stores. onClick handles the profile,
 * mute, clear-history, block, report and pin rows. Block and pin hand their outcomes to the
 * numbered callback classes, which update blocked, stickyTop and the icons or labels on the
 * handler. finish returns the notify flag, the pin state and, after a successful clear, a
 * history-deleted marker to the caller.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.live.net.LiveApiRequest;
import app.AppGlobals;

import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.NetworkUtil;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.letter.Presenter.LetterHelpPresenter;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.Presenter.util.SystemAccountResources;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.SearchHistoryPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.util.BlockadeDialog;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.app.live.activity.NetVideoStatUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.notification.UserMessageSwitch;
import com.app.security.util.ManagedDialog;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.dialog.DialogFactory2;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.user.view.UserAvartView;
import com.app.util.base.DualTracerImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MsgSetActivity extends BaseActivity implements View.OnClickListener {
    public UserAvartView userAvatarView;
    public LMTextView usernameTv;
    public LMTextView infoTv;
    public BaseImageView switchIv;
    public BaseImageView topIv;
    public LMTextView reportTv;
    public LMTextView blockTv;
    /**
     * Peer from the launching Intent; onCreate dereferences it without checking, so the page
     * depends on start, which refuses a null one.
     */
    public UserInfo userInfo;
    /**
     * Copy of userInfo.typeCode. Value 2 takes the SystemAccountResources path and makes profile,
     * block and report taps return early; value 1 triggers the follow lookup in onResume.
     */
    public int userType;
    /**
     * Read from the Intent with a default of true and handed back unchanged in finish; nothing on
     * this page assigns it otherwise.
     */
    public boolean notifyFlag;
    /**
     * State of the mute switch; the switch branch of onClick persists it locally and, except for
     * userType 2, on the server.
     */
    public boolean muted = false;
    /**
     * Block state as this page sees it: set from loginCountY by the follow lookup, then flipped by
     * MsgSetActivity$6 and MsgSetActivity$7 after each dialog action.
     */
    public boolean blocked = false;
    /**
     * Pin state: set on tap before the server answers, reverted by MsgSetActivity$8$1 on failure,
     * and returned to the caller as 1 or 0.
     */
    public boolean stickyTop = false;
    /**
     * Holds just the peer id, in the list form that removeConversations takes.
     */
    public final ArrayList userIds = new ArrayList();
    /**
     * False while a pin request is in flight; onClick ignores pin taps until MsgSetActivity$8$1
     * sets it back, so requests do not overlap.
     */
    public boolean topRequestIdle = true;
    /**
     * Kept so onRequestPermissionsResult can forward results to the open report dialog.
     */
    public ReportAndAppealDialog reportDialog;
    /**
     * Filled by the follow lookup and null until then; it stays null for peers whose userType is
     * not 1, and the report branch handles that.
     */
    public AccountInfo accountInfo;
    public LinearLayout blockLayout;
    public String sourceTag;
    /**
     * Collects result extras during the page's life, such as the history-deleted marker; finish
     * adds the rest and sends it.
     */
    public final Intent resultIntent = new Intent();
    public static final String RESULT_TOP_KEY = LetterChatAct.RESULT_TOP_KEY;
    public static final String RESULT_HISTORY_DELETED_KEY = LetterChatAct.RESULT_HISTORY_DELETED_KEY;

    static {
        String tag = LetterChatAct.LOG_TAG;
    }

    /**
     * Static so the numbered callback classes can call it. The label names the action the next tap
     * performs: remove when blocked, add otherwise.
     */
    public static void updateBlockText(MsgSetActivity msgSetActivity) {
        if (msgSetActivity.blocked) {
            msgSetActivity.blockTv.setAppText(R.string.remove_block_list);
        } else {
            msgSetActivity.blockTv.setAppText(R.string.add_block_list);
        }
    }

    /**
     * Does nothing when activity or userInfo is null. topState 1 means pinned, as onCreate reads
     * it; of the source extras, onCreate reads back only sourceTag. The result reaches the caller
     * with requestCode.
     */
    public static void start(Activity activity, int requestCode, UserInfo userInfo, boolean notifyFlag, String sourceTag, String sourceType, String sourceId, int topState, String sourceDetail) {
        if (activity != null && userInfo != null) {
            Intent intent = new Intent(activity, MsgSetActivity.class);
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userInfo);
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), notifyFlag);
            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), topState);
            intent.putExtra(LetterChatAct.EXTRA_SOURCE_TAG, sourceTag);
            intent.putExtra(LetterChatAct.EXTRA_SOURCE_TYPE, sourceType);
            intent.putExtra(LetterChatAct.EXTRA_SOURCE_ID, sourceId);
            intent.putExtra(LetterChatAct.EXTRA_SOURCE_DETAIL, sourceDetail);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Changes only the icon; callers keep stickyTop in step themselves.
     */
    public final void setTopChecked(boolean checked) {
        if (checked) {
            this.topIv.setImageResource(R.drawable.check_on);
        } else {
            this.topIv.setImageResource(R.drawable.check_off);
        }
    }

    @Override
    public final void finish() {
        // Sends the current pin state as 1 or 0 and the notify flag, and sets RESULT_OK whatever
        // happened on the page.
        Intent intent = this.resultIntent;
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.notifyFlag);
        intent.putExtra(RESULT_TOP_KEY, this.stickyTop ? 1 : 0);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // Pin request type: 1 pins, switched to 2 below when unpinning.
        int topType = 1;
        // Tapping the name or avatar opens the peer's profile, except for userType 2.
        if (id == R.id.msg_set_username || id == R.id.msg_set_userimg) {
            if (this.userType == 2) {
                // Each early return tracks the click itself, because it skips the shared tracking
                // call at the end of the method.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            BaseAnchorAct.launch(this, this.userInfo.userId, null, 0, true);
        } else if (id == R.id.msg_set_backIv) {
            finish();
        } else if (id == R.id.msg_set_switch) {
            // Flips muted and redraws first, so the icon changes before any storage or network
            // work.
            boolean nowMuted = !this.muted;
            this.muted = nowMuted;
            if (nowMuted) {
                this.switchIv.setImageResource(R.drawable.check_on);
            } else {
                this.switchIv.setImageResource(R.drawable.check_off);
            }
            MsgPresenter.getInstance().refreshAll(null);
            // userType 2 keeps the setting only in SearchHistoryPresenter; other types also update
            // local storage by chat type and then call the server switch.
            if (this.userType == 2) {
                SearchHistoryPresenter.getInstanceWithContext(this).setSetting(this.userInfo.userId, this.muted);
            } else {
                LetterHelpPresenter helpPresenter = LetterHelpPresenter.getInstance();
                UserInfo info = this.userInfo;
                int typeCode = info.typeCode;
                String userId = info.userId;
                boolean isMuted = this.muted;
                Context context = helpPresenter.context;
                if (typeCode == 2) {
                    SearchHistoryPresenter.getInstanceWithContext(context).setSetting(userId, isMuted);
                } else if (typeCode == 1 || typeCode == 9) {
                    // The muted ids are stored as one concatenated string, under the key loadBlockedList reads
                    StringBuilder builder = new StringBuilder();
                    // Reloads the stored list and caches it on the helper; a null list is replaced
                    // with an empty one only when adding.
                    ArrayList list = helpPresenter.loadBlockedList();
                    helpPresenter.cachedList = list;
                    if (isMuted) {
                        if (list == null) {
                            helpPresenter.cachedList = new ArrayList<>();
                        }
                        helpPresenter.cachedList.add(userId);
                    } else if (list != null && list.contains(userId)) {
                        // Unmuting removes one occurrence, and only when the list holds the id.
                        helpPresenter.cachedList.remove(userId);
                    }
                    List ids = helpPresenter.cachedList;
                    // A null or empty list leaves the builder empty, so an empty string is written
                    // over the previous value.
                    if (ids != null && ids.size() > 0) {
                        Iterator iterator = helpPresenter.cachedList.iterator();
                        while (iterator.hasNext()) {
                            // Each id is followed by a fixed decoded suffix, so the stored string
                            // ends with that suffix as well.
                            builder.append(android.support.v4.media.a_2.u((String) iterator.next())
                                    .append(CipherHelper.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""))).toString());
                        }
                    }
                    // Overwrites the whole string under KEY_BLOCKED_LIST on each toggle.
                    CrashPrefs.getInstance(context).putString(CrashPrefs.KEY_BLOCKED_LIST, builder.toString());
                }
                // The server switch takes the logged-in user's id, the value 2 and the peer id.
                // Its results are ignored, so the local state set above stands whatever the server
                // returns.
                if (this.muted) {
                    UserMessageSwitch.setMessageOff(AccountManager2.instance.getUserId(), 2, this.userInfo.userId, 0, 0, new ResultCallback() {
                        @Override
                        public void onResult(int resultCode, Object obj) {
                        }
                    });
                } else {
                    UserMessageSwitch.setMessageOn(AccountManager2.instance.getUserId(), 2, this.userInfo.userId, new ResultCallback() {
                        @Override
                        public void onResult(int resultCode, Object obj) {
                        }
                    });
                }
            }
        } else if (id == R.id.msg_set_clear) {
            // Removal starts only after the user confirms with result code 1; the factory may
            // return null, which the check below handles.
            ManagedDialog buildMessageClearDialog = DialogFactory2.buildMessageClearDialog(this, new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object obj) {
                    if (resultCode == 1) {
                        // Removes the conversation for the peer id under the current userType;
                        // whichever removal callback reports success sets the marker and posts the
                        // toast.
                        MsgPresenter.getInstance().removeConversations(MsgSetActivity.this.userType, MsgSetActivity.this.userIds, false, new MessageCallback() {
                            @Override
                            public void onGroupMsgRemoveResult(boolean success) {
                                if (success) {
                                    // Set before the toast is posted, so finish reports the
                                    // deletion even if the toast never shows; the toast itself
                                    // runs on the handler.
                                    MsgSetActivity.this.resultIntent.putExtra(MsgSetActivity.RESULT_HISTORY_DELETED_KEY, 1);
                                    MsgSetActivity.this.handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            MsgSetActivity.this.showToast(R.string.history_deleted);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onSysMsgRemoveResult(boolean success) {
                                if (success) {
                                    MsgSetActivity.this.resultIntent.putExtra(MsgSetActivity.RESULT_HISTORY_DELETED_KEY, 1);
                                    MsgSetActivity.this.handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            MsgSetActivity.this.showToast(R.string.history_deleted);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onUserMsgRemoveResult(boolean success) {
                                if (success) {
                                    MsgSetActivity.this.resultIntent.putExtra(MsgSetActivity.RESULT_HISTORY_DELETED_KEY, 1);
                                    MsgSetActivity.this.handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            MsgSetActivity.this.showToast(R.string.history_deleted);
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            });
            if (buildMessageClearDialog != null) {
                buildMessageClearDialog.show();
            }
        } else if (id == R.id.msg_set_block) {
            // userType 2 returns early, so no block dialog is built for it.
            if (this.userType == 2) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The confirm dialog receives the current blocked state; on result code 1 the
            // follow-up is posted to the handler.
            ManagedDialog buildMessageBlackDialog = DialogFactory2.buildMessageBlackDialog(this, this.blocked, new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object obj) {
                    if (resultCode == 1) {
                        BaseActivity activity = MsgSetActivity.this;
                        String topKey = MsgSetActivity.RESULT_TOP_KEY;
                        activity.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Skips the step if the page is closing, since a dialog shown on a
                                // finishing or destroyed activity can fail.
                                if (MsgSetActivity.this.isFinishing() || MsgSetActivity.this.isDestroyed()) {
                                    return;
                                }
                                // When not blocked, opens BlockadeDialog, whose exit callback
                                // MsgSetActivity$6 flips blocked once the block goes through.
                                if (!MsgSetActivity.this.blocked) {
                                    new BlockadeDialog(MsgSetActivity.this, 0, MsgSetActivity.this.userInfo.userId, 2, new MsgSetActivity$6(MsgSetActivity.this)).show();
                                    BlockadeDialog.reportBlockade(2, 0, 1);
                                    return;
                                }
                                // When blocked, asks BlockadeDialog to unblock using this page's
                                // handler; MsgSetActivity$7 flips blocked on success.
                                BlockadeDialog.removeBlock(MsgSetActivity.this, MsgSetActivity.this.userInfo.userId, MsgSetActivity.this.handler, new MsgSetActivity$7(MsgSetActivity.this));
                            }
                        });
                    }
                }
            });
            if (buildMessageBlackDialog != null) {
                buildMessageBlackDialog.show();
            }
        } else if (id == R.id.msg_set_report) {
            if (this.userType == 2) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            this.reportDialog = new ReportAndAppealDialog(this);
            AccountInfo accountInfo = this.accountInfo;
            // Without an account from the follow lookup, builds a minimal one from the nickname
            // and avatar already in userInfo.
            if (accountInfo == null) {
                accountInfo = new AccountInfo();
                UserInfo userInfo = this.userInfo;
                accountInfo.nickname = userInfo.nickname;
                accountInfo.avatarUrl = userInfo.avatarUrl;
            }
            this.reportDialog.setReportArgs(accountInfo, false, "", this.userInfo.userId, NetVideoStatUtils.REPORT_TYPE.USER_MSG.getValue(), "", null, 0, "", 0);
            // Passes the source tag from the launching Intent through to the report dialog.
            this.reportDialog.sourceTag = this.sourceTag;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // A fragment transaction after state is saved throws IllegalStateException, so the
            // dialog is not shown then; a null manager is skipped too.
            if (supportFragmentManager != null && !supportFragmentManager.isStateSaved()) {
                this.reportDialog.show12(supportFragmentManager, ReportAndAppealDialog.class.getName());
            }
        } else if (id == R.id.msg_set_top) {
            // Pin guards, in order: no network (with a toast), a rapid repeat tap, a request
            // already in flight; each one returns without changing state.
            if (!NetworkUtil.isNetworkConnected()) {
                ToastUtils.showToastResId(this, R.string.message_for_network_error, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String feedbackTag = FeedbackUtils.TAG;
            if (AppHelper.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (!this.topRequestIdle) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Flips stickyTop, locks further taps, redraws and broadcasts before the server
            // answers; MsgSetActivity$8$1 unlocks and, on failure, reverts.
            this.stickyTop = !this.stickyTop;
            this.topRequestIdle = false;
            setTopChecked(this.stickyTop);
            // the conversation's top state, which the lists sort by (kept for its id whatever its chat type)
            LetterDispatcher.getInstance().notifyConversationStateChanged(this.stickyTop ? 1 : 0, this.userInfo.userId);
            String userId = this.userInfo.userId;
            // Example: a tap while unpinned makes stickyTop true and sends type 1; a tap while
            // pinned makes it false and sends type 2.
            if (!this.stickyTop) {
                topType = 2;
            }
            LiveApiRequest topRequest = new LiveApiRequest(userId, topType, new MsgSetActivity$8(this), 6);
            HttpClient.getInstance().send(topRequest);
        }
        // Reached by every branch that did not return early, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_msg_set);
        ImmersionStatusUtils.setStatusBarColorAutoLight(-1, this);
        // The three extras come from start; when absent, the notify flag defaults to true and the
        // pin state to 0, meaning unpinned.
        this.userInfo = (UserInfo) getIntent().getParcelableExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.notifyFlag = getIntent().getBooleanExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
        this.stickyTop = getIntent().getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
        this.sourceTag = getIntent().getStringExtra(LetterChatAct.EXTRA_SOURCE_TAG);
        // Dereferenced without a check, so the page needs the userInfo extra.
        UserInfo userInfo = this.userInfo;
        this.userType = userInfo.typeCode;
        ArrayList ids = this.userIds;
        // Cleared first so userIds holds only the peer id, even if onCreate runs again on the same
        // instance.
        ids.clear();
        this.userIds.add(this.userInfo.userId);
        this.usernameTv = (LMTextView) findViewById(R.id.msg_set_username);
        this.usernameTv.setOnClickListener(this);
        this.userAvatarView = (UserAvartView) findViewById(R.id.msg_set_userimg);
        this.userAvatarView.setOnClickListener(this);
        this.infoTv = (LMTextView) findViewById(R.id.msg_set_tv);
        this.switchIv = (BaseImageView) findViewById(R.id.msg_set_switch);
        this.switchIv.setOnClickListener(this);
        this.topIv = (BaseImageView) findViewById(R.id.msg_set_top);
        this.topIv.setOnClickListener(this);
        ((LMTextView) findViewById(R.id.msg_set_clear)).setOnClickListener(this);
        this.blockLayout = (LinearLayout) findViewById(R.id.msg_set_block_ll);
        this.blockTv = (LMTextView) findViewById(R.id.msg_set_block);
        this.blockTv.setOnClickListener(this);
        this.reportTv = (LMTextView) findViewById(R.id.msg_set_report);
        this.reportTv.setOnClickListener(this);
        ((BaseImageView) findViewById(R.id.msg_set_backIv)).setOnClickListener(this);
        // userType 2 hides the divider, the pin row and the block row, takes its name and icon
        // from SystemAccountResources, and reads mute from SearchHistoryPresenter.
        if (this.userType == 2) {
            findViewById(R.id.view_line_msg).setVisibility(View.GONE);
            findViewById(R.id.layout_top).setVisibility(View.GONE);
            this.blockLayout.setVisibility(View.GONE);
            this.usernameTv.setAppText(SystemAccountResources.getAccountTitleRes(this.userInfo.userId));
            this.userAvatarView.setImageRes(SystemAccountResources.getAccountIcon(this.userInfo.userId));
            int verifiedImgResId = AppGlobals.commonInfo.getVerifiedImgResId(3);
            // A result of -1 means no badge resource, so the avatar is left without one.
            if (verifiedImgResId != -1) {
                this.userAvatarView.setBadgeResource(verifiedImgResId);
            }
            this.muted = SearchHistoryPresenter.getInstanceWithContext(this).isSettingOn(this.userInfo.userId);
        } else {
            this.usernameTv.setAppText(userInfo.nickname);
            UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
            this.userAvatarView.loadAvatar(R.drawable.default_icon, this.userInfo.avatarUrl);
            // Other types read the mute flag from LetterHelpPresenter by chat type and peer id,
            // the same store the switch branch of onClick writes.
            this.muted = LetterHelpPresenter.getInstance().isFlagged(this.userInfo.typeCode, this.userInfo.userId);
        }
        // Both switch icons reflect the extras and stores before any tap.
        setTopChecked(this.stickyTop);
        if (this.muted) {
            this.switchIv.setImageResource(R.drawable.check_on);
        } else {
            this.switchIv.setImageResource(R.drawable.check_off);
        }
        MsgPresenter.getInstance().refreshAll(null);
        UserInfo info = this.userInfo;
        if (info != null) {
            // Friends get the info text, mute switch, block and report disabled and drawn in light
            // grey; otherwise they are enabled in dark grey. The colours are ARGB ints: -2894893
            // is 0xFFD3D3D3 and -13421773 is 0xFF333333. The pin and clear rows are not touched
            // here.
            if (info.isFriend) {
                this.infoTv.setEnabled(false);
                this.switchIv.setEnabled(false);
                this.blockTv.setEnabled(false);
                this.reportTv.setEnabled(false);
                this.infoTv.setTextColor(-2894893);
                this.blockTv.setTextColor(-2894893);
                this.reportTv.setTextColor(-2894893);
            } else {
                this.infoTv.setEnabled(true);
                this.switchIv.setEnabled(true);
                this.blockTv.setEnabled(true);
                this.reportTv.setEnabled(true);
                this.infoTv.setTextColor(-13421773);
                this.blockTv.setTextColor(-13421773);
                this.reportTv.setTextColor(-13421773);
            }
        }
        // Reports one page-show event carrying a type code, the peer id and the logged-in user id.
        DualTracerImpl pageShowTracer = RendaBexUtils.getPageShowTracer("", "", StringDecryptor.decrypt("", ""));
        String typeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        UserInfo tracedInfo = this.userInfo;
        int typeCode = tracedInfo.typeCode;
        // typeCode 1 gives 1 when isSpecialCode50001 accepts the status and 2 otherwise. typeCode
        // 2 gives 0, 4, 6, 5, 10 or 11, depending on which LetterSysMsgContent account id matches,
        // else -1. Any other typeCode gives -1. Example: typeCode 2 with ACCOUNT_AGENCY_ID reports
        // 10.
        pageShowTracer.putInt(typeKey, typeCode != 2 ? typeCode != 1 ? -1 : AccountInfo.isSpecialCode50001(tracedInfo.statusCode) ? 1 : 2 : LetterSysMsgContent.ACCOUNT_SYSTEM_ID.equals(tracedInfo.userId) ? 0 : LetterSysMsgContent.ACCOUNT_CALVATRA_ID.equals(tracedInfo.userId) ? 4 : LetterSysMsgContent.ACCOUNT_EVENTME_ID.equals(tracedInfo.userId) ? 6 : LetterSysMsgContent.ACCOUNT_SHOPME_ID.equals(tracedInfo.userId) ? 5 : LetterSysMsgContent.ACCOUNT_AGENCY_ID.equals(tracedInfo.userId) ? 10 : LetterSysMsgContent.ACCOUNT_COIN_GAMES.equals(tracedInfo.userId) ? 11 : -1);
        pageShowTracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userInfo.userId);
        pageShowTracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
        pageShowTracer.report();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ReportAndAppealDialog reportAndAppealDialog = this.reportDialog;
        // Forwards results only to a report dialog that exists and has not been dismissed.
        if (reportAndAppealDialog == null || reportAndAppealDialog.dismissed) {
            return;
        }
        reportAndAppealDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so blocked and accountInfo are looked up again after returning
        // from another screen; only userType 1 peers are looked up.
        if (this.userType == 1) {
            AccountRequests.follow(this.userInfo.userId, new MsgSetActivity$1(this), null);
        }
    }
}
