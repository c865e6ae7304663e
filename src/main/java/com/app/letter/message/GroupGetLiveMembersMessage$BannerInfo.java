/*
 * Plain holder for one banner's image and the url it links to.
 */
package com.app.letter.message;

public class GroupGetLiveMembersMessage$BannerInfo {
    public String image;
    public String url;
}
