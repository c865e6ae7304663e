/*
 * Shows the user's bag as a two-page ViewPager, with a props page and a gift page tied to a
 * SmartTabLayout that has per-tab icons. startBag and startBagAtTab store a tab value under an
 * extra key, which onCreate reads into initialTab. That value picks the props sub-tab and can
 * switch to the gift page. onCreate also sends a MultiTypeHttpMessage whose reply goes to
 * BagResultCallback2, showCountdownFloat attaches an insurance-coupon countdown once
 * insuranceCoupon is set, and onDestroy stops the float's and the activity's handler work.
 */
package com.app.user.bag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.album.holder.OnClickDispatcher;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.bag.dialog.GameInsuranceBottomDialog;
import com.app.user.bag.message.GameInsuranceCouponMessage$Result;
import com.app.user.bag.view.GameInsuranceCountdownFloat;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.bubbles.MultiTypeHttpMessage;
import app.live.chat.RoomItem;

import java.util.ArrayList;

/**
 * 背包Activity
 */
public class NewBagActivity extends BaseActivity implements View.OnClickListener {

    public View backButton;
    public SmartTabLayout tabLayout;
    public static final int DEFAULT_INDEX;
    // 视图控件
    public ViewPager viewPager;
    public BagOuterTabLayoutAdapter outerTabAdapter;
    /**
     * Filled in parallel in onCreate (index 0 props, index 1 gift) and then copied into the
     * adapter's own lists.
     */
    public final ArrayList titles = new ArrayList();
    public final ArrayList fragments = new ArrayList();
    // 状态变量
    public int initialTab = -1;
    public Handler handler;
    public ViewGroup rootView;
    /**
     * Created lazily by showCountdownFloat and released in onDestroy.
     */
    public GameInsuranceCountdownFloat countdownFloat;
    /**
     * Must be set before showCountdownFloat for the float to be attached; its endTime drives the
     * countdown.
     */
    public GameInsuranceCouponMessage$Result insuranceCoupon;
    public GameInsuranceBottomDialog bottomDialog;

    static {
        DEFAULT_INDEX = 0;
    }

