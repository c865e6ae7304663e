package app.announce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.app.game.voice.message.AcitveAnnounceMessage$Result;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActiveAnnounceParserTest {

    /** The activity banners' answer gives 1 and the banners; no answer, no list, an empty list or bad JSON give 2. */
    @Test
    public void announcesAreReadFromTheAnswerList() {
        // Every key is a hidden string, which decodes to "" here: one value serves all fields.
        Pair result = ActiveAnnounceParser.parseActiveAnnounces("{\"\":[{\"\":1},{\"\":0}]}");
        assertEquals(1, result.first);
        List<AcitveAnnounceMessage$Result> announces = (List<AcitveAnnounceMessage$Result>) result.second;
        assertEquals(2, announces.size());
        assertTrue(announces.get(0).actState);
        assertEquals(1, announces.get(0).currentRank);
        assertEquals("0", announces.get(1).channelName);

        for (String bad : new String[]{"", "{}", "{\"\":[]}", "{\"\":[1]}", "not json"}) {
            Pair failed = ActiveAnnounceParser.parseActiveAnnounces(bad);
            assertEquals(2, failed.first);
            assertNull(failed.second);
        }
    }
}
