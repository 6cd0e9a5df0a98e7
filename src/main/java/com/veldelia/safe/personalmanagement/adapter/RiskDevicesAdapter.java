/*
 * Shows a list of device entries, each with an underlined name, a number line and a delete icon.
 * type picks the name colour, and checkObject picks the number label. A "1" uses a device label; a
 * "2" and other values use a permit label, taken from the shared Constants.template when it has
 * one. For labels written with setMText, a one-shot layout listener waits until the number text is
 * laid out, then centres the title layout or gives it a top margin depending on line count. Delete
 * taps pass the row position to OnItemClickListener.onDelete, and removing the item and notifying
 * are left to the listener.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.MyTextView;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleSnapListBean;

import java.util.ArrayList;

public class RiskDevicesAdapter extends RecyclerView.Adapter<RiskDevicesAdapter.ViewHolder> {

    private Context context;

    private OnItemClickListener clickListener;

    //隐患隐患对象类型1、设备检维修数据源 2、作业证数据源
    private int type;

    /**
     * Compared as a string. "1" gives a device number, "2" a permit number, and any other
     * non-empty value only the permit label with no number. An empty value leaves numView as it
     * was.
     */
    private String checkObject = "";

    /**
     * Public so the delete listener can remove the entry itself before notifying the adapter.
     */
    public ArrayList<HiddenTroubleSnapListBean.DataBean.Device> beanList;

    public RiskDevicesAdapter(Context context, int type, String checkObject, ArrayList<HiddenTroubleSnapListBean.DataBean.Device> beanList, OnItemClickListener clickListener) {
        this.context = context;
        this.type = type;
        this.checkObject = checkObject;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    /**
     * Changing checkObject takes effect only on the next bind, so callers must notify the adapter
     * after setting it.
     */
    public String getCheck_object() {
        return checkObject;
    }

    public void setCheck_object(String checkObject) {
        this.checkObject = checkObject;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never runs on a null list.
        return beanList == null ? 0 : beanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!TextUtils.isEmpty(beanList.get(position).getName())) {
            holder.descriptionView.setText(beanList.get(position).getName());


            // Type 2 draws the name green and underlined, and every other type blue and
            // underlined. Both use font and u tags through Html.fromHtml.
            if (type == 2) {//作业票类型
                holder.descriptionView.setText(Html.fromHtml("<font color=\"#34B431\"><u>" + beanList.get(position).getName() + "</u></font>"));
            } else {
                holder.descriptionView.setText(Html.fromHtml("<font color=\"#0179FF\"><u>" + beanList.get(position).getName() + "</u></font>"));
            }
        }

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(checkObject)) {
            // With number "A01", sb becomes the device label followed by "A01". A missing number
            // leaves the label alone.
            if ("1".equals(checkObject)) {//检维修设备编号：
                sb.append("设备编号：");
                if (!TextUtils.isEmpty(beanList.get(position).getNumber())) {
                    sb.append(beanList.get(position).getNumber());
                }
                holder.numView.setMText(sb.toString());
                holder.numView.invalidate();
                // The cast requires titleLayout's layout params to be LinearLayout.LayoutParams,
                // meaning its parent is a LinearLayout; otherwise a ClassCastException is thrown.
                final LinearLayout.LayoutParams liLayoutParams = (LinearLayout.LayoutParams) holder.titleLayout.getLayoutParams();
                // getLineCount is only reliable once the text has been laid out, so the decision
                // waits for the next global layout pass.
                holder.numView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //此处实现在布局创建完毕后即可获得获取布局中各个View的宽高
                        if (holder.numView.getLineCount() == 1) {
                            // A single line is centred. More lines keep the current gravity and
                            // get a 2dp top margin instead, converted to pixels through
                            // DisplayUtil.
                            liLayoutParams.gravity = Gravity.CENTER;

                        } else {
                            liLayoutParams.setMargins(0, DisplayUtil.dip2px(getContext(RiskDevicesAdapter.this), 2), 0, 0);
                        }
                        holder.titleLayout.setLayoutParams(liLayoutParams);
                        // The listener removes itself after its first call, so it runs once per
                        // bind. API 16 and later use removeOnGlobalLayoutListener, and older
                        // versions the deprecated removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= 16) {
                            holder.numView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            holder.numView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                    }
                });

            } else if ("2".equals(checkObject)) {//作业证编号：
                // If the template's label is "T", the text becomes "T" plus the number label plus
                // the number. Without a template or label, the fixed permit label is used.
                if (Constants.template != null &&
                        !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    sb.append(Constants.template.getTh_zuoyezheng());
                    sb.append("编号：");
                } else {
                    sb.append("作业证编号：");
                }
                if (!TextUtils.isEmpty(beanList.get(position).getNumber())) {
                    sb.append(beanList.get(position).getNumber());
                }
                holder.numView.setMText(sb.toString());
                holder.numView.invalidate();
                final LinearLayout.LayoutParams liLayoutParams = (LinearLayout.LayoutParams) holder.titleLayout.getLayoutParams();
                // This repeats the one-shot layout adjustment from the "1" branch for the permit
                // label.
                holder.numView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //此处实现在布局创建完毕后即可获得获取布局中各个View的宽高
                        if (holder.numView.getLineCount() == 1) {
                            liLayoutParams.gravity = Gravity.CENTER;

                        } else {
                            liLayoutParams.setMargins(0, DisplayUtil.dip2px(getContext(RiskDevicesAdapter.this), 2), 0, 0);
                        }
                        holder.titleLayout.setLayoutParams(liLayoutParams);
                        if (Build.VERSION.SDK_INT >= 16) {
                            holder.numView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            holder.numView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                    }
                });

            } else {
                // This branch uses plain setText instead of setMText, appends no number and
                // registers no layout listener, so titleLayout keeps its current params.
                if (Constants.template != null &&
                        !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    holder.numView.setText(Constants.template.getTh_zuoyezheng() + "编号：");
                } else {
                    holder.numView.setText("作业证编号：");
                }
            }
        }


        // Set visible on every bind, so every row is deletable.
        holder.deleteView.setVisibility(View.VISIBLE);
        // The position is captured at bind time and passed to onDelete unchanged.
        holder.deleteView.setOnClickListener((view -> dispatchDelete(position, view)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_risk_devices_class, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView descriptionView;

        public RelativeLayout titleLayout;

        public ImageView deleteView;

        public MyTextView numView;

        public ViewHolder(View view) {
            super(view);

            descriptionView = view.findViewById(R.id.tv_des);
            titleLayout = view.findViewById(R.id.rl_title);
            deleteView = view.findViewById(R.id.iv_delete);
            numView = view.findViewById(R.id.tv_num);
        }

    }

    private void dispatchDelete(int position, View view) {
        if (clickListener != null) {
            // This needs both a listener and a non-empty list. The position itself is not
            // range-checked here.
            if (beanList.size() > 0) {
                clickListener.onDelete(position);
            }
        }
    }

    /**
     * A static accessor for the adapter's context, used inside the anonymous layout listeners for
     * the dp conversion.
     */
    public static Context getContext(RiskDevicesAdapter riskDevicesAdapter) {
        return riskDevicesAdapter.context;
    }


    public interface OnItemClickListener {

        void onDelete(int position);
    }

}
