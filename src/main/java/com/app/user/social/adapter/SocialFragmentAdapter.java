/*
 * Pager adapter that creates one fragment per TabInfo in tabs, chosen by the tab's number. It also
 * keeps a position-indexed list of the fragments currently instantiated. instantiateItem records
 * each fragment in fragments, and destroyItem clears its slot to null. Both tabs and fragments are
 * public fields the caller assigns. getCount reports zero while tabs is null, and fragments is
 * dereferenced by instantiateItem and destroyItem.
 */
package com.app.user.social.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.HomePageManager;
import com.app.homepage.TabInfo;
import com.app.live.StringDecryptor;
import com.app.user.AudioListFragment;
import com.app.user.EmptyFragment;
import com.app.user.social.SocialTabLoader;
import com.app.user.social.fragment.MultiBeamListFra;
import com.app.user.social.fragment.PKVideoListFra;
import com.app.user.social.fragment.SubSocialFragment;

import java.util.List;

public class SocialFragmentAdapter extends FragmentStatePagerAdapter {
    public List<TabInfo> tabs;
    public List<Fragment> fragments;






    public SocialFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // The slot is set to null rather than removed, so later fragments stay at indexes that
        // match their pager positions.
        fragments.set(position, null);
    }

    @Override
    public final int getCount() {
        return (tabs != null) ? tabs.size() : 0;
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {

        SocialTabLoader socialHelper = (SocialTabLoader) HomePageManager.getInstance().socialHelper;

        StringBuilder infoBuilder = new StringBuilder();
        infoBuilder.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        infoBuilder.append(position);
        com.vk.sdk.api.model.b.r("","", StringDecryptor.decrypt("", ""), infoBuilder);
        infoBuilder.append(tabs);
        com.ralviria.recordlib.service.util.ModuleLog.debug(SocialTabLoader.LOG_TAG, infoBuilder.toString());
        // Only an in-range position with a non-null tab list reaches the number mapping; anything
        // else gets EmptyFragment.newInstance(1).
        if(tabs!=null && position >= 0 && position <= tabs.size() - 1){
            String tabNumber = tabs.get(position).getTabNumber();
            byte tabIndex = -1;
            // As in SocialTabLoader, the hash code picks a candidate and isValueEqual confirms the
            // match. Matched indexes 0 to 3 map to the social, PK, beam and audio fragments.
            switch(tabNumber.hashCode()){
                case 1630:
                    if(RendaBexUtils.isValueEqual("","", StringDecryptor.decrypt("", ""), tabNumber)) {
                        tabIndex = 0;
                    }

                    break;
                case 1631:
                    if(RendaBexUtils.isValueEqual("","", StringDecryptor.decrypt("", ""), tabNumber)) {
                        tabIndex = 1;
                    }
                    break;
                case 1632:
                    if (RendaBexUtils.isValueEqual("","", StringDecryptor.decrypt("", ""), tabNumber)) {
                        tabIndex = 2;
                    }
                    break;
                case 1633:
                    if (RendaBexUtils.isValueEqual("","", StringDecryptor.decrypt("", ""), tabNumber)) {
                        tabIndex = 3;
                    }
                    break;}

                // A new fragment is created on each call; FragmentStatePagerAdapter reaches
                // getItem only when it has no live fragment at that position.
                switch (tabIndex ) {
                    case 0:
                        return new SubSocialFragment();
                    case 1:
                        return new PKVideoListFra();
                    case 2:
                        return new MultiBeamListFra();
                    case 3:
                        return new AudioListFragment();
                }

                // A tab number that matches no case is logged and gets
                // EmptyFragment.newInstance(2), which sets it apart from the out-of-range case.
                com.ralviria.recordlib.service.util.ModuleLog.debug(SocialTabLoader.LOG_TAG,FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+tabNumber);
                return EmptyFragment.newInstance(2);
            }
            return EmptyFragment.newInstance(1);

    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        // A null tabs gives an empty title.
        return (tabs != null) ? tabs.get(position).getTabName() : "";
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // This pads the list with nulls so position becomes a valid index. For example, a list of
        // size 1 and position 3 grows to size 4 before the set.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, fragment);
        return fragment;
    }
}
