/*
 * Holds optional account display rights parsed from one JSON object: a flash-name code, a nested
 * guarantor, a nested marquee and a game-send switch. The nested objects are fetched with
 * optJSONObject and handed to Guarantor.parse and Marquee.parse. An absent key therefore reaches
 * those parsers as null.
 */
package com.app.user.account;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public class AccountInfoOptional$AccountOptionalRight {
    private AccountInfoOptional$Guarantor guarantor;
    private boolean isShowGameSend;
    /**
     * Keeps the raw int rather than a boolean. Only 1 counts as on in isFlashName; a value of 2 is
     * stored but reads as false.
     */
    private int flashName = 0;
    private Marquee marquee;

    public static AccountInfoOptional$AccountOptionalRight parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        AccountInfoOptional$AccountOptionalRight right = new AccountInfoOptional$AccountOptionalRight();
        // A missing or unresolved key leaves 0, the default passed in.
        right.flashName = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), object, 0);
        right.guarantor = AccountInfoOptional$Guarantor.parse(object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        right.marquee = Marquee.parse(object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        // Only the exact value 1 turns the switch on. A missing key resolves to the default 0,
        // which gives false.
        right.isShowGameSend = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), object, 0) == 1;
        return right;
    }

    public int getFlashName() {
        return this.flashName;
    }

    public AccountInfoOptional$Guarantor getGuarantor() {
        return this.guarantor;
    }

    public Marquee getMarquee() {
        return this.marquee;
    }

    public boolean isFlashName() {
        return this.flashName == 1;
    }

    public boolean isShowGameSend() {
        return this.isShowGameSend;
    }

    public void setFlashName(int flashName) {
        this.flashName = flashName;
    }

    public void setGuarantor(AccountInfoOptional$Guarantor guarantor) {
        this.guarantor = guarantor;
    }

    public void setMarquee(Marquee marquee) {
        this.marquee = marquee;
    }
}
