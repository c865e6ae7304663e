/*
 * Marks the accept manager as a chat-call component and adds no members beyond IChatCallBase.
 */
package com.misatec.manager.accept;

import com.misatec.manager.IChatCallBase;

public interface IAcceptManager extends IChatCallBase {


}
