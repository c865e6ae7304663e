package app.db2;

/** One column of a table that CacheDbHelper creates: its name, SQL type and constraints. */
public final class ColumnDef {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final boolean primaryKey;

    public ColumnDef(String name, String type, boolean notNull, boolean primaryKey) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKey = primaryKey;
    }
}
