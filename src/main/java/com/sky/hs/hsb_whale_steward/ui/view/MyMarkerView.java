/*
 * When the chart shows the marker for a tapped entry, refreshContent finds the entry's position in
 * its data set. It passes item2's value at that position to the callback, then lets MarkerView
 * refresh as usual.
 */
package com.sky.hs.hsb_whale_steward.ui.view;

import android.content.Context;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.sky.hs.hsb_whale_steward.common.domain.IncomeAnalyseBean;
import com.sky.hs.hsb_whale_steward.common.interfaces.CallBackString2;

import java.util.List;

/**
 * Marker of the income bar chart: a tapped bar hands its group's values (item2's value at the
 * group index, groups in x label order) to the callback.
 */
public class MyMarkerView extends MarkerView {
    private final IncomeAnalyseBean.DataBean.Item2Bean item2;
    private final CallBackString2 callback;

    public MyMarkerView(Context context, int layoutResource, List<String> xAxisValue,
                        IncomeAnalyseBean.DataBean.Item2Bean item2, CallBackString2 callback) {
        super(context, layoutResource);
        this.item2 = item2;
        this.callback = callback;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // This is the fallback index when the data set can't be searched: x values are read as
        // 1-based, so x = 3.0 gives group 2.
        int group = Math.round(e.getX()) - 1;
        Chart chart = getChartView();
        if (chart != null && chart.getData() != null && highlight != null) {
            IDataSet set = chart.getData().getDataSetByIndex(highlight.getDataSetIndex());
            for (int i = 0; i < set.getEntryCount(); i++) {
                // The comparison is by identity, so the entry's own index in the highlighted data
                // set replaces the x-based guess.
                if (set.getEntryForIndex(i) == e) group = i;
            }
        }
        // An out-of-range group, a missing list or a missing callback skips the callback; the
        // marker still refreshes.
        if (item2 != null && item2.getValues() != null && group >= 0 && group < item2.getValues().size() && callback != null) {
            callback.callback(item2.getValues().get(group));
        }
        super.refreshContent(e, highlight);
    }
}
