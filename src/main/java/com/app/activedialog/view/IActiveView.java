package com.app.activedialog.view;

import android.graphics.Rect;

/**
 * A view of an activity dialog page: its kind and the rect it takes in the page, by which the root
 * layout measures and places it.
 */
public interface IActiveView {

    enum Type {
        IMAGE,
        TEXT,
        GIF
    }

    Type getType();

    Rect getRect();
}
