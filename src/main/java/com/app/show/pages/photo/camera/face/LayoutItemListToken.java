/*
 * Captures the generic type ArrayList<LayoutItem> for Gson, so a JSON layout list can be parsed
 * into typed items.
 */
package com.app.show.pages.photo.camera.face;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class LayoutItemListToken extends TypeToken<ArrayList<LayoutItem>>
{
    final StickerRenderer owner;

    public LayoutItemListToken(StickerRenderer stickerRenderer)
    {
        owner = stickerRenderer;
    }
}
