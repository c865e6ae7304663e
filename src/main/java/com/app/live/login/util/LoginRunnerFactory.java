/*
 * Maps an integer login type to a newly constructed AbstractLoginRunner, creating a fresh instance
 * on every call. Types 104, 106 and 107 all build PhoneLoginRunner, and 108 and 109 both build
 * EmailLogin; within each group the runners differ only in the mode enum passed to the
 * constructor, so adding a mode means adding both a branch here and an enum value there.
 */
package com.app.live.login.util;

import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.NullLoginRunner;
import com.app.live.login.email.EmailLogin;
import com.app.live.login.facebook.FacebookLoginRunner;
import com.app.live.login.google.GoogleSignInAuth;
import com.app.live.login.instagram.InstagramLoginRunner;
import com.app.live.login.line.LineLoginRunner;
import com.app.live.login.phone.PhoneLoginRunner;
import com.app.live.login.twitter.TwitterLoginRunner;
import app.login.third.ThirdPartyLoginHandler;

public final class LoginRunnerFactory {
    /**
     * Any value outside 100–110 and 112, for example 111, matches no branch and returns null, so
     * callers must check the result before using it.
     */
    public static AbstractLoginRunner createLoginRunner(int type) {
        AbstractLoginRunner runner = null;
        if (type == 101) {
            runner = new FacebookLoginRunner();
        } else if (type == 103) {
            runner = new TwitterLoginRunner();
        } else if (type == 102) {
            runner = new GoogleSignInAuth();
        } else if (type == 105) {
            runner = new InstagramLoginRunner();
        } else if (type == 104) {
            runner = new PhoneLoginRunner(PhoneLoginRunner.PHONE_TYPE.LOGIN);
        } else if (type == 106) {
            runner = new PhoneLoginRunner(PhoneLoginRunner.PHONE_TYPE.REGISTER);
        } else if (type == 107) {
            runner = new PhoneLoginRunner(PhoneLoginRunner.PHONE_TYPE.VERIFICATION_CODE);
        } else if (type == 108) {
            runner = new EmailLogin(EmailLogin.EMAIL_TYPE.LOGIN);
        } else if (type == 109) {
            runner = new EmailLogin(EmailLogin.EMAIL_TYPE.REGISTER);
        } else if (type == 110) {
            runner = new LineLoginRunner();
        } else if (type == 100) {
            // Type 100 returns a NullLoginRunner object, which is different from an unknown type,
            // where the method returns null.
            runner = new NullLoginRunner();
        } else if (type == 112) {
            runner = new ThirdPartyLoginHandler();
        }
        return runner;
    }
}
