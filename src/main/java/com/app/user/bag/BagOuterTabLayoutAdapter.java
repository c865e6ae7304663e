/*
 * ViewPager adapter for the outer bag tabs, backed by two parallel public lists: fragments for
 * pages and titles for tab labels. The page count comes from titles, so both lists must stay the
 * same length or getItem fails with an index error. It keeps using the listed fragment instances.
 * getItemPosition reports detached or removed fragments as gone so the pager rebuilds them, and
 * instantiateItem swaps in the listed fragment when the manager returns a different one.
 */
package com.app.user.bag;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class BagOuterTabLayoutAdapter extends FragmentPagerAdapter {
    public final FragmentManager fragmentManager;

    public final ArrayList fragments = new ArrayList();

    public final ArrayList titles = new ArrayList();

    public BagOuterTabLayoutAdapter(FragmentManager fm) {
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible page's fragment is resumed.
        super(fm, 1);
        this.fragmentManager = fm;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Fragments no longer in the list are not passed to the base class for detaching.
        if (this.fragments.contains(fragment)) {
            super.destroyItem(container, position, fragment);
        }
    }

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getItemPosition(Object object) {
        if (((Fragment) object).isAdded() && this.fragments.contains(object)) {
            return this.fragments.indexOf(object);
        }
        // -2 is POSITION_NONE, which tells the pager to destroy that page and create it again.
        return -2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The base call may return a fragment the manager already holds under this page's tag,
        // rather than the listed one.
        Fragment newF = (Fragment) super.instantiateItem(container, position);
        Fragment need = (Fragment) this.fragments.get(position);
        if (newF == need) {
            return newF;
        }
        // Adds the listed fragment to the pager container synchronously, allowing state loss so
        // this still works after state has been saved.
        this.fragmentManager.beginTransaction().add(container.getId(), need).commitNowAllowingStateLoss();
        return need;
    }
}
