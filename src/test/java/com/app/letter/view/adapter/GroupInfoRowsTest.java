package com.app.letter.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import app.AppGlobals;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.activity.GroupTagAct;
import com.app.live.uicommon.R;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The group info page's list: a tap on the tag row opens the group's tag page. */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoRowsTest {
    private final android.app.Application savedApplication = AppGlobals.application;

    @After
    public void tearDown() {
        AppGlobals.application = savedApplication;
    }

    @Test
    public void aTapOnTheTagRowOpensTheTagPage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        GroupInfoAdapter adapter = new GroupInfoAdapter();
        adapter.context = page;
        adapter.groupDetail = new GroupDetailBo();
        adapter.groupDetail.owner = new UserInfo();
        adapter.groupDetail.owner.userId = "owner";
        adapter.itemTypes = new ArrayList();
        adapter.itemTypes.add(9);
        ListView list = new ListView(page);
        list.setAdapter(adapter);
        page.setContentView(list);
        ShadowLooper.idleMainLooper();

        View tag = list.getChildAt(0).findViewById(R.id.layout_info_name);
        int[] at = new int[2];
        tag.getLocationInWindow(at);
        float x = at[0] + tag.getWidth() / 2f, y = at[1] + tag.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(GroupTagAct.class.getName(), opened.getComponent().getClassName());
    }
}
