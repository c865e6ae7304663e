/*
 * Shows the detail page of one group and lets the viewer act on it. onCreate builds a list with a
 * header and sends two group-detail requests whose replies come back as handler messages 1 and 2.
 * Each reply sets a state flag (0 pending, 1 failed, 2 loaded), and refreshIfReady waits until
 * both flags are non-zero before it hides loading and has refreshView build the adapter's row-type
 * list. The adapter calls back through groupInfoListener to quit, mute the group or buy member
 * capacity. Editing screens send their changes back through onActivityResult, which merges them
 * into groupDetail and rebuilds the rows.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.letter.message.GroupMuteMessage;
import com.app.letter.Presenter.GroupMemberCache;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.Presenter.LetterHelpPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.message.GroupRequestMessage;
import com.app.letter.message.KindomToLegionActMessage$Result;
import com.app.letter.message.LetterHttpMessage;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterRange;
import com.app.letter.view.adapter.GroupInfoAdapter;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.app.live.activity.NetVideoStatUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.R$string;
import com.app.notification.ActivityAct;
import com.app.report.ReportSender;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.user.NetworkToast;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.google.gson.Gson;
import com.im.imlogic.LVIMSDK;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.keyblock.TitleContentTwoButtonDialog;
import com.live.imutil.IMBridgeHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.app.user.login.view.dialog.LoginGuideDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Text for the network-unstable toast that refreshIfReady shows when either load fails.
     */
    public static final String networkTip = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public String groupId;
    /**
     * Holds this activity itself, set in onCreate; used as the adapter's context and for starting
     * other screens.
     */
    public GroupInfoActivity context;
    public LowMemImageView coverImage;
    public View headerView;
    public ListView listView;
    public ViewGroup activityLayout = null;
    public LinearLayout bottomContainer;
    public LMTextView dismissText;
    public LMTextView adminText;
    /**
     * Starts in onCreate as an empty detail whose owner userId is the group id. Message 1 replaces
     * it with the server's detail, and the quit path sets it to null just before finishing, so
     * finish's result may carry null.
     */
    public GroupDetailBo groupDetail;
    public GroupInfoAdapter adapter;
    /**
     * Row type codes (1 to 11) for the adapter. refreshView rebuilds it in ascending order,
     * addSpecialItem inserts 8, and its contents are copied into adapter.itemTypes.
     */
    public final ArrayList<Integer> items = new ArrayList();
    public View titleLayout;
    public BaseImageView backButton;
    public BaseImageView editButton;
    public LowMemImageView bgImage;
    public LowMemImageView kingdomFontImage;
    public LowMemImageView kingdomInfoImage;
    /**
     * JSON string read from the intent under LetterChatAct.cacheKey; it is the starting object for
     * the report extras built in onClick.
     */
    public String cacheJson;
    /**
     * Non-null while the buy-capacity dialog exists; expandMember checks it so a second dialog is
     * not opened on top of a showing one.
     */
    public AlertDialog2 quotaDialog;
    /**
     * Filled by the level-one activity lookup in refreshView; while it is empty, clicking the
     * header banner opens nothing.
     */
    public String activityUrl = "";
    /**
     * Set while the recharge dialog is up so onActivityResult can forward results to it; its
     * dismiss listener clears it.
     */
    public RechargeDialogFragment rechargeFragment;
    /**
     * Progress of the detail load: 0 pending, 1 failed or disbanded, 2 loaded. Only message 1 sets
     * it.
     */
    public int detailState = 0;
    /**
     * Progress of the member load, with the same 0/1/2 meaning; only message 2 sets it.
     */
    public int membersState = 0;
    /**
     * Set when message 1 reports status 4; refreshIfReady then shows the disbanded toast instead
     * of the page.
     */
    public boolean disbanded = false;

    // what: 1 group info, 2 member list, 3 saved group detail, 4 the user's quit
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GroupInfoActivity activity;
            switch (msg.what) {
                case 1: {
                    Object obj = msg.obj;
                    // Status 1 with a GroupDetailBo payload is a successful detail load.
                    if (msg.arg1 == 1 && obj != null && obj instanceof GroupDetailBo) {
                        activity = GroupInfoActivity.this;
                        activity.detailState = 2;
                        GroupDetailBo detailBo = (GroupDetailBo) obj;
                        // The fresh detail takes a copy of the members already held, because
                        // message 2 may have arrived first and filled the placeholder's list.
                        // Replacing groupDetail without this would lose that member list.
                        ArrayList members = new ArrayList<>();
                        members.addAll(activity.groupDetail.members);
                        detailBo.members = members;
                        GroupInfoActivity.this.groupDetail = detailBo;
                        // Sends a report event with the viewer's role and the group id once the
                        // detail is known.
                        ReportSender.sendWarning(GroupInfoActivity.this.groupDetail.role, 0, 1, 0, GroupInfoActivity.this.groupId);
                    } else if (msg.arg1 == 4) {
                        activity = GroupInfoActivity.this;
                        activity.disbanded = true;
                        activity.detailState = 1;
                    } else {
                        GroupInfoActivity.this.detailState = 1;
                    }
                    // Runs after each of messages 1 and 2, but only the later of the two finds
                    // both states non-zero and goes past the first check.
                    GroupInfoActivity.refreshIfReady(GroupInfoActivity.this);
                    return;
                }
                case 2: {
                    Object obj = msg.obj;
                    if (msg.arg1 == 1 && obj != null && obj instanceof GroupDetailBo) {
                        GroupDetailBo detailBo = (GroupDetailBo) obj;
                        // Filled in place, so whichever detail object is current keeps its own
                        // list. This works in either arrival order; if message 1 came first, this
                        // fills the copy it made.
                        GroupInfoActivity.this.groupDetail.members.clear();
                        GroupInfoActivity.this.groupDetail.members.addAll(detailBo.members);
                        GroupInfoActivity.this.membersState = 2;
                    } else {
                        // A failed member load hides loading at once, even while the detail reply
                        // is still pending.
                        GroupInfoActivity.this.hideLoading();
                        GroupInfoActivity.this.membersState = 1;
                    }
                    GroupInfoActivity.refreshIfReady(GroupInfoActivity.this);
                    return;
                }
                // Reply to saveGroupDetail from refreshIfReady; on success the returned object
                // becomes groupDetail and row type 8 is added.
                case 3:
                    if (msg.arg1 == 1) {
                        GroupInfoActivity.this.groupDetail = (GroupDetailBo) msg.obj;
                        GroupInfoActivity.this.addSpecialItem();
                    }
                    return;
                case 4:
                    // The user's own quit (GroupPresenter.quitGroup): the group leaves the letter list and the page closes.
                    if (msg.arg1 == 1) {
                        GroupInfoActivity.this.groupInfoListener.finish();
                    } else {
                        GroupInfoActivity.this.showToast(com.app.live.uicommon.R.string.opt_failed);
                    }
                    return;
                default:
                    break;
            }
        }
    };

    /**
     * Callbacks used by the adapter's rows; refreshView installs this object as adapter.listener.
     */
    public final GroupInfoAdapter.OnGroupInfoListener groupInfoListener = new GroupInfoAdapter.OnGroupInfoListener() {
        @Override
        public void finish() {
            // Tells the letter list callback about the group three times (batch update, select,
            // delete) before the page closes.
            LetterCallbackHolder.getInstance().callback.onBatchUpdate(new ArrayList<>(Collections.singletonList(GroupInfoActivity.this.groupId)));
            LetterCallbackHolder.getInstance().callback.onSelect(GroupInfoActivity.this.groupId);
            LetterCallbackHolder.getInstance().callback.onDelete(GroupInfoActivity.this.groupId);
            // Posting to the handler runs the close on the main thread after the current work
            // ends; groupDetail is nulled so the result intent carries no detail.
            GroupInfoActivity.this.handler.post(new Runnable() {
                @Override
                public void run() {
                    GroupInfoActivity.this.groupDetail = null;
                    GroupInfoActivity.this.finish();
                }
            });
        }

        @Override
        public void allMute() {
            if (GroupInfoActivity.this.groupDetail == null) {
                return;
            }
            final GroupDetailBo bo = GroupInfoActivity.this.groupDetail;
            TitleContentTwoButtonDialog dialog = new TitleContentTwoButtonDialog.Builder().setTitle("").setContent(ResourceManager.getInstance().getString(bo.verified ? R$string.all_mute_disabled_confirm_content : R$string.all_mute_confirm_content)).setButtonOneText(ResourceManager.getInstance().getString(R$string.confirm)).setButtonTwoText(ResourceManager.getInstance().getString(R$string.cancel)).setOnButtonClickListener(new TitleContentTwoButtonDialog.OnButtonClickListener() {
                @Override
                public void onButtonOne() {
                    GroupInfoActivity activity = GroupInfoActivity.this;
                    // Type 2 when verified is set, else 1; for example verified false sends type
                    // 1, and after success verified becomes true. The flag flips only after the
                    // server confirms.
                    final int type = bo.verified ? 2 : 1;
                    String accountId = AccountManager2.instance.getUserId();
                    // the whole group's speak permission (scope 1): the group mute request
                    GroupMuteMessage message = new GroupMuteMessage(false);
                    message.groupId = activity.groupId;
                    message.userId = accountId;
                    message.type = type;
                    message.scope = 1;
                    message.extra = "";
                    message.setCallback(new ResultCallback() {
                        @Override
                        public void onResult(int status, Object object) {
                            if (status == 1) {
                                GroupInfoActivity.this.handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        bo.verified = (type == 1);
                                        if (GroupInfoActivity.this.adapter != null) {
                                            GroupInfoActivity.this.adapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        }
                    });
                    // Sign, build, then send: the same order every request in this file uses.
                    message.addSignature();
                    message.build();
                    HttpClient.getInstance().send(message);
                    // Stores one of two int codes, chosen by the verified flag as it was at
                    // confirm time, and flushes.
                    DualTracerImpl editor = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
                    editor.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), !bo.verified ? 60050301 : 60050401);
                    editor.flush();
                }

                @Override
                public void onButtonTwo() {
                }
            }).build();
            dialog.showSafely(GroupInfoActivity.this.getSupportFragmentManager(), TitleContentTwoButtonDialog.TAG);
            DualTracerImpl editor = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
            // Stores a code when the dialog is shown, picked from verified before any change, so
            // showing and confirming each write their own value.
            editor.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), !bo.verified ? 600503 : 600504);
            editor.flush();
        }

        @Override
        public void expandMember() {
            if (GroupInfoActivity.this.groupDetail == null) {
                return;
            }
            if (GroupInfoActivity.this.groupDetail != null && GroupInfoActivity.this.groupDetail.capacity == 500) {
                GroupInfoActivity.this.showToast(com.app.live.uicommon.R$string.max_mbr_hint);
            } else if (quotaDialog == null || !quotaDialog.isShowing()) {
                MyAlertDialog$Builder builder = new MyAlertDialog$Builder(GroupInfoActivity.this);
                builder.setMessage(ResourceManager.getInstance().formatString(com.app.live.uicommon.R$string.buy_mbr_quota, Integer.valueOf(GroupInfoActivity.this.groupDetail.capacity + 100)));
                builder.setPositiveButton(ResourceManager.getInstance().getString(com.app.live.uicommon.R$string.group_quit_confirm).toUpperCase(), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed and forgotten before the request starts, so another
                        // tap cannot start a second purchase from it.
                        GroupInfoActivity.this.quotaDialog.dismiss();
                        GroupInfoActivity.this.quotaDialog = null;
                        GroupInfoActivity.this.showLoading();
                        GroupRequestMessage message = new GroupRequestMessage(true, 8);
                        // The owner's userId holds the group id (set in onCreate and carried by
                        // the loaded detail), which is what this request sends as groupId.
                        message.groupId = GroupInfoActivity.this.groupDetail.getOwner().userId;
                        message.setCallback(new ResultCallback() {
                            @Override
                            public void onResult(final int status, final Object object) {
                                GroupInfoActivity.this.handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Loading is hidden on every reply, before the status is
                                        // checked.
                                        GroupInfoActivity.this.hideLoading();
                                        if (status == 1) {
                                            if (object != null && (object instanceof LetterRange)) {
                                                LetterRange range = (LetterRange) object;

                                                // The server's range end becomes the new capacity;
                                                // notifying the adapter redraws the rows that show
                                                // it.
                                                GroupInfoActivity.this.groupDetail.capacity = range.end;
                                                GroupInfoActivity.this.adapter.notifyDataSetChanged();
                                                AccountManager2 account = AccountManager2.instance;
                                                account.setAccountType(account.getCurrentAccount().ageValue2 - 2000);
                                            }
                                        } else if (status == 2) {
                                            if (object != null && (object instanceof LetterRange)) {
                                                switch (((LetterRange) object).start) {
                                                    case 451:
                                                        GroupInfoActivity.this.showToastText(ResourceManager.getInstance().getString(com.app.live.uicommon.R$string.err_reach_mbr_limit));
                                                        return;
                                                    case 453:
                                                        GroupInfoActivity.this.showToastText(ResourceManager.getInstance().getString(com.app.live.uicommon.R$string.chat_gift_send_no_money));
                                                        // No recharge dialog is shown once the activity is
                                                        // destroyed.
                                                        if (GroupInfoActivity.this.destroyed) {
                                                            StringDecoder.decode(KeyedValueHelpers.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                                                            return;
                                                        }
                                                        GroupInfoActivity.this.rechargeFragment = RechargeDialogFragment.newInstance(205, null);
                                                        LMDialogFragmentProxy proxy = GroupInfoActivity.this.rechargeFragment;
                                                        if (proxy == null) {
                                                            return;
                                                        }
                                                        // Clearing the field on dismiss stops
                                                        // onActivityResult from forwarding results to a
                                                        // closed dialog.
                                                        proxy.dismissListener = new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialog) {
                                                                GroupInfoActivity.this.rechargeFragment = null;
                                                            }
                                                        };
                                                        GroupInfoActivity.this.rechargeFragment.showSafely(GroupInfoActivity.this.getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                                        return;
                                                    case 454:
                                                        GroupInfoActivity.this.showToastText(ResourceManager.getInstance().getString(com.app.live.uicommon.R$string.err_refund_coin));
                                                        return;
                                                    default:
                                                        GroupInfoActivity.this.showToastText(ResourceManager.getInstance().getString(com.app.live.uicommon.R$string.server_exception));
                                                        return;
                                                }
                                            } else {
                                                GroupInfoActivity.this.showToastText(ResourceManager.getInstance().getString(com.app.live.uicommon.R$string.server_exception));
                                            }
                                        }
                                    }
                                });
                            }
                        });
                        message.addSignature();
                        message.build();
                        HttpClient.getInstance().send(message);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                builder.setNegativeButton(ResourceManager.getInstance().getString(com.app.live.uicommon.R$string.cancel).toUpperCase(), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        GroupInfoActivity.this.quotaDialog.dismiss();
                        GroupInfoActivity.this.quotaDialog = null;
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                GroupInfoActivity.this.quotaDialog = builder.create();
                // Covers dismissal by back press or tapping outside, where neither button listener
                // runs, so quotaDialog does not stay pointing at a closed dialog.
                GroupInfoActivity.this.quotaDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        GroupInfoActivity.this.quotaDialog = null;
                    }
                });
                GroupInfoActivity.this.quotaDialog.show();
            }
        }
    };

    /**
     * Opens the page for a group id, putting the id and category into the intent. A non-Activity
     * context needs FLAG_ACTIVITY_NEW_TASK, because Android rejects startActivity from such a
     * context without it.
     */
    public static void start(Context context, int category, String groupId) {
        Intent intent = new Intent();
        intent.setClass(context, GroupInfoActivity.class);
        String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        intent.putExtra(decode, groupId);
        decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        intent.putExtra(decode, category);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (coverImage != null) {
            ViewGroup.LayoutParams lp = coverImage.getLayoutParams();
            int screenWidth = DisplayUtils.computeScreenWidth();

            lp.width = screenWidth;
            lp.height = screenWidth;
            coverImage.setLayoutParams(lp);
        }
    }

    /**
     * Acts only once both loads have reported. Disbanded wins over everything else. Any failure
     * (state 1) gives the network toast, and both loaded gives refreshView. Example: members 2 and
     * detail 1 gives only the toast. For role >= 0 the detail is then saved, and the reply comes
     * back as message 3.
     */
    public static void refreshIfReady(final GroupInfoActivity activity) {
        if (activity.membersState != 0 && activity.detailState != 0) {
            activity.hideLoading();
            if (activity.disbanded) {
                activity.showToast(com.app.live.uicommon.R$string.group_disbanded);
            } else if (activity.membersState != 1 && activity.detailState != 1) {
                if (activity.membersState == 2 && activity.detailState == 2) {
                    activity.refreshView();
                    if (activity.groupDetail.role >= 0) {
                        GroupPresenter.getInstance().saveGroupDetail(activity.groupDetail, new ResultCallback() {
                            @Override
                            public void onResult(int status, Object object) {
                                Message msg = Message.obtain();
                                msg.obj = object;
                                msg.what = 3;
                                msg.arg1 = status;
                                activity.handler.sendMessage(msg);
                            }
                        });
                    }
                }
            } else {
                NetworkToast.showNetworkUnstable(networkTip, new String[0]);
            }
        }
    }

    public final void addSpecialItem() {
        // Only for role >= 0. Both lists are re-sorted so 8 lands between 7 and 9.
        // adapter.itemTypes is a separate list copied from items, so each one gets its own add and
        // sort.
        if (this.groupDetail.role >= 0) {
            this.items.add(Integer.valueOf(8));
            Collections.sort(this.items);
            this.adapter.itemTypes.add(Integer.valueOf(8));
            Collections.sort(this.adapter.itemTypes);
            this.adapter.notifyDataSetChanged();
            GroupPresenter.getInstance().saveGroupLocally(this.groupDetail);
        }
    }

    /**
     * Rebuilds the page from groupDetail: local save, header images, edit/report button, bottom
     * bar and row types. It does nothing while groupDetail is null.
     */
    public final void refreshView() {
        if (this.groupDetail != null) {
            GroupPresenter.getInstance().saveGroupLocally(this.groupDetail);
            LetterHelpPresenter.getInstance().setStatus(this.groupDetail.getOwner().typeCode, this.groupDetail.quota, this.groupDetail.getOwner().userId);
            // Level-one groups hide the activity banner first, so a banner from an earlier refresh
            // does not stay while the lookup runs. The banner shows again only if the reply has a
            // non-empty url and activity status 1 or 2.
            if (this.groupDetail.isLevelOne()) {
                this.activityLayout.setVisibility(View.GONE);
                LetterHttpMessage msg = new LetterHttpMessage(false, 0);
                msg.payload = this.groupId;
                msg.setCallback(new ResultCallback() {
                    @Override
                    public void onResult(int status, final Object object) {
                        if (status == 1 && object instanceof KindomToLegionActMessage$Result) {
                            final KindomToLegionActMessage$Result result = (KindomToLegionActMessage$Result) object;

                            if (!TextUtils.isEmpty(result.getUrl()) && (result.getActivity_status() == 1 || result.getActivity_status() == 2)) {
                                // The reply is posted to the handler because the field and the
                                // banner view must change on the UI thread.
                                GroupInfoActivity.this.handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        GroupInfoActivity.this.activityUrl = result.getUrl();
                                        GroupInfoActivity.this.activityLayout.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }
                    }
                });
                msg.addSignature();
                msg.build();
                HttpClient.getInstance().send(msg);
            }
            // With no avatar, non-level-one groups get the default cover and lose the kingdom
            // decorations; level-one groups keep whatever images they already show.
            if (TextUtils.isEmpty(this.groupDetail.getOwner().avatarUrl)) {
                if (!this.groupDetail.isLevelOne()) {
                    this.coverImage.setImageResource(R$drawable.fam_defaule_cover);
                    this.bgImage.setVisibility(View.GONE);
                    this.kingdomFontImage.setVisibility(View.GONE);
                }
            } else if (this.groupDetail.isLevelOne()) {
                this.kingdomInfoImage.loadImage(R$drawable.default_badge, this.groupDetail.getOwner().avatarUrl);
                this.coverImage.loadImage(R$drawable.default_badge, this.groupDetail.getOwner().avatarUrl);
                this.bgImage.setImageResource(R$drawable.kingdom_info_bg);
                this.bgImage.setVisibility(View.VISIBLE);
                this.kingdomFontImage.setVisibility(View.VISIBLE);
            } else {
                this.coverImage.loadImage(R$drawable.fam_defaule_cover, this.groupDetail.getOwner().avatarUrl);
                this.bgImage.setVisibility(View.GONE);
                this.kingdomFontImage.setVisibility(View.GONE);
            }
            // The tag carries the role to onClick, where 0 opens editing and any other value opens
            // the report dialog.
            this.editButton.setTag(Integer.valueOf(this.groupDetail.role));
            // Role 0 gets the edit icon unless the level is 1, in which case the button is hidden.
            // Every other role gets the report icon.
            if (this.groupDetail.role == 0) {
                if (this.groupDetail.getLevel() == 1) {
                    this.editButton.setVisibility(View.GONE);
                } else {
                    this.editButton.setVisibility(View.VISIBLE);
                    this.editButton.setImageResource(R$drawable.mine_editor_white);
                }
            } else {
                this.editButton.setImageResource(R$drawable.report_white_ico);
            }
            this.editButton.setOnClickListener(this);
            // Only role -1 sees the bottom bar. Its dismiss button opens GroupApplyActivity, and
            // the admin button is shown only for level-one groups.
            if (this.groupDetail.role == -1) {

                this.dismissText.setVisibility(View.VISIBLE);
                this.bottomContainer.setVisibility(View.VISIBLE);
                if (this.groupDetail.isLevelOne()) {
                    this.adminText.setVisibility(View.VISIBLE);
                } else {
                    this.adminText.setVisibility(View.GONE);
                }
                this.dismissText.setOnClickListener(this);
                this.adminText.setOnClickListener(this);
            } else {
                this.bottomContainer.setVisibility(View.GONE);
                this.dismissText.setVisibility(View.GONE);
                this.adminText.setVisibility(View.GONE);
            }
            // Rows are rebuilt from scratch in ascending type order, which addSpecialItem's sort
            // keeps when it inserts 8.
            this.items.clear();
            this.adapter.groupDetail = this.groupDetail;
            this.items.add(Integer.valueOf(1));
            // Rows 2 and 7 are skipped when the owner's age field is 3.
            if (!(this.groupDetail.getOwner() == null || this.groupDetail.getOwner().age == 3)) {
                this.items.add(Integer.valueOf(2));
            }
            this.items.add(Integer.valueOf(3));
            int level = this.groupDetail.getLevel();
            // Row 4 goes to role >= 0 unless the level is 3, where only role 0 gets it. For
            // example role 1 at level 3 gets no row 4, and role -1 gets none at any level.
            if (this.groupDetail.role < 0 || this.groupDetail.getLevel() == 3) {
                if (this.groupDetail.role == 0 && this.groupDetail.getLevel() == 3) {
                    this.items.add(Integer.valueOf(4));
                }
            } else {
                this.items.add(Integer.valueOf(4));
            }
            // Row 5 only at level 0 for roles 0 and 1; row 6 for every level-1 group.
            if (level == 0 && (this.groupDetail.role == 0 || this.groupDetail.role == 1)) {
                this.items.add(Integer.valueOf(5));
            }
            if (this.groupDetail.getLevel() == 1) {
                this.items.add(Integer.valueOf(6));
            }
            // Role 0 gets 7, plus 9 and 10 when the level is not 1, then 11. Roles 1 and 2 get
            // only 11.
            if (this.groupDetail.role == 0) {
                if (!(this.groupDetail.getOwner() == null || this.groupDetail.getOwner().age == 3)) {
                    this.items.add(Integer.valueOf(7));
                }
                if (this.groupDetail.getLevel() != 1) {
                    this.items.add(Integer.valueOf(9));
                    this.items.add(Integer.valueOf(10));
                }
                this.items.add(Integer.valueOf(11));
            } else if (this.groupDetail.role == 1 || this.groupDetail.role == 2) {
                this.items.add(Integer.valueOf(11));
            }
            this.adapter.listener = this.groupInfoListener;
            // The adapter's list is replaced, not appended to, so repeated refreshes do not
            // duplicate rows.
            this.adapter.itemTypes.clear();
            this.adapter.itemTypes.addAll(this.items);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void finish() {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.groupDetail);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the recharge dialog first, if one is open, before this screen's own
        // request codes are checked.
        if (this.rechargeFragment != null) {
            this.rechargeFragment.onActivityResult(requestCode, resultCode, data);
        }
        GroupDetailBo detailBo;
        // 11 is the code passed to GroupInfoEditActivity.start and brings back the name and
        // avatar. 12 brings members and limit, 13 rank, 14 tags. Each branch merges only its
        // fields, then rebuilds the rows and re-adds row 8.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            detailBo = (GroupDetailBo) data.getParcelableExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.groupDetail.owner.avatarUrl = detailBo.getOwner().avatarUrl;
            this.groupDetail.owner.nickname = detailBo.getOwner().nickname;
            this.groupDetail.groupName = detailBo.groupName;
            refreshView();
            addSpecialItem();
        } else if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            detailBo = (GroupDetailBo) data.getParcelableExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.groupDetail.members = detailBo.members;
            this.groupDetail.limit = detailBo.limit;
            // Members of a pinned group are cached under the owner userId, which holds the group
            // id, only when the viewer's role is >= 0.
            if (this.groupDetail.role >= 0 && this.groupDetail.pinned) {
                GroupMemberCache.getInstance().memberMap.put(groupDetail.getOwner().userId, groupDetail.members);
            }
            refreshView();
            addSpecialItem();
        } else if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            detailBo = (GroupDetailBo) data.getParcelableExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.groupDetail.rank = detailBo.rank;
            refreshView();
            addSpecialItem();
        } else if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            detailBo = (GroupDetailBo) data.getParcelableExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.groupDetail.tags = detailBo.tags;
            refreshView();
            addSpecialItem();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.reportDialog != null && !this.reportDialog.dismissed) {
            this.reportDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Created anew on each report click and kept so permission results can reach it.
     */
    public ReportAndAppealDialog reportDialog;

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        if (view.getId() == R$id.group_info_dismiss) {
            // When isActive() is true, the login guide shows instead of the apply screen; it
            // tracks the click itself because it returns early.
            if (AccountManager2.instance.isActive()) {
                LoginGuideDialog.showGuide(this, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

                return;
            }
            GroupApplyActivity.start(this.context, this.groupId);
        } else if (view.getId() == R$id.group_info_admin) {
            // Opens a chat only when notice is set, building the peer from the detail: notice as
            // userId, cover as avatar, desc as nickname, typeCode 1.
            if (this.groupDetail != null && !TextUtils.isEmpty(this.groupDetail.notice)) {
                UserInfo user = new UserInfo();
                user.typeCode = 1;
                user.userId = this.groupDetail.notice;
                user.avatarUrl = this.groupDetail.cover;
                user.nickname = this.groupDetail.desc;
                LetterChatAct.startChat(this, 203, user, 11, false);
            }
        } else if (view.getId() == R$id.group_info_edit) {
            // refreshView attaches this listener only after setting the tag, so the tag holds the
            // role as an Integer here.
            if (((Integer) view.getTag()).intValue() == 0) {
                GroupInfoEditActivity.start(this.context, 11, this.groupId);
            } else {
                reportDialog = new ReportAndAppealDialog(this);
                JSONObject extra = null;
                // Extras start from cacheJson or an empty object. If cacheJson is not valid JSON,
                // the constructor throws, extra stays null and an empty string is sent. A later
                // put failure keeps the fields added so far.
                try {
                    if (TextUtils.isEmpty(this.cacheJson)) {
                        extra = new JSONObject();
                    } else {
                        extra = new JSONObject(this.cacheJson);
                    }
                    extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + IMBridgeHelper.getInstance().getDeviceId());
                    if (LVIMSDK.sharedInstance().isGroupEnabled()) {
                        extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    if (this.groupDetail != null) {
                        if (this.groupDetail.getOwner() != null && !TextUtils.isEmpty(this.groupDetail.getOwner().avatarUrl)) {
                            extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.groupDetail.getOwner().avatarUrl);
                        }
                        if (!TextUtils.isEmpty(this.groupDetail.groupName)) {
                            extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.groupDetail.groupName);
                        }
                        extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.groupDetail.notify);
                        extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.groupDetail.owner.nickname);
                        extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.groupDetail.type);
                        extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.groupDetail.rank);
                        extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.groupDetail.permission);
                        extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.groupDetail.limit);
                        extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.groupDetail.capacity);
                        extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.groupDetail.subType);
                        extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.groupDetail.role);
                        if (!(this.groupDetail.tags == null || this.groupDetail.tags.size() <= 0)) {
                            // Tags are stored as one Gson-serialized JSON array string, not as a
                            // nested JSON array.
                            ArrayList tags = (ArrayList) this.groupDetail.tags;

                            extra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Gson().toJson(tags));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String json = "";
                if (extra != null) {
                    json = extra.toString();
                }
                AccountInfo userInfo = new AccountInfo();
                userInfo.nickname = this.groupDetail.owner.nickname;
                userInfo.avatarUrl = this.groupDetail.owner.avatarUrl;
                // The report targets the group id and the notice id under the family report type,
                // with the owner's name and avatar as the displayed user.
                reportDialog.setReportArgs(userInfo, false, groupId, groupDetail.notice, NetVideoStatUtils.REPORT_TYPE.FAMILY.getValue(), "", null, 0, "", 0);
                reportDialog.extraJson = json;

                FragmentManager manager4 = getSupportFragmentManager();
                // The dialog is shown only while fragment state is not saved, since committing a
                // fragment after onSaveInstanceState throws IllegalStateException.
                if (manager4 != null && !manager4.isStateSaved()) {
                    reportDialog.showSafely(manager4, ReportAndAppealDialog.class.getName());
                }
            }
        } else if (view.getId() == R$id.img_left) {
            // The back button sends a report event with the role before closing, once the detail
            // exists.
            if (this.groupDetail != null) {
                ReportSender.sendWarning(this.groupDetail.role, 4, 2, 0, this.groupId);
            }
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Maps the header's offset linearly onto an alpha over 0 to 200 px and clamps at 1. For
     * example top -50 gives 0.25, and -300 gives 1.
     */
    public static float computeAlphaFraction(GroupInfoActivity activity, int top) {
        int absTop = Math.abs(top);
        float alpha = 0.0f;
        if (absTop == 0) {
            alpha = 0.0f;
        } else if (absTop > 200) {
            alpha = 1.0f;
        } else {
            alpha = (1.0f * ((float) absTop)) / 200.0f;
        }
        return alpha;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_group_info);
        this.groupId = getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.context = this;
        String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        getIntent().getIntExtra(decode, 1);
        this.cacheJson = getIntent().getStringExtra(LetterChatAct.cacheKey);
        // The placeholder detail lets message 2 fill members before message 1 arrives, and its
        // owner userId supplies the group id to later requests.
        this.groupDetail = new GroupDetailBo();
        this.groupDetail.getOwner().userId = this.groupId;
        this.listView = (ListView) findViewById(R$id.group_info_list);
        this.dismissText = (LMTextView) findViewById(R$id.group_info_dismiss);
        this.bottomContainer = (LinearLayout) findViewById(R$id.ll_container);
        this.adminText = (LMTextView) findViewById(R$id.group_info_admin);
        GroupInfoAdapter groupInfoAdapter = new GroupInfoAdapter();
        groupInfoAdapter.expanded = false;
        groupInfoAdapter.itemTypes = new ArrayList<>();
        groupInfoAdapter.topSwitching = new AtomicBoolean(false);
        groupInfoAdapter.context = this.context;
        // number of member columns that fit the screen width
        groupInfoAdapter.spanCount = (DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(24.0f)) / DisplayUtils.dipToPxRounded(64.0f);
        // The adapter gets this handler so its rows can send results back through it.
        groupInfoAdapter.handler = this.handler;
        this.adapter = groupInfoAdapter;
        this.titleLayout = findViewById(R$id.group_info_title_layout);
        this.backButton = (BaseImageView) findViewById(R$id.img_left);
        this.backButton.setOnClickListener(this);
        this.editButton = (BaseImageView) findViewById(R$id.group_info_edit);
        this.headerView = LayoutInflater.from(this.context).inflate(R$layout.group_info_header, null);
        this.activityLayout = (ViewGroup) this.headerView.findViewById(R$id.kingdom_to_legion_act_layout);
        this.activityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Builds the activity url from a prefix, the fetched path, an appended key part
                // and the group id, and opens it; nothing happens while activityUrl is empty.
                if (!TextUtils.isEmpty(GroupInfoActivity.this.activityUrl)) {
                    StringBuilder url = new StringBuilder();

                    url.append(ObfuscatedStrings.getUrlPrefix()).append(GroupInfoActivity.this.activityUrl);
                    KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), url);
                    ActivityAct.startWithSingleBack(GroupInfoActivity.this, url.append(GroupInfoActivity.this.groupId).toString(), true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.coverImage = (LowMemImageView) this.headerView.findViewById(R$id.group_info_img);
        this.kingdomInfoImage = (LowMemImageView) this.headerView.findViewById(R$id.img_kingdom_info_img);
        this.bgImage = (LowMemImageView) this.headerView.findViewById(R$id.lv_bg);
        this.kingdomFontImage = (LowMemImageView) this.headerView.findViewById(R$id.img_kingdom_info_font);
        // Initial cover size is screen width x 240dp; onConfigurationChanged later makes it
        // square.
        ViewGroup.LayoutParams lp = this.coverImage.getLayoutParams();

        lp.width = DisplayUtils.computeScreenWidth();
        lp.height = DisplayUtils.dipToPxRounded(240.0f);
        this.coverImage.setLayoutParams(lp);
        // The header is added before setAdapter, which older ListView versions require.
        this.listView.addHeaderView(this.headerView);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The title bar fades in as the header scrolls up. At full opacity the icons turn
                // dark and below 0.3 they turn light; between those values they stay as they were.
                // Non-owners get report icons instead of the edit icon.
                int headerTop = GroupInfoActivity.this.headerView.getTop();

                GroupInfoActivity.this.titleLayout.setVisibility(View.VISIBLE);
                GroupInfoActivity.this.titleLayout.setAlpha(GroupInfoActivity.computeAlphaFraction(GroupInfoActivity.this, headerTop));
                if (GroupInfoActivity.computeAlphaFraction(GroupInfoActivity.this, headerTop) >= 1.0f) {
                    GroupInfoActivity.this.backButton.setImageResource(R$drawable.new_anchor_back_black);
                    GroupInfoActivity.this.editButton.setImageResource(R$drawable.mine_editor_black);
                    if (GroupInfoActivity.this.groupDetail != null && GroupInfoActivity.this.groupDetail.role != 0) {
                        GroupInfoActivity.this.editButton.setImageResource(R$drawable.report_black_ico);
                    }
                } else if (GroupInfoActivity.computeAlphaFraction(GroupInfoActivity.this, headerTop) <= 0.3f) {
                    GroupInfoActivity.this.backButton.setImageResource(R$drawable.new_anchor_back_white);
                    GroupInfoActivity.this.editButton.setImageResource(R$drawable.mine_editor_white);
                    if (GroupInfoActivity.this.groupDetail != null && GroupInfoActivity.this.groupDetail.role != 0) {
                        GroupInfoActivity.this.editButton.setImageResource(R$drawable.report_white_ico);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
        // Loading stays up until refreshIfReady sees both replies, or until a failed member load
        // hides it early.
        showLoading();
        // First of two requests for the same group; this reply is routed as message 1 and feeds
        // the detail fields.
        GroupPresenter.getInstance().getGroupDetail(this.groupId, new ResultCallback() {
            @Override
            public void onResult(int status, Object object) {
                Message msg = Message.obtain();
                msg.obj = object;
                msg.what = 1;
                msg.arg1 = status;
                GroupInfoActivity.this.handler.sendMessage(msg);
            }
        });
        // Second request for the same group; this reply is routed as message 2 and supplies only
        // the member list.
        GroupPresenter.getInstance().getGroupDetail(this.groupId, new ResultCallback() {
            @Override
            public void onResult(int status, Object object) {
                Message msg = Message.obtain();
                msg.obj = object;
                msg.what = 2;
                msg.arg1 = status;
                GroupInfoActivity.this.handler.sendMessage(msg);
            }
        });
    }
}
