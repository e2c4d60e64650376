package com.sky.hs.hsb_whale_steward.ui.activity.investment_management;

/**
 * The full deal record list of one project: the follow-up record screen over the deal list.
 */
public class ClinchRecordActivity extends FollowUpRecordActivity {

    @Override
    protected String url() {
        return "http://api.example/api/v1_0/businesspark/appdeallist";
    }

    @Override
    protected String title() {
        return "成交记录";
    }
}
