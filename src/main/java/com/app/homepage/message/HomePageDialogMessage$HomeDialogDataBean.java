/*
 * Mutable holder with two public string fields for dialog data.
 */
package com.app.homepage.message;

public class HomePageDialogMessage$HomeDialogDataBean {
    public String mHeadUrl;
    public String mPageUrl;
}
