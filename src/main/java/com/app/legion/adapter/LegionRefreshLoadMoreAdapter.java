/*
 * Wraps another list adapter and appends a single footer row that shows the load-more state. Every
 * other row goes to the inner adapter with its position unchanged, which works because the footer
 * only ever sits after the last inner row. Callers set showLoadMore and loadMoreStatus and then
 * refresh the list, so the row count, the footer view type and the footer text all follow from
 * those two fields.
 */
package com.app.legion.adapter;

import androidx.databinding.ViewDataBinding;

import com.app.common.resource.ResourceManager;
import com.app.legion.viewmodel.LegionListLoadMoreViewModel;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.ListLoadMoreLayoutBinding;

import java.util.List;

public class LegionRefreshLoadMoreAdapter<T> extends LegionBaseRecyclerAdapter<T> {

    /**
     * Status codes for loadMoreStatus; bindItem turns each one into a different footer string.
     */
    public static final class AdapterLoadMore {

        public static final int LOAD_MORE_LOAD = 1;
        public static final int LOAD_MORE_NO_MORE = 2;
        public static final int LOAD_MORE_STATUS_ERROR = 3;

    }

    public final LegionBaseRecyclerAdapter innerAdapter;
    public final int loadMoreLayoutRes;
    /**
     * Integer.MAX_VALUE is the footer's view type, a value kept apart from the types the inner
     * adapter reports.
     */
    public final int loadMoreViewType;
    /**
     * Starts as LOAD_MORE_NO_MORE; a value outside the three codes leaves the footer text empty.
     */
    public int loadMoreStatus;
    /**
     * False by default, so no footer row exists until a caller turns it on.
     */
    public boolean showLoadMore = false;

    public LegionRefreshLoadMoreAdapter(LegionBaseRecyclerAdapter adapter) {
        innerAdapter = adapter;
        loadMoreLayoutRes = R.layout.list_load_more_layout;
        loadMoreViewType = Integer.MAX_VALUE;
        loadMoreStatus = AdapterLoadMore.LOAD_MORE_NO_MORE;
        // The ids are row positions, so they are not declared stable.
        setHasStableIds(false);
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position, List payloads) {
        // The type, not the position, decides whether the row is the footer, so inner rows reach
        // the inner adapter with their own positions.
        int viewType = getItemViewType(position);
        if (viewType != loadMoreViewType) {
            innerAdapter.bindItem(binding, position, payloads);
        } else {
            // Stays empty when loadMoreStatus matches none of the cases below.
            String content = "";
            switch (loadMoreStatus) {
                case AdapterLoadMore.LOAD_MORE_LOAD:
                    content = ResourceManager.getInstance().getString(R.string.video_list_end_loading);
                    break;
                case AdapterLoadMore.LOAD_MORE_STATUS_ERROR:
                    content = ResourceManager.getInstance().getString(R.string.tips_connection_error);
                    break;
                case AdapterLoadMore.LOAD_MORE_NO_MORE:
                    content = ResourceManager.getInstance().getString(R.string.video_list_end_no_more);
                    break;
            }
            ((ListLoadMoreLayoutBinding) binding).viewModel.loadMoreText.set(content);
        }
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, int position, int viewType) {
        if (position != loadMoreViewType) {
            innerAdapter.bindViewModel(binding, position, viewType);
        } else {
            LegionListLoadMoreViewModel loadMoreViewModel = new LegionListLoadMoreViewModel();
            ((ListLoadMoreLayoutBinding) binding).setViewModel(loadMoreViewModel);
        }
    }

    @Override
    public final int getLayoutId(int viewType) {
        // The footer inflates the shared load-more layout; every other type asks the inner adapter
        // for its layout.
        if (viewType == loadMoreViewType) {
            return loadMoreLayoutRes;
        } else {
            return innerAdapter.getLayoutId(viewType);
        }
    }

    @Override
    public final int getItemCount() {
        if (showLoadMore) {
            // The extra row is the footer: with 10 inner rows the count is 11 and position 10 is
            // the footer.
            return innerAdapter.getItemCount() + 1;
        } else {
            return innerAdapter.getItemCount();
        }
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // The last row is the load-more footer while it is shown
        if (showLoadMore && (position == getItemCount() - 1)) {
            // With 10 inner rows and the footer shown, only position 10 reaches this branch;
            // positions 0 to 9 go to the inner adapter.
            return loadMoreViewType;
        } else {
            return innerAdapter.getItemViewType(position);
        }
    }

}
