/*
 * Builds the group tag tree once, when the class is first initialised, from localized string
 * arrays. Each entry of the top-level name array becomes a TagGroup whose GroupTagInfo takes its
 * id from the same position in GroupTagUtil.codes100. Its children come from one category array
 * paired with its own code array. Each finished group is appended to the shared static
 * GroupTagUtil.allGroups list, which is where the built tree is read from.
 */
package com.app.letter.view.chat;

import com.app.common.resource.ResourceManager;
import com.app.letter.view.BO.GroupTagInfo;
import com.app.livesdk.R;

public class GroupTagLocalConfig$InnerClass {

    public static GroupTagUtil groupTagLocalConfig;

    static {

        GroupTagUtil groupTagUtil = new GroupTagUtil();
        // The top-level names decide how many groups are built, so codes100 must have at least as
        // many entries as this array.
        String[] big_names = ResourceManager.getInstance().getStringArray(R.array.group_tags_name);
        String[] born= ResourceManager.getInstance().getStringArray(R.array.group_tags_name_make_friends_array);
        String[] live= ResourceManager.getInstance().getStringArray(R.array.group_tags_name_living_array);
        String[] quality= ResourceManager.getInstance().getStringArray(R.array.group_tags_name_interests_array);
        String[] fun= ResourceManager.getInstance().getStringArray(R.array.group_tags_name_funs_array);
        String[] sport= ResourceManager.getInstance().getStringArray(R.array.group_tags_name_sports_array);
        String[] outdoor= ResourceManager.getInstance().getStringArray(R.array.group_tags_name_outdoor_array);
        String[] trade= ResourceManager.getInstance().getStringArray(R.array.group_tags_name_industries_array);


        int size =  big_names.length;
        // Index i pairs big_names[i] with codes100[i], and the switch below also uses it to pick
        // the category; for example, i = 2 pairs the third name with the interests array and
        // codes301.
        for (int i = 0;  i<size; i++) {
            TagGroup tg = new TagGroup();
            GroupTagInfo group = new GroupTagInfo();
            group.id = GroupTagUtil.codes100[i];
            group.name = big_names[i];
            tg.tagInfo=group;
            // Only indices 0 to 6 get children; a group at any later index is still added, but its
            // children stay unset.
            switch (i){
                case 0:
                    //交友
                    tg.children = GroupTagUtil.buildTagList(born, GroupTagUtil.codes101);
                    break;
                case 1:
                    //居住地
                    tg.children = GroupTagUtil.buildTagList(live, GroupTagUtil.codes201);
                    break;
                case 2:
                    //兴趣素质
                    tg.children = GroupTagUtil.buildTagList(quality, GroupTagUtil.codes301);
                    break;
                case 3:
                    //娱乐活动
                    tg.children = GroupTagUtil.buildTagList(fun, GroupTagUtil.codes401);
                    break;
                case 4:
                    //体育活动
                    tg.children = GroupTagUtil.buildTagList(sport, GroupTagUtil.codes501);
                    break;
                case 5:
                    //户外活动
                    tg.children = GroupTagUtil.buildTagList(outdoor, GroupTagUtil.codes601);
                    break;
                case 6:
                    //从事专业
                    tg.children = GroupTagUtil.buildTagList(trade, GroupTagUtil.codes701);
                    break;
            }
            // Groups are appended rather than replacing the list, and the static block runs once
            // per class load, so the list gets one set of groups.
            GroupTagUtil.allGroups.add(tg);

        }

        groupTagLocalConfig = groupTagUtil;
    }
}
