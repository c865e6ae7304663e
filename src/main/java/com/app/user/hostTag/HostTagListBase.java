/*
 * Abstract base combining the HostTagControl and HostTagView list callback interfaces.
 */
package com.app.user.hostTag;

public abstract class HostTagListBase implements HostTagControl$HostTagAllListCallBcck, HostTagView$HostTagAllListCallBack {
}
