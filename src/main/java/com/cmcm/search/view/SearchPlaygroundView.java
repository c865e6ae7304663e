/*
 * Shows a horizontally scrolling row of playground items, each a VideoDataInfo, together with a
 * "more" area. The constructor inflates the layout, connects the list to a SearchPlaygroundAdapter
 * that receives this view's type and mode, and registers the more area as its own click target. A
 * tap there opens PlaygroundActivity for the same type and sends a report. Callers reach the
 * adapter through its public field, set the per-video click listener through it, and can ask which
 * items are currently on screen.
 */
package com.cmcm.search.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.live.activity.PlaygroundActivity;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.search.adapter.SearchPlaygroundAdapter;
import com.app.search.decoration.HorizontalItemOffsetDecoration;
import com.cmcm.search.impl.OnVideoClickListener;
import com.cmcm.search.manager.SearchDataReporter;
import com.cmcm.user.RecyclerViewHelper;

import java.util.List;

public class SearchPlaygroundView extends LinearLayout implements View.OnClickListener {

    private LinearLayout rootView;

    private RecyclerView recyclerView;

    private View moreContainer;

    public SearchPlaygroundAdapter adapter;

    private byte playgroundType;

    private byte playgroundMode;
    private Context context;

    public SearchPlaygroundView(@NonNull Context context, byte playgroundType, byte playgroundMode) {
        super(context);
        this.playgroundType = playgroundType;
        this.playgroundMode = playgroundMode;

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_search_playground, this);
        rootView = (LinearLayout) findViewById(R.id.root_view);
        // setOnClickListener marks the root clickable even when the listener is null, so taps on
        // empty parts of this view are consumed here and are not passed up to the parent.
        rootView.setOnClickListener(null);


        moreContainer = findViewById(R.id.more_container);
        moreContainer.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The row does not take part in nested scrolling, so a scrolling parent keeps its own
        // scroll behaviour while this list scrolls sideways.
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new HorizontalItemOffsetDecoration());

        adapter = new SearchPlaygroundAdapter(context);
        // Type and mode are set on the adapter before it is attached, so its first binding already
        // sees them.
        adapter.playgroundType = this.playgroundType;
        adapter.playgroundMode = this.playgroundMode;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Time of the last accepted tap on the more area; only accepted taps update it, so the
     * fast-click check measures from the last launch.
     */
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        if (v == null || v != moreContainer) {
            return;
        }

        if (!Commons.isFastClick(lastClickTime)) {
            lastClickTime = System.currentTimeMillis();
            PlaygroundActivity.launch(context, 1, playgroundType);

            // The report is sent only for accepted taps, right after the launch.
            SearchDataReporter.report(2, String.valueOf(1), String.valueOf(2), "", "");
        }

    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        if (adapter != null) {
            adapter.onVideoClickListener = onVideoClickListener;
        }
    }

    public List<VideoDataInfo> getLiveInScreen() {
        // Returns null rather than an empty list when the view is detached, so callers must check
        // for null; otherwise the helper picks out the adapter's items that the RecyclerView
        // currently shows.
        if (recyclerView == null || adapter == null || this.isAttachedToWindow() == false) {
            return null;
        }

        List<VideoDataInfo> listInRange = RecyclerViewHelper.getItemsInScreen(recyclerView,
                adapter.items,
                1);
        return listInRange;
    }
}
