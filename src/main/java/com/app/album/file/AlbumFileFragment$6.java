/*
 * Turns pull-to-refresh off while the busy value is true and back on when it is false; a null
 * value would fail on unboxing.
 */
package com.app.album.file;

import androidx.lifecycle.Observer;

class AlbumFileFragment$6 implements Observer<Boolean> {
    public final AlbumFileFragment fragment;

    public AlbumFileFragment$6(AlbumFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        this.fragment.refreshLayout.setEnabled(!bool.booleanValue());
    }
}
