/*
 * Lists formulas by name, in dark text for checked items and grey for unchecked ones, with a
 * status icon shown for any status other than 1. Tapping a name forwards the row index to the
 * listener and then redraws all rows. Any check flags the listener changed on the beans therefore
 * appear straight away.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.bean.ResponseFormulasBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiskPointFormulasAdapter extends RecyclerView.Adapter<RiskPointFormulasAdapter.ViewHolder> {
    private Context context;
    private List<ResponseFormulasBean.DataBean> items;



    private boolean enabled;
    private int checkedPosition = -1;//被选中项的位置

    private Map<Integer,Boolean> checkedStates = new HashMap<Integer,Boolean>();
    private OnClickListener listener;//点击事件监听



    public RiskPointFormulasAdapter(Context context,  List<ResponseFormulasBean.DataBean> items, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public List<ResponseFormulasBean.DataBean> getmList() {
        return items;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so callers must call a notify method
     * afterwards for the rows to change.
     */
    public void setmList(List<ResponseFormulasBean.DataBean> mList) {
        this.items = mList;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        viewHolder.nameText.setText(""+ items.get(i).getName());
        if (items.get(i).isCheck()){//选中
            // The colours are full ARGB ints with FF as opaque alpha; a value without the alpha
            // byte would draw transparent.
            viewHolder.nameText.setTextColor(0xFF333333);
        }else {
            viewHolder.nameText.setTextColor(0xFF999999);
        }
        viewHolder.nameText.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                	listener.onCheckClickItem(i);
					
                }
				// The redraw runs even when there is no listener, and it runs after the callback
				// so the updated checks are shown.
				notifyDataSetChanged();

            }
        });
        // Status 1 hides the icon; every other value shows it.
        if (items.get(i).getStatus()==1){
            viewHolder.statusIcon.setVisibility(View.GONE);
        }else {
            viewHolder.statusIcon.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_formulas_ls, viewGroup, false);
        return new ViewHolder(view);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView  statusIcon;
        public ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.formulas_item_name);
            statusIcon = (ImageView) itemView.findViewById(R.id.formulas_item_image);

        }
    }
    public int getCheckedPosition() {
		return checkedPosition;
	}
    //定义点击接口
    public interface OnClickListener{
        void onCheckClickItem(int checkedPosition);
    }
}
