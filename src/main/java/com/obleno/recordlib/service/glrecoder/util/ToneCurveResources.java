/*
 * Opens one .acv curve asset as an InputStream through AssetLoader.openAsset, chosen by group id.
 * Ids 2, 3, 4, 6, 7, 8, 10 to 16 and 18 each map to a fixed file under filter/. Any other id falls
 * back to milk.acv, the same file as id 2, and that includes 0, 1, 5, 9, 17 and negatives. The
 * application Resources are fetched only to check that they are non-null; AssetLoader opens the
 * file. The caller receives the open stream and is responsible for closing it.
 */
package com.obleno.recordlib.service.glrecoder.util;

import android.content.res.Resources;

import com.app.common.resource.AssetLoader;

import java.io.InputStream;

import app.AppGlobals;

public final class ToneCurveResources {
    public static InputStream openToneCurveStream(int groupid)
    {
        Resources returnMe;
        InputStream in=null;
        returnMe = AppGlobals.application.getResources();
        // Unavailable application resources are the only case in which this method returns null
        // without calling openAsset.
        if (null == returnMe) {
            in = null;
        } else if (2==groupid) {
            in = AssetLoader.openAsset("filter/milk.acv");
        } else if (3==groupid) {
            in = AssetLoader.openAsset("filter/gramophone.acv");
        } else if (4==groupid) {
            in = AssetLoader.openAsset("filter/ocean.acv");
        } else if (6==groupid) {
            in = AssetLoader.openAsset("filter/rise.acv");
        } else if (7==groupid) {
            in = AssetLoader.openAsset("filter/first_love.acv");
        } else if (8==groupid) {
            in = AssetLoader.openAsset("filter/hollywood.acv");
        } else if (10==groupid) {
            in = AssetLoader.openAsset("filter/filter_balance.acv");
        } else if (11==groupid) {
            in = AssetLoader.openAsset("filter/filter_deep.acv");
        } else if (12==groupid) {
            in = AssetLoader.openAsset("filter/filter_ocean.acv");
        } else if (13==groupid) {
            in = AssetLoader.openAsset("filter/filter_pink.acv");
        } else if (14==groupid) {
            in = AssetLoader.openAsset("filter/filter_rosegold.acv");
        } else if (15==groupid) {
            in = AssetLoader.openAsset("filter/filter_rosy.acv");
        } else if (16==groupid) {
            in = AssetLoader.openAsset("filter/filter_vivid.acv");
        } else if (18==groupid) {
            in = AssetLoader.openAsset("filter/filter_g03.acv");
        } else {
            in = AssetLoader.openAsset("filter/milk.acv");
        }

        return in;
    }
}
