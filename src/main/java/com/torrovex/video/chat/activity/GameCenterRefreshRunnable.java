/*
 * Applies game-center results to a ChatFraBase on its thread, chosen by type. Type 0 takes
 * pair.second as the new entry list when pair.first is 1, and filters that same list in place in
 * several passes: host-only type rules, removal of types 10 and 11 in audio lives, and removal of
 * type 13 unless the app is in secondary mode and the viewer is not the host. It then notifies
 * fold coin game entries, refreshes entry 101, runs a one-time first-list step tied to an AppPrefs
 * flag and hands the list to an open dialog, before refreshing all entry visibility. Other types
 * pass pair.second to updateExtraEntries. Because helper.items and the dialog share one list, the
 * list must be mutable, or iterator.remove throws UnsupportedOperationException.
 */
package com.torrovex.video.chat.activity;

import android.text.TextUtils;
import android.util.Pair;

import codec.KeyCodec;

import com.app.livesdk.StringDecoder;
import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.PrefsUtil;
import com.torrovex.video.chat.gamecenter.GameCenterDialog;
import com.torrovex.video.chat.gamecenter.GameCenterHelper;
import com.torrovex.video.chat.gamecenter.GameCenterManager$GameCenterListener;
import com.torrovex.video.chat.manager.entry.EntryManager;

import entry.ExtraEntry;
import prefs.AppPrefs;
import toggle.FeatureToggle;

import java.util.Iterator;
import java.util.List;

public final class GameCenterRefreshRunnable implements Runnable {
    // 0: refresh game center entries, otherwise: update extra entries
    public final int type;
    public final ChatFraBase fragment;
    /**
     * first is an Integer status, where 1 means the list is usable, and second is a List of
     * ExtraEntry items. Type 0 reads both, and other types read only second.
     */
    public final Pair pair;

