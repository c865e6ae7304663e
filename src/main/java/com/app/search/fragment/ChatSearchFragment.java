/*
 * Runs a user search inside a parent fragment's search container: each text change resets the
 * keyword, page and paging state, then posts a SearchRun on the handler 200 ms later. Pulling up
 * calls startSearch for the next page while hasMore is set. Both request paths post message 201
 * with the result code and payload, so response handling runs on the handler's thread, where stale
 * keywords are dropped and the list, empty state and paging mode are updated. Most touch, scroll
 * and editor events hide the soft keyboard. EventBus is registered in onCreate and unregistered in
 * onDestroy, and FollowItem events refresh follow state in the adapter.
 */
package com.app.search.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.legion.message.LegionRequestMessage;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.search.adapter.SearchAdapter$OnHideKeyboard;
import com.app.search.adapter.SearchUserAdapter;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.user.account.AccountActionUtil$SearchUserInfo;
import com.app.user.adapter.FollowItem;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.app.view.CommonEmptyLayout;
import com.app.view.SearchLinearLayout;
import com.app.view.SoftKeyBoardHelper;
import com.app.view.SoftKeyBoardListener$OnSoftKeyBoardChangeListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.ILoadingLayout;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the search root, cancel button and delete button, but onClick
 * only handles the cancel, delete and list ids.
 */
