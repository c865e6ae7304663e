/*
 * Abstract data binding holding one image view as a public final field, with no observable fields
 * tracked.
 */
package com.app.livesdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.view.FrescoImageWarpper;

public abstract class ItemRendaBexPunishLayoutBinding extends ViewDataBinding {

    public final FrescoImageWarpper image;

    public ItemRendaBexPunishLayoutBinding(Object obj, View root, FrescoImageWarpper image) {
        super(obj, root, 0);

        this.image = image;
    }
}
