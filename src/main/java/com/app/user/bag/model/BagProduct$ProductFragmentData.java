/*
 * Fragment data for a bag product, holding only maxCount, the count per stack.
 */
package com.app.user.bag.model;

public class BagProduct$ProductFragmentData
{
	/** 每堆数量 */
	public int maxCount;

	public BagProduct$ProductFragmentData()
	{
		super();
	}
}
