/*
 * Reports whether a result code is one of the four fixed error values: 6700, 6600, 5001 or 9200.
 */
package app.common.codes;

public final class ResultCodes {
    public static boolean isErrorCode(int resultCode) {
        return resultCode == 6700 || resultCode == 6600 || resultCode == 5001 || resultCode == 9200;
    }
}
