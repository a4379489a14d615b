/*
 * Reads a whole asset file as UTF-8 text.
 */
package com.bramerix.steward.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class GetJsonDataUtil {

    /**
     * The text of an asset file.
     */
    public String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A read failure becomes an unchecked exception that carries the file name;
            // try-with-resources closes the stream either way.
            throw new IllegalStateException(fileName, e);
        }
    }
}
