/*
 * Shows one RecyclerView row per MapListBean in mapList. Each row shows the item's name on a
 * coloured badge and its getPreWorkCreated value as a number, over alternating white and light
 * grey backgrounds. getItemViewType picks a type from the category string given to the
 * constructor. onCreateViewHolder then inflates a ViewOneHolder for that type, and
 * onBindViewHolder fills the holder for the position. The badge colour is drawn at random on each
 * bind, so a row can change colour whenever it is rebound. An OnClickListener is held for
 * callbacks, set either in the constructor or through setOnClickListener.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;

import java.util.List;
import java.util.Random;

public class BoardDoublePreventDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList;
    /**
     * Date-range type taken from the constructor's findDateType. getItemViewType branches on it,
     * but both branches give the same type.
     */
    private int sourceType = 0;
    /**
     * Category label that chooses the view type by comparison with deviceCategory and
     * workCategory.
     */
    private String category = "";
    private final int typeOne = 1;
    private final int typeTwo = 2;
    /**
     * These are final fields set to string literals, which makes them constant variables. That is
     * what lets getItemViewType use them as switch case labels.
     */
    private final String deviceCategory = "设备设施类";
    private final String workCategory = "作业活动类";

    public BoardDoublePreventDeviceListAdapter(int findDateType, String category, Context context, List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList, OnClickListener clickListener) {
        this.sourceType = findDateType;
        this.category = category;
        this.context = context;
        this.mapList = mapList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type inflates the same layout into a ViewOneHolder, so onBindViewHolder can cast
        // to ViewOneHolder whatever the type is.
        if (viewType == typeOne) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_board_class_meet_seven, parent, false);
            return new ViewOneHolder(view);
        } else if (viewType == typeTwo) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_board_class_meet_seven, parent, false);
            return new ViewOneHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_board_class_meet_seven, parent, false);
            return new ViewOneHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType returns only typeOne or typeTwo, so one of the two branches below always
        // binds the row. Both branches do the same work.
        int viewType = getItemViewType(position);
        if (viewType == typeOne) {
            ViewOneHolder viewOneHolder = (ViewOneHolder) holder;

            // Zebra striping by position: 0 is white, 1 light grey, 2 white again. Both colours
            // are set explicitly because holders are recycled between positions.
            if (position % 2 == 0) {
                viewOneHolder.parent.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                viewOneHolder.parent.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
            viewOneHolder.companyName.setText(mapList.get(position).getShowName());

            // A new Random on each bind gives num from 1 to 6. Values 1, 4 and 5 get white text, 2
            // and 3 get dark text, and 6 falls to the default background.
            Random random =new Random();
            int num =   random.nextInt(6) + 1;
            switch (num){
                case 0:
                    viewOneHolder.companyName.setBackgroundResource(R.drawable.background_risk_zero);
                    break;
                case 1:
                    viewOneHolder.companyName.setBackgroundResource(R.drawable.background_risk_one);
                    viewOneHolder.companyName.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                case 2:
                    viewOneHolder.companyName.setBackgroundResource(R.drawable.background_risk_two);
                    viewOneHolder.companyName.setTextColor(context.getResources().getColor(R.color.color_333333));
                    break;
                case 3:
                    viewOneHolder.companyName.setBackgroundResource(R.drawable.background_risk_three);
                    viewOneHolder.companyName.setTextColor(context.getResources().getColor(R.color.color_333333));
                    break;
                case 4:
                case 5:
                    viewOneHolder.companyName.setBackgroundResource(R.drawable.background_risk_four);
                    viewOneHolder.companyName.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                default:
                    viewOneHolder.companyName.setBackgroundResource(R.drawable.background_risk_zero);
                    break;
            }
            // The (int) cast narrows getPreWorkCreated before it becomes text and is passed to
            // StringUtil.formatNum with false.
            viewOneHolder.setNum.setText(StringUtil.formatNum(String.valueOf((int)mapList.get(position).getPreWorkCreated()),false));
        } else if (viewType == typeTwo) {
            ViewOneHolder viewOneHolder = (ViewOneHolder) holder;

            if (position % 2 == 0) {
                viewOneHolder.parent.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                viewOneHolder.parent.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
            viewOneHolder.companyName.setText(mapList.get(position).getShowName());
            // Same random badge choice as the typeOne branch.
            Random random =new Random();
            int num =   random.nextInt(6) + 1;
            switch (num){
                case 0:
                    viewOneHolder.companyName.setBackgroundResource(R.drawable.background_risk_zero);
                    break;
                case 1:
                    viewOneHolder.companyName.setBackgroundResource(R.drawable.background_risk_one);
                    viewOneHolder.companyName.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                case 2:
                    viewOneHolder.companyName.setBackgroundResource(R.drawable.background_risk_two);
                    viewOneHolder.companyName.setTextColor(context.getResources().getColor(R.color.color_333333));
                    break;
                case 3:
                    viewOneHolder.companyName.setBackgroundResource(R.drawable.background_risk_three);
                    viewOneHolder.companyName.setTextColor(context.getResources().getColor(R.color.color_333333));
                    break;
                case 4:
                case 5:
                    viewOneHolder.companyName.setBackgroundResource(R.drawable.background_risk_four);
                    viewOneHolder.companyName.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                default:
                    viewOneHolder.companyName.setBackgroundResource(R.drawable.background_risk_zero);
                    break;
            }
            viewOneHolder.setNum.setText(StringUtil.formatNum(String.valueOf((int)mapList.get(position).getPreWorkCreated()),false));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return mapList == null ? 0 : mapList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Starts at 1, which equals typeOne, so a category matching neither label still binds its
        // rows as typeOne.
        int type = 1;
        // A switch on a String matches with equals, so the label must match exactly, and category
        // must not be null.
        switch (category) {
            case workCategory:
                if (sourceType == 0) {
                    type = typeTwo;
                } else {
                    type = typeTwo;
                }
                break;
            case deviceCategory:
                if (sourceType == 0) {
                    type = typeOne;
                } else {
                    type = typeOne;
                }
                break;
            default:
        }
        return type;
    }

    /**
     * Replaces any listener given to the constructor.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private OnClickListener clickListener;

    /**
     * Row-action callbacks. onCompanyClick receives the row position, a source code, and the row's
     * name and two codes.
     */
    public interface OnClickListener {
        void onCompanyClick(int position, int source, String name, String companyCode, String orgType);

        void onXiaJiClick(String name, String orgType);
    }

    private void dispatchCompanyClick(boolean child, int child1, int position) {
        if (clickListener != null) {
            clickListener.onCompanyClick(position, child1, mapList.get(position).getShowName(), mapList.get(position).getQueryCodeName(), mapList.get(position).getShowCode());
        }
    }

    /**
     * Holder for item_board_class_meet_seven: parent takes the stripe colour, companyName the
     * badge and name, and setNum the count.
     */
    public static class ViewOneHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parent;
        public LinearLayout container;
        public TextView companyName;
        public TextView setNum;

        public ViewOneHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.cls_parent);
            companyName = itemView.findViewById(R.id.tv_company_name);
            setNum = itemView.findViewById(R.id.tv_set_num);
        }
    }

}
