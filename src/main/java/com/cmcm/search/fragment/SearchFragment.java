/*
 * Runs a user search screen. Each edit in the input box is trimmed and URL-encoded as the current
 * keyword, and a search for it is posted to the handler after a 200 ms delay that the next edit
 * can cancel. AccountActionUtil.searchUsers answers through message 201, and the handler drops any
 * reply whose re-encoded keyword differs from the current one before filling the adapter. Pulling
 * up on the list repeats the search for the same keyword with the page the handler has already
 * advanced. Focus, keyboard and click callbacks switch the view among the recommended-friends
 * view, the result list and a child SearchDataFragment.
 */
package com.cmcm.search.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.cm.common.common.AsyncActionCallback;
import com.cm.common.util.NetworkUtil;
import com.cm.common.util.ToastUtils;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.util.ActionReporter;
import com.app.BloodEyeApplication;
import com.app.homepage.presenter.HomePageDataMgr;
import com.cmcm.live.R;
import com.cmcm.search.activity.SearchActivity;
import com.cmcm.search.adapter.SearchAdapter;
import com.cmcm.user.account.AccountActionUtil;
import com.cmcm.user.adapter.FollowItemValue;
import com.cmcm.user.fra.BaseFra;
import com.cmcm.user.recommend.view.view.SearchChooseFriendsView;
import com.cmcm.user.view.SearchLinearLayout;
import com.cmcm.util.LanguageUtil;
import com.cmcm.util.LogUtils;
import com.cmcm.view.SoftKeyBoardListener;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.OnListViewScrollListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索 fragment.
 */
public class SearchFragment extends BaseFra implements View.OnClickListener {


    /**
     * Shown only while queryText is non-empty; otherwise it is INVISIBLE, so it keeps its layout
     * space.
     */
    ImageView deleteButton;
    /**
     * Mirrors the input box's focus and is set by the focus listener. The text watcher, the cancel
     * button and the keyboard-hide callback read it to decide whether focus must be moved away
     * first.
     */
    private boolean inputFocused = false;

    /**
     * Raw, untrimmed input text. A whitespace-only entry such as "  " still counts as non-empty
     * here, so the delete button and the list appear even though the encoded keyword is empty.
     */
    String queryText;

    /**
     * 已经出了最终的搜索词，在没有更改输入框内容之前，翻页不再更改keyword
     * 输入框更改之后（包括点击清空按钮），页码置为1,搜索词重置（直接看编码前后）
     */
    String encodedKeyword;

    /**
     * 待执行的搜索任务
     */
    private SearchRun pendingSearch;

    /**
     * 上次输入的时间
     */
    private long lastInputTime;

    /**
     * 当前搜索的页码
     */
    private int page = 1;

    /**
     * 搜索模式 1 新的搜索 2 翻页加载
     */
    private int searchMode = 1;

    /**
     * 是否可刷新
     */
    boolean hasMore = false;

    /**
     * 是否已上报过搜索框点击
     */
    private boolean searchTriggered = false;

    /**
     * Delayed search task that carries the keyword it was created for. afterTextChanged compares
     * that keyword with the new one to decide whether to cancel the task and post a new one.
     */
    public abstract static class SearchRun implements Runnable {
        /**
         * Not final, because afterTextChanged overwrites it with the empty keyword once the input
         * is cleared.
         */
        protected String keyword;

        public SearchRun(String keyword) {
            this.keyword = keyword;
        }
    }

    /**
     * 返回
     */
    View backButton;

    /**
     * 是否可见
     */
    private boolean visible = false;

    /**
     * 搜索Activity
     */
    SearchActivity activity;

    /**
     * 返回数据的列表
     */
    PullToRefreshListView resultList;

    /**
     * 列表Item的适配器
     */
    SearchAdapter adapter;

    /**
     * 无搜索结果或网络错误的提示view
     */
    private View noResultView;

    /**
     * 加载中的view
     */
    View loadingView;

    /**
     * 搜索界面的根布局
     */
    private SearchLinearLayout rootLayout;

    /**
     * 取消按钮
     */
    View cancelButton;
    /**
     * 搜索的输入框
     */
    EditText searchInput;

    /**
     * 取消输入时接收焦点的布局
     */
    View contentLayout;

    /**
     * 底部的数据Fragment
     */
    SearchDataFragment dataFragment;

    /**
     * 底部的推荐好友界面
     */
    SearchChooseFriendsView friendsView;

