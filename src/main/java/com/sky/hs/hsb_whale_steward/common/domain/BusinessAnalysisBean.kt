/*
 * Immutable Kotlin response bean: one ResultBean holding a yearly DataBean, a list of monthly
 * DataBeans and Label rows as nested string lists, with Total, Expenditure and Profit kept as
 * string lists.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class BusinessAnalysisBean(val data: DataBeanXX) : ResMsg() {
    data class DataBeanXX(val Result: ResultBean) {
        data class ResultBean(val Year: YearBean, val Month: MonthBean, val Label: List<List<String>>) {
            data class YearBean(val Title: String, val Data: DataBean)
            data class MonthBean(val Title: String, val Data: List<DataBean>)
            data class DataBean(val Year: Int, val Month: Int, val Total: List<String>, val Expenditure: List<String>, val Profit: List<String>)
        }
    }
}
