/*
 * Declares an empty interface with no members, so it serves only as a type marker.
 */
package com.app.user.social;

public interface SocialPageHost {
}
