package com.app.letter.view.fragment;

import com.app.letter.view.adapter.BlacklistAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.common.http.HttpManager;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.view.BaseImageView;
import com.app.view.SearchLinearLayout;
import com.cmcm.live.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.AppContext;

import request.BannedPageRequest;
import request.MuteListRequest;
import request.SearchUsersRequest;

import java.util.ArrayList;
import java.util.List;

import model.BlacklistUser;


import com.cmcm.live.utils.DimenUtils;
import util.HttpCallback;

import listener.RefreshListener;
import listener.TouchListener;
import listener.ScrollSearchListener;
import listener.EditorActionListener;
import listener.AdapterCallback;
import listener.FocusChangeListener;
import listener.ScrollListener;
import listener.SearchResultCallback;

/**
 * Shows a paged user list for listType 1 or 3, with an in-page search that is only visible for
 * type 1. Requests answer through mHandler, and a page counter moves on only after a page that
 * brought items.
 */
public class BlacklistFragment extends BaseFra implements BlacklistAdapter.Callback {
  public View searchLoading;
  public int searchPage = 1;
  public int page = 1;
  public String searchText;
  public boolean hasQuery = true;
  public static final int DEFAULT_ARG = 0;
  private static final int SHOW_LISTVIEW = 1;
  private static final int HIDE_LISTVIEW = 2;
  private static final int SHOW_SOFTKEY = 3;
  private static final int HIDE_SOFTKEY = 4;
  private static final int SEARCH_CANCLE = 5;
  private static final int SEARCH_LOADING = 6;
  private static final int SEARCH_LIST = 7;
  private static final int SEARCH_NORESULT = 8;
  private static final int CANCLE_BTN_CLICK = 9;
  private static final int SEARCH_HIDE_SOFTKEY = 10;
  private static final int DELETE_CONTENT_BTN_CLICK = 11;
  public View searchBeginView;
  public EditText searchInput;
  public TextView searchCancel;
  public BaseImageView searchDelete;
  public PullToRefreshListView pullListView;
  public View progressWait;
  public View footerView;
  public TextView emptyText;
  public View emptyLayout;
  public BlacklistAdapter blacklistAdapter;
  public LinearLayout searchEmpty;
  public int listType;
  public PullToRefreshListView searchListView;
  public ListView listView;
  public boolean loading = false;
  public BlacklistAdapter searchAdapter;
  public View rootView;

  public SearchTask pendingSearch;

  public View.OnClickListener searchClickListener = new View.OnClickListener() {
    public void onClick(View v) {
      int id = v.getId();
      if (id == R.id.search_cancel) {
        setSearchState(CANCLE_BTN_CLICK);
      } else if (id == R.id.search_delete) {
        setSearchState(DELETE_CONTENT_BTN_CLICK);
      }
    }
  };

  public TextWatcher searchTextWatcher = new TextWatcher() {
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // Debounces typing. Text with the same trimmed value as the pending search keeps its timer.
    // Other text cancels that search and posts a new one after 200 ms. Empty text cancels and sets
    // SEARCH_LOADING, which hides every search view.
    public void afterTextChanged(Editable s) {
      searchText = s.toString();
      searchText = searchText.trim().toString();
      if (!(TextUtils.isEmpty(searchText))) {
        hasQuery = true;
        searchDelete.setVisibility(View.VISIBLE);
        if (pendingSearch != null) {
          // For example, adding a trailing space to "ab" still trims to "ab", so the scheduled
          // search is left running rather than restarted.
          if (TextUtils.equals(pendingSearch.query, searchText)) {
            return;
          }
          mainHandler.removeCallbacks(pendingSearch);
        }
        // Search only after the text has stayed unchanged for 200 ms
        pendingSearch = new SearchTask(searchText) {
          @Override
          public void run() {
            // Every new query starts again at page 1, so the result handler clears the previous
            // hits instead of appending to them.
            searchPage = 1;
            startSearch(BlacklistFragment.this, query);
          }
        };
        mainHandler.postDelayed(pendingSearch, 200);
      } else {
        hasQuery = false;
        mainHandler.removeCallbacks(pendingSearch);
        if (pendingSearch != null) {
          // Setting the pending query to empty text makes the next non-empty text differ from it.
          // Typing "ab", clearing the box and typing "ab" again therefore schedules a fresh
          // search.
          pendingSearch.query = searchText;
        }
        setSearchState(SEARCH_LOADING);
      }
    }
  };

