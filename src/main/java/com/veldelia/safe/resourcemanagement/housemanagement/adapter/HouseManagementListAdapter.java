/*
 * Shows a list of property listings in a RecyclerView, one card per bean. Each card gets a small
 * grid of tags: the type name plus a label for the status code. It also gets a photo loaded with
 * Glide, an area line, and a rent or price text chosen from the rental and site type codes. A card
 * also has a collapsible block of detail rows, and its open or closed state is stored on the bean
 * itself, so it survives view recycling. Tapping a card opens a detail screen for that property.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.ResponseHouseManagementListBean;
import com.veldelia.safe.resourcemanagement.housemanagement.mvp.activity.ViewHouseManagementActivity;

import java.util.ArrayList;
import java.util.List;

public class HouseManagementListAdapter extends RecyclerView.Adapter<HouseManagementListAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter keeps the caller's own list, not a copy, so a caller that changes it must notify
     * the adapter.
     */
    private List<ResponseHouseManagementListBean.DataBean.ListBean> beanList;

    public HouseManagementListAdapter(Context context, List<ResponseHouseManagementListBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public HouseManagementListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_house_management_list, parent, false);
        return new HouseManagementListAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final HouseManagementListAdapter.ViewHolder holder, final int position) {
        //标签：类型与状态
        List<String> list = new ArrayList<>();
        list.add(beanList.get(position).getType_name());
        // Codes "1" to "8" each add one status tag; any other code adds nothing, so the card shows
        // only the type tag.
        switch (beanList.get(position).getStatusX()) {
            case "1":
                list.add("待租");
                break;
            case "2":
                list.add("预租");
                break;
            case "3":
                list.add("已租");
                break;
            case "4":
                list.add("待售");
                break;
            case "5":
                list.add("预售");
                break;
            case "6":
                list.add("已售");
                break;
            case "7":
                list.add("待租售");
                break;
            case "8":
                list.add("保留");
                break;
        }
        // Four tags fit per row; a new layout manager and adapter are set on every bind, so the
        // tags always match this position's bean.
        LinearLayoutManager manager = new GridLayoutManager(context, 4);
        holder.recyclerView.setLayoutManager(manager);
        HouseManagementListItemAdapter itemAdapter = new HouseManagementListItemAdapter(context, list);
        holder.recyclerView.setAdapter(itemAdapter);
        //预览
        Glide.with(context).load(beanList.get(position).getHouse_pic())
                .apply(new RequestOptions().error(R.drawable.icon_image_error))
                .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                .into(holder.image);

        holder.tvHouseType.setText(beanList.get(position).getProperty_name());
        // Built from two optional parts: area "120" and land name "A" give "120㎡/A", a null area
        // gives just "A", and a null land name drops that part.
        holder.tvArea.setText((beanList.get(position).getRental_area() == null ? "" :
                beanList.get(position).getRental_area() + "㎡/") + (beanList.get(position).getLand_name() == null ? "" :
                beanList.get(position).getLand_name()));

        holder.tvOperatingSiteType.setText(beanList.get(position).getType_name());
        holder.tvOperatingSiteName.setText(beanList.get(position).getSite_name());
        // "-1.00" means the price is negotiable, and it is checked before any unit is chosen.
        if (beanList.get(position).getRental_price().equals("-1.00")) {
            holder.tvRent.setText("面议");
        } else if (beanList.get(position).getRental_type().equals("1") && beanList.get(position).getSite_type_id().equals("1")) {
            holder.tvRent.setText(beanList.get(position).getRental_price() + "元/年");
        } else if (beanList.get(position).getRental_type().equals("1") && beanList.get(position).getSite_type_id().equals("3")) {
            holder.tvRent.setText(beanList.get(position).getRental_price() + "元/个月");
        } else if (((beanList.get(position).getRental_type().equals("1") || beanList.get(position).getRental_type().equals("3")) && (beanList.get(position).getSite_type_id().equals("5")))) {
            holder.tvRent.setText(beanList.get(position).getRental_price() + "元/亩年");
        } else if (((beanList.get(position).getRental_type().equals("1") || beanList.get(position).getRental_type().equals("3"))) &&
                (beanList.get(position).getSite_type_id().equals("2") || beanList.get(position).getSite_type_id().equals("4")
                        || beanList.get(position).getSite_type_id().equals("6"))) {
            holder.tvRent.setText(beanList.get(position).getRental_price() + "元/m²·天");
        }
        // A null sold price gives an empty text; otherwise the value is shown followed by 万.
        holder.tvPrice.setText(beanList.get(position).getSold_price() != null ? beanList.get(position).getSold_price() + "万" : "");
        holder.tvLeaseDuration.setText(beanList.get(position).getLease_time());
        // An empty date or "0" counts as no date and shows "-"; any other value is turned into a
        // date and formatted as yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getLease_date()) && !beanList.get(position).getLease_date().equals("0")) {
            holder.tvAvailableTime.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getLease_date()), "yyyy-MM-dd"));
        } else {
            holder.tvAvailableTime.setText("-");
        }


        // The expand flag lives on the bean; binding applies it to the detail rows and a click
        // toggles it.
        setDetailVisibility(holder, beanList.get(position).isExpand());
        // The listener uses the position from this bind, so it toggles the bean at that index.
        holder.imageDownArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag on the bean first lets a later rebind of this row show the
                // same state.
                boolean expand = !beanList.get(position).isExpand();
                beanList.get(position).setExpand(expand);
                setDetailVisibility(holder, expand);
            }
        });


        // Tapping anywhere on the card opens the detail screen and passes the property ID under
        // the key "property_id".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewHouseManagementActivity.class);
                intent.putExtra("property_id", beanList.get(position).getProperty_id());
                context.startActivity(intent);
            }
        });
    }

    /**
     * All six detail rows are shown or hidden together; GONE removes them from the layout, so a
     * collapsed card shrinks.
     */
    private void setDetailVisibility(ViewHolder holder, boolean expand) {
        int visibility = expand ? View.VISIBLE : View.GONE;
        holder.llOperatingSiteType.setVisibility(visibility);
        holder.llOperatingSiteName.setVisibility(visibility);
        holder.llRent.setVisibility(visibility);
        holder.llPrice.setVisibility(visibility);
        holder.llLeaseDuration.setVisibility(visibility);
        holder.llAvailableTime.setVisibility(visibility);
    }

    @Override
    public int getItemCount() {
        // The count is read straight from the shared list.
        return beanList.size();
    }

    /**
     * Looks up every child view once when a row is created, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        RecyclerView recyclerView;
        TextView tvHouseType;
        TextView tvArea;
        ImageView imageDownArrow;
        TextView tvOperatingSiteType;
        LinearLayout llOperatingSiteType;
        TextView tvOperatingSiteName;
        LinearLayout llOperatingSiteName;
        TextView tvRent;
        LinearLayout llRent;
        TextView tvPrice;
        LinearLayout llPrice;
        TextView tvLeaseDuration;
        LinearLayout llLeaseDuration;
        TextView tvAvailableTime;
        LinearLayout llAvailableTime;

        public ViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.image);
            recyclerView = view.findViewById(R.id.recyclerView);
            tvHouseType = view.findViewById(R.id.tv_house_type);
            tvArea = view.findViewById(R.id.tv_area);
            imageDownArrow = view.findViewById(R.id.image_down_arrow);
            tvOperatingSiteType = view.findViewById(R.id.tv_operating_site_type);
            llOperatingSiteType = view.findViewById(R.id.ll_operating_site_type);
            tvOperatingSiteName = view.findViewById(R.id.tv_operating_site_name);
            llOperatingSiteName = view.findViewById(R.id.ll_operating_site_name);
            tvRent = view.findViewById(R.id.tv_rent);
            llRent = view.findViewById(R.id.ll_rent);
            tvPrice = view.findViewById(R.id.tv_price);
            llPrice = view.findViewById(R.id.ll_price);
            tvLeaseDuration = view.findViewById(R.id.tv_lease_duration);
            llLeaseDuration = view.findViewById(R.id.ll_lease_duration);
            tvAvailableTime = view.findViewById(R.id.tv_available_time);
            llAvailableTime = view.findViewById(R.id.ll_available_time);

        }
    }
}
