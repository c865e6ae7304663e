/*
 * Forwards a login click to ActionReporter as three fields: position value, button value and extra
 * text.
 */
package com.app.report;

import com.app.util.ActionReporter;

public final class LoginRegisterReportHelper {

    public static void reportLoginClick(LoginRegisterNewReportUtils.Position position, LoginRegisterNewReportUtils.ButtonName buttonName, String extra) {
        ActionReporter.reportThreeFields(position.value, buttonName.value, extra);
    }

}
