/*
 * Computes a card height in pixels from the screen width split into two columns with 27, then
 * divided by 1.78 and truncated to int.
 */
package com.app.homepage.view.card;

import app.AppContext;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;

public final class CardSizeUtil {
    public static int computeCardHeight()
    {
        AppContext.application.getApplicationContext();
        return (int) ((RendaBexUtils.calcColumnWidth(27.0F, DisplayUtils.metrics.widthPixels, 2) + 0.5F) / 1.78F);
    }
}
