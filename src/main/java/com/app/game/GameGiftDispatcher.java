/*
 * Routes a game's gift request either into the chat gift panel or out to an activity page. The
 * choice depends on two things: whether the listener can supply a gift fragment, and whether that
 * panel's cached gift groups hold an entry with the same type and name. When there is a match, the
 * fragment is given the type and name through setRendaBexInfo. The listener is then sent a click
 * event built from a RawLiveConfig whose first two values are 2 and whose third is parsed from the
 * name.
 */
package com.app.game;

import android.text.TextUtils;

import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelPresenter;
import com.app.livesdk.ParsedLiveConfig;
import com.app.livesdk.RawLiveConfig;

import app.gift.GiftGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GameGiftDispatcher {
    /**
     * Searched only by findGiftItem; the dispatch methods check the panel's gift cache through
     * hasGiftMatch instead.
     */
    public final ArrayList<GameGiftItem> gifts = new ArrayList<>();
    /**
     * May be null at any time, so each method rereads and null-checks it before every call; with
     * no listener, each listener call is simply skipped.
     */
    public GameToGiftManager$GameToGiftInterface listener;

    /**
     * Returns true only when every link exists (listener, fragment, gift dialog, panel controller)
     * and the controller's cached list holds a non-null group with an equal name and the same
     * type. TextUtils.equals is used for the name, so two null names match. A missing link or an
     * empty list gives false.
     */
    public final boolean hasGiftMatch(int type, String name) {
        GameToGiftManager$GameToGiftInterface currentListener = this.listener;
        ChatGiftFragmentV2 giftFragment = currentListener == null ? null : currentListener.getGiftFragment();
        if (giftFragment == null) {
            return false;
        }
        GiftPanelPresenter presenter = giftFragment.giftPanelDialog == null ? null : giftFragment.giftPanelDialog.panelController;
        List<GiftGroup> list = presenter == null ? null : presenter.giftCache.gifts;
        boolean matched = false;
        if (list != null && !list.isEmpty()) {
            Iterator<GiftGroup> it = list.iterator();
            // Stops at the first match; later entries are not examined.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                GiftGroup next = it.next();
                if (next != null && TextUtils.equals(next.name, name) && next.type == type) {
                    matched = true;
                    break;
                }
            }
        }
        return matched;
    }

    /**
     * Without a fragment, the request goes to gotoActivity. With a fragment, the path depends on
     * whether the listener reports it as shown. If it is hidden, the layer flag is set, the
     * fragment is primed on a match, and a click event is sent. If it is shown, only a match does
     * anything.
     */
    public final void handleGiftSend(int type, String name) {
        GameToGiftManager$GameToGiftInterface currentListener = this.listener;
        ChatGiftFragmentV2 giftFragment = currentListener == null ? null : currentListener.getGiftFragment();
        if (giftFragment == null) {
            GameToGiftManager$GameToGiftInterface fallbackListener = this.listener;
            if (fallbackListener != null) {
                fallbackListener.gotoActivity(type, name);
            }
        } else {
            // Looked up once, before the visibility check, so both branches share the same result.
            boolean hasGiftMatch = hasGiftMatch(type, name);
            GameToGiftManager$GameToGiftInterface shownListener = this.listener;
            // A null listener counts as not shown, but every listener call in this branch is then
            // skipped.
            if (shownListener == null || !shownListener.isGiftFragmentShow()) {
                GameToGiftManager$GameToGiftInterface layerListener = this.listener;
                if (layerListener != null) {
                    layerListener.hasNoLayer(true);
                }
                if (hasGiftMatch) {
                    giftFragment.setRendaBexInfo(type, name);
                }
                // Fires whether or not hasGiftMatch was true. For example, type 3 with an
                // unmatched name and a hidden fragment still sends a click event parsed from that
                // name, without setRendaBexInfo.
                if (this.listener != null) {
                    RawLiveConfig rawLiveConfig = new RawLiveConfig();
                    rawLiveConfig.firstValue = 2;
                    rawLiveConfig.secondValue = 2;
                    rawLiveConfig.parseThirdValue(name);
                    this.listener.onGiftClicked(new ParsedLiveConfig(rawLiveConfig));
                }
            } else if (hasGiftMatch) {
                giftFragment.setRendaBexInfo(type, name);
                // The list is refreshed only when the dialog and its controller both exist;
                // otherwise the refresh is skipped.
                if (giftFragment.giftPanelDialog != null && giftFragment.giftPanelDialog.panelController != null) {
                    giftFragment.giftPanelDialog.panelController.updateGiftList();
                }
            }
        }
    }

    /**
     * Whenever a fragment exists, the layer flag is set first. Then a match primes the fragment
     * and sends a click event, while a miss falls back to gotoActivity. So a miss ends the same
     * way as having no fragment.
     */
    public final void handleGiftSendLayered(int type, String name) {
        GameToGiftManager$GameToGiftInterface currentListener = this.listener;
        ChatGiftFragmentV2 giftFragment = currentListener == null ? null : currentListener.getGiftFragment();
        if (giftFragment == null) {
            GameToGiftManager$GameToGiftInterface fallbackListener = this.listener;
            if (fallbackListener != null) {
                fallbackListener.gotoActivity(type, name);
            }
        } else {
            GameToGiftManager$GameToGiftInterface layerListener = this.listener;
            if (layerListener != null) {
                layerListener.hasNoLayer(true);
            }
            if (hasGiftMatch(type, name)) {
                giftFragment.setRendaBexInfo(type, name);
                GameToGiftManager$GameToGiftInterface clickListener = this.listener;
                if (clickListener != null) {
                    // these game types stop the activity scroll before the gift click
                    if (type == 1 || type == 4 || type == 6) {
                        clickListener.onStopActivityScroll();
                    }
                    // Example: type 4 with a matching name first stops the scroll, then sends a
                    // config carrying 2, 2 and the value parsed from the name. Type 3 skips the
                    // scroll stop.
                    RawLiveConfig rawLiveConfig = new RawLiveConfig();
                    rawLiveConfig.firstValue = 2;
                    rawLiveConfig.secondValue = 2;
                    rawLiveConfig.parseThirdValue(name);
                    this.listener.onGiftClicked(new ParsedLiveConfig(rawLiveConfig));
                }
            } else {
                GameToGiftManager$GameToGiftInterface activityListener = this.listener;
                if (activityListener != null) {
                    activityListener.gotoActivity(type, name);
                }
            }
        }
    }

    /**
     * Same flow as handleGiftSendLayered, except that both fallbacks go to gotoActiveCenterAct,
     * which also receives extra and extraParams. The result of hasNoLayer also gates the rest of
     * the method.
     */
    public final void dispatchGiftAction(int type, String name, String extra, HashMap extraParams) {
        GameToGiftManager$GameToGiftInterface currentListener = this.listener;
        ChatGiftFragmentV2 giftFragment = currentListener == null ? null : currentListener.getGiftFragment();
        if (giftFragment == null) {
            GameToGiftManager$GameToGiftInterface fallbackListener = this.listener;
            if (fallbackListener != null) {
                fallbackListener.gotoActiveCenterAct(type, name, extra, extraParams);
            }
        } else {
            GameToGiftManager$GameToGiftInterface layerListener = this.listener;
            // If the listener answers false, the method returns at once: no lookup, no click and
            // no fallback. With no listener the flow continues, but only setRendaBexInfo can
            // actually run.
            if (layerListener != null && !layerListener.hasNoLayer(true)) {
                return;
            }
            if (hasGiftMatch(type, name)) {
                giftFragment.setRendaBexInfo(type, name);
                GameToGiftManager$GameToGiftInterface clickListener = this.listener;
                if (clickListener != null) {
                    // these game types stop the activity scroll before the gift click
                    if (type == 1 || type == 4 || type == 6) {
                        clickListener.onStopActivityScroll();
                    }
                    RawLiveConfig rawLiveConfig = new RawLiveConfig();
                    rawLiveConfig.firstValue = 2;
                    rawLiveConfig.secondValue = 2;
                    rawLiveConfig.parseThirdValue(name);
                    this.listener.onGiftClicked(new ParsedLiveConfig(rawLiveConfig));
                }
            } else {
                GameToGiftManager$GameToGiftInterface activityListener = this.listener;
                if (activityListener != null) {
                    activityListener.gotoActiveCenterAct(type, name, extra, extraParams);
                }
            }
        }
    }

    /**
     * Searches the local gifts list in list order and returns the first hit. With matchTypeOnly
     * true, only the type must match and the name is ignored. Otherwise both name (via
     * TextUtils.equals) and type must match. Returns null for an empty list or when nothing
     * matches.
     */
    public final GameGiftItem findGiftItem(int type, String name, boolean matchTypeOnly) {
        ArrayList<GameGiftItem> items = this.gifts;
        if (items.isEmpty()) {
            return null;
        }
        Iterator<GameGiftItem> it = items.iterator();
        while (it.hasNext()) {
            GameGiftItem next = it.next();
            if (matchTypeOnly && next.type == type) {
                return next;
            }
            if (!matchTypeOnly && TextUtils.equals(next.name, name) && next.type == type) {
                return next;
            }
        }
        return null;
    }
}
