/*
 * Runs the user search screen: edits in the text field schedule a user search 300 ms later, while
 * the keyboard's search action runs one at once. Each search goes through searchUsers, whose
 * callback ignores replies for a stale keyword and feeds the rest into SearchAdapter page by page.
 * Until results appear, a tag list shows a header of banner, leaderboard and tags loaded once from
 * getDiscoverInfo. Follow changes arrive as FollowItem events through EventBus and are applied to
 * both the results and the leaderboard, between registration in onCreate and unregistration in
 * onDestroy. Scrolling, touching or clicking the list hides the soft keyboard.
 */
package com.cmcm.user;

import com.app.user.adapter.FollowItem;

import com.app.user.account.AccountActionUtil$SearchUserInfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.common.run.MainThreadHandler;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.user.account.AccountActionUtil;
import com.app.user.account.AccountManager2;
import com.cmcm.user.adapter.DiscoverInfo;
import com.cmcm.user.adapter.DiscoverTopAdapter;
import com.app.user.adapter.FollowAdapter;
import com.cmcm.user.dialog.FollowCommonManager;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.user.tag.SearchTagAct;
import com.cmcm.user.tag.TagSearchAdapter;
import com.app.user.view.RoundImageView;
import com.cmcm.user.view.SearhLinearLayout;
import com.cmcm.view.SoftKeyBoardListener;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrovex.video.chat.recycler.CustomRecyclerView;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchAct extends BaseActivity implements View.OnClickListener {
    private SearhLinearLayout searchRoot;
    View searchCancel;
    ImageView searchDelete;
    private EditText searchContent;
    private View searchNoResult;
    View searchLoading;
    private View searchLoadingImg;
    PullToRefreshListView searchList;
    View searchStartBg;

    /**
     * Text of the latest search, set just before each request; the searchUsers callback drops
     * replies whose key differs from it.
     */
    String keyword;
    String searchText;
    /**
     * Next page to request: reset to 1 for a new keyword or a pull-down, and incremented after
     * each successful reply with a non-null list, so page > 1 in the callback means the reply is
     * appended.
     */
    int page = 1;
    /**
     * 1 after a successful reply, 2 after a failed one, the same codes setEmptyState takes.
     */
    int resultType = 1;
    private int errorType = 1;
    boolean loadingMore = false;
    boolean tagLoaded = false;
    /**
     * Mirrors whether the soft keyboard is shown, as reported by SoftKeyBoardListener; resetSearch
     * moves focus away only while it is true.
     */
    boolean focusOnReset = false;
    boolean searchStarted = false;
    TagSearchAdapter tagAdapter;
    ListView tagList;
    long timestamp;
    /**
     * Pending delayed search posted on handler, kept so that a newer edit or the search action can
     * remove it before it runs.
     */
    SearchRun searchTask;
    SearchAdapter searchAdapter;
    private View searchRl;
    private ViewGroup discoverHeader;
    private CustomRecyclerView discoverRecycler;
    DiscoverInfo discoverInfo;
    private View discoverBannerRoot;
    ImageView discoverBannerImg;
    TextView discoverBannerTitle;
    private TextView discoverBannerBt;
    ImageView imgLeft;
    View progressWait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search);
        // Registration lets onEventMainThread receive FollowItem events; onDestroy must
        // unregister, or the bus keeps a reference to this activity after it is gone.
        EventBus.getDefault().register(this);

        searchRoot = (SearhLinearLayout) findViewById(R.id.search_root);
        searchRoot.setmOnScrollSearch(new SearhLinearLayout.OnScrollSearch() {
            @Override
            public void OnScroll(boolean isShow) {
                hideKeyboard();
            }
        });
        searchRoot.setOnClickListener(this);
        searchCancel = findViewById(R.id.search_cancel);
        searchCancel.setOnClickListener(this);
        searchDelete = (ImageView) findViewById(R.id.search_delete);
        searchDelete.setOnClickListener(this);
        searchContent = (EditText) findViewById(R.id.search_content);
        searchContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Refocusing a field that already holds text hides the "no result" view.
                if (hasFocus && searchContent.length() > 0) {
                    setEmptyState(1, false);
                }
            }
        });
        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is accepted too, so an Enter key that reports no specific
                // action still searches.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED)) {
                    String text = searchContent.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        // Cancels the pending delayed search so the same text is not requested
                        // twice.
                        if (searchTask != null) {
                            handler.removeCallbacks(searchTask);
                        }
                        keyword = text;
                        page = 1;
                        resultType = 1;
                        hideKeyboard();
                        searchUsers(keyword);
                    }
                    // The action is consumed even for blank text, which starts no search.
                    return true;
                }
                return false;
            }
        });
        searchContent.addTextChangedListener(textWatcher);
        searchNoResult = findViewById(R.id.search_no_result);
        searchLoading = findViewById(R.id.search_loading);
        searchLoadingImg = findViewById(R.id.search_loading_img);
        searchList = (PullToRefreshListView) findViewById(R.id.search_list);
        // Only the pull-down indicator is customised; blank labels and a null drawable leave it
        // without text or icon.
        ILoadingLayout loadingLayout = searchList.getLoadingLayoutProxy(true, false);
        loadingLayout.setPullLabel("");
        loadingLayout.setLastUpdatedLabel("");
        loadingLayout.setRefreshingLabel("");
        loadingLayout.setLoadingDrawable(null);
        loadingLayout.setReleaseLabel("");
        searchList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });
        searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideKeyboard();
            }
        });
        searchAdapter = new SearchAdapter(this);
        searchAdapter.hideListener = new SearchAdapter.OnHideKeyboard() {
            @Override
            public void dismiss() {
                hideKeyboard();
            }
        };
        searchList.setAdapter(searchAdapter);
        // BOTH allows a pull-down, which restarts at page 1, and a pull-up, which loads the next
        // page.
        searchList.setMode(PullToRefreshBase.Mode.BOTH);
        searchList.setOnListViewScrollListener(new PullToRefreshListView.OnListViewScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    hideKeyboard();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        searchList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                searchUsers(keyword);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page is left as is because it already points at the next page after the last
                // successful reply.
                searchUsers(keyword);
            }
        });
        imgLeft = (ImageView) findViewById(R.id.img_left);
        imgLeft.setOnClickListener(this);
        searchRl = findViewById(R.id.search_rl);
        tagList = (ListView) findViewById(R.id.tag_list);
        // Inflated without a parent; the header is added before setAdapter, which older Android
        // versions require for ListView headers.
        discoverHeader = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.discover_header, null);
        discoverBannerImg = (ImageView) discoverHeader.findViewById(R.id.discover_banner_img);
        discoverBannerRoot = discoverHeader.findViewById(R.id.discover_banner_root);
        discoverBannerRoot.setOnClickListener(this);
        discoverBannerTitle = (TextView) discoverHeader.findViewById(R.id.discover_banner_title);
        discoverBannerBt = (TextView) discoverHeader.findViewById(R.id.discover_banner_bt);
        discoverBannerBt.setOnClickListener(this);
        discoverRecycler = (CustomRecyclerView) discoverHeader.findViewById(R.id.discover_crv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        discoverRecycler.setLayoutManager(layoutManager);
        discoverTopAdapter = new DiscoverTopAdapter(this);
        discoverRecycler.setAdapter(discoverTopAdapter);
        tagList.addHeaderView(discoverHeader);
        tagAdapter = new TagSearchAdapter(this);
        // Shows the start background only while there are no tags; searchStartBg is assigned
        // further down, but this runs only from showDiscoverInfo, which is reached from the
        // callback requested at the end of onCreate.
        tagAdapter.countListener = new TagSearchAdapter.OnCountChangedListener() {
            @Override
            public void onCountChanged(int count) {
                searchStartBg.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
            }
        };
        tagList.setAdapter(tagAdapter);

        searchStartBg = findViewById(R.id.search_start_bg);
        progressWait = findViewById(R.id.progress_wait);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                focusOnReset = true;
            }

            @Override
            public void keyBoardHide(int height) {
                focusOnReset = false;
            }
        });
        // Discover data is fetched once per creation; the result is kept for banner clicks, and
        // the wait view is hidden even when the result is null.
        AccountActionUtil.getDiscoverInfo(new AccountActionUtil.OnDiscoverInfoListener() {
            @Override
            public void onResult(DiscoverInfo info) {
                discoverInfo = info;
                progressWait.setVisibility(View.GONE);
                showDiscoverInfo(info);
            }
        });
    }

    // Fills the header with the first banner, the leaderboard and the tag list.
    private void showDiscoverInfo(DiscoverInfo info) {
        if (info != null) {
            List<DiscoverInfo.DiscoverBanner> banners = info.banners;
            if (banners.size() > 0) {
                // Only the first banner is shown and used by openBannerTag.
                DiscoverInfo.DiscoverBanner banner = banners.get(0);
                // The URL is stored as the view's tag before loading, so the load callback sets
                // the bitmap only if the view still expects that URL.
                discoverBannerImg.setTag(banner.imageUrl);
                final ImageView imageView = discoverBannerImg;
                String imageUrl = banner.imageUrl;
                if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
                    Commons.loadImage(imageUrl, true, new Commons.OnImageLoadListener() {
                        @Override
                        public void onLoaded(String url, Bitmap bitmap) {
                            if (bitmap != null && url != null && url.equals(imageView.getTag())) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
                discoverBannerTitle.setText(banner.title);
                new BaseTracerImpl("kewl_search_banner_show").putString("keyword", banner.title).putInt("bannershow", 0).report();
            }
            List<DiscoverInfo.DiscoverTop> tops = info.tops;
            if (tops.size() > 0) {
                discoverTopAdapter.tops = tops;
                discoverTopAdapter.notifyDataSetChanged();
                new BaseTracerImpl("kewl_search_leaderboard_show").putInt("boardshow", 0).putString("userid2", "").report();
            }
            List<DiscoverInfo.DiscoverTagInfo> tags = info.tags;
            if (tags.size() > 0) {
                TagSearchAdapter adapter = tagAdapter;
                adapter.tags = tags;
                // The count is passed before the list is redrawn, so any tags at all hide the
                // start background.
                if (adapter.countListener != null) {
                    adapter.countListener.onCountChanged(adapter.tags == null ? 0 : adapter.tags.size());
                }
                tagAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clearing the text also triggers textWatcher, which cancels the pending search and empties
     * the results; focus moves to searchRl only while the keyboard is up, taking it off the field.
     */
    final void resetSearch() {
        if (focusOnReset) {
            searchRl.requestFocus();
        }
        searchContent.setText("");
        setEmptyState(1, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns the UTF-8 URL-encoded form, e.g. "a b" becomes "a+b"; an empty string comes back
     * only if the encoding is rejected, which Java's required UTF-8 support rules out.
     */
    static String encodeKeyword(String keyword) {
        String encodeKeyword = "";
        try {
            encodeKeyword = URLEncoder.encode(keyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeKeyword;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_left:
                // finish is delayed 200 ms so the keyboard is hidden before the activity closes.
                MainThreadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 200);
                hideKeyboard();
                break;
            // Clicks on the root are consumed with no action.
            case R.id.search_root:
                break;
            case R.id.search_cancel:
                resetSearch();
                hideKeyboard();
                break;
            case R.id.search_delete:
                setEmptyState(1, false);
                searchContent.setText("");
                // Forces the keyboard open so the user can type a new query right after clearing;
                // failures are only logged.
                try {
                    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.showSoftInput(searchContent, InputMethodManager.SHOW_FORCED);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.search_list:
                hideKeyboard();
                break;
            case R.id.discover_banner_root:
                openBannerTag();
                break;
            case R.id.discover_banner_bt:
                openBannerTag();
                break;
        }
    }

    /**
     * Opens tag search for the first banner's title and reports the click; does nothing until
     * discover info with at least one banner has arrived.
     */
    private void openBannerTag() {
        DiscoverInfo info = discoverInfo;
        DiscoverInfo.DiscoverBanner discoverBanner = null;
        if (info != null && info.banners != null && info.banners.size() > 0) {
            discoverBanner = info.banners.get(0);
        }
        if (discoverBanner != null) {
            SearchTagAct.launch(SearchAct.this, discoverBanner.title);
            new BaseTracerImpl("kewl_search_banner_click").putInt("click", 1).putString("keyword", discoverBanner.title).report();
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit cancels the previous pending search, so a request goes out only after the
            // text stays unchanged for 300 ms; typing "abc" quickly posts three tasks, but only
            // the one for "abc" runs.
            if (searchTask != null) {
                handler.removeCallbacks(searchTask);
            }
            String t = s.toString().trim();
            searchDelete.setVisibility(TextUtils.isEmpty(t) ? View.GONE : View.VISIBLE);
            setEmptyState(1, false);
            // Blank text clears the results and drops the task without searching; keyword keeps
            // its previous value.
            if (TextUtils.isEmpty(t)) {
                searchTask = null;
                searchAdapter.clear();
                return;
            }
            searchTask = new SearchRun(t) {
                @Override
                public void run() {
                    // keyword here is the text captured when the task was created, copied into the
                    // activity so the callback's stale-reply check compares against it.
                    SearchAct.this.keyword = keyword;
                    page = 1;
                    searchLoading.setVisibility(View.VISIBLE);
                    searchUsers(keyword);
                }
            };
            handler.postDelayed(searchTask, 300);
        }
    };

    /**
     * Requests the current page for word; the callback, not the request, decides whether to
     * replace or append by reading page.
     */
    public final void searchUsers(final String word) {
        AccountActionUtil.search(1, word, page, new AccountActionUtil.GetSearchUsersCallback() {
            @Override
            public void onSearchUsersLoaded(boolean success, String key, List<AccountActionUtil$SearchUserInfo> list) {
                // Responses whose key differs from the latest keyword are dropped, so a slow reply
                // to an earlier keyword cannot overwrite newer results.
                if (SearchAct.this.keyword != null && key != null && !TextUtils.equals(SearchAct.this.keyword, key)) return;

                searchList.onRefreshComplete();
                searchLoading.setVisibility(View.GONE);
                searchStarted = true;
                if (success) {
                    // isMore is read from page when the reply arrives, so a pull-down that reset
                    // page to 1 while a request was in flight makes that reply replace the list.
                    boolean isMore = page > 1;
                    // An empty first page clears the list and shows "no result"; an empty later
                    // page falls to the next branch, appends nothing and still increments page,
                    // e.g. page 3 becomes 4.
                    if (!isMore && (list == null || list.size() == 0)) {
                        searchAdapter.clear();
                        setEmptyState(1, true);
                    } else if (list != null) {
                        searchAdapter.setResults(list, word, isMore);
                        page++;
                    }
                    resultType = 1;
                } else {
                    // On failure page stays unchanged, so the next pull-up retries the same page,
                    // and the network error text is shown.
                    resultType = 2;
                    setEmptyState(2, true);
                }
            }
        });
    }

    /**
     * Uses the field's window token, so this works whichever view currently has focus; failures
     * are only logged.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(searchContent.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so delayed search tasks run on
     * the main thread and may touch views.
     */
    public Handler handler = new Handler();
    DiscoverTopAdapter discoverTopAdapter;

    /**
     * Type 1 shows the "no result" text and any other type shows the network error text; visible
     * toggles the whole container.
     */
    private void setEmptyState(int type, boolean visible) {
        searchNoResult.setVisibility(visible ? View.VISIBLE : View.GONE);
        TextView tv = (TextView) searchNoResult.findViewById(R.id.search_no_result_tv);
        if (type == 1) {
            tv.setText(R.string.search_no_result);
        } else {
            tv.setText(R.string.tips_network_error);
        }
    }

    /**
     * EventBus delivers this on the main thread; follow changes made elsewhere are copied into
     * both adapters, and each is redrawn only if an entry actually changed.
     */
    public void onEventMainThread(FollowItem itemValue) {

        if (itemValue != null) {
            if (SearchAdapter.updateFollowState(searchAdapter.users, itemValue)) {
                searchAdapter.notifyDataSetChanged();
            }
            if (discoverTopAdapter.updateFollowState(itemValue)) {
                discoverTopAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the current keyword every time the screen is paused, possibly null if no search
        // ran.
        new BaseTracerImpl("kewl_search_show").putString("keyword", keyword).report();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Delayed search task carrying the text it was created for.
    public abstract static class SearchRun implements Runnable {
        protected String keyword;

        public SearchRun(String k) {
            keyword = k;
        }
    }

    /**
     * Holds the user results; setResults either replaces the list with the caller's list or
     * appends new users, skipping ids already present.
     */
    public static class SearchAdapter extends BaseAdapter implements View.OnClickListener {
        Context context;
        List<AccountActionUtil$SearchUserInfo> users;
        String keyword;

        OnHideKeyboard hideListener;

        public SearchAdapter(Context context) {
            this.context = context;
        }

        /**
         * For example, with users A,B and an appended page B,C, only C is added, giving A,B,C; a
         * replacement with an empty list clears the list instead.
         */
        public final void setResults(List<AccountActionUtil$SearchUserInfo> results, String k, boolean isMore) {
            keyword = k;
            if (isMore || (results != null && results.size() != 0)) {
                if (isMore) {
                    if (this.users == null) {
                        this.users = new ArrayList<>();
                    }

                    for (AccountActionUtil$SearchUserInfo searchUserInfo : results) {
                        if (searchUserInfo != null) {
                            if (this.users == null) {
                                this.users = new ArrayList<>();
                            }

                            if (!containsUser(searchUserInfo)) {
                                this.users.add(searchUserInfo);
                            }
                        }
                    }
                } else {
                    // The adapter keeps the caller's list itself, so clear later empties that same
                    // list.
                    this.users = results;
                }

                this.notifyDataSetChanged();
            } else {
                this.clear();
            }

        }

        /**
         * Linear scan comparing userid, so appending m users to n existing costs about n·m
         * comparisons.
         */
        private boolean containsUser(AccountActionUtil$SearchUserInfo si) {
            if (this.users == null) {
                this.users = new ArrayList<>();
            }

            for (AccountActionUtil$SearchUserInfo user : this.users) {
                if (si != null && user != null && TextUtils.equals(si.userid, user.userid)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Empties the list in place and keeps the same list object.
         */
        public final void clear() {
            if (this.users != null) {
                this.users.clear();
                this.notifyDataSetChanged();
            }

        }

        @Override
        public int getCount() {
            return this.users != null ? this.users.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return this.users.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is derived from the userid's hash, so equal userids give equal ids.
            return users.get(position).userid.hashCode();
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AccountActionUtil$SearchUserInfo info = users.get(position);
            SearchAdapter.ViewHolder holder = null;
            View v = null;
            // Listeners are attached once per inflated row; the row's data travels through view
            // tags set below on every bind.
            if (convertView == null) {
                v = LayoutInflater.from(context).inflate(R.layout.search_list, null);
                holder = new SearchAdapter.ViewHolder();
                holder.divider = v.findViewById(R.id.search_divider);
                holder.root = v.findViewById(R.id.search_list_root);
                holder.root.setOnClickListener(this);
                holder.item = v.findViewById(R.id.search_item);
                holder.item.setOnClickListener(this);
                holder.avatar = (RoundImageView) v.findViewById(R.id.search_image);
                holder.nameView = (TextView) v.findViewById(R.id.search_name);
                holder.followersView = (TextView) v.findViewById(R.id.search_followers);
                holder.praiseView = (TextView) v.findViewById(R.id.search_praise);
                holder.followLayout = v.findViewById(R.id.search_follow_ll);
                holder.followLayout.setOnClickListener(this);
                holder.followButton = (ImageView) v.findViewById(R.id.search_follow);
                holder.followButton.setOnClickListener(this);
                v.setTag(holder);
            } else {
                v = convertView;
                holder = (SearchAdapter.ViewHolder) convertView.getTag();
            }
            if (holder != null && info != null) {
                // The last row hides its divider; INVISIBLE keeps the row height unchanged.
                if (position == users.size() - 1) {
                    holder.divider.setVisibility(View.INVISIBLE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
                holder.avatar.displayImage(info.faceUrl, R.drawable.default_icon);
                holder.avatar.setTag(info.userid);
                holder.avatar.setVirefiedType(info.is_verified);
                // The follow button is hidden on the viewer's own entry.
                if (TextUtils.equals(AccountManager2.getInstance().getUid(), info.userid)) {
                    holder.followButton.setVisibility(View.INVISIBLE);
                } else {
                    holder.followButton.setVisibility(View.VISIBLE);
                }
                holder.item.setTag(info.userid);
                holder.root.setTag(info.userid);
                holder.followLayout.setTag(info.userid);
                holder.nameView.setText(info.nackname);
                holder.praiseView.setText(info.praise + "");
                holder.followersView.setText(info.follower_count + "");
                // A fresh FollowItem is built from the row's data on every bind, so a toggle not
                // written back to users is lost when the row is rebound.
                FollowItem itemValue = new FollowItem();
                itemValue.isFollowing = info.is_following;
                itemValue.accountId = info.userid;
                holder.followButton.setTag(itemValue);
                FollowAdapter.updateFollowButton(holder.followButton, itemValue.isFollowing);
            }
            return v;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.search_item:
                case R.id.search_image:
                case R.id.search_list_root:
                    this.handleItemClick(v);
                    break;
                case R.id.search_follow:
                    // Logged-out users are sent to login and nothing is toggled.
                    if (!AccountManager2.getInstance().isLogin()) {
                        LoginMainAct.launchWithoutExtra(BloodEyeApplication.getContext(), 2, 4);
                        return;
                    }
                    if (v != null) {
                        Object tag = v.getTag();
                        if (tag != null && tag instanceof FollowItem) {
                            FollowItem iv = (FollowItem) tag;
                            if (!TextUtils.equals(AccountManager2.getInstance().getUid(), iv.accountId)) {
                                // The button flips before the server replies; the report sends kid
                                // 2 for a follow and 3 for an unfollow.
                                iv.isFollowing = !iv.isFollowing;
                                FollowAdapter.updateFollowButton((ImageView) v, iv.isFollowing);
                                new BaseTracerImpl("kewl_search_result").putString("keyword", this.keyword).putInt("kid", iv.isFollowing ? 2 : 3).report();
                                FollowCommonManager.changeFollow(iv.accountId, iv.isFollowing, iv, new FollowCommonManager.DealFinishListener() {
                                    @Override
                                    public void onFinish(boolean success, FollowItem data) {
                                        // Only a failed change touches the adapter here:
                                        // updateFollowState copies data's isFollowing into the
                                        // matching user and the list is redrawn.
                                        if (!success) {
                                            SearchAdapter.updateFollowState(SearchAdapter.this.users, data);
                                            SearchAdapter.this.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        }
                        return;
                    }

            }
        }

        /**
         * Hides the keyboard first and opens the profile 200 ms later, using the userid that
         * getView stored as the clicked view's tag.
         */
        private void handleItemClick(final View v) {
            if (this.hideListener != null) {
                this.hideListener.dismiss();
            }

            MainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UserProfileActivity.launch(context, (String) v.getTag());
                }
            }, 200);

        }

        /**
         * Stops at the first entry whose userid matches; returns true only when that entry's state
         * differed and was overwritten, e.g. an entry with is_following false and an event with
         * isFollowing true gives true, a second identical event gives false.
         */
        public static boolean updateFollowState(List<AccountActionUtil$SearchUserInfo> list, FollowItem value) {
            if (value != null && list != null) {
                for (AccountActionUtil$SearchUserInfo info : list) {
                    if (info == null || !TextUtils.equals(info.userid, value.accountId)) {
                        continue;
                    }
                    if (info.is_following != value.isFollowing) {
                        info.is_following = value.isFollowing;
                        return true;
                    }
                    break;
                }
                return false;
            }
            return false;
        }

        public interface OnHideKeyboard {
            void dismiss();
        }

        public static class ViewHolder {
            View divider;
            View root;
            View item;

            RoundImageView avatar;

            TextView nameView;
            TextView followersView;
            TextView praiseView;
            View followLayout;
            ImageView followButton;
        }
    }
}
