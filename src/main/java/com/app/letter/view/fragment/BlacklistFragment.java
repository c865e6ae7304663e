/*
 * Shows one of two paged user lists, picked by listType (1 or 3), and, for listType 1, a search
 * box over it. List pages come from loadBlacklist, whose answer is posted to mHandler as message
 * 291 or 294. Searches start from a 200 ms delayed SearchTask in the text watcher, from the
 * keyboard's search key or from a pull on the hits; each goes through startSearch and answers as
 * message 1. An unblock from a row goes through onDelete and answers as message 292, and every
 * view change goes through setSearchState. listType must be set before onCreateView runs, since it
 * picks the request, the texts and the adapter mode.
 */
package com.app.letter.view.fragment;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.letter.message.RequestBlockSearchMessage$Result;
import com.app.letter.util.BlurHelper;
import com.app.letter.view.BO.LetterSummary;
import com.app.letter.view.adapter.BlacklistAdapter;
import com.app.letter.view.adapter.BlacklistAdapter$ClickItem;
import com.app.letter.view.adapter.BlacklistAdapter$OnBlacklistChangeListener;
import com.app.letter.view.adapter.BlacklistAdapter$OnHideKeyboard;
import com.app.legion.message.LegionRequestMessage2;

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
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.view.BaseImageView;
import com.app.view.SearchLinearLayout;
import com.cmcm.live.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.AppContext;
import app.live.net.LiveApiRequest;

import java.util.ArrayList;
import java.util.List;

import com.cmcm.live.utils.DimenUtils;

public class BlacklistFragment extends BaseFra implements BlacklistAdapter$OnBlacklistChangeListener, BlacklistAdapter$OnHideKeyboard {
  /**
   * Spinner shown by SEARCH_CANCLE while a first-page search is in flight; SEARCH_LOADING,
   * SEARCH_LIST and SEARCH_NORESULT hide it.
   */
  public View searchLoading;
  /**
   * Next search page to request; a new query resets it to 1, and handler case 1 advances it only
   * when a page brought users.
   */
  public int searchPage = 1;
  /**
   * Next list page to request; a pull down and onCreateView reset it to 1, and handlers 291 and
   * 294 advance it only on a non-empty page.
   */
  public int page = 1;
  /**
   * Trimmed box text, set by afterTextChanged; handler case 1 drops any answer whose keyword
   * differs from it.
   */
  public String searchText;
  /**
   * False while the box is empty; SEARCH_NORESULT shows the no-result view only when this is true.
   */
  public boolean hasQuery = true;
  public static final int DEFAULT_ARG = 0;
  /**
   * Codes for setSearchState, each choosing one set of visibility and keyboard changes in its
   * switch.
   */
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
  /**
   * 1 or 3; picks the request in loadBlacklist, the header texts, whether the search title shows,
   * the main adapter's mode and whether onDelete acts on list rows.
   */
  public int listType;
  public PullToRefreshListView searchListView;
  public ListView listView;
  /**
   * Set by loadBlacklist and cleared only by handlers 291 and 294, so one list request is in
   * flight at a time.
   */
  public boolean loading = false;
  public BlacklistAdapter searchAdapter;
  public View rootView;

  /**
   * Last scheduled search; its query lets afterTextChanged skip a text that trims to the same
   * query.
   */
  public SearchTask pendingSearch;

  /**
   * Routes the cancel and clear buttons to their setSearchState codes.
   */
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

