/*
 * Binds one busy user into the online adapter and inspects the recommend view holder it creates.
 * It checks the status text and visibility of the online and live views, and that a click on the
 * video container reaches the item listener with that same user. Static globals, MMKV and Fresco
 * are set up before the adapter is built.
 */
package com.misatec.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.misatec.R;
import com.misatec.data.ChatCallUser;
import com.misatec.viewholder.ChatCallListRecommendViewHolder;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ChatCallOnlineAdapterTest {

    /**
     * The online call list's row of a busy user shows the busy status, and a tap on its video area opens the user as
     * a tap on the avatar does (the row's shared click, ClickDispatcher type 24).
     */
    @Test
    public void aBusyUsersRowShowsBusyAndItsVideoAreaOpensTheUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The globals, MMKV and Fresco are initialised before the adapter is constructed, since
        // binding runs code that uses them.
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(activity);
        final List<ChatCallUser> opened = new ArrayList<>();
        ChatCallOnlineAdapter adapter = new ChatCallOnlineAdapter(activity);
        // A dynamic proxy stands in for the listener interface. It records the first argument of
        // onChatCallItemClick, ignores every other method and returns null.
        adapter.itemClickListener = (ChatCallListAdapter.OnChatCallItemClickListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ChatCallListAdapter.OnChatCallItemClickListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onChatCallItemClick")) {
                        opened.add((ChatCallUser) args[0]);
                    }
                    return null;
                });
        ChatCallUser user = new ChatCallUser();
        // itemType 1 together with isBusy and status 1 selects the busy case the assertions
        // expect.
        user.itemType = 1;
        user.nickname = "caller";
        user.isBusy = true;
        user.status = 1;
        adapter.addData(Collections.singletonList(user));

        // The view holder is created and bound by hand on a throwaway FrameLayout parent, so no
        // RecyclerView or layout pass is involved.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        ChatCallListRecommendViewHolder row = (ChatCallListRecommendViewHolder) holder;
        // A busy user must show the busy string, with the online group visible and the live view
        // gone.
        assertEquals(activity.getString(R.string.busy), row.statusText.getText().toString());
        assertEquals(View.VISIBLE, row.onlineStatusGroup.getVisibility());
        assertEquals(View.GONE, row.livingView.getVisibility());
        // performClick on the video container is expected to fire the listener exactly once.
        // assertSame requires the very object that was added, not a copy.
        row.itemView.findViewById(R.id.fl_video_container).performClick();
        assertEquals(1, opened.size());
        assertSame(user, opened.get(0));
    }
}
