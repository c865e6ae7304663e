/*
 * Shows one group live video as a home-page card with its capture image, host name, title and an
 * optional H2H logo. createViewHolder inflates the layout and returns the holder, bindData picks
 * the card at the given position from the list stored under dataKey, and bindView fills the holder
 * from the card's first video. Image loading follows isPageShowing, so captures are only treated
 * as visible while the page is on screen. Clicks go to a separate listener that gets this card,
 * the holder and the video.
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
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.view.ListAnimImageView;

public final class GroupVideoCard extends BaseCard 
{
    /**
     * Key of the home-page card list this card reads; the cardType argument given to bindData is
     * not used for the lookup.
     */
    public final String dataKey = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int position, Context context, String cardType) 
    {
        if (viewHolder == null || viewHolder.itemView == null) 
        {
            return;
        }
        if (context == null) 
        {
            return;
        }
        // Last valid index is the list size minus one; for an empty list it is -1, so the check
        // below rejects every position.
        int maxPosition = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey).size() - 1;
        // Out-of-range positions, such as 5 in a list of 5 cards, return early and leave the view
        // unbound.
        if (position < 0 || position > maxPosition) 
        {
            return;
        }
        CardDataBO bo = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(position);
        bindView(viewHolder.itemView, bo, position, context);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String cardType) 
    {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View rootView = layoutInflater.inflate(R$layout.item_card_video_group, parent, false);
        // The card_id tag links the view back to this card under its own key, separate from the
        // plain tag bindView reads the holder from.
        rootView.setTag(R$id.card_id, this);
        return new GroupVideoCard$GroupVideoCardHolder(rootView);
    }

    public final void bindView(View view, CardDataBO cardData, final int position, Context context) 
    {
        this.data = cardData;
        Object tag = view.getTag();
        if (tag == null || !(tag instanceof GroupVideoCard$GroupVideoCardHolder)) 
        {
            return;
        }
        // A card with no videos has nothing to show, so the view is left untouched.
        if (cardData.videos == null || cardData.videos.size() == 0) 
        {
            return;
        }
        GroupVideoCard$GroupVideoCardHolder viewHolder = (GroupVideoCard$GroupVideoCardHolder) tag;
        // Only the first video of the card is displayed, even if the card holds more.
        final VideoDataInfo dataInfo = cardData.videos.get(0);
        // Failed capture loads are retried by the image view rather than leaving a blank card.
        GroupVideoCard$GroupVideoCardHolder.getVideoCapture(viewHolder).setRetryAfterFailed(true);
        ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
        urlData.url = dataInfo.getCaptureUrl();
        urlData.position = position;
        // The URL data records its list position and the time the load starts, so the load
        // callback can tell which item it belongs to and when loading began.
        urlData.beginTime = System.currentTimeMillis();
        // Visibility follows isPageShowing, so a bind while the page is hidden does not mark the
        // image as seen by the user.
        GroupVideoCard$GroupVideoCardHolder.getVideoCapture(viewHolder).setIsVisibleToUser(isPageShowing());
        GroupVideoCard$GroupVideoCardHolder.getVideoCapture(viewHolder).loadImageWithCallback(urlData, null);
        // The H2H logo appears only when the flag equals exactly 1; any other value, including 0,
        // hides it with GONE so it takes no space.
        if (dataInfo.getIsLegionH2H() == 1) 
        {
        	GroupVideoCard$GroupVideoCardHolder.getH2hLogo(viewHolder).setVisibility(View.VISIBLE);
        }
        else 
        {
        	GroupVideoCard$GroupVideoCardHolder.getH2hLogo(viewHolder).setVisibility(View.GONE);	
        }
        // The click listener is set on every bind so a recycled view always opens the video it
        // currently shows.
        GroupVideoCard$GroupVideoCardHolder.getItemView(viewHolder)
                .setOnClickListener(new GroupVideoCardLeftClickListener(this, viewHolder, dataInfo));
        GroupVideoCard$GroupVideoCardHolder.getMName(viewHolder).setAppText(dataInfo.getUname());
        GroupVideoCard$GroupVideoCardHolder.getMTitle(viewHolder).setAppText(dataInfo.getTitle());
    }
}
