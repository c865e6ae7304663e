/*
 * Renders the top strip of a multi-seat call gift panel: the current gift receiver, a horizontal
 * list of seat users, and follow, mute, hang-up, report, big-view and big-position buttons.
 * setData drives it all. It stores the target, creates the list adapter on first use, and sets
 * each button's visibility from isHost, isManager, vType, garriTia and the answers of
 * GiftVcallHostCallback. It then filters the callback's user list and scrolls to the target.
 * Clicks go either to OnModelClickListener or to the callback, keyed by the target's uid. A
 * Handler carries the follow results, the one-time tip popup and its auto-dismiss, and pause and
 * detach clear it.
 */
package com.torrovex.video.chat.grouplive.view;

import com.app.user.dialog.AnchorDialogQueryManager$UserInfoCallBack;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppContext;

import com.app.BagDialogCallback;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.AnchorFriend;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.IMStateMachine;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.torrovex.video.chat.vcall.sevencontrol.NineBeamGiftTopAdapter;
import com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.greenrobot.event.EventBus;

import strings.StringCombiner;

import java.util.ArrayList;
import java.util.List;

/**
 * setData must be given an OnModelClickListener first, because it calls getHostID on the listener
 * with no null check. onChange expects setData to have run, since the adapter is only created
 * there.
 */
public class UnionGiftTopView extends FrameLayout implements View.OnClickListener, SwitchButton.IOnChangeListener {
    //是否是主播，默认为 false
    public boolean isHost;

    //是否是房管
    public boolean isManager;

    /**
     * Read by canShowHangup, and through it by setData, which decides the hang-up and mute
     * buttons, and by onClick to choose the report codes. It only takes effect on the next
     * setData.
     */
    public void setIsManager(boolean isManager) {
        this.isManager = isManager;
    }

    //接收者
    public final LMCommonImageView receiverIcon;
    public final LMTextView receiverName;
    /**
     * Clicks here are treated the same as clicks on the receiver icon and name and go to
     * onReciverClick.
     */
    public LowMemImageView receiverBtn = null;

    /**
     * Shown only when the callback allows switching to the big view and the viewer is not the
     * host. A click passes the target uid to onClickSwitchBigView.
     */
    public final LowMemImageView bigView;
    /**
     * Created lazily the first time the big-view tip is shown. It is set back to null in
     * dismissPopup, so a later setData can build a fresh one.
     */
    public SafePopupWindow popupWindow;//界面弹出
    public final RecyclerView recyclerView;
    /**
     * Created on the first setData and reused after that. Later calls only refresh myUserId,
     * selectedUserId, the click listener and the user list.
     */
    public NineBeamGiftTopAdapter adapter;
    public final LinearLayoutManager layoutManager;
    /**
     * Used both as the default and check value for the tip-shown preference and as the measure
     * spec passed to view.measure. A spec of 0 means UNSPECIFIED, so the popup takes its natural
     * size.
     */
    public static final int ZERO = 0;
    public final LowMemImageView followView;
    public final LowMemImageView audioView;
    public final LowMemImageView reportView;
    public final LowMemImageView hangupView;
    public final SwitchButton switchButton;
    public final LowMemImageView bigPositionView;

    public OnModelClickListener listener = null;
    /**
     * Source of mute state, seat list, big-view and game state. When it is null, setData hides the
     * big view and leaves the mute and hang-up logic inert.
     */
    public BaseVcallControl.GiftVcallHostCallback vcallCallback;
    /**
     * Shared mutable target. Both setData and the adapter's sender click write to the same object,
     * so a seat pick changes the caller's instance too.
     */
    public SendGiftTargetInfo targetInfo = null;
    /**
     * Compared with 8 in canShowHangup and with 1 for the audio button.
     */
    public int vType;

    public void setVType(int type) {
        vType = type;
    }

    /**
     * Bound to the looper of the thread that builds the view. The follow callbacks, the tip popup
     * and its 5000 ms dismiss therefore all run there.
     */
    public final Handler handler = new Handler(Looper.myLooper());

