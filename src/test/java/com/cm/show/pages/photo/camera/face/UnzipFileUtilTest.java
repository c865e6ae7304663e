/*
 * Builds a real zip holding one top-level file and one file in a subfolder, unpacks it with
 * UnzipFileUtil.unzip, and records each callback in told in the order it arrives. The first call
 * must write both entries under dest, report success then finish, and delete the archive. The
 * second call, on the now-missing archive, must report failure alone.
 */
package com.cm.show.pages.photo.camera.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnzipFileUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A downloaded face model archive is unpacked whole into its folder (subfolders too), told as success then finish,
     * and the archive removed; an archive that cannot be read is told as a failure.
     */
    @Test
    public void archiveIsUnpackedThenRemoved() throws Exception {
        File archive = folder.newFile("face.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(new ZipEntry("model.bin"));
            zip.write("weights".getBytes(StandardCharsets.UTF_8));
            // The slash in this entry name puts the file in a subfolder, so unzip must create
            // sticker under dest, and dest does not exist yet either.
            zip.putNextEntry(new ZipEntry("sticker/frame.png"));
            zip.write("png".getBytes(StandardCharsets.UTF_8));
        }
        File dest = new File(folder.getRoot(), "face");
        final List<String> told = new ArrayList<>();
        UnzipFileUtil.UnzipLibraryRunnable.UnzipCallBack callback = new UnzipFileUtil.UnzipLibraryRunnable.UnzipCallBack() {
            @Override
            public void onSuccess() {
                told.add("success");
            }

            @Override
            public void onFailure() {
                told.add("failure");
            }

            @Override
            public boolean onFinish() {
                told.add("finish");
                return true;
            }
        };

        UnzipFileUtil.unzip(archive.getPath(), dest.getPath(), callback, 0);
        assertEquals("weights", new String(Files.readAllBytes(new File(dest, "model.bin").toPath()), StandardCharsets.UTF_8));
        assertEquals("png", new String(Files.readAllBytes(new File(dest, "sticker/frame.png").toPath()), StandardCharsets.UTF_8));
        // Success is reported before finish, and told keeps that order.
        assertEquals(Arrays.asList("success", "finish"), told);
        assertFalse(archive.exists());

        // The first call deleted the archive, so this unzip has nothing to read.
        UnzipFileUtil.unzip(archive.getPath(), dest.getPath(), callback, 0);
        // The failure path adds only failure, with no finish after it, so told grows by one entry.
        assertEquals(Arrays.asList("success", "finish", "failure"), told);
    }
}
