/*
 * Packs a file or a whole folder tree into one zip archive. zipFile opens the output stream and
 * starts addToZip at the parent of the given path, and addToZip recurses through folders, building
 * each entry name from the path relative to that parent.
 */
package com.app.debug;

import com.app.crash.PathOperFunc$IKStringList;
import com.app.crash.FileCopier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 提供压缩文件夹以及文件夹下的所有内容的功能
 */
public final class ZipUtils {
    // 递归添加项--以new File为核心，相对路径的添加
    public static void addToZip(String path, String srcFile, ZipOutputStream zip) throws IOException {
        File folder = new File(android.support.v4.media.a_2.C(path, srcFile));
        if(folder.isFile()){ // 文件
            // The entry name is the relative srcFile, so the archive's top level is the zipped
            // item's own name, not its absolute path.
            ZipEntry zipEntry = new ZipEntry(srcFile);
            FileInputStream in = new FileInputStream(folder);
            zip.putNextEntry(zipEntry);
            byte[] buf = new byte[1024];
            int len;
            while((len = in.read(buf, 0, 1024)) != -1){
                zip.write(buf, 0, len);
            }
            in.close();
        }else{ // 文件夹
            PathOperFunc$IKStringList fileList = FileCopier.listFolder(folder.getPath());
            // If the folder cannot be listed, nothing is added for it and the walk goes on with
            // its siblings.
            if(fileList == null){
                if (fileList != null) {
                    fileList.release();
                }
                return;
            }
            try {
                int size = fileList.size();
                // An empty folder gets an entry whose name ends with the separator, so it still
                // appears in the archive.
                if (size <= 0) {
                    ZipEntry zipEntry = new ZipEntry(srcFile + File.separator);
                    zip.putNextEntry(zipEntry);
                }

                for(int i = 0; i < size; i = i + 1){

                    // Each child's relative name extends the current one, so a/b/c.txt is reached
                    // as a, then a/b, then a/b/c.txt.
                    addToZip(path, srcFile + File.separator + fileList.get(i), zip);
                }
            } finally {
                // Runs in finally, so the listing is released even when a nested write throws.
                fileList.release();
            }
        }
    }

    /**
     * 压缩文件
     * @param filePath 待压缩文件路径
     * @param zipFilePath 压缩后的文件路径
     */
    public static void zipFile(String filePath, String zipFilePath) throws IOException{
        if(filePath == null || zipFilePath == null){
            return;
        }
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFilePath));
        File file = new File(filePath);
        // Passing the parent with a trailing separator, and the bare name, makes every entry name
        // start at the zipped item itself.
        addToZip(file.getParent() + File.separator, file.getName(), zip);
        zip.flush();
        zip.close(); // 必须关闭，否则压缩包不完整
    }
}
