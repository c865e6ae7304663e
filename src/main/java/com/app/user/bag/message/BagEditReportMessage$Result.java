/*
 * Plain data holder for a bag edit report result, holding one public list of VersionInfo tabs.
 */
package com.app.user.bag.message;

import java.util.List;

import app.version.VersionInfo;

public class BagEditReportMessage$Result
{
	public List<VersionInfo> tabList;
}
