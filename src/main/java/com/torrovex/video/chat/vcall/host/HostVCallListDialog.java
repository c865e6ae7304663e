/*
 * Drives the host's bottom-sheet dialog for video-call guests. It has two layouts chosen by
 * liveType. Type 8 shows a paged list of applicants with a nine-seat mode switch. Other types show
 * an invite list, with up to 20 priority users before the normal users, and a name search that
 * highlights matches. Views exist only after showDialog(true) builds them. Until then, the methods
 * that touch views either check for null first, or run inside a try/catch for the keyboard
 * helpers. Applicants arrive through loadApplyList, which goes through ApplyLoadCallback and
 * ApplyLoadTask to refreshApplyView, and through apply/cancel messages handled by applyOrCancel.
 * The invite list is rebuilt by refreshUserList, often posted on the shared handler.
 */
package com.torrovex.video.chat.vcall.host;

import preferences.PreferenceHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Consumer;

import com.app.common.http.HttpManager;
import com.app.livesdk.R;
import com.app.view.LowMemImageView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrovex.video.chat.util.StatReporter;
import com.torrovex.video.chat.grouplive.message.GroupLiveApplyOrCancelData;
import com.torrovex.video.chat.msgcontent.GroupLiveApplyCancelMsgContent;
import com.torrovex.video.chat.msgcontent.InteractSwitch2MsgContent;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.vcall.sevencontrol.NineVcallBaseControl$SwitchJoinResult;
import com.torrovex.video.chat.vcall.sevencontrol.NineVcallGroupLiveApplyAdapter;
import com.torrovex.video.chat.vcall.sevencontrol.msg.SevenLiveApplyCancelMsgContent;
import com.live.immsgmodel.BaseContent;

import com.app.user.account.AccountManager2;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.dialog.BaseDialog;
import base.app.util.context.AppContextHolder;
import com.app.common.util.ToastUtils;
import common.live.video.chat.group.data.ApplyRequestData;
import common.live.video.chat.group.request.ApplyListRequest;
import base.live.feature.app.vcall.request.VCallListHolder;
import common.live.video.chat.vcall.host.VCallUserListCallback;
import common.live.video.chat.vcall.host.VCallUserListRequest;

