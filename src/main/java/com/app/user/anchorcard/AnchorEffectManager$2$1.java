/*
 * Applies an effect list result to the anchor card header on the thread that runs it, which is the
 * header's main handler, where AnchorEffectManager$2 posts it. The first effect entry taken from
 * the result map picks what happens through its count: load a frame image, a background image, or
 * both, or reset both images and clear the header background. Unknown counts change nothing. A
 * second entry from the same map then drives the level head's front background, choosing which of
 * its items to pass. Anything other than a result with a non-null map is ignored.
 */
package com.app.user.anchorcard;

import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.bag.message.EffectListMessage$Result;
import com.app.view.ServerFrescoImage;

import java.util.ArrayList;

import app.live.chat.RoomMessage;

class AnchorEffectManager$2$1 implements Runnable {
    final AnchorEffectManager$2 outer;
    final Object objParam;

    public AnchorEffectManager$2$1(AnchorEffectManager$2 outer, Object p2) {
        this.outer = outer;
        this.objParam = p2;
    }

    @Override
    public void run() {
        int itemType;
        ArrayList imageUrls;
        RoomMessage selectedItem;
        // instanceof is false for null, so a null result also returns here.
        if (!(this.objParam instanceof EffectListMessage$Result)) {
            return;
        }

        EffectListMessage$Result result = (EffectListMessage$Result) this.objParam;

        if (result.map == null) {
            return;
        }

        // Get the selected effect
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                                          StringDecryptor.decrypt("", ""));

        RoomMessage selectedEffect;
        // The entry is read only when the first decoded key maps to a non-null value. The value
        // used is the one under the separately decoded second key.
        if (result.map.get(key) != null) {
            String selectedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                                                      StringDecryptor.decrypt("", ""));
            selectedEffect = result.map.get(selectedKey);
        } else {
            selectedEffect = null;
        }

        // Get item type
        if (selectedEffect == null) {
            // A missing entry becomes 0, which matches no case, so the switch does nothing.
            itemType = 0;
        } else {
            // The entry's count field serves as the item type that selects the branch below.
            itemType = selectedEffect.count;
        }

        // Switch on item type
        switch (itemType) {
            // Uses only the first URL; a null or empty list leaves the frame untouched.
            case 1501: // FRAME
                imageUrls = selectedEffect.items;
                if (imageUrls != null && !imageUrls.isEmpty()) {
                    ServerFrescoImage frameImage = this.outer.header.frameImage;
                    String imageUrl = (String) selectedEffect.items.get(0);
                    frameImage.loadImageWithPlaceholder(imageUrl, 0, null);
                }
                break;

            case 1502: // BACKGROUND
                imageUrls = selectedEffect.items;
                if (imageUrls != null && !imageUrls.isEmpty()) {
                    ServerFrescoImage bgImage = this.outer.header.bgImage;
                    String bgUrl = (String) selectedEffect.items.get(0);
                    bgImage.loadImageWithPlaceholder(bgUrl, 0, null);
                }
                break;

            // Needs at least two URLs: item 0 goes to the frame and item 1 to the background. A
            // list with exactly one URL loads neither image.
            case 1503: // FRAME + BG
                imageUrls = selectedEffect.items;
                if (imageUrls != null && imageUrls.size() > 1) {
                    this.outer.header.frameImage.loadImageWithPlaceholder(
                        (String) selectedEffect.items.get(0), 0, null);
                    this.outer.header.bgImage.loadImageWithPlaceholder(
                        (String) selectedEffect.items.get(1), 0, null);
                }
                break;

            // These types all share one path: both images are set through BeanHelper with the
            // value 3, and the header background is cleared.
            case 1000:
            case 1010:
            case 1020:
            case 1030:
            case 1040:
            case 1050:
            case 1060:
            case 1070:
            case 1201:
            case 11001:
            case 90002:
                BeanHelper.setFrescoImage("", "", 
                                          StringDecryptor.decrypt("", ""), 
                                          this.outer.header.bgImage, 
                                          3);

                BeanHelper.setFrescoImage("", "", 
                                          StringDecryptor.decrypt("", ""), 
                                          this.outer.header.frameImage, 
                                          3);

                AnchorCardHeader.clearBackground(this.outer.header);
                break;

            default:
                break;
        }

        // Handle level header effect
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                                   StringDecryptor.decrypt("", ""));

        if (result.map.get(key) != null) {
            selectedItem = result.map.get(
                StringDecoder.decode(StringDecryptor.decrypt("", ""), 
                                     StringDecryptor.decrypt("", "")));
        } else {
            selectedItem = null;
        }

        // Get item type
        if (selectedItem == null) {
            itemType = 0;
        } else {
            itemType = selectedItem.count;
        }

        // Type 0, from a missing entry or a zero count, leaves the level head unchanged.
        // selectedItem is non-null inside this branch, because a null entry always yields 0.
        if (itemType != 0) {
            // Type 4502 prefers item 1 when it is non-empty. For example, type 4502 with an empty
            // item 1 falls back to item 0, like every other type.
            if (itemType == 4502 && !TextUtils.isEmpty(selectedItem.getItem(1))) {
                String item1 = selectedItem.getItem(1);
                this.outer.header.levelHead.updateFrontBg(itemType, item1);
            } else {
                String item0 = selectedItem.getItem(0);
                this.outer.header.levelHead.updateFrontBg(itemType, item0);
            }
        }
    }
}
