/*
 * Routes incoming chat message content to animations. The registry maps each message class to a
 * handler that builds a list of animation infos, and the player turns each info into a task that
 * is run. Dispatch happens only after enabled is set true; until then, messages are logged and
 * dropped. playResource plays a single resource animation directly, without going through the
 * registry.
 */
package app.live.anchor;

import android.app.Activity;

import animation.handlers.AnimationHandler;
import animation.handlers.AnimationRegistry;

import app.secure.CipherHelper;

import com.app.animation.AnimationClient;
import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;
import com.app.animation.resource.ResourceAnimationInfo;
import com.app.live.StringObfuscator;

import io.rong.imlib.model.MessageContent;

import java.util.List;

public final class ChatMessageDispatcher {
    public static final String TAG = CipherHelper.decrypt(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", ""));

    /**
     * Starts false; while it is false, dispatchMessage logs each message and drops it.
     */
    public boolean enabled;
    public Activity activity;
    public AnimationClient animationPlayer;
    /**
     * The player and registry are assigned from outside and must be set before any play or
     * dispatch call, because both are dereferenced without a null check.
     */
    public AnimationRegistry messageRegistry;

    public ChatMessageDispatcher() {
        enabled = false;
    }

    public final void playResource(ResourceAnimationInfo info) {
        playResourceWithType(info, AnimationEndListener.DEFAULT);
    }

    /**
     * Runs the task with play and the given listener, unlike dispatchMessage, which calls execute;
     * if the player returns a null task, the animation type is only logged.
     */
    public final void playResourceWithType(ResourceAnimationInfo info, AnimationEndListener listener) {
        AnimationTask task = animationPlayer.createTask(info);
        if (task == null) {
            int id = info.animationType;
            AnimationLog.info(TAG, (
                    CipherHelper.decrypt(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", "")) +
                    id +
                    CipherHelper.decrypt(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", ""))
                ),
                true);
        } else {
            task.play(listener);
        }
    }

    public final void dispatchMessage(MessageContent messageContent) {
        if (!enabled) {
            AnimationLog.info(TAG,
                CipherHelper.decrypt(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", ""))
            , true);
            return;
        }
        // The lookup key is the message's runtime class, so a handler matches only a class
        // registered exactly.
        AnimationHandler handler = (AnimationHandler) messageRegistry.handlers.get(messageContent.getClass());
        if (handler == null) {
            String msg = (messageContent.getClass().getSimpleName()) + (
                CipherHelper.decrypt(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", ""))
            );
            AnimationLog.info(AnimationRegistry.TAG, (msg), true);
        }
        // A missing handler falls through to the empty-list branch below, so the message is logged
        // twice and then ignored.
        List<AnimationInfo2> infoList = handler == null ? null : handler.buildAnimationInfos(messageContent);
        if (infoList == null || infoList.isEmpty()) {
            AnimationLog.info(TAG,
                messageContent.getClass().getSimpleName() + (
                CipherHelper.decrypt(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", "")))
            , true);
            return;
        }
        for (AnimationInfo2 info : infoList) {
            CipherHelper.decrypt(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", ""));
            int t = info.animationType;
            CipherHelper.decrypt(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", ""));
            int level = AnimationLog.level;
            AnimationTask task = animationPlayer.createTask(info);
            if (task == null) {
                int i2 = info.animationType;
                AnimationLog.info(TAG,CipherHelper.decrypt(StringObfuscator.decrypt("", ""),
                    StringObfuscator.decrypt(
                        "", "")) + i2 + CipherHelper.decrypt(StringObfuscator.decrypt("", ""), StringObfuscator.decrypt("", "")), true);
                // Returning here ends the loop, so infos after the first one without a task are
                // not run.
                return;
            }
            task.execute();
        }
    }
}