  /**
   * Does nothing for null or blank text. Only a first-page search switches to the loading spinner;
   * a load-more request leaves the current hits on screen.
   */
  public static void startSearch(BlacklistFragment fragment, String query) {
    if (TextUtils.isEmpty(query)) {
      return;
    }
    String text = query.trim();
    if (TextUtils.isEmpty(text)) {
      return;
    }
    if (fragment.searchPage == 1) {
      fragment.setSearchState(SEARCH_CANCLE);
    }

    // The page is read when the request is sent; searchPage only advances later in the result
    // handler.
    int searchPage = fragment.searchPage;
    SearchResultCallback callback = new SearchResultCallback(fragment);
    String uid = AccountManager2.instance.getUid();
    HttpManager.getInstance().sendFiltered(new SearchUsersRequest(uid, text, searchPage, callback));
  }

  public Handler mHandler = new Handler() {
    public void handleMessage(Message paramMessage) {
      super.handleMessage(paramMessage);
      // Results that arrive after the activity is gone are dropped before any view is touched.
      if (!(isActivityAlive()))
        return;
      switch (paramMessage.what) {
        // search results
        case 1:
          if (paramMessage.arg1 == 1 && paramMessage.obj instanceof SearchUsersRequest.SearchResult) {
            SearchUsersRequest.SearchResult searchResult = (SearchUsersRequest.SearchResult) paramMessage.obj;
            ArrayList<BlacklistUser> users = searchResult.users;
            String query = searchResult.query;

            // Drops a response whose query no longer matches the trimmed box text, so a slow reply
            // for older input cannot replace the current hits.
            if (!TextUtils.equals(searchText, query)) {
              return;
            }
            if (searchPage == 1) {
              searchAdapter.clear();
            }
            searchAdapter.addAll(users);
            if (searchPage == 1) {
              ((ListView) searchListView.getRefreshableView()).setSelection(0);
            }

            // An empty page leaves searchPage unchanged, so the next load-more asks for the same
            // page again.
            if (!users.isEmpty()) searchPage++;

            if (searchAdapter.getCount() == 0) {
              setSearchState(SEARCH_NORESULT);
            } else {
              searchListView.onRefreshComplete();
              setSearchState(SEARCH_LIST);
            }
          } else {
            // A failed request keeps any hits already shown; the no-result view appears only when
            // the list is empty.
            if (searchAdapter.getCount() == 0) {
              setSearchState(SEARCH_NORESULT);
            }
          }
          return;
        case 291:
          // The refresh indicator and the loading flag are reset before the result is checked. A
          // failed request therefore still lets the next loadBlacklist call through.
          pullListView.onRefreshComplete();
          progressWait.setVisibility(View.GONE);
          loading = false;
          if (paramMessage.arg1 == 1 &&
              paramMessage.obj != null &&
              paramMessage.obj instanceof List) {
            List<BlacklistUser> lst = (List<BlacklistUser>) paramMessage.obj;
            // A first-page result replaces the list and later pages append; the same rule applies
            // to 294.
            if (page == 1)
              blacklistAdapter.clear();
            blacklistAdapter.addAll(lst);
            updateFooterVisibility();
            updateEmptyView();
            if (lst != null && !lst.isEmpty()) {
              page++;
            }
          }
          return;

        case 292:
          hideLoading();
          if (paramMessage.arg1 == 1) {
            Object obj = paramMessage.obj;
            if (obj instanceof BlacklistAdapter.Result) {
              BlacklistAdapter.Result result = (BlacklistAdapter.Result) obj;
              // position indexes the adapter the action came from, and fromSearch says which
              // adapter that is. A search hit is also removed from the main list by uid, because
              // its index there differs.
              int userId = result.position;
              boolean isBlock = result.fromSearch;
              if (isBlock) {
                if (searchAdapter != null)
                  searchAdapter.removeAt(userId);
                BlacklistFragment.this.removeBlockFromBlacklistAdapter(result.user);
              } else {
                if (blacklistAdapter != null)
                  blacklistAdapter.removeAt(userId);
              }
            }
          }
          return;

        case 293:
          hideLoading();
          if (paramMessage.arg1 == 1) {
            // arg2 is an index into blacklistAdapter.
            int userId = paramMessage.arg2;
            if (blacklistAdapter != null)
              blacklistAdapter.removeAt(userId);
          }
          return;

        case 294:
          pullListView.onRefreshComplete();
          progressWait.setVisibility(View.GONE);
          loading = false;
          if (paramMessage.arg1 == 1 &&
              paramMessage.obj != null &&
              paramMessage.obj instanceof List) {
            List<BlacklistUser> localList = (List) paramMessage.obj;
            if (page == 1)
              blacklistAdapter.clear();
            blacklistAdapter.addAll(localList);
            updateFooterVisibility();
            updateEmptyView();
            if (!localList.isEmpty())
              page++;
          }
          return;

      }
    }
  };

