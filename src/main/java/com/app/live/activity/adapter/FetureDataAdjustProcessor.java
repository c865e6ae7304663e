/*
 * Reorders a home page card list into a new list. Slide videos are gathered into one swipe card of
 * type 1086, plus up to two more videos taken from plain video cards. Pending prefetch cards merge
 * into one type 1089 card near the top. A type 1062 card is shifted so that the slots before it
 * add up to an even count.
 */
package com.app.live.activity.adapter;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.adjust.DataAdjustProcessor;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FetureDataAdjustProcessor implements DataAdjustProcessor<CardDataBO>{

	@Override
	public List<CardDataBO> adjustData(List<CardDataBO> source) {
		if (source == null)
			return null; // 空数据传过来，直接返回 null

		ArrayList<CardDataBO> target = new ArrayList<CardDataBO>();

		// SwipeCard replace
		CardDataBO swipeCard = new CardDataBO();
		swipeCard.mType = 1086; // feed流的可左右滑视频卡片
		// A card whose first video is a slide leaves the list, and only that first video joins the
		// swipe card.
		for (int i = 0; i < source.size(); i++) {
			CardDataBO card = source.get(i);
			ArrayList<VideoDataInfo> dataInfos = card.videos;		

			if(dataInfos != null && dataInfos.size() > 0){
				VideoDataInfo info = card.videos.get(0);
				if(info != null && info.isSlide()){
					swipeCard.videos.add(info);
					continue;
				}
			}
			
			target.add(card);
		}
		
		// With no slide videos, the first type-1 card whose first video is non-null gives up that
		// video and is removed.
		if(swipeCard.videos.size() == 0) {
			// 从普通卡片里拆出一个可滑动卡片的item
			Iterator<CardDataBO> iter = target.iterator();
			while (iter.hasNext()) {
				CardDataBO card = iter.next();
				if(card.mType == 1 && card.videos != null && card.videos.size() > 0) {
					VideoDataInfo info = card.videos.get(0);
					if (info != null) {
						swipeCard.videos.add(info);
						iter.remove();
						break;						
					}
				}
			}	
		}
		
		if(swipeCard.videos.size() > 0) {
			
			ArrayList<VideoDataInfo> second = new ArrayList<VideoDataInfo>();
			// 从普通卡片里拆出最多2个可滑动卡片的item
			Iterator<CardDataBO> iter = target.iterator();
			while (iter.hasNext()) {
				CardDataBO card = iter.next();
				if(card.mType == 1 && card.videos != null && card.videos.size() > 0) {
					VideoDataInfo info = card.videos.get(0);
					if (info != null) {
						second.add(info);
						iter.remove();						
					}
				}
				if(second.size() >= 2)
					break;
			}
			swipeCard.object = second;
			
			CardDataBO recommendCard = target.size() > 0 ?target.get(0):null;
			// A leading type 1020 card keeps first place, and the swipe card goes second.
			if(recommendCard != null && recommendCard.mType == 1020){
				target.add(1, swipeCard);
			} else
				target.add(0, swipeCard);
		}
		
		//合并prefetch数据
		CardDataBO newPrefetchDataBO = null;
		ArrayList prefetchList = new ArrayList<>(HomePageDataMgr.getInstance().pendingCards);// 预请求数据
		if (!prefetchList.isEmpty()) {
			newPrefetchDataBO = new CardDataBO();
			newPrefetchDataBO.mType = 1089;
			newPrefetchDataBO.object = prefetchList;
		}
		if (newPrefetchDataBO != null) { // 第4个位置开始插入
			// With 3 or fewer cards, the prefetch card goes at the end, ahead of a fresh
			// last-video marker. With no cards it is dropped. Otherwise it becomes the fourth
			// card.
			if (target.size() <= 3) {
				if (!target.isEmpty()) {
					CardDataBO lastItem = (CardDataBO) android.support.v4.media.a_2.e(1, target);
					if (lastItem != null && lastItem.isLastVideoItem) {
						target.remove(lastItem);
					}
					target.add(newPrefetchDataBO);
					appendLastItem(target);
				}
			} else
				target.add(3, newPrefetchDataBO);
		}
		
		// 1062 卡片之前的占位为奇数时，把它后移一位
		CardDataBO fixedCard = null;
		int nextPos = 0;
		int left = 0;
		Iterator<CardDataBO> iter = target.iterator();
		while (iter.hasNext()) {
			CardDataBO card = iter.next();
			if(card.mType == 1062){
				if(left % 2 != 0) {
					fixedCard = card;
					iter.remove();
				}
				break;
			}
			// Listed types take one slot and all others two. For example, [1, 1062, X] gives left
			// 1, which is odd, so 1062 is removed and reinserted at index 2, after X. With [1,
			// 1062] it lands at index 0.
			switch (card.mType) {
			case 1:
			case 1061:
			case 1069:
			case 1077:
			case 1087:
			case 1089:
				left++;
				break;
			default:
				left += 2;
				break;
			}
			
			
			nextPos++;		
		}
		
		if(fixedCard != null){
			if(nextPos < target.size())
				target.add(nextPos+1, fixedCard);
			else
				target.add(nextPos-1, fixedCard);
		}

		return target;
	}	
	
	@Override
	public CardDataBO adjustData(CardDataBO t) {
		return t;
	}

	/**
	 * Adds a new card flagged isLastVideoItem unless the item from a_2.f already has the flag; an
	 * empty list is left alone.
	 */
	private void appendLastItem(List<CardDataBO> list) {
		if (!list.isEmpty()) {
			CardDataBO item = (CardDataBO) android.support.v4.media.a_2.f(1, list);
			if (item.isLastVideoItem) {
				return;
			}
			item = new CardDataBO();
			item.isLastVideoItem = true;
			list.add(item);
		}
	}
}
