/*
 * Response payload holding the single user record of a polling result.
 */
package com.app.live.boost.message;

import app.feed.JsonRecord;

public class BoostPollingMessage$Result {
    public JsonRecord userInfo;
}
