/*
 * Tracks the device's network state: a single registered broadcast receiver reacts to connectivity
 * intents, rebuilds an IMNetworkInfo snapshot and records a change code and timestamp, while
 * static getters let other code poll that state. Snapshots come from NetworkCapabilities on API 28
 * and up and from NetworkInfo below that. Each snapshot maps the network to an int type code and
 * is stamped with the current Wi-Fi RSSI and the last cellular strength. The cached snapshot, its
 * one-second expiry and the change code are static and shared by the receiver and the pollers; the
 * change code is guarded by mLock and cleared when read. DNS list and signal strength helpers read
 * the same system services through the application context from IMBaseHelper.
 */
package com.im.imlogic;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.im.imcore.IMCore;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 网络通知接收模块
 *
 */
public final class IMNetworkHelper extends BroadcastReceiver {
    //网络变化通知内容全局锁
    protected final static Object mLock = new Object();
    //网络变化状态
    protected static volatile long mNetworkStateChanged;
    /**
     * Holds an expiry time, not the last update time: it is set to now plus 1000 ms whenever a
     * snapshot is stored, and getCurrentNetworkInfo serves the cache only before it.
     */
    protected static volatile long mLastUpdateTimestamp;
    /**
     * Wall-clock time of the last connectivity broadcast whose action matched, whether or not it
     * produced a new snapshot; exposed by getNetworkChangeTimestamp.
     */
    protected static volatile long mNetworkStateChangeTimestamp;

    /**
     * Last GSM signal strength delivered to the listener registered by getMobileRSSI; it stays
     * 10000 until the first callback, and each new IMNetworkInfo copies it.
     */
    protected static volatile int mGSMStrengths = 10000;
    /**
     * Cached snapshot returned by getCurrentNetworkInfo; onReceive also replaces it directly.
     */
    protected static volatile IMNetworkInfo mCurrentNetworkInfo;

    /**
     * Created lazily by getInstance; regist and unregist both pass this same instance, so the two
     * calls pair up.
     */
    protected static IMNetworkHelper _singleton;

    /**
     * 网络信息
     */
    public static class IMNetworkInfo {

        public boolean connected;
        public boolean available;
        public int wifiStrengths;  //WIFI信号强度
        public int mobileStrengths; //2G/3G/4G信号强度
        /**
         * Numeric network code whose meaning depends on which getNetworkInfo built it. The
         * capabilities path gives 1 for Wi-Fi, 2 for cellular and 3000 to 3006 for other
         * transports. The NetworkInfo path gives 1 for Wi-Fi, -1, 2, 3 or 4 for mobile
         * generations, and 1000 or 2000 offsets otherwise. A freshly constructed object holds 0.
         */
        public int type;

        /**
         * Needs both flags. On the capabilities path, connected means validated and available
         * means internet capability; on the NetworkInfo path they mirror isConnected and
         * isAvailable.
         */
        public boolean isAvailable() {
            return connected && available;
        }
    }

