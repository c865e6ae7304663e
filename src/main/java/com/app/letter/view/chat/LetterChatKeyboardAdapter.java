/*
 * Grid adapter for the chat keyboard's bottom icons. Each BottomIconItem in items becomes a
 * recycled cell that shows its icon and title, a "new" badge and a paid-coin label. The badge
 * depends on the item type and on two per-user boolean preferences, and hidesNew turns it off for
 * every item. The paid label shows only for types 1 and 2, and only when paidEnabled is true and
 * paidText is non-empty.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.AppGlobals;
import com.app.chatview.R$layout;
import com.app.crash.CrashPrefs;
import com.app.user.account.AccountManager2;

import java.util.ArrayList;

public final class LetterChatKeyboardAdapter extends BaseAdapter {

    /**
     * A raw list of BottomIconItem that getCount and getItem read directly, so it must be set
     * before the grid asks for views.
     */
    public ArrayList items;

    public Context context;

    public boolean hidesNew;

    public boolean paidEnabled;

    public String paidText;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the item id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        LetterChatKeyBoardGridViewHolder gridViewHolder;
        BottomIconItem bottomIconItem = (BottomIconItem) items.get(i);
        // A cell is inflated only when no recycled view is offered. Its holder is kept in the view
        // tag, so a recycled view reuses the same holder.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R$layout.letter_chat_bottom_item_view, null);
            gridViewHolder = new LetterChatKeyBoardGridViewHolder(view);
            view.setTag(gridViewHolder);
        } else {
            gridViewHolder = (LetterChatKeyBoardGridViewHolder) view.getTag();
        }
        // A null item returns the cell untouched, so a recycled view keeps whatever it showed
        // before.
        if (bottomIconItem == null) {
            return view;
        }
        gridViewHolder.picIv.setImageResource(bottomIconItem.iconRes);
        gridViewHolder.textView.setText(bottomIconItem.title);
        String str_1 = AccountManager2.instance.getUserId();
        boolean z = CrashPrefs.getInstance(AppGlobals.application).getBooleanFalseAlt(str_1);
        boolean z2 = CrashPrefs.getInstance(AppGlobals.application).getBooleanFalseB(str_1);
        int i_2 = bottomIconItem.type;
        // Type 1 shows the badge while z is false, and type 2 while z2 is false, in both cases
        // only if hidesNew is false. For example, type 2 with z2 false and hidesNew false shows
        // it; type 3 always hides it.
        if (i_2 == 1 && !z && !hidesNew) {
            gridViewHolder.mNewText.setVisibility(View.VISIBLE);
        } else if (i_2 != 2 || z2 || hidesNew) {
            gridViewHolder.mNewText.setVisibility(View.GONE);
        } else {
            gridViewHolder.mNewText.setVisibility(View.VISIBLE);
        }
        // For example, paidEnabled true, paidText "5" and type 1 show the coin layout; type 3 or
        // an empty paidText hide it.
        if (paidEnabled && !TextUtils.isEmpty(paidText) && (i_2 == 1 || i_2 == 2)) {
            gridViewHolder.mPaidCoin.setAppText(paidText);
            gridViewHolder.mLayout.setVisibility(View.VISIBLE);
            return view;
        }
        gridViewHolder.mLayout.setVisibility(View.GONE);
        return view;
    }
}
