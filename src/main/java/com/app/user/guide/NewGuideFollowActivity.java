/*
 * Shows new users a three-column grid of recommended accounts to follow, with an optional invite
 * code, and then sends them to the main screen. onCreate records per user that the guide was shown
 * and wires the adapter's SelectListener to the shared selectedFriends list. It then requests
 * recommendations through RecommendListCallback and starts a RecommendPreloadTask. The bottom
 * button either follows the selected accounts via followSelected or submits the invite code, both
 * with FollowResultCallback. uiHandler handles message 10 (a recommendation list) and 11 (a follow
 * result); on a successful 11 it reports each selection, broadcasts followIds and leaves for the
 * main screen.
 */
package com.app.user.guide;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.StringAppender;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.common.run.BackgroundTasks;
import com.app.crash.CrashPrefs;
import com.app.kinfoc.base.StatReporter;
import com.app.letter.view.chat.LetterMenuManager;
import com.app.live.uicommon.StringDecoder;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.LiveDataHolder;
import com.app.live.uicommon.R;
import strings.StringCombiner;
import com.app.report.LoginRegisterNewReportUtils;
import com.app.report.LoginRegisterReportHelper;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountRequests;
import com.app.user.account.AnchorFriend;
import com.app.user.account.BasicUserInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.app.user.NetworkToast;
import com.app.util.KeyboardUtil;
import com.app.util.ActionReporter;
import com.app.util.MainThreads;
import com.app.util.base.DualTracerImpl;
import com.app.util.immersive.ImmersionStatusUtils;
import com.component.view.edittext.LMEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;
import app.AppGlobals;
import app.dynamic.request.LiveHttpMessage;
import base.helper.text.builder.StringBuilders;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NewGuideFollowActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Passed to the adapter as its source in onCreate.
     */
    public static final String entry = StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    public RecyclerView recyclerView;
    public TextView changeButton;
    public TextView bottomButton;
    public LMEditText inviteCodeInput;
    public View closeButton;
    public NewGuideFollowAdapter adapter;
    /**
     * Accounts currently picked in the grid. The adapter's listener changes it, a new list or a
     * page change clears it, and followSelected and message 11 read it. It is touched from
     * onClick, the listener and uiHandler, which runs on the main looper.
     */
    public final ArrayList<AnchorFriend> selectedFriends = new ArrayList<>();
    /**
     * Null until followSelected first runs, which creates it once and keeps it.
     */
    public ActionReporter recommendHelper = null;
    /**
     * Read from the CURSOR extra, default 1; tracking sends 1 when it is 1 and 3 for any other
     * value.
     */
    public int entryType;
    /**
     * Read from the CONCURRENCY_MODE extra, default 1, and sent unchanged with each tracking
     * event.
     */
    public int entryFrom;

    /**
     * Intent extra key for entryType; CONCURRENCY_MODE below carries entryFrom.
     */
    public static final String CURSOR = StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    public static final String CONCURRENCY_MODE = StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

    public ManagedDialog securityUtil;

    /**
     * Opens the guide with entryType 1 and entryFrom 1, the same values onCreate falls back to
     * when the extras are missing.
     */
    public static void launch(Activity context) {
        launch(context, 1, 1);
    }

    /** Opens the page with its entry type (CURSOR) and where it was opened from (CONCURRENCY_MODE), the two extras onCreate reads. */
    public static void launch(Activity context, int entryType, int entryFrom) {
        // A null, finishing or destroyed activity cannot start another, so the call is dropped
        // without any signal to the caller.
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        try {
            Intent intent = BaseActivity.createIntent(context, NewGuideFollowActivity.class, (byte) 0);
            intent.putExtra(CURSOR, entryType);
            intent.putExtra(CONCURRENCY_MODE, entryFrom);
            context.startActivity(intent);
        } catch (AndroidRuntimeException e) {
            // A failed startActivity is only logged; the caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * Enabled when at least one account is selected or the invite code field has text, matching
     * the two actions the bottom button can take. For example, no selection but a typed code still
     * enables it.
     */
    public static void refreshBottomButton(NewGuideFollowActivity activity) {
        activity.bottomButton.setEnabled((activity.selectedFriends != null && !activity.selectedFriends.isEmpty()) || !TextUtils.isEmpty(activity.inviteCodeInput.getText()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newuser_guide);
        ImmersionStatusUtils.setStatusBarColorAutoLight(-1, this);
        ((LinkedList) LetterMenuManager.getStackInstance().items).add(new WeakReference(this));
        this.entryType = getIntent().getIntExtra(CURSOR, 1);
        this.entryFrom = getIntent().getIntExtra(CONCURRENCY_MODE, 1);
        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
        AccountManager2 manager = AccountManager2.instance;
        // Remember per user that the follow guide was shown
        prefs.putBoolean(AnchorSubJsonUtils.newUserKeyBuilder(prefs, manager.getUid()).append(CrashPrefs.GUIDE_FOLLOW_KEY).toString(), true);

        // The listener is the only path by which adapter taps change selectedFriends, and every
        // change re-evaluates the bottom button. Null accounts are ignored, so add() never puts a
        // null into the list.
        final NewGuideFollowAdapter.SelectListener listener = new NewGuideFollowAdapter.SelectListener() {
            // The adapter adds the friends it shows as followed (status 1) and removes the others.
            @Override
            public void add(AnchorFriend anchorFriend) {
                if (anchorFriend == null) return;
                selectedFriends.add(anchorFriend);
                refreshBottomButton(NewGuideFollowActivity.this);
            }

            @Override
            public void remove(AnchorFriend anchorFriend) {
                if (anchorFriend == null) return;
                selectedFriends.remove(anchorFriend);
                refreshBottomButton(NewGuideFollowActivity.this);
            }

            @Override
            public void close() {
                // Lets the adapter end the page directly, without the main-screen navigation used
                // by the close button and a successful follow.
                finish();
            }

            @Override
            public void clear() {
                selectedFriends.clear();
                refreshBottomButton(NewGuideFollowActivity.this);
            }
        };
        adapter = new NewGuideFollowAdapter();
        // Starts with an empty list, one page and page 0, so the grid binds nothing until message
        // 10 supplies real data.
        adapter.items = new ArrayList<>();
        adapter.tracker = null;
        adapter.selectListener = listener;
        adapter.pageSize = 1;
        adapter.page = 0;

        recyclerView = (RecyclerView) findViewById(R.id.new_guide_recyclerview);
        changeButton = (TextView) findViewById(R.id.new_user_recommend_change_tv);
        bottomButton = (TextView) findViewById(R.id.new_user_recommend_bottom_tv);
        closeButton = findViewById(R.id.new_user_recommend_close_iv);
        inviteCodeInput = (LMEditText) findViewById(R.id.new_user_invate_code);
        // Three columns; message 10 counts pages of 9 items, which is three full rows of this
        // grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new RecommendFollowItemOffsetDecoration());
        recyclerView.setAdapter(adapter);
        adapter.tracker = recommendHelper;
        adapter.source = entry;
        // The root view shares onClick, so tapping outside the input only hides the keyboard.
        findViewById(R.id.parent_view).setOnClickListener(this);
        changeButton.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        inviteCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Typing or clearing an invite code can enable or disable the bottom button
                // regardless of the selection.
                refreshBottomButton(NewGuideFollowActivity.this);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });

        showLoading();
        UserGuidePrefs.getInstance();
        // Requests the recommendation list; RecommendListCallback holds this activity for the
        // response.
        SessionManager$BaseSessionHttpMsg2 msg = new AnchorLevelHttpMsg2(true, 5);
        msg.setCallback(new RecommendListCallback(this));
        msg.addSignature();
        msg.build();
        HttpClient.getInstance().execute(msg);

        Handler mainHandler = MainThreads.mainHandler;
        // Runs RecommendPreloadTask off the main thread alongside the request above.
        BackgroundTasks.executeTask(new RecommendPreloadTask(this));

        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecoder.decode("", ""));
        // Tracking event for the page being shown, with the entry type collapsed to 1 or 3 and
        // entryFrom sent as-is.
        tracer.addParam(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), this.entryType == 1 ? 1 : 3);
        tracer.addParam(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), this.entryFrom);
        com.vk.sdk.api.model.b.n("", "", StringDecoder.decode("", ""), tracer, 1);
        tracer.addParam(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), 0);
        tracer.send();
        // The same source preparation and state refresh run again from the change and close
        // clicks.
        StatReporter.prepareSource(manager.getAccount().loginType.value);
        CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).refreshState();
    }

    /**
     * Runs on the main looper, so work done here on selectedFriends and the adapter stays on the
     * UI thread. Messages that arrive once the page is finishing or destroyed are dropped.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message == null || isFinishing() || isDestroyed()) return;
            switch (message.what) {
                case 10:
                    // Success needs arg1 == 1 and a List in obj. Anything else shows the
                    // network-unstable toast and leaves the current grid as it was.
                    if (message.arg1 == 1 && message.obj instanceof List) {
                        List list = (List) message.obj;
                        // An empty list keeps the old items and selection; only the button state
                        // is refreshed.
                        if (list.size() > 0) {
                            // The old selection belongs to the previous list, so it is dropped
                            // before the adapter switches data.
                            selectedFriends.clear();
                            NewGuideFollowAdapter activity = adapter;
                            if (!list.isEmpty()) {
                                activity.items = list;
                                activity.page = 0;
                                // Number of 9-item pages rounded up: 20 items gives 2 + 1 = 3
                                // pages, 18 gives exactly 2, and 5 gives 0 + 1 = 1.
                                activity.pageSize = (list.size() / 9) + (list.size() % 9 != 0 ? 1 : 0);
                                activity.reportExposure(list, true);
                                activity.notifyDataSetChanged();
                            }
                        }
                        refreshBottomButton(NewGuideFollowActivity.this);
                        return;
                    }
                    NetworkToast.showNetworkUnstable(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                    return;
                case 11:
                    // Ends the loading shown by followSelected or the invite-code click, whether
                    // or not the follow succeeded.
                    dismissLoading();
                    if (message.arg1 != 1) {
                        NetworkToast.showNetworkUnstable(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                        return;
                    }
                    showToast(R.string.follow_select);
                    ArrayList<AnchorFriend> friends = selectedFriends;
                    // Sends one tracking event per selected account, with its uid, friend type,
                    // joined tags, and 1 if its accountInfo is marked followed, else 2.
                    if (friends != null && !friends.isEmpty()) {
                        for (int i = 0; i < friends.size(); i++) {
                            AnchorFriend friend = friends.get(i);
                            if (friend != null) {
                                List tags = friend.tags;
                                String tagText;
                                if (tags != null) {
                                    StringBuilder sb = new StringBuilder();
                                    for (int j = 0; j < tags.size(); j++) {
                                        sb.append((String) tags.get(j));
                                        // The separator goes only between tags: three tags give
                                        // tag, separator, tag, separator, tag, and a single tag
                                        // gives no separator.
                                        if (j != tags.size() - 1) {
                                            StringAppender.append("", "", StringDecoder.decode("", ""), sb);
                                        }
                                    }
                                    tagText = sb.toString();
                                } else {
                                    tagText = "";
                                }
                                int id = entryType == 1 ? 1 : 3;
                                AccountInfo info = friend.accountInfo;
                                String uid = info.uid;
                                int type = friend.friendType;
                                int uid2 = info.isFollowed ? 1 : 2;

                                DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecoder.decode("", ""));
                                com.vk.sdk.api.model.b.n("", "", StringDecoder.decode("", ""), tracer, id);
                                String key = StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                com.vk.sdk.api.model.b.B("", "", com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, key, "", ""), tracer, uid);
                                com.vk.sdk.api.model.b.n("", "", StringDecoder.decode("", ""), tracer, type);
                                com.vk.sdk.api.model.b.B("", "", StringDecoder.decode("", ""), tracer, tagText);
                                tracer.addParam(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), uid2);
                                tracer.send();
                            }
                        }
                    }

                    // Records each selected uid through AccountHelper, but only while logged in
                    // and only for a non-empty uid.
                    ArrayList<AnchorFriend> list2 = selectedFriends;
                    if (list2 != null && !list2.isEmpty()) {
                        for (AnchorFriend friend : list2) {
                            if (friend == null) break;
                            BasicUserInfo basicUserInfo = friend.accountInfo;
                            if (basicUserInfo == null) break;
                            String uid3 = basicUserInfo.uid;
                            AccountManager2 manager = AccountManager2.instance;
                            if (manager.isLogin() && !TextUtils.isEmpty(uid3)) {
                                AccountHelper.sendReportRecord(2, 9, uid3, manager.getUid(), -1);
                            }
                        }
                    }

                    // followIds is set only by followSelected, so an invite-code submission alone
                    // never sets it.
                    if (!TextUtils.isEmpty(followIds)) {
                        EventBus bus = EventBus.getDefault();
                        String ids = followIds;
                        // Subscribers on the default EventBus receive the joined uid string in the
                        // holder's value.
                        LiveDataHolder event = new LiveDataHolder(0);
                        event.value = ids;
                        bus.post(event);
                    }

                    // A successful follow always ends on the main screen; a failure stays on this
                    // page after the toast.
                    AppGlobals.commonInfo.toMain(NewGuideFollowActivity.this, 1, true);
                    return;
            }
        }
    };

    /**
     * Joined uids of the last batch follow, written by followSelected and read by message 11.
     */
    public String followIds;

    /**
     * Joins the selected uids with a separator between entries, stores the result in followIds and
     * sends one batch follow request whose result goes to FollowResultCallback. With no selection
     * the joined string is empty, and the method returns before any loading, request or tracking.
     * Example: uids a and b give a, separator, b.
     */
    public final void followSelected() {
        String value = "";
        for (int i = 0; i < selectedFriends.size(); i++) {
            value = android.support.v4.media.a_2.u(value).append(selectedFriends.get(i).accountInfo.uid).toString();
            if (i != selectedFriends.size() - 1) {
                StringBuilder sb = android.support.v4.media.a_2.u(value);
                value = StringBuilders.appendToString("", "", StringDecoder.decode("", ""), sb);
            }
        }
        if (TextUtils.isEmpty(value)) return;
        followIds = value;

        showLoading();
        AccountRequests.followBatch(String.valueOf(10001), new FollowResultCallback(this), value);

        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecoder.decode("", ""));
        tracer.addParam(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), this.entryType != 1 ? 3 : 1);
        tracer.addParam(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), this.entryFrom);
        com.vk.sdk.api.model.b.n("", "", StringDecoder.decode("", ""), tracer, 2);
        tracer.addParam(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), 3);
        tracer.send();

        if (recommendHelper == null) {
            recommendHelper = new ActionReporter();
        }
        if (selectedFriends != null && selectedFriends.size() > 0) {
            // Reports the followed accounts through the adapter with false, where message 10 and
            // the change button pass true.
            adapter.reportExposure(selectedFriends, false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops pending list and follow messages so none are handled after destruction.
        this.uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (adapter != null) {
            // Rebinds every item after a configuration change that this activity receives instead
            // of being recreated.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Runs for every click, including the root view, whose click does nothing else.
        KeyboardUtil.hideKeyboardForActivity(this);
        int id = view.getId();
        if (id == R.id.new_user_recommend_bottom_tv) {
            LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_RECOMMEND_FOLLOW, LoginRegisterNewReportUtils.ButtonName.JUMP_HOME, null);
            // With no invite code, the bottom button follows the selection. With a code, it
            // submits only the code and the selected accounts are not followed.
            if (TextUtils.isEmpty(inviteCodeInput.getText())) {
                followSelected();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            showLoading();

            String code = String.valueOf(inviteCodeInput.getText());
            FollowResultCallback callback = new FollowResultCallback(this);
            // Request type 29 carries the invite code as targetUid; its response goes to the same
            // kind of FollowResultCallback as a batch follow.
            LiveHttpMessage autoMessage = new LiveHttpMessage(false, 29);

            autoMessage.targetUid = code;
            autoMessage.setCallback(callback);

            HttpClient.getInstance().execute(autoMessage);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int id2 = R.id.new_user_recommend_change_tv;
        if (id == id2) {
            if (adapter != null) {
                // Moves to the next page and clears the selection through the listener, which also
                // refreshes the button. No request is sent; the existing items are reused.
                adapter.page++;
                NewGuideFollowAdapter.SelectListener activity = adapter.selectListener;
                if (activity != null) {
                    activity.clear();
                }
                adapter.reportExposure(adapter.items, true);
                adapter.notifyDataSetChanged();
            }
            StatReporter.prepareSource(AccountManager2.instance.getAccount().loginType.value);
            CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).refreshState();

            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecoder.decode("", ""));
            tracer.addParam(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), this.entryType != 1 ? 3 : 1);
            tracer.addParam(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), this.entryFrom);
            com.vk.sdk.api.model.b.n("", "", StringDecoder.decode("", ""), tracer, 2);
            tracer.addParam(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), 2);
            tracer.send();

            LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_RECOMMEND_FOLLOW, LoginRegisterNewReportUtils.ButtonName.CHANGE_RECOMMEND, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int id3 = R.id.new_user_recommend_close_iv;
        if (id == id3) {
            // Close sends its tracking event and goes straight to the main screen without
            // following anyone.
            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecoder.decode("", ""));
            tracer.addParam(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), this.entryType == 1 ? 1 : 3);
            tracer.addParam(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), this.entryFrom);
            com.vk.sdk.api.model.b.n("", "", StringDecoder.decode("", ""), tracer, 2);
            tracer.addParam(StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")), 1);
            tracer.send();
            StatReporter.prepareSource(AccountManager2.instance.getAccount().loginType.value);
            CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).refreshState();

            LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_RECOMMEND_FOLLOW, LoginRegisterNewReportUtils.ButtonName.TURN_OFF_RECOMMEND, null);
            AppGlobals.commonInfo.toMain(this, 1, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Clicks on any other view, the root view included, only hide the keyboard and are
        // tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Back is ignored, so the page is left only through close, a successful follow, or the
     * adapter's close().
     */
    @Override
    public final void onBackPressed() {
    }
}