  /**
   * A user missing from the main list gives -1, which the bounds check below ignores.
   */
  private void removeBlockFromBlacklistAdapter(BlacklistUser paramUser) {
    int index = getPosition(paramUser);
    removeBlockFromBlacklistAdapter(index);
  }

  private void removeBlockFromBlacklistAdapter(int position) {
    if (position < 0 || position >= blacklistAdapter.getCount())
      return;
    blacklistAdapter.removeAt(position);
  }

  /**
   * Linear scan that matches on uid. Returns -1 for a null user, a null adapter or no match.
   */
  private int getPosition(BlacklistUser paramUser) {
    if (paramUser != null && blacklistAdapter != null) {
      List<BlacklistUser> localList = blacklistAdapter.items;
      if ((localList != null) && (!localList.isEmpty()))
        for (int i = 0; i < localList.size(); i++) {
          BlacklistUser localUser2 = localList.get(i);
          if (TextUtils.equals(paramUser.uid, localUser2.uid))
            return i;
        }
    }
    return -1;
  }

  /**
   * Hiding the list also hides the empty layout; showing it works out the empty state again.
   */
  public final void setListVisible(boolean visible) {
    if (visible) {
      pullListView.setVisibility(View.VISIBLE);
      updateEmptyView();
    } else {
      pullListView.setVisibility(View.GONE);
      emptyLayout.setVisibility(View.GONE);
    }
  }

  public final void updateEmptyView() {
    if (blacklistAdapter != null) {
      int count = blacklistAdapter.getCount();
      if (emptyLayout != null) {
        emptyLayout.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
      }
    }
  }

  /**
   * The footer is the 0.3 dp divider added in onCreateView, shown only while there are rows.
   */
  public final void updateFooterVisibility() {
    if (blacklistAdapter != null) {
      int count = blacklistAdapter.getCount();
      if (footerView != null) {
        footerView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
      }
    }
  }

