/*
 * Carries a deferred result-delivery step. It holds a runnable, a consumer and a list of items,
 * and run() casts the runnable to one of four AlbumViewModel inner classes chosen by taskType. It
 * then calls that class's static acceptResult with the consumer and the list. Types 0, 1 and 2
 * pick AlbumViewModel$1, $2 and $3; every other value goes to AlbumViewModel$4.
 */
package com.app.album;

import androidx.core.util.Consumer;

import com.app.album.file.AlbumFileItem;

import java.util.ArrayList;
import java.util.List;

public final class AlbumTaskRunnable implements Runnable {
    /**
     * Must match the runnable's actual class, or the cast in run throws ClassCastException.
     */
    public final int taskType;
    public final Runnable runnable;
    public final Consumer consumer;
    public final List items;

    public AlbumTaskRunnable(Runnable r, Consumer c, List list, int i) {
        this.taskType = i;
        this.runnable = r;
        this.consumer = c;
        this.items = list;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                AlbumViewModel$1 r2 = (AlbumViewModel$1) this.runnable;
                Consumer<List<AlbumFileItem>> consumer = this.consumer;
                List<AlbumFileItem> list = this.items;
                AlbumViewModel$1.acceptResult(r2, consumer, list);
                return;
            case 1:
                AlbumViewModel$2 r22 = (AlbumViewModel$2) this.runnable;
                Consumer<List<AlbumFileItem>> consumer2 = this.consumer;
                List<AlbumFileItem> items = this.items;
                AlbumViewModel$2.acceptResult(r22, consumer2, items);
                return;
            case 2:
                AlbumViewModel$3 r23 = (AlbumViewModel$3) this.runnable;
                Consumer<List<AlbumFileItem>> consumer3 = this.consumer;
                List<AlbumFileItem> items2 = this.items;
                AlbumViewModel$3.acceptResult(r23, consumer3, items2);
                return;
            default:
                AlbumViewModel$4 r24 = (AlbumViewModel$4) this.runnable;
                // This branch also needs the list to be an ArrayList, since it is cast before the
                // call.
                ArrayList<AlbumFileItem> items3 = (ArrayList<AlbumFileItem>) this.items;
                AlbumViewModel$4.acceptResult(r24, this.consumer, items3);
                return;
        }
    }
}
