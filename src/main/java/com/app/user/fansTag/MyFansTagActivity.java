/*
 * Shows a two-page screen of fan tags for one user, with a back button, a title, a more button, a
 * tab strip and a pager. onCreate reads the intent extras and fills topTypes with the two page
 * descriptors. It then attaches MyPagerAdapter to the pager and links the pager to the tab strip;
 * the adapter takes its count and titles from topTypes, so the list is filled before the adapter
 * is set. Each page change is reported through FansTagApi.sendFansTag with targetUid, and the more
 * button opens a full-screen page at the address from buildPageUrl.
 */
package com.app.user.fansTag;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.fra.BaseFra;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.RtlViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

import java.util.ArrayList;

public class MyFansTagActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the starting tab; onCreate reads it with a default of 0.
     */
    public static final String EXTRA_TAB_INDEX = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );
    /**
     * Raw tab value from the intent, turned into a pager position only after the adapter is set.
     */
    public int tabIndex = 0;
    /**
     * Intent extra key for the uid whose tags are shown; start is the shown writer of this extra.
     */
    public static final String EXTRA_TARGET_UID = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );
    /**
     * Intent extra key for a boolean that, when true, opens the more page as soon as the screen is
     * created.
     */
    public static  final String EXTRA_OPEN_MORE = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );
    /**
     * onCreate overwrites this with the intent extra, which is null when the caller did not supply
     * it; the page-change reports read it later.
     */
    public String targetUid = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );
    /**
     * Page descriptors in page order; MyPagerAdapter takes its count and titles from this list.
     */
    public ArrayList<BaseFra.TopType> topTypes;

    public SmartTabLayout tabLayout;
    public RtlViewPager viewPager;

    static {
        StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfanstag_layout);
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);
        ((BaseImageView)findViewById(R.id.top_back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.top_title)).setText(R.string.fanstag_title);
        // The listener is set before the forced click below, so performClick reaches onClick.
        View topMoreIv = findViewById(R.id.top_more_iv);
        topMoreIv.setOnClickListener(this);
        tabLayout = findViewById(R.id.top_tabs);
        viewPager = findViewById(R.id.viewPager);

        Intent intent = getIntent();
        // When the flag is true the more page opens during onCreate, before the tabs are built;
        // onClick still checks that the activity is alive first.
        if (null != intent && getIntent().getBooleanExtra(EXTRA_OPEN_MORE,
                false)) {
            topMoreIv.performClick();
        }

        // A missing extra gives 0, which lands on the first page.
        tabIndex = getIntent().getIntExtra(EXTRA_TAB_INDEX, 0);
        targetUid = getIntent().getStringExtra(EXTRA_TARGET_UID);

        topTypes = new ArrayList<>();
        // Add order is page order: the first entry titles page 0 (MyFanTagsFragment), the second
        // page 1 (MyTagFansFragment); the numbers 2 and 3 go to TopType as given.
        BaseFra.TopType topType = new BaseFra.TopType(2, ResourceManager.getInstance().getString(R.string.myfanstag_title));
        topTypes.add(topType);
        topType = new BaseFra.TopType(3, ResourceManager.getInstance().getString(R.string.myfans_title));
        topTypes.add(topType);

        // Both views are required; if either is missing no pages are shown and tabIndex is
        // ignored.
        if (null != viewPager && null != tabLayout) {
            MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            tabLayout.setViewPager(viewPager);
            // Page-change callbacks are registered on the tab strip after setViewPager has linked
            // it to the pager.
            tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Page 0 and every other page take separate branches, each passing 0, an empty
                    // string and targetUid ahead of three values from StringDecoder.
                    if (position == 0) {
                        FansTagApi.sendFansTag(0, "", targetUid, StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                        ), StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                        ), StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                    } else {
                        FansTagApi.sendFansTag(0, "", targetUid, StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                        ), StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                        ), StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Tab index 2 opens the second page; any other value opens the first.
            int direction = 0;
            if (tabIndex > 0) {
                switch (tabIndex) {
                    case 1:
                        direction = 0;
                        break;
                    case 2:
                        direction = 1;
                        break;
                    default:
                        direction = 0;
                        break;
                }
            }
            // Runs after setAdapter, because the pager needs its adapter before it can move to a
            // position.
            viewPager.setCurrentItem(direction);
        }
    }

    /**
     * Only the target uid is put in the intent, so the screen opens on the first page and does not
     * open the more page.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, MyFansTagActivity.class);
        intent.putExtra(EXTRA_TARGET_UID, userId);
        context.startActivity(intent);
    }

    /**
     * Builds the address that the more button hands to ActivityAct.startWithFullScreen, using a
     * fresh StringBuilder on each call.
     */
    public static String buildPageUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Every path, including the early return, reports the click to SensorsDataAutoTrackHelper
        // exactly once.
        int id = view.getId();
        if (id == R.id.top_back) {
            finish();
        } else if(id == R.id.top_more_iv){
            // Skips the launch when the activity is finishing or destroyed, so a late tap or the
            // forced click from onCreate cannot start a page from a dead activity.
            if (isActivityDestroyed() || isDestroyed() || isFinishing()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ActivityAct.startWithFullScreen(MyFansTagActivity.this, buildPageUrl(), false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for a
     * position yet, so each page is normally built once and then kept.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFra fra = null;
            if (position == 0) {
                fra = new MyFanTagsFragment();
            } else {
                // Wraps openFromTagItem so taps in the second page launch from this activity.
                MyTagFansFragment.OnFansItemClickListener onFansItemClickListener =
                        (url, uid, typeCode, isActive) -> openFromTagItem(url, uid, typeCode, isActive);
                // The second page gets source type 2 through its arguments, while the click
                // listener is assigned on the new instance, not through the Bundle.
                fra = new MyTagFansFragment();
                Bundle args = new Bundle();
                args.putInt(MyTagFansFragment.ARG_SOURCE_TYPE, 2);
                fra.setArguments(args);
                ((MyTagFansFragment) fra).onFansItemClickListener = onFansItemClickListener;
            }
            return fra;
        }

        /**
         * Only url is used; uid, typeCode and isActive are accepted to match the listener's shape
         * and then dropped.
         */
        private void openFromTagItem(String url, String uid, String typeCode, boolean isActive) {
            AppGlobals.commonInfo.launchActivity(MyFansTagActivity.this, url);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from topTypes by index, so a position must stay below its size.
            return topTypes.get(position).getTitle();
        }

        @Override
        public int getCount() {
            return topTypes.size();
        }
    }
}
