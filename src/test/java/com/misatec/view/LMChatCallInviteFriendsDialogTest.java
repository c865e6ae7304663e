package com.misatec.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.AppContext;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpMsg;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.BatchQueryRequest;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.CalvatraCommonInfoImpl;
import com.app.util.PermissionUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.misatec.R;
import com.misatec.activity.ChatCallListActivity;
import com.misatec.adapter.ChatCallInviteListAdapter;
import com.misatec.data.Detail;
import com.misatec.fragment.ChatCallInviteFriendsFra;
import com.misatec.net.ChatCallInviteFriendsListMessage$RecentResult;
import com.misatec.net.ChatCallInviteFriendsListRequest;
import com.misatec.net.ChatCallInfoMsg;
import app.dynamic.request.MultiTypeHttpMessage;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The chat call invite card's friends sheet, opened from the video chat list's invite as the app opens it (as in ChatCallListActivityTest). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class LMChatCallInviteFriendsDialogTest {

    @After
    public void tearDown() throws Exception {
        RechargePageTest.SentRequests.sent.clear();
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        ImmersionStatusUtils.statusBarHeight = 0;
        AppContext.context = AppContext.application = null;
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * The list's invite opens the card dialog (LMChatCallInviteCardDialog), whose card answer (ChatCallInfoMsg) and a
     * finger's tap on its worded next open the friends sheet; the friends page's answer lists a friend, a finger's tap
     * on his row picks him (the send button counts him and is enabled), and one on the send button sends the card to
     * him (BatchQueryRequest with his id) and closes the sheet.
     */
    @Test
    public void aFriendPickedInTheSheetIsSentTheCardAtTheSendButton() throws Exception {
        ChatCallListActivity page = openInviteCard();
        LMTextView next = page.inviteCardDialog.okButton;
        assertTrue(next.getText().length() > 0); // the card's next, worded by its layout in this mode
        tap(next);
        ShadowLooper.idleMainLooper();
        LMChatCallInviteFriendsDialog sheet = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy instanceof LMChatCallInviteFriendsDialog) {
                sheet = (LMChatCallInviteFriendsDialog) ((LMDialogFragment) f).proxy;
            }
        }

        ChatCallInviteListAdapter.User friend = new ChatCallInviteListAdapter.User();
        friend.uid = "f1";
        friend.name = "Ann";
        ChatCallInviteFriendsListMessage$RecentResult friends = new ChatCallInviteFriendsListMessage$RecentResult();
        friends.residue_send_num = 5;
        friends.onceSendNum = 3;
        friends.mList.add(friend);
        last(ChatCallInviteFriendsListRequest.class).getCallBack().onResult(1, friends);
        ShadowLooper.idleMainLooper();
        ChatCallInviteFriendsFra friendsPage = (ChatCallInviteFriendsFra) sheet.friendList.get(0);
        assertFalse(friendsPage.emptyTextView.isShown()); // the page's empty text goes with its empty view
        View row = friendsPage.inviteRecyclerView.getChildAt(0);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        assertFalse(sheet.sendButton.isEnabled());
        tap(row.findViewById(R.id.layout_content));

        assertTrue(sheet.selectedIds.contains("f1"));
        assertTrue(sheet.sendButton.isEnabled() && sheet.sendButton.getText().length() > 0 && sheet.sendButton.getHeight() > 0);
        tap(sheet.sendButton);
        assertTrue(last(BatchQueryRequest.class).ids.contains("f1"));
        assertFalse(sheet.isShowing());
    }

    /**
     * A finger's tap on the add of one of the card's picture slots, still empty (no loading shown), starts adding a
     * picture through the card's listener: with the permissions it asks for granted, it opens the picture chooser (129).
     */
    @Test
    public void aTapOnAnEmptyPictureSlotOfTheCardOpensThePictureChooser() throws Exception {
        ChatCallListActivity page = openInviteCard();
        Shadows.shadowOf(page.getApplication()).grantPermissions(PermissionUtil.getRequiredPermissions());
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = gallery.activityInfo.name = "gallery";
        Shadows.shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK).setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), gallery);
        LMChatCallInviteSelectImgView slot = page.inviteCardDialog.selectOneImgView;
        assertFalse(slot.loadingBar.isShown()); // the loading only shows while a picture is sent
        tap(slot.addImgView);

        ShadowActivity.IntentForResult chooser = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, chooser.intent.getAction());
        assertEquals(129, chooser.requestCode);
    }

    /**
     * A picture chosen for the card's first slot (showBitmap, as the chooser's answer gives it: onCompressed, whose
     * loadFromUri refuses every address here, its schemes being hidden strings) fills the slot, and a finger's tap on the
     * card's blur switch lays the picture's blurred copy over it, filling the slot too.
     */
    @Test
    public void aChosenPictureFillsItsSlotUnderItsBlur() throws Exception {
        ChatCallListActivity page = openInviteCard();
        LMChatCallInviteSelectImgView slot = page.inviteCardDialog.selectOneImgView;
        slot.showBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        tap(page.inviteCardDialog.blurSwitchIcon);

        ImageView normal = slot.selectImgView.normalImage, blurred = slot.selectImgView.blurImage;
        assertTrue(slot.getWidth() > 0 && slot.getHeight() > 0);
        for (ImageView image : new ImageView[] {normal, blurred}) {
            assertTrue(image.isShown() && image.getDrawable() != null);
            assertEquals(slot.getWidth(), image.getWidth());
            assertEquals(slot.getHeight(), image.getHeight());
        }
        ViewGroup both = (ViewGroup) normal.getParent();
        assertTrue(both.indexOfChild(blurred) > both.indexOfChild(normal)); // drawn over it
    }

    /**
     * A finger's tap on the card's self-introduction opens its edit over the card: the field under the title, the close
     * at the title's end, cancel beside save at the foot; the words written and saved are asked for (MultiTypeHttpMessage)
     * and, once answered, stand on the card and the edit closes.
     */
    @Test
    public void theIntroductionsEditSavesItsWordsOntoTheCard() throws Exception {
        ChatCallListActivity page = openInviteCard();
        tap(page.inviteCardDialog.infoText);
        LMChatCallInviteEditInfoCardDialog edit = page.inviteCardDialog.editInfoDialog;
        View field = edit.editText, close = edit.closeButton, cancel = edit.cancelButton, save = edit.okButton;
        float dp = page.getResources().getDisplayMetrics().density;
        assertTrue("field " + field.getWidth() + "x" + field.getHeight() + " at " + field.getTop() + " title " + edit.titleView.getBottom() + " close " + close.getWidth()
                + " cancel " + cancel.getRight() + "," + cancel.getHeight() + " save " + save.getLeft() + "," + save.getHeight(),
                field.getWidth() >= 200 * dp && field.getHeight() >= 60 * dp && close.getWidth() >= 20 * dp && cancel.getHeight() >= 32 * dp
                        && save.getHeight() >= 32 * dp && cancel.getRight() <= save.getLeft() && ((View) cancel.getParent()).getTop() > ((View) field.getParent()).getTop() + field.getBottom());
        assertEquals("about me", edit.editText.getText().toString());

        edit.editText.setText("new me");
        tap(save);
        last(MultiTypeHttpMessage.class).getCallBack().onResult(1, null);
        ShadowLooper.idleMainLooper();
        assertEquals("new me", page.inviteCardDialog.infoText.getText().toString());
        assertEquals(null, page.inviteCardDialog.editInfoDialog); // its dismiss told the card
    }

    /** The video chat list opened from a page, its invite tapped: the card, answered with its texts and no pictures. */
    private static ChatCallListActivity openInviteCard() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        AppContext.context = AppContext.application = AppGlobals.application;
        MMKV.initialize(AppGlobals.application);
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        ImmersionStatusUtils.statusBarHeight = 24;
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        ChatCallListActivity.startDefault(web);
        Intent opened = Shadows.shadowOf(web).getNextStartedActivity();
        ChatCallListActivity page = Robolectric.buildActivity(ChatCallListActivity.class, opened).setup().visible().get();
        ShadowLooper.idleMainLooper();

        page.findViewById(R.id.invite_iv).performClick(); // the invite, shown when the remote config opens it
        ShadowLooper.idleMainLooper();
        Detail card = new Detail();
        card.count = 1;
        card.name = "hi";
        card.subtitle = "about me";
        last(ChatCallInfoMsg.class).getCallBack().onResult(1, card);
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static <T> T last(Class<T> type) {
        T found = null;
        for (HttpMsg msg : RechargePageTest.SentRequests.sent) {
            if (type.isInstance(msg)) {
                found = type.cast(msg);
            }
        }
        return found;
    }

    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
