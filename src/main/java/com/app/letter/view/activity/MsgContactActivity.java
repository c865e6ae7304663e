/*
 * Hosts a pager with a contacts page, a family (group) page or both, chosen by the tab type in the
 * intent. onCreate fills titleList and fragmentList in the same order, so index i of one matches
 * index i of the other, and hands both to PagerAdapter; SmartTabLayout then follows the pager. The
 * help icon is visible only while the family tab is selected, checked at start and on each page
 * change. Activity results reach the group fragment's recharge dialog before the base class.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.letter.view.fragment.MsgContactFragment;
import com.app.letter.view.ui.FamilyLevelResources;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.notification.ActivityAct;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.account.AccountManager2;
import com.app.user.fra.GroupFra;
import com.app.util.UserUtils;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;

import tab.ContactTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息去 联系人和家族列表界面
 */
public class MsgContactActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent keys, decoded once when the class loads.
     */
    public static final String EXTRA_TAB_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_UID = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_SHOW_GROUP = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * 0 gives contacts plus family, 2 gives contacts only in at-mode, and any other value gives
     * family only.
     */
    public int tabType = 0;
    public String uid = "";
    /**
     * Read only from the intent; start() never sets it, so launches through start() get false.
     */
    public boolean showGroup = false;

    public ViewPager viewPager;
    public SmartTabLayout tabLayout;
    public ArrayList fragmentList;
    public ArrayList titleList;

    public MsgContactFragment contactFragment;
    public GroupFra groupFragment;
    public LMCommonImageView leftImage;
    public BaseImageView questionImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_contact);
        // -1 as an ARGB int is opaque white.
        ImmersionStatusUtils.setStatusBarColorAutoLight(-1, this);
        tabType = getIntent().getIntExtra(EXTRA_TAB_TYPE, 0);
        uid = getIntent().getStringExtra(EXTRA_UID);
        showGroup = getIntent().getBooleanExtra(EXTRA_SHOW_GROUP, false);

        leftImage = (LMCommonImageView) findViewById(R.id.img_left);
        questionImage = (BaseImageView) findViewById(R.id.contact_question);
        questionImage.setOnClickListener(this);
        leftImage.setOnClickListener(this);

        tabLayout = findViewById(R.id.tabs_layout);
        viewPager = findViewById(R.id.viewpager);

        // Only page selection matters: it shows the help icon on the family tab and hides it
        // elsewhere.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                questionImage.setVisibility(hasQuestionAt(i) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        FragmentManager fm = getSupportFragmentManager();
        if (null == titleList) {
            titleList = new ArrayList<>();
        }

        // Contacts tab has type 0 and always comes first when present.
        if (tabType == 0 || tabType == 2) {
            String alltogether = ResourceManager.getInstance().getString(R.string.contacts);
            ContactTab tab = new ContactTab(alltogether, 0);
            titleList.add(tab);
        }

        // Family tab has type 1, the type hasQuestionAt looks for.
        if (tabType != 2) {
            String family = ResourceManager.getInstance().getString(R.string.contact_fam_list);
            ContactTab tab = new ContactTab(family, 1);
            titleList.add(tab);
        }

        final ArrayList titleList = this.titleList;
        fragmentList = new ArrayList<>();

        // Fragments are added under the same conditions and order as the titles above, which keeps
        // both lists the same length.
        if (tabType == 0 || tabType == 2) {
            contactFragment = new MsgContactFragment();
            Bundle args = new Bundle();
            args.putBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), showGroup);
            contactFragment.setArguments(args);
            // At-mode is enabled only for tabType 2, the contacts-only layout.
            contactFragment.isAt = tabType == 2;
            fragmentList.add(contactFragment);
        }

        int pageType;
        // The group page is shown as the user's own when uid equals the logged-in user's id,
        // otherwise as another user's.
        if (AccountManager2.instance.getUserId().equals(uid)) {
            pageType = UserUtils.PageType.ME.ordinal();
        } else {
            pageType = UserUtils.PageType.OTHER.ordinal();
        }
        if (tabType != 2) {
            groupFragment = GroupFra.newInstance(pageType, uid);
            fragmentList.add(groupFragment);
        }
        final ArrayList fragmentList = this.fragmentList;

        // Typed lists: with the raw lists both constructors apply and javac finds the call ambiguous.
        PagerAdapter contactPagerAdapter = new PagerAdapter(fm, (List<ContactTab>) titleList, (List<Fragment>) fragmentList);
        viewPager.setAdapter(contactPagerAdapter);
        tabLayout.setViewPager(viewPager);
        // ViewPager does not report the initial page through onPageSelected, so the icon is set
        // once here for page 0.
        questionImage.setVisibility(hasQuestionAt(0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Page count comes from the title list, so both lists must stay the same length or getItem
     * goes out of range.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {

        private List<ContactTab> mTitleList;
        private List<Fragment> fragmentList;

        /**
         * Public entry for raw lists; casts and delegates to the typed constructor.
         */
        public PagerAdapter(FragmentManager fm, ArrayList titleList, ArrayList fragmentList) {
            this(fm, (List<ContactTab>) titleList, (List<Fragment>) fragmentList);
        }

        private PagerAdapter(FragmentManager fm, List<ContactTab> titleList, List<Fragment> fragments) {
            super(fm);
            mTitleList = titleList;
            fragmentList = fragments;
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
            return mTitleList.get(position).title;
        }

        /**
         * Replaces the list reference only; the adapter does not refresh itself here.
         */
        public void setFragmentList(List<Fragment> fragments) {
            fragmentList = fragments;
        }

        public void setTitleList(List<ContactTab> titleList) {
            mTitleList = titleList;
        }
    }

    /**
     * With tabType 0 the titles are [contacts, family], so index 1 is true and 0 is false; with
     * tabType 1, index 0 is true; an index past the end gives false.
     */
    public final boolean hasQuestionAt(int i) {
        return null != titleList
                && titleList.size() > i
                && ((ContactTab) titleList.get(i)).type == 1;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so the recharge dialog in the group page can handle results it started.
        if (groupFragment != null && groupFragment.rechargeDialog != null) {
            groupFragment.rechargeDialog.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.img_left) {
            finish();
        } else if (vId == R.id.contact_question) {
            // Opens the family-level help page full screen.
            ActivityAct.startWithFullScreen(this, FamilyLevelResources.helpPageUrl, true);
        }
    }

    /**
     * Puts tab type and uid into the intent; the show-group flag is left unset.
     */
    public static void start(Context context, int tabType, String uid) {
        Intent intent = new Intent(context, MsgContactActivity.class);
        intent.putExtra(EXTRA_TAB_TYPE, tabType);
        intent.putExtra(EXTRA_UID, uid);
        // Starting an activity from a non-activity context requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
