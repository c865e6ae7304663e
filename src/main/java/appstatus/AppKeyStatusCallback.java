package appstatus;

/** Told when the app comes to the foreground, goes to the background, when a sign-in finishes and when the user signs out (AppKeyStatusObs). */
public interface AppKeyStatusCallback {
    void onSwitchForeground();

    void onSwitchBackground();

    void onLoginFinish(Object result);

    void onLoginOut(Object result);
}
