package com.cmcm.game.christmas.message;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpManager;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends a grab-reward request when the Observable of TempletGrabRewardMessage.request is
 * subscribed to, and hands its answer on: the parsed RewardResult, or null when the request
 * failed (the award dialog takes a failed grab as a null result), then completes.
 */
final class RewardRequestFunc implements Observable.OnSubscribe<TempletGrabRewardMessage.RewardResult> {
    private final TempletGrabRewardMessage message;

    RewardRequestFunc(TempletGrabRewardMessage message) {
        this.message = message;
    }

    @Override
    public final void call(final Subscriber<? super TempletGrabRewardMessage.RewardResult> subscriber) {
        message.setCallback(new ResultCallback() {
            @Override
            public void onResult(int code, Object object) {
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                if (code == 1 && object instanceof TempletGrabRewardMessage.RewardResult) {
                    subscriber.onNext((TempletGrabRewardMessage.RewardResult) object);
                } else {
                    subscriber.onNext(null);
                }
                subscriber.onCompleted();
            }
        });
        HttpManager.getInstance().send(message);
    }
}
