/*
 * Holds a group's id, name, member count and raw member list.
 */
package app.model7;

import java.util.List;

// 带成员列表的数据模型。
public final class GroupInfo {
    public String groupId;
    public String groupName;
    public int memberCount;
    // 成员列表集合。
    public List members;
}
