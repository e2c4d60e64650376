package com.sky.hs.hsb_whale_steward.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sky.hs.hsb_whale_steward.ui.activity.CollectedRecordActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.rent_collect.CustomerRentCollectionActivity;
import com.sky.hs.hsb_whale_steward.ui.activity.rent_collect.RentCollectManageActivity;
import java.util.Calendar;
import java.util.Map;
import org.junit.Test;

public class RentCollectTest extends BillsTestBase {

    @Test
    public void managersThenTheirTenants() throws Exception {
        put("propertymanage/getlistbyselectterm", "[{'userID':'u7','userName':'王管家','companyName':'东区园','IsHasChildren':false,"
                + "'totalNumber':'3','totalMoney':'9000','ysNumber':'1','ysMoney':'3000','wsNumber':'2','wsMoney':'6000'}]");
        put("propertymanage/getuncollectedclientlist", "{'code':0,'extend':{'Receivable':'1','Uncollected':'4500','Received':'0'},'data':[{'clientName':'甲公司','projectNumber':'A1','industrialParkName':'东区园',"
                + "'isBill':true,'isApproval':1,'ysAmount':'0','wsAmount':'4500','billID':'b1','clientID':'c1'}]}");
        open(RentCollectManageActivity.class);
        Map<String, String> q = sent("propertymanage/getlistbyselectterm");
        Calendar now = Calendar.getInstance();
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), q.get("year"));
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), q.get("month"));
        String s = screen();
        assertTrue(s, s.contains("王管家") && s.contains("未收(2家)") && s.contains("6000"));

        click("ll_customer_data");
        assertTrue(app.current() instanceof CustomerRentCollectionActivity);
        q = sent("propertymanage/getuncollectedclientlist");
        assertEquals("u7", q.get("selectuserid"));
        assertEquals("2", q.get("usertype"));
        s = screen();
        assertTrue(s, s.contains("甲公司") && s.contains("￥4500"));
    }

    @Test
    public void recordsOfAManagerWithNothingReceived() throws Exception {
        put("propertyincomerule/getdetaillist", "{'code':0,'count':1,'extend':{'Receivable':'3000'},'data':[{'clientName':'甲公司','ysAmount':'0','szAmount':'3000'}]}");
        open(CollectedRecordActivity.class, "selectuserid", "u7", "year", "2024", "month", "5月", "day", "8");
        String s = screen();
        assertTrue(s, s.contains("甲公司") && !s.contains("￥null"));
    }
}
