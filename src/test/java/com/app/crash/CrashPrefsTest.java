package com.app.crash;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashPrefsTest {

    /** The amount the payment screen saves (setIntA) is the one the chat and editor screens read, per user. */
    @Test
    public void messagePaymentAmountIsReadAsItWasSet() {
        CrashPrefs.instance = null;
        CrashPrefs.getInstance(RuntimeEnvironment.getApplication()).setIntA(30, "1001");

        CrashPrefs.instance = null;
        CrashPrefs prefs = CrashPrefs.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(30, prefs.getIntDefaultZero("1001"));
        assertEquals(0, prefs.getIntDefaultZero("1002"));
    }
}
