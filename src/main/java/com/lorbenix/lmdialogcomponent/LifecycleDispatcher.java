/*
 * Turns lifecycle events from one owner into calls on a dialog proxy. kind 0 treats the owner as
 * an LMDialogFragment and acts on its proxy, skipping every event while the proxy is null; any
 * other kind treats it as an LMDialogProxy. On both paths ON_CREATE clears the proxy's cancelable
 * flag and ON_DESTROY sets it again and drops the dialog reference; on the fragment path ON_CREATE
 * also restores the proxy and the dialog window's saved view state.
 */
package com.lorbenix.lmdialogcomponent;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorbenix.lmdialogcomponent.window.LMWindowBase;

public final class LifecycleDispatcher implements LifecycleEventObserver {


    public final int kind;
    public final LifecycleOwner owner;

    public LifecycleDispatcher(@NonNull LifecycleOwner owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The source argument is ignored; each event applies to the owner given at construction,
        // cast according to kind.
        LifecycleOwner owner = this.owner;


        switch (kind) {
            case 0: {
                LMDialogFragment result = (LMDialogFragment) owner;

                Bundle fragmentState = null, viewState = null;
                switch (event) {
                    case ON_CREATE:
                        // 恢复状态
                        if (result.proxy != null) {
                            // Without saved state both bundles stay null and onRestore receives
                            // null.
                            if (result.savedState != null) {

                                fragmentState = result.savedState.getBundle(LMDialogFragment.PROXY_STATE_KEY);
                                viewState = result.savedState.getBundle(LMDialogFragment.VIEW_STATE_KEY);
                            }
                            result.proxy.cancelable = false;
                            // The proxy restores first; the window's view state follows only when
                            // every link in the chain below exists.
                            result.proxy.onRestore(fragmentState);

                            Showable dialog = result.dialog;
                            if (dialog instanceof DialogCore) {

                                DialogCore core = (DialogCore) dialog;
                                if (viewState == null) {
                                    // Any missing link returns at once, which skips only the
                                    // view-state restore.
                                    return;
                                }
                                Bundle windowState = viewState.getBundle(DialogCore.LABEL);
                                if (windowState == null) {
                                    return;
                                }
                                if (core.window == null) {
                                    return;
                                }
                                View container = core.window.getView();
                                if (container == null) {
                                    return;
                                }
                                // TAG_PRIMARY holds the window view's saved hierarchy state,
                                // restored into the same view tree.
                                SparseArray<Parcelable> image = windowState.getSparseParcelableArray(LMWindowBase.TAG_PRIMARY);
                                if (image != null) {
                                    container.restoreHierarchyState(image);
                                }
                                // TAG_SECONDARY holds the focused view's id; the -1 default means
                                // none was saved, and an id not found in the tree is skipped.
                                int focus = windowState.getInt(LMWindowBase.TAG_SECONDARY, -1);
                                if (focus != -1) {
                                    View focused = container.findViewById(focus);
                                    if (focused != null) {
                                        focused.requestFocus();
                                    }
                                }
                            }
                        }
                        break;
                    case ON_START:
                        if (result.proxy != null) {
                            result.proxy.onCreateDialog();
                        }
                        break;
                    case ON_RESUME:
                        if (result.proxy != null) {
                            result.proxy.onCancelled();
                        }
                        break;
                    case ON_PAUSE:
                        if (result.proxy != null) {
                            result.proxy.onDismissed();
                        }
                        break;
                    case ON_STOP:
                        if (result.proxy != null) {
                            result.proxy.onDestroyed();
                        }
                        break;
                    case ON_DESTROY:
                        if (result.proxy != null) {
                            result.proxy.cancelable = true;
                            // handleDestroy runs while the fragment still references its dialog;
                            // the reference is cleared right after.
                            result.proxy.handleDestroy();
                            result.proxy.fragment.dialog = null;
                        }
                        break;
                    default:
                        break;
                }
                break;
            }
            default:{

                // Every kind other than 0 lands here, so the owner must be an LMDialogProxy or the
                // cast throws.
                @NonNull LMDialogProxy result = (LMDialogProxy) owner;



                switch (event) {
                    case ON_CREATE:
                        result.cancelable = false;
                        result.onAttached();
                        break;
                    case ON_START:
                        result.onWillDismiss();
                        break;
                    case ON_RESUME:
                        result.onDidShow();
                        break;
                    case ON_PAUSE:
                        result.onWillShow();
                        break;
                    case ON_STOP:
                        result.onDidDismiss();
                        break;
                    case ON_DESTROY:
                        result.cancelable = true;
                        result.onDetached();
                        // The dialog reference is dropped only after onDetached has run.
                        result.dialog = null;
                        break;
                    default:
                        break;
                }

            }
        }
    }
}
