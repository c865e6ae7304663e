package app.model4;

import java.util.ArrayList;

public final class GroupData {
    public final ArrayList tags = new ArrayList<>();
    public final ArrayList values = new ArrayList<>();

    public int total;
}
