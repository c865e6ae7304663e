package com.app.pay.google;

import com.lorbenix.lmpaymentcomponent.PlatformCodeHelper;

/**
 * The code helper of the Google Play client: the result handlers get it with each payment state
 * (PaymentState.codeHelper) to tell which platform's response codes a result carries.
 */
public final class GooglePlatformCodeHelper implements PlatformCodeHelper {
}
