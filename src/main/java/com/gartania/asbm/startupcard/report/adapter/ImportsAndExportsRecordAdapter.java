/*
 * Shows entry and exit log records as an expandable, timeline-style RecyclerView list, one row per
 * record in dataLists. onBindViewHolder reads the record at the row's position and picks the
 * labels and values. Category "1" gives person wording and hides the tool-code row; any other or
 * empty category gives tool wording and shows it. A type of "2" switches to leaving wording.
 * Whether a row's bottom part is open comes only from the record's isExpanded flag. A tap on the
 * header just passes the position to OnClickListener.onExpand, so a row opens or closes only when
 * the listener's side changes that flag and the list is bound again. Each row also builds nested
 * signature lists from the record's supervisor and other signature entries.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.recycleview.MyGridLayoutManager;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.bean.EntryExitLogListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SignPersonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows are laid out as a vertical timeline; the marker and connector line of each
 * row depend on whether it is the first row.
 */
public class ImportsAndExportsRecordAdapter extends RecyclerView.Adapter<ImportsAndExportsRecordAdapter.ViewHolder> {

    private Context context;
    private OnClickListener listener;
    private int type;
    private String riskName;
    /**
     * Public and read in place, never copied, so rows show whatever the list holds at bind time;
     * after changing it from outside, call a notify method so RecyclerView binds again.
     */
    public List<EntryExitLogListBean.DataBean.ListBean> dataLists;

