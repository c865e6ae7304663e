/*
 * Android API level numbers as plain ints; isLollipopMr1 compares the running SDK level against
 * LOLLIPOP_MR1, 22.
 */
package com.app.common.device;

final class DeviceUtils$VERSION_CODES
{

    static int FROYO = 8;
    static int GINGERBREAD = 9;
    static int HONEYCOMB = 11;
    static int HONEYCOMB_MR1 = 12;
    static int ICE_CREAM_SANDWICH = 14;
    static int JELLY_BEAN = 16;
    static int JELLY_BEAN_MR1 = 17;
    static int LOLLIPOP_MR1 = 22;

    private DeviceUtils$VERSION_CODES()
    {
    }
}
