/*
 * Turns one image into a meter lookup: frame() loads a bitmap, decode() reads any barcode text
 * from it with ZXing, and onCreate sends that text as scanid to
 * ParkHydropowerWaterMeteCheckRecord. The reply's first type picks the reading screen, and TitleId
 * and the isSacn flag are passed along. A missing or unreadable image ends the activity at once. A
 * reply without data, or with a type other than 10 or 11, opens nothing and leaves this screen
 * showing.
 */
package com.sky.hs.hsb_whale_steward.zxing.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.sky.hs.hsb_whale_steward.common.basecommon.URLs;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.ScanBean;
import com.sky.hs.hsb_whale_steward.common.domain.SysApplication;
import com.sky.hs.hsb_whale_steward.ui.activity.garden.electric.EleExpenditureActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.water_electric.ReadMeterActivity;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * QR scanner: decodes the meter label in the camera frame, looks its ScanId up and opens the
 * reading screen for it: a tenant meter's (label type 10) or a park master meter's (type 11),
 * staying beneath it. The camera here is a stand-in: the frame is the image file named by the
 * FRAME extra, else files/camera/frame.png of the app.
 */
public class CaptureActivity extends BaseActivity {
    public static final String FRAME = "frame";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);
        // Either step may give null: frame() when the file can't be opened or turned into a
        // bitmap, decode() when no code is found. Both end here with a toast.
        String text = decode(frame());
        if (text == null) {
            ToastUtil.show("未识别到二维码");
            finish();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("scanid", text);
        requestGet(URLs.ParkHydropowerWaterMeteCheckRecord, map, null, new MyCallBack() {
            @Override
            public void callback(String response) {
                ScanBean.DataBean data = App.getInstance().gson.fromJson(response, ScanBean.class).getData();
                // Null data opens nothing and leaves the scanner showing.
                if (data == null) return;
                Intent intent;
                // Type 10 goes to ReadMeterActivity, and type 11 goes to EleExpenditureActivity
                // with the newparkid and type extras. Any other value returns without starting
                // anything.
                if (data.getScanFirstType() == 10) {
                    intent = new Intent(CaptureActivity.this, ReadMeterActivity.class);
                } else if (data.getScanFirstType() == 11) {
                    intent = new Intent(CaptureActivity.this, EleExpenditureActivity.class)
                            .putExtra("newparkid", data.getNewParkId()).putExtra("type", data.getType());
                } else {
                    return;
                }
                // The activity is not finished after starting the next screen, so going back
                // returns here.
                startActivity(intent.putExtra("TitleId", data.getTitleId()).putExtra("isSacn", true));
            }
        });
    }

    private Bitmap frame() {
        String path = getIntent().getStringExtra(FRAME);
        // A missing file throws FileNotFoundException, which is an IOException, so it gives null.
        // A file that isn't an image makes decodeStream itself return null.
        try (InputStream in = new FileInputStream(path != null ? new File(path) : new File(getFilesDir(), "camera/frame.png"))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    static String decode(Bitmap frame) {
        if (frame == null) return null;
        int w = frame.getWidth(), h = frame.getHeight();
        // getPixels fills one ARGB int per pixel, row by row with stride w, which is the layout
        // RGBLuminanceSource reads. A 640x480 frame needs 307200 ints.
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }
}
