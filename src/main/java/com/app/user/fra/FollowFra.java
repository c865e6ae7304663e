/*
 * Shows one user's followers, following or friends in a pull-to-refresh list and, on the signed-in
 * user's own page, a debounced keyword search over that list. onCreate reads the page type, follow
 * type, page kind and account from the arguments and decides isSelfPage. onCreateView builds the
 * list, starts the page-1 load and, for self pages, wires the search bar. Network callbacks for
 * the follow list and for search become Messages on mResultHandler, which merges pages into the
 * adapters and switches panels through refreshViewByOperation's numbered operations. Follow-list
 * paging lives in pageIndex and search paging in pageNumber, and isQuerying lets one follow-list
 * request run at a time.
 */
package com.app.user.fra;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.live.activity.fragment.EditBaseFra;
import com.cmcm.user.FavorActivity;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.user.account.AccountActionUtil$SearchUserInfo;
import com.app.user.account.AccountRequests;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.UserUtils;
import com.app.view.BaseImageView;
import com.app.view.SearchLinearLayout;
import com.cmcm.live.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import followfra.FavorBackListener;
import followfra.FollowScrollListener;
import followfra.FollowSearchCallback;
import followfra.FollowTouchListener;
import followfra.SearchEditorActionListener;
import followfra.SearchFocusListener;
import followfra.SearchItemListener;
import followfra.SearchListScrollListener;
import followfra.SearchOnScrollListener;
import followfra.SearchRefreshListener;

import java.util.ArrayList;
import java.util.List;

import com.app.user.adapter.FollowAdapter;

import com.app.user.personal.PersonalDataHelper;

import com.app.common.common.ResultCallback;

import com.app.search.adapter.SearchUserAdapter;

import logging.Logger;

import strings.StringUtils;

/**
 * 用户粉丝和关注列表页面
 */
public class FollowFra extends EditBaseFra implements PullToRefreshBase.OnRefreshListener2 {
    public static final int defaultIndex = 0;
    private static final String TAG = "FollowFra";
    /**
     * Trimmed text of the search box, set by searchTextWatcher. It stays null until the watcher
     * first fires, and mResultHandler drops search replies whose keyword differs from it.
     */
    public String searchKeyword;
    /**
     * Last follow-list page merged into followAdapter, counted from 1. It is set from a successful
     * reply's arg2, so a failed request leaves it unchanged and the next pull-up asks for the same
     * page again.
     */
    public int pageIndex;
    public View rootView;
    /**
     * 粉丝和关注列表布局，也是主布局
     */
    public PullToRefreshListView followList;
    public ListView followListView;
    public BaseImageView searchDelete;

    /**
     * Account whose lists are shown, read from the "accountInfo" argument; its userId becomes
     * userId.
     */
    public AccountInfo accountInfo;

    public UserUtils.PageType pageType;

    public UserUtils.FollowType followType;

    public String userId;

    /**
     * True while a follow-list request is in flight; queryFollowList returns without sending while
     * it is set, so a pull-down during a pull-up is dropped. Both callbacks clear it before
     * posting their Message.
     */
    public boolean isQuerying = false;

    /**
     * 搜索时隐藏
     */
    public TextView noTipView;

    /**
     * From the "showtitle" argument; when true, onCreateView shows the title bar with a label
     * chosen by followType.
     */
    public boolean showTitle = false;

    public UserUtils.PageKind pageKind;

    /**
     * True only when pageType, followType and userId are all set, pageType is not ME_TAG, and the
     * shown account is the signed-in user. It enables the search bar and stat recording.
     */
    public boolean isSelfPage = false;

    /**
     * Spinner shown during the first load and hidden by every FOLLOW_CALL_BACK, success or
     * failure.
     */
    public View progressView;

    /**
     * 打点类型
     */
    private static final int OT_START = 0;

    /**
     * Recorded when the search cancel button is pressed.
     */
    private static final int OT_CANCEL = 2;

    /**
     * Recorded from onDestroy.
     */
    private static final int OT_END = 3;

    /**
     * Backs followList; its items are cleared on a page-1 reply and appended to on later pages.
     */
    public FollowAdapter followAdapter;

    /**
     * 每次搜索加载数量
     */
    public int pageSize = 20;

