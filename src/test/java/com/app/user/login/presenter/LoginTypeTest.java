/*
 * Checks ILoginRunner.LOGIN_TYPE: turning a saved number back into a type, keeping thirdPartyLogin
 * through a parcel round trip and a clone, and which numbers count as valid logins.
 */
package com.app.user.login.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTypeTest {

    @Test
    public void savedLoginKindComesBackWithItsThirdPartyFlag() {
        // The account manager saves the kind as its number and reads it back with parseType.
        ILoginRunner.LOGIN_TYPE google = ILoginRunner.LOGIN_TYPE.parseType("" + new ILoginRunner.LOGIN_TYPE(102).value);
        // 102 parses back to the same value with thirdPartyLogin true, while 104 parses with it
        // false.
        assertEquals(102, google.value);
        assertTrue(google.thirdPartyLogin);
        assertFalse(ILoginRunner.LOGIN_TYPE.parseType("104").thirdPartyLogin);
        // Empty and non-numeric text both give null rather than throwing.
        assertNull(ILoginRunner.LOGIN_TYPE.parseType(""));
        assertNull(ILoginRunner.LOGIN_TYPE.parseType("guest"));
    }

    @Test
    public void parcelKeepsAFlagSetAfterConstruction() {
        ILoginRunner.LOGIN_TYPE auto = new ILoginRunner.LOGIN_TYPE(112);
        // The flag is changed after construction, so the copies below prove the flag itself
        // travels rather than being worked out again from 112.
        auto.thirdPartyLogin = false;
        Parcel parcel = Parcel.obtain();
        auto.writeToParcel(parcel, 0);
        // The parcel is rewound before reading; otherwise createFromParcel would start at the end
        // of the written data.
        parcel.setDataPosition(0);
        ILoginRunner.LOGIN_TYPE copy = ILoginRunner.LOGIN_TYPE.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(112, copy.value);
        assertFalse(copy.thirdPartyLogin);
        assertFalse(auto.clone().thirdPartyLogin);
    }

    @Test
    public void onlyRunnerKindsAreValidLogins() {
        assertTrue(ILoginRunner.LOGIN_TYPE.isValidLoginType(108));
        assertTrue(ILoginRunner.LOGIN_TYPE.isValidLoginType(112));
        // 100 and 301, the visitor entry's type, are both rejected.
        assertFalse(ILoginRunner.LOGIN_TYPE.isValidLoginType(100));
        assertFalse(ILoginRunner.LOGIN_TYPE.isValidLoginType(301));
    }
}
