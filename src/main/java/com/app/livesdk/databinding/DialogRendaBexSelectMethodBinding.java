/*
 * Abstract data binding for a dialog that exposes its close button, list and send button as public
 * final views for callers to use directly.
 */
package com.app.livesdk.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogRendaBexSelectMethodBinding extends ViewDataBinding {

    public final Button closeButton;

    public final RecyclerView recyclerView;

    public final AppCompatButton sendButton;

    public DialogRendaBexSelectMethodBinding(Object obj, View root, Button closeButton, RecyclerView recyclerView, AppCompatButton sendButton) {
        // The 0 tells ViewDataBinding this layout observes no fields.
        super(obj, root, 0);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.sendButton = sendButton;
    }
}
