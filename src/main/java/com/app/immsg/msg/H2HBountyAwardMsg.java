/*
 * Holds a bounty award notice parsed from a JSON string. The constructor hands the text to parse,
 * which fills every field from one flat object, and the getters expose the values. The fields
 * cover host and user titles and contents, bar texts, two icons, and game type and status. When
 * the JSON is malformed, parse prints the error and leaves every field as it was.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class H2HBountyAwardMsg extends AbsBaseMsgContent {

    /**
     * Decrypted once when the class loads and shared by all instances; getCMMessageTag returns it.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private int awardNum;
    private String barTextTwo;
    private String barTxt;
    private String contentHost;
    private String contentUser;
    private int gameStatus;
    private int gameType;
    private String hostUid;
    private String icon;
    private boolean needPop;
    private String title;
    private String titleUser;
    private String toBarText;
    private String toBarTextTwo;
    private String toIcon;

    /**
     * Parsing happens here, so the message is filled as soon as it is built; parse can be called
     * again to refill it from another string.
     */
    public H2HBountyAwardMsg(String contentString) {
        parse(contentString);
    }

    public int getAwardNum() {
        return awardNum;
    }

    public String getBarTextTwo() {
        return barTextTwo;
    }

    public String getBarTxt() {
        return barTxt;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getContentHost() {
        return contentHost;
    }

    public String getContentUser() {
        return contentUser;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public int getGameType() {
        return gameType;
    }

    public String getHostUid() {
        return hostUid;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUser() {
        return titleUser;
    }

    public String getToBarText() {
        return toBarText;
    }

    public String getToBarTextTwo() {
        return toBarTextTwo;
    }

    public String getToIcon() {
        return toIcon;
    }

    public boolean isNeedPop() {
        return needPop;
    }

    public void parse(String contentString) {
        String k = StringDecryptor.decrypt("", "");
        String s = StringDecryptor.decrypt("", "");

        try {
            // Only this line can throw JSONException, and the opt reads below do not, so either
            // all fields are written or none are.
            JSONObject o = new JSONObject(contentString);
            // needPop is true only when the value is exactly 1; a missing key gives 0 and so
            // false.
            needPop = o.optInt(StringDecryptor.decrypt("", "")) == 1;
            awardNum = o.optInt(StringDecryptor.decrypt("", ""));
            // For a missing key, optString gives an empty string rather than null, so these
            // getters return "" for fields absent from the JSON.
            icon = o.optString(StringDecryptor.decrypt("", ""));
            title = o.optString(StringDecryptor.decrypt("", ""));
            contentHost = o.optString(StringDecryptor.decrypt("", ""));
            titleUser = o.optString(StringDecryptor.decrypt("", ""));
            contentUser = o.optString(StringDecryptor.decrypt("", ""));
            hostUid = o.optString(StringDecryptor.decrypt("", ""));

            // The bar, game and to- fields below have the same names and getters as in
            // H2HBountyResultMsg.
            barTxt = o.optString(StringDecryptor.decrypt("", ""));
            gameType = o.optInt(StringDecryptor.decrypt("", ""));
            gameStatus = o.optInt(StringDecryptor.decrypt("", ""));
            barTextTwo = o.optString(StringDecryptor.decrypt("", ""));
            toIcon = o.optString(StringDecryptor.decrypt("", ""));
            toBarText = o.optString(StringDecryptor.decrypt("", ""));
            toBarTextTwo = o.optString(StringDecryptor.decrypt("", ""));

        } catch (JSONException e) {
            // The error is only printed, and callers get no signal. After a failed first parse,
            // ints are 0, needPop is false and strings are null.
            e.printStackTrace();
        }
    }

    /**
     * The setters overwrite parsed values. A later successful parse replaces them again.
     */
    public void setHostUid(String hostUid) {
        this.hostUid = hostUid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
