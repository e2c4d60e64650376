// Stands in for com.zhy flowlayout-lib (not served by any registry).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;
import java.util.Set;

/** A FlowLayout of tags from a TagAdapter; a click toggles a tag's selection (at most max_select, -1 = no limit). */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener listener;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private int maxSelect = -1;

    public TagFlowLayout(Context context) { this(context, null); }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // max_select is matched by attribute name in any namespace here, rather than read through
        // the library's styleable attributes.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++)
            if ("max_select".equals(attrs.getAttributeName(i))) maxSelect = attrs.getAttributeIntValue(i, -1);
    }

    public TagAdapter getAdapter() { return adapter; }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int pos = i;
            final TagView tag = new TagView(getContext());
            View v = adapter.getView(this, i, adapter.getItem(i));
            v.setDuplicateParentStateEnabled(true);
            tag.setLayoutParams(v.getLayoutParams() != null ? generateLayoutParams(v.getLayoutParams()) : generateDefaultLayoutParams());
            tag.addView(v);
            tag.setOnClickListener(c -> {
                // With max_select 1 and a tag already chosen, a click on another tag does nothing
                // here, whereas the library clears the old tag and checks the new one.
                if (tag.isChecked()) { tag.setChecked(false); selected.remove(pos); }
                else if (maxSelect < 0 || selected.size() < maxSelect) { tag.setChecked(true); selected.add(pos); }
                if (listener != null) listener.onTagClick(tag, pos, this);
            });
            addView(tag);
        }
    }

    public Set<Integer> getSelectedList() { return new LinkedHashSet<>(selected); }

    public void setOnTagClickListener(OnTagClickListener l) { listener = l; }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /** Holds one tag view; its checked state is handed down to the tag view as state_checked. */
    public static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        public TagView(Context context) { super(context); }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] s = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(s, CHECKED) : s;
        }

        @Override
        public void setChecked(boolean c) { if (c != checked) { checked = c; refreshDrawableState(); } }

        @Override
        public boolean isChecked() { return checked; }

        @Override
        public void toggle() { setChecked(!checked); }
    }
}
