package app.auth.signature;

import android.content.Context;
import android.util.Base64;

import app.crypto9.StringCrypto;
import app.model2.RecordInfo;

import com.app.live.StringObfuscator;
import com.app.user.account.AccountManager2;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SignatureGenerator {
    public static final String appId = StringCrypto.decryptString(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", ""));
    public static final String secretKey = StringCrypto.decryptString(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", ""));

    public final Context appContext;


    public SignatureGenerator(Context context) {
        appContext = context.getApplicationContext();
    }

    // MAC of the payload ending in the time in seconds, keyed with the Base64-decoded secret;
    // an empty signature is used if signing fails.
    public static RecordInfo buildSignature() {
        String userId = AccountManager2.instance.getUserId();
        long timestamp = System.currentTimeMillis() / 1000L;
        StringBuilder builder = new StringBuilder("");
        androidx.work.impl.workers.a_2.u("", "", StringObfuscator.decrypt("", ""), builder);
        String rawData = builder.append(timestamp).toString();
        String secret = new String(Base64.decode(secretKey, Base64.NO_WRAP), StandardCharsets.UTF_8);
        StringCrypto.decryptString(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", ""));
        String signature = "";
        try {
            Mac mac = Mac.getInstance(StringCrypto.decryptString(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", "")));
            mac.init(new SecretKeySpec(secret.getBytes(StringCrypto.decryptString(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", ""))), mac.getAlgorithm()));
            signature = Base64.encodeToString(mac.doFinal(rawData.getBytes()), Base64.NO_WRAP);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        RecordInfo info = new RecordInfo();
        // the translation service reads the endpoint from title, the project from startTime, the user from imageUrl,
        // the token from description and its time from endTime
        info.title = appId;
        info.startTime = 81700203L;
        info.imageUrl = userId;
        info.description = signature;
        info.endTime = timestamp;
        return info;
    }
}
