/*
 * Shows a home-page video card with a capture image, a title, and either the host's name or up to
 * three avatars of featured users. createViewHolder inflates the layout and returns the holder;
 * bindData range-checks the position against the list stored under dataKey, hands the card to
 * bindView and then reports the card through reportCardClick with the caller's dataType. bindView
 * notifies the item-visible listener, fills the video container and image from the card's first
 * video, then chooses between the name row and the avatar row. A click listener capturing the
 * holder, the video and the position is set on every bind.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountInfo;
import com.app.view.ListAnimImageView;

public final class VideoSevenVcallCard extends BaseCard 
{
    /**
     * Key of the card list that bindData reads; it is assigned outside this class, and the
     * dataType argument is only passed on to reportCardClick.
     */
    public String dataKey;

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int position, Context context, String dataType) 
    {
        if (viewHolder == null || viewHolder.itemView == null) 
        {
            return;
        }
        if (context == null) 
        {
            return;
        }
        // The list size minus one is the last index; with two cards positions 0 and 1 bind, and 2
        // or -1 return early.
        int maxPosition = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey).size() - 1;
        if (position < 0 || position > maxPosition) 
        {
            return;
        }
        CardDataBO bo = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(position);
        bindView(viewHolder.itemView, bo, position, context);
        // Runs after bindView on every successful bind, including repeated binds of a recycled
        // view, with the caller's dataType rather than dataKey.
        reportCardClick(dataType, bo, position);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String dataType) 
    {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View rootView = layoutInflater.inflate(R$layout.item_card_video_sevenvcall, parent, false);
        rootView.setTag(R$id.card_id, this);
        return new VideoSevenVcallCard$VideoSevenVcallCardHolder(rootView);
    }

    public final void bindView(View view, CardDataBO cardData, final int position, Context context) 
    {
        this.data = cardData;
        Object tag = view.getTag();
        if (tag == null || !(tag instanceof VideoSevenVcallCard$VideoSevenVcallCardHolder)) 
        {
            return;
        }
        // A card without videos returns before the visible listener is told, so empty cards are
        // never reported as shown.
        if (cardData.videos == null || cardData.videos.size() <= 0) 
        {
            return;
        }
        // The visible listener is optional, and it hears about the card before the view is filled.
        if (itemVisibleListener != null) 
        {
			itemVisibleListener.onItemVisible(cardData, position);
        }
        VideoSevenVcallCard$VideoSevenVcallCardHolder viewHolder = (VideoSevenVcallCard$VideoSevenVcallCardHolder) tag;
        VideoDataInfo dataInfo = cardData.videos.get(0);
        // The container gets the whole video record, so later actions on it can use the video
        // directly.
        VideoSevenVcallCard$VideoSevenVcallCardHolder.getVideoContainer(viewHolder).setVideoDataInfo(dataInfo);
        VideoSevenVcallCard$VideoSevenVcallCardHolder.getVideoAnimImageView(viewHolder).setRetryAfterFailed(true);
        ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
        urlData.url = dataInfo.getCaptureUrl();
        urlData.position = position;
        urlData.beginTime = System.currentTimeMillis();
        // Whether the capture counts as seen follows isPageShowing at bind time.
        VideoSevenVcallCard$VideoSevenVcallCardHolder.getVideoAnimImageView(viewHolder).setIsVisibleToUser(isPageShowing());
        VideoSevenVcallCard$VideoSevenVcallCardHolder.getVideoAnimImageView(viewHolder).loadImageWithCallback(urlData, null);
        VideoSevenVcallCard$VideoSevenVcallCardHolder.getTitleTextView(viewHolder).setAppText(dataInfo.getTitle());
        // With no featured users the name row shows the host's name; otherwise the avatar row
        // replaces it.
        if (dataInfo.getNiceUserLists() == null || dataInfo.getNiceUserLists().size() == 0) 
        {
            VideoSevenVcallCard$VideoSevenVcallCardHolder.getTextLayout(viewHolder).setVisibility(View.VISIBLE);
            VideoSevenVcallCard$VideoSevenVcallCardHolder.getIconImageLayout(viewHolder).setVisibility(View.GONE);
            VideoSevenVcallCard$VideoSevenVcallCardHolder.getNickTextView(viewHolder).setAppText(dataInfo.getUname());
        } 
        else 
        {
            VideoSevenVcallCard$VideoSevenVcallCardHolder.getTextLayout(viewHolder).setVisibility(View.GONE);
            VideoSevenVcallCard$VideoSevenVcallCardHolder.getIconImageLayout(viewHolder).setVisibility(View.VISIBLE);
            
            // Each featured user fills the avatar slot with the same index, so the list is
            // expected to match the fixed avatar slots.
            for(int i = 0; i < dataInfo.getNiceUserLists().size(); i++)
            {
            	VideoSevenVcallCard$VideoSevenVcallCardHolder.getIconImageViews(viewHolder)[i].setVisibility(View.VISIBLE);
            	// The border color string comes from decrypting constants and is parsed with
            	// Color.parseColor before the one-pixel border is set.
            	String userColorHex = FondStringCipher.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
            	VideoSevenVcallCard$VideoSevenVcallCardHolder.getIconImageViews(viewHolder)[i].setBorder(1, Color.parseColor(userColorHex));

                // The default icon shows until the user's avatar URL finishes loading.
                VideoSevenVcallCard$VideoSevenVcallCardHolder.getIconImageViews(viewHolder)[i].loadImage(R$drawable.default_icon, dataInfo.getNiceUserLists().get(i).avatarUrl);
                
            	// When the user's encodedKey differs from the decrypted value, a gender label from
            	// AccountInfo.genderIcon with type 5 is drawn; otherwise the label is cleared so a
            	// recycled slot drops its old badge.
            	if (!RendaBexUtils.isValueEqual("", "", StringDecryptor.decrypt("",""),
            			dataInfo.getNiceUserLists().get(i).encodedKey)) 
            	{
            		VideoSevenVcallCard$VideoSevenVcallCardHolder.getIconImageViews(viewHolder)[i].setLabelBitmap(
                			(BitmapDrawable)ResourceManager.getInstance().getDrawable(
										AccountInfo.genderIcon(5, dataInfo.getNiceUserLists().get(i).encodedKey)));
            	}
            	else 
            	{
            		VideoSevenVcallCard$VideoSevenVcallCardHolder.getIconImageViews(viewHolder)[i].setLabelBitmap(null);
            	}
            }
            
            // Unused slots are hidden: with one featured user, slot 0 is shown and slots 1 and 2
            // are set to GONE.
            if (dataInfo.getNiceUserLists().size() < 3) 
            {
            	int size = dataInfo.getNiceUserLists().size();
            	for(int i = size; i < 3; i++)
            	{
            		VideoSevenVcallCard$VideoSevenVcallCardHolder.getIconImageViews(viewHolder)[i].setVisibility(View.GONE);
            	}
            }
        }
        // The listener is replaced on each bind so taps use this bind's holder, video and
        // position.
        view.setOnClickListener(new VideoSevenVcallCard$1(this, viewHolder, dataInfo, position));
    }
}
