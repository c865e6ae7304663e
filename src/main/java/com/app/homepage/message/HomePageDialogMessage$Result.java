/*
 * Holds a raw data string, an int type and a bean that is created with the object, so it starts
 * non-null.
 */
package com.app.homepage.message;

import androidx.annotation.NonNull;

public class HomePageDialogMessage$Result {
    public String dataStr;
    @NonNull
    public HomePageDialogMessage$HomeDialogDataBean mBean = new HomePageDialogMessage$HomeDialogDataBean();
    public int type;
}
