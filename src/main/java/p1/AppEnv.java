package p1;

import com.app.LocaleUtil;

/** The app's environment as message and popup code reads it: the page router and the language. */
public final class AppEnv {

    /** The router that opens the app's pages. */
    public static final class RouterType {
    }

    public static final RouterType router = new RouterType();

    private AppEnv() {
    }

    public static String getLanguage() {
        return LocaleUtil.getDefaultLocale().getLanguage();
    }
}
