/*
 * Records the IDs of videos whose coordinates lie within 30 km of the device's last known
 * location. addIfNearby rejects null items, items with a zero latitude or longitude, and IDs
 * already recorded. It then computes the great-circle distance, prints it, and adds the ID when
 * the distance is in range. Instances come from a holder class through getInstance.
 */
package com.app.util;

import android.location.Location;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.loc.LocationUtil;

import java.io.PrintStream;
import java.util.ArrayList;

public final class NearbyJoinManager {
    /**
     * Holds the accepted video IDs; addIfNearby dereferences it without a null check and never
     * removes from it.
     */
    public ArrayList videoIds;

    public static NearbyJoinManager getInstance() {
        return NearbyJoinManager$NeabyJoinManagerHolder.getInstance();
    }

    public final boolean addIfNearby(VideoDataInfo videoDataInfo) {
        boolean added = false;
        if (videoDataInfo == null) {
            return false;
        }
        // A zero latitude or longitude counts as "no position", so such videos are never added.
        if (videoDataInfo.getLat() != 0.0d && videoDataInfo.getLnt() != 0.0d) {
            ArrayList videoIds = this.videoIds;
            if (videoIds.contains(videoDataInfo.getVideoId())) {
                return false;
            }
            Location location = LocationUtil.INSTANCE.getLastLocation();
            // Without a location fix the ID is not recorded, so a later call can still add it.
            if (location == null) {
                return false;
            }
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            double lnt = videoDataInfo.getLnt();
            double lat = videoDataInfo.getLat();
            // Degrees to radians.
            double radLat1 = latitude * 3.141592653589793d / 180.0d;
            double radLat2 = lat * 3.141592653589793d / 180.0d;
            double sinLat = Math.sin((radLat1 - radLat2) / 2.0d);
            double sinLng = Math.sin((longitude - lnt) * 3.141592653589793d / 180.0d / 2.0d);
            double cos = Math.cos(radLat1);
            // Haversine distance in metres; 1.2756274E07 is twice the earth's equatorial radius
            double distance = Math.asin(Math.sqrt(Math.cos(radLat2) * cos * sinLng * sinLng + sinLat * sinLat)) * 1.2756274E07d;
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            out.println(builder.append(distance).toString());
            // Worked example: a video 0.2 degrees of latitude from the device is about 6378137 ×
            // 0.00349 ≈ 22,264 m away, so it passes this 30,000 m limit and its ID is stored.
            if (distance <= 30000.0d) {
                videoIds.add(videoDataInfo.getVideoId());
                added = true;
            }
        }
        return added;
    }
}
