package business;

import android.util.Pair;

import androidx.browser.trusted.c_2;

import com.app.animation.bravator.BravaTorAnimationInfo;
import com.app.animation.bravator.BravaTorAnimatorCallback;
import com.app.animation.bravator.LMVVGiftAnimatorPlayAdapter;
import com.app.animation.bravator.bean.BravaTorInfo;
import com.app.animation.bravator.business.BaseBravaTorProcessor$Helper;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;
import app.file.FileUtils;

import java.util.ArrayList;

import gift.config.GiftConfigParser;

/**
 * One gift video request: it checks that the downloaded video files are there, lets its business
 * prepare the pictures drawn into the video (imageList, named by the gift's matrix config), and then
 * runs the play task; the play adapter reads buildInfo() to start the video. It also stands as the
 * callback of its own play and hands the events on to listener.
 */
public class AnimationRequestHolder implements BravaTorAnimatorCallback {
    public final String logTag = getClass().getSimpleName();
    public final BravaTorAnimationInfo info;
    public final LMVVGiftAnimatorPlayAdapter adapter;
    public final GiftConfigParser giftConfig;
    public ArrayList imageList = new ArrayList();
    public BravaTorAnimatorCallback listener;
    /** Set once the request is prepared and the video can play. */
    public boolean bravaTor;
    public int loopCount = 1;

    public AnimationRequestHolder(BravaTorAnimationInfo info, LMVVGiftAnimatorPlayAdapter adapter) {
        this.info = info;
        this.adapter = adapter;
        this.giftConfig = info == null ? null
                : BaseBravaTorProcessor$Helper.createVVMatrixConfig(BaseBravaTorProcessor$Helper.getVVMatrixConfig(info.resourceUrl));
        if (info != null && info.count > 0) {
            this.loopCount = info.count;
        }
    }

    /** Both video files of the gift are downloaded. */
    public boolean isFilesReady() {
        if (info == null) {
            return false;
        }
        Pair<String, String> files = BaseBravaTorProcessor$Helper.getVideoFile(info.resourceUrl);
        return FileUtils.hasContent(files.first) && FileUtils.hasContent(files.second);
    }

    /** A business puts the pictures it draws into imageList; the plain gift has none. */
    public boolean prepareGiftList() {
        return true;
    }

    /** A business sets up the loads of its pictures; the plain gift has none. */
    public boolean buildRequests() {
        return true;
    }

    public boolean isReady() {
        return isFilesReady() && prepareGiftList() && buildRequests();
    }

    public void setReady(boolean ready) {
        this.bravaTor = ready;
    }

    /** Prepares the request and then runs the task that starts (or reports) the play. */
    public void play(c_2 task) {
        setReady(isReady());
        task.run();
    }

    public BravaTorInfo buildInfo() {
        BravaTorInfo result = new BravaTorInfo();
        result.animation = info;
        if (info != null) {
            result.decodeType = info.decodeType;
            result.cacheKey = info.resourceUrl;
            Pair<String, String> files = BaseBravaTorProcessor$Helper.getVideoFile(info.resourceUrl);
            result.videoPath = files.first;
            result.errorMessage = files.second;
            result.resourceDir = BaseBravaTorProcessor$Helper.getVideoConfig(info.resourceUrl);
        }
        result.logos = imageList;
        if (adapter != null && adapter.config != null) {
            result.logPath = adapter.config.logOutputDirPath;
        }
        return result;
    }

    @Override
    public void onAnimationStart(AnimationInfo2 animationInfo, AnimationResult result) {
        if (listener != null) {
            listener.onAnimationStart(animationInfo, result);
        }
    }

    @Override
    public void onAnimationEnd(AnimationInfo2 animationInfo, AnimationResult result) {
        if (listener != null) {
            listener.onAnimationEnd(animationInfo, result);
        }
    }

    @Override
    public void onVideoAnimInitFail(BravaTorAnimationInfo animationInfo, AnimationResult result) {
        if (listener != null) {
            listener.onVideoAnimInitFail(animationInfo, result);
        }
    }

    @Override
    public void onVideoHardwareFail(BravaTorAnimationInfo animationInfo, AnimationResult result) {
        if (listener != null) {
            listener.onVideoHardwareFail(animationInfo, result);
        }
    }
}
