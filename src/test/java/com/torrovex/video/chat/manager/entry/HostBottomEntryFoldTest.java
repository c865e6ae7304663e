package com.torrovex.video.chat.manager.entry;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.live.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class HostBottomEntryFoldTest {

    /**
     * The host rooms' bottom bar (chat_fra_gold_game_uplive_revision: foldHost) folds its extra entries into a panel that
     * the host's main entry opens (ChatFraUplive$60, type 1: showPopup); a viewer's bar leaves that to its room.
     */
    @Test
    public void theHostsMainEntryOpensTheFoldedEntries() throws Exception {
        // the dialog framework watches this test's activities, whatever an earlier test in the sandbox left
        com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(RuntimeEnvironment.getApplication(), false).build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the host layout with its other custom views as plain frames (they need a running room)
        LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(activity);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return name.contains(".") && !name.equals(LiveBottomEntryLayout.class.getName())
                        ? new FrameLayout(context, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        LiveBottomEntryLayout bar = inflater.inflate(R.layout.chat_fra_gold_game_uplive_revision, null)
                .findViewById(R.id.layout_bottom_entry);
        LiveBottomEntryPresenter presenter = new LiveBottomEntryPresenter(activity, bar);
        EntryManager entries = new EntryManager(null);
        LayoutItem main = new LayoutItem();
        main.itemId = 1;
        main.visible = true;
        main.group = 3;
        main.view = new FrameLayout(activity);
        entries.addEntry(main);
        presenter.bindEntries(entries);

        presenter.showPopup();
        ShadowLooper.idleMainLooper();

        assertTrue(presenter.isPanelShowing());
    }

    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
    }
}
