/*
 * Backs a ViewPager2 with one page per BadgeListType, each a new BadgeWallListFragment for the
 * same user id. The caller's list is stored as is, so it sets the page count and order.
 */
package com.app.user.badge.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.user.badge.fragment.BadgeListType;
import com.app.user.badge.fragment.BadgeWallListFragment;

import java.util.ArrayList;
import java.util.List;

public class BadgeWallAdapter extends FragmentStateAdapter {

    public final List<BadgeListType> types;
    public final String userId;

    public BadgeWallAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, ArrayList<BadgeListType> types, String userId) {
        super(fragmentManager, lifecycle);
        this.types = types;
        this.userId = userId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this when a page is first needed; position indexes the types
        // list.
        BadgeListType type = types.get(position);
        return new BadgeWallListFragment(userId, type);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

}
