package com.torrovex.video.chat.vcall.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import app.grouplive.ApplyUserPage;
import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.launch.task.DialogInitTask;
import com.app.live.activity.privacy.PrivacyPayCallback;
import com.app.livesdk.R$id;
import com.app.start.ShadowMMKV;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.vcall.sevencontrol.NineVcallBaseControl$SwitchJoinResult;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The host's nine-seat call dialog (HostVCallAndInviteDialog, opened by ChatFraUplive.startVcall): its apply page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class HostVCallApplyPageTest {

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
    }

    /**
     * The applicants' page the dialog makes shows an answer of the apply list (the page's list query answer, on the
     * page's handler) as rows inflated on the room's activity, in a list laid out with room for them, and a row's link
     * button reaches the room's call callback.
     */
    @Test
    public void theApplicantsShowAndALinkReachesTheRoom() {
        List<String> linked = new ArrayList<>();
        HostVCallApplyFragment page = startPage(8, linked);

        ApplyUserPage answer = new ApplyUserPage();
        GroupLiveApplyOrCancelData.ApplyUserInfo applicant = new GroupLiveApplyOrCancelData.ApplyUserInfo();
        applicant.uid = "guest";
        applicant.uname = "Guest";
        answer.users = new ArrayList<>();
        answer.users.add(applicant);
        new PrivacyPayCallback(page, true).onQueryApplyList(answer);
        ShadowLooper.idleMainLooper();

        // laid out on the page, the list takes the row
        RecyclerView list = page.recyclerView;
        assertTrue(list.getHeight() > 0);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R$id.apply_btn).performClick();
        assertEquals(1, page.applyCount);
        assertEquals(java.util.Arrays.asList("guest"), linked);
    }

    /**
     * The host's fans page (a call mode other than the nine seats): its search bar shows, room for a finger; a tap on it
     * opens the search row, whose worded cancel closes it again.
     */
    @Test
    public void theFansSearchBarOpensTheSearchRowAndCancelClosesIt() {
        HostVCallApplyFragment page = startPage(0, new ArrayList<String>());
        float density = page.noSearchLayout.getResources().getDisplayMetrics().density;
        assertTrue("search bar " + page.noSearchLayout.getWidth() + "x" + page.noSearchLayout.getHeight(),
                page.noSearchLayout.getWidth() >= 64 * density && page.noSearchLayout.getHeight() >= 24 * density);
        tapAtCentre(page.noSearchLayout);
        assertEquals(android.view.View.VISIBLE, page.searchInfoLayout.getVisibility());
        tapAtCentre(page.rootView.findViewById(R$id.vcall_cancel));
        assertEquals(android.view.View.VISIBLE, page.noSearchLayout.getVisibility());
        assertEquals(android.view.View.GONE, page.searchInfoLayout.getVisibility());
    }

    /** The dialog's applicants' page in the call mode given, as HostVCallAndInviteDialog makes it, on an activity's content. */
    private static HostVCallApplyFragment startPage(int mode, final List<String> linked) {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        new DialogInitTask(AppGlobals.application).runTask();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new com.app.util.CalvatraCommonInfoImpl();
        HostVCallAndInviteDialog dialog = new HostVCallAndInviteDialog(activity, mode);
        dialog.liveId = "live";
        dialog.vcallHintManager = new HostVcallHintManager(false);
        dialog.vcallDialogCallBack = new HostVCallApplyFragment.IVcallDialogCallBack() {
            @Override public boolean isCanInviteUser() { return true; }
            @Override public boolean isVcallIng() { return false; }
            @Override public void onVcallDismiss() { }
            @Override public void onShowUserCard(HeadIcon headIcon, boolean isSelf) { }
            @Override public boolean onLinkUser(GroupLiveApplyOrCancelData.ApplyUserInfo apply) {
                linked.add(apply.uid);
                return true;
            }
            @Override public boolean onSwitchEnable() { return true; }
            @Override public void onSwitchJoinSuccess(int whichjoinType) { }
            @Override public void onSwitchJoinType(int whichjoinType, NineVcallBaseControl$SwitchJoinResult callback) { }
            @Override public void onSwitchJoinToNormal(Consumer<Boolean> consumer) { }
        };
        dialog.initApplyFragment();
        HostVCallApplyFragment page = dialog.applyFragment;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static void tapAtCentre(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        android.view.View window = view.getRootView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
