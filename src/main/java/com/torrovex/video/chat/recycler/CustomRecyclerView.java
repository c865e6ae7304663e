/*
 * Extends RecyclerView to track whether the list is moving and to report scroll state and the
 * visible item range to one optional listener. The constructor registers an inner scroll listener
 * that updates the scrolling flag from each state change and then passes the flag and the raw
 * state to the custom listener. Each scroll event reads the first and last visible positions from
 * the layout manager and reports them. The custom listener is read on every event, so setting it,
 * replacing it or clearing it to null takes effect on the next callback.
 */
package com.torrovex.video.chat.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public class CustomRecyclerView extends RecyclerView {
    /**
     * Null until setOnCustomScrollListener is called, and every callback checks for null before
     * using it.
     */
    public OnCustomScrollListener scrollListener;
    /**
     * Set to true while dragging or settling and to false once the list is idle. Any other state
     * value leaves it unchanged.
     */
    public boolean scrolling;

    /**
     * Receives the scrolling flag together with the raw RecyclerView state on every state change,
     * and the first and last visible adapter positions on every scroll step.
     */
    public interface OnCustomScrollListener {
        void onScrollState(boolean isScrolling, int state);

        void onVisibleItem(int first, int last);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        OnScrollListener scrollListenerIn = new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                switch (state) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        CustomRecyclerView.this.scrolling = false;
                        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        CustomRecyclerView.this.scrolling = true;
                        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        CustomRecyclerView.this.scrolling = true;
                        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        break;
                }
                // Runs after the switch, so isScrolling already matches the state passed alongside
                // it.
                if (CustomRecyclerView.this.scrollListener != null) {
                    CustomRecyclerView.this.scrollListener.onScrollState(CustomRecyclerView.this.scrolling, state);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView != null) {
                    // The cast requires a LinearLayoutManager or a subclass of it. Any other
                    // layout manager throws ClassCastException here, and a missing one skips the
                    // report.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // Either position can be RecyclerView.NO_POSITION (-1) when no item is
                        // visible. The value is passed on unchanged.
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        if (CustomRecyclerView.this.scrollListener != null) {
                            CustomRecyclerView.this.scrollListener.onVisibleItem(firstVisibleItem, lastVisibleItem);
                        }
                        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                    }
                }
            }
        };
        // Turns off RecyclerView's default item change animations for this list.
        setItemAnimator(null);
        this.scrolling = false;
        // Registered only after the flag has been initialised, so the first callback never sees an
        // unset state.
        addOnScrollListener(scrollListenerIn);
    }

    public void setOnCustomScrollListener(OnCustomScrollListener listener) {
        this.scrollListener = listener;
    }
}
