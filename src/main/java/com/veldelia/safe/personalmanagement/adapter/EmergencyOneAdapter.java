/*
 * Shows one row per MapListBean of a board summary in a RecyclerView, with one row layout chosen
 * for the whole list by the mode given at construction. Mode 0 binds a name, a formatted count and
 * result icons that alternate by row parity. Mode 1 binds a name and three counts. Mode 2 fills
 * each row with a nested ExpandableListView driven by BoardEmergencyExpandableListAdapter, and
 * checkType is only read to hand it to that adapter. An OnClickListener can be given in the
 * constructor or replaced later, and notifyCompanyClick forwards a row's names and code to it.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.personalmanagement.bean.BoardEquipmentGroupBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;

import java.util.ArrayList;
import java.util.List;

public class EmergencyOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList;

    /**
     * Fixed at construction; getItemViewType maps it to the view type of every row.
     */
    private int mode = 0;
    private String checkType = "";
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int viewTypeOne = 1;
    private final int viewTypeTwo = 2;
    private final int viewTypeThree = 3;
    private final int viewTypeFour = 4;
    /**
     * Display labels for board categories; inspectionCardLabel holds the same text that
     * DoublePreventWorkGrandSonTwoAdapter compares checkType against.
     */
    private final String preMeetingLabel = "班前会", equipmentLabel = "设备",
            inspectionCardLabel = "排查卡", manualCardLabel = "动工卡",
            emergencyCardLabel = "应急卡", dualPreventionLabel = "双重预防";


    /**
     * Row actions: onCompanyClick carries a position, a type and the row's organisation name and
     * codes, and onXiaJiClick carries a project code and a query code.
     */
    public interface OnClickListener {
        void onCompanyClick(int type, int position, String orgName, String orgQueryCode,String queryCodeName);

        void onXiaJiClick(String projectCode, String queryCode);
    }

    private OnClickListener clickListener;

    /**
     * Looks up all five views once in the constructor, so binding needs no findViewById calls.
     */
    public static class ViewOneHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView companyName;
        public TextView num;
        public ImageView resultIcon;
        public ImageView questionIcon;

        public ViewOneHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_parent);
            companyName = itemView.findViewById(R.id.tv_company);
            num = itemView.findViewById(R.id.tv_num);
            resultIcon = itemView.findViewById(R.id.iv_result);
            questionIcon = itemView.findViewById(R.id.iv_question);
        }
    }


    public static class ViewTwoHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView companyName;
        public TextView num;
        public TextView qualifiedNum;
        public TextView noQualifiedNum;

        public ViewTwoHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_parent);
            companyName = itemView.findViewById(R.id.tv_company);
            num = itemView.findViewById(R.id.tv_num);
            qualifiedNum = itemView.findViewById(R.id.tv_qualified_num);
            noQualifiedNum = itemView.findViewById(R.id.tv_no_qualified_num);
        }
    }

    /**
     * Its only view is an ExpandableListView, whose adapter is replaced on every bind.
     */
    public static class ViewThreeHolder extends RecyclerView.ViewHolder {

        public ExpandableListView expandableListView;

        public ViewThreeHolder(View itemView) {
            super(itemView);
            expandableListView = itemView.findViewById(R.id.expandableListView);
        }
    }

    public EmergencyOneAdapter(int mode, String checkType, Context context,
                               List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList,
                               OnClickListener clickListener) {
        this.mode = mode;
        this.checkType = checkType;
        this.context = context;
        this.mapList = mapList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each known view type has its own layout; any other type inflates
        // item_board_class_meet_one and still uses ViewOneHolder.
        if (viewType == viewTypeOne) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_board_emergency_one, parent, false);
            return new ViewOneHolder(view);
        } else if (viewType == viewTypeTwo) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_board_emergency_two, parent, false);
            return new ViewTwoHolder(view);
        } else if (viewType == viewTypeThree) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_board_class_meet_four, parent, false);
            return new ViewThreeHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_board_class_meet_one, parent, false);
            return new ViewOneHolder(view);
        }
    }

    /**
     * Replaces the listener given to the constructor; null turns the callbacks off, since
     * notifyCompanyClick checks for it.
     */
    public void OnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return mapList == null ? 0 : mapList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Starts as viewTypeOne so a mode outside 0–2 still gives a valid type. The position is
        // never read, so every row shares one type: mode 1 gives viewTypeTwo for all rows.
        int viewType = viewTypeOne;
        switch (mode) {
            case 0:
                viewType = viewTypeOne;
                break;
            case 1:
                viewType = viewTypeTwo;
                break;
            case 2:
                viewType = viewTypeThree;
                break;
            default:
                break;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type depends only on mode, so the holder cast in each case matches the holder that
        // onCreateViewHolder made for that type.
        switch (getItemViewType(position)) {
            case viewTypeOne:
                ViewOneHolder viewOneHolder = (ViewOneHolder) holder;
                // Rows alternate white and light grey backgrounds by position parity.
                if (position % 2 == 0) {
                    viewOneHolder.layout.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    viewOneHolder.layout.setBackgroundColor(Color.parseColor("#F8F8F8"));
                }
                viewOneHolder.companyName.setText(mapList.get(position).getShowName());
                // getPreWorkSubmitted is cast to int before formatting, which drops any fractional
                // part, and the text goes through StringUtil.formatNum.
                viewOneHolder.num.setText(StringUtil.formatNum(String.valueOf((int)mapList.get(position).getPreWorkSubmitted()), false));
                // Parity also drives the icons. Even rows (0, 2, …) hide the count and show a
                // green check plus the question icon. Odd rows show the count, keep the result
                // icon's space but hide it, and remove the question icon, so the error image set
                // on odd rows is not visible.
                viewOneHolder.num.setVisibility(position % 2 == 0 ? View.GONE : View.VISIBLE);
                viewOneHolder.resultIcon.setVisibility(position % 2 == 0 ? View.VISIBLE : View.INVISIBLE);
                viewOneHolder.questionIcon.setVisibility(position % 2 == 0 ? View.VISIBLE : View.GONE);
                viewOneHolder.resultIcon.setImageResource(position % 2 == 0 ? R.mipmap.ic_single_check_light_green : R.mipmap.risk_after_check_error);
                break;
            case viewTypeTwo:
                ViewTwoHolder viewTwoHolder = (ViewTwoHolder) holder;
                if (position % 2 == 0) {
                    viewTwoHolder.layout.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    viewTwoHolder.layout.setBackgroundColor(Color.parseColor("#F8F8F8"));
                }
                viewTwoHolder.companyName.setText(mapList.get(position).getShowName());
                viewTwoHolder.num.setText(StringUtil.formatNum(String.valueOf((int)mapList.get(position).getPreWorkSubmitted()), false));
                // All three count fields show the same getPreWorkSubmitted value.
                viewTwoHolder.qualifiedNum.setText(StringUtil.formatNum(String.valueOf((int)mapList.get(position).getPreWorkSubmitted()), false));
                viewTwoHolder.noQualifiedNum.setText(StringUtil.formatNum(String.valueOf((int)mapList.get(position).getPreWorkSubmitted()), false));
                viewTwoHolder.itemView.setOnClickListener(v -> {
                });
                break;
            case viewTypeThree:
                Log.e("TAG", "TYPE_FOUR");
                ViewThreeHolder viewGroupHolder = (ViewThreeHolder) holder;
                // Passing null removes the list's default group indicator arrow.
                viewGroupHolder.expandableListView.setGroupIndicator(null);
                // placeholder data: 10 groups of 5 children each
                List<BoardEquipmentGroupBean.DataBean> groups = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    String groupName = "name";
                    String groupNum = "name";
                    String groupSubmitted = "name";
                    String groupResult = "name";
                    List<BoardEquipmentGroupBean.DataBean.ChildBean> childItem = new ArrayList<>();
                    for (int j = 0; j < 5; j++) {
                        String childName, childNum, childSubmitted, childResult;
                        childName = "name";
                        childNum = "name";
                        childSubmitted = "name";
                        childResult = "name";
                        BoardEquipmentGroupBean.DataBean.ChildBean childBean = new BoardEquipmentGroupBean.DataBean.ChildBean(
                                childName, childNum, childSubmitted, childResult);
                        childItem.add(childBean);
                    }
                    BoardEquipmentGroupBean.DataBean pb = new BoardEquipmentGroupBean.DataBean(groupName, groupNum,
                            groupSubmitted, groupResult, false, childItem);
                    groups.add(pb);
                }

                // A new nested adapter and data set are built on every bind and receive this
                // adapter's checkType.
                BoardEmergencyExpandableListAdapter groupAdapter = new BoardEmergencyExpandableListAdapter(context, checkType,
                        groups);
                viewGroupHolder.expandableListView.setAdapter(groupAdapter);
                break;
            default:
                break;
        }
    }

    private void notifyCompanyClick(boolean isApp, int type, int position) {
        if (clickListener != null) {
            // Sends the bound row's show name, query-code name and show code to the listener, with
            // position and type as the first two arguments; without a listener it does nothing.
            clickListener.onCompanyClick(position, type, mapList.get(position).getShowName(), mapList.get(position).getQueryCodeName(),
                    mapList.get(position).getShowCode());
        }
    }
}
