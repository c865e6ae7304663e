package com.app.user.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The invite page's groups tab (InviteGroupListFra). GroupInviteActivity, its page, stops as its pager lays out its first
 * member list (GroupInviteImgListTest), so the tab stands in a plain activity; its answers come as the tab's handler
 * takes them (GroupBaseFrg.uiHandler: 104 the active times, 102 the groups).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class InviteGroupListFraTest {
    // the tab sends its recent list to the letter store's worker, taken away as in GroupFraCreateButtonTest
    private android.os.Handler worker;

    @Before
    public void takeTheWorkerAway() {
        worker = com.app.letter.data.DataController.getInstance().channel.handler;
        com.app.letter.data.DataController.getInstance().channel.handler = null;
    }

    @After
    public void tearDown() {
        com.app.letter.data.DataController.getInstance().channel.handler = worker;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** One's group shows under the list's head line: the owner's picture beside the group's name and size, the row across the list. */
    @Test
    public void aGroupShowsItsPictureBesideItsNameUnderTheHeadLine() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InviteGroupListFra groups = new InviteGroupListFra();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, groups).commitNow();
        ShadowLooper.idleMainLooper();
        GroupDetailBo group = new GroupDetailBo();
        group.owner = new UserInfo();
        group.owner.userId = "g1";
        group.owner.nickname = "Band";
        group.limit = 50;
        group.role = 0; // one's own group, as the tab lists
        ArrayList<GroupDetailBo> answer = new ArrayList<>();
        answer.add(group);
        groups.dataReady = groups.groupListLoaded = false; // the tab's own ask has failed (no network): its answer comes now
        groups.uiHandler.obtainMessage(104).sendToTarget();
        groups.uiHandler.obtainMessage(102, 1, 0, answer).sendToTarget();
        ShadowLooper.idleMainLooper();

        RecyclerView list = groups.groupRecycler;
        float dp = page.getResources().getDisplayMetrics().density;
        View head = list.getChildAt(0).findViewById(R.id.fam_invite_header), row = list.getChildAt(1);
        Rect headAt = at(head), rowAt = at(row.findViewById(R.id.view_root)), picture = at(row.findViewById(R.id.group_img)),
                name = at(row.findViewById(R.id.group_name)), size = at(row.findViewById(R.id.group_user_count));
        assertTrue("head " + headAt + " row " + rowAt + " picture " + picture + " name " + name + " size " + size,
                headAt.width() > 0 && rowAt.top >= headAt.bottom && rowAt.width() == list.getWidth()
                        && picture.width() >= 40 * dp && picture.height() >= 40 * dp && name.left >= picture.right && name.width() > 0
                        && size.top >= name.bottom && size.left == name.left && rowAt.contains(picture));
        assertEquals("Band", ((TextView) row.findViewById(R.id.group_name)).getText().toString());
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }
}
