package marquee;

import app.marquee.MarqueeMsgs;

import com.torrovex.video.chat.msgcontent.LiveMarqueeMsgContent;

import org.json.JSONObject;

/**
 * Reads the content block of a room's marquee message (LiveMarqueeMsgContent): the text in the device's
 * language, picked as the IM side's marquee message picks it (MarqueeMsgs.fillContentText).
 */
public final class MarqueeJsonReader {

    private MarqueeJsonReader() {
    }

    public static void read(LiveMarqueeMsgContent content, JSONObject json) {
        com.app.immsg.msg.LiveMarqueeMsgContent localized = new com.app.immsg.msg.LiveMarqueeMsgContent();
        MarqueeMsgs.fillContentText(localized, json);
        content.mContentTxt = localized.mContentTxt;
    }
}
