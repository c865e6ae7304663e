/*
 * Status and expire pair; this is the type the presenter reads in updateState.
 */
package com.torrovex.video.chat.presenter.boxchain.apimessage;

public class QueryBoxChainDayMessage$ThirtyDaysRecharge {

    public int status;

    public int expire;  // 领取状态的过期截止时间，单位秒

}
