/*
 * Result holder wrapping a single list of UserInfo entries, null until assigned.
 */
package com.app.letter.message;

import com.app.letter.data.UserInfo;

import java.util.List;

public class SearchGroupMemberMessage$Result {
    public List<UserInfo> mList;
}
