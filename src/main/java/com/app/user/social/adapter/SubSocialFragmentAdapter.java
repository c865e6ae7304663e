/*
 * Shows home-page cards in a RecyclerView without keeping a copy of the data. Every count, id,
 * type and bind call reads the list again from the HomePageDataMgr singleton under the HOME_PAGE
 * type and dataKey. getItemViewType turns each CardDataBO into a CardType ordinal, and
 * onCreateViewHolder turns that ordinal back into a card through CardFactory. onBindViewHolder
 * takes the BaseCard stored in the item view's tag, gives it listeners, page visibility and a
 * handler, then hands binding to the card. A grid span lookup makes type-1 items one span wide and
 * all others two.
 */
package com.app.user.social.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.FondStringCipher;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;

import com.app.homepage.view.card.BannerCard;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.EmptyVideoCardListener;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R;
import com.app.homepage.view.card.PKVideoCard;
import com.app.user.social.card.SocialBeamVideoCard;
import com.app.util.HandlerProvider;
import com.app.widget.banner.OnItemShowListener;

import app.pk.PkVideoClickListener;

import java.util.ArrayList;

/**
 * 二级社交动态的Adapter
 */
public class SubSocialFragmentAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
	
	/**
	 * Given to banner cards on bind only when non-null, so setting it after a banner is bound does
	 * not reach that banner until it is rebound.
	 */
	public OnItemShowListener bannerView;
	/**
	 * Read when a PK card's video is clicked rather than at bind time, so a later assignment still
	 * reaches cards that are already bound.
	 */
	public PkVideoClickListener cardHelper;

	/** * 上下文 */
	public final Context context;
	/**
	 * Updated by onPageChanged and copied into VideoLastCard.loadState on each bind.
	 */
	public int tabIndex = 0;
	
	public SubSocialFragmentAdapter(Context context){
		this.context = context;
        // Item ids come from getItemId below.
        setHasStableIds(true);
	}
	
	@Override
	public final void onPageChanged(int pagePos) {
		tabIndex = pagePos;
	}
	
	/**
	 * Computed once at class load; the same key is used for the data lookup, holder creation and
	 * card binding, so all three work on the same card list.
	 */
	public final static String dataKey = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// viewType is always an ordinal produced by getItemViewType, so indexing values() recovers
		// the matching CardType.
		return CardFactory.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(viewGroup, context, dataKey);
	}
	
    /**
     * Passes video clicks from social beam cards to the adapter's listener field, doing nothing
     * while it is null.
     */
    public final CardEventListener videoClickListener = new EmptyVideoCardListener() {
        @Override
        public void onVideoClick(VideoDataInfo videoData, Bitmap coverBitmap, int index) {
            if (listener != null) {
                listener.OnClick(videoData, coverBitmap, index);
            }
        }
    }; 
    
    /**
     * Fetched fresh on each call, so changes made in the data manager show up on the next count or
     * bind.
     */
    public final ArrayList getHomeData(){
    	
    	return HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
    }
	
	@Override
	public final int getItemCount() {
        ArrayList homeCardData = getHomeData();
        return homeCardData == null ? 0 : homeCardData.size();
    }

	@Override
	public final long getItemId(int position) {
		// The id is the card object's hashCode, so an item keeps its id when it moves, for as long
		// as its hashCode stays the same.
		CardDataBO cardDataBO = (CardDataBO)getHomeData().get(position);
        return cardDataBO.hashCode();
	}

	@Override
	public final int getItemViewType(int position) {
		ArrayList datas = getHomeData();
		if(datas!=null && position < datas.size()){
			CardDataBO cardDataBO = (CardDataBO)datas.get(position);
			// The last-video flag is checked before mType, so an item of type 1 with the flag set
			// becomes CARD_VIDEO_LAST.
			if (cardDataBO.isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            }
            // Types 1, 1020, 1058, 1059 and 5 each map to one card type; any other type, or a
            // position out of range, falls through to CARD_UNDEFINED_TYPE_CARD.
            if (cardDataBO.mType == 1) {
                return BaseCard.CardType.CARD_SOCIAL_BEAM_VIDEO.ordinal();
            }
            else if (cardDataBO.mType == 1020) {
                return BaseCard.CardType.CARD_BANNER_ITEM.ordinal();
            }
			else if (cardDataBO.mType == 1058) {
				return BaseCard.CardType.CARD_SOCIAL_TITLE_ITEM.ordinal();
			}
			else if (cardDataBO.mType == 1059) {
				return BaseCard.CardType.CARD_SOCIAL_PLAYGROUND_ITEM.ordinal();
			}
			else if (cardDataBO.mType == 5) {
				return BaseCard.CardType.CARD_SOCIAL_PK_VIDEO.ordinal();
			}
		}
        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }
	
	/** * 绑定Card和GridLayoutManager
	 * @param recyclerView
	 */
	@Override
	public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers get no span lookup.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    ArrayList homeCardData = getHomeData();
                    // Only type-1 items take a single span, so two of them can share a row, while
                    // every other item, or a position out of range, takes two spans.
                    if (homeCardData != null && position >= 0 && position < homeCardData.size() && 1 == ((CardDataBO) homeCardData.get(position)).mType) {
                        return 1;
                    }
                    return 2;
                }
            });
        }
    }
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if(holder==null || holder.itemView==null){
			return ;
		}
		
		// Views without a BaseCard under this tag are left unbound.
		Object obj = holder.itemView.getTag(R.id.card_id);
		if (obj != null && obj instanceof BaseCard) {
			BaseCard baseCard = (BaseCard) obj;
			// Only one card-specific setting applies per card, chosen by its class.
			if (baseCard instanceof SocialBeamVideoCard) {
				((SocialBeamVideoCard) baseCard).itemVisibleListener = videoClickListener;
			} else if (baseCard instanceof VideoLastCard) {
				((VideoLastCard) baseCard).loadState = tabIndex;
			}else if(baseCard instanceof PKVideoCard){ // pk直播卡片
				// 配置监听: the card's two videos call its listener, which hands the click to the page's PK listener
				((PKVideoCard) baseCard).itemVisibleListener = new EmptyVideoCardListener() {
					@Override
					public void onVideoClick(VideoDataInfo info, Bitmap bitmap, int position) {
						// cardHelper is read when the click happens, and the click is dropped
						// while it is null.
						if (cardHelper != null) {
							cardHelper.onPkVideoClick(info, bitmap, position);
						}
					}
				};
			}
			baseCard.pageVisibility = pageShowChecker;
			// Each card gets the handler that HandlerProvider returns for this adapter's context.
			baseCard.handler = HandlerProvider.getHandler(context);
			
			//设置bannerview给model
			if(baseCard instanceof BannerCard){
				if(bannerView!=null){
					((BannerCard)baseCard).itemShowListener = bannerView;
				}
			}
			
			// Called last, so the card already has the listeners, page visibility and handler set
			// above when it binds.
			baseCard.bindData(holder, position, context, dataKey);
		}
		
	}

}