    public static void startBag(Context context) {
        Intent intent = new Intent(context, NewBagActivity.class);
        // The extra key comes from the same decode expression that onCreate reads, and startBag
        // always passes 0, so the bag opens on its props page with no sub-tab arguments.
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        intent.putExtra(BaseActivity.EXTRA_KEY, "");
        intent.putExtra(BaseActivity.EXTRA_TIME, System.currentTimeMillis());

        // A context that is not an Activity has no task to start into, so Android needs
        // FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startBagAtTab(Context context, int tabIndex) {
        Intent intent = new Intent(context, NewBagActivity.class);
        String v =
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
        // A positive tabIndex becomes the props fragment's ARG_TAB_ID. A value that
        // RoomItem.isNoticeType accepts also selects the gift page.
        intent.putExtra(v, tabIndex);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化页面
        setContentView(R$layout.bag_my_new_layout);

        // 解析传参
        Intent intent = getIntent();
        if (intent != null) {
            String stringDecoder =
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
            initialTab = intent.getIntExtra(stringDecoder, -1) ;
        }
        ImmersionStatusUtils.setImmersive(this, 0, true);
        // 初始化变量
        handler = new Handler();
        // 初始化views
        rootView = this.findViewById(R$id.root_view);
        backButton = this.findViewById(R$id.iv_bag_back);
        tabLayout = this.findViewById(R$id.stl_layout);
        viewPager = this.findViewById(R$id.vp_bag);

        // 设置退出按钮点击事件
        backButton.setOnClickListener(this);

        // 初始化tab title和fragment
        titles.add(ResourceManager.getInstance()
                .getString(R$string.bag_new_ui_props_title));
        // Negative values clamp to 0. For example, initialTab -1 gives tabType 0, so no arguments
        // are set, while 5 gives ARG_TAB_ID 5.
        int tabType = Math.max(initialTab, 0);
        Fragment fragment = new BagPropsFragment();
        if (tabType > 0) {
            Bundle args = new Bundle();
            args.putInt(BagPropsFragment.ARG_TAB_ID, tabType);
            fragment.setArguments(args);
        }
        fragments.add(fragment);

        titles.add(ResourceManager.getInstance()
                .getString(R$string.bag_new_ui_gift_title));
        fragment = new BagItemFragment();
        Bundle args = new Bundle();
        // The gift page uses bag type 3, the same 3 that is passed to BagResultCallback2 below.
        args.putInt(BagItemFragment.KEY_BAG_TYPE, 3);
        fragment.setArguments(args);
        ((BagItemFragment) fragment).goodsUseListener = null;
        fragments.add(fragment);

        FragmentManager fm = this.getSupportFragmentManager();
        outerTabAdapter = new BagOuterTabLayoutAdapter(fm);
        // The adapter's lists are cleared and refilled before notifyDataSetChanged, so they are
        // complete before setAdapter and setViewPager read them.
        ArrayList fragmentList = outerTabAdapter.fragments;
        fragmentList.clear();
        ArrayList titleList = outerTabAdapter.titles;
        titleList.clear();
        fragmentList.addAll(fragments);
        titleList.addAll(titles);
        outerTabAdapter.notifyDataSetChanged();
        viewPager.setAdapter(outerTabAdapter);
        // 设置viewpager
        tabLayout.setViewPager(viewPager);

        // Icons are set only when at least two tabs exist, because children 0 and 1 of
        // tabContainer are fetched directly. Each tab view must contain bag_tab_icon as a
        // BaseImageView.
        if (tabLayout.getTabCount() >= 2) {
            View tabView = tabLayout.tabContainer.getChildAt(0);
            BaseImageView iv = (BaseImageView) tabView.findViewById(R$id.bag_tab_icon);
            iv.setImageResource(R$drawable.icon_bag_tab_props_image);
            tabView = tabLayout.tabContainer.getChildAt(1);
            iv = (BaseImageView) tabView.findViewById(R$id.bag_tab_icon);
            iv.setImageResource(R$drawable.icon_bag_tab_gift_image);
        }
        // Page 1 is the gift page. This runs after setViewPager, so the tab strip follows the
        // switch.
        if (RoomItem.isNoticeType(initialTab)) {
            this.viewPager.setCurrentItem(1);
        }
        // The returned status bar height pads the root view at the top, so content sits below the
        // status bar in immersive mode.
        int statusHeight = ImmersionStatusUtils.getStatusBarHeight(this,
                new BagTabClickHandler(this));
        rootView.setPadding(0, statusHeight, 0, 0);

        BagResultCallback2 resultCallback = new BagResultCallback2(this, 3);
        // 发送请求
        SessionManager$BaseSessionHttpMsg2 httpMsg = new MultiTypeHttpMessage(true, 26);
        httpMsg.setCallback(resultCallback);
        // build is called before the message is handed to HttpClient.
        httpMsg.build();
        HttpClient.getInstance().send(httpMsg);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The countdown task is removed first, then all remaining handler messages, and the
        // float's handler is nulled so nothing further runs on it after destruction.
        if(countdownFloat != null){
            if (countdownFloat.handler != null && countdownFloat.countdownTask != null) {
                countdownFloat.handler.removeCallbacks(countdownFloat.countdownTask);
            }
            if (countdownFloat.handler != null) {
                countdownFloat.handler.removeCallbacksAndMessages(null);
                countdownFloat.handler = null;
            }
            countdownFloat = null;
        }
        // Clears all work posted to the activity handler. handler is null afterwards, so any later
        // code that posts to it must check for null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    // ==================== 保险券相关方法 ====================

    public final void showCountdownFloat() {
        // The float is inflated and wired only once; later calls reuse it and only refresh the
        // click listener and the countdown.
        if (countdownFloat == null) {
            GameInsuranceCountdownFloat floatView = new GameInsuranceCountdownFloat(this);
            LayoutInflater.from(floatView.getContext())
                    .inflate(R$layout.layout_game_insurance_countdown_float, floatView, true);
            floatView.iconImage = (LowMemImageView) floatView.findViewById(R$id.iv_game_ticket);
            floatView.timeText = (LMTextView) floatView.findViewById(R$id.tv_countdown);
            View container = floatView.findViewById(R$id.float_container);
            floatView.iconImage.displayImage(0,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            container.setOnClickListener(new OnClickDispatcher(floatView, 17));
            floatView.handler = new Handler();
            countdownFloat = floatView;
        }
        countdownFloat.setOnFloatClickListener(new BagInsuranceClickListener(this));
        // Without a root view or a coupon, the float is created but neither started nor attached.
        if (rootView != null && insuranceCoupon != null) {
            countdownFloat.setEndTimeAndStart(insuranceCoupon.endTime);
            countdownFloat.attachTo(rootView);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the back button acts here. finish does not return early, so every click is still
        // reported to SensorsDataAutoTrackHelper.
        if (v == backButton) {
            this.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
