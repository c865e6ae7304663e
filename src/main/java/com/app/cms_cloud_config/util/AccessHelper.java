/*
 * Empty type; CMSQueryListener's public constructor takes an instance and ignores it.
 */
package com.app.cms_cloud_config.util;

class AccessHelper {
    public AccessHelper() {
    }
}
