/*
 * Builds the ordered list of social tab types from a stored setting. It reads a string from
 * CrashPrefs, splits it on a separator, and maps each recognized token to a SocialTabType in
 * stored order. Tokens it does not recognize are dropped. When the setting is empty or parsing
 * throws, it returns a fixed fallback of the PK and beam tabs. SocialTabHelper.hasTab obtains its
 * list through this method.
 */
package com.app.user.social;

import android.text.TextUtils;

import app.AppContext;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

public final class SocialTabLoader extends SocialTabHelper {
    /**
     * This shared log tag is also used by SocialFragmentAdapter for its debug lines.
     */
    public static final String LOG_TAG = FondStringCipher.decrypt(StringDecryptor.decrypt("", "")
            , StringDecryptor.decrypt("", ""));
    public final ArrayList loadTabs() {
        String string;
        ArrayList<AbstractSocialPage.SocialTabType> typeList= new ArrayList<>();
        CrashPrefs pre= com.app.crash.CrashPrefs.getInstance(AppContext.context);
        // A missing key yields the empty default, which leads straight to the fallback list.
        string= pre.getString(CrashPrefs.socialTabsKey, "");
        FondStringCipher.decrypt(BeamDataUtils.resolveAndPairAlt("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        String info= FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+string;
        // The raw stored value is logged before parsing, so the parsed order can be checked
        // against it.
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG,info);
        if(TextUtils.isEmpty(string)==false){
            try {
                String[] split = string.split(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                for(String s:split){
                    // -1 means no match. A token keeps -1 unless both its hash code and its full
                    // text match one of the four cases, and then the second switch adds nothing
                    // for it.
                    byte tabIndex=-1;
                    // The hashCode switch narrows each token to one candidate, and equals confirms
                    // it, because different strings can share a hash code.
                    switch(s.hashCode()){
                        case 1630:
                            if(s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")))){
                                tabIndex=0;
                            }
                            break;
                        case 1631:
                            if(s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")))){
                                tabIndex=1;
                            }
                            break;
                        case 1632:
                            if(s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")))){
                                tabIndex=2;
                            }
                            break;
                        case 1633:
                            if(s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")))){
                                tabIndex=3;
                            }
                            break;
                    }
                    // Index 0 maps to social, 1 to PK, 2 to beam and 3 to audio. A repeated token
                    // adds its type again, so duplicates are kept in the result.
                    switch(tabIndex){
                        case 0:
                            typeList.add(AbstractSocialPage.SocialTabType.TAB_SOCIAL);
                            break;
                        case 1:
                            typeList.add(AbstractSocialPage.SocialTabType.TAB_PK);
                            break;
                        case 2:
                            typeList.add(AbstractSocialPage.SocialTabType.TAB_BEAM);
                            break;
                        case 3:
                            typeList.add(AbstractSocialPage.SocialTabType.TAB_AUDIO);
                            break;
                    }

                }
                // This return happens even when no token matched, so a non-empty setting holding
                // only unknown tokens gives an empty list rather than the fallback.
                return typeList;
            }catch(Exception e){
                StringBuilder sb=KeyedValueHelpers.printStackAndNewBuilder(e);
                sb.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                sb.append(e);
                com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, sb.toString());
            }



        }
        // This is the result when nothing usable was stored: PK first, then beam, with no social
        // or audio tab.
        ArrayList list=new ArrayList();
        list.add(AbstractSocialPage.SocialTabType.TAB_PK);
        list.add(AbstractSocialPage.SocialTabType.TAB_BEAM);
        return list;
    }
}
