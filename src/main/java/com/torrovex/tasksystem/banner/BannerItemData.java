/*
 * Holds one banner entry and converts it between shapes: a server JSON object, a profile, a video
 * record, or back into a video record. fromJson and the three convertToBannerItemData factories
 * fill the public fields, and the converters also keep their source in object, which getObject
 * hands back to the banner widget. getPage turns the code held in url into a numeric page id
 * matching the INNER_ constants. equals and hashCode treat two entries as the same when title,
 * img, url and type match.
 */
package com.torrovex.tasksystem.banner;

import app.bean.ListBundle;
import app.bean.ProfileInfo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.activity.VideoDataInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.widget.banner.BannerItem;
import com.torrovex.video.chat.gift.RechargeProgressInfo;

import org.json.JSONObject;

public class BannerItemData implements BannerItem {
    public String id;
    public String title;
    public String img;
    public String url;
    public String type;
    /**
     * Set only through setCustomType and reported by getCustomType; fromJson and the converters
     * leave it at 0.
     */
    public int customType;
    public String status;
    public String order;
    public String extra;

    /**
     * Starts at 0 and is read in this class only by toString, which prints it unquoted.
     */
    public int bannertype = 0;

    /**
     * Like bannertype, it defaults to 0 and only toString reads it here.
     */
    public int bannerTypeLevel2 = 0;
    /**
     * Filled by fromJson only when the JSON carries the nested official-live object; otherwise it
     * stays null, as does officialLiveBorder.
     */
    public String officialLiveTitle;
    public String officialLiveBorder;
    /**
     * Source record a converter wrapped (a ProfileInfo, a VideoDataInfo, or any object given to
     * the one-argument factory); null for entries built by fromJson.
     */
    public Object object;

    public String dynamic_img;

    public ListBundle discoverBean;

    /**
     * Only way to set the private recharge progress field; getThirthRechargeProgressBean returns
     * the last value stored here, or null if it was never set.
     */
    public void setThirthRechargeProgressBean(RechargeProgressInfo thirthRechargeProgressBean) {
        this.thirthRechargeProgressBean = thirthRechargeProgressBean;
    }

    private RechargeProgressInfo thirthRechargeProgressBean;

    public String getType() {
        return type;
    }

    @Override
    public String getContent() {
        // Always null, so the widget gets no text content from these entries.
        return null;
    }

    @Override
    public int getCustomType() {
        return customType;
    }

    @Override
    public String getUrl() {
        // Hands the widget the image address in img rather than the link in url, while getPage
        // still reads url.
        return img;
    }

    @Override
    public String getDynamicImg() {
        return dynamic_img;
    }

    @Override
    public Object getObject() {
        return object;
    }

    public ListBundle getDiscoverBean() {
        return discoverBean;
    }

