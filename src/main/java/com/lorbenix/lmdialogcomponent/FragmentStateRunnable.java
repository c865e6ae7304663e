/*
 * Carries a show request on a fragment state proxy to run later as a Runnable: kind 0 calls
 * showInternal and every other kind calls showNow, each with the stored FragmentManager and tag.
 */
package com.lorbenix.lmdialogcomponent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

public final class FragmentStateRunnable implements Runnable {

    public final int kind;
    public final FragmentManager manager;
    public final LMDialogFragmentStateProxy proxy;
    public final String tag;

    public FragmentStateRunnable(@NonNull LMDialogFragmentStateProxy f, @NonNull FragmentManager m, @NonNull String tag,int kind) {
        this.kind = kind;
        this.proxy = f;
        this.manager = m;
        this.tag = tag;
    }

    @Override
    public void run() {

        // Although listed first, the default case runs only for kinds other than 0, and it returns
        // right after showNow.
        switch (kind) {
            default: {
                LMDialogFragmentStateProxy result = this.proxy;
                FragmentManager manager = this.manager;
                String tag = this.tag;





                result.showNow(manager, tag);
                return;
            }
            case 0: {
                LMDialogFragmentStateProxy result = this.proxy;
                FragmentManager manager = this.manager;
                String tag = this.tag;



                result.showInternal(manager, tag);
            }
        }
    }
}
