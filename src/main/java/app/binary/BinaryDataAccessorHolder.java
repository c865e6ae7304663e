package app.binary;

import com.azure.core.implementation.util.BinaryDataHelper;

public final class BinaryDataAccessorHolder {
    public static BinaryDataHelper.BinaryDataAccessor accessor;
}
