/*
 * Pages through a sticker list from the server and hands a chosen sticker to the screen.
 * requestPage sets the page, and fetchChartlets sends one request of 50 items with
 * ChartletPageCallback, guarded by the loading flag. downloadChartlet closes the sticker fragment,
 * shows the activity's loading state and loads the image with ChartletDownloadCallback. Both
 * callback fields must be set for a download to start.
 */
package com.app.shortvideo.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.app.common.http.HttpClient;
import com.app.live.activity.ChartletListHttpMsg;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.shortvideo.view.adapter.ChartletListAdapter;

import java.util.List;

public final class ChartletPresenter
{

    /**
     * 主线程中的handler
     */
    public final Handler handler;
    /**
     * 请求帖纸的请求
     */
    public ChartletListHttpMsg request;
    /**
     * 帖纸展示适配器
     */
    public ChartletListAdapter adapter;
    /**
     * 当前请求的页码
     */
    public int page;
    /**
     * 帖纸数据集
     */
    public List items;
    /**
     * 回调
     */
    public ChartletPresenter$ChartletActivityCallback activityCallback;
    public ChartletPresenter$ChartletFragmentCallback fragmentCallback;
    /**
     * 是否请求中
     */
    public boolean loading;

    public ChartletPresenter() {
        this.handler = new ChartletHandler(this);
    }

    /**
     * An empty url or a missing fragment callback does nothing. With no activity callback, the
     * fragment is still closed but no load starts.
     */
    public final void downloadChartlet(final int index, final String url) {
        if (!TextUtils.isEmpty( url)) {
            ChartletPresenter$ChartletFragmentCallback fragment = this.fragmentCallback;
            if (fragment != null) {
                fragment.finishFragment();
                ChartletPresenter$ChartletActivityCallback activity = this.activityCallback;
                if (activity == null) {
                    return;
                }

                activity.showActivityLoading();
                ChartletDownloadCallback callback = new ChartletDownloadCallback(this, url, index);
                String tag = FeedbackUtils.tag;
                AppHelper.loadImage(url, callback);
            }

        }
    }


    /**
     * 切换分页
     */
    public final void requestPage(boolean refresh) {
        // page starts at 0, so a first call with refresh false also asks for page 1, just as
        // refresh true does.
        if (refresh) {
            this.page = 1;
            fetchChartlets();
        } else {
            this.page += 1;
            fetchChartlets();
        }
    }

    /**
     * 请求帖纸
     */
    public final void fetchChartlets() {
        // While a request is in flight, further calls send nothing; no code here sets loading back
        // to false.
        if (!loading) {
            loading = true ;
            int pageNum = this.page; ChartletPageCallback callback = new ChartletPageCallback(this);
            this.request = new ChartletListHttpMsg(true);
            request.pageNum = pageNum;
            this.request.pageSize = 50;
            this.request.setCallback(callback);
            this.request.build();
            // 执行请求
            HttpClient client = HttpClient.getInstance();
            ChartletListHttpMsg msg = this.request;
            client.getClass();
            HttpClient.send(msg);
        }
    }

}
