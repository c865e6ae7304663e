/*
 * Plain holder for a SIM card's country ISO code, operator and operator name.
 */
package com.app.util;

/** SIM 卡基本信息。 */
public class SimCardUtil$SimInfo {
    public String simCountryIso;
    public String simOperator;
    public String simOperatorName;
}
