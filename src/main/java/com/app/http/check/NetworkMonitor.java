/*
 * Tracks the device's current network and its kind, caching the result until a broadcast marks it
 * stale. onReceive only stamps lastReceiveTime and bumps changeCount on each broadcast.
 * refreshNetworkInfo then compares that stamp with lastUpdateTime to decide whether to return
 * cachedInfo or query ConnectivityManager again. Both methods take the same write lock, so a
 * refresh never reads a half-written receive time. The application field must be set before
 * refreshNetworkInfo returns anything but null.
 */
package com.app.http.check;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Note: 网络状态监听者
 */
public final class NetworkMonitor extends BroadcastReceiver {

    public static NetworkMonitor instance;

    /**
     * Creates the shared monitor lazily under the class lock; the null check is repeated inside
     * the lock so two racing callers still end up with one instance.
     */
    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps nothing from the info it builds, so cachedInfo stays null until the first refresh.
     */
    public NetworkMonitor(){
        new LMNetworkHelper.LMNetworkInfo();
    }

    public Application application;
    
    // 缓存与锁
    public LMNetworkHelper.LMNetworkInfo cachedInfo;
    /**
     * Wall-clock ms of the last refresh that queried the system; cache hits leave it unchanged.
     */
    public long lastUpdateTime;
    /**
     * Wall-clock ms of the last broadcast; 0 until one arrives.
     */
    public long lastReceiveTime;
    /**
     * Guards cachedInfo and both timestamps. A cache hit still takes the write lock because a miss
     * rewrites all three.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Counts broadcasts since creation; each queried result carries the count at that moment, so
     * two results with equal counts saw no broadcast in between.
     */
    public final AtomicInteger changeCount = new AtomicInteger(0);

