package com.telriren.android.location.provider;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.telriren.android.location.permission.PermissionUtil;

public class LocationHelper {

    public static final String decodedKeyOne = decodeString("",93);
    public static final String decodedKeyTwo = decodeString("",25);
    private static SecondLocationListener firstListener;
    private static FirstLocationListener secondListener;

    // 位 1：任一定位提供者已开启；位 2：已授予所需权限；位 4：API 29 及以上且已授予另一项权限；不校验权限时返回 -1
    public static int getLocationState(Context ctx, LocationManager locationManager, boolean judgePermission) {
        if (judgePermission) {
            boolean results = PermissionUtil.hasPermissions(ctx, decodeString("",40), decodeString("",80));
            boolean firstProviderEnabled = locationManager.isProviderEnabled(decodeString("",67));
            boolean secondProviderEnabled = locationManager.isProviderEnabled(decodeString("",111));
            boolean capable = firstProviderEnabled || secondProviderEnabled;
            int result = 0;
            if (!capable) {
                result = 0;
            } else {
                result = 1;
            }
            int apiLevel = Build.VERSION.SDK_INT;
            if (results) {
                result = result | 0x0002;
            }
            if (apiLevel > 28) {
                boolean extraPermission = PermissionUtil.hasPermission(ctx, decodeString("",38));
                if (extraPermission) {
                    result = result | 0x0004;
                }
            }
            return result;
        } else {
            return -1;
        }
    }

    // 获取上次的位置信息，返回 JSON 字符串，没有获取到位置信息时返回空串
    public static String getLastLocationJson(Context ctx, LocationManager locationManager, boolean judgePermission,
                                             int testLocationMode) {
        boolean hasPermission = false;
        if (judgePermission) {
            hasPermission = PermissionUtil.hasPermission(ctx, decodeString("",88)) ||
                    PermissionUtil.hasPermission(ctx, decodeString("",19));
        }
        if (!hasPermission) {
            return "";
        }

        JSONObject json = new JSONObject();
        List<String> providers = locationManager.getProviders(true);
        if (providers == null) {
            return "";
        }
        String[] providerArray = new String[]{decodeString("",124), decodeString("",15)};
        String listener = null;
        Location loc = null;
        for (String provider : providerArray) {
            try {
                Location candidate = locationManager.getLastKnownLocation(provider);
                if (candidate == null) {
                    continue;
                }
                loc = candidate;
                listener = provider;
                break;
            } catch (Throwable t) {

            }
        }

        if (loc == null) {
            postRequest(locationManager, ctx);
            return "";
        }
        boolean flagged = checkLocation(loc, listener, testLocationMode);
        if (flagged) {
            postRequest(locationManager, ctx);
        }
        try {
            json.put(decodeString("",58), loc.getProvider());
            json.put(decodeString("",3), loc.getLatitude());
            json.put(decodeString("",88), loc.getLongitude());
            json.put(decodeString("",54), loc.getAccuracy());
            if (flagged) {
                json.put(decodeString("",111), 1);
            }
            return json.toString();
        } catch (JSONException e) {
            return "";
        }

    }

    // 校验位置信息
    private static boolean checkLocation(Location location, String provider, int testLocationMode) {
        Object o = null;
        try {
            Class<?> checkerClass = Class.forName(decodeString("",89));
            o = checkerClass.getDeclaredMethod(decodeString("",45),int.class,Object.class)
                    .invoke(checkerClass, testLocationMode, new Object[]{location, provider});
        }catch (Throwable t){
        }
        return o != null ? ((Boolean) o).booleanValue() : false;
    }

    // Wifi ssid
    public static String getWifiSsid(WifiInfo info) {
        if (info != null) {
            return info.getSSID();
        } else {
            return "";
        }

    }

