/*
 * Robolectric tests of MomentHelper.bindRewardUsers, which fills a given frame with views for a
 * list of reward givers in a mode (0 or 1) and hands a tapped giver to a listener. Each test sets
 * AppGlobals.application and MMKV before binding, and the tests that draw givers' pictures start
 * Fresco as well. Mode 0 is checked for its text links; mode 1 for its overflow count, its picture
 * size beside the reward mark and a second bind into the same frame.
 */
package com.app.follow.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.AppGlobals;
import com.app.dynamic.model.DynamicRewardListBean;
import com.app.start.ShadowMMKV;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A moment's reward text names its givers at the top of the rewards' frame as plain (not underlined) links that hand the giver to the row's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MomentRewardTextTest {

    /**
     * Mode 0 with one giver, ann: the frame is never put in the page's window, so it is measured
     * and laid out by hand below.
     */
    @Test
    public void aGiversNameIsAPlainLinkToTheGiver() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout rewards = new FrameLayout(page);
        List<DynamicRewardListBean> givers = new ArrayList<>();
        DynamicRewardListBean giver = new DynamicRewardListBean();
        giver.setUid("u1");
        giver.setNickName("ann");
        givers.add(giver);
        List<DynamicRewardListBean> picked = new ArrayList<>();

        MomentHelper.bindRewardUsers(rewards, givers, 0, picked::add);

        TextView text = rewards.findViewById(com.app.homepage.R.id.reward_user_text);
        // Exactly 320 px wide; a height spec of 0 is UNSPECIFIED with size 0, so the frame takes
        // its content's height, which the layout call then uses.
        rewards.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY), 0);
        rewards.layout(0, 0, 320, rewards.getMeasuredHeight());
        // The text's top within its parent plus that parent's top; the sum is the text's offset in
        // the frame when the parent is a direct child of the frame.
        assertEquals("the names open the frame", 0, text.getTop() + ((android.view.View) text.getParent()).getTop());
        // Characters 0 to 3 are ann's three letters when the names open the text.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, 3, ClickableSpan.class);
        assertEquals(1, links.length);
        // The paint starts underlined, so the assertion shows that the link turns the underline
        // off.
        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        links[0].updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
        // assertSame: the listener must get the very bean that was passed in, not a copy.
        links[0].onClick(text);
        assertSame(giver, picked.get(0));
    }

    /**
     * Past its rows of givers' pictures (the moment page's top, DynamicTopView.bindRewardList: mode 1), the last place
     * shows the count of the givers left out, in the rewards' frame; a finger's tap on it hands its giver to the listener.
     */
    @Test
    public void pastItsRowsTheLastPlaceShowsTheCountLeftOutAndTakesATap() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        Fresco.initialize(AppGlobals.application); // the givers' pictures
        // visible() and setContentView put rewards in a shown window, so its views are laid out
        // with real sizes.
        Activity page = Robolectric.buildActivity(Activity.class).setup().visible().get();
        FrameLayout rewards = new FrameLayout(page);
        page.setContentView(rewards);
        List<DynamicRewardListBean> givers = new ArrayList<>();
        // 200 givers, so the rows overflow and the last place shows a count.
        for (int i = 0; i < 200; i++) {
            DynamicRewardListBean giver = new DynamicRewardListBean();
            giver.setUid("u" + i);
            giver.setNickName("n" + i);
            givers.add(giver);
        }
        List<DynamicRewardListBean> picked = new ArrayList<>();

        MomentHelper.bindRewardUsers(rewards, givers, 1, picked::add);
        ShadowLooper.idleMainLooper();

        TextView rest = rewards.findViewById(com.app.homepage.R.id.moment_reward_user_image_layer);
        String count = rest.getText().toString();
        // The text must end in a positive number without a leading zero: "+195" and "10" match,
        // "0" and "+" do not.
        assertTrue(count + " " + rest.getWidth() + "x" + rest.getHeight(), rest.isShown() && rest.getWidth() > 0 && rest.getHeight() > 0
                && count.matches(".*[1-9][0-9]*") && rest.getRight() <= rewards.getWidth());
        int[] at = new int[2];
        rest.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the count's centre, dispatched from the root so that hit testing
        // finds the view.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            rewards.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + rest.getWidth() / 2f, at[1] + rest.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();
        assertEquals(1, picked.size());
    }

    /** A giver's picture on the moment page's top (mode 1) is as big as the reward mark that opens the row, beside it. */
    @Test
    public void aGiversPictureIsAsBigAsTheRewardMarkBesideIt() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        Activity page = Robolectric.buildActivity(Activity.class).setup().visible().get();
        FrameLayout rewards = new FrameLayout(page);
        page.setContentView(rewards);
        List<DynamicRewardListBean> givers = new ArrayList<>();
        givers.add(new DynamicRewardListBean());

        MomentHelper.bindRewardUsers(rewards, givers, 1, giver -> { });
        ShadowLooper.idleMainLooper();

        // The frame's first child is taken as the reward mark and the second as the first giver's
        // picture.
        android.view.View mark = rewards.getChildAt(0), picture = rewards.getChildAt(1);
        assertTrue(picture.getWidth() + "x" + picture.getHeight() + " beside " + mark.getWidth(), picture.getWidth() >= mark.getWidth()
                && picture.getHeight() >= mark.getHeight() && picture.getLeft() >= mark.getRight());
    }

    /** The moment page's top (mode 1) bound again, as the rewards tab's answer does, shows its mark and givers once. */
    @Test
    public void boundAgainTheTopShowsItsMarkAndGiversOnce() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        FrameLayout rewards = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        List<DynamicRewardListBean> givers = new ArrayList<>();
        givers.add(new DynamicRewardListBean());

        MomentHelper.bindRewardUsers(rewards, givers, 1, giver -> { });
        MomentHelper.bindRewardUsers(rewards, givers, 1, giver -> { });

        // One mark and one picture: the second bind replaced the first bind's views, where
        // appending would leave 4.
        assertEquals(2, rewards.getChildCount());
    }
}
