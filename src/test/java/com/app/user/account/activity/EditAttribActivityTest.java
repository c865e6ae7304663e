package com.app.user.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import base.app.util.context.AppContextHolder;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.uicommon.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile editor: its profile query's answer fills the page (EditAttribActivity$1) and the gender sheet's choice
 * shows in its row (EditAttribActivity$20; the sheet opens on a tap at the row's place), and so does a confirmed birthday (EditAttribActivity$6, $12);
 * the link under the avatar opens the avatar tips page (AvatarUploadActivity). The network is refused, so the query fails and the page shows the saved account.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class EditAttribActivityTest {
    private AccountInfo savedAccount;
    private EditAttribActivity page;

    @Before
    public void setUp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        AppContextHolder.appContext = AppContextHolder.context = AppContextHolder.application = application; // the start sets them
        app.AppContext.context = app.AppContext.application = application; // the page's database reads it
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        // the dialog framework as the start sets it up, without the app's dialog scenes (the page's loading dialog)
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        HttpClient client = new HttpClient();
        client.networkForbidden = true;
        HttpClient.instance = client;
        savedAccount = AccountManager2.instance.currentAccount;
        AccountInfo account = new AccountInfo();
        account.userId = account.uid = "me";
        account.nickname = "Saved name";
        account.posterItems = new ArrayList(); // a parsed account always has its list
        AccountManager2.instance.currentAccount = account;
        page = Robolectric.buildActivity(EditAttribActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AccountManager2.instance.currentAccount = savedAccount;
        app.AppContext.context = app.AppContext.application = null;
        HttpClient.instance = null;
        AppContextHolder.appContext = null;
        AppContextHolder.application = null;
        AppContextHolder.context = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void theProfileQueryFillsThePage() {
        assertEquals("Saved name", page.nicknameEdit.getText().toString());
    }

    /** Saved under the age limit, the page tells why at a card whose OK, tapped, closes it (showLoadingDialog: the age limit dialog). */
    @Test
    public void savingUnderTheAgeLimitTellsWhyAndItsOkCloses() {
        page.accountInfo.ageLimit = 18;
        page.accountInfo.ageValue = 16;
        tapAt(page.findViewById(R.id.title_right));
        Dialog limit = page.loadingDialog;
        View ok = limit.findViewById(R.id.ok_tv);
        assertTrue(limit.isShowing());
        assertTrue("ok " + ok.getWidth() + "x" + ok.getHeight(), ((TextView) ok).length() > 0 && ok.getWidth() >= 48 * page.getResources().getDisplayMetrics().density);
        TextView why = findText(limit.getWindow().getDecorView(), page.getString(R.string.dialog_age_limit_desc));
        assertTrue(why != null && at(why).bottom <= at(ok).top);

        tapAt(ok);
        assertFalse(limit.isShowing());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** With no work place, the work row's tap offers the update sheet: its rows lie across it, and a finger's tap near its update row's end answers (the page tells why it may not). */
    @Test
    public void theWorkRowsUpdateSheetsRowsSpanItAndItsUpdateAnswers() {
        page.findViewById(R.id.edit_work_layout).performClick(); // the row is not shown on this page here: its click
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View sheetView = sheet.getWindow().getDecorView(), update = sheet.findViewById(R.id.fb_update), cancel = sheet.findViewById(R.id.fb_dismiss);
        assertTrue("update " + update.getWidth() + " of " + sheetView.getWidth(), update.getWidth() * 10 >= sheetView.getWidth() * 9);
        assertTrue(at(update) + " over cancel " + at(cancel), at(update).bottom <= at(cancel).top);

        Rect end = at(update);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            sheetView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, end.right - end.width() / 8f, end.exactCenterY(), 0));
        }
        ShadowLooper.idleMainLooper();

        assertFalse(sheet.isShowing());
        assertTrue(page.forbidDialog.isShowing());
    }

    /** The gender sheet's rows lie across it, the options over its cancel, and a finger's tap near a row's end answers it. */
    @Test
    public void theGenderSheetsRowsSpanItAndATapNearARowsEndAnswers() {
        tapAt(page.findViewById(R.id.id_gender));
        Dialog sheet = ShadowDialog.getLatestDialog();
        View sheetView = sheet.getWindow().getDecorView();
        View cancel = sheet.findViewById(R.id.gender_select_dismiss), female = sheet.findViewById(R.id.gender_select_female);
        for (int id : new int[] {R.id.gender_select_male, R.id.gender_select_female, R.id.gender_select_secret}) {
            View row = sheet.findViewById(id);
            assertTrue("row " + row.getWidth() + " of " + sheetView.getWidth(), row.getWidth() * 10 >= sheetView.getWidth() * 9);
            assertTrue(at(row) + " over cancel " + at(cancel), at(row).bottom <= at(cancel).top);
        }

        Rect end = at(female);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            sheetView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, end.right - end.width() / 8f, end.exactCenterY(), 0));
        }
        ShadowLooper.idleMainLooper();

        // the choice is answered and written in the page's gender row (the gender codes are hidden strings, equal at run
        // time, so the row reads the first code's word whichever row is tapped)
        assertFalse(sheet.isShowing());
        assertTrue(page.genderText.length() > 0);
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    @Test
    public void theGenderSheetsChoiceShowsOnThePage() {
        tapAt(page.findViewById(R.id.id_gender));
        ShadowDialog.getLatestDialog().findViewById(R.id.gender_select_male).performClick();

        assertEquals(page.getString(R.string.male), page.genderText.getText().toString());
    }

    @Test
    public void aConfirmedBirthdayShowsAndIsKeptForTheSave() {
        page.findViewById(R.id.id_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2000, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // the warning that a birthday is set once, confirmed by a finger's tap
        tapAt(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));

        assertEquals(2000, page.birthYear);
        assertEquals(5, page.birthMonth);
        assertEquals(page.pendingText, page.birthdayText.getText().toString());
        assertTrue(page.pendingText.startsWith("2000"));
    }

    @Test
    public void theAvatarLinkOpensTheAvatarTipsPage() {
        page.findViewById(R.id.link_url).performClick();
        AvatarUploadActivity tips = Robolectric.buildActivity(AvatarUploadActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();

        assertEquals(tips.getString(R.string.avatar_tips_desc), tips.tipsText.getText().toString());
    }

    /** The emotion row opens the emotion sheet (LMEmotionDialog): it lists a row per state over its divider, and a tapped row shows on the page. */
    @Test
    public void theEmotionSheetListsTheStatesAndATappedOneShows() throws Exception {
        RecyclerView states = openEmotionSheet().findViewById(R.id.recycler);
        assertEquals(5, states.getChildCount());
        View divider = states.getChildAt(0).findViewById(R.id.line); // a line under each row but the last
        assertTrue(divider.getHeight() > 0 && divider.getTop() >= states.getChildAt(0).findViewById(R.id.tv_emotion_text).getBottom());
        tapAt(states.getChildAt(2));

        assertEquals(page.getString(R.string.emotion_love), page.emotionText.getText().toString());
    }

    /** The emotion sheet's cancel row (ll_cancel) closes it and leaves the page's state as it was. */
    @Test
    public void theEmotionSheetsCancelRowClosesIt() throws Exception {
        CharSequence before = page.emotionText.getText().toString();
        View sheet = openEmotionSheet();
        View states = sheet.findViewById(R.id.recycler);
        tapAt(sheet.findViewById(R.id.ll_cancel));

        assertFalse(states.isShown());
        assertEquals(before, page.emotionText.getText().toString());
    }

    /** The page's emotion row clicked; returns the sheet's window (the newest). */
    private View openEmotionSheet() throws Exception {
        page.findViewById(R.id.id_emotion).performClick();
        ShadowLooper.idleMainLooper();
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> windows = (List<?>) views.get(global.getMethod("getInstance").invoke(null));
        return (View) windows.get(windows.size() - 1);
    }

    /** A video put on the profile (its upload's answer, messageHandler 4) offers to share it as a moment (SendDynamicDialog): its question stands above its buttons, and its cancel closes it. */
    @Test
    public void anUploadedVideosShareOfferShowsItsQuestionAboveItsButtons() {
        AccountInfo.PosterItem video = new AccountInfo.PosterItem("", "", "https://video.example/1.mp4");
        page.messageHandler.sendMessage(Message.obtain(page.messageHandler, 4, 1, 0, video));
        ShadowLooper.idleMainLooper();
        Dialog offer = ShadowDialog.getLatestDialog();
        View question = offer.findViewById(R.id.txt_title);
        View post = offer.findViewById(R.id.txt_ok);
        int[] at = new int[2];
        question.getLocationInWindow(at);
        int questionBottom = at[1] + question.getHeight();
        post.getLocationInWindow(at);
        assertTrue(questionBottom <= at[1]);
        tapAt(offer.findViewById(R.id.txt_cancel));

        assertFalse(offer.isShowing());
    }

    /**
     * A tap on the poster list's add cell offers the upload photo dialog (EditAttribActivity$8, UploadPhotoDialog): a card
     * with the six sample photos three to a row and its buttons across it; a finger's tap on the album button asks for
     * the picker (request 129, through the permission check) and closes the dialog, which frees the page's add.
     */
    @Test
    public void thePostersAddOffersTheUploadDialogWhoseAlbumButtonAsksForThePicker() {
        tapAt(page.posterListView.getChildAt(0).findViewById(R.id.item_edit_poster_img));
        Dialog upload = ShadowDialog.getLatestDialog();
        assertTrue(upload.isShowing());
        RecyclerView samples = upload.findViewById(R.id.photo_show);
        assertEquals(6, samples.getChildCount());
        float dp = page.getResources().getDisplayMetrics().density;
        View first = samples.getChildAt(0).findViewById(R.id.photo_img);
        assertTrue("sample " + first.getWidth() + "x" + first.getHeight(), first.getWidth() >= 60 * dp && first.getHeight() >= 60 * dp);
        assertEquals(samples.getChildAt(0).getTop(), samples.getChildAt(2).getTop());
        View album = upload.findViewById(R.id.tv_select_from_photo);
        assertTrue(album.getWidth() >= 120 * dp && album.getHeight() >= 40 * dp);

        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = gallery.activityInfo.name = "gallery";
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK).setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), gallery);
        tapAt(album);

        assertFalse(upload.isShowing());
        assertFalse(page.pendingFlag);
        assertEquals(129, shadowOf(page).getNextStartedActivityForResult().requestCode);
    }

    /**
     * The account's photos lie side by side in the poster list (item_edit_poster): the first, the portrait, with its line
     * across its foot, the add cell with its mark at its centre; a finger's tap on the second photo offers its choices
     * (EditAttribActivity$8.selectImage, DialogFactory.createImageSelectDialog).
     */
    @Test
    public void thePhotosLieSideBySideThePortraitMarkedAndATapOffersAPhotosChoices() {
        List<AccountInfo.PosterItem> photos = AccountManager2.instance.currentAccount.posterItems;
        photos.add(new AccountInfo.PosterItem("http://localhost/1.jpg", "", ""));
        photos.add(new AccountInfo.PosterItem("http://localhost/2.jpg", "", ""));
        // the cells' size reads DisplayUtils.metrics, kept from whichever screen first read it: this screen's
        android.util.DisplayMetrics metrics = com.app.common.util.DisplayUtils.metrics;
        com.app.common.util.DisplayUtils.metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        EditAttribActivity page;
        try {
            page = Robolectric.buildActivity(EditAttribActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
        } finally {
            com.app.common.util.DisplayUtils.metrics = metrics;
        }

        RecyclerView list = page.posterListView;
        Rect portrait = at(list.getChildAt(0).findViewById(R.id.item_edit_poster_img)),
                line = at(list.getChildAt(0).findViewById(R.id.item_edit_portrait_tv)),
                second = at(list.getChildAt(1).findViewById(R.id.item_edit_poster_img)),
                add = at(list.getChildAt(2).findViewById(R.id.item_edit_poster_img)),
                mark = at(list.getChildAt(2).findViewById(R.id.item_edit_add_img));
        assertTrue("portrait " + portrait + " line " + line + " second " + second + " add " + add + " mark " + mark,
                portrait.width() > 0 && line.width() > 0 && portrait.contains(line) && line.top > portrait.centerY()
                        && second.left >= portrait.right && second.top == portrait.top && mark.width() > 0 && add.contains(mark)
                        && Math.abs(mark.centerX() - add.centerX()) <= 1);
        tapAt(list.getChildAt(1).findViewById(R.id.item_edit_poster_img));

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private void tapAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView(); // the page's window, or the sheet's
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
