/*
 * Builds the set of tool and entry items for one live-room layout, picked by the type code given
 * to fillLayout, and adds them to an entry host through EntryCollection.addEntry. Most entries are
 * inflated at once and wrapped by createItem. The type-0 layout also adds view-less tiles from
 * createTile that carry only a layout resource. The other arguments of fillLayout only switch
 * single entries on or off, or add one beam-mode entry per map value. No state is kept between
 * calls, so every call inflates new views.
 */
package com.torrovex.video.chat.manager.entry;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import app.AppGlobals;
import app.common.prefs.SettingsStore;
import app.util2.RequestHelper;
import com.app.beam.data.BeamInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.AppConfig;

import java.util.Collection;
import java.util.HashMap;

public abstract class ChatLayoutBuilder {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read it from this class instead of copying the value in.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Arguments are, in order, view, item id, sort order, group and span type. For example
     * createItem(v, 111, 1, 2, 1) gives itemId 111, sortOrder 1, group 2 and spanType 1. The item
     * always starts visible, and removable keeps its field default of true.
     */
    public static LayoutItem createItem(View view, int i, int i2, int i3, int i4) {
        LayoutItem layoutItem = new LayoutItem();
        layoutItem.itemId = i;
        layoutItem.sortOrder = i2;
        layoutItem.group = i3;
        layoutItem.visible = true;
        layoutItem.view = view;
        layoutItem.spanType = i4;
        return layoutItem;
    }

    /**
     * Unlike createItem, no view is inflated here and the group is always 4. The third argument is
     * the span type and the fourth a layout resource that is stored for later use, so
     * createTile(218, 0, 1, res) gives sortOrder 0 and spanType 1.
     */
    public static LayoutEntryItem createTile(int i, int i2, int i3, int i4) {
        LayoutEntryItem layoutEntryItem = new LayoutEntryItem();
        layoutEntryItem.itemId = i;
        layoutEntryItem.sortOrder = i2;
        layoutEntryItem.group = 4;
        layoutEntryItem.visible = true;
        layoutEntryItem.spanType = i3;
        layoutEntryItem.layoutRes = i4;
        return layoutEntryItem;
    }

