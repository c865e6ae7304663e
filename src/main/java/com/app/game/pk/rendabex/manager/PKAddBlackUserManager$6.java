/*
 * Watches the search field and debounces queries. Each edit resets paging, URL-encodes the trimmed
 * text into controller.searchText and clears the current results. For a non-empty query it posts a
 * PKAddBlackUserManager$6$1 task on the controller's handler 200 ms later, replacing any task
 * still pending. Typing "a" then "ab" within 200 ms cancels the "a" search, so only "ab" is sent.
 */
package com.app.game.pk.rendabex.manager;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.app.game.pk.rendabex.adapter.PKAddBlackUserAdapter;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class PKAddBlackUserManager$6 implements TextWatcher {
    final PKBlackSearchController controller;

    public PKAddBlackUserManager$6(PKBlackSearchController controller) {
        this.controller = controller;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit starts a fresh search: page 1, pageSize 1 for replace mode, and no further
        // page until a response allows one.
        controller.searchText = "";
        controller.pageSize = 1;
        controller.pageIndex = 1;
        controller.isLoading = false;
        if (s != null) {
            try {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                s.toString();
                // lastSearchText keeps the raw, untrimmed text, while searchText is trimmed and
                // encoded. So "  " shows the delete button and the list but schedules no search.
                controller.lastSearchText = s.toString();
                controller.searchText = URLEncoder.encode(s.toString().trim(),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        PKAddBlackUserManager$SearchRun searchRunnable = controller.searchRunnable;
        if (searchRunnable != null) {
            // Same query already scheduled
            if (TextUtils.equals(searchRunnable.mKey, controller.searchText)) {
                return;
            }
            controller.handler.removeCallbacks(controller.searchRunnable);
        }
        if (!TextUtils.isEmpty(controller.lastSearchText) && controller.lastSearchText.length() > 0) {
            controller.deleteView.setVisibility(View.VISIBLE);
            controller.listView.setVisibility(View.VISIBLE);
        } else {
            controller.deleteView.setVisibility(View.INVISIBLE);
            controller.listView.setVisibility(View.GONE);
        }
        controller.setNoResultVisible(false);
        PKAddBlackUserAdapter adapter = controller.adapter;
        adapter.users.clear();
        adapter.notifyDataSetChanged();
        // For an empty query the old task's key is set to "". A later edit that is also empty then
        // takes the early return above.
        if (TextUtils.isEmpty(controller.searchText)) {
            PKBlackSearchController.setLoadingVisible(controller, false);
            if (controller.searchRunnable != null) {
                controller.searchRunnable.mKey = controller.searchText;
            }
        } else {
            PKBlackSearchController.setLoadingVisible(controller, true);
            controller.searchRunnable = new PKAddBlackUserManager$6$1(this, controller.searchText);
            controller.handler.postDelayed(controller.searchRunnable, 200L);
        }
    }
}
