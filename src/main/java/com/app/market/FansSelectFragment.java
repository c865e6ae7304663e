/*
 * Fragment that shows a selectable list of friends, followings or followers, chosen by the follow
 * type in its arguments, together with a search box. The list loads page by page through
 * loadFriends, which picks the mutual-friends query or the friend query by follow type. Typing
 * instead posts a delayed search task. Both paths end in showResults on the main thread. The page,
 * loading and keyword fields are shared state that the callback classes read and advance.
 * Selection changes made elsewhere are pushed back into the rows by updateFriendState.
 */
package com.app.market;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.homepage.FondStringCipher;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.live.StringDecryptor;
import com.app.market.view.LMFollowSelectAdapter;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.account.AnchorFriend;
import com.app.user.fra.BaseFra;
import com.app.util.UserUtils;
import com.app.view.CommonEmptyLayout;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;

import java.util.ArrayList;
import java.util.List;

public class FansSelectFragment extends BaseFra implements TextWatcher {
  public static final String TAG = FondStringCipher.decrypt(StringDecryptor.decrypt(
      "", ""), StringDecryptor.decrypt("", ""));

  public View rootView;

  public CommonEmptyLayout emptyLayout;

  public LMFollowSelectAdapter adapter;

  public EditText searchInput;

  public RecyclerView recyclerView;

  public ProgressBar progressBar;

  /**
   * One-based page of the next request. It is reset to 1 for each new search or an empty keyword,
   * and advanced by the load-more listener and after each search result.
   */
  public int page = 1;

  /**
   * True from the moment loadFriends sends a query until its main-thread result clears it, which
   * blocks overlapping list loads. Search requests never set it.
   */
  public boolean loading;

  /**
   * Selection listener, also handed to the adapter. When it is set, it must be an
   * LMSelectFriendDialog for search results to restore selections.
   */
  public FriendSelectListener dialog;

  public static final String ARG_FOLLOW_TYPE = FondStringCipher.decrypt(StringDecryptor.decrypt(
      "", ""), StringDecryptor.decrypt("", ""));

  public UserUtils.FollowType followType;

  /**
   * Trimmed text of the search box. Search results carrying any other keyword are dropped.
   */
  public String keyword;

  /**
   * The latest delayed search. Its key lets afterTextChanged skip a repeat of the same query, and
   * lets that query be cancelled.
   */
  public SearchFriendRun searchTask;

