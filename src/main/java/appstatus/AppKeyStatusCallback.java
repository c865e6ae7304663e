package appstatus;

/** Told when the app comes to the foreground, goes to the background and when a sign-in finishes (AppKeyStatusObs). */
public interface AppKeyStatusCallback {
    void onSwitchForeground();

    void onSwitchBackground();

    void onLoginFinish(Object result);
}
