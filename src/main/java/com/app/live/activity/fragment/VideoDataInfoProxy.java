/*
 * Declares typed accessors for the fields of a video or live-room record, on top of
 * PropertyObject. Every method takes a value of the type it returns plus an int, as
 * access_title(String, int) returns String. UserShareFragment sets the capture, name, title and
 * share URL through four of these calls on a VideoDataInfo's videoDataInfoProxy, each with 2 as
 * the int, and then calls build().
 */
package com.app.live.activity.fragment;

import com.app.user.account.AccountInfo;
import com.dotwater.propertydynimic.data.PropertyObject;

import java.util.List;

public interface VideoDataInfoProxy extends PropertyObject {
    String access_TCRoomId(String str, int i);

    String access_addr(String str, int i);

    String access_announcement_live(String str, int i);

    String access_area(String str, int i);

    String access_c(String str, int i);

    int access_charades(int i, int i2);

    int access_chatSystem(int i, int i2);

    int access_coin_task(int i, int i2);

    String access_countryCode(String str, int i);

    /**
     * cur_exp, level, next_exp and vtime are the accessors that carry long values.
     */
    long access_cur_exp(long j, int i);

    String access_d(String str, int i);

    String access_distance(String str, int i);

    int access_expire_time(int i, int i2);

    int access_gscreen(int i, int i2);

    String access_gzip_msgfile(String str, int i);

    int access_hasSendCastleGift(int i, int i2);

    int access_heat(int i, int i2);

    String access_hot_label_capture(String str, int i);

    String access_hot_label_v2(String str, int i);

    String access_idscore(String str, int i);

    String access_impression(String str, int i);

    int access_isOfficalLive(int i, int i2);

    int access_isParticipant(int i, int i2);

    int access_isTCLine(int i, int i2);

    int access_is_subscribe(int i, int i2);

    int access_is_verified(int i, int i2);

    int access_is_vidcon(int i, int i2);

    int access_ispvt(int i, int i2);

    int access_istop(int i, int i2);

    /**
     * lat and lnt are the only accessors taking and returning double.
     */
    double access_lat(double d, int i);

    long access_level(long j, int i);

    int access_likenum(int i, int i2);

    int access_livebptype(int i, int i2);

    String access_liveflag(String str, int i);

    double access_lnt(double d, int i);

    long access_next_exp(long j, int i);

    /**
     * The only accessor whose value is a list, here of AccountInfo entries; like the rest, it
     * takes and returns the same type.
     */
    List<AccountInfo> access_niceuser(List<AccountInfo> list, int i);

    int access_playMode(int i, int i2);

    int access_playnumber(int i, int i2);

    String access_programme_border(String str, int i);

    int access_programme_id(int i, int i2);

    String access_programme_name(String str, int i);

    int access_programme_simulate(int i, int i2);

    String access_rankgame_id(String str, int i);

    int access_room_type(int i, int i2);

    String access_room_type_text(String str, int i);

    int access_roomstate(int i, int i2);

    String access_sdkstreamid(String str, int i);

    int access_server_agent(int i, int i2);

    String access_sex(String str, int i);

    String access_shareVideoUrl(String str, int i);

    int access_sharenum(int i, int i2);

    /**
     * UserShareFragment passes the account's emotionState here.
     */
    String access_shareurl(String str, int i);

    int access_shareuv(int i, int i2);

    String access_shopEntryDec(String str, int i);

    String access_shopIcon(String str, int i);

    int access_shopMsgInterval(int i, int i2);

    int access_shopOrH5(int i, int i2);

    int access_shopType(int i, int i2);

    String access_shop_app_android_url(String str, int i);

    String access_shop_entry_dec(String str, int i);

    String access_shop_h5_android_url(String str, int i);

    String access_shop_icon(String str, int i);

    String access_smallcover(String str, int i);

    String access_smallsource(String str, int i);

    int access_status(int i, int i2);

    int access_subtype(int i, int i2);

    int access_tag_id(int i, int i2);

    /**
     * UserShareFragment passes the decrypted prefix plus the formatted qr_share_title text here.
     */
    String access_title(String str, int i);

    String access_topic(String str, int i);

    String access_topicid(String str, int i);

    String access_tqavtype(String str, int i);

    int access_trivia(int i, int i2);

    String access_uface(String str, int i);

    /**
     * UserShareFragment passes the account's countryName here.
     */
    String access_uname(String str, int i);

    String access_union_room(String str, int i);

    String access_userid(String str, int i);

    String access_vid(String str, int i);

    /**
     * UserShareFragment passes the account's cityName3 here.
     */
    String access_videocapture(String str, int i);

    int access_videolength(int i, int i2);

    String access_videosource(String str, int i);

    int access_voicenumber(int i, int i2);

    long access_vtime(long j, int i);

    int access_vtype(int i, int i2);

    int access_watchnumber(int i, int i2);

    String access_worn_badge(String str, int i);
}
