package com.app.util;

import com.app.user.account.social.view.BO.SnsAccountBO;

/**
 * The listener of a third-party account authorization (the flavor's faceBookAuthorize, FacebookBindPresenter):
 * failed with the error, or the authorized account to bind with the token it came with.
 */
public interface MarkerInterface {
    void failed(Object error);

    void bind(SnsAccountBO account, String token, String extra, String other);
}
