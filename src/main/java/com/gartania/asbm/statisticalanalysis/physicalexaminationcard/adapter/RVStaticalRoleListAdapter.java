/*
 * Shows role rows (name, tibao count and set count) from a list it holds by reference, and reports
 * taps on a row's tibao count to a listener as a row position. The caller owns the list: it adds
 * or clears items itself and then calls notifyDataSetChanged, because the adapter never copies or
 * changes the list.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponseStaticalTownPhysicalCardRoleListBean;

import java.util.List;

/*
    描述：体检卡设置角色列表
*/
public class RVStaticalRoleListAdapter extends RecyclerView.Adapter<RVStaticalRoleListAdapter.ViewHolder>{

    private  OnClickListener  listener;

    /**
     * Replaces the listener given to the constructor; since click handlers read this field when
     * tapped, rows already bound also use the new listener.
     */
    public void OnClickListener(OnClickListener listener){
        this.listener=listener;
    }

    public interface OnClickListener{
        void onClickItem(int position);
    }
    private Context context;
    private List<ResponseStaticalTownPhysicalCardRoleListBean.DataBean.ListBean> listBeans;

    public RVStaticalRoleListAdapter(Context context, List<ResponseStaticalTownPhysicalCardRoleListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context=context;
        this.listBeans=listBeans;
        this.listener=listener;
    }

    @Override
    public RVStaticalRoleListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view= LayoutInflater.from(context).inflate(R.layout.item_statical_role_list_asbm,parent,false);
       return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int  position) {
        // A null or empty list binds nothing; getItemCount then returns 0, so this is reached only
        // with data.
        if (EmptyUtils.isNotEmpty(listBeans)){
            holder.tvItemRoleName.setText(listBeans.get(position).getRole_name());
            holder.tvItemPostNum.setText(String.valueOf(listBeans.get(position).getTibao_count()));
            holder.tvItemSetNum.setText(String.valueOf(listBeans.get(position).getSet_count()));
            // Each bind sets a fresh handler on the recycled holder, replacing the old one, and
            // captures this bind's position, so a tap on row 3 reports 3.
            holder.tvItemPostNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   listener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows instead of an exception.
        return listBeans==null ? 0:listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

         TextView  tvItemRoleName;
         TextView  tvItemPostNum;
         TextView  tvItemSetNum;

        /**
         * Looks up the three text views once per holder so later binds reuse them without
         * searching the item layout again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvItemRoleName=(TextView)itemView.findViewById(R.id.item_tv_role_name);
            tvItemPostNum=(TextView)itemView.findViewById(R.id.item_tv_post_num);
            tvItemSetNum=(TextView)itemView.findViewById(R.id.item_tv_set_num);
        }
    }
}
