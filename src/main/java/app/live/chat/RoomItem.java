/*
 * Models one entry of a chat room item list, such as a bag product, and turns a JSON array into
 * these entries. parseList reads each object in the array and fills the shared fields. It then
 * fills kind-specific fields from nested objects and drops entries that fail the kind checks or
 * whose kind is above 74. Parsing stamps each entry with the uptime clock, and getRemainingSeconds
 * later combines that stamp with duration to count down. getCountdownText and formatDuration turn
 * the duration into display text, while the static type tests take a code as an argument and read
 * no instance state.
 */
package app.live.chat;

import android.os.SystemClock;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livecommon.R$string;
import com.app.user.bag.model.BagProduct$ProductFragmentData;
import com.app.util.LanguageUtil;
import com.app.livesdk.StringDecoder;
import app.segment.Segment;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RoomItem {
    public String name;
    public String preview;
    public String imageUrl;
    public String link;
    public int memberId;
    /**
     * Selects kind-specific parsing in parseList: 18, 20, 26, 30, 34 and 58 get extra fields, and
     * entries above 74 are not kept.
     */
    public int kind;
    public int priority;
    public int status;
    /**
     * Treated as seconds, with -1 meaning permanent; isPermanent, getCountdownText and
     * getRemainingSeconds all read it.
     */
    public int duration;
    public int expireType;
    /**
     * A value of 1 makes isShown true; parseList falls back to 0.
     */
    public int received;
    public String extraJson;
    public long expireMillis;
    public int requiredLevel;
    public String title;
    public String description;
    /**
     * Holds a kind-dependent object: product fragment data for kind 18, an ItemLink for kind 34,
     * or the nested JSON object itself for kind 58.
     */
    public Object extraObj;
    /**
     * Set only for kinds 20 and 30, from their nested marquee object.
     */
    public Segment marquee;
    public int effectStatus;
    /**
     * Any positive value on its own makes hasEffect true.
     */
    public long expireAt;
    public int count;
    public int rank;
    public int flag;
    /**
     * Uptime stamp written by parseList; it stays 0 on entries built any other way, and then
     * getRemainingSeconds returns 0 unless the item is permanent.
     */
    public long startTimeMs;
    /**
     * Starts at 1 so an entry built without parsing counts as enabled; parseList also falls back
     * to 1.
     */
    public int enabled = 1;
    public boolean selected = false;
    /** A bag menu entry with something new: its red dot shows until the entry is chosen (MyBagActivity). */
    public boolean visible;
    /** The bag product fields as the bag list answer (BagHttpMessage) gives them and the bag screens read them. */
    public String label;
    public String subtitle;
    public String icon;
    public String desc;
    public String extra;
    public String url;
    public int type;
    public int level;
    public int price;
    public int state;
    public int limit;
    public long timeout;
    public Segment banner;
    public Object payload;

    /**
     * Like the other static type tests, this checks only the code passed in and reads no fields of
     * an entry.
     */
    public static boolean isAlertType(int type) {
        return type == 13 || type == 24;
    }

    public static boolean isBannerType(int type) {
        return type == 20 || type == 30;
    }

    public static boolean isNoticeType(int type) {
        return type == 0 || type == 2 || type == 6 || type == 22;
    }

    public final boolean isShown() {
        return this.received == 1;
    }

    public final boolean isPermanent() {
        return this.duration == -1;
    }

    /**
     * Null gives an empty string and duration -1 gives the localized permanent text; any other
     * value is formatted as seconds. It uses the fixed duration, not the time left that
     * getRemainingSeconds reports.
     */
    public static String getCountdownText(RoomItem roomItem) {
        if (roomItem == null) {
            return "";
        }
        if (roomItem.isPermanent()) {
            return ResourceManager.getInstance().getString(R$string.bag_countdown_permanent);
        }
        return formatDuration(roomItem.duration);
    }

    /**
     * Splits a total of seconds into days, hours, minutes and seconds by successive division. For
     * example, 90061 gives 1 day with 3661 left, then 1 hour with 61 left, then 1 minute and 1
     * second. Days are written only when above zero, while hours, minutes and seconds always go
     * through the format pattern.
     */
    public static String formatDuration(long totalSeconds) {
        long days = totalSeconds / 86400;
        long afterDays = totalSeconds - (86400 * days);
        long hours = afterDays / 3600;
        long afterHours = afterDays - (3600 * hours);
        long minutes = afterHours / 60;
        long seconds = afterHours - (minutes * 60);
        StringBuffer stringBuffer = new StringBuffer();
        String daysLabel = ResourceManager.getInstance().getString(R$string.guard_days);
        if (!LanguageUtil.isRtlLocale()) {
            if (days > 0) {
                stringBuffer.append(days);
                stringBuffer.append(" ");
                stringBuffer.append(daysLabel);
                stringBuffer.append(" ");
            }
            // Locale.US keeps number formatting independent of the device locale.
            stringBuffer.append(String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)));
        } else {
            // Right-to-left layout: label before the day count, time parts reversed
            if (days > 0) {
                // Here no space separates the label from the day count, unlike the left-to-right
                // branch.
                stringBuffer.append(daysLabel);
                stringBuffer.append(days);
                stringBuffer.append(" ");
            }
            stringBuffer.append(String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Long.valueOf(seconds), Long.valueOf(minutes), Long.valueOf(hours)));
        }
        return stringBuffer.toString();
    }

    /**
     * Always returns a list, which is empty for a null or empty array; array positions that hold
     * no object are skipped. Fields read with an explicit default fall back to these values when
     * absent: -1 for priority, expireType and requiredLevel, 1 for enabled, and 0 for memberId,
     * kind, status, duration and received.
     */
    public static ArrayList<RoomItem> parseList(JSONArray array) {
        ArrayList<RoomItem> list = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    RoomItem roomItem = new RoomItem();
                    roomItem.name = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), json, "");
                    roomItem.preview = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), json, "");
                    roomItem.imageUrl = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), json, "");
                    roomItem.link = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), json, "");
                    roomItem.memberId = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), json, 0);
                    roomItem.kind = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), json, 0);
                    roomItem.priority = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), json, -1);
                    json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    roomItem.status = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), json, 0);
                    roomItem.duration = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), json, 0);
                    // Stamped at parse time, so getRemainingSeconds counts down from when this
                    // list was parsed; uptimeMillis stops during deep sleep, so the countdown
                    // pauses then too.
                    roomItem.startTimeMs = SystemClock.uptimeMillis();
                    roomItem.enabled = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), json, 1);
                    roomItem.expireType = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), json, -1);
                    roomItem.received = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), json, 0);
                    roomItem.extraJson = BeamDataUtils.getResolvedStringAlt("", "", StringDecryptor.decrypt("", ""), json, "");
                    roomItem.expireMillis = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0L);
                    roomItem.requiredLevel = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), json, -1);
                    json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    roomItem.description = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
                    roomItem.count = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), json);
                    roomItem.effectStatus = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), json);
                    roomItem.expireAt = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // rank is read only when its key exists; otherwise it keeps 0.
                    if (json.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        roomItem.rank = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), json);
                    }
                    roomItem.flag = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), json);
                    // The nested data object may be absent; kinds 18, 26, 34 and 58 read from it
                    // below.
                    JSONObject dataJson = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (dataJson != null) {
                        int kind = roomItem.kind;
                        if (kind == 18) {
                            BagProduct$ProductFragmentData fragmentData = new BagProduct$ProductFragmentData();
                            fragmentData.maxCount = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), dataJson);
                            // For kind 18, the preview read above is replaced by the one in the
                            // nested object.
                            roomItem.preview = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), dataJson);
                            roomItem.extraObj = fragmentData;
                        } else if (kind == 26) {
                            roomItem.title = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), dataJson);
                        }
                    }
                    if (roomItem.kind == 20) {
                        JSONObject marqueeJson = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // Items of this kind are dropped without marquee data
                        if (marqueeJson == null) {
                            continue;
                        }
                        Segment segment = new Segment();
                        // The segment is filled before the category check, so a rejected segment
                        // is discarded together with its entry.
                        segment.text = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), marqueeJson);
                        segment.duration = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), marqueeJson);
                        segment.category = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), marqueeJson);
                        segment.linkUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), marqueeJson);
                        int category = segment.category;
                        // Only categories 100, 200 and 500 are supported; other items are dropped
                        if (category != 100 && category != 200 && category != 500) {
                            continue;
                        }
                        roomItem.marquee = segment;
                    }
                    // Kind 30 also needs the marquee object, but unlike kind 20 it keeps any
                    // category.
                    if (roomItem.kind == 30) {
                        JSONObject marqueeJson = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (marqueeJson == null) {
                            continue;
                        }
                        Segment segment = new Segment();
                        segment.text = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), marqueeJson);
                        segment.duration = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), marqueeJson);
                        segment.category = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), marqueeJson);
                        segment.linkUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), marqueeJson);
                        roomItem.marquee = segment;
                    }
                    if (roomItem.kind == 34) {
                        // ItemLink.parse returns null when the data object is missing, which
                        // leaves title and extraObj untouched.
                        ItemLink itemLink = ItemLink.parse(dataJson);
                        if (itemLink != null) {
                            roomItem.title = itemLink.title;
                            roomItem.extraObj = itemLink;
                        }
                    }
                    int kind = roomItem.kind;
                    if (kind == 58) {
                        // Stores the nested object as is, which is null when the entry has none.
                        roomItem.extraObj = dataJson;
                    }
                    // Entries with a kind above 74 are parsed but not kept; the continue
                    // statements above drop rejected kind 20 and 30 entries before they reach this
                    // point.
                    if (kind <= 74) {
                        list.add(roomItem);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Joins the kind number and the name as text: kind 18 with name "Rose" gives "18Rose", and a
     * null name gives "18null".
     */
    public final String getLabelText() {
        return this.kind + this.name;
    }

    public final boolean isEnabled() {
        return this.enabled == 1;
    }

    // Seconds left since parsing; -1 for a permanent item
    public final long getRemainingSeconds() {
        int duration = this.duration;
        if (duration == -1) {
            return duration;
        }
        // Entries never stamped by parseList report no time left.
        if (this.startTimeMs == 0) {
            return 0L;
        }
        // Elapsed time is truncated to whole seconds: duration 120 with 45.9 s elapsed gives 120 -
        // 45 = 75. Once the elapsed time passes the duration, the result is clamped to 0.
        long remaining = duration - ((SystemClock.uptimeMillis() - this.startTimeMs) / 1000);
        if (remaining < 0) {
            return 0L;
        }
        return remaining;
    }

    public static boolean hasEffect(RoomItem roomItem) {
        if (roomItem == null) {
            return false;
        }
        // Either an effect status of exactly 1 or any positive expiry value counts; a null entry
        // gives false.
        return roomItem.effectStatus == 1 || roomItem.expireAt > 0;
    }

    public static boolean isSpecialType(int type) {
        // A plain membership test over an explicit set of codes, so a code counts as special only
        // if it is listed here.
        return type == 5 || type == 4 || type == 10 || type == 26 || type == 21 || type == 28 || type == 31 || type == 32 || type == 36 || type == 47 || type == 46 || type == 50 || type == 51 || type == 52 || type == 53 || type == 55 || type == 54 || type == 56 || type == 58 || type == 59 || type == 61 || type == 62 || type == 63 || type == 64 || type == 65 || type == 69;
    }

    public static boolean isRedPacketType(int type) {
        return type == 25;
    }
}
