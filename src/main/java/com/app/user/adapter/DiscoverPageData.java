/*
 * Turns one JSON object into the discover page's three parts, always in the same order: topic
 * groups, then a flat video list, then banner items. Each lookup key comes from
 * StringDecoder.decode applied to two StringDecryptor.decrypt results. The first JSONException
 * stops parsing and is printed and swallowed, so the caller gets a partly filled object rather
 * than null. Only a null input yields null. VideoDataInfo.fromJSon builds the videos, both inside
 * topics and in the flat list.
 */
package com.app.user.adapter;

import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.StringDecoder;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DiscoverPageData {
    /**
     * Stays null when parsing fails before the banner step; its data list is assigned only after
     * the whole banner array is read.
     */
    public BannerData banner;
    /**
     * One entry per topic object, in array order, each pairing a VideoTopicInfo with that topic's
     * videos.
     */
    public ArrayList<DiscoverInfo$DiscoverTopicData> topics;
    /**
     * Created after the topic step, so it stays null if that step throws.
     */
    public ArrayList<VideoDataInfo> videos;

    public static DiscoverPageData parse(JSONObject object) {
        DiscoverPageData result = null;
        if (object != null) {
            try {
                // Created before any key is read, so a later failure still returns this object
                // with whatever was filled so far. Example: if the video key is missing, topics
                // holds every parsed topic, videos is an empty list and banner stays null.
                result = new DiscoverPageData();
                result.topics = new ArrayList<>();
                // getJSONArray throws JSONException when the key is absent or not an array, which
                // ends the whole parse here with topics empty.
                JSONArray topicArray = object.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                if (topicArray != null) {
                    int topicCount = topicArray.length();
                    for (int i = 0; i < topicCount; i++) {
                        JSONObject topicObject = topicArray.getJSONObject(i);
                        DiscoverInfo$DiscoverTopicData topicData = new DiscoverInfo$DiscoverTopicData();
                        VideoTopicInfo topicInfo = new VideoTopicInfo();
                        // optString and optInt give empty text and 0 for missing fields, so a
                        // topic without a name or id is still kept.
                        topicInfo.topicName = topicObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        topicInfo.topicId = topicObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        topicData.mList = new ArrayList<>();
                        topicData.mTopicInfo = topicInfo;
                        JSONArray topicVideos = topicObject.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        if (topicVideos != null) {
                            int videoCount = topicVideos.length();
                            for (int j = 0; j < videoCount; j++) {
                                JSONObject videoObject = topicVideos.getJSONObject(j);
                                // Added as fromJSon returns it; only the flat list below filters
                                // out nulls.
                                topicData.mList.add(VideoDataInfo.fromJSon(videoObject));
                            }
                        }
                        result.topics.add(topicData);
                    }
                }
                result.videos = new ArrayList<>();
                JSONArray videoArray = object.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                // An empty array leaves videos as an empty list, and entries that fromJSon turns
                // into null are dropped, so videos can be shorter than the array.
                if (videoArray != null && videoArray.length() >= 1) {
                    for (int i = 0; i < videoArray.length(); i++) {
                        VideoDataInfo info = VideoDataInfo.fromJSon(videoArray.getJSONObject(i));
                        if (info != null) {
                            result.videos.add(info);
                        }
                    }
                }
                // banner exists from here on even if the banner key then fails; in that case its
                // data is never assigned.
                result.banner = new BannerData();
                ArrayList<BannerItemData> list = new ArrayList<>();
                JSONArray bannerArray = object.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                if (bannerArray != null) {
                    for (int i = 0; i < bannerArray.length(); i++) {
                        JSONObject bannerObject = bannerArray.getJSONObject(i);
                        BannerItemData item = new BannerItemData();
                        if (bannerObject != null) {
                            // Every banner field is read as text with optString, so order also
                            // arrives as a string, and missing fields become empty strings.
                            item.id = bannerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            item.title = bannerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            item.img = bannerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            item.url = bannerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            item.type = bannerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            item.status = bannerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            item.order = bannerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                        }
                        // The item is appended even when its object is null, and then all its
                        // fields stay unset.
                        list.add(item);
                    }
                    result.banner.data = list;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
