/*
 * Shows the chat-box conversation list that MsgPresenter's chatBoxManager owns and keeps the
 * screen in step with it. onCreate takes that shared list and gives the same instance to the
 * adapter. It also registers a listener on the manager; the callbacks turn list changes into
 * adapter notifications, title count updates and empty-view toggles, and onDestroy clears that
 * listener. A footer loading row is shown when a chat-box sync is requested, and hideFootLoad
 * hides it again. Row actions open a group chat, toggle pinning or delete entries through the
 * presenter and dispatcher singletons.
 */
package com.app.letter.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashState;
import com.app.game.pk.rendabex.RendaBexResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.legion.LegionManager;
import com.app.legion.message.LegionRequestMessage;
import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.Presenter.MsgChatBoxPresenter$OnChatBoxListener;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;
import com.app.letter.view.adapter.MsgAdapter;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.util.ActionReporter;
import com.app.view.WrapContentLinearLayoutManager;
import com.component.view.textview.LMTextView;

import com.app.BuilderHelper;

public class ChatBoxActivity extends BaseActivity implements MsgAdapter.OnMessageClickListener {
    public static final int DEFAULT_POS;
    public MsgAdapter adapter;
    public ViewGroup contentLayout;
    public ViewGroup emptyLayout;
    public ViewGroup footerLayout;
    public boolean footLoading;
    public WrapContentLinearLayoutManager layoutManager;
    public LetterList messageList;
    public ViewStub noMessageStub;
    public RecyclerView recyclerView;
    public volatile boolean inflated = false;

    @Override
    public final void onItemClick(View view, int position) {
    }

    static {
        DEFAULT_POS = 0;
    }

    /**
     * Builds the title from the base string plus a count suffix, and a null or empty list gives no
     * suffix. For example, 3 items show the title with a suffix built from 3, while 0 items show
     * the bare title. Each call also rewires the left area to close the screen and hides the side
     * title views.
     */
    public final void updateTitle() {
        int size;
        LetterList letterList = this.messageList;
        String suffix;
        if (letterList != null) {
            size = letterList.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            StringBuilder title = new StringBuilder();
            BeanHelper.append(size, "", "", StringDecryptor.decrypt("", ""), title);
            suffix = BuilderHelper.build("", "", StringDecryptor.decrypt("", ""), title);
        } else {
            suffix = "";
        }
        findViewById(R$id.left_area).setOnClickListener(new FinishActivityClickListener(this, 0));
        findViewById(R$id.title_left).setVisibility(View.GONE);
        LMTextView title_text = (LMTextView) findViewById(R$id.title_text);
        title_text.setAppText(ResourceManager.getInstance().getString(R$string.letter_chat_box_title) + suffix);
        title_text.setVisibility(View.VISIBLE);
        ((LMTextView) findViewById(R$id.title_right)).setVisibility(View.GONE);
    }

