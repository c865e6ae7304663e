/*
 * Holds the settings an audience video-call player starts with as public mutable fields, and
 * renders them as text in toString.
 */
package com.app.vcall;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public class AudienceVcallPlayer$InitPlayConfig {
	public String roomID;
	public int roomType;
	public int sdkType;
	public String vid;
	public String hostId;
	public boolean isPullServer;
	public int isIJKDecode;
	public int liveFilterType;
	public boolean isViewer;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
		KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, roomID, '\'', "", ""), sb);
		sb.append(roomType);
		KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
		sb.append(sdkType);
		KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
		KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, vid, '\'', "", ""), sb);
		KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, hostId, '\'', "", ""), sb);
		sb.append(isPullServer);
		KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
		sb.append(isIJKDecode);
		KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
		return androidx.core.content.e_2.r(sb, this.isViewer, '}');
	}
}
