// Stand-in for the RongCloud IM SDK's ParcelUtils: null-safe Parcel writes and reads, each value behind a presence flag.
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ParcelUtils {
    private static boolean flag(Parcel out, Object value) {
        out.writeInt(value == null ? 0 : 1);
        return value != null;
    }

    public static void writeToParcel(Parcel out, String value) {
        if (flag(out, value)) out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Integer value) {
        if (flag(out, value)) out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, Long value) {
        if (flag(out, value)) out.writeLong(value);
    }

    public static void writeToParcel(Parcel out, Double value) {
        if (flag(out, value)) out.writeDouble(value);
    }

    public static void writeToParcel(Parcel out, Float value) {
        if (flag(out, value)) out.writeFloat(value);
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        if (flag(out, value)) out.writeParcelable(value, 0);
    }

    public static void writeToParcel(Parcel out, List<?> list) {
        if (flag(out, list)) out.writeList(list);
    }

    public static void writeListToParcel(Parcel out, List<?> list) {
        writeToParcel(out, list);
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readString() : null;
    }

    public static Integer readIntFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readInt() : null;
    }

    public static Long readLongFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readLong() : null;
    }

    public static Double readDoubleFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readDouble() : null;
    }

    public static Float readFloatFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readFloat() : null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T readFromParcel(Parcel in, Class<T> type) {
        return in.readInt() == 1 ? (T) in.readParcelable(type.getClassLoader()) : null;
    }

    public static <T> ArrayList<T> readListFromParcel(Parcel in, Class<T> type) {
        if (in.readInt() != 1) return null;
        ArrayList<T> list = new ArrayList<>();
        in.readList(list, type.getClassLoader());
        return list;
    }
}
