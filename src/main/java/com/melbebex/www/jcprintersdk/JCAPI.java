package com.melbebex.www.jcprintersdk;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BarCodeUtil;
import com.melbebex.www.jcprintersdk.util.CommonDraw;
import com.melbebex.www.jcprintersdk.util.EncodeUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every instance method here forwards its arguments unchanged to JCPrinter, so behavior, units and
 * return codes are those of JCPrinter. The static helpers only build bitmaps or measure content
 * and touch no printer state.
 */
public class JCAPI extends JCPrinter {
    /**
     * Single process-wide instance, created on the first getInstance call.
     */
    private static volatile JCAPI api = null;

    /**
     * Source-only marker for the GAP_* label types below. It declares no allowed values, so
     * nothing at compile time or run time stops another int from being passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LabelType{}
    /**
     * 标签类型 间隙纸
     */
    public static final int GAP_GAP = 1;
    /**
     * 标签类型 黑标纸
     */
    public static final int GAP_BLACK = 2;
    /**
     * 标签类型 连续纸
     */
    public static final int GAP_NONE = 3;
    /**
     * 标签类型 定孔纸
     */
    public static final int GAP_HOLD = 4;
    /**
     * 标签类型 透光纸
     */
    public static final int GAP_TRANSPARENT = 5;
    /**
     * 标签类型 标志打印标签
     */
    public static final int GAP_SIGN = 6;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private JCAPI(Callback callBack) {
        super(callBack);
    }

    /**
     * Only the callback of the first call is used. Later calls return the existing instance and
     * ignore their argument, so use setCallBack to rebind. The outer null check skips the lock
     * once the instance exists.
     */
    public static JCAPI getInstance(Callback callBack) {
        if (api == null) {
            synchronized (JCAPI.class) {
                if (api == null) {
                    api = new JCAPI(callBack);
                }
            }
        }
        return api;
    }

    /**
     * 重新绑定回调
     *
     * @param callback 回调
     */
    @Override
    public void setCallBack(Callback callback) {
        // This is the only way to change the callback after the first getInstance call.
        super.setCallBack(callback);
    }

    /**
     * 打开连接，通过地址连接设备
     *
     * @param application 主程序
     * @param address     打开连接设备的地址
     * @param connectType 通信方式
     * @return 返回参数状态值
     */
    @Override
    public int openPrinterByAddress(Application application, String address, int connectType) {
        // The returned status code comes straight from JCPrinter; this override adds no checks of
        // its own.
        return super.openPrinterByAddress(application, address, connectType);
    }

    /**
     * 关闭连接
     */
    @Override
    public void close() {
        super.close();
    }

    /**
     * 判断打印机当前连接状态
     *
     * @return 返回设备的当前连接状态
     */
    @Override
    public int isConnection() {
        return super.isConnection();
    }

    /**
     * 设置浓度
     *
     * @param printerDensityLevel 需要设置的浓度参数
     * @return 返回状态值
     */
    @Override
    public int setPrinterDensity(int printerDensityLevel) {
        return super.setPrinterDensity(printerDensityLevel);
    }

    /**
     * 获取打印机的放大倍数
     *
     * @return 返回的放大倍数
     */
    @Override
    public int getMultiple() {
        return super.getMultiple();
    }

    /**
     * 获取打印机的型号
     *
     * @return 设备型号
     */
    @Override
    public int getPrinterType() {
        return super.getPrinterType();
    }

    /**
     * 获取打印浓度
     *
     * @return 返回设备的打印浓度
     */
    @Override
    public int getPrinterDensity() {
        return super.getPrinterDensity();
    }

    /**
     * 设置打印速度
     *
     * @param printerSpeedLevel 需要设置的速度等级
     * @return 返回状态值
     */
    @Override
    public int setPrinterSpeed(int printerSpeedLevel) {
        return super.setPrinterSpeed(printerSpeedLevel);
    }

    /**
     * 获取打印速度
     *
     * @return 打印速度
     */
    @Override
    public int getPrinterSpeed() {
        return super.getPrinterSpeed();
    }

    /**
     * 设置标签类型
     * @param labelType 标签类型
     * @return 返回状态值
     */
    @Override
    public int setLabelType(@LabelType int labelType) {
        return super.setLabelType(labelType);
    }

    /**
     * 标签打印定位校正指令
     *
     * @param labelType 标签类型
     * @return 返回状态值
     */
    @Override
    public int setPositioningCalibration(@LabelType int labelType) {
        return super.setPositioningCalibration(labelType);
    }

