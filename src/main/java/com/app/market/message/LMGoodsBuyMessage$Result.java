/*
 * Purchase result: the failure code, or the gold value after success.
 */
package com.app.market.message;

public class LMGoodsBuyMessage$Result {
	public int reultcode;
	public int gold;
}
