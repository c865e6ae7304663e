package com.app.live.activity.sayhi.provider;

/**
 * What the say-hi list's rows ask of the page that shows them (SayHiFragment): each call names the row by its
 * adapter position.
 */
public interface ProviderListener {
    /** Greets the new user of the row (sends the invite). */
    void greetNewUser(int position);

    /** Says hi back to the user of the row. */
    void greetSayhiUser(int position);

    /** Opens the profile of the row's user. */
    void notifyAvatarClick(int position);

    /** Follows or unfollows the row's user. */
    void followUser(int position);
}
