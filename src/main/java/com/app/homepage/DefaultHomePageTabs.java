/*
 * Decides which home-page tabs appear and in what order. loadConfiguredTabs uses the first
 * available source: the server list in PendingQueue.queue, mapped entry by entry; else the saved
 * tab-order string in CrashPrefs, split into tokens; else defaultTabs(). A saved order containing
 * either of two marker tokens is wiped and replaced by the defaults, and any exception while
 * parsing it also falls back to the defaults. Both paths that read the cached world-tab name write
 * it into the shared TAB_WORLD object, so the rename affects every later use of TAB_WORLD.
 */
package com.app.homepage;

import android.text.TextUtils;

import app.AppGlobals;
import app.cache3.CacheLoader;
import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.configManager.LVConfigEnable;
import com.ralviria.recordlib.service.util.LogHelper;
import com.ralviria.recordlib.service.util.RecordLog;
import flavor.CommonFlavorHolder;
import app.model3.SignedRequest;
import app.queue.PendingQueue;

import java.util.ArrayList;
import java.util.HashMap;

public final class DefaultHomePageTabs extends HomePageTabBase {
    /**
     * Log tag used when parsing the saved tab order fails.
     */
    public static final String logTag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /** 正常用户的默认顺序 */
    public static ArrayList<AbstractHomePage.TabType> defaultTabs() {
        // Returns a new list on each call: party, feature, nearby, new, the world tab unless
        // excluded below, then PK.
        ArrayList<AbstractHomePage.TabType> list = new ArrayList<AbstractHomePage.TabType>();
        list.add(AbstractHomePage.TabType.TAB_PARTY);// 派对
        list.add(AbstractHomePage.TabType.TAB_FEATURE);//厉害
        list.add(AbstractHomePage.TabType.TAB_NEARBY);//附近
        list.add(AbstractHomePage.TabType.TAB_NEW);//新人
        //读取缓存起来的世界频道名称
        CrashPrefs p = CrashPrefs.getInstance(AppGlobals.application);
        // The key is built from the current user's id plus worldTabNameKeySuffix, so each account
        // has its own cached name; an empty or missing value leaves TAB_WORLD's name as it was.
        String name = p.getString(AnchorSubJsonUtils.newKeyBuilder(p,
                AccountManager2.instance.getUserId())
                .append(CrashPrefs.worldTabNameKeySuffix).toString(), "");
        if (!TextUtils.isEmpty(name)) {
            // TAB_WORLD is a shared object, so this rename is seen by every list that holds it,
            // including ones built by loadConfiguredTabs.
            AbstractHomePage.TabType.TAB_WORLD.mTabName
                    = name;
        }
        // World is dropped only when the product type is 5 and the current country code is in
        // CountryCodes' list; that case yields five tabs, every other case six.
        if(!(CommonFlavorHolder.commonFlavor.getProductType() == 5 && CountryCodes.isInCountryList(CountryCodes.getCountryCode()))){
            list.add(AbstractHomePage.TabType.TAB_WORLD);//世界
        }
        list.add(AbstractHomePage.TabType.TAB_PK);//PK
        AppHelper.isProductType3();
        return list;
    }

