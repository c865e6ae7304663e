/*
 * Reacts to a fragment dialog's close: once the DialogCore is no longer showing and keepAlive is
 * false, it moves the proxy's lifecycle owner to DESTROYED, undoes the wiring OnCreateDispatcher
 * added, swaps in a new owner and dismisses the fragment.
 */
package com.lorbenix.lmdialogcomponent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.app.live.StringDecryptor;

public final class FragmentCloseListener implements BaseDialog$OnCloseListener {

    public final LMDialogFragment fragment;
    public final boolean keepAlive;

    public FragmentCloseListener(@NonNull LMDialogFragment f, boolean b) {
        this.fragment = f;
        this.keepAlive = b;
    }

    @Override
    public void onClose(@NonNull Showable dialog) {
        LMDialogFragment result = this.fragment;
        boolean b = this.keepAlive;



        // Every dialog passed here must be a DialogCore; another Showable throws
        // ClassCastException.
        DialogCore core = (DialogCore) dialog;
        // 检查状态
        if (!core.isShowing) {
            // A close before the owner ever left INITIALIZED throws in debug mode and otherwise
            // does nothing.
            if (result.proxy.lifecycleOwner.registry.getCurrentState() == Lifecycle.State.INITIALIZED) {
                if (LMDialogManager$Holder.MANAGER.debug) {
                    throw new IllegalStateException(StringDecryptor.decrypt("",
                            ""));
                }
            } else if (!b) {
                @NonNull LMDialogFragmentProxy proxy = result.proxy;
                @NonNull LMDialogLifecycleOwner owner = proxy.lifecycleOwner;
                // 销毁
                owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                // 清理引用
                owner = proxy.lifecycleOwner;
                Lifecycle lifecycle = owner.lifecycle;
                if (lifecycle != null) {
                    lifecycle.removeObserver(owner);
                }
                // Clears the fragment lifecycle and forwarding flag that OnCreateDispatcher set on
                // this owner.
                owner.lifecycle = null;
                owner.forwarding = false;
                // 清理引用
                proxy.lifecycleOwner.registry.removeObserver(result.lifecycleCallback);
                // The proxy stops holding the destroyed owner before the fragment is dismissed.
                proxy.lifecycleOwner = new LMDialogLifecycleOwner();
                result.dismissFragment();
            }
        }
    }
}
