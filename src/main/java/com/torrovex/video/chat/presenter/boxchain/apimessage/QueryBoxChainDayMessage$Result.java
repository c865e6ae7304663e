/*
 * Response holder pairing thirty-day recharge state with a NorviLorInfoBean. It has public fields
 * and no logic.
 */
package com.torrovex.video.chat.presenter.boxchain.apimessage;

import com.torrovex.video.chat.presenter.norvilor.bean.NorviLorInfoBean;

public class QueryBoxChainDayMessage$Result {

    public QueryBoxChainDayMessage$ThirtyDaysRecharge mThirtyDaysRecharge;

	public NorviLorInfoBean mNorviLorInfoBean;
	
}
