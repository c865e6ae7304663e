/*
 * Runs when a dialog's view is created, in one of two modes chosen by the constructor. Mode 1
 * fills in a details dialog's view: confirm text, a formatted reason and click listeners for the
 * confirm button and close icon. Mode 0 calls an optional listener and then, unless flag is set,
 * attaches the fragment's lifecycle callback and makes the proxy's lifecycle owner follow the
 * fragment's lifecycle, wiring that FragmentCloseListener later undoes.
 */
package com.lorbenix.lmdialogcomponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.torrovex.video.chat.livedetails.DialogActionClickListener;
import com.torrovex.video.chat.livedetails.DialogConfirmClickListener;
import com.torrovex.video.chat.livedetails.NewUpLiveDetailsDialog;

public final class OnCreateDispatcher implements LMDialog.OnCreateListener {

    public final int kind;
    public final Object target;
    /**
     * Holds the listener in mode 0 and the reason text in mode 1; it is cast on use to match kind.
     */
    public final Object payload;
    public final boolean flag;


    public OnCreateDispatcher(@NonNull LMDialogFragment f, @Nullable LMDialog.OnCreateListener l, boolean b) {
        this.kind = 0;
        this.target = f;
        this.payload = l;
        this.flag = b;

    }
    public OnCreateDispatcher(@NonNull NewUpLiveDetailsDialog f, boolean b, String l) {
        this.kind = 1;
        this.target = f;
        this.payload = l;
        this.flag = b;

    }

    @Override
    public void onCreate(@NonNull Showable dialog, @NonNull View view) {
        Object payload = this.payload;
        boolean flag = this.flag;
        Object target = this.target;



        switch (kind) {

            case 1: {

                NewUpLiveDetailsDialog result = (NewUpLiveDetailsDialog) target;

                // flag picks between two confirm-text resources and is also handed to the confirm
                // click listener.
                TextView mRightBtn2 = (TextView) view.findViewById(R.id.ok_tv);
                mRightBtn2.setText(flag ?
                        R.string.uplive_status_obtained_confirm_learn_more
                        : R.string.uplive_status_obtained_confirm);
                BaseImageView imgClose = (BaseImageView) view.findViewById(R.id.img_close);
                TextView reasonView = (TextView) view.findViewById(R.id.uplive_status_obtained_reason);
                // The payload string is formatted into the reason resource.
                String reasonText = ResourceManager.getInstance().formatString(R.string.uplive_detail_status_obtained_reason,
                        (String) payload);
                reasonView.setText(reasonText);
                mRightBtn2.setOnClickListener(new DialogConfirmClickListener(result, dialog, flag));
                imgClose.setOnClickListener(new DialogActionClickListener(dialog, 0));
                return;
            }
            default: {

                @NonNull LMDialogFragment result = (LMDialogFragment) target;
                LMDialog.OnCreateListener listener = (LMDialog.OnCreateListener) payload;

                LMDialog.OnCreateListener l = listener;
                if (l != null) {
                    // The caller's listener runs first, before any lifecycle wiring.
                    l.onCreate(dialog, view);
                }
                if (!flag) {
                    @NonNull LMDialogFragmentProxy proxy = result.proxy;
                    @NonNull LMDialogLifecycleOwner owner = proxy.lifecycleOwner;

                    owner.registry.addObserver(result.lifecycleCallback);
                    // The observer is added before ON_CREATE is dispatched, so lifecycleCallback
                    // receives that event.
                    proxy.lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

                    owner = proxy.lifecycleOwner;
                    Lifecycle lifecycle = result.getLifecycle();
                    // The owner then observes the fragment's own lifecycle; if getLifecycle
                    // returns null, only the flag and field are set.
                    owner.forwarding = true;
                    owner.lifecycle = lifecycle;
                    if (lifecycle != null) {
                        lifecycle.addObserver(owner);
                    }
                }
                return;
            }

        }

    }
}
