/*
 * Supplies the fragment pages for a tabbed pager of party sub-labels. The constructor builds the
 * tab list once: a fixed first tab with index -1 and a localized name, then tags parsed from a
 * JSON array stored in CrashPrefs. getCount, getPageTitle and getItem all read that list by
 * position, so tab order equals list order. instantiateItem and destroyItem keep the fragments
 * array in step with the pages the pager currently holds.
 */
package com.app.user.patry.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.homepage.R$string;
import com.app.homepage.FondStringCipher;
import com.app.live.EncodedString;
import com.app.user.fra.HomeTabBaseFragment;
import com.app.user.patry.LabelSubPartyAllFragment;
import com.app.user.patry.LabelSubPartyCommonFragment;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.AppGlobals;
import com.app.live.StringDecryptor;

public class LabelPartySubAdapter extends FragmentStatePagerAdapter {
    /**
     * Maps a page position to the live fragment for that page. It is filled in instantiateItem and
     * set to null in destroyItem, so a looked-up fragment must be null-checked.
     */
    public final SparseArray<HomeTabBaseFragment> fragments;
    /**
     * Tab data in page order. Position 0 is always the -1 entry added first in the constructor.
     */
    public final ArrayList<UpLiveDetailsDataTag> tags;

    public LabelPartySubAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = new SparseArray<>();
        ArrayList<UpLiveDetailsDataTag> arrayList = new ArrayList<>();
        this.tags = arrayList;
        arrayList.clear();
        UpLiveDetailsDataTag tag = new UpLiveDetailsDataTag();
        // -1 marks the entry that getItem turns into the all-items fragment instead of a common
        // fragment.
        tag.index = -1;
        tag.name = ResourceManager.getInstance().getString(R$string.label_sub_name_all);
        this.tags.add(tag);
        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
        // An empty or absent stored value leaves only the first tab.
        String details = prefs.getString(StringDecryptor.decrypt(EncodedString.of("", ""), EncodedString.of("", "")), "");
        if (!TextUtils.isEmpty(details)) {
            try {
                // Tags are added one at a time. If a later element fails to parse, the
                // JSONException stops the loop but keeps the tags added before it.
                JSONArray jsonArray = new JSONArray(details);
                if (jsonArray.length() > 0) {
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                        if (jsonObject != null) {
                            UpLiveDetailsDataTag dataTag = new UpLiveDetailsDataTag();
                            // optInt and optString fall back to 0 and an empty string when a key
                            // is missing, so a partial object still yields a tab.
                            dataTag.index = jsonObject.optInt(FondStringCipher.decrypt(EncodedString.of("", ""), EncodedString.of("", "")));
                            dataTag.name = jsonObject.optString(FondStringCipher.decrypt(EncodedString.of("", ""), EncodedString.of("", "")));
                            dataTag.sortOrder = jsonObject.optInt(FondStringCipher.decrypt(EncodedString.of("", ""), EncodedString.of("", "")));
                            dataTag.rank = jsonObject.optInt(FondStringCipher.decrypt(EncodedString.of("", ""), EncodedString.of("", "")));
                            dataTag.flags = jsonObject.optInt(FondStringCipher.decrypt(EncodedString.of("", ""), EncodedString.of("", "")));
                            dataTag.offset = jsonObject.optInt(FondStringCipher.decrypt(EncodedString.of("", ""), EncodedString.of("", "")));
                            JSONObject extraJson = jsonObject.optJSONObject(FondStringCipher.decrypt(EncodedString.of("", ""), EncodedString.of("", "")));
                            if (extraJson != null) {
                                UpLiveDetailsDataTag.ExtraInfo extraInfo = new UpLiveDetailsDataTag.ExtraInfo();
                                extraInfo.setTips(extraJson.optString(FondStringCipher.decrypt(EncodedString.of("", ""), EncodedString.of("", ""))));
                                extraInfo.setTitle(extraJson.optString(FondStringCipher.decrypt(EncodedString.of("", ""), EncodedString.of("", ""))));
                                extraInfo.setIcon(extraJson.optString(FondStringCipher.decrypt(EncodedString.of("", ""), EncodedString.of("", ""))));
                                extraInfo.setContent(extraJson.optString(FondStringCipher.decrypt(EncodedString.of("", ""), EncodedString.of("", ""))));
                            }
                            this.tags.add(dataTag);
                        }
                    }
                }
            } catch (JSONException e) {
                // Parse errors are only logged, and the adapter keeps working with whatever tags
                // were collected.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final int getCount() {
        return this.tags.size();
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        // Position comes from the pager and must be below getCount, or ArrayList.get throws.
        UpLiveDetailsDataTag tag = this.tags.get(position);
        if (tag.index == -1) {
            fragment = new LabelSubPartyAllFragment();
        } else {
            fragment = new LabelSubPartyCommonFragment();
            Bundle bundle = new Bundle();
            // A tag whose index is not -1 reaches the fragment as a Parcelable argument, so
            // UpLiveDetailsDataTag must stay Parcelable.
            bundle.putParcelable(LabelSubPartyCommonFragment.ARG_DATA_TAG, tag);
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
        // The base class may return a fragment restored from saved state rather than one made by
        // getItem. The map is filled here because both cases pass through this method.
        Object object = super.instantiateItem(container, position);
        if (object instanceof HomeTabBaseFragment) {
            // append replaces any earlier entry at the same key, so revisiting a page overwrites
            // the old reference.
            this.fragments.append(position, (HomeTabBaseFragment) object);
        }
        return object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        this.fragments.put(position, null);
    }
}
