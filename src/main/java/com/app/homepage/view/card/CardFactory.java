/*
 * Maps each BaseCard.CardType to a newly built card object that the home page and related lists
 * use to inflate and bind rows. createCard is a single switch, and every call builds a fresh
 * instance. The shared static cardCache is neither read nor written by createCard; clear() only
 * empties that map. Types with no case of their own fall to the default and get an EmptyCard, and
 * CardRouter hands its unmatched types here.
 */
package com.app.homepage.view.card;

import com.app.homepage.FondStringCipher;
import com.app.homepage.newcomer.NewcomerAwardCard;
import com.app.live.StringDecryptor;
import com.app.market.view.AnchorFriendCard;
import com.app.market.view.GoodsCard;
import com.app.market.view.GoodsGiftItemCard;
import com.app.market.view.GoodsGiftbagCard;
import com.app.market.view.GoodsTypeCard;
import com.app.market.view.GoodsTypeTextCard;
import com.app.market.view.MoneyItemCard;
import com.app.user.social.card.PartySubVideoCard;
import com.app.user.social.card.SocialBeamVideoCard;
import com.app.user.social.card.SocialPlaygroundCard;
import com.app.user.social.card.SocialTitleCard;

import java.util.HashMap;

/**
 * Holds only static members and is final, so callers use the class name directly and cannot
 * subclass it.
 */
public final class CardFactory {

    /**
     * Process-wide map shared by every caller of this class. It is a raw HashMap, so keys and
     * values are untyped Objects, and clear() is the only method shown that touches it.
     */
    public static final HashMap cardCache = new HashMap();

    /** Drops the cached cards (the home screen does so when it is destroyed). */
    public static void clear() {
        cardCache.clear();
    }

