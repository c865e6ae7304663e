/*
 * Holds a bounty result parsed from JSON. The constructor calls parse, which reads one flat object
 * into an id, a uid, a score and status values, snack bar and stream texts, and an obsolete block
 * with its own titles, contents and icon. It also reads the same bar, game and to- fields as the
 * award message. Every field but status has a getter, and many have setters, so callers can adjust
 * a parsed result before showing it. A parse failure is printed and leaves all fields untouched.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class H2HBountyResultMsg extends AbsBaseMsgContent {

    /**
     * Decrypted once when the class loads; getCMMessageTag returns it for every instance.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private int awardNum;
    private String barTextTwo;
    private String barTxt;
    private int gameStatus;
    private int gameType;
    private String icon;
    /**
     * Read with optInt, so it is 0 when absent. The obsolete strings are parsed whatever its
     * value.
     */
    private int obsolete;
    private String obsoleteContent;
    private String obsoleteIcon;
    private String obsoleteTitle;
    private String obsoleteUserContent;
    private String obsoleteUserTitle;
    private String pkId;
    private int pkStatus;
    private int score;
    private String snackBarTxt;
    private String snackBarUserTxt;
    private int status;
    private String streamTxt;
    private String streamUseTxt;

    private String toBarText;
    private String toBarTextTwo;
    private String toIcon;
    private String uid;

    /**
     * Parsing happens during construction. A malformed string leaves ints at 0 and strings at
     * null.
     */
    public H2HBountyResultMsg(String contentString) {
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

    public int getGameStatus() {
        return gameStatus;
    }

    public int getGameType() {
        return gameType;
    }

    public String getIcon() {
        return icon;
    }

    public int getObsolete() {
        return obsolete;
    }

    public String getObsoleteContent() {
        return obsoleteContent;
    }

    public String getObsoleteIcon() {
        return obsoleteIcon;
    }

    public String getObsoleteTitle() {
        return obsoleteTitle;
    }

    public String getObsoleteUserContent() {
        return obsoleteUserContent;
    }

    public String getObsoleteUserTitle() {
        return obsoleteUserTitle;
    }

    public String getPkId() {
        return pkId;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public int getScore() {
        return score;
    }

    public String getSnackBarTxt() {
        return snackBarTxt;
    }

    public String getSnackBarUserTxt() {
        return snackBarUserTxt;
    }

    public String getStreamTxt() {
        return streamTxt;
    }

    public String getStreamUseTxt() {
        return streamUseTxt;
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

    public String getUid() {
        return uid;
    }

    public void parse(String contentString) {
        String k = StringDecryptor.decrypt("", "");
        String s = StringDecryptor.decrypt("", "");

        try {
            // This is the only statement that can throw; the opt reads never do, so a failure
            // happens before any field is assigned.
            JSONObject o = new JSONObject(contentString);
            // pkId is read as a string, while pkStatus is an int; a numeric JSON value here is
            // converted to its text, for example 123 becomes "123".
            pkId = o.optString(StringDecryptor.decrypt("", ""));
            uid = o.optString(StringDecryptor.decrypt("", ""));
            // optInt also accepts doubles and numeric strings and truncates them, so 2.7 or "2.7"
            // gives 2; a missing or non-numeric value gives 0.
            score = o.optInt(StringDecryptor.decrypt("", ""));
            status = o.optInt(StringDecryptor.decrypt("", ""));
            icon = o.optString(StringDecryptor.decrypt("", ""));
            awardNum = o.optInt(StringDecryptor.decrypt("", ""));
            pkStatus = o.optInt(StringDecryptor.decrypt("", ""));
            snackBarTxt = o.optString(StringDecryptor.decrypt("", ""));
            snackBarUserTxt = o.optString(StringDecryptor.decrypt("", ""));
            streamTxt = o.optString(StringDecryptor.decrypt("", ""));
            streamUseTxt = o.optString(StringDecryptor.decrypt("", ""));
            // The obsolete int and its five strings are always read together; deciding whether
            // they apply is left to callers through getObsolete.
            obsolete = o.optInt(StringDecryptor.decrypt("", ""));
            obsoleteTitle = o.optString(StringDecryptor.decrypt("", ""));
            obsoleteContent = o.optString(StringDecryptor.decrypt("", ""));
            obsoleteUserTitle = o.optString(StringDecryptor.decrypt("", ""));
            obsoleteUserContent = o.optString(StringDecryptor.decrypt("", ""));
            obsoleteIcon = o.optString(StringDecryptor.decrypt("", ""));
            // These bar, game and to- fields have the same names and getters as in
            // H2HBountyAwardMsg.
            barTxt = o.optString(StringDecryptor.decrypt("", ""));
            gameType = o.optInt(StringDecryptor.decrypt("", ""));
            gameStatus = o.optInt(StringDecryptor.decrypt("", ""));
            barTextTwo = o.optString(StringDecryptor.decrypt("", ""));
            toIcon = o.optString(StringDecryptor.decrypt("", ""));
            toBarText = o.optString(StringDecryptor.decrypt("", ""));
            toBarTextTwo = o.optString(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            // The exception is only printed; callers cannot tell a failed parse from one whose
            // JSON lacked every key.
            e.printStackTrace();
        }
    }

    /**
     * Setters overwrite parsed values. A later successful parse replaces them, while a failed
     * parse keeps them.
     */
    public void setAwardNum(int awardNum) {
        this.awardNum = awardNum;
    }

    public void setBarTxt(String barTxt) {
        this.barTxt = barTxt;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setObsolete(int obsolete) {
        this.obsolete = obsolete;
    }

    public void setObsoleteContent(String obsoleteContent) {
        this.obsoleteContent = obsoleteContent;
    }

    public void setObsoleteIcon(String obsoleteIcon) {
        this.obsoleteIcon = obsoleteIcon;
    }

    public void setObsoleteTitle(String obsoleteTitle) {
        this.obsoleteTitle = obsoleteTitle;
    }

    public void setObsoleteUserContent(String obsoleteUserContent) {
        this.obsoleteUserContent = obsoleteUserContent;
    }

    public void setObsoleteUserTitle(String obsoleteUserTitle) {
        this.obsoleteUserTitle = obsoleteUserTitle;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSnackBarTxt(String snackBarTxt) {
        this.snackBarTxt = snackBarTxt;
    }

    public void setSnackBarUserTxt(String snackBarUserTxt) {
        this.snackBarUserTxt = snackBarUserTxt;
    }

    public void setStreamTxt(String streamTxt) {
        this.streamTxt = streamTxt;
    }

    public void setStreamUseTxt(String streamUseTxt) {
        this.streamUseTxt = streamUseTxt;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
