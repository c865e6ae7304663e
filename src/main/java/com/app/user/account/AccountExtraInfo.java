package com.app.user.account;

/**
 * The type of AccountInfo.extraInfo, the account's slot for extra details. The code holds the
 * slot but neither fills nor reads it, so the type has no members.
 */
public class AccountExtraInfo {
}
