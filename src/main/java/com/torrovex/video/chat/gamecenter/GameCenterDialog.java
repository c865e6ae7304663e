/*
 * Shows a game-center dialog with two horizontal lists of game entries and an optional horizontal
 * row of fold entries. onRestore binds the views and adapters, builds the fold row from foldList,
 * then calls refreshData(list). refreshData splits the entries into firstData and secondData and
 * shows or hides each section. The adapters hold these same two list objects and capture
 * onItemClickListener when they are built, so list, foldList and the listener must be set before
 * onRestore runs.
 */
package com.torrovex.video.chat.gamecenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.util.AppConfig;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.manager.entry.EntryHolder;
import com.torrovex.video.chat.manager.entry.LayoutItem;

import entry.ExtraEntry;
import app.common.prefs.SettingsStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameCenterDialog extends LMDialogFragmentProxy {

    public LMTextView firstTitle;
    public LMTextView secondTitle;
    public RecyclerView firstRecycler;
    public RecyclerView secondRecycler;
    public GameCenterAdapter firstAdapter;
    public GameCenterAdapter secondAdapter;
    public final ArrayList<ExtraEntry> firstData = new ArrayList<>();
    public final ArrayList<ExtraEntry> secondData = new ArrayList<>();

    /**
     * Raw list of ExtraEntry items handed to refreshData at the end of onRestore; null or empty
     * hides both game sections.
     */
    public List list;
    /**
     * Entries for the fold row; onRestore reads its size without a null check, so it must be
     * non-null by then.
     */
    public List foldList;
    public BaseRecyclerAdapter foldAdapter;

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ExtraEntry entry);
    }

    @Override
    public final void onShow2() {

    }

    @Override
    public final void onRestore(Bundle savedState) {
        firstTitle = (LMTextView) findDialogView(R$id.tv_first_title);
        firstRecycler = (RecyclerView) findDialogView(R$id.first_recyclerview);
        initGridLayoutManager(firstRecycler);
        // The listener is read only here, so assigning onItemClickListener after onRestore does
        // not reach this adapter's holders.
        firstAdapter = new GameCenterAdapter(context, onItemClickListener);
        firstAdapter.setData(firstData);
        firstRecycler.setAdapter(firstAdapter);

        secondTitle = (LMTextView) findDialogView(R$id.tv_second_title);
        secondRecycler = (RecyclerView) findDialogView(R$id.second_recyclerview);
        initGridLayoutManager(secondRecycler);
        secondAdapter = new GameCenterAdapter(context, onItemClickListener);
        secondAdapter.setData(secondData);
        secondRecycler.setAdapter(secondAdapter);

        LMTextView tvThirdTitle = (LMTextView) findDialogView(R$id.tv_third_title);

        RecyclerView buttonFoldRecy = (RecyclerView) findDialogView(R$id.button_fold_recy);
        // An empty fold list hides the fold row instead of creating an adapter for it.
        if (foldList.size() > 0) {
            buttonFoldRecy.setNestedScrollingEnabled(false);
            buttonFoldRecy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            foldAdapter = new BaseRecyclerAdapter<Object, BaseRecyclerViewHolder>(context){

                @Override
                public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    EntryHolder holder = new EntryHolder(mLayoutInflater.inflate(R$layout.layout_audience_fold_entry_root, parent, false), mContext) {
                        @Override
                        public void refreshView(int position) {
                            super.refreshView(position);
                            if(mData instanceof LayoutItem) {
                                int itemType = mData.itemId;
                                // Only fold entries with itemId 1041 or 212 get red-point
                                // handling; other entries keep what EntryHolder.refreshView set.
                                if(itemType == 1041 || itemType == 212) {
                                    View vPetRedPoint = itemView.findViewById(R$id.pet_red_point_view);
                                    if(vPetRedPoint == null) {
                                        return;
                                    }
                                    // The preference defaults to true, so the red point shows
                                    // until KEY_PET_RED_POINT is stored as false.
                                    if (SettingsStore.getInstance().getBoolean(SettingsStore.KEY_PET_RED_POINT, true)) {
                                        vPetRedPoint.setVisibility(View.VISIBLE);
                                    } else {
                                        vPetRedPoint.setVisibility(View.GONE);
                                    }
                                }

                            }
                        }
                    };
                    return holder;
                }
            };
            foldAdapter.setNormalItem(false);
            buttonFoldRecy.setAdapter(foldAdapter);
            foldAdapter.setData(foldList);
        } else {
            buttonFoldRecy.setVisibility(View.GONE);
        }

        refreshData(list);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Uses the chat_game_center_viewpager_fragment layout with a background alpha of 0, so the
        // dialog background is fully transparent.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.stringConstant200)
                .setContentView(R$layout.chat_game_center_viewpager_fragment)
                .setGestureMode(2)
                .setBackgroundAlpha(0f)
                .build();
    }

    /**
     * Installs a horizontal, non-reversed LinearLayoutManager, so each game list scrolls sideways
     * in one row.
     */
    private void initGridLayoutManager(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    public final void refreshData(List data) {
        // On null or empty input both sections are hidden, but only once the views are bound;
        // firstData and secondData keep their previous contents.
        if(data == null || data.size() <= 0) {
            if (firstTitle != null) {
                firstTitle.setVisibility(View.GONE);
                firstRecycler.setVisibility(View.GONE);
                secondTitle.setVisibility(View.GONE);
                secondRecycler.setVisibility(View.GONE);
            }
            return;
        }
        // Both lists are cleared and refilled in place, so adapters that already hold these list
        // objects see the new contents.
        firstData.clear();
        secondData.clear();
        Iterator iterator = data.iterator();
        while (iterator.hasNext()) {
            ExtraEntry entry = (ExtraEntry) iterator.next();
            // Example: an entry with category 1 goes to firstData, and category 2 with gameType 5
            // goes to secondData. Category 3 with gameType 18 goes to secondData only when
            // AppConfig.isAnalyticsOn() is true; otherwise it is dropped.
            if (entry.category < 2) {
                firstData.add(entry);
            } else if (entry.gameType != 18) {
                secondData.add(entry);
            } else if (AppConfig.isAnalyticsOn()) {
                secondData.add(entry);
            }
        }

        // A null adapter (refreshData called before onRestore) or an empty first list hides the
        // first section; setSectionVisible does nothing while the views are unbound.
        if (firstAdapter != null && !firstData.isEmpty()) {
            firstAdapter.setData(firstData);
            firstAdapter.notifyDataSetChanged();
            setSectionVisible(true);
        } else {
            setSectionVisible(false);
        }

        if (secondAdapter != null && !secondData.isEmpty()) {
            secondAdapter.setData(secondData);
            secondAdapter.notifyDataSetChanged();
            // secondTitle marks that onRestore has already bound the second section's views.
            if (secondTitle != null) {
                secondTitle.setVisibility(View.VISIBLE);
                secondRecycler.setVisibility(View.VISIBLE);
            }
        } else if (secondTitle != null) {
            secondTitle.setVisibility(View.GONE);
            secondRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the first title and list together between VISIBLE and GONE; does nothing until
     * onRestore has looked up firstTitle.
     */
    public final void setSectionVisible(boolean visible) {
        if (firstTitle == null) {
            return;
        }
        firstTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        firstRecycler.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
