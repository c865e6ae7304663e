package business;

import com.app.animation.bravator.BravaTorAnimationInfo;
import com.app.animation.bravator.LMVVGiftAnimatorPlayAdapter;

/** Makes the request holder for the gift videos of one business type (-1 is the plain video gift). */
public interface GiftAnimatorFactory {
    int getType();

    AnimationRequestHolder create(BravaTorAnimationInfo info, LMVVGiftAnimatorPlayAdapter adapter);
}
