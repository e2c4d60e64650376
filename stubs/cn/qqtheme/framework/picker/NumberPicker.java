// Stands in for AndroidPicker's NumberPicker (not served by any registry): a wheel of the given labels, shown by the caller inside a dialog.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public class NumberPicker extends WheelView {
    private List<String> data;
    private OnWheelListener wheelListener;
    private boolean weightEnable;

    public NumberPicker(Activity activity) { super(activity); }

    public interface OnWheelListener {
        void onWheeled(int index, String item);
    }

    public void setOnWheelListener(OnWheelListener l) { wheelListener = l; }

    public void setData(List<String> data) { this.data = data; setAdapter(new ArrayWheelAdapter<>(data)); }

    public void setDefaultValue(String value) { if (data != null && data.contains(value)) setCurrentItem(data.indexOf(value)); }

    public void setSelectedIndex(int index) { setCurrentItem(index); }

    /** Kept for the caller: a lone wheel fills its dialog's width anyway. */
    public boolean getWeightEnable() { return weightEnable; }

    public void setWeightEnable(boolean enable) { weightEnable = enable; }

    @Override
    protected void onItemSelected(int index) {
        super.onItemSelected(index);
        if (wheelListener != null) wheelListener.onWheeled(index, data.get(index));
    }
}
