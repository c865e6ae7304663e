/*
 * ViewPager2 adapter over a list of fragments that callers fill directly. createFragment hands
 * back the stored instance at each position, and the item count follows the list size.
 */
package com.torrovex.video.chat.gift_v2.customgift;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.user.fra.BaseFra;

import java.util.ArrayList;
import java.util.List;

public class CustomGiftAdapter extends FragmentStateAdapter {

    public List<BaseFra> fragments = new ArrayList<>();

    public CustomGiftAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public boolean containsItem(long itemId) {
        return super.containsItem(itemId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, not a new one, so the list must hold a fragment for every
        // position below getItemCount.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Leaves the list empty whatever list is passed in, then tells the pager that every item
     * changed.
     */
    public void clearItems(List<BaseFra> newFragments) {
        fragments.clear();
        notifyDataSetChanged();
    }

}