    public ImportsAndExportsRecordAdapter(Context context, int type, String riskName, List<EntryExitLogListBean.DataBean.ListBean> dataLists, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.riskName = riskName;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout's own params are honoured.
        View view = LayoutInflater.from(context).inflate(R.layout.item_imports_and_exports_record_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 点击事件
     */
    private void notifyExpand(int position, View v) {
        // With no listener set, header taps are silently ignored.
        if (listener != null) {
            listener.onExpand(position);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (position <= 0) {
            holder.principalImage.setImageResource(R.mipmap.ic_point_check_light_green);
            // New LayoutParams are set on every bind because holders are recycled: without this, a
            // holder that last showed row 0 would keep its short line when reused for row 5, and
            // the reverse.
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), DisplayUtil.dip2px(context, 25));
            linearParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            linearParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.lineView.setLayoutParams(linearParams);
        } else {
            holder.principalImage.setImageResource(R.mipmap.ic_risk_check_true_gray);
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), ViewGroup.LayoutParams.MATCH_PARENT);
            linearParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            linearParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.lineView.setLayoutParams(linearParams);
        }
        // An empty or null category is not treated as persons; it falls to the tool branch further
        // down.
        if (!TextUtils.isEmpty(dataLists.get(position).getEntry_exit_category())) {
            if ("1".equals(dataLists.get(position).getEntry_exit_category())) {
                //人员
                holder.toolsNumLayout.setVisibility(View.GONE);
                // An empty type falls back to the entering labels, the same as type "1".
                if (!TextUtils.isEmpty(dataLists.get(position).getEntry_exit_type())) {
                    //entry_exit_type :1进入 2离开
                    if ("2".equals(dataLists.get(position).getEntry_exit_type())) {
                        holder.nameTitleText.setText("离开人员名称：");
                        holder.resetTimeTitle.setText("离开人员数量：");
                        holder.cancelTimeDescText.setText("离开原因：");
                    } else {
                        holder.nameTitleText.setText("进入人员名称：");
                        holder.resetTimeTitle.setText("进入人员数量：");
                        holder.cancelTimeDescText.setText("进入原因：");
                    }
                } else {
                    holder.nameTitleText.setText("进入人员名称：");
                    holder.resetTimeTitle.setText("进入人员数量：");
                    holder.cancelTimeDescText.setText("进入原因：");
                }
                // Every field is set to "" when empty instead of being left alone, since a
                // recycled holder would otherwise still show the previous record's text.
                if (!TextUtils.isEmpty(dataLists.get(position).getPersonnel_names())) {
                    holder.nameText.setText(dataLists.get(position).getPersonnel_names());
                } else {
                    holder.nameText.setText("");
                }
                if (!TextUtils.isEmpty(dataLists.get(position).getPersonnel_quantity())) {
                    holder.resetTimeText.setText(dataLists.get(position).getPersonnel_quantity());
                } else {
                    holder.resetTimeText.setText("");
                }
            } else {
                //工器具
                holder.toolsNumLayout.setVisibility(View.VISIBLE);
                // Tool rows with type "2" use a leaving-person name label with returned quantity
                // and reason labels, but still fill the name field from the tool name.
                if (!TextUtils.isEmpty(dataLists.get(position).getEntry_exit_type())) {
                    //entry_exit_type :1进入 2离开
                    if ("2".equals(dataLists.get(position).getEntry_exit_type())) {
                        holder.nameTitleText.setText("离开人员名称：");
                        holder.resetTimeTitle.setText("带回数量：");
                        holder.cancelTimeDescText.setText("带回原因：");
                    } else {
                        holder.nameTitleText.setText("工器具名称：");
                        holder.resetTimeTitle.setText("携带数量：");
                        holder.cancelTimeDescText.setText("携带原因：");
                    }
                } else {
                    holder.nameTitleText.setText("工器具名称：");
                    holder.resetTimeTitle.setText("携带数量：");
                    holder.cancelTimeDescText.setText("携带原因：");
                }
                if (!TextUtils.isEmpty(dataLists.get(position).getTool_equipment_name())) {
                    holder.nameText.setText(dataLists.get(position).getTool_equipment_name());
                } else {
                    holder.nameText.setText("");
                }
                // In tool rows the quantity field shows the carried or returned quantity, not the
                // personnel quantity.
                if (!TextUtils.isEmpty(dataLists.get(position).getQuantity_carried_returned())) {
                    holder.resetTimeText.setText(dataLists.get(position).getQuantity_carried_returned());
                } else {
                    holder.resetTimeText.setText("");
                }
            }
        } else {
            //工器具
            holder.toolsNumLayout.setVisibility(View.VISIBLE);
            // This branch handles an empty or null category and repeats the tool branch above line
            // for line, so any change to tool wording must be made in both places.
            if (!TextUtils.isEmpty(dataLists.get(position).getEntry_exit_type())) {
                //entry_exit_type :1进入 2离开
                if ("2".equals(dataLists.get(position).getEntry_exit_type())) {
                    holder.nameTitleText.setText("离开人员名称：");
                    holder.resetTimeTitle.setText("带回数量：");
                    holder.cancelTimeDescText.setText("带回原因：");
                } else {
                    holder.nameTitleText.setText("工器具名称：");
                    holder.resetTimeTitle.setText("携带数量：");
                    holder.cancelTimeDescText.setText("携带原因：");
                }
            } else {
                holder.nameTitleText.setText("工器具名称：");
                holder.resetTimeTitle.setText("携带数量：");
                holder.cancelTimeDescText.setText("携带原因：");
            }
            if (!TextUtils.isEmpty(dataLists.get(position).getTool_equipment_name())) {
                holder.nameText.setText(dataLists.get(position).getTool_equipment_name());
            } else {
                holder.nameText.setText("");
            }
            if (!TextUtils.isEmpty(dataLists.get(position).getQuantity_carried_returned())) {
                holder.resetTimeText.setText(dataLists.get(position).getQuantity_carried_returned());
            } else {
                holder.resetTimeText.setText("");
            }
        }

        // statusText holds the event time, not a status.
        if (!TextUtils.isEmpty(dataLists.get(position).getEvent_time())) {
            holder.statusText.setText(dataLists.get(position).getEvent_time());
        } else {
            holder.statusText.setText("");
        }
        // Only type "1" gives the orange "进" mark. "2", any other value and an empty type all give
        // the green "出" mark; for example type "3" shows "出".
        if (!TextUtils.isEmpty(dataLists.get(position).getEntry_exit_type())) {
            //entry_exit_type :1进入 2离开
            if ("1".equals(dataLists.get(position).getEntry_exit_type())) {
                holder.typeText.setText("进");
                holder.typeText.setTextColor(Color.parseColor("#F59A23"));
            } else {
                holder.typeText.setText("出");
                holder.typeText.setTextColor(context.getResources().getColor(R.color.limegreen));
            }
        } else {
            holder.typeText.setText("出");
            holder.typeText.setTextColor(context.getResources().getColor(R.color.limegreen));
        }
        // The category text is taken as sent in the record and is not built from the category
        // code.
        if (!TextUtils.isEmpty(dataLists.get(position).getEntry_exit_category_text())) {
            holder.orangeWorkPeopleText.setText(dataLists.get(position).getEntry_exit_category_text());
        } else {
            holder.orangeWorkPeopleText.setText("");
        }
        // The tool code is filled for person rows too, but there its layout has already been
        // hidden.
        if (!TextUtils.isEmpty(dataLists.get(position).getTool_equipment_code())) {
            holder.toolsNumText.setText(dataLists.get(position).getTool_equipment_code());
        } else {
            holder.toolsNumText.setText("");
        }

