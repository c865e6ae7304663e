package com.app.letter.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.immsg.msg.RequestJoinGroupMsgContent;
import com.app.letter.view.activity.MyFamNoticeActivity;
import com.app.live.uicommon.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A join request's agree button (GroupNoticeAdapter$4, 6987578dc) sends the judgement to the server and turns the
 * notice only on its answer: with the network refused the request fails, the notice stays and the list says why.
 * The notice list's presenter and title parse hidden colours: ShadowHiddenColor lets them parse.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class GroupNoticeAdapterJudgeTest {

    private ActivityController<MyFamNoticeActivity> screen;

    @After
    public void tearDown() {
        screen.destroy(); // the notice list leaves the presenter
        AppContextHolder.appContext = null;
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
    }

    @Test
    public void agreeWaitsForTheServersAnswer() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        AppContextHolder.appContext = AppGlobals.application; // the program's start sets it; the toasts use it
        // the row's avatar view draws its default picture from the program's resources
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        screen = Robolectric.buildActivity(MyFamNoticeActivity.class).setup();
        MyFamNoticeActivity activity = screen.get();
        GroupNoticeAdapter adapter = new GroupNoticeAdapter(activity, 1);
        RequestJoinGroupMsgContent request = joinRequest();
        request.gid = "g1";
        request.uid = "applicant";
        adapter.contents.clear();
        adapter.contents.add(request);

        View row = adapter.getView(0, null, new FrameLayout(activity));
        row.findViewById(R.id.txt_request_agree).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(adapter.contents.contains(request));
        assertEquals(activity.getString(R.string.connect_failure), ShadowToast.getTextOfLatestToast());
        adapter.contents.clear();
    }

    /** A join request as the notice list restores it from a parcel (its JSON form names its fields by hidden strings). */
    private static RequestJoinGroupMsgContent joinRequest() {
        Parcel parcel = Parcel.obtain();
        // ParcelUtils writes a flag before each value: 0 an absent string, 1 an int, 2 a long
        for (int kind : new int[]{0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 2, 2, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0}) {
            parcel.writeInt(kind == 0 ? 0 : 1);
            if (kind == 1) {
                parcel.writeInt(0);
            } else if (kind == 2) {
                parcel.writeLong(0L);
            }
        }
        parcel.setDataPosition(0);
        return new RequestJoinGroupMsgContent(parcel);
    }
}
