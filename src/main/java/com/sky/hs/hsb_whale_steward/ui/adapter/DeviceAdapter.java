/*
 * RecyclerView adapter over a list of Device objects, with one row per device built in code rather
 * than from a layout. Each row is a vertical LinearLayout: the first TextView shows the name, the
 * second the address followed by a state word. Row taps go to the ItemClickListener given to
 * setOnItemClickListener.
 */
package com.sky.hs.hsb_whale_steward.ui.adapter;

import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.hs.hsb_whale_steward.common.domain.Device;
import com.sky.hs.hsb_whale_steward.utils.DensityUtils;

import java.util.List;

/**
 * Bluetooth printers found nearby: name, address and state (未配对 / 已配对 / 已连接 for status 14).
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {
    private final List<Device> devices;
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public DeviceAdapter(List<Device> devices) {
        this.devices = devices;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, info;

        Holder(LinearLayout row) {
            super(row);
            // Depends on onCreateViewHolder adding the name view first and the info view second.
            name = (TextView) row.getChildAt(0);
            info = (TextView) row.getChildAt(1);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = DensityUtils.dp2px(parent.getContext(), 12);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        name.setTextSize(16);
        name.setTextColor(Color.parseColor("#3B4664"));
        row.addView(name);
        row.addView(new TextView(parent.getContext()));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        Device device = devices.get(position);
        int status = device.getDeviceStatus();
        holder.name.setText(device.getDeviceName());
        holder.info.setText(device.getDeviceAddress() + "  "
                + (status == 14 ? "已连接" : status == BluetoothDevice.BOND_BONDED ? "已配对" : "未配对"));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time. A row that moved since binding reports its current
            // position, and a removed row reports nothing.
            int pos = holder.getAdapterPosition();
            if (itemClickListener != null && pos != RecyclerView.NO_POSITION) itemClickListener.onItemClick(pos);
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }
}
