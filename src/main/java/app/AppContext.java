package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.user.login.view.activity.LoginMainAct;

import java.util.List;

/**
 * What the whole app reaches through one place: the application, its context, the common info
 * that the flavour hands in, and the providers that the application sets up at start.
 */
public final class AppContext {

    /** The app-wide state keeper that the application hands in. */
    public interface Delegate {
    }

    /** Sends a user who is not signed in to the login page. */
    public static final class LoginHandler {
        public void startLogin(Context context, int source, int from) {
            LoginMainAct.launchWithoutExtra(context, source, from);
        }
    }

    public static final AppContext instance = new AppContext();

    public static Application application;
    public static Context context;
    public static ApplicationDelegate$ICommonInfo commonInfo;
    public static Delegate delegate;
    public static Object config;
    public static Object configProvider;
    public static Object moduleProvider;
    public static Object stateHandler;
    public static Object stateManager;
    public static Object stateHolder;
    public static Object monitor;
    public static List<Activity> activities;
    public static LoginHandler loginHandler = new LoginHandler();
    public static float screenWidth;
    public static float screenHeight;

    public static Application getApplication() {
        return application;
    }

    /** The context to use: the one set, else the application's. */
    public static Context getContext() {
        if (context == null && application != null) {
            context = application.getApplicationContext();
        }
        return context;
    }

    /** Takes the screen size from the application's display, once it is there. */
    public static void ensureInit() {
        Context ctx = getContext();
        if (ctx != null && screenWidth == 0) {
            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
    }

    /** Reads the screen size again, after the display has changed. */
    public static void refreshDisplay() {
        screenWidth = 0;
        ensureInit();
    }

    public static void report(int category, int code, String message) {
        Log.w("AppContext", "report " + category + "/" + code + ": " + message);
    }

    public static void log(int category, int level, String message) {
        Log.println(level < Log.VERBOSE ? Log.INFO : Math.min(level, Log.ASSERT), "AppContext", category + ": " + message);
    }

    public Context getApplicationContext() {
        return getContext();
    }

    public String getAppDeviceID() {
        return commonInfo == null ? "" : commonInfo.getAppDeviceID();
    }

    public int getLetterPopStyle() {
        return commonInfo == null ? 0 : commonInfo.getLetterPopStyle();
    }
}