import de.greenrobot.event.EventBus;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HostVCallListDialog implements View.OnClickListener, TextWatcher, VCallListAdapter.ActionCallback, TextView.OnEditorActionListener {

    /**
     * Values written into VCallUser.type: refreshUserList marks priority and normal users, and
     * search marks matches as TYPE_SEARCH until the next rebuild.
     */
    private static final int TYPE_NORMAL = 2;
    public static final int TYPE_PRIORITY = 3;
    public static final int TYPE_SEARCH = 1;

    public Activity activity;
    public TextView titleView;
    public BaseDialog dialog;
    public TextView loadingView;
    public String liveId;
    public Handler handler;
    public PullToRefreshListView pullToRefreshList;
    public ListView listView;
    public NineVcallGroupLiveApplyAdapter applyAdapter;
    public HostVCallListener listener;
    public int liveType = 0;
    /**
     * Host interaction switch state; only onClick flips it, and the switch icon is drawn from it.
     */
    public boolean switchOn = true;
    public LowMemImageView hostSwitch;
    public HostVCallHintManage hintManage;
    public LowMemImageView nineVcallButton;
    public TextView ninePeopleText;
    public View nineSwitchView;
    public View noPeopleView;

    public LinearLayout noSearchInfoLayout;
    public LinearLayout searchInfoLayout;

    public ListView msgListView;
    public VCallListAdapter vcallAdapter;
    public List<VCallUser> priorityUsers = new ArrayList<VCallUser>(); //优先邀请
    public List<VCallUser> normalUsers = new ArrayList<VCallUser>(); //普通邀请
    public List<VCallUser> allUsers = new ArrayList<VCallUser>(); //所有邀请
    public EditText searchEdit;
    public TextView noDataView;
    public String userId;//当前登录用户id
    public View otherButtonView;
    public View dialogView;
    public View reOtherView = null;
    public View reSingleView = null;
    /**
     * True while an applicant is being connected; while set, the nine-seat button only shows a
     * toast. removeApplyUser clears it when that applicant leaves.
     */
    public boolean applyConnecting = false;
    public ApplyRequestData applyRequestData = null;
    /**
     * Nine-seat mode, 0 off and 1 on; onClick asks the host for the other value and stores the
     * result only on success.
     */
    public int nineMode = 0;

    /**
     * Copy of applyUsers.size(), refreshed by refreshApplyView and zeroed by clearApplyUsers, and
     * shown in the title.
     */
    public int applyCount = 0;
    public List<GroupLiveApplyOrCancelData.ApplyUserInfo> applyUsers = new ArrayList<>();

    static {
        AppContextHolder.context.getResources().getColor(R.color.color_theme1_ff);
    }

    /**
     * Stores the collaborators and reads the signed-in user id once. No view is created here;
     * showDialog builds them.
     */
    public HostVCallListDialog(Activity activity, int top5Size, int videoMode, String roomId, String liveId,
                               Handler handler, HostVCallListener listener, int liveType, HostVCallHintManage hintManage
            , int noUseVar, int nineMode, boolean fromVideoCallItem) {
        System.currentTimeMillis();
        this.activity = activity;
        this.liveId = liveId;
        this.handler = handler;
        this.listener = listener;
        this.liveType = liveType;
        this.userId = AccountManager2.INSTANCE.getUserId();
        this.hintManage = hintManage;
        this.nineMode = nineMode;
    }

    // 供同包的回调类访问
    public static BaseDialog getDialog(HostVCallListDialog listDialog) {
        return listDialog.dialog;
    }

    public static void requestApplyList(HostVCallListDialog listDialog, boolean reset) {
        listDialog.loadApplyList(reset);
    }

    public static ApplyRequestData getApplyRequestData(HostVCallListDialog listDialog) {
        return listDialog.applyRequestData;
    }

    /**
     * Entry point used by ApplyLoadTask after each page is merged.
     */
    public static void updateApplyView(HostVCallListDialog listDialog, boolean refreshData) {
        listDialog.refreshApplyView(refreshData);
    }

    public static int getNineMode(HostVCallListDialog listDialog) {
        return listDialog.nineMode;
    }

    /**
     * With needShow, builds a new dialog and all its views on every call unless one is already
     * showing, then starts loading data for the current liveType. Without it, dismisses any
     * existing dialog.
     */
    public void showDialog(boolean needShow) {
        if (needShow) {
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            // Each show inflates a new view tree, so every view field points at the newest
            // dialog's views.
            dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_vcall_control_list, null);
            dialog = new BaseDialog(this.activity, R.style.PhoneEmailDialog);

            dialog.setCanceledOnTouchOutside(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(dialogView);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.x = 0;
            attributes.y = 0;
            // Full width, content height, gravity bottom: the dialog opens as a sheet along the
            // bottom edge.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setWindowAnimations(R.style.bonus_dialog_anim);
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(attributes);

            // Both cancel and dismiss hide the keyboard, since the search field may have raised
            // it. Only dismiss notifies the host.
            dialog.setOnCancelListener(d -> hideSoftInput());

            dialog.setOnDismissListener(d -> {
                hideSoftInput();
                if (listener != null) {
                    listener.notifyDismiss();
                }
            });

            // The invite list is first filled once the window is shown, using the priority and
            // normal users already held.
            dialog.setOnShowListener(d -> refreshUserList());

            otherButtonView = dialogView.findViewById(R.id.vcall_other_button);
            hostSwitch = (LowMemImageView) dialogView.findViewById(R.id.vcall_host_switch);
            this.hostSwitch.setOnClickListener(this);
            this.hostSwitch.setImageResource(switchOn ? R.drawable.on_icon : R.drawable.check_off);

            msgListView = (ListView) dialogView.findViewById(R.id.vcall_msg);
            noDataView = (TextView) dialogView.findViewById(R.id.vcall_no_data);
            titleView = (TextView) dialogView.findViewById(R.id.other_title);
            loadingView = (TextView) dialogView.findViewById(R.id.tv_loading);
            pullToRefreshList = (PullToRefreshListView) dialogView.findViewById(R.id.other_list);
            // Only pulling past the end is enabled, and it loads the next page (reset false)
            // rather than reloading from the start.
            pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            pullToRefreshList.setOnRefreshListener((PullToRefreshBase.OnRefreshListener<ListView>) refreshView -> loadApplyList(false));

            listView = pullToRefreshList.getRefreshableView();
            applyAdapter = new NineVcallGroupLiveApplyAdapter(this.activity, true);
            listView.setAdapter(applyAdapter);
            // An applicant's avatar closes the list and shows that user's card through the host.
            applyAdapter.listener = new NineVcallGroupLiveApplyAdapter.ApplyActionListener() {
                @Override
                public void onShowUserCard(HeadIcon icon, boolean self) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (listener != null) {
                        listener.setHeadIcon(icon, self);
                    }
                }
            };

            reOtherView = dialogView.findViewById(R.id.re_other);
            reSingleView = dialogView.findViewById(R.id.re_single);
            noSearchInfoLayout = (LinearLayout) dialogView.findViewById(R.id.vcall_nosearch_info);
            searchInfoLayout = (LinearLayout) dialogView.findViewById(R.id.vcall_search_info);

            TextView cancelView = (TextView) dialogView.findViewById(R.id.vcall_cancel);
            searchEdit = (EditText) dialogView.findViewById(R.id.vcall_search_edit);
            searchEdit.addTextChangedListener(this);
            searchEdit.setOnEditorActionListener(this);
            vcallAdapter = new VCallListAdapter(this.activity, this);
            msgListView.setAdapter(vcallAdapter);

            nineSwitchView = dialogView.findViewById(R.id.nine_vcall_switch);
            LowMemImageView imageView = nineVcallButton = (LowMemImageView) dialogView.findViewById(R.id.nine_vcall_bt);
            imageView.setOnClickListener(this);

            noPeopleView = dialogView.findViewById(R.id.nine_no_people);
            ninePeopleText = (TextView) dialogView.findViewById(R.id.nine_people_tv);

            // The three search handlers get this dialog so they can switch layouts, control the
            // keyboard and re-run the list.
            noSearchInfoLayout.setOnClickListener(new HostVCallListDialog$6(this));
            cancelView.setOnClickListener(new HostVCallListDialog$7(this));
            LowMemImageView searchClearButton = (LowMemImageView) dialogView.findViewById(R.id.vcall_search_clear);
            searchClearButton.setOnClickListener(new HostVCallListDialog$8(this));

            // Shown before the layout-specific setup below, so the show listener and the first
            // load run against a visible window.
            dialog.show();
            if (listener != null) {
                listener.loadApplyPage(liveType, null, false);
            }

            int liveType3 = this.liveType;
            if (dialogView != null) {
                // Type 8 uses the applicant layout. Entering it with nine-seat mode already on
                // drops any stored applicants and resets the title to the zero count.
                if (liveType3 == 8) {
                    reOtherView.setVisibility(View.VISIBLE);
                    reSingleView.setVisibility(View.GONE);
                    nineSwitchView.setVisibility(View.VISIBLE);
                    if (nineMode == 1) {
                        nineVcallButton.setImageResource(R.drawable.check_on);
                        clearApplyUsers();
                        updateApplyTitle();
                    } else {
                        nineVcallButton.setImageResource(R.drawable.check_off);
                    }
                } else {
                    otherButtonView.setVisibility(View.VISIBLE);
                    reOtherView.setVisibility(View.GONE);
                    reSingleView.setVisibility(View.VISIBLE);
                    // Other live types use the single invite layout, and the adapter is told the
                    // type so it can draw items for it.
                    vcallAdapter.updateItem(liveType3);
                }
            }

            // Type 8 reloads applicants from offset 0. Other types request the invite user list
            // from the server for this live and user.
            if (this.liveType == 8) {
                loadApplyList(true);
            } else {
                HttpManager.getInstance().send(new VCallUserListRequest(this.liveId, this.userId, false, new VCallUserListCallback(this)));
            }

        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    /**
     * The count is passed to the format string as text, for example applyCount 3 becomes the
     * argument "3".
     */
    public final void updateApplyTitle() {
        if (titleView != null) {
            titleView.setText(AppContextHolder.context.getResources()
                    .getString(R.string.co_broadcast_apply_n_body, applyCount + ""));
        }
    }

    /**
     * Handles the host interaction switch and the nine-seat mode button. Other views registered
     * with this listener fall through with no effect.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.vcall_host_switch) {
            switchOn = !switchOn;
            hostSwitch.setImageResource(switchOn ? R.drawable.on_icon : R.drawable.check_off);
            // The switch icon flips even without a hint manager. The messages and events below
            // need one.
            HostVCallHintManage manage = hintManage;
            if (manage != null) {
                BaseContent content;
                // The manager's state before the flip decides the action. If interaction was on,
                // an InteractSwitch2MsgContent with 0 is sent, the apply data is cleared through
                // the callback, and the listed dialog's priority users are dropped. If it was off,
                // a message with the recorder's solution id is sent and a start event is reported.
                if (manage.interactionEnabled) {
                    content = new InteractSwitch2MsgContent(0);
                    HostVCallHintManage.HostVcallCallback interactListener = manage.interactListener;
                    if (interactListener != null) {
                        interactListener.onNormalVcallSetApplyData(false, true, "", "");
                    }
                    VCallListHolder holder = manage.listHolder;
                    if (holder != null) {
                        final HostVCallListDialog listDialog = holder.listDialog;
                        if (listDialog != null && listDialog.normalUsers != null
                                && listDialog.priorityUsers != null && listDialog.allUsers != null) {
                            listDialog.priorityUsers.clear();
                            // The rebuild is posted so it runs on the handler's thread after this
                            // click returns.
                            listDialog.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listDialog.refreshUserList();
                                }
                            });
                        }
                    }
                } else {
                    content = new InteractSwitch2MsgContent(manage.recordClient.getSolutionId());
                    BaseTracerImpl event = new BaseTracerImpl("kewl_faqilianxian");
                    event.values.put("kid", Integer.valueOf(1));
                    String verifyType = String.valueOf(AccountManager2.INSTANCE.getAccount().verifyType);
                    event.put("verify_type", verifyType == null ? "" : verifyType);
                    event.values.put("sdk_type", Integer.valueOf(manage.sdkType));
                    event.report();
                }
                BaseTracerImpl invitationEvent = new BaseTracerImpl("kewl_beam_invitation");
                invitationEvent.put("liveid2", manage.liveId != null ? manage.liveId : "");
                // attitude is 1 when interaction is being turned on (it was off) and 2 when being
                // turned off, read before the flip below.
                invitationEvent.values.put("attitude", Integer.valueOf(!manage.interactionEnabled ? 1 : 2));
                invitationEvent.values.put("sdk_type", Integer.valueOf(manage.sdkType));
                invitationEvent.report();
                manage.interactionEnabled = !manage.interactionEnabled;
                // Marked as the host's own before posting on the default EventBus, where
                // subscribers receive it.
                content.setIsMine(true);
                EventBus.getDefault().post(content);
            }
        } else if (v.getId() == R.id.nine_vcall_bt) {
            if (applyConnecting) {
                ToastUtils.show(AppContextHolder.context
                        , R.string.co_broadcast_apply_connecting_tip, Toast.LENGTH_SHORT);
                return;
            }
            // The button stays disabled until the switch result or the connecting check re-enables
            // it, which blocks repeat taps.
            nineVcallButton.setEnabled(false);
            // Requests the other mode: nineMode 0 asks for 1, and 1 asks for 0.
            int requestMode = nineMode == 0 ? 1 : 0;
            final int finalRequestMode = requestMode;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    listener.startApply(finalRequestMode, new NineVcallBaseControl$SwitchJoinResult() {
                        @Override
                        public void SwitchResult(int status, int btnStatus) {
                            nineVcallButton.setEnabled(true);
                            // Only a status of 1 moves nineMode to the returned button state.
                            // Otherwise nineMode keeps its old value and the icon and text below
                            // redraw that old mode.
                            if (status == 1) {
                                nineMode = btnStatus;
                            }
                            if (listener != null) {
                                listener.onNineModeChanged(btnStatus);
                            }
                            if (nineMode == 1) {
                                StatReporter.sendEvent(31, 1, 1, liveId);
                                nineVcallButton.setImageResource(R.drawable.check_on);
                                ninePeopleText.setText(R.string.nine_free_host_no_poeople_free);
                                clearApplyUsers(); //清空已经在申请的用户
                                updateApplyTitle();//更新个数
                            } else {
                                StatReporter.sendEvent(31, 1, 0, liveId);
                                nineVcallButton.setImageResource(R.drawable.check_off);
                                ninePeopleText.setText(R.string.nine_vcall_nopeople);
                            }
                        }
                    });
                }
            };

            // Turning the mode off first asks the host whether a connection is active. If it is,
            // the button is re-enabled and nothing else happens. Turning it on, or having no
            // listener, goes straight to the request.
            if (listener != null && finalRequestMode == 0) {
                listener.checkConnecting(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean == true) {
                            nineVcallButton.setEnabled(true);
                        } else {
                            runnable.run();
                        }
                    }
                });
            } else {
                runnable.run();
            }

        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Every edit, including clearing by the clear button, runs a new search on the whole current
     * text.
     */
    public void afterTextChanged(Editable s) {
        String key = searchEdit.getText().toString();
        search(key);
    }

    /**
     * The keyboard's search action searches and hides the keyboard, and returns true to consume
     * the action. Any other action returns false so normal handling continues.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = searchEdit.getText().toString();
            search(key);
            hideSoftInput();
            return true;
        }
        return false;
    }

    /**
     * Marks the user as priority and appends it if no equal user is listed. It returns true only
     * when an entry was appended. A rebuild is posted whether or not anything changed, and null
     * input returns false without posting.
     */
    public boolean addPriorityUser(VCallUser user) {
        boolean changed = false;
        if (user == null) {
            return changed;
        }
        if (normalUsers != null && priorityUsers != null && allUsers != null) {
            user.type = TYPE_PRIORITY;
            if (!priorityUsers.contains(user)) {
                priorityUsers.add(user);
                changed = true;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refreshUserList();
                }
            });
        }
        return changed;
    }

    /**
     * Drops every priority user whose uid matches ignoring case, so "AbC" removes "abc". It
     * returns true if any were removed, and posts a rebuild as addPriorityUser does.
     */
    public boolean removePriorityUser(VCallUser user) {
        boolean changed = false;
        if (user == null) {
            return changed;
        }
        if (normalUsers != null && priorityUsers != null && allUsers != null) {
            Iterator iter = priorityUsers.iterator();
            VCallUser tmp = null;
            while (iter.hasNext()) {
                tmp = (VCallUser) iter.next();
                if (tmp.uid.equalsIgnoreCase(user.uid)) {
                    // Removing through the iterator lets the loop keep scanning for further
                    // matches without a concurrent-modification error.
                    iter.remove();
                    changed = true;
                }
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refreshUserList();
                }
            });
        }
        return changed;
    }

    /**
     * refreshData true rebinds the adapter to applyUsers and redraws it. False only recounts, for
     * example from setApplyConnecting. Both update the title and the empty view.
     */
    public final void refreshApplyView(boolean refreshData) {
        if (refreshData) {
            if (applyAdapter != null) {
                applyAdapter.applyUsers = applyUsers;
                applyAdapter.notifyDataSetChanged();
            }
        }
        applyCount = applyUsers.size();
        updateApplyTitle();

        if (noPeopleView != null) {
            // The no-applicants view appears only on the type 8 layout with a count of 0.
            noPeopleView.setVisibility(liveType == 8 && applyCount <= 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 添加申请用户
     */
    public final void addApplyUser(GroupLiveApplyOrCancelData.ApplyUserInfo info) {
        // Skips an applicant whose userId already appears. TextUtils.equals also treats two null
        // ids as the same user.
        if (applyUsers == null) {
            return;
        }
        boolean isExist = false;
        Iterator<GroupLiveApplyOrCancelData.ApplyUserInfo> iterator = applyUsers.iterator();
        while (iterator.hasNext()) {
            GroupLiveApplyOrCancelData.ApplyUserInfo user = iterator.next();
            if (TextUtils.equals(user.userId, info.userId)) {
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            applyUsers.add(info);
        }
    }

    /**
     * 移除申请用户
     */
    public final void removeApplyUser(String id) {
        if (applyUsers != null) {
            Iterator<GroupLiveApplyOrCancelData.ApplyUserInfo> iterator = applyUsers.iterator();
            while (iterator.hasNext()) {
                GroupLiveApplyOrCancelData.ApplyUserInfo user = iterator.next();
                if (TextUtils.equals(user.userId, id)) {
                    // Removes the first applicant with this id. The break leaves the loop before
                    // the iterator would detect the list change and throw.
                    applyUsers.remove(user);
                    break;
                }
            }
        }

        //如果连线中的用户取消了 要刷新一下数据
        if (applyConnecting && TextUtils.equals(applyRequestData.userId, id)) {
            setApplyConnecting(false);
        }
    }

    public void clearApplyUsers() {
        // Does nothing until showDialog has created the adapter. It does not update the title, so
        // callers follow it with updateApplyTitle.
        if (applyUsers != null && applyAdapter != null) {
            applyUsers.clear();
            applyCount = 0;
            applyAdapter.applyUsers = applyUsers;
            applyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An empty key posts a rebuild of the full list. Otherwise it matches nicknames
     * case-insensitively, marks each match as TYPE_SEARCH, and colours the matched run. For
     * example, nickname "Alice" with key "li" gives "ALICE".indexOf("LI") = 1, so the span covers
     * characters 1 to 3.
     */
    public void search(String key) {
        if (PreferenceHelper.isEmpty(key)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refreshUserList();
                }
            });
        } else {
            final List<VCallUser> matches = new ArrayList<VCallUser>();
            ForegroundColorSpan span = new ForegroundColorSpan(AppContextHolder.context.getResources().getColor(R.color.color_theme1_ff));
            // With no users loaded, nothing is shown or reported. With users but no match, the
            // empty view appears at once. Matches are posted to the adapter on the handler.
            if (allUsers != null && allUsers.size() > 0) {
                matches.clear();
                for (final VCallUser user : allUsers) {
                    int position = user.nickname.toUpperCase().indexOf(key.toUpperCase());
                    if (position != -1) {
                        SpannableStringBuilder style = new SpannableStringBuilder(user.nickname);
                        int len = key.length();
                        user.type = TYPE_SEARCH;
                        style.setSpan(span, position, len + position, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        user.searchName = style;
                        matches.add(user);
                    }
                }
                if (matches.size() <= 0) {
                    noDataView.setVisibility(View.VISIBLE);
                    msgListView.setVisibility(View.GONE);
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            noDataView.setVisibility(View.GONE);
                            msgListView.setVisibility(View.VISIBLE);
                            vcallAdapter.setUsers(matches);
                        }
                    });
                }

                BaseTracer event = new BaseTracerImpl("kewl_beam_search");
                event.put("liveid2", this.liveId == null ? "" : this.liveId);
                event.put("userid2", this.userId == null ? "" : this.userId);
                event.values.put("sdk_type", Integer.valueOf(2));
                event.report();
            }
        }
    }


    public long loadOffset = 0l;

    /**
     * Apply type "8" is sent for type 8 lives and "3" otherwise. reset sets the offset back to 0
     * and fetches the first page. A load-more request while the offset is 0 sends nothing and
     * passes a null page straight to the callback, which ends the refresh without changing the
     * list. Otherwise the offset is sent as text, for example 40 becomes "40".
     */
    public final void loadApplyList(boolean reset) {
        String apply_type = liveType == 8 ? "8" : "3";

        ApplyRequestData.ResponseListener requestListener = new ApplyLoadCallback(this, reset);

        if (reset) {
            loadOffset = 0;
        }

        if (loadOffset == 0 && !reset) {
            requestListener.onResponse(null);
        } else {
            HttpManager.getInstance().send(new ApplyListRequest(apply_type, liveId, loadOffset + "", new ApplyListRequestCallback(this, requestListener)));
        }
    }

    /**
     * Host side of the dialog. checkConnecting and startApply serve the nine-seat toggle,
     * onNineModeChanged receives every result, loadApplyPage is called on each show, notifyDismiss
     * is called on dismiss, and setHeadIcon is called from an applicant's avatar.
     */
    public interface HostVCallListener {
        void checkConnecting(Consumer<Boolean> consumer);

        void startApply(int type, NineVcallBaseControl$SwitchJoinResult listener);

        void onNineModeChanged(int mode);

        void loadApplyPage(int apply_type, ApplyRequestData.ResponseListener listener, boolean reset);

        void notifyDismiss();

        void setHeadIcon(HeadIcon headIcon, boolean block);

        boolean hasApplyUser(GroupLiveApplyOrCancelData.ApplyUserInfo applyUserInfo);
    }


    /**
     * 七人PK申请或取消
     */
    public void onSevenApplyMsg(SevenLiveApplyCancelMsgContent content) {
        if (content == null || content.getGroupLiveApplyOrCancelData() == null) {
            return;
        }

        // Messages with invite type 1 are ignored and leave the list as it is.
        if (content.getGroupLiveApplyOrCancelData().inviteType == 1) {
            return;
        }

        // apply type 1 adds the message's applicants; any other type removes them. Both paths then rebind the
        // adapter.
        applyOrCancel(content.getGroupLiveApplyOrCancelData());

    }

    /**
     * Applies a group apply/cancel message to the list the same way, with no invite-type filter.
     */
    public void onApplyCancelMsg(GroupLiveApplyCancelMsgContent content) {
        if (content == null || content.getGroupLiveApplyOrCancelData() == null) {
            return;
        }
        applyOrCancel(content.getGroupLiveApplyOrCancelData());
    }

    /** The applicants the message carries join the list (apply type 1) or leave it. */
    public final void applyOrCancel(GroupLiveApplyOrCancelData data) {
        if (data.applyUsers != null) {
            for (GroupLiveApplyOrCancelData.ApplyUserInfo info : data.applyUsers) {
                if (data.applyType == 1) {
                    addApplyUser(info);
                } else {
                    removeApplyUser(info.userId);
                }
            }
        }
        refreshApplyView(true);
    }

    /**
     * The try/catch also covers calls made before showDialog, when searchEdit is still null.
     */
    public final void hideSoftInput() {
        try {
            InputMethodManager imm = (InputMethodManager) this.activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showSoftInput() {
        try {
            InputMethodManager imm = (InputMethodManager) this.activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED asks for the keyboard even though the focus came from code rather than a
            // touch.
            imm.showSoftInput(searchEdit, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early if the activity is no longer valid or no view has been built. Otherwise it
     * rebuilds allUsers as priority users, then normal users, re-tags each group's type, and shows
     * either the list or the empty view.
     */
    public void refreshUserList() { // 处理完成后，调用该方法刷新列表
        if (!BaseDialog.isActivityValid(this.activity)
                || vcallAdapter == null) {
            return;
        }
        if (priorityUsers.size() > 20) {
            // Keeps the first 20 entries. For example, 25 priority users leave indices 0 to 19,
            // and the field then holds that sublist.
            priorityUsers = priorityUsers.subList(0, 20); // 优先邀请最多保留20个用户
        }

        allUsers.clear();
        for (VCallUser tmp : priorityUsers) {
            if (tmp != null) {
                tmp.type = TYPE_PRIORITY;
            }
        }
        for (VCallUser tmp : normalUsers) {
            if (tmp != null) {
                tmp.type = TYPE_NORMAL;
            }
        }

        allUsers.addAll(priorityUsers);
        allUsers.addAll(normalUsers);
        if (allUsers.size() <= 0) {
            noDataView.setVisibility(View.VISIBLE);
            msgListView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            msgListView.setVisibility(View.VISIBLE);
            vcallAdapter.setUsers(allUsers);
        }
    }

    /**
     * Stores the flag, shows the loading view while it is true, and recounts applicants without
     * rebinding the adapter.
     */
    public void setApplyConnecting(boolean applyConnecting) {

        this.applyConnecting = applyConnecting;

        if (loadingView != null) {
            if (applyConnecting == false) {
                loadingView.setVisibility(View.GONE);
            } else {
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        refreshApplyView(false);
    }


}
