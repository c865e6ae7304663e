/*
 * Runs the inbox screen, with its rows backed by the columns of the shared MsgPresenter singleton.
 * onCreate builds the title bar and the list, installs this activity as the presenter's
 * majorRefreshListener and starts the presenter's loads. The presenter's refresh callbacks become
 * messages to a handler, which updates adapter rows on the thread that owns it. Once the presenter
 * reports data, messages and buddies all found, the handler swaps the loading view for the list or
 * an empty view. onJumpTo opens chat or list screens with request codes 4097, 4098 and 4100, and
 * onActivityResult feeds their results back into the presenter.
 */
package com.cmcm.letter.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.app.crash.CrashPrefs;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.letter.Presenter.MsgPresenter;
import com.cmcm.letter.Presenter.util.BeanUtil;
import com.cmcm.letter.data.DataController;
import com.cmcm.letter.util.LetterDispatcher;
import com.cmcm.letter.view.BO.BaseMsgBO;
import com.cmcm.letter.view.adapter.MsgAdapter;
import com.app.letter.view.chat.LetterChatAct;
import com.app.letter.view.chat.LetterChatInfo;
import com.cmcm.letter.view.ui.DividerItemDecoration;
import com.cmcm.letter.view.ui.WrapContentLinearLayoutManager;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.login.view.ui.ActCustomTitleLayout;

import java.lang.ref.WeakReference;

public class MajorMsgActivity extends BaseActivity implements MsgPresenter.OnMajorRefreshListener, MsgAdapter.OnMessageClickListener {
    /**
     * Read from the "key_from" extra and defaults to 0. A non-zero value is reported once in
     * onCreate.
     */
    private int from; // 标识页面来源

    private static final String logTag = MajorMsgActivity.class.getCanonicalName();
    private ActCustomTitleLayout titleLayout = null;
    private RecyclerView msgList = null;
    ViewGroup footer = null;
    ViewGroup msgLayout = null;
    ViewGroup extraLayout = null;
    ViewGroup loadingLayout = null;
    /**
     * Inflated at most once, when the columns turn out empty.
     */
    ViewStub emptyStub = null;
    Dialog dialog = null;

    private LinearLayoutManager layoutManager = null;
    private MsgAdapter msgAdapter = null;

    /**
     * Created when the activity is constructed, so it binds to that thread's looper and handles
     * the refresh messages there.
     */
    MajorMsgHandler handler = new MajorMsgHandler(this);
    /**
     * Set by the scroll listener when the footer is shown and cleared by message 4, so the footer
     * toggles only once in each direction.
     */
    boolean footerShown;