    ///////////////////   handler结果回调 ////////////////////
    public static final int SEARCH_CALL_BACK = 1;

    /**
     * What-code for follow-list replies: arg1 carries the result code, arg2 the requested page and
     * obj the list.
     */
    private static final int FOLLOW_CALL_BACK = 201;

    public void onEditModeChanged() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public int totalCount = 0; //当前列表中的人数
    public boolean created;
    /** Runs the delayed searches of searchTextWatcher. */
    public final Handler mSearchHandler = new Handler();

    /**
     * Arguments of the wrong type are ignored and leave their field null. The back listener and
     * isSelfPage are set only when pageType, followType and userId are all present.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;

        Bundle bundle = getArguments();
        if (bundle != null) {

            // getSerializable plus instanceof keeps a missing or wrong-typed argument from
            // throwing; the field just stays null.
            Object pageTypeObj = bundle.getSerializable("pageType");
            if (pageTypeObj instanceof UserUtils.PageType) {
                pageType = (UserUtils.PageType) pageTypeObj;
            }

            Object followTypeObj = bundle.getSerializable("followType");
            if (followTypeObj instanceof UserUtils.FollowType) {
                followType = (UserUtils.FollowType) followTypeObj;
            }

            Object pageKindObj = bundle.getSerializable("page_kind");
            if (pageKindObj instanceof UserUtils.PageKind) {
                pageKind = (UserUtils.PageKind) pageKindObj;
            }

            accountInfo = bundle.getParcelable("accountInfo");

            showTitle = bundle.getBoolean("showtitle", false);
        }
        if (accountInfo != null) {
            userId = accountInfo.userId;
        }
        if (pageType != null && followType != null && userId != null) {

            // ME_TAG pages never count as self pages, even for the signed-in user's own account,
            // so they get no search bar.
            if (pageType != UserUtils.PageType.ME_TAG) {
                if (null != accountInfo && TextUtils.equals(accountInfo.userId, AccountManager2.session.getUserId())) {
                    isSelfPage = true;
                }
            }

            // Routes the hosting FavorActivity's back handling to this fragment through
            // FavorBackListener; other hosts are left alone.
            if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof FavorActivity) {
                ((FavorActivity) getActivity()).onBackListener = new FavorBackListener(this);
            }
        }

        // Must follow the isSelfPage decision above, since reportStat records only on self pages.
        reportStat(OT_START);
    }

    /**
     * The view is inflated and wired once per fragment instance. When the view is re-created, the
     * cached rootView is returned as it is, with no new page-1 query.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView mView = " + rootView + ", savedInstanceState = " + savedInstanceState);
        if (rootView == null) {

            View view = inflater.inflate(R.layout.fra_anchor_followers, container, false);
            rootView = view;

            followList = (PullToRefreshListView) view.findViewById(R.id.followers_list);

            // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next
            // page; they arrive in onPullDownToRefresh and onPullUpToRefresh.
            followList.setMode(PullToRefreshBase.Mode.BOTH);
            followList.setOnRefreshListener(this);
            followList.setOnScrollListener(new FollowScrollListener(this));

            progressView = rootView.findViewById(R.id.progress_wait);
            followListView = followList.getRefreshableView();
            followAdapter = new FollowAdapter(activity);
            // The adapter gets the fragment's page type, follow type, kind and user id before the
            // first reply can arrive.
            followAdapter.pageType = pageType;
            followAdapter.followType = followType;
            followAdapter.pageKind = pageKind;
            followAdapter.setUserId(userId);
            followListView.setAdapter(followAdapter);

            noTipView = (TextView) rootView.findViewById(R.id.no_tip);

            View layoutTitle = view.findViewById(R.id.title);
            // The title bar shows only a left label chosen by followType; the centre title and
            // right label are hidden.
            if (showTitle) {
                layoutTitle.setVisibility(View.VISIBLE);
                TextView title = (TextView) view.findViewById(R.id.title_text);
                title.setVisibility(View.GONE);

                TextView titleLeft = (TextView) view.findViewById(R.id.title_left);
                titleLeft.setVisibility(View.VISIBLE);
                if (followType == UserUtils.FollowType.FOLLOWERS) {
                    titleLeft.setText(R.string.my_followers);
                } else if (followType == UserUtils.FollowType.FOLLOWING) {
                    titleLeft.setText(R.string.my_following);
                } else if (followType == UserUtils.FollowType.FRIEND) {
                    titleLeft.setText(R.string.me_friend);
                }


                TextView titleRight = (TextView) view.findViewById(R.id.title_right);
                titleRight.setVisibility(View.GONE);
            } else {
                layoutTitle.setVisibility(View.GONE);
            }
            // The spinner stays until the first FOLLOW_CALL_BACK, and starting at page 1 makes
            // that reply clear the adapter.
            progressView.setVisibility(View.VISIBLE);
            pageIndex = 1;
            queryFollowList(pageIndex);

            //搜索
            searchList = (PullToRefreshListView) view.findViewById(R.id.search_friend_list);
            // Search is wired only on self pages; searchContent, searchCancel, searchDelete,
            // searchLoading, searchNoResult, searchBeginView and searchAdapter stay null
            // otherwise.
            if (isSelfPage && followList != null) {

                // The touch listener on the root and the scroll hook on SearchLinearLayout are
                // attached only here, for self pages.
                view.setOnTouchListener(new FollowTouchListener(this));
                SearchLinearLayout searchLinearLayout = (SearchLinearLayout) view.findViewById(R.id.search_linearlayout);
                searchLinearLayout.setmOnScrollSearch(new SearchOnScrollListener(this));

                RelativeLayout layout = (RelativeLayout) this.rootView.findViewById(R.id.search_title);
                layout.setVisibility(View.VISIBLE);
                searchContent = (EditText) this.rootView.findViewById(R.id.search_content);
                searchContent.setOnEditorActionListener(new SearchEditorActionListener(this));
                searchBeginView = this.rootView.findViewById(R.id.search_begin);
                searchCancel = (TextView) this.rootView.findViewById(R.id.search_cancel);
                searchDelete = (BaseImageView) this.rootView.findViewById(R.id.search_delete);

                searchLoading = (RelativeLayout) this.rootView.findViewById(R.id.search_loading);

                searchNoResult = (LinearLayout) this.rootView.findViewById(R.id.search_no_result);

                searchNoResult = (LinearLayout) view.findViewById(R.id.search_no_content);
                // Search results page only by pulling up; a new keyword restarts from page 1
                // through searchFollow.
                this.searchList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

                searchAdapter = new SearchUserAdapter(activity, 1);
                // hideFollowing (follow buttons hidden) is true only when viewing the signed-in user's own FOLLOWING list.
                if (accountInfo != null && TextUtils.equals(accountInfo.userId, AccountManager2.session.getUserId()) &&
                        followType == UserUtils.FollowType.FOLLOWING) {
                    searchAdapter.hideFollowing = true;
                } else {
                    searchAdapter.hideFollowing = false;
                }

                this.searchList.setAdapter(searchAdapter);
                this.searchList.setVisibility(View.GONE);
                // Both buttons share searchClickListener, which tells them apart by view id.
                searchDelete.setOnClickListener(searchClickListener);
                searchCancel.setOnClickListener(searchClickListener);
                searchAdapter.hideKeyboardListener = new SearchItemListener(this);
                searchContent.setOnFocusChangeListener(new SearchFocusListener(this));
                // Each edit goes through searchTextWatcher, which debounces the request.
                searchContent.addTextChangedListener(searchTextWatcher);
                searchList.setOnScrollListener(new SearchListScrollListener(this));
                searchList.setOnRefreshListener(new SearchRefreshListener(this));
            } else if (!isSelfPage) { //非自己主播页，取消搜索功能
                searchList.setVisibility(View.GONE);

            }


        }

        return rootView;
    }

    /**
     * Asks for page 1; its reply replaces the adapter's items.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        queryFollowList(1);
    }

    /**
     * Asks for the page after the last one merged; pageIndex moves forward only when that reply
     * succeeds.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        queryFollowList(pageIndex + 1);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Queued replies and delayed searches are dropped before the fragment goes, so none of them
     * touch views afterwards; OT_END is recorded last.
     */
    @Override
    public void onDestroy() {
        mResultHandler.removeCallbacksAndMessages(null);
        mSearchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        reportStat(OT_END);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * On pages without a search box searchContent is null, and hideSoftKeyboard logs the caught
     * exception instead of throwing.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideSoftKeyboard();
    }

