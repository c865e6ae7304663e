/*
 * Plain mutable record for one user in a room user list. UserList.parseList fills it field by
 * field from JSON, and toString writes it out as text.
 */
package app.live.userlist;

import com.app.StringBuilderHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.user.account.Marquee;
import com.live.immsgmodel.NameTailLightBean;

public final class RoomUserInfo {

    public String signature;

    public String nickname;

    public String title;

    public int level;

    public int rank;

    /**
     * Raw status code. isOnline treats only the value 1 as online, so 0, 2 or any other code reads
     * as offline.
     */
    public int status;

    public String country;

    public String id;

    public String avatar;

    public Marquee marquee;

    /**
     * Stays null when the JSON entry has no VIP object, because the parser only builds it when
     * that nested object exists.
     */
    public BaseContent.VipLevelInfo vipLevel;

    public String badgeUrl;

    public NameTailLightBean nameTailLight;

    public boolean isVip;

    public boolean isMuted;

    public boolean isSubscribeUpgraded;

    public String extra;

    public boolean isAdmin;

    public int seatIndex;

    public boolean isOnline() {
        return status == 1;
    }

    @Override
    public String toString() {
        // Appends id, avatar, nickname, level and rank through the helper, then vipLevel through
        // its own toString (or the text null), then signature, country, status and badgeUrl. Title
        // and the closing text go to the final call, which yields the string.
        final StringBuilder sb = new StringBuilder();
        StringBuilderHelper.appendText("", "", StringDecryptor.decrypt("", ""), sb);
        StringBuilderHelper.appendText("", "", StringBuilderHelper.appendStringField(sb, id, '\'', "", ""), sb);
        StringBuilderHelper.appendText("", "", StringBuilderHelper.appendStringField(sb, avatar, '\'', "", ""), sb);
        StringBuilderHelper.appendText("", "", StringBuilderHelper.appendStringField(sb, nickname, '\'', "", ""), sb);
        StringBuilderHelper.appendText("", "", StringBuilderHelper.appendIntField(sb, level, '\'', "", ""), sb);
        StringBuilderHelper.appendText("", "", StringBuilderHelper.appendIntField(sb, rank, '\'', "", ""), sb);
        sb.append(vipLevel);
        sb.append('\'');
        StringBuilderHelper.appendText("", "", StringDecryptor.decrypt("", ""), sb);
        StringBuilderHelper.appendText("", "", StringBuilderHelper.appendStringField(sb, signature, '\'', "", ""), sb);
        StringBuilderHelper.appendText("", "", StringBuilderHelper.appendStringField(sb, country, '\'', "", ""), sb);
        StringBuilderHelper.appendText("", "", StringBuilderHelper.appendIntField(sb, status, '\'', "", ""), sb);
        StringBuilderHelper.appendText("", "", StringBuilderHelper.appendStringField(sb, badgeUrl, '\'', "", ""), sb);
        return android.support.v4.media.a_2.q(sb, title, "'}");
    }
}
