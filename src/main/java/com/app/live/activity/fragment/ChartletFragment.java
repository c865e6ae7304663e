/*
 * Shows a pull-to-refresh grid of chartlets inside VideoEditActivity and hands the loading to that
 * activity's ChartletPresenter. onCreateView builds the grid, its adapter and its listeners.
 * onResume then links the presenter to this fragment and adapter, so it must run afterwards. The
 * presenter reports back through the callback methods that end the refresh and switch
 * pull-from-end on or off. Tapping an item asks the presenter to download that chartlet. When the
 * view is destroyed during a load, the pending request is cancelled across the HTTP layers.
 */
package com.app.live.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.common.http.HttpRequest;
import com.app.common.http1.HttpRequestManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoEditActivity;
import com.app.live.activity.VideoChartletMessage$ChartletInfo;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.network.http2.DispatchThread;
import com.app.network.http2.Http2ConnectionManager;
import com.app.shortvideo.presenter.ChartletPresenter;
import com.app.shortvideo.presenter.ChartletPresenter$ChartletFragmentCallback;
import com.app.shortvideo.view.adapter.ChartletListAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.ralviria.recordlib.service.util.LogHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.codec.CryptoHelper;

import okhttp3.internal.connection.RealCall;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChartletFragment extends EditBaseFra implements View.OnClickListener, ChartletPresenter$ChartletFragmentCallback {
    public View backButton;
    public PullToRefreshGridView chartletList;
    public ChartletListAdapter adapter;
    public ChartletPresenter presenter;
    public View rootView12;

    @Override
    public final boolean isFinished() {
        // Counts as finished as soon as the fragment is not visible.
        return !isVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is owned by the host VideoEditActivity; any other host leaves it null.
        presenter = activity != null &&
                activity instanceof VideoEditActivity ? 
                ( (VideoEditActivity) activity ).chartletPresenter : null;
        presenter.fragmentCallback = this;
        // getAdapter returns the adapter built in onCreateView, which is why the view must exist
        // before this runs.
        presenter.adapter = getAdapter();
        List items = presenter.items;
        // An empty or null item list starts a first load with true, the same flag a pull-down
        // uses. Otherwise the cached items are shown without a request.
        if (items == null || items.size() == 0) {
            showLoading();
            presenter.requestPage(true);
        } else {
            adapter.setChartlets((ArrayList) presenter.items);
            adapter.notifyDataSetChanged();
        }
        ((VideoEditActivity) getHostActivity()).allContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onProgressInitSuccess() {
    }

    @Override
    public final void onRefreshComplete() {
        // The grid may be gone when a late presenter callback arrives, hence the null check here
        // and in the mode switches below.
        if (chartletList != null) {
            chartletList.onRefreshComplete();
        }

        hideLoading();
    }

    @Override
    public final void disablePullFromEnd() {
        if (chartletList != null) {
            // Start-only mode stops further pull-up loads.
            chartletList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public final void enablePullFromEnd() {
        if (chartletList != null) {
            // Both-ends mode allows pull-up loads again.
            chartletList.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public final ChartletListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView12 = inflater.inflate(R$layout.fragment_chartlet, container, false);

        backButton = rootView12.findViewById(R$id.btn_back);
        chartletList = (PullToRefreshGridView) rootView12.findViewById(R$id.chartlet_list);
        // Both directions are enabled at first; the presenter can later narrow this.
        chartletList.setMode(PullToRefreshBase.Mode.BOTH);

        Context context = getContext();
        ChartletListAdapter listAdapter = new ChartletListAdapter();
        listAdapter.context = context;
        adapter = listAdapter;
        chartletList.setAdapter(listAdapter);

        backButton.setOnClickListener(this);
        chartletList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                StringDecoder.decode(KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""), "",
                        ""), StringDecryptor.decrypt("", ""));

                if (presenter != null) {
                    // Pull-down requests with true, the same flag as the first load.
                    presenter.requestPage(true);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                StringDecoder.decode(KeyedValueHelpers.concat("", "",
                        StringDecryptor.decrypt("", ""), "",
                        ""), StringDecryptor.decrypt("", ""));

                if (presenter != null) {
                    // Pull-up requests with false, used when pulling from the end.
                    presenter.requestPage(false);
                }
            }
        });
        chartletList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                @SensorsDataInstrumented
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    if (presenter != null) {
                                                        // Each tap reads the tapped entry's img and index
                                                        // from the adapter's list and passes them to
                                                        // downloadChartlet.
                                                        String img = ((VideoChartletMessage$ChartletInfo) adapter.chartlets.get(position)).img;
                                                        presenter.downloadChartlet(((VideoChartletMessage$ChartletInfo) adapter.chartlets.get(position)).index, img);
                                                    }
                                                    // The tap is reported to Sensors Data tracking
                                                    // whether or not a presenter exists.
                                                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                                                }
                                            }
        );
        return rootView12;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        hideLoading();
        // Cleanup runs only while the presenter reports a load in progress, and uses the id of its
        // current request.
        if (presenter != null && presenter.loading) {
            // Cancel the running request in every HTTP layer
            HttpClient.getInstance();
            int requestId = presenter.request.getId();
            LogHelper.logError("",
                    CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + requestId);
            // First cancels the request's message in the HTTP/1 manager by id.
            HttpRequestManager.getInstance().cancelMsg(requestId);
            // Cancels every pending HTTP/2 call in the map, not only the one with requestId, and
            // marks each request as cancelled.
            for (Map.Entry<okhttp3.Call, HttpRequest> entry : Http2ConnectionManager.getInstance().pendingRequests.entrySet()) {
                entry.getKey().cancel();
                entry.getValue().setCanceled(true);
            }
            DispatchThread dispatchThread = Http2ConnectionManager.dispatchThread;
            if (dispatchThread != null) {
                // Holds the queue's lock so the request leaves requestsById and pending together;
                // the second removal runs only if the id was queued.
                synchronized (dispatchThread.requestQueue) {
                    HttpRequest queued = dispatchThread.requestQueue.requestsById.remove(requestId);
                    if (queued != null) {
                        dispatchThread.requestQueue.pending.remove(queued);
                    }
                }
            }
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R$id.btn_back) {
            // Only the back button finishes the fragment.
            onFinish2();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
