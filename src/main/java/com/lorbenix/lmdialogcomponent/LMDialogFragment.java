/*
 * Hosts a proxy's dialog in a fragment: onCreate takes the proxy that was set before the fragment
 * was added, has it build the dialog in the fragment's context, replaces a DialogCore's listeners
 * with ones tied to this fragment, and then shows the dialog. The dialog's content view becomes
 * the fragment's view. Activity results, permission answers and configuration changes are passed
 * on to the proxy. Saved state holds the window's view hierarchy, its focused view id and the
 * proxy's arguments. Destroying the fragment dismisses a dialog that is still showing, and
 * dismissFragment removes the fragment from its manager.
 */
package com.lorbenix.lmdialogcomponent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.window.LMWindowBase;

/**
 * The fragment that hosts the dialog of an {@link LMDialogFragmentProxy}: it builds the dialog, shows it,
 * hands its events to the proxy and removes itself once the dialog is closed.
 */
public final class LMDialogFragment extends Fragment {
    public static final String STATE_KEY = StringDecryptor.decrypt("", "");
    public static final String PROXY_STATE_KEY = StringDecryptor.decrypt("", "");
    public static final String VIEW_STATE_KEY = StringDecryptor.decrypt("", "");

    public LMDialogFragmentProxy proxy;
    public Showable dialog;
    public Bundle savedState;
    public final LifecycleDispatcher lifecycleCallback = new LifecycleDispatcher(this, 0);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedState = savedInstanceState;
        // In the shown code, proxy is set only by the proxy's show methods just before the add, so
        // a fragment that its manager restores on its own has none.
        if (proxy == null) {
            // Re-created by the system without its proxy: nothing to show.
            dismissFragment();
            return;
        }
        // The proxy is linked back and given the context before createDialog, which receives that
        // same context.
        proxy.fragment = this;
        proxy.context = requireContext();
        dialog = proxy.createDialog(proxy.context);
        if (dialog instanceof DialogCore) {
            DialogCore core = (DialogCore) dialog;
            // Listeners are swapped before show() so that the dialog's first events already pass
            // through this fragment. The create, cancel, dismiss, terminal, show, key and focus
            // listeners each take the one they replace; the close listener does not.
            core.createListener = new OnCreateDispatcher(this, core.createListener, false);
            core.closeListener = new FragmentCloseListener(this, false);
            core.setOnCancelListener(new com.applovin.exoplayer2.a.n(8, this, core.cancelListener));
            core.setOnDismissListener(new com.applovin.exoplayer2.a.n(9, this, core.dismissListener));
            core.setOnTerminalListener(new com.applovin.exoplayer2.a.n(10, this, core.terminalListener));
            core.setOnShowListener(new com.applovin.exoplayer2.a.n(11, this, core.showListener));
            core.keyListener = new com.applovin.exoplayer2.a.n(12, this, core.keyListener);
            core.focusChangeListener = new com.applovin.exoplayer2.a.n(13, this, core.focusChangeListener);
        }
        // A null dialog from createDialog leaves the fragment added, with nothing shown and no
        // view.
        if (dialog != null) {
            dialog.show();
        }
    }

    /** The dialog's content is this fragment's view, where the pages inside the dialog find their containers. */
    @Override
    public View onCreateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // A Showable that is not a DialogCore gives the fragment no view.
        return dialog instanceof DialogCore ? ((DialogCore) dialog).controller.getContentView() : null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a DialogCore with a window has views to save; the window's state is nested under
        // DialogCore.LABEL and then VIEW_STATE_KEY.
        if (dialog instanceof DialogCore && ((DialogCore) dialog).window != null) {
            View container = ((DialogCore) dialog).window.getView();
            if (container != null) {
                SparseArray<Parcelable> hierarchy = new SparseArray<>();
                container.saveHierarchyState(hierarchy);
                Bundle windowState = new Bundle();
                windowState.putSparseParcelableArray(LMWindowBase.TAG_PRIMARY, hierarchy);
                View focused = container.findFocus();
                // -1 records that nothing in the window had focus.
                windowState.putInt(LMWindowBase.TAG_SECONDARY, focused == null ? -1 : focused.getId());
                Bundle viewState = new Bundle();
                viewState.putBundle(DialogCore.LABEL, windowState);
                outState.putBundle(VIEW_STATE_KEY, viewState);
            }
        }
        // With no arguments, no proxy entry is written.
        if (proxy != null && proxy.arguments != null) {
            outState.putBundle(PROXY_STATE_KEY, proxy.arguments);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (proxy != null) {
            proxy.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (proxy != null) {
            proxy.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only state proxies hear configuration changes; a plain proxy has no hook for them.
        if (proxy instanceof LMDialogFragmentStateProxy) {
            ((LMDialogFragmentStateProxy) proxy).onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only while it is showing, so one that has already closed is not
        // dismissed again when the fragment goes.
        if (dialog instanceof DialogCore && ((DialogCore) dialog).isShowing) {
            ((DialogCore) dialog).dismiss();
        }
    }

    /** Takes this fragment out of its manager. */
    public void dismissFragment() {
        // A fragment that is not added has no manager to leave, so nothing happens.
        // commitAllowingStateLoss lets the removal go ahead even after the host's state was saved.
        FragmentManager manager = isAdded() ? getParentFragmentManager() : null;
        if (manager != null) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
