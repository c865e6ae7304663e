/*
 * Shows the list of message sessions held in the MsgPresenter singleton's minorMsgData and listens
 * to that presenter for refresh, load and removal events. onCreate wires the RecyclerView to that
 * list, registers the activity as the presenter's minorRefreshListener and requests the first
 * load; onDestroy clears the listener and unregisters the adapter observer. An empty list swaps
 * the message layout for a lazily inflated no-message view, and updateEmptyState re-applies that
 * choice after each refresh, load or removal. Opening a chat uses request code 4097, and the
 * returned last message is written back into the presenter list that holds that peer's session.
 */
package com.cmcm.letter.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.letter.Presenter.MsgPresenter;
import com.cmcm.letter.Presenter.util.BeanUtil;
import com.cmcm.letter.view.BO.MsgBO;
import com.cmcm.letter.view.BO.MsgData;
import com.cmcm.letter.view.adapter.MsgAdapter;
import com.app.letter.view.chat.LetterChatAct;
import com.app.letter.view.chat.LetterChatInfo;
import com.cmcm.letter.view.ui.DividerItemDecoration;
import com.cmcm.letter.view.ui.WrapContentLinearLayoutManager;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.account.AccountManager2;
import com.cmcm.user.login.view.ui.ActCustomTitleLayout;

import java.util.ArrayList;
import java.util.Collections;

