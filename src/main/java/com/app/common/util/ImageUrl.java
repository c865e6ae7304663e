package com.app.common.util;

/**
 * Names of the images that the app loads from its image server rather than shipping them: each kind's tag is the
 * image's file name under the server's base url (ServerFrescoImage.buildUrl, LMCommonImageView.loadTagImage), in the
 * form the tags written in the code take ("bg_anchorelevel_card_1.png").
 */
public final class ImageUrl {

    private ImageUrl() {
    }

    public enum IMAGETYPE {
        LEVEL_UP_PARTICAL_WEBP("level_up_partical.webp"),
        DYNAMIC_NEWUSERS_TIP("dynamic_newusers_tip.png"),
        DAILY_TASK_BACKGROUND("daily_task_background.png"),
        BEAM_CLICK_GUIDE("beam_click_guide.png");

        private final String tag;

        IMAGETYPE(String tag) {
            this.tag = tag;
        }

        /** The image's file name on the image server. */
        public String getTag() {
            return tag;
        }
    }
}
