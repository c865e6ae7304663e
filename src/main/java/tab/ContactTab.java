package tab;

/** A tab of the letter contact and unfollowed-message pagers: its title and which list it shows. */
public class ContactTab {
    public final String title;
    public final int type;

    public ContactTab(String title, int type) {
        this.title = title;
        this.type = type;
    }
}
