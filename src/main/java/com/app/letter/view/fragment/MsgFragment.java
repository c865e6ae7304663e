package com.app.letter.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.crash.CrashPrefs;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.Presenter.MsgPresenter$OnMajorRefreshListener;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.activity.ChatBoxActivity;
import com.app.letter.view.activity.SysMsgActivity;
import com.app.letter.view.activity.UnFolMsgActivity;
import com.app.letter.view.adapter.MsgAdapter;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.DialogFactory2;
import com.app.user.fra.BaseFra;
import com.app.view.WrapContentLinearLayoutManager;

import java.util.Set;

import app.AppGlobals;
import app.bean.ListBundle;
import app.dispatch.DispatchRunnable;
import app.feed.ResultPage;

/**
 * The message tab: the conversations with followed users and the entries of the other lists
 * (MsgPresenter's majorList), pulled to refresh and paged as the list is scrolled down, with the menu of
 * the tab (chat box, mark all read, saved messages, batch delete) and the batch delete bar.
 */
public class MsgFragment extends BaseFra implements MsgPresenter$OnMajorRefreshListener, MsgAdapter.OnMessageClickListener {
    public static final String logTag = "MsgFragment";
    public static final String EXTRA_FROM = "from";
    /** Request code of the chats opened from the list: the list is shown again when they close. */
    public static final int REQUEST_CHAT = 4097;

    public Context mContext;
    public Activity hostActivity;
    public String from;

    public View guideText;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView messageList;
    public WrapContentLinearLayoutManager layoutManager;
    public MsgAdapter msgAdapter;
    public MsgAdapter.OnCustomerServiceListener customerServiceListener;
    public ViewStub emptyStub;
    public ViewGroup containerView;
    public View batchDeleteBar;
    public TextView batchDeleteConfirm;
    public View boostEntranceView;
    public View chatAngelView;
    public View chatPocView;
    public View noAiBotView;

    /** The empty view has been inflated. */
    public boolean loading;
    /** A page is being loaded at the end of the list. */
    public boolean footerShown;
    /** A pull to refresh waits for its answer. */
    public boolean refreshPending;

    /** The two answers the boost invite waits for: the chat list and the boost list. */
    public final BoostEntrance boostEntrance = new BoostEntrance();
    public ResultPage chatData;

