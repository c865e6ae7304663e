/*
 * Defines three int jump-type codes with values 1, 2 and 3.
 */
package com.app.common.runtime;

public class ApplicationDelegate$JumpDynamicType {

    public static final int JUMP_DYNAMIC_LIST = 1;
    /**
     * 1 << 1 gives 2.
     */
    public static final int JUMP_DYNAMIC_PUBLISH = JUMP_DYNAMIC_LIST << 1;
    public static final int JUMP_DYNAMIC_PUBLISH_PAID = 3;
}
