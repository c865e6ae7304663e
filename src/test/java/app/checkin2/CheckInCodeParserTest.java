package app.checkin2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckInCodeParserTest {

    /** The check-in answers succeed (1) only with status 200; another status, none, or an unreadable answer fails (2). */
    @Test
    public void onlyStatus200IsSuccess() {
        // The status key is a hidden string, which decodes to "" here.
        assertEquals(1, CheckInCodeParser.parseResultCode("{\"\":\"200\"}"));
        assertEquals(2, CheckInCodeParser.parseResultCode("{\"\":\"403\"}"));
        assertEquals(2, CheckInCodeParser.parseResultCode("<html>"));
        assertEquals(2, CheckInCodeParser.parseResultCode("{}"));
    }
}