    /**
     * 移除列表中关注了的用户
     */
    public void removeFollowUser(String useId) {
        // Removes items whose account userId equals useId and refreshes the list after each
        // removal. An exception from one item, for example a null accountInfo, is swallowed and
        // the loop goes on.
        if (followAdapter != null) {
            for (int i = 0; i < followAdapter.items.size(); i++) {
                try {
                    if (TextUtils.equals(useId, followAdapter.items.get(i).accountInfo.userId)) {
                        followAdapter.items.remove(i);
                        followAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * FRIEND lists come from PersonalDataHelper and the other types from
     * AccountRequests.queryFriend, both 20 rows per page. Either callback clears isQuerying and
     * posts FOLLOW_CALL_BACK, so mResultHandler applies the reply on its own looper.
     */
    public final void queryFollowList(final int pageIndex) {
        Logger.debug(TAG, "queryFollow: mFollowType = " + followType + ", pageIndex = " + pageIndex + ", isQuerying = " + isQuerying);
        // A second call while one is running is dropped, not queued.
        if (isQuerying) {
            return;
        }
        isQuerying = true;
        if (followType == UserUtils.FollowType.FRIEND) {
            PersonalDataHelper.requestData(userId, pageIndex, 20, new ResultCallback() {
                @Override
                public void onResult(int result, Object objParam) {

                    Logger.debug(TAG, "queryMutualFriends mFollowType = " + followType + ", result = " + result + ", objParam = " + objParam);

                    isQuerying = false;

                    Message message = mResultHandler.obtainMessage(FOLLOW_CALL_BACK);
                    message.arg1 = result;
                    // arg2 keeps the page this request asked for, because the pageIndex field
                    // changes only when the reply is applied.
                    message.arg2 = pageIndex;
                    message.obj = objParam;
                    mResultHandler.sendMessage(message);
                }
            });
        } else {

            // FOLLOWING passes 2 as the first argument, and any other non-FRIEND type passes 1.
            AccountRequests.queryFriend(
                    followType == UserUtils.FollowType.FOLLOWING ? 2 : 1,
                    userId, pageIndex, 20, new ResultCallback() {
                        @Override
                        public void onResult(int resultCode, Object o) {
                            Logger.debug(TAG, "queryFriend2 mFollowType = " + followType + ", result = " + resultCode + ", objParam = " + o);
                            isQuerying = false;

                            final Message message = mResultHandler.obtainMessage(FOLLOW_CALL_BACK);
                            message.arg1 = resultCode;
                            message.arg2 = pageIndex;
                            message.obj = o;
                            mResultHandler.sendMessage(message);
                        }
                    });
        }
    }

    ////////////////////////////// search ////////////////////////
    public SearchUserAdapter searchAdapter;
    /**
     * 显示搜索结果列表
     */
    public PullToRefreshListView searchList;
    /**
     * 显示搜索布局
     */
    public View searchBeginView;
    /**
     * 搜索加载中的布局
     */
    public RelativeLayout searchLoading;
    /**
     * 显示无搜索结果的页面
     */
    public LinearLayout searchNoResult;

    public TextView searchCancel;

    /**
     * False while the search box is empty; operation 8 then hides the no-result panel instead of
     * showing it.
     */
    public boolean hasKeyword = true;

    public EditText searchContent;

    /**
     * Most recently scheduled search. It is kept after it runs, so its keyword also filters out
     * repeats of the last searched text.
     */
    public SearchTask pendingSearch;


    /**
     * Cancel records OT_CANCEL and leaves search (operation 9); delete clears the box and keeps
     * typing (operation 11).
     */
    public View.OnClickListener searchClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.search_cancel) {
                reportStat(OT_CANCEL);
                refreshViewByOperation(9);
            } else if (id == R.id.search_delete) {
                refreshViewByOperation(11);
            }
        }
    };
    /**
     * 每次搜索的页码，用于翻页
     */
    public int pageNumber;

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // The keyword is trimmed, so " ab" and "ab " both search "ab".
            searchKeyword = editable.toString();
            searchKeyword = searchKeyword.trim().toString();

            if (!TextUtils.isEmpty(searchKeyword)) {
                hasKeyword = true;
                searchDelete.setVisibility(View.VISIBLE);
                // Skips a keyword equal to the pending or last-run one; otherwise the older
                // pending search is cancelled. Example: typing "ab" then "abc" within 200 ms runs
                // only the "abc" search, and adding a trailing space to "abc" runs none.
                if (pendingSearch != null) {
                    if (TextUtils.equals(pendingSearch.keyword, searchKeyword)) {
                        return;
                    }
                    mSearchHandler.removeCallbacks(pendingSearch);
                }
                pendingSearch = new SearchTask(searchKeyword) {
                    @Override
                    public void run() {
                        searchFollow(FollowFra.this, keyword, false);
                    }
                };
                // 200 ms debounce; the task calls searchFollow with isLoadMore false, so each new
                // keyword starts at page 1.
                mSearchHandler.postDelayed(pendingSearch, 200);
            } else {
                hasKeyword = false;
                // Clearing the box cancels any pending search and switches to operation 6.
                mSearchHandler.removeCallbacks(pendingSearch);

                // Resetting the remembered keyword to empty lets the same text be searched when it
                // is typed again after clearing; otherwise the equality check above would return
                // early.
                if (pendingSearch != null) {
                    pendingSearch.keyword = searchKeyword;
                }

                refreshViewByOperation(6);
            }
        }
    };

