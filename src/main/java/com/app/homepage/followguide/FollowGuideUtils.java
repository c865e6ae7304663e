/*
 * Declares an empty final class with no members.
 */
package com.app.homepage.followguide;

public final class FollowGuideUtils {
}
