/*
 * Egg-specific extra data: image entries, text shadow color, and icon URL.
 */
package com.tellevio.animation.video.egg;

import com.tellevio.animation.video.common.GiftAnimationExtra;

import java.util.List;

public final class EggGiftInfo extends GiftAnimationExtra {
    public List imageList;
    public String textColor;
    public String iconUrl;
}
