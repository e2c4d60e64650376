/*
 * Checks three bill actions: the pay QR image, the split request and the merging of ticked bills.
 * The QR is read from the ImageView's bitmap and decoded with ZXing, so it tests what would
 * actually be scanned rather than a string. NATIVE graphics mode is what gives that bitmap real
 * pixels to decode. Merging is reached either from the history list or from the contract list,
 * where each year's row holds its own nested RecyclerView of bills. Picking fewer than two bills
 * only toasts, and two picks open the detail screen with the joined ids 'h1,h2' for both preview
 * and createmerge.
 */
package com.sky.hs.hsb_whale_steward.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sky.hs.hsb_whale_steward.AppDriver;
import com.sky.hs.hsb_whale_steward.R;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.AllBillActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.BillDetailActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.bill.HistoryAllBillActivity;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** A bill's pay QR decodes to its id and amount; a splittable bill offers the split; two ticked bills merge. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillQrMergeSplitTest extends BillsTestBase {

    @Test
    public void payQrThenSplitThenTwoTickedBillsMerge() throws Exception {
        put("PropertyClientBill/GetDetails", "{'billId':'b6','BillType':1,'cName':'丙公司','HistoryAndNewTotal':'8000',"
                + "'isEdit':true,'isSplitButton':true,'isShowFooter':true,'isShowSKButton':true}");
        put("propertyclientbill/splitbill", "{'code':0,'msg':'拆分成功'}");
        open(BillDetailActivity.class, "BillId", "b6");
        ImageView qr = AppDriver.reach((ImageView) app.view("pay_img"));
        // The image can be drawn after the screen opens, so settle is repeated up to 20 times
        // until a drawable appears; if none does, the next line fails on a null.
        for (int i = 0; i < 20 && qr.getDrawable() == null; i++) settle();
        // Copying to ARGB_8888 gives getPixels a known 32-bit format whatever config the drawable
        // was created with.
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        // Only the prefix is fixed, the id b6 and amount 8000 taken from HistoryAndNewTotal; any
        // fields after amount=8000& are left unchecked.
        assertTrue(code, code.startsWith("billid=b6&amount=8000&"));

        click("tv_edit");
        click("btn_confirm");
        assertEquals("b6", sent("propertyclientbill/splitbill").get("billid"));

        put("propertymanage/getlisthistory", "[{'BillId':'h1','BillType':1,'BillYear':'2024','BillMonth':'4','Title':'4月账单','IsApproval':1},"
                + "{'BillId':'h2','BillType':1,'BillYear':'2024','BillMonth':'5','Title':'5月账单','IsApproval':1}]");
        put("propertyclientbill/getgroupbillpreview", "{'billId':'h1,h2','BillType':1,'title':'合成账单'}");
        put("propertyclientbill/createmerge", "{'code':0,'msg':'合成成功'}");
        open(HistoryAllBillActivity.class);
        RecyclerView list = (RecyclerView) app.view("recyclerView");
        // One ticked row is below the merge minimum of two, so the click that follows must only
        // toast.
        tick(list, 0);
        click("button1");
        assertEquals("至少选择两个账单", toast());
        tick(list, 1);
        click("button1");
        assertTrue(app.current() instanceof BillDetailActivity);
        assertEquals("h1,h2", sent("propertyclientbill/getgroupbillpreview").get("billid"));
        click("tv_commit");
        assertEquals("h1,h2", sent("propertyclientbill/createmerge").get("billid"));
    }

    @Test
    public void contractBillsMergeWhenAYearHoldsNoList() throws Exception {
        put("propertyclientbill/getlistbycontract", "[{'Key':'2023'},{'Key':'2024','Value':[{'BillId':'h1','BillType':1,'BillMonth':'4','Title':'4月账单','IsApproval':1},"
                + "{'BillId':'h2','BillType':1,'BillMonth':'5','Title':'5月账单','IsApproval':1}]}]");
        put("propertyclientbill/getgroupbillpreview", "{'billId':'h1,h2','BillType':1,'title':'合成账单'}");
        open(AllBillActivity.class, "pccid", "pc1");
        // Position 1 is the 2024 row; the 2023 entry comes with no Value list and must still
        // occupy position 0 without breaking the outer list.
        RecyclerView bills = (RecyclerView) ((RecyclerView) app.view("recyclerView")).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
        for (int row = 0; row < 2; row++) tick(bills, row);
        click("button1");
        assertTrue(app.current() instanceof BillDetailActivity);
        assertEquals("h1,h2", sent("propertyclientbill/getgroupbillpreview").get("billid"));
    }

    /**
     * Ticks a row by clicking its iv1 image, reached through AppDriver.reach, then waits so the
     * selection is applied before the next action.
     */
    private void tick(RecyclerView list, int row) {
        AppDriver.reach(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv1)).performClick();
        settle();
    }
}
