/*
 * Shows a two-column grid of goods for a list key passed in intent extras. start() packs the key,
 * source type, adapter mode and title, and onCreate reads them back with defaults of 0 for the two
 * ints. onCreate builds the adapter in the requested mode, styles the header by source type, and
 * then sends a GoodsListReq. The reply is posted to the activity handler, where a successful List
 * replaces the adapter's items. onResume records a timestamp, and onStop reports the elapsed time
 * under an action code chosen from the source type.
 */
package com.app.market;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.market.view.LMGoodsAdapter;
import com.app.user.account.AccountManager2;
import com.app.user.bag.NewBagActivity;
import com.app.util.ActivityNavigator;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import goods.GoodsListReq;

import java.util.List;

public class LMGoodsListActivity extends BaseActivity implements View.OnClickListener {

    public LMGoodsAdapter adapter;
    /**
     * Copied into the request; stays null when the extra is missing.
     */
    public String listKey;
    public int adapterMode;
    public RecyclerView goodsRecycler;
    /**
     * Set in each onResume, so onStop reports only the time since the most recent resume.
     */
    public long resumeTime;
    /**
     * Chooses both the header style (1 means immersive) and the action code reported in onStop; 0
     * when the extra is absent.
     */
    public int sourceType;
    public String titleText;

    /**
     * start() and onCreate both use these shared constants, so each value written by one is read
     * back by the other.
     */
    public static final String EXTRA_LIST_KEY = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_SOURCE = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_TITLE = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_MODE = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static void start(Context context, String listKey, int sourceType, int adapterMode, String title) {

        Intent intent = new Intent(context, LMGoodsListActivity.class);
        // A context that is not an Activity, such as an application context, needs NEW_TASK to
        // start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_LIST_KEY, listKey);
        intent.putExtra(EXTRA_SOURCE, sourceType);
        intent.putExtra(EXTRA_MODE, adapterMode);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().findFragmentByTag(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_market_back) {
            finish();
        } else if (id == R.id.iv_market_bag) {
            LiveSdkListener listener = LiveSdkManager.getInstance().listener;
            AccountManager2.instance.getUserId();
            ((ActivityNavigator) listener).getClass();
            AccountManager2.instance.getUserId();
            NewBagActivity.startBag(this);
        }

        // Every click on this listener is passed to the analytics tracker after the id branches
        // run, including clicks on ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_list_activity);
        Intent intent = getIntent();
        if (intent != null) {
            this.listKey = intent.getStringExtra(EXTRA_LIST_KEY);
            // Missing int extras fall back to 0, which gives the non-immersive header and report
            // code 0.
            this.adapterMode = intent.getIntExtra(EXTRA_MODE, 0);
            this.sourceType = intent.getIntExtra(EXTRA_SOURCE, 0);
            this.titleText = intent.getStringExtra(EXTRA_TITLE);
        }
        ((LMCommonImageView) findViewById(R.id.iv_market_back)).setOnClickListener(this);
        ((LMCommonImageView) findViewById(R.id.iv_market_bag)).setOnClickListener(this);
        this.goodsRecycler = (RecyclerView) findViewById(R.id.ryv_goods);
        this.adapter = new LMGoodsAdapter(this, this.adapterMode);
        // Span count 2 gives two items per row.
        this.goodsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        this.goodsRecycler.setAdapter(this.adapter);
        View goodsTitleLayout = findViewById(R.id.goods_title_layout);
        ConstraintLayout tl = (ConstraintLayout) findViewById(R.id.title_parent);
        LMCommonImageView iv_top_bg = (LMCommonImageView) findViewById(R.id.iv_top_bg);
        // Source 1 makes the status bar immersive, shows the top image and pushes the title bar
        // down by the status-bar height so it sits below the bar. Any other source keeps a solid
        // status bar and hides the image.
        if (this.sourceType == 1) {
            ImmersionStatusUtils.setImmersive(this, 0, false);
            iv_top_bg.setVisibility(View.VISIBLE);
            goodsTitleLayout.setBackgroundResource(ResourceManager.getInstance().getColor(R.color.transparent));
            ViewGroup.LayoutParams layoutParams = goodsTitleLayout.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) layoutParams).topMargin = ImmersionStatusUtils.getStatusBarHeight(this, null);
            }
        } else {
            ImmersionStatusUtils.setStatusBarColor(this, 0, true);
            iv_top_bg.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_market_title)).setText(this.titleText);
        // Called after the adapter is attached, so the reply has an adapter to fill.
        loadGoods();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumeTime = System.currentTimeMillis();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // For example, resuming at 10,000 ms and stopping at 13,500 ms reports 3,500 ms.
        long duration = System.currentTimeMillis() - this.resumeTime;
        // Source mapping: 1→201, 2→202, 3→203, 4→204, 8→205, 5→206, 6→207, 7→208, and anything
        // else→0. Sources 5 to 7 are shifted by one because 205 belongs to source 8.
        ReportHelper.reportUserAction(this.sourceType == 2 ? 202 : this.sourceType == 3 ? 203 : this.sourceType == 4 ? 204 : this.sourceType == 5 ? 206 : this.sourceType == 6 ? 207 : this.sourceType == 7 ? 208 : this.sourceType == 8 ? 205 : this.sourceType == 1 ? 201 : 0, duration);
    }

    private void loadGoods() {
        showLoading();
        final GoodsListReq goodsListReq = new GoodsListReq(false, 20);
        goodsListReq.listKey = this.listKey;
        goodsListReq.setCallback(new ResultCallback() {
            @Override
            public void onResult(final int result, final Object objParam) {
                // The UI work is posted to the activity handler, so it runs on that handler's
                // thread rather than on the callback's thread.
                LMGoodsListActivity.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LMGoodsListActivity.this.hideLoading();
                        // Loading is hidden whatever the outcome, but only result 1 carrying a
                        // List replaces the items; otherwise the current grid stays as it was.
                        if (result == 1 && (objParam instanceof List)) {
                            LMGoodsAdapter goodsAdapter = LMGoodsListActivity.this.adapter;
                            // Swaps in the whole list reference and then refreshes every cell.
                            goodsAdapter.items = (List) objParam;
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        HttpClient.getInstance().send(goodsListReq);
    }
}
