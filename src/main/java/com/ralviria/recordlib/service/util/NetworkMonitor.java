/*
 * Tracks the device's active network type and whether a mobile link counts as fast, keeping all
 * state in static fields shared across the process. register must run first: it stores the context
 * and listener, registers a receiver and posts an initial refresh to the second handler thread,
 * and each broadcast that receiver gets posts another refresh there. refresh asks
 * ConnectivityManager for the active network, records its info and type, and reclassifies mobile
 * subtypes. When the type differs from the previous one, it notifies the listener and sends a
 * broadcast. isMobile and isWifi only read the cached type.
 */
package com.ralviria.recordlib.service.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.app.beam.data.BeamDataUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;

import crypto.PairDecryptor;

public final class NetworkMonitor {
    /** Told when the live push finds the network too poor (the recorder's state code, 11 or 21). */
    public interface OnNetworkPoorListener {
        void onNetworkPoor(int what);
    }

    /**
     * Set by register; refresh dereferences it without a null check, so refresh cannot run before
     * register.
     */
    public static Context context;
    public static final String networkChangeAction = PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    static {
        PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Last result of getActiveNetworkInfo; kept unchanged if that call throws, and null when there
     * is no active network.
     */
    public static NetworkInfo networkInfo;
    public static long lastUpdateTime;
    /**
     * -1 means no connected network; otherwise it holds a ConnectivityManager TYPE_ constant.
     */
    public static int networkType = -1;
    /**
     * Keeps its previous value when refresh finds no active or no connected network.
     */
    public static boolean fastMobile = false;
    /**
     * Set at the start of refresh and not cleared in this class, so once any refresh has begun,
     * getNetworkInfo never triggers one itself.
     */
    public static boolean updating = false;
    public static NetworkMonitor$OnNetworkTypeChangeListener networkTypeListener;

    /**
     * Does no work on the receiver's thread; it posts refresh to the second handler.
     */
    public static final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            ThreadHandlers.postToSecond(new Runnable() {
                @Override
                public void run() {
                    NetworkMonitor.refresh();
                }
            });
        }
    };

    /**
     * Refreshes lazily only when nothing is cached, a context exists and no refresh has begun;
     * otherwise returns the cached value, which may be null.
     */
    public static NetworkInfo getNetworkInfo() {
        if (!updating && networkInfo == null && context != null) {
            refresh();
        }
        return networkInfo;
    }

    /**
     * The second argument becomes the single listener, replacing any earlier one; the first
     * refresh is posted rather than run inline.
     */
    public static void register(Context appContext, NetworkMonitor$OnNetworkTypeChangeListener needDestroy) {
        context = appContext;
        networkTypeListener = needDestroy;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        context.registerReceiver(networkReceiver, intentFilter);
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                NetworkMonitor.refresh();
            }
        });
    }

    public static void refresh() {
        updating = true;
        boolean changed = false;
        // The old type is saved for change detection, and the reset to -1 makes every path that
        // finds no connected network report -1.
        int previousType = networkType;
        networkType = -1;
        ConnectivityManager con = (ConnectivityManager) context.getSystemService(PairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (con != null) {
            NetworkInfo activeInfo = null;
            // A failure here is swallowed: activeInfo stays null and the type stays -1.
            try {
                activeInfo = con.getActiveNetworkInfo();
                networkInfo = activeInfo;
            } catch (Exception ignored) {
            }
            if (activeInfo != null) {
                int mobile = activeInfo.getType();
                boolean isConnected = activeInfo.isConnected();
                PairDecryptor.decryptPair(BeamDataUtils.resolveAndPair("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                if (isConnected) {
                    networkType = mobile;

                    // Re-reads the info just stored; because updating is already true, this does
                    // not recurse into refresh.
                    NetworkInfo info = getNetworkInfo();
                    // Wifi and non-mobile types count as not fast; among mobile subtypes only the
                    // six listed count as fast, so LTE gives true and any unlisted subtype false.
                    if (info != null && info.isConnected() && info.getType() != ConnectivityManager.TYPE_WIFI) {
                        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                            switch (info.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    fastMobile = true;
                                    break;
                                default:
                                    fastMobile = false;
                                    break;
                            }
                        } else {
                            fastMobile = false;
                        }
                    } else {
                        fastMobile = false;
                    }

                }
            }
        }
        // Wifi to mobile changes the type and fires; a move between mobile subtypes keeps the
        // mobile type, so fastMobile can change without any notification.
        if (networkType != previousType) {
            changed = true;
        }
        if (changed) {
            if (networkTypeListener != null) {
                networkTypeListener.onNetworkTypeChange();
            }
            // The listener runs first, then this broadcast goes out, both on the refreshing
            // thread.
            context.sendBroadcast(new Intent(networkChangeAction));
        }
    }

    public static boolean isMobile() {
        return networkType == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isWifi() {
        return networkType == ConnectivityManager.TYPE_WIFI;
    }

}
