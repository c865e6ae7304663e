/*
 * Tears down a proxy's dialog lifecycle once its dialog has closed and is no longer showing. It
 * sends ON_DESTROY, detaches the owner from the lifecycle it forwarded from, removes the
 * dialogHelper observer, and swaps in a fresh LMDialogLifecycleOwner. If the registry is still
 * INITIALIZED it skips all this, and throws only when the manager's debug flag is set.
 */
package com.lorbenix.lmdialogcomponent;

import androidx.lifecycle.Lifecycle;

import com.app.live.StringDecryptor;

public final class ProxyCloseListener implements BaseDialog$OnCloseListener
{
    public final LMDialogProxy proxy;

    public ProxyCloseListener(LMDialogProxy proxy)
    {
        this.proxy = proxy;
    }

    @Override
    public final void onClose(Showable showable)
    {
        LMDialogProxy proxy = this.proxy;
        proxy.getClass();
        // A dialog that is still showing keeps its current lifecycle owner.
        if (!((DialogCore) showable).isShowing) {
            if (proxy.lifecycleOwner.registry.getCurrentState() == Lifecycle.State.INITIALIZED) {
                if (LMDialogManager$Holder.MANAGER.debug) {
                    throw new IllegalStateException(StringDecryptor.decrypt("", ""));
                }
                return;
            }
            // Destroy is sent first so observers still attached receive it before they are
            // removed.
            proxy.lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            LMDialogLifecycleOwner owner = proxy.lifecycleOwner;
            Lifecycle lifecycle = owner.lifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(owner);
            }
            owner.lifecycle = null;
            owner.forwarding = false;
            proxy.lifecycleOwner.registry.removeObserver(proxy.dialogHelper);
            proxy.lifecycleOwner = new LMDialogLifecycleOwner();
        }
    }
}
