/*
 * Reads a named app asset and decodes it as UTF-8, sizing one buffer from available(). Any
 * exception is printed and the empty initial body is returned.
 */
package com.melvozo.coqeryh.teach.util;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetReader {

    public static String readAsset(Context context, String assetName) {
        String body = "";
        try {
            InputStream is = context.getResources().getAssets().open(assetName);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            body = new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

}
