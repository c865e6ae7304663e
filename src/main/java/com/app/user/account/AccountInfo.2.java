package com.app.user.account;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.user.login.presenter.ILoginRunner$LOGIN_TYPE;
import app.AppGlobals;
import java.util.HashMap;
import org.json.JSONObject;
import com.app.livesdk.StringDecoder;

public class AccountInfo extends BasicUserInfo {
    public static String logPrefix = "";
    public int agencyId;

    public String accountKey;
    public String encodedKey;
    public ILoginRunner$LOGIN_TYPE loginType;

    public int expLevel;
    public int friendCount;

    // Maps the account's login type to a report code and sends it together with the given type.
    public static void reportLoginEvent(AccountInfo accountInfo, int type) {
        String str;
        int type2;
        switch (accountInfo.loginType.value) {
            case 101:
                type2 =1;
                break;
            case 102:
                type2 =3;
                break;
            case 103:
                type2 =2;
                break;
            case 104:
            case 106:
            case 107:
                type2 = 7;
                break;
            case 105:
                type2 = 5;
                break;
            case 108:
            case 109:
                type2 =9;
                break;
            case 110:
                type2 = 11;
                break;
            case 112:
                type2 = 12;
                break;
            case 120:
                return;
            case 301:
                type2 = 20;
                break;
            default:
                String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb = new StringBuilder();
                KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(accountInfo.loginType.value);
                KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(logPrefix);
                sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                StringBuilder sb2 = sb;

                JSONObject json = accountInfo.toJson();
                str = json != null ? json.toString() : null;
                BeamDataUtils.logAppendedText(str, decoded, sb2);
                type2 = 0;
                break;
        }
        HashMap<String, String> map = new HashMap<>();
        BeanHelper.putIntString(type2, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        BeanHelper.putIntString(type, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountInfo.userId);
        AppGlobals.commonInfo.reportData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map, true, true, false);
    }


}
