/*
 * Writes a RendaBexInfoData holding one strike into a Parcel, reads it back through CREATOR, and
 * checks the scalar fields and the nested strike list.
 */
package com.app.game.pk.rendabex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner gives a working Parcel, which the plain JVM android.jar stubs do not.
 */
@RunWith(RobolectricTestRunner.class)
public class RendaBexInfoDataTest {

    /** A PK's info handed on in a parcel keeps its rounds, scores, strikes and surrender. */
    @Test
    public void parcelKeepsTheRoundsAndStrikes() {
        RendaBexInfoData info = new RendaBexInfoData();
        info.gameId = "pk-9";
        info.expireTime = 90000L;
        info.opponentName = "rival";
        info.round = 2;
        info.winCount = 1;
        info.loseCount = 1;
        info.myScore = 300;
        info.opponentScore = 250;
        info.ratio = 1.5f;
        info.surrendered = true;
        PKStrikeInfoData strike = new PKStrikeInfoData();
        strike.hitCount = 3;
        strike.totalScore = 120;
        strike.message = "combo";
        // A single strike, so that the list's write and read are both exercised and the size must
        // come back as 1.
        info.strikes.add(strike);

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewinds so that CREATOR reads from the first written byte.
        parcel.setDataPosition(0);
        RendaBexInfoData copy = RendaBexInfoData.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("pk-9", copy.gameId);
        assertEquals(90000L, copy.expireTime);
        assertEquals("rival", copy.opponentName);
        assertEquals(2, copy.round);
        assertEquals(1, copy.loseCount);
        assertEquals(250, copy.opponentScore);
        // The delta is zero because a float written and read through a Parcel comes back bit for
        // bit.
        assertEquals(1.5f, copy.ratio, 0f);
        assertTrue(copy.surrendered);
        assertEquals(1, copy.strikes.size());
        assertEquals(120, copy.strikes.get(0).totalScore);
        assertEquals("combo", copy.strikes.get(0).message);
    }
}
