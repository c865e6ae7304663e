package com.app.live.activity;

import android.net.Uri;

/**
 * The ad of an install campaign (CampaignAdRequest): the link of its picture, which the
 * attribution helpers keep and the settings page opens.
 */
public class CampaignAdMessage$Result {
    public Uri uri;
}
