/*
 * Logs in as the investor account and checks that its home, income records and a park's bonus page
 * show the backend's figures. It then logs out. Each reply is written before login, and the screen
 * text and sent parameters are compared with the values in those replies.
 */
package com.sky.hs.hsb_whale_steward.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.LoginActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.ParkBonusActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.StockIncomeListActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.StockRightActivity;
import org.junit.Test;

/** An investor's home with income totals, income records and a park's bonus. */
public class InvestorHomeTest extends AccountTestBase {

    @Test
    public void investorSeesIncomeRecordsAndParkBonus() throws Exception {
        // ParkList gives the park whose NewParkID is later sent when its row is tapped.
        put("home/appinvesthome", "{'UserModel':{'UserName':'李投资'},'SumAmountModel':{'Amount':'1200.00','TotalAmount':'8800.00','ThisYearAmount':'3600.00'},"
                + "'ParkList':[{'NewParkID':'p9','ParkName':'东区园','ContractDateStr':'2020-01至2030-01'}]}");
        put("parksettlement/findsy", "{'code':0,'data':[{'Name':'5月分红','Current':'300.00','Time':'2024-05-31'}],'extend':{'Total1':'8800.00'},'pageCount':1}");
        put("parksettlement/parkfh", "{'Name':'东区园','Total':'5000.00','Proportions':[{'Key':'本人','Value':'30'}],"
                + "'List':[{'RecordId':'r1','Name':'一季度分红','Current':'1500.00','Time':'2024-03-31'}]}");
        // The second account has HomeType 1, which leads to StockRightActivity instead of
        // MainActivity.
        login("13900000000", "654321");
        assertTrue(screen(), app.current() instanceof StockRightActivity);
        String s = screen();
        // tv13 shows Amount and tv14 shows TotalAmount.
        assertTrue(s, s.contains("#tv_name \"李投资\"") && s.contains("#tv13 \"1200.00\"") && s.contains("#tv14 \"8800.00\"") && s.contains("\"东区园\""));

        app.click("tv14");
        assertTrue(screen(), app.current() instanceof StockIncomeListActivity);
        // The income list asks for the first page.
        assertEquals("1", sent("parksettlement/findsy").get("pageindex"));
        s = screen();
        // The extend total is shown with a ￥ sign, and each record's Current with a plus sign.
        assertTrue(s, s.contains("\"￥8800.00\"") && s.contains("\"5月分红\"") && s.contains("\"+300.00\""));
        app.click("iv_back");

        tap("东区园");
        assertTrue(screen(), app.current() instanceof ParkBonusActivity);
        // The park's NewParkID p9 is sent as ParkId.
        assertEquals("p9", sent("parksettlement/parkfh").get("ParkId"));
        s = screen();
        // A proportion Value of 30 is shown as 30%.
        assertTrue(s, s.contains("\"5000.00\"") && s.contains("\"30%\"") && s.contains("\"一季度分红\""));
        // tv_exit logs out to the login screen.
        app.click("iv_back").click("tv_exit");
        assertTrue(screen(), app.current() instanceof LoginActivity);
    }
}
