/*
 * Shows a single tappable banner image for a group on the home page. createViewHolder inflates the
 * banner layout, keeps the context and returns a banner holder; bindData checks the position
 * against the card list stored under dataKey and passes the matching card to bindView. bindView
 * reads the banner's image and link from the card's object, loads the image and wires a click
 * listener that carries the link and the card.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.letter.message.GroupGetLiveMembersMessage$BannerInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;

public final class GroupBannerCard extends BaseCard 
{
	/**
	 * Stored in createViewHolder so later code working with this card, such as the click listener
	 * that receives it, has a context.
	 */
	public Context context;
	public final String dataKey = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
	
	@Override
	public final void bindData(RecyclerView.ViewHolder viewHolder, int position, Context context, String dataType)
	{
		if (viewHolder == null || viewHolder.itemView == null)
			return;
		if (context == null)
			return;
		// Both the size check and the lookup use dataKey, not the dataType argument, so this card
		// always reads the same list.
		int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey).size() - 1;
		// With three cards the size is 2 after the subtraction, so positions 0 to 2 bind and 3 or
		// a negative value is skipped.
		if (position >= 0 && position <= size) 
		{
			CardDataBO bo = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(position);
			bindView(viewHolder.itemView, bo, position, context);
		}
	}
	
	@Override
	public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String dataType)
	{
		this.context = context;
		View itemView = LayoutInflater.from(context).inflate(R$layout.item_view_group_banner, viewGroup, false);
		itemView.setTag(R$id.card_id, this);
		return new GroupBannerCard$BannerViewHolder(itemView);
	}

	public final void bindView(View view, CardDataBO cardBO, int position, Context context)
	{
		this.data = cardBO;
		Object obj = view.getTag();
		// The holder is read from the view's plain tag; any other tag means the view was not
		// created by this card, so nothing is bound.
		if (obj == null || !(obj instanceof GroupBannerCard$BannerViewHolder))
			return;
		// Only a BannerInfo payload carries the url and image this card needs; any other object
		// leaves the view as it was.
		if (cardBO.object == null || !(cardBO.object instanceof GroupGetLiveMembersMessage$BannerInfo))
			return;
		GroupBannerCard$BannerViewHolder holder = (GroupBannerCard$BannerViewHolder)obj;
		final String url = ((GroupGetLiveMembersMessage$BannerInfo) cardBO.object).url;
		final String imageUrl = ((GroupGetLiveMembersMessage$BannerInfo) cardBO.object).image;
		// The image is marked visible before loading so the view actually fetches it now.
		holder.bannerImg.setIsVisibleToUser(true);
		holder.bannerImg.loadImageWithPlaceholder(imageUrl, 0, null);
		// The listener captures the link and the card, so each recycled view opens the banner it
		// is currently showing.
		holder.bannerImg.setOnClickListener(new GroupBannerCard$1(this, url, cardBO));
	}
}
