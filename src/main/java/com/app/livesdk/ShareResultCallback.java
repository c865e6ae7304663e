package com.app.livesdk;

/**
 * What a share tells the page that started it (DynamicShareFragment, through DynamicShareDialog and
 * ActivityNavigator.showDynamicShare): the moment was shared, or the share failed.
 */
public interface ShareResultCallback {
    void onSuccess();

    void onError();
}
