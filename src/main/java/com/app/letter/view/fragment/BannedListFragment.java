/*
 * Shows one room's block, mute or admin list (listType 2, 1 or 3) with paging, plus a search box
 * whose results fill a second list. Requests go out through HttpClient or the request helpers, and
 * their callbacks hand results to uiHandler. uiHandler updates the adapters on its own thread:
 * message 1 carries a search page, message 101 a list page, and a posted runnable handles each
 * removal through handleRemoveResult. setViewState switches the search views and the keyboard by
 * numbered state, while setListVisible and updateEmptyView decide whether the list or its empty
 * text shows. newInstance must set ownerKey, targetId and listType before onCreateView, which
 * builds both adapters and asks for the first page.
 */
package com.app.letter.view.fragment;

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
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.legion.message.LegionRequestMessage2;
import com.app.letter.message.RequestBlockSearchMessage$Result;
import com.app.letter.util.BlurHelper;
import com.app.letter.view.BO.LetterSummary;
import com.app.letter.view.adapter.BannedAdapter;
import com.app.user.fra.BaseFra;
import com.app.view.BaseImageView;
import com.app.view.CommonEmptyLayout;
import com.app.view.SearchLinearLayout;
import com.cmcm.live.R;

import app.live.net.LiveApiRequest;
import app.request3.RequestManager;

import java.util.ArrayList;
import java.util.List;

import com.app.util.ActionReporter;

import app.log3.AppLogger;

public class BannedListFragment extends BaseFra {
    public View rootView;
    public static final int DEFAULT_MODE = 0;

    public RecyclerView bannedListView;
    /**
     * Rows of the banned list. For page 1 its users list is replaced directly, and addData appends
     * later pages.
     */
    public BannedAdapter bannedAdapter;

    /**
     * Which list is shown: 2 blocked users, 1 muted users, 3 admins, as the empty texts in
     * onCreateView show. removeUser treats any value other than 1 and 2 as the admin list, and
     * only 1 and 2 are paged.
     */
    public int listType;
    /**
     * Page of the block or mute list to ask for next, starting at 1. The scroll listener raises it
     * before each request and a failed reply lowers it again, so after pages 1 and 2 load, a
     * failed page 3 leaves it at 2 and the next scroll asks for 3 again.
     */
    public int pageIndex = 1;

    /**
     * True while search mode is entered by focusing the box (state 1), so updateEmptyView keeps
     * the list's empty text hidden even with no rows. States 2 and 9 set it back to false.
     */
    public boolean isSearchEmpty;
    /**
     * Set by fetchFirstPage and cleared when message 101 arrives, whatever its result, so the
     * list's scroll listener sends at most one page request at a time.
     */
    public boolean isLoading = false;
    /**
     * Room whose lists are read and changed. Every list, search and removal request carries it.
     */
    public String targetId;

    /**
     * Passed to both adapters when onCreateView builds them.
     */
    public String ownerKey = "";

    /**
     * Trimmed text of the search box, set on every edit by searchWatcher and null until the first
     * edit. A search reply is kept only when its keyword equals this value.
     */
    public String searchKeyword;

    /**
     * Next page of search results to request. A new keyword or the search key resets it to 1, and
     * message 1 raises it after each non-empty page. If page 1 brings 20 rows and page 2 brings
     * none, it stays at 2, so the next scroll to the end asks for page 2 again.
     */
    public int searchPage = 1;
    /**
     * False while the box is empty. State 8 then hides the no-result view, so a failed reply
     * arriving after the box was cleared shows nothing.
     */
    public boolean isSearchActive = true;

    public EditText searchInput;
    public View searchBeginView;
    public TextView searchCancelView;
    public BaseImageView searchDeleteButton;
    public View searchLoadingView;

    public RecyclerView searchResultList;
    public BannedAdapter searchAdapter;
    /**
     * Pending debounced search. It is kept after it runs, so its keyword is also the last keyword
     * searched by typing.
     */
    public SearchTask searchTask;

