/*
 * Shows a screen with two tabs, friends then fans, each holding a PrivacyListFgm that gets a user
 * id argument. onCreate builds the title list and the fragment list in the same order and hands
 * both to PagerAdapter, whose page count follows the title list. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy. So onEventMainThread runs only while the
 * activity exists, and it updates the adapter of the tab that the event's label selects.
 */
package com.app.live.activity.privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.live.items.PrivacyUserItemInfo;

import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.component.view.textview.LMTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PrivacyListAct extends BaseActivity {

    public static final int DEFAULT_TAB_INDEX;

    public ViewPager viewPager;

    public SmartTabLayout tabLayout;

    public PrivacyListFgm friendFgm;

    public PrivacyListFgm fansFgm;

    static {
        DEFAULT_TAB_INDEX = 0;
    }


    /**
     * Does nothing for a null context, and no extras are attached to the intent.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PrivacyListAct.class);
        context.startActivity(intent);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_privacy_list);

        findViewById(R.id.left_area).setOnClickListener(view -> finish());
        findViewById(R.id.title_left).setVisibility(View.GONE);
        LMTextView title = (LMTextView) findViewById(R.id.title_text);
        title.setAppText(R.string.action_settings);
        title.setVisibility(View.VISIBLE);
        ((LMTextView) findViewById(R.id.title_right)).setVisibility(View.GONE);


        tabLayout = (SmartTabLayout) findViewById(R.id.privacy_tabs_layout);
        viewPager = (ViewPager) findViewById(R.id.privacy_viewpager);

        // Titles are added friend first, then fans. This order must match fragmentList below,
        // since PagerAdapter pairs titles and fragments by position.
        List<String> list = new ArrayList<>();
        list.clear();
        list.add(ResourceManager.getInstance().getString(R.string.privacy_list_friend));
        list.add(ResourceManager.getInstance().getString(R.string.privacy_list_fans));

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.clear();

        // Each fragment receives its user id under ARG_USER_ID in its arguments bundle, set before
        // the fragment goes into the adapter.
        String userId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        PrivacyListFgm friend = new PrivacyListFgm();
        Bundle friendArgs = new Bundle();
        friendArgs.putString(PrivacyListFgm.ARG_USER_ID, userId);
        friend.setArguments(friendArgs);
        friendFgm = friend;
        userId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        PrivacyListFgm fans = new PrivacyListFgm();
        Bundle fansArgs = new Bundle();
        fansArgs.putString(PrivacyListFgm.ARG_USER_ID, userId);
        fans.setArguments(fansArgs);
        fansFgm = fans;

        fragmentList.add(friendFgm);
        fragmentList.add(fansFgm);

        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), list, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);

        // Registration comes last, so events are delivered only after friendFgm and fansFgm have
        // been assigned.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Follows the greenrobot EventBus naming convention, so it is called on the main thread. The
     * label, compared with one StringDecryptor result, routes the item to the fans tab; compared
     * with another, it routes the item to the friends tab. Any other label is ignored. Nothing
     * happens until that tab's fragment has an adapter.
     */
    public void onEventMainThread(PrivacyItem item){
        if(item.info==null||item.label==null){
            return;
        }
        if(BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), item.label)){
            PrivacyUserItemInfo info = item.info;
            if(fansFgm!=null&&fansFgm.adapter!=null&&info!=null){
                fansFgm.adapter.updateItemStatus(info);
            }
        }else if(BeanHelper.textEquals("", "", StringDecryptor.decrypt("", ""), item.label)){
            PrivacyUserItemInfo info = item.info;
            if(friendFgm!=null&&friendFgm.adapter!=null&&info!=null){
                friendFgm.adapter.updateItemStatus(info);
            }
        }
    }

    public static class PagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;
        private List<String> mTitleList;

        /**
         * Both lists are kept by reference. getCount uses the title list, so fragmentList needs at
         * least as many entries.
         */
        private PagerAdapter(FragmentManager fm, List<String> mTitleList, List<Fragment> fragmentList) {
            super(fm);
            this.mTitleList = mTitleList;
            this.fragmentList = fragmentList;
        }


        @Override
        public int getCount() {
            return mTitleList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }
}
