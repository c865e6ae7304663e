/*
 * Supplies gift grid cells to an AdapterView from a list of GiftSource items. The first call for a
 * cell inflates a layout and caches its child views in a holder stored as the view's tag. Every
 * call, whether the view is new or recycled, then rewrites the image, the level badge, the price
 * icon and text, the lock overlay and the alpha from the item. Each visual property is set on
 * every call because a recycled view still carries the previous item's state.
 */
package com.torrovex.video.chat.bonus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

import app.gift.GiftSource;

public final class GiftAdapter extends BaseAdapter {

	public final LayoutInflater inflater;
	public final ArrayList items;
	public final Context context;
	/**
	 * This value is final and fixed at 1, so getView always takes the layoutId == 1 branches.
	 */
	public final int layoutType = 1;

	public GiftAdapter(FragmentActivity act, ArrayList items) {
		this.context = act;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}
	
    @Override
	public int getCount() {
		// A null list is treated as empty, so the AdapterView shows no cells.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// A position past the end returns null instead of throwing.
		return items != null && items.size() > position? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		GiftGridAdapter$ViewHolder holder = null;
		int layoutId = layoutType;
		if (view == null) {	
			if (layoutId == 1) {
				// The layout is inflated without a parent, so the root's XML layout parameters are
				// not applied here.
				view = inflater.inflate(R$layout.chat_gift_chat_item, null);
			} else {
				view = inflater.inflate(R$layout.chat_gift_item, null);
			}
			holder = new GiftGridAdapter$ViewHolder();
			holder.giftImage = (FrescoImageWarpper) view
					.findViewById(R$id.gift_item);
			holder.giftLockNew = (BaseImageView) view
					.findViewById(R$id.gift_item_lock);
			holder.giftGoldIcon = (BaseImageView) view
					.findViewById(R$id.gift_item_icon);
			holder.giftGold = (LMTextView) view
					.findViewById(R$id.gift_item_text);
			holder.giftLock = (BaseImageView) view
					.findViewById(R$id.gift_lock);
			holder.giftTag = (TextView) view.findViewById(R$id.gift_tag);
			holder.giftLevel = (LMTextView) view.findViewById(R$id.gift_level);
			holder.giftName = (LMTextView) view.findViewById(R$id.tv_gift_name);
			holder.disabled = false;
			view.setTag(holder);
		}
		// The holder is read from the tag for both fresh and recycled views, so the code below
		// always works on this view's own child views.
		holder = (GiftGridAdapter$ViewHolder) view.getTag();
		holder.giftImage.setClickable(false);
		GiftSource item = (GiftSource)this.getItem(position);
		holder.giftImage.loadImageWithPlaceholder(item.getDesc(), 0, null);
		holder.giftImage.setTag(item);
		holder.giftLockNew.setClickable(false);
		holder.giftName.setVisibility(View.GONE);
		// The badge uses the first rule that matches. A positive type shows the decoded prefix
		// followed by the type number, for example type 5 gives prefix plus "5". Otherwise a
		// locked item or a valid item each gets its own background with empty text, and any other
		// item hides the badge.
		if(item.getType() > 0){
			holder.giftLevel.setVisibility(View.VISIBLE);
			holder.giftLevel.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+item.getType());
			holder.giftLevel.setBackgroundResource(R$drawable.gift_bag_level_bg);
		}else if(item.isLocked()){
			holder.giftLevel.setVisibility(View.VISIBLE);
			holder.giftLevel.setAppText("");
			holder.giftLevel.setBackgroundResource(R$drawable.guardian_gift_bag);
		}else if(item.isValid()){
			holder.giftLevel.setVisibility(View.VISIBLE);
			holder.giftLevel.setAppText("");
			holder.giftLevel.setBackgroundResource(R$drawable.guardian_height_gift_bag);
		}else {
			holder.giftLevel.setVisibility(View.GONE);
		}
		if (item.isStarGift()) {
			holder.giftGoldIcon.setImageResource(R$drawable.task_star_icon);
		} else {
			holder.giftGoldIcon.setImageResource(R$drawable.com_coin);
		}
		// With layoutId 1 the lock overlay is always hidden. The other branches dim the image to
		// 0.4 when the type exceeds the current account's level or the item is locked or valid.
		if (layoutId == 1) {
			holder.giftLockNew.setVisibility(View.GONE);
		} else if(item.getType() > AccountManager2.instance.getCurrentAccount().level){
			holder.giftLockNew.setVisibility(View.VISIBLE);
			holder.giftImage.setAlpha(0.4f);
		} else if(item.isLocked()){
			holder.giftLockNew.setVisibility(View.VISIBLE);
			holder.giftImage.setAlpha(0.4f);
		}else if(item.isValid()){
			holder.giftLockNew.setVisibility(View.VISIBLE);
			holder.giftImage.setAlpha(0.4f);	
		} else {
			holder.giftLockNew.setVisibility(View.GONE);
			holder.giftImage.setAlpha(1.0f);
		}

		holder.giftGold.setAppText(item.getImage());	
		// These resets clear state that a recycled view may still carry from an earlier item.
		holder.giftLock.setVisibility(View.GONE);
		holder.giftTag.setVisibility(View.GONE);
		holder.disabled = false;
		
		// When the count equals 3000 or the item is rare, the coin or star icon is hidden and the
		// name is shown in place of the price.
		if(item.getCount() == 3000 || item.isRare()){
        	holder.giftGoldIcon.setVisibility(View.GONE);
        	holder.giftGold.setAppText(item.getName());
        } else {
        	holder.giftGoldIcon.setVisibility(View.VISIBLE);
        }
		
		return view;
	}
}
