/*
 * Front layer for card creation. Its createCard builds global, search, playground, PK, group and
 * anchor-profile cards itself and passes every other type to CardFactory.createCard. Callers can
 * therefore use this router for any type. A type listed here never reaches CardFactory, so a case
 * here takes precedence over one there.
 */
package com.app.homepage.view.card;

public final class CardRouter {

    /**
     * Returns a new card on each call. The only null it can return comes from CardFactory's
     * CARD_FOLLOW_NO_LIVE case, and a null type throws NullPointerException at the switch.
     */
    public static BaseCard createCard(BaseCard.CardType type) {
        BaseCard card = null;
        switch (type) {
            case CARD_FEATURE_SUB_TAG_ITEM:
                //热门子项(推荐)
                card = new FeatureTagCard();
                break;
            case CARD_GLOBAL_ITEM:
                //全球模块子项区//全球直播/推荐/经典/游戏/等
                card = new VideoGlobalCard();
                break;
            case CARD_VIDEO_GLOBAL_COUNTRY:
                //全球国家
                card = new GlobalCountryCard();
                break;
            case CARD_GLOBAL_HEAD:
                //全球头部
                card = new GlobalHeadCard();
                break;
            case CARD_SEARCH_GLOBAL:
                //搜索-全球
                card = new SearchGlobalCard();
                break;
            case CARD_SEARCH_GAME:
                //搜索-游戏
                card = new SearchGameCard();
                break;
            case CARD_SEARCH_COMMON:
                //搜索-普通
                card = new SearchCommonCard();
                break;
            case CARD_SEARCH_INTEREST:
                //猜你喜欢
                card = new SearchInterestCard();
                break;
            case CARD_SEARCH_TITLE_ITEM:
                //直播搜索拆分Head
                card = new SearchHeadCard();
                break;
            case CARD_PLAYGROUND_VIDEO:
                //首页频道主页内容分页的列表
                card = new VideoFeatureCard2();
                break;
            case CARD_PLAYGROUND_GAME_NORMAL_CARD:
                //游戏频道主内容区的普通项
                card = new PlaygroundGameNormalCard();
                break;
            case CARD_PLAYGROUND_GAME_HEIGHT_CARD:
                //游戏频道主内容区的高项
                card = new PlaygroundGameHeightCard();
                break;
            case CARD_PLAYGROUND_GAME_TITLE_CARD:
                //游戏频道主内容区的Title项
                card = new PlaygroundGameTitleCard();
                break;
            // CARD_PK here and CardFactory's CARD_SOCIAL_PK_VIDEO both produce a PKVideoCard, so
            // the two types share one card class.
            case CARD_PK:
                card = new PKVideoCard();
                break;
            case CARD_GROUP_VIDEO:
                card = new GroupVideoCard();
                break;
            case CARD_GROUP_BANNER:
                card = new GroupBannerCard();
                break;
            case CARD_ANCHOR_PERSONAL_BOARD:
                card = new PersonalBoardCardBinder();
                break;
            case CARD_ANCHOR_PERSONAL_BADGE:
                card = new PersonalBadgeCard();
                break;
            case CARD_ANCHOR_PERSONAL_TAG:
                card = new PersonalTagCard();
                break;
            case CARD_ANCHOR_PERSONAL_MSG:
                card = new PersonalMsgCardBinder();
                break;
            default:
                // Delegation point: for example, CARD_BANNER_ITEM has no case here, so it goes to
                // CardFactory and comes back as a BannerCard.
                card = CardFactory.createCard(type);
                break;
        }
        return card;
    }

}
