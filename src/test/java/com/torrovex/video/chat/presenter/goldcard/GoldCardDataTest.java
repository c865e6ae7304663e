package com.torrovex.video.chat.presenter.goldcard;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GoldCardDataTest {

    /**
     * The gold card's count-down (started with the card status answer's time left): started again it runs from the
     * new start, and its end tells the timer's listeners; a start without the card stops it at once.
     */
    @Test
    public void countDownRunsFromItsLastStartAndEndsOnce() {
        GoldCardData card = GoldCardData$Holder.getInstance();
        final int[] told = {0};
        card.timerListeners.add(new GoldCardListener() {
            @Override
            public void onChanged(GoldCardData data) {
                told[0]++;
            }
        });
        card.startCountdown(5000L, true);
        assertEquals(1, card.getTimerState());
        assertEquals(1, told[0]);

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        card.startCountdown(5000L, true);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(1, card.getTimerState());
        assertEquals(1, told[0]);

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(0, card.getTimerState());
        assertEquals(2, told[0]);

        card.startCountdown(5000L, true);
        card.startCountdown(5000L, false);
        assertEquals(0, card.getTimerState());
        assertEquals(4, told[0]);
    }
}
