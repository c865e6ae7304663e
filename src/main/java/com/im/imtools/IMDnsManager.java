/*
 * Resolves host names to addresses through InetAddress and keeps the results in one process-wide
 * map, so repeated lookups within a time window skip resolution. lookup checks getCache first when
 * its timeout is positive, falls back to InetAddress.getAllByName, and stores non-empty results
 * through setCache. parse and the one-argument lookup reuse that path with query type 0 and a
 * 30000 ms window. Every read and write of the map happens inside a block synchronized on the map
 * itself. setDnsCacheTTL separately sets two java.security properties.
 */
package com.im.imtools;

import text.ResponseMessageBuilder;

import androidx.constraintlayout.core.state.d_2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.HashMap;
import java.util.Map;

public class IMDnsManager{

    /**
     * One cached resolution result. Its freshness is measured from endTimeStamp, which setCache
     * sets to the store time, against the timeout stored with it.
     */
    public static class CMDnsCache{

        public String host;
        public InetAddress[] ips;
        public long beginTimeStamp;
        public long endTimeStamp;
        public long timeout;
        public boolean mPending;

        /**
         * Uses the absolute gap, so a clock set backwards still ages the entry. Example: an entry
         * stored at 1000 with timeout 30000 and checked at 31000 gives a gap of 30000, which is
         * not below 30000, so the entry counts as expired. A timeout of 0 or less makes every
         * entry expired.
         */
        public boolean isTimeout(){
            long tso = Math.abs(System.currentTimeMillis() - endTimeStamp);
            if (tso < timeout){
                return false;
            }
            return true;
        }
    }

    /**
     * Shared across threads. HashMap is not thread-safe, so every access in this class is wrapped
     * in synchronized on this same object.
     */
    private static final Map<String,CMDnsCache> mDnsCaches = new HashMap<>();

    /** The shared DNS cache, keyed as getCache builds its keys; lock it while reading or writing. */
    public static Map<String,CMDnsCache> dnsCaches(){
        return mDnsCaches;
    }

    /**
     * Returns the stored entry only if one exists under the key for this host and qtype and it has
     * not expired. Expired entries stay in the map and are overwritten by the next setCache. A
     * null or empty host gives null.
     */
    public static CMDnsCache getCache(String host, int qtype, long timeout){

        if (host == null || host.isEmpty()){
            return null;
        }

        StringBuilder mKeyBuilder = ResponseMessageBuilder.builderOf(host);
        // The key is built from the host builder, a string made by XORing this byte with the
        // repeating key below, and qtype, all passed to d_2.p. setCache builds its key the same
        // way from its own bytes.
        byte[] mBytesV = {-76};
        byte[] mBytesK = {-56,-15};
        //xor the bytes with the repeating key
        for (int i = 0, k = 0;i < mBytesV.length;i++, k++){
            if (k >= mBytesK.length){
                k = 0;
            }
            mBytesV[i] ^= mBytesK[k];
        }
        String mStrValK = d_2.p(mKeyBuilder, new String(mBytesV, StandardCharsets.UTF_8), qtype);

        Map<String,CMDnsCache> mDnsCacheRef = IMDnsManager.mDnsCaches;
        // The lookup and the expiry check both run under the map lock, so another thread cannot
        // replace the entry between them.
        synchronized (mDnsCacheRef){

            CMDnsCache mt = mDnsCacheRef.get(mStrValK);
            if (mt == null){
                return null;
            }

            if (mt.isTimeout()){
                return null;
            }
            return mt;
        }
    }

    /**
     * Uses query type 0 and the 30000 ms default, so results are cached and reused for 30 seconds.
     */
    static public InetAddress[] lookup(String host){
        return IMDnsManager.lookup(host, 0, IMDnsManager.DNS_CACHE_QUERY_TIMEOUT);
    }

    /**
     * Returns the textual form of the first resolved address, or null when resolution fails or
     * yields nothing.
     */
    static public String parse(String host){

        InetAddress[] ips = IMDnsManager.lookup(host);
        if (ips == null || ips.length <= 0){
            return null;
        }
        return ips[0].getHostAddress();
    }

    /**
     * Returns false without touching the map when addrs or host is null or empty. Otherwise it
     * replaces any entry under the same key. The array is stored by reference, so later changes to
     * addrs show through the cache.
     */
    public static boolean setCache(InetAddress[] addrs, String host, int qtype, long timeout){

        if (addrs == null || addrs.length <= 0){
            return false;
        }
        if (host == null || host.isEmpty()){
            return false;
        }

        StringBuilder mKeyBuilder = ResponseMessageBuilder.builderOf(host);
        byte[] mBytesV = {-16};
        byte[] mBytesK = {-116,-29};
        //xor the bytes with the repeating key
        for (int i = 0, k = 0;i < mBytesV.length;i++, k++){
            if (k >= mBytesK.length){
                k = 0;
            }
            mBytesV[i] ^= mBytesK[k];
        }
        String mStrValK = d_2.p(mKeyBuilder, new String(mBytesV, StandardCharsets.UTF_8), qtype);
        CMDnsCache mt = new CMDnsCache();
        mt.host = host;
        mt.ips = addrs;
        mt.timeout = timeout;
        // This store time is the base that isTimeout measures against.
        mt.endTimeStamp = System.currentTimeMillis();
        Map<String,CMDnsCache> mDnsCacheRef = IMDnsManager.mDnsCaches;
        synchronized (mDnsCacheRef){
            mDnsCacheRef.put(mStrValK, mt);
        }
        return true;
    }

    private static final long DNS_CACHE_QUERY_TIMEOUT = 30000;

    /**
     * Sets two java.security properties to the string "0", with property names built by the XOR
     * loops below, and returns true once both are set.
     */
    static public boolean setDnsCacheTTL(){

        String ttlValue = String.valueOf(0);
        byte[] mBytesV = {};
        byte[] mBytesK = {12,-106};
        for (int i = 0, k = 0;i < mBytesV.length;i++, k++){
            if (k >= mBytesK.length){
                k = 0;
            }
            mBytesV[i] ^= mBytesK[k];
        }
        Security.setProperty(new String(mBytesV, StandardCharsets.UTF_8), ttlValue);

        String nextValue = String.valueOf(0);
        byte[] mNextBytesV = {};
        byte[] mNextBytesK = {-39,59};
        for (int i = 0, k = 0;i < mNextBytesV.length;i++, k++){
            if (k >= mNextBytesK.length){
                k = 0;
            }
            mNextBytesV[i] ^= mNextBytesK[k];
        }
        Security.setProperty(new String(mNextBytesV, StandardCharsets.UTF_8), nextValue);
        return true;
    }

    /**
     * A timeout of 0 or less bypasses the cache entirely: nothing is read from it and nothing is
     * stored. Resolution errors of any kind are printed and swallowed, so the caller sees null
     * instead of an exception.
     */
    static public InetAddress[] lookup(String host, int qtype, long timeout){

        if (host == null || host.isEmpty()){
            return null;
        }

        InetAddress[] results = null;

        //获取域名缓存
        CMDnsCache mt = null;
        if (timeout > 0){

            mt = IMDnsManager.getCache(host, qtype, timeout);
        }

        if (mt != null){
            return mt.ips;
        }

        try{
            results = InetAddress.getAllByName(host);
        }catch (UnknownHostException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }catch (Throwable e){
            e.printStackTrace();
        }

        // Only non-empty results are cached, so a failed lookup is retried on the next call rather
        // than remembered.
        if (results != null && results.length > 0 && timeout > 0){
            IMDnsManager.setCache(results, host, qtype, timeout);
        }

        return results;
    }
}