    /**
     * 获取设备标签类型
     *
     * @return 标签类型 1、间隙纸  2、黑标纸  3、连续纸   4、定孔纸   5、透光纸  6、标志打印标签
     */
    @Override
    public int getLabelType() {
        return super.getLabelType();
    }

    /**
     * 判断当前标签是否有RFID盲区
     *
     * @return false为无，true为有
     */
    @Override
    public boolean isHasRFIDBlindZone() {
        return super.isHasRFIDBlindZone();
    }

    /**
     * 设置打印模式
     *
     * @param printerMode 打印模式
     * @return 返回状态值
     */
    @Override
    public int setPrinterMode(int printerMode) {
        return super.setPrinterMode(printerMode);
    }

    /**
     * 获取打印模式
     *
     * @return 打印模式
     */
    @Override
    public int getPrinterMode() {
        return super.getPrinterMode();
    }

    /**
     * 设置打印语言
     *
     * @param printerLanguageType 需要设置的打印语言
     * @return 返回状态值
     */
    @Override
    public int setPrintLanguage(int printerLanguageType) {
        return super.setPrintLanguage(printerLanguageType);
    }

    /**
     * 获取打印语言
     *
     * @return 打印语言
     */
    @Override
    public int getPrinterLanguage() {
        return super.getPrinterLanguage();
    }

    /**
     * 设置自动关机时间
     * @param autoShutDownTimeLevel 需要设置的自动关机时间参数
     * @return 返回状态值
     */
    @Override
    public int setPrinterAutoShutdownTime(int autoShutDownTimeLevel) {
        return super.setPrinterAutoShutdownTime(autoShutDownTimeLevel);
    }

    /**
     * 获取设备自动关机时间
     *
     * @return 自动关机时间
     */
    @Override
    public int getAutoShutDownTime() {
        return super.getAutoShutDownTime();
    }

    /**
     * 重置打印机
     *
     * @return 返回状态值
     */
    @Override
    public int setPrinterReset() {
        return super.setPrinterReset();
    }

    /**
     * 获取打印机电量
     *
     * @return 打印机电量
     */
    @Override
    public int getPrinterElectricity() {
        return super.getPrinterElectricity();
    }

    /**
     * 获取打印机的SN号
     *
     * @return 打印机的SN号
     */
    @Override
    public String getPrinterSn() {
        return super.getPrinterSn();
    }

    /**
     * 获取打印机的蓝牙mac地址
     *
     * @return 获取打印机的蓝牙mac地址
     */
    @Override
    public String getPrinterBluetoothAddress() {
        return super.getPrinterBluetoothAddress();
    }

    /**
     * 创建画布，边距均为0
     *
     * @param width       画布宽
     * @param height      画布高
     * @param orientation 方向
     */
    public void startJob(double width, double height, int orientation) {
        // Shorthand for the seven-argument overload with all four margins zero. That call resolves
        // to the override below and then to JCPrinter.
        startJob(width, height, orientation, 0, 0, 0, 0);
    }

    /**
     * 创建画布 ，封装参数
     *
     * @param width        画布宽
     * @param height       画布高
     * @param orientation  方向
     * @param marginTop    上边距
     * @param marginLeft   左边距
     * @param marginBottom 下边距
     * @param marginRight  右边距
     */
    @Override
    public void startJob(double width, double height, int orientation, double marginTop, double marginLeft, double marginBottom, double marginRight) {
        super.startJob(width, height, orientation, marginTop, marginLeft, marginBottom, marginRight);
    }

    /**
     * 开启创建页面
     */
    @Override
    public void startPage() {
        super.startPage();
    }

    /**
     * 结束创建页面
     */
    @Override
    public void endPage() {
        super.endPage();
    }

    /**
     * 获取预览Bitmap
     *
     * @return bitmap位图
     */
    @Override
    public Bitmap getPreviewBitmap() {
        return super.getPreviewBitmap();

    }

