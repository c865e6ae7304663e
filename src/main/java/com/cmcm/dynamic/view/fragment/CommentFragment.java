/*
 * Shows the comments of one feed in a list topped by a "load more" header, and handles avatar
 * taps, comment taps, replies and deletions. onCreate reads the newInstance arguments,
 * onCreateView builds the list and header, and onViewCreated creates the adapter and sends the
 * first load. Loading and deleting build HTTP messages from the presenter's feed and item list and
 * send them through HttpManager, and the results come back through callback objects. The presenter
 * and bottomLayout fields are assigned from outside and must be set before onViewCreated and the
 * comment handlers run. updateCommentCount pushes count and latest-comment changes up to an
 * enclosing CommentLikeFragment, the detail activity and a ChatFraReplay grandparent.
 */
package com.cmcm.dynamic.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.common.http.HttpManager;
import com.app.common.run.MainThreadHandler;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.BloodEyeApplication;
import com.cmcm.dynamic.model.CommentMessage;
import com.cmcm.dynamic.presenter.CommentPresenter;
import com.cmcm.dynamic.presenter.CommentPresenter$1;
import com.cmcm.dynamic.presenter.CommentPresenter$3;
import com.cmcm.dynamic.presenter.bo.CommentBO;
import com.cmcm.dynamic.presenter.bo.FeedBO;
import com.cmcm.dynamic.presenter.util.DynamicUtil;
import com.cmcm.dynamic.view.activity.DynamicDetailActivity;
import com.cmcm.dynamic.view.adapter.CommentAdapter;
import com.cmcm.dynamic.view.widget.DynamicBottomLayout;
import com.cmcm.dynamic.view.widget.OperationDialog;
import com.cmcm.live.R;
import com.app.user.AnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.fra.BaseFra;
import com.torrovex.video.chat.activity.ChatFraReplay;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row events from CommentAdapter and menu choices from OperationDialog, and passes itself
 * as the callback to both.
 */
public class CommentFragment extends BaseFra implements CommentAdapter.Callback,OperationDialog.Callback{
	private View loadMoreView = null;
	View loadMoreContainer = null;
	private TextView loadMoreText = null;
	private TextView loadMoreDivider = null;
	ListView commentList = null;
	private TextView firstCommentText = null;
	ViewGroup firstCommentLayout = null;
	DynamicBottomLayout bottomLayout = null;
	private int sourceType;
	boolean loadEnabled = true;
	boolean canLoadMore = true;
	/**
	 * Mirrors the latest value given to setUserVisibleHint; it starts true so a fragment that
	 * never gets the hint counts as visible.
	 */
	boolean userVisible = true;
	AccountInfo currentUser = null;
	private boolean isOwner;
	FeedBO feed = null;
	CommentAdapter adapter = null;
	/**
	 * Not assigned in this class; loadComments, deleteComment, onCommentActionClicked and the
	 * adapter all read it, so it must be set before onViewCreated.
	 */
	CommentPresenter presenter = null;

	// Keeps the comment count and latest comment of the enclosing screens in sync.
	void updateCommentCount(CommentBO comment, boolean added) {
		Fragment parentFragment = getParentFragment();
		if (parentFragment != null && parentFragment instanceof CommentLikeFragment) {
			CommentLikeFragment commentLikeFragment = (CommentLikeFragment) parentFragment;
			// The parent's latestComments list is edited in place when it exists, or a new list is
			// used when it is null; either way it is assigned back at the end.
			List<CommentBO> comments = commentLikeFragment.feed.latestComments;
			if (comments == null) {
				comments = new ArrayList<>();
			}
			// Both branches leave only this comment in the latest list; adding marks the feed
			// commented and raises the count, and removing clears the flag and lowers it, so a
			// count of 3 becomes 4 or 2.
			if (added) {
				comments.clear();
				comments.add(comment);
				commentLikeFragment.feed.commented = true;
				commentLikeFragment.feed.commentCount = commentLikeFragment.feed.commentCount + 1L;
			} else {
				comments.clear();
				comments.add(comment);
				commentLikeFragment.feed.commented = false;
				commentLikeFragment.feed.commentCount = commentLikeFragment.feed.commentCount - 1L;
			}
			// activity comes from BaseFra; the detail screen's own bottom bar is updated only when
			// the host is a DynamicDetailActivity.
			if (activity instanceof DynamicDetailActivity) {
				((DynamicDetailActivity) activity).bottomLayout.setCommentNum(commentLikeFragment.feed.commentCount);
			}
			commentLikeFragment.bottomLayout.setCommentNum(commentLikeFragment.feed.commentCount);
			commentLikeFragment.feed.latestComments = comments;
			commentLikeFragment.refreshTitle();
			// A ChatFraReplay two levels up gets the updated feed object and a title such as
			// "Comments 4".
			Fragment grandParentFragment = parentFragment.getParentFragment();
			if (grandParentFragment != null && grandParentFragment instanceof ChatFraReplay) {
				((ChatFraReplay) grandParentFragment).feed = commentLikeFragment.feed;
				((ChatFraReplay) grandParentFragment).commentTitleText.setText("Comments " + commentLikeFragment.feed.commentCount);
			}
		}
	}

