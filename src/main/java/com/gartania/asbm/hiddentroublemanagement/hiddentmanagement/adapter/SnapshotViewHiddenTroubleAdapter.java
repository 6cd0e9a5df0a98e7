/*
 * Shows snapshot records as rows with an underlined, link-styled name and a number line, and opens
 * a detail screen when the name is tapped. The type string given to the constructor drives both
 * halves: onBindViewHolder builds the number label from it, and openDetail picks the target
 * activity from it. For types "1" and "2" a one-shot global layout listener waits until the number
 * text has been measured and then places the title block according to its line count.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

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

/**
 * 快照查阅隐患治理适配器
 */
public class SnapshotViewHiddenTroubleAdapter extends RecyclerView.Adapter<SnapshotViewHiddenTroubleAdapter.ViewHolder> {

    private Context context;
    public List<HiddenTroubleSnapListBean.DataBean.Device> listBeans;
    private OnClickListener clickListener;
    /**
     * Any value other than "1" or "2" shows only the certificate label without a number, and
     * tapping the name then does nothing.
     */
    private String type;// 1设备、2启动
    private int textColor = -1;// 为 -1 时按默认颜色显示，否则用传入颜色显示
    /**
     * Sent as the company_id extra when opening a type "2" record; when it is empty, the value
     * stored under "company_id" through SpUtils is used instead.
     */
    private String companyId;

    public SnapshotViewHiddenTroubleAdapter(Context context, String type, String companyId, int textColor, List<HiddenTroubleSnapListBean.DataBean.Device> listBeans, OnClickListener clickListener) {
        this.context = context;
        this.type = type;
        this.companyId = companyId;
        this.textColor = textColor;
        this.listBeans = listBeans;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_risk_devices_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called to index into it.
        return listBeans != null ? listBeans.size() : 0;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        /**
         * 等待 numText 布局完成后根据其行数调整标题布局：单行时居中，多行时增加上边距。
         */
        holder.deleteIcon.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            if (textColor != -1) {
                // textColor is concatenated into the color attribute as its decimal int text; the
                // font and underline tags make the name look like a link.
                String descText = "<font color=\"" + textColor + "\"><u>" + listBeans.get(position).getName() + "</u></font>";
                holder.descText.setText(Html.fromHtml(descText));
            } else {
                String descText = "<font color=\"#0179FF\"><u>" + listBeans.get(position).getName() + "</u></font>";
                holder.descText.setText(Html.fromHtml(descText));
            }
        }
        StringBuilder builder = new StringBuilder();
        // For type "1" the label is "设备编号：" followed by the number; an empty number leaves just
        // the label.
        if ("1".equals(type)) {
            builder.append("设备编号：");
            if (!TextUtils.isEmpty(listBeans.get(position).getNumber())) {
                builder.append(listBeans.get(position).getNumber());
            }
            holder.numText.setMText(builder.toString());
            holder.numText.invalidate();
            // The cast requires the title layout's parameters to be LinearLayout.LayoutParams, so
            // its parent in item_risk_devices_class must be a LinearLayout, or this throws
            // ClassCastException.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.titleLayout.getLayoutParams();
            // getLineCount is only reliable after the wrapped text has been laid out, so the
            // adjustment waits for the next layout pass and then unregisters itself, running once
            // per bind.
            holder.numText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (holder.numText.getLineCount() == 1) {
                        layoutParams.gravity = Gravity.CENTER;
                    } else {
                        // For wrapped text a small top margin, computed by DisplayUtil.dip2px from
                        // 2, replaces centering.
                        layoutParams.setMargins(0, DisplayUtil.dip2px(context, 2), 0, 0);
                    }
                    holder.titleLayout.setLayoutParams(layoutParams);
                    // removeOnGlobalLayoutListener exists only from API 16; older platforms need
                    // the older method name.
                    if (Build.VERSION.SDK_INT >= 16) {
                        holder.numText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        holder.numText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        } else if ("2".equals(type)) {
            // The prefix comes from Constants.template's th_zuoyezheng when it is set; for example
            // "X" gives "X编号：" plus the number, and otherwise the default "作业证编号：" is used.
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                builder.append(Constants.template.getTh_zuoyezheng());
                builder.append("编号：");
            } else {
                builder.append("作业证编号：");
            }

            if (!TextUtils.isEmpty(listBeans.get(position).getNumber())) {
                builder.append(listBeans.get(position).getNumber());
            }
            holder.numText.setMText(builder.toString());
            holder.numText.invalidate();
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.titleLayout.getLayoutParams();
            holder.numText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (holder.numText.getLineCount() == 1) {
                        layoutParams.gravity = Gravity.CENTER;
                    } else {
                        layoutParams.setMargins(0, DisplayUtil.dip2px(context, 2), 0, 0);
                    }
                    holder.titleLayout.setLayoutParams(layoutParams);
                    if (Build.VERSION.SDK_INT >= 16) {
                        holder.numText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        holder.numText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        } else {
            // The fallback branch writes the label with setText rather than setMText and skips the
            // layout adjustment.
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                holder.numText.setText(Constants.template.getTh_zuoyezheng() + "编号：");
            } else {
                holder.numText.setText("作业证编号：");
            }
        }

        // The lambda captures the position passed to this bind; openDetail uses it to index
        // listBeans.
        holder.descText.setOnClickListener(v -> {
            openDetail(position, v);
        });
    }

    /**
     * Builds an explicit intent from the row's id; type "1" goes to EquipmentActivity and type "2"
     * goes to StartUpCardReviewCheckActivity with extra type_id and company_id extras.
     */
    private void openDetail(int position, View v) {
        if ("1".equals(type)) {
            Intent intent = new Intent(context, EquipmentActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("ID", listBeans.get(position).getId());
            context.startActivity(intent);
        } else if ("2".equals(type)) {
            Intent intent = new Intent(context, StartUpCardReviewCheckActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("ID", listBeans.get(position).getId());
            intent.putExtra("type_id", listBeans.get(position).getType_id());
            intent.putExtra("company_id", !TextUtils.isEmpty(companyId) ? companyId : SpUtils.getString(context, "company_id", ""));
            context.startActivity(intent);
        }

    }

    /**
     * 事件回调接口
     */
    public interface OnClickListener {
        /**
         * 操作点击事件
         *
         * @param position  位置
         * @param sources   操作来源
         * @param checkBean 检查记录信息
         */
        void onDataExportClick(int position, String sources, ResponseHiddenTroubleBean.DataBean.ListBean.CheckBean checkBean);
    }

    /**
     * Holds the row views found in item_risk_devices_class; numText must be a MyTextView because
     * binding calls setMText on it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView descText;
        public ImageView deleteIcon;
        public RelativeLayout titleLayout;
        public MyTextView numText;

        public ViewHolder(View itemView) {
            super(itemView);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
            descText = (TextView) itemView.findViewById(R.id.tv_des);
            titleLayout = (RelativeLayout) itemView.findViewById(R.id.rl_title);
            numText = (MyTextView) itemView.findViewById(R.id.tv_num);
        }
    }
}
