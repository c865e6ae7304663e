/*
 * Shows who liked one feed in a list topped by a "load more" header, following the same lifecycle
 * as the comment screen. onCreate reads the newInstance arguments, onCreateView builds the list
 * and header, and onViewCreated creates the adapter and requests the first page. loadLikes pages
 * by the likeTime of the item at index 0, sends a LikeListMsg through HttpManager and gets the
 * result back through LikeListCallback. requestLikes hands its work to a runnable posted on the
 * main-thread handler. The presenter field is assigned from outside and must be set before
 * onViewCreated.
 */
package com.cmcm.dynamic.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.common.http.HttpManager;
import com.app.common.run.MainThreadHandler;
import com.app.BloodEyeApplication;
import com.cmcm.dynamic.model.LikeMessage;
import com.cmcm.dynamic.presenter.LikePresenter;
import com.cmcm.dynamic.presenter.LikePresenter$3;
import com.cmcm.dynamic.presenter.bo.FeedBO;
import com.cmcm.dynamic.view.adapter.LikeAdapter;
import com.cmcm.live.R;
import com.cmcm.user.fra.BaseFra;

public class LikeFragment extends BaseFra{
	private View loadMoreView = null;
	View loadMoreContainer = null;
	private TextView loadMoreText = null;
	private TextView loadMoreDivider = null;
	private TextView firstLikeText = null;
	ViewGroup firstLikeLayout = null;
	ListView likeList = null;
	private int sourceType;
	private FeedBO feed = null;
	private boolean isOwner;
	/**
	 * Not assigned in this class; loadLikes and the adapter read it, so it must be set before
	 * onViewCreated.
	 */
	LikePresenter presenter = null;
	LikeAdapter adapter = null;
	boolean canLoadMore = true;
	boolean loadEnabled = true;

	/**
	 * Mirrors the latest visible hint and starts true, so a fragment that never gets the hint
	 * counts as visible.
	 */
	boolean userVisible = true;

	public static LikeFragment newInstance(FeedBO feed, int sourceType) {
		LikeFragment f = new LikeFragment();
		Bundle b = new Bundle();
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
			// Ownership comes from the feed's isMine flag, unlike the comment screen, which
			// compares uids; param_feed must be present.
			this.isOwner = this.feed.isMine;
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View noticeView = inflater.inflate(R.layout.fragment_like,container,false);

		firstLikeLayout = (ViewGroup) noticeView.findViewById(R.id.layout_be_first_like);
		firstLikeText = (TextView)noticeView.findViewById(R.id.txt_be_first_like);

		likeList = (ListView)noticeView.findViewById(R.id.list_likes);
		// Both listeners get this fragment so they can read and change its loading flags and
		// views.
		likeList.setOnScrollListener(new LikeScrollListener(this));
		likeList.setOnTouchListener(new LikeTouchListener(this));
		loadMoreView = LayoutInflater.from(BloodEyeApplication.getContext()).inflate(R.layout.item_load_more, null);
		loadMoreContainer = loadMoreView.findViewById(R.id.layout_load_more_container);
		loadMoreText = (TextView)loadMoreView.findViewById(R.id.txt_load_more);
		loadMoreDivider = (TextView)loadMoreView.findViewById(R.id.txt_load_more_divider);
		loadMoreText.setText(R.string.load_more_like);
		if (sourceType == 2){
			loadMoreText.setTextColor(Color.WHITE);
			loadMoreDivider.setBackgroundColor(Color.parseColor("#4DFFFFFF"));
		}else if(sourceType == 1){
			loadMoreText.setTextColor(Color.parseColor("#99333333"));
			loadMoreDivider.setBackgroundColor(Color.parseColor("#FFE0E0E0"));
		}
		// Each header tap sends a request for the next older page of likes.
		loadMoreView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadLikes();
			}
		});
		loadMoreContainer.setVisibility(View.GONE);
		// The header is added before setAdapter runs in onViewCreated, and stays in the first slot
		// with its container hidden at first.
		likeList.addHeaderView(loadMoreView);

		return noticeView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		if (sourceType == 2){
			firstLikeText.setTextColor(Color.WHITE);
		}else if(sourceType == 1){
			firstLikeText.setTextColor(Color.parseColor("#99333333"));
		}

		// The adapter is built with the presenter, so the presenter must already be assigned here.
		this.adapter = new LikeAdapter(activity, this.presenter,sourceType);
		likeList.setAdapter(adapter);

		loadLikes();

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

	public final void requestLikes(boolean isSource) {
		// The work is posted, not run inline, so RequestLikesRunnable always runs on the
		// main-thread handler.
		MainThreadHandler.post(new RequestLikesRunnable(this, isSource));
	}

	/**
	 * Example: with no likes loaded the anchor is 0; otherwise it is the likeTime of items[0]. The
	 * feed type is sent along with the feed and video ids.
	 */
	final void loadLikes() {
		LikePresenter presenter = this.presenter;
		LikeListCallback callback = new LikeListCallback(this);
		// Requests likes older than the oldest one already loaded, or from the start when none is loaded.
		LikeMessage.LikeListMsg msg = new LikeMessage.LikeListMsg(presenter.feed.feedId, presenter.feed.videoId,
				presenter.data.items.size() == 0 ? 0L : presenter.data.items.get(0).likeTime,
				presenter.feed.feedType, new LikePresenter$3(presenter, callback));
		HttpManager.getInstance().send(msg);
	}
}