    /**
     * Returns null only for null input. Transports are tested in a fixed order and the first match
     * wins, so a network reporting both cellular and VPN is typed 2, the same value the
     * NetworkInfo overload uses for 2G subtypes.
     */
    @TargetApi(23)
    public static IMNetworkInfo getNetworkInfo(NetworkCapabilities networkCapabilities) {
        if(networkCapabilities == null) return null;

        IMNetworkInfo result = new IMNetworkInfo();
        result.available = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        result.connected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        result.wifiStrengths = getWifiRSSI();
        result.mobileStrengths = mGSMStrengths;

        if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)){
            result.type = 1;
        }
        else if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)){
            result.type = 2;
        }
        else if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)){
            result.type = 3002;
        }
        else if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)){
            result.type = 3003;
        }
        else if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)){
            result.type = 3004;
        }
        else if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)){
            result.type = 3005;
        }
        else if(Build.VERSION.SDK_INT >= 27 && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)){
            result.type = 3006;
        }
        else {
            // Fallback for a network with none of the listed transports.
            result.type = 3000;
        }
        return result;
    }

    /**
     * 解析网络类型
     *
     */
    public static IMNetworkInfo getNetworkInfo(NetworkInfo networkInfo) {
        // Null in, null out. Otherwise the connectivity flags are copied as they are, so a
        // disconnected network still yields an object, and both strength fields are filled just as
        // in the capabilities overload.
        if (networkInfo == null) return null;
        IMNetworkInfo result = new IMNetworkInfo();

        result.type = 0;
        result.available = networkInfo.isAvailable();
        result.connected = networkInfo.isConnected();
        result.wifiStrengths = getWifiRSSI();
        result.mobileStrengths = mGSMStrengths;

        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                // Subtypes are grouped by generation: for example, EDGE gives 2, HSPA gives 3 and
                // LTE gives 4.
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                        result.type = -1;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        result.type = 2;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        result.type = 4;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        result.type = 3;
                        break;
                    default:
                        // Unlisted subtypes keep their raw value offset by 1000; for example, NR
                        // (20) becomes 1020, so they never collide with the small generation
                        // codes.
                        result.type = networkInfo.getSubtype() + 1000;
                        break;
                }
                break;
            case ConnectivityManager.TYPE_WIFI:
                result.type = 1;
                break;
            default:
                // Any other connection type is offset by 2000; for example, TYPE_ETHERNET (9)
                // becomes 2009. Mobile variants such as TYPE_MOBILE_MMS land here too, because
                // only TYPE_MOBILE enters the subtype switch.
                result.type = networkInfo.getType() + 2000;
                break;
        }

        return result;
    }

    /**
     * Read and clear happen under one lock, so a setNetworkChangeState call cannot slip in between
     * and be lost. Each change code is handed out once, and 0 means nothing was recorded since the
     * last read.
     */
    public static long getAndResetNetworkChangeState() {
        synchronized (mLock) {
            long state = mNetworkStateChanged;
            mNetworkStateChanged = 0L;
            return state;
        }
    }

    /**
     * Overwrites rather than merges, so only the latest code survives until the next read.
     * onReceive uses 1000 for a new snapshot, 2000 when no connectivity service or active network
     * is found, and -1 for an intent without an action.
     */
    public static void setNetworkChangeState(int state) {
        synchronized (mLock) {
            mNetworkStateChanged = state;
        }
    }

    /**
     * Serves the cache while the one-second window is open, unless forceUpdate is set. Example: a
     * refresh at t=5000 sets the expiry to 6000, so a call at 5600 returns the same object and a
     * call at 6000 rebuilds it.
     */
    public static IMNetworkInfo getCurrentNetworkInfo(boolean forceUpdate) {
        if(System.currentTimeMillis() < mLastUpdateTimestamp && mCurrentNetworkInfo != null && !forceUpdate){
            return mCurrentNetworkInfo;
        }

        mLastUpdateTimestamp = System.currentTimeMillis() + 1000;

        // API 28 and up use the capabilities scan, matching the branch onReceive takes; lower
        // levels scan NetworkInfo objects instead.
        if (Build.VERSION.SDK_INT >= 28) {
            mCurrentNetworkInfo = getCurrentNetworkInfo_ge_api23();
        }
        else {
            mCurrentNetworkInfo = getCurrentNetworkInfo_ge_api21();
        }

        // Never returns null: with no usable network, the cache holds a blank info whose
        // isAvailable is false and whose type is 0.
        if (mCurrentNetworkInfo == null) {
            mCurrentNetworkInfo = new IMNetworkInfo();
        }

        return mCurrentNetworkInfo;
    }


    /**
     * Scans every network rather than only the active one. It keeps the last network with both
     * internet and validated capabilities, because the loop does not stop at the first match.
     * Returns null if the application, the service or any such network is missing.
     */
    @TargetApi(23)
    public static IMNetworkInfo getCurrentNetworkInfo_ge_api23() {
        Context context = IMBaseHelper.getInstance().getApplication();
        if (context == null) {
            return null;
        }

        ConnectivityManager cm = null;
        Network[] networks = null;

        try {
            cm = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt("", ""));
            if (cm != null) {
                networks = cm.getAllNetworks();
            }
        }
        catch (NullPointerException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        catch (Throwable e) {
            e.printStackTrace();
        }

        // A failed service lookup is only logged above, so these null checks turn every failure
        // into a null result.
        if (cm == null) {
            return null;
        }

        if (networks == null || networks.length <= 0) {
            return null;
        }

        IMNetworkInfo result = null;

        for(int i = 0; i < networks.length; ++i) {
            NetworkCapabilities networkCapabilities;

            // A failure for one network skips that network instead of aborting the whole scan.
            try {
                networkCapabilities = cm.getNetworkCapabilities(networks[i]);
            }
            catch (Exception e) {
                e.printStackTrace();
                continue;
            }

            if (networkCapabilities == null) {
                continue;
            }

            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
            {
                result = getNetworkInfo(networkCapabilities);
            }
        }

        return result;
    }

    /**
     * Same scan as the capabilities version but using NetworkInfo; the last network that is both
     * available and connected wins.
     */
    @TargetApi(21)
    public static IMNetworkInfo getCurrentNetworkInfo_ge_api21() {
        Context context = IMBaseHelper.getInstance().getApplication();
        if (context == null) {
            return null;
        }

        ConnectivityManager cm = null;
        Network[] networks = null;

        try {
            cm = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt("", ""));
            if (cm != null) {
                networks = cm.getAllNetworks();
            }
        }
        catch (NullPointerException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        catch (Throwable e) {
            e.printStackTrace();
        }

        if (cm == null) {
            return null;
        }

        if (networks == null || networks.length <= 0) {
            return null;
        }

        IMNetworkInfo result = null;

        for(Network network : networks)
        {
            NetworkInfo networkInfo = null;
            try {
                networkInfo = cm.getNetworkInfo(network);
            }
            catch (NullPointerException e) {
                e.printStackTrace();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            catch (Throwable e) {
                e.printStackTrace();
            }

            if (networkInfo == null) {
                continue;
            }

            if (!networkInfo.isAvailable() || !networkInfo.isConnected()) {
                continue;
            }

            result = getNetworkInfo(networkInfo);
        }

        return result;
    }


    /**
     * Uses only the active network's NetworkInfo and applies no connectivity filter, so a
     * disconnected active network still produces an info object; getCurrentNetworkInfo does not
     * call this method.
     */
    public static IMNetworkInfo getCurrentNetworkInfo_lt_api21() {
        Context context = IMBaseHelper.getInstance().getApplication();
        if (context == null) {
            return null;
        }

        NetworkInfo networkInfo = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt("", ""));
            if (cm != null) {
                networkInfo = cm.getActiveNetworkInfo();
            }
        }
        catch (NullPointerException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        catch (Throwable e) {
            e.printStackTrace();
        }

        if (networkInfo == null) {
            return null;
        }

        return getNetworkInfo(networkInfo);
    }

    /**
     * Always takes the API 23 path, whatever the running SDK level.
     */
    public static String[] getDnsList() {
        return getDnsList_ge_23();
    }

    /**
     * Reads the DNS servers from the active network's link properties. Returns null, never an
     * empty array, when anything along the way is missing.
     */
    @TargetApi(23)
    public static String[] getDnsList_ge_23(){
        Context context = IMBaseHelper.getInstance().getApplication();
        if (context == null) {
            return null;
        }

        ConnectivityManager cm = null;
        Network network = null;
        LinkProperties linkProperties = null;

        try {
            cm = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt("", ""));
            if (cm != null) {
                network = cm.getActiveNetwork();
                if (network != null) {
                    linkProperties = cm.getLinkProperties(network);
                }
            }
        }
        catch (NullPointerException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        catch (Throwable e) {
            e.printStackTrace();
        }

        if (cm == null) {
            return null;
        }

        if (network == null) {
            return null;
        }

        if (linkProperties == null) {
            return null;
        }

        List<InetAddress> dnsList = linkProperties.getDnsServers();
        if(dnsList == null || dnsList.isEmpty()){
            return null;
        }

        ArrayList<String> resultList = new ArrayList<>();
        for(int i = 0 ; i < dnsList.size(); ++i){
            // getHostAddress gives the textual form of either address family, so IPv6 servers end
            // up in the list too.
            String ipv4 = dnsList.get(i).getHostAddress();
            if(ipv4!=null && ipv4.length() > 0){
                resultList.add(ipv4);
            }
        }

        if (resultList.isEmpty()) {
            return null;
        }

        return resultList.toArray(new String[0]);
    }

    /**
     * Delegates only to the mobile variant; the Wi-Fi variant below is not reached from here.
     */
    public static String[] getDnsList_lt_23(){
        return getMobileDnsList_lt_23();
    }

    public static String[] getMobileDnsList_lt_23() {
        Context context = IMBaseHelper.getInstance().getApplication();
        if (context == null) {
            return null;
        }

        try {
            Context appContext = context.getApplicationContext();
            // 仅获取服务，未读取任何DNS地址
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(StringDecryptor.decrypt("", ""));
        }catch (Exception e) {
            e.printStackTrace();
        }
        catch(Throwable e) {
                e.printStackTrace();
        }

        // Every path ends here, so both this method and getDnsList_lt_23 always return null.
        return null;
    }

    /**
     * Reads the two DNS entries of the DHCP lease and skips any entry equal to 0. The result may
     * therefore be an empty array, unlike the null the API 23 method returns.
     */
    public static String[] getWifiDnsList_lt_23(){
        Context context = IMBaseHelper.getInstance().getApplication();
        if (context == null) {
            return null;
        }

        WifiManager wm = null;
        DhcpInfo dhcpInfo = null;

        try {
            Context appContext = context.getApplicationContext();
            wm = (WifiManager) appContext.getSystemService(StringDecryptor.decrypt("", ""));
            if (wm != null) {
                dhcpInfo = wm.getDhcpInfo();
                wm.getConnectionInfo();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        catch(Throwable e) {
            e.printStackTrace();
        }

        if (wm == null) {
            return null;
        }

        if (dhcpInfo == null) {
            return null;
        }

        ArrayList<String> resultList = new ArrayList<>();
        String ipv4;

        if(dhcpInfo.dns1!=0){
            // dns1 holds the address with its first octet in the lowest byte, so the masks peel
            // off octets from low to high; for 0x0101A8C0 the format receives 192, 168, 1, 1.
            ipv4 = String.format(Locale.ENGLISH, StringDecryptor.decrypt("", ""),
                    (dhcpInfo.dns1 & 0xff),
                    (dhcpInfo.dns1 & 0xff00) >> 8,
                    (dhcpInfo.dns1 & 0xff0000) >> 16,
                    (dhcpInfo.dns1 & 0xff000000) >> 24);
            resultList.add(ipv4);
        }

        // Handled the same way as dns1, and appended after it.
        if (dhcpInfo.dns2 != 0) {
            ipv4 = String.format(Locale.ENGLISH, StringDecryptor.decrypt("", ""),
                    (dhcpInfo.dns2 & 0xff),
                    (dhcpInfo.dns2 & 0xff00) >> 8,
                    (dhcpInfo.dns2 & 0xff0000) >> 16,
                    (dhcpInfo.dns2 & 0xff000000) >> 24);
            resultList.add(ipv4);
        }

        return resultList.toArray(new String[0]);
    }

    /**
     * Returns the connected Wi-Fi RSSI or a sentinel. 10000 to 10003 mean the application, its
     * context, the WifiManager or the connection info is missing. -10010 or -10011 mean the lookup
     * threw, and -999 means the parse below failed.
     */
    public static int getWifiRSSI(){
        Context context = IMBaseHelper.getInstance().getApplication();
        if (context == null) {
            return 10000;
        }

        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            return 10001;
        }

        WifiInfo wifiInfo;
        try {
            WifiManager wifiManager = (WifiManager) appContext.getSystemService(StringDecryptor.decrypt("", ""));
            if (wifiManager == null) {
                return 10002;
            }

            wifiInfo = wifiManager.getConnectionInfo();
        }
        catch (Exception e) {
            e.printStackTrace();
            return -10010;
        }
        catch (Throwable e) {
            e.printStackTrace();
            return -10011;
        }

        if (wifiInfo == null) {
            return 10003;
        }

        // The int is turned into a string and parsed back, which gives the same value.
        String str = wifiInfo.getRssi() + "";
        if (!str.isEmpty()) {
            try {
                return Integer.parseInt(str);
            }
            catch (NumberFormatException e) {
                e.printStackTrace();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return -999;
    }

    /**
     * Registers a new listener that writes each GSM signal strength into mGSMStrengths, then
     * returns 0; the strength arrives later through the callback, not as the return value. A null
     * context falls back to the application context, returning 10000, 10001 or 10002 for a missing
     * application, context or TelephonyManager.
     */
    public static int getMobileRSSI(Context appContext)
    {
        if (appContext == null) {
            Context context = IMBaseHelper.getInstance().getApplication();
            if (context == null) {
                return 10000;
            }

            appContext = context.getApplicationContext();
            if (appContext == null) {
                return 10001;
            }
        }

        TelephonyManager tm = (TelephonyManager) appContext.getSystemService(StringDecryptor.decrypt("", ""));
        if (tm == null) {
            return 10002;
        }

        PhoneStateListener listener = new PhoneStateListener() {
            @Override
            public void onServiceStateChanged(ServiceState stateInfo) {
                stateInfo.getState();
                super.onServiceStateChanged(stateInfo);
            }

            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength){
                // Runs on later signal updates and feeds the mobileStrengths field of every
                // IMNetworkInfo built afterwards.
                mGSMStrengths = signalStrength.getGsmSignalStrength();
                super.onSignalStrengthsChanged(signalStrength);
            }
        };

        // Only signal strength events are requested, so this registration does not trigger
        // onServiceStateChanged.
        tm.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        return 0;
    }

    /**
     * Time of the last connectivity broadcast whose action matched, including those that left the
     * snapshot unchanged.
     */
    public static long getNetworkChangeTimestamp(){
        return mNetworkStateChangeTimestamp;
    }

    /**
     * 订阅监听
     *
     */
    static public void regist(Context context) {
        // Registers the singleton for a single action; a null context is ignored.
        if (context == null) return;

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt("", ""));
        context.registerReceiver(getInstance(), filter);
    }

    /**
     * 取消订阅监听
     *
     */
    static public void unregist(Context context) {
        // Expects a prior regist, since Android's unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        if (context == null) return;

        context.unregisterReceiver(getInstance());
    }

    /**
     * 获取单实例
     *
     */
    static public IMNetworkHelper getInstance() {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from creating two receivers.
        if (_singleton == null) {
            synchronized (IMNetworkHelper.class) {
                if (_singleton == null) {
                    _singleton = new IMNetworkHelper();
                }
            }
        }
        return _singleton;
    }

    /**
     * 获取网络事件通知
     *
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The analytics hook runs before any filtering, so it sees every delivered intent.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        if (action!=null && action.length() > 0) {
            // Intents with a different action are ignored without touching any state.
            if (!StringDecryptor.decrypt("", "").equals(action)) {
                return;
            }

            ConnectivityManager cm = null;
            NetworkInfo networkInfo = null;
            Network network = null;
            NetworkCapabilities networkCapabilities = null;
            cm = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt("", ""));
            // A missing connectivity service is treated like losing the network: change code 2000
            // and a fresh timestamp.
            if (cm == null) {
                IMCore.writeLogContent(true, StringDecryptor.decrypt("", ""));
                mNetworkStateChangeTimestamp = System.currentTimeMillis();
                setNetworkChangeState(2000);
                return;
            }

            // Uses the same API 28 split as getCurrentNetworkInfo, so the type codes stored here
            // match what a poll would produce.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                network = cm.getActiveNetwork();
                if (network == null) {
                    IMCore.writeLogContent(true, StringDecryptor.decrypt("", ""));
                    mNetworkStateChangeTimestamp = System.currentTimeMillis();
                    setNetworkChangeState(2000);
                    return;
                }

                // The cache window and timestamp are set before the capability checks. If a check
                // below returns early, no change code is recorded and getCurrentNetworkInfo keeps
                // serving the previous snapshot for up to a second.
                mLastUpdateTimestamp = System.currentTimeMillis() + 1000;
                mNetworkStateChangeTimestamp = System.currentTimeMillis();

                try {
                    networkCapabilities = cm.getNetworkCapabilities(network);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                if (networkCapabilities == null) {
                    return;
                }

                if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    return;
                }

                if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    return;
                }

                // Stores the new snapshot straight into the cache, then records code 1000 for
                // pollers and logs the type, connected and available values.
                IMNetworkInfo currentInfo = getNetworkInfo(networkCapabilities);
                mCurrentNetworkInfo = currentInfo;
                setNetworkChangeState(1000);
                if (currentInfo != null) {
                    StringBuilder sbData = new StringBuilder();
                    sbData.append(StringDecryptor.decrypt("", ""));
                    RendaBexUtils.appendInt("", "", sbData, currentInfo.type);
                    BeanHelper.appendBoolean("", "", sbData, currentInfo.connected);
                    IMCore.writeLogContent(true, sbData.append(currentInfo.available).toString());
                }
                else {
                    IMCore.writeLogContent(true, StringDecryptor.decrypt("", ""));
                }
            }
            else {
                // Below API 28 no validation is checked: any active NetworkInfo, even a
                // disconnected one, replaces the cache and records 1000.
                networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo == null) {
                    IMCore.writeLogContent(true, StringDecryptor.decrypt("", ""));
                    mNetworkStateChangeTimestamp = System.currentTimeMillis();
                    setNetworkChangeState(2000);
                    return;
                }

                mLastUpdateTimestamp = System.currentTimeMillis() + 1000;
                mNetworkStateChangeTimestamp = System.currentTimeMillis();

                IMNetworkInfo currentInfo = getNetworkInfo(networkInfo);
                mCurrentNetworkInfo = currentInfo;
                setNetworkChangeState(1000);
                if (currentInfo != null) {
                    StringBuilder data = new StringBuilder();
                    data.append(StringDecryptor.decrypt("", ""));
                    RendaBexUtils.appendInt("", "", data, currentInfo.type);
                    BeanHelper.appendBoolean("", "", data, currentInfo.connected);
                    IMCore.writeLogContent(true, data.append(currentInfo.available).toString());
                }
                else {
                    IMCore.writeLogContent(true, StringDecryptor.decrypt("", ""));
                }
            }

        } else {
            // An intent without an action records -1 but leaves the cache and timestamp alone.
            setNetworkChangeState(-1);

        }

    }
}
