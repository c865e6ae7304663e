/*
 * Sends a request carrying only parameters built from mVtype. When loadStatus accepts the
 * response, it clears badgeIcon and bannerUrl3 on the saved account and sets chatPrivilege to 2.
 * No body is sent, and nothing is read from the response beyond the status check.
 */
package com.app.user.account;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class AttribEditHelper$UseGameScreenCoverMessage extends SessionManager$BaseSessionHttpMsg2
{
    public AttribEditHelper$UseGameScreenCoverMessage(final boolean b, final int mVtype, final ResultCallback callback)
    {
        super(b);
        this.mVtype = mVtype;
        this.setCallback(callback);
        // mVtype and the callback are assigned before build().
        this.build();
    }
    
    private boolean loadStatus(final String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            // optString gives an empty string for a missing status, which fails the equality
            // check.
            return new JSONObject(s).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }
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
        // Only two parameter helper calls run here, compared with three in AvatarToCoverMessage.
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.mVtype, "", hashMap, decode);
        final String decode2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), hashMap, decode2);
        return hashMap;
    }
    
    @Override
    public String getPostTextParam()
    {
        return null;
    }
    
    @Override
    public int onRawResultContent(final String s)
    {
        final String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        final StringBuilder sb = new StringBuilder();
        com.ralviria.recordlib.service.util.ModuleLog.debug(decode, AnchorSubJsonUtils.buildLogLine("", "", StringDecryptor.decrypt("", ""), sb, s));
        if (!this.loadStatus(s)) {
            return 2;
        }
        final AccountManager2 instance = AccountManager2.instance;
        final AccountInfo clone = instance.getCurrentAccount().clone();
        // These fields are reset for any mVtype, whereas the mVtype 2 branch in
        // AvatarToCoverMessage sets chatPrivilege to 1.
        clone.badgeIcon = "";
        clone.bannerUrl3 = "";
        clone.chatPrivilege = 2;
        instance.saveAccount(clone);
        // Returns 1 only after saveAccount, and a null current account is not caught here, so it
        // propagates.
        return 1;
    }
    
    private int mVtype;
}