        if (!TextUtils.isEmpty(dataLists.get(position).getReason())) {
            holder.cancelTimeValueText.setText(dataLists.get(position).getReason());
        } else {
            holder.cancelTimeValueText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getCreated_user_name())) {
            holder.optionPeopleText.setText(dataLists.get(position).getCreated_user_name());
        } else {
            holder.optionPeopleText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getCreated_at())) {
            holder.cancelTimeText.setText(dataLists.get(position).getCreated_at());
        } else {
            holder.cancelTimeText.setText("");
        }
        // The arrow icon and the bottom section follow the record's flag on every bind, so a
        // recycled holder never keeps another row's open state.
        if (dataLists.get(position).isExpanded()) {
            holder.arrowImage.setImageResource(R.drawable.icon_down_arrow_check_up);
            holder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.arrowImage.setImageResource(R.drawable.icon_down_arrow_check_down);
            holder.bottomLayout.setVisibility(View.GONE);
        }
        //监护人员签名
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getSupervisor_signatures())) {
            holder.supervisorSignList.setVisibility(View.VISIBLE);
            List<ResponseStartUpThirdCompanyWorkerBean.DataBean> superVisorsign = new ArrayList<>();
            for (int i = 0; i < dataLists.get(position).getSupervisor_signatures().size(); i++) {
                ResponseStartUpThirdCompanyWorkerBean.DataBean signInfoBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                if (!TextUtils.isEmpty(dataLists.get(position).getSupervisor_signatures().get(i).getUser_name())) {
                    signInfoBean.setName(dataLists.get(position).getSupervisor_signatures().get(i).getUser_name());
                }
                if (!TextUtils.isEmpty(dataLists.get(position).getSupervisor_signatures().get(i).getSignature())) {
                    signInfoBean.setSign(dataLists.get(position).getSupervisor_signatures().get(i).getSignature());
                }
                superVisorsign.add(signInfoBean);
            }
            // A fresh layout manager and adapter are set on each bind, which replaces the ones
            // left by whatever row this holder showed before.
            holder.supervisorSignList.setLayoutManager(new MyGridLayoutManager(context, 3, false));
            WorkPersonAdapter2 workPersonAdapter = new WorkPersonAdapter2(context, superVisorsign, null);
            holder.supervisorSignList.setAdapter(workPersonAdapter);
        } else {
            holder.supervisorSignList.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getOther_signatures())) {
            //自定义签名
            holder.customSignLayout.setVisibility(View.VISIBLE);
            List<SignPersonBean.DataBean> dataList = new ArrayList<>();
            for (int i = 0; i < dataLists.get(position).getOther_signatures().size(); i++) {
                // Unlike the supervisor list, blank names and signatures here become "" before
                // they go into each bean.
                SignPersonBean.DataBean data = new SignPersonBean.DataBean(!TextUtils.isEmpty(dataLists.get(position).getOther_signatures().get(i).getUser_name()) ?
                        dataLists.get(position).getOther_signatures().get(i).getUser_name() : "",
                        !TextUtils.isEmpty(dataLists.get(position).getOther_signatures().get(i).getSignature()) ?
                                dataLists.get(position).getOther_signatures().get(i).getSignature() : "", false);
                dataList.add(data);
            }
            // The custom-signature list gets its own linear layout manager and adapter on every
            // bind, for the same recycling reason as the supervisor list.
            holder.otherSignList.setLayoutManager(new MyLinearLayoutManager(context));
            WorkInterruptAdapter2 adapter = new WorkInterruptAdapter2(context, 1, dataList, null);
            holder.otherSignList.setAdapter(adapter);
        } else {
            holder.customSignLayout.setVisibility(View.GONE);
        }
        // The lambda keeps the position from bind time. After an insert or removal, the list must
        // be bound again, for example with notifyDataSetChanged, or taps will report an index that
        // is out of date.
        holder.topLayout.setOnClickListener((v) -> {
            notifyExpand(position, v);
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound until a list is given.
        return dataLists != null ? dataLists.size() : 0;
    }

    /**
     * Looks up every view of a row once, when the holder is created, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //事件时间
        public TextView statusText;
        //出/进
        public TextView typeText;
        //列表项标题
        public TextView resetTimeTitle;
        //列表项描述
        public TextView resetTimeText;
        //工器具编号布局
        public RelativeLayout toolsNumLayout;
        public TextView toolsNumText;
        //布局
        public RelativeLayout topLayout;
        //执行人员布局
        public RelativeLayout principalLayout;
        //执行人员图标
        public ImageView principalImage;
        //展开
        public ImageView arrowImage;
        //布局
        public LinearLayout bottomLayout;
        //布局
        public RelativeLayout resetTimeLayout, cancelTimeLayout;
        //标题
        public TextView orangeWorkPeopleTitle, nameTitleText;
        //操作时间、操作人、类别
        public TextView cancelTimeText, optionPeopleText, orangeWorkPeopleText;
        //名称、原因
        public TextView nameText, cancelTimeDescText, cancelTimeValueText;
        //标题
        public TextView signTitle;
        //签名
        public ImageView signImage;
        //监护人员签名列表
        public RecyclerView supervisorSignList;
        /**
         * Connector line of the timeline; onBindViewHolder replaces its LayoutParams on every
         * bind.
         */
        public View lineView;
        //自定义签名布局
        public RelativeLayout customSignLayout;
        //自定义签名RecyclerView
        public RecyclerView otherSignList;

        /**
         * Each lookup depends on the ids in item_imports_and_exports_record_asbm; a missing id
         * leaves the field null and fails later when onBindViewHolder uses it.
         */
        public ViewHolder(View view) {
            super(view);
            lineView = view.findViewById(R.id.view_line);
            topLayout = view.findViewById(R.id.rl_top);
            //执行人员布局
            principalLayout = view.findViewById(R.id.rl_work_principal);
            //执行人员图标
            principalImage = view.findViewById(R.id.iv_work_principal);
            //类别标题
            orangeWorkPeopleTitle = view.findViewById(R.id.tv_orange_work_people_title);
            //类别
            orangeWorkPeopleText = view.findViewById(R.id.tv_orange_work_people);
            //事件时间
            statusText = view.findViewById(R.id.tv_work_status);            //出/进
            typeText = view.findViewById(R.id.tv_imports_type);
            //列表项布局
            resetTimeLayout = view.findViewById(R.id.rl_work_reset_container_time);
            //列表项标题
            resetTimeTitle = view.findViewById(R.id.tv_work_reset_time_title);
            //列表项描述
            resetTimeText = view.findViewById(R.id.tv_work_reset_time);
            //工器具编号布局
            toolsNumLayout = view.findViewById(R.id.rl_tools_num_view);
            //工器具编号
            toolsNumText = view.findViewById(R.id.tv_tools_num);
            //展开
            arrowImage = view.findViewById(R.id.iv_image);
            //布局
            bottomLayout = view.findViewById(R.id.ll_bottom);
            //布局
            cancelTimeLayout = view.findViewById(R.id.rl_work_cancel_container_time);
            //操作时间
            cancelTimeText = view.findViewById(R.id.tv_work_cancel_time);

            //操作人
            optionPeopleText = view.findViewById(R.id.tv_option_people);

            //名称标题
            nameTitleText = view.findViewById(R.id.tv_imports_and_exports_name_title);
            //名称
            nameText = view.findViewById(R.id.tv_imports_and_exports_name);
            //原因标题
            cancelTimeDescText = view.findViewById(R.id.tv_cancel_time_des);
            //原因
            cancelTimeValueText = view.findViewById(R.id.tv_cancel_time);
            //标题
            signTitle = view.findViewById(R.id.tv_sign_title);
            //签名
            signImage = view.findViewById(R.id.iv_sign);
            //监护人员签名列表
            supervisorSignList = view.findViewById(R.id.rv_monitor_sign);
            //自定义签名布局
            customSignLayout = view.findViewById(R.id.rl_custom_sign);
            //自定义签名RecyclerView
            otherSignList = view.findViewById(R.id.rv_view);
        }
    }

    /**
     * Replaces the listener given to the constructor; passing null turns header taps into no-ops.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the position of a tapped header; the receiver decides what expanding means and must
     * update the record itself.
     */
    public interface OnClickListener {
        /**
         * 是否展开点击事件
         */
        void onExpand(int position);
    }
}
