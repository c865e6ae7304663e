package wn;

import android.text.TextUtils;

import app.gift.GiftInfo;
import com.app.user.account.AccountInfo;

/** The gift info panel's description line for a gift in a room. */
public final class GiftTextFormatter {
    private GiftTextFormatter() {
    }

    /**
     * The gift's extra description (the text the gift list carries beside its name), shown to a viewer who can send
     * it to the room's host: empty on the host's side, for the host's own account, and outside a room.
     */
    public static String formatGiftDesc(GiftInfo gift, boolean hostSide, String videoId, String hostUid, AccountInfo account) {
        if (gift == null || hostSide || TextUtils.isEmpty(videoId) || TextUtils.isEmpty(gift.extraDesc)) {
            return "";
        }
        if (account != null && !TextUtils.isEmpty(hostUid) && hostUid.equals(account.getUserId())) {
            return "";
        }
        return gift.extraDesc;
    }
}