public class ChatSearchFragment extends BaseFra implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Found in the parent fragment's view, not in this fragment's layout; cancel hides it to close
     * the whole search panel.
     */
    public FrameLayout searchContainer;
    public SearchLinearLayout searchRoot;
    public EditText searchInput;
    public View cancelButton;
    public PullToRefreshListView resultList;
    public CommonEmptyLayout emptyLayout;
    public BaseImageView deleteButton;
    /**
     * The most recently created debounced search; its mKey is compared with each new keyword so an
     * identical search is not posted twice.
     */
    public SearchRun searchTask;
    /**
     * One-based page index sent with every request; reset to 1 on each text change and incremented
     * by the handler after a successful response, e.g. page 1 with 20 results leaves page at 2 and
     * hasMore true.
     */
    public int page = 1;
    /**
     * URL-encoded, trimmed input text; a response whose re-encoded keyword differs from this value
     * is discarded as stale.
     */
    public String encodedKeyword;
    /**
     * Untrimmed input text, used only to toggle the delete button and list; a single space gives
     * raw " " but an empty encodedKeyword, so the list shows but no search is posted.
     */
    public String rawKeyword;
    public View loadingView;
    public SearchUserAdapter resultAdapter;
    public SoftKeyBoardHelper searchLoader;
    /**
     * 1 for a fresh search started by typing, 2 for a pull-up page load; the handler uses it to
     * choose between clearing and refilling the adapter or passing true to setData.
     */
    public int requestType = 1;
    /**
     * Gates pull-up loading; only a successful type-1 response can set it true.
     */
    public boolean hasMore = false;
    /**
     * Set true the first time a debounced search runs.
     */
    public boolean requested = false;

    static {
        StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_chat_search, container, false);
        // Requires this fragment to be a child fragment whose parent already has a view; otherwise
        // getView or findViewById is called on null and throws.
        searchContainer = (FrameLayout) getParentFragment().getView().findViewById(R.id.search_container);
        LinearLayout llBg = (LinearLayout) rootView.findViewById(R.id.ll_bg);
        searchRoot = (SearchLinearLayout) rootView.findViewById(R.id.search_root);
        // Down and move gestures on the root hide the keyboard; the left, right and up callbacks
        // do nothing.
        searchRoot.setmOnScrollSearch(new SearchLinearLayout.onScrollSearch() {
            @Override
            public void onLeftMove() {
            }

            @Override
            public void onRightMove() {
            }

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
        });
        searchRoot.setOnClickListener(this);
        cancelButton = rootView.findViewById(R.id.search_cancel);
        cancelButton.setOnClickListener(this);
        deleteButton = (BaseImageView) rootView.findViewById(R.id.search_delete);
        deleteButton.setOnClickListener(this);
        searchInput = (EditText) rootView.findViewById(R.id.search_content);
        // Both focus branches apply the same rule: the result list is visible exactly when the
        // input has text.
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                        StringDecryptor.decrypt(""), "", ""), StringDecryptor.decrypt(""));
                if (hasFocus) {
                    if (TextUtils.isEmpty(searchInput.getText().toString())) {
                        resultList.setVisibility(View.GONE);
                    } else {
                        resultList.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (searchInput.getText().length() != 0) {
                        resultList.setVisibility(View.VISIBLE);
                    } else {
                        resultList.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Every editor action, including the IME search key, only hides the keyboard and is
        // consumed; searches start from the text watcher, not from this action.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hideKeyboard();
                return true;
            }
        });
        // The watcher reads resultList, resultAdapter and deleteButton, and resultList and
        // resultAdapter are assigned further down, so the input text must not change before this
        // method finishes.
        searchInput.addTextChangedListener(textWatcher);
        emptyLayout = (CommonEmptyLayout) rootView.findViewById(R.id.search_no_result);
        loadingView = rootView.findViewById(R.id.search_loading);
        resultList = (PullToRefreshListView) rootView.findViewById(R.id.search_list);
        // The pull-down header gets empty labels and no drawable, so pulling down shows no text.
        ILoadingLayout header = resultList.getLoadingLayoutProxy(true, false);
        header.setPullLabel("");
        header.setLastUpdatedLabel("");
        header.setRefreshingLabel("");
        header.setLoadingDrawable(null);
        header.setReleaseLabel("");
        // Returning false lets the touch continue to the list's own scrolling and item clicks
        // after the keyboard is hidden.
        resultList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                        StringDecryptor.decrypt(""), "", ""), StringDecryptor.decrypt(""));
                hideKeyboard();
                return false;
            }
        });
        searchRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });
        emptyLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });
        // A row click here only hides the keyboard.
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideKeyboard();
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                        StringDecryptor.decrypt(""), "", ""), StringDecryptor.decrypt(""));
            }
        });
        resultAdapter = new SearchUserAdapter(activity, DEFAULT_MODE);
        // The adapter can ask for the keyboard to be hidden; a false argument is ignored.
        resultAdapter.hideKeyboardListener = new SearchAdapter$OnHideKeyboard() {
            @Override
            public void hideKeyboard(boolean hide) {
                if (hide) {
                    ChatSearchFragment.this.hideKeyboard();
                }
            }
        };
        resultList.setAdapter(resultAdapter);
        // BOTH allows pull-down and pull-up; the handler resets this to BOTH on every successful
        // response and to DISABLED when the first page is empty.
        resultList.setMode(PullToRefreshBase.Mode.BOTH);
        resultList.setOnListViewScrollListener(new com.handmark.pulltorefresh.library.b() {
            @Override
            public void onScrollUpDownChanged(int distanceX, int distanceY, boolean isShow) {
                Math.abs(distanceX);
            }

            @Override
            public void onScrollIdle() {
            }
        });
        resultList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                ChatSearchFragment.this.onPullDownToRefresh(refreshView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                ChatSearchFragment.this.onPullUpToRefresh(refreshView);
            }
        });
        // Kept so the listener can be released in onDestroy.
        searchLoader = SoftKeyBoardHelper.attach(activity, new SoftKeyBoardListener$OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                        StringDecryptor.decrypt(""), "", ""), StringDecryptor.decrypt(""));
                // Only with no keyword does showing the keyboard re-focus the input, after a 200
                // ms delay and only if it lacks focus.
                if (TextUtils.isEmpty(encodedKeyword)) {
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // focus the search input
                            if (searchInput != null && !searchInput.hasFocus()) {
                                searchInput.requestFocus();
                            }
                        }
                    }, 200);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                        StringDecryptor.decrypt(""), "", ""), StringDecryptor.decrypt(""));
                // When the keyboard hides with no keyword, the input is cleared after 200 ms;
                // setText fires the text watcher again, which resets paging state and clears the
                // adapter.
                if (TextUtils.isEmpty(encodedKeyword)) {
                    mainHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            searchInput.setText("");
                            showEmptyState(false);
                        }
                    }, 200);
                }
            }
        });

        // The loading view starts hidden and is shown only after a non-empty keyword is typed.
        hideLoading();
        return rootView;
    }


    /**
     * Pulling down sends no request; it calls the list's k() after 200 ms.
     */
    private void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resultList.k();
            }
        }, 200);
    }

    /**
     * With more pages, the next page is requested at once; otherwise the list's k() is called
     * after the same 200 ms delay.
     */
    private void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
        if (hasMore) {
            startSearch();
        } else {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resultList.k();
                }
            }, 200);
        }
    }

    /**
     * Runnable carrying the encoded keyword it searches for; mKey is left non-final so the text
     * watcher can overwrite it.
     */
    public abstract static class SearchRun implements Runnable {
        protected String mKey;

        public SearchRun(String key) {
            mKey = key;
        }
    }

    /**
     * Static so handler and watcher code can toggle the loading view through an explicit fragment
     * reference.
     */
    public static void setLoadingVisibility(ChatSearchFragment fragment, boolean visible) {
        fragment.loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets the no-result text on every call, whether showing or hiding.
     */
    public final void showEmptyState(boolean show) {
        emptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        emptyLayout.setText(R.string.search_no_result);
    }

    /**
     * Rebinds visible rows so they pick up resources for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != resultAdapter) {
            resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel clears the adapter and input, hides the empty state and keyboard, then hides the
        // parent's search container if one was found.
        if (id == R.id.search_cancel) {
            resultAdapter.clear();
            searchInput.setText("");
            showEmptyState(false);
            hideKeyboard();
            if (null != searchContainer) {
                searchContainer.setVisibility(View.GONE);
            }
        } else if (id == R.id.search_delete) {
            showEmptyState(false);
            searchInput.setText("");
            showKeyboard();
        } else if (id == R.id.search_list) {
            hideKeyboard();
        }
    }

    /**
     * Created with the no-argument constructor during fragment construction, so messages are
     * handled on that thread's looper; both request paths post here.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 201 is handled; the list's k() runs and the loading view is hidden
            // before any stale check.
            if (msg.what == 201) {
                resultList.k();
                setLoadingVisibility(ChatSearchFragment.this, false);
                // arg1 carries the callback's code; 1 is treated as success, any other value as
                // failure.
                if (msg.arg1 == 1) {
                    List<AccountActionUtil$SearchUserInfo> result;
                    String key = "";
                    AccountActionUtil$SearchResult response = null;
                    // A null payload gives an empty list and key "", so it passes the check below
                    // only when encodedKeyword is also empty.
                    if (null == msg.obj) {
                        result = new ArrayList<>();
                    } else {
                        response = (AccountActionUtil$SearchResult) msg.obj;
                        if (response.type == 1 && null != response.searchUserInfos) {
                            result = response.searchUserInfos;
                            // The response keyword is re-encoded so it can be compared with
                            // encodedKeyword; a non-type-1 response keeps key "" and is dropped
                            // whenever a keyword is set.
                            key = getEncodedKey(response.keyword);
                        } else {
                            result = new ArrayList<>();
                        }
                    }
                    // Drops stale responses: typing "ab" then "abc" discards the "ab" response
                    // because "ab" differs from "abc".
                    if (!TextUtils.equals(key, encodedKeyword)) {
                        return;
                    }


                    resultList.setMode(PullToRefreshBase.Mode.BOTH);


                    if (null != response && response.type == 1) {
                        // Only an empty first page stops paging and disables pulling; any other
                        // type-1 response sets hasMore and advances page.
                        if (page == 1 && result.isEmpty()) {
                            hasMore = false;
                            resultList.setMode(PullToRefreshBase.Mode.DISABLED);

                        } else {
                            hasMore = true;
                            page++;
                        }


                    } else {
                        hasMore = false;
                    }




                    // Page loads never clear the adapter or show the empty state; a fresh search
                    // clears the adapter, shows the empty state for zero results, and reports 401
                    // for no match or 402 for a match.
                    if (requestType == 2) {
                        showEmptyState(false);

                    } else {
                        resultAdapter.clear();
                        if (!TextUtils.isEmpty(encodedKeyword)) {
                            showEmptyState(result.size() == 0);
                            //如果无关键字匹配，展示无数据，并上报后台计数
                            if (result.size() == 0) {
                                ActionReporter.reportCode(401);
                            } else {
                                //成功执行最终搜索
                                ActionReporter.reportCode(402);
                            }
                        }
                    }


                    // Data is set only while a keyword exists, with the flag true for page loads.
                    if (!TextUtils.isEmpty(encodedKeyword)) {
                        String keyWord=encodedKeyword;
                        resultAdapter.setData(keyWord,result,requestType == 2);
                    }

                } else {
                    // A failed page load leaves the list as it is; a failed fresh search shows the
                    // empty state if a keyword exists and clears the adapter.
                    if (requestType == 2) {
                    } else {
                        if (!TextUtils.isEmpty(encodedKeyword)) {
                            showEmptyState(true);
                        }
                        resultAdapter.clear();
                    }
                }
            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                StringDecryptor.decrypt(""), "", ""), StringDecryptor.decrypt(""));
        // Keeps the inherited visible flag in step with show and hide calls.
        visible = !hidden;
    }

    /**
     * Requests the current page immediately, without the debounce, and marks requestType 2 so the
     * handler treats the response as a page load; pages hold 20 entries.
     */
    private void startSearch() {
        String key = encodedKeyword;
        int page = this.page;
        requestType = 2;
        setLoadingVisibility(this, false);
        showEmptyState(false);
        LegionRequestMessage request = new LegionRequestMessage(1, key, page, 20, new ResultCallback() {
            @Override
            public void onResult(int code, Object params) {
                Message msg = handler.obtainMessage();
                msg.what = 201;
                msg.arg1 = code;
                msg.obj = params;
                handler.sendMessage(msg);
            }
        });
        HttpClient.getInstance().execute(request);
    }

    /**
     * Returns "" if encoding fails, so that response fails the keyword check unless the current
     * keyword is empty.
     */
    private String getEncodedKey(String key) {
        String result = "";
        try {
            result = URLEncoder.encode(key, StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }


    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit starts a fresh search: request type, page, hasMore and the encoded
            // keyword are reset before the new text is read.
            requestType = 1;
            page = 1;
            hasMore = false;
            encodedKeyword = "";
            if (null != s) {
                try {
                    StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    s.toString();
                    rawKeyword = s.toString();
                    // Trimmed before encoding, so "  bob " and "bob" give the same key.
                    encodedKeyword = URLEncoder
                            .encode(s.toString().trim(), StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));


                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            if (null != searchTask) {
                // Returns early when the keyword equals the last task's key, e.g. "bob" to "bob "
                // after trimming, skipping all visibility, clearing and reposting.
                if (TextUtils.equals(searchTask.mKey, encodedKeyword)) {
                    return;
                }
                // Removes a still-pending task so only the last edit within 200 ms sends a
                // request; a task that already ran is unaffected.
                handler.removeCallbacks(searchTask);//cancel
            }

            if (!TextUtils.isEmpty(rawKeyword)&&rawKeyword.length()>0 ) {
                deleteButton.setVisibility(View.VISIBLE);
                resultList.setVisibility(View.VISIBLE);
            } else {
                deleteButton.setVisibility(View.INVISIBLE);
                resultList.setVisibility(View.GONE);
            }
            showEmptyState(false);
            resultAdapter.clear();
            if (TextUtils.isEmpty(encodedKeyword)) {
                setLoadingVisibility(ChatSearchFragment.this, false);
                if (null != searchTask) {
                    // Blanking the old task's key means typing "bob", clearing, then typing "bob"
                    // again is not skipped as a duplicate.
                    searchTask.mKey = encodedKeyword;
                }
            } else {
                setLoadingVisibility(ChatSearchFragment.this, true);
                searchTask = new SearchRun(encodedKeyword) {
                    @Override
                    public void run() {
                        // Reads page when the task runs, not when it is created; after the reset
                        // above it is 1.
                        int pageIndex = page;

                        LegionRequestMessage request = new LegionRequestMessage(1, mKey, pageIndex, 20, new ResultCallback() {
                            @Override
                            public void onResult(int code, Object params) {

                                Message msg = handler.obtainMessage();
                                msg.what = 201;
                                msg.arg1 = code;
                                msg.obj = params;
                                handler.sendMessage(msg);
                            }
                        });
                        HttpClient.getInstance().execute(request);
                        if (!requested) {
                            requested = true;
                        }
                    }
                };

                // The 200 ms delay debounces typing, since each later edit removes this task
                // before it runs.
                handler.postDelayed(searchTask, 200);
            }

            System.currentTimeMillis();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exceptions from releasing the keyboard helper are printed so the remaining cleanup and
        // the EventBus unregister still run.
        try {
            if (null != searchLoader) {
                searchLoader.release();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        HomePageDataMgr.getInstance().removeConfig(StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
        EventBus.getDefault().unregister(this);
    }

    /**
     * SHOW_FORCED asks for the keyboard even when it would not be shown automatically; failures
     * are printed, not thrown.
     */
    public final void showKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
            imm.showSoftInput(searchInput, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the input's window token, so it works whichever view holds focus; failures are printed,
     * not thrown.
     */
    public final void hideKeyboard() {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                StringDecryptor.decrypt(""), "", ""), StringDecryptor.decrypt(""));

        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * greenrobot EventBus calls onEventMainThread on the main thread; follow changes update the
     * adapter, and null events are ignored.
     */
    public void onEventMainThread(FollowItem event) {
        if (event != null) {
            resultAdapter.updateFollowState(event);
        }
    }
}
