package com.lanlenex.client.tool;

import android.os.Environment;

import com.lanlenex.client.application.App;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names and places of the photo files the app takes and crops, in its pictures folder.
 */
public class FileTool {

    private static File getFolder() {
        File folder = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return folder != null ? folder : new File(App.getInstance().getFilesDir(), Environment.DIRECTORY_PICTURES);
    }

    /**
     * Makes the pictures folder when it is missing.
     */
    public static void checkFile() {
        File folder = getFolder();
        if (!folder.exists())
            folder.mkdirs();
    }

    /**
     * A new photo file name from the time, e.g. "20240101140509.jpg".
     */
    public static String createFileName() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + ".jpg";
    }

    /**
     * The name of the cropped copy of the file.
     */
    public static String createCropFileName(String fileName) {
        return "crop_" + fileName;
    }

    public static File getFilePosition(String fileName) {
        checkFile();
        return new File(getFolder(), fileName);
    }
}
