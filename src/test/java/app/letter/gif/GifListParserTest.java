package app.letter.gif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.app.letter.view.emoji.msg.entity.GifEntity$GifTrendingMediaNanoGifBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GifListParserTest {

    /**
     * A GIF whose media gives no dimensions is still listed, its dimensions 0 (the list's keys are hidden and read as
     * the empty name here: the results, the entry's media and the media's gif are each under ""; the gif is empty).
     */
    @Test
    public void aGifWithoutDimensionsIsListed() {
        ArrayList list = GifListParser.parseGifList("{\"\":[{\"\":{\"\":{}}}]}");

        assertEquals(1, list.size());
        assertArrayEquals(new int[2], ((GifEntity$GifTrendingMediaNanoGifBean) list.get(0)).getDims());
    }
}
