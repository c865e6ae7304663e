package com.im.imlogic;

/**
 * A group of the signed-in user as the IM core hands it back (IMDB.localUserGroups and the pages of
 * IMCore.getGroupList); LVIMGroupManager collects them into lists for its listeners and reads none of its data.
 */
public class LVIMGroup {
}
