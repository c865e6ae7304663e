/*
 * A pull-to-refresh list that lets the user tick one guild broadcaster and confirm it for a room.
 * The constructor sets up a presenter and two adapters that share one list. normalAdapter shows
 * the guild's broadcasters, and searchAdapter is swapped in when the search box starts a query and
 * swapped back on cancel. The presenter returns results through the show* callbacks, and a tick
 * stores selectedBroadcaster, which the confirm button sends. When the presenter delivers a room
 * list, this view clears its selection and both lists, then hands the rooms to modifyListener.
 */
package com.torrovex.video.chat.guild.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torrovex.video.chat.guild.GuildBroadcaster;
import com.torrovex.video.chat.guild.GuildBroadcasterInfo;
import com.torrovex.video.chat.guild.GuildChannelSelectContract$GuildChannelBroadcasterView;
import com.torrovex.video.chat.guild.GuildChannelSelectPresenter;
import com.torrovex.video.chat.guild.GuildLiveUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class GuildChannelSelectBroadcasterView extends FrameLayout
        implements GuildSearchView.OnSearchListener,
        GuildChannelBroadcasterAdapter.OnCheckChangeListener,
        GuildChannelSelectContract$GuildChannelBroadcasterView,
        PullToRefreshBase.OnRefreshListener2<RecyclerView>, View.OnClickListener,
        GuildChannelBroadcasterAdapter.OnGuildAvatarClickListener {
    /**
     * Its selected state follows whether a row is ticked, and it is reset when a room list
     * arrives.
     */
    public final TextView confirmButton;
    /**
     * roomType, sourceTag and channelId are read only by the confirm click: channelId goes into
     * the setting request, and roomType and sourceTag go into the report.
     */
    public int roomType;
    public String sourceTag;
    public String channelId;
    /** The guild whose broadcasters are listed; the manager sheet sets it with the presenter's. */
    public String unionId;
    public final GuildBroadcasterRecyclerView refreshList;
    public final GuildChannelBroadcasterAdapter normalAdapter;
    public final GuildChannelBroadcasterAdapter searchAdapter;
    public final GuildChannelSelectPresenter presenter;
    /**
     * Confirm does nothing while this is null. Its avatarUrl, onlineState and nickname feed the
     * setting request and the report.
     */
    public GuildBroadcasterInfo room;
    /**
     * Set by onChangeCheck; null means nothing is ticked, which also turns confirm into a no-op.
     */
    public GuildBroadcaster selectedBroadcaster;
    /**
     * Without one, showGuildBroadcastList discards incoming rooms.
     */
    public OnModifyListener modifyListener;
    public GuildChannelBroadcasterAdapter.OnGuildAvatarClickListener avatarClickListener;

    public GuildChannelSelectBroadcasterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        presenter = new GuildChannelSelectPresenter();
        // Presenter state is set by hand: a main-looper handler, page 1 and an empty keyword as
        // the starting paging and search state, and this view as the target of the show*
        // callbacks.
        presenter.handler = new Handler(Looper.getMainLooper());
        presenter.page = 1;
        presenter.keyword = "";
        presenter.broadcasterView = this;
        View rootView = inflate(getContext(), R.layout.layout_guild_room_select_broadcaster, this);
        GuildSearchView searchView = rootView.findViewById(R.id.guild_select_brocaster_search_view);
        confirmButton = rootView.findViewById(R.id.guild_room_confirm_select_button);
        refreshList = rootView.findViewById(R.id.guild_select_brocaster_recycler_view);
        refreshList.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));

        // Both adapters report to this view, so ticks and avatar taps behave the same in browse
        // and search mode. Only normalAdapter is attached at first.
        normalAdapter = new GuildChannelBroadcasterAdapter();
        normalAdapter.checkChangeListener = this;
        normalAdapter.avatarClickListener = this;
        searchAdapter = new GuildChannelBroadcasterAdapter();
        searchAdapter.checkChangeListener = this;
        searchAdapter.avatarClickListener = this;
        refreshList.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect,
                                       @androidx.annotation.NonNull View view,
                                       @androidx.annotation.NonNull RecyclerView parent,
                                       @androidx.annotation.NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 16dp gap below every row and nothing on the other sides.
                outRect.set(0, 0, 0, DisplayUtils.dipToPxRounded(16.0F));
            }
        });
        refreshList.getRefreshableView().setAdapter(normalAdapter);
        refreshList.setOnRefreshListener(this);
        searchView.setOnSearchListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Always requests page 1, so a pull-down reloads the list from the top instead of continuing
     * to page.
     */
    public final void refreshBroadcasters() {
        if (presenter != null) {
            presenter.requestGuildRoomBroadcasterList(1);
        }
    }

    /**
     * The pull-up handler treats 0 as browse mode and 1 as search mode. This returns 0 when there
     * is no presenter.
     */
    @Override
    public int getRequestType() {
        return presenter == null ? 0 : presenter.mode;
    }

    @Override
    public void onCancel() {
        if (searchAdapter != null) {
            searchAdapter.clear();
        }
        if (normalAdapter != null && refreshList != null && refreshList.getRefreshableView() != null) {
            // Passing true recycles the current rows' views instead of reusing them for the other
            // adapter. Mode BOTH restores pull-down, which search mode turns off.
            refreshList.getRefreshableView().swapAdapter(normalAdapter, true);
            refreshList.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void onChangeCheck(boolean checked, int position, GuildBroadcaster broadcaster) {
        if (confirmButton != null) {
            // Unticking clears the selection, so confirm needs a fresh tick before it sends
            // anything.
            confirmButton.setSelected(checked);
        }
        if (checked) {
            selectedBroadcaster = broadcaster;
        } else {
            selectedBroadcaster = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.guild_room_confirm_select_button) {
            // All three must be present; otherwise the click is only tracked. For the report, an
            // onlineState of 1 is sent as 1 and any other value as 2.
            if (room != null && selectedBroadcaster != null && presenter != null) {
                presenter.requestSettingBroadcaster(room.avatarUrl, selectedBroadcaster.tuid, channelId);
                GuildLiveUtils.sendGuildReport(roomType, room.onlineState == 1 ? 1: 2, sourceTag, room.avatarUrl, selectedBroadcaster.tuid, room.nickname);
            }
        }
        // Tracking runs for every click, not only clicks on the confirm button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Only in browse mode; in search mode a pull-down does nothing.
        if (getRequestType() == 0) {
            refreshBroadcasters();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Stops the refresh indicator at once, then loads the next page using the presenter's
        // current page and, in search mode, its stored keyword.
        refreshView.setRefreshing(false);
        switch (getRequestType()) {
            case 1:
                if (presenter != null) {
                    presenter.requestSearchBroadcaster(presenter.keyword, presenter.page);
                }
                break;
            case 0:
                if (presenter != null) {
                    presenter.requestGuildRoomBroadcasterList(presenter.page);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onQuery(CharSequence query) {
        if (presenter != null) {
            // Every new query starts again from page 1.
            presenter.requestSearchBroadcaster(query, 1);
        }

    }

    @Override
    public void onQueryStart() {
        if (refreshList != null && refreshList.getRefreshableView() != null) {
            if (normalAdapter != null) {
                refreshList.getRefreshableView().swapAdapter(searchAdapter, true);
            }
            // Search mode allows only pulling from the end, which loads more results.
            refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        }
    }

    /**
     * Passes avatar taps from either adapter to the listener set from outside; they are dropped
     * when none is set.
     */
    @Override
    public void onSelectAvatarClick(View avatar, int position, String tuId) {
        if (avatarClickListener != null) {
            avatarClickListener.onSelectAvatarClick(avatar, position, tuId);
        }
    }

    public void setOnGuildAvatarClickListener(GuildChannelBroadcasterAdapter.OnGuildAvatarClickListener listener) {
        this.avatarClickListener = listener;
    }

    public void setOnModifyListener(OnModifyListener listener) {
        this.modifyListener = listener;
    }

    @Override
    public void showEmptySearch() {
        if (searchAdapter != null) {
            // Switches the search list to its empty state without touching the rows it holds.
            searchAdapter.showEmpty = true;
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showGuildBroadcastList(List<GuildBroadcasterInfo> rooms) {
        // Without a listener the rooms are ignored, and the current selection and lists stay as
        // they are.
        if (modifyListener == null) {
            return;
        }
        if (confirmButton != null) {
            confirmButton.setSelected(false);
        }
        if (searchAdapter != null) {
            searchAdapter.clear();
        }
        if (normalAdapter != null) {
            normalAdapter.clear();
        }
        // Resetting the selection along with the button and both lists keeps confirm from sending
        // a broadcaster that is no longer shown.
        selectedBroadcaster = null;
        modifyListener.OnModify(rooms);
    }

    @Override
    public void showGuildRoomBroadcasterList(List<GuildBroadcaster> broadcasters) {
        // A null or empty result changes nothing. Under PULL_FROM_START the adapter's data is
        // replaced, as for a page-1 refresh; any other current mode appends the rows as a further
        // page.
        if (broadcasters != null && !broadcasters.isEmpty() && refreshList != null) {
            PullToRefreshBase.Mode mode = refreshList.getCurrentMode();
            if (mode != null) {
                if (mode == PullToRefreshBase.Mode.PULL_FROM_START) {
                    if (normalAdapter != null) {
                        normalAdapter.data = broadcasters;
                        normalAdapter.notifyDataSetChanged();
                    }
                } else {
                    normalAdapter.addData(broadcasters);
                }
            }
            refreshList.k();
        }
    }

    @Override
    public void showNormalFailure(int errCode, String errMsg) {
        // Shows the presenter's message as a toast; search failures are handled the same way.
        ToastUtils.makeSafeToast(getContext(), 0, errMsg).show();
    }

    @Override
    public void showSearchBroadcasterList(List<GuildBroadcaster> broadcasters) {
        if (broadcasters != null && !broadcasters.isEmpty()) {
            if (refreshList != null) {
                // Clears the empty state, then appends, so each further page adds to the rows
                // already shown.
                searchAdapter.showEmpty = false;
                searchAdapter.notifyDataSetChanged();
                searchAdapter.addData(broadcasters);
                refreshList.k();
            }
        } else if (searchAdapter != null) {
            searchAdapter.showEmpty = true;
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSearchFailure(int errCode, String errMsg) {
        ToastUtils.makeSafeToast(getContext(), 0, errMsg).show();
    }

    /**
     * Receives the room list that the presenter delivers, after this view has reset its own
     * selection.
     */
    public interface OnModifyListener {
        void OnModify(List<GuildBroadcasterInfo> rooms);
    }

}
