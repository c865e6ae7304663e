/*
 * Maps small integer codes to layout gravity values and tests mode bits.
 */
package app.layout2;

public final class LayoutCodes {

    // Converts side flags to Gravity values; mode 1 mirrors the horizontal side for codes 20 and 24.
    public static int resolveCode(int code, int mode) {
        // Every code other than 1, 2, 4, 8, 20 or 24 returns 17, including negative codes and
        // codes above 24.
        switch (code) {
            case 1:
                return 48;
            case 2:
                return 80;
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
            case 23:
            default:
                return 17;
            case 4:
                return 3;
            case 8:
                return 5;
            case 20:
                // Example: code 20 with mode 1 gives 5, and with mode 0 or 2 gives 3; code 24
                // gives the reverse.
                return mode != 1 ? 3 : 5;
            case 24:
                return mode != 1 ? 5 : 3;
        }
    }

    public static boolean hasLowBits(int mode) {
        // True when either of the two lowest bits is set: mode 2 gives true, mode 4 gives false.
        return (mode & 3) != 0;
    }
}
