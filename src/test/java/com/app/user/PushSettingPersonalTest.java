/*
 * Robolectric tests that open the PushSettingPersonal activity under MMKV and system-property
 * shadows and check three things: the area spinner's selected row, the selected row in its
 * drop-down list, and the country code field with its send button. Each test relies on setUp
 * having filled the application globals first, then builds the activity and idles the main looper
 * so posted work has run before any view is read. tearDown nulls the application's static fields
 * and the crash store instance, then writes back the three country caches captured when the test
 * object was built.
 */
package com.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R;
import com.app.start.ShadowMMKV;
import com.app.start.ShadowSYSProperties;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The debug settings page opens with its area spinner showing the chosen area's row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowSYSProperties.class})
public class PushSettingPersonalTest {
    // JUnit builds a new test object for each test method, so these are the values from before
    // that test's setUp ran; tearDown writes them back by index in the same order.
    private final String[] savedCountries = {com.app.CountryCodes.cachedCountry, com.app.CountryCodes.cachedResolvedCountry, com.app.CountryCodes.cachedStoredCountry};

    @Before
    public void setUp() {
        // The application goes into AppGlobals before MMKV and the two constructors below run, so
        // any of them that reads AppGlobals.application finds it.
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // Constructed only for its side effects and the reference is dropped; tearDown nulls the
        // static fields it may have filled.
        new BloodEyeApplication();
        new CalvatraCommonInfoImpl();
    }

    @After
    public void tearDown() {
        com.app.crash.CrashPrefs.instance = null;
        com.app.CountryCodes.cachedCountry = savedCountries[0];
        com.app.CountryCodes.cachedResolvedCountry = savedCountries[1];
        com.app.CountryCodes.cachedStoredCountry = savedCountries[2];
        BloodEyeApplication.instance = null;
        // The chained assignment nulls both fields with one null.
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    @Test
    public void openingShowsTheChosenArea() {
        // setup() takes the activity through create, start and resume; the looper idle that
        // follows runs work posted during those steps.
        PushSettingPersonal page = Robolectric.buildActivity(PushSettingPersonal.class).setup().get();
        ShadowLooper.idleMainLooper();

        View row = page.areaSpinner.getSelectedView();
        assertTrue(row instanceof TextView);
        PushSettingPersonal.CountryArea area = page.areaAdapter.getItem(page.areaSpinner.getSelectedItemPosition());
        // The expected text is the add_area string formatted with the selected area's countryCode,
        // so the row must show that exact formatted text.
        assertEquals(ResourceManager.getInstance().formatString(R.string.add_area, area.countryCode), ((TextView) row).getText().toString());
    }

    /** The area list's row for the chosen area (the spinner's drop-down, getDropDownView): the mark before the name, one line high. */
    @Test
    public void theChosenAreasRowShowsItsMarkBeforeItsName() {
        PushSettingPersonal page = Robolectric.buildActivity(PushSettingPersonal.class).setup().get();
        ShadowLooper.idleMainLooper();

        // A null convertView makes the adapter build a new row, and the spinner is passed as the
        // parent for that row.
        View row = page.areaAdapter.getDropDownView(page.areaSpinner.getSelectedItemPosition(), null, page.areaSpinner);
        int width = page.getResources().getDisplayMetrics().widthPixels;
        // The width is fixed exactly to the screen and the height is left unspecified, so the row
        // takes its natural height; layout then places the children, otherwise getLeft and
        // getWidth would stay 0.
        row.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, width, row.getMeasuredHeight());
        View mark = row.findViewById(R.id.area_choose), name = row.findViewById(R.id.area_name);
        float dp = page.getResources().getDisplayMetrics().density;
        // The 64 dp limit is converted to pixels with the display density: at density 2.0 the row
        // may be at most 128 px high. mark.getRight() <= name.getLeft() means the mark ends at or
        // before the point where the name starts.
        assertTrue("row " + row.getHeight() + " mark " + mark.getWidth() + " at " + mark.getLeft() + " name " + name.getWidth() + " at " + name.getLeft(),
                row.getHeight() <= 64 * dp && mark.getVisibility() == View.VISIBLE && mark.getWidth() > 0 && mark.getRight() <= name.getLeft() && name.getWidth() > 0);
    }
    /**
     * The page scrolls down to its country code field and the send under it, which has its word; a code typed and a
     * finger's tap on the send store the code (CountryCodes.reset).
     */
    @Test
    public void theCountryCodesSendScrollsIntoReachAndStoresTheTypedCode() {
        com.app.crash.CrashPrefs.instance = null; // this application's store; @After puts back the country caches
        PushSettingPersonal page = Robolectric.buildActivity(PushSettingPersonal.class).setup().get();
        ShadowLooper.idleMainLooper();
        android.widget.EditText field = page.findViewById(R.id.country_code_et);
        TextView send = page.findViewById(R.id.send_country_code_tv);
        // The rectangle is given in the send button's own coordinates and covers the whole button;
        // immediate=true asks the ancestors to scroll at once, and the idle after it lets the
        // scroll settle.
        send.requestRectangleOnScreen(new android.graphics.Rect(0, 0, send.getWidth(), send.getHeight()), true);
        ShadowLooper.idleMainLooper();
        // Lower-case "jp" is typed while the stored value checked at the end is "JP", so the page
        // must upper-case the code on its way to the store.
        field.setText("jp");

        int[] at = new int[2];
        send.getLocationInWindow(at);
        View window = page.getWindow().getDecorView();
        float dp = page.getResources().getDisplayMetrics().density;
        // At density 2.0 the button must be at least 80 px high, and its top plus its height must
        // fit inside the window's height.
        assertTrue("send " + send.getWidth() + "x" + send.getHeight() + " at " + at[1] + " of " + window.getHeight() + " '" + send.getText() + "'",
                send.getText().length() > 0 && send.getHeight() >= 40 * dp && at[1] >= 0 && at[1] + send.getHeight() <= window.getHeight());
        // The tap goes to the button's centre: a button at (100, 500) that is 200 by 80 px gets
        // the tap at (200, 540).
        float x = at[0] + send.getWidth() / 2f, y = at[1] + send.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Sending down and then up (50 ms later) to the decor view goes through normal
        // hit-testing, so the click lands only if the send button really sits at that point.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        // Because of the "" default, a code that was never stored fails as "" against "JP" instead
        // of as null.
        assertEquals("JP", com.app.crash.CrashPrefs.getInstance(AppGlobals.application).getString(com.app.crash.CrashPrefs.primaryCountryKey, ""));
    }
}
