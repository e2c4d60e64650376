// Stands in for PictureSelector 2.0.x (not served by any registry in its support-library form): the picker screen.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Has no screen of its own: asks the system's picker (ACTION_GET_CONTENT) or camera, copies what comes back into the cache,
 * makes a JPEG copy of each image when compression is on, and returns the LocalMedia list to the caller. */
public class PictureSelectorActivity extends Activity {
    static final String MIME = "mime", CAMERA = "camera", MAX = "max", COMPRESS = "compress", GRADE = "grade", QUALITY = "quality", SECONDS = "seconds";

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        if (state != null) return;
        Intent in = getIntent(), ask;
        int mime = in.getIntExtra(MIME, PictureMimeType.ofImage());
        boolean video = mime == PictureMimeType.ofVideo();
        if (in.getBooleanExtra(CAMERA, false)) {
            // This passes no EXTRA_OUTPUT, so the camera app returns only a small thumbnail
            // Bitmap, which is saved below. The library's camera has the full-size photo written
            // to a file.
            ask = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            if (video) ask.putExtra(MediaStore.EXTRA_DURATION_LIMIT, in.getIntExtra(SECONDS, 60)).putExtra(MediaStore.EXTRA_VIDEO_QUALITY, in.getIntExtra(QUALITY, 1));
        } else {
            ask = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(video ? "video/*" : mime == PictureMimeType.ofImage() ? "image/*" : "*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, in.getIntExtra(MAX, 1) > 1);
            if (mime == PictureMimeType.ofAll()) ask.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        try {
            startActivityForResult(ask, 1);
        } catch (ActivityNotFoundException e) {
            // With no app to handle the request, the activity finishes without setting a result,
            // so the caller gets RESULT_CANCELED.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
            int max = getIntent().getIntExtra(MAX, 1);
            try {
                for (Uri uri : uris.subList(0, Math.min(max, uris.size()))) picked.add(media(copy(uri)));
                Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
                if (uris.isEmpty() && thumb instanceof Bitmap) picked.add(media(save((Bitmap) thumb, 90)));
            } catch (IOException e) {
                picked.clear();
            }
        }
        if (picked.isEmpty()) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, picked));
        finish();
    }

    private File dir() {
        File d = new File(getCacheDir(), "picture_selector");
        d.mkdirs();
        return d;
    }

    private File copy(Uri uri) throws IOException {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        if (ext == null) ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        File f = new File(dir(), System.nanoTime() + "." + (ext == null || ext.isEmpty() ? "jpg" : ext));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(f)) {
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return f;
    }

    private File save(Bitmap bmp, int quality) throws IOException {
        File f = new File(dir(), System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return f;
    }

    private LocalMedia media(File f) throws IOException {
        String ext = f.getName().substring(f.getName().lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        LocalMedia m = new LocalMedia(f.getPath(), type != null ? type : ext.equals("mp4") ? "video/mp4" : "image/" + ext);
        if (m.getPictureType().startsWith("image/") && getIntent().getBooleanExtra(COMPRESS, false)) {
            Bitmap bmp;
            try (InputStream in = new FileInputStream(f)) { bmp = BitmapFactory.decodeStream(in); }
            // The grade is turned into JPEG quality 100 - 10 × grade, with a floor of 10, so the
            // default grade 3 gives 70. The library compresses with Luban instead of at a fixed
            // quality.
            if (bmp != null) m.setCompressPath(save(bmp, Math.max(10, 100 - 10 * getIntent().getIntExtra(GRADE, 3))).getPath());
        }
        return m;
    }
}
