/*
 * A page of applicant users, with its total and more-pages flag.
 */
package app.grouplive;

import java.util.ArrayList;

public final class ApplyUserPage {
    public int total;
    public int hasMore;
    public ArrayList users;
}
