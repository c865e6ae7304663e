package com.app.user.fansTag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.AppContext;
import app.AppGlobals;
import app.json.UserProfile;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.common.http.HttpMsg;
import com.app.contribution.TopContributionAct;
import com.app.immsg.bean.UserTagInfo;
import com.app.live.R;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.notification.ActivityAct;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.AnchorAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.report.ReportHttpMessage;
import com.app.user.fansTag.message.GetMyFansMessage$Result;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest.SentRequests;
import com.torrovex.video.chat.recycler.HeadIcon;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The fans tab of a host's contribution ranks (TopContributionAct, tab 4): the fans ranking with the viewer's own place. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, SentRequests.class})
public class FansFragmentTest {
    private AccountInfo account;
    private final LiveSdkListener navigator = LiveSdkManager.getInstance().listener;

    @After
    public void tearDown() {
        AccountManager2.instance.currentAccount = account;
        LiveSdkManager.getInstance().listener = navigator;
        HttpClient.instance = null;
        AppGlobals.commonInfo = null;
        AppContext.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /**
     * A viewer who is the host's third fan: the page's foot shows the viewer's own place (the viewer's picture and name)
     * on the screen under the ranking, and a finger's tap on its fans tag entry opens the fans tag page.
     */
    @Test
    public void theViewersOwnPlaceShowsAtThePagesFootAndItsEntryOpensTheFansTagPage() {
        FansFragment fans = answerAPageOfFans(openFansTab());
        View me = fans.bottomView;
        int dp = (int) me.getResources().getDisplayMetrics().density;

        Rect shown = new Rect();
        assertTrue(me.getGlobalVisibleRect(shown) && shown.height() == me.getHeight() && me.getHeight() >= 40 * dp);
        assertTrue(fans.headIconView.getWidth() >= 40 * dp && fans.headIconView.getHeight() >= 40 * dp);
        assertEquals("Me", fans.nameView.innerTextView.getText().toString());
        tapAtCentre(fans.bottomRightImage);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityAct.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /**
     * The ranking: the top fan's row (the list's header) shows as a list row with its picture, the second fan's row
     * (FansAdapter) comes under it with its place, and a finger's tap on that fan's picture opens the fan's page.
     */
    @Test
    public void theFansRowsShowUnderTheTopFanAndATapOnAFansPictureOpensTheFansPage() {
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        FansFragment fans = answerAPageOfFans(openFansTab());
        ListView list = fans.listView.getRefreshableView();
        View top = fans.topFanView, second = list.getChildAt(list.indexOfChild(top) + 1);
        int dp = (int) top.getResources().getDisplayMetrics().density;

        assertTrue(top.getHeight() >= 40 * dp && top.getHeight() <= 100 * dp);
        assertTrue(fans.topHeadIcon.getWidth() >= 40 * dp && fans.topHeadIcon.getHeight() >= 40 * dp);
        assertTrue(second.getHeight() <= 100 * dp && second.getBottom() <= list.getHeight());
        assertEquals("2", ((TextView) second.findViewById(R.id.fans_top_number)).getText().toString());
        tapAtCentre(second.findViewById(R.id.fans_head_icon));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnchorAct.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /**
     * A fan's row shows the fan's fans tag (FansTagView on fans_tag_view, 25dp high): the level's icon as high as the
     * badge with the level on it, and the tag's words in the pill, which starts under the icon, after the level (the
     * badge's own margins, FansTagView.onMeasure, put them past the icon's middle).
     */
    @Test
    public void aFansRowShowsTheTagsWordsInItsPillAfterTheLevelsIcon() {
        FansFragment fans = answerAPageOfFans(openFansTab());
        ListView list = fans.listView.getRefreshableView();
        FansTagView tag = list.getChildAt(list.indexOfChild(fans.topFanView) + 1).findViewById(R.id.fans_card_backgrounf);

        Rect badge = at(tag), icon = at(tag.tagIcon), level = at(tag.levelText), pill = at(tag.contentLayout), words = at(tag.contentText);
        assertTrue("badge " + badge + " icon " + icon + " level " + level + " pill " + pill + " words " + words,
                icon.height() == badge.height() && icon.width() == icon.height() && icon.contains(level) && level.width() > 0
                        && pill.left > icon.left && pill.left < icon.right && words.left > level.right && words.left > icon.centerX()
                        && words.width() > 0
                        && pill.contains(words) && badge.contains(pill));
        assertEquals("Tag", tag.contentText.getText().toString());
    }

    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }

    /** Answers the fans request with a full page of 20 fans, f1, f2, the viewer third, then f4 to f20 (createTag 1: the host has a fans tag). */
    private static FansFragment answerAPageOfFans(FansFragment fans) {
        GetMyFansMessage$Result answer = new GetMyFansMessage$Result();
        answer.createTag = 1;
        answer.fansNum = 20;
        answer.myRank = 3;
        answer.mList = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            String uid = i == 3 ? "me" : "f" + i;
            UserProfile fan = new UserProfile();
            fan.icon = new HeadIcon(uid, "Fan " + uid, "");
            fan.info = new UserTagInfo();
            fan.info.uid = uid;
            fan.info.txt = "Tag";
            fan.info.level = 2;
            fan.expireTime = 100;
            answer.mList.add(fan);
        }
        for (HttpMsg msg : SentRequests.sent) {
            if (msg instanceof ReportHttpMessage && ((ReportHttpMessage) msg).mode == 2) {
                ((ReportHttpMessage) msg).getCallBack().onResult(1, answer);
            }
        }
        ShadowLooper.idleMainLooper();
        return fans;
    }

    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private FansFragment openFansTab() {
        AppGlobals.application = AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        Fresco.initialize(AppGlobals.application);
        HttpClient.instance = new HttpClient();
        HttpClient.instance.networkForbidden = true;
        account = AccountManager2.instance.currentAccount;
        AccountManager2.instance.currentAccount = new AccountInfo();
        AccountManager2.instance.currentAccount.userId = AccountManager2.instance.currentAccount.uid = "me";
        AccountManager2.instance.currentAccount.nickname = "Me";
        SentRequests.sent.clear();
        TopContributionAct.launch(AppGlobals.application, "u1");
        TopContributionAct page = Robolectric.buildActivity(TopContributionAct.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        ShadowLooper.idleMainLooper();
        ((ViewPager) page.findViewById(R.id.top_view_pager)).setCurrentItem(4, false);
        ShadowLooper.idleMainLooper();
        for (Fragment f : page.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof FansFragment) {
                return (FansFragment) f;
            }
        }
        throw new AssertionError("no fans tab");
    }
}
