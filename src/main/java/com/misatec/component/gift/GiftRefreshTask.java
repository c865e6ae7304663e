/*
 * Rebuilds the gift bar of a call and then scrolls it back to the start. A task of type 0 gathers
 * the callee's gifts of lock types 60, 61 and 62 and sorts them into the component's giftItems. It
 * then inflates one item view per gift with a GiftClickListener, reattaches a GiftScrollListener
 * to the scroll view and posts a task of type 1. Any other type scrolls the bar to x 0 and calls
 * checkVisibleGifts. The views and the component's exposedGifts and giftViewKeys are cleared
 * together before the new items are added.
 */
package com.misatec.component.gift;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.misatec.R$id;
import com.misatec.R$layout;
import com.misatec.R$string;

import java.util.LinkedList;
import java.util.List;

import app.AppGlobals;
import app.gift.GiftInfo;
import app.crypto9.StringCrypto;

/**
 * It is a Runnable so it can be posted to a view; type 0 builds the bar and any other value
 * scrolls back and checks.
 */
public final class GiftRefreshTask implements Runnable {
    public final ChatCallGiftComponent component;
    public final int type;

    public GiftRefreshTask(ChatCallGiftComponent component, int type) {
        this.type = type;
        this.component = component;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Gifts are looked up by the callee's uid, so with no room there is no rebuild and
                // the bar keeps what it shows.
                if(this.component.roomInfo == null) {
                    return;
                }

                LinkedList gifts = new LinkedList<>();
                // lock types of the gifts shown in the bar
                int[] lockTypes = {60, 61, 62};
                int index = 0;
                while(index < 3) {
                    int lockType = lockTypes[index];
                    // Each lookup's results are appended in lock-type order; null or empty lists
                    // are skipped.
                    List<Object> lockTypeGifts = AppGlobals.commonInfo.findLockTypeGiftList(this.component.roomInfo.calleeUid, lockType);
                    if(lockTypeGifts != null && !lockTypeGifts.isEmpty()) {
                        gifts.addAll(lockTypeGifts);
                    }

                    ++index;
                }

                // giftItems is cleared even when no gifts are found, so an old list never survives
                // a rebuild; the component's comparator orders the gifts before they are copied
                // in.
                LinkedList giftItems = this.component.giftItems;
                giftItems.clear();
                if(!gifts.isEmpty()) {
                    gifts.sort(new ChatCallGiftComponent$3(this.component));
                    giftItems.addAll(gifts);
                }

                // With no container nothing is drawn; with a container but no gifts the bar is
                // hidden instead.
                if(this.component.giftContainer != null) {
                    if(!giftItems.isEmpty()) {
                        // Views and both shared collections are emptied together, so the new item
                        // views start with fresh entries.
                        this.component.giftContainer.removeAllViews();
                        this.component.exposedGifts.clear();
                        this.component.giftViewKeys.clear();
                        LayoutInflater inflater = LayoutInflater.from(this.component.giftContainer.getContext());
                        int position = 0;
                        while(position < giftItems.size()) {
                            Object item = giftItems.get(position);
                            if(!(item instanceof GiftInfo)) {
                                return;
                            }

                            GiftInfo gift = (GiftInfo) item;
                            View itemView = inflater.inflate(R$layout.video_call_fast_gift_item_layout, this.component.giftContainer, false);
                            // Example: a gift with an empty id, lock type 60, at position 2 gets
                            // the key 60, then the decrypted separator, then 2.
                            String key = gift.giftId;
                            if(TextUtils.isEmpty(key)) {
                                // without an id the gift is keyed by its lock type and position
                                key = gift.lockType + StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + position;
                            }

                            itemView.setTag(gift);
                            this.component.giftViewKeys.put(itemView, key);
                            LMTextView descView = (LMTextView) itemView.findViewById(R$id.tv_dec);
                            ServerFrescoImage iconView = (ServerFrescoImage) itemView.findViewById(R$id.iv_icon);
                            LMCommonImageView coinView = (LMCommonImageView) itemView.findViewById(R$id.iv_coin);
                            // Only items after the first get an 8 dp start margin, so spacing
                            // falls between items and not before the first.
                            if(position != 0) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                                layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(8f));
                                itemView.setLayoutParams(layoutParams);
                            }

                            // A price of 0 or less counts as free, which shows the free label and
                            // hides the coin; a positive price is shown as its number with the
                            // coin visible.
                            int price = gift.price;
                            boolean free = true;
                            if(price > 0) {
                                free = false;
                            }

                            descView.setAppText(!free ? String.valueOf(price) : ResourceManager.getInstance().getString(R$string.video_call_fast_gift_free));
                            coinView.setVisibility(!free ? View.VISIBLE : View.GONE);
                            iconView.loadImageWithPlaceholder(gift.iconUrl, -1, null);
                            // The free flag and key computed here decide which branch the listener
                            // takes on a tap.
                            itemView.setOnClickListener(new GiftClickListener(this.component, key, free, gift));
                            this.component.giftContainer.addView(itemView);
                            ++position;
                        }

                        // The previous scroll listener is removed first so repeated rebuilds leave
                        // one registered listener instead of stacking them; removal is tried only
                        // on an alive observer.
                        if(this.component.scrollView != null) {
                            if(this.component.scrollListener != null) {
                                try {
                                    ViewTreeObserver observer = this.component.scrollView.getViewTreeObserver();
                                    if(observer.isAlive()) {
                                        observer.removeOnScrollChangedListener(this.component.scrollListener);
                                    }
                                }
                                catch(Exception ignored) {
                                    // the old listener is dropped either way
                                }
                            }

                            // A new listener is always stored on the component, even when
                            // registering it fails.
                            this.component.scrollListener = new GiftScrollListener(this.component);
                            try {
                                ViewTreeObserver observer = this.component.scrollView.getViewTreeObserver();
                                if(observer.isAlive()) {
                                    observer.addOnScrollChangedListener(this.component.scrollListener);
                                }
                            }
                            catch(Exception ignored) {
                                // scrolling is then simply not observed
                            }
                        }

                        // Posting the type-1 task runs the scroll-back and visibility check after
                        // the current run, once the new views have been added.
                        if(this.component.scrollView != null && this.component.giftContainer != null) {
                            this.component.giftContainer.post(new GiftRefreshTask(this.component, 1));
                        }

                        // The bar is shown only after a full build; a container with no gifts
                        // hides it below.
                        this.component.setGiftsVisible(true);
                        return;
                    }

                    this.component.setGiftsVisible(false);
                }

                break;
            }
            default: {
                // checkVisibleGifts runs even when there is no scroll view to move.
                if(this.component.scrollView != null) {
                    this.component.scrollView.smoothScrollTo(0, 0);
                }

                this.component.checkVisibleGifts();
                break;
            }
        }
    }
}
