package data;

/** A change of the signed-in account, as AccountManager2 tells its listeners: the property that changed. */
public final class UpdateData {
    public final int property;

    public UpdateData(int property) {
        this.property = property;
    }
}