    public void setCustomType(int type) {
        customType = type;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * getPage compares url with this and maps a match to page 2.
     */
    public static final String TYPE_INNER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * getPage first compares type with this and returns -1 on a match; it also compares url with
     * it and maps a match to page 1.
     */
    public static final String TYPE_OUTER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static String DISCOVER_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Page ids getPage can return; the key table in getPage yields the small ones, while any id
     * above 100 can also come straight from a numeric url.
     */
    public static final int INNER_PREPARE_LIVE = 1;
    public static final int INNER_MY = 2;
    public static final int INNER_TASK = 3;
    public static final int INNER_TAG = 4;
    public static final int INNER_ANCHOR = 5;
    public static final int INNER_LIVE_ROOM = 6;
    public static final int INNER_WEBVIEW = 7;
    public static final int INNER_SEARCH = 8;
    public static final int INNER_TOP_FANS = 9;
    public static final int INNER_DEPOSIT = 10;
    public static final int INNER_HOMEPAGE = 11;
    public static final int INNER_LEVEL = 12;
    public static final int INNER_PAYPAY = 13;
    public static final int INNER_VISTORS = 14;
    public static final int INNER_FANS = 15;
    public static final int INNER_SHARES = 16;
    public static final int INNER_SHOP_NOT_PAY = 17;
    public static final int INNER_WEBVIEW_INVITE = 18;
    public static final int INNER_OFFICIAL_SHOP = 19; // 进入官方超市
    public static final int INNER_MY_FAM = 20;  //my fam
    public static final int INNER_GAME_VIDEO_LIST = 21;//进入游戏直播列表页
    public static final int INNER_SHORT_VIDEO_RECORDER = 23;//进入短视频录制页面
    public static final int INNER_BADGE_PAGE = 27;//badge收集页面
    public static final int INNER_VIP_PAGE = 28;//vip权益展示页面

    public static final int INNER_GAME_PK_LIST = 34; //game pk list
    public static final int INNER_ACTIVITY_CENTER = 35; //活动中心
    public static final int INNER_HOME_GAME = 36; //游戏中心
    public static final int INNER_BAG_DRESS = 37; //背包装饰
    public static final int INNER_APPEAL_NONAGE = 38;
    public static final int INNER_PLAYGROUND = 33; // playground活动页

    /**
     * A url of "163" parses to 163, passes the greater-than-100 check and is returned directly as
     * this page, without any key match.
     */
    public static final int INNER_ACTIVITY_CALENDER = 163; //签到日历
    public static final int INNER_ACTIVITY_SIGN = 164; //签到一级页
    public static final int INNER_UPGRADGE_EXPIR = 165;
    public static final int INNER_EGG_THANKSGIVING = 166; //砸金蛋活动
    public static final int INNER_AVATAR_ACT = 167;
    public static final int INNER_FIRST_RECHARGE_LUCKY_BOX = 158;
    public static final int INNER_FIRST_RECHARGE_TIME_GIFT = 159;
    public static final int INNER_FROZEN_CARD = 160; //冻结卡

    public BannerItemData() {
    }

    /**
     * pic is stored as img and link as url; customType, extra and the remaining fields keep their
     * defaults.
     */
    public BannerItemData(String id, String title, String pic,
                          String link, String type, String status, String order) {
        this.id = id;
        this.title = title;
        this.img = pic;
        this.url = link;
        this.type = type;
        this.status = status;
        this.order = order;
    }

    @Override
    public boolean equals(Object o) {
        // Only title, img, url and type take part, so two entries that differ just in id, status,
        // order or object compare equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BannerItemData that = (BannerItemData) o;

        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (img != null ? !img.equals(that.img) : that.img != null) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        return type != null ? type.equals(that.type) : that.type == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, using 0 for null and the usual 31
        // multiplier, so equal entries always share a hash.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (img != null ? img.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    public int getPage() {
        // Stays -1 when type marks an outer entry or when no rule below matches url.
        int ret = -1;
        if (TextUtils.equals(type, TYPE_OUTER)) {
            return ret;
        }
        try {
            // A numeric url above 100 is returned as is; a smaller number such as "7", or
            // non-numeric text, drops to the key table below after any parse failure is printed.
            int page = Integer.parseInt(url);
            if (page > 100) {
                return page;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Map the page code held in url to its page
        if (url.equals(TYPE_OUTER)) {
            ret = 1;
        } else if (url.equals(TYPE_INNER)) {
            ret = 2;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = 3;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = 4;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = 5;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = 6;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = 7;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = 8;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = 9;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = 10;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = 11;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = 13;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = 19;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = 21;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = 34;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)
                || BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = INNER_ACTIVITY_CALENDER;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = INNER_ACTIVITY_SIGN;
        } else if (BeamDataUtils.keyedEquals("", "", StringDecryptor.decrypt("", ""), url)) {
            ret = INNER_UPGRADGE_EXPIR;
        }
        return ret;
    }

    public static BannerItemData convertToBannerItemData(Object object) {
        // Always returns a new entry, even for null input; a null argument leaves object unset, so
        // getObject returns null.
        BannerItemData bannerItemData = new BannerItemData();
        if (object != null) {
            bannerItemData.setObject(object);
        }
        return bannerItemData;
    }

    public static BannerItemData convertToBannerItemData(ProfileInfo bean, String url) {
        // A null profile yields null rather than an empty entry.
        if (bean == null) {
            return null;
        }
        BannerItemData itemData = new BannerItemData();
        // The avatar address becomes id and the signature becomes title; the picture shown comes
        // from the url argument, and the profile itself is kept in object.
        itemData.id = bean.avatarUrl;
        itemData.title = bean.signature;
        itemData.img = url;
        itemData.setObject(bean);
        return itemData;
    }

    public static BannerItemData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        BannerItemData data = new BannerItemData();
        // Each top-level string field is read by its own key; customType, object and the recharge
        // progress field stay at their defaults.
        data.id = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        data.title = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        data.img = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        data.url = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        data.type = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        data.status = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        data.order = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        data.extra = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        data.dynamic_img = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);

        // The nested object is read only when its key is present and the lookup returns a JSON
        // object; otherwise both official-live fields stay null.
        if (json.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            JSONObject officialLiveObject = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), json);
            if (officialLiveObject != null) {
                data.officialLiveTitle = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), officialLiveObject);
                data.officialLiveBorder = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), officialLiveObject);
            }
        }

        return data;
    }

    public static BannerItemData convertToBannerItemData(VideoDataInfo bean) {
        if (bean == null) {
            return null;
        }
        BannerItemData itemData = new BannerItemData();
        // The user id becomes id and the capture picture becomes img, while url, type and status
        // stay null.
        itemData.id = bean.getUserId();
        itemData.title = bean.getTitle();
        itemData.img = bean.getCaptureUrl();
        itemData.setObject(bean);
        return itemData;
    }

    public static VideoDataInfo castToVideoDataInfo(BannerItemData data) {
        if(data == null) {
            return null;
        }
        // Rebuilds a video record from the banner fields: vid and status are set before the try,
        // and any exception in the later setters or in build makes the method return null rather
        // than a half-built record.
        VideoDataInfo dataInfo = new VideoDataInfo("");
        dataInfo.videoDataInfoProxy.access_vid(data.id, 2);
        dataInfo.videoDataInfoProxy.access_status(3, 2);
        try {
            dataInfo.videoDataInfoProxy.access_title(data.title, 2);
            dataInfo.videoDataInfoProxy.access_videocapture(data.img, 2);
            dataInfo.videoDataInfoProxy.access_addr(data.url, 2);
            // Fields cross over by position, not meaning: type goes to the share address, status
            // to the video source, order to the user name and extra to the face picture, and id
            // fills both vid and userid.
            dataInfo.videoDataInfoProxy.access_shareurl(data.type, 2);
            dataInfo.videoDataInfoProxy.access_videosource(data.status, 2);
            dataInfo.videoDataInfoProxy.access_uname(data.order, 2);
            dataInfo.videoDataInfoProxy.access_uface(data.extra, 2);
            dataInfo.videoDataInfoProxy.access_userid(data.id, 2);
            dataInfo.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return dataInfo;
    }

    @Override
    public RechargeProgressInfo getThirthRechargeProgressBean() {
        return this.thirthRechargeProgressBean;
    }

    @Override
    @NonNull
    public String toString() {
        // Builds a brace-closed dump of every field; labels and quoted string values are chained
        // through the helpers, while numbers and objects go in through append.
        StringBuilder builder = new StringBuilder();
        // appendQuotedValue appends the value and quote, then yields the next label
        KeyedValueHelpers.appendKeyedString("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendKeyedString("", "", KeyedValueHelpers.appendQuotedValue(builder, id, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedString("", "", KeyedValueHelpers.appendQuotedValue(builder, title, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedString("", "", KeyedValueHelpers.appendQuotedValue(builder, img, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedString("", "", KeyedValueHelpers.appendQuotedValue(builder, url, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedString("", "", KeyedValueHelpers.appendQuotedValue(builder, type, '\'', "", ""), builder);
        // customType is appended bare, between the label left by the previous helper call and the
        // next label.
        builder.append(customType);
        KeyedValueHelpers.appendKeyedString("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendKeyedString("", "", KeyedValueHelpers.appendQuotedValue(builder, status, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedString("", "", KeyedValueHelpers.appendQuotedValue(builder, order, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedString("", "", KeyedValueHelpers.appendQuotedValue(builder, extra, '\'', "", ""), builder);
        builder.append(bannertype);
        KeyedValueHelpers.appendKeyedString("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(bannerTypeLevel2);
        KeyedValueHelpers.appendKeyedString("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendKeyedString("", "", KeyedValueHelpers.appendQuotedValue(builder, officialLiveTitle, '\'', "", ""), builder);
        KeyedValueHelpers.appendKeyedString("", "", KeyedValueHelpers.appendQuotedValue(builder, officialLiveBorder, '\'', "", ""), builder);
        // StringBuilder.append writes the object's own toString, or the text null when it is
        // unset; the same holds for discoverBean and the progress field below.
        builder.append(object);
        KeyedValueHelpers.appendKeyedString("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendKeyedString("", "", KeyedValueHelpers.appendQuotedValue(builder, dynamic_img, '\'', "", ""), builder);
        builder.append(discoverBean);
        KeyedValueHelpers.appendKeyedString("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(thirthRechargeProgressBean);
        builder.append('}');
        return builder.toString();
    }

    /**
     * Stores the bundle that getDiscoverBean returns; in this class only that getter and toString
     * read it.
     */
    public void setDiscoverBean(ListBundle data) {
        this.discoverBean = data;
    }
}
