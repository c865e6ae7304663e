/*
 * Holds one fetched signature: two strings, a lifetime in milliseconds, the fetch time on both the
 * wall clock and the elapsed clock, an invalid flag and a derived status code. create builds an
 * instance from optional JSON. remainingMillis compares the signature's age with its lifetime.
 * updateStatus turns that into a code, and isValid recomputes it on every call. equals counts two
 * instances as equal when their uuids match, or when signature, token and lifetime all match.
 */
package com.app.common.apisex;

import android.os.SystemClock;
import android.text.TextUtils;

import app.codec.CryptoHelper;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import java.util.UUID;

import org.json.JSONObject;

public final class SignatureInfo {
    public static final String KEY_EXPIRES_IN = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_FETCH_TIME = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_SIGNATURE = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_TAG = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_VALID = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * A random id given to each instance by create. UnauthorizedHandler compares its accessToken
     * against it.
     */
    public String uuid;
    public long fetchTimeMs;
    public String signature;
    public String token;
    public long expireDurationMs;
    public long elapsedFetchMs;
    public int status;
    /**
     * Volatile so that the flag set by UnauthorizedHandler on the repository's current instance is
     * seen by isValid on any thread.
     */
    public volatile boolean invalid;

    /**
     * With null JSON, both clocks take the current time and the strings stay null, so the status
     * becomes 1. init uses this as its placeholder. With JSON, the value under KEY_TAG goes to
     * signature and the value under KEY_SIGNATURE goes to token.
     */
    public static SignatureInfo create(long j, long j2, JSONObject jSONObject) {
        SignatureInfo signatureInfo = new SignatureInfo();
        signatureInfo.uuid = UUID.randomUUID().toString();
        signatureInfo.fetchTimeMs = System.currentTimeMillis();
        signatureInfo.elapsedFetchMs = SystemClock.elapsedRealtime();
        if (jSONObject != null) {
            signatureInfo.signature = jSONObject.optString(KEY_TAG, "");
            signatureInfo.token = jSONObject.optString(KEY_SIGNATURE, "");
            // Reads the lifetime in seconds and converts it to milliseconds. For example, 3600
            // becomes 3,600,000. A missing key gives 0, which updateStatus treats as expired.
            signatureInfo.expireDurationMs = jSONObject.optLong(KEY_EXPIRES_IN, 0L) * 1000;
            // The fetch time falls back to j. The elapsed time always becomes j2, and a j2 of 0
            // makes remainingMillis ignore the elapsed clock.
            signatureInfo.fetchTimeMs = jSONObject.optLong(KEY_FETCH_TIME, j);
            signatureInfo.elapsedFetchMs = j2;
            // A missing KEY_VALID leaves invalid false.
            signatureInfo.invalid = jSONObject.optBoolean(KEY_VALID, false);
        }
        signatureInfo.updateStatus();
        return signatureInfo;
    }

    // 0 = valid, 1 = missing data, 2 = expired, 3 = invalidated
    public final void updateStatus() {
        // Checks missing strings first, so an instance with no token reports 1 even when it is
        // also marked invalid.
        if (TextUtils.isEmpty(signature) || TextUtils.isEmpty(token)) {
            this.status = 1;
            return;
        }
        if (this.invalid) {
            status = 3;
        } else if (expireDurationMs == 0) {
            status = 2;
        } else if (remainingMillis() <= 0) {
            status = 2;
        } else {
            status = 0;
        }
    }

    public final long remainingMillis() {
        // Measures age on the wall clock when fetchTimeMs is set, otherwise on the elapsed clock
        // since elapsedFetchMs, otherwise as 0. Example: a lifetime of 3,600,000 fetched 1,000,000
        // ms ago leaves 2,600,000. Any age beyond the lifetime clamps the result to 0.
        long elapsedRealtime = this.elapsedFetchMs > 0 ? SystemClock.elapsedRealtime() - this.elapsedFetchMs : 0L;
        long currentTimeMillis = this.fetchTimeMs > 0 ? System.currentTimeMillis() - this.fetchTimeMs : elapsedRealtime;
        long j2 = this.expireDurationMs - currentTimeMillis;
        if (j2 < 0) {
            return 0L;
        }
        return j2;
    }

    public final boolean isValid() {
        // Recomputes the status first, so a signature that expires over time stops being valid
        // without any other update.
        updateStatus();
        return status == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof SignatureInfo) {
            SignatureInfo signatureInfo = (SignatureInfo) obj;
            // Matching uuids return true at once. Otherwise signature, token and lifetime must all
            // match.
            if (!TextUtils.equals(this.uuid, signatureInfo.uuid)) {
                if (TextUtils.equals(this.signature, signatureInfo.signature)) {
                    return TextUtils.equals(this.token, signatureInfo.token) && this.expireDurationMs == signatureInfo.expireDurationMs;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // The labels between fields come from appendResolvedSegment, and a closing suffix is
        // appended after the invalid flag.
        StringBuilder sb = new StringBuilder();
        BeamDataUtils.appendResolvedSegment("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(uuid);
        BeamDataUtils.appendResolvedSegment("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(signature);
        BeamDataUtils.appendResolvedSegment("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(token);
        BeamDataUtils.appendResolvedSegment("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(expireDurationMs);
        BeamDataUtils.appendResolvedSegment("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(fetchTimeMs);
        BeamDataUtils.appendResolvedSegment("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(elapsedFetchMs);
        BeamDataUtils.appendResolvedSegment("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(invalid);
        sb.append(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return sb.toString();
    }
}
