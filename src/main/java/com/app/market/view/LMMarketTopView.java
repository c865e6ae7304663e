/*
 * A ConstraintLayout header that inflates a goods-type RecyclerView and an auto-playing banner. On
 * construction it sends request 201 through HttpClient. A result with code 1 is posted to the main
 * thread and, if it is BannerData, passed to setData. setData attaches show and click listeners
 * that report statistics for the affected item, then gives the data to the banner.
 */
package com.app.market.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.game.playground.ApiRequestMessage;
import com.app.homepage.R;
import com.app.widget.banner.OnItemShowListener;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.tasksystem.banner.BannerData;

public class LMMarketTopView extends ConstraintLayout {

    public static final int defaultIndex = 0;

    public final Context context;

    public final RecyclerView goodsTypeList;

    public final RecyclerViewBanner bannerView;

    /**
     * Bound to the main looper, so anything posted here, including the banner update, runs on the
     * UI thread whatever thread delivers the callback.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LMMarketTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, -1, -1);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.lm_market_top_layout, this);

        goodsTypeList = (RecyclerView) findViewById(R.id.ryv_goods_tpe);
        bannerView = (RecyclerViewBanner) findViewById(R.id.rv_banner);
        bannerView.setAutoPlaying(true);
        ApiRequestMessage request = new ApiRequestMessage(201,new ResultCallback() {
            @Override
            public void onResult(int code, Object data) {
                if (code == 1) {
                    // The callback's thread is not fixed by this code, so setData is posted here
                    // to touch views only on the main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // instanceof is false for null, so a null or foreign payload is
                            // dropped and the banner stays empty.
                            if (data != null && data instanceof BannerData) {
                                BannerData bannerData = (BannerData) data;
                                setData(bannerData);
                            }
                        }
                    });
                }
            }
        });
        HttpClient.getInstance().sendRequest(request);
    }

    private void setData(BannerData data) {
        // With no items, no listeners are set and the banner is left as it was.
        if (data == null || data.data == null || data.data.isEmpty()) {
            return;
        }
        bannerView.setBannerItemShowListener(new OnItemShowListener() {
            @Override
            public void ItemShowListener(int l, int m) {
                // m is the index of the shown item, checked against the list size before indexing.
                // Statistics use type 1 for a show and type 2 for a click.
                if (null != data && data.data != null && data.data.size() > m)  {
                    if (null != data.data.get(m)) {
                        RecyclerViewBanner.sendStatistic(201, 1, data.data.get(m).id, data.data.get(m).url);
                    }
                }
            }
        });
        bannerView.setBannerClickListener(new RecyclerViewBanner.BannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                if (null != data && data.data != null && data.data.size() > position)  {
                    if (null != data.data.get(position)) {
                        RecyclerViewBanner.sendStatistic(201, 2, data.data.get(position).id, data.data.get(position).url);
                    }
                }
            }
        });
        // Listeners are registered before the data so they are already in place when the banner
        // starts showing and accepting clicks.
        bannerView.setBannerData(data);
    }
}
