// Stand-in for the Sensors Analytics SDK: the woven click hooks; each click becomes an $AppClick event of SensorsDataAPI.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        if (view != null) {
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
            trackClick(view.getClass().getSimpleName(), view.getId(), text);
        }
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        trackClick("Dialog", which, null);
    }

    public static void trackListView(AdapterView<?> parent, View view, int position) {
        trackClick(parent != null ? parent.getClass().getSimpleName() : "AdapterView", position, null);
    }

    public static void trackMenuItem(Object owner, MenuItem item) {
        if (item != null) {
            trackClick("MenuItem", item.getItemId(), item.getTitle());
        }
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
        trackClick("RadioButton", checkedId, null);
    }

    public static void trackTabLayoutSelected(Object owner, Object tab) {
        trackClick("TabLayout", 0, null);
    }

    static void trackClick(String elementType, int elementId, CharSequence content) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_type", elementType);
            properties.put("$element_id", elementId);
            if (content != null) {
                properties.put("$element_content", content.toString());
            }
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track("$AppClick", properties);
    }
}
