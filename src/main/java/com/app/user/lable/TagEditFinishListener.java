/*
 * Saves the tag editor's result for the current user and rebuilds the owner's tabs from it. When
 * tags changed, the enabled tags followed by the added tags are written as a JSON array holding
 * each tag's index and rank. The key comes from the user id and the session token, built by the
 * same call sequence that LabelMainFragment.loadTabs uses to read it, and loadTabs then runs.
 * Finally, a selected tag is looked up in the rebuilt list to move the pager.
 */
package com.app.user.lable;

import android.content.Context;

import androidx.annotation.Nullable;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.AccountTokenHelper;
import com.app.user.account.AccountManager2;
import com.app.user.lable.dialog.LabelTagEditDialog;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class TagEditFinishListener implements LabelTagEditDialog.onTagEditListener {


    final LabelMainFragment owner;

    TagEditFinishListener(LabelMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTagEditFinished(List<UpLiveDetailsDataTag> disabledTags,
                                  List<UpLiveDetailsDataTag> enabledTags,
                                  List<UpLiveDetailsDataTag> addedTags,
                                  boolean tagChanged,
                                  @Nullable UpLiveDetailsDataTag selectedTag) {
        // A detached owner has no context for requireContext and no live views, so nothing is
        // saved or changed.
        if (!owner.isAdded()) {
            return;
        }

        if (tagChanged) {
            ArrayList<UpLiveDetailsDataTag> allEnabledTags = new ArrayList<>(enabledTags);
            allEnabledTags.addAll(addedTags);
            Context context = owner.requireContext();
            JSONArray array = new JSONArray();
            for (UpLiveDetailsDataTag tag : allEnabledTags) {
                JSONObject object = new JSONObject();
                try {
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tag.index);
                    object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tag.rank);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A tag that fails to serialize is put as a null entry, so the array keeps one
                    // entry per enabled tag.
                    object = null;
                }
                array.put(object);
            }
            String uid = AccountManager2.instance.getUserId();
            String token = AccountTokenHelper.getSessionToken();
            CrashPrefs prefs = CrashPrefs.getInstance(context);
            String json = array.toString();
            StringBuilder keyBuilder = RendaBexUtils.newStringBuilder(prefs);
            AnchorSubJsonUtils.appendPartAndValue("", "", StringDecryptor.decrypt("", ""), keyBuilder, uid);
            // save the edited tags for this user
            prefs.putString(AnchorSubJsonUtils.appendPartAndBuild("", "", StringDecryptor.decrypt("", ""), keyBuilder, token), json);
            owner.loadTabs();
        }

        if (selectedTag != null) {
            // Runs after loadTabs, so the index refers to the rebuilt list. A tag that is absent
            // (index -1) leaves the page unchanged.
            int index = owner.tags.indexOf(selectedTag);
            if (index >= 0) {
                owner.viewPager.setCurrentItem(index);
            }
        }
    }


}
