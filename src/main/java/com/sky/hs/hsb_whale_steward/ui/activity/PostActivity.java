/*
 * Runs a screen for composing a post from text, a public or private flag with a park selection,
 * the current location, and either up to nine pictures or a single video. Submitting checks the
 * input, sends the post as a JSON request and keeps the returned id in sourceId, then uploads the
 * pictures and the video as multipart requests tied to that id. A video first gets a 300x500
 * thumbnail saved to DCIM, then goes through two compression passes on a background executor, and
 * only then is uploaded. mList mirrors mPicList plus mVideoList for the grid. uploadCount decides
 * which upload callback closes the screen, and isRun stops background work once the activity is
 * destroyed.
 */
package com.sky.hs.hsb_whale_steward.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mabeijianxi.smallvideorecord2.LocalMediaCompress;
import com.mabeijianxi.smallvideorecord2.model.AutoVBRMode;
import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.common.basecommon.CommonConstant;
import com.sky.hs.hsb_whale_steward.common.domain.App;
import com.sky.hs.hsb_whale_steward.common.domain.BaseID;
import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;
import com.sky.hs.hsb_whale_steward.ui.adapter.GridViewAdapter;
import com.sky.hs.hsb_whale_steward.ui.base.BaseActivity;
import com.sky.hs.hsb_whale_steward.ui.base.GlideApp;
import com.sky.hs.hsb_whale_steward.ui.view.MyGridView;
import com.sky.hs.hsb_whale_steward.utils.BitMapUtil;
import com.sky.hs.hsb_whale_steward.utils.DialogUtils;
import com.sky.hs.hsb_whale_steward.utils.FileUtil;
import com.sky.hs.hsb_whale_steward.utils.PermissionUtil;
import com.sky.hs.hsb_whale_steward.utils.PictureSelectorConfig;
import com.sky.hs.hsb_whale_steward.utils.SingleLineUtil;
import com.sky.hs.hsb_whale_steward.utils.SystemUtil;
import com.sky.hs.hsb_whale_steward.utils.TimeUtil;
import com.sky.hs.hsb_whale_steward.utils.ToastUtil;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class PostActivity extends BaseActivity {

    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_park_choose)
    TextView tvParkChoose;
    @BindView(com.shock.pms.R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(com.shock.pms.R.id.iv_back)
    ImageView ivBack;
    @BindView(com.shock.pms.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titlelbar)
    RelativeLayout titlelbar;
    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_net_dismiss)
    TextView tvNetDismiss;

    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.map_layout)
    LinearLayout mapLayout;
    @BindView(R.id.v_space)
    View vSpace;
    @BindView(com.shock.pms.R.id.iv_search)
    ImageView ivSearch;

    /**
     * Every path shown in the grid, in display order. Each entry is also held in mPicList or
     * mVideoList, so add and delete paths must update both lists together.
     */
    private ArrayList<String> mList = new ArrayList<String>();
    private ArrayList<String> mPicList = new ArrayList<String>();
    private ArrayList<String> mVideoList = new ArrayList<String>();
    private GridViewAdapter mGridViewAddImgAdapter = null;
    /**
     * Empty until the post has been created. Once set, request1 skips creating the post and only
     * repeats the media uploads against this id.
     */
    private String sourceId = "";
    /**
     * Park ids as returned by the park selector. The same string is passed back as IDList when the
     * selector is reopened and is sent unchanged as parkidstr.
     */
    private String parkidstr = "";
    private boolean isAll = false;
    /**
     * Read in PreadAndWriteAndCamera, selectPic and selectAll to choose between the camera flow
     * and the gallery picker.
     */
    private int selectType = 1;//1 拍照 2 图库
    /**
     * True means the post is sent with ispublic=1, and request1 then requires a park id. It also
     * controls whether the park row ll3 is shown.
     */
    boolean isCheck = true;
    /**
     * Zero means no location is known. request1 sends the coordinates only when both fall inside
     * the open ranges it checks.
     */
    private double Longitude = 0;
    private double Latitude = 0;
    private String address = "";
    private String signinid = "";

    private WeakReference<BaseActivity> activityWeakReference;
    /**
     * Taken from SingleLineUtil. The thumbnail saving and both compression passes are queued on it
     * rather than run on the main thread.
     */
    private ExecutorService singleThreadExecutor;
    private MyHandler handler;
    /**
     * Number of videos whose second compression pass has finished. When it equals
     * mVideoList.size(), it is reset to 0 and uploadVideo starts.
     */
    int compressSize = 0;
    /**
     * Cleared in onDestroy. It is checked before queuing background work and before the video
     * upload, so nothing new starts after the screen is gone.
     */
    boolean isRun = true;
    /**
     * Upload groups still pending, either 0, 1 or 2. With pictures and a video it starts at 2: the
     * first callback brings it to 1 and returns, and the second brings it to 0 and finishes the
     * screen.
     */
    int uploadCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);

        // The executor and the handler are created before any view or callback can need them.
        singleThreadExecutor = SingleLineUtil.getInstance().getSingle();
        activityWeakReference = new WeakReference<BaseActivity>(this);
        handler = new MyHandler(activityWeakReference);

        // Either extra may be absent. Every later check uses TextUtils.isEmpty, which treats null
        // the same as "".
        signinid = getIntent().getStringExtra("signinid");
        parkidstr = getIntent().getStringExtra("newparkid");
        // Views must be bound before the following calls, because they set listeners and text on
        // the bound views.
        ButterKnife.bind(this);
        // Starts a location request only when location services are on; otherwise it only shows a
        // toast.
        checkFuncation();
        initTopBar();
        initView();
    }


    private void initTopBar() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("发布");
        setInitColor(false);
    }

    private void initView() {
        initGridView();
        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A RadioButton cannot be unchecked by tapping it, so the checked state is toggled
                // by hand from isCheck.
                isCheck = !isCheck;
                radio1.setChecked(isCheck);
                if (isCheck) {
                    ll3.setVisibility(View.VISIBLE);
                } else {
                    ll3.setVisibility(View.GONE);
                }
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // request1 runs only when TimeUtil.isNormalClick() returns true.
                if (TimeUtil.isNormalClick()) {
                    request1();
                }
            }
        });
        mapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the park selector with request code 189 and passes the current ids and
                // isAll to it. onActivityResult reads the result.
                Intent intent = new Intent(PostActivity.this, SelectorGardenMultiActivity.class);
                intent.putExtra("IDList", parkidstr);
                intent.putExtra("isAll", isAll);
                startActivityForResult(intent, 189);
            }
        });

        // A park id passed in the intent is shown as one selected park.
        if (!TextUtils.isEmpty(parkidstr)) {
            tvParkChoose.setText("已选择1个");
        }
    }

    private void request1() {
        // The text is trimmed, so content made only of whitespace counts as empty and is rejected.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(App.getInstance(), "请写下今天的动态");
        } else {
            int isPublic = 0;
            // Only public posts require a park. A private post skips this check and is sent with
            // ispublic=0.
            if (isCheck) {
                isPublic = 1;
                if (TextUtils.isEmpty(parkidstr)) {
                    ToastUtil.show(App.getInstance(), "公开发布需至少选择一个园区");
                    return;
                }
            }
            // A post may carry at most one video; with more, the request is not sent.
            if (mVideoList.size() > 1) {
                ToastUtil.showToast("视频最多只能选择一个");
                return;
            }
            if (!TextUtils.isEmpty(sourceId)) {
                // The post already exists; only its uploads are repeated.
                if (mList.size() > 0) {
                    uploadMedia();
                } else {
                    setResult(RESULT_OK);
                    PostActivity.this.finish();
                }
                return;
            }
            // Optional fields go into the map only when they are set, so the server never receives
            // empty values for them.
            HashMap<String, String> map = new HashMap<>();
            map.put("content", content);
            if (!TextUtils.isEmpty(parkidstr)) {
                map.put("parkidstr", parkidstr);
            }
            if (!TextUtils.isEmpty(signinid)) {
                map.put("signinid", signinid);
            }
            if (!TextUtils.isEmpty(address)) {
                map.put("address", address);
            }
            // The zero defaults fail this check, so a post without a location fix sends no
            // coordinates. For example, 113.9 and 22.5 are sent, while 0 and 0 are left out.
            if (Longitude > 0 && Longitude < 180 && Latitude > 0 && Latitude < 90) {
                map.put("longitude", "" + Longitude);
                map.put("latitude", "" + Latitude);
            }
            map.put("ispublic", "" + isPublic);
            jsonRequest("http://api.example/api/v1_0/worktrend/post", map, null, new MyCallBack() {
                @Override
                public void callback(String response) {
                    BaseID respon = null;
                    try {
                        // If parsing fails, respon stays null and the else branch only closes the
                        // dialog, so the user can submit again.
                        respon = App.getInstance().gson.fromJson(response, BaseID.class);
                    } catch (Exception e) {
                    }
                    // The post is created first; its returned id becomes sourceId, and every later
                    // media upload is attached to it. With nothing selected the screen closes at
                    // once. Otherwise pictures and videos upload independently, and the last
                    // upload callback to run sets RESULT_OK and finishes.
                    if (respon != null && respon.getData() != null) {
                        if (mList.size() == 0) {
                            closeDialog();
                            //关闭dialog
                            if (respon.getMsg() != null) {
                                ToastUtil.show(App.getInstance(), respon.getMsg());
                            }
                            setResult(RESULT_OK);
                            PostActivity.this.finish();
                        } else {
                            // sourceId is stored before the uploads start, so a repeated submit
                            // goes through the early branch instead of creating a second post.
                            sourceId = respon.getData();
                            uploadMedia();
                        }
                    } else {
                        closeDialog();
                    }
                }
            }, true, false);
        }
    }

    private void uploadMedia() {
        // The dialog text is later replaced with compression progress through MyHandler.
        createDialog("努力上传中...");
        // The counter is set before either upload starts, so a fast first callback cannot bring it
        // to zero too early. For example, two pictures and no video give 1 + 0 = 1.
        uploadCount = (mPicList.size() > 0 ? 1 : 0) + (mVideoList.size() > 0 ? 1 : 0);
        if (mPicList.size() > 0) {
            uploadFile();
        }
        int size2 = mVideoList.size();
        if (size2 > 0) {//需要上传视频
            // One compression chain starts per video. request1 allows at most one video, so this
            // normally runs once.
            for (int i = 0; i < size2; i++) {
                getImgAndcompressVideo(i);
            }
        }
    }

    private void uploadVideo() {
        // Does nothing once the activity is destroyed.
        if (isRun) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", CommonConstant.code_work_trend + "");
            map.put("subtype", CommonConstant.subtype_id_work_trend_video + "");
            map.put("sourceId", sourceId);
            // SourceType is "1" for the video upload and "0" for picture uploads.
            map.put("SourceType", "1");
            map.put("thumbwh1", "300,500");
            map.put("thumbwh2", "300,500");
            HashMap<String, String> map2 = new HashMap<>();
            int size = mVideoList.size();
            for (int i = 0; i < size; i++) {
                // Keys are built from the index, so the first video is sent as file01 with
                // thumbnail img01.
                map2.put("file" + i + "1", mVideoList.get(i));//视频
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                // The thumbnail path is rebuilt from the index as DCIM/<index>HSBJGJ.jpg. This
                // matches the name passed to saveBitmapToGallery in getImgAndcompressVideo, with
                // ".jpg" added.
                String imgName = File.separator + i + "HSBJGJ.jpg";
                String imgPath = path + imgName;
                map2.put("img" + i + "1", imgPath);//图片
            }
            requestFileList("http://api.example/api/v1_0/Picture/VideoUpload", map, map2, new MyCallBack() {
                @Override
                public void callback(String response) {
                    ResMsg respon = null;
                    try {
                        respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                    } catch (Exception e) {
                    }
                    if (respon != null && respon.getMsg() != null) {
                        ToastUtil.show(App.getInstance(), respon.getMsg());
                    }
                    // Only the callback that brings the counter to zero sets the result and
                    // finishes. An earlier callback returns and leaves the screen open.
                    if (--uploadCount > 0) {
                        return;
                    }
                    setResult(RESULT_OK);
                    PostActivity.this.finish();
                }
            }, false);
        }
    }

    private void uploadFile() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", CommonConstant.code_work_trend + "");
        map.put("subtype", CommonConstant.subtype_id_work_trend + "");
        map.put("sourceId", sourceId);
        map.put("SourceType", "0");
        map.put("thumbwh1", "300,500");
        map.put("thumbwh2", "300,500");
        HashMap<String, String> map2 = new HashMap<>();
        int size = mPicList.size();
        for (int i = 0; i < size; i++) {
            // Each picture gets its own key. Three pictures are sent as pic01, pic11 and pic21.
            map2.put("pic" + i + "1", mPicList.get(i));
        }
        requestFileList("http://api.example/api/v1_0/Picture/Upload", map, map2, new MyCallBack() {
            @Override
            public void callback(String response) {
                ResMsg respon = null;
                try {
                    respon = App.getInstance().gson.fromJson(response, ResMsg.class);
                } catch (Exception e) {
                }
                if (respon != null && respon.getMsg() != null) {
                    ToastUtil.show(App.getInstance(), respon.getMsg());
                }
                // Same counting as in uploadVideo, so whichever group finishes last closes the
                // screen.
                if (--uploadCount > 0) {
                    return;
                }
                setResult(RESULT_OK);
                PostActivity.this.finish();
            }
        }, true);
    }

    private void getImgAndcompressVideo(int position) {
        final String filePath = mVideoList.get(position);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        // The output name combines the current time in milliseconds with the position, so each run
        // writes a new file in DCIM.
        String destPath = path + File.separator + "" + System.currentTimeMillis() + position + "HSBJGJ.mp4";
        final String imgName = File.separator + position + "HSBJGJ";
        Uri uri = Uri.fromFile(new File(mVideoList.get(position)));
        // Glide loads a frame of the video scaled to 300x500. Its target callback runs on the main
        // thread, so the bitmap work is moved to the executor.
        GlideApp.with(this).load(uri).override(300, 500).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                if (isRun) {
                    singleThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // With a null resource, this video is neither compressed nor uploaded.
                            if (resource != null) {
                                Bitmap compressBMP = BitMapUtil.decodeSampleBitmapFromBitmap(FileUtil.drawableToBitmap(resource), 300, 500);
                                try {
                                    // A failed thumbnail save is only logged, and compression
                                    // still goes ahead.
                                    FileUtil.saveBitmapToGallery(compressBMP, imgName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                compressVideo(position, filePath, destPath);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The first pass writes its output to destPath. On success the second pass is queued on the
     * executor for destPath, on failure for the original file, and again only while isRun holds.
     */
    private void compressVideo(final int position, final String filePath, final String destPath) {
        VideoCompress.compressVideoLow(filePath, destPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // The second pass is queued only while the activity is alive.
                if (isRun) {
                    singleThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            compressVideo2(position, destPath);
                        }
                    });
                }
            }

            @Override
            public void onFail() {
                // Compressor callbacks send what=1000 through the handler, which was created on
                // the main thread, so the dialog is updated there.
                Message msg = handler.obtainMessage();
                msg.what = 1000;
                msg.getData().putString("title", "压缩失败");
                handler.sendMessage(msg);
                if (isRun) {
                    singleThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            compressVideo2(position, filePath);
                        }
                    });
                }
            }

            @Override
            public void onProgress(float percent) {
                Message msg = handler.obtainMessage();
                msg.what = 1000;
                int per = 0;
                // Progress below 99 is shown truncated, so 57.8 becomes "已压缩57%". From 99 on, the
                // upload message is shown instead.
                if (percent < 99) {
                    per = (int) percent;
                    msg.getData().putString("title", "已压缩" + per + "%");
                } else {
                    msg.getData().putString("title", "正在努力上传中...");
                }
                handler.sendMessage(msg);
            }
        });
    }


    private void compressVideo2(int position, String filePath) {
        // The second pass uses the small-video library with ultrafast H.264, 15 frames per second
        // and scale 1, which keeps the resolution unchanged.
        final LocalMediaConfig.Buidler buidler = new LocalMediaConfig.Buidler();
        AutoVBRMode mode = new AutoVBRMode();
        mode.setVelocity("ultrafast");
        final LocalMediaConfig config = buidler
                .setVideoPath(filePath)
                .captureThumbnailsTime(1)//截取第几帧
                .doH264Compress(mode)
                .setFramerate(15)//帧率 ：帧/秒|表示每秒图片的数量
                .setScale(1f)//画面 尺寸比例 ：分辨率缩放系数|0~1之间
                .build();
        // startCompress returns its result directly, so this executor thread waits until the pass
        // is done.
        OnlyCompressOverBean onlyCompressOverBean = new LocalMediaCompress(config).startCompress();
        String destPath = onlyCompressOverBean.getVideoPath();
        // The entry is replaced at the same index, so uploadVideo sends the compressed file. mList
        // keeps the path that was first selected.
        mVideoList.remove(position);
        mVideoList.add(position, destPath);
        compressSize++;
        // With one video, the count goes from 0 to 1, equals the size, is reset to 0 and the
        // upload starts.
        if (compressSize == mVideoList.size()) {
            compressSize = 0;
            uploadVideo();
        }
    }

    private boolean checkFuncation() {
        // Returns whether location services are enabled.
        boolean isOpen = SystemUtil.isLocationEnabled(PostActivity.this);
        if (!isOpen) {
            ToastUtil.showToast(App.getInstance(), "定位功能未开启");
        } else {
            requestLocation();
        }
        return isOpen;
    }

    private void initGridView() {
        // The adapter is given mList and a limit of nine items.
        mGridViewAddImgAdapter = new GridViewAdapter(this, mList, 9);
        mGridViewAddImgAdapter.setChildClick(new GridViewAdapter.ChidClick() {
            @Override
            public void delCallBack(int position) {
                // The item is read before it is removed from mList. Its path is then removed by
                // value from the matching typed list, chosen by whether it contains ".mp4".
                if (position >= 0) {
                    String item = mList.get(position);
                    if (item.indexOf(".mp4") == -1) {
                        mPicList.remove(item);
                    } else {
                        mVideoList.remove(item);
                    }
                    mList.remove(position);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        });
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The last cell is the add button until the grid is full. For example, with a
                // limit of 9 and three items, tapping the fourth cell opens the picker. With nine
                // items, the last cell is the ninth item and is previewed instead.
                if (position == parent.getChildCount() - 1) {
                    int max = mGridViewAddImgAdapter.getMax();
                    if (mList.size() == max) {
                        //预览图片或视频
                        if (mList.get(position).indexOf(".mp4") == -1) {
                            viewPluImg(position);
                        } else {
                            viewPluVideo(position);
                        }
                    } else {
                        //添加图片或视频
                        uploadPicture();
                    }
                } else {
                    //预览图片或视频
                    if (mList.get(position).indexOf(".mp4") == -1) {
                        viewPluImg(position);
                    } else {
                        viewPluVideo(position);
                    }
                }
            }
        });
    }


    private void viewPluImg(int position) {
        String path = mList.get(position);
        // The preview only receives the pictures, so the grid position is converted to the index
        // within mPicList.
        int relPosition = mPicList.indexOf(path);
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", relPosition);
        intent.putExtra("need_delete", false);
        // Request code 10 is shared with the video preview. A result of 11 carries back the
        // remaining pictures.
        startActivityForResult(intent, 10);
    }

    private void viewPluVideo(int position) {
        Intent intent1 = new Intent(this, VitamioActivity.class);
        intent1.putExtra("url", mList.get(position));
        startActivityForResult(intent1, 10);
    }

    /**
     * Override of a BaseActivity hook. mList decides what may be picked and how many items remain.
     */
    @Override
    public void PreadAndWriteAndCamera() {
        super.PreadAndWriteAndCamera();
        // A video is offered only while the grid is empty, because adding one limits the grid to
        // one item. With four items, only pictures can be picked, up to 9 - 4 = 5.
        if (mList.size() == 0) {//可上传视频
            selectAll(9 - mList.size());
        } else {
            selectPic(9 - mList.size());
        }
    }

    private void selectPic(int maxTotal) {
        // The camera flow is used when selectType is 1, and the gallery picker otherwise.
        if (selectType == 1) {
            PictureSelectorConfig.initMultiCameraConfig(this, PictureMimeType.ofImage(), maxTotal, 60, false, false);
        } else {
            PictureSelectorConfig.initMultiConfigAll(this, PictureMimeType.ofImage(), maxTotal, 60);
        }
    }

    private void selectVideo(int maxTotal) {
        PictureSelectorConfig.initMultiConfigAll(this, PictureMimeType.ofVideo(), 1, 60);
    }

    private void selectAll(int maxTotal) {
        // In camera mode the user first chooses between a photo and a video in showDilog2. The
        // gallery picker allows both types at once.
        if (selectType == 1) {
            showDilog2(maxTotal);
        } else {
            PictureSelectorConfig.initMultiConfigAll(this, PictureMimeType.ofAll(), maxTotal, 60);
        }
    }

    private void refreshAdapter(List<LocalMedia> picList) {
        for (LocalMedia localMedia : picList) {
            // An mp4 sets the grid limit to 1, so the grid holds just that video. Pictures set the
            // limit back to 9.
            if (localMedia.getPictureType().equalsIgnoreCase("video/mp4")) {
                mGridViewAddImgAdapter.setMax(1);
                String compressPath = localMedia.getPath();
                mVideoList.add(compressPath);
                mList.add(compressPath);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            } else {
                //压缩过的图片
                if (localMedia.isCompressed()) {
                    mGridViewAddImgAdapter.setMax(9);
                    String compressPath = localMedia.getCompressPath();
                    mPicList.add(compressPath);
                    mList.add(compressPath);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Request code 189 is the park selector and 191 a chosen location. These codes must match the
     * ones used when each screen is started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择结果回调
                    List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(select);
                    break;
                case 189:
                    // If the selector returns a count of 0, the label goes back to "请选择".
                    parkidstr = data.getStringExtra("ID");
                    isAll = data.getBooleanExtra("isAll", false);
                    int num = data.getIntExtra("num", 0);
                    if (num > 0) {
                        tvParkChoose.setText("已选择" + num + "个");
                    } else {
                        tvParkChoose.setText("请选择");
                    }
                    break;
                case 191:
                    LatLonPoint point = data.getParcelableExtra("latlng");
                    address = data.getStringExtra("name");
                    if (point != null) {
                        Longitude = point.getLongitude();
                        Latitude = point.getLatitude();
                    }
                    break;
            }
        }
        // The picture preview returns the pictures that remain, and they replace mPicList.
        if (requestCode == 10 && resultCode == 11) {//删除图片
            ArrayList<String> toDeletePicList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(toDeletePicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }


    private void requestLocation() {
        PermissionUtil.LocationWithCheck(this);
    }

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Override of a BaseActivity hook. It creates the AMap client and requests a single
     * high-accuracy fix that includes the address.
     */
    @Override
    public void PLocation() {
        super.PLocation();
        //初始化client
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Error code 0 marks a successful fix. Only then are the coordinates, the
                    // address and the label overwritten.
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        Log.e("位置：", aMapLocation.getAddress());
                        Longitude = aMapLocation.getLongitude();
                        Latitude = aMapLocation.getLatitude();
                        address = aMapLocation.getAddress();
                        tvAddress.setText(address);

                    }
                }
            }
        });
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode, so the listener receives a single location rather than repeated updates.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(false);
        //可选，设置是否开启WiFi强制刷新
        mLocationOption.setWifiActiveScan(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }


    private void uploadPicture() {
        // Both pick buttons set selectType before asking for permissions, because
        // PreadAndWriteAndCamera reads it to open the matching picker.
        final AlertDialog dialog = DialogUtils.createAlertDialogChangeAvator(PostActivity.this);
        Button btn_cancel = (Button) dialog.getWindow().findViewById(R.id.btn_game);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btn_picture = (Button) dialog.getWindow().findViewById(R.id.btn_picture);
        btn_picture.setText("拍摄照片或视频");
        btn_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectType = 1;
                PermissionUtil.openCameraAndReadWriteWithCheck(PostActivity.this);
            }
        });
        Button btn_gallery = (Button) dialog.getWindow().findViewById(R.id.btn_gallery);
        btn_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectType = 2;
                PermissionUtil.openCameraAndReadWriteWithCheck(PostActivity.this);
            }
        });
    }

    private void showDilog2(final int maxTotal) {
        final AlertDialog dialog = DialogUtils.createAlertDialogBottom(PostActivity.this);
        TextView tv_alert_b1 = (TextView) dialog.getWindow().findViewById(R.id.tv_alert_b1);
        TextView tv_alert_b2 = (TextView) dialog.getWindow().findViewById(R.id.tv_alert_b2);
        TextView tv_alert_b3 = (TextView) dialog.getWindow().findViewById(R.id.tv_alert_b3);
        tv_alert_b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Photo capture uses the remaining slot count. The video option below is always
                // limited to one.
                PictureSelectorConfig.initMultiCameraConfig(PostActivity.this, PictureMimeType.ofImage(), maxTotal, 60, false, false);
            }
        });
        tv_alert_b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PictureSelectorConfig.initMultiCameraConfig(PostActivity.this, PictureMimeType.ofVideo(), 1, 60, false, false);
            }
        });
        tv_alert_b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing isRun makes pending Glide and compressor callbacks skip any further work. The
        // location client is released here as well.
        isRun = false;
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Turns what=1000 messages into progress dialog updates on the main thread.
     */
    private class MyHandler extends Handler {
        private BaseActivity activity;

        public MyHandler(WeakReference<BaseActivity> activityWeakReference) {

            // The activity is taken from the weak reference once, when the handler is built.
            activity = activityWeakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // Other message codes are ignored, and the title comes from the message bundle.
            if (msg.what == 1000) {
                String title = msg.getData().getString("title");
                activity.createDialog(title);
            }
        }
    }
}
