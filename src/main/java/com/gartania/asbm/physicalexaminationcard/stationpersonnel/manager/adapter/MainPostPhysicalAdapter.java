/*
 * Shows a check card report as an expandable list. Each top-level row can carry a header for a
 * device or a control-measure category, a collapsible list of device temperature points, and a
 * nested child list built by MainPostPhysicalChildAdapter. Expansion and device-selection state
 * live on the ListBean items themselves. Click handlers flip those flags and call
 * notifyDataSetChanged, and the next bind redraws every row from them. Settings such as checkMode,
 * planType, the photo and signature flags and unitType are kept here to be handed to each child
 * adapter.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.CheckCardReportBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.MainPostPhysicalListener;

import java.util.List;

public class MainPostPhysicalAdapter extends RecyclerView.Adapter<MainPostPhysicalAdapter.ListHolder> {
    /**
     * flagH and flagI are not read here except to pass them unchanged to each child adapter
     * created in onBindViewHolder.
     */
    public boolean flagH;
    public boolean flagI;
    private MainPostPhysicalListener listener;

    private Context context;
    private int checkMode;

    private String planType;
    /**
     * The setters change these values only for child adapters created on later binds. Child
     * adapters already attached keep the values they were built with.
     */
    private int hasPhoto, mustHasPhoto, hasSignature;
    /**
     * When true, the row at position 0 is expanded with its device points shown. onBindViewHolder
     * resets it to false after every bind, so it takes effect only if position 0 is the first row
     * bound.
     */
    public boolean expandFirstOnBind;
    private int childType;
    private String unitType;
    /**
     * A null list gives zero items through getItemCount, but the bind and click code index into it
     * directly.
     */
    public List<CheckCardReportBean.DataBean.ListBean> beanList;

    public MainPostPhysicalAdapter(Context context, int checkMode, String planType, boolean expandFirstOnBind, boolean flagH, boolean flagI,
                                   int hasPhoto, int mustHasPhoto, int hasSignature, String unitType,
                                   int childType, List<CheckCardReportBean.DataBean.ListBean> beanList, MainPostPhysicalListener listener) {
        this.context = context;
        this.checkMode = checkMode;
        this.planType = planType;
        this.expandFirstOnBind = expandFirstOnBind;
        this.flagH = flagH;
        this.flagI = flagI;
        this.hasPhoto = hasPhoto;
        this.mustHasPhoto = mustHasPhoto;
        this.hasSignature = hasSignature;
        this.unitType = unitType;
        this.childType = childType;
        this.beanList = beanList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MainPostPhysicalAdapter.ListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_main_post_physical_asbm, parent, false);
        return new MainPostPhysicalAdapter.ListHolder(view);
    }

    public int getHas_photo() {
        return hasPhoto;
    }

    public int getHas_signature() {
        return hasSignature;
    }

    @Override
    public int getItemCount() {
        return this.beanList == null ? 0 : this.beanList.size();
    }

    public int getMust_has_photo() {
        return mustHasPhoto;
    }

    public void setHas_photo(int has_photo) {
        this.hasPhoto = has_photo;
    }

    public void setHas_signature(int has_signature) {
        this.hasSignature = has_signature;
    }

    public void setMust_has_photo(int must_has_photo) {
        this.mustHasPhoto = must_has_photo;
    }

    @Override
    public void onBindViewHolder(@NonNull MainPostPhysicalAdapter.ListHolder holder, int position) {
        // Writing into the bean lets the expanded state outlive this flag, which is cleared at the
        // end of the bind.
        if (expandFirstOnBind && position == 0) {
            beanList.get(position).setExpanded(true);
            beanList.get(position).setDevicesSelected(true);
        }
        // A row's header is hidden when unitType is "no_unit" and the row has no device, meaning
        // an empty device_id or "0". In that case the type check below is skipped, so the row is
        // not forced open here.
        if (!TextUtils.isEmpty(unitType) && "no_unit".equals(unitType)
                && (TextUtils.isEmpty(beanList.get(position).getDevice_id()) || "0".equals(beanList.get(position).getDevice_id()))) {//隐藏设备
            holder.firstLayout.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(beanList.get(position).getType())) {
                if ("device".equals(beanList.get(position).getType())) {//设备
                    // planType "2" labels the device header as an inspection object, and any other
                    // value labels it as a check object.
                    if (!TextUtils.isEmpty(planType) && "2".equals(planType)) {
                        holder.classTitle.setText("巡检对象：");
                    } else {
                        holder.classTitle.setText("检查对象：");
                    }
                    holder.firstLayout.setVisibility(View.VISIBLE);
                    holder.bottomView.setVisibility(View.VISIBLE);
                } else {//隐藏设备
                    // A non-device row loses its tappable header, so it is forced expanded on
                    // every bind and its children always show.
                    holder.classTitle.setText("管控措施分类：");
                    holder.firstLayout.setVisibility(View.GONE);
                    holder.bottomView.setVisibility(View.GONE);
                    beanList.get(position).setExpanded(true);
                }
            }
        }
        // The device point block needs both an expanded row and at least one point. A new
        // RVDevicesTemperatureAdapter2 with a null listener is built on each bind from the row's
        // device_point_info.
        if (beanList.get(position).getExpanded()
                && beanList.get(position).getDevice_point_info() != null && beanList.get(position).getDevice_point_info().size() > 0) {
            holder.secondLayout.setVisibility(View.VISIBLE);
            holder.temperatureList.setLayoutManager(new MyLinearLayoutManager(context, false));
            RVDevicesTemperatureAdapter2 secondaryAdapter = new RVDevicesTemperatureAdapter2(context, checkMode,
                    beanList.get(position).getDevice_point_info(), null);
            holder.temperatureList.setAdapter(secondaryAdapter);

            // devicesSelected controls only the inner point list and its arrow, separately from
            // the row's expanded flag.
            if (beanList.get(position).isDevicesSelected()) {
                holder.runArrow.setImageResource(R.mipmap.ic_emergency_up);
                holder.temperatureList.setVisibility(View.VISIBLE);
            } else {
                holder.runArrow.setImageResource(R.mipmap.ic_emergency_down);
                holder.temperatureList.setVisibility(View.GONE);
            }
            // The run-data area and the arrow both flip devicesSelected, since
            // toggleDeviceSelected and toggleDeviceChecked have the same body.
            holder.runDataLayout.setOnClickListener(v -> {
                toggleDeviceSelected(position, v);
            });
            holder.runArrow.setOnClickListener(v -> {
                toggleDeviceChecked(position, v);
            });
        } else {
            holder.secondLayout.setVisibility(View.GONE);
        }
        // A null or empty name leaves the text view as it was.
        if (!TextUtils.isEmpty(beanList.get(position).getName())) {
            holder.measuresClass.setText(beanList.get(position).getName());
        }
        if (beanList.get(position).getExpanded()) {
            holder.threeImage.setImageResource(R.mipmap.ic_emergency_up);
            holder.childList.setVisibility(View.VISIBLE);
        } else {
            holder.threeImage.setImageResource(R.mipmap.ic_emergency_down);
            holder.childList.setVisibility(View.GONE);
        }
        // A child adapter is rebuilt on each bind and receives this row's type, its index and
        // child list, and the shared listener along with all the settings.
        MainPostPhysicalChildAdapter childAdapter = new MainPostPhysicalChildAdapter(context, checkMode, planType,
                expandFirstOnBind, flagH, flagI, hasPhoto, mustHasPhoto, hasSignature, unitType, beanList.get(position).getType(), childType, position,
                beanList.get(position).getChild(), listener);
        holder.childList.setLayoutManager(new MyLinearLayoutManager(context, false));
        holder.childList.setAdapter(childAdapter);
        // Tapping the header runs the exclusive expand logic in onExpandClick. The header is
        // visible only for device rows.
        holder.firstLayout.setOnClickListener(v -> {
            onExpandClick(position, v);
        });

        expandFirstOnBind = false;
    }

    /**
     * Flips whether this row's device points show, then redraws the whole list because the state
     * lives on the bean, not the holder.
     */
    private void toggleDeviceSelected(int position, View v) {
        beanList.get(position).setDevicesSelected(!beanList.get(position).isDevicesSelected());
        this.notifyDataSetChanged();
    }

    /**
     * 切换台账 一级隐藏数据 展开收起
     */
    private void onExpandClick(int position, View v) {
        // Collapsing a row clears only its own flag and leaves its descendants' flags unchanged.
        if (beanList.get(position).getExpanded()) {
            beanList.get(position).setExpanded(!beanList.get(position).getExpanded());
        } else {
            // Opening a row first collapses every row and two nested child levels under each, then
            // expands the tapped row and its two levels. For example, with A open and B closed,
            // tapping B closes A and its children and grandchildren, then opens B, its children
            // and its grandchildren.
            for (int i = 0; i < beanList.size(); i++) {
                beanList.get(i).setExpanded(false);
                if (beanList.get(i).getChild() != null) {
                    for (int i2 = 0; i2 < beanList.get(i).getChild().size(); i2++) {
                        if (beanList.get(i).getChild().get(i2) != null) {
                            beanList.get(i).getChild().get(i2).setExpanded(false);
                            if (beanList.get(i).getChild().get(i2).getChild() != null) {
                                for (int i3 = 0; i3 < beanList.get(i).getChild().get(i2).getChild().size(); i3++) {
                                    if (beanList.get(i).getChild().get(i2).getChild().get(i3) != null) {
                                        beanList.get(i).getChild().get(i2).getChild().get(i3).setExpanded(false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            beanList.get(position).setExpanded(true);
            if (beanList.get(position).getChild() != null) {
                for (int i = 0; i < beanList.get(position).getChild().size(); i++) {
                    if (beanList.get(position).getChild().get(i) != null) {
                        beanList.get(position).getChild().get(i).setExpanded(true);
                        if (beanList.get(position).getChild().get(i).getChild() != null) {
                            for (int j = 0; j < beanList.get(position).getChild().get(i).getChild().size(); j++) {
                                if (beanList.get(position).getChild().get(i).getChild().get(j) != null) {
                                    beanList.get(position).getChild().get(i).getChild().get(j).setExpanded(true);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A row left open by this click also shows its device points, while a collapsed row keeps
        // its devicesSelected value.
        if (beanList.get(position).getExpanded()) {
            beanList.get(position).setDevicesSelected(true);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Bound to the arrow icon. It flips devicesSelected and redraws the list, the same as
     * toggleDeviceSelected.
     */
    private void toggleDeviceChecked(int position, View v) {
        beanList.get(position).setDevicesSelected(!beanList.get(position).isDevicesSelected());
        this.notifyDataSetChanged();
    }

    /**
     * Looks up the header, child list and device point views once per holder, so binding only sets
     * their state.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        public LinearLayout firstLayout, runDataLayout;
        public TextView classTitle, measuresClass;
        public ImageView threeImage, runArrow;
        public RecyclerView childList, temperatureList;
        public View bottomView;
        public LinearLayout secondLayout;

        public ListHolder(View itemView) {
            super(itemView);
            firstLayout = itemView.findViewById(R.id.ll_first);
            classTitle = itemView.findViewById(R.id.tv_class_title);
            measuresClass = itemView.findViewById(R.id.tv_manager_measures_class);
            threeImage = itemView.findViewById(R.id.three_image);
            childList = itemView.findViewById(R.id.rv_child);
            bottomView = itemView.findViewById(R.id.view_bottom);

            secondLayout = (LinearLayout) itemView.findViewById(R.id.ll_second);
            runDataLayout = (LinearLayout) itemView.findViewById(R.id.ll_run_data);
            runArrow = (ImageView) itemView.findViewById(R.id.iv_run_arrow);
            temperatureList = (RecyclerView) itemView.findViewById(R.id.rv_devices_temperature);
        }
    }
}
