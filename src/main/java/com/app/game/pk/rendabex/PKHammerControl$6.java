/*
 * Runnable that shows a countdown beside a used prop in a PkHammerBanner. It picks the own or
 * other props layout by side and gets a countdown from PkHammerBanner.findOrCreateCountdown. Only
 * a view with no parent is set up and added. PKHammerControl$6$1 removes that view from the layout
 * again when the countdown stops.
 */
package com.app.game.pk.rendabex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.ui.CountdownProgressView;
import com.app.immsg.msg.H2hUsingPropsMsgContent;

class PKHammerControl$6 implements Runnable {
    
    final int leftOrRight;
    final H2hUsingPropsMsgContent msgContent;
    final long removeTimeDelay;
    final PkHammerBanner this$0;

    public PKHammerControl$6(PkHammerBanner banner, int leftOrRight, H2hUsingPropsMsgContent msgContent, long removeTimeDelay)
    {
        super();
        this$0 = banner;
        this.leftOrRight = leftOrRight;
        this.msgContent = msgContent;
        this.removeTimeDelay = removeTimeDelay;
    }

    @Override
    public void run()
    {

        try{
            // 0 selects the own side's layout; any other value selects the other side.
            LinearLayout propsLayout = leftOrRight == 0?this$0.selfPropsLayout:this$0.otherPropsLayout;
            //有可能当前item已经存在倒计时了，但是还没有被移除
            CountdownProgressView countdownView = PkHammerBanner.findOrCreateCountdown(this$0, propsLayout, msgContent, removeTimeDelay, leftOrRight);
            if(countdownView != null && countdownView.getParent() == null) {
                countdownView.stopCallBack = new PKHammerControl$6$1(this, propsLayout, countdownView);
                countdownView.setVisibility(View.VISIBLE);
                countdownView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dipToPxRounded(34.0F), DisplayUtils.dipToPxRounded(18.0F)));
                // The item id is stored as the view's tag.
                countdownView.setTag(msgContent.getItemId());
                // Converts seconds to milliseconds: a removeTimeDelay of 5 starts a 5000 ms
                // countdown.
                countdownView.resetCountdown((int)removeTimeDelay * 1000);
                propsLayout.addView(countdownView);
            }
        }catch (ClassCastException e)
        {
            e.printStackTrace();
        }
    }

}
