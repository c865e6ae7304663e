/*
 * A top-level tag with optional child tags, searched by findTagName.
 */
package com.app.letter.view.chat;

import com.app.letter.view.BO.GroupTagInfo;

import java.util.ArrayList;

public final class TagGroup {

    public GroupTagInfo tagInfo;

    public ArrayList<GroupTagInfo> children;
}
