/*
 * Lists devices (type "1") or work permits (type "2") as rows that show an underlined, clickable
 * name and a number line. onBindViewHolder fills each row. For those two types it also waits for a
 * layout pass to learn how many lines the number wraps to, then places the title block. Tapping
 * the name goes through handleItemClick, which starts a device-detail or permit-review screen for
 * that row's id. The permit label can take a prefix from the shared Constants.template.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.MyTextView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleSnapListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;

import java.util.List;

public class ViewExpertReportCheckAdapter extends RecyclerView.Adapter<ViewExpertReportCheckAdapter.ViewHolder> {
    private Context context;
    public List<HiddenTroubleSnapListBean.DataBean.Device> listBeans;
    private OnClickListener listener;
    private String type;//1设备2作业证
    /**
     * -1 means no custom colour; opaque white also has the int value -1, so choosing it falls back
     * to the default blue as well.
     */
    private int textColor = -1;//字体颜色
    private String companyId;
    public ViewExpertReportCheckAdapter(Context context, String type, String companyId, int color, List<HiddenTroubleSnapListBean.DataBean.Device> listBeans, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.companyId = companyId;
        this.textColor = color;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder, which reads listBeans without a check,
        // is only reached when the count is above zero.
        return listBeans != null ? listBeans.size() : 0;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The delete icon is hidden on every bind in this adapter.
        holder.ivDelete.setVisibility(View.GONE);
        // An empty name leaves tvDes untouched for this bind.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            if(textColor != -1){
                // The colour int is concatenated into the font tag as its decimal value.
                holder.tvDes.setText(Html.fromHtml("<font color=\"" + textColor + "\"><u>" + listBeans.get(position).getName() + "</u></font>"));
            } else{
                holder.tvDes.setText(Html.fromHtml("<font color=\"#0179FF\"><u>" + listBeans.get(position).getName() + "</u></font>"));
            }
        }
        StringBuilder sb = new StringBuilder();
        if("1".equals(type)){
            sb.append("设备编号：");
            if(!TextUtils.isEmpty(listBeans.get(position).getNumber())){
                sb.append(listBeans.get(position).getNumber());
            }
            // The number line goes through MyTextView's setMText; its line count is read only
            // after the next layout pass, in the listener below.
            holder.tvNum.setMText(sb.toString());
            holder.tvNum.invalidate();
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rlTitle.getLayoutParams();

            // After layout, a single-line number centres the title block and a wrapped one gets a
            // 2dp top margin; the listener removes itself so it runs once per bind, using the
            // older removal call below JELLY_BEAN, where the newer one is absent.
            holder.tvNum.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (holder.tvNum.getLineCount() == 1) {
                        layoutParams.gravity = Gravity.CENTER;
                    } else {
                        layoutParams.setMargins(0, DisplayUtil.dip2px(context, 2), 0, 0);
                    }
                    holder.rlTitle.setLayoutParams(layoutParams);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                        holder.tvNum.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {

                        holder.tvNum.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });

        }else if("2".equals(type)){
            // A non-empty permit prefix from Constants.template is followed by 编号：; otherwise the
            // fixed label 作业证编号： is used.
            if(Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())){
                sb.append(Constants.template.getTh_zuoyezheng());
                sb.append("编号：");
            }else {
                sb.append("作业证编号：");
            }
            if(!TextUtils.isEmpty(listBeans.get(position).getNumber())){
                sb.append(listBeans.get(position).getNumber());
            }

            holder.tvNum.setMText(sb.toString());
            holder.tvNum.invalidate();
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rlTitle.getLayoutParams();

            holder.tvNum.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (holder.tvNum.getLineCount() == 1) {
                        layoutParams.gravity = Gravity.CENTER;
                    } else {
                        layoutParams.setMargins(0, DisplayUtil.dip2px(context, 2), 0, 0);
                    }
                    holder.rlTitle.setLayoutParams(layoutParams);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                        holder.tvNum.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {

                        holder.tvNum.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }else{
            // Any other type shows only the label through plain setText, with no number and no
            // layout adjustment.
            if(Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())){
                holder.tvNum.setText(Constants.template.getTh_zuoyezheng() + "编号：");
            }else {
                holder.tvNum.setText("作业证编号：");
            }
        }

        // The captured position indexes listBeans directly, since this adapter has no header rows.
        holder.tvDes.setOnClickListener(v -> handleItemClick(position, v));

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_risk_devices_check_class, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * 名称点击跳转详情
     */
    private void handleItemClick(int position, View v) {
        // Device rows open EquipmentActivity with type 2 and the row id under key ID; type values
        // other than "1" and "2" open nothing.
        if("1".equals(type)){//跳设备详情
            Intent intent = new Intent(context, EquipmentActivity.class);
            intent.putExtra("type",2);
            intent.putExtra("ID",listBeans.get(position).getId());
            context.startActivity(intent);
        }else if("2".equals(type)){//作业证
            // Permit rows open StartUpCardReviewCheckActivity with type 1, the id, type_id and a
            // company id.
            Intent intent = new Intent(context, StartUpCardReviewCheckActivity.class);
            intent.putExtra("type",1);
            intent.putExtra("ID",listBeans.get(position).getId());
            intent.putExtra("type_id",listBeans.get(position).getType_id());
            // The constructor's companyId is used when non-empty; otherwise the saved company_id
            // preference is read, defaulting to an empty string.
            intent.putExtra("company_id", !TextUtils.isEmpty(companyId) ? companyId : SpUtils.getString(context, "company_id", ""));
            context.startActivity(intent);
        }
    }

    public interface OnClickListener {
        void onDataExportClick(int position, String type, ResponseHiddenTroubleBean.DataBean.ListBean.CheckBean item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivDelete;
        public TextView tvDes;
        public RelativeLayout rlTitle;
        public MyTextView tvNum;

        /**
         * Every row uses the same inflated layout, so all four views are looked up once per holder
         * and reused on each bind.
         */
        public ViewHolder(View v) {
            super(v);
            ivDelete = v.findViewById(R.id.iv_delete);
            tvDes = v.findViewById(R.id.tv_des);
            rlTitle = v.findViewById(R.id.rl_title);
            tvNum = v.findViewById(R.id.tv_num);
        }
    }
}
