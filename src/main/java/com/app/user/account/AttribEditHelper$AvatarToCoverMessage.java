/*
 * Sends a request that carries only query parameters, built from mVtype, and on success writes
 * image URLs from the response into the saved account. The constructor stores mVtype and the
 * callback before build(), so getGetTextParam can read mVtype. onRawResultContent checks a decoded
 * status field, walks two nested objects, and updates different AccountInfo fields depending on
 * whether mVtype is 2. It returns 1 on success and 2 on any failure.
 */
package com.app.user.account;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class AttribEditHelper$AvatarToCoverMessage extends SessionManager$BaseSessionHttpMsg2
{
    public AttribEditHelper$AvatarToCoverMessage(final boolean b, final int mVtype, final ResultCallback callback)
    {
        super(b);
        this.mVtype = mVtype;
        // The callback and mVtype are assigned before build(), so everything this object supplies
        // is in place by then.
        this.setCallback(callback);
        this.build();
    }
    
    @Override
    public String getBaseUrl()
    {
        final StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }
    
    @Override
    public Map<String, String> getGetTextParam()
    {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        final String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The map is passed, with mVtype and decoded keys, to helper calls, and then returned as
        // the query parameters.
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mVtype, "", hashMap, decode);
        final String decode2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap, decode2);
        final String decode3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap, decode3);
        return hashMap;
    }
    
    @Override
    public String getPostTextParam()
    {
        // There is no POST text, so the request carries only the query parameters.
        return null;
    }
    
    @Override
    public int onRawResultContent(final String s)
    {
        final String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        final StringBuilder sb = new StringBuilder();
        com.ralviria.recordlib.service.util.ModuleLog.debug(decode, AnchorSubJsonUtils.buildLogLine("", "", StringDecryptor.decrypt("", ""), sb, s));
        try {
            final JSONObject jsonObject = new JSONObject(s);
            // A missing status field makes getString throw, and the broad catch below turns that
            // into result 2.
            if (jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                final JSONObject jsonObject2 = jsonObject.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                final AccountManager2 instance = AccountManager2.instance;
                // The update is made on the object returned by clone() and committed through
                // saveAccount, not by editing getCurrentAccount() directly.
                final AccountInfo clone = instance.getCurrentAccount().clone();
                // Any mVtype other than 2 updates backgroundUrl3 and pendantUrl; mVtype 2 updates
                // badgeIcon and bannerUrl3 and sets chatPrivilege to 1.
                if (mVtype != 2) {
                    // optString yields an empty string for an absent key, so a response missing a
                    // field clears the stored value instead of keeping it.
                    final String optString = jsonObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    final String optString2 = jsonObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    clone.backgroundUrl3 = optString;
                    clone.pendantUrl = optString2;
                }
                else {
                    final String optString3 = jsonObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    final String optString4 = jsonObject2.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    clone.badgeIcon = optString3;
                    clone.bannerUrl3 = optString4;
                    clone.chatPrivilege = 1;
                }
                instance.saveAccount(clone);
                return 1;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached when the status value does not match or when parsing failed.
        return 2;
    }
    
    private int mVtype;
}
