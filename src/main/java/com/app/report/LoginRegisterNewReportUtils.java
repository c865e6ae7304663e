package com.app.report;

/**
 * The fixed names the login and register screens report with each click: the screen (Position), the control
 * (ButtonName) and, for the other sign-in ways, which one (OtherLogin). Each reports its {@link #value}, the
 * lower-case form of its name; {@link LoginRegisterReportHelper#reportLoginClick} sends them.
 */
public final class LoginRegisterNewReportUtils {

    private LoginRegisterNewReportUtils() {
    }

    public enum Position {
        LOGIN_EMAIL, LOGIN_HOME, LOGIN_PHONE_PWD, LOGIN_PHONE_VERIFI, LOGIN_SPLASH, LOGIN_SWITCH, REGISTER_EMAIL, REGISTER_PHONE, REGISTER_PROFILE, REGISTER_RECOMMEND_FOLLOW;

        public final String value = name().toLowerCase(java.util.Locale.ROOT);

        public String getValue() {
            return value;
        }
    }

    public enum ButtonName {
        ACTIVATE, ADD_PHOTO, CHANGE_RECOMMEND, CHOOSE_COUNTRY, ENTER_EMAIL, ENTER_NUMBER, EXPOSURE, JUMP_HOME, LOGIN, LOGIN_CUR_ACCOUNT, LOGIN_EMAIL_NEXT, LOGIN_EMAIL_NEXT_1, LOGIN_HELP, LOGIN_HOME_JUMP, LOGIN_NEXT, LOST_PWD, NEXT, OTHER_LOGIN_METHODS, PHONE_VERIFI_CODE, POLICY_AGREE, PWD, RE_EMAIL_CODE, SELECT_GENDER, SELECT_PHONE_VERIFI, SET_PWD, SET_PWD_NEXT, SET_PWD_NEXT_1, TERMS_PRIVACY, TURN_OFF_RECOMMEND, UPDATE_BIRTH, UPDATE_EMAIL, UPDATE_NAME;

        public final String value = name().toLowerCase(java.util.Locale.ROOT);

        public String getValue() {
            return value;
        }
    }

    public enum OtherLogin {
        EMAIL, FACEBOOK, GOOGLE, HUAWEI, INSTAGRAM, LINE, TWITTER;

        public final String value = name().toLowerCase(java.util.Locale.ROOT);

        public String getValue() {
            return value;
        }
    }
}
