/*
 * Lists followed users on top of the shared online-user list fragment. loadData sends a signed
 * request for the current page and cursor, and its response goes into the view model's listData.
 * initViews observes listData through FragmentDataObserver. The isLoadingMore flag is set when a
 * request starts, and while it stays true loadData does nothing.
 */
package com.misatec.fragment;

import app.live.net.LiveApiRequest;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.misatec.adapter.BaseChatCallOnlineUserAdapter;
import com.misatec.adapter.ChatCallFollowAdapter;
import com.misatec.data.ChatCallUser;
import com.misatec.viewmodel.ChatCallListViewModel;

import app.crypto9.StringCrypto;

import java.util.ArrayList;

import org.json.JSONObject;

public class ChatCallFollowFragment extends BaseChatCallOnlineUserFragment<ChatCallFollowAdapter> {
    public static final int TYPE_FOLLOW = 0;

    @Override
    public final BaseChatCallOnlineUserAdapter createAdapter() {
        return new ChatCallFollowAdapter(getContext());
    }

    @Override
    public final void loadData() {
        // Skips when a request is already outstanding or the view model is not set; in both cases
        // no flag changes.
        if (!this.isLoadingMore) {
            ChatCallListViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                this.isLoadingMore = true;
                int i = this.page;
                String cursor = this.cursor;
                // Page and cursor are copied onto a request of kind 18 before addSignature, and
                // the response target is attached before sending.
                LiveApiRequest liveApiRequest = new LiveApiRequest(true, 18);
                liveApiRequest.index = i;
                liveApiRequest.value = cursor;
                liveApiRequest.addSignature();
                liveApiRequest.setNetworkLiveData(viewModel.listData);
                HttpClient.getInstance().send(liveApiRequest);
            }
        }
    }

    @Override
    public final String getSourceTag() {
        return "";
    }

    @Override
    public final JSONObject createExtraParams() {
        JSONObject jSONObject = new JSONObject();
        try {
            // Any exception from put is swallowed, so the caller may get an empty object.
            jSONObject.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
        }
        return jSONObject;
    }

    @Override
    public final int getSpanSizeForPosition(int i) {
        // Returns 2 only for an in-range item whose itemType is -2; for example, position 5 in a
        // list of 3 items, or a null itemType, falls back to the superclass span.
        ChatCallFollowAdapter chatCallFollowAdapter = (ChatCallFollowAdapter) this.adapter;
        if (chatCallFollowAdapter != null) {
            Integer valueOf = Integer.valueOf(i);
            if (valueOf != null) {
                ArrayList arrayList = chatCallFollowAdapter.items;
                if (valueOf.intValue() >= 0 && valueOf.intValue() < arrayList.size()) {
                    Integer num = ((ChatCallUser) arrayList.get(valueOf.intValue())).itemType;
                    // Items of type -2 span the full row
                    if (num != null && num.intValue() == -2) {
                        return 2;
                    }
                }
            }
        }
        return super.getSpanSizeForPosition(i);
    }

    @Override // com.misatec.fragment.BaseChatCallOnlineUserFragment
    public final void initViews() {
        ChatCallListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The observer is bound to the view lifecycle, so updates stop when the view is
            // destroyed; without a view model nothing is observed.
            viewModel.listData.observe(getViewLifecycleOwner(), new FragmentDataObserver(this, 0));
        }
    }
}
