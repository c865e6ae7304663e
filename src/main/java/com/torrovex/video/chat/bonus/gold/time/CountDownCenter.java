/*
 * Turns one FixedCountDownTimer into a shared countdown source. The constructor makes the center
 * its own timer listener, so each handler tick reaches onTick here. onTick forwards the tick to
 * listener2 and, when notifyEnabled is set, updates every registered Observer. addScrollListener
 * keeps the position field current with a RecyclerView's visible item range. Observers receive
 * that range, or null when it is unknown, so they can refresh only the rows on screen.
 */
package com.torrovex.video.chat.bonus.gold.time;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.Map;
import java.util.Observer;
import java.util.WeakHashMap;

public final class CountDownCenter extends FixedCountDownTimer implements FixedCountDownTimer$TimerListener {

    /**
     * Observers are stored as weak keys, so an observer that nothing else references drops out
     * without being unregistered.
     */
    public final WeakHashMap observers = new WeakHashMap();
    public CountDownCenter$CountDownListener listener2;
    /**
     * This flag is volatile, so a change from another thread is seen by the main-thread tick loop.
     */
    public volatile boolean notifyEnabled;

    public CountDownCenter(){
        super();
        // Without this assignment the handler would have no listener and ticks would not reach
        // listener2 or the observers.
        listener = this;
    }

    public final CountDownCenter$PositionFL position = new CountDownCenter$PositionFL();

    public void addScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int first = -1;
                int last = -1;
                // GridLayoutManager is a subclass of LinearLayoutManager, so a grid goes through
                // both blocks. The second block keeps the smaller first and the larger last, which
                // gives the same range.
                if (layoutManager instanceof GridLayoutManager) {
                    int firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    first = firstVisibleItemPosition;
                    last = lastVisibleItemPosition;
                }
                // Any other layout manager leaves both values at -1, which onTick treats as an
                // unknown range.
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    first = (first == -1) ? firstVisibleItemPosition :
                            first < firstVisibleItemPosition ? first : firstVisibleItemPosition;
                    last = lastVisibleItemPosition > last ? lastVisibleItemPosition : last;
                }
                position.first = first;
                position.last = last;
            }
        });
    }

    @Override
    public final void onFinish() {
        if (listener2 != null) {
            listener2.onFinish();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if(listener2!=null){
            listener2.onTick(millisUntilFinished);
        }
        if(notifyEnabled){
            for (Object o : observers.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                    Observer observer = (Observer) entry.getKey();
                if (observer != null) {
                    // The range is passed only when both ends are known. For example, rows 3 to 8
                    // give the position object, while -1 at either end gives null.
                    if(position.first>-1&&position.last>-1){
                        observer.update(null, position);
                    }else{
                        observer.update(null, null);
                    }

                }
            }
        }


    }
}
