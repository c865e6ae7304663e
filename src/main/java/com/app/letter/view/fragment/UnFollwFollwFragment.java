/*
 * Shows the presenter's entries for count index 2, backed by unFolList.groupList, in a
 * RecyclerView with an empty layout beside it. onCreate stores the host activity, and onCreateView
 * uses it to build the layout manager. onViewCreated sets the initial visibility, attaches the
 * adapter, adds load-more, then sends three requests in order: a DataController list request, an
 * offline summary load and a recent-list load for index 2. The observer is registered last.
 * refreshList and deletions end in updateEmptyState, which toggles only the content layout. Shared
 * state is the MsgPresenter singleton's unFolList and this fragment's loadingMore flag.
 */
package com.app.letter.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.Presenter.util.MessageConverter;
import com.app.letter.data.UserInfo;
import com.app.letter.data.DataController;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.adapter.MsgAdapter;
import com.app.letter.view.chat.LetterChatAct;
import com.app.letter.view.ui.OnLoadMoreListener;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.view.CommonEmptyLayout;
import com.app.view.WrapContentLinearLayoutManager;

public class UnFollwFollwFragment extends BaseFra implements MsgAdapter.OnMessageClickListener {

    public View rootView8;
    public FragmentActivity activity5;
    public RecyclerView recyclerView = null;
    public ViewGroup footerView = null;
    public ViewGroup contentLayout = null;
    public CommonEmptyLayout emptyLayout = null;
    public WrapContentLinearLayoutManager layoutManager = null;
    public MsgAdapter adapter = null;
    /**
     * True from the start of a load-more request until refreshList clears it; while it is true the
     * footer is showing and the content is shifted.
     */
    public boolean loadingMore = false;

