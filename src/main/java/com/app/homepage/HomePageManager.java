/*
 * Lazily created singleton holding a HomeDataSource and a SocialPageHost in public fields; nothing
 * here assigns them, so both start null.
 */
package com.app.homepage;

import com.app.user.social.SocialPageHost;

public final class HomePageManager {
    public static HomePageManager instance;
    public HomeDataSource dataSource;
    public SocialPageHost socialHelper;

    public static HomePageManager getInstance() {
        if (instance == null) {
            synchronized (HomePageManager.class) {
                if (instance == null) {
                    instance = new HomePageManager();
                }
            }
        }
        return instance;
    }

}
