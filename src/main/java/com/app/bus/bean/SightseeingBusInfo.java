/*
 * Turns a JSON payload into a status snapshot with a ticket number, station name, timeout, source
 * tag and an optional segment and period. parse reads each field under a decrypted key, then
 * forces the status to NONE when the ticket number is empty, when BOARDING has no usable segment,
 * or when UNBOARDING has no usable period. A segment or period object is kept only when its end
 * time is nonzero. isActive then reports whether the final status is BOARDING or UNBOARDING.
 */
package com.app.bus.bean;

import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import app.crypto9.StringCrypto;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public final class SightseeingBusInfo {
    public SightseeingBusStatus status;

    public BusPeriod period;

    public BusSegment segment;

    public String stationName;

    public String ticketNo;

    /**
     * The tag argument given to parse, stored as is.
     */
    public String sourceTag;
    /**
     * Read from the payload with a default of 15 when the field is absent; stays 0 for a null
     * payload.
     */
    public long timeoutSeconds;

    /**
     * The == comparisons tolerate a null status. An active result from parse always carries the
     * matching object: a segment for BOARDING, a period for UNBOARDING.
     */
    public final boolean isActive() {
        return SightseeingBusStatus.BOARDING == status || SightseeingBusStatus.UNBOARDING == status;
    }

    public static SightseeingBusInfo parse(String tag, JSONObject data) {
        BusSegment busSegment;
        BusPeriod parsedPeriod;
        SightseeingBusStatus parsedStatus;

        // A null payload yields status NONE with every other field left at its default, so
        // timeoutSeconds is 0 here rather than 15.
        if (data == null) {
            SightseeingBusInfo info = new SightseeingBusInfo();
            info.status = SightseeingBusStatus.NONE;
            return info;
        }

        String statusKey = StringCrypto.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        String statusStr = data.optString(statusKey, SightseeingBusStatus.NONE.mValue);
        parsedStatus = SightseeingBusStatus.toStatus(statusStr);

        String timeoutKey = StringCrypto.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
        // optLong also returns the 15 default when the value is present but not numeric.
        long parsedTimeout = data.optLong(timeoutKey, 15L);

        String ticketNoKey = StringDecryptor.decrypt("","");
        String parsedTicketNo = BeamDataUtils.getResolvedString("","",ticketNoKey, data);

        String stationNameKey = StringDecryptor.decrypt("","");
        String parsedStationName = BeamDataUtils.getResolvedString("","", stationNameKey, data);


        // TextUtils.isEmpty treats null and "" alike, so a missing ticket number also takes this
        // branch.
        if (TextUtils.isEmpty(parsedTicketNo)) {
            // without a ticket number the parsed status is ignored
            parsedStatus = SightseeingBusStatus.NONE;
            // Segment and period are not read at all in this branch, so both stay null.
            busSegment = null;
            parsedPeriod = null;
        } else {
            String segmentKey = StringCrypto.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
            JSONObject segmentJson = data.optJSONObject(segmentKey);
            BusSegment localBusSegment = null;
            // optJSONObject returns null for a missing or non-object value, which leaves the
            // segment null.
            if (segmentJson != null) {
                BusSegment seg = new BusSegment();
                String segmentStartKey = StringCrypto.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                long segStartTime = segmentJson.optLong(segmentStartKey, 0L);
                String segmentEndKey = StringCrypto.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                long segEndTime = segmentJson.optLong(segmentEndKey, 0L);
                String seatsKey = StringDecryptor.decrypt("","");
                int segSeats = BeamDataUtils.getResolvedIntOrDefault("","",seatsKey, segmentJson, 0);

                // An end time of 0, which is also the missing default, drops the segment entirely.
                // Start 100, end 0, seats 4 gives no segment, while end 200 keeps all three
                // values.
                if (segEndTime != 0L) {
                    seg.startTime = segStartTime;
                    seg.endTime = segEndTime;
                    seg.seats = segSeats;
                    localBusSegment = seg;
                }
            }

            String periodKey = StringCrypto.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
            JSONObject periodJson = data.optJSONObject(periodKey);
            BusPeriod localBusPeriod = null;
            if (periodJson != null) {
                BusPeriod p = new BusPeriod();
                String periodStartKey = StringCrypto.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                long periodStart = periodJson.optLong(periodStartKey, 0L);
                String periodEndKey = StringCrypto.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                long periodEnd = periodJson.optLong(periodEndKey, 0L);
                String levelKey = StringDecryptor.decrypt("","");
                int periodLevel = BeamDataUtils.getResolvedIntOrDefault("","",levelKey, periodJson, 0);
                String labelKey = StringDecryptor.decrypt("","");
                // The label defaults to an empty string rather than null.
                String periodLabel = BeamDataUtils.getResolvedStringOrDefault("","",labelKey, periodJson, "");

                // Same rule as the segment: a zero end time discards the period, whatever the
                // start, level and label held.
                if (periodEnd != 0L) {
                    p.startTime = periodStart;
                    p.endTime = periodEnd;
                    p.level = periodLevel;
                    p.label = periodLabel;
                    localBusPeriod = p;
                }
            }

            // BOARDING without a segment falls back to NONE and also discards any parsed period,
            // so the result holds neither.
            if (parsedStatus == SightseeingBusStatus.BOARDING) {
                if (localBusSegment == null) {
                    parsedStatus = SightseeingBusStatus.NONE;
                    localBusPeriod = null;
                }
            }

            // This runs after the BOARDING check, which can only produce NONE, so it acts only on
            // a status that arrived as UNBOARDING. Without a period, the segment is cleared and
            // the status becomes NONE.
            if (parsedStatus == SightseeingBusStatus.UNBOARDING) {
                if (localBusPeriod == null) {
                    localBusSegment = null;
                    parsedStatus = SightseeingBusStatus.NONE;
                }
            }

            busSegment = localBusSegment;
            parsedPeriod = localBusPeriod;
        }


        // ticketNo and stationName are kept even when the status was forced to NONE.
        SightseeingBusInfo info = new SightseeingBusInfo();
        info.status = parsedStatus;
        info.ticketNo = parsedTicketNo;
        info.stationName = parsedStationName;
        info.sourceTag = tag;
        info.timeoutSeconds = parsedTimeout;
        info.segment = busSegment;
        info.period = parsedPeriod;
        return info;
    }
}
