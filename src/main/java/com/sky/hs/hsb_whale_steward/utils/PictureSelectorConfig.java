package com.sky.hs.hsb_whale_steward.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Launchers for the PictureSelector gallery or camera. Each call opens the picker immediately from
 * the given Activity. The chosen media come back in that Activity's onActivityResult, carrying the
 * request code passed to forResult.
 */
public class PictureSelectorConfig {

    /**
     * @param context
     * @param maxTotal 最大图片选择数量
     */
    public static void initMultiConfig(Activity context, int maxTotal) {
        // Images only, with multi-select up to maxTotal and zero allowed. The grid has a camera
        // shortcut. There is no cropping, and system compression runs at grade 3.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxTotal)// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 ture or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressMode(PictureConfig.SYSTEM_COMPRESS_MODE)// 系统自带 or 鲁班压缩 PictureConfig.SYSTEM_COMPRESS_MODE or LUBAN_COMPRESS_MODE
                .compressGrade(3)// 压缩等级(系统有效),1-10
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif图片 true or false
                .circleDimmedLayer(false)//剪裁样式，圆形裁剪
                .openClickSound(false)
                .previewEggs(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /*
    初始化单张图片的配置选项
     */
    public static void initSingleConfig(Activity context){
        // Picks a single image with both cropping and circular cropping turned off.
        initSingleConfig(context,false,false);
    }

    /**
     * @param isCrop 是否可以裁剪
     * @param isCircleCrop 是否是圆形裁剪
     */
    public static void initSingleConfig(Activity context,boolean isCrop,boolean isCircleCrop) {
        // At most one image. When isCrop is set, the crop frame is fixed at 1:1 and cannot be
        // dragged; isCircleCrop switches it to a circular mask.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false)// 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(isCrop)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressGrade(3)
                .compressMode(PictureConfig.SYSTEM_COMPRESS_MODE)
                .glideOverride(230, 230)// 压缩目标值一致越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)//裁剪比例
                .hideBottomControls(true)//是否隐藏底部容器
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                .circleDimmedLayer(isCircleCrop)//剪裁样式,圆形裁剪
                .showCropFrame(true)//是否显示裁剪边框
                .showCropGrid(false)//是否显示裁剪框网格
                .openClickSound(false)
                .previewEggs(true)
                .rotateEnabled(true)//裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大，缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    public static void initMultiConfigAll(Activity context, int mimeType, int maxTotal, int maxVideoLenth) {
        // Zero becomes 60 seconds. Any other value, including a negative one, is passed through
        // unchanged.
        if(maxVideoLenth == 0) maxVideoLenth = 60;
        // mimeType chooses which media the gallery lists. Cropping is always enabled in this
        // variant.
        PictureSelector.create(context)
                .openGallery(mimeType)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxTotal)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(false)// 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressMode(PictureConfig.SYSTEM_COMPRESS_MODE)
                .glideOverride(160, 160)// 压缩目标值一致越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .compressGrade(3)
                .isGif(false)// 是否显示gif图片 true or false
                .circleDimmedLayer(false)//剪裁样式，圆形裁剪
                .openClickSound(false)
                .previewEggs(true)
                .videoQuality(1)//视频录制质量 1高清 0普通
                .videoSecond(maxVideoLenth)//最大视频录制时长
                .recordVideoSecond(maxVideoLenth)//最长录制视频秒数
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /*
    图片单选（没有裁剪功能）
     */
    public static void initSingleConfig2(Activity context) {
        // The result code here is 189 rather than CHOOSE_REQUEST. The receiving onActivityResult
        // must check for 189 to pick up this selection.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false)// 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .compress(true)// 是否压缩 true or false
                .compressGrade(3)
                .compressMode(PictureConfig.SYSTEM_COMPRESS_MODE)
                .glideOverride(230, 230)// 压缩目标值一致越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)//是否隐藏底部容器
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                .circleDimmedLayer(true)//剪裁样式,圆形裁剪
                .showCropFrame(false)//是否显示裁剪边框
                .showCropGrid(false)//是否显示裁剪框网格
                .openClickSound(false)
                .previewEggs(true)
                .rotateEnabled(true)//裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大，缩小图片
                .forResult(189);
    }



    /**
     * 单个拍照
     */
    public static void initSingleCameraConfig(Activity context) {
        // These overloads all end in initMultiConfigCamera's settings: image type, one item, a 60
        // second video cap, and no cropping unless it is asked for.
        initSingleCameraConfig(context, false, false);
    }


    /**
     * 单个图片拍照
     */
    public static void initSingleCameraConfig(Activity context, boolean isCrop, boolean isCircleCrop) {
        initSingleCameraConfig(context, PictureMimeType.ofImage(), isCrop, isCircleCrop);
    }


    /**
     * 单个拍照
     */
    public static void initSingleCameraConfig(Activity context, int mimeType, boolean isCrop, boolean isCircleCrop) {
        // Fixes maxTotal at 1 and the video limit at 60 seconds.
        initMultiCameraConfig(context, mimeType, 1, 60, isCrop, isCircleCrop);
    }


    /**
     * 多个拍照
     *
     * @param mimeType      媒体类型
     * @param maxVideoLenth 最大视频录制时长（秒）
     */
    public static void initMultiCameraConfig(Activity context, int mimeType, int maxTotal, int maxVideoLenth, boolean isCrop, boolean isCircleCrop) {
        // Opens the camera directly instead of the gallery. maxVideoLenth, in seconds, sets both
        // the video length limit and the recording limit.
        PictureSelector.create(context)
                .openCamera(mimeType)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxTotal)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false)// 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(isCrop)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressGrade(3)
                .compressMode(PictureConfig.SYSTEM_COMPRESS_MODE)
                .glideOverride(230, 230)
                .withAspectRatio(1, 1)//裁剪比例
                .hideBottomControls(true)//是否隐藏底部容器
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                .circleDimmedLayer(isCircleCrop)//剪裁样式,圆形裁剪
                .showCropFrame(true)//是否显示裁剪边框
                .showCropGrid(false)//是否显示裁剪框网格
                .openClickSound(false)
                .previewEggs(true)
                .rotateEnabled(true)//裁剪是否可旋转图片
                .scaleEnabled(true)//裁剪是否可放大，缩小图片
                .videoSecond(maxVideoLenth)//最大视频录制时长
                .recordVideoSecond(maxVideoLenth)//最长录制视频秒数
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }




}
