package com.cmcm.user.BO;

/**
 * One photo of the user's Instagram account, as the profile tab lists it.
 */
public class InsImageBO {
    public String imageUrl;
}
