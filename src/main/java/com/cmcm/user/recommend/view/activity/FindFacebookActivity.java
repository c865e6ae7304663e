/*
 * Shows a pull-to-refresh list of Facebook friends, with invite entries at the top and in a list
 * header. onCreate registers with EventBus and builds the title, header and list. It gives one
 * friends list to both friendData and the adapter, then starts the first load through
 * RecommendPresenter. Follow-state events update matching entries found through friendMap and
 * redraw the list. onStop hands friendData to the presenter through a weak reference, and
 * onDestroy reports the adapter count and unregisters from the bus. The static postDelayedTask and
 * refreshFriends let other objects act on an instance.
 */
package com.cmcm.user.recommend.view.activity;

import com.app.user.adapter.FollowItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.common.run.MainThreadHandler;
import com.cm.kinfoc.BaseTracerCacheImpl;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.social.presenter.facebook.FacebookBindPresenter;
import com.app.user.adapter.FollowAdapter;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.recommend.presenter.BO.RecFbFriendBO;
import com.cmcm.user.recommend.presenter.BO.RecFbFriendData;
import com.app.user.recommend.presenter.RecommendPresenter;
import com.cmcm.user.recommend.view.adapter.FbFriendAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * fb好友页面
 *
 */
public class FindFacebookActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = FindFacebookActivity.class.getCanonicalName();
    private ActCustomTitleLayout titleLayout = null;
    View headerView = null;

    // 头部邀请人好友入口
    private ViewGroup headerInviteLayout = null;

    // 顶部邀请更多好友入口
    ViewGroup inviteLayout = null;
    private TextView inviteText = null;
    // 推荐文字
    TextView recommendHint = null;

    // 好友列表
    PullToRefreshListView friendList = null;

    // 好友数据
    RecFbFriendData friendData = new RecFbFriendData();

    // 好友列表
    List<RecFbFriendBO> friends = new ArrayList<>();

    // 好友Map
    Map<String, RecFbFriendBO> friendMap = new HashMap<>();

    // 好友适配器
    FbFriendAdapter adapter = null;

    /**
     * Page number sent with each load request of 30 items; it starts at 1.
     */
    int page = 1;
    boolean canLoadMore = true;

    // 延迟 500ms 在主线程执行
    static void postDelayedTask(FindFacebookActivity activity, boolean forContinue) {
        // Schedules a task built from the activity and the flag to run on the main thread 500 ms
        // later.
        MainThreadHandler.postDelayed(new aa(activity, forContinue), 500L);
    }

    static void refreshFriends(FindFacebookActivity activity) {
        // Loads with forContinue false, unlike the first load in onCreate, which passes true.
        activity.loadFriends(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Activity act = this;
        setContentView(R.layout.activity_find_facebook);

        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
        titleLayout.initTitleBack();
        titleLayout.initTitleText();
        titleLayout.setTitleText(getString(R.string.facebook_friends));
        titleLayout.setOnComponentClicked(new u(this));

        inviteLayout = (ViewGroup)findViewById(R.id.layout_invite);
        inviteText = (TextView)findViewById(R.id.txt_invite);
        inviteText.setOnClickListener(this);


        headerView = LayoutInflater.from(act).inflate(R.layout.layout_find_facebook_header, null);
        headerInviteLayout = (ViewGroup)headerView.findViewById(R.id.layout_facebook_invite);
        headerInviteLayout.setOnClickListener(this);
        recommendHint = (TextView)headerView.findViewById(R.id.txt_recommend_hint);

        friendList = (PullToRefreshListView) findViewById(R.id.pull_to_refresh_friend_list);
        // Only pulling up from the bottom of the list triggers the refresh listener.
        friendList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        ((ListView) friendList.getRefreshableView()).addHeaderView(headerView);

        friendList.setOnRefreshListener(new v(this));

        friendList.setOnLastItemVisibleListener(new w(this));
        friendList.setOnScrollListener(new x(this));

        // Sharing one list instance means anything added to friends is seen by friendData and by
        // the adapter, which redraws on notifyDataSetChanged.
        friendData.friends = friends;
        // 设置好友列表
        adapter = new FbFriendAdapter(friends, act);
        friendList.setAdapter(adapter);

        loadFriends(true);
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
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // An empty list is not handed over, so the presenter keeps whatever reference it held
        // before.
        if (friends.size() != 0) {
            RecommendPresenter presenter = RecommendPresenter.getInstance();
            RecFbFriendData data = this.friendData;
            if (data == null || !(data instanceof RecFbFriendData)) {
                throw new IllegalArgumentException("illegal argument");
            }
            // The weak reference lets the data be collected once nothing else holds it, so the
            // presenter does not keep the list alive.
            presenter.fbFriendDataRef = new WeakReference<>(data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If no adapter was created, a count of 0 is reported.
        int size = 0;
        if (adapter != null)
            size = adapter.getCount();
        new BaseTracerImpl("kewl_refb_list_sh").putInt("kid", size).report();
        // This undoes the registration from onCreate, so the bus no longer delivers events to a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The top invite text and the header invite row share one action and report the same
            // kid value, 3.
            case R.id.txt_invite:
            case R.id.layout_facebook_invite:
                FacebookBindPresenter.invite(this);
                new BaseTracerCacheImpl("kewl_refb_list_cl").putString("kid", "3").report();
                break;
            default:
                break;
        }
    }
    /**
     * 好友关注状态改变事件
     *
     * @param tmp 关注状态同步数据结构
     */
    public void onEventMainThread(FollowItem tmp) {
        // Null events and accounts not in friendMap are ignored. A match sets followed and redraws
        // the whole list.
        if (tmp == null || !friendMap.containsKey(tmp.accountId))
            return;
        RecFbFriendBO temp = friendMap.get(tmp.accountId);
        temp.followed = tmp.isFollowing;
        adapter.notifyDataSetChanged();
    }


    /**
     * 加载好友
     */
    private void loadFriends(final boolean forContinue) {
        final RecommendPresenter rec = RecommendPresenter.getInstance();
        // Requests 30 friends for the current page and passes the result to a callback built from
        // this activity and the flag.
        rec.loadFacebookFriends(30, page, true, new y(this, forContinue));
    }

    public static void start(Context context){
        if(context == null){
            return;
        }

        // No extras are needed; the screen loads its own data in onCreate.
        Intent intent = new Intent(context, FindFacebookActivity.class);
            context.startActivity(intent);
    }
}
