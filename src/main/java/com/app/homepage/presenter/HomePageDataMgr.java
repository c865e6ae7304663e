package com.app.homepage.presenter;

import com.app.dynamic.presenter.bo.FeedBO;
import com.app.homepage.preload.PreloadDataHelper;
import com.app.homepage.presenter.bo.BaseDataConfig;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.presenter.bo.DataConfigImpl;
import com.app.live.activity.FeatureRecommendVideoCall;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.FetureDataAdjustProcessor;
import com.app.user.global.presenter.bo.CountryBo;
import com.app.user.global.presenter.bo.GlobalCountry3BO;
import com.torrovex.tasksystem.operation.GameOperationBo;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import app.model4.ExtendedInfo;
import app.model4.ResultInfo;
import app.pk2.RendaBexState;

import homecard.DataLoadState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the home page's lists: the items loaded for each tab and the page each tab has
 * reached.
 */
public class HomePageDataMgr {
    /** The follow source of a recommended host followed from the home follow tab, as the recommend lists send it. */
    public static final int FRIENDS_TYPE = 10001;
    /**
     * Each tab's home list, by the tab's key: a BaseDataConfig whose data are the tab's cards. The
     * loaders that fill a list write into it through homeConfigs, the same map.
     */
    public final HashMap<String, Object> dataMap = new HashMap<>();
    public final HashMap<String, Object> homeConfigs = dataMap;
    /** The player's list of each tab (what the live room pages through), kept the same way. */
    public final HashMap<String, Object> secondaryConfigMap = new HashMap<>();
    public final HashMap<String, Integer> pageMap = new HashMap<>();
    public boolean loaded;
    /** Set while a load waits to be made once the page shows. */
    public boolean hasPendingLoad;
    /** Set when the user follows or unfollows someone; the follow page refreshes once it shows. */
    public boolean followRefreshPending;
    /** The tag list the login check hands over (a JSON array); the home list's game banner opens a tag only once it is there. */
    public String cachedTagJson;
    /** The label page's area tip that the login check hands over with the tag list (a JSON object: the user's area and the area its lists may switch to; FeatureTipInfo). */
    public String featureTipJson;
    /** Set once the area switch has loaded the tag lists, so that the label page writes into them. */
    public boolean hasCachedTags;
    /**
     * The page that the label page shows once in a dialog on the tab whose label id is labelH5TagId
     * (-1: none); the login check's answer sets both.
     */
    public String labelH5Url;
    public int labelH5TagId = -1;
    /** The label page's tags in the order its tabs show them. */
    public ArrayList<UpLiveDetailsDataTag> pendingList;
    /** The video-call cards of the feature list that wait for the signed-in user; a refresh of the list empties them. */
    public final ArrayList<FeatureRecommendVideoCall> pendingCards = new ArrayList<>();
    /** The home tabs' first pages, asked for while the home screen starts. */
    public final PreloadDataHelper preloadHelper = new PreloadDataHelper();

    public static HomePageDataMgr getInstance() {
        return HomePageDataHolder.INSTANCE;
    }

