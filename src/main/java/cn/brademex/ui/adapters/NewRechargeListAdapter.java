/*
 * setDatas replaces the whole list and redraws every row, turning a null list into an empty one.
 * Rows are inflated from one layout and bound by position, and each row's click listener captures
 * that row's item.
 */
package cn.brademex.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brademex.king.R;
import cn.brademex.ui.models.RechargeItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The recharge packages, one row each with its name and price; tapping a row hands its package
 * to the listener.
 */
public class NewRechargeListAdapter extends RecyclerView.Adapter<NewRechargeListAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(RechargeItem item);
    }

    private final OnItemClickListener listener;
    private List<RechargeItem> datas = new ArrayList<>();

    public NewRechargeListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDatas(List<RechargeItem> datas) {
        // The given list is kept rather than copied, so later changes to it show only after
        // another notify call.
        this.datas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recharge_list_new, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RechargeItem item = datas.get(position);
        holder.tvName.setText(item.getName());
        // The pattern drops trailing zeros, so 12.50 shows as ￥12.5 and 12.00 as ￥12.
        holder.tvPrice.setText("￥" + new DecimalFormat("0.##").format(item.getRealMoney()));
        // Every bind sets a new listener, replacing the one left from the item this row showed
        // before.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
