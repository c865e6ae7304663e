package com.app.dynamic.view.activity;

/** How a page learns of the soft keyboard: by its window's visible frame or by its height change. */
public enum IKeyboardManager$Type {
    VisibleChange,
    HeightChange
}
