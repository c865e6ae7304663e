package com.app.dynamic.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.album.file.AlbumFileItem;
import com.app.album.file.AlbumFileType;
import com.app.album.preview.AlbumPreviewFragment;
import com.app.common.common.ImageUriInfo;
import com.app.dynamic.dialog.SetPaymentAmountDialog;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.live.utils.FrescoHelper;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The moment publish page: its album sits in a bottom sheet under the album bar (AlbumBottomPresenter's preview and send
 * buttons); sending the picked pictures hands them to the page (DynamicPublishActivity$9), which hides the album sheet and
 * its bar and uploads them. Hidden colours parse through ShadowHiddenColor (the page's mention colour is one).
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class DynamicPublishActivityTest {
    private final Application savedApplication = AppGlobals.application;
    private final android.content.Context appContext = app.AppContext.context;
    private final Application contextApplication = app.AppContext.application;
    private ActivityController<DynamicPublishActivity> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy(); // the page leaves the event bus
        }
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        AppGlobals.application = savedApplication;
        app.AppContext.context = appContext;
        app.AppContext.application = contextApplication;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    private DynamicPublishActivity open() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        app.AppContext.context = app.AppContext.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        new CalvatraCommonInfoImpl();
        // the launch starts the image pipeline before any page (the poster's avatar loads through it)
        FrescoHelper.initFresco();
        // the dialog framework as the start sets it up (DialogInitTask)
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(application, false).build());
        controller = Robolectric.buildActivity(DynamicPublishActivity.class).setup();
        return controller.get();
    }

    /** The text box lies on the page under the title bar, whose back icon takes a finger's tap and leaves the empty page. */
    @Test
    public void theTextIsOnThePageAndTheBackIconLeaves() throws Exception {
        DynamicPublishActivity page = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.contentEditText.getHeight() > 0);

        tapAt(page.backButton);
        assertTrue(page.isFinishing());
    }

    /** Back on a page with typed text asks first (PublishLeaveDialog); a finger's tap on the ask's leave closes the page. */
    @Test
    public void theLeaveAskClosesThePageAtItsLeave() throws Exception {
        DynamicPublishActivity page = open();
        shadowOf(Looper.getMainLooper()).idle();
        page.contentEditText.setText("a moment");
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.exitDialog.isShowing());

        tapAt(page.exitDialog.findViewById(R.id.ok_tv));
        assertTrue(page.isFinishing());
    }

    /**
     * The paid row's tap opens the price sheet (SetPaymentAmountDialog): a finger's tap on its clear icon empties the typed
     * price, and one on its confirm puts the price typed then on the paid button.
     */
    @Test
    public void thePriceSheetsClearAndConfirmTakeAFingersTap() throws Exception {
        SetPaymentAmountDialog sheet = openPriceSheet();
        DynamicPublishActivity page = controller.get();
        sheet.amountEdit.setText("50");
        tapAt(sheet.clearView);
        assertEquals("", sheet.amountEdit.getText().toString());

        sheet.amountEdit.setText("60");
        tapAt(sheet.confirmView);
        assertEquals("60", page.paidButton.getText().toString());
    }

    /** The price sheet lays its field across the sheet, the clear at its end, and its cancel beside its confirm: a finger's tap on the cancel closes the sheet and sets the price 0. */
    @Test
    public void thePriceSheetsFieldSpansItAndItsCancelSetsNoPrice() throws Exception {
        SetPaymentAmountDialog sheet = openPriceSheet();
        DynamicPublishActivity page = controller.get();
        sheet.amountEdit.setText("70");
        shadowOf(Looper.getMainLooper()).idle();
        View root = sheet.amountEdit.getRootView();
        int[] field = new int[2], clear = new int[2], cancel = new int[2], confirm = new int[2];
        sheet.amountEdit.getLocationInWindow(field);
        sheet.clearView.getLocationInWindow(clear);
        sheet.cancelView.getLocationInWindow(cancel);
        sheet.confirmView.getLocationInWindow(confirm);
        String where = "sheet " + root.getWidth() + " field " + field[0] + "," + field[1] + " " + sheet.amountEdit.getWidth() + " clear " + clear[0] + ","
                + clear[1] + " cancel " + cancel[0] + "," + cancel[1] + " confirm " + confirm[0] + "," + confirm[1];
        assertTrue(where, sheet.amountEdit.getWidth() > root.getWidth() / 2 && clear[0] >= field[0] + sheet.amountEdit.getWidth()
                && clear[1] < field[1] + sheet.amountEdit.getHeight() && clear[1] + sheet.clearView.getHeight() > field[1]);
        assertTrue(where, cancel[1] == confirm[1] && cancel[0] + sheet.cancelView.getWidth() <= confirm[0] && cancel[1] > field[1]);

        tapAt(sheet.cancelView);
        assertEquals("0", page.paidButton.getText().toString());
        assertFalse(sheet.isShowing());
    }

    /** The paid row's tap opens the price sheet. */
    private SetPaymentAmountDialog openPriceSheet() throws Exception {
        DynamicPublishActivity page = open();
        shadowOf(Looper.getMainLooper()).idle();
        app.util.ClickDebouncer.lastClickTime = 0;
        page.paidLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SetPaymentAmountDialog sheet = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy instanceof SetPaymentAmountDialog) {
                sheet = (SetPaymentAmountDialog) ((LMDialogFragment) f).proxy;
            }
        }
        return sheet;
    }

    private static void tapAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        app.util.ClickDebouncer.lastClickTime = 0; // an earlier test's tap is not this one's double tap
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The album bar lays the preview's words at its start and the send at its end; a finger's tap on the send hands the
     * picked pictures to the page, which closes the album sheet and its bar.
     */
    @Test
    public void sendingThePickedPicturesClosesTheAlbumSheet() throws Exception {
        DynamicPublishActivity page = open();
        // the album open, as the album button opens it once the pictures may be read
        page.setPublishState(1);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, page.sheetBehavior.getState());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_album_bottom).getVisibility());

        AlbumFileItem item = new AlbumFileItem();
        item.type = AlbumFileType.ITEM_TYPE_IMAGE;
        ImageUriInfo picture = new ImageUriInfo();
        picture.path = "/sdcard/DCIM/moment.jpg";
        picture.title = "moment.jpg";
        picture.mimeType = "image/jpeg";
        item.data = picture;
        page.albumSelectViewModel.select(item);
        shadowOf(Looper.getMainLooper()).idle();
        // the album bar: the preview's words at its start, the send (its count written by the selection) at its end
        View bar = page.findViewById(R.id.layout_album_bottom);
        android.widget.TextView scan = page.findViewById(R.id.tv_photo_scan), send = page.findViewById(R.id.tv_photo_ok);
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("bar " + bar.getWidth() + "x" + bar.getHeight() + " scan " + scan.getLeft() + "+" + scan.getWidth() + "x" + scan.getHeight()
                        + " '" + scan.getText() + "' send " + send.getLeft() + "+" + send.getWidth() + "x" + send.getHeight(),
                scan.getText().length() > 0 && scan.getWidth() > 0 && scan.getHeight() >= 32 * dp && scan.getRight() <= bar.getWidth() / 2
                        && send.getLeft() >= bar.getWidth() / 2 && send.getWidth() >= 48 * dp && send.getHeight() >= 32 * dp
                        && send.getBottom() <= bar.getHeight());
        tapAt(send);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the sheet settles down

        assertEquals(2, page.sheetState);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, page.sheetBehavior.getState());
        assertEquals(View.GONE, page.findViewById(R.id.layout_album_bottom).getVisibility());
    }

    /** A picture the presenter has uploaded (PublishMessageHandler's message 1) shows in the page's picture grid, with the add cell after it. */
    @Test
    public void anUploadedPictureShowsInTheGrid() throws Exception {
        DynamicPublishActivity page = open();
        shadowOf(Looper.getMainLooper()).idle();
        com.app.follow.bean.PicInfo picture = new com.app.follow.bean.PicInfo();
        picture.setPic_url("http://127.0.0.1/moment.jpg");
        page.publishPresenter.pendingUploads = 1;
        page.publishPresenter.mainHandler.obtainMessage(1, picture).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, page.imageRecyclerView.getChildCount());
    }

    /**
     * Two uploaded pictures show as tiles in the grid, each with its delete mark at its top end, the add cell after them:
     * a finger's tap on a delete mark takes that picture out, one on the add cell opens the album (its permissions granted).
     */
    @Test
    public void aPicturesDeleteMarkAndTheAddCellTakeAFingersTap() throws Exception {
        DynamicPublishActivity page = open();
        shadowOf(Looper.getMainLooper()).idle();
        for (String name : new String[] {"one", "two"}) {
            com.app.follow.bean.PicInfo picture = new com.app.follow.bean.PicInfo();
            picture.setPic_url("http://127.0.0.1/" + name + ".jpg");
            page.publishPresenter.pendingUploads = 1;
            page.publishPresenter.mainHandler.obtainMessage(1, picture).sendToTarget();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View tile = page.imageRecyclerView.getChildAt(0), addCell = page.imageRecyclerView.getChildAt(2);
        View picture = tile.findViewById(R.id.item_edit_poster_img), delete = tile.findViewById(R.id.view_delete);
        float dp = page.getResources().getDisplayMetrics().density;
        String where = "picture " + picture.getWidth() + "x" + picture.getHeight() + " delete " + delete.getLeft() + "," + delete.getTop() + " "
                + delete.getWidth() + " add " + addCell.getHeight();
        assertTrue(where, picture.getWidth() >= 48 * dp && picture.getHeight() >= 48 * dp && delete.getWidth() >= 16 * dp
                && delete.getLeft() > picture.getWidth() / 2 && delete.getBottom() < picture.getHeight() / 2 && addCell.getHeight() >= 48 * dp);

        tapAt(delete);
        assertEquals(1, page.imageAdapter.getPicInfos().size());
        assertEquals("http://127.0.0.1/two.jpg", page.imageAdapter.getPicInfos().get(0).getPic_url());
        shadowOf(page.getApplication()).grantPermissions(com.app.util.PermissionUtil.getRequiredPermissions()); // as allowed before
        tapAt(page.imageRecyclerView.getChildAt(1));
        assertEquals(1, page.sheetState);
    }

    /**
     * The topics' answer (updateTips, as TipsObserver hands it on) fills the topic sheet, which the topic row's tap opens:
     * the back and the search field on its top line, each topic a row with its name across it; a finger's tap on a
     * topic's name makes it the moment's topic and closes the sheet.
     */
    @Test
    public void aTopicsRowInTheTopicSheetTakesAFingersTap() throws Exception {
        DynamicPublishActivity page = open();
        shadowOf(Looper.getMainLooper()).idle();
        com.app.dynamic.GetDynamicTipsMessage$Result answer = new com.app.dynamic.GetDynamicTipsMessage$Result();
        answer.tips = new java.util.ArrayList<>();
        for (String name : new String[] {"travel", "music"}) {
            com.app.follow.bean.DynamicBean.Tags topic = new com.app.follow.bean.DynamicBean.Tags();
            topic.tag_id = topic.tag_name = name;
            answer.tips.add(topic);
        }
        page.updateTips(answer);
        page.tipSelectView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the sheet settles up
        com.app.dynamic.view.dialog.DynamicTopicSheetDialog sheet = page.topicDialog;
        assertTrue(sheet.isShowing());

        View row = sheet.topicList.getChildAt(1), name = row.findViewById(R.id.tv_selector_topic);
        float dp = page.getResources().getDisplayMetrics().density;
        String where = "back " + sheet.backButton.getWidth() + " search " + sheet.searchEdit.getLeft() + "," + sheet.searchEdit.getWidth()
                + " rows " + sheet.topicList.getChildCount() + " name " + name.getWidth() + "x" + name.getHeight();
        assertTrue(where, sheet.backButton.getWidth() >= 24 * dp && sheet.searchEdit.getLeft() >= sheet.backButton.getRight()
                && sheet.searchEdit.getWidth() > sheet.topicList.getWidth() / 2 && name.getWidth() > sheet.topicList.getWidth() / 2
                && name.getHeight() >= 32 * dp);
        tapAt(name);
        assertEquals("music", ((com.app.follow.bean.DynamicBean.Tags) page.topicAdapter.tags.get(0)).tag_name);
        assertFalse(sheet.isShowing());
    }

    /** Searching the topics on the page (a local search) finds a matching topic that comes after one without a name. */
    @Test
    public void theTopicSearchFindsATopicAfterOneWithoutAName() throws Exception {
        DynamicPublishActivity page = open();
        shadowOf(Looper.getMainLooper()).idle();
        com.app.dynamic.GetDynamicTipsMessage$Result answer = new com.app.dynamic.GetDynamicTipsMessage$Result();
        answer.is_local_search = true;
        answer.tips = new java.util.ArrayList<>();
        for (String name : new String[] {"", "music"}) {
            com.app.follow.bean.DynamicBean.Tags topic = new com.app.follow.bean.DynamicBean.Tags();
            topic.tag_id = "id" + name;
            topic.tag_name = name;
            answer.tips.add(topic);
        }
        page.updateTips(answer);
        page.topicDialog.searchEdit.setText("mu");

        assertEquals(1, page.topicDialog.adapter.tags.size());
        assertEquals("music", ((com.app.follow.bean.DynamicBean.Tags) page.topicDialog.adapter.tags.get(0)).tag_name);
    }

    /**
     * The album bar's preview button opens the picked pictures' preview over the page: the pager fills it, the title bar
     * with its close and send at the top, the pick mark's bar at the foot; a finger's tap on the pick bar unpicks the
     * picture, and one on the close closes the preview.
     */
    @Test
    public void thePreviewFillsThePageWithItsBarsAndItsCloseClosesIt() throws Exception {
        DynamicPublishActivity page = open();
        page.setPublishState(1);
        AlbumFileItem item = new AlbumFileItem();
        item.type = AlbumFileType.ITEM_TYPE_IMAGE;
        ImageUriInfo picture = new ImageUriInfo();
        picture.path = "/sdcard/DCIM/moment.jpg";
        picture.uri = android.net.Uri.parse("moment.jpg"); // no scheme: the decoder stops on any (its schemes are hidden)
        item.data = picture;
        page.albumSelectViewModel.select(item);
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_photo_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlbumPreviewFragment fragment = (AlbumPreviewFragment) page.getSupportFragmentManager().findFragmentByTag(AlbumPreviewFragment.TAG);
        View preview = fragment.getView(), pager = fragment.viewPager, bar = fragment.headTitleLayout, pick = fragment.checkLayout;
        View close = bar.findViewById(R.id.iv_close_preview), send = fragment.sendText;
        View shown = pager.findViewById(R.id.iv_image_item);
        float dp = page.getResources().getDisplayMetrics().density;
        View container = page.findViewById(R.id.preview_fragment_container);
        assertTrue("pager " + pager.getHeight() + " picture " + shown.getHeight() + " close " + close.getWidth() + " send " + send.getLeft() + "," + send.getWidth() + " pick " + pick.getTop(),
                pager.getHeight() == container.getHeight() && shown.getHeight() == pager.getHeight() && close.getWidth() >= 24 * dp
                        && send.getWidth() >= 48 * dp && send.getLeft() > bar.getWidth() / 2 && pick.getBottom() == preview.getHeight() && pick.getHeight() >= 40 * dp);

        tapAt(pick.findViewById(R.id.tv_select_v));
        assertEquals(0, page.albumSelectViewModel.selectedItems.size());
        tapAt(close);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, page.getSupportFragmentManager().findFragmentByTag(AlbumPreviewFragment.TAG));
    }
}
