/*
 * Shows one row per organization entry, giving its display name and two counts: work created and
 * work submitted. Only the created count is tappable. A tap sends the entry's position, type 1,
 * and three of the entry's strings to the listener. The adapter has a single view type, so every
 * holder is a ViewOneHolder, and the cast in onBindViewHolder depends on that.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;

import java.util.List;

/**
 * 集团 企业
 *
 **/
public class BoardBeginChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int flag =0;
    private String title="" ;
    /**
     * The list is stored as passed and is not copied. A null list shows no rows.
     */
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList;

    //视图
    private Context context;

    //自定义回调接口
    private BoardBeginChildAdapter.OnClickListener clickListener;


    public BoardBeginChildAdapter(int flag,String title,Context context,
                                  List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> beanList,
                                  BoardBeginChildAdapter.OnClickListener listener) {
        this.flag=flag;
        this.title=title;
        this.context = context;
        this.mapList = beanList;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mapList == null ? 0 : mapList.size();
    }

    /**
     * 给控件绑定自定义回调接口
     * @param listener
     */
    public void OnClickListener(BoardBeginChildAdapter.OnClickListener listener) {
        // This setter shares its name with the nested interface and replaces the listener. Passing
        // null makes taps no-ops.
        this.clickListener = listener;
    }


    /**
     * 自定义RecyclerView回调接口,需要回调的地方在这里写，回调用到的参数作为接口函数的参数
     *
     */
    public interface OnClickListener {
        /**
         * The arguments map as follows: companyName gets getShowName, careerOriid gets
         * getQueryCodeName, and subordinateCompanies gets getShowCode. The type is always 1 for
         * taps on the created count.
         */
        void onCompanyClick(int position,int type,String companyName, String careerOriid, String subordinateCompanies);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // This is the only layout, and there is no getItemViewType. Adding a second type needs a
        // matching branch here and in the cast inside onBindViewHolder.
        viewHolder = new BoardBeginChildAdapter.ViewOneHolder(LayoutInflater.from(context).inflate(R.layout.item_board_class_meet_six, parent, false));
        return viewHolder;
    }

    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // This cast holds because onCreateViewHolder only ever builds ViewOneHolder instances.
        BoardBeginChildAdapter.ViewOneHolder viewOneHolder = (BoardBeginChildAdapter.ViewOneHolder) holder;


        viewOneHolder.companyNameView.setText(mapList.get(position).getShowName());
        // The counts show preWorkCreated and preWorkSubmitted truncated to an int, e.g. 12.7 is
        // shown as 12, before formatting.
        viewOneHolder.setNumView.setText(StringUtil.formatNum(String.valueOf((int) mapList.get(position).getPreWorkCreated()),false));
        viewOneHolder.postNumView.setText(StringUtil.formatNum(String.valueOf((int) mapList.get(position).getPreWorkSubmitted()),false));

        // Only the created-count view gets a listener. The submitted count and the rest of the row
        // do not respond to taps.
        viewOneHolder.setNumView.setOnClickListener(v -> {
            onCompanyViewClick(viewOneHolder,position,v);
        });

    }

    private void onCompanyViewClick(BoardBeginChildAdapter.ViewOneHolder holder,int position ,View v) {
        // Compares the trimmed displayed name with the literal 直属, using the holder that was bound
        // at this position.
        boolean isDirect = "直属".equals(holder.companyNameView.getText().toString().trim());
        notifyCompanyClick(isDirect, 1,position);
    }

    private void notifyCompanyClick(boolean isDirect, int type,int position) {
        if (clickListener != null) {
            // The entry is read from mapList at click time. If the list changed after binding,
            // whatever entry now sits at that index is reported.
            clickListener.onCompanyClick(position,type,mapList.get(position).getShowName(),
                    mapList.get(position).getQueryCodeName()
                    , mapList.get(position).getShowCode()
            );
        }
    }


    /**
     * The holder is static, so it keeps no reference to the adapter and only caches the row's
     * views.
     */
    public static class ViewOneHolder extends RecyclerView.ViewHolder {
        public LinearLayout topLayout;
        public TextView companyNameView,setNumView,postNumView;
        public ViewOneHolder(View itemView) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.ll_top);
            companyNameView = itemView.findViewById(R.id.tv_company_name);
            setNumView = itemView.findViewById(R.id.tv_set_num);
            postNumView = itemView.findViewById(R.id.tv_post_num);
        }
    }


}
