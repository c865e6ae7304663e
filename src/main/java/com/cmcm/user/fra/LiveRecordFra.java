/*
 * Shows a user's video records in a pull-to-refresh list, ten per page, together with shop info
 * requested for the same user. Arguments read in onCreate (account, type, show_more) configure a
 * LiveRecordAdapter when the view is first created; listener classes built here with this fragment
 * receive the responses. The loading and loadingShop flags make a new request of each kind be
 * skipped while they are set. A LiveRecordCallBack assigned before the first onCreateView reaches
 * the adapter, and notifyLiveVideo reports to it.
 */
package com.cmcm.user.fra;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cm.common.util.DnsCache;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.live.R;
import com.app.user.account.AccountRequests;
import com.app.user.account.AccountInfo;
import com.cmcm.user.adapter.LiveRecordAdapter;
import com.cmcm.user.shop.ShopHttpManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class LiveRecordFra extends BaseFra {
	public String userId;
	private String userName;

	private View rootView;
	PullToRefreshListView listView;
	private ListView contentList;
	LiveRecordAdapter adapter;

	AccountInfo accountInfo;
	public int type;

	private boolean showMore = false;

	View progressView;
	TextView noTipView;

	/**
	 * Page number last requested; loadFirstPage resets it to 1.
	 */
	int page;
	boolean loading;
	boolean loadingShop;
	/**
	 * Set once the resume refresh is sent, so onResume sends it at most once per fragment
	 * instance.
	 */
	boolean requested;

	private boolean visible;//fragment是否可见标识符
	boolean hasMore,refreshing,shopLoaded;
	Handler handler = new RecordHandler(this);

	public interface LiveRecordCallBack{
		void onVideoInfo(VideoDataInfo info);
		void onVideoIndexed(VideoDataInfo info, int index);
		void onVideoBitmap(VideoDataInfo info, Bitmap bitmap);
		int getRecordCount();
	}

	public LiveRecordCallBack callBack;

	// 回调列表中最后一条直播中的视频，并预解析其地址的DNS
	void notifyLiveVideo(List<VideoDataInfo> list) {
		// Each live item overwrites the previous one, so the last wins: for [live A, B, live C] it
		// reports C. If nothing is live, the callback still receives null.
		VideoDataInfo liveInfo = null;
		if (list != null) {
			for (VideoDataInfo item : list) {
				if (item != null && item.isLiving()) {
					liveInfo = item;
				}
			}
		}
		if (callBack != null) {
			callBack.onVideoInfo(liveInfo);
		}
		if (liveInfo != null && !TextUtils.isEmpty(liveInfo.videoUrl)) {
			// Resolves the stream host ahead of playback.
			DnsCache.getInstance().prefetch(Uri.parse(liveInfo.videoUrl));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts true and is cleared in onStop, which is how onResume detects a return from
		// another screen.
		visible = true;
		Bundle bundle = getArguments();
		// getArguments must not return null here, so the fragment has to be created with an
		// arguments Bundle.
		accountInfo = (AccountInfo) bundle.getParcelable("accountInfo");
		type = bundle.getInt("type");

		if (accountInfo != null) {
			userId = accountInfo.uid;
			userName = accountInfo.nickname;
		}
		// userId and userName stay null when no account was passed in.
		showMore = bundle.getBoolean("show_more", false);
	}


	@Override
	public void onDestroyView() {
		// Clears the adapter's lists but keeps the adapter and the cached rootView, which
		// onCreateView reuses and refills.
		if(adapter != null){
			if(adapter.cacheList != null){
				adapter.cacheList.clear();
			}
			if(adapter.extraList != null){
				adapter.extraList.clear();
			}
			if(adapter.recordList != null){
				adapter.recordList.clear();
			}
		}
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The root view is cached. Inflation, adapter setup and the first loads run only once per
		// fragment instance. Later calls return the same view and reload its cleared lists.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fra_anchor_live_record, container, false);
			progressView = rootView.findViewById(R.id.progress_wait);
			listView = (PullToRefreshListView) rootView.findViewById(R.id.live_record_list);
			contentList = listView.getRefreshableView();
			// A transparent selector removes the row press highlight.
			contentList.setSelector(new ColorDrawable(0));
			adapter = new LiveRecordAdapter(activity);
			adapter.type = type;
			adapter.userId = userId;
			adapter.userName = userName;
			adapter.showMore = showMore;

			// The callback must already be set at this point; one assigned later never reaches the
			// adapter.
			if(callBack != null)
			adapter.callBack = callBack;
			contentList.setAdapter(adapter);
			noTipView = (TextView) rootView.findViewById(R.id.no_tip);
			// Type 6 gets the own-records empty text; every other type gets the text for other
			// users.
			if(type == 6){
				noTipView.setText(R.string.live_record_no_tip_my);
			}else{
				noTipView.setText(R.string.live_record_no_tip_other);
			}
			// BOTH enables pulling from both the top and the bottom of the list.
			listView.setMode(PullToRefreshBase.Mode.BOTH);
			listView.setOnRefreshListener(new RecordRefreshListener(this));
			listView.setOnLastItemVisibleListener(new RecordLastItemListener(this));
			loadShopInfo();
			loadFirstPage();
		} else {
			// The lists were cleared in onDestroyView, so the adapter redraws before the reload.
			adapter.notifyDataSetChanged();
			loadShopInfo();
			loadFirstPage();
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Reported each time a view is created, carrying the user id.
		new BaseTracerImpl("kewl_store_broadcaster").putInt("action", 2).putString("broadcasterid", userId).report();
	}

	@Override
	public void onStop() {
		super.onStop();
		visible = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		BaseTracerImpl kewl_110005 = new BaseTracerImpl("kewl_110005");
		kewl_110005.report();
		//如果fragment不可见并且是从其它界面返回的，那么重新请求刷新数据
		if(type == 7 && !visible && !requested){
			requested = true;
			AccountRequests.requestVideoList(userId,1, 10, new ResumeRecordListener(this));
		}
	}

	final void loadFirstPage() {
		page = 1;
		loadRecords(page);
	}

	private void loadRecords(final int nPage) {
		// A call made while a page load is in flight is dropped, not queued, so the requested page
		// is not fetched.
		if (!loading) {
			loading = true;
			AccountRequests.requestVideoList(userId, nPage, 10, new RecordPageListener(this));
		}
	}

	final void loadShopInfo() {
		// Skipped while a shop request is marked in flight, mirroring loadRecords.
		if (!loadingShop) {
			loadingShop = true;

			ShopHttpManager.ShopParams param = new ShopHttpManager.ShopParams();
			param.uid = userId;
			param.source = "homepage";
			new ShopHttpManager();
			ShopHttpManager.requestShopInfo(param, new ShopInfoListener(this));
		}
	}



}