    public static MsgFragment newInstance(String from) {
        MsgFragment fragment = new MsgFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
            activity = hostActivity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        from = args != null ? args.getString(EXTRA_FROM) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_msg, container, false);
        View back = rootView.findViewById(R.id.left_area);
        if (back != null) {
            back.setOnClickListener(new MsgFragment$2(this));
        }
        View menu = rootView.findViewById(R.id.msg_menu);
        if (menu != null) {
            menu.setOnClickListener(v -> showMenu());
        }
        guideText = rootView.findViewById(R.id.guide_msg_layout);
        boostEntranceView = rootView.findViewById(R.id.boost_entrance_layout);
        chatAngelView = rootView.findViewById(R.id.chat_angel_layout);
        chatPocView = rootView.findViewById(R.id.chat_poc_layout);
        noAiBotView = rootView.findViewById(R.id.no_ai_bot_layout);
        emptyStub = rootView.findViewById(R.id.stub_no_message);

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new MsgFragment$3(this));

        messageList = rootView.findViewById(R.id.major_list_msg);
        layoutManager = new WrapContentLinearLayoutManager(mContext);
        messageList.setLayoutManager(layoutManager);
        msgAdapter = new MsgAdapter(mContext, MsgPresenter.getInstance().majorList, MsgAdapter.PAGE_TYPE.MAJOR, this);
        msgAdapter.setOnCustomerServiceListener(new MsgFragment$12(this));
        msgAdapter.setOnBatchDeleteModeChangeListener(new MsgFragment$13(this));
        messageList.setAdapter(msgAdapter);
        messageList.addOnScrollListener(new MsgFragment$14(this));

        batchDeleteBar = rootView.findViewById(R.id.layout_batch_delete);
        batchDeleteConfirm = rootView.findViewById(R.id.btn_batch_delete_confirm);
        rootView.findViewById(R.id.btn_batch_delete_cancel).setOnClickListener(v -> exitBatchDeleteMode());
        batchDeleteConfirm.setOnClickListener(v -> confirmBatchDelete());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MsgPresenter.getInstance().majorRefreshListener = this;
        showGuideOnChatEntry();
        MsgPresenter.getInstance().loadRecentList(0);
        scheduleListRefresh();
        openTargetChat();
    }

    @Override
    public void onResume() {
        super.onResume();
        openTargetChat();
    }

    /**
     * The tab was opened for a user (VideoListActivity.startWithReceiver hands MsgPresenter the receiver): opens the
     * chat with that user once, from the list's row when the list holds one, else from the uid alone.
     */
    public final void openTargetChat() {
        if (hostActivity == null) {
            return;
        }
        String uid = MsgPresenter.getInstance().takeTargetUid();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        LetterItem item = MsgPresenter.getInstance().majorList.getItemByKey(1, uid);
        UserInfo user = item != null ? item.user : null;
        if (user == null) {
            user = new UserInfo();
            user.userId = uid;
        }
        LetterChatAct.startChat(hostActivity, REQUEST_CHAT, user, 1, false);
    }

    @Override
    public void onDestroyView() {
        MsgPresenter presenter = MsgPresenter.getInstance();
        if (presenter.majorRefreshListener == this) {
            presenter.majorRefreshListener = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHAT) {
            // the chat may have changed its conversation: show the list again
            refreshALL();
        }
    }

    // ---- MsgPresenter's major list listener

    @Override
    public void refreshALL() {
        refreshPending = false;
        mainHandler.post(new MsgFragment$6(this));
        mainHandler.post(() -> {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void itemRangeChanged(int positionStart, int itemCount) {
        mainHandler.post(new MsgFragment$10(this, positionStart, itemCount));
    }

    /** The rows from position on have changed (an item was inserted or removed there). */
    public final void itemsChangedFrom(int position) {
        mainHandler.post(new MsgFragment$9(this, position));
    }

    /** Ends the loading of a page at the end of the list. */
    public final void resetFooterFlag() {
        footerShown = false;
    }

    /** Shows the list or, when it is empty, the empty view, once the pending updates have run. */
    public final void scheduleListRefresh() {
        mainHandler.post(new MsgFragment$15(this));
    }

    // ---- rows

    // the row opens through jumpTo, as in UnFollowChatFragment and SysMsgActivity, whose onItemClick is empty too
    @Override
    public void onItemClick(View v, int position) {
    }

    @Override
    public void onDealTop(LetterItem item, View v, int position) {
        MsgPresenter presenter = MsgPresenter.getInstance();
        item.priority = item.priority > 0 ? 0 : 1;
        presenter.majorList.updateItem(item);
        presenter.refreshMajorList();
    }

    @Override
    public void onDeleteClick(LetterItem item, View v, int position) {
        v.setClickable(false);
        MsgPresenter presenter = MsgPresenter.getInstance();
        int index = presenter.majorList.indexOfItem(item);
        if (index >= 0) {
            presenter.removeMajorItem(index);
        }
        v.setClickable(true);
    }

    @Override
    public void jumpTo(MsgAdapter.JUMP_TO jumpTo, int position) {
        MsgPresenter presenter = MsgPresenter.getInstance();
        if (hostActivity == null || position < 0 || position >= presenter.majorList.size()) {
            return;
        }
        LetterItem item = presenter.majorList.getItem(position);
        switch (jumpTo) {
            case TO_NOT_FOLLOW:
                startActivity(BaseActivity.createIntent(hostActivity, UnFolMsgActivity.class));
                break;
            case TO_SYS:
                startActivity(BaseActivity.createIntent(hostActivity, SysMsgActivity.class));
                break;
            case TO_CHAT_BOX:
                startActivity(BaseActivity.createIntent(hostActivity, ChatBoxActivity.class));
                break;
            case TO_GROUP:
                LetterChatAct.startChat(hostActivity, REQUEST_CHAT, item.user, 4, false);
                break;
            default:
                LetterChatAct.startChat(hostActivity, REQUEST_CHAT, item.user, 1, false);
                break;
        }
    }

    // ---- menu and batch delete

    public final void showMenu() {
        Dialog dialog = DialogFactory2.buildNewMessageMenuDialog(hostActivity, new MsgFragment$19(this));
        if (dialog != null) {
            dialog.show();
        }
    }

    public final void updateBatchDeleteCount(int count) {
        if (batchDeleteConfirm != null) {
            batchDeleteConfirm.setText(getString(R.string.letter_delete) + " (" + count + ")");
            batchDeleteConfirm.setEnabled(count > 0);
        }
    }

    /** Asks before the selected conversations are removed; MsgFragment$20 removes them. */
    public final void confirmBatchDelete() {
        if (msgAdapter == null || hostActivity == null) {
            return;
        }
        Set<Integer> selected = msgAdapter.getSelectedPositions();
        if (selected.isEmpty()) {
            return;
        }
        final MsgFragment$20 action = new MsgFragment$20(this, selected);
        AlertDialog dialog = new AlertDialog.Builder(hostActivity)
                .setMessage(getString(R.string.letter_delete) + " (" + selected.size() + ")")
                .create();
        dialog.setButton(Dialog.BUTTON_POSITIVE, getString(android.R.string.ok), (d, w) -> action.onClickConfirm(dialog));
        dialog.setButton(Dialog.BUTTON_NEGATIVE, getString(android.R.string.cancel), (d, w) -> action.onClickCancel(dialog));
        dialog.show();
    }

    public final void exitBatchDeleteMode() {
        if (msgAdapter != null && msgAdapter.isBatchDeleteMode()) {
            msgAdapter.setBatchDeleteMode(false);
        }
        if (batchDeleteBar != null) {
            batchDeleteBar.setVisibility(View.GONE);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
        }
        if (messageList != null) {
            messageList.setPadding(messageList.getPaddingLeft(), messageList.getPaddingTop(),
                    messageList.getPaddingRight(), 0);
        }
        refreshALL();
    }

    // ---- guides and entrances

    /** Shows the guide over the list once a user; it hides itself and is marked seen after a while. */
    public final void showGuideOnChatEntry() {
        if (guideText == null) {
            return;
        }
        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
        if (prefs.getFlagWithSuffix(AccountManager2.instance.getUserId())) {
            guideText.setVisibility(View.GONE);
            return;
        }
        guideText.setVisibility(View.VISIBLE);
        mainHandler.postDelayed(new MsgFragment$1(this), 5000L);
    }

    /** The chat box was switched on: opens it, where its guide is shown. */
    public final void showChatBoxGuide() {
        if (hostActivity != null) {
            startActivity(BaseActivity.createIntent(hostActivity, ChatBoxActivity.class));
        }
    }

    public final void updateRecommendEntrance() {
        if (msgAdapter != null) {
            msgAdapter.notifyDataSetChanged();
        }
        scheduleListRefresh();
    }

    public final void updateBoostEntrance() {
        if (boostEntranceView == null) {
            return;
        }
        Object shown = boostEntrance.result;
        boostEntranceView.setVisibility(shown != null && chatData != null ? View.VISIBLE : View.GONE);
        if (shown instanceof ListBundle && boostEntranceView instanceof TextView) {
            ((TextView) boostEntranceView).setText(((ListBundle) shown).title);
        }
    }

    /** Both answers of the boost invite are in: the entrance is shown on the next pass of the list. */
    public static void tryShowBoostInvite(MsgFragment fragment) {
        if (!fragment.isActivityAlive() || !fragment.boostEntrance.isComplete()) {
            return;
        }
        fragment.mainHandler.post(new DispatchRunnable(fragment, 23));
    }

    /** The boost list as the entrance shows it: nothing for an empty list. */
    public static Object buildBoostDisplayData(Object data) {
        if (!(data instanceof ListBundle)) {
            return null;
        }
        ListBundle bundle = (ListBundle) data;
        if (bundle.count <= 0 && (bundle.entries == null || bundle.entries.isEmpty())) {
            return null;
        }
        return bundle;
    }

    /** Waits for the two answers that the boost entrance needs (the chat list and the boost list). */
    public static final class BoostEntrance {
        private int arrived;
        public Object result;

        /** Counts answers that arrived; true once both have. */
        public synchronized boolean complete(int count) {
            arrived += count;
            return isComplete();
        }

        public synchronized void setResult(Object result, int count) {
            this.result = result;
            complete(count);
        }

        public synchronized boolean isComplete() {
            return arrived >= 2;
        }
    }
}
