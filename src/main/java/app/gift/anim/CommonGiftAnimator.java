/*
 * Holds one gift animation request: prepareGiftList turns the icon URL of the source GiftInfo into
 * a single network image item stored in imageList, and play hands that list to
 * MultiImageRequestHelper, or skips loading when isReady() is false. The source field must be
 * assigned before prepareGiftList runs, because that method reads source.giftIcon with no null
 * check. GiftAnimPlayerFactory assigns it right after construction.
 */
package app.gift.anim;

import androidx.browser.trusted.c_2;

import com.app.animation.AnimationLog;
import com.app.animation.request.MultiImageRequestHelper;
import com.app.animation.bravator.LMVVGiftAnimatorPlayAdapter;
import com.app.animation.bravator.BravaTorAnimationInfo;
import com.app.animation.bravator.business.ImageKeyInfo;
import com.app.live.StringDecryptor;
import com.tellevio.animation.video.alluser.AllUserFinishTask;
import com.tellevio.animation.video.common.GiftInfo;

import java.util.ArrayList;

import business.AnimationRequestHolder;
import com.app.animation.bravator.business.GiftDataItem;
import app.secure.CipherHelper;

public final class CommonGiftAnimator extends AnimationRequestHolder {
    /** Log tag. */
    public static final String TAG;
    static {
        TAG = CipherHelper.decrypt(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    /** Source payload (gift descriptor) this holder was built from. */
    public GiftInfo source;

    public CommonGiftAnimator(BravaTorAnimationInfo info, LMVVGiftAnimatorPlayAdapter cb) {
        super(info, cb);
    }

    @Override
    public final boolean prepareGiftList() {
        ArrayList<GiftDataItem> items = new ArrayList<>();
        String temp = source.giftIcon;
        // Only one item is built, so imageList always ends up holding exactly one entry.
        GiftDataItem item = new GiftDataItem();
        item.url = temp;
        item.type = ImageKeyInfo.Type.NETWORK;
        item.key = CipherHelper.decrypt(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        items.add(item);
        // Replaces any earlier list instead of appending to it. The method returns true whenever
        // it completes.
        imageList = items;
        return true;
    }

    @Override
    public final void play(c_2 task) {
        // When not ready, it logs an error, stores false and runs the task at once, so the caller
        // moves on without any image loading.
        if (!isReady()) {
            AnimationLog.error(TAG, CipherHelper.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), true);
            setReady(false);
            task.run();
            return;
        }
        AnimationLog.info(TAG, CipherHelper.decrypt(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), true);
        setReady(true);
        // Images load through the adapter's request handler. The caller's task is not run here; it
        // is passed on wrapped in an AllUserFinishTask.
        MultiImageRequestHelper.loadImages(adapter.requestHandler, imageList, new AllUserFinishTask(task, 2));
    }
}
