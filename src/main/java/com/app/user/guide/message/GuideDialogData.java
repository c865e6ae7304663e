/*
 * Holds a guide dialog's title and an untyped list of items.
 */
package com.app.user.guide.message;

import java.util.List;

public final class GuideDialogData {
    public String title;
    public List items;
}
