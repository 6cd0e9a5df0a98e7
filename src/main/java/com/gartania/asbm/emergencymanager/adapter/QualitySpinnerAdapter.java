/*
 * Supplies spinner rows that show each SpinnerBean's job type text, reusing row views through a
 * tag-stored holder. getItem returns the job ID rather than the bean, and item IDs are the
 * positions.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.bean.SpinnerBean;

import java.util.List;

public class QualitySpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<SpinnerBean> dataBeanList;

    public QualitySpinnerAdapter(Context context, List<SpinnerBean> dataBeanList){
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Callers reading a selected item through the adapter get the job ID, not the SpinnerBean.
        return dataBeanList.get(position).getJobID();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row view gets its holder stored as the view's tag by the ViewHolder constructor.
        // This is why the getTag call below works for both new and reused views.
        if (convertView == null)
        {
            convertView = View.inflate(context,
                    R.layout.item_spinner_string_asbm, null);
            // the holder sets itself as the view's tag
            holder = new ViewHolder(convertView);

        }
        holder = (ViewHolder) convertView.getTag();
        // Positions up to getCount always fall inside the list. The placeholder text is shown only
        // for a position past its end.
        if (position<dataBeanList.size()){
            holder.tvItemJobType.setText(dataBeanList.get(position).getJobType());
        } else {
            holder.tvItemJobType.setText("请选择");
        }

        return convertView;
    }

    class ViewHolder{
        TextView tvItemJobType;

        ViewHolder(View convertView){
            tvItemJobType = convertView
                    .findViewById(R.id.item_tv_string);
            // Linking the holder to the view lets a reused convertView skip the findViewById
            // lookup.
            convertView.setTag(this);

        }


    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
