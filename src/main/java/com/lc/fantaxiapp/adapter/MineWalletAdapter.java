/*
 * Plain RecyclerView adapter for wallet entries. Each MyWalletModle supplies an icon resource, a
 * name and a value for one my_wallte_child row. A tap on the row's click area reports the position
 * and name to the OnCustomListen given at construction, and setDataList swaps the backing list and
 * redraws every row.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.entity.MyWalletModle;
import com.lc.fantaxiapp.listener.OnCustomListen;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineWalletAdapter extends RecyclerView.Adapter<MineWalletAdapter.MineWalletViewHodler> {
    private Context context;
    private OnCustomListen onCustomListen;
    /**
     * The constructor replaces this empty list with its argument. getItemCount calls size() on
     * whatever was passed, so a null list throws.
     */
    private ArrayList<MyWalletModle> walletList = new ArrayList<>();
    public MineWalletAdapter(Context context, OnCustomListen onCustomListen,ArrayList<MyWalletModle> walletList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.walletList = walletList;
    }

    /**
     * Keeps the caller's list rather than copying it, so later edits to that list show at the next
     * bind or notify.
     */
    public void setDataList(ArrayList<MyWalletModle> walletList) {
        this.walletList = walletList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineWalletViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_wallte_child, viewGroup, false);
        return new MineWalletViewHodler(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(@NonNull MineWalletViewHodler mineWalletViewHodler, int position) {
        // Each bind sets a new listener that replaces the one from the row's earlier position. The
        // third argument passed to setListen is always an empty string.
        mineWalletViewHodler.mywallet_child_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(position,walletList.get(position).name,"");
            }
        });

        mineWalletViewHodler.mywallet_child_img.setImageResource(walletList.get(position).imgres);
        mineWalletViewHodler.mywallet_child_name.setText(walletList.get(position).name);
        mineWalletViewHodler.mywallet_child_value.setText(walletList.get(position).num);
    }

    @Override
    public int getItemCount() {
        return walletList.size();
    }


    public class MineWalletViewHodler extends RecyclerView.ViewHolder{
        private View view;
        private ImageView mywallet_child_img;
        private TextView mywallet_child_name,mywallet_child_value;
        private LinearLayout mywallet_child_click;
        public MineWalletViewHodler(@NonNull View itemView) {
            super(itemView);
            mywallet_child_click = itemView.findViewById(R.id.mywallet_child_click);
            mywallet_child_img = itemView.findViewById(R.id.mywallet_child_img);
            mywallet_child_name = itemView.findViewById(R.id.mywallet_child_name);
            mywallet_child_value = itemView.findViewById(R.id.mywallet_child_value);
            view = itemView.findViewById(R.id.view);
        }
    }
}