    /**
     * 搜索关注的人
     */
    public static void searchFollow(FollowFra fra, String searchword, boolean isLoadMore) {
        // Null, empty or all-blank words do nothing. A new search resets pageNumber to 0 and shows
        // the loading panel, so the increment below sends page 1; load-more keeps pageNumber and
        // sends the next page, e.g. 1 then 2. The reply goes to FollowSearchCallback.
        if (!TextUtils.isEmpty(searchword)) {
            String key = searchword.trim();

            if (!TextUtils.isEmpty(key)) {

                String searchType = "";
                if (fra.followType == UserUtils.FollowType.FOLLOWING) {
                    searchType = "following";

                } else if (fra.followType == UserUtils.FollowType.FOLLOWERS) {
                    searchType = "follower";
                } else if (fra.followType == UserUtils.FollowType.FRIEND) {
                    searchType = "friend";
                }


                if (!isLoadMore) {
                    fra.pageNumber = 0;
                    fra.refreshViewByOperation(5);
                }
                // pageNumber moves forward before the reply; mResultHandler steps it back when a
                // page above 1 fails.
                fra.pageNumber++;

                AccountRequests.sendMessage(fra.pageNumber, fra.pageSize, searchType, key, new FollowSearchCallback(fra));
            }
        }
    }

