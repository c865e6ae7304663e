/*
 * Reply holding the upload target URL and the image URL that is reported on success.
 */
package com.torrovex.video.upload;

public class RequestUploadAddressMessage$Result {
    public String imageUrl;
    public String uploadUrl;
}