    /**
     * Kept so onDestroy can remove the global layout listener that
     * SoftKeyBoardListener.setListener attached.
     */
    private SoftKeyBoardListener keyBoardListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        contentView = inflater.inflate(R.layout.act_search, container, false);
        backButton = contentView.findViewById(R.id.search_back);
        // activity is assigned in onCreate, which runs before onCreateView, so it is set when this
        // click arrives.
        backButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            activity.goBack();
        }
    });
        rootLayout = (SearchLinearLayout) contentView.findViewById(R.id.search_root);
        // A vertical swipe only closes the keyboard. A horizontal swipe goes back only toward the
        // reading end: rightward in left-to-right layouts, leftward when LanguageUtil reports
        // right-to-left.
        rootLayout.setmOnScrollSearch(new SearchLinearLayout.onScrollSearch() {
            @Override
            public void onScrollUp() {
                hideKeyboard();
            }
            @Override
            public void onScrollDown() {
                hideKeyboard();
            }

            @Override
            public void onScrollRight() {
                if (!LanguageUtil.isRtl()) {
                    activity.goBack();
                }
            }

            @Override
            public void onScrollLeft() {
                if (LanguageUtil.isRtl()) {
                    activity.goBack();
                }
            }
        });
        rootLayout.setOnClickListener(this);
        cancelButton = contentView.findViewById(R.id.search_cancel);
        cancelButton.setOnClickListener(this);
        deleteButton = (ImageView) contentView.findViewById(R.id.search_delete);
        deleteButton.setOnClickListener(this);
        searchInput = (EditText) contentView.findViewById(R.id.search_content);

        // Chooses which panel shows. Gaining focus hides the data fragment and shows friends for
        // empty text or results otherwise. Losing focus with empty text restores the data fragment
        // and the back button; with text, it keeps the result list and the cancel button.
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtils.log();
                inputFocused = hasFocus;
                if (hasFocus) {
                    if (dataFragment != null) {
                        getChildFragmentManager().beginTransaction().hide(dataFragment).commitAllowingStateLoss();

                    }
                    cancelButton.setVisibility(View.VISIBLE);
                    backButton.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(searchInput.getText().toString())) {
                        friendsView.setVisibility(View.VISIBLE);
                        resultList.setVisibility(View.GONE);
                    } else {
                        friendsView.setVisibility(View.GONE);
                        resultList.setVisibility(View.VISIBLE);
                    }
                } else {
                    friendsView.setVisibility(View.GONE);
                    if (searchInput.getText().length() == 0) {
                        resultList.setVisibility(View.GONE);
                        showDataFragment();
                        cancelButton.setVisibility(View.GONE);
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        if (dataFragment != null) {
                            getChildFragmentManager().beginTransaction().hide(dataFragment).commitAllowingStateLoss();

                        }
                        resultList.setVisibility(View.VISIBLE);
                        cancelButton.setVisibility(View.VISIBLE);
                        backButton.setVisibility(View.GONE);
                    }
                }
            }
        });
        searchInput.setOnEditorActionListener(new SearchFragment$9(this));
        // textWatcher is a field initializer, so it already holds its listener when onCreateView
        // runs.
        searchInput.addTextChangedListener(textWatcher);

        noResultView = contentView.findViewById(R.id.search_no_result);
        loadingView = contentView.findViewById(R.id.search_loading);
        resultList = (PullToRefreshListView) contentView.findViewById(R.id.search_list);
        //不显示任何字
        ILoadingLayout layout = resultList.getLoadingLayoutProxy();
        layout.setPullLabel("");
        layout.setLastUpdatedLabel("");
        layout.setRefreshingLabel("");
        layout.setLoadingDrawable(null);
        layout.setReleaseLabel("");
        resultList.setOnTouchListener(new SearchFragment$10(this));
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击列表项不做处理
            }
        });

        // adapter is created before the list uses it. Its follow callback only closes the
        // keyboard; follow state updates come through onEventMainThread.
        adapter = new SearchAdapter(activity, 0);
        adapter.followListener = new SearchAdapter.OnFollowSucListener() {

            @Override
            public void onFollowOk(String uid, int followState) {
                hideKeyboard();
            }
        };
        resultList.setAdapter(adapter);
        // BOTH enables pulling at either end. The handler switches the list to DISABLED when a
        // first page comes back empty and restores BOTH on the next accepted reply.
        resultList.setMode(PullToRefreshBase.Mode.BOTH);
        resultList.setOnListViewScrollListener(new OnListViewScrollListener() {


            @Override
            public void a(int velocityY) {
                Math.abs(velocityY);
            }

            @Override
            public void a() {
                // Reported with the keyword in its encoded form, as stored in encodedKeyword.
                new BaseTracerImpl("kewl_search_roll").put("keyword", encodedKeyword).report();
            }
        });

        // The first callback starts no request; it only posts resultList.i() 200 ms later. The
        // second one loads the next page, but only while hasMore is true.
        resultList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void a(final PullToRefreshBase<ListView> refreshView) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultList.i();
                    }
                }, 200);
            }

            @Override
            public void b(PullToRefreshBase<ListView> refreshView) {
                // hasMore was set by the last accepted reply. searchMode 2 tells the handler to
                // append rather than replace, and encodedKeyword is reused, so the page follows
                // the query already shown.
                if (hasMore) {
                    loadingView.setVisibility(View.GONE);
                    showNoResult(1, false);
                    searchMode = 2;
                    BloodEyeApplication.getInstance();
                    if (NetworkUtil.isNetworkAvailable()) {
                        search(encodedKeyword);
                    } else {
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(activity, R.string.tips_network_error, Toast
                                        .LENGTH_SHORT);
                                resultList.i();
                            }
                        }, 200);
                    }
                } else {
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resultList.i();
                        }
                    }, 200);
                }
            }
        });
        contentLayout = contentView.findViewById(R.id.search_rl);
        friendsView = (SearchChooseFriendsView) contentView.findViewById(R.id.search_firends);

        // Both callbacks act only while encodedKeyword is empty, so showing results is not
        // disturbed by the keyboard. The 200 ms delays let the layout settle before focus moves.
        keyBoardListener = SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener
                .OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyboardHeight) {
                //监听键盘弹出
                LogUtils.log();
                if (TextUtils.isEmpty(encodedKeyword)) {
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (searchInput != null && !searchInput.hasFocus()) {
                                searchInput.requestFocus();
                            }
                        }
                    }, 200);
                }
            }

            @Override
            public void keyBoardHide() {
                //监听键盘收起
                LogUtils.log();
                if (TextUtils.isEmpty(encodedKeyword)) {
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the text runs afterTextChanged, which resets the page and
                            // mode. Moving focus to contentLayout then lets the focus listener
                            // restore the data fragment.
                            searchInput.setText("");
                            if (inputFocused) {
                                contentLayout.requestFocus();
                            }
                            showNoResult(1, false);
                        }
                    }, 200);
                }
            }
        });

        // The panels start out this way: recommendations are fetched now but stay hidden until the
        // input gains focus, and the data fragment fills the lower area.
        super.hideLoading();

        //请求推荐数据
        friendsView.getRecommendFriends();
        friendsView.setGoOutLitener(new SearchFragment$5(this));
        friendsView.setVisibility(View.GONE);
        dataFragment = new SearchDataFragment();
        // commitAllowingStateLoss lets the add proceed even if the state has already been saved;
        // every show and hide in this class commits the same way.
        getChildFragmentManager().beginTransaction().add(R.id
                .search_content_layout, dataFragment, "SearchDataFragment").commitAllowingStateLoss();

        return contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a SearchActivity, or this cast throws ClassCastException; goBack is
        // called on it.
        activity = (SearchActivity) getActivity();
        // Paired with the EventBus d(this) call in onDestroy.
        EventBus.getDefault().b(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 搜索 关键字为encodedKeyword的用户信息。
     *
     * @param encodedKeyword 待搜索的关键字
     */
    public void search(String encodedKeyword) {

        // Requests the current value of the page field, not a parameter. Whatever thread runs the
        // callback, the result is passed on as message 201, with the code in arg1 and the result
        // object in obj, and is handled on the handler's thread.
        AccountActionUtil.searchUsers(encodedKeyword, page, new AsyncActionCallback() {
            @Override
            public void onResult(int code, final Object msg) {
                final Message msg1 = handler.obtainMessage();
                msg1.what = 201;
                msg1.arg1 = code;
                msg1.obj = msg;
                handler.sendMessage(msg1);
            }
        });
    }

    /**
     * handler
     */
    public Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 201) {  //搜索用户列表
                // Runs for every 201 reply, even one that is dropped below, so the pull state
                // always ends and the loading view is hidden.
                resultList.i();
                loadingView.setVisibility(View.GONE);
                if (msg.arg1 == 1) {
                    List<AccountActionUtil.SearchUserInfo> infoList;
                    AccountActionUtil.SearchResult result;
                    // Stays "" unless the result is valid. The reply is then kept only if the
                    // current keyword is also empty. With text in the box, transport or parse
                    // failures therefore return early and leave the list as it is.
                    String keyword = "";
                    //传输错误时 obj 为null
                    if (msg.obj == null) {
                        infoList = new ArrayList<>();
                        result = null;
                    } else {
                        result = (AccountActionUtil.SearchResult) msg.obj;
                        //解析错误时 返回对象的code !=1
                        if (result != null && result.code == 1 && result.userList != null) {
                            infoList = result.userList;
                            // Re-encoded so it can be compared with encodedKeyword. If the reply
                            // is for "a b" (encoded "a+b") but the user has since typed "a bc"
                            // (encoded "a+bc"), the reply is discarded.
                            keyword = encodeKeyword(result.keyword);
                        } else {
                            infoList = new ArrayList<>();
                        }
                    }
                    //throw away outside data.
                    if (!TextUtils.equals(keyword, encodedKeyword)) {
                        return;
                    }
                    resultList.setMode(PullToRefreshBase.Mode.BOTH);
                    if (result != null && result.code == 1) {
                        // hasMore turns false only when page 1 comes back empty; any other
                        // accepted reply advances the page. A first page with results moves page
                        // from 1 to 2, so the next pull-up asks for page 2.
                        if (page == 1 && infoList.isEmpty()) {
                            hasMore = false;
                            resultList.setMode(PullToRefreshBase.Mode.DISABLED);
                        } else {
                            hasMore = true;
                            page++;
                        }
                    } else {
                        hasMore = false;
                    }
                    // Paging keeps the rows already shown. A new search clears them, shows the
                    // no-result text for an empty list, and posts 401 for none or 402 for some.
                    if (searchMode == 2) {
                        //翻页不更新采集信息
                        showNoResult(1, false);
                    } else {
                        adapter.clear();
                        //"初始化"状态
                        if (!TextUtils.isEmpty(encodedKeyword)) {
                            showNoResult(1, infoList.size() == 0);
                            if (infoList.size() == 0) {
                                ActionReporter.post(401);
                            } else {
                                ActionReporter.post(402);
                            }
                        }
                        // Reported for every new-search reply that gets this far, whatever the
                        // number of users.
                        new BaseTracerImpl("kewl_search_result_none").put("keyword", encodedKeyword).report();

                    }

                    if (!TextUtils.isEmpty(encodedKeyword)) {
                        // The third argument is true while paging, so the adapter gets the append
                        // flag.
                        adapter.addData(infoList, encodedKeyword, searchMode == 2);
                    }
                } else {
                    // For a failed code, a new search empties the list and shows the no-result
                    // text when a keyword exists. A failed page load keeps what is already shown.
                    if (searchMode != 2) {
                        //"初始化"状态
                        if (!TextUtils.isEmpty(encodedKeyword)) {
                            showNoResult(1, true);
                        }
                        adapter.clear();
                    }
                }
            }
        }
    };

    /**
     * 显示数据界面
     */
    final void showDataFragment() {
        // dataFragment is created near the end of onCreateView; the check covers calls made before
        // then.
        if (dataFragment != null) {
            getChildFragmentManager().beginTransaction().show(dataFragment).commitAllowingStateLoss();

        }
    }

    /**
     * 输入框文字改变的监听
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Every edit starts a fresh search: no keyword, page 1, new-search mode and no more
            // pages, until the new text is encoded below.
            encodedKeyword = "";
            searchMode = 1;
            page = 1;
            hasMore = false;
            if (s != null) {
                try {
                    new StringBuilder("toString = ").append(s.toString());
                    queryText = s.toString();
                    // Trimmed before encoding, so "  ab c " becomes "ab+c", and whitespace-only
                    // input becomes "", which starts no request.
                    encodedKeyword = URLEncoder.encode(s.toString().trim(), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (s.length() > 0) {
                    friendsView.setVisibility(View.GONE);
                } else {
                    if (inputFocused) {
                        friendsView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Reached only for a null Editable. Cancel is hidden and friends are shown
                // regardless of focus.
                cancelButton.setVisibility(View.GONE);
                friendsView.setVisibility(View.VISIBLE);
            }

            // An edit that encodes to the pending keyword changes nothing. Typing "ab " after "ab"
            // encodes to "ab" both times, so the list, the loading view and the delay are left as
            // they are.
            if (pendingSearch != null) {
                if (TextUtils.equals(pendingSearch.keyword, encodedKeyword)) {
                    //input change but we do nothing.
                    return;
                }
                // Cancels the old search if it has not yet run. This is what turns fast typing
                // into one request.
                handler.removeCallbacks(pendingSearch);
            }
            if (!TextUtils.isEmpty(queryText) && queryText.length() > 0) {
                deleteButton.setVisibility(View.VISIBLE);
                resultList.setVisibility(View.VISIBLE);
            } else {
                deleteButton.setVisibility(View.INVISIBLE);
                resultList.setVisibility(View.GONE);
            }
            showNoResult(1, false);

            adapter.clear();
            // No request is made for an empty keyword. Clearing the pending task's keyword makes a
            // later empty edit match it and return early.
            if (TextUtils.isEmpty(encodedKeyword)) {
                //搜索空的数据直接显示为 加载完成
                loadingView.setVisibility(View.GONE);
                if (pendingSearch != null) {
                    //could not continue to execute.
                    pendingSearch.keyword = encodedKeyword;
                }
            } else {
                BloodEyeApplication.getInstance();
                // The network is checked before scheduling. When offline, the network-error text
                // shows at once and nothing is posted.
                if (NetworkUtil.isNetworkAvailable()) {
                    loadingView.setVisibility(View.VISIBLE);
                    pendingSearch = new SearchRun(encodedKeyword) {
                        @Override
                        public void run() {
                            // keyword is the value captured when the task was created, not the
                            // live encodedKeyword.
                            search(keyword);
                            // searchTriggered makes this event report at most once per fragment
                            // instance.
                            if (!searchTriggered) {
                                new BaseTracerImpl("kewl_search_searchbox_click").report();
                                searchTriggered = true;
                            }
                        }
                    };
                    // A new edit within 200 ms removes this task, so only the last keyword typed
                    // is searched.
                    handler.postDelayed(pendingSearch, 200);
                } else {
                    showNoResult(2, true);
                }
            }
            // Updated on every edit that gets past the identical-keyword check above.
            lastInputTime = System.currentTimeMillis();
        }
    };


    /**
     * 收到订阅成功
     *
     * @param followItemValue
     */
    public void onEventMainThread(FollowItemValue followItemValue) {
        // Null events are ignored; the adapter updates follow state for the rows it holds.
        if (followItemValue != null) {
            adapter.updateFollow(followItemValue);
        }
    }

    @Override
    public void onClick(View v) {
        // The cancel case has no break and continues into the search_list case, so cancelling also
        // closes the keyboard. When the input has focus, moving focus to contentLayout lets the
        // focus listener restore the data fragment and the back button.
        switch (v.getId()) {
            case R.id.search_cancel:
                //取消按钮
                searchInput.setText("");

                if (inputFocused) {
                    contentLayout.requestFocus();  //焦点指定赋予底部背景色 方便下面显示tab界面
                } else {
                    showDataFragment();
                    cancelButton.setVisibility(View.GONE);
                    backButton.setVisibility(View.VISIBLE);
                }
                showNoResult(1, false);

            case R.id.search_list:
                //out focus.
                hideKeyboard();
                break;

            // Clears the text, which runs the watcher, then asks the input manager to show the
            // keyboard with SHOW_FORCED and shows the recommendations whether or not the input has
            // focus.
            case R.id.search_delete:
                showNoResult(1, false);
                searchInput.setText("");
                try {
                    ((InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchInput, InputMethodManager.SHOW_FORCED);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                friendsView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 编码keyword
     *
     * @param originalKeyword originalKeyword
     * @return 字符串
     */
    private static String encodeKeyword(String originalKeyword) {
        // Uses the same UTF-8 URL encoding as afterTextChanged, so both sides of the comparison in
        // the handler match. UTF-8 is a required charset in Java, so the catch returning "" is not
        // reached for a valid name.
        try {
            return URLEncoder.encode(originalKeyword, "utf-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * hide the keyboard.
     */
    public final void hideKeyboard() {
        // The window token comes from searchInput; any failure, such as a missing system service,
        // is caught and printed.
        try {
            ((InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    searchInput
                            .getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示无搜索结果或网络错误的提示
     */
    final void showNoResult(int mode, boolean show) {
        // show sets only the visibility. mode 1 selects the no-result text, and any other mode
        // selects the network-error text, even when the view stays hidden.
        noResultView.setVisibility(show ? View.VISIBLE : View.GONE);
        final TextView tv = (TextView) noResultView.findViewById(R.id.search_no_result_tv);
        if (mode == 1) {
            tv.setText(R.string.search_no_result);
        } else {
            tv.setText(R.string.tips_network_error);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (keyBoardListener != null) {
                if (keyBoardListener.rootView != null) {
                    // Removes the listener SoftKeyBoardListener attached to rootView, through its
                    // public rootView and layoutListener fields. Any exception is caught so the
                    // rest of onDestroy still runs.
                    keyBoardListener.rootView.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(keyBoardListener.layoutListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the entry stored under key "7" in HomePageDataMgr.
        HomePageDataMgr.getInstance().removeData("7");
        EventBus.getDefault().d(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.log();
        // Kept as the inverse of the hidden flag reported by the fragment manager.
        visible = !hidden;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
