/*
 * Lists workplaces at one level, and each row shows a name, a subordinate control and a selectable
 * area. The subordinate control opens a new tab for that workplace through the activity's newTab
 * only when getFlag() equals 1. Tapping the selectable area reports the workplace to a
 * CategorySelectListener. The row whose id matches the activity's currentId is disabled and
 * greyed, and other rows get back the background captured when their holder was created. The
 * context must be a SafeSettingSelectLastDepartmentActivity, or the constructor's cast throws.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.veldelia.safe.safecollege.activity.SafeSettingSelectLastDepartmentActivity;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;

import java.util.List;

public class SafeSettingLastDepartmentSelectAdapter extends RecyclerView.Adapter<SafeSettingLastDepartmentSelectAdapter.ViewHolder> {

    public List<ResponseSelectDepartBean.DataBean> items;
    private SafeSettingSelectLastDepartmentActivity activity;
    /**
     * May be null, in which case taps on the selectable area do nothing.
     */
    public CategorySelectListener listener;

    public SafeSettingLastDepartmentSelectAdapter(Context context, List<ResponseSelectDepartBean.DataBean> items,CategorySelectListener listener) {
        activity = (SafeSettingSelectLastDepartmentActivity) context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseSelectDepartBean.DataBean item = items.get(position);
        // Both branches below replace this listener, so the one left attached is either null or
        // openTabByStringId.
        holder.subordinateLayout.setOnClickListener(view -> openTab(item, view));
        holder.timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.singleBeanSelect(item);
                }
            }
        });
        if (!TextUtils.isEmpty(item.getInvestment_workplace_name())) {
            holder.nameText.setText(item.getInvestment_workplace_name());
        } else {
            holder.nameText.setText("");
        }
        holder.departmentLayout.setVisibility(View.VISIBLE);
        // Any flag other than 1 disables drilling down: the icon turns off, the text turns grey
        // and the click listener is removed.
        if (item.getFlag() != 1) {
            holder.subordinateIcon.setImageResource(R.drawable.department_off);
            holder.subordinateText.setTextColor(activity.getResources().getColor(R.color.color_999999));
            holder.subordinateLayout.setOnClickListener(null);
        } else {
            holder.subordinateIcon.setImageResource(R.drawable.department_on);
            holder.subordinateText.setTextColor(activity.getResources().getColor(R.color.runba_07));
            holder.subordinateLayout.setOnClickListener(view -> openTabByStringId(item, view));
        }
        // The row for the current workplace turns off both click areas and gets a grey background.
        // Other rows get the layout's original background back. equals throws if
        // the id is null.
        if (item.getSys_investment_workplace_id().equals(activity.currentId)) {
            //不能点击
            holder.subordinateIcon.setImageResource(R.drawable.department_off);
            holder.subordinateText.setTextColor(activity.getResources().getColor(R.color.color_999999));
            holder.subordinateLayout.setOnClickListener(null);
            holder.timeLayout.setOnClickListener(null);
            holder.timeLayout.setBackground(activity.getResources().getDrawable(R.color.gainsboro));
        } else {
            // Holders are recycled, so without this a row that once showed the current workplace
            // would stay grey after rebinding to another one.
            holder.timeLayout.setBackground(holder.defaultTimeBackground);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_safe_category_select, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView subordinateText;
        public ImageView subordinateIcon;
        public LinearLayout departmentLayout;
        public LinearLayout subordinateLayout;
        public LinearLayout timeLayout;
        /**
         * Read in the constructor, before any bind can set the grey background, so it holds the
         * layout's own background.
         */
        private Drawable defaultTimeBackground;


        public ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
            subordinateText = view.findViewById(R.id.tv_xiaji);
            subordinateIcon = view.findViewById(R.id.iv_xiaji);
            departmentLayout = view.findViewById(R.id.ll_department);
            subordinateLayout = view.findViewById(R.id.ll_xiaji);
            timeLayout = view.findViewById(R.id.ll_time);
            defaultTimeBackground = timeLayout.getBackground();
        }
    }

    /**
     * 单选
     */

    public interface CategorySelectListener {
        /**
         * Receives the row's bean when its selectable area is tapped; the current workplace's row
         * never calls it, because its listener is removed.
         */
        void singleBeanSelect(ResponseSelectDepartBean.DataBean type);
    }

    /**
     * 下级（tab）
     *
     * @param item
     * @param view
     */
    private void openTab(ResponseSelectDepartBean.DataBean item, View view) {
        // Passes the id in the form getSys_investment_workplace_id() returns it.
        activity.newTab(item.getInvestment_workplace_name(), item.getSys_investment_workplace_id());
    }

    /**
     * 下级（tab）
     *
     * @param item
     * @param view
     */
    private void openTabByStringId(ResponseSelectDepartBean.DataBean item, View view) {
        // Appending "" passes the id to newTab as a String.
        activity.newTab(item.getInvestment_workplace_name(), item.getSys_investment_workplace_id() + "");
    }


}
