/*
 * Holds one gift record as public mutable fields that callers fill in directly, with no checks.
 * toString renders only the first block of fields, from count through limit, into one string. Each
 * value is followed by a separator taken from a shared helper, and a closing brace ends the
 * string. Everything declared after limit, apart from count, is left out of that text.
 */
package app.gift;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class DetailInfo {

    /**
     * Only a few fields get a start value: version is 1, title is a decoded constant, and desc,
     * code, extra, remark and the four order parts are empty. Every other String field, such as
     * label, text, caption, url and the gift fields, starts null.
     */
    public int version = 1;
    public String title = StringDecoder.decode(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")
    );
    public String desc = "";
    public String code = "";
    public String extra = "";
    public long timestamp;
    public int level;
    public int rank;
    public String label;
    public long duration;
    public int flags;
    public int weight;
    public int total;
    public int priority;
    public int status;
    public String remark = "";
    public String text;
    public String caption;
    public int score;
    public int limit;
    public int count;

    public int offset;
    public String url;

    // The gift report a sender fills and GiftMessageSender sends: gift, sender and receiver
    public String giftId;
    public String giftType;
    public String giftCount;
    public int numericId;
    public int parsedId;
    public String giftName;
    public String selectedGiftId;
    public int selectedIndex;
    public int state;
    public String userId;
    public String userName;
    public String userAvatar;
    public String age;
    public int ageValue;
    public int userLevel;
    public int vipLevel;
    public String accountTag;
    public String accountSeq;
    public String targetUid;
    public String targetName;
    public long targetTimestamp;
    public String vid;
    public String vType;
    public String liveId;
    public int liveFirstValue;
    public int liveSecondValue;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int roomType;
    public String requestTime;
    public String sessionKey;
    public String type;
    public String key;
    public int reportType;
    public String source;
    public Object extraInfo;
    public String comboInfo;
    public String comboCount;
    public int price;
    public int position;
    public String tag;
    public String tagExtra;
    public int boxType;
    /**
     * The four order parts start as empty strings, not null. Code that reads them before anyone
     * sets them gets "" rather than null.
     */
    public String orderPrefix = "";
    public String orderUser = "";
    public String orderTime = "";
    public String orderSeq = "";

    public DetailInfo() {
    }

    /**
     * Builds the text in declaration order, except that count comes first. Numbers are appended
     * raw. The string fields title, desc, code, extra and label go through
     * appendStringCharAndResolve with a single-quote character. The helper's result then becomes
     * the next separator.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A separator is written before any value, so the output opens with helper text rather
        // than a field.
        KeyedValueHelpers.appendSecondaryValue(
                "", "",
                StringDecryptor.decrypt("",""),
                sb
        );
        // count is printed ahead of version, even though it is declared much later, after limit.
        sb.append(this.count); KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.version); KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendSecondaryValue("","",KeyedValueHelpers.appendStringCharAndResolve(sb, this.title, '\'', "", ""),sb);
        KeyedValueHelpers.appendSecondaryValue("","",KeyedValueHelpers.appendStringCharAndResolve(sb, this.desc, '\'', "", ""),sb);
        KeyedValueHelpers.appendSecondaryValue("","",KeyedValueHelpers.appendStringCharAndResolve(sb, this.code, '\'', "", ""),sb);
        KeyedValueHelpers.appendSecondaryValue("","",KeyedValueHelpers.appendStringCharAndResolve(sb, this.extra, '\'', "", ""),sb);
        sb.append(this.timestamp); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.level); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.rank); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendSecondaryValue("","",KeyedValueHelpers.appendStringCharAndResolve(sb, this.label, '\'', "", ""),sb);
        sb.append(this.duration); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.flags); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.weight); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.total); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.priority); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.status); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        // remark, text and caption skip the quoting helper and go straight to
        // StringBuilder.append. A null text or caption therefore prints as the four letters null.
        sb.append(this.remark); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.text); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.caption); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        sb.append(this.score); KeyedValueHelpers.appendSecondaryValue("","",StringDecryptor.decrypt("", ""), sb);
        // The last value, limit, and the closing brace are appended by a shared helper that
        // returns the finished string. offset, url and every field from giftId on never reach the
        // output.
        return androidx.core.content.e_2.n(sb, this.limit, '}');
    }
}
