/*
 * Extends the Getui SDK's PushService without adding any members of its own.
 */
package com.torrovex.push.getuipush.service;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService {

}
