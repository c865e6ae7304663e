/*
 * Lists group notices for the family assistant (type 1) or the legion assistant (any other type).
 * The shared MsgPresenter singleton holds the stored notices and calls back into this screen.
 * onCreate clears the unread count for the matching entry and resets the stored list. It then
 * loads notices if none are stored and registers this activity as groupNoticeListener; onDestroy
 * removes it. A pull from the end asks for more notices, onLoadComplete turns paging off, and
 * refreshGroupNotice marks new notices read.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.Presenter.MsgPresenter$OnGroupNoticeListener;
import com.app.letter.data.DataController;
import com.app.letter.util.ChatConst$MessageConst;
import com.app.letter.view.adapter.GroupNoticeAdapter;
import com.app.live.StringPart;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.common.resource.ResourceManager;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.util.immersive.ImmersionStatusUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class MyFamNoticeActivity extends BaseActivity implements MsgPresenter$OnGroupNoticeListener {
    public static final int DEFAULT_VALUE = 0;
    // title
    public ActCustomTitleLayout titleLayout = null;
    // list
    public PullToRefreshListView noticeList = null;
    // adapter
    public GroupNoticeAdapter adapter = null;
    // type
    public int noticeType = 0;

    /**
     * The type goes in as an int extra; onCreate reads it with a default of 1.
     */
    public static void start(Activity activity, int requestCode, int type) {
        Intent intent = new Intent(activity, MyFamNoticeActivity.class);
        intent.putExtra(StringDecoder.decode(StringPart.combine("", ""),
                StringPart.combine("", "")), type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onBackPressed() {
        // Sets RESULT_OK before closing, so the caller's onActivityResult sees the same result as
        // with the title back action.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R$layout.activity_my_fam_notice);
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);
        // With no extra the default of 1 applies, so the family assistant title and entry are
        // used.
        noticeType = getIntent().getIntExtra(StringDecoder.decode(StringPart.combine("", ""),
                StringPart.combine("", "")), 1);
        titleLayout = findViewById(R$id.layout_title);
        titleLayout.initTitleBack();
        titleLayout.setupCenterTitleText(titleLayout.getContext());
        int textId = noticeType == 1 ? R$string.fam_assistant : R$string.legion_assistant;
        titleLayout.setTitleText(ResourceManager.getInstance().getString(textId));
        titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked() {
            @Override
            public void onClicked(View v, byte type) {
                // Only component type 2 closes the screen with RESULT_OK; other types are ignored.
                switch (type) {
                    case 2:
                        setResult(Activity.RESULT_OK);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        noticeList = findViewById(R$id.list_group_notice);
        // Only pulling up at the end of the list is enabled, so the empty pull-down callback never
        // runs.
        noticeList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        noticeList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                MsgPresenter presenter = MsgPresenter.getInstance();
                // Passes the number of notices already stored, so each request depends on how many
                // are loaded; the presenter receives the result.
                int size = MsgPresenter.getInstance().storedNoticeCount();
                DataController.getInstance().requestMessageRecord(7, AccountManager2.instance.getUserId(), 10, size, 1,
                        presenter);
            }
        });
        adapter = new GroupNoticeAdapter(this, noticeType);
        noticeList.setAdapter(adapter);
        MsgPresenter.getInstance().clearUnreadByType(7, noticeType == 1 ? ChatConst$MessageConst
                .UID_MY_FAM_ENTRY : ChatConst$MessageConst.UID_LEGION_GROUP);
        // Runs before the count check below, so that check sees the store as this call leaves it.
        MsgPresenter.getInstance().saveList(7, null);
        // A request is made only when the store is empty; otherwise the adapter shows what is
        // already stored.
        if (MsgPresenter.getInstance().storedNoticeCount() == 0) {
            MsgPresenter presenter = MsgPresenter.getInstance();
            int size = MsgPresenter.getInstance().storedNoticeCount();
            DataController.getInstance().requestMessageRecord(7, AccountManager2.instance.getUserId(), 10, size, 1,
                    presenter);
        }
        // Cleared again in onDestroy so the singleton stops calling back into a destroyed
        // activity.
        MsgPresenter.getInstance().groupNoticeListener = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MsgPresenter.getInstance().groupNoticeListener = null;
    }

    /**
     * load complete
     */
    @Override
    public final void onLoadComplete() {
        // Stops the refresh indicator and redraws the list, then disables pulling so no more pages
        // are requested.
        noticeList.onRefreshComplete();
        adapter.notifyDataSetChanged();
        noticeList.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public final void refreshGroupNotice() {
        // Notices that arrive while the screen is open are marked read at once, so no unread count
        // builds up.
        MsgPresenter.getInstance().clearUnreadByType(7, noticeType == 1 ? ChatConst$MessageConst
                .UID_MY_FAM_ENTRY : ChatConst$MessageConst.UID_LEGION_GROUP);
        noticeList.onRefreshComplete();
        adapter.notifyDataSetChanged();
    }
}
