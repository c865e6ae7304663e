/*
 * Sends a BubblesItemBean through a Parcel inside an Intent, as when it is handed to another
 * screen, and checks its id, user, time and voice duration come back intact.
 */
package com.app.stranger.bean;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BubblesItemBeanTest {

    /** The bubble handed to the detail screen in its intent still names its poster, and the fields after it. */
    @Test
    public void bubbleKeepsItsPosterThroughTheIntent() {
        BubblesItemBean bubble = new BubblesItemBean();
        bubble.bubbleId = "b7";
        bubble.userId = "u42";
        bubble.bubbleTime = "10:05";
        bubble.voiceDuration = 12;
        Parcel parcel = Parcel.obtain();
        // Writing the whole intent flattens its extras too, so the bean's own parcel code runs.
        new Intent().putExtra("bubble", bubble).writeToParcel(parcel, 0);
        // Rewinds so reading starts where writing began.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Lets the extras rebuild the bean's class when read.
        received.setExtrasClassLoader(BubblesItemBean.class.getClassLoader());

        BubblesItemBean shown = received.getParcelableExtra("bubble");
        assertEquals("u42", shown.userId);
        assertEquals("b7", shown.bubbleId);
        assertEquals("10:05", shown.bubbleTime);
        assertEquals(12, shown.voiceDuration);
        parcel.recycle();
    }
}