  public LMCommonImageView clearButton;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The arguments must carry the follow type. Without arguments, getArguments() returns null and
    // this line throws.
    followType =
        (UserUtils.FollowType) getArguments()
            .getSerializable(ARG_FOLLOW_TYPE);
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The view is inflated only on the first call. Later calls return the same view with its rows
    // and search state intact, and do not reload.
    if (rootView == null) {
      rootView =
          inflater
              .inflate(R$layout.lm_follow_select_fragment,
                  container, false);
      emptyLayout =
          (CommonEmptyLayout) rootView.findViewById(R$id.comment_error_layout);
      String emptyIconUrl =
          FondStringCipher.decrypt(StringDecryptor.decrypt(
              "", ""), StringDecryptor.decrypt("", ""));
      ServerFrescoImage iconView = emptyLayout.emptyIcon;
      if (iconView != null) {
        iconView.loadImage(
            3,
            emptyIconUrl);
      }

      emptyLayout.setText(R$string.search_no_result);
      searchInput =
          (EditText) rootView
              .findViewById(R$id.etv_select_search);
      progressBar =
          (ProgressBar) rootView
              .findViewById(R$id.loading);
      searchInput.addTextChangedListener(this);
      recyclerView =
          (RecyclerView) rootView.findViewById(R$id.ryv_follow_select);
      clearButton =
          (LMCommonImageView) rootView.findViewById(R$id.search_delete);
      clearButton.setOnClickListener(new FansSelectFragment$1(this));
      FragmentActivity activity = getActivity();
      adapter = new LMFollowSelectAdapter();
      adapter.friends = new ArrayList<AnchorFriend>();
      adapter.context = activity;
      adapter.followType = followType;
      // The adapter takes the dialog reference at this point, so dialog must be set before the
      // view is created.
      adapter.friendSelectCallback = dialog;
      LinearLayoutManager layoutManager =
          new LinearLayoutManager(hostActivity);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(adapter);
      recyclerView.addOnScrollListener(new FansSelectFragment$2(this));
      // The first load shows the progress bar; later pages load without it.
      loadFriends(true);

    }
    return rootView;
  }

  /**
   * Sends one request for the current page; callers advance the page number themselves. FRIEND
   * uses the mutual-friends query. FOLLOWING passes 2 to the friend query and any other type
   * passes 1. For example, FOLLOWERS on page 3 asks for page 3 of type 1, with 20 per page.
   */
  public final void loadFriends(boolean showProgress) {
    StringBuilder builder = new StringBuilder();
    com.vk.sdk.api.model.b.r("", "",
        StringDecryptor.decrypt("", ""), builder);
    builder.append(followType);
    com.vk.sdk.api.model.b.r("", "",
        StringDecryptor.decrypt("", ""), builder);
    builder.append(page);
    com.vk.sdk.api.model.b.r("", "",
        StringDecryptor.decrypt("", ""), builder);
    com.ralviria.recordlib.service.util.ModuleLog.debug(TAG,
        builder.append(loading).toString());
    // Returns after logging if a load is in flight, so no second request goes out. Any page change
    // the caller already made stays in place.
    if (loading) {

      return;
    }
    if (showProgress) {
      progressBar.setVisibility(View.VISIBLE);
    }

    loading = true;
    if (followType == UserUtils.FollowType.FRIEND) {
      AppGlobals.commonInfo.queryMutualFriends(
          new FansSelectFragment$4(this), page, 20);
    }

    else {
      AccountRequests
          .queryFriend(
              (followType == UserUtils.FollowType.FOLLOWING) ? 2
                  : 1,
              AccountManager2.instance.getUserId(), page,
              20,
              new FansSelectFragment$5(this));
    }

  }

  /**
   * Appends a page to the adapter; on page 1 the existing rows are replaced first. A null list
   * changes no rows, but the empty view is still updated, and it is shown whenever the adapter
   * ends up with no items.
   */
  public final void showResults(List<AnchorFriend> friends) {
    if (friends != null) {
      if (page == 1) {
        adapter.friends.clear();
        adapter.notifyDataSetChanged();
      }

      adapter.friends.addAll(friends);
      adapter.notifyDataSetChanged();
    }

    emptyLayout
        .setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE
            : View.GONE);
  }

  /**
   * Copies the given friend's selected flag onto the first row with the same user id and redraws
   * only that row. It does nothing before the view exists or when no row matches. Each row's
   * userId must be non-null, since equals is called on it.
   */
  public final void updateFriendState(
      final AnchorFriend friend) {
    if (recyclerView != null && adapter != null) {
      List<AnchorFriend> friends =
          adapter.friends;
      if (friends != null) {
        for (int i = 0; i < friends.size(); i++) {
          AnchorFriend anchor = friends.get(i);
          if (anchor.accountInfo.userId
              .equals(friend.accountInfo.userId)) {
            anchor.selected = friend.selected;
            adapter.notifyItemChanged(i);
            break;
          }
        }
      }
    }

  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // The keyword is trimmed, so "  ann " and "ann" count as the same query.
    keyword = s.toString();
    keyword = keyword.trim().toString();
    // Emptying the box cancels the pending search and reloads page 1 of the unfiltered list,
    // without the progress bar.
    if (TextUtils.isEmpty(keyword)) {
      clearButton.setVisibility(View.GONE);
      mainHandler.removeCallbacks(searchTask);
      if (searchTask != null) {
        // The pending task's key is emptied so that typing the previous query again is not taken
        // as a repeat, and is searched once more.
        searchTask.mKey = keyword;
      }

      page = 1;
      loadFriends(false);
      return;
    } else {
      // Rows are cleared at once, so the old list is not shown while the delayed search waits.
      adapter.friends.clear();
      adapter.notifyDataSetChanged();
      clearButton.setVisibility(View.VISIBLE);
    }

    if (searchTask != null) {
      // The same key as the latest task starts no new search. For example, adding a trailing space
      // leaves the trimmed keyword unchanged.
      if (TextUtils.equals(searchTask.mKey, keyword)) {
        return;
      }

      mainHandler.removeCallbacks(searchTask);
    }

    // Debounce: search only after typing pauses briefly
    searchTask = new FansSelectFragment$6(this, keyword);
    // Each keystroke within the 200 ms window replaces the pending task, so only the last keyword
    // is searched.
    mainHandler.postDelayed(searchTask, 200);
  }

  /**
   * Runnable that carries a search key. The fragment reads and rewrites the key to compare or
   * cancel out a pending task.
   */
  public abstract static class SearchFriendRun implements
      Runnable {
    protected String mKey;

    public SearchFriendRun(String key) {
      mKey = key;
    }
  }
}
