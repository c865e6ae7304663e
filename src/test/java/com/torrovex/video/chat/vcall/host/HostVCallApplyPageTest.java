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
        AppGlobals.application = RuntimeEnvironment.getApplication();
        new DialogInitTask(AppGlobals.application).runTask();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new com.app.util.CalvatraCommonInfoImpl();
        final List<String> linked = new ArrayList<>();
        HostVCallAndInviteDialog dialog = new HostVCallAndInviteDialog(activity, 8);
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
}
