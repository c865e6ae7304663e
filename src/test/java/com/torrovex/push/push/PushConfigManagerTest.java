/*
 * Writes push settings through the PushConfigManager singleton and reads them back, both through
 * the manager and straight from the SharedPreferences file named after the package plus
 * "PushConfig_Pref".
 */
package com.torrovex.push.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushConfigManagerTest {

    /** The push settings keep the registration id and times; an empty key or a null value stores nothing. */
    @Test
    public void storedPushSettingsReadBack() {
        PushConfigManager config = PushConfigManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("", config.getRegId());
        config.putString("push_reg_id", "reg-1");
        // A null value leaves the stored "reg-1" in place.
        config.putString("push_reg_id", null);
        config.putString("", "lost");
        config.putLong("push_time", 42L);
        config.putLong("", 7L);

        // With a null context, getInstance returns the instance built above, so these reads hit
        // the same store.
        PushConfigManager again = PushConfigManager.getInstance(null);
        assertEquals("reg-1", again.getRegId());
        assertEquals(42L, again.getLong("push_time", 0L));
        // The empty key was never stored, so getLong returns its default, yet getString returns
        // null rather than "none".
        assertEquals(5L, again.getLong("", 5L));
        assertNull(again.getString("", "none"));
        assertEquals("reg-1", RuntimeEnvironment.getApplication()
                .getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "PushConfig_Pref", 0)
                .getString("push_reg_id", null));
    }
}
