package vr;

/**
 * One sticker that an anchor put on the live picture, as the room's sticker messages carry it
 * (StickerListContentMessage: the list on screen; StickerRemoveMessage: the one taken off):
 * its texts, its position and its numbers, read from the message's JSON.
 */
public class StickerData {

    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public float firstFloat;
    public float secondFloat;
    public int firstInt;
    public int secondInt;

    @Override
    public String toString() {
        return "StickerData{" + firstText + ", " + secondText + ", " + thirdText + ", " + fourthText + ", "
                + fifthText + ", " + firstFloat + ", " + secondFloat + ", " + firstInt + ", " + secondInt + '}';
    }
}
