/*
 * Creates CommonGiftAnimator holders for animation type 4, using the request's animation data as
 * the gift source when that data is a GiftInfo.
 */
package app.gift.anim;

import com.app.animation.common.AnimationData;
import com.app.animation.bravator.LMVVGiftAnimatorPlayAdapter;
import com.app.animation.bravator.BravaTorAnimationInfo;
import com.tellevio.animation.video.common.GiftInfo;

import business.AnimationRequestHolder;
import business.GiftAnimatorFactory;

public final class GiftAnimPlayerFactory implements GiftAnimatorFactory {
    @Override
    public final AnimationRequestHolder create(BravaTorAnimationInfo info, LMVVGiftAnimatorPlayAdapter adapter) {
        CommonGiftAnimator holder = new CommonGiftAnimator(info, adapter);
        AnimationData data = info.getAnimationData();
        // A payload of any other class, or a null one, gets a new empty GiftInfo, so source is
        // never null when prepareGiftList reads it.
        if (data instanceof GiftInfo) {
            holder.source = (GiftInfo) data;
        } else {
            holder.source = new GiftInfo();
        }
        return holder;
    }

    @Override
    public final int getType() {
        return 4;
    }
}
