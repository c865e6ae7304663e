/*
 * Wraps a horizontal RecyclerView of joined users and its adapter, and holds an optional
 * auto-scroll loop. The loop is a Runnable posted on a main-thread Handler: it creeps the list
 * sideways every 100 ms until the last item is the first visible one, then jumps back to the start
 * and waits 500 ms before creeping again. A touch listener pauses the loop on finger down or move,
 * and reposts it one second after release only while autoScrollEnabled is true.
 */
package com.misatec.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.util.LanguageUtil;
import com.misatec.R;
import com.misatec.adapter.ChatCallJoinedUserListAdapter;

/**
 * Joined active users list viewholder
 */
public class ChatCallJoinedActiveUserViewHolder extends RecyclerView.ViewHolder {

    public static final int ZERO_VALUE = 0;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayoutManager layoutManager;
    @NonNull
    public final ChatCallJoinedUserListAdapter adapter;
    @NonNull
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable autoScrollTask;
    public final boolean autoScrollEnabled = false;

    public ChatCallJoinedActiveUserViewHolder(@NonNull View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(
                R.id.recyclerview_joined_user_list);
        layoutManager = new LinearLayoutManager(itemView.getContext(),
                RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatCallJoinedUserListAdapter(itemView.getContext());
        recyclerView.setAdapter(adapter);

        // The interceptor always returns false, so it only observes touches and the list still
        // scrolls and handles clicks as usual.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        if (recyclerView != null) {
                            recyclerView.stopScroll();
                        }
                        // Dropping the pending task keeps the loop from fighting the user's drag.
                        handler.removeCallbacks(autoScrollTask);
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (autoScrollEnabled) {
                            handler.postDelayed(autoScrollTask, 1000);
                        }
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        autoScrollTask = new Runnable() {
            @Override
            public void run() {
                int lastVisible = layoutManager.findFirstVisibleItemPosition();
                // With 5 items, a first visible position of 3 keeps scrolling, while 4 resets. An
                // empty list reports -1, which is not below -1, so it resets too.
                if (lastVisible < adapter.getItemCount() - 1) {
                    // Each step is 10 px, negated in right-to-left locales where the list runs the
                    // other way.
                    int scrollDirection = LanguageUtil.isRtlLocale() ? -10 : 10;
                    recyclerView.smoothScrollBy(scrollDirection, ZERO_VALUE);
                    handler.postDelayed(this, 100);
                } else {
                    recyclerView.smoothScrollToPosition(ZERO_VALUE);
                    handler.postDelayed(this, 500);
                }
            }
        };
    }

}
