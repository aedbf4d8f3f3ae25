/*
 * Reads and writes UTF-8 text files, normally under the app's files directory. getInternalFileDir
 * ends with a separator, so it can be joined straight to a file name for readContent, or passed as
 * the dir to writeContent2File.
 */
package com.pelvobex.zssdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 应用内部文件读写
 */
public class FileUtils {

    /**
     * 应用的files目录，以分隔符结尾
     */
    public static String getInternalFileDir() {
        if (ActivityHelper.getGlobalApplicationContext() == null) {
            return "";
        }
        // Returns "" until ActivityHelper.init has run, so paths built from it are then relative.
        return ActivityHelper.getGlobalApplicationContext().getFilesDir().getAbsolutePath() + File.separator;
    }

    /**
     * 读取文件内容，文件不存在时为空串
     */
    public static String readContent(String path) {
        File file = new File(path);
        // A missing path, a directory or "" all give "", the same result as an I/O error during
        // the read.
        if (!file.isFile()) {
            return "";
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return "";
        }
    }

    public static void writeContent2File(String content, String dir, String name) throws IOException {
        File folder = new File(dir);
        // Missing parent folders are created. If they still do not exist, the method throws
        // instead of writing.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("can not create " + dir);
        }
        // FileOutputStream truncates an existing file, so the file is replaced rather than
        // appended to.
        OutputStream out = new FileOutputStream(new File(folder, name));
        try {
            out.write(content.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }
}
