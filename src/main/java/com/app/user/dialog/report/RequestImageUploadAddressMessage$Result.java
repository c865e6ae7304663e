/*
 * Plain holder for the two URL strings of an upload address result.
 */
package com.app.user.dialog.report;

public class RequestImageUploadAddressMessage$Result {
    public String imageUrl;
    public String uploadUrl;
}
