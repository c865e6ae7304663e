package com.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.Fragment;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.follow.fragment.MomentsFragment;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.letter.data.DataController;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.legion.activity.LegionDetailsActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.dialog.datepicker.DateTimePickerDialog;
import com.app.live.uicommon.R;
import com.app.notification.ActivityAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.LiveRecordFragment;
import com.app.user.tag.TagSaveInfo;
import com.app.user.vip.VipActivity;
import com.cmcm.user.FavorActivity;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.UserUtils;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile page's header and level rating take the anchor's profile when it arrives (AnchorAct$15, the page's
 * message 1, initialize, AnchorHeaderLayout.bindAccountInfo) and the answers the page asks for; the page's tabs are
 * wired again when the system restores it. The page is opened as the app opens it (BaseAnchorAct.createIntent); the
 * header's hidden colours parse through ShadowHiddenColor.
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class AnchorActPageTest {
    private final Application savedApplication = AppGlobals.application;
    private final android.content.Context appContext = app.AppContext.context;
    private final Application contextApplication = app.AppContext.application;
    private AccountInfo account;
    private Application application;
    private final boolean playerReady = KewlPlayerVideoHolder.debugEnabled;
    /** The pages a test opens, destroyed after it: they register with the app's managers (DataController and others). */
    private final List<ActivityController<AnchorAct>> pages = new ArrayList<>();

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        app.AppContext.context = app.AppContext.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        // the viewer, signed in
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
    }

    @After
    public void tearDown() {
        KewlPlayerVideoHolder.debugEnabled = playerReady;
        for (ActivityController<AnchorAct> page : pages) {
            page.destroy();
        }
        AccountManager2.instance.currentAccount = account;
        AppGlobals.application = savedApplication;
        app.AppContext.context = appContext;
        app.AppContext.application = contextApplication;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The anchor's tags go into the header's tag view (anchor_tag_view, in layout_anchor_header since 1d39c7211). */
    @Test
    public void theProfileBindsTheAnchorsTagsIntoTheHeader() {
        AnchorAct page = open("a1");
        AccountInfo profile = profile("a1");
        profile.tags = tags("Singer");

        arrive(page, profile);

        ArrayList shown = page.headerLayout.anchorTagView.tagAdapter.tagList;
        assertEquals(1, shown.size());
        assertEquals("Singer", ((TagSaveInfo) shown.get(0)).tagName);
    }

    /**
     * On one's own page the tag editor (TagAct, request 2) saves the account's tags and answers RESULT_OK: the header
     * shows the saved tags (c65ab9120: onActivityResult, and setTagList writing the list bindTags reads).
     */
    @Test
    public void theTagEditorsAnswerShowsTheSavedTags() {
        AnchorAct page = open("me");
        arrive(page, profile("me"));
        AccountManager2.instance.currentAccount.tags = tags("Dancer");

        page.onActivityResult(2, Activity.RESULT_OK, null);

        ArrayList shown = page.headerLayout.anchorTagView.tagAdapter.tagList;
        assertEquals("Dancer", ((TagSaveInfo) shown.get(0)).tagName);
    }

    /**
     * The anchor's groups (AnchorAct$22, the page's message 7) reach the header (227fdcc2b): its family badge then opens
     * the chat of the anchor's family group (the profile names the group by its owner, avatarThumbUrl).
     */
    @Test
    public void theFamilyBadgeOpensTheGroupTheGroupsAnswerNames() {
        AnchorAct page = open("a1");
        AccountInfo profile = profile("a1");
        profile.avatarLargeUrl = "Family";
        profile.avatarThumbUrl = "g1";
        arrive(page, profile);
        GroupDetailBo group = new GroupDetailBo();
        group.owner.userId = "g1";

        new AnchorAct$22(page).onResult(1, Collections.singletonList(group));
        shadowOf(Looper.getMainLooper()).idle();
        page.headerLayout.kingDomBadView.performClick();

        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(LetterChatAct.class.getName(), chat.getComponent().getClassName());
        assertEquals("g1", ((UserInfo) chat.getParcelableExtra(LetterChatAct.EXTRA_USER_INFO)).userId);
    }

    /**
     * A finger's tap at the header's fans count (txt_fans_num) opens the anchor's followers (FavorActivity) when the
     * profile opens its follow lists: layout_anchor_header is a column, its counts in a row of their own.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aTapOnTheHeadersFansCountOpensTheFollowers() {
        AnchorAct page = open("a1");
        AccountInfo profile = profile("a1");
        profile.followListOpen = 1;
        profile.ageCode = 12;
        arrive(page, profile);

        tap(page, page.headerLayout.fansNumText);

        Intent followers = shadowOf(page).getNextStartedActivity();
        assertEquals(FavorActivity.class.getName(), followers == null ? null : followers.getComponent().getClassName());
        assertEquals(UserUtils.PageKind.FOLLOWERS, followers.getSerializableExtra("page_kind"));
    }

    /**
     * The header's level row (item_user_level in user_level_vf, a row since this test) shows the VIP mark anchor_vip_img
     * beside the user's class level for a profile that has it; a finger's tap at the mark opens the VIP page
     * (VipActivity.launch).
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aTapOnTheHeadersVipMarkOpensTheVipPage() {
        AnchorAct page = open("a1");
        AccountInfo profile = profile("a1");
        profile.diamondCount = 1;
        arrive(page, profile);

        tap(page, page.headerLayout.vipImage);

        Intent vip = shadowOf(page).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip == null ? null : vip.getComponent().getClassName());
    }

    /**
     * The profile's photos (posterList) fill the header's photo banner (PhotoBanner on anchor_header_banner, each page
     * anchor_header_image_item), its page dots over the banner's foot; a finger's tap on the photo opens it
     * (ShowImageActivity).
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theProfilesPhotosFillTheBannerAndATapOpensThePhoto() {
        AnchorAct page = open("a1");
        AccountInfo profile = profile("a1");
        profile.posterList = new ArrayList<>();
        profile.posterList.add(new AccountInfo.PosterItem("", "http://localhost/1.jpg", ""));
        profile.posterList.add(new AccountInfo.PosterItem("", "http://localhost/2.jpg", ""));
        arrive(page, profile);

        com.app.user.view.classload.PhotoBanner banner = page.headerLayout.photoBanner;
        View photo = banner.viewPager.getChildAt(0).findViewById(R.id.iv_image_item);
        android.graphics.Rect whole = at(banner), shown = at(photo), dots = at(banner.dotGroup);
        assertTrue("banner " + whole + " photo " + shown + " dots " + dots, whole.height() > 0 && shown.equals(whole)
                && dots.width() > 0 && whole.contains(dots) && dots.top > whole.centerY());
        tap(page, photo);

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
    }

    /**
     * A profile with a guarantor puts the guarantor's row (item_user_black) first in the header's level row, which flips
     * it with the level badges: the guarantor's picture beside its line.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aGuarantorsRowShowsThePictureBesideItsLine() {
        AnchorAct page = open("a1");
        AccountInfo profile = profile("a1");
        profile.optionalRight = new com.app.user.account.AccountInfoOptional$AccountOptionalRight();
        com.app.user.account.AccountInfoOptional$Guarantor guarantor = new com.app.user.account.AccountInfoOptional$Guarantor();
        guarantor.setName("Bo");
        profile.optionalRight.setGuarantor(guarantor);
        arrive(page, profile);

        float dp = application.getResources().getDisplayMetrics().density;
        View row = page.headerLayout.userLevelFlipper.getCurrentView();
        android.graphics.Rect picture = at(page.headerLayout.blackLogoImage), line = at(page.headerLayout.blackNameText);
        assertSame(page.headerLayout.blackItemView, row);
        assertTrue("picture " + picture + " line " + line, picture.width() >= 16 * dp && picture.height() >= 16 * dp
                && line.width() > 0 && line.left >= picture.right && line.top < picture.bottom && line.bottom > picture.top);
    }

    /**
     * A profile in a legion (its id under remarkTag, its name under audioUrl) shows the legion's badge in the header's
     * level row (LegionInfoView on layout_legion_badge): the level's picture beside the level and name; a finger's tap
     * on the badge opens the legion's page (LegionDetailsActivity.startWithTab; its id and tab extras are hidden keys that
     * collide here, so which legion it reads is not checked).
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aLegionsBadgeShowsItsPictureBesideItsNameAndATapOpensTheLegion() {
        AnchorAct page = open("a1");
        AccountInfo profile = profile("a1");
        profile.remarkTag = "g7";
        profile.audioUrl = "Wolves";
        profile.legionLevel = 23;
        arrive(page, profile);

        float dp = application.getResources().getDisplayMetrics().density;
        com.app.letter.view.ui.LegionInfoView badge = page.headerLayout.legionInfoView;
        android.graphics.Rect picture = at(badge.legionImage), name = at(badge.legionText);
        assertTrue(badge.legionText.getText().toString().endsWith(" Wolves"));
        assertTrue("picture " + picture + " name " + name, badge.isShown() && picture.width() >= 16 * dp
                && picture.height() >= 16 * dp && name.width() > 0 && name.left >= picture.right
                && name.top < picture.bottom && name.bottom > picture.top);
        tap(page, badge);

        Intent legion = shadowOf(page).getNextStartedActivity();
        assertEquals(LegionDetailsActivity.class.getName(), legion == null ? null : legion.getComponent().getClassName());
    }

    /**
     * One's own page shows one's tags side by side in the header's tag line (item_sub_tag_layout), the edit entry after
     * them; a finger's tap on the edit entry opens the tag editor (AnchorTagClickListener, TagAct).
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theOwnTagsStandSideBySideAndATapOnTheEditEntryOpensTheEditor() {
        AnchorAct page = open("me");
        AccountInfo profile = profile("me");
        profile.tags = tags("Singer");
        profile.tags.addAll(tags("Dancer"));
        arrive(page, profile);

        androidx.recyclerview.widget.RecyclerView line = page.headerLayout.anchorTagView.tagRecycler;
        assertEquals(3, line.getChildCount());
        android.graphics.Rect first = at(line.getChildAt(0).findViewById(R.id.tag_txt)),
                second = at(line.getChildAt(1).findViewById(R.id.tag_txt)), edit = at(line.getChildAt(2).findViewById(R.id.tag_txt));
        assertTrue("first " + first + " second " + second + " edit " + edit, first.width() > 0 && first.height() > 0
                && second.left >= first.right && second.top == first.top && edit.left >= second.right && edit.right <= at(line).right);
        tap(page, line.getChildAt(2).findViewById(R.id.tag_txt));

        Intent editor = shadowOf(page).getNextStartedActivity();
        assertEquals(com.app.user.account.TagAct.class.getName(), editor == null ? null : editor.getComponent().getClassName());
    }

    /**
     * Under an anchor's last replay the replay list's foot (fragment_live_record_progressbar) shows the end's words at its
     * centre: the list holds all there is.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void underTheLastReplayTheFootSaysTheListEnds() {
        AnchorAct page = open("a1");
        ((ViewPager) page.findViewById(R.id.anchor_view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        AccountInfo profile = profile("a1");
        profile.nickname = "Ann";
        arrive(page, profile);
        LiveRecordFragment replays = page.liveRecordFragment;
        VideoDataInfo replay = new VideoDataInfo("v1");
        replay.setStatus(1); // a finished live kept for replay
        replays.adapter.videos.add(replay);
        replays.adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        View foot = replays.recycleRecord.findViewHolderForAdapterPosition(replays.adapter.getItemCount() - 1).itemView;
        TextView end = foot.findViewById(R.id.load_text);
        android.graphics.Rect box = at(foot.findViewById(R.id.bottom_view)), words = at(end);
        assertTrue("foot " + box + " words " + words, end.isShown() && words.width() > 0 && box.contains(words)
                && Math.abs(words.centerX() - box.centerX()) <= 1);
        assertEquals(page.getString(R.string.video_list_end_no_more), end.getText().toString());
    }

    private static android.graphics.Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new android.graphics.Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /** A profile with a rating shows the level rating bar (dcdc5f5da: the page's stub level_rating_vs) with its rank. */
    @Test
    public void aRatedProfileShowsTheLevelRatingBar() {
        AnchorAct page = open("a1");
        AccountInfo profile = profile("a1");
        profile.ratingInfo = new AccountInfo.RatingInfo();
        profile.ratingInfo.setImg("https://example.invalid/r.png");
        profile.ratingInfo.setRank("3");

        arrive(page, profile);

        TextView rank = page.findViewById(R.id.rating_no);
        assertEquals(View.VISIBLE, ((View) rank.getParent().getParent()).getVisibility());
        assertEquals(String.format(page.getString(R.string.level_ranking_no), "3"), rank.getText().toString());
    }

    /**
     * A follow relation pushed for the anchor becomes the page's own follow state (e4f68ac3d), which the follow button
     * turns from. The app's letter callback (LetterChatInterfaceImpl.dispatch) tells each of DataController's listeners,
     * the page among them (BaseAnchorAct.onCreate); here the listeners are told as it tells them, since its own store
     * of the relation stops on a hidden column name (MsgTypeHelper).
     */
    @Test
    public void aPushedFollowBecomesThePagesFollowState() {
        AnchorAct page = open("a1");
        arrive(page, profile("a1"));

        for (Object listener : DataController.getInstance().listenersByCallback.keySet()) {
            ((DataController.DataCallback) listener).onNameChanged("a1", 1);
        }

        assertTrue(page.isFollowed);
    }

    /**
     * The replay list's rows reach the page (5d7bf0a13: the page is the list's LiveRecordCallBack): a tapped replay
     * opens the player with it (AnchorAct.recordPlay, LiveVideoPlayerFragment.launchVideoPlayer).
     */
    @Test
    public void aTappedReplayOpensThePlayer() {
        AnchorAct page = open("a1");
        ((ViewPager) page.findViewById(R.id.anchor_view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        AccountInfo profile = profile("a1");
        profile.nickname = "Ann";
        arrive(page, profile);
        LiveRecordFragment replays = page.liveRecordFragment;
        VideoDataInfo replay = new VideoDataInfo("v1");
        replay.setStatus(1); // a finished live kept for replay
        replays.adapter.videos.add(replay);
        replays.adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        // the player's start task (PlayerInitTask) has run
        KewlPlayerVideoHolder.debugEnabled = true;

        replays.recycleRecord.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.layout_item_live_record).performClick();

        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
    }

    /**
     * A page the system brings back (here a configuration change) shows the pages the fragment manager restored: they
     * are the page's own and get its wiring (14989f594), so a block from the shown moments reaches the page.
     */
    @Test
    public void aRestoredPageWiresThePagesItShows() {
        ActivityController<AnchorAct> controller = Robolectric.buildActivity(AnchorAct.class,
                BaseAnchorAct.createIntent(application, "a1", 0)).setup();
        pages.add(controller);

        AnchorAct page = controller.recreate().get();

        MomentsFragment shown = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MomentsFragment) {
                shown = (MomentsFragment) fragment;
            }
        }
        assertSame(page.momentsFragment, shown);
        assertNotNull(shown.blockListener);
    }

    /**
     * The anchor's gold cards, as the page's request answers them (LiveHttpMessage 26, AnchorAct$12: the cards' page
     * link and the cards), reach the header's gold card row (LMAnchorGoldCardLayout.bindData); on the viewer's own page
     * (setMySelf shows the more) a finger's tap at the row's more (anchor_glodcard_more) opens the cards' web page
     * (ActivityAct).
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aTapOnTheOwnHeadersGoldCardMoreOpensTheCardsPage() {
        AnchorAct page = open("me");
        new AnchorAct$12(page).onResult(1, new Pair<>("https://example.invalid/cards", new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();

        tap(page, page.headerLayout.goldCardLayout.moreButton);

        Intent web = shadowOf(application).getNextStartedActivity();
        assertEquals(ActivityAct.class.getName(), web == null ? null : web.getComponent().getClassName());
    }

    /**
     * On one's own page the header's next live row (next_live_layout, set-time) opens the time picker
     * (DateTimePickerDialog): its date and time pickers stand on the screen, a finger's tap on its help icon shows the
     * tips, and one on the blank above the pickers closes it.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theNextLiveRowsTimePickerShowsItsTipsAndItsBlankClosesIt() {
        AnchorAct page = open("me");
        arrive(page, profile("me"));
        tap(page, page.headerLayout.findViewById(R.id.next_live_layout));

        DateTimePickerDialog picker = (DateTimePickerDialog) ShadowDialog.getLatestDialog();
        View window = picker.getWindow().getDecorView(), date = window.findViewById(R.id.date_picker);
        assertTrue("date " + date.getWidth() + "x" + date.getHeight() + " at " + date.getTop(), date.getHeight() > 100
                && window.findViewById(R.id.time_picker).getWidth() > 0 && date.getBottom() <= window.getHeight());
        tapIn(window, picker.detailButton);
        assertTrue("detail " + picker.detailButton.getWidth() + "x" + picker.detailButton.getHeight() + " tips shown "
                + picker.tipsView.isShown(), picker.tipsView.isShown() && picker.tipsView.getWidth() > 0);
        tapIn(window, window.findViewById(R.id.blank));
        assertFalse(picker.isShowing());
    }

    private AnchorAct open(String anchorUid) {
        ActivityController<AnchorAct> page = Robolectric.buildActivity(AnchorAct.class,
                BaseAnchorAct.createIntent(application, anchorUid, 0)).setup();
        pages.add(page);
        return page.get();
    }

    private static AccountInfo profile(String uid) {
        AccountInfo profile = new AccountInfo();
        profile.userId = profile.uid = uid;
        return profile;
    }

    private static ArrayList<TagSaveInfo> tags(String name) {
        TagSaveInfo tag = new TagSaveInfo();
        tag.tagName = name;
        ArrayList<TagSaveInfo> tags = new ArrayList<>();
        tags.add(tag);
        return tags;
    }

    private static void tap(AnchorAct page, View view) {
        tapIn(page.getWindow().getDecorView(), view);
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from the window that holds it. */
    private static void tapIn(View window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void arrive(AnchorAct page, AccountInfo profile) {
        new AnchorAct$15(page).onResult(1, profile);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
