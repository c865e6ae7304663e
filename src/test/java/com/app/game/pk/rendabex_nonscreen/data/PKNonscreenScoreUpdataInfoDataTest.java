/*
 * Round-trips a score update with only a title set through a Parcel and checks the title and the
 * empty score list.
 */
package com.app.game.pk.rendabex_nonscreen.data;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PKNonscreenScoreUpdataInfoDataTest {

    /** A non-screen PK's score update handed on in a parcel keeps its title and scores. */
    @Test
    public void parcelKeepsTheTitleAndScores() {
        PKNonscreenScoreUpdataInfoData update = new PKNonscreenScoreUpdataInfoData();
        update.title = "round 2";
        Parcel parcel = Parcel.obtain();
        update.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PKNonscreenScoreUpdataInfoData copy = PKNonscreenScoreUpdataInfoData.CREATOR.createFromParcel(parcel);
        assertEquals("round 2", copy.title);
        // No scores were added, so the list comes back with size 0 rather than null.
        assertEquals(0, copy.scoreList.size());
    }
}
