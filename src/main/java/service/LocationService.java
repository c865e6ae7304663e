package service;

import appstatus.AppKeyStatusCallback;

/** The location reporter that follows the app's foreground, background and sign-in changes. */
public interface LocationService extends AppKeyStatusCallback {
}