    // 获取网络信息, forceUpdate 为 true 时跳过缓存
    public final LMNetworkHelper.LMNetworkInfo refreshNetworkInfo(boolean forceUpdate) {
        // Without an application no system service can be reached, so null is returned before the
        // lock is taken.
        if(application == null) return null;

        // 写锁保证线程安全
        lock.writeLock().lock();

        // 2. 检查缓存是否有效（强制更新时跳过缓存）
        if (!forceUpdate && cachedInfo != null &&
                lastUpdateTime >= lastReceiveTime &&
                Math.abs(lastUpdateTime - lastReceiveTime) < 1000) { // 1秒内无新事件
            // Cache hit: the last refresh came after the last broadcast and less than 1000 ms
            // after it. E.g. a broadcast at t=5000 and a refresh at t=5400 mean later calls reuse
            // the cache, however much later, until the next broadcast. A refresh at t=6200 instead
            // stores 6200, which is 1200 ms past the broadcast, so every call queries again.
            // Before any broadcast lastReceiveTime is 0, so a real clock time never passes the
            // 1000 ms test.
            lock.writeLock().unlock();
            return cachedInfo;
        }
        
        // 3. 实时获取网络信息
        LMNetworkHelper.LMNetworkInfo newInfo = null;
        // Taken before the query, so the stored refresh time marks when the query began.
        long currentTime = System.currentTimeMillis();
        
        // 使用系统API实时获取状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 up the kind is read from NetworkCapabilities; below that, the else
            // branch uses the older NetworkInfo API.
            if(application != null){
                ConnectivityManager connectivityMgr = null;
                Network[] networks = null;
                try {
                    // The service name is decoded at run time. Any failure here, even a Throwable,
                    // is printed and leaves the manager or network list null, which skips the scan
                    // and yields an empty LMNetworkInfo.
                    connectivityMgr = (ConnectivityManager) application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if(connectivityMgr != null){
                        networks = connectivityMgr.getAllNetworks();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (connectivityMgr != null && networks != null && networks.length > 0) {
                    // Each qualifying network overwrites newInfo, so the last one in
                    // getAllNetworks order wins, not the first.
                    for (Network network : networks) {
                        NetworkCapabilities typeCapabilities = null;
                        try {
                            typeCapabilities = connectivityMgr.getNetworkCapabilities(network);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (typeCapabilities != null) {
                            boolean available = typeCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                            boolean connected = typeCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);

                        // INTERNET alone is not enough; the system must also have validated the
                        // network before it counts.
                        if(available && connected) {
                            // Starts from NONE with code 0, so a validated network with none of
                            // the transports below keeps type NONE while available and connected
                            // are true.
                            newInfo = new LMNetworkHelper.LMNetworkInfo();
                            newInfo.internalType = 0;
                            newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.NONE;
                            newInfo.available = available;
                            newInfo.connected = connected;
                            newInfo.wifiStrengths = 0;
                            newInfo.mobileStrengths = 0;

                            // Transports are tested in this order and the first match wins; e.g. a
                            // network reporting both WIFI and VPN transports is classed as WIFI
                            // with code 1.
                            if (typeCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                newInfo.internalType = 1;
                                newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.WIFI;
                            } else if (typeCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                newInfo.internalType = 2;
                                newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.MOBILE;
                            } else if (typeCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                                newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.OTHER;
                                // Codes 3002 to 3006 tag the rarer transports on this path, unlike
                                // the 2000-plus-type codes of the older path.
                                newInfo.internalType = 3002;
                            } else if (typeCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.OTHER;
                                newInfo.internalType = 3003;
                            } else if (typeCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                                newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.VPN;
                                newInfo.internalType = 3004;
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if (typeCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                                    newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.OTHER;
                                    newInfo.internalType = 3005;
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                                    if (typeCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
                                        newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.OTHER;
                                        newInfo.internalType = 3006;
                                    }
                                }
                            }
                        }
                        }
                    }
                }
            }
        }else{

            if(application != null){
                ConnectivityManager connectivityMgr = null;
                Network[] networks = null;
                try {
                    connectivityMgr = (ConnectivityManager) application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if(connectivityMgr != null){
                        networks = connectivityMgr.getAllNetworks();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (connectivityMgr != null && networks != null && networks.length > 0) {
                    for (Network network : networks) {
                        // 使用NetworkInfo获取连接状态
                        NetworkInfo networkInfo = null;
                        try {
                            // On this path a network counts when NetworkInfo reports it both
                            // available and connected; as above, the last such network wins.
                            networkInfo = connectivityMgr.getNetworkInfo(network);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                            newInfo = new LMNetworkHelper.LMNetworkInfo();
                            newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.NONE;
                            newInfo.internalType = 0;
                            newInfo.available = networkInfo.isAvailable();
                            newInfo.connected = networkInfo.isConnected();
                            newInfo.wifiStrengths = 0;
                            newInfo.mobileStrengths = 0;
                            // internalType encodes kind and generation: 2 for 2G, 3 for 3G, 4 for
                            // LTE, 5 for NR, 1000 for other mobile, -1 for unknown, 1 for Wi-Fi,
                            // 100 for VPN, 2000 plus the legacy type for the other listed types,
                            // and 0 otherwise.
                            switch (networkInfo.getType()) {
                                case ConnectivityManager.TYPE_MOBILE:
                                    switch (networkInfo.getSubtype()) {
                                        case TelephonyManager.NETWORK_TYPE_GPRS:
                                        case TelephonyManager.NETWORK_TYPE_EDGE:
                                        case TelephonyManager.NETWORK_TYPE_CDMA:
                                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                                        case TelephonyManager.NETWORK_TYPE_IDEN:
                                            newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.MOBILE;
                                            newInfo.internalType = 2;
                                            break;

                                        // 3G
                                        case TelephonyManager.NETWORK_TYPE_UMTS:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                                        case TelephonyManager.NETWORK_TYPE_HSPA:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                                            newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.MOBILE;
                                            newInfo.internalType = 3; // custom
                                            break;

                                        // 4G
                                        case TelephonyManager.NETWORK_TYPE_LTE:
                                            newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.MOBILE;
                                            newInfo.internalType = 4; // custom
                                            break;

                                        // 未知
                                        case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                                            // An unknown subtype reports NONE with -1 even though
                                            // the network is connected.
                                            newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.NONE;
                                            newInfo.internalType = -1;
                                            break;
                                        default:
                                            // 5G
                                            if (networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_NR) {
                                                newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.MOBILE;
                                                newInfo.internalType = 5; // custom
                                                break;
                                            }

                                            newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.MOBILE;
                                            newInfo.internalType = 1000; // custom
                                    }
                                    break;
                                case ConnectivityManager.TYPE_ETHERNET:
                                case ConnectivityManager.TYPE_BLUETOOTH:
                                case ConnectivityManager.TYPE_DUMMY:
                                case ConnectivityManager.TYPE_MOBILE_DUN:
                                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                                case ConnectivityManager.TYPE_MOBILE_MMS:
                                case ConnectivityManager.TYPE_MOBILE_SUPL:
                                case ConnectivityManager.TYPE_WIMAX:
                                    newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.OTHER;
                                    // E.g. TYPE_ETHERNET, which is 9, gives 2009.
                                    newInfo.internalType = 2000 + networkInfo.getType();
                                    break;
                                case ConnectivityManager.TYPE_WIFI:
                                    newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.WIFI;
                                    newInfo.internalType = ConnectivityManager.TYPE_WIFI; // 1
                                    break;
                                case ConnectivityManager.TYPE_VPN:
                                    newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.VPN;
                                    newInfo.internalType = 100;
                                    break;
                                default:
                                    newInfo.type = LMNetworkHelper.LM_NETWORK_TYPE.NONE;
                                    newInfo.internalType = 0;
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // No qualifying network, or a failed lookup, gives a default LMNetworkInfo, so null comes
        // back only when application is unset.
        if(newInfo == null){
            newInfo = new LMNetworkHelper.LMNetworkInfo();
        }

        // Stamps the result with the broadcast count seen at this refresh.
        newInfo.eventChangeCount = changeCount.get();
        lastUpdateTime = currentTime;
        // Stored even when empty, so a later cache hit also reports no network until the next
        // broadcast.
        cachedInfo = newInfo; 
        // Released only after the cache and its timestamp are both written, so no other call sees
        // one without the other.
        lock.writeLock().unlock();
        return newInfo;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Hands the broadcast to PushAutoTrackHelper before any monitor state changes.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // 立即标记事件时间（线程安全）
        lock.writeLock().lock();
        // Any broadcast, whatever its action, marks the cache stale for the next refresh; no query
        // runs here.
        lastReceiveTime = System.currentTimeMillis();
        changeCount.incrementAndGet();
        lock.writeLock().unlock();
    }

}