    /**
     * 设置打印总份数
     *
     * @param totalQuantityOfPrints 总份数
     */
    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        super.setTotalQuantityOfPrints(totalQuantityOfPrints);
    }

    /**
     * 确认提交任务
     *
     * @param quantity      需要打印的份数
     * @param labelType     标签纸类型
     * @param printDensity  浓度
     * @param printCallBack 状态回调
     */
    @Override
    public void commitJob(int quantity, int labelType, int printDensity, PrintCallback printCallBack) {
        // Label type and density are passed per job here, separately from setLabelType and
        // setPrinterDensity.
        super.commitJob(quantity, labelType, printDensity, printCallBack);
    }

    /**
     * 取消任务
     *
     * @return 操作结果
     */
    @Override
    public boolean cancelJob() {
        return super.cancelJob();
    }

    /**
     * 结束任务
     *
     * @return 操作结果
     */
    @Override
    public boolean endJob() {
        return super.endJob();
    }

    /**
     * 绘制文字
     *
     * @param content        需要绘制的文本
     * @param x              文本绘制的起始X坐标
     * @param y              文本绘制的起始Y坐标
     * @param width          文本的宽度
     * @param height         文本的高度
     * @param fontSize       文本的大小
     * @param letterSpacing  字间距
     * @param lineSpacing    行间距
     * @param fontStyle      字体样式
     * @param align          对齐方式
     * @param rotate         旋转角度
     * @param isWrap         是否自动换行
     * @param fontFamilyPath 字体路径
     */
    @Override
    public void drawText(String content, double x, double y, double width, double height, double fontSize, double letterSpacing, float lineSpacing, byte fontStyle, int align, int rotate, boolean isWrap, String fontFamilyPath) {
        // The two drawText overloads differ only in font source: a font file path here, a Typeface
        // in the next one.
        super.drawText(content, x, y, width, height, fontSize, letterSpacing, lineSpacing, fontStyle, align, rotate, isWrap, fontFamilyPath);
    }

    /**
     * 绘制文字
     *
     * @param content       需要绘制的文本
     * @param x             文本绘制的起始X坐标
     * @param y             文本绘制的起始Y坐标
     * @param width         文本的宽度
     * @param height        文本的高度
     * @param fontSize      文本的大小
     * @param letterSpacing 字间距
     * @param lineSpacing   行间距
     * @param fontStyle     字体样式
     * @param align         对齐方式
     * @param rotate        旋转角度
     * @param isWrap        是否自动换行
     * @param typeface      字体
     */
    @Override
    public void drawText(String content, double x, double y, double width, double height, double fontSize, double letterSpacing, float lineSpacing, byte fontStyle, int align, int rotate, boolean isWrap, Typeface typeface) {
        super.drawText(content, x, y, width, height, fontSize, letterSpacing, lineSpacing, fontStyle, align, rotate, isWrap, typeface);
    }

    /**
     * 绘制条形码
     *
     * @param content    条码内容
     * @param type       条形码类型
     * @param x          开始位置横坐标
     * @param y          开始位置纵坐标
     * @param width      宽
     * @param height     高
     * @param fontSize   字体大小
     * @param fontHeight 字高
     * @param position   文字位置
     * @param rotate     旋转角度
     */
    @Override
    public void drawBarCode(String content, int type, double x, double y, double width, double height,
                            double fontSize, double fontHeight, int position, int rotate) {
        super.drawBarCode(content, type, x, y, width, height, fontSize, fontHeight, position, rotate);
    }

    /**
     * 校验条码数据是否符合条码格式
     *
     * @param barcodeContent 条码数据
     * @param barcodeType    条形码类型
     * @return 校验结果
     */
    @Override
    public int checkBarcodeContent(String barcodeContent, int barcodeType) {
        return super.checkBarcodeContent(barcodeContent, barcodeType);
    }

    /**
     * 获取需要创建的条码的标准宽度
     *
     * @param content  生成条码的内容
     * @param codeType 条码类型
     * @return 标准宽度，内容校验不通过时返回-1
     */
    public static int getBarCodeStandardWidth(String content, int codeType) {
        // Any check result other than 0 or 1 leaves -1. On 0 the content is measured as given. On
        // 1 it is first rewritten by barcodeContentFormat, and the rewritten form is measured.
        int result = -1;
        switch (BarCodeUtil.barcodeFormatCheck(codeType, content)) {
            case 0:
                result = EncodeUtil.getBarCodeStandardWidth(content, codeType);
                break;
            case 1:
                result = EncodeUtil.getBarCodeStandardWidth(BarCodeUtil.barcodeContentFormat(codeType, content),
                        codeType);
                break;
        }

        return result;
    }

    /**
     * 创建条形码
     *
     * @param content       传入被编码内容
     * @param type          条码类型
     * @param widthPix      条码位图宽度，单位px
     * @param heightPix     条码位图高度，单位px
     * @param fontSizePix   字体大小，单位px
     * @param fontHeightPix 字高，单位px
     * @param position      文字位置
     * @return Bitmap
     */
    public static Bitmap createBarCode(String content, int type, int widthPix, int heightPix, int fontSizePix, int fontHeightPix, int position) {
        // Static and independent of any connection. Sizes here are whole pixels, unlike the draw
        // methods, which take doubles.
        return CommonDraw.generateBarCode(content, type, widthPix, heightPix, fontSizePix, fontHeightPix, position);
    }

    /**
     * 创建二维码
     *
     * @param content  生成二维码的内容
     * @param widthPix 二维码大小
     * @return bitmap位图
     */
    public static Bitmap createQrCode(String content, int widthPix) {
        // 不加 logo
        Bitmap logo = null;

        // Static as well; it needs neither an instance nor a connection.
        return EncodeUtil.createQrCode(content, widthPix, logo);

    }

    /**
     * 生成空数据的条形码
     *
     * @param defaultContent          默认创建的条形码内容
     * @param emptyDataDisplayContent 空数据时条形码下方显示的文字
     * @param type                    条码类型
     * @param widthPix                条形码宽度
     * @param heightPix               条码位图高度
     * @param fontSizePix             字体大小
     * @param fontHeightPix           字高
     * @param position                文字位置
     * @return bitmap位图
     */
    @Override
    public Bitmap createEmptyDataBarCode(String defaultContent, String emptyDataDisplayContent, int type, int widthPix, int heightPix, int fontSizePix, int fontHeightPix, int position) {
        // An instance method, unlike createBarCode, even though it also only returns a bitmap.
        return super.createEmptyDataBarCode(defaultContent, emptyDataDisplayContent, type, widthPix, heightPix, fontSizePix, fontHeightPix, position);
    }

    /**
     * 绘制二维码
     *
     * @param content 需要绘制的二维码内容
     * @param x       起始横坐标
     * @param y       起始纵坐标
     * @param width   二维码宽度
     * @param rotate  旋转角度
     */
    @Override
    public void drawQrCode(String content, double x, double y, double width, int rotate) {
        // Takes a single width and no height.
        super.drawQrCode(content, x, y, width, rotate);
    }

    /**
     * 获取需要创建的二维码的标准宽度
     *
     * @param content 生成二维码的内容
     * @return 标准宽度，内容为空时返回-1
     */
    public static int getQrCodeStandardWidth(String content) {
        // TextUtils.isEmpty also returns true for null, so both null and "" return -1 before the
        // encoder is called.
        if (content == null || TextUtils.isEmpty(content)) return -1;
        return EncodeUtil.getQrCodeStandardWidth(content);
    }

    /**
     * 绘制点阵图
     *
     * @param bitmap 需要绘制的bitmap图片
     * @param x      绘制图片的起始X坐标
     * @param y      绘制图片的起始Y坐标
     * @param width  图片的宽度，缩放
     * @param height 图片的高度，缩放
     * @param rotate 旋转角度
     */
    @Override
    public void drawBitmap(Bitmap bitmap, double x, double y, double width, double height, int rotate) {
        super.drawBitmap(bitmap, x, y, width, height, rotate);
    }

    /**
     * 画实线，类似：___________________
     *
     * @param startX    起始X坐标
     * @param startY    起始Y坐标
     * @param endX      结束X坐标
     * @param endY      结束Y坐标
     * @param lineWidth 线宽
     * @param rotate    旋转角度
     */
    @Override
    public void drawLine(double startX, double startY, double endX, double endY,
                         double lineWidth, int rotate) {
        // The solid and dashed forms are told apart only by argument count. The overload that also
        // takes dottedWidth and offsetWidth draws dashes.
        super.drawLine(startX, startY, endX, endY, lineWidth, rotate);
    }

    /**
     * 画虚线，类似：__ __ __ __ __ __ __ __
     *
     * @param startX      起始X坐标
     * @param startY      起始Y坐标
     * @param endX        结束X坐标
     * @param endY        结束Y坐标
     * @param dottedWidth 线段长度
     * @param offsetWidth 线间距
     * @param lineWidth   线宽
     * @param rotate      旋转角度
     * @param isOffset    是否偏移
     */
    @Override
    public void drawLine(double startX, double startY, double endX, double endY,
                         double dottedWidth, double offsetWidth, double lineWidth,
                         int rotate, boolean isOffset) {
        super.drawLine(startX, startY, endX, endY, dottedWidth, offsetWidth, lineWidth, rotate,
                isOffset);
    }


    /**
     * 画矩形
     *
     * @param startX    起始X坐标
     * @param startY    起始Y坐标
     * @param width     矩形宽
     * @param height    矩形高
     * @param lineWidth 线宽
     * @param rotate    旋转角度
     * @param fillType  填充类型
     */
    @Override
    public void drawRectangle(double startX, double startY, double width, double height,
                              double lineWidth, int rotate, int fillType) {
        // Same split as drawLine: the overload with dottedWidth and offsetWidth draws a dashed
        // outline.
        super.drawRectangle(startX, startY, width, height, lineWidth, rotate, fillType);
    }

    /**
     * 画虚线-矩形
     *
     * @param startX      起始X坐标
     * @param startY      起始Y坐标
     * @param width       矩形宽
     * @param height      矩形高
     * @param dottedWidth 线段长度
     * @param offsetWidth 线间距
     * @param lineWidth   线宽
     * @param rotate      旋转角度
     * @param fillType    填充类型
     */
    @Override
    public void drawRectangle(double startX, double startY, double width, double height,
                              double dottedWidth, double offsetWidth, double lineWidth,
                              int rotate, int fillType) {
        super.drawRectangle(startX, startY, width, height, dottedWidth, offsetWidth, lineWidth,
                rotate, fillType);
    }

    /**
     * 画圆角矩形
     *
     * @param startX    起始X坐标
     * @param startY    起始Y坐标
     * @param width     矩形宽
     * @param height    矩形高
     * @param radius    圆角半径
     * @param lineWidth 线宽
     * @param rotate    旋转角度
     * @param fillType  填充类型
     */
    @Override
    public void drawRoundRect(double startX, double startY, double width, double height,
                              double radius, double lineWidth, int rotate, int fillType) {
        // Same split again. radius is passed along with the other arguments, unchecked here.
        super.drawRoundRect(startX, startY, width, height, radius, lineWidth, rotate,
                fillType);
    }

    /**
     * 画虚线-圆角矩形
     *
     * @param startX      起始X坐标
     * @param startY      起始Y坐标
     * @param width       矩形宽
     * @param height      矩形高
     * @param radius      圆角半径
     * @param dottedWidth 线段长度
     * @param offsetWidth 线间距
     * @param lineWidth   线宽
     * @param rotate      旋转角度
     * @param fillType    填充类型
     */
    @Override
    public void drawRoundRect(double startX, double startY, double width, double height,
                              double radius, double dottedWidth, double offsetWidth,
                              double lineWidth, int rotate, int fillType) {
        super.drawRoundRect(startX, startY, width, height, radius, dottedWidth, offsetWidth, lineWidth,
                rotate, fillType);

    }

    /**
     * 画圆
     *
     * @param startX    起始X坐标
     * @param startY    起始Y坐标
     * @param radius    圆的半径
     * @param lineWidth 线宽
     * @param fillType  填充类型
     */
    @Override
    public void drawCircle(double startX, double startY, double radius, double lineWidth, int fillType) {
        // The circle overloads take no rotate argument, unlike the other shapes.
        super.drawCircle(startX, startY, radius, lineWidth, fillType);
    }

    /**
     * 画虚线-圆形
     *
     * @param startX      起始X坐标
     * @param startY      起始Y坐标
     * @param radius      圆的半径
     * @param dottedWidth 线段长度
     * @param offsetWidth 线间距
     * @param lineWidth   线宽
     * @param fillType    填充类型
     */
    @Override
    public void drawCircle(double startX, double startY, double radius, double dottedWidth, double offsetWidth, double lineWidth, int fillType) {
        super.drawCircle(startX, startY, radius, dottedWidth, offsetWidth, lineWidth, fillType);
    }

    /**
     * 画椭圆
     *
     * @param startX    椭圆的起始x坐标
     * @param startY    椭圆的起始y坐标
     * @param width     椭圆的宽
     * @param height    椭圆的高
     * @param lineWidth 线宽
     * @param rotate    旋转角度
     * @param fillType  填充类型
     */
    @Override
    public void drawOval(double startX, double startY, double width, double height, double lineWidth, int rotate, int fillType) {
        // The dashed variant adds dottedWidth and offsetWidth. Everything else matches this
        // overload.
        super.drawOval(startX, startY, width, height, lineWidth, rotate, fillType);
    }

    /**
     * 画虚线-椭圆形
     *
     * @param startX      椭圆的起始x坐标
     * @param startY      椭圆的起始y坐标
     * @param width       椭圆的宽
     * @param height      椭圆的高
     * @param dottedWidth 线段长度
     * @param offsetWidth 线间距
     * @param lineWidth   线宽
     * @param rotate      旋转角度
     * @param fillType    填充类型
     */
    @Override
    public void drawOval(double startX, double startY, double width, double height, double dottedWidth, double offsetWidth, double lineWidth, int rotate, int fillType) {
        super.drawOval(startX, startY, width, height, dottedWidth, offsetWidth, lineWidth,
                rotate, fillType);

    }
}