    // Example: typing "ab" then "abc" within 200 ms removes the "ab" task, so only "abc" is
    // searched; typing "abc " then trims to "abc", matches the scheduled query and returns without
    // a new request.
    public void afterTextChanged(Editable s) {
      searchText = s.toString();
      searchText = searchText.trim().toString();
      if (!(TextUtils.isEmpty(searchText))) {
        hasQuery = true;
        searchDelete.setVisibility(View.VISIBLE);
        if (pendingSearch != null) {
          // The match holds whether the task is still waiting or has already run.
          if (TextUtils.equals(pendingSearch.query, searchText)) {
            return;
          }
          mainHandler.removeCallbacks(pendingSearch);
        }
        // Search only after the text has stayed unchanged for 200 ms
        pendingSearch = new SearchTask(searchText) {
          @Override
          public void run() {
            // A new query always starts from the first page of hits.
            searchPage = 1;
            startSearch(BlacklistFragment.this, query);
          }
        };
        mainHandler.postDelayed(pendingSearch, 200);
      } else {
        // Cancels any waiting search and stores the empty text in pendingSearch.query, so retyping
        // the earlier query no longer matches it and is searched again.
        hasQuery = false;
        mainHandler.removeCallbacks(pendingSearch);
        if (pendingSearch != null) {
          pendingSearch.query = searchText;
        }
        // Hides every search view and the clear button while the box is empty.
        setSearchState(SEARCH_LOADING);
      }
    }
  };

  /**
   * Static, taking the fragment. It returns without a request for null, empty or blank text; on
   * page 1 it first shows the loading spinner through SEARCH_CANCLE, then sends the trimmed text
   * with the current searchPage.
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

    int searchPage = fragment.searchPage;
    // the block search (LegionRequestMessage2 type 4) answers a RequestBlockSearchMessage$Result with
    // the query it was sent for
    String uid = AccountManager2.instance.getUid();
    HttpClient.getInstance().send(new LegionRequestMessage2(uid, text, searchPage, new SearchResultCallback(fragment), 4));
  }

  public Handler mHandler = new Handler() {
    public void handleMessage(Message paramMessage) {
      super.handleMessage(paramMessage);
      if (!(isActivityAlive()))
        return;
      // Each message carries the result code in arg1 (1 is success) and the answer in obj.
      switch (paramMessage.what) {
        // search results
        case 1:
          // The pull ends whatever the outcome, so the search list never stays in its refreshing
          // state.
          searchListView.onRefreshComplete();
          if (paramMessage.arg1 == 1 && paramMessage.obj instanceof RequestBlockSearchMessage$Result) {
            RequestBlockSearchMessage$Result searchResult = (RequestBlockSearchMessage$Result) paramMessage.obj;
            ArrayList<LetterSummary> users = searchResult.searchUserList;
            String query = searchResult.keyword;

            // Example: an answer for "ab" that arrives after the box reads "abc" is dropped, so
            // hits of different queries never mix.
            if (!TextUtils.equals(searchText, query)) {
              return;
            }
            // A first page replaces the old hits and scrolls back to the top; later pages append.
            if (searchPage == 1) {
              clearItems(searchAdapter);
            }
            searchAdapter.addItems(users);
            if (searchPage == 1) {
              searchListView.getRefreshableView().setSelection(0);
            }

            // An empty page leaves searchPage unchanged, so the next pull asks for the same page
            // again.
            if (!users.isEmpty()) searchPage++;

            if (searchAdapter.getCount() == 0) {
              setSearchState(SEARCH_NORESULT);
            } else {
              searchListView.onRefreshComplete();
              setSearchState(SEARCH_LIST);
            }
          } else {
            if (searchAdapter.getCount() == 0) {
              setSearchState(SEARCH_NORESULT);
            }
          }
          return;
        // Answer to the listType 1 page request; clearing loading lets the next loadBlacklist go
        // through.
        case 291:
          pullListView.onRefreshComplete();
          progressWait.setVisibility(View.GONE);
          loading = false;
          if (paramMessage.arg1 == 1 &&
              paramMessage.obj != null &&
              paramMessage.obj instanceof List) {
            List<LetterSummary> lst = (List<LetterSummary>) paramMessage.obj;
            // Page 1, from the first load or a pull down, replaces the rows; later pages append.
            if (page == 1)
              clearItems(blacklistAdapter);
            blacklistAdapter.addItems(lst);
            updateFooterVisibility();
            updateEmptyView();
            if (lst != null && !lst.isEmpty()) {
              page++;
            }
          }
          return;

        // Answer to onDelete; obj is the clicked item, whose position is the row index in the
        // adapter it came from. A search row is dropped from the search hits, and the same user is
        // also removed from the main list by name.
        case 292:
          hideLoading();
          if (paramMessage.arg1 == 1) {
            Object obj = paramMessage.obj;
            if (obj instanceof BlacklistAdapter$ClickItem) {
              BlacklistAdapter$ClickItem result = (BlacklistAdapter$ClickItem) obj;
              int userId = result.position;
              boolean isBlock = result.fromSearch;
              if (isBlock) {
                if (searchAdapter != null)
                  searchAdapter.removeItem(userId);
                BlacklistFragment.this.removeBlockFromBlacklistAdapter(result.user);
              } else {
                if (blacklistAdapter != null)
                  blacklistAdapter.removeItem(userId);
              }
            }
          }
          return;

        case 293:
          hideLoading();
          if (paramMessage.arg1 == 1) {
            int userId = paramMessage.arg2;
            if (blacklistAdapter != null)
              blacklistAdapter.removeItem(userId);
          }
          return;

        // Answer to the listType 3 page request, handled like 291.
        case 294:
          pullListView.onRefreshComplete();
          progressWait.setVisibility(View.GONE);
          loading = false;
          if (paramMessage.arg1 == 1 &&
              paramMessage.obj != null &&
              paramMessage.obj instanceof List) {
            List<LetterSummary> localList = (List) paramMessage.obj;
            if (page == 1)
              clearItems(blacklistAdapter);
            blacklistAdapter.addItems(localList);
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
   * An unknown user gives -1, which the bounds check turns into a no-op.
   */
  private void removeBlockFromBlacklistAdapter(LetterSummary paramUser) {
    int index = getPosition(paramUser);
    removeBlockFromBlacklistAdapter(index);
  }

  /**
   * The bounds check also makes an index that is no longer valid a no-op.
   */
  private void removeBlockFromBlacklistAdapter(int position) {
    if (position < 0 || position >= blacklistAdapter.getCount())
      return;
    blacklistAdapter.removeItem(position);
  }

  /**
   * Linear scan for the first row whose name equals the user's; -1 when the user or adapter is
   * null, the list is empty or nothing matches.
   */
  private int getPosition(LetterSummary paramUser) {
    if (paramUser != null && blacklistAdapter != null) {
      List<LetterSummary> localList = blacklistAdapter.blacklistItems;
      if ((localList != null) && (!localList.isEmpty()))
        for (int i = 0; i < localList.size(); i++) {
          LetterSummary localUser2 = localList.get(i);
          // a row's user id is LetterSummary.name, the id the adapter opens the profile with
          if (TextUtils.equals(paramUser.name, localUser2.name))
            return i;
        }
    }
    return -1;
  }

  /**
   * Showing the list rechecks the empty view; hiding it also hides the empty layout, so only the
   * search views remain.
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

  /**
   * The empty layout shows only when the adapter has zero rows.
   */
  public final void updateEmptyView() {
    if (blacklistAdapter != null) {
      int count = blacklistAdapter.getCount();
      if (emptyLayout != null) {
        emptyLayout.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
      }
    }
  }

  /**
   * The thin footer divider shows only under at least one row.
   */
  public final void updateFooterVisibility() {
    if (blacklistAdapter != null) {
      int count = blacklistAdapter.getCount();
      if (footerView != null) {
        footerView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
      }
    }
  }

  /**
   * Any exception, such as no activity being attached, is caught and printed, so a detached
   * fragment does not crash here.
   */
  public void showKeyboard() {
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
   * Every search and list view change goes through this switch; an unknown code does nothing.
   */
  public final void setSearchState(int state) {
    switch (state) {
      // Focus on the box: the main list and its empty view are hidden, and the search start view,
      // cancel button and keyboard appear.
      case SHOW_LISTVIEW:
        setListVisible(false);
        searchBeginView.setVisibility(View.VISIBLE);
        searchCancel.setVisibility(View.VISIBLE);
        searchDelete.setVisibility(View.GONE);
        searchEmpty.setVisibility(View.GONE);
        showKeyboard();
        break;
      // Returns to the main list and closes every search view and the keyboard.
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
      // Acts only for a non-empty box: the spinner shows while the hits, start view, no-result
      // view and main list are hidden.
      case SEARCH_CANCLE:
        if (searchText.length() > 0) {
          searchBeginView.setVisibility(View.GONE);
          searchLoading.setVisibility(View.VISIBLE);
          searchListView.setVisibility(View.GONE);
          searchEmpty.setVisibility(View.GONE);
          setListVisible(false);
        }
        break;
      // Used when the box is emptied; clears every search view and the clear button but leaves the
      // main list hidden.
      case SEARCH_LOADING:
        searchBeginView.setVisibility(View.GONE);
        searchLoading.setVisibility(View.GONE);
        searchListView.setVisibility(View.GONE);
        searchEmpty.setVisibility(View.GONE);
        searchDelete.setVisibility(View.GONE);
        break;
      // Shows the hits for a non-empty box and keeps the main list hidden.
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
      // setText("") runs afterTextChanged with empty text before the list is restored, cancelling
      // any waiting search.
      case CANCLE_BTN_CLICK:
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
      // Empties the box but keeps focus and the keyboard, so the user stays in search.
      case DELETE_CONTENT_BTN_CLICK:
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
   * loads the banned page and 3 loads the mute list (the user-list pages LiveApiRequest sends as
   * types 7 and 8, each answering a list of LetterSummary).
   */
  public final void loadBlacklist() {
    if (loading)
      return;
    loading = true;
    switch (listType) {
      // Each answer is posted to mHandler, so the adapter is changed only on the handler's thread.
      case 1:
        HttpClient.getInstance().send(
            new LiveApiRequest(AccountManager2.instance.getUid(), page, new ResultCallback() {
              @Override
              public void onResult(int code, Object result) {
                Message msg = mHandler.obtainMessage(291);
                msg.arg1 = code;
                msg.obj = result;
                mHandler.sendMessage(msg);
              }
            }, 7));
        break;
      case 3:
        HttpClient.getInstance().send(
            new LiveApiRequest(AccountManager2.instance.getUid(), page, new ResultCallback() {
              @Override
              public void onResult(int code, Object result) {
                Message msg = mHandler.obtainMessage(294);
                msg.arg1 = code;
                msg.obj = result;
                mHandler.sendMessage(msg);
              }
            }, 8));
        break;
    }
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated with the application context and no parent view.
    rootView = View.inflate(AppContext.context.getApplicationContext(), R.layout.fragment_blacklist, null);
    emptyLayout = rootView.findViewById(R.id.empty_layout);
    this.emptyText = (TextView) rootView.findViewById(R.id.empty_tv);
    this.progressWait = rootView.findViewById(R.id.progress_wait);
    this.pullListView = (PullToRefreshListView) rootView.findViewById(R.id.listView);
    // Both pulls go to RefreshListener: down reloads page 1, up loads the next page.
    this.pullListView.setMode(PullToRefreshBase.Mode.BOTH);
    this.pullListView.setOnRefreshListener(new RefreshListener(this));
    this.listView = this.pullListView.getRefreshableView();
    // A 0.3 dp gray footer acts as a divider under the last row.
    this.footerView = new View(this.getActivity());
    // The height is 0.3 dp converted to pixels.
    this.footerView.setLayoutParams(
        new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(0.3F)));
    this.footerView.setBackgroundColor(Color.parseColor("#E3E3E3"));
    this.listView.addFooterView(this.footerView);
    this.listView.setSelector(new ColorDrawable(0)); // Force 100% transparent selector
    TextView descTextView = (TextView) rootView.findViewById(R.id.desc);
    // listType 1 hides the description; 3 shows the mute description; each sets its own empty
    // text.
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
    // The search title shows only for listType 1, so only that list can be searched.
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
    // The hits pull only from the end, which loads the next search page.
    searchListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

    // The search adapter runs in mode 1 with selection allowed, and its row actions come back to
    // onDelete and hideKeyboard(boolean).
    searchAdapter = new BlacklistAdapter(getActivity());
    searchAdapter.allowSelect = true;
    searchAdapter.mode = 1;
    searchAdapter.changeListener = this;
    searchListView.setAdapter(searchAdapter);

    searchListView.setVisibility(View.GONE);

    searchDelete.setOnClickListener(searchClickListener);
    searchCancel.setOnClickListener(searchClickListener);
    searchAdapter.keyboardListener = this;
    searchInput.setOnFocusChangeListener(new FocusChangeListener(this));
    searchInput.addTextChangedListener(this.searchTextWatcher);
    searchListView.setOnScrollListener(new ScrollListener(this));

    searchListView.setOnRefreshListener(new SearchLoadMoreListener(this));

    // The main adapter's mode follows listType.
    this.blacklistAdapter = new BlacklistAdapter(this.getActivity());
    this.blacklistAdapter.mode = this.listType;
    this.blacklistAdapter.changeListener = this;
    this.blacklistAdapter.keyboardListener = this;
    this.listView.setAdapter(this.blacklistAdapter);
    updateFooterVisibility();
    // The first load always starts at page 1.
    this.page = 1;
    this.loadBlacklist();
    return this.rootView;
  }

  /**
   * query is mutable so that afterTextChanged can blank it when the box is emptied.
   */
  public abstract static class SearchTask implements Runnable {
    public String query;

    public SearchTask(String q) {
      query = q;
    }
  }

  /**
   * Clears the adapter's backing list in place and redraws it.
   */
  private static void clearItems(BlacklistAdapter adapter) {
    adapter.blacklistItems.clear();
    adapter.notifyDataSetChanged();
  }

  /**
   * A confirmed unblock from a row (of the list or of the search): the user is taken off the
   * blacklist (BlurHelper.sendRequest, the unblock request), and the answer reaches handler 292 with
   * the row, which drops it from the adapter it came from.
   */
  @Override
  public void onDelete(final BlacklistAdapter$ClickItem item) {
    // A row needs a user with a non-empty name, since the request is sent for that name.
    if (item == null || item.user == null || TextUtils.isEmpty(item.user.name)) {
      return;
    }
    // Outside listType 1, rows of the main list return here and only search rows go on.
    if (listType != 1 && !item.fromSearch) {
      return;
    }
    // hideLoading runs in handler 292 whatever the result code.
    showLoading();
    BlurHelper.sendRequest(item.user.name, new ResultCallback() {
      @Override
      public void onResult(int code, Object result) {
        Message msg = mHandler.obtainMessage(292);
        msg.arg1 = code;
        msg.obj = item;
        mHandler.sendMessage(msg);
      }
    }, AccountManager2.instance.getUid());
  }

  @Override
  public void hideKeyboard(boolean hide) {
    if (hide) {
      setSearchState(SEARCH_HIDE_SOFTKEY);
    }
  }

  /** Pull down reloads the first page; pull up loads the next one. */
  static final class RefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final BlacklistFragment fragment;

    RefreshListener(BlacklistFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * If a load is already in flight, loadBlacklist returns, but page stays reset to 1 for the
     * next load.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
      fragment.page = 1;
      fragment.loadBlacklist();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
      // Uses the page that the handlers advanced after the last non-empty answer.
      fragment.loadBlacklist();
    }
  }

  /** A touch on the page outside the search box closes the keyboard. */
  static final class TouchListener implements View.OnTouchListener {
    final BlacklistFragment fragment;

    TouchListener(BlacklistFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      fragment.setSearchState(SEARCH_HIDE_SOFTKEY);
      return false;
    }
  }

  /** Dragging over the search header closes the keyboard. */
  static final class ScrollSearchListener implements SearchLinearLayout.onScrollSearch {
    final BlacklistFragment fragment;

    ScrollSearchListener(BlacklistFragment fragment) {
      this.fragment = fragment;
    }

    public void onLeftMove() {
    }

    public void onRightMove() {
    }

    public void onActionMove() {
      fragment.setSearchState(SEARCH_HIDE_SOFTKEY);
    }

    public void onActionUp() {
    }

    public void onActionDown() {
    }
  }

  /** The keyboard's search key searches the box text at once from page 1. */
  static final class EditorActionListener implements TextView.OnEditorActionListener {
    final BlacklistFragment fragment;

    EditorActionListener(BlacklistFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
      // Only the search action is consumed; other actions return false for default handling.
      if (actionId != EditorInfo.IME_ACTION_SEARCH) {
        return false;
      }
      fragment.searchPage = 1;
      // A blank searchText is ignored by startSearch; a delayed SearchTask for the same text may
      // still run.
      startSearch(fragment, fragment.searchText);
      fragment.setSearchState(SEARCH_HIDE_SOFTKEY);
      return true;
    }
  }

  /** Focus on the search box opens the search views over the list. */
  static final class FocusChangeListener implements View.OnFocusChangeListener {
    final BlacklistFragment fragment;

    FocusChangeListener(BlacklistFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      // Only gaining focus acts; losing it changes nothing here.
      if (hasFocus) {
        fragment.setSearchState(SHOW_LISTVIEW);
      }
    }
  }

  /** Scrolling the search hits closes the keyboard. */
  static final class ScrollListener implements AbsListView.OnScrollListener {
    final BlacklistFragment fragment;

    ScrollListener(BlacklistFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
      // Any scroll that is not idle, a drag or a fling, closes the keyboard.
      if (scrollState != SCROLL_STATE_IDLE) {
        fragment.setSearchState(SEARCH_HIDE_SOFTKEY);
      }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
  }

  /** Pulling the search hits up asks for the next page of the same query. */
  static final class SearchLoadMoreListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final BlacklistFragment fragment;

    SearchLoadMoreListener(BlacklistFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
      // searchPage is not reset, so this asks for the page after the last non-empty one.
      startSearch(fragment, fragment.searchText);
    }
  }

  /** The search answer goes to handler 1 with its result code. */
  static final class SearchResultCallback implements ResultCallback {
    final BlacklistFragment fragment;

    SearchResultCallback(BlacklistFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onResult(int code, Object result) {
      // Posts to the fragment's handler so the hits are handled on its thread.
      Message msg = fragment.mHandler.obtainMessage(1);
      msg.arg1 = code;
      msg.obj = result;
      fragment.mHandler.sendMessage(msg);
    }
  }

  /**
   * Clears the main list and removes queued messages and callbacks from mHandler, so answers that
   * are still queued are not handled after destroy.
   */
  public void onDestroy() {
    super.onDestroy();
    if (this.blacklistAdapter != null) {
      clearItems(this.blacklistAdapter);
    }
    if (null != this.mHandler) {
      this.mHandler.removeCallbacksAndMessages(null);
    }
  }

  public void onResume() {
    super.onResume();
  }
}
