/*
 * Holds the on/off state of a limited-message choice in a chat. The container view toggles it
 * through LimitClickListener, setSelected keeps the choice icon in step, and listeners in
 * callbacks hear when it turns on. The presenter registers with EventBus in its constructor and
 * unregisters only in onDestroy, so it has to be added as a lifecycle observer. An enabled
 * SwitchState event sets the choice back to off.
 */
package com.app.letter.view.presenter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.chatview.R$drawable;
import com.app.chatview.R$id;
import com.app.letter.message.SwitchState;
import com.app.live.StringEncryptor;
import com.app.view.LMCommonImageView;
import com.app.live.StringDecryptor;
import de.greenrobot.event.EventBus;

import java.util.concurrent.CopyOnWriteArrayList;

public class LimitMsgPresenter implements DefaultLifecycleObserver {
    public static final String eventKey = StringDecryptor.decrypt(
            StringEncryptor.encrypt("", ""), StringEncryptor.encrypt("", ""));

    public final Activity activity;
    public final ViewGroup container;
    public final LMCommonImageView choiceIcon;
    public final String userId;

    public boolean selected = false;
    public boolean enabled = false;
    // set once the limited-message VIP page has been opened for this chat (LetterChatAdapter.onBurnAfterReadMsgLimit)
    public boolean opened = false;
    /**
     * Null until something assigns it, and set back to null in onDestroy; LimitClickListener
     * checks for null before notifying.
     */
    public CopyOnWriteArrayList<Callback> callbacks;

    public LimitMsgPresenter(ViewGroup container, Activity activity, String userId) {
        this.container = container;
        this.activity = activity;
        this.userId = userId;

        choiceIcon = container.findViewById(R$id.limit_msg_choice_icon);
        // Action type 1 sends clicks to the limit-message branch of LimitClickListener.
        container.setOnClickListener(new LimitClickListener(this, 1));
        container.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(this);
    }

    public final void setSelected(boolean selected) {
        // An unchanged value returns early, so the icon is reloaded only on a real change.
        if (selected == this.selected) return;
        this.selected = selected;
        choiceIcon.displayResource(selected ? R$drawable.limit_msg_choice_icon : R$drawable.limit_msg_default_choice_icon);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        EventBus.getDefault().unregister(this);
        if (callbacks != null) {
            callbacks.clear();
            callbacks = null;
        }
    }

    /**
     * EventBus delivers SwitchState here on the main thread. Null and disabled events are ignored;
     * an enabled one clears the choice through setSelected.
     */
    public void onEventMainThread(SwitchState state) {
        if (state == null) {
            return;
        }
        if (!state.isEnable) {
            return;
        }
        setSelected(false);
    }

    public interface Callback {
        default void onLimitPicOpen() {
        }
    }
}
