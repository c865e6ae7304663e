/*
 * Prepares networking at launch. For one country code it may load a built-in host table and report
 * it. It then creates the HTTP client singletons and chooses between the platform default SSL
 * socket factory and one built on MyTrustManager. Last, it installs the host check module, the
 * logging network module, a network-change listener and the session listener. All of these land in
 * static fields such as HostCheckModuleHolder.module, LogHelper.networkModule, the
 * HttpsURLConnection default factory and manager.useDefaultSsl, so the effects outlast this call.
 */
package com.app.launch.task;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import app.AppContext;
import app.codec.CryptoHelper;
import com.app.apollo.KeyDecoder;
import app.logging3.LogHelper;
import com.app.CountryCodes;
import com.app.HostCheckUtil;
import com.app.common.MyTrustManager;
import com.app.common.concurrent.TimedTask;
import com.app.common.http.HttpClient;
import com.app.common.http1.HttpRequestManager;
import com.app.common.sp.MmkvPreferences;
import com.app.crash.CrashPrefs;
import com.app.http.check.CheckPrefs;
import com.app.http.check.CoverTrackHelper;
import com.app.http.check.HostCheckModuleHolder;
import com.app.http.check.HostCheckModuleImpl;
import com.app.http.check.HostCheckUtils;
import com.app.http.check.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.network.NetworkModule$NetworkModuleI;
import com.app.user.account.SessionManager;

import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;

import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkInitTask extends TimedTask {
    public final Application application;

    static {
        StringDecryptor.decrypt("", "");
    }

    public NetworkInitTask(Application application) {
        this.application = application;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        Application application = this.application;
        CoverTrackHelper.init(application);
        String countryCode = CountryCodes.getCountryCode();
        // The host table is considered only when the country code is non-empty and equals one
        // decoded value; any other country goes straight to the HTTP setup.
        if (!TextUtils.isEmpty(countryCode) && countryCode.contentEquals(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")))) {
            MmkvPreferences prefs = CheckPrefs.getInstance();
            String key = KeyDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            // MMKV returns the default 0 when the key is absent, so a missing or zero stored int
            // lets the table load, while any nonzero value skips it.
            if (prefs.mmkv.decodeInt(key, 0) == 0) {
                // Built-in host table, stored as Base64-encoded JSON
                byte[] bytes = Base64.decode(HostCheckUtils.encodedHosts, 0);
                // map stays null when the Base64 bytes, the text or the JSON parse fails, because
                // parse errors are printed instead of thrown, so a bad table does not stop the
                // rest of the setup.
                HashMap<String, String> map;
                if (bytes != null) {
                    String json = new String(bytes, Charset.defaultCharset());
                    if (!TextUtils.isEmpty(json)) {
                        JSONObject object;
                        try {
                            object = new JSONObject(json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            object = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            object = null;
                        }
                        if (object != null) {
                            map = new HashMap<>();
                            Iterator<String> iterator = object.keys();
                            while (iterator.hasNext()) {
                                String name = iterator.next();
                                String value = object.optString(name);
                                // Entries with an empty name or an empty string value are dropped;
                                // for example, an object mapping a to h1 and b to an empty string
                                // yields a map holding only a.
                                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
                                    continue;
                                }
                                map.put(name, value);
                            }
                        } else {
                            map = null;
                        }
                    } else {
                        map = null;
                    }
                } else {
                    map = null;
                }
                if (map != null && map.size() > 0) {
                    HostCheckUtils.setRegion(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    CoverTrackHelper.reportEntries(1, map);
                }
            }
        }
        HttpClient.getInstance();
        HttpRequestManager manager = HttpRequestManager.getInstance();
        // useDefaultSsl is true only when AppContext.monitor is set and the crash preference flag
        // is false or missing; with no monitor it is false, which selects the MyTrustManager path.
        boolean useDefaultSsl;
        if (AppContext.monitor != null) {
            useDefaultSsl = !CrashPrefs.getInstance(AppContext.application).getBoolean(CrashPrefs.encryptedKey28, false);
        } else {
            useDefaultSsl = false;
        }
        CryptoHelper.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // The HTTPS default factory is touched only when the wanted mode differs from the one
        // recorded in the manager, so a repeat run in the same mode changes nothing.
        if (useDefaultSsl != manager.useDefaultSsl) {
            manager.useDefaultSsl = useDefaultSsl;
            if (useDefaultSsl) {
                SocketFactory factory = SocketFactory.getDefault();
                // The cast happens only when the default factory is an SSLSocketFactory; otherwise
                // the HTTPS default is left as it was.
                if (factory != null && factory instanceof SSLSocketFactory) {
                    HttpsURLConnection.setDefaultSSLSocketFactory((SSLSocketFactory) factory);
                }
            } else {
                try {
                    // The protocol name is decrypted, and the context is initialized with no key
                    // managers, one MyTrustManager built from the default trust manager, and a new
                    // SecureRandom.
                    SSLContext sslContext = SSLContext.getInstance(CryptoHelper.decrypt(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    sslContext.init(null, new TrustManager[]{new MyTrustManager(HttpRequestManager.defaultTrustManager())},
                            new SecureRandom());
                    HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                } catch (KeyStoreException e) {
                    e.printStackTrace();
                }
            }
        }
        HostCheckModuleHolder.module = new HostCheckModuleImpl();
        // HttpNetworkModule is built from this task and published through LogHelper.networkModule
        // before it logs its max fail count per IP and its local DNS expiry seconds.
        NetworkModule$NetworkModuleI networkModule = new HttpNetworkModule(this);
        LogHelper.networkModule = networkModule;
        networkModule.logd(CryptoHelper.decrypt(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", ""))
                + networkModule.getMaxFailCountPerIp());
        networkModule.logd(CryptoHelper.decrypt(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", ""))
                + networkModule.getLocalDnsExpireSecond());
        // a change of network type marks the host check's cached network info stale and reads it again
        com.ralviria.recordlib.service.util.NetworkMonitor.register(application,
                () -> com.app.http.check.NetworkMonitor.getInstance().refreshNetworkInfo(true));
        SessionManager.instance.sessionListener = new HostCheckUtil();
    }
}