    /**
     * Wires every button to this single onClick. Follow, hang-up, big-position, receiver icon and
     * name start hidden, and setData reveals them later.
     */
    public UnionGiftTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_union_gift_top, this);
        //举报入口
        reportView = (LowMemImageView) findViewById(R.id.iv_report);
        receiverIcon = (LMCommonImageView) findViewById(R.id.union_recive_ico);
        receiverName = (LMTextView) findViewById(R.id.union_recive_name);
        followView = (LowMemImageView) findViewById(R.id.union_foloow_bt);
        receiverBtn = (LowMemImageView) findViewById(R.id.union_recive_name_btn);
        bigView = (LowMemImageView) findViewById(R.id.music_vcall_big_view);
        bigPositionView= (LowMemImageView) findViewById(R.id.iv_big_position);
        switchButton= (SwitchButton) findViewById(R.id.wb_select_all);
        switchButton.setOnChangeListener(this);
        bigPositionView.setOnClickListener(this);
        bigPositionView.setVisibility(GONE);
        receiverIcon.setOnClickListener(this);
        receiverName.setOnClickListener(this);
        bigView.setOnClickListener(this);
        receiverBtn.setOnClickListener(this);
        followView.setOnClickListener(this);
        followView.setVisibility(GONE);

        audioView = (LowMemImageView) findViewById(R.id.iv_audio);
        audioView.setOnClickListener(this);
        hangupView = (LowMemImageView) findViewById(R.id.iv_hangup);
        hangupView.setOnClickListener(this);
        hangupView.setVisibility(GONE);

        recyclerView= (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setVisibility(VISIBLE);
        String headerKey = AppConfig.keyHeaderName;
        String reportKey = StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The report button is visible only when this check returns 1 and hidden for any other
        // result.
        if (androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), reportKey) == 1) {
            reportView.setVisibility(VISIBLE);
        } else {
            reportView.setVisibility(GONE);
        }
        reportView.setOnClickListener(this);
        receiverIcon.setVisibility(GONE);
        receiverName.setVisibility(GONE);
    }

    /**
     * When true, setData skips the receiver name, follow lookup, mute and hang-up logic and hides
     * those buttons along with the report button.
     */
    public boolean garriTia = false;

    //大转盘礼物 不显示接收者
    public void setGarriTia(boolean turnplate) {
        garriTia = turnplate;
    }

    /**
     * Full opacity when the callback says muting is allowed for this user; 0.3 otherwise,
     * including when no callback is set. The icon stays clickable at either opacity.
     */
    private void setMuteAlphaState(String senderIsmId) {
        if (audioView == null) {
            return;
        }
        boolean enable = false;
        if (vcallCallback != null) {
            enable = vcallCallback.isMuteEnable(senderIsmId);
        }
        if (enable) {
            audioView.setAlpha(1f);
        } else {
            audioView.setAlpha(0.3f);
        }
    }

    /**
     * Besides detaching the children, it drops every pending handler task so no posted follow
     * update or popup step runs afterwards.
     */
    @Override
    public final void detachAllViewsFromParent() {

        super.detachAllViewsFromParent();
        handler.removeCallbacksAndMessages(null);
    }


    public void setOnModelClickListener(OnModelClickListener listener) {
        this.listener = listener;
    }
    /**
     * Remembers the last seat picked in the adapter, so a later setData can keep that seat
     * highlighted.
     */
    public String selectedUserId = "";


    public void setNineBeamCallback(BaseVcallControl.GiftVcallHostCallback callback) {
        vcallCallback = callback;
    }

    /**
     * Forwards the switch button's state to the listener. The adapter's click lock is handled
     * separately in onChange.
     */
    @Override
    public final void onSwitchBtnClick(boolean isOn) {
        if (listener != null) {
            listener.onSwitchBtnClick(isOn);
        }
    }

    /**
     * Report and receiver clicks go to the listener; mute, hang-up, big view and big position go
     * to the callback. Every branch does nothing when the target or the needed receiver is null.
     * The click is still tracked for analytics.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.union_recive_ico || id == R.id.union_recive_name || id == R.id.union_recive_name_btn) {
            if (listener != null) {
                listener.onReciverClick(targetInfo);
            }

        } else if (id == R.id.iv_report) {
            if (listener != null) {
                listener.onClickReprot(targetInfo);
            }

        } else if (id == R.id.union_foloow_bt) {
            // Captured so the async callbacks use the target that was current at click time, even
            // if setData swaps it before the reply.
            SendGiftTargetInfo finalTargetInfo = targetInfo;
            if (targetInfo != null) {
                FollowUtil.follow(finalTargetInfo.targetUid, true, new FollowCallback() {
                    @Override
                    public void onFollowCallBack(Object o, final boolean isFollow) {
                        // The button is hidden on success and on error alike. The follow event is
                        // posted only when the reply reports isFollow true, carrying the uid and
                        // the targetCountry field.
                        handler.post(new Runnable() {
                            public void run() {
                                followView.setVisibility(GONE);
                                if (isFollow) {
                                    EventBus.getDefault()
                                            .post(new IMStateMachine.FollowOtherNotication(isFollow, finalTargetInfo.targetUid, finalTargetInfo.targetCountry));
                                }
                            }
                        });
                    }

                    @Override
                    public void onErrorCallback(@Nullable Object result, boolean isFollow) {
                        handler.post(new Runnable() {
                            public void run() {
                                followView.setVisibility(GONE);
                            }
                        });
                    }
                });
            }
        } else if (id == R.id.iv_audio) {
            // The button stays disabled after this click, whether or not the toggle ran. Only the
            // adapter's sender-click listener enables it again.
            audioView.setEnabled(false);
            if (vcallCallback != null && targetInfo != null) {
                boolean enable = false;
                String userId = targetInfo.targetUid;
                enable = vcallCallback.isMuteEnable(userId);

                if (enable) {
                    boolean mute = vcallCallback.giftIsMute(targetInfo.targetUid);
                    // Passes the current mute state and redraws the icon with its inverse. For
                    // example, if giftIsMute returns true, the icon switches to the audio-on
                    // image.
                    vcallCallback.giftMuteOther(targetInfo.targetUid, mute);
                    updateAudioIcon(targetInfo.targetUid, !mute);
                }
            }
            // The host report code wins when both flags are true; the manager code is sent only
            // for a manager who is not the host.
            if (isHost) {
                ActionReporter.reportCode(161030);
            } else if (isManager) {
                ActionReporter.reportCode(161031);
            }
        } else if (id == R.id.iv_hangup) {
            // Asks the callback to remove the target's uid. The report codes follow the same
            // host-before-manager order as the mute branch.
            if (vcallCallback != null && targetInfo != null) {
                vcallCallback.giftQuitOther(targetInfo.targetUid);
            }
            if (isHost) {
                ActionReporter.reportCode(161032);
            } else if (isManager) {
                ActionReporter.reportCode(161033);
            }
        } else if (id == R.id.music_vcall_big_view) {
            if (vcallCallback != null && targetInfo != null) {
                vcallCallback.onClickSwitchBigView(targetInfo.targetUid);
            }
        }else if (id == R.id.iv_big_position) {
            if (vcallCallback != null && targetInfo != null) {
                vcallCallback.onClickBigPosition(targetInfo.targetUid);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 主动挂断
     */
    public final boolean canShowHangup() {
        // The host can always hang up. A manager can do so only when vType is 8, and then either
        // with no target or with a target that passes the tag, silent and private checks. Any
        // other role gets false.
        boolean canShow = false;
        if (isHost) {
            canShow = true;
        } else if (vType == 8
                && isManager) {
            if (targetInfo == null) {
                canShow = true;
            } else {
                String tag = targetInfo.targetTag;
                String userId = targetInfo.targetUid;

                // Example: tag "u1" with uid "u1" gives false; tag "u1" with uid "u2", not silent
                // and not private, gives true. A target whose isSilent or isPrivate is set is
                // never shown for a manager.
                if (TextUtils.isEmpty(tag) || !tag.equals(userId)) {
                    if (!targetInfo.isSilent && !targetInfo.isPrivate) {
                        canShow = true;
                    }
                }
            }

        }
        return canShow;
    }

    /**
     * Called from resume, from the adapter's sender click, and by outside code. Each call rebuilds
     * all button states and the filtered seat list from the callback's current answers.
     */
    public void setData(final SendGiftTargetInfo targetInfo) {
        this.targetInfo = targetInfo;

        // The adapter starts with no user list and clicks enabled. Its own id comes from the
        // listener's getHostID on every call.
        if (adapter == null) {
            Context context = getContext();
            String userId = listener.getHostID();
            adapter = new NineBeamGiftTopAdapter(context);
            adapter.userListBean=null;
            adapter.clickDisabled = false;
            adapter.myUserId = userId;
            recyclerView.setAdapter(adapter);
        } else {
            adapter.myUserId = listener.getHostID();
        }


        // With a null target, only the adapter setup runs, and every button keeps its previous
        // visibility.
        if (targetInfo == null) {
            return;
        }
        receiverIcon.loadImage(R.drawable.default_icon, targetInfo.targetAvatar);


        if (!garriTia) {
            if (targetInfo.targetCountry != null) {
                receiverName.setAppText(targetInfo.targetCountry);
                //加调查 如果不是好友显示 +关注
                AnchorFriendHelper helper = new AnchorFriendHelper();
                // The follow button appears only when the lookup returns an AnchorFriend with
                // account info and status other than 1. An error, or any other reply, leaves the
                // button as it was.
                helper.queryUserInfo(targetInfo.targetUid, new AnchorDialogQueryManager$UserInfoCallBack() {

                    @Override
                    public void error() {

                    }

                    @Override
                    public void success(final Object userInfo) {

                        if (userInfo != null && userInfo instanceof AnchorFriend) {
                            AnchorFriend accountInfo = (AnchorFriend) userInfo;
                            if (accountInfo.accountInfo != null) {
                                int status = accountInfo.status;
                                if (status == 1) {//好友状态
                                    followView.setVisibility(GONE);
                                } else {
                                    followView.setVisibility(VISIBLE);
                                }
                            }
                        }
                    }
                }, 0);
            }
            // The mute icon follows giftIsMute. The big-position button is shown only to the host,
            // and only when the callback allows it. Its image shows the unset drawable when the
            // target already holds the big position and the set drawable otherwise.
            if (vcallCallback != null) {
                boolean isMute = vcallCallback.giftIsMute(targetInfo.targetUid);
                updateAudioIcon(targetInfo.targetUid, isMute);
                if(isHost){
                    boolean isShowBeamHost = false;
                    if (vcallCallback != null) {
                        isShowBeamHost = vcallCallback.isShowBeamHost();
                    }
                    if(isShowBeamHost){
                        bigPositionView.setVisibility(VISIBLE);
                        bigPositionView.setImageResource(vcallCallback.giftIsBigPosition(targetInfo.targetUid)?R.drawable.gift_top_unset_big_positon
                                :R.drawable.gift_top_set_big_positon);
                    }else{
                        bigPositionView.setVisibility(GONE);
                    }

                }else{
                    bigPositionView.setVisibility(GONE);
                }

            }
            if (vcallCallback != null) {
                // The hang-up button is hidden while a game is running, even for a host.
                if (!vcallCallback.isGameStart() && canShowHangup()) {
                    hangupView.setVisibility(VISIBLE);
                } else {
                    hangupView.setVisibility(GONE);
                }
                boolean isShowSwitchBigView = vcallCallback.onShowSwitchBigView();
                if (isShowSwitchBigView && !isHost) {
                    bigView.setVisibility(VISIBLE);
                    // Posted to the handler so the tip is built after the current layout work. It
                    // returns early if the popup is already showing.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Context context = getContext();
                            if (context == null) {
                                return;
                            }
                            if (popupWindow != null && popupWindow.isShowing()) {
                                return;
                            }
                            CrashPrefs c = CrashPrefs.getInstance(getContext());
                            String key = CrashPrefs.guideShownKey;
                            int n = c.getInt(ZERO, key);
                            // The stored value is read and then set to 1 before the check. The tip
                            // therefore shows only while the read value equals ZERO, and its later
                            // pass will not show it again.
                            c.putInt(key, 1);
                            if (n == ZERO) {
                                //查看大图 dialog
                                LayoutInflater inflater = LayoutInflater.from(AppContext.application);
                                View view = inflater.inflate(R.layout.chat_gift_music_switch_group, null);
                                // Not focusable, but touchable outside, so taps still reach the
                                // screen behind the popup. The empty background drawable lets an
                                // outside touch close it.
                                popupWindow = new SafePopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                popupWindow.setTouchable(true);
                                popupWindow.setFocusable(false);
                                popupWindow.setOutsideTouchable(true);
                                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                                popupWindow.setAnimationStyle(R.style.game_popupwindow_anim_style);
                                //view真实宽高
                                if (view == null) {
                                    return;
                                }
                                view.setLayoutParams(new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                                view.measure(ZERO, ZERO);
                                bigView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (bigView != null) {
                                            int n = view.getMeasuredHeight();
                                            // showAsDropDown puts the popup's top-left at the
                                            // anchor's bottom-left plus the offsets. Example:
                                            // bigView 40x40 and popup 200x60 give i=110 and r=150.
                                            // The popup then sits 150 px left of the anchor and
                                            // ends 10 px above its top edge.
                                            int i = bigView.getMeasuredHeight() + n + 10;
                                            int p = view.getMeasuredWidth() / 2;
                                            int r = bigView.getMeasuredWidth() + p + 10;
                                            StringDecoder.decode(BagDialogCallback.resolvePairAfterJson("", "", BagDialogCallback.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                                            try {
                                                popupWindow.showAsDropDown(bigView, -r, -i);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                                // Closes the tip after 5000 ms. pause and detachAllViewsFromParent
                                // cancel this timer together with the rest of the handler's tasks.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissPopup();
                                    }
                                }, 5000);
                            }
                        }
                    });
                } else {
                    bigView.setVisibility(GONE);
                    dismissPopup();
                }
            } else {
                bigView.setVisibility(GONE);
                dismissPopup();
            }
            // The mute button uses the same rule as hang-up, but it is always hidden when vType is
            // 1.
            boolean canshow = canShowHangup();
            if (canshow && vType != 1) {
                audioView.setVisibility(VISIBLE);
            } else {
                audioView.setVisibility(GONE);
            }
        } else {
            // In turntable mode the report button is hidden as well, undoing the constructor's
            // visibility choice.
            bigView.setVisibility(GONE);
            followView.setVisibility(GONE);
            receiverBtn.setVisibility(GONE);
            audioView.setVisibility(GONE);
            hangupView.setVisibility(GONE);
            reportView.setVisibility(GONE);
        }
        if (adapter != null && vcallCallback != null && targetInfo != null) {
            int scrollPos = 0;
            // Both branches leave the adapter's selection equal to the target's uid.
            if (TextUtils.isEmpty(selectedUserId) || !TextUtils.equals(selectedUserId, targetInfo.targetUid)) {
                adapter.selectedUserId = targetInfo.targetUid;
            } else {
                adapter.selectedUserId = selectedUserId;
            }
            if (!TextUtils.isEmpty(selectedUserId) && TextUtils.equals(selectedUserId, targetInfo.targetUid)) {
                targetInfo.targetUid = selectedUserId;
            }
            // Replaced on every setData. A pick rewrites uid, nickname and the silent and private
            // flags of the shared target from the seat's host, then calls setData again.
            adapter.senderClickListener = new NineBeamGiftTopAdapter.onSenderClickListener() {
                @Override
                public void onSenderClick(VcallUserInfo host) {
                    // Guards against a target cleared between binding and click. The rest of the
                    // body reads this.targetInfo, not the value captured when the listener was
                    // built.
                    if (UnionGiftTopView.this.targetInfo == null) {
                        return;
                    }
                    ActionReporter.reportCode(5008);
                    adapter.notifyDataSetChanged();
                    if (listener != null) {
                        listener.onSenderClick(host);
                    }
                    selectedUserId = host.userId;
                    SendGiftTargetInfo currentInfo = UnionGiftTopView.this.targetInfo;
                    currentInfo.targetUid = host.userId;
                    currentInfo.targetCountry = host.nickname;
                    currentInfo.isSilent = host.selected;
                    currentInfo.isPrivate = host.verified;
                    // No endless recursion here: the re-entered setData calls
                    // listener.onSenderClick, not this adapter listener, while it scrolls to the
                    // picked seat.
                    setData(currentInfo);
                    if(audioView!=null) {
                        audioView.setEnabled(true);
                    }
                }
            };
            if(vcallCallback!= null && vcallCallback.getUserList()!= null) {
                BaseVcallControl.GiftVcallHostCallback.UserListBean userListBean = vcallCallback.getUserList();
                List<VcallSessionState> list = new ArrayList<>();
                if(userListBean != null) {
                    // Audience mode skips null, disabled and host-less entries and the signed-in
                    // user. It holds back the one marked isLoading; if several are marked, the
                    // last one found is kept.
                    if (userListBean.topType
                            == BaseVcallControl.GiftVcallHostCallback.UserListBean.UserGiftTopType.GIFTTOP_NINEBEAM_AUDIENCE) {
                        VcallSessionState pinnedUser = null;
                        List<VcallSessionState> userList = userListBean.userList;
                        for (int i = 0; i < userList.size(); i++) {
                            VcallSessionState userInfo = userList.get(i);
                            if (userInfo == null || !userInfo.isEnabled) {
                                continue;
                            }
                            if (userInfo.host == null
                                    || TextUtils.equals(userInfo.host.userId, AccountManager2.instance.getUserId())) {
                                continue;
                            }
                            if (userInfo.isLoading) {
                                pinnedUser = userInfo;
                                continue;
                            }
                            list.add(userInfo);
                        }
                        // the flagged user always goes first, even when none was found
                        list.add(0, pinnedUser);
                    } else if (userListBean.topType
                            == BaseVcallControl.GiftVcallHostCallback.UserListBean.UserGiftTopType.GIFTTOP_NINEBEAM_HOST) {
                        // Host mode uses the same filters as audience mode but pins no entry. The
                        // list keeps the callback's order.
                        for (int i = 0; i < userListBean.userList.size(); i++) {
                            if(userListBean.userList.get(i) != null && userListBean.userList.get(i).isEnabled && userListBean.userList.get(i).host != null && !TextUtils.equals(userListBean.userList.get(i).host.userId, AccountManager2.instance.getUserId())) {
                                list.add(userListBean.userList.get(i));
                            }
                        }
                    } else {
                        // Any other type filters only host-less entries and the signed-in user. It
                        // does not skip null entries or check isEnabled.
                        List<VcallSessionState> userList = userListBean.userList;
                        for (int i = 0; i < userList.size(); i++) {
                            if(userList.get(i).host != null && !TextUtils.equals(userList.get(i).host.userId, AccountManager2.instance.getUserId())) {
                                list.add(userList.get(i));
                            }
                        }
                    }
                }
                // Writes the filtered list back into the bean the callback returned, then hands
                // that bean to the adapter.
                userListBean.setmUserList(list);
                adapter.setUserListBean(userListBean);
                if(this.targetInfo==null){
                    return;
                }
                // Finds the target's index in the filtered list and reports that seat to the
                // listener. Null and host-less entries are skipped. Scroll stays at 0 when the
                // target is not found.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null && list.get(i).host != null && TextUtils.equals(this.targetInfo.targetUid, list.get(i).host.userId)) {
                        scrollPos = i;
                        if (listener != null) {
                            listener.onSenderClick(list.get(i).host);
                        }
                        break;
                    }
                }
            }
            layoutManager.scrollToPosition(scrollPos);
        }
    }

    /**
     * The userId only feeds the opacity check. The icon image depends solely on isMute, with true
     * showing the audio-off drawable.
     */
    public final void updateAudioIcon(String userId, boolean isMute) {
        if (audioView == null) {
            return;
        }
        if (isMute) {
            audioView.setImageResource(R.drawable.gift_top_audio_off);
        } else {
            audioView.setImageResource(R.drawable.gift_top_audio_on);
        }
        setMuteAlphaState(userId);
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    /** The gift panel shows again: the receiver row and the seat list are redrawn for the current target. */
    public final void resume() {
        if (targetInfo != null && listener != null) {
            setData(targetInfo);
        }
    }

    /** The gift panel goes away: the tip popup closes and its pending timers stop. */
    public final void pause() {
        // Clears every handler task, so a tip still waiting to be built is dropped as well.
        handler.removeCallbacksAndMessages(null);
        dismissPopup();
    }

    public final void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Cleared only after a dismiss. A popup that exists but is not showing keeps its
            // reference.
            popupWindow = null;
        }
    }

    /**
     * Closes the tip popup, if one is showing, when the view leaves the window. Unlike pause, it
     * does not clear the handler.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dismissPopup();
    }

    /**
     * The switch locks or unlocks seat clicks in the adapter and redraws it. It needs an adapter,
     * so setData must have run first.
     */
    @Override
    public final void onChange(boolean isOpen) {
        adapter.clickDisabled=isOpen;
        adapter.notifyDataSetChanged();
    }


    /**
     * Implemented by the panel host. getHostID is called on every setData, and onSenderClick fires
     * both on a seat pick and when setData locates the target in the list.
     */
    public interface OnModelClickListener {
        void onSenderClick(VcallUserInfo host);

        void onReciverClick(SendGiftTargetInfo targetInfo);

        String getHostID();

        void onClickReprot(SendGiftTargetInfo targetInfo);

        void onSwitchBtnClick(boolean isOn);
    }
}
