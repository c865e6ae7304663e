/*
 * Keeps the game center state for one live room and turns its items into actions. parseGameList
 * turns a JSON payload into a status code plus a list of ExtraEntry items. The items field is only
 * read here, so it must be filled before the lookups, showGameDialog, openAlignBottomItem and the
 * type 3 path have anything to work with. dispatchItemClick routes a clicked entry by its type
 * code to a listener callback and records some clicks through reportEvent. showGameDialog and
 * dismissDialog manage one GameCenterDialog, and resetArrow clears the arrow animation state and
 * the arrow view of layout entry 101.
 */
package com.torrovex.video.chat.gamecenter;

import android.animation.Animator;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LayoutItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import entry.ExtraEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏中心辅助类
 */
public final class GameCenterHelper {
    public final FragmentActivity activity;
    public final EntryManager entryManager;
    public final String anchorId;
    public final String liveId;
    /**
     * Receives the opened item; when it is null, dispatchItemClick does nothing for most types,
     * but type 18 still commits its tracer.
     */
    public final GameCenterManager$GameCenterListener listener;
    public final VideoDataInfo videoInfo;

    /**
     * Raw list of ExtraEntry; when it is null or empty, every finder returns null and the type 3
     * path opens a single dialog.
     */
    public List items;
    /**
     * Holds the last dialog from showGameDialog; only dismissDialog clears it, and only if that
     * dialog is showing.
     */
    public GameCenterDialog dialog;
    public final boolean enabled;

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds this
     * helper.
     */
    public final Handler handler = new Handler();
    /**
     * Passed to every dialog that showGameDialog creates.
     */
    public final GameCenterDialog.OnItemClickListener itemClickListener = new GameCenterManager$1(this);

    /**
     * Restored on the arrow view by resetArrow.
     */
    public final int arrowResId = R$drawable.liveup_arrow_up;
    public final int entranceIconResId = R$drawable.live_game_entrance_icon;
    /**
     * resetArrow sets this back to 0.
     */
    public int flipState = 0;
    public int rotatedArrowResId = R$drawable.liveup_arrow_up;
    public Animator animator;
    /**
     * resetArrow removes this task from the handler, so a pending run cannot fire after a reset.
     */
    public final Runnable hideArrowTask = new GameCenterManager$2(this);

    public GameCenterHelper(FragmentActivity activity, EntryManager entryManager, String anchorId, String liveId, boolean enabled, VideoDataInfo videoInfo, GameCenterManager$GameCenterListener listener) {
        this.activity = activity;
        this.entryManager = entryManager;
        this.anchorId = anchorId;
        this.liveId = liveId;
        this.enabled = enabled;
        this.listener = listener;
        this.videoInfo = videoInfo;
    }

