/*
 * Runs a user search screen: text typed into the input is trimmed and URL-encoded into
 * encodedKeyword, and a SearchRun posted on mHandler with a 200 ms delay sends a paged request for
 * it through HttpClient. SearchCallback hands each response back to mHandler as message 201, which
 * discards results for any keyword other than the current one and then fills or appends to
 * SearchUserAdapter. The fields pageIndex, loadType, hasMore and encodedKeyword are shared by the
 * text watcher, the pull-up paging listener and the result handler, and they drive each other.
 * Focus changes, cancel and delete clicks, and keyboard show or hide callbacks switch the screen
 * between the result list, the recommended-friends view and the child SearchDataFragmentV2.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.app.search.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.legion.message.LegionRequestMessage;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.livecommon.R$anim;
import com.app.search.activity.SearchActivity;
import com.app.search.adapter.SearchAdapter$OnHideKeyboard;
import com.app.search.adapter.SearchUserAdapter;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.user.account.AccountActionUtil$SearchUserInfo;
import com.app.user.adapter.FollowItem;
import com.app.user.fra.BaseFra;
import com.app.user.recommend.view.view.SearchChooseFriendsView;
import com.app.util.ActionReporter;
import com.app.util.LanguageUtil;
import com.app.view.BaseImageView;
import com.app.view.SearchLinearLayout;
import com.app.view.SoftKeyBoardHelper;
import com.app.view.SoftKeyBoardListener$OnSoftKeyBoardChangeListener;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.b;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户查找Fragment
 */
public class SearchFragment extends BaseFra implements View.OnClickListener {

    /**
     * Assigned 0 in the static initializer below rather than inline.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    //head
    public View mCancel;
    public View mBack;
    public EditText mInput;
    public BaseImageView mDeleteBtn;
    public View focusView;

    //listview
    public PullToRefreshListView mListView;
    //加载中提示
    public View mLoadingView;
    //搜索结果为空
    public View mNoResultView;
    public SearchUserAdapter mAdapter;
    public SearchChooseFriendsView chooseFriendsView;

    //分页搜索
    //页码从1开始
    public int pageIndex = 1;
    /**
     * The result handler reads this to choose between clearing the adapter and appending to it.
     */
    public int loadType = 1;//1刷新,2加载更多
    /**
     * Gates onPullUpToRefresh: when false, pulling up only ends the refresh after 200 ms and sends
     * no request.
     */
    public boolean hasMore = false;//标记是否有更多
    /**
     * Mirrors the input's focus from its focus listener; the text watcher, the cancel button and
     * the keyboard-hide callback read it.
     */
    public boolean inputHasFocus = false;

    /**
     * Raw, untrimmed input text, used only to decide whether the delete button and list are shown.
     */
    public String urlStr2;
    /**
     * Trimmed, URL-encoded input. An empty value means no active search. Incoming results are
     * compared with it to drop stale responses.
     */
    public String encodedKeyword;

    public SoftKeyBoardHelper softKeyBoardHelper;
    /**
     * Becomes true the first time a delayed search request runs and is never reset in this class.
     */
    public boolean isSearched = false;
    /**
     * Child fragment shown while the input is empty and unfocused; its atListEnd flag gates
     * swipe-to-exit.
     */
    public SearchDataFragmentV2 mSearchDataFragment;

    /**
     * Called by EventBus on the main thread for posted FollowItem events so that visible rows
     * reflect follow changes; null events are ignored.
     */
    public void onEventMainThread(FollowItem object) {
        if (object != null) {
            mAdapter.updateFollowState(object);
        }
    }

    /**
     * Runnable that carries the encoded keyword it was created for. afterTextChanged compares mKey
     * with the new keyword to skip reposting an identical search.
     */
    public abstract static class SearchRun implements Runnable {
        /**
         * 搜索关键字
         */
        protected String mKey;

        public SearchRun(String mKey) {
            this.mKey = mKey;
        }
    }

