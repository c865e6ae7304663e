/*
 * Shows the user's comment notices in a pull-up list, loading the first page once when the
 * fragment is both laid out and visible to the user. onViewCreated and setUserVisibleHint can
 * arrive in either order, so each one records its half of the condition and calls tryLoad. tryLoad
 * starts the request only when both halves hold and no load has run yet. The request goes through
 * the shared NoticePresenter with a CommentLoadCallback. showEmptyLayout then chooses between the
 * list and the placeholder.
 */
package com.cmcm.dynamic.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cmcm.dynamic.presenter.NoticePresenter;
import com.cmcm.dynamic.view.adapter.NoticeAdapter;
import com.cmcm.live.R;
import com.cmcm.user.fra.BaseFra;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NoticeCommentFra extends BaseFra {

    PullToRefreshListView commentList;
    FrameLayout emptyLayout;

    NoticeAdapter adapter;

    /**
     * Page number handed to the presenter on each load; it starts at 1 for the first request.
     */
    int page = 1;

    /**
     * Each fragment instance gets its own handler, bound to this fragment.
     */
    Handler handler = new NoticeCommentHandler(this);

    /**
     * These three flags together make the first load happen exactly once, whatever order the
     * lifecycle calls arrive in.
     */
    private boolean viewCreated, visibleToUser, loaded;

    private NoticePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept, so a second onCreateView returns the same view and the
        // existing list and adapter are reused instead of being rebuilt.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_notice_comment, container, false);
            emptyLayout = (FrameLayout) rootView.findViewById(R.id.notice_no_layout);
            commentList = (PullToRefreshListView) rootView.findViewById(R.id.comment_list);
            // With PULL_FROM_END only a pull at the bottom of the list fires the refresh listener;
            // pulling down from the top does nothing.
            commentList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            commentList.setOnRefreshListener(new CommentRefreshListener(this));
            adapter = new NoticeAdapter(getActivity());
            commentList.setAdapter(adapter);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        viewCreated = true;
        // presenter stays null until this point, which is why tryLoad requires viewCreated before
        // it calls loadComments.
        presenter = NoticePresenter.getInstance();
        // Covers the case where the fragment became visible before its view existed; that earlier
        // setUserVisibleHint call could not load because viewCreated was still false.
        if (getUserVisibleHint()) {
            tryLoad();
        }
    }

    final void loadComments() {
        // The "comment" type selects which notice list the presenter fetches for the current page.
        presenter.loadNoticeList("comment", page, new CommentLoadCallback(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        visibleToUser = isVisibleToUser;

        tryLoad();
    }

    private void tryLoad() {
        if (viewCreated && visibleToUser && !loaded) {
            showLoading();
            loadComments();
            // Set as soon as the request is issued, whatever its outcome, so later visibility
            // changes never trigger a second initial load.
            loaded = true;
        }
    }

    // Shows either the comment list or the empty placeholder.
    static void showEmptyLayout(NoticeCommentFra fra, boolean empty) {
        if (empty) {
            fra.commentList.setVisibility(View.GONE);
            fra.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            fra.commentList.setVisibility(View.VISIBLE);
            fra.emptyLayout.setVisibility(View.GONE);
        }
    }

}
