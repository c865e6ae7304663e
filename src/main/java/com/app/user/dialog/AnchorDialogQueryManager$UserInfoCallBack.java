/*
 * Receives a user-info query outcome: success with the user object, error without detail.
 */
package com.app.user.dialog;

public interface AnchorDialogQueryManager$UserInfoCallBack{
	void success(final Object userInfo);

	void error();
}