    /**
     * Most recently created search; kept so a pending run can be removed from mHandler when the
     * keyword changes.
     */
    public SearchRun searchRunnable;
    /**
     * Main-looper handler that receives search results as message 201. An arg1 of 1 takes the
     * success path; any other arg1 takes the failure branch below.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 201) {
                mListView.k();
                setLoadingVisible(SearchFragment.this, false);

                if (msg.arg1 == 1) {
                    List<AccountActionUtil$SearchUserInfo> list = new ArrayList<>();
                    String pubSearchStr = "";
                    AccountActionUtil$SearchResult sr = null;
                    if (msg.obj != null) {
                        sr = (AccountActionUtil$SearchResult) msg.obj;
                        // Only a type-1 result with a non-null user list counts. Otherwise the
                        // list stays empty and pubSearchStr stays "", which matches only an empty
                        // current keyword.
                        if (sr.type == 1 && sr.searchUserInfos != null) {
                            list = sr.searchUserInfos;
                            try {
                                // Re-encodes the result's keyword the same way the input was
                                // encoded, so the two strings can be compared directly.
                                pubSearchStr = URLEncoder.encode(sr.keyword, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    //非当前搜索的结果数据,直接丢弃弃
                    if (!TextUtils.equals(pubSearchStr, encodedKeyword)) {
                        return;
                    }
                    // Re-enables both pull directions, since an earlier empty first page may have
                    // set the mode to DISABLED.
                    mListView.setMode(PullToRefreshBase.Mode.BOTH);

                    //先更新是否还有更多
                    if (sr != null && sr.type == 1) {
                        // An empty first page ends paging and disables pulling. Any other page
                        // sets hasMore and advances pageIndex, even an empty later page. For
                        // example, page 1 with 20 users gives pageIndex 2, and an empty page 2
                        // gives pageIndex 3 with hasMore still true.
                        if (pageIndex == 1 && list.isEmpty()) {
                            hasMore = false;
                            mListView.setMode(PullToRefreshBase.Mode.DISABLED);
                        } else {
                            hasMore = true;
                            pageIndex++;
                        }
                    } else {
                        hasMore = false;
                    }

                    // Appending keeps existing rows and only hides the no-result hint. A refresh
                    // clears the adapter first and, for a non-empty keyword, shows the hint and
                    // reports one of two codes depending on whether the list is empty.
                    if (loadType == 2) {
                        setNoResultVisible(false);
                    } else {
                        mAdapter.clear();
                        //提示没有搜索结果
                        if (!TextUtils.isEmpty(encodedKeyword)) {
                            setNoResultVisible(list.size() == 0);

                            if (list.size() == 0) {
                                ActionReporter.report(401);
                            } else {
                                ActionReporter.report(402);
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(encodedKeyword)) {
                        // The last argument is true only for load-more, so the adapter appends
                        // instead of replacing.
                        mAdapter.setData(encodedKeyword, list, loadType==2);
                    }
                } else {
                    // On failure, only a refresh clears the list; a failed load-more keeps the
                    // rows already shown.
                    if (loadType != 2) {
                        if (!TextUtils.isEmpty(encodedKeyword)) {
                            setNoResultVisible(true);
                        }
                        mAdapter.clear();
                    }
                }
            }
        }
    };

    public final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Paging state is reset before anything else, so any new keyword starts again as a
            // page-1 refresh.
            encodedKeyword = "";
            loadType = 1;
            pageIndex = 1;
            hasMore = false;

            //url转码
            if (s != null) {
                try {
                    String config = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    config = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    config = s.toString();
                    urlStr2 = s.toString();
                    // Only the trimmed text is encoded. For example, input of two spaces leaves
                    // urlStr2 non-empty, so the delete button shows, but encodedKeyword is "" and
                    // no request is sent.
                    encodedKeyword = URLEncoder.encode(s.toString().trim(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Non-empty text hides the friends view; empty text shows it only while the input
                // has focus.
                if (s.length() > 0) {
                    setFriendsVisible(View.GONE);

                } else if(inputHasFocus){
                    setFriendsVisible(View.VISIBLE);
                }
            } else {
                mCancel.setVisibility(View.GONE);
                setFriendsVisible(View.VISIBLE);
            }

            // If the new keyword equals the last runnable's key, the method returns here and
            // leaves the list, loading state and pending run as they are. For example, typing "ab
            // " after "ab" trims to the same key and does not fetch again.
            if (searchRunnable != null) {
                //搜索的关键字相同,不读取最新数据
                if (TextUtils.equals(searchRunnable.mKey, encodedKeyword)) {
                    return;
                }
                // Removes a still-pending run for the old keyword, so fast typing sends only the
                // last keyword once it has been stable for 200 ms.
                mHandler.removeCallbacks(searchRunnable);
            }

            //有输入时,显示删除按钮
            if (!TextUtils.isEmpty(urlStr2) && urlStr2.length()>0) {
                mDeleteBtn.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.VISIBLE);
            } else {
                mDeleteBtn.setVisibility(View.INVISIBLE);
                mListView.setVisibility(View.GONE);
            }

            //无结果提示ui不显示
            setNoResultVisible(false);
            mAdapter.clear();

            // For an empty keyword no search is posted, and the last runnable's key is cleared.
            // Without this, "ab" then "" then "ab" would match the old key and return early,
            // leaving the cleared list empty.
            if (TextUtils.isEmpty(encodedKeyword)) {
                setLoadingVisible(SearchFragment.this, false);
                if (searchRunnable != null) {
                    searchRunnable.mKey = encodedKeyword;
                }
                return;
            } else {
                setLoadingVisible(SearchFragment.this, true);
            }


            //搜索关键字不同时,重新读取数据
            searchRunnable = new SearchRun(encodedKeyword) {
                @Override
                public void run() {
                    LegionRequestMessage reqMsg = new LegionRequestMessage(1, mKey, pageIndex, 20,
                            new SearchCallback());
                    HttpClient.getInstance().send(reqMsg);

                    if (!isSearched) {
                        isSearched = true;
                    }
                }

            };

            // Delays the request by 200 ms; any further edit in that window removes this run
            // through the check above.
            mHandler.postDelayed(searchRunnable, 200);
        }
    };

    /**
     * Acts only when the host activity is a SearchActivity: it finishes the activity with a slide
     * animation, then runs its next step if one is pending.
     */
    public static void finishSearchActivity(SearchFragment fragment) {
        if(fragment.activity instanceof SearchActivity) {
            ((SearchActivity)fragment.activity).finish();
            ((SearchActivity)fragment.activity).overridePendingTransition(R$anim.slide_left_in,R$anim.slide_right_out);
            if(((SearchActivity)fragment.activity).hasNextStep()) {
                ((SearchActivity)fragment.activity).runNextStep();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration starts FollowItem delivery to onEventMainThread; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R$layout.act_search, container, false);
        //head
        mBack = rootView.findViewById(R$id.fl_search_back);
        // Needs mBack to be found first; whether the button actually shows also depends on the
        // host activity type.
        setBackVisible(true);
        mBack.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finishSearchActivity(SearchFragment.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        SearchLinearLayout searchLl = (SearchLinearLayout) rootView.findViewById(R$id.search_root);
        // Any touch down or move on the root hides the keyboard. A horizontal swipe exits only
        // when the child fragment reports atListEnd, with the direction mirrored for right-to-left
        // locales.
        searchLl.setmOnScrollSearch(new SearchLinearLayout.onScrollSearch() {
            @Override
            public void onActionDown() {
                hideKeyboard();
            }

            @Override
            public void onActionMove() {
                hideKeyboard();
            }

            @Override
            public void onActionUp() {

            }

            @Override
            public void onRightMove() {
                if (mSearchDataFragment != null && mSearchDataFragment.atListEnd && LanguageUtil.isRtlLocale()) {
                    finishSearchActivity(SearchFragment.this);
                }
            }

            @Override
            public void onLeftMove() {
                if (mSearchDataFragment != null && mSearchDataFragment.atListEnd && !LanguageUtil.isRtlLocale()) {
                    finishSearchActivity(SearchFragment.this);
                }
            }
        });
        searchLl.setOnClickListener(this);

        mCancel = rootView.findViewById(R$id.search_cancel);
        mCancel.setOnClickListener(this);
        mDeleteBtn = (BaseImageView) rootView.findViewById(R$id.search_delete);
        mDeleteBtn.setOnClickListener(this);
        mInput = (EditText) rootView.findViewById(R$id.search_content);
        // Gaining focus always hides the child fragment and back button and shows cancel. Losing
        // focus with empty text restores the child fragment and back button; losing focus with
        // text keeps the result list.
        mInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                String config = StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                inputHasFocus = hasFocus;
                if(hasFocus) {
                    if (mSearchDataFragment != null) {
                        getChildFragmentManager()
                                .beginTransaction()
                                .hide(mSearchDataFragment)
                                .commitAllowingStateLoss();
                    }
                    mCancel.setVisibility(View.VISIBLE);
                    setBackVisible(false);
                    if (!TextUtils.isEmpty(mInput.getText().toString())) {
                        setFriendsVisible(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                    } else {
                        setFriendsVisible(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                    }
                }
                else{
                    setFriendsVisible(View.GONE);
                    if (mInput.getText().length() != 0) {
                        if (mSearchDataFragment != null) {
                            getChildFragmentManager()
                                    .beginTransaction()
                                    .hide(mSearchDataFragment)
                                    .commitAllowingStateLoss();
                        }

                        mListView.setVisibility(View.VISIBLE);
                        mCancel.setVisibility(View.VISIBLE);
                        setBackVisible(false);
                    } else {
                        mListView.setVisibility(View.GONE);
                        if (mSearchDataFragment != null) {
                            getChildFragmentManager()
                                    .beginTransaction()
                                    .show(mSearchDataFragment)
                                    .commitAllowingStateLoss();
                        }
                        mCancel.setVisibility(View.GONE);
                        setBackVisible(true);
                    }
                }
            }
        });
        // Every editor action only hides the keyboard and is consumed by returning true; searching
        // is driven by text changes, not by the IME action.
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hideKeyboard();
                return true;
            }
        });
        mInput.addTextChangedListener(textWatcher);

        //body
        mNoResultView = rootView.findViewById(R$id.search_no_result);
        mLoadingView = rootView.findViewById(R$id.search_loading);
        mListView = (PullToRefreshListView) rootView.findViewById(R$id.search_list);

        //设置上拉刷新文
        ILoadingLayout endLoadingLayout = mListView.getLoadingLayoutProxy(true, false);
        endLoadingLayout.setPullLabel("");
        endLoadingLayout.setLastUpdatedLabel("");
        endLoadingLayout.setRefreshingLabel("");
        endLoadingLayout.setLoadingDrawable(null);
        endLoadingLayout.setReleaseLabel("");

        mAdapter = new SearchUserAdapter(activity, 0);
        // The adapter asks for the keyboard to be hidden; the request is honored only when
        // isRefresh is true.
        mAdapter.hideKeyboardListener = new SearchAdapter$OnHideKeyboard() {
            @Override
            public void hideKeyboard(boolean isRefresh) {
                if(isRefresh) {
                    SearchFragment.this.hideKeyboard();
                }
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);

        mListView.setOnListViewScrollListener(new b() {
            @Override
            public void onScrollIdle() {

            }

            @Override
            public void onScrollUpDownChanged(int scrollY, int oldScrollY, boolean isScrollUpDown) {

            }
        });
        // Pulling down never reloads; it just ends the refresh after 200 ms.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mListView.k();
                    }
                }, 200);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Load-more bypasses the 200 ms debounce and requests page pageIndex of the
                // current encodedKeyword at once, 20 per page, marking loadType 2 so the handler
                // appends.
                if (hasMore) {
                    setLoadingVisible(SearchFragment.this, false);
                    setNoResultVisible(false);
                    loadType = 2;
                    LegionRequestMessage reqMsg = new LegionRequestMessage(1, encodedKeyword, pageIndex, 20,
                            new SearchCallback());
                    HttpClient.getInstance().send(reqMsg);
                } else {
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListView.k();
                        }
                    }, 200);
                }
            }
        });
        focusView = rootView.findViewById(R$id.search_rl);

        chooseFriendsView= (SearchChooseFriendsView) rootView.findViewById(R$id.search_firends);

        // Both callbacks act only while encodedKeyword is empty, each after a 200 ms delay.
        softKeyBoardHelper = SoftKeyBoardHelper.attach(activity, new SoftKeyBoardListener$OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                String config = StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                if(TextUtils.isEmpty(encodedKeyword)) {
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the text runs the text watcher again. Moving focus to
                            // focusView then triggers the input's focus-loss path, which restores
                            // the child fragment.
                            mInput.setText("");
                            if (inputHasFocus) {
                                focusView.requestFocus();
                            }
                            setNoResultVisible(false);
                        }
                    }, 200);
                }
            }

            @Override
            public void keyBoardShow(int height) {
                String config = StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                if(TextUtils.isEmpty(encodedKeyword)) {
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Showing the keyboard with no keyword gives the input focus if it
                            // does not have it, which runs the focus-gained layout.
                            if (mInput != null && !mInput.hasFocus()) {
                                mInput.requestFocus();
                            }
                        }
                    }, 200);
                }
            }
        });

        hideLoading();

        chooseFriendsView.getRecommendFriends();
        chooseFriendsView.setGoOutLitener(new SearchChooseFriendsView.GoOutLitener() {
            @Override
            public void toOther(int which) {
                SearchFragment.this.hideKeyboard();
            }
        });


        // Friends are hidden at start and are shown only when the input is focused with empty
        // text, or after delete.
        setFriendsVisible(View.GONE);

        // A new child fragment is added each time the view is created, into the search content
        // container.
        mSearchDataFragment = new SearchDataFragmentV2();
        getChildFragmentManager()
                .beginTransaction()
                .add(R$id.search_content_layout, mSearchDataFragment, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .commitAllowingStateLoss();

        return rootView;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 返回按钮
     *
     * @param visible
     */
    public final void setBackVisible(boolean visible) {
        // The back button is shown only when requested and the host is a SearchActivity; every
        // other case hides it.
        if (visible && activity instanceof SearchActivity) {
            mBack.setVisibility(View.VISIBLE);
        }
        else{
            mBack.setVisibility(View.GONE);
        }
    }

    public static void setLoadingVisible(SearchFragment fragment, boolean visible) {
        fragment.mLoadingView.setVisibility((visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * Failures, such as a missing activity, are caught and printed rather than thrown.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager imm = ((InputMethodManager) activity.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))); // 获取系统输入法管理类
            imm.hideSoftInputFromWindow(mInput.getWindowToken(), 0); // 隐藏输入法
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提示没有搜索结果
     *
     * @param visible
     */
    public final void setNoResultVisible(boolean visible) {
        // Also resets the hint text on every call, whether showing or hiding.
        int visibility = visible ? View.VISIBLE : View.GONE;
        mNoResultView.setVisibility(visibility);
        LMTextView noResultView = (LMTextView) mNoResultView.findViewById(R$id.search_no_result_tv);
        noResultView.setText(R$string.search_no_result);
    }

    @Override
    public final void onClick(View v) {
        // Cancel clears the text, which resets the search through the text watcher. When the input
        // is focused, moving focus to focusView lets the focus listener restore the layout;
        // otherwise the child fragment, cancel and back button are restored here.
        if (v.getId() == R$id.search_cancel) {
            mInput.setText("");
            if(inputHasFocus){
                focusView.requestFocus();
            } else {
                if (mSearchDataFragment != null) {
                    getChildFragmentManager()
                            .beginTransaction()
                            .show(mSearchDataFragment)
                            .commitAllowingStateLoss();
                }
                mCancel.setVisibility(View.GONE);
                setBackVisible(true);
            }
            setNoResultVisible(false);
            //隐藏键盘
            hideKeyboard();
        } else if (v.getId() == R$id.search_delete) {
            // Delete clears the text but keeps the user in input mode: it forces the keyboard open
            // and shows the friends view.
            setNoResultVisible(false);
            mInput.setText("");
            try {
                InputMethodManager imm = ((InputMethodManager) activity.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))); // 获取系统输入法管理类
                imm.showSoftInput(mInput, InputMethodManager.SHOW_FORCED); // 强制显示输入法
            } catch (Exception e) {
                e.printStackTrace();
            }
            setFriendsVisible(View.VISIBLE);

        } else if (v.getId() == R$id.search_list) {
            hideKeyboard();
        }
        // Click tracking runs after every branch, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 将搜索结果转发到主线程处理
    class SearchCallback implements ResultCallback {

        @Override
        public void onResult(int id, Object message) {
            Message msg = mHandler.obtainMessage();
            msg.what = 201;
            msg.arg1 = id;
            msg.obj = message;
            mHandler.sendMessage(msg);
        }

    }


    public final void setFriendsVisible(int visibility) {
        chooseFriendsView.setVisibility(visibility);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (softKeyBoardHelper != null) {
                softKeyBoardHelper.detach();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HomePageDataMgr.getInstance().removeConfig(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String config = StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        visible = !hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
