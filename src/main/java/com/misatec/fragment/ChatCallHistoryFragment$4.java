/*
 * Observes the view model's historyData and applies each ParseState to the history fragment. It
 * stops the refresh spinner and clears the shared loadingMore flag. Only a state with index 1 and
 * a List payload counts as data. A non-empty page replaces the adapter items on page 1 and is
 * appended otherwise. An empty or non-list first page swaps the list for the no-message layout.
 * While ChatCallListActivity.FLAG is unset, the first loaded page holding an enabled record sets
 * the flag and sends a trace built from decrypted values.
 */
package com.misatec.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import app.crypto9.StringCrypto;
import app.model.RecordInfoBean;
import app.logging3.ParseState;

import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;
import com.misatec.activity.ChatCallListActivity;
import com.misatec.adapter.ChatCallHistoryListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ChatCallHistoryFragment$4 implements Observer<ParseState> {

    final ChatCallHistoryFragment this$0;

    @Override
    public void onChanged(ParseState parseState) {
        // Results that arrive after the adapter is gone or the activity has died are ignored
        // before anything is reset, so loadingMore stays true.
        if (this.this$0.historyAdapter == null || !this.this$0.isActivityAlive()) {
            return;
        }
        this.this$0.swipeRefreshLayout.setRefreshing(false);
        this.this$0.loadingMore = false;
        boolean isEmpty = true;
        List list = null;
        // Any other index, or a payload that is not a List, leaves isEmpty true and list null, so
        // it is handled like an empty page.
        if (parseState.index == 1 && (parseState.payload instanceof List)) {
            list = (List) parseState.payload;
            isEmpty = list.isEmpty();
            // FLAG is static, so the trace below is sent only while the flag is still false; it is
            // set before the trace is built.
            if (!isEmpty && !ChatCallListActivity.FLAG.get()) {
                Iterator it = list.iterator();
                boolean hasNew = false;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((RecordInfoBean) it.next()).enabled) {
                        hasNew = true;
                        break;
                    }
                }
                if (hasNew) {
                    ChatCallListActivity.FLAG.set(true);
                    DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "",
                            StringDecryptor.decrypt("", ""));
                    String firstValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    com.google.android.datatransport.runtime.a_2.w("", "",
                            StringDecryptor.decrypt("", ""), tracer, firstValue);
                    String secondValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    com.google.android.datatransport.runtime.a_2.w("", "",
                            StringDecryptor.decrypt("", ""), tracer, secondValue);
                    String thirdValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    com.google.android.datatransport.runtime.a_2.C("", "",
                            StringDecryptor.decrypt("", ""), tracer, thirdValue);
                }
            }
        }
        if (!isEmpty) {
            ChatCallHistoryListAdapter adapter = this.this$0.historyAdapter;
            // Replace or append is decided by the fragment's pageIndex when the result arrives.
            // For example, after a pull-to-refresh it is 1, so old items are cleared first.
            boolean isFirstPage = this.this$0.pageIndex == 1;
            ArrayList data = adapter.items;
            // 第一页时先清空旧数据
            if (isFirstPage) {
                data.clear();
            }
            if (list != null) {
                data.addAll(list);
            }
            adapter.notifyDataSetChanged();
            this.this$0.historyRecyclerView.setVisibility(View.VISIBLE);
            this.this$0.noMessageLayout.setVisibility(View.GONE);
        } else if (this.this$0.pageIndex == 1) {
            this.this$0.historyRecyclerView.setVisibility(View.GONE);
            this.this$0.noMessageLayout.setVisibility(View.VISIBLE);
        }
    }

    public ChatCallHistoryFragment$4(ChatCallHistoryFragment chatCallHistoryFragment) {
        this.this$0 = chatCallHistoryFragment;
    }
}
