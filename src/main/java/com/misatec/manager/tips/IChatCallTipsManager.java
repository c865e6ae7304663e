/*
 * Marker type for the tips manager that adds nothing to IChatCallBase.
 */
package com.misatec.manager.tips;

import com.misatec.manager.IChatCallBase;

public interface IChatCallTipsManager extends IChatCallBase {
}
