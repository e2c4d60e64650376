// Stands in for AndroidPicker's WheelView (not served by any registry); built on the Android-PickerView WheelView stand-in.
package cn.qqtheme.framework.widget;

import android.content.Context;

public class WheelView extends com.contrarywind.view.WheelView {
    public WheelView(Context context) { super(context); }

    /** Divider line: its colour and the share of the width it spans. */
    public static class LineConfig {
        public int color = 0xFF83CDE6;
        public float ratio = 1f;
    }

    public void setLineConfig(LineConfig c) { colorDivider = c.color; dividerRatio = c.ratio; invalidate(); }

    public void setDividerVisible(boolean v) { dividerVisible = v; invalidate(); }

    public void setCanLoop(boolean loop) { setCyclic(loop); }

    /** Size in px. */
    @Override
    public void setTextSize(float px) { textSize = px; requestLayout(); invalidate(); }

    public void setTextColor(int color) { setTextColorOut(color); }

    public int getSelectedTextColor() { return colorCenter; }

    public void setSelectedTextColor(int color) { setTextColorCenter(color); }

    public void setTextPadding(int px) { setPadding(px, getPaddingTop(), px, getPaddingBottom()); }

    /** Rows shown above and below the selected one. */
    public void setOffset(int offset) { setItemsVisibleCount(offset * 2 + 1); }
}
