/*
 * Lists work type entries, each with a check icon, a name and a delete icon, drawn as single- or
 * multi-select. Selection is not stored on the entries but in the activity's selectBeans
 * collection. Each bind tests membership there, so the owner changes that collection and then
 * refreshes the adapter. Taps on a row and on its delete icon both go by index to one
 * OnClickListener.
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
import com.gartania.asbm.startupcard.report.bean.TypeWorkClassBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseTypeWorkActivity;

import java.util.List;

/**
 * 选择作业类型---适配器
 *
 */
public class ChooseTypeWorkAdapter extends RecyclerView.Adapter<ChooseTypeWorkAdapter.ViewHolder> {

    /**
     * Gives both the context for inflating rows and the selectBeans collection read during
     * binding.
     */
    private ChooseTypeWorkActivity activity;
    private OnClickListener listener;
    /**
     * Binding gives meaning only to 1 and 2, which both hide the delete icon; for any other value
     * deleteVisible decides.
     */
    private int mode;
    private boolean deleteVisible;
    /**
     * True gives round check icons and false gives square ones. It is public, so the owner can
     * change it, and the change shows on the next bind.
     */
    public boolean singleSelect = false;
    private int colorStyle;
    public List<TypeWorkClassBean.DataBean> listBeans;

    /**
     * Passes a tap on the delete icon on as the row index; does nothing while no listener is set.
     */
    private void notifyDelete(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    private void notifySelected(int position, View view) {
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return listBeans != null ? listBeans.size() : 0;
    }

    public ChooseTypeWorkAdapter(ChooseTypeWorkActivity activity, int mode, int colorStyle, boolean singleSelect, List<TypeWorkClassBean.DataBean> listBeans, OnClickListener listener) {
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
    public void onBindViewHolder(ChooseTypeWorkAdapter.ViewHolder holder, int position) {
        holder.checkIcon.setVisibility(View.VISIBLE);
        int resId;
        // contains uses the bean's equals, so an entry counts as selected when an equal object is
        // in selectBeans. For example, a selected row with colorStyle 0 and singleSelect false
        // gets ic_rect_blue.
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
        // The icon is set as the view's background, not its image source.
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
        // Both click handlers are attached on every bind and capture this bind's position. A
        // hidden delete icon takes no taps because it is GONE.
        holder.deleteIcon.setOnClickListener(view -> notifyDelete(position, view));
        holder.itemView.setOnClickListener(view -> notifySelected(position, view));

        // The name is written only when non-empty, so a null or empty name leaves whatever text
        // the recycled view already had.
        if( !TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.nameText.setText(listBeans.get(position).getName());
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_type_work, parent, false);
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

    /**
     * Row callbacks, each given the row's adapter index: one for the delete icon, one for the row
     * itself.
     */
    public interface OnClickListener {
        void onDelete(int position);

        void onSelectedClick(int position);
    }
}
