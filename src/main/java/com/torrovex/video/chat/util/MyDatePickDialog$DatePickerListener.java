/*
 * Callback for the date picker: a cancel notice, or the chosen date as a formatted string.
 */
package com.torrovex.video.chat.util;

public interface MyDatePickDialog$DatePickerListener {
    void onDatePickerCancel();

    void onSaveBirthday(String birthday);
}