    // 周围的WiFi信息
    public static String getWifiScanJson(WifiManager wifiManager) {
        try {
            List<ScanResult> scanResults = wifiManager.getScanResults();
            if (scanResults == null) {
                return null;
            }
            int wifiScanNumLimit = 10;
            int wifiSize = scanResults.size();
            if (wifiSize > 0) {
                int wifiCount = wifiSize;
                if (wifiSize > wifiScanNumLimit) {
                    wifiCount = wifiScanNumLimit;
                }
                JSONArray json = new JSONArray();
                for (int i = 0; i < wifiCount; i++) {
                    JSONArray type = new JSONArray();
                    type.put(scanResults.get(i).BSSID);
                    type.put(scanResults.get(i).SSID);
                    type.put(scanResults.get(i).level);
                    json.put(type);
                }
                return json.toString();
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    // decryption string
    private static String decodeString(String data,int alphabetic){
        try {
            int length = data.length() / 2;
            char[] hexChars = data.toCharArray();
            byte[] d_data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                d_data[i] = (byte) (("".indexOf(hexChars[pos]) << 4) | ("".indexOf(hexChars[pos + 1])));
            }
            byte alphabetic_4 = (byte)(alphabetic^0x56);
            byte keyByte=(byte)(d_data[0]^0x33);
            d_data[0]=keyByte;
            for(int i=1;i<length;i++){
                byte dynamicKey = d_data[i];
                byte s = (byte) (keyByte ^ dynamicKey ^ alphabetic_4);
                d_data[i]=s;
                keyByte=s;
            }
            return new String(d_data,"");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    public static void stopUpdates() {
        stopHandlerThread();
    }

    public static void removeUpdates(LocationManager locationManager) {
        removeListeners(locationManager);
    }

    public static void requestUpdates(LocationManager locationManager, Context activity) {
        startLocationUpdates(locationManager, activity);
    }

    // 获取线程
    private static HandlerThread handlerThread = null;
    private static Handler handler = null;

    // 安全的获取线程
    private static synchronized void postRequest(LocationManager locationManager,
                                                 Context activity) {

        if (handlerThread == null) {
            handlerThread = new HandlerThread(decodeString("",109));
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        handler.post(new RequestTask(locationManager, activity));
    }

    // 停止掉获取线程
    private static void stopHandlerThread() {
        synchronized (LocationHelper.class) {
            if (handlerThread != null) {
                handler.removeCallbacksAndMessages(null);
                handlerThread.quit();
                handlerThread = null;
                handler = null;
            }
        }
    }

    // 开始进行位置信息的获取
    private static void startLocationUpdates(LocationManager locationManager,
                                             Context activity) {
        if (locationManager == null) {
            return;
        }
        List<String> providers = locationManager.getProviders(true);
        if (providers == null) {
            return;
        }
        // 第一阶段进行位置信息的获取
        try {
            boolean firstEnabled = locationManager.isProviderEnabled(decodeString("",30));
            if (firstEnabled) {
                if (firstListener == null) {
                    firstListener = new SecondLocationListener(locationManager);
                }
                locationManager.requestLocationUpdates(decodeString("",0),0L, 1.0F,
                        firstListener);
            }
        } catch (Throwable t) {

        }

        try {
            boolean secondEnabled = locationManager.isProviderEnabled(decodeString("",97));
            if (secondEnabled) {
                if (secondListener == null) {
                    secondListener = new FirstLocationListener(locationManager);
                }
                locationManager.requestLocationUpdates(decodeString("",30),0L, 1.0F,
                        secondListener);
            }

        } catch (Throwable t) {

        }
    }

    public static final class SecondLocationListener implements LocationListener {
        private final LocationManager locationManager;
        private SecondLocationListener(LocationManager locationManager) {
            this.locationManager = locationManager;
        }
        @Override
        public void onFlushComplete(int requestCode) {
        }

        @Override
        public void onLocationChanged(Location location) {
            LocationHelper.removeUpdates(this.locationManager);
            stopUpdates();
        }

        @Override
        public void onProviderDisabled(String provider) {
            LocationHelper.removeUpdates(this.locationManager);
            stopUpdates();
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    public static final class FirstLocationListener implements LocationListener {
        private final LocationManager locationManager;
        private FirstLocationListener(LocationManager locationManager) {
            this.locationManager = locationManager;
        }

        @Override
        public void onFlushComplete(int requestCode) {
        }

        @Override
        public void onLocationChanged(Location location) {
            LocationHelper.removeUpdates(this.locationManager);
            stopUpdates();
        }

        @Override
        public void onProviderDisabled(String provider) {
            LocationHelper.removeUpdates(this.locationManager);
            stopUpdates();
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    // 移除位置信息监听事件
    private static void removeListeners(LocationManager locationManager) {
        if (locationManager != null) {
            if (secondListener != null) {
                locationManager.removeUpdates(secondListener);
                secondListener = null;
            }
            if (firstListener != null) {
                locationManager.removeUpdates(firstListener);
                firstListener = null;
            }
        }

    }
}