	public static CommentFragment newInstance(FeedBO feed, int sourceType) {
		CommentFragment f = new CommentFragment();
		Bundle b = new Bundle();
		// The feed and source are passed as arguments so they survive fragment recreation;
		// onCreate reads them back.
		b.putParcelable("param_feed", feed);
		b.putInt("param_source", sourceType);
		f.setArguments(b);
		return f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// A missing source defaults to 1. Source 2 gives white text, 1 gives grey text, and
			// any other value keeps the layout's own colours.
			sourceType = getArguments().getInt("param_source", 1);
			this.feed = ((FeedBO) getArguments().getParcelable("param_feed"));
			// The param_feed argument must be present, because this line reads feed.uid.
			this.isOwner = TextUtils.equals(this.feed.uid, AccountManager2.getInstance().getUid());
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View noticeView = inflater.inflate(R.layout.fragment_comment,container,false);

		firstCommentLayout = (ViewGroup) noticeView.findViewById(R.id.layout_be_first_comment);
		firstCommentText = (TextView)noticeView.findViewById(R.id.txt_be_first_comment);

		commentList = (ListView)noticeView.findViewById(R.id.list_comments);
		// Both listeners get this fragment so they can read and change its loading flags and
		// views.
		commentList.setOnScrollListener(new CommentScrollListener(this));
		commentList.setOnTouchListener(new CommentTouchListener(this));

		// The header is inflated with the application context rather than the host activity.
		loadMoreView = LayoutInflater.from(BloodEyeApplication.getContext()).inflate(R.layout.item_load_more, null);
		loadMoreContainer = loadMoreView.findViewById(R.id.layout_load_more_container);
		loadMoreText = (TextView)loadMoreView.findViewById(R.id.txt_load_more);
		loadMoreDivider = (TextView)loadMoreView.findViewById(R.id.txt_load_more_divider);
		loadMoreText.setText(R.string.load_more_moment);
		if (sourceType == 2){
			loadMoreText.setTextColor(Color.WHITE);
			loadMoreDivider.setBackgroundColor(Color.parseColor("#4DFFFFFF"));
		}else if(sourceType == 1){
			loadMoreText.setTextColor(Color.parseColor("#99333333"));
			loadMoreDivider.setBackgroundColor(Color.parseColor("#FFE0E0E0"));
		}
		// Each header tap sends a request for the next older page of comments.
		loadMoreView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadComments();
			}
		});
		// The header is always added, so the first list slot is always the header; only its inner
		// container starts hidden.
		loadMoreContainer.setVisibility(View.GONE);
		// Adding the header here, before setAdapter in onViewCreated, suits ListView versions that
		// only accept headers before the adapter.
		commentList.addHeaderView(loadMoreView);

		return noticeView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		currentUser = AccountManager2.getInstance().getAccountInfo();

		if (sourceType == 2){
			firstCommentText.setTextColor(Color.WHITE);
		}else if(sourceType == 1){
			firstCommentText.setTextColor(Color.parseColor("#99333333"));
		}

		// The adapter is built with the presenter, so the presenter must already be assigned here.
		this.adapter = new CommentAdapter(this.presenter,sourceType, this);
		commentList.setAdapter(adapter);

		// Sends the first page request once the adapter is in place.
		loadComments();

		super.onViewCreated(view, savedInstanceState);
	}


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		userVisible = isVisibleToUser;
		super.setUserVisibleHint(isVisibleToUser);
	}
	/**
	 * Each call sends a new request. Example: with an empty item list the paging anchor is "0";
	 * with items [c5, c6, c7] it is c5's commentId.
	 */
	final void loadComments() {
		CommentPresenter presenter = this.presenter;
		CommentListCallback callback = new CommentListCallback(this);
		// Requests comments older than the oldest one already loaded, or from the start when none is loaded.
		CommentMessage.CommentListMsg msg = new CommentMessage.CommentListMsg(presenter.feed.uid, presenter.feed.feedId,
				presenter.data.items.size() == 0 ? "0" : presenter.data.items.get(0).commentId,
				new CommentPresenter$1(presenter, callback));
		HttpManager.getInstance().send(msg);
	}
	public final void scrollToBottom() {
		if (commentList != null) {
			// getCount includes the header, so count minus 1 is the last comment row; with no
			// comments it selects the header.
			commentList.setSelection(commentList.getCount() - 1);
		}
	}
	final void deleteComment(CommentBO comment) {
		CommentPresenter presenter = this.presenter;
		String commentId = comment.commentId;
		DeleteCommentCallback callback = new DeleteCommentCallback(this, comment);
		// The delete request names the feed and comment; DeleteCommentCallback receives the result
		// together with the comment.
		CommentMessage.DeleteCommentMsg msg = new CommentMessage.DeleteCommentMsg(presenter.feed.feedId, commentId,
				new CommentPresenter$3(presenter, callback));
		HttpManager.getInstance().send(msg);
	}
	@Override
	public final void onAvatarClicked(String uid) {
		// Tapping your own avatar shows a toast instead of opening a profile.
		if (!TextUtils.equals(uid, AccountManager2.getInstance().getUid())) {
			AnchorAct.launch(activity,uid,null,9);
		} else {
			Toast.makeText(activity, R.string.you, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onCommentClicked(CommentBO comment) {

		DynamicUtil.reportAction(feed.feedId, 7);
		// The bottom input is reset to state 0 before the operations dialog opens.
		this.bottomLayout.setState(0);
		// Mode 1 is your own comment, 3 is the feed owner acting on someone else's comment, and 2
		// is everyone else; an owner's own comment takes mode 1. currentUser is set in
		// onViewCreated, so this must run after it.
		if (TextUtils.equals(comment.uid, this.currentUser.uid)) {
			new OperationDialog(activity, 1, comment, this);
		} else if (TextUtils.equals(this.feed.uid, this.currentUser.uid)) {
			new OperationDialog(activity, 3, comment, this);
		} else {
			new OperationDialog(activity, 2, comment, this);
		}
	}

	@Override
	public final void onCommentActionClicked(CommentBO comment) {
		// Runs the comment's own operation with its operateId and operateType;
		// CommentOperateCallback receives the result with the comment.
		this.presenter.operateComment(comment.operateId, comment.operateType, new CommentOperateCallback(this, comment));
	}

	@Override
	public final void onReply(CommentBO comment) {
		if (this.bottomLayout != null) {
			// The reply target is kept in bottomLayout.replyComment, the input switches to state 2
			// and the hint shows "@nickname".
			this.bottomLayout.setInputTxtHint("@" + comment.nickname);
			this.bottomLayout.setState(2);
			this.bottomLayout.replyComment = comment;
			Fragment parentFragment = getParentFragment();
			if ((parentFragment != null) && (parentFragment instanceof CommentLikeFragment)) {
				// The input is shown after a 300 ms delay, and only inside a CommentLikeFragment;
				// the hint and target are set either way.
				this.bottomLayout.postDelayed(new ShowInputRunnable(this, parentFragment), 300L);
			}
		}
	}

	@Override
	public final void onDelete(CommentBO comment) {
		new BaseTracerImpl("kewl_delneirong").putString("userid2 ", AccountManager2.getInstance().getUid()).putInt("kid", 2).putInt("source", 2).report();
		// Marking the comment and notifying the adapter at the end lets the row show the deleting
		// state before the server answers.
		comment.isDeleting = true;
		long now = System.currentTimeMillis();
		// A comment created less than 5 seconds ago is deleted after a delay.
		if ((comment.createTime != 0L) && (now - comment.createTime < 5000L)) {
			MainThreadHandler.postDelayed(new DelayedDeleteRunnable(this, comment), 5000L);
		} else {
			deleteComment(comment);
		}
		adapter.notifyDataSetChanged();
	}


}
