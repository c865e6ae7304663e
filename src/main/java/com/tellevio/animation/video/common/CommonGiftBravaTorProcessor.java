/*
 * Prepares and plays the common gift video animation. prepareGiftList turns the gift config's
 * image names into at most two network image items, one for iconKey and one for fallbackKey,
 * labelled from the gift name, the family icon or the title. play then loads those items through
 * the adapter's request handler, and the finish listener marks the processor ready, patches
 * missing bitmaps and runs the end callback. giftInfo is set by the factory before these calls.
 */
package com.tellevio.animation.video.common;

import android.text.TextUtils;

import app.secure.CipherHelper;
import com.app.animation.AnimationLog;
import com.app.animation.request.MultiImageRequestHelper;
import com.app.animation.bravator.LMVVGiftAnimatorPlayAdapter;
import com.app.animation.bravator.BravaTorAnimationInfo;
import com.app.animation.bravator.business.ImageKeyInfo;
import com.app.live.StringDecryptor;
import com.app.live.utils.CommonsSDK$GiftType;
import gift.config.GiftConfigParser;
import business.AnimationRequestHolder;
import com.app.animation.bravator.business.GiftDataItem;

import java.util.ArrayList;

public final class CommonGiftBravaTorProcessor extends AnimationRequestHolder {

    public static final String logTag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String iconKey = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String fallbackKey = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The factory sets this to the animation data or to a fresh GiftInfo, so it is not null after
     * creation; the null checks below only matter if it is cleared later.
     */
    public GiftInfo giftInfo;

    public CommonGiftBravaTorProcessor(BravaTorAnimationInfo config, LMVVGiftAnimatorPlayAdapter adapter) {
        super(config, adapter);
    }

    @Override
    public final boolean prepareGiftList() {
        ArrayList names;
        ArrayList arrayList = new ArrayList();
        GiftConfigParser giftConfig = this.giftConfig;
        // A missing config or an empty names list leaves imageList as an empty list rather than
        // null, and the method still returns true.
        if (giftConfig != null && (names = giftConfig.names) != null && names.size() > 0) {
            String key = iconKey;
            int indexOf = names.indexOf(key);
            String emptyName = "";
            if (indexOf != -1) {
                GiftDataItem giftDataItem = new GiftDataItem();
                giftDataItem.type = ImageKeyInfo.Type.NETWORK;
                giftDataItem.key = key;
                String name = this.info.getName();
                GiftInfo giftInfo = this.giftInfo;
                if (giftInfo != null) {
                    CommonsSDK$GiftType giftType = CommonsSDK$GiftType.COMMON;
                    if (giftInfo.giftType != giftType) {
                        // Non-common gift types turn a null name into an empty string; common
                        // gifts keep the raw name, null included.
                        name = this.info.getName() == null ? emptyName : this.info.getName();
                    }
                }
                // Family gifts show the family icon instead of a loaded resource
                boolean useFamilyIcon = giftInfo != null && giftInfo.lockType == 12 && !TextUtils.isEmpty(giftInfo.familyIcon);
                if (useFamilyIcon) {
                    name = giftInfo.familyIcon;
                }
                // Lock type 46 always uses the name, with null mapped to an empty string, whatever
                // the gift type.
                if (giftInfo != null && giftInfo.lockType == 46) {
                    if (this.info.getName() != null) {
                        emptyName = this.info.getName();
                    }
                    name = emptyName;
                }
                giftDataItem.text = name;
                // A family icon item has no resource path. For example, lock type 12 with
                // familyIcon set gives text equal to that icon and resourcePath null.
                giftDataItem.resourcePath = useFamilyIcon ? null : this.adapter.requestHandler.getPath();
                LMVVGiftAnimatorPlayAdapter bravaTorAnimatorPlayAdapter = this.adapter;
                // The local and remote paths both point at the request handler's base URL.
                giftDataItem.localPath = bravaTorAnimatorPlayAdapter.requestHandler.baseUrl;
                giftDataItem.remotePath = bravaTorAnimatorPlayAdapter.requestHandler.baseUrl;
                arrayList.add(giftDataItem);
            }
            String secondKey = fallbackKey;
            // The fallback item is independent of the first one and is added after it, so when
            // both keys are present the list order is icon, then fallback.
            if (names.indexOf(secondKey) != -1) {
                GiftDataItem giftDataItem2 = new GiftDataItem();
                giftDataItem2.type = ImageKeyInfo.Type.NETWORK;
                giftDataItem2.key = secondKey;
                giftDataItem2.text = this.info.getTitle();
                giftDataItem2.resourcePath = this.adapter.requestHandler.getPath();
                LMVVGiftAnimatorPlayAdapter bravaTorAnimatorPlayAdapter2 = this.adapter;
                giftDataItem2.localPath = bravaTorAnimatorPlayAdapter2.requestHandler.baseUrl;
                giftDataItem2.remotePath = bravaTorAnimatorPlayAdapter2.requestHandler.baseUrl;
                arrayList.add(giftDataItem2);
            }
        }
        this.imageList = arrayList;
        return true;
    }

    @Override
    public final void play(androidx.browser.trusted.c_2 animationEndListener) {
        if (!isReady()) {
            String log = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AnimationLog.error(logTag, log, true);
            setReady(false);
            animationEndListener.run();
            return;
        }
        // Only this path requests images; readiness is set again in the finish listener once
        // loading ends.
        MultiImageRequestHelper.loadImages(this.adapter.requestHandler, this.imageList, new CommonGiftBravaTorProcessor$1(this, animationEndListener));
    }
}
