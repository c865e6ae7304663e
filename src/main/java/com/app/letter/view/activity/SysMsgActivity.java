/*
 * Shows the system-message list that the shared MsgPresenter instance holds, and lets the user
 * open a chat from an entry or delete one. In onCreate the activity takes the presenter's
 * sysMsgList as its own list and hands that same instance to the adapter, so changes the presenter
 * makes show up after a notify. The presenter calls back through sysRefreshListener: it is set in
 * onCreate and cleared in onDestroy, together with the dispatcher listener and the adapter
 * observer. Paging goes through loadOfflineSummary, with a footer revealed while a page loads.
 * updateEmptyState switches between the list and a placeholder that is inflated only when first
 * needed.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.Presenter.MsgPresenter$OnSysRefreshListener;
import com.app.letter.Presenter.util.MessageConverter;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterReceiveListener;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.BO.LetterList;
import com.app.letter.view.adapter.MsgAdapter;
import com.app.letter.view.chat.LetterChatAct;
import com.app.letter.view.ui.OnLoadMoreListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.report.ReportHelper;
import com.app.user.account.AccountInfo;
import com.app.user.dialog.DialogFactory2;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class SysMsgActivity extends BaseActivity implements MsgAdapter.OnMessageClickListener, LetterReceiveListener, MsgPresenter$OnSysRefreshListener {
    public ActCustomTitleLayout titleLayout = null;
    public RecyclerView recyclerView = null;
    public ViewGroup footerLayout = null;
    public ViewGroup noMessageLayout = null;
    public ViewGroup msgLayout = null;
    public ViewStub noMessageStub = null;
    public Dialog dialog = null;
    /**
     * Holds an empty placeholder until onCreate replaces it with the presenter's sysMsgList; from
     * then on both sides share one instance.
     */
    public LetterList msgList = new LetterList();
    public WrapContentLinearLayoutManager layoutManager = null;
    public MsgAdapter adapter = null;
    /**
     * Set when a next-page request starts and cleared in refreshSysList, so a second scroll-to-end
     * cannot start an overlapping request.
     */
    public boolean loadingMore = false;
    /**
     * Set once the stub has been handled, because a ViewStub can be inflated only once.
     */
    public volatile boolean noMessageInflated = false;
    /**
     * Every callback passes through to the base observer; only removals re-check the empty state,
     * so deleting the last row shows the placeholder.
     */
    public final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            super.onChanged();
        }

        @Override
        public void onItemRangeChanged(int i, int i2) {
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            super.onItemRangeChanged(i, i2);
        }

        @Override
        public void onItemRangeInserted(int i, int i2) {
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            super.onItemRangeInserted(i, i2);
        }

        @Override
        public void onItemRangeMoved(int i, int i2, int i3) {
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
            super.onItemRangeMoved(i, i2, i3);
        }

        @Override
        public void onItemRangeRemoved(int i, int i2) {
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            super.onItemRangeRemoved(i, i2);
            SysMsgActivity.this.updateEmptyState();
        }
    };

    @Override
    public final void onItemClick(View view, int i) {
    }

    @Override
    public final void onDealTop(LetterItem letterItem, View view, int i) {
    }

    @Override
    public final void refreshSysList() {
        // After a page load, undo the 40dp scroll and hide the footer that onLoadMore showed. For
        // example, at density 2 the layout was scrolled to 80px and now returns to 0.
        if (this.loadingMore) {
            this.loadingMore = false;
            this.msgLayout.scrollTo(0, 0);
            this.footerLayout.setVisibility(View.GONE);
        }
        // A full refresh is used because the shared list may have changed anywhere, not just at
        // one position.
        this.adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    @Override
    public final void jumpTo(MsgAdapter.JUMP_TO jump_to, int i) {
        LetterItem item;
        // Handles only TO_SYS jumps whose index is inside the list and whose item exists. For
        // example, with 3 items, i = 3 returns here.
        if (jump_to != MsgAdapter.JUMP_TO.TO_SYS || i >= this.msgList.size() || (item = this.msgList.getItem(i)) == null) {
            return;
        }
        UserInfo userInfo2 = item.user;
        // Reports the tapped entry with event code 4; code 3 is used when the list is shown and
        // code 6 on delete.
        ReportHelper.reportIfPositive(userInfo2.role, userInfo2.badgeLevel, 4, userInfo2.userId, userInfo2.city, userInfo2.avatarUrl);
        // The item is converted to AccountInfo and then back to UserInfo. A null at either step
        // ends the jump without opening anything.
        AccountInfo accountInfo = MessageConverter.toAccountInfo(item);
        String str = LetterChatAct.EXTRA_USER_INFO;
        if (accountInfo == null) {
            return;
        }
        UserInfo userInfo = UserInfo.fromAccountInfo(accountInfo);
        if (userInfo == null) {
            return;
        }
        userInfo.typeCode = 2;
        // typeCode 2 is the same value that onDeleteClick checks before its report. The chat is
        // opened with request code 4097.
        LetterChatAct.startChat(this, 4097, userInfo, 1, false);
    }

    @Override
    public final void onDeleteClick(LetterItem letterItem, View view, int i) {
        // Disables the row's view so that repeated taps do not remove further items while this
        // delete runs.
        view.setClickable(false);
        MsgPresenter msgPresenter = MsgPresenter.getInstance();
        String logMessage = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i;
        com.ralviria.recordlib.service.util.RecordLog.logTagged(MsgPresenter.TAG, logMessage);
        // Accepts only indexes from 0 to size - 1 of the presenter list. For example, with 5
        // items, i = 5 or i = -1 skips the removal but still runs the report below.
        if (i >= 0) {
            LetterList sysMsgList = msgPresenter.sysMsgList;
            if (i <= sysMsgList.size() - 1) {
                LetterItem itemByIndex = sysMsgList.removeByIndex(i);
                // While this activity is registered, this listener is the activity itself, so
                // refreshSysList redraws the list and re-checks the empty state.
                MsgPresenter$OnSysRefreshListener onSysRefreshListener = msgPresenter.sysRefreshListener;
                if (onSysRefreshListener != null) {
                    onSysRefreshListener.refreshSysList();
                }
                // the system messages' entry in the main list shows the change
                msgPresenter.refreshMajorList();
                if (itemByIndex != null) {
                    UserInfo removedUser = itemByIndex.user;
                    int role = removedUser.role;
                    // Only a positive role triggers adjustUnread. Setting role to 0 afterwards
                    // means the removed item no longer carries a positive value.
                    if (role > 0) {
                        msgPresenter.adjustUnread(1, removedUser.typeCode, role, removedUser.userId);
                        itemByIndex.user.role = 0;
                    }
                }
                // Removes the conversation for this single user id, passing the presenter as the
                // final argument.
                msgPresenter.removeConversations(itemByIndex.user.typeCode, new ArrayList<>(Collections.singletonList(itemByIndex.user.userId)), true, msgPresenter);
            }
        }
        // This report depends only on the tapped item, not on whether the index was in range.
        if (letterItem != null) {
            UserInfo userInfo = letterItem.user;
            if (userInfo.typeCode == 2) {
                ReportHelper.reportIfPositive(userInfo.role, userInfo.badgeLevel, 6, userInfo.userId, userInfo.city, userInfo.avatarUrl);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sys_msg);
        // ImmersionStatusUtils is given -1 as its colour argument; the same value is the colour
        // set on the clickable span's paint below.
        ImmersionStatusUtils.setStatusBarColorAutoLight(-1, this);
        this.msgLayout = (ViewGroup) findViewById(R.id.layout_msg);
        this.noMessageStub = (ViewStub) findViewById(R.id.stub_no_message);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", "")));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", "")));
        String string = ResourceManager.getInstance().getString(R.string.tired_too_many_msg);
        String string2 = ResourceManager.getInstance().getString(R.string.stop_msg_alert);
        SpannableString spannableString = new SpannableString(android.support.v4.media.a_2.C(string, string2));
        // The first colour span covers the characters of the first resource string. The second
        // colour span and the clickable span run from the end of that string to the combined
        // length of both strings.
        spannableString.setSpan(foregroundColorSpan2, 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, string.length(), (string + string2).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(-1);
                textPaint.setUnderlineText(true);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, string.length(), (string + string2).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ActCustomTitleLayout actCustomTitleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
        this.titleLayout = actCustomTitleLayout;
        actCustomTitleLayout.initTitleBack();
        this.titleLayout.setupCenterTitleText(this.titleLayout.getContext());
        this.titleLayout.setTitleText(ResourceManager.getInstance().getString(R.string.live_me_official));
        this.titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked() {
            @Override
            public void onClicked(View view, byte b) {
                // Component code 2 closes the screen with RESULT_OK, like the back key. Code 3
                // opens the message menu dialog.
                if (b == 2) {
                    SysMsgActivity.this.setResult(Activity.RESULT_OK);
                    SysMsgActivity.this.finish();
                } else if (b == 3) {
                    SysMsgActivity sysMsgActivity = SysMsgActivity.this;
                    sysMsgActivity.dialog = DialogFactory2.buildMessageMenuDialog(sysMsgActivity, new ResultCallback() {
                        @Override
                        public void onResult(int i, Object obj) {
                        }
                    });
                    SysMsgActivity sysMsgActivity2 = SysMsgActivity.this;
                    // The dialog is shown only if it was built and the activity is not finishing,
                    // since a finishing activity's window may already be gone.
                    if (sysMsgActivity2.dialog == null || sysMsgActivity2.isFinishing()) {
                        return;
                    }
                    SysMsgActivity.this.dialog.show();
                }
            }
        });
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this);
        this.layoutManager = wrapContentLinearLayoutManager;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.sys_act_list_msg);
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.include_footer);
        this.footerLayout = viewGroup;
        // The footer starts hidden; it is shown only while a next page is loading.
        viewGroup.setVisibility(View.GONE);
        // This must run before updateEmptyState and before the adapter is built, so both work on
        // the presenter's list instead of the placeholder.
        this.msgList = MsgPresenter.getInstance().sysMsgList;
        updateEmptyState();
        MsgAdapter msgAdapter = new MsgAdapter(this, this.msgList, MsgAdapter.PAGE_TYPE.SYS, this);
        this.adapter = msgAdapter;
        this.recyclerView.setAdapter(msgAdapter);
        this.recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Returns early when the presenter's hasMoreMinor flag is set or a page request is
                // already in flight.
                if (MsgPresenter.getInstance().hasMoreMinor || SysMsgActivity.this.loadingMore) {
                    return;
                }
                SysMsgActivity.this.loadingMore = true;
                // Scroll up to reveal the loading footer while the next page is fetched
                SysMsgActivity.this.msgLayout.scrollTo(0, DisplayUtils.dipToPxRounded(40.0f));
                SysMsgActivity.this.footerLayout.setVisibility(View.VISIBLE);
                // The presenter's current minorCount is the offset of the next page, while the
                // first load in onCreate starts at 0.
                MsgPresenter.getInstance().loadOfflineSummary(MsgPresenter.getInstance().minorCount, 1);
            }
        });
        // Registers before the first load, so the presenter can call refreshSysList when that load
        // finishes.
        MsgPresenter.getInstance().sysRefreshListener = this;
        MsgPresenter.getInstance().loadOfflineSummary(0, 1);
        // Reports each item the presenter already holds with code 3. Items that arrive later from
        // the load are not reported here.
        Iterator<LetterItem> it = ((ArrayList<LetterItem>) this.msgList.items).iterator();
        while (it.hasNext()) {
            UserInfo userInfo = it.next().user;
            ReportHelper.reportIfPositive(userInfo.role, userInfo.badgeLevel, 3, userInfo.userId, userInfo.city, userInfo.avatarUrl);
        }
        LetterDispatcher.getInstance().addListener(this, true);
        // The observer is registered last, after the adapter exists; onDestroy unregisters it.
        this.adapter.registerAdapterDataObserver(this.adapterDataObserver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Asks the presenter to refresh the unfollowed list each time the screen returns to the
        // foreground.
        MsgPresenter.getInstance().refreshUnFolList();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both presenter listeners are cleared so that the singleton stops calling into this
        // destroyed activity.
        MsgPresenter.getInstance().unFolRefreshListener = null;
        MsgPresenter.getInstance().sysRefreshListener = null;
        this.adapter.unregisterAdapterDataObserver(this.adapterDataObserver);
        LetterDispatcher.getInstance().removeListener(this);
    }

    @Override
    public final void onReceiveGreetResp(UserInfo userInfo, ImSessionRequest imSessionRequest) {
    }

    @Override
    public final void onReceive(NoteLetterMsg noteLetterMsg) {
    }

    @Override
    public final void onReceive(LetterMsg letterMsg) {
    }

    @Override
    public final int onReceive(ChargePrizeMsgContent chargePrizeMsgContent) {
        // Both reward message types return 2 and do nothing else here.
        return 2;
    }

    @Override
    public final int onReceive(SittingRewardMsgContent sittingRewardMsgContent) {
        return 2;
    }

    @Override
    public final void onReceive(GroupMsg groupMsg) {
    }

    @Override
    public final void onReceive(BaseNotificationMsgContent baseNotificationMsgContent) {
    }

    @Override
    public final void onReceive(LetterSysMsgContent letterSysMsgContent) {
        // Waits 500 ms before redrawing the whole list, and skips the redraw if the adapter was
        // never set.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SysMsgActivity.this.adapter != null) {
                    SysMsgActivity.this.adapter.notifyDataSetChanged();
                }
            }
        }, 500L);
    }

    // Shows the empty placeholder (inflated on first use) when there are no messages, else the list.
    public final void updateEmptyState() {
        // A null list changes nothing. This covers the case where the presenter's sysMsgList was
        // null when onCreate took it.
        LetterList letterList = this.msgList;
        if (letterList != null) {
            if (letterList.size() != 0) {
                // The placeholder is hidden only if it was ever inflated; otherwise there is
                // nothing to hide.
                ViewGroup viewGroup = this.noMessageLayout;
                if (viewGroup != null) {
                    viewGroup.setVisibility(View.GONE);
                }
                this.msgLayout.setVisibility(View.VISIBLE);
                return;
            }
            // The flag is set even when inflate throws, so inflation is tried only once. In that
            // case noMessageLayout may stay null, and the null check below then only hides the
            // list.
            if (this.noMessageStub != null && !this.noMessageInflated) {
                try {
                    this.noMessageStub.inflate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.noMessageLayout = (ViewGroup) findViewById(R.id.layout_no_message);
                this.noMessageInflated = true;
            }
            ViewGroup viewGroup2 = this.noMessageLayout;
            if (viewGroup2 != null) {
                viewGroup2.setVisibility(View.VISIBLE);
            }
            this.msgLayout.setVisibility(View.GONE);
        }
    }
}
