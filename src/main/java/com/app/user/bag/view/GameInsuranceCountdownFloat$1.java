/*
 * Countdown tick posted on the float's handler. Each run compares the float's endTime with the
 * current epoch second and shows the remaining time as hours, minutes and seconds in timeText. It
 * then either reposts itself one second later or hides the float once time is up.
 */
package com.app.user.bag.view;

import com.app.live.CameraStateListener;
import com.app.live.uicommon.StringDecoder;

class GameInsuranceCountdownFloat$1 implements Runnable {

    final GameInsuranceCountdownFloat this$0;

    public GameInsuranceCountdownFloat$1(GameInsuranceCountdownFloat this$0)
    {
        this.this$0 = this$0;
    }

    @Override
    public void run()
    {
        long now = System.currentTimeMillis() / 1000L;
        GameInsuranceCountdownFloat countdownFloat = this$0;
        // 剩余秒数
        long l = countdownFloat.endTime - now;
        // A past endTime is clamped to zero, so the display never shows negative parts and the
        // float hides on this run.
        if ( l < 0 )
        {
            l = 0L;
        }
        String str = StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", ""));
        // For example, 3725 seconds left gives 1, 2 and 5 as hours, minutes and seconds.
        Object[] srcStr = new Object[]{ Long.valueOf(l / 3600L), Long.valueOf((l % 3600L) / 60L), Long.valueOf(l % 60L)};
        String str2 = String.format(str, srcStr);
        this.this$0.timeText.setText(str2);
        if ( l <= 0L )
        {
            this.this$0.hide();
        } else {
            this.this$0.handler.postDelayed(this, 1000L);
        }
    }
}
