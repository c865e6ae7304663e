/*
 * Switches the app's launcher entry between a normal and an alternate component by enabling one
 * and disabling the others through PackageManager. Callers set iconType and activeTime, then call
 * refreshComponents. The alternate is picked only while the current time lies inside the parsed
 * activeTime range and iconType is positive.
 */
package com.cmcm.user.login.presenter;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;

import com.app.BloodEyeApplication;
import com.app.live.utils.FeedbackUtils;
import com.app.util.BugReportUtil;

import java.util.Date;

public class IconPresenter {

    /**
     * Maps iconType to a component class name, with type 0 as the normal entry.
     */
    private SparseArray<String> iconComponents = new SparseArray<>();
    public int iconType = 0;
    public String activeTime = "";

    public static IconPresenter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private IconPresenter() {
        iconComponents.put(0, "com.cmcm.live.normal");
        iconComponents.put(1, "com.cmcm.live.act");
    }

    /**
     * The range is open at the start and closed at the end, so the icon switches only after the
     * start instant and stays through the end instant. A parse exception, or a result that is not
     * two dates, gives false.
     */
    private boolean isActiveTime() {
        boolean isActiveTime = false;
        if (!TextUtils.isEmpty(activeTime)) {
            Date[] dates;
            try {
                dates = FeedbackUtils.parseDateRange(activeTime);
            } catch (Exception e) {
                e.printStackTrace();
                return isActiveTime;
            }
            Date currentDate = new Date(System.currentTimeMillis());
            isActiveTime = iconType > 0 && dates != null && dates.length == 2 &&
                    currentDate.compareTo(dates[0]) > 0 && dates[1].compareTo(currentDate) >= 0;
        }
        return isActiveTime;
    }

    public final void refreshComponents() {
        try {
            String target;
            if (isActiveTime()) {
                target = iconComponents.get(iconType);
                // An iconType with no registered component, such as 2, returns without touching
                // any component.
                if (TextUtils.isEmpty(target)) {
                    return;
                }
            } else {
                target = "com.cmcm.live.normal";
            }

            int count = iconComponents.size();
            // Enables the target and disables every other registered component, so only one of
            // them stays enabled.
            for (int i = 0; i < count; i++) {
                String cls = iconComponents.valueAt(i);
                if (TextUtils.equals(cls, target)) {
                    setComponentEnabled(true, cls);
                } else {
                    setComponentEnabled(false, cls);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are reported along with the current settings instead of being thrown to the
            // caller.
            BugReportUtil.reportBug(2021, 0, e.getMessage() + "iconType : " + iconType + ", activeTime : " + activeTime);
        }
    }

    private static void setComponentEnabled(boolean isOn, String className) {
        Application context = BloodEyeApplication.getInstance();
        PackageManager p = context.getPackageManager();
        ComponentName cn = new ComponentName(context.getBaseContext(), className);
        int saveState;
        if (isOn) {
            saveState = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        } else {
            saveState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }
        // Skips the write when the state already matches, and DONT_KILL_APP keeps the running
        // process alive across the change.
        int componentEnableState = p.getComponentEnabledSetting(cn);
        if (componentEnableState != saveState) {
            p.setComponentEnabledSetting(cn, saveState, PackageManager.DONT_KILL_APP);
        }

    }

    /**
     * Holds the instance so that it is built only when getInstance first loads this class.
     */
    static final class InstanceHolder {
        private static IconPresenter INSTANCE = new IconPresenter();
    }

}
