/*
 * Builds UpLiveEndPagerView in a Robolectric FragmentActivity, sized as the screen width minus
 * 24dp on each side, and 1.07 times that width high. It feeds the pager an UpLiveEndInfo holding a
 * grade, scores, a diamond count and two diamond tips. The grade page test fires the radar's
 * animation-end listener directly and advances the looper clock. The diamonds test calls the
 * radar's label click listener with the code the radar passes. Both then locate the visible page
 * with shownPage and check what it shows and where each view sits on it. tearDown clears the
 * context and application globals that openPager set.
 */
package com.app.live.activity.uplivend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.util.DisplayUtils;
import com.app.live.activity.uplivend.widget.RadarView;
import com.app.live.activity.uplivend.widget.UpLiveEndPagerView;
import com.app.livesdk.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import lib.app.live.ui.uplivend.data.UpLiveEndInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's live end pager (UpLiveEndPagerView, sized as NewUpLiveEndFragment.onViewCreated sizes it), answered with
 * the live's figures as LiveEndDataUpdater hands them on: its pages (NewUpLiveEndAdpater) are the radar, the grade and
 * one page a figure, each laid out on the page.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class UpLiveEndPagerViewTest {

    @Test
    public void theGradePageShowsItsPictureTitleAndTipOnceTheRadarHasPlayed() {
        // Each test builds its own pager, because openPager also resets the globals and MMKV the
        // views read.
        UpLiveEndPagerView pager = openPager();
        RadarView radar = shownPage(pager).findViewById(R.id.new_uplive_end_radar_view);
        assertNotNull(radar);
        // The listener is called directly instead of waiting for the radar's animation to run.
        radar.animationEndListener.OnAnimationEnd();
        // Advancing the main looper by 1100 ms also runs delayed posts due within that time; the
        // test expects the grade page to be showing by then.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);

        View page = shownPage(pager);
        float dp = page.getResources().getDisplayMetrics().density;
        View picture = page.findViewById(R.id.new_uplive_item_detail_rank_1);
        // The picture must be visible and at least 80dp square, for example at least 160 px at
        // density 2.
        assertTrue(picture.isShown() && picture.getWidth() >= 80 * dp && picture.getHeight() >= 80 * dp);
        TextView title = page.findViewById(R.id.new_uplive_item_detail_rank_text);
        assertEquals(page.getResources().getString(R.string.new_uplive_end_rank_s_title), title.getText().toString());
        assertTrue(title.getWidth() > 0 && title.getHeight() > 0);
        View tip = page.findViewById(R.id.new_uplive_item_detail_rank_tip);
        // The tip's bottom must not pass the page's height, so the tip is not clipped at the
        // bottom of the page.
        assertTrue(tip.getHeight() > 0 && tip.getBottom() <= page.getHeight());
    }

    @Test
    public void aTapOnTheRadarsDiamondsTurnsToTheDiamondsPageWithItsFigureNameAndTips() {
        UpLiveEndPagerView pager = openPager();
        RadarView radar = shownPage(pager).findViewById(R.id.new_uplive_end_radar_view);
        radar.textClickListener.onClick(0x1003); // as the radar's tap on its diamonds label calls it
        ShadowLooper.idleMainLooper();

        View page = shownPage(pager);
        TextView figure = page.findViewById(R.id.new_uplive_item_info_title);
        // "120" is info.diamondCount, as set in openPager.
        assertEquals("120", figure.getText().toString());
        assertTrue(figure.getWidth() > 0 && figure.getHeight() > 0);
        TextView name = page.findViewById(R.id.new_uplive_item_info_subtitle);
        assertEquals(page.getResources().getString(R.string.new_uplive_end_diamons_subtitle), name.getText().toString());
        assertTrue(name.getHeight() > 0 && page.findViewById(R.id.new_uplive_item_info_desc).getHeight() > 0);
        RecyclerView tips = page.findViewById(R.id.new_uplive_item_tip_recycler_view);
        assertTrue(tips.getHeight() > 0 && tips.getBottom() <= page.getHeight());
        // There is one row for each string in info.diamondTips, so two rows.
        assertEquals(2, tips.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = tips.getChildAt(i);
            TextView number = row.findViewById(R.id.info_item_index), tip = row.findViewById(R.id.info_item_content);
            // Rows are numbered from 1, so row 0 reads "1." and row 1 reads "2.".
            assertEquals((i + 1) + ".", number.getText().toString());
            // The number sits left of the tip text, and their tops are aligned.
            assertTrue(tip.getWidth() > 0 && number.getRight() <= tip.getLeft() && number.getTop() == tip.getTop());
            assertTrue(row.getBottom() <= tips.getHeight());
        }
        TextView tip = tips.getChildAt(0).findViewById(R.id.info_item_content);
        // The first row holds the first string of diamondTips, so the list keeps the order of the
        // data.
        assertEquals("Thank each sender by name", tip.getText().toString());
    }

    /** The page of the pager's list that lies at its start. */
    private static View shownPage(UpLiveEndPagerView pager) {
        RecyclerView list = pager.findViewById(R.id.new_uplive_end_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Pages other than the shown one can stay attached at other left offsets, so the shown
            // page is taken to be the one flush with the list's left edge.
            if (list.getChildAt(i).getLeft() == 0) {
                return list.getChildAt(i);
            }
        }
        // Failing with a message here is clearer than handing a null page to the assertions that
        // follow.
        throw new AssertionError("no page at the list's start");
    }

    private UpLiveEndPagerView openPager() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        // The chained assignment points all three AppContextHolder fields at the same test
        // application.
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        Fresco.initialize(application); // the grade's pictures
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpLiveEndPagerView pager = new UpLiveEndPagerView(page, null);
        // For example, a 1080 px wide screen at density 3 gives 1080 - 72 * 2 = 936 px of width,
        // and (int) (936 * 1.07) = 1001 px of height.
        int width = DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(24.0F) * 2;
        page.setContentView(pager, new ViewGroup.LayoutParams(width, (int) (width * 1.07)));
        UpLiveEndInfo info = new UpLiveEndInfo();
        // Only the diamond figures and the tips are checked against page content, in the diamonds
        // test. The grade and total score are filled in as well.
        info.grade = 1;
        info.totalScore = 92;
        info.diamondCount = 120;
        info.diamondScore = 80;
        info.diamondTips = Arrays.asList("Thank each sender by name", "Show the gifts' goal");
        // The looper runs after the data is set, so the pages are bound and laid out before the
        // tests measure them.
        pager.setNewLiveEndData(info);
        ShadowLooper.idleMainLooper();
        return pager;
    }

    @After
    public void tearDown() {
        // Each static field openPager relies on is set to null, so a later test cannot inherit
        // this test's application or common info.
        AppGlobals.commonInfo = null;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
