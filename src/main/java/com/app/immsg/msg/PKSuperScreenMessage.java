/*
 * Holds one PK result parsed from JSON (pk id, both host uids, the opponent's name, two scores and
 * a win status) and turns it into chat text for the current viewer. The string constructor uses
 * optString and optInt, so absent keys give empty strings or 0, and a payload that fails to parse
 * leaves every field at its default. getChatText chooses host or audience wording by comparing
 * myHostUid first with the logged-in account id and then with the given audienceUid, and it
 * chooses the message by winStatus.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.core.content.e_2;

import app.AppGlobals;

import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.R$string;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class PKSuperScreenMessage extends AbsBaseMsgContent {


    public final static String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");


    private String pkId;
    private String myHostUid;
    // 对方主播id
    private String otherHostUid;
    private String otherHostName;

    private int myHostScore;
    private int otherHostScore;
    // 胜利状态  0：持平 1：胜利 2：失败
    private int winStatus;


    /**
     * These values match the winStatus codes described above.
     */
    public final static int STATUS_DRAW = 0;
    public final static int STATUS_WIN = 1;
    public final static int STATUS_LOSS = 2;

    public PKSuperScreenMessage() {
    }

    public PKSuperScreenMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            this.pkId = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.myHostUid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.otherHostUid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.otherHostName = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.myHostScore = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.otherHostScore = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.winStatus = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }


    public String getPkId() {
        return pkId;
    }

    public String getMyHostUid() {
        return myHostUid;
    }

    public String getOtherHostName() {
        return otherHostName;
    }

    public int getMyHostScore() {
        return myHostScore;
    }

    public int getOtherHostScore() {
        return otherHostScore;
    }

    public String getOtherHostUid() {
        return otherHostUid;
    }

    public int getWinStatus() {
        return winStatus;
    }

    public void setMyHostScore(int myHostScore) {
        this.myHostScore = myHostScore;
    }

    public void setMyHostUid(String myHostUid) {
        this.myHostUid = myHostUid;
    }

    public void setOtherHostName(String otherHostName) {
        this.otherHostName = otherHostName;
    }

    public void setOtherHostScore(int otherHostScore) {
        this.otherHostScore = otherHostScore;
    }

    public void setOtherHostUid(String otherHostUid) {
        this.otherHostUid = otherHostUid;
    }


    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setWinStatus(int winStatus) {
        this.winStatus = winStatus;
    }

    public String getChatText(String audienceUid, String audienceName) {
        // Returned unchanged when neither uid check passes or winStatus matches no constant.
        String text = "";
        String audienceid = AccountManager2.INSTANCE.getUserId();

        AppGlobals.application.getApplicationContext();
        // Checked before audienceUid, so when the account id and audienceUid both equal myHostUid,
        // the host wording is used.
        if (TextUtils.equals(myHostUid, audienceid)) { // 操作者的主播id为我
            if (winStatus == STATUS_WIN) {
                text = ResourceManager.getInstance().formatString(R$string.pk_super_screen_host_win, otherHostName);
            } else if (winStatus == STATUS_LOSS) {
                // For example, when the account id equals myHostUid and winStatus is 2, the text
                // is pk_super_screen_host_loss formatted with otherHostName.
                text = ResourceManager.getInstance().formatString(R$string.pk_super_screen_host_loss, otherHostName);
            } else if (winStatus == STATUS_DRAW) {
                text = ResourceManager.getInstance().formatString(R$string.pk_super_screen_host_draw, otherHostName);

            }
        } else if (TextUtils.equals(myHostUid, audienceUid)) {// 操作者的主播id为普通观众我
            if (winStatus == STATUS_WIN) {
                text = ResourceManager.getInstance().formatString(R$string.pk_super_screen_audience_win, audienceName);
            } else if (winStatus == STATUS_LOSS) {
                text = ResourceManager.getInstance().formatString(R$string.pk_super_screen_audience_loss, audienceName);
            } else if (winStatus == STATUS_DRAW) {
                text = ResourceManager.getInstance().formatString(R$string.pk_super_screen_audience_draw, audienceName);

            }

        }

        return text;
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringDecryptor.decrypt("", ""));
        // Starts with the four string fields, quoted and in declaration order.
        RendaBexUtils.appendCharAndKey(sb, pkId, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, myHostUid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, otherHostUid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, otherHostName, '\'', "", "");
        // Both scores are appended directly, each followed by a quote and a label. The builder,
        // winStatus and the closing brace then go to e_2.n, and its result is returned.
        return e_2.n(sb.append(myHostScore).append('\'')
                .append(StringDecryptor.decrypt("", "")).append(otherHostScore).append('\'')
                .append(StringDecryptor.decrypt("", "")), winStatus, '}');
    }

}
