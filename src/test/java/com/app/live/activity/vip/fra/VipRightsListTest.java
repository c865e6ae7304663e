package com.app.live.activity.vip.fra;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.common.util.DisplayUtils;
import com.app.live.activity.vip.data.VipRightGroup;
import com.app.live.activity.vip.vm.CalvaTraVipViewModel;
import com.app.live.uicommon.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class VipRightsListTest {

    /** The gold VIP page with the given rights groups, its rights list laid out. */
    private RecyclerView rightsOf(String... groupNames) {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoldVipFragment page = new GoldVipFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ArrayList<VipRightGroup> groups = new ArrayList<>();
        for (String name : groupNames) {
            VipRightGroup group = new VipRightGroup();
            group.name = name;
            groups.add(group);
        }
        new ViewModelProvider(activity).get(CalvaTraVipViewModel.class).vipBanners.setValue(groups);
        RecyclerView rights = page.rightsRecycler;
        rights.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rights.layout(0, 0, 1080, rights.getMeasuredHeight());
        return rights;
    }

    /**
     * A group whose icon is the coin tag (the coin right's group; the tag is a hidden string, "" at run time as a new
     * group's icon) shows in the coin row, whose holder takes the row's content as a ConstraintLayout; vip_rights_coin
     * held a LinearLayout there, so the page threw as the group came.
     */
    @Test
    public void theCoinGroupShowsItsName() {
        RecyclerView rights = rightsOf("coins");

        assertEquals("coins", ((TextView) rights.getChildAt(0).findViewById(R.id.vip_right_title)).getText().toString());
    }

    /**
     * The rights groups stand 16 dp apart: the rights list takes the first commit's VipRightItemDecoration, beside the
     * gear list's VipGearItemDecoration (nothing created it, so the groups ran together).
     */
    @Test
    public void theRightsGroupsStandSixteenDpApart() {
        RecyclerView rights = rightsOf("first", "second");

        assertEquals(2, rights.getChildCount());
        assertEquals(DisplayUtils.dipToPxRounded(16), rights.getChildAt(1).getTop() - rights.getChildAt(0).getBottom());
    }
}
