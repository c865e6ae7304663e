/*
 * Pages through the user's subscription records. onCreateView builds the list once and calls
 * loadData(true) with the spinner on. loadData sends a UserSessionRequest for pageIndex and
 * pageType, and its callback learns whether the load was a refresh. The loading, hasMore and
 * pageIndex fields are shared with that callback and with the refresh and scroll listeners, which
 * all receive this fragment.
 */
package com.app.anchor.subscription.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.net.http.UserSessionRequest;
import com.app.anchor.subscription.AnchorSubscriptionHost;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;

/**
 * The subscription history page that SubscriptionPageManager.showRecordListPage pushes: the anchors the signed-in
 * user has subscribed to, loaded a page at a time (request kind 4 of UserSessionRequest), shown with the list rows
 * of AnchorSubscriptionListFragment in the button mode of pageType (1: the record button).
 */
public class AnchorSubscriptionRecordListFragment extends AnchorSubscriptionBaseFragment {
    /**
     * Sent as the request's type text and given to the adapter as its button mode. It stays 0
     * unless set before the view is built.
     */
    public int pageType;
    /**
     * Page number of the next request, starting at 1.
     */
    public int pageIndex = 1;
    public boolean loading;
    /**
     * Starts false, so a load-more call does nothing until this is set true.
     */
    public boolean hasMore;
    public AnchorSubscriptionListFragment.MyAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public View emptyView;

    public AnchorSubscriptionRecordListFragment(AnchorSubscriptionHost host) {
        super(host);
    }

    // no back view: its layout (fra_anchor_subscription_list) holds none, as AnchorSubscriptionListFragment returns none
    @Override
    public final View createContentView(View view) {
        return null;
    }

    public final void loadData(boolean isRefresh) {
        // Allows one request at a time, and load-more only while more pages exist. A refresh skips
        // the hasMore check but still waits for a running request.
        if (loading || (!isRefresh && !hasMore)) {
            return;
        }
        // Set before sending, so a second call made before the answer arrives is dropped.
        loading = true;
        UserSessionRequest request = new UserSessionRequest(pageIndex, String.valueOf(pageType),
                new AnchorSubscriptionRecordListFragment$4(this, isRefresh));
        HttpClient.getInstance().send(request);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fra_anchor_subscription_list, null);
            refreshLayout = contentView.findViewById(R.id.list_refresh_srl);
            recyclerView = contentView.findViewById(R.id.list_rv);
            emptyView = contentView.findViewById(R.id.empty_cl);
            adapter = new AnchorSubscriptionListFragment.MyAdapter(getContext(), subscriptionInterface, true, pageType,
                    getChildFragmentManager());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            Paint linePaint = new Paint();
            // Fully opaque near-white paint for the row dividers; the dip sizes are rounded to
            // pixels before they reach the decoration.
            linePaint.setColor(0xfff8f8f8);
            linePaint.setAntiAlias(true);
            recyclerView.addItemDecoration(new AnchorSubscriptionRecordListFragment$1(this,
                    DisplayUtils.dipToPxRounded(0.8F), DisplayUtils.dipToPxRounded(16F), linePaint));
            refreshLayout.setOnRefreshListener(new AnchorSubscriptionRecordListFragment$2(this));
            recyclerView.addOnScrollListener(new AnchorSubscriptionRecordListFragment$3(this));
            // Loads the first page at once and shows the spinner directly, since
            // setRefreshing(true) does not call the refresh listener.
            loadData(true);
            refreshLayout.setRefreshing(true);
        }
        return contentView;
    }
}
