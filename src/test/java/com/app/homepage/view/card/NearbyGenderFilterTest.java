/*
 * Builds the nearby header card from CardFactory inside a bare FragmentActivity, binds it to one
 * card stored under "nearby-test", and follows a click on its filter into GenderSelectDialog. The
 * dialog is found through ShadowDialog. A down and up pair on its male row goes to the dialog's
 * decor view so the real touch path runs. The test then reads the global gender setting and the
 * callback type the card reported. Fields keep the shared gender and SDK listener from when the
 * instance was built, and tearDown restores them and empties the test's card list.
 */
package com.app.homepage.view.card;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.linkv.GenderSettings;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.GenderSelectDialog;
import com.app.user.GenderSelectDialog$GENDER;
import com.app.util.ActivityNavigator;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The nearby header card's filter (CardFactory's card for CARD_HEADER_SELECT_DIMENSION_ITEM, VideoNearBySelectCard$3)
 * opens GenderSelectDialog: a finger's tap on its male row keeps the nearby filter and tells the card's listener (30).
 */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class NearbyGenderFilterTest {
    // Read when JUnit creates the test instance, before the test changes anything, so tearDown
    // restores the values the test found.
    private final GenderSelectDialog$GENDER genderBefore = GenderSettings.gender;
    private final LiveSdkListener navigator = LiveSdkManager.getInstance().listener;

    @After
    public void tearDown() {
        GenderSettings.gender = genderBefore;
        LiveSdkManager.getInstance().listener = navigator;
        // The card added under the test's key would otherwise stay in the shared data manager.
        HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, "nearby-test").clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void aTapOnTheMaleRowFiltersTheNearbyListByMales() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl(); // the filter's report reads it
        // Starting from ALL makes sure that a MALE result comes from the tap.
        GenderSettings.gender = GenderSelectDialog$GENDER.ALL;
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance(); // the start's (FlavorInitTask)
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This is the card that bindData reads at position 0 below.
        HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, "nearby-test").add(new CardDataBO());
        BaseCard card = CardFactory.createCard(BaseCard.CardType.CARD_HEADER_SELECT_DIMENSION_ITEM);
        RecyclerView.ViewHolder holder = card.createViewHolder(new FrameLayout(page), page, "nearby-test");
        // A one-element array lets the lambda store the reported type; it stays 0 if no callback
        // comes, and then the final check fails.
        byte[] heard = new byte[1];
        card.setCardCallback((type, data, position) -> heard[0] = type);
        card.bindData(holder, 0, page, "nearby-test");

        holder.itemView.findViewById(R.id.nearby_select).performClick();
        // Drained so the dialog opened by the click is showing before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        GenderSelectDialog dialog = (GenderSelectDialog) ShadowDialog.getLatestDialog();
        View male = dialog.findViewById(R.id.layout_gender_male);
        int[] at = new int[2];
        male.getLocationInWindow(at);
        // The centre of the male row in window coordinates, where the touch pair lands.
        float x = at[0] + male.getWidth() / 2f, y = at[1] + male.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms, so the dialog's window handles the pair as a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertEquals(GenderSelectDialog$GENDER.MALE, GenderSettings.gender);
        assertEquals(30, heard[0]);
    }
}
