/*
 * Lists the chosen third-party companies and, under each, the names of the workers assigned to it.
 * Workers live in a separate flat list and are matched to a company when their position string
 * equals the company's row index. An editable flag decides whether the arrow and delete icon show
 * and whether the add-worker tap is forwarded. Row, add-worker and delete taps all go to one
 * listener as row indexes.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 启动卡新增修改第三方单位adapter
 */
public class RVStartUpAddAgainThirdCompanyNewAdapter extends RecyclerView.Adapter<RVStartUpAddAgainThirdCompanyNewAdapter.ViewHolder> {

    /**
     * Receives all row callbacks; the handlers call it without a null check, so it must be set
     * before any tap.
     */
    private OnClickItemListener clickListener;
    private Context context;
    /**
     * When true, the arrow and delete icon show and the add-worker tap is passed on. When false,
     * those controls are hidden or ignored.
     */
    private boolean editableFlag = true;
    public List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBean;
    /**
     * A flat worker list shared with the caller; each worker's position string ties it to a
     * company row. It may be null.
     */
    public List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean;
    private Drawable draw_j;

    public RVStartUpAddAgainThirdCompanyNewAdapter(Context context, boolean editableFlag, List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBean, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean, OnClickItemListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.editableFlag = editableFlag;
        this.startUpThirdCompanyListBean = startUpThirdCompanyListBean;
        this.startUpThirdCompanyWorkerListBean = startUpThirdCompanyWorkerListBean;
        draw_j = context.getResources().getDrawable(R.mipmap.ic_big_arrow);
        // The bounds are set once here because setCompoundDrawables draws with the drawable's
        // current bounds, and empty bounds would show nothing.
        draw_j.setBounds(0, 0, draw_j.getMinimumWidth(), draw_j.getMinimumHeight());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_start_up_add_third_company_new_asbm, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only the exact string "1" marks the company expired and turns its name red.
        if (EmptyUtils.isNotEmpty(startUpThirdCompanyListBean.get(position).getIs_expired()) && startUpThirdCompanyListBean.get(position).getIs_expired().equals("1")) { // 是否过期
            holder.thirdCompanyView.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.thirdCompanyView.setTextColor(context.getResources().getColor(R.color.black));
        }

        if (editableFlag) {
            holder.addJobPeopleView.setCompoundDrawables(null, null, draw_j, null);
        } else {
            holder.addJobPeopleView.setCompoundDrawables(null, null, null, null);
        }

        holder.thirdCompanyView.setText(startUpThirdCompanyListBean.get(position).getName());

        // Scans every worker for each row. A worker whose position is "2" is counted under the
        // company at row 2, and named workers are joined as "A,B,", with the trailing comma
        // trimmed to "A,B". Workers without a name are matched but add no text.
        StringBuilder dataJobPeople = new StringBuilder();
        List<ResponseStartUpThirdCompanyWorkerBean.DataBean> jobPeopleAndCertificateInfo = new ArrayList<>();
        if (startUpThirdCompanyWorkerListBean != null && startUpThirdCompanyWorkerListBean.size() > 0) {
            for (int i = 0; i < startUpThirdCompanyWorkerListBean.size(); i++) {
                if (!TextUtils.isEmpty(startUpThirdCompanyWorkerListBean.get(i).getPosition()) && startUpThirdCompanyWorkerListBean.get(i).getPosition().equals(String.valueOf(position))) {

                    if (!TextUtils.isEmpty(startUpThirdCompanyWorkerListBean.get(i).getName())) {
                        dataJobPeople.append(startUpThirdCompanyWorkerListBean.get(i).getName());
                        dataJobPeople.append(",");
                    }

                    jobPeopleAndCertificateInfo.add(startUpThirdCompanyWorkerListBean.get(i));
                }
            }
        }
        if (!TextUtils.isEmpty(dataJobPeople)) {
            holder.addJobPeopleView.setText(dataJobPeople.delete(dataJobPeople.length() - 1, dataJobPeople.length()).toString());
        } else {
            // With no named workers, the view shows a prompt to choose workers.
            holder.addJobPeopleView.setText("选择作业人员");
        }


        // The listeners capture the bind-time index, and that index is what the callbacks receive.
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
        holder.addJobPeopleView.setOnClickListener(v -> onAddWorkerClick(position, v));

        holder.deleteIcon.setVisibility(editableFlag ? View.VISIBLE : View.GONE);
        holder.deleteIcon.setOnClickListener(v -> onDeleteClick(position, v));

    }

    /**
     * Description: 点击
     */

    private void handleItemClick(int position, View v) {
        clickListener.onClickItem(position);
    }

    /**
     * Description: 添加第三方单位作业人员
     */
    private void onAddWorkerClick(int position, View v) {
        // Taps are ignored when the adapter is not editable, even though the listener is still
        // attached.
        if (editableFlag) {
            clickListener.onAddThirdWorkerClickItem(position);
        }
    }

    /**
     * Description: 删除
     */
    private void onDeleteClick(int position, View v) {
        clickListener.onDelete(position);
    }

    @Override
    public int getItemCount() {
        // A null or empty company list gives zero rows; the worker list alone never creates rows.
        if (startUpThirdCompanyListBean != null && startUpThirdCompanyListBean.size() > 0) {
            return startUpThirdCompanyListBean.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteIcon;// 删除
        public TextView thirdCompanyView;// 第三方单位名称
        public TextView addJobPeopleView;// 选择作业人员
        public TextView jobPeopleNameView;// 作业人员名称

        public ViewHolder(View v) {
            super(v);
            deleteIcon = v.findViewById(R.id.iv_delete);
            thirdCompanyView = v.findViewById(R.id.tv_third_company);
            addJobPeopleView = v.findViewById(R.id.tv_add_job_people);
            jobPeopleNameView = v.findViewById(R.id.tv_job_people_name);
        }

    }

    /**
     * Description: 设置监听
     */

    public void setOnClickItemListener(OnClickItemListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Description: 接口回调
     */

    public interface OnClickItemListener {
        void onClickItem(int childPosition);

        void onAddThirdWorkerClickItem(int childPosition);

        void onDelete(int childPosition);
    }
}