    /**
     * Undoes what onCreate did to show the footer: it resets the 40dp scroll offset and hides the
     * footer. It does nothing unless footLoading is set, so repeated calls are harmless.
     */
    public final void hideFootLoad() {
        if (this.footLoading) {
            this.footLoading = false;
            this.contentLayout.scrollTo(0, 0);
            this.footerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while messageList is null. An empty list shows the empty view and hides the
     * list; a non-empty one does the reverse.
     */
    public final void updateEmptyState() {
        LetterList letterList = this.messageList;
        if (letterList != null) {
            if (letterList.size() == 0) {
                // The empty view is inflated lazily, only once
                if (this.noMessageStub != null && !this.inflated) {
                    // A ViewStub can inflate only once, and a failure here is only printed.
                    // inflated is set below even after a failure, so inflation is not retried and
                    // emptyLayout may stay null, which the next check allows for.
                    try {
                        this.noMessageStub.inflate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.emptyLayout = (ViewGroup) findViewById(R$id.layout_no_message);
                    this.inflated = true;
                }
                if (this.emptyLayout != null) {
                    ((TextView) findViewById(R$id.message)).setText(R$string.letter_chat_box_des);
                    this.emptyLayout.setVisibility(View.VISIBLE);
                }
                this.contentLayout.setVisibility(View.GONE);
                return;
            }
            ViewGroup viewGroup = this.emptyLayout;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.GONE);
            }
            this.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void jumpTo(MsgAdapter.JUMP_TO jump_to, int position) {
        if (jump_to == MsgAdapter.JUMP_TO.TO_GROUP) {
            LetterList list = MsgPresenter.getInstance().chatBoxManager.chatList;
            if (position < list.size()) {
                LetterItem item = list.getItem(position);
                LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
                String str = "";
                if (legionBasicInfo != null) {
                    str = legionBasicInfo.groupId;
                }
                // For the current legion's own group, age is set to 2 on the user before the chat
                // opens; the id match ignores case.
                if (item.user.userId.equalsIgnoreCase(str)) {
                    item.user.age = 2;
                }
                MsgPresenter msgPresenter = MsgPresenter.getInstance();
                String str2 = item.user.userId;
                msgPresenter.getClass();
                // The unread count for this conversation is cleared before the chat screen starts.
                msgPresenter.clearChatBoxUnread(str2);
                LetterChatAct.startChat(this, 20, item.user, 4, false);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R$layout.activity_chat_box_msg);
        this.contentLayout = (ViewGroup) findViewById(R$id.layout_msg);
        this.noMessageStub = (ViewStub) findViewById(R$id.stub_no_message);
        this.recyclerView = (RecyclerView) findViewById(R$id.sys_act_list_msg);
        this.footerLayout = (ViewGroup) findViewById(R$id.include_footer);
        // The footer starts hidden; onCreate shows it below only when it requests a sync.
        this.footerLayout.setVisibility(View.GONE);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this);
        this.layoutManager = wrapContentLinearLayoutManager;
        this.recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        // The list is not copied. The adapter and the listener callbacks read the same instance
        // that the manager updates.
        this.messageList = MsgPresenter.getInstance().chatBoxManager.chatList;
        // Both calls need contentLayout and the list, so they run only after those are assigned.
        updateTitle();
        updateEmptyState();
        this.adapter = new MsgAdapter(this, this.messageList, MsgAdapter.PAGE_TYPE.CHAT_BOX, this);
        this.recyclerView.setAdapter(this.adapter);
        MsgPresenter msgPresenter = MsgPresenter.getInstance();
        MsgChatBoxPresenter$OnChatBoxListener onChatBoxListener = new MsgChatBoxPresenter$OnChatBoxListener() {
            @Override
            public void notifyItemDataChangeByBo(LetterItem bo) {
                if (bo == null) {
                    return;
                }
                int indexOfItem = ChatBoxActivity.this.messageList.indexOfItem(bo);
                // Only a non-negative index is notified, so an item missing from the list changes
                // nothing.
                if (ChatBoxActivity.this.adapter != null && indexOfItem >= 0) {
                    ChatBoxActivity.this.adapter.notifyItemRangeChanged(indexOfItem, 1);
                }
            }

            @Override
            public void notifyItemRangeChanged(int sPosition, int itemCount) {
                if (ChatBoxActivity.this.adapter != null) {
                    ChatBoxActivity.this.adapter.notifyItemRangeChanged(sPosition, itemCount);
                }
            }

            @Override
            public void notifyItemRangeInserted(int sPosition, int itemCount) {
                if (ChatBoxActivity.this.adapter != null) {
                    ChatBoxActivity.this.adapter.notifyItemRangeInserted(sPosition, itemCount);
                }
            }

            @Override
            public void notifyItemRangeRemoved(int sPosition, int itemCount) {
                if (ChatBoxActivity.this.adapter != null) {
                    ChatBoxActivity.this.adapter.notifyItemRangeRemoved(sPosition, itemCount);
                    // Removing the last row switches to the empty view; other removals leave
                    // visibility as it is.
                    if (ChatBoxActivity.this.messageList != null && ChatBoxActivity.this.messageList.size() == 0) {
                        ChatBoxActivity.this.updateEmptyState();
                    }
                }
            }

            @Override
            public void refreshTitleChatNum() {
                ChatBoxActivity.this.updateTitle();
            }

            @Override
            public void removeFootLoad() {
                ChatBoxActivity.this.hideFootLoad();
            }

            @Override
            public void refreshALL() {
                // isCrashThread decides which path runs, and both paths do the same work.
                if (!CrashState.isCrashThread()) {
                    // Called off the UI thread: record the caller and redo the refresh on the UI thread
                    LetterCallbackHolder.getInstance().callback.onError(new Throwable());
                    ChatBoxActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ChatBoxActivity.this.hideFootLoad();
                            int size2 = MsgPresenter.getInstance().chatBoxManager.chatList.size();
                            if (ChatBoxActivity.this.adapter != null) {
                                if (size2 > 0) {
                                    ChatBoxActivity.this.adapter.notifyItemRangeChanged(0, size2);
                                } else {
                                    ChatBoxActivity.this.adapter.notifyDataSetChanged();
                                }
                            }
                            ChatBoxActivity.this.updateEmptyState();
                        }
                    });
                    return;
                }
                ChatBoxActivity.this.hideFootLoad();
                int size = MsgPresenter.getInstance().chatBoxManager.chatList.size();
                if (ChatBoxActivity.this.adapter != null) {
                    // A range change of zero items would notify nothing, so an empty list uses a
                    // full data-set change to clear any rows still shown.
                    if (size > 0) {
                        ChatBoxActivity.this.adapter.notifyItemRangeChanged(0, size);
                    } else {
                        ChatBoxActivity.this.adapter.notifyDataSetChanged();
                    }
                }
                ChatBoxActivity.this.updateEmptyState();
            }
        };
        // Replaces any earlier listener. onDestroy sets it back to null so the manager stops
        // calling into a destroyed screen.
        msgPresenter.chatBoxManager.listener = onChatBoxListener;
        // Posted to the view's queue, so it runs after onCreate returns rather than inside it.
        this.recyclerView.post(new ChatActionRunnable(this, 1));
        ActionReporter.reportCode(10007);
        // A sync is requested only when no footer load is showing and the manager is not already
        // syncing. The content scrolls up 40dp to reveal the footer, and hideFootLoad reverses
        // that.
        if (!this.footLoading && !MsgPresenter.getInstance().chatBoxManager.syncing) {
            this.footLoading = true;
            this.contentLayout.scrollTo(0, DisplayUtils.dipToPxRounded(40.0f));
            this.footerLayout.setVisibility(View.VISIBLE);
            MsgPresenter.getInstance().processChatBoxEvent();
        }
    }

