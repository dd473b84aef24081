package com.melvozo.coqeryh.teach.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melvozo.coqeryh.teach.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

    public static Bitmap fromResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Writes the bitmap as JPEG into App.getImageDir() and returns the file's path. Returns null
     * when the file cannot be written; the exception is only printed.
     */
    public static String save(Context context, Bitmap bitmap, String name) {
        File file = new File(((App) context.getApplicationContext()).getImageDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
