/*
 * Keeps the chat call's message list. onCreate sets up the RecyclerView found in the container
 * with a bottom-stacked linear layout and a new adapter. addMessage, the MessageSink entry point,
 * appends incoming messages to the adapter and caps its size. Item clicks reach the adapter
 * through a ListenerDispatcher built on this component.
 */
package com.misatec.component.message;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.video.chat.presenter.aitools.dialog.ListenerDispatcher;
import com.torrovex.video.chat.presenter.treasurependant.MultiTaskRunnable;
import com.misatec.R;
import com.misatec.adapter.ChatCallMsgListAdapter;

import java.util.List;

import message.MessageSink;

public class ChatCallMsgComponent implements DefaultLifecycleObserver, MessageSink {
    public final ViewGroup container;
    public final ChatCallMsgListAdapter.OnItemClickListener itemClickListener;
    public RecyclerView recyclerView;
    public ChatCallMsgListAdapter adapter;

    public ChatCallMsgComponent(ViewGroup container, ChatCallMsgListAdapter.OnItemClickListener itemClickListener) {
        this.container = container;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        recyclerView = container.findViewById(R.id.rv_chat_call_msg);
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(container.getContext());
            // Stacking from the end keeps a short list pinned to the bottom, next to the input.
            layoutManager.setStackFromEnd(true);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new ChatCallMsgListAdapter();
            adapter.itemClickListener = new ListenerDispatcher(this, 14);
            recyclerView.setAdapter(adapter);
            recyclerView.setVerticalFadingEdgeEnabled(true);
        }
    }

    @Override
    public final void addMessage(Object msg) {
        // Messages that arrive before onCreate, or when the list view is missing, are dropped.
        if (adapter == null) return;

        if (msg != null) {
            // Drop the oldest 100 messages once the list grows past 200
            if (adapter.messages.size() > 200) {
                List messages = adapter.messages;
                adapter.messages = messages.subList(100, messages.size());
                adapter.notifyItemRangeRemoved(0, 100);
            }
            int size = adapter.messages.size();
            adapter.messages.add(msg);
            adapter.notifyItemInserted(size);
        }

        // Posted even when msg is null, so a null call still queues the follow-up runnable on the
        // view's thread.
        if (recyclerView != null) recyclerView.post(new MultiTaskRunnable(this, 16));
    }
}
