/*
 * Contract for location lookup, place-name lookup and periodic location reporting, with shared
 * status codes and timing constants.
 */
package com.app.loc;

import android.annotation.SuppressLint;
import android.location.Location;

interface LocationApi {

    int STATUS_SUCCESS = 0;
    int STATUS_NO_GOOGLE_SERVICE = 1;
    int STATUS_NO_PRIORITY = 2;
    int STATUS_CLOSE_GPS = 3;

    /**
     * The sentinel coordinate 404 lies outside every valid longitude (±180) and latitude (±90), so
     * it cannot be mistaken for a real fix.
     */
    double LONGITUDE_NOT_EXIST = 404l;
    double LATITUDE_NOT_EXIST = 404l;
    int MAX_VALID_CITY_DISTANCE = 10000;
    /**
     * 30 minutes is 1,800,000 ms, and REPORT_INTERVALS below is 10 minutes, or 600,000 ms.
     */
    long LOCATION_VALID_DURATION = 30 * 60 * 1000;
    long REPORT_INTERVALS = 10 * 60 * 1000;

    /**
     * 返回 STATUS_* 状态值
     */
    int isLocationAvailable();

    void updateLocation();

    /**
     * 同步获取地理位置
     */
    @SuppressLint("MissingPermission")
    Location getLocationSync();

    Location getLastLocation();

    String getCountryAndCity(double latitude, double longitude);

    String getCountryNewAndCity(double latitude, double longitude);

    /**
     * 定时上报地理位置
     */
    void startReportLocation(boolean first, int reportInterval);

    void startReportLocation(boolean first);
    /**
     * 停止上报地理位置
     */
    void stopReportLocation();
}
