/*
 * Shows GuardPurchaseDialog on a BaseActivity with two charge stages, types 1 and 2, and checks
 * where its list cells land on screen. One test checks the layout of stages and privileges. It
 * then checks that a touch on the second stage sets the privilege adapter's selectedType to 2 and
 * moves the tag mark. The other test answers the dialog's own requests, captured by the
 * SentRequests shadow, with one active guard, and checks that the star view centres the face. The
 * open helper clears captured requests before showing the dialog, and teardown restores
 * AppContext.context and clears the static application fields.
 */
package com.app.user.guardin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.live.activity.classload.BaseActivity;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.guardin.adapter.PrivilegeAdapter;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.app.start.AppKotlinRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The guard purchase dialog (GuardPurchaseDialog, as NewGuardManager shows it with the guard's prices). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class GuardPurchaseDialogTest {
    // Captured when the test instance is built, before open overwrites it, so teardown can put
    // back the earlier context.
    private final android.content.Context savedContext = app.AppContext.context;

    /**
     * The stages (ChargeStageAdapter, item_charge_guard) stand side by side with their words, the chosen one marked; the
     * privileges (PrivilegeAdapter, item_privileage) three to a row, each picture over its words; a finger's tap on the
     * second stage chooses it and marks it.
     */
    @Test
    public void theStagesStandSideBySideOverThePrivilegesAndATapChoosesOne() {
        GuardPurchaseDialog dialog = open();
        RecyclerView stages = (RecyclerView) dialog.findDialogView(R.id.list_charge_stage);
        RecyclerView privileges = (RecyclerView) dialog.findDialogView(R.id.list_privilege);
        View first = stages.getChildAt(0), second = stages.getChildAt(1), cell = privileges.getChildAt(0), next = privileges.getChildAt(1);
        Rect one = at(first), two = at(second), word = at(first.findViewById(R.id.txt_guard)), mark = at(first.findViewById(R.id.tag_guard));
        Rect picture = at(cell.findViewById(R.id.img_icon)), words = at(cell.findViewById(R.id.txt_desc)), nextCell = at(next);
        String all = "stages " + one + " " + two + " word " + word + " mark " + mark + " privilege " + picture + " over " + words
                + " next " + nextCell;
        // one.right <= two.left proves the stages sit side by side. nextCell.top equal to the
        // first cell's top puts two privileges on one row.
        assertTrue(all, one.right <= two.left && word.height() > 0 && word.width() >= one.width() / 2 && mark.width() > 0
                && one.contains(mark) && picture.width() > 0 && picture.bottom <= words.top && words.height() > 0
                && nextCell.left >= picture.right && nextCell.top == at(cell).top);

        // A real down/up pair, so the touch must fall within the second stage's bounds to count.
        tapAtCentre(second);
        // The second stage was built with type 2 in open, so this shows that the tap handed that
        // stage's type to the privilege adapter.
        assertEquals(2, ((PrivilegeAdapter) privileges.getAdapter()).selectedType);
        // The mark has moved: it is shown on the second stage and hidden on the first.
        assertTrue(stages.getChildAt(1).findViewById(R.id.tag_guard).isShown() && !stages.getChildAt(0).findViewById(R.id.tag_guard).isShown());
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The guard star answer (the dialog's own request) with an active guard shows the star row: the guard's face (30dp,
     * GuardStarView.setGuardStar on layout_guard_star) in the middle of the super guard's frame.
     */
    @Test
    public void anActiveGuardShowsItsFaceInTheMiddleOfTheStar() {
        GuardPurchaseDialog dialog = open();
        java.util.List guards = new ArrayList();
        guards.add(new app.guard.GuardFansInfo("g1", "", "Ann", 1, "", 100L, 1, false, false, 1, true, false, false));
        // Walks a copy, so requests sent while a callback runs do not change the list being
        // iterated.
        for (com.app.common.http.HttpMsg msg : new ArrayList<>(RechargePageTest.SentRequests.sent)) {
            // Only BasicMessage requests that carry a callback are answered, each with result 1
            // and the same GuardInfos holding the one guard.
            if (msg instanceof com.app.kotlin.message.BasicMessage && ((com.app.kotlin.message.BasicMessage) msg).getCallback() != null) {
                ((com.app.kotlin.message.BasicMessage) msg).getCallback().onResult(1, new app.guard.GuardInfos(1, 1, 1, 1, guards));
            }
        }
        // Lets UI updates posted by the callbacks run before anything is measured.
        ShadowLooper.idleMainLooper();

        GuardStarView star = dialog.findDialogView(R.id.guardStarLayout).findViewById(R.id.view_guard_star);
        Rect frame = at(star), face = at(star.avatarImage), ring = at(star.guardStarImage);
        // Rect centres are integers, so a 1 px tolerance absorbs rounding when face and frame
        // differ in size by an odd number of pixels; the ring image must cover exactly the frame.
        assertTrue("star " + frame + " face " + face + " frame picture " + ring, star.isShown() && face.width() > 0
                && Math.abs(face.centerX() - frame.centerX()) <= 1 && Math.abs(face.centerY() - frame.centerY()) <= 1
                && ring.equals(frame));
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
    }

    /** The dialog as buyGuard's answer shows it, with an angel and a super stage; its requests kept unanswered. */
    private static GuardPurchaseDialog open() {
        // Cleared first so only requests sent by this dialog are later answered.
        RechargePageTest.SentRequests.sent.clear();
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        app.AppContext.context = AppGlobals.application; // the prefs that the guard star request's address is read from
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class).setup().get();
        GuardChargeInfo prices = new GuardChargeInfo();
        prices.stageList = new ArrayList<>();
        // Two stages with empty price lists are enough for the stage list to lay out two cells.
        for (int type : new int[] {1, 2}) {
            GuardStage$ChargeStage stage = new GuardStage$ChargeStage();
            stage.setType(type);
            stage.setList(new ArrayList<>());
            prices.stageList.add(stage);
        }
        GuardPurchaseDialog dialog = new GuardPurchaseDialog();
        dialog.chargeInfo = prices;
        dialog.anchorId = "host";
        dialog.userName = "Host";
        // Idling after showDialog commits the dialog fragment and lays out its lists before
        // callers read child views.
        dialog.showDialog(page.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();

        return dialog;
    }

    // Window coordinates, so views in different parents can be compared directly.
    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    private static void tapAtCentre(View view) {
        Rect place = at(view);
        long now = SystemClock.uptimeMillis();
        // Dispatched from the root view so normal hit-testing decides which child takes the touch.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.centerX(), place.centerY(), 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, place.centerX(), place.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        RechargePageTest.SentRequests.sent.clear();
        AppGlobals.application = null;
        app.AppContext.context = savedContext;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
