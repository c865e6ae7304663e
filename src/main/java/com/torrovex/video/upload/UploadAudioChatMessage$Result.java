/*
 * Plain result holder with the same two public URL fields as the upload-address result.
 */
package com.torrovex.video.upload;

public class UploadAudioChatMessage$Result {
    public String imageUrl;
    public String uploadUrl;
}