    /**
     * Only the range-removal callback goes beyond the default, calling updateEmptyState after the
     * removal is applied; registered in onViewCreated and unregistered in onDestroyView.
     */
    public final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            super.onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
            super.onItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
            super.onItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
            super.onItemRangeRemoved(positionStart, itemCount);
            // Runs after the default handling, so the count it reads already excludes the removed
            // rows.
            updateEmptyState();
        }
    };
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before onCreateView, which builds the layout manager from this activity.
        activity5 = getHostActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView8 = inflater.inflate(R.layout.fragment_unfollow_follow, container, false);
        contentLayout = rootView8.findViewById(R.id.layout_msg);
        emptyLayout = rootView8.findViewById(R.id.stub_no_message);
        emptyLayout.setText(R.string.no_message_notification);
        layoutManager = new WrapContentLinearLayoutManager(activity5);
        recyclerView = rootView8.findViewById(R.id.unfollow_list_msg);
        recyclerView.setLayoutManager(layoutManager);
        footerView = rootView8.findViewById(R.id.include_footer);
        // The footer stays hidden until load-more starts, and refreshList hides it again.
        footerView.setVisibility(View.GONE);
        return rootView8;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The initial visibility comes from the count at index 2 as it stands now, before the
        // requests below have answered.
        if (MsgPresenter.getInstance().unFolList.getCount(2) == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

        }
        // Built over groupList with the same UN_FOL page type, so index 2 in the count and item
        // lookups matches this list.
        adapter = new MsgAdapter(getHostActivity(), MsgPresenter.getInstance().unFolList.groupList,
                MsgAdapter.PAGE_TYPE.UN_FOL, this);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override public void onLoadMore() {
                // The flag is set before the request is sent, so repeated scroll callbacks during
                // one load do nothing until refreshList runs.
                if (!MsgPresenter.getInstance().hasMoreMinor && !UnFollwFollwFragment.this.loadingMore) {
                    UnFollwFollwFragment.this.loadingMore = true;
                    // Moves the content up by 40dp so the footer can show; refreshList scrolls it
                    // back to 0.
                    UnFollwFollwFragment.this.contentLayout.scrollTo(0,
                            DisplayUtils.dipToPxRounded(40.0f));
                    UnFollwFollwFragment.this.footerView.setVisibility(View.VISIBLE);
                    MsgPresenter presenter = MsgPresenter.getInstance();
                    // Requests the next page with the fixed values 8 and 30, the presenter's
                    // current minorSpecialCount and 0, and hands the presenter in as the last
                    // argument.
                    DataController.getInstance()
                            .requestList(8, 30, MsgPresenter.getInstance().minorSpecialCount, 0,
                                    presenter);
                }
            }
        });
        // Same request as load-more but with 0 in the third argument; it is sent only after the
        // adapter and the scroll listener are attached.
        DataController.getInstance().requestList(8, 30, 0, 0, MsgPresenter.getInstance());
        MsgPresenter.getInstance().loadOfflineSummary(MsgPresenter.getInstance().minorCount, 0);
        MsgPresenter.getInstance().loadRecentList(2);
        // 注册RecyclerView适配器数据观察者
        adapter.registerAdapterDataObserver(adapterDataObserver);
       
    }

    /**
     * 刷新列表内容
     */
    public final void refreshList() {
        // Posted so the flag, scroll, footer and adapter changes all happen on the main thread,
        // whichever thread calls this.
        postToMain(new Runnable() {
            @Override
            public void run() {
                // Ends a pending load-more: clears the flag, undoes the 40dp shift and hides the
                // footer.
                if (loadingMore) {
                    loadingMore = false;
                    contentLayout.scrollTo(0, 0);
                    footerView.setVisibility(View.GONE);
                }
                try {
                    if (adapter != null) {
                        // With 4 rows this calls notifyItemRangeChanged(0, 4); with 0 rows it
                        // calls notifyDataSetChanged. Any exception is printed, and
                        // updateEmptyState still runs.
                        int itemCount = adapter.getItemCount();
                        if (itemCount > 0) {
                            adapter.notifyItemRangeChanged(0, itemCount);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateEmptyState();
            }
        });
    }

    @Override
    public final void onDestroyView() {
        // Undoes the registration made in onViewCreated, so the observer is not left on the
        // adapter after the view is destroyed.
        super.onDestroyView();
        // 取消注册RecyclerView适配器数据观察者
        adapter.unregisterAdapterDataObserver(adapterDataObserver);
    }

    /**
     * 更新空数据布局逻辑
     */
    public final void updateEmptyState() {
        // Does nothing once the activity is no longer alive.
        if (!isActivityAlive()) return;


        // contentLayout is null until onCreateView runs, so an early call returns here.
        if(contentLayout == null){
            return;
        }
        // Only contentLayout's visibility changes here, between GONE for a count of 0 at index 2
        // and VISIBLE otherwise; emptyLayout keeps whatever onViewCreated set.
        if (MsgPresenter.getInstance().unFolList.groupList != null) {
            if (MsgPresenter.getInstance().unFolList.getCount(2) == 0) {
                contentLayout.setVisibility(View.GONE);
            } else {
                contentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Row clicks do nothing here; opening a chat goes through jumpTo.
     */
    @Override
    public final void onItemClick(View v, int pos) {

    }

    @Override
    public final void onDeleteClick(LetterItem item, View v, int pos) {
        // Disabled first so a repeated tap cannot send a second delete for the same row.
        v.setClickable(false);
        // The presenter removes the item before notifyItemRemoved, so the adapter's count already
        // reflects the removal when the notification is handled.
        MsgPresenter.getInstance().refreshAfterRemove(item);
        adapter.notifyItemRemoved(pos);
        updateEmptyState();
    }

    @Override
    public final void jumpTo(MsgAdapter.JUMP_TO jumpTo, int pos) {
        // Accepts only TO_NOT_FOLLOW with pos between 0 and count-1 at index 2; for a count of 2,
        // only positions 0 and 1 pass.
        if (jumpTo == MsgAdapter.JUMP_TO.TO_NOT_FOLLOW && pos >= 0
                && pos <= MsgPresenter.getInstance().unFolList.getCount(2) - 1) {
            LetterItem item = MsgPresenter.getInstance().unFolList.getItem(2, pos);
            UserInfo userInfo = UserInfo.fromAccountInfo(MessageConverter.toAccountInfo(item));
            // The chat opens only for a non-null item, passing the fixed values 4097 and 1.
            if (item != null) LetterChatAct.startChatReadOnly(getHostActivity(),
                    4097, userInfo, 1);
        }
    }

    /**
     * Top actions are ignored on this page.
     */
    @Override
    public final void onDealTop(LetterItem item, View v, int pos) {
    }
}
