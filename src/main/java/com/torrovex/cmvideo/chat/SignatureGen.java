package com.torrovex.cmvideo.chat;

import com.app.common.util.DigestUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.CommonParams;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs the POST parameters of the requests that build their own form (translate, task banner, feature card,
 * report messages): the signature is the hex digest of the sorted query and the preset text, the same one the
 * session messages add when they sign, and the signed form comes back as a query string.
 */
public final class SignatureGen {

    private SignatureGen() {
    }

    /** The parameters as given, with their signature. */
    public static String sign(Map<String, String> params) {
        HashMap<String, String> signed = new HashMap<>(params);
        String signature = DigestUtils.hashStringToHex(CommonParams.toQueryString(signed) + CommonParams.PRESET_TEXT);
        signed.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), signature);
        return UrlQueryBuilder.buildQuery(signed);
    }

    /** The parameters with the device's common parameters (theirs win on a clash), signed. */
    public static String buildSignedParams(Map<String, String> params) {
        HashMap<String, String> all = new HashMap<>(AppHelper.buildDeviceParams());
        all.putAll(params);
        return sign(all);
    }
}
