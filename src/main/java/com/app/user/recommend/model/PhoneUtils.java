/*
 * Formats phone numbers in international style with libphonenumber, reading numbers that carry no
 * country code against the SIM's country. One PhoneNumberUtil is created in the static initializer
 * and shared by every call to the static formatter, while getInstance delegates to a holder class.
 */
package com.app.user.recommend.model;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.user.login.presenter.util.CountryCodeUtil;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public final class PhoneUtils {


    /**
     * 获取对象
     *
     * @return 返回单例
     */
    public static PhoneUtils getInstance() {
        return ContactsManager$InstanceHolder.getInstance();
    }

    /**
     * Created once during class initialization and reused by every format call.
     */
    public static final PhoneNumberUtil phoneNumberUtil;

    static {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        phoneNumberUtil = PhoneNumberUtil.getInstance();
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    public static String formatPhoneNumber(String countryCode, String phoneNumber) {
        // A non-empty country code is joined in front of the number behind a decoded prefix; an
        // empty or null code leaves the number to be read against the SIM region, so 020 7946 0958
        // under GB becomes +44 20 7946 0958, and unparseable input yields an empty string.
        if (!TextUtils.isEmpty(countryCode)) {
            phoneNumber = StringDecryptor.decrypt("", "") + countryCode + phoneNumber;
        }
        try {
            Phonenumber.PhoneNumber number = phoneNumberUtil.parseAndKeepRawInput(phoneNumber,
                    CountryCodeUtil.getSimCountry());
            return number == null ? ""
                    : phoneNumberUtil.format(number,
                            PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return "";
    }

}
