/*
 * Holds the add page's views and its search state in one place. bindView looks the views up, hooks
 * the list, search box, delete button and keyboard watcher to the PKAddBlackUserManager$N
 * callbacks, each of which is given this controller, and ends by clearing the page.
 * clearSearchResult cancels any search still waiting on the handler and resets paging, so the next
 * search starts from the first page. Its helpers check their views for null, so they can run
 * before bindView.
 */
package com.app.game.pk.rendabex.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.app.game.pk.rendabex.adapter.PKAddBlackUserAdapter;
import com.app.livesdk.R$id;
import com.app.view.SoftKeyBoardHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * The add page of the PK blacklist dialog: a search box whose text, after a short pause, asks the server
 * for matching users page by page, and a list of them from which the anchor adds one to the blacklist.
 * Its callbacks are the PKAddBlackUserManager$N classes beside it; results arrive on {@link #handler}.
 */
public class PKBlackSearchController {

    public final Context context;
    /**
     * Runs on the main looper, so whatever is posted to it runs on the UI thread;
     * clearSearchResult takes a pending searchRunnable back off it.
     */
    public final PKAddBlackUserManager$7 handler;
    public final PKAddBlackUserAdapter adapter;
    public PKAddBlackUserManager$IAddBlockListListener listener;

    public View rootView;
    public View searchLayout;
    public EditText searchEdit;
    public View deleteView;
    public PullToRefreshListView listView;
    public View noResultView;
    public View loadingView;
    public View focusView;
    public SoftKeyBoardHelper keyBoardHelper;

    /** The query as sent (URL-encoded) and as typed. */
    public String searchText = "";
    public String lastSearchText = "";
    /**
     * The search that is waiting to run, kept so that it can be cancelled before it fires.
     */
    public PKAddBlackUserManager$SearchRun searchRunnable;
    /** The next page to ask for; pageSize 2 means a further page is appended, 1 a new search. */
    public int pageIndex = 1;
    public int pageSize = 1;
    /** True while more pages may follow. */
    public boolean isLoading;
    public boolean isSearching;
    public boolean focusSearchLayout;
    /**
     * Set by the keyboard wrapper in bindView; it stays false when the context is not an Activity.
     */
    public boolean isKeyboardShowing;

    public PKBlackSearchController(Context context) {
        this.context = context;
        this.handler = new PKAddBlackUserManager$7(this, Looper.getMainLooper());
        this.adapter = new PKAddBlackUserAdapter(context);
        // The adapter's add taps go to PKAddBlackUserManager$2, which is handed this controller.
        this.adapter.listener = new PKAddBlackUserManager$2(this);
    }

    /**
     * Static, taking the controller as an argument; it does nothing while loadingView is unset.
     */
    public static void setLoadingVisible(PKBlackSearchController controller, boolean visible) {
        if (controller.loadingView != null) {
            controller.loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setNoResultVisible(boolean visible) {
        if (noResultView != null) {
            noResultView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The list, the search box and the delete button are used without null checks, so the layout
     * must contain them.
     */
    public final void bindView(View view) {
        rootView = view;
        searchLayout = view.findViewById(R$id.search_rl);
        searchEdit = (EditText) view.findViewById(R$id.search_et);
        deleteView = view.findViewById(R$id.search_delete);
        listView = (PullToRefreshListView) view.findViewById(R$id.search_result);
        noResultView = view.findViewById(R$id.no_result);
        loadingView = view.findViewById(R$id.loading_layout);
        focusView = view.findViewById(R$id.auto_focus_view);

        listView.setAdapter(adapter);
        // BOTH lets a pull at either end of the list reach PKAddBlackUserManager$3.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PKAddBlackUserManager$3(this));
        searchEdit.setOnFocusChangeListener(new PKAddBlackUserManager$1(this));
        searchEdit.addTextChangedListener(new PKAddBlackUserManager$6(this));
        searchEdit.setOnEditorActionListener(new EditorActionHandler(this));
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
            }
        });
        // The keyboard watcher needs an Activity, so with any other context keyBoardHelper stays
        // null.
        if (context instanceof Activity) {
            final PKAddBlackUserManager$4 keyboardListener = new PKAddBlackUserManager$4(this);
            keyBoardHelper = SoftKeyBoardHelper.attach((Activity) context, new com.app.view.SoftKeyBoardListener$OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    // The flag is set before the call is forwarded, so it is already up to date
                    // when PKAddBlackUserManager$4 runs.
                    isKeyboardShowing = true;
                    keyboardListener.keyBoardShow(height);
                }

                @Override
                public void keyBoardHide(int height) {
                    isKeyboardShowing = false;
                    keyboardListener.keyBoardHide(height);
                }
            });
        }
        // The page opens with no results, no loading view and the delete button hidden.
        clearSearchResult();
    }

    public final void hideKeyboard() {
        if (searchEdit == null) {
            return;
        }
        // The keyboard is hidden through the box's window token, and the box then loses focus.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        }
        searchEdit.clearFocus();
    }

    /** Drops the shown results and any pending search, as when the page is left. */
    public final void clearSearchResult() {
        if (searchRunnable != null) {
            // Without this, a search scheduled before the reset would still run afterwards and
            // fill the list again.
            handler.removeCallbacks(searchRunnable);
            searchRunnable = null;
        }
        searchText = "";
        lastSearchText = "";
        // Page 1 with pageSize 1, so the next answer starts a new search rather than being
        // appended.
        pageIndex = 1;
        pageSize = 1;
        isLoading = false;
        isSearching = false;
        adapter.users.clear();
        // The list is told about the change so that it does not keep showing the cleared rows.
        adapter.notifyDataSetChanged();
        setNoResultVisible(false);
        setLoadingVisible(this, false);
        if (listView != null) {
            listView.setVisibility(View.GONE);
        }
        if (deleteView != null) {
            // INVISIBLE rather than GONE, so the button keeps its space in the layout.
            deleteView.setVisibility(View.INVISIBLE);
        }
    }
}
