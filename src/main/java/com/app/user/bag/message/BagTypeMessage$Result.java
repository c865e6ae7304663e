/*
 * Plain data holder with a public VersionInfo tab list and an explicit no-argument constructor.
 */
package com.app.user.bag.message;

import java.util.List;

import app.version.VersionInfo;

public class BagTypeMessage$Result
{
	public List<VersionInfo> tabList;
	public BagTypeMessage$Result()
	{
	}
}
