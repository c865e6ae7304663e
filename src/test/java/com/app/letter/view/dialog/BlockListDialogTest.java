/*
 * Shows BlockListDialog as a fragment dialog over a bare FragmentActivity, in its host form
 * (isOwner true) or its viewer form. The network client is barred, and where a test asks for it,
 * sent requests are caught by the SentRequests shadow. Lists are filled by posting message 101 to
 * a page's uiHandler, by adding items to an adapter, or by handing a caught request's callback an
 * answer. Taps are a DOWN and an UP at a view's centre through the root view, followed by an idle,
 * so a covered or misplaced view would not receive them. tearDown clears the HTTP client, the
 * common info, the application statics and the caught requests.
 */
package com.app.letter.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import app.dynamic.request.ApiRequestMessage;
import app.live.net.LiveApiRequest;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.letter.message.GetAdminMsgListMessage;
import com.app.letter.view.adapter.AdminMsgListAdapter;
import com.app.letter.view.fragment.AdminMsgListFragment;
import com.app.letter.view.fragment.BannedListFragment;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The room's lists dialog in its host form (ChatFraBase.showBlockListDialog on the host side): muted, blacklist, admins. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class BlockListDialogTest {

    @After
    public void tearDown() {
        // Each test builds its own HttpClient in lists, so the static one is dropped here.
        // Clearing sent keeps requests caught in one test out of the next.
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        RechargePageTest.SentRequests.sent.clear();
    }

    /** Its lists lie on the screen under the tabs, and a finger's tap on the blacklist tab turns to the blacklist. */
    @Test
    public void theBlacklistTabTurnsToTheBlacklist() {
        BlockListDialog lists = hostsLists();

        // A pager of zero height would mean the lists never got any space under the tabs.
        assertTrue(lists.viewPager.getHeight() > 0);
        View tab = lists.findViewById(R.id.txt_black);
        int[] at = new int[2];
        tab.getLocationInWindow(at);
        float x = at[0] + tab.getWidth() / 2f, y = at[1] + tab.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        tab.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tab.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // In the host form, page 1 is the blacklist and page 0 is the muted list.
        assertEquals(1, lists.viewPager.getCurrentItem());
    }

    /** The muted list answered empty shows its empty text on the screen, and no search bar (only the blacklist searches). */
    @Test
    public void anEmptyMutedListShowsItsEmptyTextAndNoSearch() {
        BannedListFragment muted = (BannedListFragment) hostsLists().pages.get(0);
        // The page's handler takes message 101 with arg1 1 and a list in obj as its answer. An
        // empty list must bring up the empty layout.
        Message reply = muted.uiHandler.obtainMessage(101);
        reply.arg1 = 1;
        reply.obj = new ArrayList<>();
        muted.uiHandler.sendMessage(reply);
        ShadowLooper.idleMainLooper();

        // isShown also needs every parent to be visible, and the height check needs a real layout,
        // so a view set visible but hidden by its container fails.
        assertTrue(muted.emptyLayout.isShown() && muted.emptyLayout.getHeight() > 0);
        assertFalse(muted.searchInput.isShown());
    }

    /** The muted list's request (LiveApiRequest 8) answered without its list reads as an empty list, which shows the empty text. */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
    public void aMutedListAnswerWithoutItsListShowsTheEmptyText() {
        BannedListFragment muted = (BannedListFragment) hostsLists().pages.get(0);
        // The request is found by its class and requestType 8 among all caught requests. get fails
        // the test if no such request was sent.
        LiveApiRequest ask = (LiveApiRequest) RechargePageTest.SentRequests.sent.stream()
                .filter(m -> m instanceof LiveApiRequest && ((LiveApiRequest) m).requestType == 8).findFirst().get();

        // onRawResultContent returning 1 shows that "{}", a body with no list in it, still parses.
        // The callback then gets whatever result object that parse left behind.
        assertEquals(1, ask.onRawResultContent("{}"));
        ask.getCallBack().onResult(1, ask.getResultObj());
        ShadowLooper.idleMainLooper();

        assertTrue(muted.emptyLayout.isShown() && muted.emptyLayout.getHeight() > 0);
    }

    /**
     * On the blacklist, typed search text brings up the clear (search_delete) at the search field's end, whose finger's
     * tap empties the search.
     */
    @Test
    public void theBlacklistsSearchClearTakesAFingersTapAndEmptiesTheSearch() {
        BlockListDialog lists = hostsLists();
        // Passing false switches pages without the scroll animation, and the idle lets the
        // blacklist page's views appear.
        lists.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        BannedListFragment blacklist = (BannedListFragment) lists.pages.get(1);
        // Typing two letters should make the clear button appear. The idle lets any changes the
        // text brings settle before the clear's position is read.
        blacklist.searchInput.setText("ab");
        ShadowLooper.idleMainLooper();

        View clear = blacklist.searchDeleteButton;
        int[] at = new int[2];
        clear.getLocationInWindow(at);
        float x = at[0] + clear.getWidth() / 2f, y = at[1] + clear.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        clear.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        clear.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals("", blacklist.searchInput.getText().toString());
        // After the tap, the field must still be wider than the clear, so the clear cannot cover
        // the whole search field.
        assertTrue(blacklist.searchInput.getWidth() > clear.getWidth());
    }

    /** A muted user answered: the row shows the avatar beside the name and the release button at its end, whose finger's tap asks to release the user. */
    @Test
    public void aMutedUsersRowShowsTheAvatarAndNameAndItsReleaseButtonTakesAFingersTap() {
        BannedListFragment muted = (BannedListFragment) hostsLists().pages.get(0);
        com.app.letter.view.BO.LetterSummary ann = new com.app.letter.view.BO.LetterSummary();
        ann.name = "ann";
        ann.iconUrl = "Ann"; // the name the row shows
        // The row is built from a single LetterSummary sent as the handler's answer, so the list's
        // first child is that user's row.
        Message reply = muted.uiHandler.obtainMessage(101);
        reply.arg1 = 1;
        reply.obj = new ArrayList<>(java.util.List.of(ann));
        muted.uiHandler.sendMessage(reply);
        ShadowLooper.idleMainLooper();

        View row = muted.bannedListView.getChildAt(0);
        View avatar = row.findViewById(R.id.img_head), name = row.findViewById(R.id.txt_name), release = row.findViewById(R.id.txt_release);
        int[] at = new int[2], nameAt = new int[2], releaseAt = new int[2];
        avatar.getLocationInWindow(at);
        name.getLocationInWindow(nameAt);
        release.getLocationInWindow(releaseAt);
        float dp = row.getResources().getDisplayMetrics().density;
        // At density 2, the avatar needs at least 64 px in each direction. The name must begin at
        // or right of the avatar's right edge, and the release button at or right of the name's.
        assertTrue("avatar " + avatar.getWidth() + "x" + avatar.getHeight(), avatar.getWidth() >= 32 * dp && avatar.getHeight() >= 32 * dp);
        assertTrue(name.getWidth() > 0 && nameAt[0] >= at[0] + avatar.getWidth());
        assertTrue("release at " + releaseAt[0], release.getWidth() > 0 && releaseAt[0] >= nameAt[0] + name.getWidth());
        float x = releaseAt[0] + release.getWidth() / 2f, y = releaseAt[1] + release.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.shadowMainLooper().runOneTask(); // the click, before the refused request's answer
        assertEquals(View.VISIBLE, muted.loadingView.getVisibility()); // the release is asked for (BannedListFragment.removeUser)
        // The remaining tasks, including the request's answer, are drained so that none of them
        // runs after tearDown.
        ShadowLooper.idleMainLooper();
    }

    /** A viewer admin's quick messages page (the viewer's form of the dialog): a finger's tap on a message selects it, its mark turns, and the delete is enabled. */
    @Test
    public void aTapOnAQuickMessageSelectsItAndEnablesTheDelete() {
        // Passing false and null gives the viewer form, whose page 1 is the quick message list,
        // with no callback for adding.
        BlockListDialog lists = lists(false, null);
        lists.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        AdminMsgListFragment messages = (AdminMsgListFragment) lists.pages.get(1);
        AdminMsgListAdapter.MsgItem hello = new AdminMsgListAdapter.MsgItem("1", "hello");
        messages.recyclerView.setVisibility(View.VISIBLE); // as the list's answer (AdminMsgListFragment$5$1) does
        // The item is added straight to the adapter's items and the adapter is notified, which
        // skips any request for the list.
        messages.adapter.items.add(hello);
        messages.adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        View row = messages.recyclerView.getChildAt(0), words = row.findViewById(R.id.admin_msg_tv), mark = row.findViewById(R.id.img_select);
        int[] at = new int[2], markAt = new int[2];
        words.getLocationInWindow(at);
        mark.getLocationInWindow(markAt);
        float dp = row.getResources().getDisplayMetrics().density;
        // The mark must be at least 16 dp wide, and the words must start at or right of its right
        // edge.
        assertTrue("mark " + mark.getWidth() + " at " + markAt[0] + " words at " + at[0],
                mark.getWidth() >= 16 * dp && at[0] >= markAt[0] + mark.getWidth() && words.getWidth() > 0);
        float x = at[0] + words.getWidth() / 2f, y = at[1] + words.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // Selection is read from the item object itself, so the adapter must change the same
        // MsgItem it was given.
        assertTrue(hello.isSelect && messages.deleteButton.isEnabled());
    }

    /**
     * The viewer admin's quick messages page, its list answered with a message: the row over the add and delete
     * buttons, which stand side by side with their words; a finger's tap on the add asks the room for the edit dialog,
     * and on the delete, the message selected, sends the delete.
     */
    @Test
    @Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
    public void theQuickMessagesButtonsStandUnderTheListAndTakeAFingersTap() {
        // A one-element array lets the anonymous callback record the edit request in a variable
        // the test can read.
        boolean[] editAsked = {false};
        BlockListDialog lists = lists(false, new AdminMsgListFragment.OnAddAdminMsgCallBack() {
            public void onChangeInputMsgList(java.util.List<AdminMsgListAdapter.MsgItem> list) {
            }

            public void onGuideClick(boolean guide) {
            }

            public void onShowEditDialog() {
                editAsked[0] = true;
            }
        });
        lists.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        AdminMsgListFragment messages = (AdminMsgListFragment) lists.pages.get(1);
        GetAdminMsgListMessage ask = (GetAdminMsgListMessage) RechargePageTest.SentRequests.sent.stream()
                .filter(m -> m instanceof GetAdminMsgListMessage).findFirst().get();
        // Handing the caught request's callback result code 1 and a list with one MsgItem fills
        // the page as a real answer would.
        ask.getCallBack().onResult(1, new ArrayList<>(java.util.List.of(new AdminMsgListAdapter.MsgItem("1", "hello"))));
        ShadowLooper.idleMainLooper();

        View row = messages.recyclerView.getChildAt(0), add = messages.addButton, delete = messages.deleteButton;
        int[] rowAt = new int[2], addAt = new int[2], deleteAt = new int[2];
        row.getLocationInWindow(rowAt);
        add.getLocationInWindow(addAt);
        delete.getLocationInWindow(deleteAt);
        float dp = row.getResources().getDisplayMetrics().density;
        // The add must lie below the row, and the delete must share its top and start at or right
        // of its right edge. Both buttons must be at least 48 dp wide, and the add at least 32 dp
        // tall.
        assertTrue("row at " + rowAt[1] + "+" + row.getHeight() + " add " + add.getWidth() + "x" + add.getHeight() + " at " + addAt[0] + "," + addAt[1]
                        + " delete at " + deleteAt[0] + "," + deleteAt[1] + " words " + messages.addButton.getText() + "/" + messages.deleteButton.getText(),
                addAt[1] >= rowAt[1] + row.getHeight() && deleteAt[1] == addAt[1] && deleteAt[0] >= addAt[0] + add.getWidth()
                        && add.getWidth() >= 48 * dp && add.getHeight() >= 32 * dp && delete.getWidth() >= 48 * dp
                        && messages.addButton.getText().length() > 0 && messages.deleteButton.getText().length() > 0);
        tapAtCentre(add);
        assertTrue(editAsked[0]);
        // The message is selected before the delete is tapped. The check after it passes on any
        // ApiRequestMessage among all caught requests.
        tapAtCentre(row.findViewById(R.id.admin_msg_tv));
        tapAtCentre(delete);
        assertTrue(RechargePageTest.SentRequests.sent.stream().anyMatch(m -> m instanceof ApiRequestMessage));
    }

    // Taps the centre of a view through its root view with a DOWN and an UP 50 ms apart. It then
    // idles the main looper, so the click's work has run by the time it returns.
    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static BlockListDialog hostsLists() {
        return lists(true, null);
    }

    private static BlockListDialog lists(boolean host, AdminMsgListFragment.OnAddAdminMsgCallBack admin) {
        // Each call builds a new activity and sets the globals from its application, so every test
        // gets fresh ones.
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = room.getApplication();
        MMKV.initialize(room);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        // The object is made only for what its constructor does, since the result is not kept.
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient();
        // networkForbidden is set on the new client before the dialog shows, so the dialog's first
        // requests already see it.
        HttpClient.instance.networkForbidden = true;
        BlockListDialog lists = new BlockListDialog();
        // sourceId, accountId, isOwner and callback are all set before show. The idle after show
        // lets the dialog and its first pages be created and laid out.
        lists.sourceId = "v1";
        lists.accountId = "host";
        lists.isOwner = host;
        lists.callback = admin;
        lists.show(room.getSupportFragmentManager(), "BlockListDialog");
        ShadowLooper.idleMainLooper();
        return lists;
    }
}
