package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.immsg.msg.InteractEntryMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import com.torrovex.video.chat.vcall.CheckVcallAccessMessage$Result;
import io.rong.common.ParcelUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class GoldGameHostCallApplyTest {

    /**
     * In the gold game host room, once the live is bound (bindRoomInfo: the host's call set up) and the call list is
     * open (entry 31, calls open to the host), a viewer asking to join the call (the room's InteractEntryMsgContent)
     * shows on the call entry's apply view (group_live_apply_view): the applicant's picture.
     */
    @Test
    public void anApplicantShowsOnTheCallEntry() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        ChatFraGoldGameUpLive room = new ChatFraGoldGameUpLive();
        room.activity = activity;
        room.rootView = new FrameLayout(activity);
        room.recordService = new KsyRecordClient();
        room.liveId = "live";
        // the host's call entry, as ChatLayoutBuilder adds it
        room.entryManager2 = new EntryManager(null);
        LayoutItem chair = new LayoutItem();
        chair.itemId = 31;
        chair.group = 1;
        chair.view = LayoutInflater.from(activity).inflate(R.layout.item_normal_chair, null);
        room.entryManager2.addEntry(chair);
        room.bindRoomInfo(new VideoDataInfo("live"));
        CheckVcallAccessMessage$Result access = new CheckVcallAccessMessage$Result();
        access.enable = 1;
        new ChatFraBaseResultCallbackRunnable(new ChatFraBaseResultCallback(room), 1, access).run();
        new ChatFraGoldGameUpLive$19(room).openPage(31);
        ShadowLooper.idleMainLooper();

        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        dispatcher.onMessage(applicant("guest", "https://img.example/guest.jpg"));

        assertEquals("https://img.example/guest.jpg", room.unionOrNormalApplyView.icoBgView.currentUrl);
    }

    /** A viewer's call application as the IM hands it over (its parcel form): join, uid, name, picture. */
    private static InteractEntryMsgContent applicant(String uid, String face) {
        Parcel parcel = Parcel.obtain();
        ParcelUtils.writeToParcel(parcel, InteractEntryMsgContent.InteractEntryMsgTypeJoin);
        ParcelUtils.writeToParcel(parcel, uid);
        ParcelUtils.writeToParcel(parcel, "Guest");
        ParcelUtils.writeToParcel(parcel, face);
        ParcelUtils.writeToParcel(parcel, 0L);
        ParcelUtils.writeToParcel(parcel, 0);
        ParcelUtils.writeToParcel(parcel, 0L);
        ParcelUtils.writeToParcel(parcel, new BaseContent.CommonData().toJsonString());
        parcel.setDataPosition(0);
        InteractEntryMsgContent content = new InteractEntryMsgContent(parcel);
        parcel.recycle();
        return content;
    }
}