    /**
     * Runs on the looper of the thread that built the fragment. Both branches treat arg1 == 1 as
     * success.
     */
    public Handler mResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SEARCH_CALL_BACK:
                    if (msg.arg1 == 1) {
                        AccountActionUtil$SearchResult followListResult
                                = (AccountActionUtil$SearchResult) msg.obj;
                        ArrayList<AccountActionUtil$SearchUserInfo> followUserItemArrayList = new ArrayList<AccountActionUtil$SearchUserInfo>();
                        String keyword = "";
                        if (followListResult != null && followListResult.searchUserInfos != null) {
                            if (followListResult.keyword != null) {
                                keyword = followListResult.keyword;
                                // Drops a reply whose keyword no longer matches the box, so a slow
                                // reply for an earlier keyword cannot overwrite newer results; a
                                // reply without a keyword is kept.
                                if (!TextUtils.equals(FollowFra.this.searchKeyword, keyword)) {
                                    return;
                                }
                            }

                            followUserItemArrayList = followListResult.searchUserInfos;
                        }
                        // Page 1 replaces the old results and scrolls to the top; later pages are
                        // appended.
                        if (pageNumber == 1) {
                            searchAdapter.clear();
                        }
                        searchAdapter.setData(keyword, followUserItemArrayList, true);
                        if (pageNumber == 1) {
                            searchList.getRefreshableView().setSelection(0);
                        }
                        // An empty adapter shows the no-result panel (8), otherwise the result
                        // list (7).
                        if (searchAdapter.getCount() == 0) {
                            refreshViewByOperation(8);
                        } else {
                            searchList.o();
                            refreshViewByOperation(7);
                        }
                    } else {
                        // On failure the rows already shown stay; only an empty adapter switches
                        // to operation 8.
                        searchList.o();
                        // A failed load-more asks for the same page again on the next pull-up.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        if (searchAdapter.getCount() == 0) {
                            refreshViewByOperation(8);
                        }
                    }
                    break;
                case FOLLOW_CALL_BACK:

                    // The spinner is hidden and followList.o() is called for every reply, success
                    // or failure.
                    progressView.setVisibility(View.GONE);
                    followList.o();
                    if (msg.arg1 == 1) {
                        List anchorFriends = (List) msg.obj;
                        Logger.debug(TAG, "mFollowType = " + followType + ", anchorFriends = " + (anchorFriends == null ? "null" : "" + anchorFriends.size()));
                        if (anchorFriends != null) {
                            // pageIndex moves only with a successful, non-null list; page 1 also
                            // resets the adapter's end and loading-more flags.
                            pageIndex = msg.arg2;
                            if (pageIndex == 1) {
                                followAdapter.items.clear();
                                followAdapter.reachedEnd = false;
                                followAdapter.loadingMore = false;
                            }
                            // Counted before addItems as the adapter count after any clear plus
                            // the new rows, e.g. 20 rows plus a 15-row page 2 gives 35; zero shows
                            // the empty-list tip.
                            totalCount = followAdapter.getCount() + anchorFriends.size();
                            setNoTipVisible(totalCount == 0);
                            followAdapter.addItems(anchorFriends);
                            followAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // On failure the list and pageIndex stay as they were.
                        Logger.log(TAG, "queryFollowList failed: " + msg.arg1);
                    }
                    break;
            }
        }
    };

    /**
     * Unknown numbers do nothing. Operations 5 and 7 change nothing while searchKeyword is empty
     * and need it non-null; most operations use search views that exist only on self pages.
     */
    public final void refreshViewByOperation(int opertationType) {

        Logger.debug(TAG, "refreshView4Search mFollowType = " + followType + ", OperationType = " + StringUtils.operationName(opertationType));

        switch (opertationType) {
            case 1://显示搜索界面
                followList.setVisibility(View.GONE);
                searchBeginView.setVisibility(View.VISIBLE);
                searchCancel.setVisibility(View.VISIBLE);
                searchDelete.setVisibility(View.GONE);
                searchNoResult.setVisibility(View.GONE);
                noTipView.setVisibility(View.GONE);
                showSoftKeyboard();
                break;
            case 2://取消搜索 隐藏键盘
                followList.setVisibility(View.VISIBLE);
                searchBeginView.setVisibility(View.GONE);
                searchCancel.setVisibility(View.GONE);
                searchDelete.setVisibility(View.GONE);
                searchList.setVisibility(View.GONE);
                searchNoResult.setVisibility(View.GONE);
                // The empty-list tip comes back only if the follow list has no rows.
                setNoTipVisible(totalCount == 0);
                hideSoftKeyboard();
                break;
            case 3://显示键盘
                showSoftKeyboard();
                break;
            case 4://隐藏键盘
                hideSoftKeyboard();
                break;
            // While a search is in flight every other panel is hidden, including followList and
            // the empty tip.
            case 5://开始查进度
                if (searchKeyword.length() > 0) {
                    searchBeginView.setVisibility(View.GONE);
                    searchLoading.setVisibility(View.VISIBLE);
                    searchList.setVisibility(View.GONE);
                    searchNoResult.setVisibility(View.GONE);
                    followList.setVisibility(View.GONE);
                    noTipView.setVisibility(View.GONE);
                }
                break;
            // Leaves followList as it is; operation 9 brings it back when search is left.
            case 6://搜索内容为空，隐藏搜索结果

                searchBeginView.setVisibility(View.GONE);
                searchLoading.setVisibility(View.GONE);
                searchList.setVisibility(View.GONE);
                searchNoResult.setVisibility(View.GONE);
                searchDelete.setVisibility(View.GONE);
                noTipView.setVisibility(View.GONE);

                break;
            case 7: //显示内容
                if (searchKeyword.length() > 0) {
                    searchBeginView.setVisibility(View.GONE);
                    searchLoading.setVisibility(View.GONE);
                    searchList.setVisibility(View.VISIBLE);
                    searchNoResult.setVisibility(View.GONE);
                    followList.setVisibility(View.GONE);
                }
                break;
            // hasKeyword decides whether the no-result panel appears; the result list, loading
            // panel and tip are hidden either way.
            case 8://搜索无匹配
                searchList.setVisibility(View.GONE);
                searchLoading.setVisibility(View.GONE);
                if (hasKeyword) {
                    searchNoResult.setVisibility(View.VISIBLE);
                } else {
                    searchNoResult.setVisibility(View.GONE);
                }

                noTipView.setVisibility(View.GONE);
                break;
            case 9://退出搜索，恢复列表
                // setText("") fires searchTextWatcher, which runs operation 6 first; the lines
                // below then bring back followList, which operation 6 leaves alone.
                searchContent.setText("");
                searchContent.clearFocus();
                searchBeginView.setVisibility(View.GONE);
                followList.setVisibility(View.VISIBLE);
                searchCancel.setVisibility(View.GONE);
                searchDelete.setVisibility(View.GONE);
                searchList.setVisibility(View.GONE);
                searchNoResult.setVisibility(View.GONE);
                hideSoftKeyboard();
                setNoTipVisible(totalCount == 0);

                break;
            case 10://隐藏键盘
                hideSoftKeyboard();
                break;
            case 11: //清除输入框的内容
                // As in operation 9, clearing the text runs operation 6 through the watcher; here
                // focus and the keyboard stay on the box for new input.
                searchContent.setText("");
                searchContent.requestFocus();
                showSoftKeyboard();
                break;
        }
    }

    /**
     * 显示软件盘
     */
    public void showSoftKeyboard() {
        // Any failure, such as a detached fragment with no activity, is logged instead of thrown.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED asks for the keyboard even without an explicit user request.
            imm.showSoftInput(searchContent, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            Logger.error(TAG, String.valueOf(e));
        }
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchContent.getWindowToken(), 0);
        } catch (Exception e) {
            Logger.error(TAG, String.valueOf(e));
        }
    }


    /**
     * 打点
     *
     * @param operationType OT_START 页面开始后进入
     *                      OT_CANCEL 取消搜索
     *                      OT_END 页面结束后退出
     */
    public final void reportStat(int operationType) {
        // Only self pages build the record; the signed-in user id turns '&' into '_', and a null
        // id becomes empty.
        if (isSelfPage) {
            ContentValues contentValues = new ContentValues();
            String mUserId = AccountManager2.session.getUserId();
            if (mUserId == null) mUserId = "";
            if (!TextUtils.isEmpty(mUserId)) mUserId = mUserId.replace("&", "_");
            contentValues.put("userid2", mUserId);

            contentValues.put("kid", operationType);
        }

    }

    /**
     * 设置无关注是显示的提示信息
     */
    public final void setNoTipVisible(boolean isVisible) {

        Logger.debug(TAG, "setNoTip mFollowType = " + followType + ", isVisible = " + isVisible);

        // The tip text depends on whether pageType is ME or ME_TAG and on followType; a followType
        // outside the three keeps the previous text.
        if (isVisible) {
            noTipView.setVisibility(View.VISIBLE);
            if (pageType == UserUtils.PageType.ME || pageType == UserUtils.PageType.ME_TAG) {
                if (followType == UserUtils.FollowType.FOLLOWERS) {
                    noTipView.setText(R.string.followers_no_tip_my);
                } else if (followType == UserUtils.FollowType.FOLLOWING) {
                    noTipView.setText(R.string.following_no_tip_my);
                } else if (followType == UserUtils.FollowType.FRIEND) {
                    noTipView.setText(R.string.friend_no_tip_my);
                }
            } else {
                if (followType == UserUtils.FollowType.FOLLOWERS) {
                    noTipView.setText(R.string.followers_no_tip_other);
                } else if (followType == UserUtils.FollowType.FOLLOWING) {
                    noTipView.setText(R.string.following_no_tip_other);
                } else if (followType == UserUtils.FollowType.FRIEND) {
                    noTipView.setText(R.string.friend_no_tip_other);
                }
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the tip's space in the layout.
            noTipView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 延迟执行的搜索任务，记录搜索关键字
     */
    public abstract static class SearchTask implements Runnable {
        /**
         * Mutable so the watcher can reset it to empty when the box is cleared.
         */
        public String keyword;

        public SearchTask(String keyword) {
            this.keyword = keyword;
        }
    }
}
