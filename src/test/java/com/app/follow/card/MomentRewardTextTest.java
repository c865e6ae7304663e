package com.app.follow.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.AppGlobals;
import com.app.dynamic.model.DynamicRewardListBean;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A moment's reward text names its givers as plain (not underlined) links that hand the giver to the row's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MomentRewardTextTest {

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
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, 3, ClickableSpan.class);
        assertEquals(1, links.length);
        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        links[0].updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
        links[0].onClick(text);
        assertSame(giver, picked.get(0));
    }
}
