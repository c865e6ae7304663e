/*
 * Scroll listener that loads the next page of messages when scrolling stops at the end of the
 * list. Before requesting the page, it sets the trailing LAST item back to the normal status so
 * that row is redrawn.
 */
package com.app.live.boost.uplive;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

class UpLiveBeamBoostDialog$5 extends RecyclerView.OnScrollListener {

    final UpLiveBeamBoostDialog dialog;

    public UpLiveBeamBoostDialog$5(UpLiveBeamBoostDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // Acts only once the list has settled, and only when the last visible position equals the
        // value remainingItemCount returns for 1.
        if (i == RecyclerView.SCROLL_STATE_IDLE && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == RendaBexUtils.remainingItemCount(recyclerView, 1)) {
            UpLiveBeamBoostDialog dialog = this.dialog;
            // hasMore stops requests past the end, and the loading flag stops a second request
            // while one is in flight.
            if (dialog.hasMore && !dialog.messageLoader.loading.get()) {
                BeamBoostMessageAdapter beamBoostMessageAdapter = this.dialog.messageAdapter;
                EmptyHolder.Status status = EmptyHolder.Status.NORMAL;
                List list = beamBoostMessageAdapter.items;
                if (list != null && list.size() != 0) {
                    int size = beamBoostMessageAdapter.items.size() - 1;
                    BeamBoostMessageAdapter.Item item = beamBoostMessageAdapter.items.get(size);
                    if (item.type == BeamBoostMessageAdapter.Type.LAST) {
                        Object obj = item.object;
                        // The row is notified only when its status actually changes, so repeated
                        // idle events do not redraw it.
                        if ((obj instanceof EmptyHolder.Status) && obj != status) {
                            item.object = status;
                            beamBoostMessageAdapter.notifyItemChanged(size);
                        }
                    }
                }
                BoostMessageLoader beamBoostMessageLoader = this.dialog.messageLoader;
                // Requests the page after the loader's current page with the flag false, while the
                // refresh path asks for page 1 with true.
                beamBoostMessageLoader.loadPage(beamBoostMessageLoader.page + 1, false);
            }
        }
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
    }
}
