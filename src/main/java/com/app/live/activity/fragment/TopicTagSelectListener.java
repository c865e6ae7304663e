/*
 * Reacts to selections in the prepare fragment's FlowTagLayout tag lists, with the mode picking
 * the behaviour. Mode 0 takes the first selected index into beamList, stores that topic's roomType
 * as the fragment's extraInfo, and saves its topicStatus in per-user CrashPrefs. When that list is
 * null or the index doesn't fit, it shows a toast and saves -1 instead. Any other mode rebuilds
 * recommendedTopics from the selected indices into allTopicsList. It then shows a topic dialog for
 * each chosen topic that has an icon and a tag, once per key, guarded by an MMKV flag that
 * TopicEncodeClickListener sets on confirm.
 */
package com.app.live.activity.fragment;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.sp.MmkvPreferences;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.DialogFactory;
import com.app.view.FlowTagLayout;
import com.app.view.OnItemSelectListener;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import java.util.ArrayList;
import java.util.List;

import app.AppGlobals;

public final class TopicTagSelectListener implements OnItemSelectListener {
    /**
     * 0 selects the beamList branch, and any other value selects the allTopicsList branch.
     */
    public final int mode;
    public final UpLivePrepareFragment fragment;
    public TopicTagSelectListener(UpLivePrepareFragment upLivePrepareFragment, int mode) {
        this.mode = mode;
        this.fragment = upLivePrepareFragment;
    }

    @Override // com.app.view.OnItemSelectListener
    public final void onItemSelect(FlowTagLayout flowTagLayout, List list) {
        switch (this.mode) {
            case 0:
                if (list != null) {
                    // Only the first selected index is used, and it must be below beamList's size;
                    // list elements are cast to Integer.
                    if (this.fragment.beamList != null && list.size() > 0 && this.fragment.beamList.size() > (Integer) list.get(0)) {
                        int intValue = (Integer) list.get(0);
                        CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
                        AccountManager2 accountManager = AccountManager2.instance;
                        crashPrefs.getIntDefaultNegativeAlt(accountManager.getUserId());
                        ArrayList arrayList = this.fragment.beamList;
                        if (arrayList != null && arrayList.size() > 0 && this.fragment.beamList.size() > intValue) {
                            // roomType is stored as its decimal text, so a roomType of 2 gives
                            // extraInfo "2".
                            this.fragment.extraInfo = String.valueOf(((VideoTopicInfo) this.fragment.beamList.get(intValue)).roomType);
                            CrashPrefs selectedPrefs = CrashPrefs.getInstance(AppGlobals.application);
                            String userId = accountManager.getUserId();
                            // The current user id is passed with topicStatus, so the saved value
                            // is tied to that user.
                            selectedPrefs.putIntPrefixed(((VideoTopicInfo) this.fragment.beamList.get(intValue)).topicStatus, userId);
                        }
                        return;
                    }
                } else {
                    String tag = UpLivePrepareFragment.LOG_TAG;
                }
                // Reached when the list is null or the first index fails the guard: the fragment's
                // activity shows a toast, and -1 is stored for the user.
                ToastUtils.showToast(this.fragment.activity, 0, ResourceManager.getInstance().getString(R$string.start_live_room_level_room_type_update_success));
                CrashPrefs.getInstance(AppGlobals.application).putIntPrefixed(-1, AccountManager2.instance.getUserId());
                return;
            default:
                List recommended = this.fragment.recommendedTopics;
                if (recommended != null) {
                    // Cleared first so that recommendedTopics ends up holding only the current
                    // selection, in selection order.
                    recommended.clear();
                }
                if (!list.isEmpty()) {
                    ArrayList selectedTopics = new ArrayList();
                    for (Integer num : (List<Integer>) list) {
                        int index = num;
                        List allTopics = this.fragment.allTopicsList;
                        // An index at or beyond allTopicsList's size, or any index when that list
                        // is null, is skipped without notice.
                        if (allTopics != null && index < allTopics.size()) {
                            selectedTopics.add(this.fragment.allTopicsList.get(index));
                        }
                    }
                    for (int i = 0; i < selectedTopics.size(); i++) {
                        VideoTopicInfo videoTopicInfo = (VideoTopicInfo) selectedTopics.get(i);
                        List recommendedList = this.fragment.recommendedTopics;
                        if (recommendedList != null) {
                            recommendedList.add(videoTopicInfo);
                        }
                        String head;
                        String tailData;
                        String tailKey;
                        // The key prefix depends on whether roomType is 0, so the two groups of
                        // topics keep separate shown-flags.
                        if (videoTopicInfo.roomType == 0) {
                            head = StringDecryptor.decrypt("", "");
                            tailData = "";
                            tailKey = "";
                        } else {
                            head = StringDecryptor.decrypt("", "");
                            tailData = "";
                            tailKey = "";
                        }
                        StringBuilder builder = android.support.v4.media.a_2.u(StringDecoder.decode(head, StringDecryptor.decrypt(tailData, tailKey)));
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
                        // The key ends with topicStatus, so each status gets its own flag; for
                        // example, a status of 3 makes the key end in "3".
                        String topicKey = builder.append(videoTopicInfo.topicStatus).toString();
                        if (!TextUtils.isEmpty(videoTopicInfo.topicIcon) && !TextUtils.isEmpty(videoTopicInfo.topicTag)) {
                            MmkvPreferences prefs = MmkvPreferences.getInstance();
                            StringBuilder keyBuilder = new StringBuilder();
                            // The same shownKey is read here and written back by
                            // TopicEncodeClickListener when the dialog is confirmed.
                            String shownKey = AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), keyBuilder, topicKey);
                            // A key that has never been written reads as 0, so the dialog appears
                            // the first time a topic is selected.
                            int decodeInt = prefs.mmkv.decodeInt(shownKey, 0);
                            // Bit 1 marks the topic dialog as already shown.
                            if ((decodeInt & 1) != 1) {
                                String icon = videoTopicInfo.topicIcon;
                                String url = videoTopicInfo.topicUrl;
                                String topicTag = videoTopicInfo.topicTag;
                                if (!TextUtils.isEmpty(icon) && !TextUtils.isEmpty(topicTag)) {
                                    // The current stored value is passed along so that the confirm
                                    // click keeps its other bits while setting bit 1.
                                    ManagedDialog dialog = DialogFactory.createTopicDialog(this.fragment.getContext(), icon, url, topicTag, new TopicEncodeClickListener(prefs, shownKey, decodeInt));
                                    // Each qualifying topic may create its own dialog, but one is
                                    // shown only if it was created and isn't already showing.
                                    if (dialog != null && !dialog.isShowing()) {
                                        dialog.show();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
