/*
 * Lists work level entries, each with a check icon, a name and a delete icon, drawn as single- or
 * multi-select. Whether an entry is selected depends on whether the activity's selectBeans
 * contains it. The caller therefore updates that collection and refreshes the adapter for the
 * icons to change. Row taps and delete-icon taps are passed by position to the OnClickListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.TypeWorkLevelBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseTypeWorkLevelActivity;

import java.util.List;

/**
 * 选择作业级别---适配器
 *
 */
public class ChooseTypeWorkLevelAdapter extends RecyclerView.Adapter<ChooseTypeWorkLevelAdapter.ViewHolder> {

    /**
     * Gives the context for inflating rows and the selectBeans collection checked on each bind.
     */
    private ChooseTypeWorkLevelActivity activity;
    private OnClickListener listener;
    /**
     * The initial 3 is always replaced by the constructor argument. In binding, 1 and 2 hide the
     * delete icon, and other values defer to deleteVisible.
     */
    private int mode = 3;
    private boolean deleteVisible;
    /**
     * Chooses round single-check icons when true and square multi-select icons when false; the
     * owner may change it before a refresh.
     */
    public boolean singleSelect = false;
    private int colorStyle;
    public List<TypeWorkLevelBean.DataBean> listBeans;

    /**
     * Reports a delete-icon tap as the row position; has no effect when the listener is null.
     */
    private void notifyDelete(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    /**
     * Reports a row tap as the row position; has no effect when the listener is null.
     */
    private void notifySelected(int position, View view) {
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so the adapter can exist before data is loaded.
        return listBeans != null ? listBeans.size() : 0;
    }

    public ChooseTypeWorkLevelAdapter(ChooseTypeWorkLevelActivity activity, int mode, int colorStyle, boolean singleSelect, List<TypeWorkLevelBean.DataBean> listBeans, OnClickListener listener) {
        this.activity = activity;
        this.mode = mode;
        this.colorStyle = colorStyle;
        this.singleSelect = singleSelect;
        this.listBeans = listBeans;
        this.listener = listener;
        this.deleteVisible = false;  //删除icon的可见性变量，默认不可见
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ChooseTypeWorkLevelAdapter.ViewHolder holder, int position) {
        holder.checkIcon.setVisibility(View.VISIBLE);
        int resId;
        // Membership uses the bean's equals. For example, an unselected row with singleSelect true
        // gets ic_single_check_normal, whatever colorStyle is.
        if (activity.selectBeans.contains(listBeans.get(position))) {  //当前项已被选中时
            if (colorStyle == 0) {
                resId = singleSelect ? R.mipmap.ic_single_check_blue : R.mipmap.ic_rect_blue;
            } else if (colorStyle == 1) {
                resId = singleSelect ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_rect_light_green;
            } else {
                resId = singleSelect ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green;
            }
        } else {  //当前项未被选中时
            resId = singleSelect ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal;
        }
        // The icon goes into the background, so an image source set elsewhere would draw over it.
        holder.checkIcon.setBackgroundResource(resId);

        if (mode == 1) {  //当mode为1时，删除icon一直不可见
            holder.deleteIcon.setVisibility(View.GONE);
        } else if (mode ==2 ) { //当mode为2时，删除icon也一直不可见
            holder.deleteIcon.setVisibility(View.GONE);
        }
        else
        {
            int visible = deleteVisible ? View.VISIBLE : View.GONE;
            holder.deleteIcon.setVisibility(visible);
        }
        // Each bind attaches fresh click handlers that capture this bind's position, replacing
        // those left by the row's previous data.
        holder.deleteIcon.setOnClickListener(view -> notifyDelete(position, view));
        holder.itemView.setOnClickListener(view -> notifySelected(position, view));

        // The name is set only when non-empty; a null or empty name keeps the text the view
        // already had.
        if( !TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.nameText.setText(listBeans.get(position).getName());
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters and attachToRoot is false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_type_work_level, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView checkIcon;
        public ImageView deleteIcon;

        public ViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.item_tv_type);
            checkIcon = (ImageView) view.findViewById(R.id.iv_check);
            deleteIcon = (ImageView) view.findViewById(R.id.iv_delete);
        }
    }

    public interface OnClickListener {
        void onDelete(int position);

        void onSelectedClick(int position);
    }
}