    /** Delayed search for the keyword it was created with. */
    public abstract static class SearchTask implements Runnable {

        /**
         * searchWatcher compares new text with this field and sets it to the empty keyword when
         * the box is cleared, so a later non-empty keyword never matches a stale task.
         */
        public String keyword;

        public SearchTask(String searchKeyword) {
            keyword = searchKeyword;
        }
    }

    /**
     * Bound to the looper of the thread that builds the fragment. It takes message 1 (a search
     * page), 101 (a page of the banned list) and 102 (a removed user id), where arg1 of 1 means
     * success. Every message is dropped once the activity is gone.
     */
    public Handler uiHandler = new Handler()
    {
        @Override
        public void handleMessage(Message paramMessage)
        {
            super.handleMessage(paramMessage);
            if (!isActivityAlive())
                return;
            int i = paramMessage.what;
            if (i == 1) {
                // A failed search, or a payload that is not a search result, leaves the current
                // results as they are and shows the no-result view only when there are none.
                if (paramMessage.arg1 != 1 || !(paramMessage.obj instanceof RequestBlockSearchMessage$Result)) {
                    if (BannedListFragment.this.searchAdapter.getItemCount() == 0) {
                        BannedListFragment.this.setViewState(8);
                    }
                    return;
                }
                RequestBlockSearchMessage$Result localSearchResult = (RequestBlockSearchMessage$Result)paramMessage.obj;
                ArrayList<LetterSummary> localList = localSearchResult.searchUserList;
                String str = localSearchResult.keyword;
                // Drop results for a keyword that is no longer in the search box
                if (!TextUtils.equals(BannedListFragment.this.searchKeyword, str))
                    return;
                // Page 1 replaces the results so that a new keyword never mixes with the previous
                // one; later pages append.
                if (BannedListFragment.this.searchPage == 1) {
                    BannedAdapter adapter = BannedListFragment.this.searchAdapter;
                    adapter.users.clear();
                    adapter.users.addAll(localList);
                    adapter.notifyDataSetChanged();
                } else {
                    BannedListFragment.this.searchAdapter.addData(localList);
                }

                // An empty page leaves searchPage unchanged, so scrolling to the end again repeats
                // that page rather than skipping past it.
                if (!localList.isEmpty()) {
                    BannedListFragment.this.searchPage++;
                }
                // State 7 also hides the search loading view and the banned list, while state 8
                // hides the result list.
                if (BannedListFragment.this.searchAdapter.getItemCount() == 0) {
                    BannedListFragment.this.setViewState(8);
                }else {
                    BannedListFragment.this.setViewState(7);
                }

            }else if (i == 102) {
                // Message 102 carries the removed user's id in obj and updates only the banned
                // list, whereas handleRemoveResult removes the user from both lists.
                BannedListFragment.this.loadingView.setVisibility(View.GONE);
                if (paramMessage.arg1 == 1) {
                    String str = (String)paramMessage.obj;
                    BannedListFragment.this.bannedAdapter.removeUser(str);
                    if (BannedListFragment.this.bannedAdapter.getItemCount() == 0) {
                        BannedListFragment.this.bannedListView.setVisibility(View.GONE);
                    } else {
                        BannedListFragment.this.bannedListView.setVisibility(View.VISIBLE);
                    }
                    BannedListFragment.this.updateEmptyView();
                }
            } else if (i == 101) {
                // Cleared before the result is checked, so a failed page also lets the next scroll
                // send a request.
                BannedListFragment.this.isLoading = false;
                BannedListFragment.this.loadingView.setVisibility(View.GONE);
                if (paramMessage.arg1 == 1) {
                    Object obj = paramMessage.obj;
                    if ((obj != null) && ((obj instanceof List))) {
                        List localList = (List)obj;
                        // Page 1 replaces the banned list and any other page is appended. A
                        // successful reply never changes pageIndex.
                        if (BannedListFragment.this.pageIndex == 1) {
                            BannedAdapter adapter = BannedListFragment.this.bannedAdapter;
                            adapter.users.clear();
                            adapter.users.addAll(localList);
                            adapter.notifyDataSetChanged();
                        } else {
                            BannedListFragment.this.bannedAdapter.addData(localList);
                        }
                        if (BannedListFragment.this.bannedAdapter.getItemCount() == 0) {
                            BannedListFragment.this.bannedListView.setVisibility(View.GONE);
                        } else {
                            BannedListFragment.this.bannedListView.setVisibility(View.VISIBLE);
                        }
                        // setListVisible(true) also refreshes the empty view, which then shows if
                        // the first page came back empty.
                        BannedListFragment.this.setListVisible(true);
                        return;
                    }
                }
                // Reached on failure or when the payload is not a list. The list shown keeps its
                // current contents, and a later page is asked for again on the next scroll.
                if (BannedListFragment.this.pageIndex > 1) {
                    BannedListFragment.this.pageIndex--;
                }
                // arg1 is the result code, so a successful reply whose payload is not a list logs
                // code 1.
                AppLogger.logIfEnabled("BannedListFragment", "list request failed: " + paramMessage.arg1, true);
            }
        }
    };

