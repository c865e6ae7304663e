package app.model4;

public final class RangeInfo {
    public int end;

    public int start;
}
