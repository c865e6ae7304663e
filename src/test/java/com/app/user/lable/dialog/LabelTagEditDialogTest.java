package com.app.user.lable.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.homepage.R$id;
import com.app.live.utils.AppHelper;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.lable.LabelMainFragment;
import com.app.util.CalvatraCommonInfoImpl;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;
import java.util.ArrayList;
import java.util.Arrays;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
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
public class LabelTagEditDialogTest {
    private final android.content.Context appContextBefore = app.AppContext.context;

    /**
     * The label page's edit icon (LabelMainFragment, a home tab, which loads its tags as it shows), laid out with a size,
     * opens the tag editor over the page: its edit button turns the editor's tags to editing, and its close button closes it; both are laid out with a
     * size.
     */
    @Test
    public void theEditIconOpensTheTagEditor() throws Exception {
        LabelMainFragment labels = open();
        assertSized(labels.editIcon);
        // an icon at the tabs' end, not a blank view over the page that takes the tabs' and pages' taps
        assertTrue(labels.editIcon.getWidth() < labels.getView().getWidth() / 4);
        LabelTagEditDialog editor = edit(labels);
        assertTrue(editor.isShowing());
        assertSized(editor.editButton);
        editor.editButton.performClick();
        assertTrue(editor.activatedAdapter.editing);
        View close = editor.findDialogView(R$id.close);
        assertSized(close);
        close.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(editor.isShowing());
    }

    /**
     * A tag of the editor's lists shows its name and add mark on its coloured ground, and a finger's tap on a tag to add
     * adds it (the three lists are handed under colliding hidden keys, so the editor's lists are one: the tap is seen in
     * its modified mark).
     */
    @Test
    public void aTagShowsItsNameOnItsGroundAndAFingersTapAddsIt() throws Exception {
        LabelMainFragment labels = open();
        UpLiveDetailsDataTag music = new UpLiveDetailsDataTag();
        music.name = "Music";
        music.bgColor = "#FF8800";
        music.amount = com.app.homepage.R$drawable.label_tag_edit_add;
        labels.tags = new ArrayList<>();
        labels.commonTags = new ArrayList<>();
        labels.addedTags = new ArrayList<>(Arrays.asList(music));
        LabelTagEditDialog editor = edit(labels);

        View tag = editor.disabledFlow.getChildAt(0);
        Rect ground = at(tag.findViewById(R$id.background)), name = at(tag.findViewById(R$id.nearby_tab_title)),
                mark = at(tag.findViewById(R$id.edit)), whole = at(tag.findViewById(R$id.tab_wrapper));
        assertTrue("tag " + whole + " ground " + ground + " name " + name + " mark " + mark, whole.contains(ground) && name.width() > 0
                && ground.contains(name) && mark.width() > 0 && ground.contains(mark) && mark.left >= name.right
                && whole.width() < editor.disabledFlow.getWidth() / 2);
        ChatFraBaseGiftPanelTest.fingerTap(tag.findViewById(R$id.tab_wrapper));
        assertTrue(editor.modified);
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    private static LabelMainFragment open() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        app.AppContext.context = application;
        // the page's double-tap guard is one for the app: a tap of an earlier test (on the test clock) is not this one's
        AppHelper.lastClickTime = 0;
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment home = new HomeTabs();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        LabelMainFragment labels = new LabelMainFragment();
        home.getChildFragmentManager().beginTransaction().add(android.R.id.tabcontent, labels).commitNow();
        ShadowLooper.idleMainLooper();
        return labels;
    }

    private static LabelTagEditDialog edit(LabelMainFragment labels) {
        labels.editIcon.performClick();
        ShadowLooper.idleMainLooper();
        LabelTagEditDialog editor = shown(labels.requireActivity().getSupportFragmentManager());
        return editor != null ? editor : shown(labels.getChildFragmentManager());
    }

    /** The home page's tab holder that the label page sits in (it takes its view model from its parent). */
    public static class HomeTabs extends Fragment {
        @Override
        public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
            android.widget.FrameLayout tabs = new android.widget.FrameLayout(inflater.getContext());
            tabs.setId(android.R.id.tabcontent);
            return tabs;
        }
    }

    private static LabelTagEditDialog shown(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy instanceof LabelTagEditDialog) {
                return (LabelTagEditDialog) ((LMDialogFragment) f).proxy;
            }
        }
        return null;
    }

    private static void assertSized(View button) {
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
    }

    @After
    public void tearDown() throws Exception {
        app.AppContext.context = appContextBefore;
        AppHelper.lastClickTime = 0;
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
