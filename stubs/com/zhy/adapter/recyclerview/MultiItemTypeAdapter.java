// Stands in for com.zhy base-rvadapter (not served by any registry).
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private OnItemClickListener listener;

    public MultiItemTypeAdapter(Context context, List<T> datas) { mContext = context; mDatas = datas; }

    /**
     * getItemViewType is not overridden, so viewType here is always 0; the library instead picks a
     * layout through item view delegates added with addItemViewDelegate, which this stub lacks.
     */
    protected abstract int layoutFor(int viewType);

    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(layoutFor(viewType), parent, false));
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (listener != null && p != RecyclerView.NO_POSITION) listener.onItemClick(v, holder, p);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int p = holder.getAdapterPosition();
            return listener != null && p != RecyclerView.NO_POSITION && listener.onItemLongClick(v, holder, p);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) { convert(holder, mDatas.get(position), position); }

    @Override
    public int getItemCount() { return mDatas == null ? 0 : mDatas.size(); }

    public void setOnItemClickListener(OnItemClickListener l) { listener = l; }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
