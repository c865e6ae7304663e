/*
 * Shows a list from GlobalPresenter in a three-column grid, with a back button, swipe-to-refresh
 * and an app-bar offset listener, all wired in onCreate. Each helper listener and the data
 * callback is built with this activity. loadData is called at the end of onCreate, after the
 * adapter is attached, and sends a request only while the activity is alive. finish always reports
 * RESULT_OK to the caller, and onDestroy detaches the offset listener that onCreate added.
 */
package com.cmcm.user.global.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import android.widget.ImageView;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.CustomFlingRecyclerView;
import com.app.user.account.MySwipeRefreshLayout;
import com.cmcm.user.global.adapter.GlobalListAdapter;
import com.app.user.global.presenter.GlobalPresenter;

public class GlobalListActivity extends BaseActivity {

    Handler handler = new GlobalHandler(this);

    private CustomFlingRecyclerView recyclerView;
    GlobalListAdapter adapter;

    MySwipeRefreshLayout refreshLayout;

    private AppBarLayout appBarLayout;
    private ImageView backButton;
    /**
     * Kept in a field so that onDestroy can remove the same instance that was added to the app
     * bar.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_county);

        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        backButton = (ImageView) findViewById(R.id.global_back);
        backButton.setOnClickListener(new BackClickListener(this));
        recyclerView = (CustomFlingRecyclerView) findViewById(R.id.global_recyclerview);
        adapter = new GlobalListAdapter(this, GlobalListAdapter.MODE_NO_FLAG);
        // The grid has three columns, so items are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        refreshLayout = (MySwipeRefreshLayout) findViewById(R.id.global_swiperefreshlayout);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        offsetListener = new OffsetChangedListener(this);
        appBarLayout.addOnOffsetChangedListener(offsetListener);

        // Runs last, so the adapter and refresh layout already exist when the callback gets its
        // data.
        loadData();
    }

    /**
     * Skips the request once the activity is no longer alive, so a late refresh sends nothing for
     * a closing screen.
     */
    final void loadData() {
        if (isActivityAlive()) {
            GlobalPresenter.getInstance();
            GlobalPresenter.requestGlobalList(new GlobalDataCallback(this));
        }
    }

    @Override
    public void finish() {
        // Set before super.finish, so every exit that goes through finish() returns RESULT_OK.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against appBarLayout being null, for example when onCreate did not reach the
        // lookup.
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
    }
}