    /** The tags of the login check's list (cachedTagJson), in its order; empty before it came. */
    public static ArrayList<UpLiveDetailsDataTag> getTagList() {
        ArrayList<UpLiveDetailsDataTag> tags = new ArrayList<>();
        String json = getInstance().cachedTagJson;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    tags.add(UpLiveDetailsDataTag.fromJson(array.getJSONObject(i)));
                }
            } catch (JSONException e) {
                // keep the tags parsed so far
            }
        }
        return tags;
    }

    /** Forgets what was loaded for the tab, so that it loads again from its first page. */
    public synchronized void clearPage(String key) {
        dataMap.remove(key);
        pageMap.remove(key);
    }

    private HashMap<String, Object> mapOf(DataType type) {
        return type == DataType.LIVE_ROOM ? secondaryConfigMap : dataMap;
    }

    /** The cards that one of the tab's lists holds, or null before anything made the list. */
    @SuppressWarnings("unchecked")
    private synchronized ArrayList<CardDataBO> cardsOf(DataType type, String key) {
        Object config = mapOf(type).get(key);
        return config instanceof BaseDataConfig ? (ArrayList<CardDataBO>) ((BaseDataConfig) config).getData() : null;
    }

    /** The cards kept for the tab, made empty the first time it asks. */
    public synchronized ArrayList<CardDataBO> getOrCreateCards(DataType type, String key) {
        ArrayList<CardDataBO> cards = cardsOf(type, key);
        if (cards == null) {
            DataConfigImpl config = new DataConfigImpl(key);
            mapOf(type).put(key, config);
            cards = cardsOf(type, key);
        }
        return cards;
    }

    public ArrayList<CardDataBO> getCardList(DataType type, String key) {
        return getOrCreateCards(type, key);
    }

    public ArrayList<CardDataBO> getDataList(DataType type, String key) {
        return getOrCreateCards(type, key);
    }

    /** The page the tab has loaded up to; 1 before any. */
    public synchronized int getPageIndex(String key) {
        Integer page = pageMap.get(key);
        return page == null ? 1 : page;
    }

    public synchronized void setPageIndex(int page, String key) {
        pageMap.put(key, page);
    }

    /** Forgets the tab's settings and what it loaded. */
    public synchronized void removeConfig(String key) {
        clearPage(key);
        secondaryConfigMap.remove(key);
    }

    /** Empties the tab's cards in both lists, keeping the lists that adapters hold. */
    public synchronized void clearData(String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        if (cards != null) {
            cards.clear();
        }
        cards = cardsOf(DataType.LIVE_ROOM, key);
        if (cards != null) {
            cards.clear();
        }
        pageMap.remove(key);
    }

    /** The key of a page's list from its id and tag. */
    public static String formatText(int pageId, String tag) {
        return pageId + "_" + tag;
    }

    public ArrayList<CardDataBO> getCards(DataType type, String key) {
        return getOrCreateCards(type, key);
    }

    /** The page to ask for next. */
    public int getNextPage(String key) {
        return getPageIndex(key);
    }

    /**
     * Adds a card that shows the video, at the end of the tab's list or at its start, and gives
     * the card's position (-1 for no video).
     */
    public synchronized int addVideoInfo(DataType type, String key, VideoDataInfo video, boolean atEnd) {
        if (video == null) {
            return -1;
        }
        CardDataBO card = new CardDataBO();
        card.mType = CardDataBO.TYPE_V_VIDEO;
        card.videos.add(video);
        ArrayList<CardDataBO> cards = getOrCreateCards(type, key);
        if (atEnd) {
            cards.add(card);
            return cards.size() - 1;
        }
        cards.add(0, card);
        return 0;
    }

    public void addVideo(DataType type, String key, VideoDataInfo video, boolean atEnd) {
        addVideoInfo(type, key, video, atEnd);
    }

    public int addVideoToLiveRoom(VideoDataInfo video, String key) {
        return addVideoInfo(DataType.LIVE_ROOM, key, video, true);
    }

    /** How many cards the player pages through for the list. */
    public synchronized int getLastCardIndex(String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.LIVE_ROOM, key);
        return cards == null ? 0 : cards.size();
    }

    /** The first video of the card at the position, or null. */
    public synchronized VideoDataInfo getFirstVideoAt(DataType type, String key, int position) {
        ArrayList<CardDataBO> cards = cardsOf(type, key);
        if (cards == null || position < 0 || position >= cards.size()) {
            return null;
        }
        CardDataBO card = cards.get(position);
        return card == null || card.videos.isEmpty() ? null : card.videos.get(0);
    }

    public VideoDataInfo getItem(DataType type, String key, int position) {
        return getFirstVideoAt(type, key, position);
    }

    /** The position of the card that holds the video, or -1. */
    public synchronized int getVideoIndex(DataType type, String key, VideoDataInfo video) {
        ArrayList<CardDataBO> cards = cardsOf(type, key);
        if (cards == null || video == null) {
            return -1;
        }
        for (int i = 0; i < cards.size(); i++) {
            CardDataBO card = cards.get(i);
            if (card != null && card.videos.contains(video)) {
                return i;
            }
        }
        return -1;
    }

    private static void removeVideo(ArrayList<CardDataBO> cards, String videoId) {
        if (cards == null || videoId == null) {
            return;
        }
        for (int i = cards.size() - 1; i >= 0; i--) {
            CardDataBO card = cards.get(i);
            if (card == null) {
                continue;
            }
            for (int j = card.videos.size() - 1; j >= 0; j--) {
                VideoDataInfo video = card.videos.get(j);
                if (video != null && videoId.equals(video.getVideoId())) {
                    card.videos.remove(j);
                }
            }
            if (card.isVideoCardDataBo() && card.videos.isEmpty()) {
                cards.remove(i);
            }
        }
    }

    /** Takes the video out of the tab's home list; a video card left empty goes too. */
    public synchronized void removeVideoFromHome(String key, String videoId) {
        removeVideo(cardsOf(DataType.HOME_PAGE, key), videoId);
    }

    public synchronized void removeVideoFromLiveRoom(String key, String videoId) {
        removeVideo(cardsOf(DataType.LIVE_ROOM, key), videoId);
    }

    /** Puts the banner at the top of the tab's list, in place of the banner that was there. */
    public synchronized void addBannerCard(String key, Object banner) {
        ArrayList<CardDataBO> cards = getOrCreateCards(DataType.HOME_PAGE, key);
        CardDataBO card = new CardDataBO();
        card.mType = CardDataBO.TYPE_NV_FEATURE_BANNER;
        card.object = banner;
        if (!cards.isEmpty() && cards.get(0) != null && cards.get(0).mType == CardDataBO.TYPE_NV_FEATURE_BANNER) {
            cards.set(0, card);
        } else {
            cards.add(0, card);
        }
    }

    /** Puts a card of the type with the payload at the position of the tab's home list, or at its end past it. */
    private synchronized void insertCard(String key, int type, Object payload, int position) {
        ArrayList<CardDataBO> cards = getOrCreateCards(DataType.HOME_PAGE, key);
        CardDataBO card = new CardDataBO();
        card.mType = type;
        card.object = payload;
        cards.add(Math.max(0, Math.min(position, cards.size())), card);
    }

    /** An operation banner of the answer, at its place in the tab's list. */
    public void insertBanner(String key, Object bannerItem, int position) {
        insertCard(key, CardDataBO.TYPE_NV_FEATURE_OPERATION_ITEM, bannerItem, position);
    }

    /** A group of banners of the answer, at its place in the tab's list. */
    public void insertBannerGroup(String key, Object bannerData, int position) {
        insertCard(key, CardDataBO.TYPE_NV_FEATURE_SECOND_BANNER_ITEM, bannerData, position);
    }

    /** A game banner (type 1069, the ResultInfo that GameBannerCard shows) of the answer, at its place in the tab's list. */
    public void insertCollectionCard(String key, ResultInfo info, int position) {
        insertCard(key, CardDataBO.TYPE_NV_FEATURE_GAME_BANNER, info, position);
    }

    /** An extended card (type 1087) of the answer, at its place in the tab's list. */
    public void insertExtendedCard(String key, ExtendedInfo info, int position) {
        insertCard(key, 1087, info, position);
    }

    /** Takes the banner off the top of the tab's list, if there is one. */
    public synchronized void removeFirstBannerCard(String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        if (cards != null && !cards.isEmpty() && cards.get(0) != null
                && cards.get(0).mType == CardDataBO.TYPE_NV_FEATURE_BANNER) {
            cards.remove(0);
        }
    }

    /** How many cards the tab's home list holds. */
    public synchronized int getCount(String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        return cards == null ? 0 : cards.size();
    }

    /** The position of the first card of the type in the tab's home list, or -1. */
    public synchronized int indexOfCardType(int type, String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        if (cards != null) {
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i) != null && cards.get(i).mType == type) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** Drops the video cards whose first video is no longer live. */
    public synchronized void removeOfflineVideos(String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        if (cards == null) {
            return;
        }
        for (int i = cards.size() - 1; i >= 0; i--) {
            CardDataBO card = cards.get(i);
            if (card != null && card.isVideoCardDataBo()
                    && (card.videos.isEmpty() || card.videos.get(0) == null || !card.videos.get(0).isOnline())) {
                cards.remove(i);
            }
        }
    }

    /** Empties the tab's home list. */
    public synchronized void resetCards(String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        if (cards != null) {
            cards.clear();
        }
    }

    /** The video at the index within the card at the position, or null. */
    public synchronized VideoDataInfo getVideoAt(DataType type, String key, int position, int index) {
        ArrayList<CardDataBO> cards = cardsOf(type, key);
        if (cards == null || position < 0 || position >= cards.size() || cards.get(position) == null) {
            return null;
        }
        ArrayList<VideoDataInfo> videos = cards.get(position).videos;
        return index >= 0 && index < videos.size() ? videos.get(index) : null;
    }

    /** Drops every plain video card (type 1) from the tab's home list. */
    public synchronized void removeType1CardsAll(String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        if (cards == null) {
            return;
        }
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (cards.get(i) != null && cards.get(i).mType == CardDataBO.TYPE_V_VIDEO) {
                cards.remove(i);
            }
        }
    }

    /** Empties the tab's lists for a load from the first page; same as clearData. */
    public void clearList(String key) {
        clearData(key);
    }

    /** Empties the tab's lists before a load from the first page puts the new answer in; same as clearData. */
    public void prepareRefresh(String key) {
        clearData(key);
    }

    /** Empties the channel's lists, so that a reload counts from the reset list; same as clearData. */
    public void resetData(String key) {
        clearData(key);
    }

    /** Empties the tab's home list only; the player's list stays. Same as resetCards. */
    public void resetList(String key) {
        resetCards(key);
    }

    /** Empties one of the tab's lists. */
    public synchronized void clearTypeList(DataType type, String key) {
        ArrayList<CardDataBO> cards = cardsOf(type, key);
        if (cards != null) {
            cards.clear();
        }
    }

    public void addVideoData(DataType type, String key, VideoDataInfo video, boolean atEnd) {
        addVideoInfo(type, key, video, atEnd);
    }

    /** Drops the tab's non-video cards (banners, rankings...), before a new answer puts its own in. */
    public synchronized void clearCards(String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        if (cards == null) {
            return;
        }
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (cards.get(i) == null || !cards.get(i).isVideoCardDataBo()) {
                cards.remove(i);
            }
        }
    }

    /** Drops every banner card from one of the tab's lists. */
    public synchronized void removeBannerCards(DataType type, String key) {
        ArrayList<CardDataBO> cards = cardsOf(type, key);
        if (cards == null) {
            return;
        }
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (cards.get(i) != null && cards.get(i).mType == CardDataBO.TYPE_NV_FEATURE_BANNER) {
                cards.remove(i);
            }
        }
    }

    /** The position of the card that holds the video of the id, or -1. */
    public synchronized int getVideoIndexById(DataType type, String key, String videoId) {
        ArrayList<CardDataBO> cards = cardsOf(type, key);
        if (cards == null || videoId == null) {
            return -1;
        }
        for (int i = 0; i < cards.size(); i++) {
            CardDataBO card = cards.get(i);
            if (card == null) {
                continue;
            }
            for (VideoDataInfo video : card.videos) {
                if (video != null && videoId.equals(video.getVideoId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Records at which position of the tab's home list the card of the id (its video, feed or
     * banner id) stands, in the tab's config, where the exposure report reads it (getVideoIndex).
     */
    public synchronized void putVideoIndexAt(int position, String key, String id) {
        getOrCreateCards(DataType.HOME_PAGE, key);
        ((BaseDataConfig) dataMap.get(key)).putVideoIndex(id, position);
    }

    /** The home tabs' preload, which the tabs' loaders ask for a preloaded first page. */
    public PreloadDataHelper getPreloadManager() {
        return preloadHelper;
    }

    /**
     * Called by the home screen once the signed-in user's home is up (VideoListActivity, after the
     * login check): the home tabs' first pages that are not asked yet are asked for, so that the
     * tabs take the preloaded answer.
     */
    public void refresh() {
        preloadHelper.preload();
    }

    public ArrayList<CardDataBO> getItems(DataType type, String key) {
        return getOrCreateCards(type, key);
    }

    /** The position of the short video being uploaded in the tab's home list, or -1. */
    public synchronized int getUploadItemPosition(String key) {
        return indexOfCardType(CardDataBO.TYPE_V_UPLOAD_SHORT_VIDEO_ITEM, key);
    }

    /** Shows the short video being uploaded at the top of the tab's list, in place of an earlier one. */
    public synchronized void addUploadFeed(String key, FeedBO feed) {
        ArrayList<CardDataBO> cards = getOrCreateCards(DataType.HOME_PAGE, key);
        CardDataBO card = new CardDataBO();
        card.mType = CardDataBO.TYPE_V_UPLOAD_SHORT_VIDEO_ITEM;
        card.object = feed;
        int position = indexOfCardType(CardDataBO.TYPE_V_UPLOAD_SHORT_VIDEO_ITEM, key);
        if (position >= 0) {
            cards.set(position, card);
        } else {
            cards.add(0, card);
        }
    }

    /** Takes the uploaded short videos' cards out of every home list, once the list has them from the server. */
    public synchronized void clearUploadData() {
        for (String key : dataMap.keySet()) {
            ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
            if (cards == null) {
                continue;
            }
            for (int i = cards.size() - 1; i >= 0; i--) {
                if (cards.get(i) != null && cards.get(i).mType == CardDataBO.TYPE_V_UPLOAD_SHORT_VIDEO_ITEM) {
                    cards.remove(i);
                }
            }
        }
    }

    /** The position in the tab's home list of the card that shows the video or feed of the id, or -1. */
    public synchronized int getPositionByVideoId(String key, String videoId) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        if (cards == null || videoId == null) {
            return -1;
        }
        for (int i = 0; i < cards.size(); i++) {
            CardDataBO card = cards.get(i);
            if (card == null) {
                continue;
            }
            if (card.object instanceof FeedBO) {
                FeedBO feed = (FeedBO) card.object;
                if (videoId.equals(feed.getFeedId())) {
                    return i;
                }
            }
            for (VideoDataInfo video : card.videos) {
                if (video != null && videoId.equals(video.getVideoId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** Adds the first video of the card as a video card at the end of the tab's home list. */
    public void addFirstVideo(String key, CardDataBO card) {
        if (card != null && !card.videos.isEmpty()) {
            addVideoInfo(DataType.HOME_PAGE, key, card.videos.get(0), true);
        }
    }

    /** Takes out the card that marks the end of the tab's videos, if the home list has one. */
    public synchronized void removeLastVideoItemOnce(String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        if (cards == null) {
            return;
        }
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (cards.get(i) != null && cards.get(i).isLastVideoItem) {
                cards.remove(i);
                return;
            }
        }
    }

    /** Adds the card as it is at the end of the tab's home list. */
    public synchronized void addFeedCard(String key, CardDataBO card) {
        if (card != null) {
            getOrCreateCards(DataType.HOME_PAGE, key).add(card);
        }
    }

    /** Adds a PK card that shows both videos of the match, with the match's state, at the end of one of the tab's lists. */
    public synchronized void addPkPair(DataType type, String key, VideoDataInfo leader, VideoDataInfo follower,
            RendaBexState state) {
        if (leader == null || follower == null) {
            return;
        }
        CardDataBO card = new CardDataBO();
        card.mType = CardDataBO.TYPE_V_SOCIAL_PK_VIDEO;
        card.videos.add(leader);
        card.videos.add(follower);
        card.object = state;
        getOrCreateCards(type, key).add(card);
    }

    /** Adds a video card for each video, in order, at the end of the player's list of the key. */
    public synchronized void addLiveRoomVideos(String key, List<VideoDataInfo> videos) {
        if (videos == null) {
            return;
        }
        for (VideoDataInfo video : videos) {
            addVideoInfo(DataType.LIVE_ROOM, key, video, true);
        }
    }

    private static void removeUserCards(ArrayList<CardDataBO> cards, String userId) {
        if (cards == null || userId == null) {
            return;
        }
        for (int i = cards.size() - 1; i >= 0; i--) {
            CardDataBO card = cards.get(i);
            if (card == null) {
                continue;
            }
            for (VideoDataInfo video : card.videos) {
                if (video != null && userId.equals(video.getUserId())) {
                    cards.remove(i);
                    break;
                }
            }
        }
    }

    /** Takes the cards that show a video of the user out of the tab's home list (a blocked host). */
    public synchronized void removeUserVideos(String key, String userId) {
        removeUserCards(cardsOf(DataType.HOME_PAGE, key), userId);
    }

    /** Takes the cards that show a video of the user out of the player's list of the key. */
    public synchronized void removeUserCache(String key, String userId) {
        removeUserCards(cardsOf(DataType.LIVE_ROOM, key), userId);
    }

    /** Marks the end of the tab's videos: a card that the lists show as their last item. */
    public synchronized void appendLastVideoMarker(String key) {
        CardDataBO marker = new CardDataBO();
        marker.isLastVideoItem = true;
        getOrCreateCards(DataType.HOME_PAGE, key).add(marker);
    }

    /** Takes every end-of-videos card out of the tab's home list. */
    public synchronized void removeLastVideoItems(String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        if (cards == null) {
            return;
        }
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (cards.get(i) != null && cards.get(i).isLastVideoItem) {
                cards.remove(i);
            }
        }
    }

    /** Takes the playground game title cards (type 1057) out of the tab's home list. */
    public synchronized void removeCardsType1057(String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        if (cards == null) {
            return;
        }
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (cards.get(i) != null && cards.get(i).mType == CardDataBO.TYPE_NV_PLAYGROUND_GAME_TITLE_CARD) {
                cards.remove(i);
            }
        }
    }

    /**
     * Drops the tab's country tiles (the cards addCountryData put in, a country their object), so that
     * an answer's countries take their place.
     */
    public synchronized void clearCountryData(String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        if (cards == null) {
            return;
        }
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (cards.get(i) != null && cards.get(i).object instanceof CountryBo) {
                cards.remove(i);
            }
        }
    }

    /**
     * Adds a country's tile at the end of the tab's home list: a video card (type 1, which the
     * country list shows as a country tile) with the country's videos, the country its object.
     */
    public synchronized void addCountryData(String key, GlobalCountry3BO country) {
        if (country == null || country.videoDataInfos == null || country.videoDataInfos.isEmpty()) {
            return;
        }
        CardDataBO card = new CardDataBO();
        card.mType = CardDataBO.TYPE_V_VIDEO;
        card.object = country.countryBo;
        card.videos.addAll(country.videoDataInfos);
        getOrCreateCards(DataType.HOME_PAGE, key).add(card);
    }

    /**
     * Puts a game operation card (type 1046) at the position of the tab's home list; false when the
     * list is shorter than the position, so that the card is not shown out of its place.
     */
    public synchronized boolean insertOperation(String key, GameOperationBo operation, int position) {
        ArrayList<CardDataBO> cards = getOrCreateCards(DataType.HOME_PAGE, key);
        if (operation == null || position < 0 || position > cards.size()) {
            return false;
        }
        CardDataBO card = new CardDataBO();
        card.mType = CardDataBO.TYPE_NV_GAME_OPERATION_ITEM;
        card.object = operation;
        cards.add(position, card);
        return true;
    }

    /** Adds a world title card (type 1067) with the object at the end of the tab's home list, unless one with it stands there. */
    public synchronized void addCardObjectOnce(Object object, String key) {
        ArrayList<CardDataBO> cards = getOrCreateCards(DataType.HOME_PAGE, key);
        for (CardDataBO card : cards) {
            if (card != null && card.mType == CardDataBO.TYPE_NV_WORLD_TITLE_ITEM && java.util.Objects.equals(card.object, object)) {
                return;
            }
        }
        CardDataBO card = new CardDataBO();
        card.mType = CardDataBO.TYPE_NV_WORLD_TITLE_ITEM;
        card.object = object;
        cards.add(card);
    }

    /** Adds a social section's title card (type 1058, the section's DataLoadState) at the end of the tab's home list. */
    public synchronized void addObjectCard(String key, DataLoadState state) {
        CardDataBO card = new CardDataBO();
        card.mType = CardDataBO.TYPE_NV_SOCIAL_TITLE_CARD;
        card.object = state;
        getOrCreateCards(DataType.HOME_PAGE, key).add(card);
    }

    /**
     * Records again where each video of the tab's home list stands (putVideoIndexAt), once a load
     * has put title, game and PK cards between them.
     */
    public synchronized void updateVideoIndexes(String key) {
        ArrayList<CardDataBO> cards = getOrCreateCards(DataType.HOME_PAGE, key);
        for (int i = 0; i < cards.size(); i++) {
            CardDataBO card = cards.get(i);
            if (card == null) {
                continue;
            }
            for (VideoDataInfo video : card.videos) {
                if (video != null && video.getVideoId() != null) {
                    putVideoIndexAt(i, key, video.getVideoId());
                }
            }
        }
    }

    /**
     * Lays the tab's home list out again as a feature list (FetureDataAdjustProcessor): its slid videos join one
     * swipe card, and the video-call cards that wait (pendingCards) go in at the fourth place.
     */
    public synchronized void insertHomeCards(String key) {
        ArrayList<CardDataBO> cards = getOrCreateCards(DataType.HOME_PAGE, key);
        List<CardDataBO> adjusted = new FetureDataAdjustProcessor().adjustData(new ArrayList<>(cards));
        if (adjusted != null) {
            cards.clear();
            cards.addAll(adjusted);
        }
    }

    /** Takes a world title card (type 1067) off the end of the tab's home list, where no card follows it. */
    public synchronized void removeTrailingObjectCard(String key) {
        ArrayList<CardDataBO> cards = cardsOf(DataType.HOME_PAGE, key);
        if (cards != null && !cards.isEmpty() && cards.get(cards.size() - 1) != null
                && cards.get(cards.size() - 1).mType == CardDataBO.TYPE_NV_WORLD_TITLE_ITEM) {
            cards.remove(cards.size() - 1);
        }
    }

    /** Told when the lists of a page it registered for change. */
    public interface DataChanged {
        void dataChanged();
    }

    /** Told when the data it shows changes, and of the load state its last row shows. */
    public interface DataListener {
        void onDataChanged();

        void setBottomStatus(int status);
    }

    /** The lists the home page keeps. */
    public enum DataType {
        HOME_PAGE,
        LIVE_ROOM
    }

    public static final class HomePageDataHolder {
        public static final HomePageDataMgr INSTANCE = new HomePageDataMgr();
    }
}