    /** 加载已经记录的标签，如果没有则加载默认的顺序 */
    public final ArrayList<AbstractHomePage.TabType> loadConfiguredTabs() {
        ArrayList<AbstractHomePage.TabType> localTabs = new ArrayList<AbstractHomePage.TabType>();
        // The saved order is read up front but only used when the server list is absent.
        String tabs = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.tabOrderKey, "");
        ArrayList<LVConfigEnable.TabType> serverConfig = PendingQueue.queue;
        // Null and empty server lists both count as absent; a non-empty one wins over any saved
        // order.
        if (serverConfig != null && serverConfig.size() != 0) {
            // Each server entry maps to the tab of the same name, keeping the server's order and
            // any repeats.
            for (LVConfigEnable.TabType t : serverConfig) {
                switch (t) {
                    case TAB_FOLLOW:
                        localTabs.add(AbstractHomePage.TabType.TAB_FOLLOW);
                        break;
                    case TAB_FEATURE:
                        localTabs.add(AbstractHomePage.TabType.TAB_FEATURE);
                        break;
                    case TAB_NEW:
                        localTabs.add(AbstractHomePage.TabType.TAB_NEW);
                        break;
                    case TAB_NEARBY:
                        localTabs.add(AbstractHomePage.TabType.TAB_NEARBY);
                        break;
                    case TAB_WORLD:
                        localTabs.add(AbstractHomePage.TabType.TAB_WORLD);
                        break;
                    case TAB_GAME:
                        localTabs.add(AbstractHomePage.TabType.TAB_GAME);
                        break;
                    case TAB_GIRL:
                        localTabs.add(AbstractHomePage.TabType.TAB_GIRL);
                        break;
                    case TAB_SOCIAL:
                        localTabs.add(AbstractHomePage.TabType.TAB_SOCIAL);
                        break;
                    case TAB_MULITBEAM:
                        localTabs.add(AbstractHomePage.TabType.TAB_MULITBEAM);
                        break;
                    // Any other server type is logged and thrown as IllegalStateException; this
                    // branch is outside the try below, so the exception reaches the caller rather
                    // than falling back to defaults.
                    default:
                        RecordLog.logInfo(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        throw new IllegalStateException(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + t);
                }
            }
        } else if (!TextUtils.isEmpty(tabs)) {
            try {
                // The saved order is a single string of tokens joined by a decrypted delimiter.
                String[] params = tabs.split(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                boolean fix = false;
                for (String s : params) {
                    // A token equal to either of these two decrypted values marks the whole saved
                    // order as bad.
                    if (TextUtils.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), s)
                        || TextUtils.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), s)) {
                        fix = true;
                        break;
                    }

                }
                // 改正错误记录
                if (fix) {
                    CrashPrefs p = CrashPrefs.getInstance(AppGlobals.application);
                    // Clearing the key means later calls, without a server list, skip parsing and
                    // go straight to the defaults.
                    p.putStringAndRecord(CrashPrefs.tabOrderKey, "");
                    localTabs = defaultTabs();
                } else {
                    // Tokens are handled in saved order; each known token appends its tab, and a
                    // token matching nothing here is looked up in CacheLoader.entries.
                    for (String s : params) {
                        if (s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            localTabs.add(AbstractHomePage.TabType.TAB_FOLLOW);
                        } else if (s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            localTabs.add(AbstractHomePage.TabType.TAB_FEATURE);
                        } else if (s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            localTabs.add(AbstractHomePage.TabType.TAB_NEW);
                        } else if (s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            //读取缓存起来的世界频道名称
                            CrashPrefs p = CrashPrefs.getInstance(AppGlobals.application);
                            // Here the key is the user id joined directly with the suffix, not
                            // built through newKeyBuilder as in defaultTabs.
                            String name = p.getString(
                                    AccountManager2.instance.getUserId() + CrashPrefs.worldTabNameKeySuffix, "");
                            if (!TextUtils.isEmpty(name)) {
                                AbstractHomePage.TabType.TAB_WORLD.mTabName
                                        = name;
                            }
                            localTabs.add(AbstractHomePage.TabType.TAB_WORLD);
                        } else if (s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            localTabs.add(AbstractHomePage.TabType.TAB_NEARBY);
                        } else if (s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            localTabs.add(AbstractHomePage.TabType.TAB_GAME);
                        } else if (s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            localTabs.add(AbstractHomePage.TabType.TAB_GIRL);
                        } else if (s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            localTabs.add(AbstractHomePage.TabType.TAB_SOCIAL);
                        } else if (s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            // 派对
                            localTabs.add(AbstractHomePage.TabType.TAB_PARTY);
                        } else if (s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            // pk
                            localTabs.add(AbstractHomePage.TabType.TAB_PK);
                        } else if (s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            // 语音
                            localTabs.add(AbstractHomePage.TabType.TAB_AUDIO);
                        } else if (s.equals(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                            //添加V聊
                            if (AppConfig.isGeoFenceOn() && AccountManager2.instance.needsAuthentication()){
                                // Reached only when the geofence is on and the account needs
                                // authentication; otherwise the V-chat token adds nothing.
                                localTabs.add(AbstractHomePage.TabType.TAB_V_CHAT);
                            }
                        } else {
                            // An unrecognized token becomes a custom tab named by the token
                            // itself, kept only if its cached SignedRequest has timestamp 22 or a
                            // non-empty signature; with no cache entry the token is dropped.
                            HashMap entries = CacheLoader.entries;
                            // Values are cast to SignedRequest; any other value type throws
                            // ClassCastException, which the catch below turns into the defaults.
                            SignedRequest c = (SignedRequest) entries.get(s);
                            if (c != null && c.timestamp == 22) {
                                localTabs.add(new AbstractHomePage.TabType(s));
                            } else {
                                SignedRequest cay =
                                        (SignedRequest) entries.get(s);
                                if (!TextUtils.isEmpty(cay == null ? "" : cay.signature)) {
                                    localTabs.add(new AbstractHomePage.TabType(s));
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // A parsing exception is logged with its stack trace, and tabs gathered so far are
                // discarded in favor of the defaults.
                String message = KeyedValueHelpers.printStackAndNewBuilder(e).append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(e).toString();
                LogHelper.logInfo(logTag, message);
                localTabs = defaultTabs();
            }
        } else {
            localTabs = defaultTabs();
        }
        // The list can be empty: for example, a saved order whose tokens are all unknown and
        // uncached gives zero tabs.
        return localTabs;
    }

}
