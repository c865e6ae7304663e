/*
 * Supplies the online tab of the chat-call list with the same flow as the new-user tab, but with
 * request kind 20, replies in onlineUserData and observer tag 2. loadData returns early while a
 * load is running or the view model is missing. Otherwise it starts the refresh spinner and sends
 * a signed request with the page and cursor, and the reply comes back through the observer that
 * initViews registers. createExtraParams returns a one-entry JSON object built from decrypted
 * strings.
 */
package com.misatec.fragment;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.misatec.adapter.BaseChatCallOnlineUserAdapter;
import com.misatec.adapter.ChatCallOnlineAdapter;
import com.misatec.viewmodel.ChatCallListViewModel;

import org.json.JSONObject;

import app.live.net.LiveApiRequest;
import app.crypto9.StringCrypto;

/**
 * Fragment for the "Online" tab in ChatCall.
 */
public class ChatCallOnlineFragment extends BaseChatCallOnlineUserFragment<ChatCallOnlineAdapter> {

    public static final int INITIAL_PAGE = 0;

    @Override
    public final BaseChatCallOnlineUserAdapter createAdapter() {
        return new ChatCallOnlineAdapter(getContext());
    }

    @Override
    public final void loadData() {
        // Same in-flight and missing-view-model guard as the other tabs, so overlapping pulls do
        // not send duplicate requests.
        if (isLoadingMore || viewModel == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        isLoadingMore = true;
        ChatCallListViewModel chatCallListViewModel = this.viewModel;
        LiveApiRequest request = new LiveApiRequest(true, 20);
        request.index = page;
        request.value = cursor;
        request.addSignature();
        request.setNetworkLiveData(chatCallListViewModel.onlineUserData);
        HttpClient.getInstance();
        HttpClient.send(request);
    }

    @Override
    public final void reloadData() {
        // The loading view appears only for non-callers. Either way loadData decides whether a
        // request really goes out.
        if (!isCaller()) {
            showLoading();
        }
        loadData();
    }

    @Override
    public final void initViews() {
        ChatCallListViewModel chatCallListViewModel = this.viewModel;
        if (chatCallListViewModel == null) {
            return;
        }
        chatCallListViewModel.onlineUserData.observe(getViewLifecycleOwner(), new FragmentDataObserver(this, 2));
    }

    @Override
    public final String getSourceTag() {
        return StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final JSONObject createExtraParams() {
        // If building the pair fails, the method falls back to an empty object, so this tab never
        // returns null, unlike the new-user tab.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return jSONObject;
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
