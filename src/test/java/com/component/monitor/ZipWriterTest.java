/*
 * Builds a ZipWriter archive in a temporary folder and reads it back with ZipInputStream. Before
 * open, addFile returns false, and a second open fails. A directory and an empty entry name are
 * refused, while an empty file is accepted. After close, the archive holds exactly the accepted
 * files in the order they were added, each with its full contents.
 */
package com.component.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipWriterTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the text as UTF-8 into a new file in the temporary folder, which JUnit deletes after
     * the test.
     */
    private File file(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** The monitor's log archive holds each log file under its name, whole; it is opened once and takes files only. */
    @Test
    public void logFilesAreZippedWholeUnderTheirNames() throws Exception {
        File zip = new File(folder.getRoot(), "logs.zip");
        ZipWriter writer = new ZipWriter();
        // Refused before open; the entry checks below show this file never reaches the archive.
        assertFalse(writer.addFile(file("early.log", "x"), "early.log"));
        assertTrue(writer.open(zip.getPath()));
        assertFalse(writer.open(zip.getPath()));
        assertTrue(writer.addFile(file("anr.log", "anr trace"), "anr.log"));
        assertTrue(writer.addFile(file("empty.log", ""), "empty.log"));
        assertFalse(writer.addFile(folder.newFolder("dir"), "dir"));
        assertFalse(writer.addFile(file("noname.log", "y"), ""));
        writer.close();
        // isClosed must report true after close.
        assertTrue(writer.isClosed());

        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            assertEquals("anr.log", entry.getName());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[64];
            // Reads until read returns zero or less; the 9 bytes of "anr trace" fit in one 64-byte
            // read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            assertEquals("anr trace", body.toString("UTF-8"));
            // A null third entry shows the directory and the nameless file were left out.
            assertEquals("empty.log", in.getNextEntry().getName());
            assertNull(in.getNextEntry());
        }
    }
}