    @Override
    public final void onDealTop(LetterItem informationBO, View v, int pos) {
        int i;
        if (informationBO == null) {
            return;
        }
        String str = FeedbackUtils.appTag;
        if (AppHelper.isRapidClick()) {
            return;
        }
        Integer conversationState = LetterDispatcher.getInstance().getConversationState(informationBO.user.userId);
        // The new state is the opposite of the stored one: stored 1 gives 0, while 0, any other
        // value or no stored state gives 1.
        if (conversationState != null && conversationState.intValue() == 1) {
            i = 0;
        } else {
            i = 1;
        }
        if (informationBO.user.typeCode == 4) {
            LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
            String str2 = "";
            if (legionBasicInfo != null) {
                str2 = legionBasicInfo.groupId;
            }
            // For the current legion, the flag is flipped locally, so 0 becomes 1 and 1 becomes 0.
            // The dispatcher then gets a state for the owner id taken from the group detail's
            // deadline: 1 when deadline is 1, else 0. Finally the new state is sent as a legion
            // request.
            if (informationBO.user.userId.equalsIgnoreCase(str2)) {
                LegionBasicInfo legionBasicInfo2 = LegionManager.currentLegion;
                if (legionBasicInfo2 != null) {
                    legionBasicInfo2.topFlag = 1 - legionBasicInfo2.topFlag;
                }
                GroupDetailBo currentGroupDetail = LegionManager.currentGroupDetail();
                LetterDispatcher.getInstance().notifyConversationStateChanged(currentGroupDetail.deadline != 1 ? 0 : 1, currentGroupDetail.getOwner().userId);
                LegionRequestMessage legionRequestMessage = new LegionRequestMessage(informationBO.user.userId, i, 0);
                HttpClient.getInstance().getClass();
                HttpClient.send(legionRequestMessage);
                return;
            }
            // For any other group, the dispatcher gets the new state for this conversation, and
            // the member permission call carries it with the item's extra rank.
            LetterDispatcher.getInstance().notifyConversationStateChanged(i, informationBO.user.userId);
            GroupPresenter groupPresenter = GroupPresenter.getInstance();
            String str3 = informationBO.user.userId;
            int extraRank = informationBO.getExtraRank();
            RendaBexResultCallback rendaBexResultCallback = new RendaBexResultCallback(3);
            groupPresenter.getClass();
            GroupPresenter.setMemberPermission(str3, extraRank, i, rendaBexResultCallback);
        }
    }

    @Override
    public final void onDeleteClick(LetterItem informationBO, View v, int pos) {
        // The row view stays unclickable, so repeated taps do not request the removal again;
        // nothing here turns it back on.
        v.setClickable(false);
        MsgPresenter.getInstance().removeChatBoxItem(pos);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MsgPresenter.getInstance().chatBoxManager.listener = null;
    }
}
