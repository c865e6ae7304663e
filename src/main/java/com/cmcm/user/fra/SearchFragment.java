/*
 * Runs a search screen that pairs a user search with a "discover" area of tags, recommended live
 * rooms, a banner, ranking shortcuts and a country card. Text typed into the input drives
 * searchUser calls whose results fill a pull-to-refresh list. When cloud config allows it,
 * onCreateView starts the discover loads, and the static setters fill each section from the
 * callbacks that hold this fragment. Once all three loaded flags are true, hideProgressIfLoaded
 * drops the wait screen. onCreate must run before onCreateView, because it sets the activity and
 * repository that the view code uses, and it registers with EventBus, which onDestroy undoes.
 */
package com.cmcm.user.fra;

import com.app.user.adapter.FollowItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.VideoDataInfo;
import com.app.homepage.presenter.HomePageDataMgr;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.record.game.GameRoundedView;
import com.cmcm.record.game.GameVideoListActivity;
import com.cmcm.user.RankingListAct;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountRequests;
import com.app.user.account.AccountManager2;
import com.cmcm.user.adapter.DiscoverInfo;
import com.app.user.adapter.FollowAdapter;
import com.cmcm.user.adapter.RecommendAdapter;
import com.cmcm.user.adapter.SearchAdapter;
import com.cmcm.user.global.adapter.GlobalListAdapter;
import com.app.user.global.presenter.GlobalPresenter;
import com.app.user.global.presenter.bo.CountryBo;
import com.cmcm.user.global.view.GlobalListActivity;
import com.cmcm.user.recommend.view.activity.FindFriendsActivity;
import com.cmcm.user.tag.TagSearchAdapter;
import com.app.user.view.RoundImageView;
import com.cmcm.user.view.SearhLinearLayout;
import com.cmcm.util.CloudConfigDefine;
import com.cmcm.view.Banner;
import com.cmcm.view.SoftKeyBoardListener;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarivik.cloudconfig.deepcloudconfig.CloudConfigExtra;
import com.torrovex.tasksystem.banner.BannerData;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFra implements View.OnClickListener {
	/**
	 * Request code for the country list screen opened from the global footer; onActivityResult
	 * reloads the country card only when this code comes back with RESULT_OK.
	 */
	private static final int ACTIVITY_GLOBAL = 10;
	private LinearLayout globalFooter;

	/**
	 * Set in onCreate from getActivity(). Fragment lifecycle runs onCreate before onCreateView, so
	 * the adapters and inflaters built there get a non-null context.
	 */
	Activity activity;
	private SearhLinearLayout searchRoot;
	View progressWait;
	private SoftKeyBoardListener keyBoardListener;
	ImageView recommendIcon;
	ImageView deleteButton;
	View searchCancel;
	EditText searchInput; // 搜索框
	private View noResultView; // 空数据布局
	View loadingView; // 空数据的loading提示
	private View loadingImg;
	PullToRefreshListView resultList;  // 搜索数据列表
	SearchAdapter searchAdapter; // 搜索数据适配器
	private ViewGroup discoverHeader;
	private View tagItemView;
	LinearLayout globalLayout;
	ListView tagListView; // tag列表
	private View tagContentRoot;
	TagSearchAdapter tagSearchAdapter; // tag列表的适配器
	View searchStartBg,searchRl; // 搜索界面布局及开始界面布局
	/**
	 * Created in onCreate; onCreateView calls loadVideoList on it when game video is enabled, so
	 * it must exist before the view is built.
	 */
	VideoListRepository downloadWrapper;

	// 发现TAB
	private ViewPager recommendPager; // 推荐列表容器
	LinearLayout dotLayout;
	LinearLayout recommendLayout; // 推荐列表外围布局
	TextView dotFirst = null, dotSecond = null, dotThird = null; // 推荐列表位置标记
	Banner banner; // 图片轮播
	/**
	 * Holds the page dot TextViews chosen by setRecommendList according to how many
	 * recommendations arrived.
	 */
	List<View> recommendPages = null;
	RecommendAdapter recommendAdapter; // 推荐列表的适配器
	LinearLayout rankLayout; // 排行榜外围布局
	LinearLayout rankLeftLayout, rankMiddleLayout, rankRightLayout;
	private GridLayoutManager gridLayoutManager;
	/**
	 * The three slot arrays are filled by setTopRank, which uses one, two or three slots depending
	 * on how many ranking types exist; unused slots stay null.
	 */
	LinearLayout[] rankLayouts = new LinearLayout[3]; // 排行榜的3个item的layout
	RoundImageView[] rankImages = new RoundImageView[3]; // 排行榜的3个用户头像
	ImageView[] rankBackgrounds = new ImageView[3]; // 排行榜的3个背景
	TextView[] rankTexts = new TextView[3]; // 排行榜的3个标题
	TextView categoriesText; // 分类标题
	RecyclerView globalList;
	GlobalListAdapter globalAdapter;
	/**
	 * Kept public so code outside this class can read the loaded discover data; onPause reads its
	 * tags for show reports.
	 */
	public DiscoverInfo discoverInfo;

	String keyword;  // 搜索的关键字
	String lastKeyword;
	long lastRefreshTime;
	SearchRun searchRunnable;

	/**
	 * hideProgressIfLoaded needs all three flags true. onCreateView sets rankLoaded and
	 * globalLoaded to true itself when their sections are switched off, so the wait view can still
	 * be hidden.
	 */
	boolean rankLoaded = false;
	boolean recommendLoaded = false;
	boolean globalLoaded = false;
	/**
	 * Page number sent with every searchUser call; starts at the first page.
	 */
	int searchPage = 1;
	int recommendPage = 1;
	private int tagPage = 1;
	boolean hasMoreResults = false;
	private boolean tagLoaded = false;
	boolean inputFocused = false;
	boolean searchEnabled = false;
	/**
	 * Number of tag rows counted as seen; onPause reports one show event per tag up to this count,
	 * and setTagList raises it from the list's last visible position.
	 */
	public int tagShowCount = 0;
	/**
	 * Starts false and only onHiddenChanged changes it, so the banner stays still until the
	 * fragment has been shown through a hide/show change.
	 */
	private boolean visibleToUser = false;

	private TextView tagContent;
	private ImageView tagContentImg;
	private View tagImgs;
	View tagImg01;
	View tagImg02;
	View tagContentWrapper;

	/**
	 * The handler holds this fragment and is the target passed to loadVideoList, so video list
	 * results come back through it.
	 */
	public Handler handler = new SearchHandler(this);
	TextWatcher textWatcher = new SearchTextWatcher(this);

	/**
	 * Binds one tag video tile: sizes it, attaches a click listener that carries the info, loads
	 * the cover and sets the live/replay badge and viewer count. Nothing happens when the view or
	 * info is null.
	 */
	static void bindTagVideo(SearchFragment fragment, View view, VideoDataInfo info) {
		if (view != null && info != null) {
			GameRoundedView tagImg = (GameRoundedView) view.findViewById(R.id.tag_img);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tagImg.getLayoutParams();
			// The tile height is one third of the screen width minus 30dp; e.g. a 1080px wide
			// screen at density 3 gives (1080 - 90) / 3 = 330px, the same formula used for the
			// recommend pager.
			params.height = (DimenUtils.getScreenWidth() - DimenUtils.dp2px(30.0F)) / 3;
			tagImg.setLayoutParams(params);
			tagImg.setOnClickListener(new TagVideoClickListener(fragment, info));
			View liveView = view.findViewById(R.id.tag_img_live);
			View replayView = view.findViewById(R.id.tag_img_replay);
			TextView seeNumView = (TextView) view.findViewById(R.id.tag_video_see_num);
			// The info is also kept as the view's tag so other handlers can read it back from the
			// view.
			tagImg.setTag(info);
			String coverUrl = info.getCaptureUrl();
			if (!TextUtils.isEmpty(coverUrl) && tagImg != null) {
				tagImg.displayImage(coverUrl, R.drawable.discover_cover_default);
			}
			// Exactly one badge is visible: live rooms show the live badge, all others show the
			// replay badge.
			liveView.setVisibility(info.isLive() ? View.VISIBLE : View.GONE);
			replayView.setVisibility(info.isLive() ? View.GONE : View.VISIBLE);
			// Concatenating with an empty string turns the count into text before it reaches
			// setText.
			seeNumView.setText("" + info.getWatchLivePerson());
		}
	}

	/**
	 * Fills the banner only when data has at least one item and the banner still exists; it
	 * becomes null after onDestroy. One show event is reported per banner item before the data is
	 * set, and resumeBanner then starts scrolling only if the fragment is visible.
	 */
	static void showBanner(SearchFragment fragment, BannerData data) {
		if (data != null && data.data != null && data.data.size() > 0 && fragment.banner != null) {
			for (int i = 0; i < data.data.size(); i++) {
				new BaseTracerImpl("kewl_search_banner_show").put("keyword", data.data.get(i).title).put("bannershow", 0)
						.put("type1", data.data.get(i).id).report();
			}
			fragment.banner.setData(data);
			fragment.banner.setBannerCallBack(new SearchBannerCallBack(fragment));
			fragment.resumeBanner();
		}
	}

	/**
	 * Toggles the loading hint; callers pass false once a result or error arrives.
	 */
	static void showLoading(SearchFragment fragment, boolean show) {
		fragment.loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * Code 1 picks the "no result" text in showNoResult.
	 */
	static void showNoSearchResult(SearchFragment fragment, boolean show) {
		fragment.showNoResult(1, show);
	}

	/**
	 * Any code other than 1 makes showNoResult show the network error text; 2 is used here.
	 */
	static void showNetworkError(SearchFragment fragment) {
		fragment.showNoResult(2, true);
	}

	/**
	 * Clears the query. While the input has focus, focus moves to the search layout so the input's
	 * focus listener sees the change, and any no-result view is hidden.
	 */
	static void clearSearch(SearchFragment fragment) {
		fragment.searchInput.setText("");
		if (fragment.inputFocused) {
			fragment.searchRl.requestFocus();
		}
		fragment.showNoResult(1, false);
	}

	// 推荐、排行、国家列表都加载完后隐藏等待界面
	static void hideProgressIfLoaded(SearchFragment fragment) {
		// The wait view and start background disappear only on the call that finds every section
		// done, so a load callback that finishes early leaves them shown.
		if (fragment.recommendLoaded && fragment.rankLoaded && fragment.globalLoaded) {
			fragment.progressWait.setVisibility(View.GONE);
			fragment.searchStartBg.setVisibility(View.GONE);
		}
	}

	/**
	 * Only delegates to the base class; the activity field is set in onCreate instead.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	/**
	 * Inflates the layout, wires every listener and adapter to this fragment, then starts the
	 * discover loads when cloud config enables discovery. The discover header and tag header are
	 * inflated separately and added to the tag list before its adapter is set. Each disabled
	 * section is hidden, and its loaded flag is preset so the wait screen can still close.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.act_search, container, false);
		searchRoot = (SearhLinearLayout) contentView.findViewById(R.id.search_root);
		searchRoot.setmOnScrollSearch(new SearchScrollListener(this));
		searchRoot.setOnClickListener(this);
		searchCancel = contentView.findViewById(R.id.search_cancel);
		searchCancel.setOnClickListener(this);
		deleteButton = (ImageView) contentView.findViewById(R.id.search_delete);
		deleteButton.setOnClickListener(this);
		searchInput = (EditText) contentView.findViewById(R.id.search_content);
		// 聚焦
		searchInput.setOnFocusChangeListener(new SearchFocusChangeListener(this));
		// 键盘中回调
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		searchInput.addTextChangedListener(textWatcher);
		// 没有结果
		noResultView = contentView.findViewById(R.id.search_no_result);
		// 载入中
		loadingView = contentView.findViewById(R.id.search_loading);
		loadingImg = contentView.findViewById(R.id.search_loading_img);
		// 搜索的结果列表
		resultList = (PullToRefreshListView) contentView.findViewById(R.id.search_list);
		// Takes only the pull-down header's loading layout; blank labels and a null drawable leave
		// that header without text or an icon.
		ILoadingLayout loading = resultList.getLoadingLayoutProxy(true, false);
		loading.setPullLabel("");
		loading.setLastUpdatedLabel("");
		loading.setRefreshingLabel("");
		loading.setLoadingDrawable(null);
		loading.setReleaseLabel("");
		resultList.setOnTouchListener(new SearchListTouchListener(this));
		resultList.setOnItemClickListener(new SearchItemClickListener(this));

		searchAdapter = new SearchAdapter(activity);
		searchAdapter.keyboardListener = new SearchHideKeyboardListener(this);
		resultList.setAdapter(searchAdapter);
		// BOTH allows pulling from either end; the refresh listener decides what each direction
		// loads.
		resultList.setMode(PullToRefreshBase.Mode.BOTH);
		resultList.setOnListViewScrollListener(new SearchListScrollListener(this));
		resultList.setOnRefreshListener(new SearchRefreshListener(this));

		searchRl = contentView.findViewById(R.id.search_rl);
		tagListView = (ListView) contentView.findViewById(R.id.tag_list);

		// The header is inflated with no parent because the ListView becomes its parent through
		// addHeaderView.
		discoverHeader = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.discover_header,null);
		tagListView.addHeaderView(discoverHeader);
		tagItemView = LayoutInflater.from(activity).inflate(R.layout.tag_search_list_item_game, null);
		tagContentWrapper = tagItemView.findViewById(R.id.tag_content_wrapper);
		tagContentWrapper.setOnClickListener(this);
		// The game video wrapper starts hidden; only its header row with the title and background
		// image shows until something makes it visible.
		tagContentWrapper.setVisibility(View.GONE);
		tagContentRoot = tagItemView.findViewById(R.id.tag_content_root);
		tagContentRoot.setOnClickListener(this);
		tagContent = (TextView) tagItemView.findViewById(R.id.tag_content);
		tagContent.setOnClickListener(this);
		tagImgs =  tagItemView.findViewById(R.id.tag_imgs);
		tagContentImg = (ImageView) tagItemView.findViewById(R.id.img_tag_content);
		tagImg01 = tagItemView.findViewById(R.id.tag_img_01);
		tagImg02 = tagItemView.findViewById(R.id.tag_img_02);
		tagContent.setText(R.string.live_game_video_list_title);
		tagContentImg.setImageResource(R.drawable.img_tag_content_bg_02);
		// Both headers are added before setAdapter, which older ListView versions require; the
		// list positions therefore start with these two header rows.
		tagListView.addHeaderView(tagItemView);
		tagSearchAdapter = new TagSearchAdapter(activity);
		tagSearchAdapter.itemClickListener = new TagSizeListener(this);
		tagListView.setAdapter(tagSearchAdapter);

		searchStartBg = contentView.findViewById(R.id.search_start_bg);
		progressWait = contentView.findViewById(R.id.progress_wait);

		// 底部dot布局
		dotLayout = (LinearLayout) searchRoot.findViewById(R.id.discover_dot_ll);
		dotFirst = (TextView) searchRoot.findViewById(R.id.discover_dot_00);
		dotSecond = (TextView) searchRoot.findViewById(R.id.discover_dot_01);
		dotThird = (TextView) searchRoot.findViewById(R.id.discover_dot_02);

		recommendPages = new ArrayList<>();
		recommendLayout = (LinearLayout) contentView.findViewById(R.id.discover_recommend_ll);
		recommendAdapter = new RecommendAdapter(activity, new RecommendClickListener(this));
		recommendPager =
				(ViewPager) discoverHeader.findViewById(R.id.discover_recommend_viewpager);
		// Keeping two pages on each side means all three recommend pages (at most 9 items, 3 per
		// page) stay built while swiping.
		recommendPager.setOffscreenPageLimit(2);
		recommendPager.setAdapter(recommendAdapter);
		LinearLayout.LayoutParams params =
				(LinearLayout.LayoutParams) recommendPager.getLayoutParams();
		// Uses the same third-of-width formula as the tag tiles, so a recommend page is as tall as
		// one tile.
		params.height = (DimenUtils.getScreenWidth() - DimenUtils.dp2px(30.0F)) / 3;
		recommendPager.setLayoutParams(params);
		recommendPager.setOnPageChangeListener(new RecommendPageChangeListener(this));

		banner = (Banner) contentView.findViewById(R.id.discover_banner);
		banner.setType(2);
		rankLayout = (LinearLayout) contentView.findViewById(R.id.discover_rank_ll);
		rankLeftLayout = (LinearLayout) contentView.findViewById(R.id.rank_left_ll);
		rankMiddleLayout = (LinearLayout) contentView.findViewById(R.id.rank_middle_ll);
		rankRightLayout = (LinearLayout) contentView.findViewById(R.id.rank_right_ll);
		categoriesText = (TextView) contentView.findViewById(R.id.discover_categories_txt);

		tagListView.setOnScrollListener(new TagListScrollListener(this));
		globalFooter = (LinearLayout)contentView.findViewById(R.id.discover_global_footer);
		globalLayout = (LinearLayout)contentView.findViewById(R.id.discover_global_layout);
		globalFooter.setOnClickListener(this);
		globalList = (RecyclerView)contentView.findViewById(R.id.discover_global_list);
		// The country grid has three columns; setGlobalCountries later sizes its height in 44dp
		// rows.
		gridLayoutManager = new GridLayoutManager(activity, 3);
		globalAdapter = new GlobalListAdapter(activity, GlobalListAdapter.MODE_LIST);
		globalList.setLayoutManager(gridLayoutManager);
		globalList.setAdapter(globalAdapter);
		// The listener is stored so onDestroy can remove it from the activity.
		keyBoardListener = SoftKeyBoardListener.setListener(activity, new SearchKeyBoardChangeListener(this));

		recommendIcon = (ImageView) contentView.findViewById(R.id.search_recommend_icon);
		recommendIcon.setOnClickListener(this);
		super.initBaseView();

		// Read once here; the flag decides both what is hidden and whether any discover request is
		// sent.
		boolean discoverEnable = isDiscoverEnabled();
		if (!discoverEnable) {
			// 隐藏发现模块
			if (tagListView != null) {
				tagListView.setVisibility(View.GONE);
			}
			if (progressWait != null) {
				progressWait.setVisibility(View.GONE);
			}
			if (searchStartBg != null) {
				searchStartBg.setVisibility(View.GONE);
			}
			if (rankLayout != null) {
				rankLayout.setVisibility(View.GONE);
			}
		}

		if (discoverEnable) {
			// The discover info request always goes out when discovery is on; the country, rank
			// and game video loads each depend on their own cloud switch.
			AccountRequests.loadDiscoverInfo(new DiscoverInfoCallback(this));
			if (CloudConfigDefine.isGlobalCountryEnabled()) {
				loadGlobalCountries();
			}else {
				globalLayout.setVisibility(View.GONE);
				globalLoaded=true;
			}
			if (CloudConfigDefine.isRankEnabled()) {
				AccountRequests.loadTopRank(new TopRankCallback(this));
			}else {
				rankLoaded=true;
				rankLayout.setVisibility(View.GONE);
			}
			if (CloudConfigDefine.isGameVideoEnabled()) {
				downloadWrapper.loadVideoList(handler, true, 0, 1, 0);
			}
		}

		return contentView;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both the activity and the repository are set here because onCreateView needs them. The
		// EventBus registration delivers FollowItem events to onEventMainThread until onDestroy
		// unregisters.
		activity = getActivity();
		downloadWrapper = new VideoListRepository();
		EventBus.getDefault().register(this);
	}

	@Override
	public void onResume(){
		super.onResume();
		// Resumes banner scrolling, subject to the visibility check in resumeBanner.
		resumeBanner();
	}

	/**
	 * Turns auto-scroll on only when the banner exists and the fragment is marked visible;
	 * pauseBanner turns it off without any check.
	 */
	public final void resumeBanner() {
		if (banner != null && visibleToUser) {
			banner.autoScroll = true;
		}
	}

	public final void pauseBanner() {
		if (banner != null) {
			banner.autoScroll = false;
		}
	}

	/**
	 * Searches with the current searchPage; the parameter shadows the keyword field, which this
	 * method does not change.
	 */
	public final void search(String keyword) {
		AccountActionUtil.searchUser(keyword, searchPage, new SearchUserCallback(this));
	}

	/**
	 * EventBus calls this on the main thread because of its method name. The adapter is refreshed
	 * only when updateFollowState reports that a shown user's follow state changed.
	 */
	public void onEventMainThread(FollowItem value) {
		if (null == value) {
			return;
		}
		if (SearchAdapter.updateFollowState(searchAdapter.users, value)) {
			searchAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * The result goes to a callback holding this fragment. The method is called from onCreateView
	 * and again after the country list screen returns RESULT_OK.
	 */
	private void loadGlobalCountries() {
		GlobalPresenter.getInstance();
		GlobalPresenter.loadCountries(new GlobalCountriesCallback(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.search_cancel:
			searchInput.setText("");
			if (inputFocused) {
				searchRl.requestFocus();
			} else {
				if (tagListView != null) {
					tagListView.setVisibility(View.VISIBLE);
				}
				recommendIcon.setVisibility(View.VISIBLE);
				searchCancel.setVisibility(View.GONE);
			}
			showNoResult(1, false);
			closeKeyboard();
			break;
		case R.id.search_delete:
			showNoResult(1, false);
			searchInput.setText("");
			try {
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// SHOW_FORCED opens the keyboard even without an explicit user request; any
				// failure is printed and ignored.
				imm.showSoftInput(searchInput, InputMethodManager.SHOW_FORCED);
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		case R.id.search_recommend_icon:
			FindFriendsActivity.launch(activity, (byte) 3);
			break;
		case R.id.search_list: // 列表
			closeKeyboard();
			break;
		case R.id.discover_rank_ll:
			// rank list
			RankingListAct.startDefault(activity);
			new BaseTracerImpl("kewl_search_leaderboard_click").put("userid2",
					AccountManager2.getInstance().getUserId()).put("click", 3).report();
			break;
		case R.id.rank_left_ll:
		case R.id.rank_middle_ll:
		case R.id.rank_right_ll:
			// The tag is the RankingListType that setTopRank put on the slot, so this cast relies
			// on that method having run.
			Object obj = view.getTag();
			new BaseTracerImpl("kewl_search_leaderboard_click").put("userid2",
					AccountManager2.getInstance().getUserId())
					.put("click", ((RankingListHomeFra.RankingListType)obj).rankKey + 3).report();
			RankingListAct.startWithType(activity, (RankingListHomeFra.RankingListType) obj);
			break;
		case R.id.discover_global_footer:
			new BaseTracerImpl("kewl_countrycard_click")
					.put("countrycode", "more").report();
			startActivityForResult(new Intent(activity, GlobalListActivity.class), ACTIVITY_GLOBAL);
			break;
		case R.id.tag_content_root:
			GameVideoListActivity.launch(activity);
			break;
		default:
			break;
		}

	}

	/**
	 * URL-encodes the word as UTF-8, e.g. "a b&c" becomes "a+b%26c". UTF-8 is a charset every Java
	 * platform supports; if the exception occurred anyway, the result would keep its initial
	 * value.
	 */
	static String encodeUtf8(String word) {
		String result = "";
		try {
			result = java.net.URLEncoder.encode(word, "utf-8");

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Hides the keyboard using the input's window token; failures such as a missing service are
	 * printed and ignored.
	 */
	public final void closeKeyboard() {
		try {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Discovery is on when the cloud value for discovery_control/show_m equals "1", ignoring case;
	 * the default is "1", so it stays on when no value is configured.
	 */
	static boolean isDiscoverEnabled() {
		return "1".equalsIgnoreCase(CloudConfigExtra.getStringValue(
				Integer.valueOf(2),
				"discovery_control",
				"show_m",
				"1")
		);
	}

	/**
	 * Shows or hides the empty view and always sets its text: code 1 gives the no-result message,
	 * any other code the network error message. The text is set even when hiding.
	 */
	final void showNoResult(int errorCode, boolean show) {
		noResultView.setVisibility(show ? View.VISIBLE : View.GONE);
		TextView textView = (TextView) noResultView.findViewById(R.id.search_no_result_tv);
		if (errorCode == 1) {
			textView.setText(R.string.search_no_result);
		} else {
			textView.setText(R.string.tips_network_error);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (banner != null) {
			banner.destroyed = true;
			banner = null;
		}
		try {
			if (keyBoardListener != null) {
				keyBoardListener.removeListener();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		HomePageDataMgr.getInstance().clearData("12");
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onPause(){
		super.onPause();
		pauseBanner();
		//条目发报
		if(this.discoverInfo!=null) {
			if (discoverInfo.tags != null && discoverInfo.tags.size() > 0) {
				for (int i = 0; i < this.tagShowCount; i++) {
					if (discoverInfo.tags.get(i).videos.size() > 0) {
						new BaseTracerImpl("kewl_search_tag_videoshow").put("type1", discoverInfo.tags.get(i).tag.name).report();
					}
					new BaseTracerImpl("kewl_search_type_show").put("type1", discoverInfo.tags.get(i).tag.name).report();
				}
			}
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		visibleToUser = !hidden;
	}

	/**
	 * Reloads the country card after the full country list screen returns RESULT_OK, for example
	 * when the user changed the selection there.
	 */
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == ACTIVITY_GLOBAL && resultCode == Activity.RESULT_OK){
			loadGlobalCountries();
		}
	}

	/**
	 * Replaces the tag adapter's items and passes their count to the size listener before
	 * refreshing. A null or empty list hides the categories title. tagShowCount only grows: if the
	 * last visible position is 5 and the count is 3, it becomes 4; a later position of 4 leaves it
	 * unchanged.
	 */
	static void setTagList(SearchFragment fragment, List list) {
		if (list != null && list.size() > 0) {
			fragment.categoriesText.setVisibility(View.VISIBLE);
			TagSearchAdapter adapter = fragment.tagSearchAdapter;
			adapter.items = list;
			if (adapter.itemClickListener != null) {
				adapter.itemClickListener.onClickListener(adapter.items != null ? adapter.items.size() : 0);
			}
			fragment.tagSearchAdapter.notifyDataSetChanged();
			if (fragment.tagListView.getLastVisiblePosition() > fragment.tagShowCount) {
				fragment.tagShowCount = fragment.tagListView.getLastVisiblePosition() - 1;
			}
		} else {
			fragment.categoriesText.setVisibility(View.GONE);
		}
	}

	/**
	 * Caps recommendations at 9, builds one pager page per 3 items and hides unused slots on a
	 * short last page. Example: 7 items give lastPageCount 1 and pageCount 2 + 1 = 3; page 2 binds
	 * item 6 and hides its second and third slots. 9 items give lastPageCount 0 and three full
	 * pages. The full list must contain VideoDataInfo, because every item is cast when stored in
	 * HomePageDataMgr under "12".
	 */
	static void setRecommendList(SearchFragment fragment, List list) {
		if (list != null && list.size() > 0) {
			new BaseTracerImpl("kewl_recommendshow").put("pag", 0).report();
			fragment.recommendLayout.setVisibility(View.VISIBLE);
			RecommendAdapter adapter = fragment.recommendAdapter;
			// subList is a view of the caller's list, not a separate list.
			adapter.dataList = list.size() > 9 ? list.subList(0, 9) : list;
			// Old page views are dropped, so each call rebuilds the pages from scratch.
			adapter.pageViews.clear();
			if (adapter.dataList != null && adapter.dataList.size() != 0) {
				// 每页3个，最后一页可能不满
				adapter.lastPageCount = adapter.dataList.size() % 3;
				adapter.pageCount = adapter.dataList.size() / 3;
				if (adapter.lastPageCount != 0) {
					adapter.pageCount++;
				}
				for (int page = 0; page < adapter.pageCount; page++) {
					View pageView = ((LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
							.inflate(R.layout.layout_recommed_pager, null);
					adapter.pageViews.add(pageView);
					View first = pageView.findViewById(R.id.tag_img_01);
					View second = pageView.findViewById(R.id.tag_img_02);
					View third = pageView.findViewById(R.id.tag_img_03);
					if (page != adapter.pageCount - 1) {
						adapter.bindItem(first, adapter.dataList.get(page * 3), page * 3);
						adapter.bindItem(second, adapter.dataList.get(page * 3 + 1), page * 3 + 1);
						adapter.bindItem(third, adapter.dataList.get(page * 3 + 2), page * 3 + 2);
					} else {
						switch (adapter.lastPageCount) {
						case 0:
							adapter.bindItem(first, adapter.dataList.get(page * 3), page * 3);
							adapter.bindItem(second, adapter.dataList.get(page * 3 + 1), page * 3 + 1);
							adapter.bindItem(third, adapter.dataList.get(page * 3 + 2), page * 3 + 2);
							break;
						case 1:
							adapter.bindItem(first, adapter.dataList.get(page * 3), page * 3);
							second.setVisibility(View.INVISIBLE);
							third.setVisibility(View.INVISIBLE);
							break;
						case 2:
							adapter.bindItem(first, adapter.dataList.get(page * 3), page * 3);
							adapter.bindItem(second, adapter.dataList.get(page * 3 + 1), page * 3 + 1);
							third.setVisibility(View.INVISIBLE);
							break;
						default:
							break;
						}
					}
				}
			}
			adapter.notifyDataSetChanged();
			if (list != null && !list.isEmpty()) {
				// Stored data under "12" is cleared before adding, so it reflects only the latest
				// list; onDestroy clears the same key.
				HomePageDataMgr.getInstance().clearData("12");
				for (int i = 0; i < list.size(); i++) {
					HomePageDataMgr.getInstance().addVideo(HomePageDataMgr.DataType.LIVE_ROOM, "12", (VideoDataInfo) list.get(i), true);
				}
			}
			// Dots follow page count: up to 3 items make one page with no dots, 4 to 6 show two
			// dots, and more show three.
			if (list.size() <= 3) {
				fragment.dotLayout.setVisibility(View.GONE);
			} else if (list.size() <= 6) {
				fragment.dotThird.setVisibility(View.GONE);
				fragment.recommendPages.add(fragment.dotFirst);
				fragment.recommendPages.add(fragment.dotSecond);
			} else {
				fragment.recommendPages.add(fragment.dotFirst);
				fragment.recommendPages.add(fragment.dotSecond);
				fragment.recommendPages.add(fragment.dotThird);
			}
		} else {
			fragment.recommendLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Lays out up to three ranking shortcuts. Each ranking type gets its index as position and a
	 * slot: one type uses the middle views, two use the left and right views, three use all. Each
	 * slot is tagged with its type, and the type picks its icon from rank and its background. A
	 * null rank or an empty type list hides the section.
	 */
	static void setTopRank(SearchFragment fragment, DiscoverInfo.DiscoverTopRank rank) {
		List<RankingListAct.RankingListTypeInfo> list = RankingListAct.getRankingListTypes();
		if (rank != null && list.size() > 0) {
			fragment.rankLayout.setVisibility(View.VISIBLE);
			for (int i = 0; i < list.size(); i++) {
				list.get(i).position = i;
			}
			if (list.size() == 1) {
				fragment.rankLeftLayout.setVisibility(View.GONE);
				fragment.rankRightLayout.setVisibility(View.GONE);
				fragment.rankImages[0] = (RoundImageView) fragment.contentView.findViewById(R.id.discover_rank_img1);
				fragment.rankBackgrounds[0] = (ImageView) fragment.contentView.findViewById(R.id.discover_rank_bg1);
				fragment.rankTexts[0] = (TextView) fragment.contentView.findViewById(R.id.discover_rank_tv1);
				fragment.rankLayouts[0] = fragment.rankMiddleLayout;
			} else if (list.size() == 2) {
				fragment.rankMiddleLayout.setVisibility(View.GONE);
				fragment.rankImages[0] = (RoundImageView) fragment.contentView.findViewById(R.id.discover_rank_img0);
				fragment.rankImages[1] = (RoundImageView) fragment.contentView.findViewById(R.id.discover_rank_img2);
				fragment.rankBackgrounds[0] = (ImageView) fragment.contentView.findViewById(R.id.discover_rank_bg0);
				fragment.rankBackgrounds[1] = (ImageView) fragment.contentView.findViewById(R.id.discover_rank_bg2);
				fragment.rankTexts[0] = (TextView) fragment.contentView.findViewById(R.id.discover_rank_tv0);
				fragment.rankTexts[1] = (TextView) fragment.contentView.findViewById(R.id.discover_rank_tv2);
				fragment.rankLayouts[0] = fragment.rankLeftLayout;
				fragment.rankLayouts[1] = fragment.rankRightLayout;
			} else if (list.size() == 3) {
				fragment.rankImages[0] = (RoundImageView) fragment.contentView.findViewById(R.id.discover_rank_img0);
				fragment.rankImages[1] = (RoundImageView) fragment.contentView.findViewById(R.id.discover_rank_img1);
				fragment.rankImages[2] = (RoundImageView) fragment.contentView.findViewById(R.id.discover_rank_img2);
				fragment.rankBackgrounds[0] = (ImageView) fragment.contentView.findViewById(R.id.discover_rank_bg0);
				fragment.rankBackgrounds[1] = (ImageView) fragment.contentView.findViewById(R.id.discover_rank_bg1);
				fragment.rankBackgrounds[2] = (ImageView) fragment.contentView.findViewById(R.id.discover_rank_bg2);
				fragment.rankTexts[0] = (TextView) fragment.contentView.findViewById(R.id.discover_rank_tv0);
				fragment.rankTexts[1] = (TextView) fragment.contentView.findViewById(R.id.discover_rank_tv1);
				fragment.rankTexts[2] = (TextView) fragment.contentView.findViewById(R.id.discover_rank_tv2);
				fragment.rankLayouts[0] = fragment.rankLeftLayout;
				fragment.rankLayouts[1] = fragment.rankMiddleLayout;
				fragment.rankLayouts[2] = fragment.rankRightLayout;
			}
			// Tags are set first because the loop below picks icons by comparing each slot's tag
			// with the known types.
			for (int i = 0; i < list.size(); i++) {
				fragment.rankImages[i].setTag(list.get(i).type);
				fragment.rankTexts[i].setText(list.get(i).type.title);
				fragment.rankLayouts[i].setTag(list.get(i).type);
			}
			for (int i = 0; i < list.size(); i++) {
				if (fragment.rankImages[i].getTag().equals(RankingListHomeFra.RankingListType.DIAMOND)) {
					fragment.rankImages[i].displayImage(rank.diamondIcon, R.drawable.default_icon);
					fragment.rankBackgrounds[i].setImageResource(R.drawable.discover_diamonds);
					fragment.rankLayouts[i].setOnClickListener(fragment);
				} else if (fragment.rankImages[i].getTag().equals(RankingListHomeFra.RankingListType.COINS)) {
					fragment.rankImages[i].displayImage(rank.coinsIcon, R.drawable.default_icon);
					fragment.rankBackgrounds[i].setImageResource(R.drawable.discover_fans);
					fragment.rankLayouts[i].setOnClickListener(fragment);
				} else if (fragment.rankImages[i].getTag().equals(RankingListHomeFra.RankingListType.FANS)) {
					fragment.rankImages[i].displayImage(rank.fansIcon, R.drawable.default_icon);
					fragment.rankBackgrounds[i].setImageResource(R.drawable.discover_popularity);
					fragment.rankLayouts[i].setOnClickListener(fragment);
				}
			}
			// The whole block opens the default ranking screen, while each slot opens its own
			// type.
			fragment.rankLayout.setOnClickListener(fragment);
		} else {
			fragment.rankLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows at most 6 countries in a fresh adapter, so a reload replaces the earlier entries
	 * instead of appending. Each name takes 3, 2 or 1 grid cells by length, and more than 3 cells
	 * means two 44dp rows. Example: cell counts 1 + 2 + 1 = 4 give 2 rows, 88dp. The elements must
	 * be CountryBo, since each is cast to read its name.
	 */
	static void setGlobalCountries(SearchFragment fragment, List list) {
		if (list != null && list.size() > 0) {
			if (list.size() > 6) {
				list = list.subList(0, 6);
			}
			fragment.globalAdapter = new GlobalListAdapter(fragment.activity, GlobalListAdapter.MODE_LIST);
			fragment.globalList.setAdapter(fragment.globalAdapter);
			fragment.globalAdapter.addData(list);
			// 按国家名长度计算占用的格数
			int cells = 0;
			for (int i = 0; i < list.size(); i++) {
				if (((CountryBo) list.get(i)).name.length() > GlobalListAdapter.LONG_NAME_LENGTH) {
					cells += 3;
				} else if (((CountryBo) list.get(i)).name.length() > GlobalListAdapter.MIDDLE_NAME_LENGTH) {
					cells += 2;
				} else {
					cells++;
				}
			}
			int rows = cells > 3 ? 2 : 1;
			ViewGroup.LayoutParams params = fragment.globalList.getLayoutParams();
			params.height = rows * DimenUtils.dp2px(44.0F);
			fragment.globalList.setLayoutParams(params);
			fragment.globalLayout.setVisibility(View.VISIBLE);
			new BaseTracerImpl("kewl_countrycard_show").put("countrycount", fragment.globalList.getChildCount()).report();
		} else {
			fragment.globalLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Runnable that carries the keyword it was created for; subclasses supply run, and
	 * searchRunnable holds one instance.
	 */
	public static abstract class SearchRun implements Runnable {
		protected String keyword;

		public SearchRun(String keyword) {
			this.keyword = keyword;
		}
	}
}
