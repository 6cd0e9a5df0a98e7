/*
 * Shows one row per list entry, with the post name and a star score plus label taken from the
 * entry's security level. The adapter reads the list reference passed in by the activity. It never
 * copies that list, so the activity's appends and clears show up after notifyDataSetChanged. The
 * security level string is mapped in onBindViewHolder to a score from 0 to 5 and a matching text
 * label.
 */
package com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.StarLinearLayout;
import com.gartania.asbm.base.utils.EmptyUtils;

import java.util.List;

public class PostSafetyRiskManageAdapter extends RecyclerView.Adapter<PostSafetyRiskManageAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored by reference, so getItemCount and binding always reflect the caller's current list
     * contents.
     */
    private List<ResponsePostSafetyRiskManageBean.DataBean.ListBean> listBeans;

    public PostSafetyRiskManageAdapter(Context context, List<ResponsePostSafetyRiskManageBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while still
        // using the parent's layout parameters.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_post_safety_risk_manage_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemTvRoleName.setText(listBeans.get(position).getName());
        // An empty level is shown as zero stars with a blank label, the same as level "0".
        if (EmptyUtils.isEmpty(listBeans.get(position).getSecurity_level())){
            holder.starLinearLayout.setScore(0);
            holder.itemTvSecurityLevel.setText("");
        }else {
            // The level is matched as a string, so "3" gives three stars and its label. Values
            // other than "0" to "5" match no case, and neither the stars nor the label are set for
            // that row.
            switch (listBeans.get(position).getSecurity_level()){
                case "0":
                    holder.starLinearLayout.setScore(0);
                    holder.itemTvSecurityLevel.setText("");
                    break;
                case "1":
                    holder.starLinearLayout.setScore(1);
                    holder.itemTvSecurityLevel.setText("稍有危险");
                    break;
                case "2":
                    holder.starLinearLayout.setScore(2);
                    holder.itemTvSecurityLevel.setText("可能危险");
                    break;
                case "3":
                    holder.starLinearLayout.setScore(3);
                    holder.itemTvSecurityLevel.setText("显著危险");
                    break;
                case "4":
                    holder.starLinearLayout.setScore(4);
                    holder.itemTvSecurityLevel.setText("高危危险");
                    break;
                case "5":
                    holder.starLinearLayout.setScore(5);
                    holder.itemTvSecurityLevel.setText("极其危险");
                    break;

            }

        }
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so it changes as soon as the activity
        // modifies that list.
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemTvRoleName, itemTvSecurityLevel;
        StarLinearLayout starLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Row views are looked up once per holder and reused on every later bind of that
            // holder.
            itemTvRoleName = (TextView) itemView.findViewById(R.id.item_tv_role_name);
            starLinearLayout = (StarLinearLayout) itemView.findViewById(R.id.item_star_linear);
            itemTvSecurityLevel= (TextView) itemView.findViewById(R.id.item_tv_security_level);
        }
    }
}
