/*
 * Loads the bookable days and time slots for one feature card around a given date from the
 * reservation endpoint. The constructor stores the card id and the date string, then registers the
 * callback and builds the message; getPostTextParam signs both with the time zone offset.
 * onRawResultContent reads the ymd the server reports and lists each day in date, marking the day
 * whose ymd matches. It then attaches every period from date_time, with its individual times, to a
 * separate selectedDay object in the Result.
 */
package com.cmcm.user.featurecard.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.cmcm.user.featurecard.bean.DayTimeInfo;
import com.cmcm.user.featurecard.bean.PeriodTimeInfo;
import com.cmcm.user.featurecard.bean.TimeInfo;
import com.cmcm.user.featurecard.util.FeatureCardUtil;
import com.torrovex.cmvideo.chat.SignatureGen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feature card time list message.
 */

public class FeatureCardTimeListMessage extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * ymd is the date the server reports. days holds every listed day, and selectedDay carries the
     * matching day's fields plus all periods.
     */
    public static class Result {
        public String ymd;
        public ArrayList<DayTimeInfo> days;
        public DayTimeInfo selectedDay;

        public Result() {
            this.days = new ArrayList<>();
        }
    }

    private String cardId;
    private String ymd;

    public FeatureCardTimeListMessage(String cardId, String ymd, AsyncActionCallback callback) {
        super(true);
        this.cardId = cardId;
        this.ymd = ymd;
        addSignature();
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        return ServerAddressUtils.getApiBaseUrl() + "/featuredCard/reservation";
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", cardId + "");
        params.put("ymd", ymd);
        params.put("time_zone", FeatureCardUtil.getTimeZoneOffset());
        return SignatureGen.buildSignedParams(params);
    }

    // Returns 1 on success, 2 on failure.
    @Override
    public int onRawResultContent(final String result) {
        if (TextUtils.isEmpty(result)) {
            return 2;
        }

        Result ret = new Result();
        ArrayList<DayTimeInfo> days = new ArrayList<>();
        // selectDay is a different object from the entry placed in days, so the periods added
        // below go only on selectDay. If no day's ymd matches, its date fields are never filled
        // from the list, but it still receives the periods.
        DayTimeInfo selectDay = new DayTimeInfo();
        ArrayList<PeriodTimeInfo> periodTimes = new ArrayList<>();

        try {
            JSONObject json = new JSONObject(result);
            int status = json.optInt("status");
            if (status != 200) {
                return 2;
            }

            JSONObject data = json.optJSONObject("data");
            if (data == null) {
                return 2;
            }

            ret.ymd = data.optString("ymd");

            // Missing date or date_time arrays are tolerated and simply leave the lists empty,
            // unlike the status and data checks above. Entries that are not objects are skipped.
            JSONArray date = data.optJSONArray("date");
            if (date != null) {
                for (int i =0; i < date.length(); i++) {
                    JSONObject dateObj = date.optJSONObject(i);
                    if (dateObj == null) {
                        continue;
                    }

                    DayTimeInfo day = new DayTimeInfo();

                    day.date = dateObj.optString("day");
                    day.weekName = dateObj.optString("week");
                    day.description = dateObj.optString("ymd");

                    // Example: if data.ymd equals the ymd of the second day, that day is flagged
                    // selected and its three text fields are copied into selectDay. A later day
                    // with the same ymd would also be flagged, and it would overwrite the copy.
                    if (TextUtils.equals(day.description, ret.ymd)) {
                        day.selected = true;
                        selectDay.date = day.date;
                        selectDay.weekName = day.weekName;
                        selectDay.description = day.description;
                        selectDay.selected = true;
                    }

                    days.add(day);
                }
                ret.days.addAll(days);
            }

            JSONArray dateTimes = data.optJSONArray("date_time");
            if (dateTimes != null) {
                for (int i = 0; i < dateTimes.length(); i++) {
                    JSONObject timeObj = dateTimes.optJSONObject(i);
                    if (timeObj == null) {
                        continue;
                    }

                    PeriodTimeInfo periodTime = new PeriodTimeInfo();
                    periodTime.label = timeObj.optString("time_slot");
                    // The period at array index 0 starts selected. If entry 0 is not an object it
                    // is skipped, and then no period is selected.
                    periodTime.selected = (i == 0);

                    JSONArray times = timeObj.optJSONArray("time_list");
                    if (times != null) {
                        for (int j = 0; j < times.length(); j++) {
                            JSONObject timeInfoObj = times.optJSONObject(j);
                            if (timeInfoObj == null) {
                                continue;
                            }

                            TimeInfo timeInfo = new TimeInfo();
                            timeInfo.label = timeInfoObj.optString("time_format");
                            timeInfo.timestamp = timeInfoObj.optLong("time_unixtime");
                            // A time is enabled only when time_status is 1; 0, any other value or
                            // a missing key leaves it disabled. A missing time_unixtime gives 0.
                            timeInfo.enabled = (timeInfoObj.optInt("time_status") == 1);

                            periodTime.times.add(timeInfo);
                        }
                    }

                    periodTimes.add(periodTime);
                }
            }

            // Periods come from the top-level date_time array rather than from any day entry, so
            // they are attached to selectDay whether or not a day matched.
            selectDay.periods.addAll(periodTimes);

            ret.selectedDay = selectDay;

        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }

        setResultObject(ret);
        return 1;
    }
}