    /**
     * Set to true in the delayed runnable once the loading view is dismissed. Being volatile, the
     * change is visible to reads from other threads.
     */
    volatile boolean dataLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_msg);
        this.from = getIntent().getIntExtra("key_from", 0);

        // A report goes out only when the source extra was present and non-zero.
        if (this.from != 0) {
            (new BaseTracerImpl("kewl_pmessage_list")).put("kid",""+this.from).report();
        }
       

        msgLayout = (ViewGroup) this.findViewById(R.id.layout_msg);
        emptyStub = (ViewStub) this.findViewById(R.id.stub_no_message);

        titleLayout = (ActCustomTitleLayout) this.findViewById(R.id.layout_title);
        titleLayout.showLeft().showMiddle().showRight().setTitleText(this.getString(R.string.inbox));
        titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked() {
            @Override
            public void onLeftClicked() {
                finish();
            }

            @Override
            public void onMiddleClicked() {

            }

            @Override
            public void onRightClicked() {

            }

            @Override
            public void onMarginClicked() {

            }
        });

        // Kept in a field because the scroll listener queries it for visible positions.
        this.layoutManager = new WrapContentLinearLayoutManager();

        msgList = (RecyclerView) findViewById(R.id.list_msg);
        msgList.setLayoutManager(this.layoutManager);
        msgList.addItemDecoration(new DividerItemDecoration(this));

        this.footer = (ViewGroup) this.findViewById(R.id.include_footer);

        // Hidden at first. The scroll listener shows it, and message 4 hides it again.
        footer.setVisibility(View.GONE);

        this.loadingLayout = (ViewGroup) this.findViewById(R.id.layout_loading);

        // The adapter reads the presenter's columns collection directly and sends clicks back to
        // this activity.
        msgAdapter = new MsgAdapter(this, MsgPresenter.getInstance().columns, MsgAdapter.PAGE_TYPE.MAJOR, this);
        msgList.setAdapter(msgAdapter);

        msgList.a(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLayoutManager = layoutManager;
                if (!footerShown) {
                    int lastVisiblePosition = mLayoutManager
                            .findLastCompletelyVisibleItemPosition();
                    // Shows the footer once the item after the last fully visible one is laid
                    // out and reaches below the list, meaning there is more content than fits.
                    // footerShown keeps this to one time until message 4 hides it.
                    if ((lastVisiblePosition + 1 < mLayoutManager.getItemCount())
                            && mLayoutManager.findViewByPosition(lastVisiblePosition + 1) != null
                            && mLayoutManager.findViewByPosition(
                            lastVisiblePosition + 1).getBottom() > recyclerView.getHeight()) {
                        footerShown = true;
                        // Shifts the message layout up by 40 dp to make room for the footer.
                        // Message 4 scrolls it back to 0.
                        msgLayout.scrollTo(0, DimenUtils.dpToPx(40.0F));
                        footer.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // The singleton presenter is reinitialized and reset before this activity becomes its
        // listener. It is then asked for columns, messages and buddies, the last two called with
        // 0, and told to sync.
        MsgPresenter.getInstance().initData();
        MsgPresenter.getInstance().resetState();
        MsgPresenter.getInstance().majorRefreshListener = this;
        MsgPresenter.getInstance().loadColumns();
        MsgPresenter.getInstance().loadMessages(0);
        MsgPresenter.getInstance().loadBuddies(0);
        MsgPresenter.getInstance().syncData();
        // onDestroy unregisters the presenter from the dispatcher again.
        LetterDispatcher.getInstance().register(MsgPresenter.getInstance());
        // The observer's onChanged is empty. It is unregistered in onDestroy.
        msgAdapter.registerAdapterDataObserver(adapterObserver);

        // onDestroy removes the presenter from DataController's listeners.
        DataController.getInstance().loadData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the foreground, not only after creation.
        MsgPresenter.getInstance().resume();
        MsgPresenter.getInstance().refreshData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter outlives this activity, so clearing the listener keeps later callbacks
        // from posting to a destroyed screen.
        MsgPresenter.getInstance().majorRefreshListener = null;
        MsgPresenter msgPresenter = MsgPresenter.getInstance();
        DataController.getInstance().removeListener(msgPresenter);
        LetterDispatcher.getInstance().unregister(MsgPresenter.getInstance());
        this.msgAdapter.unregisterAdapterDataObserver(adapterObserver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Each request code matches one started in onJumpTo.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 4097 comes from the system chat opened in the TO_SYS case, and 4098 from a
                // followed chat.
                case 4097:
                    if (data != null) {
                        LetterChatInfo lastMsgInfo = data
                                .getParcelableExtra("letter_chat_last_msg");
                        MsgPresenter.getInstance().updateSysLastMsg(lastMsgInfo);
                    }
                    break;
                case 4098:
                    if (data != null) {
                        LetterChatInfo lastMsgInfo = data
                                .getParcelableExtra("letter_chat_last_msg");
                        MsgPresenter.getInstance().updateFollowLastMsg(lastMsgInfo);
                    }
                    break;
                // 4100 is returned by MinorMsgActivity. The intent carries nothing that is used
                // here.
                case 4100:
                    // 未关注页面返回后刷新未关注数据
                    MsgPresenter.getInstance().refreshNotFollowed();
                    break;
            }
        }
    }

    /**
     * Because the class is static and holds the activity only through a weak reference, queued
     * messages do not keep a finished activity reachable. Messages that arrive after the activity
     * has been collected are dropped.
     */
    private static final class MajorMsgHandler extends Handler {
        private WeakReference<MajorMsgActivity> activityRef = null;

        public MajorMsgHandler(MajorMsgActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (activityRef != null) {
                final MajorMsgActivity activity = this.activityRef.get();
                if (activity != null) {
                    switch (msg.what) {
                        // Message 0 comes from onRefreshAll, 1 from onRefreshFollow, 2 from
                        // onRefreshNotFollow, 3 from onItemUpdated and 4 from onHideFooter.
                        case 0: // 刷新全部
                            activity.msgAdapter.notifyDataSetChanged();
                            break;
                        case 1:
                            // The row is chosen from the columns as they are when the message is
                            // handled, not when it was posted.
                            if (MsgPresenter.getInstance().columns
                                    .contains("0")) {
                                // 存在未关注入口时刷新第二行
                                activity.msgAdapter.c(1);
                            } else {
                                // 否则刷新第一行
                                activity.msgAdapter.c(0);
                            }
                            break;
                        case 2:
                            if (MsgPresenter.getInstance().columns
                                    .contains("0")) {
                                // 存在未关注入口时刷新第一行
                                activity.msgAdapter.c(0);
                            }
                            break;
                        case 3:
                            // arg1 carries the position passed to onItemUpdated.
                            int position = msg.arg1;
                            activity.msgAdapter.e(position);

                            break;
                        case 4: // 隐藏底部栏
                            if (activity.footerShown) {
                                activity.footerShown = false;
                                activity.msgLayout.scrollTo(0, 0);
                                activity.footer.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                    // Checked after every message, including unknown ones. The first message
                    // handled after all three presenter flags are true dismisses the loading view,
                    // and later ones post the same visibility steps again.
                    if (MsgPresenter.getInstance().dataFound && MsgPresenter.getInstance().msgFound
                            && MsgPresenter.getInstance().buddyFound) {
                        // The view change runs 50 ms after the message rather than at once.
                        activity.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.loadingLayout.setVisibility(View.GONE);
                                if (MsgPresenter.getInstance().columns.size() == 0) {
                                    // An inflated ViewStub no longer has a parent, so this check
                                    // makes the empty view inflate only once.
                                    if (activity.emptyStub.getParent() != null) {
                                        activity.emptyStub.inflate();
                                    }
                                } else {
                                    activity.msgLayout.setVisibility(View.VISIBLE);
                                    activity.titleLayout.setVisibility(View.VISIBLE);
                                }
                                // Set on every run of this runnable, whichever view was shown.
                                activity.dataLoaded = true;
                            }
                        }, 50);
                    }
                }
            }
        }
    }

    @Override
    public final void onRefreshAll() {
        // Any pending message of the same kind is dropped first, so a burst of refresh calls
        // collapses into one pending message.
        this.handler.removeMessages(0);
        Message msg = Message.obtain(this.handler, 0);
        msg.sendToTarget();
    }

    @Override
    public final void onRefreshFollow() {
        this.handler.removeMessages(1);
        Message msg = Message.obtain(this.handler, 1);
        msg.sendToTarget();
    }

    @Override
    public final void onRefreshNotFollow() {
        this.handler.removeMessages(2);
        Message msg = Message.obtain(this.handler, 2);
        msg.sendToTarget();
    }

    @Override
    public final void onItemUpdated(int position) {
        // Removing the pending message means that with several quick updates only the latest
        // position reaches the handler.
        this.handler.removeMessages(3);
        Message msg = Message.obtain(this.handler, 3, position, 0);
        msg.sendToTarget();
    }

    @Override
    public final void onHideFooter() {
        this.handler.removeMessages(4);
        Message msg = Message.obtain(this.handler, 4);
        msg.sendToTarget();
    }

    @Override
    public final void onMessageClick(View view, int data) {
        // The clicked view is made unclickable before the presenter handles the click, so repeat
        // taps on that view are ignored.
        view.setClickable(false);
        MsgPresenter.getInstance().handleClick(data);
    }

    @Override
    public final void onJumpTo(MsgAdapter.JUMP_TO jt, int data) {

        switch (jt) {
            // The system row is found by key "1". Its unread count is cleared and its row updated
            // before the chat opens with request code 4097.
            case TO_SYS: {
                // 打开系统消息会话
                BaseMsgBO msgBO = MsgPresenter.getInstance().columns.getByKey("1");
                if (msgBO != null) {
                    if (msgBO.getUnreadCount() != 0) {
                        msgBO.setUnreadCount(0);
                        msgAdapter.c(data);
                    }
                    LetterChatAct.startChat(this, 1,
                            4097, BeanUtil.convert(msgBO),
                            1);
                }

            }
            break;
            case TO_FOLLOW:
                // 打开已关注用户的会话
                if (data < MsgPresenter.getInstance().columns.size()) {
                    BaseMsgBO msgBO = MsgPresenter.getInstance().columns.getAt(data);
                    if (msgBO != null) {
                        if (msgBO.getUnreadCount() != 0) {
                            msgBO.setUnreadCount(0);
                            msgAdapter.c(data);
                        }
                        // Request code 4098 routes this chat's last message to updateFollowLastMsg
                        // when it returns.
                        LetterChatAct.startChat(this, 2,
                                4098, BeanUtil.convert(msgBO),
                                1);
                    }
                }
                break;
            case TO_NOT_FOLLOW_ENTRY:
                // 打开未关注列表
                BaseMsgBO msgBO = MsgPresenter.getInstance().columns.getByKey("0");
                if (msgBO != null) {
                    if (msgBO.getUnreadCount() != 0) {
                        msgBO.setUnreadCount(0);
                        msgAdapter.c(data);
                    }
                    // Stores the first buddy's time plus one when there are buddies. A time of
                    // 1000 stores 1001.
                    if (MsgPresenter.getInstance().buddies.size() != 0) {
                        CrashPrefs.getInstance(this)
                                .putLong("last_time_no_fol_entry", MsgPresenter.getInstance().buddies.getAt(0).time + 1L);
                    }
                    // Request code 4100 makes onActivityResult refresh the not-followed data.
                    MinorMsgActivity.startForResult(this, 4100);
                }
                break;
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. Its onChanged does nothing.
     */
    private RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {

        }
    };

    @Override
    public void finish() {
        // Every finish, including the title bar's left button, returns RESULT_OK to a caller that
        // started this screen for a result.
        setResult(RESULT_OK);
        super.finish();
    }
}
