package com.im.imlogic;

/**
 * A member of a group as the IM core hands it back (IMDB.localGroupUsers and the pages of
 * IMCore.getGroupUserList); LVIMGroupManager collects them into lists for its listeners and reads none of its data.
 */
public class LVIMUser {
}
