/*
 * Int codes for a media accept type: 0 default, 1 video, 2 picture.
 */
package com.app.common.webview;

interface OriginWebChromeClient$MediaAcceptType {

    int DEFAULT = 0;
    int VIDEO = 1;
    int PICTURE = 2;

}
