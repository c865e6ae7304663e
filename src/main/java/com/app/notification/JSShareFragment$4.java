/*
 * Search-box watcher: after each edit it stores the raw text in searchKeyword and switches between
 * the friend list and server search results.
 */
package com.app.notification;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.app.notification.adapter.ShareSearchFriendAdapter;

class JSShareFragment$4 implements TextWatcher {
    final JSShareFragment fragment;

    public JSShareFragment$4(JSShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String newText = s.toString();
        fragment.searchKeyword = newText;
        // Empty text resets the panel: the friend list is emptied, reloaded from allFriends with
        // no selection passed, and the result list is hidden.
        if (TextUtils.isEmpty(newText)) {
            fragment.userSearchList.setVisibility(View.VISIBLE);
            fragment.searchResultList.setVisibility(View.GONE);
            ShareSearchFriendAdapter adapter = fragment.searchFriendAdapter;
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            fragment.searchFriendAdapter.updateData(fragment.allFriends, null);
        } else {
            // Any non-empty text, spaces only included, hides the friend list; searchUsers then
            // ignores whitespace-only keywords.
            fragment.userSearchList.setVisibility(View.GONE);
            fragment.searchResultList.setVisibility(View.VISIBLE);
            // 发起搜索api
            fragment.searchUsers(newText);
        }
    }
}
