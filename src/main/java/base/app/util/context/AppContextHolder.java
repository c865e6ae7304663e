package base.app.util.context;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.AppContext;

/**
 * The application and its context for code that has no context of its own, and its resources (strings,
 * dimensions, colours). The application sets it at start ({@link #init}); the screen size follows the display.
 */
public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();
    /** Answers which host a page runs in (the short-video list asks it). */
    public static final base.app.report.ProviderImpl provider = new base.app.report.ProviderImpl();

    public static Application application;
    public static Application app;
    public static Context context;
    public static Context appContext;
    public static int screenWidth;
    public static int screenHeight;

    private AppContextHolder() {
    }

    /** Keeps the application (the start calls this once). */
    public static void init(Application application) {
        AppContextHolder.application = application;
        app = application;
        context = application;
        appContext = application.getApplicationContext();
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static AppContextHolder getInstance() {
        return instance;
    }

    public static AppContextHolder get() {
        return instance;
    }

    public static AppContextHolder getResourceHelper() {
        return instance;
    }

    public static Context getContext() {
        return context != null ? context : AppContext.getContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Context getApplicationContext() {
        return getContext();
    }

    /** Reports a problem (category, code, message) as the app context does. */
    public static void report(int category, int code, String message) {
        AppContext.report(category, code, message);
    }

    public static void reportError(int category, int code, String message) {
        AppContext.report(category, code, message);
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public String getString(int resId, Object... args) {
        return getContext().getString(resId, args);
    }

    public String formatString(int resId, Object... args) {
        return getContext().getString(resId, args);
    }

    public float getDimension(int resId) {
        return getResources().getDimension(resId);
    }

    public int getDimen(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public int getColor(int resId) {
        return getContext().getColor(resId);
    }
}
