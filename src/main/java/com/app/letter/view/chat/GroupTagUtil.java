/*
 * Holds fixed tag code tables and the shared list of top-level tag groups, with helpers to build
 * tag lists and look up a tag name by id. buildTagList turns parallel name and id arrays into
 * GroupTagInfo entries, and findTagName searches allGroups and their children.
 */
package com.app.letter.view.chat;

import com.app.letter.view.BO.GroupTagInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GroupTagUtil {

    /**
     * codes100 holds the seven hundreds from 100 to 700; each other array holds the consecutive
     * codes that follow one of them.
     */
    public static final int[] codes100 = new int[]{100, 200, 300, 400, 500, 600, 700};
    public static final int[] codes101 = new int[]{101, 102, 103, 104, 105, 106, 107, 108};
    public static final int[] codes201 = new int[]{201, 202, 203, 204, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214};
    public static final int[] codes301 = new int[]{301, 302, 303, 304, 305, 306, 307, 308, 309, 310, 311, 312};
    public static final int[] codes401 = new int[]{401, 402, 403, 404, 405, 406, 407, 408};
    public static final int[] codes501 = new int[]{501, 502, 503, 504, 505, 506, 507, 508};
    public static final int[] codes601 = new int[]{601, 602, 603, 604, 605, 606, 607};
    public static final int[] codes701 = new int[]{701, 702, 703, 704, 705, 706, 707, 708, 709, 710};

    // 一级分组
    public static List allGroups = new ArrayList();

    public static ArrayList buildTagList(String[] names, int[] ids) {
        ArrayList list = new ArrayList();
        if (names != null) {
            int count = names.length;
            for (int index = 0; index < count; ++index) {
                GroupTagInfo tag = new GroupTagInfo();
                // ids must be at least as long as names, or this throws
                // ArrayIndexOutOfBoundsException; null names gives an empty list.
                tag.id = ids[index];
                tag.name = names[index];
                list.add(tag);
            }
        }
        return list;
    }

    public static String findTagName(int id) {
        // Every group in allGroups must have a tagInfo. Each group's own id is checked before its
        // children, and the first match wins; for a group 100 with child 101, findTagName(101)
        // returns the child's name.
        for (Iterator iterator = allGroups.iterator(); iterator.hasNext(); ) {
            Object obj = iterator.next();
            TagGroup tg = (TagGroup) obj;
            if (tg.tagInfo.id == id) {
                return tg.tagInfo.name;
            }
            if (tg.children != null) {
                Iterator it2 = tg.children.iterator();
                while (it2.hasNext()) {
                    Object o2 = it2.next();
                    GroupTagInfo child = (GroupTagInfo) o2;
                    if (child.id == id) return child.name;
                }
            }
        }
        // No match in any group or child gives an empty name.
        return "";
    }
}
