package com.app.user.lable.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.common.resource.ResourceManager;
import com.app.homepage.R;
import text.TextJoiner;
import com.app.homepage.presenter.HomePageData;
import codec.TextDecoder;
import com.app.record.game.GoldGameListFragment;
import com.app.record.game.LabelGameVideoFragment;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.lable.LabelSubAllFragment;
import com.app.user.lable.LabelSubCommonFragment;
import com.app.user.lable.LabelSubNewFragment;
import com.app.user.social.fragment.PKVideoListFra;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import java.util.ArrayList;

/**
 * Pages the label tabs: one page per tag, with the tag's type choosing the fragment class and its
 * name giving the title. Each instantiated page that is a HomeTabBaseFragment is recorded in
 * fragmentCache by position. The entry is nulled when the page is destroyed, and getCachedFragment
 * reads back from this cache.
 */
public class LabelMainAdapter extends FragmentStatePagerAdapter {

    /**
     * Filled once in the constructor from a copy of the caller's list, so later changes to that
     * list do not reach the adapter.
     */
    public final ArrayList<UpLiveDetailsDataTag> tags = new ArrayList<>();
    public final Context context;
    /**
     * Maps page position to fragment. destroyItem stores null rather than removing the key, so the
     * entry count does not shrink.
     */
    public final SparseArray fragmentCache = new SparseArray();

    public LabelMainAdapter(Context context, FragmentManager fm, ArrayList<UpLiveDetailsDataTag> tagArrayList) {
        super(fm);
        this.context = context;
        tags.clear();
        // A null or empty list gives an adapter with zero pages.
        if (tagArrayList != null && tagArrayList.size() > 0) {
            tags.addAll(tagArrayList);
        }
    }

    /**
     * Returns null for a negative position or one not below the cache's entry count, and also for
     * a slot nulled by destroyItem.
     */
    public final HomeTabBaseFragment getCachedFragment(int position) {
        HomeTabBaseFragment fragment;
        if (position >= 0) {
            SparseArray cache = this.fragmentCache;
            if (position < cache.size()) {
                fragment = (HomeTabBaseFragment) cache.get(position);
                return fragment;
            }
        }
        fragment = null;
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        this.fragmentCache.put(position, (Object) null);
    }

    @Override
    public final int getCount() {
        return tags.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // Types are checked in order and the first match wins. TextUtils.equals accepts a null
        // type, which matches nothing here and falls through to the common page.
        final UpLiveDetailsDataTag fragTag = tags.get(position);
        final Fragment fragment;
        if (TextUtils.equals(fragTag.type, HomePageData.TAB_ALL)) {
            fragment = new LabelSubAllFragment();
        } else if (TextUtils.equals(fragTag.type, HomePageData.TAB_NEW)) {
            fragment = new LabelSubNewFragment();
        } else if (TextUtils.equals(fragTag.type, HomePageData.TAB_PK)) {
            fragment = new PKVideoListFra();
        } else if (TextUtils.equals(fragTag.type, HomePageData.TAB_GAME)) {
            // The game page is given the hot-game keyword from resources plus an int argument of
            // 0.
            final String gameType = ResourceManager.getInstance().getString(R.string.game_type_hot_game);
            fragment = new LabelGameVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", "")), 0);
            bundle.putString(LabelGameVideoFragment.ARG_KEYWORD_KEY, gameType);
            fragment.setArguments(bundle);
        } else if (TextUtils.equals(fragTag.type, HomePageData.TAB_GOLD_GAME)) {
            fragment = new GoldGameListFragment();
        } else {
            // Any unrecognised type gets the generic page, which receives the whole tag as a
            // Parcelable.
            fragment = new LabelSubCommonFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(LabelSubCommonFragment.DATA_ARG_KEY, fragTag);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.tags.get(position).name;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The pager may hand back an existing or restored fragment here. Only HomeTabBaseFragment
        // pages are cached, so getCachedFragment cannot return any other kind of page.
        Object item = super.instantiateItem(container, position);
        if (item instanceof HomeTabBaseFragment) {
            this.fragmentCache.append(position, item);
        }
        return item;
    }
}
