/*
 * Shows the videos that match one tag in a list, with an optional description header whose
 * keywords can be tapped. A caller uses start to pack the tag, a position and, optionally, a
 * registered request id into an intent. onCreate recovers a shared list repository from that id or
 * creates a new one, builds the URL-encoded tag key, registers the adapter under that key and asks
 * for the first page. requestSearch and resultHandler share the loading, fromCache and hasNextPage
 * flags, so a new page request goes out only after the previous reply has arrived. onDestroy
 * unregisters the adapter and drops the page state once no listener remains for the key.
 */
package com.app.user.tag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveHttpRequests;
import com.app.live.activity.NetVideoStatUtils$IQueryVideoCallback2;
import com.app.live.activity.NetVideoStatUtils$WatchLiveInfo;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.activity.adapter.BannerGotoInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.GotoUtil;
import com.app.user.NetworkToast;
import com.app.user.VideoListDownloadWrapperImpl;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.user.account.AccountActionUtil$TagSpecialDescription;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import payment.data.IntStringPair;

/**
 * Handles clicks and touches for its own views; the go-live button is driven by onTouch rather
 * than onClick, so it can dim while pressed.
 */
public class SearchTagAct extends BaseActivity implements View.OnClickListener,
															View.OnTouchListener
{

	/**
	 * Intent extra keys shared by start and onCreate; the extras are written and read under these
	 * same three keys.
	 */
	public static final String EXTRA_TAG_INFO = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
	public static final String EXTRA_POSITION = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	public static final String EXTRA_SOURCE_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	
	/**
	 * Never null after onCreate. Its name gets a prefix there, and that same name is shown in the
	 * title, sent to the live screen and compared with result keywords.
	 */
	public TagInfo tagInfo;
	public PullToRefreshListView listView;
	public TagSearchResultAdapter adapter;
	public View noResultView;
	public View progressView;
	/**
	 * URL-encoded trimmed tag name. It keys the repository listeners, the page index in
	 * HomePageDataMgr and the config removed on destroy. It is empty when encoding fails, which
	 * also stops video taps from opening the player.
	 */
	public String encodedName;
	public View descHeader;
	public LMTextView descText;
	public View bubbleRoot;
	public LMTextView bubbleTag;
	/**
	 * Either the repository the caller handed over through the registry, so this screen shares its
	 * list, or a fresh one.
	 */
	public VideoListRepository searchRequester;
	
	/**
	 * True from requestSearch until the handler's 201 reply arrives, which blocks overlapping page
	 * requests.
	 */
	public boolean loading = false;
	/**
	 * True when the request was for page 1; only then does a failed reply show a network error
	 * toast.
	 */
	public boolean fromCache = true;
	public BaseImageView liveButton = null;
	/**
	 * Set from result.nextPage == 1 on each successful reply.
	 */
	public boolean hasNextPage = false;

	static {
		StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	}

	public SearchTagAct() {
		super();
	}

	/**
	 * Opens the search page for a tag.
	 *
	 * @param ctx Context used to start the activity.
	 * @param tag The tag to search.
	 * @param position Passed along in the intent extras.
	 * @param reqHelper Requester whose request id is passed along, may be null.
	 */
	public static void start(Context ctx, TagInfo tag, int position, VideoListRepository reqHelper) {
		// A null context or an unnamed tag opens nothing; tag itself must be non-null, because its
		// name is read first.
		if (ctx == null || TextUtils.isEmpty(tag.name)) { return; }
		Intent localIntent = new Intent();
		localIntent.setClass(ctx, SearchTagAct.class);
		localIntent.putExtra(SearchTagAct.EXTRA_POSITION, position);
		localIntent.putExtra(SearchTagAct.EXTRA_TAG_INFO, tag);
		// The request id lets onCreate take the caller's repository back out of the registry;
		// without it, a new repository is created.
		if (reqHelper != null) {
			Integer requestId = reqHelper.generateRequestId();
			localIntent.putExtra(EXTRA_SOURCE_ID, requestId);
		}
		// Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
		// is not an activity.
		if (!(ctx instanceof Activity)) {
			localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		ctx.startActivity(localIntent);
	}

	/**
	 * Loads the next page for the tag. The page number comes from HomePageDataMgr under
	 * encodedName, and the reply goes to resultHandler, which clears loading. Example: a first
	 * call sees page 1, so fromCache is true; a second call made while that reply is pending
	 * returns at once.
	 */
	public final void requestSearch() {
		if (loading) { // Ignore if it's loading.
			return;
		}
		loading = true;
		HomePageDataMgr pg = HomePageDataMgr.getInstance();
	    int curPage = pg.getPageIndex(encodedName);
		fromCache = (curPage == 1);
		searchRequester.reportPageView(resultHandler, fromCache, encodedName, curPage);
	}

	/**
	 * Only the left title view finishes the activity; every click is still reported to the
	 * tracking helper.
	 */
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		if (v.getId() == R$id.title_left) {
			finish();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R$layout.act_search_tag);
		searchRequester = new VideoListDownloadWrapperImpl();
		// A repository registered by the caller under this id replaces the fresh one, so the list
		// and player share its data; a missing extra reads as id 0.
		VideoListRepository sourceRequester = VideoListRepository.removeFromRegistry(getIntent().getIntExtra(EXTRA_SOURCE_ID, 0));
		if (sourceRequester != null) {
			searchRequester = sourceRequester;
		}
		Intent i = getIntent();
		if (i != null) {
			tagInfo = i.getParcelableExtra(EXTRA_TAG_INFO);
			i.getIntExtra(EXTRA_POSITION, 0);
		}
		if (tagInfo == null) {
			tagInfo = new TagInfo();
		}
		// Adds a fixed prefix to a non-empty name that lacks it, so the name that is shown,
		// searched and compared with results carries that prefix.
		if (!TextUtils.isEmpty(tagInfo.name) && !tagInfo.name.startsWith(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
			StringBuilder builder = new StringBuilder();
			KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
			tagInfo.name = builder.append(tagInfo.name).toString();
		}
		// The key is built from the trimmed name, while the adapter keyword below is encoded from
		// the untrimmed name; an encoding failure leaves the key empty.
		try {
			String decodetag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			encodedName = URLEncoder.encode(tagInfo.name.trim(), decodetag);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			encodedName = "";
		}
		findViewById(R$id.title).setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		findViewById(R$id.left_area).setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				SearchTagAct act = SearchTagAct.this;
				act.finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		LMTextView titleLeft = (LMTextView) findViewById(R$id.title_left);
		titleLeft.setVisibility(View.GONE);
		LMTextView tittle = (LMTextView)findViewById(R$id.title_text);
		tittle.setVisibility(View.VISIBLE);
		tittle.setAppText(tagInfo.name);
		tittle.setTextColor(android.graphics.Color.WHITE);
		findViewById(R$id.title_right).setVisibility(View.GONE);
		listView = (PullToRefreshListView) findViewById(R$id.search_video_info);
       	listView.setOnScrollListener(new AbsListView.OnScrollListener() {

         @Override
         public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
         {
         }

         @Override
         public void onScrollStateChanged(AbsListView view, int scrollState)
         {
         }
     });
		// Pull-to-refresh gestures are off; more pages load only through the last-item callback.
		listView.setMode(PullToRefreshBase.Mode.DISABLED);
		String thisTag = tagInfo.name;
		// The adapter starts in load state 0 and receives this activity's video listener and
		// repository, so taps on its items reach videoListener.
		TagSearchResultAdapter newAdapter = new TagSearchResultAdapter();
		newAdapter.loadState = 0;
		newAdapter.keyword = "";
		newAdapter.context = this;
		newAdapter.tag = thisTag;
		newAdapter.dataMgr = HomePageDataMgr.getInstance();
		try {
			newAdapter.keyword = URLEncoder.encode(thisTag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			newAdapter.keyword = "";
		}
		adapter = newAdapter;
		newAdapter.videoListener = videoListener;
		newAdapter.userInfoHelper = searchRequester;
		// The description header is added before setAdapter, because older ListView versions
		// reject headers added after an adapter is set.
		View v = LayoutInflater.from(AppGlobals.application).inflate(R$layout.tag_desc_header, null);
		descHeader = v;
		descText = (LMTextView) v.findViewById(R$id.tag_desc_tv);
		listView.getRefreshableView().addHeaderView(v);
		VideoListRepository requestInlut = searchRequester;
		// Registers the adapter for updates to this tag's list; onDestroy must unregister with the
		// same key and adapter.
		requestInlut.registerDataChanged(encodedName, adapter);
		listView.setAdapter(adapter);
		// Reaching the end of the list asks for the next page; the loading flag drops repeat calls
		// while a request is in flight.
		listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				SearchTagAct act = SearchTagAct.this;
				act.requestSearch();
			}
		});
		noResultView = findViewById(R$id.search_no_result);
		progressView = findViewById(R$id.progress_wait);
		liveButton = (BaseImageView) findViewById(R$id.btn_to_live);
		liveButton.setImageResource(R$drawable.bg_live_button_red);
		liveButton.setOnTouchListener(this);
		bubbleRoot = findViewById(R$id.bubble_tag_root);
		bubbleTag = (LMTextView) findViewById(R$id.bubble_tag);
		// tagInfo cannot be null here, so the first search starts whenever the tag has a name or
		// an id.
		if (tagInfo == null
				|| (TextUtils.isEmpty(tagInfo.name)
						&& TextUtils.isEmpty(tagInfo.id)))
		{
		} else {
			requestSearch();
		}
	}

	/** While paused the empty list's go-live tip is not shown. */
	public boolean isPaused;

	@Override
	protected void onPause() {
		super.onPause();
		isPaused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isPaused = false;
	}

	@Override
	public final void onDestroy() {
		// Unregistering first lets getListeners show whether another screen still watches this
		// key. removeConfig runs only when none does, so shared page state is kept while another
		// screen uses it.
		if (searchRequester != null){	
			searchRequester.unregisterDataChanged(encodedName, adapter);
			if (VideoListRepository.getListeners(encodedName) == null) {
				HomePageDataMgr pg = HomePageDataMgr.getInstance();
				pg.removeConfig(encodedName);
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
			}
		}
		super.onDestroy();
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Every touch is consumed by returning true. Pressing dims the visible button to 80%
		// opacity; lifting restores it and opens the live screen with the tag name as the list's
		// only entry.
		if (v.getId() == R$id.btn_to_live) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (liveButton.getVisibility() == View.VISIBLE) {
					liveButton.setAlpha(0.8f);
				}
				break;
			case MotionEvent.ACTION_UP:
				if (liveButton.getVisibility() == View.VISIBLE) {
					liveButton.setAlpha(1f);
					ArrayList<String> cfgList = new ArrayList<String>();
					cfgList.add(tagInfo.name);
					UpLiveActivity.start(this, cfgList, 1);
				}
				break;
			}
		}
		return true;
	}

	/**
	 * Opens the player for a tapped video with the same repository and key, so the player works
	 * from this tag's list; items without a video source are ignored.
	 */
	public final AbsRecyclerViewAdapter.VideoAdapterListener videoListener = new AbsRecyclerViewAdapter.VideoAdapterListener() {

		@Override
		public void OnClick(VideoDataInfo infosItem, android.graphics.Bitmap bitmap, int postion) {
			if (TextUtils.isEmpty(infosItem.getVideosrc()) || TextUtils.isEmpty(encodedName)){
				return;
			}
			LiveVideoPlayerFragment.startPlayerWithMedia(SearchTagAct.this, infosItem, searchRequester, bitmap, 6, encodedName, (byte) 0, (byte) 0, -1);
		}
		
	};
	
	
	/**
	 * Receives search replies and drops any that arrive after the activity is finishing or
	 * destroyed. Only what 201 is handled. An arg1 of 1 marks success with the result in obj; when
	 * obj is absent or of another type, an empty result is used instead.
	 */
	public final Handler resultHandler = new Handler()
    {
		@Override
		public void handleMessage(Message msg) {
        	super.handleMessage(msg);
			if (isFinishing() || isDestroyed()) {
				return;
			}
        	if (msg == null) {
				return;
			}
        	switch (msg.what) {
			case 201:
				// Reset before branching, so both success and failure allow the next request.
				loading = false;
				listView.k();
				progressView.setVisibility(View.GONE);
				if (msg.arg1 == 1) {
					AccountActionUtil$SearchResult result = null;
					if (msg.obj != null && msg.obj instanceof  AccountActionUtil$SearchResult) {
						result = (AccountActionUtil$SearchResult)msg.obj;
					}else{
						result = new AccountActionUtil$SearchResult();
					}
					hasNextPage = (result.nextPage == 1);
					// Shows the header with the URL-decoded description; keywords from
					// specialDescriptions become clickable spans.
					if (!TextUtils.isEmpty(result.description)) {
						descHeader.setVisibility(View.VISIBLE);
						String desc = result.description;
						List<AccountActionUtil$TagSpecialDescription> specList = result.specialDescriptions;
						String code = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
						SpannableString spanText = null;
						try {
							spanText = new SpannableString(URLDecoder.decode(desc, code));
							// A description of a single space, or an empty keyword list, leaves
							// the text without spans.
							if (!" ".equals(desc)
									&& specList != null
									&& specList.size() != 0) {
								int len = specList.size();
								for (int j = 0; j < len; j++) {
									AccountActionUtil$TagSpecialDescription mySpan = specList.get(j);
									String str = URLDecoder.decode(mySpan.keyword, code);
									if (!" ".equals(str)) {
										boolean isInclude = false;
										int start = 0;
										// Finds the last occurrence of the keyword in the description.
										int searchLen = str.length();
										// Checks every window of the keyword's length and keeps
										// the last match. Example: description "ab ab" and keyword
										// "ab" (length 2) match at 0 and 3, so start ends at 3 and
										// the span covers 3 to 5.
										for (int i = 0; searchLen + i <= desc.length(); i++) {
											String tmpString = desc.substring(i, searchLen + i);
											if (str.equals(tmpString)) {
												isInclude = true;
												start = i;
											}
									    }
										if (!isInclude) {
											start = -1;
										}
										// A keyword that is not found ends the loop, so keywords
										// after it get no span.
										if (start == -1) {
											break;
										}
										// Each span holds its own description entry and a weak
										// link to this activity.
										MyClickableSpan clickSpan = new MyClickableSpan(mySpan, SearchTagAct.this);
										spanText.setSpan(clickSpan, start, (start + str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								    }
								}
							}
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
							// if this exception happend, then return with not format string
							spanText = new SpannableString(desc);
						}
						descText.setAppText(spanText);
						// LinkMovementMethod is what lets taps on a ClickableSpan reach its
						// onClick.
						descText.setMovementMethod(LinkMovementMethod.getInstance());
					}else{
						// Without a description, the header is hidden and also removed from the
						// list, so it takes no space.
						descHeader.setVisibility(View.GONE);
						listView.getRefreshableView().removeHeaderView(descHeader);
					}
					// Only a type 2 result for this same tag name updates the adapter's load
					// state: 1 when there is no next page, else 0.
					if (result.type == 2 && TextUtils.equals(tagInfo.name, result.keyword)) {
						adapter.loadState = !hasNextPage ? 1 : 0;
						adapter.notifyDataSetChanged();
					}
					// When the adapter is empty and the screen is in the foreground, a bubble
					// invites the user to go live with this tag.
					int count = adapter.getCount();
					boolean show = (count == 0)? true: false;
					if(!isPaused && liveButton != null && show){
						bubbleRoot.setVisibility(View.VISIBLE);
						ResourceManager rm = ResourceManager.getInstance();
						String str = rm.formatString(R$string.go_live, tagInfo.name);
						bubbleTag.setAppText(str);
					}
					
				}else{
					// A failure sets load state 2; the toast appears only when a first-page
					// request fails.
					adapter.loadState = 2;
					if(fromCache){
						NetworkToast.showNetworkError(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					}
				}
				break;
			}
		}
    };
    
    /**
     * Link for one special keyword in the description. The activity is held weakly, so a span kept
     * by the TextView does not keep a finished activity alive, and taps after the activity is gone
     * are ignored.
     */
    public class MyClickableSpan extends ClickableSpan {
		private WeakReference<Activity> mRef;
		private AccountActionUtil$TagSpecialDescription description  = null;
		private String uid;
		private String vid;
		private int type;
		private String url;
		
		public MyClickableSpan(AccountActionUtil$TagSpecialDescription des, Activity ref) {
			super();
			mRef = new WeakReference<Activity>(ref);
			description = des;
			uid = des.uid;
			vid = des.vid;
			type = des.type;
			url = des.url;
		}

		@Override
		@SensorsDataInstrumented
		public void onClick(View widget) {
			// Type -1 marks a keyword that does nothing when tapped; each early return still
			// reports the click.
			if (type == -1) {
				SensorsDataAutoTrackHelper.trackViewOnClick(widget);
				return;
			}
			if (mRef == null || mRef.get() == null) {
				SensorsDataAutoTrackHelper.trackViewOnClick(widget);
				return;
			}
			if (mRef.get().isFinishing() || mRef.get().isDestroyed()) {
				SensorsDataAutoTrackHelper.trackViewOnClick(widget);
				return;
			}
			final Activity activity = mRef.get();
			String uidString = AccountManager2.instance.getCurrentUid();
			// A type 5 entry whose uid is the current user's is handled as type 2; the field
			// itself changes, so later taps on the same span go straight there.
			if (type == 5 && uidString.equals(uid)) {
				type = 2;
			}
			// Each case builds a BannerGotoInfo for GotoUtil from a different field: uid for 5,
			// url for 13 and 7, vid for 6. A field holding a single space means there is nothing
			// to open.
			switch (type) {
			case 2:
                IntStringPair num16 = new IntStringPair(2, "");
                BannerGotoInfo gotoInfo = new BannerGotoInfo(num16, 2);
                GotoUtil.getInstance().gotoTarget(activity, gotoInfo, null);
				break;
			case 5:
				if (!" ".equals(uid)) {
	                 IntStringPair gotoParam = new IntStringPair(1, uid);
	                 BannerGotoInfo gotoInfo1 = new BannerGotoInfo(gotoParam, 2);
	                 GotoUtil.getInstance().gotoTarget(activity, gotoInfo1, gotoParam);
				}
				break;
				case 13:
	                if (!" ".equals(url)) {
	                    BannerItemData item = new BannerItemData();
	                    item.type = BannerItemData.TYPE_OUTER;
	                    item.url = url;
	                    BannerGotoInfo gotoInfo2 = new BannerGotoInfo(item, 0);
	                    GotoUtil.getInstance().gotoTarget(activity, gotoInfo2, item);
	                }
				break;
			case 6:
				if (" ".equals(vid)) {
					break;
				}
				// Case 6 first asks for the video's state, and the callback rechecks the activity
				// because it may run after the screen has closed. A live video opens through
				// GotoUtil, a replay opens the player with the vid, any other state opens nothing,
				// and failures are ignored.
				LiveHttpRequests.queryVideoStat(vid, 0, new NetVideoStatUtils$IQueryVideoCallback2(){

					@Override
					public void onGetVideoSuccess(final NetVideoStatUtils$WatchLiveInfo info) {
						if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
							return;
						}
						BannerItemData data = new BannerItemData();
						data.type = BannerItemData.TYPE_INNER;
						data.url = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
						data.title = vid;
						if (info.vdi.isOnline()) {
							GotoUtil.getInstance().gotoTarget(activity, new BannerGotoInfo(data, 0), data);
						} else if (info.vdi.isReplay()) {
							Intent goWatch = new Intent();
							LiveVideoPlayerFragment.putPlayerExtras(goWatch, data.title, 8, false);
							LiveVideoPlayerFragment.startLiveVideoPlayer(activity, goWatch);
						} else {
							info.vdi.isDelete();
						}
					}

					@Override
					public void onGetVideoFailed(Exception ex) {
						
					}
					
				}, null);
				break;
				case 7:
	                if (!" ".equals(url)) {
	                    IntStringPair strurl = new IntStringPair(0, url);
	                    BannerGotoInfo gotoInfo3 = new BannerGotoInfo(strurl, 2);
	                    GotoUtil.getInstance().gotoTarget(activity, gotoInfo3, strurl);
	                }
				break;
			default:
				break;
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(widget);
		}

		@Override
		public void updateDrawState(TextPaint tp) {
			super.updateDrawState(tp);
			// Keeps ClickableSpan's default drawing, such as the underline, but forces the text to
			// white.
			int textColor = Color.WHITE;
			tp.setColor(textColor);
		}
		
	}

}
