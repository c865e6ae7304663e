/*
 * These Robolectric tests build the daily check-in dialog and its Arabic-country variant over a
 * freshly started activity. Each test feeds in check-in data or a check-in result and drains the
 * main looper. It then asserts on window-space geometry, or on the outcome of taps sent as real
 * touch events. The open helper sets up the shared globals and dialog manager in a fixed order
 * before it builds and shows the dialog. tapAt delivers down and up events through the root view,
 * at turns a view into a window rectangle, and tearDown resets the globals so the next test can
 * repeat the setup.
 */
package com.app.user.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.CheckInPopup;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.activity.classload.BaseActivity;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.app.user.checkin.presenter.info.CheckInDay;
import com.app.user.checkin.presenter.info.CheckInInfo;
import com.app.user.checkin.presenter.info.CheckInResult;
import com.app.user.checkin.presenter.info.RewardItem;
import com.app.user.task.adapter.CheckInAdapterForAR;
import com.app.user.task.adapter.CheckInListAdapter;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The home screen's daily check-in dialog (DailyCheckInLMDialog, as VideoListActivity.showCheckInDialog makes and shows it). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class DailyCheckInDialogTest {

    /** Its close icon shows, and a finger's tap on it closes the dialog (DailyCheckInClickListener 1). */
    @Test
    public void theCloseIconClosesTheCheckIn() throws Exception {
        DailyCheckInLMDialog checkIn = open(FragmentActivity.class);
        assertTrue(checkIn.isShowing());

        // The tap goes through the root view's dispatchTouchEvent, so hit testing and the close
        // listener run as they would for a finger, not as performClick would.
        tapAt(checkIn.closeButton);
        assertFalse(checkIn.isShowing());
    }

    /** The check-in's answer (CheckInResultCallback) shows the reward (CheckInResultLMDialog), whose close takes a finger's tap. */
    @Test
    public void theRewardShownAfterTheCheckInClosesAtItsCloseIcon() throws Exception {
        DailyCheckInLMDialog checkIn = open(BaseActivity.class);
        CheckInResult result = new CheckInResult();
        RewardItem reward = new RewardItem();
        reward.name = "coins";
        result.rewardItems.add(reward);
        // Calling onResult with code 1 and a result holding one reward drives the path that fills
        // checkInResultDialog; the looper is idled so any posted show has run before the
        // assertion.
        new CheckInResultCallback(checkIn).onResult(1, result);
        ShadowLooper.idleMainLooper();
        CheckInResultLMDialog shown = checkIn.checkInResultDialog;
        assertTrue(shown.isShowing());

        tapAt(shown.closeButton);
        assertFalse(shown.isShowing());
    }

    /**
     * In the sign-in mode (its link under a hidden value, set here as the constructor would) the answer shows
     * SignInResultLMDialog (dialog_check_in_result_b): the reward's picture over its name and words in the middle, the
     * button under them with a word, and a finger's tap on the button closes it (SignInResultClickListener 0).
     */
    @Test
    public void theSignInRewardShowsItsPictureOverItsWordsAndItsButtonCloses() throws Exception {
        DailyCheckInLMDialog checkIn = open(BaseActivity.class);
        // The field is set directly, so onResult takes the sign-in branch and fills
        // signInResultDialog instead of checkInResultDialog.
        checkIn.signInMode = true;
        CheckInResult result = new CheckInResult();
        RewardItem reward = new RewardItem();
        reward.name = "coins";
        reward.count = 100;
        result.rewardItems.add(reward);
        new CheckInResultCallback(checkIn).onResult(1, result);
        ShadowLooper.idleMainLooper();
        SignInResultLMDialog shown = checkIn.signInResultDialog;
        assertTrue(shown.isShowing());

        // All four rectangles come from at, in the same dialog window's coordinates, so their
        // edges can be compared directly.
        android.graphics.Rect picture = at(shown.rewardImageViews[0]), name = at(shown.rewardNameViews[0]);
        android.graphics.Rect words = at(shown.descViews[0]), button = at(shown.positiveButton);
        // The message lists every rectangle, so a failed assertion shows which relation broke.
        String all = "picture " + picture + " name " + name + " words " + words + " button " + button;
        // Density turns the dp limits into pixels: at density 2, the picture needs at least 80px
        // of width and the button at least 64px of height.
        float dp = shown.positiveButton.getResources().getDisplayMetrics().density;
        // Order runs top to bottom: picture, name, words, button; touching edges pass because the
        // checks use <= and >=, and length() > 0 requires the button to carry text.
        assertTrue(all, picture.width() >= 40 * dp && picture.bottom <= name.top && name.height() > 0
                && name.bottom <= words.top && words.height() > 0 && button.top >= words.bottom
                && button.height() >= 32 * dp && shown.positiveButton.length() > 0);
        tapAt(shown.positiveButton);
        assertFalse(shown.isShowing());
    }

    /**
     * The week's days lie in the check-in's list (CheckInListAdapter, item_check_in_list): each day takes the cell width
     * the adapter gives check_in_list_root (61dp), its title over its reward words.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void eachDayTakesItsCellWithTheTitleOverTheReward() throws Exception {
        DailyCheckInLMDialog checkIn = open(FragmentActivity.class);
        CheckInInfo week = new CheckInInfo();
        // Seven days make up one week, each with the same reward words.
        for (int i = 0; i < 7; i++) {
            CheckInDay day = new CheckInDay();
            day.dayIcon = "100 coins";
            week.days.add(day);
        }
        checkIn.setData(week);
        ShadowLooper.idleMainLooper();

        View first = checkIn.listView.getChildAt(0);
        // The first cell must be exactly 61dp in pixels; at density 2 that is 122px.
        assertEquals(DisplayUtils.dipToPxRounded(61), first.getWidth());
        View title = first.findViewById(R.id.check_in_list_title), words = first.findViewById(R.id.check_in_list_desc);
        // The title must have height and end at or above the top of the reward words.
        assertTrue(title.getHeight() > 0 && title.getBottom() <= words.getTop());
    }

    /**
     * A finger's tap on a day still to come (CheckInListAdapter's day cell) shows that day's rewards in a popup
     * (CheckInPopup, item_check_in_popupwindow) above the day: its title and the reward's word and picture.
     */
    @Test
    public void aTapOnADayToComeShowsItsRewardsInAPopup() throws Exception {
        DailyCheckInLMDialog checkIn = open(BaseActivity.class);
        CheckInInfo week = new CheckInInfo();
        for (int i = 0; i < 7; i++) {
            CheckInDay day = new CheckInDay();
            RewardItem reward = new RewardItem();
            reward.description = "100 coins";
            // Every day gets a reward with a description, so whichever cell is tapped has text for
            // the popup.
            day.rewards.add(reward);
            week.days.add(day);
        }
        checkIn.setData(week);
        ShadowLooper.idleMainLooper();

        // Child 3 is the fourth day's cell in the list.
        tapAt(checkIn.listView.getChildAt(3));
        // The popup is read from the adapter; the casts expect contentView to hold a View and
        // popupWindow a PopupWindow.
        CheckInPopup popup = ((CheckInListAdapter) checkIn.adapter).tipPopup;
        View shown = (View) popup.contentView;
        // A showing window is not enough: a width and height above zero show that the popup's
        // content was laid out.
        assertTrue(((PopupWindow) popup.popupWindow).isShowing() && shown.getWidth() > 0 && shown.getHeight() > 0);
        TextView title = shown.findViewById(R.id.check_in_pop_title), reward = shown.findViewById(R.id.check_in_pop_desc_one);
        // contains rather than equals lets the popup add words around the reward's description.
        assertTrue(title.isShown() && title.length() > 0 && reward.isShown() && reward.getText().toString().contains("100 coins"));
        assertTrue(shown.findViewById(R.id.check_in_pop_img_one).getWidth() > 0);
    }

    /**
     * The Arabic-country variant (DailyCheckInLMDialogForAR, as showCheckInDialog makes it through
     * CheckInDialogFactory.createDialog): its close icon shows, and a finger's tap on it closes the dialog.
     */
    @Test
    public void theArabicCheckInClosesAtItsCloseIcon() throws Exception {
        // open is called only for its global setup; its dialog is dismissed and dropped before the
        // factory builds the Arabic dialog on a new activity.
        open(FragmentActivity.class).dismiss();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInInfo today = new CheckInInfo();
        // Empty data and a no-op callback; setData then show mirrors the order in open.
        DailyCheckInLMDialogForAR checkIn = CheckInDialogFactory.createDialog(home, today, () -> { });
        checkIn.setData(today);
        checkIn.show();
        ShadowLooper.idleMainLooper();
        assertTrue(checkIn.isShowing());

        tapAt(checkIn.closeButton);
        assertFalse(checkIn.isShowing());
    }

    /**
     * In the Arabic-country variant a finger's tap on one of the day's rewards (CheckInAdapterForAR's cell) shows the
     * reward's description in a popup (item_check_in_ar_pop) above it, inside the column that takes the popup's gravity.
     */
    @Test
    public void aTapOnAnArabicCheckInRewardShowsItsDescriptionInAPopup() throws Exception {
        // As before, open only prepares the globals, and its dialog is dismissed at once.
        open(BaseActivity.class).dismiss();
        FragmentActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CheckInInfo week = new CheckInInfo();
        CheckInDay day = new CheckInDay();
        RewardItem reward = new RewardItem();
        reward.description = "100 coins";
        day.rewards.add(reward);
        week.days.add(day);
        DailyCheckInLMDialogForAR checkIn = CheckInDialogFactory.createDialog(home, week, () -> { });
        checkIn.setData(week);
        checkIn.show();
        ShadowLooper.idleMainLooper();

        // The week has one day with one reward, so child 0 of detailList is that reward's cell.
        tapAt(checkIn.detailList.getChildAt(0));
        TaskPopupViews popup = ((com.app.user.task.adapter.CheckInAdapterForAR) checkIn.detailList.getAdapter()).popup;
        android.graphics.Rect column = new android.graphics.Rect(), title = new android.graphics.Rect();
        // getGlobalVisibleRect returns false for a view with no visible part, so an unshown column
        // fails here.
        assertTrue(popup.popupWindow.isShowing() && popup.rootLayout.getGlobalVisibleRect(column));
        assertTrue(popup.titleView.getText().toString().equals("100 coins") && popup.titleView.getGlobalVisibleRect(title));
        // Rect.contains needs the title's rectangle to lie wholly inside the column's, edges
        // included.
        assertTrue(title + " in " + column, column.contains(title));
    }

    /** Each of the Arabic-country day's rewards (CheckInAdapterForAR, item_checkin_ar_detail) shows its picture over its count. */
    @Test
    public void anArabicCheckInRewardShowsItsPictureOverItsCount() throws Exception {
        open(BaseActivity.class).dismiss();
        CheckInInfo week = new CheckInInfo();
        CheckInDay day = new CheckInDay();
        RewardItem reward = new RewardItem();
        reward.count = 100;
        day.rewards.add(reward);
        week.days.add(day);
        DailyCheckInLMDialogForAR checkIn = CheckInDialogFactory.createDialog(Robolectric.buildActivity(BaseActivity.class).setup().get(), week, () -> { });
        checkIn.setData(week);
        checkIn.show();
        ShadowLooper.idleMainLooper();

        // The holder for position 0 is the only reward; getDesc and getImage are static accessors
        // taking the holder.
        CheckInAdapterForAR.ViewHolder cell = (CheckInAdapterForAR.ViewHolder) checkIn.detailList.findViewHolderForAdapterPosition(0);
        TextView count = CheckInAdapterForAR.ViewHolder.getDesc(cell);
        android.graphics.Rect picture = new android.graphics.Rect(), words = new android.graphics.Rect();
        assertTrue(CheckInAdapterForAR.ViewHolder.getImage(cell).getGlobalVisibleRect(picture) && count.getGlobalVisibleRect(words));
        // endsWith lets the count text carry a prefix before 100.
        assertTrue(picture + " over " + words, picture.bottom <= words.top && count.getText().toString().endsWith("100"));
    }

    /**
     * The Arabic-country timeline (CheckInTimeLineAdapter, item_checkin_ar_timeline): the days stand side by side, each
     * day's gift box between its lines with its name under it, the lines coloured up to today and today's arrow over it.
     */
    @Test
    public void theArabicTimelineShowsTheDaysSideBySideWithTodaysArrow() throws Exception {
        open(BaseActivity.class).dismiss();
        CheckInInfo week = new CheckInInfo();
        for (int i = 0; i < 7; i++) {
            week.days.add(new CheckInDay());
        }
        // With dayCount set to 1, the test takes child 1 of the timeline as today and child 0 as
        // the first day.
        week.dayCount = 1;
        DailyCheckInLMDialogForAR checkIn = CheckInDialogFactory.createDialog(Robolectric.buildActivity(BaseActivity.class).setup().get(), week, () -> { });
        checkIn.setData(week);
        checkIn.show();
        ShadowLooper.idleMainLooper();

        View first = checkIn.timelineList.getChildAt(0), today = checkIn.timelineList.getChildAt(1);
        android.graphics.Rect box = at(today.findViewById(R.id.checkin_gift_box)), name = at(today.findViewById(R.id.checkin_gift_day));
        android.graphics.Rect left = at(today.findViewById(R.id.checkin_left_line)), right = at(today.findViewById(R.id.checkin_right_line));
        android.graphics.Rect arrow = at(today.findViewById(R.id.checkin_arrow)), firstBox = at(first.findViewById(R.id.checkin_gift_box));
        String all = "first " + firstBox + " today: arrow " + arrow + " left " + left + " box " + box + " right " + right + " name " + name;
        float dp = checkIn.timelineList.getResources().getDisplayMetrics().density;
        // The checks cover horizontal order (left line, box, right line, with today's box right of
        // the first day's) and that the left line's centre crosses the box's height, with the
        // arrow above and the name below.
        assertTrue(all, box.width() >= 16 * dp && box.left >= firstBox.right && left.right <= box.left && right.left >= box.right
                && left.width() > 0 && left.centerY() > box.top && left.centerY() < box.bottom && arrow.bottom <= box.top
                && arrow.width() > 0 && name.top >= box.bottom && name.height() > 0);
        // The cast needs the left line's background to be a ColorDrawable and throws otherwise;
        // its colour must equal color_theme1_ff.
        assertTrue(((android.graphics.drawable.ColorDrawable) today.findViewById(R.id.checkin_left_line).getBackground()).getColor()
                == checkIn.timelineList.getResources().getColor(R.color.color_theme1_ff));
    }

    // Window location plus size; unlike getGlobalVisibleRect this is not clipped, so a view partly
    // off screen keeps its full size.
    private static android.graphics.Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new android.graphics.Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    // Globals, MMKV, the application context and the dialog manager are set before the activity is
    // built; tearDown undoes them, so every test repeats this sequence.
    private static DailyCheckInLMDialog open(Class<? extends FragmentActivity> page) throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the dialog framework as the start sets it up (DialogInitTask)
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        FragmentActivity home = Robolectric.buildActivity(page).setup().get();
        CheckInInfo today = new CheckInInfo();
        // The no-op callback ignores whatever the dialog reports back.
        DailyCheckInLMDialog checkIn = new DailyCheckInLMDialog(home, () -> { }, today);
        checkIn.setData(today);
        checkIn.show();
        // Idling runs the work that show posts, so the dialog is showing when it is returned.
        ShadowLooper.idleMainLooper();
        return checkIn;
    }

    // Taps the view's centre: for a view at (100, 200) sized 40x20, the events land at (120, 210).
    private static void tapAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50ms after the down at the same point, well under the platform's
        // long-press timeout, so it registers as a click.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling lets click handlers and dismissals posted by the tap finish before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        // Clearing initialized lets the next test's LMDialogManager.init set the manager up again.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.application = null;
        // The application statics are nulled, so the next test's attachBaseContext starts from an
        // empty state.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
