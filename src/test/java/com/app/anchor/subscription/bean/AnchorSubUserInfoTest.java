/*
 * Round-trips an AnchorSubUserInfo through an Android Parcel and checks that userId, extraText,
 * enabled, userName and fansCount come back unchanged. A mismatch between the order of writes and
 * reads would show as wrong values from the enabled flag on.
 */
package com.app.anchor.subscription.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnchorSubUserInfoTest {

    /** A subscriber handed on in a parcel keeps its enabled flag and the fields after it. */
    @Test
    public void parcelKeepsTheEnabledFlag() {
        AnchorSubUserInfo info = new AnchorSubUserInfo();
        info.userId = "5";
        info.extraText = "note";
        info.enabled = true;
        info.userName = "ann";
        info.fansCount = 7;

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewinds to the start; without this, createFromParcel would read from the end of the
        // written data.
        parcel.setDataPosition(0);
        AnchorSubUserInfo copy = AnchorSubUserInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("5", copy.userId);
        assertEquals("note", copy.extraText);
        assertTrue(copy.enabled);
        assertEquals("ann", copy.userName);
        assertEquals(7, copy.fansCount);
    }
}