    public CommonEmptyLayout emptyLayout;
    public LinearLayout searchEmptyLayout;

    /**
     * SHOW_FORCED opens the keyboard for searchInput. Any exception, such as a null activity after
     * the fragment is detached, is only printed.
     */
    public void showKeyboard() {
        InputMethodManager inputmanager;
        try {
            inputmanager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanager.showSoftInput(this.searchInput, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the keyboard using the search box's window token. Failures are printed and ignored,
     * as in showKeyboard.
     */
    public void hideKeyboard() {
        InputMethodManager localInputMethodManager;
        try {
            localInputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            localInputMethodManager.hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Numbered search states: 1 enters search with the box focused, 2 and 9 leave it, 3 and 11
     * open the keyboard, 4 and 10 close it, 5 shows the search loading view, 6 resets after the
     * box is emptied, 7 shows results and 8 the no-result view. Only states 1, 2, 5, 7 and 9 touch
     * the banned list, through setListVisible, and other values do nothing.
     */
    public final void setViewState(int state) {
        switch (state) {
            case 1:
                this.isSearchEmpty = true;
                setListVisible(false);
                this.searchBeginView.setVisibility(View.VISIBLE);
                this.searchCancelView.setVisibility(View.VISIBLE);
                this.searchDeleteButton.setVisibility(View.GONE);
                this.searchEmptyLayout.setVisibility(View.GONE);
                showKeyboard();
                break;
            case 2:
                this.isSearchEmpty = false;
                setListVisible(true);
                this.searchBeginView.setVisibility(View.GONE);
                this.searchCancelView.setVisibility(View.GONE);
                this.searchDeleteButton.setVisibility(View.GONE);
                this.searchResultList.setVisibility(View.GONE);
                this.searchEmptyLayout.setVisibility(View.GONE);
                hideKeyboard();
                break;
            case 3:
                showKeyboard();
                break;
            case 4:
                hideKeyboard();
                break;
            case 5:
                // States 5 and 7 read searchKeyword and so need it to be non-null. With an empty
                // keyword they change nothing.
                if (this.searchKeyword.length() > 0)
                {
                    this.searchBeginView.setVisibility(View.GONE);
                    this.searchLoadingView.setVisibility(View.VISIBLE);
                    this.searchResultList.setVisibility(View.GONE);
                    this.searchEmptyLayout.setVisibility(View.GONE);
                    setListVisible(false);
                }
                break;
            case 6:
                this.searchBeginView.setVisibility(View.GONE);
                this.searchLoadingView.setVisibility(View.GONE);
                this.searchResultList.setVisibility(View.GONE);
                this.searchEmptyLayout.setVisibility(View.GONE);
                // The banned list is left as it is, so after the box is emptied it stays hidden
                // until state 2 or 9 shows it.
                this.searchDeleteButton.setVisibility(View.GONE);
                break;
            case 7:
                if (this.searchKeyword.length() > 0)
                {
                    this.searchLoadingView.setVisibility(View.GONE);
                    this.searchBeginView.setVisibility(View.GONE);
                    this.searchResultList.setVisibility(View.VISIBLE);
                    this.searchEmptyLayout.setVisibility(View.GONE);
                    setListVisible(false);
                }
                break;
            case 8:
                this.searchResultList.setVisibility(View.GONE);
                this.searchLoadingView.setVisibility(View.GONE);
                if (this.isSearchActive) {
                    this.searchEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    this.searchEmptyLayout.setVisibility(View.GONE);
                }
                break;
            case 9:
                this.isSearchEmpty = false;
                // Setting empty text fires searchWatcher, which cancels any pending search and
                // applies state 6 before the rest of this state runs. clearFocus drops focus, so
                // the box must be touched again to re-enter state 1.
                this.searchInput.setText("");
                this.searchInput.clearFocus();
                this.searchBeginView.setVisibility(View.GONE);
                setListVisible(true);
                this.searchCancelView.setVisibility(View.GONE);
                this.searchDeleteButton.setVisibility(View.GONE);
                this.searchResultList.setVisibility(View.GONE);
                this.searchEmptyLayout.setVisibility(View.GONE);
                hideKeyboard();
                break;
            case 10:
                hideKeyboard();
                break;
            case 11:
                // Clearing the text runs searchWatcher's empty branch (state 6) while the box
                // keeps focus, so search mode and the hidden banned list remain.
                this.searchInput.setText("");
                this.searchInput.requestFocus();
                showKeyboard();
                break;
            default:
        }
    }
    /**
     * Showing the list also re-evaluates the empty view. Hiding it hides the empty view too, so
     * neither shows behind the search views.
     */
    public final void setListVisible(boolean visible) {
        if (visible) {
            this.bannedListView.setVisibility(View.VISIBLE);
            this.updateEmptyView();
            return;
        }
        this.bannedListView.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.GONE);
    }
    /**
     * Shows the empty text only when the banned adapter has no rows and search mode is off. The
     * two null checks let it run before onCreateView has built the adapter and views.
     */
    public final void updateEmptyView() {
        if (this.bannedAdapter != null) {
            int itemCount = this.bannedAdapter.getItemCount();
            if (this.emptyLayout != null) {
                this.emptyLayout.setVisibility(itemCount == 0 && !isSearchEmpty ? View.VISIBLE : View.GONE);
            }
        }
    }
    /**
     * The values are kept in plain fields for onCreateView, which passes ownerKey and listType to
     * both adapters and uses targetId in every request.
     */
    public static BannedListFragment newInstance(String ownerKey, String targetId, int listType) {
        BannedListFragment fragment = new BannedListFragment();
        fragment.listType = listType;
        fragment.ownerKey = ownerKey;
        fragment.targetId = targetId;
        return fragment;
    }

    public View loadingView;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation, but views are looked up, adapters
        // rebuilt and the first page fetched again each time this runs.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fra_user_banned, container,false);
        }
        this.bannedListView = (RecyclerView) this.rootView.findViewById(R.id.recycler_banned);
        this.bannedListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.loadingView = this.rootView.findViewById(R.id.layout_loading);
        this.emptyLayout = (CommonEmptyLayout) this.rootView.findViewById(R.id.layout_empty);
        this.bannedAdapter = new BannedAdapter(getActivity(), this.ownerKey, this.listType, new BannedItemListener(this));
        this.bannedListView.setAdapter(this.bannedAdapter);
        this.bannedListView.addOnScrollListener(new BannedListScrollListener(this));
        if (this.listType == 2 ) {
            emptyLayout.setText(R.string.block_empty);
        }else if (this.listType == 1) {
            emptyLayout.setText(R.string.mute_empty);
        }else if (this.listType == 3) {
            emptyLayout.setText(R.string.admin_empty);
        }
        this.searchResultList = (RecyclerView) this.rootView.findViewById(R.id.search_friend_list);
        this.rootView.setOnTouchListener(new RootTouchListener(this));
        SearchLinearLayout searchLinearLayout = (SearchLinearLayout) this.rootView.findViewById(R.id.search_linearlayout);
        searchLinearLayout.setmOnScrollSearch(new ScrollSearchListener(this));

        RelativeLayout searchTitle = (RelativeLayout) rootView.findViewById(R.id.search_title);
        // The search header shows only for the block list, yet the search views are set up for
        // every list type.
        if(listType == 2){
            searchTitle.setVisibility(View.VISIBLE);
        }else{
            searchTitle.setVisibility(View.GONE);
        }
        this.searchInput = (EditText) this.rootView.findViewById(R.id.search_content);
        this.searchInput
                .setOnEditorActionListener(new SearchEditorActionListener(this));
        this.searchBeginView = this.rootView.findViewById(R.id.search_begin);
        this.searchCancelView = (TextView) this.rootView.findViewById(R.id.search_cancel);
        this.searchDeleteButton = (BaseImageView) this.rootView.findViewById(R.id.search_delete);
        this.searchLoadingView = this.rootView.findViewById(R.id.search_loading);
        this.searchEmptyLayout = (LinearLayout) this.rootView.findViewById(R.id.search_no_result);
        this.searchEmptyLayout = (LinearLayout) this.rootView.findViewById(R.id.search_no_content);
                // Search results use their own adapter, so the banned list keeps its pages while
                // results come and go.
                this.searchAdapter = new BannedAdapter(getActivity(), this.ownerKey, this.listType, new SearchItemListener(this));
                this.searchResultList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                this.searchResultList.setAdapter(this.searchAdapter);
                this.searchResultList.setVisibility(View.GONE);
        this.searchDeleteButton.setOnClickListener(new SearchDeleteClickListener(this));
        this.searchCancelView.setOnClickListener(new SearchCancelClickListener(this));
        this.searchInput
                .setOnFocusChangeListener(new SearchFocusListener(this));
        this.searchInput.addTextChangedListener(this.searchWatcher);
        // Clearing first leaves a single search scroll listener on the list even when the root
        // view is reused.
        this.searchResultList.clearOnScrollListeners();
        this.searchResultList.addOnScrollListener(new SearchListScrollListener(this));
        // pageIndex goes back to 1 so that the reply replaces whatever the adapter held.
        this.loadingView.setVisibility(View.VISIBLE);
        this.pageIndex = 1;
        fetchFirstPage();

        return this.rootView;
    }
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable paramAnonymousEditable) {
            // The text is trimmed, so adding a trailing space gives the same keyword and posts no
            // new search.
            BannedListFragment.this.searchKeyword = paramAnonymousEditable.toString();
            BannedListFragment localBannedListFragment = BannedListFragment.this;
            localBannedListFragment.searchKeyword = localBannedListFragment.searchKeyword.trim().toString();
            if (!TextUtils.isEmpty(BannedListFragment.this.searchKeyword)) {
                BannedListFragment.this.isSearchActive = true;
                BannedListFragment.this.searchDeleteButton.setVisibility(View.VISIBLE);
                if ( BannedListFragment.this.searchTask != null ) {
                    // The keyword matches the pending or last task, so there is nothing to do.
                    if ( TextUtils.equals( BannedListFragment.this.searchTask.keyword, BannedListFragment.this.searchKeyword ) ) {
                        return;
                    }
                    // Typing "a" and then "ab" within 200 ms removes the task for "a" from
                    // mainHandler, so only "ab" is searched.
                    BannedListFragment.this.mainHandler.removeCallbacks( BannedListFragment.this.searchTask );
                }

                // Debounce typing: search only after the text has been stable for 200 ms
                BannedListFragment.this.searchTask = new SearchTask(BannedListFragment.this.searchKeyword) {
                    @Override
                    public void run() {
                        // keyword is the task's own field, so the search uses the text that was
                        // present when the task was made, starting at page 1.
                        BannedListFragment.this.searchPage = 1;
                        searchUsers(BannedListFragment.this, keyword);
                    }
                };
                BannedListFragment.this.mainHandler.postDelayed(BannedListFragment.this.searchTask, 200L);
            }else {
                // An empty or whitespace-only box cancels the pending search and blanks the task's
                // keyword, so typing the old keyword again searches anew.
                BannedListFragment.this.isSearchActive = false;

                BannedListFragment.this.mainHandler.removeCallbacks( BannedListFragment.this.searchTask );
                if ( BannedListFragment.this.searchTask != null ) {
                    BannedListFragment.this.searchTask.keyword = BannedListFragment.this.searchKeyword;
                }
                setViewState(6);

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    /**
     * A result code of 1 means the removal worked: the user leaves both the banned list and the
     * search results, and the empty view is refreshed. Any other code shows a toast, the mute text
     * when isMute is true and the block text otherwise, which an admin removal also gets.
     */
    public static void handleRemoveResult(final BannedListFragment paramBannedListFragment, int resultCode, String target, boolean isMute) {
        // The loading overlay that removeUser showed is hidden on both outcomes.
        paramBannedListFragment.loadingView.setVisibility(View.GONE);
        if (resultCode == 1) {
            paramBannedListFragment.bannedAdapter.removeUser(target);
            paramBannedListFragment.searchAdapter.removeUser(target);
            if (paramBannedListFragment.bannedAdapter.getItemCount() == 0) {
                paramBannedListFragment.bannedListView.setVisibility(View.GONE);
            } else {
                paramBannedListFragment.bannedListView.setVisibility(View.VISIBLE);
            }
            paramBannedListFragment.updateEmptyView();
        } else {
            int tipsId = isMute ? R.string.admin_no_have_pre_mute : R.string.admin_no_have_pre_block;
            ToastUtils.show(paramBannedListFragment.getContext(), tipsId, 0);
        }
    }

    /**
     * Sends page searchPage of the block search for the trimmed keyword, and sends nothing for a
     * blank keyword. The reply reaches uiHandler as message 1 through SearchResultCallback.
     */
    public static void searchUsers(final BannedListFragment fragment, String keyword)
    {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        String trimmedKeyword = keyword.trim();
        if (TextUtils.isEmpty(trimmedKeyword)) {
            return;
        }
        // Only a first page shows the search loading view; later pages load beneath the visible
        // results.
        if (fragment.searchPage == 1) {
            fragment.setViewState(5);
        }

        // the block search (LegionRequestMessage2 type 4) answers a RequestBlockSearchMessage$Result
        LegionRequestMessage2 request = new LegionRequestMessage2(fragment.targetId,
                trimmedKeyword, fragment.searchPage,
                new SearchResultCallback(fragment), 4);
        HttpClient.getInstance().send(request);
    }
    /**
     * The loading overlay is shown before the request. listType 2 unblocks, 1 lets the user speak
     * again, and every other value removes an admin; the mute and admin changes go to the room that
     * the lists are asked for (targetId), as the room's own card and chat send them.
     */
    public static void removeUser(final BannedListFragment fragment, final String paramString) {
        // Each branch reports its code before sending. Its callback keeps the user id, so the
        // reply removes the right row.
        fragment.loadingView.setVisibility(View.VISIBLE);
        if (fragment.listType == 2) {
            ActionReporter.reportCode(161015);
            BlurHelper.sendRequest(paramString, new BlockRemoveCallback(fragment, paramString), fragment.targetId);
        } else if (fragment.listType == 1) {
            ActionReporter.reportCode(161017);
            RequestManager.postRequest(2, 0, paramString, fragment.targetId, new MuteRemoveCallback(fragment, paramString));
        } else {
            ActionReporter.reportCode(161012);
            RequestManager.postPair(paramString, new AdminRemoveCallback(fragment, paramString), fragment.targetId);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Block and mute requests send the current pageIndex (the user-list pages LiveApiRequest sends
     * as types 7 and 8). The admin request takes no page. Every reply is posted to uiHandler as
     * message 101, so the list is only changed inside handleMessage.
     */
    public final void fetchFirstPage() {
        // Although named for the first page, this asks for page pageIndex. isLoading stays true
        // until message 101 arrives.
        this.isLoading = true;
        if (this.listType == 2) {
            LiveApiRequest request = new LiveApiRequest(this.targetId, this.pageIndex, new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object o) {
                    Message message = uiHandler.obtainMessage(101);
                    message.arg1 = resultCode;
                    message.obj = o;
                    uiHandler.sendMessage(message);
                }
            }, 7);
            HttpClient.getInstance().send(request);
        } else if (this.listType == 1) {
            LiveApiRequest request = new LiveApiRequest(this.targetId, this.pageIndex, new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object o) {
                    Message message = uiHandler.obtainMessage(101);
                    message.arg1 = resultCode;
                    message.obj = o;
                    uiHandler.sendMessage(message);
                }
            }, 8);
            HttpClient.getInstance().send(request);
        } else {
            // The admin list takes no page and its scroll never asks for more, so this one reply
            // is the whole list.
            AdminListRequest request = new AdminListRequest(new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object o) {
                    Message message = uiHandler.obtainMessage(101);
                    message.arg1 = resultCode;
                    message.obj = o;
                    uiHandler.sendMessage(message);
                }
            });
            HttpClient.getInstance().send(request);
        }
    }

    /** A row's release button asks to remove its user; a tap on a row closes the keyboard. */
    static class BannedItemListener implements BannedAdapter.OnClickListener {
        final BannedListFragment fragment;

        BannedItemListener(BannedListFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * A tap on a row closes the keyboard (state 10).
         */
        @Override
        public void onItemClick() {
            fragment.setViewState(10);
        }

        @Override
        public void select(String userId) {
            removeUser(fragment, userId);
        }
    }

    /** The same for the rows of the search results. */
    static final class SearchItemListener extends BannedItemListener {
        SearchItemListener(BannedListFragment fragment) {
            super(fragment);
        }
    }

    /** Reaching the end of the block or mute list asks for its next page. */
    static final class BannedListScrollListener extends RecyclerView.OnScrollListener {
        final BannedListFragment fragment;

        BannedListScrollListener(BannedListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Every condition must hold: the scroll has come to rest, the list cannot move further
            // down, no page is in flight, the list is block or mute, and it already has rows. An
            // admin list or an empty first page therefore never asks for more.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                    && !fragment.isLoading && (fragment.listType == 1 || fragment.listType == 2)
                    && fragment.bannedAdapter.getItemCount() > 0) {
                // Raising pageIndex first makes fetchFirstPage ask for the next page, and message
                // 101 lowers it again if that request fails.
                fragment.pageIndex++;
                fragment.fetchFirstPage();
            }
        }
    }

    /** Reaching the end of the search results asks for the next page of the same keyword. */
    static final class SearchListScrollListener extends RecyclerView.OnScrollListener {
        final BannedListFragment fragment;

        SearchListScrollListener(BannedListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Any drag or fling closes the keyboard. At rest at the end of the list, the next page
            // is asked for.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                fragment.setViewState(10);
            } else if (!recyclerView.canScrollVertically(1)) {
                // searchUsers uses searchPage, which message 1 has already advanced after each
                // non-empty page.
                searchUsers(fragment, fragment.searchKeyword);
            }
        }
    }

    /** A touch on the page outside the search box closes the keyboard. */
    static final class RootTouchListener implements View.OnTouchListener {
        final BannedListFragment fragment;

        RootTouchListener(BannedListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            fragment.setViewState(10);
            // Returning false leaves the touch unconsumed, so the views below still receive it.
            return false;
        }
    }

    /** Dragging over the search header closes the keyboard. */
    static final class ScrollSearchListener implements SearchLinearLayout.onScrollSearch {
        final BannedListFragment fragment;

        ScrollSearchListener(BannedListFragment fragment) {
            this.fragment = fragment;
        }

        public void onLeftMove() {
        }

        public void onRightMove() {
        }

        /**
         * Only a move closes the keyboard; the other gestures are ignored.
         */
        public void onActionMove() {
            fragment.setViewState(10);
        }

        public void onActionUp() {
        }

        public void onActionDown() {
        }
    }

    /** The keyboard's search key searches the keyword at once from page 1. */
    static final class SearchEditorActionListener implements TextView.OnEditorActionListener {
        final BannedListFragment fragment;

        SearchEditorActionListener(BannedListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // Resetting to page 1 makes the reply replace the results, and the request goes out at
            // once without the 200 ms wait.
            fragment.searchPage = 1;
            searchUsers(fragment, fragment.searchKeyword);
            fragment.setViewState(10);
            // Returning true consumes the search key, so the editor does nothing else with it.
            return true;
        }
    }

    /** Focus on the search box enters search mode. */
    static final class SearchFocusListener implements View.OnFocusChangeListener {
        final BannedListFragment fragment;

        SearchFocusListener(BannedListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus acts; losing it leaves the state to the cancel button or to
            // scrolling.
            if (hasFocus) {
                fragment.setViewState(1);
            }
        }
    }

    /** The clear button empties the box and keeps typing (state 11). */
    static final class SearchDeleteClickListener implements View.OnClickListener {
        final BannedListFragment fragment;

        SearchDeleteClickListener(BannedListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.setViewState(11);
        }
    }

    /** The cancel button leaves search mode and clears the box (state 9). */
    static final class SearchCancelClickListener implements View.OnClickListener {
        final BannedListFragment fragment;

        SearchCancelClickListener(BannedListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.setViewState(9);
        }
    }

    /** The search answer goes to uiHandler as message 1 with its result code. */
    static final class SearchResultCallback implements ResultCallback {
        final BannedListFragment fragment;

        SearchResultCallback(BannedListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResult(int code, Object result) {
            // The handler checks arg1 and the payload type, so a failed search also arrives as
            // message 1.
            Message message = fragment.uiHandler.obtainMessage(1);
            message.arg1 = code;
            message.obj = result;
            fragment.uiHandler.sendMessage(message);
        }
    }

    /** The answer of an unblock: on the main thread the user leaves both lists, or a toast says why not. */
    static final class BlockRemoveCallback implements ResultCallback {
        final BannedListFragment fragment;
        final String userId;

        BlockRemoveCallback(BannedListFragment fragment, String userId) {
            this.fragment = fragment;
            this.userId = userId;
        }

        @Override
        public void onResult(final int code, Object result) {
            // Posting runs the result on uiHandler's thread. The alive check skips it once the
            // activity is gone, since handleRemoveResult touches views and shows a toast.
            fragment.uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (fragment.isActivityAlive()) {
                        handleRemoveResult(fragment, code, userId, false);
                    }
                }
            });
        }
    }

    /** The answer of an unmute in the room (the anchor card's forbid request, type 2): handled as an unblock, with the mute toast. */
    static final class MuteRemoveCallback implements ResultCallback {
        final BannedListFragment fragment;
        final String userId;

        MuteRemoveCallback(BannedListFragment fragment, String userId) {
            this.fragment = fragment;
            this.userId = userId;
        }

        @Override
        public void onResult(final int code, Object result) {
            fragment.uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (fragment.isActivityAlive()) {
                        // true selects the mute toast when the unmute fails.
                        handleRemoveResult(fragment, code, userId, true);
                    }
                }
            });
        }
    }

    /** The answer of an admin's removal (the room's admin cancel request): handled as an unblock. */
    static final class AdminRemoveCallback implements ResultCallback {
        final BannedListFragment fragment;
        final String userId;

        AdminRemoveCallback(BannedListFragment fragment, String userId) {
            this.fragment = fragment;
            this.userId = userId;
        }

        @Override
        public void onResult(final int code, Object result) {
            fragment.uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (fragment.isActivityAlive()) {
                        // false selects the block toast when the admin removal fails.
                        handleRemoveResult(fragment, code, userId, false);
                    }
                }
            });
        }
    }
}
