/*
 * Checks UploadUtils against the local server acting as the upload host. Local images are uploaded
 * in list order under generated keys, and remote URLs are passed through without uploading. On
 * success the callback receives a JSON array whose cameraImg entries list the keys or URLs in
 * input order. On failure an error toast is shown and the callback is not called.
 */
package com.bramerix.steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bramerix.steward.consts.Constant;
import com.bramerix.steward.server.StartApp;
import com.bramerix.steward.util.UploadUtils;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class UploadTest extends AgainstServer {
    private final List<String> reported = new ArrayList<>();
    private Activity screen;

    @Before
    public void pointAtTheStandIn() {
        Constant.UPLOAD_HOST = server.url().substring("http://".length(), server.url().length() - 1);
        screen = Robolectric.setupActivity(Activity.class);
    }

    /**
     * Writes the given text as the file content so the stored bytes can be matched to each input.
     */
    private String image(String name, String content) throws Exception {
        File file = new File(screen.getCacheDir(), name + ".jpg");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    private UploadUtils upload(String token, String... paths) {
        UploadUtils uploader = new UploadUtils();
        // Only cameraImg is recorded; one report is expected per upload, so reportedNames reads
        // the first entry.
        uploader.startImageUpload(screen, token, List.of(paths), (cameraImg, video, videoImg) -> reported.add(cameraImg));
        return uploader;
    }

    private List<String> reportedNames() throws Exception {
        StartApp.await(() -> !reported.isEmpty());
        JSONArray array = new JSONArray(reported.get(0));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            names.add(array.getJSONObject(i).getString("cameraImg"));
        }
        return names;
    }

    private String stored(String key) {
        return new String(server.files.get(key), StandardCharsets.UTF_8);
    }

    @Test
    public void localImagesUploadInOrderAndTheirKeysAreReported() throws Exception {
        UploadUtils uploader = upload(server.uploadToken("photos"), image("a", "first"), image("b", "second"));
        List<String> names = reportedNames();
        assertEquals(2, names.size());
        // Keys follow the pattern android/product, five letters, digits and .jpg.
        assertTrue(names.get(0), names.get(0).matches("android/product[a-zA-Z]{5}\\d+\\.jpg"));
        assertEquals("first", stored(names.get(0)));
        assertEquals("second", stored(names.get(1)));
        // The progress dialog must be closed once the result is reported.
        assertFalse(uploader.pd.isShowing());
    }

    @Test
    public void aRemoteUrlIsReportedAndNotUploadedAgain() throws Exception {
        String remote = "http://img.example.com/android/product1.jpg";
        // The remote URL keeps first place in the report and is not stored, so only one file
        // reaches the server.
        upload(server.uploadToken("photos"), remote, image("c", "third"));
        List<String> names = reportedNames();
        assertEquals(remote, names.get(0));
        assertEquals("third", stored(names.get(1)));
        assertEquals(1, server.files.size());
    }

    @Test
    public void aRefusedUploadShowsTheErrorAndReportsNothing() throws Exception {
        // Replacing the text between the first two colons of a valid token makes the server refuse
        // the upload.
        String forged = server.uploadToken("photos").replaceFirst(":[^:]+:", ":forged:");
        String path = image("d", "fourth");
        assertEquals("上传失败", nextToast(() -> upload(forged, path)));
        assertTrue(reported.isEmpty());
        assertTrue(server.files.isEmpty());
    }
}
