package com.torrovex.video.chat.vcall.sevencontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import app.AppGlobals;
import app.grouplive.ApplyUserPage;
import app.grouplive.GetApplyUserListMsg;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpMsg;
import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The apply list sheet that a viewer of a multi-guest room opens (NineVcallAudienceControl's applyManager). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class GroupLiveApplyDialogTest {

    /**
     * The sheet, made as the seats' control makes it, asks for the applicants as it shows; each applicant of the answer
     * is a row of the list (nine_audience_apply_list): the applicant's picture at least 40dp square beside the name.
     */
    @Test
    public void theApplicantsShowAsRowsWithTheirPictureAndName() {
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        RechargePageTest.SentRequests.sent.clear();
        GroupLiveApplyDialog sheet = new GroupLiveApplyDialog();
        sheet.applyUsers = new ArrayList<>();
        sheet.connectingUid = "";
        sheet.clickGuard = new AtomicBoolean(false);
        sheet.activity = activity;
        sheet.liveId = "live";
        sheet.handler = new Handler(Looper.getMainLooper());
        sheet.showDialog();
        ShadowLooper.idleMainLooper();
        ApplyUserPage page = new ApplyUserPage();
        page.total = 2;
        page.users = new ArrayList<>();
        for (String name : new String[] {"Ann", "Bob"}) {
            GroupLiveApplyOrCancelData.ApplyUserInfo user = new GroupLiveApplyOrCancelData.ApplyUserInfo();
            user.uid = name;
            user.uname = name;
            page.users.add(user);
        }
        for (HttpMsg msg : RechargePageTest.SentRequests.sent) {
            if (msg instanceof GetApplyUserListMsg) {
                ((GetApplyUserListMsg) msg).getCallBack().onResult(1, page);
            }
        }
        ShadowLooper.idleMainLooper();

        assertEquals(2, sheet.listView.getCount() - sheet.listView.getHeaderViewsCount());
        View row = sheet.listView.getChildAt(sheet.listView.getHeaderViewsCount() - sheet.listView.getFirstVisiblePosition());
        View picture = row.findViewById(R.id.apply_image);
        View name = row.findViewById(R.id.apply_name);
        float dp = row.getResources().getDisplayMetrics().density;
        assertTrue(picture.getWidth() >= 40 * dp && picture.getHeight() >= 40 * dp && row.getHeight() <= 100 * dp);
        assertTrue(name.getWidth() > 0 && name.getHeight() > 0);
    }

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        RechargePageTest.SentRequests.sent.clear();
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
