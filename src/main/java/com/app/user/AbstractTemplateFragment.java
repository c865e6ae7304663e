/*
 * A base for a pull-to-refresh list fragment. onCreateView inflates the subclass layout once,
 * wires the swipe gesture to refreshData, fits the RecyclerView with the subclass's layout manager
 * and adapter, then calls setupViews. Later calls reuse the cached rootView. onContentShown runs
 * on every call.
 */
package com.app.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.live.uicommon.R;
import com.app.user.fra.BaseFra;

public abstract class AbstractTemplateFragment extends BaseFra {
    /**
     * Assigned only during the first inflation; null until onCreateView has run.
     */
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout from getLayoutId must contain swipe_refresh and recycler_view, because both
        // lookups are used without null checks.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            //swipeRefreshLayout
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshData();
                }
            });

            recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(createLayoutManager());
            recyclerView.setAdapter(createAdapter());

            // Runs once, after recyclerView has its layout manager and adapter, so subclasses can
            // rely on both here.
            setupViews();
        }

        // Runs even when rootView was reused, unlike the setup above.
        onContentShown();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract RecyclerView.Adapter createAdapter();

    public abstract void refreshData();

    public abstract void onContentShown();
}
