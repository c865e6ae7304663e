/*
 * Supplies a ViewPager2 with one BadgeWallDetailFragment per badge, handing each BadgeBo to its
 * fragment as a Serializable argument under ARG_KEY.
 */
package com.app.user.badge.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.user.badge.bo.BadgeBo;

import java.util.ArrayList;
import java.util.List;

public class BadgeWallDetailAdapter extends FragmentStateAdapter {

    public final ArrayList items = new ArrayList<>();

    public BadgeWallDetailAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List items) {
        super(fragmentManager, lifecycle);
        // Copies the elements, so later edits to the caller's list never reach the pager.
        this.items.addAll(items);
    }

    @Override
    public final Fragment createFragment(int position) {
        // The list is raw, so an element that is not a BadgeBo fails at this cast.
        BadgeBo detail = (BadgeBo) items.get(position);
        Fragment fragment = new BadgeWallDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(BadgeWallDetailFragment.ARG_KEY, detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

}
