package com.lorbenix.captcha.reqeust;

import com.app.live.StringDecryptor;
import com.lorbenix.captcha.CaptchaKeys;

import org.json.JSONObject;

/**
 * The answer of the captcha check (GameHttpMessage kind 1): Success with the risk level the answer's
 * data gives, Failed with the answer's status code, Unknown when the answer could not be read.
 * Callers compare against the constants, so parse sets the status and level on the constant it returns.
 */
public enum CaptchaResponseCode {
    Success, TimesLimitExceeded, Failed, Unknown;

    public enum RiskLevel {
        PASS, REVIEW, REJECT;

        static RiskLevel from(String name) {
            for (RiskLevel level : values()) {
                if (level.name().equalsIgnoreCase(name)) {
                    return level;
                }
            }
            return null;
        }
    }

    private int status;
    private RiskLevel riskLevel;

    public static CaptchaResponseCode parse(int code, JSONObject json, boolean success) {
        CaptchaResponseCode result = success ? Success : Failed;
        result.status = code;
        JSONObject data = json.optJSONObject(CaptchaKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        result.riskLevel = data == null ? null
                : RiskLevel.from(data.optString(CaptchaKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        return result;
    }

    public int getStatus() {
        return status;
    }

    public RiskLevel getRiskLevel() {
        return riskLevel;
    }
}
