/*
 * Single-method callback delivering one ValuesBeanXX entry nested inside IncomeAnalyseBean's data.
 */
package com.sky.hs.hsb_whale_steward.common.interfaces;

import com.sky.hs.hsb_whale_steward.common.domain.IncomeAnalyseBean;

public interface CallBackString2 {
    void callback(IncomeAnalyseBean.DataBean.Item2Bean.ValuesBeanXX response);
}
