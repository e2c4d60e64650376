// Stands in for com.weigan:loopview (not served by any registry); the wheel itself is the WheelView stand-in.
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class LoopView extends WheelView {
    public LoopView(Context context) { super(context); }

    public LoopView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setItems(List<String> items) { setAdapter(new ArrayWheelAdapter<>(items)); }

    public void setInitPosition(int position) { setCurrentItem(position); }

    public int getSelectedItem() { return getCurrentItem(); }

    public void setListener(OnItemSelectedListener l) { setOnItemSelectedListener(l::onItemSelected); }
}
