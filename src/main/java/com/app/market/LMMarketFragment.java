/*
 * Builds the market screen: it inflates the layout once, binds a two-column goods grid, shows the
 * current account's gold and diamond counts, and forwards vertical scroll offsets to an optional
 * listener. While a loading indicator shows, it sends a session message through HttpClient; the
 * callback posts to the main handler, hides loading and, when the result is 1 and carries an
 * LMGoodHomeMessage$Result, fills the top view's four-column tab grid and the goods grid. Tapping
 * the recharge icon opens the buy-gold flow and refreshes the coin text on dismiss. onResume
 * stamps a time that onStop turns into an elapsed-time report.
 */
package com.app.market;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.market.message.LMGoodHomeMessage$Result;
import com.app.market.view.LMGoodsAdapter;
import com.app.market.view.LMGoodsTypeAdapter;
import com.app.market.view.LMMarketTopView;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.fra.BaseFra;
import com.app.user.view.LMScrollView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;
import app.live.net.SessionApiMessage;

/**
 * 商城主界面
 * 
 */
public class LMMarketFragment extends BaseFra implements View.OnClickListener {

    public LMScrollView scrollView;
    public LMMarketTopView marketTopView;

    /**
     * Receives the vertical offset t from the scroll view's change callback; it may stay null, in
     * which case scroll changes are ignored.
     */
    public OnScrollChangeListener scrollChangeListener;

    public static final int DEFAULT_INDEX = 0;
    
    /**
     * Inflated only while null and then reused, so every later onCreateView rebinds the same view
     * tree but still builds a new goods adapter and sends a fresh request.
     */
    public View rootView;

    public TextView coinText;
    public TextView diamondText;
    
    public RecyclerView goodsRecycler;

    public LMGoodsAdapter goodsAdapter;

    /**
     * Wall-clock milliseconds set in onResume; onStop subtracts it, so a resume at 10000 and a
     * stop at 25000 reports 15000.
     */
    public long resumeTime;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lm_market_fragment, group, false);
        }
        goodsRecycler = (RecyclerView) rootView.findViewById(R.id.ryv_goods);
        scrollView = rootView.findViewById(R.id.market_scrollview);
        marketTopView = rootView.findViewById(R.id.fl_market_top);
        goodsAdapter = new LMGoodsAdapter(activity, 1);
        
        // Two items per row with vertical scrolling turned off, which leaves scrolling to the
        // outer LMScrollView whose offsets feed scrollChangeListener.
        GridLayoutManager gl = new GridLayoutManager(activity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        goodsRecycler.setLayoutManager(gl);
        goodsRecycler.setAdapter(goodsAdapter);
        
        coinText = rootView.findViewById(R.id.tv_goods_coin);
        diamondText = rootView.findViewById(R.id.tv_goods_diamond);
        // Both balances are read from the current account once here; only the coin text is
        // refreshed later, after the buy-gold dialog is dismissed.
        coinText.setText(String.valueOf(AccountManager2.instance.getCurrentAccount().gold));
        diamondText.setText(String.valueOf(AccountManager2.instance.getCurrentAccount().diamondCount));
        rootView.findViewById(R.id.iv_recharge_money).setOnClickListener(this);

        // Only the new top offset t is passed on; the horizontal and old offsets are dropped.
        scrollView.setScrollChangedListener(new LMScrollView.LMScrollViewChangedListener() {
            @Override
            public void onLMScrollViewScrollChanged(LMScrollView scrollView, int l, int t, int oldl, int oldt) {
                if (scrollChangeListener != null) {
                    scrollChangeListener.onScroll(t);
                }
            }
        });
        showLoading();

        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object objParam) {
                // The UI work is posted to mainHandler so the view updates run on that handler's
                // thread whichever thread delivers the result.
                mainHandler.post(new Runnable() {
                    public void run() {
                        // Loading is hidden before the result is checked, so a failed or
                        // non-matching response leaves both grids unchanged but still clears the
                        // indicator.
                        hideLoading();
                        if (result == 1) {
                            if (objParam instanceof LMGoodHomeMessage$Result) {
                                // fill the tab grid of the top view
                                LMMarketTopView topView = marketTopView;
                                // A fresh type adapter is built for each response with the top
                                // view's context; if the top view has no tab list the tabs are
                                // skipped, but the goods grid below is still filled.
                                LMGoodsTypeAdapter typeAdapter = new LMGoodsTypeAdapter();
                                typeAdapter.context = topView.context;
                                GridLayoutManager typeLayoutManager = new GridLayoutManager(topView.context, 4);
                                RecyclerView typeRecycler = topView.goodsTypeList;
                                if (typeRecycler != null) {
                                    typeAdapter.tabList = ((LMGoodHomeMessage$Result) objParam).tabs;
                                    typeRecycler.setLayoutManager(typeLayoutManager);
                                    topView.goodsTypeList.setAdapter(typeAdapter);
                                }
                                // The item list is replaced wholesale and notifyDataSetChanged
                                // redraws the whole grid.
                                goodsAdapter.items = ((LMGoodHomeMessage$Result) objParam).allItems;
                                goodsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        };
        // The callback is set before send so the response path above is in place when the message
        // is dispatched.
        SessionManager$BaseSessionHttpMsg2 msg = new SessionApiMessage(false, 22);
        msg.setCallback(callback);
        HttpClient.getInstance().send(msg);


        return rootView;
    }

    /**
     * 买金币监听
     */
    @Override
    public final void onClick(View v) {
        // The tracker call below runs for every click, whether or not the id matched.
        if (v.getId() == R.id.iv_recharge_money) {
            AppGlobals.commonInfo.buyGold(activity, getParentFragmentManager(), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Re-reads gold from the current account on dismiss so a purchase made in the
                    // dialog shows in the coin text.
                    coinText.setText(String.valueOf(AccountManager2.instance.getCurrentAccount().gold));
                }
            }, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }
    @Override
    public final void onStop() {
        super.onStop();
        // Reports the milliseconds since the last onResume.
        ReportHelper.reportUserAction(200,System.currentTimeMillis() - resumeTime);
    }

    /**
     * Implemented by whoever needs the outer scroll position; onScroll gets the vertical offset.
     */
    public interface OnScrollChangeListener {
        void onScroll(int scrollY);
    }
}
