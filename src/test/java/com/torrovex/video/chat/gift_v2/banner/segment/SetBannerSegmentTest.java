/*
 * Tests that a gift set banner sends each click to its own callback method. A SetBannerSegment
 * view is created and bound to a gift with lock type 46 and a dynamic Proxy of BannerCallback that
 * records every method name it receives; two views are then clicked and the recorded names are
 * compared in order.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.gift.GiftInfo;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class SetBannerSegmentTest {

    /** The gift set banner: its send button opens the gift set, the rest of its row the gift's more page. */
    @Test
    public void theSendButtonOpensTheSetAndTheRowTheMorePage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        Fresco.initialize(activity);
        List<String> calls = new ArrayList<>();
        BannerCallback callback = (BannerCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {BannerCallback.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getReturnType() == boolean.class ? false : null;
                });
        GiftInfo set = new GiftInfo();
        set.giftId = "46";
        set.lockType = 46;
        SetBannerSegment segment = new SetBannerSegment();
        View banner = segment.createView(activity);
        segment.bindView(banner, set, null, callback);

        // performClick calls the click listeners directly, so no layout or window is needed.
        banner.findViewById(R.id.tv_gift_set_btn).performClick();
        banner.findViewById(R.id.tv_gift_set_content).performClick();

        // Comparing whole lists checks the order and that no other callback method ran.
        assertEquals(List.of("clickSetGift", "clickGiftMore"), calls);
    }
}
