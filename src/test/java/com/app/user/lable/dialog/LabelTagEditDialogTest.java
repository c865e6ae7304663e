package com.app.user.lable.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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
        assertSized(labels.editIcon);
        // an icon at the tabs' end, not a blank view over the page that takes the tabs' and pages' taps
        assertTrue(labels.editIcon.getWidth() < labels.getView().getWidth() / 4);
        labels.editIcon.performClick();
        ShadowLooper.idleMainLooper();

        LabelTagEditDialog editor = shown(page.getSupportFragmentManager());
        if (editor == null) {
            editor = shown(labels.getChildFragmentManager());
        }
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
        BloodEyeApplication.context = BloodEyeApplication.appContext = BloodEyeApplication.e = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
