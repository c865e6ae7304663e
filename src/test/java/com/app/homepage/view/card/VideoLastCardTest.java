/*
 * Lays out VideoLastCard from CardFactory in a FrameLayout 320 pixels wide and checks both of its
 * bound states. In the default state its text shows the no-more string; with loadState 0 its
 * loading image shows. The app object is only attached to the test's context, by reflection, so
 * the card's strings resolve. tearDown nulls all four of its statics afterward.
 */
package com.app.homepage.view.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class VideoLastCardTest {

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        // Both pairs of statics are nulled so the next test finds no app object left from this
        // one.
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /**
     * The home lists' last card (CardFactory's CARD_VIDEO_LAST) is one short row: at the list's end its words say there
     * is no more; while more loads (state 0) it shows its loading mark.
     */
    @Test
    public void theLastCardIsOneRowSayingNoMoreOrShowingItsLoadingMark() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        // the app is made, not started, on the test's context: the words are read from its resources
        java.lang.reflect.Method attach = android.content.ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(new BloodEyeApplication(), RuntimeEnvironment.getApplication());
        VideoLastCard card = (VideoLastCard) CardFactory.createCard(BaseCard.CardType.CARD_VIDEO_LAST);
        FrameLayout list = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = card.createViewHolder(list, RuntimeEnvironment.getApplication(), "");
        // The row is added to the parent so that measuring the parent lays out the row too.
        list.addView(holder.itemView);

        card.bindData(holder, 0, RuntimeEnvironment.getApplication(), "");
        layOut(list);
        TextView words = holder.itemView.findViewById(R.id.txt_loading_state);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.video_list_end_no_more), words.getText().toString());
        assertTrue(words.getVisibility() == View.VISIBLE && words.getWidth() > 0 && words.getHeight() > 0);
        // 64 dp in pixels; at a density of 1 the row may be at most 64 px tall.
        assertTrue(holder.itemView.getHeight() <= DisplayUtils.dipToPx(64));

        // Rebinding the same holder after changing loadState checks that the state switch works on
        // a reused row.
        card.loadState = 0;
        card.bindData(holder, 0, RuntimeEnvironment.getApplication(), "");
        layOut(list);
        View loading = holder.itemView.findViewById(R.id.img_load_more);
        assertTrue(loading.getVisibility() == View.VISIBLE && loading.getWidth() > 0 && loading.getHeight() > 0);
    }

    /**
     * Measures at exactly 320 px wide with unbounded height, then lays out at the measured height,
     * so the row keeps its natural height; a row measured at 48 px gets the bounds 0, 0, 320, 48.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 320, list.getMeasuredHeight());
    }
}
