package com.app.common.resource;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.AppGlobals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the files bundled in the app's assets, through the application the launch sets. */
public final class AssetLoader {
    public static Application application;

    private AssetLoader() {
    }

    private static Application app() {
        return application != null ? application : AppGlobals.application;
    }

    /** Opens the asset; the caller closes the stream. Null when there is no application or no such asset. */
    public static InputStream openAsset(String name) {
        Application app = app();
        if (app == null || name == null) {
            return null;
        }
        try {
            return app.getAssets().open(name);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The asset decoded as an image, or null when it can't be read or decoded. */
    public static Bitmap loadBitmap(String name) {
        InputStream in = openAsset(name);
        if (in == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The asset's text (UTF-8), or null when it can't be read. */
    public static String readAsset(String name) {
        InputStream in = openAsset(name);
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
