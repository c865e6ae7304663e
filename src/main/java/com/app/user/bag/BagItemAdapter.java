/*
 * RecyclerView adapter for the bag list. getItemViewType maps each RoomItem to a view-type code,
 * onCreateViewHolder turns that code into a holder with its own layout, and onBindViewHolder
 * passes the item and its position to the holder. The items list may be null, and then the count
 * is zero. Every holder gets the shared clickListener except the fans-card holder, which gets the
 * context instead.
 */
package com.app.user.bag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.live.chat.RoomItem;

import com.app.live.uicommon.R$layout;

import java.util.ArrayList;

/**
 * The owner assigns the fields directly, and items holds RoomItem entries that are cast on every
 * read.
 */
public final class BagItemAdapter extends RecyclerView.Adapter {
    public MyBagAdapter.MyBagClickItemListener clickListener;
    public Context context;
    public ArrayList items;

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public final long getItemId(int i) {
        ArrayList arrayList = this.items;
        // The stable id is the item's hashCode when the position is in range, and out-of-range
        // positions fall back to the default id.
        return (arrayList == null || arrayList.size() <= i) ? super.getItemId(i) : ((RoomItem) this.items.get(i)).hashCode();
    }

    @Override
    public final int getItemViewType(int i) {
        ArrayList arrayList = this.items;
        // A null list or a position past the end gets -1, a code that no holder is built for.
        if (arrayList == null || arrayList.size() <= i) {
            return -1;
        }
        RoomItem roomItem = (RoomItem) this.items.get(i);
        int i2 = roomItem.kind;
        int i3 = roomItem.level;
        int i4 = roomItem.limit;
        // a positive limit picks the view type directly
        if (i4 > 0) {
            // The first two values are swapped: limit 1 gives type 2 (normal layout) and limit 2
            // gives type 1 (horizontal layout). Limits 3 to 5 map to themselves, and any other
            // positive limit gives -1 without kind being checked.
            switch (i4) {
                case 1:
                    return 2;
                case 2:
                    return 1;
                case 3:
                    return 3;
                case 4:
                    return 4;
                case 5:
                    return 5;
                default:
                    return -1;
            }
        }
        // With no positive limit, kind and sometimes level decide, and the checks run in order so
        // the first match wins; for example, kind 16 with level 9800 returns 1 here before the
        // broader kind-16 rule below could give 2.
        if (RoomItem.isNoticeType(i2) || (i2 == 16 && i3 == 9800)) {
            return 1;
        }
        if (RoomItem.isAlertType(i2) || RoomItem.isRedPacketType(i2) || i2 == 1) {
            return 2;
        }
        // Kinds 15 and 16 are split by level, and the exclusion lists here match the inclusion
        // lists further down, so each level reaches exactly one of the two branches. For example,
        // kind 15 with level 1000 returns 2 here if no earlier check matched; with level 2002 it
        // skips this branch and, unless isSpecialType matches, returns 1 below.
        if ((i2 == 15 && i3 != 2002 && i3 != 2080 && i3 != 2090 && i3 != 2306 && i3 != 2307 && i3 != 2308 && i3 != 2051 && i3 != 2053 && i3 != 2055 && i3 != 2404 && i3 != 2200 && i3 != 2202 && i3 != 2201 && i3 != 2203 && i3 != 2204 && i3 != 2205 && i3 != 2059 && i3 != 2052) || i2 == 12 || (i2 == 16 && i3 != 2060 && i3 != 2064 && i3 != 2062 && i3 != 4101 && i3 != 4100)) {
            return 2;
        }
        // Special kinds and kind 34 both use the card layout, type 3.
        if (RoomItem.isSpecialType(i2)) {
            return 3;
        }
        if (34 == i2) {
            return 3;
        }
        if (i2 == 14 || (i2 == 15 && (i3 == 2002 || i3 == 2080 || i3 == 2090 || i3 == 2306 || i3 == 2307 || i3 == 2308 || i3 == 2051 || i3 == 2055 || i3 == 2053 || i3 == 2404 || i3 == 2200 || i3 == 2202 || i3 == 2201 || i3 == 2059 || i3 == 2203 || i3 == 2204 || i3 == 2205 || i3 == 2052)) || (i2 == 16 && (i3 == 2060 || i3 == 2064 || i3 == 2062 || i3 == 4100 || i3 == 4101))) {
            return 1;
        }
        if (i2 == 3) {
            return 1;
        }
        if (i2 == 18) {
            return 1;
        }
        // Kinds 20 and 30 are the only route to type 8, the fans-card holder, since no limit value
        // produces 8.
        if (i2 == 20 || i2 == 30) {
            return 8;
        }
        if (i2 == 23) {
            return 1;
        }
        // Kinds 39 and 40 give type 5, the SVGA banner, while type 4 can only be reached through
        // limit 4.
        if (i2 == 40 || i2 == 39) {
            return 5;
        }
        return -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This relies on RecyclerView binding only positions below getItemCount, so items is
        // non-null here; holders that are not a MyBagBaseViewHolder are left unbound.
        RoomItem roomItem = (RoomItem) this.items.get(i);
        if (viewHolder instanceof MyBagAdapter.MyBagBaseViewHolder) {
            ((MyBagAdapter.MyBagBaseViewHolder) viewHolder).bindData(roomItem, i);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder myBagNortaVexViewHolder;
        // The listener is read once so that every branch passes the same instance.
        MyBagAdapter.MyBagClickItemListener myBagAdapter$MyBagClickItemListener = this.clickListener;
        // Types 1 and 2 use the same holder class but inflate different layouts.
        if (i == 1) {
            myBagNortaVexViewHolder = new MyBagAdapter.MyBagNormalViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.bag_item_horizontal, viewGroup, false), myBagAdapter$MyBagClickItemListener);
        } else if (i == 2) {
            myBagNortaVexViewHolder = new MyBagAdapter.MyBagNormalViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.bag_item_normal, viewGroup, false), myBagAdapter$MyBagClickItemListener);
        } else if (i == 3) {
            myBagNortaVexViewHolder = new MyBagAdapter.MyBagCardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.bag_item_card, viewGroup, false), myBagAdapter$MyBagClickItemListener);
        } else if (i == 8) {
            // The fans-card holder is the only one built with the adapter's context and without
            // the click listener.
            myBagNortaVexViewHolder = new MyBagAdapter.MyBagNortaVexViewHolder(this.context, LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.bag_item_fans_card, viewGroup, false));
        } else if (i == 4) {
            myBagNortaVexViewHolder = new MyBagAdapter.MyBagSpecialNameViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.bag_item_special_name, viewGroup, false), myBagAdapter$MyBagClickItemListener);
        } else if (i != 5) {
            return null;
        } else {
            myBagNortaVexViewHolder = new MyBagAdapter.MyBagSVGABannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.bag_item_svga_banner, viewGroup, false), myBagAdapter$MyBagClickItemListener);
        }
        return myBagNortaVexViewHolder;
    }
}
