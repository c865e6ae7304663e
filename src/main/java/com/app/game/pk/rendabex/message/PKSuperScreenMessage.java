/*
 * Carries the outcome of a PK between two hosts as a chat message: the JSON constructor fills both
 * host ids, the opponent's name, both scores and a win status, and getChatText turns that status
 * into a formatted string resource. The text is worded for the host when the signed-in account is
 * myHostUid, and for the audience when the caller's winner uid equals myHostUid; every other
 * viewer gets an empty string. JSON keys are read through the shared DecoderHolder.decoder on each
 * parse.
 */
package com.app.game.pk.rendabex.message;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.user.account.AccountManager2;
import com.cmcm.live.R;
import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import base.app.util.context.AppContextHolder;

import org.json.JSONException;
import org.json.JSONObject;

import p1.AppEnv;

import com.app.livesdk.StringDecoder;

import bt.MessageType;

/**
 * The MessageType value is the type tag this content class is registered under; the parcel-creator
 * lint warning is suppressed for the class.
 */
@SuppressLint("ParcelCreator")
@MessageType("live:pkSuperScreenMessage")
public class PKSuperScreenMessage extends AbsBaseMsgContent {

    /**
     * Status codes compared with winStatus in getChatText; a value outside 0 to 2 matches none of
     * the branches, so the chat text falls through to an empty string.
     */
    public static final int STATUS_DRAW = 0;
    public static final int STATUS_WIN = 1;
    public static final int STATUS_LOSS = 2;

    private String pkId;
    private String myHostUid;
    private String otherHostUid;
    private String otherHostName;
    private int myHostScore;
    private int otherHostScore;

    /**
     * Result from the point of view of myHostUid; an absent key parses as 0, which reads as
     * STATUS_DRAW.
     */
    private int winStatus;//"{0:draw, 1:winner，2:loser}"

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public String getMyHostUid() {
        return myHostUid;
    }

    public void setMyHostUid(String myHostUid) {
        this.myHostUid = myHostUid;
    }

    public String getOtherHostUid() {
        return otherHostUid;
    }

    public void setOtherHostUid(String otherHostUid) {
        this.otherHostUid = otherHostUid;
    }

    public String getOtherHostName() {
        return otherHostName;
    }

    public void setOtherHostName(String otherHostName) {
        this.otherHostName = otherHostName;
    }

    public int getMyHostScore() {
        return myHostScore;
    }

    public void setMyHostScore(int myHostScore) {
        this.myHostScore = myHostScore;
    }

    public int getOtherHostScore() {
        return otherHostScore;
    }

    public void setOtherHostScore(int otherHostScore) {
        this.otherHostScore = otherHostScore;
    }

    public int getWinStatus() {
        return winStatus;
    }

    public void setWinStatus(int winStatus) {
        this.winStatus = winStatus;
    }

    public PKSuperScreenMessage(){

    }

    /**
     * Every lookup uses optString or optInt, which give an empty string or 0 for absent keys, so
     * of the JSON calls here only building the JSONObject throws JSONException. That exception is
     * caught, and the object then keeps null strings and zero scores.
     */
    public PKSuperScreenMessage(String jsonString)
    {
        try {
            JSONObject obj = new JSONObject(jsonString);
            StringDecoder decoder = DecoderHolder.decoder;
            pkId =  obj.optString(decoder.decode(new byte[]{}, new byte[]{-45, -13}));
            myHostUid = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            otherHostUid = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            otherHostName = obj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            myHostScore = obj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            otherHostScore = obj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            winStatus = obj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal, so with no current uid and a null myHostUid the
     * host branch is taken. Example: current uid A, myHostUid A and winStatus 2 give
     * pk_super_screen_host_loss filled with otherHostName.
     */
    public String getChatText(String winnerUid, String winnerName){

        String uid = AccountManager2.instance.getCurrentUid();
        AppEnv.getLanguage();
        if(TextUtils.equals(myHostUid, uid)){
            if (winStatus == STATUS_WIN)
                return AppContextHolder.getInstance().getString(R.string.pk_super_screen_host_win, otherHostName);
            else if(winStatus == STATUS_LOSS)
                return AppContextHolder.getInstance().getString(R.string.pk_super_screen_host_loss, otherHostName);
            else if(winStatus == STATUS_DRAW)
                return AppContextHolder.getInstance().getString(R.string.pk_super_screen_host_draw, otherHostName);
        }else if(TextUtils.equals(myHostUid, winnerUid)){
            // Reached only when the viewer is not myHostUid and winnerUid equals myHostUid; the
            // text is filled with winnerName instead of the opponent's name.
            if (winStatus == STATUS_WIN)
                return AppContextHolder.getInstance().getString(R.string.pk_super_screen_audience_win, winnerName);
            else if(winStatus == STATUS_LOSS)
                return AppContextHolder.getInstance().getString(R.string.pk_super_screen_audience_loss, winnerName);
            else if(winStatus == STATUS_DRAW)
                return AppContextHolder.getInstance().getString(R.string.pk_super_screen_audience_draw, winnerName);
        }
        return "";
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        // Appends each label from the decoder followed by its value, closing the values with a
        // quote, then passes the builder, winStatus and a closing brace to d_2.r for the returned
        // string.
        return androidx.constraintlayout.core.state.d_2.r(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(pkId)
                .append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(myHostUid).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(otherHostUid).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(otherHostName).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(myHostScore).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(otherHostScore).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})), winStatus, '}');
    }
}