    /**
     * Does nothing when entryHost is null or type is not 0, 11, 20, 21 or 22. In every other case
     * entryHost must really be an EntryCollection, because each branch casts it and any other host
     * type throws ClassCastException. anchorMode, z, z2, roomScope and hashMap are read only in
     * the type-0 branch. Views are inflated with a null parent, so the root layout parameters in
     * each XML are not applied at this point.
     */
    public static void fillLayout(int type, EntryHost entryHost, int anchorMode, boolean z, boolean z2, int roomScope, HashMap hashMap) {
        SystemClock.elapsedRealtime();
        if (entryHost != null) {
            if (type != 0) {
                if (type != 11) {
                    switch (type) {
                        // The chat entry goes in group 2, the others in groups 3 and 4, and sort
                        // orders restart at 10 for group 4.
                        case 20: {
                            LayoutInflater from = LayoutInflater.from(AppGlobals.application);
                            LayoutItem chatItem = createItem(from.inflate(R.layout.item_anchor_audio_watch_chat, null), 111, 1, 2, 1);
                            EntryCollection entryHost2 = (EntryCollection) entryHost;
                            entryHost2.addEntry(chatItem);
                            entryHost2.addEntry(createItem(from.inflate(R.layout.item_anchor_audio_flod, null), 203, 1, 3, 1));
                            entryHost2.addEntry(createItem(from.inflate(R.layout.item_anchor_backmusic, null), 32, 2, 3, 1));
                            entryHost2.addEntry(createItem(from.inflate(R.layout.item_anchor_audio_emo, null), 200, 4, 3, 1));
                            entryHost2.addEntry(createItem(from.inflate(R.layout.item_anchor_audio_game, null), 201, 5, 3, 1));
                            entryHost2.addEntry(createItem(from.inflate(R.layout.item_watch_game_recommend, null), 127, 6, 3, 1));
                            entryHost2.addEntry(createItem(from.inflate(R.layout.item_watch_game_recommend, null), 119, 7, 3, 1));
                            entryHost2.addEntry(createItem(from.inflate(R.layout.item_anchor_audio_gift, null), 202, 8, 3, 1));
                            entryHost2.addEntry(createItem(from.inflate(R.layout.item_anchor_watch_share_audio, null), 207, 10, 4, 1));
                            entryHost2.addEntry(createItem(from.inflate(R.layout.item_anchor_watch_whisper_audio, null), 204, 20, 4, 1));
                            // The achievement entry 215 is added only for a logged-in user; every
                            // other entry here does not depend on login.
                            if (RequestHelper.isLoggedIn()) {
                                entryHost2.addEntry(createItem(from.inflate(R.layout.item_achievement_fold, null), 215, 30, 4, 1));
                                break;
                            }
                            break;
                        }
                        // All entries of this branch share group 1 and differ only in sort order.
                        case 21: {
                            LayoutInflater from2 = LayoutInflater.from(AppGlobals.application);
                            LayoutItem chatItem = createItem(from2.inflate(R.layout.item_gold_game_anchor_chat, null), 5, 1, 1, 1);
                            EntryCollection entryHost2 = (EntryCollection) entryHost;
                            entryHost2.addEntry(chatItem);
                            entryHost2.addEntry(createItem(from2.inflate(R.layout.item_anchor_gold_game_backmusic, null), 32, 3, 1, 1));
                            entryHost2.addEntry(createItem(from2.inflate(R.layout.item_gold_game_anchor_data_icon, null), 36, 4, 1, 1));
                            View inflate = from2.inflate(R.layout.item_normal_chair, null);
                            inflate.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            entryHost2.addEntry(createItem(inflate, 31, 5, 1, 1));
                            View inflate2 = from2.inflate(R.layout.item_anchor_live_detail_data, null);
                            inflate2.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            entryHost2.addEntry(createItem(inflate2, 22, 6, 1, 1));
                            entryHost2.addEntry(createItem(from2.inflate(R.layout.item_anchor_gold_game_watch_share, null), 10, 7, 1, 1));
                            // Added last but given sortOrder 2, so any ordering by
                            // LayoutItem.compareTo puts it right after the chat entry at sortOrder
                            // 1, ahead of 32 at 3.
                            entryHost2.addEntry(createItem(from2.inflate(R.layout.item_audience_gold_game_mute_icon, null), 37, 2, 1, 1));
                            break;
                        }
                        // A smaller group-1 set with sort orders 1 to 3.
                        case 22: {
                            LayoutInflater from3 = LayoutInflater.from(AppGlobals.application);
                            LayoutItem chatItem = createItem(from3.inflate(R.layout.item_gold_game_anchor_chat, null), 5, 1, 1, 1);
                            EntryCollection entryHost2 = (EntryCollection) entryHost;
                            entryHost2.addEntry(chatItem);
                            entryHost2.addEntry(createItem(from3.inflate(R.layout.item_normal_chair, null), 31, 2, 1, 1));
                            entryHost2.addEntry(createItem(from3.inflate(R.layout.item_anchor_gold_game_watch_share, null), 10, 3, 1, 1));
                            break;
                        }
                    }
                } else {
                    // Type 11 uses groups 2, 3 and 4. Group 4 sort orders start again at 10, so
                    // 1040 in group 4 and 101 in group 3 both have sortOrder 10, and compareTo
                    // alone treats them as equal.
                    LayoutInflater from4 = LayoutInflater.from(AppGlobals.application);
                    LayoutItem chatItem = createItem(from4.inflate(R.layout.item_audience_watch_chat, null), 111, 1, 2, 1);
                    EntryCollection entryHost2 = (EntryCollection) entryHost;
                    entryHost2.addEntry(chatItem);
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_watch_fold, null), 101, 10, 3, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_vcall_invite, null), 17, 11, 3, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_vcall_chair, null), 30, 12, 3, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_teampk, null), 33, 14, 3, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_party_mode_entery, null), 52, 15, 3, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_watch_game_recommend, null), 127, 16, 3, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_watch_game_recommend, null), 119, 17, 3, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_watch_tutorial, null), 109, 20, 3, 1));
                    LayoutItem createItem = createItem(from4.inflate(R.layout.item_value_1_gold, null), 114, 30, 3, 1);
                    // Entries 114 and 123 are the only items in this method with removable
                    // cleared. All others keep the default true.
                    createItem.removable = false;
                    entryHost2.addEntry(createItem);
                    LayoutItem createItem2 = createItem(from4.inflate(R.layout.item_watch_weekly_card, null), 123, 31, 3, 1);
                    createItem2.removable = false;
                    entryHost2.addEntry(createItem2);
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_watch_first_recharge, null), 120, 32, 3, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_watch_daily_pack, null), 121, 33, 3, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_watch_gift, null), 103, 40, 3, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_watch_screen, null), 102, 50, 3, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_fold_share, null), 1040, 10, 4, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_normal_watch_chair, null), 61, 13, 4, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_watch_whisper, null), 107, 20, 4, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_watch_manager, null), 117, 30, 4, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_watch_guild_room_manager, null), 118, 31, 4, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_watch_switch_mirror, null), 126, 32, 4, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_watch_record, null), 106, 40, 4, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_watch_hd_switch, null), 115, 50, 4, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_fold_appraise, null), 211, 60, 4, 1));
                    entryHost2.addEntry(createItem(from4.inflate(R.layout.item_watch_live_setting, null), 124, 61, 4, 1));
                    // The entry 125 is added only when AppConfig reports an emulator.
                    if (AppConfig.isEmulator()) {
                        entryHost2.addEntry(createItem(from4.inflate(R.layout.item_anchor_low_mode_act, null), 125, 62, 4, 1));
                    }
                }
            } else {
                // Type 0 adds inflated group-1 and group-3 items first. It then adds group-4 tiles
                // whose sort orders restart within each span type from 1 to 3. Last come the
                // beam-mode entries from hashMap.
                LayoutInflater from5 = LayoutInflater.from(AppGlobals.application);
                View inflate3 = from5.inflate(R.layout.item_anchor_live_detail_data, null);
                inflate3.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                LayoutItem createItem3 = createItem(inflate3, 22, 1, 1, 1);
                EntryCollection entryHost2 = (EntryCollection) entryHost;
                entryHost2.addEntry(createItem3);
                View inflate4 = from5.inflate(R.layout.item_anchor_fold, null);
                inflate4.findViewById(R.id.arrow_button);
                inflate4.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                entryHost2.addEntry(createItem(inflate4, 1, 2, 1, 1));
                entryHost2.addEntry(createItem(from5.inflate(R.layout.item_anchor_game_recommend, null), 28, 4, 1, 1));
                View vcallChair = from5.inflate(R.layout.item_vcall_chair, null);
                vcallChair.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                entryHost2.addEntry(createItem(vcallChair, 30, 5, 1, 1));
                View normalChair = from5.inflate(R.layout.item_normal_chair, null);
                normalChair.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                entryHost2.addEntry(createItem(normalChair, 31, 6, 1, 1));
                View inflate5 = from5.inflate(R.layout.item_anchor_daily_task, null);
                inflate5.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                entryHost2.addEntry(createItem(inflate5, 19, 7, 1, 1));
                // Entries 214 and 217 both have sortOrder 8 in group 1, so compareTo does not
                // separate them.
                entryHost2.addEntry(createItem(from5.inflate(R.layout.item_anchor_ai_mute, null), 214, 8, 1, 1));
                entryHost2.addEntry(createItem(from5.inflate(R.layout.item_layout_ai_tools_btn, null), 217, 8, 1, 1));
                entryHost2.addEntry(createItem(from5.inflate(R.layout.item_party_mode_entery, null), 52, 1, 3, 1));
                // anchorMode 8 adds the emoji entry 47 and the gift entry 103 and leaves out the
                // invite entry 17. Any other mode does the reverse.
                if (anchorMode == 8) {
                    entryHost2.addEntry(createItem(from5.inflate(R.layout.item_anchor_room_emoji, null), 47, 2, 3, 1));
                }
                entryHost2.addEntry(createItem(from5.inflate(R.layout.item_anchor_right_game_container, null), 43, 3, 3, 1));
                entryHost2.addEntry(createItem(from5.inflate(R.layout.item_anchor_h2h, null), 14, 4, 3, 1));
                if (anchorMode != 8) {
                    entryHost2.addEntry(createItem(from5.inflate(R.layout.item_anchor_vcall_invite, null), 17, 5, 3, 1));
                }
                if (anchorMode == 8) {
                    View inflate6 = from5.inflate(R.layout.item_anchor_watch_gift, null);
                    inflate6.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    entryHost2.addEntry(createItem(inflate6, 103, 6, 3, 1));
                }
                // z decides how entries 5, 9 and 10 appear. When true they are inflated items
                // here, 5 in group 1 and 9 and 10 in group 3. When false they are added further
                // down as tiles, together with tile 55, which is only added in that case.
                if (z) {
                    LayoutInflater from7 = LayoutInflater.from(AppGlobals.application);
                    entryHost2.addEntry(createItem(from7.inflate(R.layout.item_anchor_chat, null), 5, 1, 1, 1));
                    entryHost2.addEntry(createItem(from7.inflate(R.layout.item_anchor_share_game, null), 10, 1, 3, 1));
                    entryHost2.addEntry(createItem(from7.inflate(R.layout.item_anchor_bonus_game, null), 9, 2, 3, 1));
                }
                LayoutInflater from8 = LayoutInflater.from(AppGlobals.application);
                // For span type 1 the sort orders run 0 to 12 in call order. Entries that are
                // switched off simply leave a gap, for example 2 when subscriptions are disabled.
                entryHost2.addEntry(createTile(218, 0, 1, R.layout.item_anchor_video_call));
                entryHost2.addEntry(createTile(57, 1, 1, R.layout.item_anchor_fans_coin));
                if (AppConfig.isSubscriptionEnabled()) {
                    entryHost2.addEntry(createTile(53, 2, 1, R.layout.item_anchor_subscription));
                }
                if (RequestHelper.isLoggedIn()) {
                    entryHost2.addEntry(createTile(215, 3, 1, R.layout.item_achievement_fold));
                }
                if (!z) {
                    entryHost2.addEntry(createTile(9, 4, 1, R.layout.item_anchor_bonus));
                }
                entryHost2.addEntry(createTile(38, 5, 1, R.layout.item_anchor_wish_gift));
                entryHost2.addEntry(createTile(56, 6, 1, R.layout.item_theme_contest));
                if (!z) {
                    entryHost2.addEntry(createTile(55, 7, 1, R.layout.item_anchor_game_coin));
                }
                entryHost2.addEntry(createTile(42, 8, 1, R.layout.item_anchor_game_container));
                entryHost2.addEntry(createTile(39, 9, 1, R.layout.item_anchor_pet_entrance));
                entryHost2.addEntry(createTile(41, 10, 1, R.layout.item_anchor_vote));
                // Tile 48 needs both anchorMode 8 and the room-privs switch in AppConfig.
                if (anchorMode == 8 && AppConfig.isRoomPrivsEnabled()) {
                    entryHost2.addEntry(createTile(48, 11, 1, R.layout.item_layout_room_privs));
                }
                entryHost2.addEntry(createTile(51, 12, 1, R.layout.item_anchor_travel));
                entryHost2.addEntry(createTile(60, 0, 2, R.layout.item_anchor_live_fold_detail_data));
                entryHost2.addEntry(createTile(63, 1, 2, R.layout.item_anchror_ai_mode_set));
                // With anchorMode 1, tile 65 gets the same sortOrder 1 as tile 63.
                if (anchorMode == 1) {
                    entryHost2.addEntry(createTile(65, 1, 2, R.layout.item_anchror_gift_set_dkg_set));
                }
                if (AppConfig.isKeyBlockEnabled()) {
                    entryHost2.addEntry(createTile(216, 2, 2, R.layout.item_anchor_key_block_fold));
                }
                entryHost2.addEntry(createTile(64, 3, 2, R.layout.item_anchror_gift_history));
                entryHost2.addEntry(createTile(49, 4, 1, R.layout.item_anchor_youtube));
                if (!z) {
                    entryHost2.addEntry(createTile(5, 5, 4, R.layout.item_anchor_chat_fold));
                }
                // An inflated item placed among the tiles: group 4 and span type 2, matching the
                // span-2 run around it.
                entryHost2.addEntry(createItem(from8.inflate(R.layout.item_anchor_whisper, null), 12, 6, 4, 2));
                if (!z) {
                    entryHost2.addEntry(createTile(10, 7, 2, R.layout.item_anchor_share));
                }
                entryHost2.addEntry(createTile(46, 8, 2, R.layout.item_anchor_pay_live));
                entryHost2.addEntry(createTile(34, 9, 2, R.layout.item_anchor_live_sticker));
                entryHost2.addEntry(createTile(7, 10, 2, R.layout.item_anchor_modify));
                entryHost2.addEntry(createTile(2, 11, 2, R.layout.item_anchor_bulletin));
                entryHost2.addEntry(createTile(32, 12, 2, R.layout.item_anchor_backmusic));
                entryHost2.addEntry(createTile(205, 13, 2, R.layout.item_exclusive_list));
                // Adds one group-4, span-2 entry per map value, with an index taken from the
                // value's key. For key "3" that gives itemId 503 and sortOrder 16.
                if (hashMap != null) {
                    int i3 = 0;
                    // Every map value must be a BeamInfo, otherwise the cast throws
                    // ClassCastException. HashMap iteration order is unspecified, so the fallback
                    // indices depend on it.
                    for (BeamInfo beamInfo : (Collection<BeamInfo>) hashMap.values()) {
                        // The fallback is the number of entries added so far. A null or
                        // non-numeric key makes parseInt throw NumberFormatException, which is
                        // caught and leaves this value in place.
                        Integer beamIndex = i3;
                        try {
                            beamIndex = Integer.parseInt(beamInfo.key);
                        } catch (Exception e) {
                            // a non-numeric key falls back to the running index
                        }
                        // Only indices up to 100 are used. An index of 101 or more is skipped
                        // without advancing i3, while negative numbers pass this check.
                        if (beamIndex.intValue() > 100) {
                            continue;
                        }
                        entryHost2.addEntry(createItem(from8.inflate(R.layout.item_anchor_beammode_four, null), beamIndex.intValue() + 500,
                                beamIndex.intValue() + 13, 4, 2));
                        i3++;
                    }
                }
                // Fixed sortOrder 40, so a beam entry with index 27 ties with it (27 + 13 = 40),
                // and higher indices sort after it.
                entryHost2.addEntry(createTile(40, 40, 2, R.layout.item_anchor_nvip_tools));
                // The boost entry needs z2 and any roomScope except 2.
                if (z2 && roomScope != 2) {
                    entryHost2.addEntry(createItem(from8.inflate(R.layout.item_anchor_beam_boost, null), 29, 41, 4, 2));
                }
                entryHost2.addEntry(createTile(213, 0, 3, R.layout.item_layout_ailive));
                entryHost2.addEntry(createTile(4, 1, 3, R.layout.item_anchor_switch_camera));
                entryHost2.addEntry(createTile(20, 2, 3, R.layout.item_anchor_switch_mirror));
                // The setting defaults to false when it has never been stored, so the live-data
                // entry is added only after it is set and only with anchorMode 8.
                if (SettingsStore.getInstance().getBoolean(SettingsStore.KEY_LIVE_DATA_ENTRY, false) && anchorMode == 8) {
                    View inflate7 = from8.inflate(R.layout.item_layout_live_data, null);
                    inflate7.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    entryHost2.addEntry(createItem(inflate7, 45, 3, 4, 3));
                }
                entryHost2.addEntry(createItem(from8.inflate(R.layout.item_layout_vcall_share_screen, null), 50, 4, 4, 3));
                // roomScope 2 leaves out tile 6, just as it leaves out the boost entry above.
                if (roomScope != 2) {
                    entryHost2.addEntry(createTile(6, 5, 3, R.layout.item_anchor_rec));
                }
                entryHost2.addEntry(createTile(44, 6, 3, R.layout.item_layout_change));
                entryHost2.addEntry(createTile(13, 7, 3, R.layout.item_anchor_silent));
                entryHost2.addEntry(createTile(18, 8, 3, R.layout.item_anchor_banned));
                entryHost2.addEntry(createTile(16, 9, 3, R.layout.item_anchor_livequality));
                entryHost2.addEntry(createTile(58, 10, 3, R.layout.item_watch_live_setting));
                // Tile 59 is added only when AppConfig reports an emulator.
                if (AppConfig.isEmulator()) {
                    entryHost2.addEntry(createTile(59, 11, 3, R.layout.item_anchor_low_mode_act));
                }
            }
        }
    }
}
