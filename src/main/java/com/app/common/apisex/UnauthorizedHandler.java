/*
 * Handles an HTTP 401 for one request: it logs the URL, then checks the request's accessToken
 * against the uuid of the repository's current signature. If they match and that signature is
 * still valid, it marks the signature invalid and schedules a new fetch. Any other status code
 * does nothing.
 */
package com.app.common.apisex;

import android.text.TextUtils;

import app.codec.CryptoHelper;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

public final class UnauthorizedHandler {
    /**
     * Compared with SignatureInfo.uuid to tell which signature the request used.
     */
    public String accessToken;
    public String requestUrl;

    public final void handleStatusCode(int i) {
        if (i == 401) {
            String decrypt = CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder sb = new StringBuilder();
            BeamDataUtils.appendResolvedSegment("", "", StringDecryptor.decrypt("", ""), sb);
            BeamDataUtils.logAppendedText(requestUrl, decrypt, sb);
            SignatureManager signatureManager = APISignatureManager$Holder.getInstance();
            String accessToken = this.accessToken;
            SignatureRepository signatureRepository = signatureManager.repository;
            // Synchronizes on the repository object, the same monitor as update, so current cannot
            // be replaced between the checks and the write.
            synchronized (signatureRepository) {
                SignatureInfo signatureInfo = signatureRepository.current;
                if (signatureInfo == null) {
                    return;
                }
                String str = signatureInfo.uuid;
                if (!TextUtils.equals(accessToken, str)) {
                    return;
                }
                SignatureInfo signatureInfo2 = signatureRepository.current;
                // Only a still-valid signature is invalidated, so a repeated 401 for the same one
                // returns here without scheduling again.
                if (signatureInfo2.isValid()) {
                    // After this write, isValid on that instance yields status 3.
                    signatureRepository.current.invalid = true;
                } else {
                    return;
                }
            }
            // Called outside the repository monitor. It uses fetchType 1 with no delay, and the
            // request is dropped if a task is already running.
            signatureManager.fetchScheduler.scheduleFetch(1, false);
        }
    }
}