  public void showKeyboard() {
    // A null activity or any IME error is caught and printed instead of thrown.
    try {
      InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      inputMethodManager.showSoftInput(searchInput, InputMethodManager.SHOW_FORCED);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  public void hideKeyboard() {
    try {
      InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  /**
   * Switches the search views by state code. SEARCH_CANCLE shows the spinner. SEARCH_CANCLE and
   * SEARCH_LIST do nothing while the box is empty, so a late callback after clearing cannot bring
   * the search views back. SEARCH_NORESULT shows the empty view only while hasQuery is set.
   */
  public final void setSearchState(int state) {
    switch (state) {
      case SHOW_LISTVIEW:
        setListVisible(false);
        searchBeginView.setVisibility(View.VISIBLE);
        searchCancel.setVisibility(View.VISIBLE);
        searchDelete.setVisibility(View.GONE);
        searchEmpty.setVisibility(View.GONE);
        showKeyboard();
        break;
      case HIDE_LISTVIEW:
        setListVisible(true);
        searchBeginView.setVisibility(View.GONE);
        searchCancel.setVisibility(View.GONE);
        searchDelete.setVisibility(View.GONE);
        searchListView.setVisibility(View.GONE);
        searchEmpty.setVisibility(View.GONE);
        hideKeyboard();
        break;
      case SHOW_SOFTKEY:
        showKeyboard();
        break;
      case HIDE_SOFTKEY:
        hideKeyboard();
        break;
      case SEARCH_CANCLE:
        if (searchText.length() > 0) {
          searchBeginView.setVisibility(View.GONE);
          searchLoading.setVisibility(View.VISIBLE);
          searchListView.setVisibility(View.GONE);
          searchEmpty.setVisibility(View.GONE);
          setListVisible(false);
        }
        break;
      case SEARCH_LOADING:
        searchBeginView.setVisibility(View.GONE);
        searchLoading.setVisibility(View.GONE);
        searchListView.setVisibility(View.GONE);
        searchEmpty.setVisibility(View.GONE);
        searchDelete.setVisibility(View.GONE);
        break;
      case SEARCH_LIST:
        if (searchText.length() > 0) {
          searchLoading.setVisibility(View.GONE);
          searchBeginView.setVisibility(View.GONE);
          searchListView.setVisibility(View.VISIBLE);
          searchEmpty.setVisibility(View.GONE);
          setListVisible(false);
        }
        break;
      case SEARCH_NORESULT:
        searchListView.setVisibility(View.GONE);
        searchLoading.setVisibility(View.GONE);
        if (hasQuery)
          searchEmpty.setVisibility(View.VISIBLE);
        else
          searchEmpty.setVisibility(View.GONE);
        break;
      case CANCLE_BTN_CLICK:
        // setText fires the text watcher at once, which cancels the pending search and applies
        // SEARCH_LOADING before the rest of this case runs.
        searchInput.setText("");
        searchInput.clearFocus();
        searchBeginView.setVisibility(View.GONE);
        setListVisible(true);
        searchCancel.setVisibility(View.GONE);
        searchDelete.setVisibility(View.GONE);
        searchListView.setVisibility(View.GONE);
        searchEmpty.setVisibility(View.GONE);
        hideKeyboard();
        break;
      case SEARCH_HIDE_SOFTKEY:
        hideKeyboard();
        break;
      case DELETE_CONTENT_BTN_CLICK:
        // Clears the text the same way but keeps focus and the keyboard for new input.
        searchInput.setText("");
        searchInput.requestFocus();
        showKeyboard();
        break;
      default:
        break;
    }
  }

  /**
   * The loading flag blocks overlapping requests until handler 291 or 294 clears it. listType 1
   * loads the banned page and 3 loads the mute list.
   */
  public final void loadBlacklist() {
    if (loading)
      return;
    loading = true;
    switch (listType) {
      case 1:
        HttpManager.getInstance().sendFiltered(
            new BannedPageRequest(page, AccountManager2.instance.getUid(), new HttpCallback() {
              @Override
              public void onResult(int code, Object result) {
                // The result is sent to mHandler so the adapter only changes in handleMessage,
                // where results for a dead activity are dropped.
                Message msg = mHandler.obtainMessage(291);
                msg.arg1 = code;
                msg.obj = result;
                mHandler.sendMessage(msg);
              }
            }));
        break;
      case 3:
        HttpManager.getInstance().sendFiltered(
            new MuteListRequest(page, AccountManager2.instance.getUid(), new HttpCallback() {
              @Override
              public void onResult(int code, Object result) {
                Message msg = mHandler.obtainMessage(294);
                msg.arg1 = code;
                msg.obj = result;
                mHandler.sendMessage(msg);
              }
            }));
        break;
    }
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    rootView = View.inflate(AppContext.context.getApplicationContext(), R.layout.fragment_blacklist, null);
    emptyLayout = rootView.findViewById(R.id.empty_layout);
    this.emptyText = (TextView) rootView.findViewById(R.id.empty_tv);
    this.progressWait = rootView.findViewById(R.id.progress_wait);
    this.pullListView = (PullToRefreshListView) rootView.findViewById(R.id.listView);
    this.pullListView.setMode(PullToRefreshBase.Mode.BOTH);
    this.pullListView.setOnRefreshListener(new RefreshListener(this));
    this.listView = (ListView) this.pullListView.getRefreshableView();
    this.footerView = new View(this.getActivity());
    // -1 is MATCH_PARENT width; the height is 0.3 dp converted to pixels.
    this.footerView.setLayoutParams(
        new AbsListView.LayoutParams(-1, DimenUtils.dpToPx(0.3F)));
    this.footerView.setBackgroundColor(Color.parseColor("#E3E3E3"));
    this.listView.addFooterView(this.footerView);
    this.listView.setSelector(new ColorDrawable(0)); // Force 100% transparent selector
    TextView descTextView = (TextView) rootView.findViewById(R.id.desc);
    // listType must be set before this runs. It picks these texts, the search title, the adapter
    // type and the request sent by loadBlacklist.
    if (this.listType == 1) {
      descTextView.setVisibility(View.GONE);
      this.emptyText.setText(R.string.block_empty);
    } else if (this.listType == 3) {
      descTextView.setVisibility(View.VISIBLE);
      descTextView.setText(R.string.banner_desc);
      this.emptyText.setText(R.string.mute_empty);

    }

    searchListView = (PullToRefreshListView) rootView
        .findViewById(R.id.search_friend_list);
    rootView.setOnTouchListener(new TouchListener(this));
    SearchLinearLayout host = (SearchLinearLayout) rootView
        .findViewById(R.id.search_linearlayout);

    host.setmOnScrollSearch(new ScrollSearchListener(this));

    RelativeLayout searchTitle = (RelativeLayout) rootView
        .findViewById(R.id.search_title);
    if (listType == 1) {
      searchTitle.setVisibility(View.VISIBLE);
    } else {
      searchTitle.setVisibility(View.GONE);
    }

    searchInput = (EditText) rootView.findViewById(R.id.search_content);

    searchInput.setOnEditorActionListener(new EditorActionListener(this));
    searchBeginView = rootView.findViewById(R.id.search_begin);
    searchCancel = (TextView) rootView.findViewById(R.id.search_cancel);
    searchDelete = (BaseImageView) rootView.findViewById(R.id.search_delete);

    searchLoading = rootView.findViewById(R.id.search_loading);
    searchEmpty = (LinearLayout) rootView.findViewById(R.id.search_no_result);
    searchEmpty = (LinearLayout) rootView.findViewById(R.id.search_no_content);
    // Search hits can only load more from the bottom; there is no pull-down refresh for them.
    searchListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

    searchAdapter = new BlacklistAdapter(context);
    // The search adapter always uses listType 1, whatever type the fragment has.
    searchAdapter.isSearch = true;
    searchAdapter.listType = 1;
    searchAdapter.callback = this;
    searchListView.setAdapter(searchAdapter);

    searchListView.setVisibility(View.GONE);

    searchDelete.setOnClickListener(searchClickListener);
    searchCancel.setOnClickListener(searchClickListener);
    searchAdapter.actionListener = new AdapterCallback(this);
    searchInput.setOnFocusChangeListener(new FocusChangeListener(this));
    searchInput.addTextChangedListener(this.searchTextWatcher);
    searchListView.setOnScrollListener(new ScrollListener(this));

    searchListView.setOnRefreshListener(new SearchLoadMoreListener(this));

    this.blacklistAdapter = new BlacklistAdapter(this.getActivity());
    this.blacklistAdapter.listType = this.listType;
    this.blacklistAdapter.callback = this;
    this.listView.setAdapter(this.blacklistAdapter);
    updateFooterVisibility();
    // Starting at page 1 makes the first response replace the adapter contents.
    this.page = 1;
    this.loadBlacklist();
    return this.rootView;
  }

  /**
   * Keeps its query so afterTextChanged can compare new text with the scheduled search.
   */
  public abstract static class SearchTask implements Runnable {
    public String query;

    public SearchTask(String q) {
      query = q;
    }
  }

  public void onDestroy() {
    super.onDestroy();
    if (this.blacklistAdapter != null) {
      this.blacklistAdapter.clear();
      this.blacklistAdapter.notifyDataSetChanged();
    }
    if (null != this.mHandler) {
      // Drops queued results so none reach views after destroy.
      this.mHandler.removeCallbacksAndMessages(null);
    }
  }

  public void onResume() {
    super.onResume();
  }
}
