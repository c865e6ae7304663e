package com.app.filter.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import flavor.CommonFlavorHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a grid of filter items and reports taps on items the current account is allowed to use.
 * onCreateView inflates the layout and calls setupAdapter. setupAdapter builds a FilterGridAdapter
 * holding a new list with the elements of items, attaches it to the grid and then calls
 * setupListeners. setupListeners installs the tap handler and reapplies selectedPosition, but only
 * when items is set and the activity is still alive. For that reason, items and selectedPosition
 * must be assigned before the view is created to take effect.
 */
public class FilterFragment extends BaseFra
{
    public BaseActivity activity3;

    /**
     * Raw list that is expected to hold FilterItemData, because the tap handler casts each
     * element.
     */
    public List items;
    public int selectedPosition;
    public FilterGridAdapter adapter;
    public GridView gridView;
    public FilterGridInterface gridInterface;
    public View rootView3;

    public FilterFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity3 = (BaseActivity) getActivity();
    }

    public void setupListeners()
    {
        if (items != null)
        {
            // Skips wiring when the host is gone, which also leaves selectedPosition unapplied.
            if (activity3 == null || activity3.isFinishing() || activity3.isDestroyed())
            {
                return;
            }
            gridView.setOnItemClickListener(
                    new AdapterView.OnItemClickListener()
                    {
                        @Override
                        @
                        SensorsDataInstrumented
                        public void onItemClick(AdapterView<?> parent, View v, int position,
                                                long id)
                        {
                            try
                            {
                                // Positions index items, not the adapter's copy, so the two only
                                // match while items is unchanged since setupAdapter.
                                FilterItemData item = (FilterItemData) items.get(position);
                                AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
                                // A tap passes when the level gate is off or when the account's
                                // anchorLevel is at least requiredLevel. Locked items are ignored
                                // without feedback, and any exception, such as a failed cast, is
                                // caught below.
                                if (!CommonFlavorHolder.commonFlavor.
                                        isAnchorLevelOpen() || accountInfo.anchorLevel >= item.
                                        requiredLevel)
                                {
                                    if (gridInterface != null)
                                    {
                                        gridInterface.onStickerClicked(v, item);
                                    }
                                }
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            // Analytics tracking runs even for locked or failed taps.
                            SensorsDataAutoTrackHelper.trackListView(parent, v, position);
                        }
                    }
            );

            setSelectedPosition(selectedPosition);
        }
    }

    /**
     * Searches only the grid's current child views, so an item scrolled off screen is not found.
     * Matching is by key and is null-safe through TextUtils.equals.
     */
    public FilterItemView findItemViewByName(String name)
    {
        if (gridView != null)
        {
            for (int i = 0; i < gridView.getChildCount(); ++i)
            {
                View child = gridView.getChildAt(i);
                if (child != null && (child instanceof FilterItemView))
                {
                    FilterItemView itemView = ((FilterItemView) child);
                    FilterItemData itemData = itemView.getData();
                    if (itemData != null && TextUtils.equals(itemData.key, name))
                    {
                        return itemView;
                    }
                }
            }
        }
        return null;
    }

    public void setupAdapter()
    {
        // Needs rootView3, so this only works after onCreateView has inflated it.
        gridView = (GridView) rootView3.findViewById(R$id.gridview);
        BaseActivity context = activity3;
        FilterGridAdapter filterAdapter = new FilterGridAdapter();
        filterAdapter.items = new ArrayList<>();
        filterAdapter.context = context;
        adapter = filterAdapter;
        if (items != null)
        {
            adapter.items.clear();
            adapter.items.addAll(items);
        }
        gridView.setAdapter(adapter);

        setupListeners();
    }

    public void refreshAdapter()
    {
        // Call this after changing adapter.items or item fields so the grid redraws; it throws
        // NullPointerException if setupAdapter has not run.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        rootView3 = inflater.inflate(R$layout.filter_dialog_uplive_fragment, container, false);
        setupAdapter();

        return rootView3;
    }

    /**
     * Sets selectedIndex and marks that item selected when the index is in range. An out-of-range
     * index such as -1 still sets selectedIndex but marks nothing, and other items' selected flags
     * are left as they are.
     */
    public void setSelectedPosition(int position) {
        if (adapter != null) {
            adapter.selectedIndex = position;
            if (position >= 0 && position < adapter.items.size()) {
                adapter.items.get(adapter.selectedIndex).selected = true;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives only taps that pass the level check, along with the tapped view and its data.
     */
    public interface FilterGridInterface
    {

        void onStickerClicked(View v, FilterItemData filterData);
    }
}