public class MinorMsgActivity extends BaseActivity implements MsgPresenter.OnMinorRefreshListener,
        MsgAdapter.OnMessageClickListener {
    private static final String TAG = MinorMsgActivity.class.getCanonicalName();
    private ActCustomTitleLayout titleLayout = null;
    private RecyclerView messageList = null;
    /**
     * Created once per activity and registered in onCreate; the same instance is passed to
     * unregister in onDestroy.
     */
    private RecyclerView.AdapterDataObserver adapterObserver = new MinorAdapterObserver(this);
    /**
     * True only while expand() has scrolled the layout to show the footer, so resetScroll undoes
     * that scroll once.
     */
    boolean expanded;
    ViewGroup footer = null;
    private ViewGroup noMessageLayout = null;
    ViewGroup msgLayout = null;
    private ViewStub nmStub = null;
    Dialog dialog = null;
    private LinearLayoutManager layoutManager = null;
    private MsgAdapter adapter = null;
    /**
     * A ViewStub can be inflated only once, so this flag keeps later empty states reusing
     * noMessageLayout instead of inflating the stub again.
     */
    private volatile boolean noMessageInflated = false;

    // Scrolls the message layout up to reveal the footer
    final void expand() {
        this.expanded = true;
        // The 40 dp offset is converted to pixels for the screen density; resetScroll scrolls back
        // to 0.
        this.msgLayout.scrollTo(0, DimenUtils.dpToPx(40.0F));
        this.footer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minor_msg);
        new BaseTracerImpl("kewl_pmessage_slist").report();
        this.msgLayout = (ViewGroup) this. findViewById(R.id.layout_msg);
        this.nmStub = (ViewStub) this.findViewById(R.id.stub_no_message);
        this.titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
        this.titleLayout.setupLeft().setupRight().setupMiddle().setTitleText(this.getString(R.string.users_you_have_not_follow));
        this.titleLayout.setOnComponentClicked(new TitleClickListener(this));
        this.layoutManager = new WrapContentLinearLayoutManager();
        this.messageList = (RecyclerView) this.findViewById(R.id.list_msg);
        this.messageList.setLayoutManager(this.layoutManager);
        this.messageList.addItemDecoration(new DividerItemDecoration(this));
        this.footer = (ViewGroup)this.findViewById(R.id.include_footer);
        this.footer.setVisibility(View.GONE);

        // The no-message view is not inflated yet on a fresh create, so noMessageLayout is still
        // null here and the non-empty branch changes nothing.
        if(MsgPresenter.getInstance().minorMsgData.size() != 0) {
            if (this.noMessageLayout != null) this.noMessageLayout.setVisibility(View.GONE);
        } else {
            if (this.nmStub != null && !this.noMessageInflated) {
                try {
                    // Inflation failures are only printed; noMessageLayout may then stay null,
                    // which the check below tolerates.
                    nmStub.inflate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.noMessageLayout = (ViewGroup) this.findViewById(R.id.layout_no_message);
                this.noMessageInflated = true;
            }
            if (this.noMessageLayout != null) this.noMessageLayout.setVisibility(View.VISIBLE);
        }

        this.adapter = new MsgAdapter(this, MsgPresenter.getInstance().minorMsgData, MsgAdapter.PAGE_TYPE.MINOR, this);
        this.messageList.setAdapter(this.adapter);
        this.messageList.a(new MessageScrollListener(this));
        // The activity registers as listener before loadMinorMessages(0), so the load's completion
        // callbacks can reach it.
        MsgPresenter.getInstance().minorRefreshListener = this;
        MsgPresenter.getInstance().loadMinorMessages(0);

        adapter.registerAdapterDataObserver(adapterObserver);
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
        // Runs on every resume, including the first one right after onCreate.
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
        // Cleared so the presenter singleton no longer calls into, or holds, this activity after
        // it is destroyed.
        MsgPresenter.getInstance().minorRefreshListener = null;
        adapter.unregisterAdapterDataObserver(adapterObserver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Result from the chat screen that onJumpTo opens with this same request code.
                case 4097:
                    LetterChatInfo info = data.getParcelableExtra("letter_chat_last_msg");
                    // Peer uid: the sender, unless the current user sent the last message, in
                    // which case the receiver.
                    String uid = "";
                    if (!info.senderUid.equals(AccountManager2.getInstance().getCurrentUid())) {
                        uid = info.senderUid;
                    } else {
                        uid = info.receiverUid;
                    }
                    // Searches the minor list first, then the main list, by type 1 and uid; msgBO
                    // is null when neither holds the session.
                    MsgBO msgBO = MsgPresenter.getInstance().minorMsgData.contains(1, uid) ?
                            MsgPresenter.getInstance().minorMsgData.find(1, uid) : MsgPresenter.getInstance().mainMsgData.contains(1, uid) ?
                            MsgPresenter.getInstance().mainMsgData.find(1, uid) : null;
                    if (msgBO != null) {
                        // With no last content, the session's time and text are cleared; on both
                        // branches the unread count goes back to 0.
                        if (info.lastContent == null) {
                            msgBO.setTime(0L);
                            msgBO.setContent("");
                            msgBO.unreadCount = 0;
                        } else {
                            // The time shown is the send time for messages the current user sent,
                            // and the receive time otherwise.
                            if (TextUtils.equals(AccountManager2.getInstance().getCurrentUid(), info.senderUid)) {
                                msgBO.setTime(info.sendTime);
                            } else {
                                msgBO.setTime(info.receiveTime);
                            }

                            msgBO.setContent(info.lastContent);
                            msgBO.unreadCount = 0;
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK for the caller that used start(), before the default back handling runs.
        closeWithResult();
        super.onBackPressed();
    }

    final void closeWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    final void updateEmptyState() {
        // Returns without touching any view when the presenter has no list.
        if (MsgPresenter.getInstance().minorMsgData == null) {
            return;
        }
        if (MsgPresenter.getInstance().minorMsgData.size() == 0) {
            if (this.nmStub != null && !this.noMessageInflated) {
                try {
                    nmStub.inflate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.noMessageLayout = (ViewGroup) this.findViewById(R.id.layout_no_message);
                this.noMessageInflated = true;
            }
            if (this.noMessageLayout != null) this.noMessageLayout.setVisibility(View.VISIBLE);
            // The list layout is hidden while the no-message view shows, and the else branch
            // reverses both.
            this.msgLayout.setVisibility(View.GONE);
        } else {
            if (this.noMessageLayout != null) this.noMessageLayout.setVisibility(View.GONE);
            this.msgLayout.setVisibility(View.VISIBLE);
        }
    }

    private void resetScroll() {
        // Acts only after expand(); otherwise the layout's scroll and the footer are left as they
        // are.
        if (this.expanded) {
            this.expanded = false;
            this.msgLayout.scrollTo(0, 0);
            this.footer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMessageClicked(View view, int position) {
        // The clicked row becomes unclickable, so a second tap cannot remove another item at the
        // same position.
        view.setClickable(false);
        MsgPresenter presenter = MsgPresenter.getInstance();
        MsgBO msgBO = presenter.minorMsgData.get(position);
        // Only syncable sessions are deleted through the presenter, but the local removal below
        // happens for every clicked item.
        if (MsgData.isSyncable(msgBO)) {
            presenter.deleteSessions(new ArrayList<String>(Collections.singletonList(msgBO.chatUser.uid)));
        }
        presenter.minorMsgData.remove(position);
        // While this activity is alive, the listener is the activity itself, so onItemRemoved
        // updates the adapter and the empty state.
        if (presenter.minorRefreshListener != null) {
            presenter.minorRefreshListener.onItemRemoved(position);
        }
    }

    @Override
    public final void onJumpTo(MsgAdapter.JUMP_TO target, int position) {
        if (target == MsgAdapter.JUMP_TO.TO_NOT_FOLLOW) {
            MsgBO msgBO = MsgPresenter.getInstance().minorMsgData.get(position);
            if (msgBO != null) {
                // A nonzero unread count is cleared and its position passed to the adapter before
                // the chat opens; sessions with no unread messages go straight to the chat.
                if (msgBO.unreadCount != 0) {
                    msgBO.unreadCount = 0;
                    this.adapter.c(position);
                }
                LetterChatAct.startForResult(this, 4097, BeanUtil.toChatInfo(msgBO), 1);
            }
        }
    }

    @Override
    public final void onRefreshComplete() {
        // Full refresh: undo any footer scroll, notify the adapter of the whole data set, then
        // recheck the empty state.
        resetScroll();
        this.adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    @Override
    public final void onItemRemoved(int pos) {
        this.adapter.e(pos);
        // Runs after the adapter call for pos, so the no-message view appears once the last item
        // is gone.
        updateEmptyState();
    }

    @Override
    public final void onLoadFinished() {
        resetScroll();
        updateEmptyState();
    }

    public static void start(Activity activity) {
        // A null activity is ignored; 19 is the request code the caller receives with this
        // screen's result.
        if (activity != null) {
            activity.startActivityForResult(new Intent(activity, MinorMsgActivity.class), 19);
        }
    }
}
