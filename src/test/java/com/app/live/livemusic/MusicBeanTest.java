package com.app.live.livemusic;

import static org.junit.Assert.assertEquals;

import android.content.ContentUris;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicBeanTest {

    /**
     * A live music track saved as its JSON text reads back with its fields and its media uri rebuilt from the id;
     * the playing track is found in the play list whatever its play state.
     */
    @Test
    public void savedTrackReadsBackAndIsFoundWhateverItsPlayState() throws Exception {
        MusicBean track = new MusicBean(42L, "Song", "/music/song.mp3", "Album", "Singer", 180000, 4096L, null);
        MusicBean saved = new MusicBean(new JSONObject(track.toString()));
        assertEquals("Song", saved.getTitle());
        assertEquals("Singer", saved.getArtist());
        assertEquals(180000, saved.getDuration());
        assertEquals(4096L, saved.getSize());
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 42L), saved.getMusicUri());

        saved.isMusicIng = true;
        saved.curDuration = 1000;
        List<MusicBean> playList = new ArrayList<>(Arrays.asList(
                new MusicBean(7L, "Other", "/music/other.mp3", "", "", 1, 1L, null), track));
        assertEquals(1, playList.indexOf(saved));
        assertEquals(-1, playList.indexOf(new MusicBean(42L, "Song", "/music/copy.mp3", "Album", "Singer", 1, 1L, null)));
    }
}