    /**
     * Returns a new card for type, or null for CARD_FOLLOW_NO_LIVE, the one case that sets no
     * card, so callers must handle that null. A null type throws NullPointerException at the
     * switch. Because nothing is cached, two calls with the same type give two distinct objects.
     */
    public static BaseCard createCard(BaseCard.CardType type) {
        BaseCard card = null;
        switch (type) {
            case CARD_FEATURE_RANK_ITEM:
                card = new FeatureRankCard();
                break;
            case CARD_FEATURE_INTERACTUVE_GAME_ITEM:
                card = new InteractiveGameBannerCard();
                break;
            case CARD_FEATURE_GAME_BANNER:
                card = new GameBannerCard();
                break;
            case CARD_VIDEO_FEATURE:
                //推荐---热门主播
                card = new VideoFeatureCard();
                break;
            case CARD_VIDEO_FEATURE_SUB_LABEL_LAST:
                //推荐---热门主播---已经没有了
                VideoLabelLastCard lastCard1 = new VideoLabelLastCard();
                // The label-end card starts with loadState already set to 1 before any bind. The
                // CARD_VIDEO_LAST case below does the same for VideoLastCard.
                lastCard1.loadState = 1;
                card = lastCard1;
                break;
            case CARD_VIDEO_LAST:
                VideoLastCard lastCard = new VideoLastCard();
                lastCard.loadState = 1;
                card = lastCard;
                break;
            case CARD_VIDEO_FEATURE_SUB_LABEL:
                //推荐---热门主播的Label
                card = new VideoLabelCard();
                break;
            case CARD_VIDEO_FOLLOW:
                //视频列表--关注
                card = new VideoFollowCard();
                break;
            case CARD_VIDEO_NEW:
                //视频列表--最新
                card = new VideoNewCard();
                break;
            case CARD_VIDEO_NEARBY:
                //视频列表--附近
                card = new VideoNearbyCard();
                break;
            case CARD_SEARCH_PAGE_ITEM:
                //视频列表--搜索Tab
                card = new SearchTabPageCard();
                break;

            case CARD_BANNER_ITEM:
                //首页头部banner
                card = new BannerCard();
                break;
            case CARD_NEARBY_LOCATION_ITEM:
                //首页---附近地点
                card = new NearbyLocationCard();
                break;
            case CARD_VIDEO_GAME:
                card = new VideoGameCardBinder();
                break;
            case CARD_HEADER_SELECT_ITEM:
                //头部选择器
                card = new GenderSelectCard();
                break;

            // These two follow types map to different classes, FollowActiveCard and
            // FollowActiveCard2, even though they share the same comment.
            case CARD_FOLLOW_HEAD_SUB_ITEM:
                //关注
                card = new FollowActiveCard();
                break;
            case CARD_FOLLOW_ACTIVE_ITEM:
                //关注
                card = new FollowActiveCard2();
                break;
            case CARD_VIDEO_GENDER_OR_TALENT:
                card = new VideoGenderTalentCardBinder();
                break;
            case CARD_FEATURE_OPERATION:
                //首页，操作位轮播
                card = new VideoFeatureOperationCard();
                break;
            case CARD_GAME_OPERATION_ITEM:
                //首页，游戏轮播
                card = new GameOperationCard();
                break;
            case CARD_FOLLOW_NO_LIVE:
                //关注的主播没有直播
                card = null;
                break;
            case CARD_FOLLOW_EMPTY_LIVE:
                //关注的主播没有直播
                card = new VideoFollowEmptyCard();
                break;
            case CARD_RECOMMEND_LIVE:
                //关注的主播没有直播（推荐主播）
                card = new VideoFollowRecommendCard();
                break;
            case CARD_FOLLOW_TOPIC_FLOW_ITEM:
                //热门话题的流式标签
                card = new TopicFlowCard();
                break;
            case CARD_SEARCH_TOPIC_FLOW_ITEM:
                //搜索话题的流式标签
                card = new SearchTopicCard();
                break;
            case CARD_FOLLOW_TOPIC_VIDEO_ITEM:
                //热门话题的btn
                card = new MessageTypeFilter();
                break;
            case CARD_FOLLOW_TITLE_ITEM:
                //简单文字
                card = new FollowTitleItemCard();
                break;
            case CARD_HEADER_SELECT_DIMENSION_ITEM:
                //附近筛选
                card = new VideoNearBySelectCard();
                break;
            case CARD_NEARBY_INTERESTED_ITEM:
                card = new NearbyInterestedUserCard();
                break;

            // CARD_UNDEFINED_TYPE_CARD gets its own UndefinedTypeCard, distinct from the EmptyCard
            // that the default produces for unlisted types.
            case CARD_UNDEFINED_TYPE_CARD:
                //未定义的CardType类型
                card = new UndefinedTypeCard();
                break;

            case CARD_HOT_RANKIN:
                // CARD_HOT_RANKIN is served by CoverClickListener. Because it is assigned to a
                // BaseCard variable, it must extend BaseCard for this to compile.
                card = new CoverClickListener();
                break;
            case CARD_NEW_COMER_AWARDS:
                card = new NewcomerAwardCard();
                break;
            case CARD_GOLD_GAME:
                card = new GoldGameCard();
                break;
            case CARD_WORLD_LEADERBOARD:
                card = new WorldLeaderBoardCard();
                break;
            case CARD_WORLD_RANK_HEAD:
                card = new WorldCurrentRankCard();
                break;
            case CARD_WORLD_AROUND:
                card = new WorldAroundCard();
                break;
            case CARD_WORLD_TITLE:
                card = new WorldTitleCard();
                break;
            case CARD_AUDIO_ITEM:
                // Likewise, CARD_AUDIO_ITEM gets an ActivityDestroyListener, which must also be a
                // BaseCard subtype.
                card = new ActivityDestroyListener();
                break;
            case CARD_WORLD_SELECT_COUNTRY:
                card = new WorldSelectCountryCard();
                break;
            case CARD_WORLD_LAST_RANK:
                card = new WorldLastRankCard();
                break;
            case CARD_WORLD_CURRENT_RANK:
                card = new VideoWorldCard();
                break;
            case CARD_WORLD_LOW_DATA_ITEM:
                card = new WorldLowDataCard();
                break;
            case CARD_WATCH_LIVE_END_VIDEO:
                card = new EndWatchVideoCard();
                break;

            case CARD_RECENTLY:
                card = new VideoRecentlyCard();
                break;
            case CARD_MARKET_GOODS_TYPE:
                card = new GoodsTypeCard();
                break;
            case CARD_MARKET_TYPE_TEXT:
                card = new GoodsTypeTextCard();
                break;
            case CARD_MARKET_GOODS_ITEM:
                card = new GoodsCard();
                break;
            case CARD_MARKET_GOODS_BAG_ITEM:
                card = new GoodsGiftbagCard();
                break;
            case CARD_MARKET_GOODS_BAG_CHILD_ITEM:
                card = new GoodsGiftItemCard();
                break;
            case CARD_FOLLOW_FANS_SELECT_ITEM:
                card = new AnchorFriendCard();
                break;
            case CARD_MARKET_GOODS_MONEY_ITEM:
                card = new MoneyItemCard();
                break;
            case CARD_HOT_BIG_SLIDE:
                card = new HomeBigSlideCard();
                break;
            case CARD_SOCIAL_PLAYGROUND_ITEM:
                card = new SocialPlaygroundCard();
                break;
            case CARD_PARTY_SUB_TAG_ITEM:
                card = new PartySubVideoCard();
                break;
            case CARD_REPLAY_END_VIDEO_ITEM:
                card = new ReplayEndVideoCard();
                break;
            case CARD_SOCIAL_PK_VIDEO:
                card = new PKVideoCard();
                break;
            case CARD_SOCIAL_TITLE_ITEM:
                card = new SocialTitleCard();
                break;
            case CARD_FEATURE_LABEL_SUB_RANK:
                card = new FeatureLabelSubRankCardBinder();
                break;

            case CARD_SOCIAL_BEAM_VIDEO:
                card = new SocialBeamVideoCard();
                break;

            case CARD_CALL_MORE_SLIDER:
                card = new CallMoreSliderCard();
                break;

            case CARD_SEVEN_VCALL:
                card = new VideoSevenVcallCard();
                break;

            // Fall-through: the short video type and the upload short video type both get the
            // VideoShortCard class, as separate instances.
            case CARD_VIDEO_SHORT:
            case CARD_UPLOAD_SHORT_VIDEO:
                card = new VideoShortCard();
                break;

            // Any enum value without a case above, including ones routed here from CardRouter's
            // default, gets an EmptyCard rather than null.
            default:
                card = new EmptyCard();
                break;
        }
        // Reached only for CARD_FOLLOW_NO_LIVE. The call's result is discarded, and card is still
        // returned as null.
        if (card == null) {
            // no card for this type
            FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        return card;
    }
}
