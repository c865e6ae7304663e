/*
 * Holds integer index constants for the social home tab's sections.
 */
package com.app.homepage.event;

public class OpenHomeTabEvent$SocialTabIndex {
	
	public static final int SOCIAL_ALL = 0;//全部 0
	public static final int SOCIAL_PK = 1;//PK 1
	public static final int SOCIAL_NINE_BEAM = 2;//９波 2

}
