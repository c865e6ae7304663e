/*
 * Pages through fragments and titles that the caller assigns to the public fields after
 * construction. Page i uses fragments.get(i) and titles[i], so the two must line up by index.
 */
package com.app.letter.view.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BlackListPagerAdapter extends FragmentStatePagerAdapter
{

    @Override
    public final int getCount()
    {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int i)
    {
        return (Fragment)fragments.get(i);
    }

    @Override
    public final CharSequence getPageTitle(int i)
    {
        // titles must be at least as long as fragments, or a page title lookup throws
        // ArrayIndexOutOfBoundsException.
        return titles[i];
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classloader)
    {
        // Catches any failure while restoring saved state and prints it, so the pager carries on
        // without that saved state instead of crashing.
        try
        {
            super.restoreState(parcelable, classloader);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public List fragments;
    public String titles[];

    public BlackListPagerAdapter(FragmentManager fragmentmanager)
    {
        super(fragmentmanager);
    }
}