    @Override // java.lang.Runnable
    public final void run() {
        Pair pair = this.pair;
        ChatFraBase chatFraBase = this.fragment;
        switch (this.type) {
            case 0:
                String unused = ChatFraBase.logTag;
                // Nothing happens once the activity is no longer alive, or in type 0 when no
                // GameCenterHelper exists.
                if (chatFraBase.isActivityAlive() && chatFraBase.gameCenterHelper != null) {
                    // pair.first must be a non-null Integer, since unboxing null throws
                    // NullPointerException.
                    if (((Integer) pair.first).intValue() == 1) {
                        GameCenterHelper helper = chatFraBase.gameCenterHelper;
                        List list = (List) pair.second;
                        // The raw list is stored first, and every later pass removes from this
                        // same object.
                        helper.items = list;
                        String hostUid = helper.anchorId;
                        boolean folded = helper.folded;
                        // The host filter runs only when the current user is the helper's anchor
                        // and the helper is not folded.
                        if (list != null && TextUtils.equals(hostUid, AccountManager2.instance.getUserId()) && !folded) {
                            Iterator iterator = helper.items.iterator();
                            while (iterator.hasNext()) {
                                ExtraEntry entry = (ExtraEntry) iterator.next();
                                if (entry != null) {
                                    int entryType = entry.type;
                                    // Types 8, 5, 7 and 3 skip every inner check and reach the
                                    // removal at the end of this block. For example, a type 5
                                    // entry is always dropped here.
                                    if (entryType != 8 && entryType != 5 && entryType != 7 && entryType != 3) {
                                        if (entryType == 14) {
                                            // A type 14 entry stays only while the feature toggle
                                            // is enabled.
                                            if (!FeatureToggle.isEnabled()) {
                                                iterator.remove();
                                            }
                                            continue;
                                        }
                                        if (entryType == 15) {
                                            if (folded) {
                                                String configName = AppConfig.configName;
                                                String key = KeyCodec.decode(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                                if (androidx.work.impl.workers.a_2.a(0, "", "", StringDecoder.decode("", ""), key) != 1) {
                                                    iterator.remove();
                                                    continue;
                                                }
                                                String key2 = KeyCodec.decode(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                                if (androidx.work.impl.workers.a_2.a(0, "", "", StringDecoder.decode("", ""), key2) != 1) {
                                                    iterator.remove();
                                                    continue;
                                                }
                                            }
                                            // On this path a type 15 entry survives only if both
                                            // configuration checks return 1. Any other result from
                                            // either check falls through to the removal.
                                            if (!folded) {
                                                String configName = AppConfig.configName;
                                                String key = KeyCodec.decode(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                                if (androidx.work.impl.workers.a_2.a(0, "", "", StringDecoder.decode("", ""), key) == 1) {
                                                    String key2 = KeyCodec.decode(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                                    if (androidx.work.impl.workers.a_2.a(0, "", "", StringDecoder.decode("", ""), key2) == 1) {
                                                        continue;
                                                    }
                                                }
                                                iterator.remove();
                                            }
                                            continue;
                                        }
                                        if (entryType == 17) {
                                            if (folded) {
                                                iterator.remove();
                                            }
                                            continue;
                                        }
                                        if (entryType == 18 && folded) {
                                            iterator.remove();
                                        }
                                        // Entries of every other type are kept unchanged.
                                        continue;
                                    }
                                    iterator.remove();
                                }
                            }
                        }
                        VideoDataInfo videoDataInfo = helper.videoInfo;
                        // In audio lives, types 10 and 11 are dropped for every viewer, not just
                        // the host.
                        if (videoDataInfo != null && videoDataInfo.isAudioLive()) {
                            List audioEntries = helper.items;
                            if (audioEntries != null) {
                                Iterator iterator = audioEntries.iterator();
                                while (iterator.hasNext()) {
                                    ExtraEntry entry = (ExtraEntry) iterator.next();
                                    if (entry != null) {
                                        TextUtils.equals(entry.key, "");
                                        int entryType = entry.type;
                                        if (entryType != 10 && entryType != 11) {
                                            continue;
                                        }
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        // i is 1 only in secondary mode with a non-host viewer. In every other
                        // case, for example a host in normal mode, type 13 entries are removed.
                        int i = AppConfig.isSecondaryMode() && !TextUtils.equals(hostUid, AccountManager2.instance.getUserId()) ? 1 : 0;
                        List entries = helper.items;
                        if (entries != null && i == 0) {
                            Iterator iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                ExtraEntry entry = (ExtraEntry) iterator.next();
                                if (entry != null && entry.type == 13) {
                                    iterator.remove();
                                }
                            }
                        }
                        List foldEntries = helper.items;
                        // Fold coin game entries are reported to the listener only while the
                        // helper is folded, once for each matching entry.
                        if (foldEntries != null && folded) {
                            for (ExtraEntry entry : (List<ExtraEntry>) foldEntries) {
                                if (entry != null && TextUtils.equals(entry.key, ExtraEntry.FOLD_COIN_GAME)) {
                                    GameCenterManager$GameCenterListener listener = helper.listener;
                                    if (listener != null) {
                                        listener.refreshHostFoldCoinGameEntry(entry);
                                    }
                                }
                            }
                        }
                        EntryManager helperEntryManager = helper.entryManager;
                        if (helperEntryManager != null) {
                            // Entry 101 is refreshed after filtering, so it reflects the final
                            // list.
                            helperEntryManager.refreshEntry(101);
                        }
                        List currentEntries = helper.items;
                        if (currentEntries != null && currentEntries.size() > 0) {
                            AppPrefs appPrefs = AppPrefs.getInstance();
                            String prefKey = AppPrefs.gameCenterKey;
                            // The flag is written true before the ready step runs, so only the
                            // first non-empty list reaches it. With counter above 4 the step runs
                            // now, otherwise entriesReadyTask is posted 3000 ms later.
                            if (!appPrefs.getBoolean(prefKey, false)) {
                                AppPrefs.getInstance().getClass();
                                PrefsUtil.putBoolean(prefKey, true);
                                if (helper.counter > 4) {
                                    helper.onEntriesReady();
                                } else {
                                    helper.handler.postDelayed(helper.entriesReadyTask, 3000L);
                                }
                            }
                        }
                        GameCenterDialog gameCenterDialog = helper.gameCenterDialog;
                        // Only a dialog that is present and not closed receives the filtered list.
                        if (gameCenterDialog != null && !gameCenterDialog.closed) {
                            gameCenterDialog.entries = list;
                            gameCenterDialog.updateEntries(list);
                        }
                    }
                    // Visibility is refreshed whenever the fragment is alive and the helper
                    // exists, even when pair.first is not 1.
                    EntryManager entryManager = chatFraBase.entryManager2;
                    if (entryManager != null) {
                        entryManager.refreshAllVisibility();
                    }
                }
                return;
            default:
                String unused2 = ChatFraBase.logTag;
                if (chatFraBase.isActivityAlive()) {
                    // pair.first is ignored here, and the list is passed through unfiltered.
                    chatFraBase.updateExtraEntries((List) pair.second);
                }
                return;
        }
    }

    public GameCenterRefreshRunnable(ChatFraBase chatFraBase, Pair pair, int i) {
        this.type = i;
        this.fragment = chatFraBase;
        this.pair = pair;
    }
}