    /**
     * Returns (code, list): 1 with the parsed entries, or 2 with null when the input is empty, the
     * array is missing or empty, or the JSON is malformed. For example, "{}" gives a null
     * optJSONArray and returns (2, null). Entries for which ExtraEntry.parse returns null are
     * skipped, so the result can be (1, empty list).
     */
    public static Pair parseGameList(String gameList) {
        if (TextUtils.isEmpty(gameList)) {
            return new Pair<>(Integer.valueOf(2), null);
        }

        try {
            JSONObject json = new JSONObject(gameList);
            // optJSONArray gives null instead of throwing when the key is absent or is not an
            // array.
            JSONArray jsonArray = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (jsonArray == null || jsonArray.length() == 0) {
                return new Pair<>(Integer.valueOf(2), null);
            }

            List items = new ArrayList();
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws if an element is not an object, which drops any entries
                // already parsed and returns code 2.
                ExtraEntry entry = ExtraEntry.parse(jsonArray.getJSONObject(i));
                if (entry != null) {
                    items.add(entry);
                }
            }
            return new Pair<>(Integer.valueOf(1), items);
        } catch (JSONException e) {
            e.printStackTrace();
            return new Pair<>(Integer.valueOf(2), null);
        }
    }

    /**
     * Fills one tracer record in a fixed order: 0, gameId, 3, anchorId, 0, change, title and
     * liveId. Every caller in this class passes change = 2.
     */
    public static void reportEvent(int change, String title, String gameId, String anchorId, String liveId) {
        DualTracerImpl dualTracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracer, 0);
        String accountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "", com.vk.sdk.api.model.b.g(AccountManager2.instance, dualTracer, accountKey, "", ""), dualTracer, gameId);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracer, 3);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), dualTracer, anchorId);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracer, 0);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracer, change);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), dualTracer, title);
        dualTracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), liveId);
        // Commits last, after every field has been set.
        dualTracer.commit();
    }

    /**
     * Does nothing for a null entry. Any type without a branch below, such as 1, 4 or 9, also does
     * nothing.
     */
    public final void dispatchItemClick(ExtraEntry entry, boolean showMultiH5Dialog) {
        if (entry == null) {
            return;
        }

        final String liveId = this.liveId;
        String anchorId = this.anchorId;
        GameCenterManager$GameCenterListener listener = this.listener;
        // The nested checks read as a switch: 2 bonus, 3 H5 game or game list, 6 H5 dialog, 8
        // openGarriTia, 5 and 7 bottom H5 dialog, 10 to 13 their own openers, 14, 15, 17 and 18
        // openAchievement, and 16 H5 dialog.
        int type = entry.type;
        if (type != 2) {
            if (type != 3) {
                if (type != 6) {
                    if (type != 8) {
                        if (type != 5) {
                            if (type != 7) {
                                if (type == 10) {
                                    if (listener != null) {
                                        this.listener.openWelviLio(entry);
                                    }
                                } else if (type == 11) {
                                    if (listener != null) {
                                        this.listener.openGuard(entry);
                                    }
                                } else if (type == 12) {
                                    if (listener != null) {
                                        this.listener.openPet(entry);
                                    }
                                } else if (type == 13) {
                                    if (listener != null) {
                                        this.listener.openAnchorSubscription(entry);
                                    }
                                } else if (type == 14) {
                                    if (listener != null) {
                                        this.listener.openAchievement(entry);
                                    }
                                } else if (type != 15) {
                                    if (type != 17) {
                                        if (type != 18) {
                                            // Reached by every type not matched above; only type
                                            // 16 acts here.
                                            if (type == 16 && listener != null) {
                                                listener.onShowH5Dialog(entry);
                                            }

                                            return;
                                        }

                                        if (listener != null) {
                                            this.listener.openAchievement(entry);
                                        }

                                        DualTracerImpl b = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                                        String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), b, firstValue);
                                        String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        RendaBexUtils.putStringAndCommit("", "", StringDecryptor.decrypt("", ""), b, secondValue);
                                    } else if (listener != null) {
                                        this.listener.openAchievement(entry);
                                    }
                                } else if (listener != null) {
                                    this.listener.openAchievement(entry);
                                }
                            } else if (listener != null) {
                                this.listener.showAlginBottomH5Dialog(entry, ConstantStrings.featured);
                            }
                        } else if (listener != null) {
                            ActionReporter.reportCode(1915);
                            StringBuilder urlBuilder = new StringBuilder();
                            androidx.work.impl.workers.a_2.v("", "", com.vk.sdk.api.model.b.m(urlBuilder, "", ""), urlBuilder, liveId);
                            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), urlBuilder, anchorId);
                            entry.url = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), urlBuilder);
                            this.listener.showAlginBottomH5Dialog(entry, ConstantStrings.enlive);
                        }
                    } else if (listener != null) {
                        reportEvent(2, entry.title, entry.gameId, anchorId, liveId);
                        this.listener.openGarriTia(entry);
                    }
                } else if (listener != null) {
                    reportEvent(2, entry.title, entry.actionId, anchorId, liveId);
                    this.listener.onShowH5Dialog(entry);
                }
            } else if (listener != null) {
                reportEvent(2, entry.title, entry.actionId, anchorId, liveId);
                ArrayList<ExtraEntry> h5List = null;
                // Collects every enabled item with category 2 and type 3, which can include the
                // clicked entry itself.
                if (!CollectionUtils.isEmpty(this.items)) {
                    h5List = new ArrayList<>();
                    for (Object obj: items) {
                        if (obj != null) {
                            ExtraEntry extraEntry = (ExtraEntry)obj;
                            if (extraEntry.enabled && extraEntry.category == 2 && extraEntry.type == 3) {
                                h5List.add(extraEntry);
                            }
                        }
                    }
                }

                // The list dialog needs at least two matches. With showMultiH5Dialog false or a
                // single match, only the clicked entry opens.
                if (showMultiH5Dialog && h5List != null && h5List.size() > 1) {
                    Iterator iterator = h5List.iterator();
                    while(iterator.hasNext()) {
                        ExtraEntry h5Item = (ExtraEntry)iterator.next();
                        String url = h5Item.url;
                        // An item's url is rewritten only when the contains check fails. The
                        // result is stored back on the item, so the item keeps the added parameter
                        // for later clicks.
                        if (url != null && !AnchorSubJsonUtils.contains("", "", StringDecryptor.decrypt("", ""), url)) {
                            String paramKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            String paramValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            Uri uri = Uri.parse(url);
                            Uri.Builder uriBuilder = uri.buildUpon();
                            uriBuilder.appendQueryParameter(paramKey, paramValue);
                            url = uriBuilder.toString();
                            h5Item.url = url;
                        }
                    }
                    listener.onShowH5GameListDialog(h5List);
                } else {
                    // Same rewrite as above, applied to the clicked entry only.
                    String url = entry.url;
                    if (url != null && !AnchorSubJsonUtils.contains("", "", StringDecryptor.decrypt("", ""), url)) {
                        String paramKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        String paramValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        Uri uri = Uri.parse(url);
                        Uri.Builder uriBuilder = uri.buildUpon();
                        uriBuilder.appendQueryParameter(paramKey, paramValue);
                        url = uriBuilder.toString();
                        entry.url = url;
                    }
                    listener.onShowH5Dialog(entry);
                }
            }
        } else if (listener != null) {
            reportEvent(2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), anchorId, liveId);
            this.listener.onBonusClicked();
        }
    }

    /**
     * Returns the first item whose type is 8, or null when there is none or items is empty.
     */
    public final ExtraEntry findLuckyTurnItem() {
        if (CollectionUtils.isEmpty(this.items)) {
            return null;
        } else {
            Iterator iterator = this.items.iterator();

            ExtraEntry entry;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                entry = (ExtraEntry)iterator.next();
            } while(8 != entry.type);

            return entry;
        }
    }

    /**
     * Returns the first non-null item that is enabled and has category 2, or null.
     */
    public final ExtraEntry findActiveItem() {
        if (CollectionUtils.isEmpty(this.items)) {
            return null;
        } else {
            Iterator iterator = this.items.iterator();

            ExtraEntry entry;
            do {
                do {
                    if (!iterator.hasNext()) {
                        return null;
                    }

                    entry = (ExtraEntry)iterator.next();
                } while(entry == null);
            } while(!entry.enabled || entry.category != 2);

            return entry;
        }
    }

    /**
     * Same scan as findActiveItem, but matches category 1.
     */
    public final ExtraEntry findRecommendItem() {
        if (CollectionUtils.isEmpty(this.items)) {
            return null;
        } else {
            Iterator iterator = this.items.iterator();

            ExtraEntry entry;
            do {
                do {
                    if (!iterator.hasNext()) {
                        return null;
                    }

                    entry = (ExtraEntry)iterator.next();
                } while(entry == null);
            } while(!entry.enabled || entry.category != 1);

            return entry;
        }
    }

    /**
     * A dialog that exists but is not showing stays referenced.
     */
    public final void dismissDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    /**
     * Does nothing when the activity is null, finishing or destroyed, so no fragment is added to a
     * dead activity. The dialog gets the current items both as list and through refreshData, and
     * gets data as foldList. It is kept in this.dialog for dismissDialog, and reportCode(1723)
     * runs only when a dialog is shown.
     */
    public final void showGameDialog(List data) {
        FragmentActivity activity = this.activity;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            List items = this.items;
            GameCenterDialog.OnItemClickListener itemClickListener = this.itemClickListener;
            GameCenterDialog dialog = new GameCenterDialog();
            dialog.list = items;
            dialog.refreshData(items);
            dialog.foldList = data;
            dialog.onItemClickListener = itemClickListener;
            this.dialog = dialog;
            dialog.show12(activity.getSupportFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            ActionReporter.reportCode(1723);
        }
    }

    /**
     * Dispatches only the first type 7 item, with showMultiH5Dialog false, and then stops.
     */
    public final void openAlignBottomItem() {
        if (!CollectionUtils.isEmpty(this.items)) {
            Iterator iterator = this.items.iterator();

            while(iterator.hasNext()) {
                ExtraEntry entry = (ExtraEntry)iterator.next();
                if (entry.type == 7) {
                    this.dispatchItemClick(entry, false);
                    return;
                }
            }

        }
    }

    /**
     * Resets in order: the flip state, then the running animator, then the pending hide task, then
     * the arrow view. When entryManager is null or entry 101 is absent, only the state is reset.
     */
    public final void resetArrow() {
        int flipState = 0;
        this.flipState = flipState;
        Animator arrowResId = this.animator;
        if (arrowResId != null) {
            arrowResId.cancel();
            this.animator = null;
        }

        this.handler.removeCallbacks(this.hideArrowTask);
        if (entryManager != null) {
            LayoutItem item = this.entryManager.findEntry(101);
            if (item == null) {
                return;
            }

            LMCommonImageView lmCommonImageView = item.view.findViewById(R$id.arrow_button);
            if (lmCommonImageView != null) {
                // Undoes any flip rotation before the default arrow image is restored.
                lmCommonImageView.setRotationY(0F);
                lmCommonImageView.setImageResource(this.arrowResId);
            }

        }
    }
}
