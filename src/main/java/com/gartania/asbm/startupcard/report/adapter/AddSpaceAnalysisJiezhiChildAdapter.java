/*
 * Binds an editable list of gas-analysis rows and writes edits straight back into the shared
 * dataLists beans. Each row holds a component name picked from a drop-down and a typed value. Each
 * bound row gets a fresh ItemTextWatch for its value box. Its name click handler filters
 * selectedList down to names no row uses yet and shows them in a PopupWindow under the name field.
 * Picking an entry goes through selectName, which updates both the bean and the row's TextView and
 * dismisses the popup. Deletion is only reported to the onClickListener, which must change
 * dataLists itself.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.AnalysisJiezhiBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddSpaceAnalysisJiezhiChildAdapter extends RecyclerView.Adapter<AddSpaceAnalysisJiezhiChildAdapter.ListHolder> {
    /**
     * Only affects the value text colour: values show green when mode is 1 and the list is neither
     * editable nor locked.
     */
    private int mode;
    public boolean editable;
    /**
     * Read only in the colour choice at the top of onBindViewHolder.
     */
    public boolean locked;
    private Context context;
    public List<AnalysisJiezhiBean.DataBean> dataLists;
    private ArrayList<AnalysisJiezhiBean.DataBean> selectedList;// 可选的气体成分集合

    private onClickListener clickListener;

    public void setOnClickListener(onClickListener onClickListener) {
        clickListener = onClickListener;
    }

    /**
     * The lists are kept by reference. Edits and picks land in the caller's dataLists objects, and
     * later changes the caller makes to selectedList show up in the next drop-down.
     */
    public AddSpaceAnalysisJiezhiChildAdapter(Context context, int mode, int gasType, boolean editable, boolean locked, ArrayList<AnalysisJiezhiBean.DataBean> selectedList, List<AnalysisJiezhiBean.DataBean> dataLists, onClickListener onClickListener) {
        this.context = context;
        this.mode = mode;
        this.gasType = gasType;
        this.editable = editable;
        this.locked = locked;
        this.selectedList = selectedList;
        this.dataLists = dataLists;
        clickListener = onClickListener;
    }

    public int gasType;// 气体类型，0=有毒有害气体，非0=可燃气体
    /**
     * Kept so that a tap while the drop-down is showing is ignored, and so that selectName can
     * dismiss it.
     */
    private PopupWindow popupWindow;// 气体成分下拉框

    public class ListHolder extends RecyclerView.ViewHolder {
        public LinearLayout llName; // 名称容器
        public LinearLayout llNameChoose; // 名称选择容器
        public TextView tvName; // 名称
        public ImageView ivArrow; // 名称后箭头
        public EditText etValue; // 值
        public ImageView ivDelete; // 删除

        public ListHolder(View itemView) {
            super(itemView);
            llName = itemView.findViewById(R.id.ll_jiezhi_name);
            llNameChoose = itemView.findViewById(R.id.ll_jiezhi_name_choose);
            tvName = itemView.findViewById(R.id.tv_jiezhi_name);
            ivArrow = itemView.findViewById(R.id.iv_jiezhi);
            etValue = itemView.findViewById(R.id.et_jiezhi);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    // 输入框监听，自动保存数据,实现了TextWatcher接口
    public class ItemTextWatch implements TextWatcher {
        private int position;// 当前条目下标
        private int type;// 0 为值

        public ItemTextWatch(int type, int position) {
            this.type = type;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Guards against a stale index: a removed row can leave a watcher whose position is
            // now past the end of the list, and then the edit is dropped.
            if (dataLists != null && !dataLists.isEmpty() && dataLists.size() > position) {
                // Only type 0 is handled. The trimmed text is stored, so " 5 " becomes "5" and
                // whitespace-only input becomes the empty string.
                switch (type) {
                    case 0:
                        // 值
                        dataLists.get(position).setValue(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                        break;
                }
            }
        }
    }

    /**
     * The adapter neither changes dataLists nor notifies on delete; the implementer has to do
     * both.
     */
    public interface onClickListener {
        void onDelete(int position);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view; onBindViewHolder reads dataLists without a null check
        // and relies on this count.
        return dataLists != null ? dataLists.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ListHolder holder, @SuppressLint("RecyclerView") final int position) {
        // 设置颜色
        holder.etValue.setTextColor(context.getResources().getColor(mode == 1 && !editable && !locked ? R.color.color_4CB03A : R.color.color_333333));


        // The editable branch resets the value colour to the default, so the colour chosen above
        // only matters in read-only rows.
        if (editable) {
            holder.tvName.setHint("请选择");
            holder.etValue.setFocusable(true);//设置输入框可聚集
            holder.etValue.setFocusableInTouchMode(true);//设置触摸聚焦
            holder.etValue.setHint("请输入");
            holder.ivArrow.setVisibility(View.VISIBLE);
            holder.llNameChoose.setEnabled(true);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.etValue.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else {
            // Read-only rows clear the hints, block focus so the value cannot be typed, hide the
            // delete button and disable the name picker.
            holder.tvName.setHint("");
            holder.etValue.setFocusable(false);//设置输入框不可聚集
            holder.etValue.setFocusableInTouchMode(false);//设置触摸不聚焦
            holder.etValue.setHint("");
            holder.ivArrow.setVisibility(View.INVISIBLE);
            holder.llNameChoose.setEnabled(false);
            holder.ivDelete.setVisibility(View.GONE);
        }

        // 回显数据
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            holder.tvName.setText(dataLists.get(position).getName());
        } else {
            holder.tvName.setText("");
        }

        // 值输入框监听
        if (holder.etValue.getTag() instanceof TextWatcher) {
            // The old watcher is removed before setText so that showing this row's value in a
            // recycled holder does not write it into any bean. The new watcher is attached only
            // after the text is set.
            holder.etValue.removeTextChangedListener((TextWatcher) holder.etValue.getTag());
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getValue())) {
            holder.etValue.setText(dataLists.get(position).getValue());
        } else {
            holder.etValue.setText("");
        }
        ItemTextWatch score_textWatch = new ItemTextWatch(0, position);
        holder.etValue.addTextChangedListener(score_textWatch);
        // The tag holds the watcher so the next bind of this holder can find and remove it.
        holder.etValue.setTag(score_textWatch);

        // 选择名称
        holder.llNameChoose.setOnClickListener(v ->  {
            // The names are joined only to test that at least one is non-empty. With none, a toast
            // asks for the missing category, worded by gasType.
            if(selectedList != null && selectedList.size() > 0){
                StringBuilder selected_name = new StringBuilder();
                for (int i = 0; i < selectedList.size(); i++) {
                    selected_name.append(selectedList.get(i).getName());
                }
                if(!TextUtils.isEmpty(selected_name)){
                    // 显示下拉框
                    showTipPopupWindow(position, holder.llNameChoose, holder.tvName, filterUnselected(selectedList, dataLists));
                }else{
                    Toast.makeText(context, gasType == 0 ? "请添加有毒有害气体分析项目及合格标准" : "请添加可燃气体分析项目及合格标准", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(context, gasType == 0 ? "请添加有毒有害气体分析项目及合格标准" : "请添加可燃气体分析项目及合格标准", Toast.LENGTH_SHORT).show();
            }
        });

        // 删除条目
        holder.ivDelete.setOnClickListener(v -> {
            if (clickListener != null) {
                // The position passed is the one captured when this row was bound.
                clickListener.onDelete(position);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(final int position, View anchorView, TextView tv, List<AnalysisJiezhiBean.DataBean> dataBeans) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // 获取 anchorView 的左右外边距
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) anchorView.getLayoutParams();
        final int marginLeft = params.leftMargin;
        final int marginEnd = params.rightMargin;
        // 等布局 layout 完成后再获取宽度（防止第一次显示时宽度为 0）
        anchorView.post(() -> showSelectPopup(anchorView, marginLeft, marginEnd, dataBeans, position, tv));
    }

    private void showSelectPopup(View anchorView, int marginLeft, int marginEnd, List<AnalysisJiezhiBean.DataBean> list, int position, TextView tv) {
        // 动态计算宽度
        int anchorWidth = anchorView.getWidth(); // 获取 anchorView 的宽度
        // The popup spans the anchor plus both side margins: a 300 px anchor with 16 px margins
        // gives 332 px.
        int width = anchorWidth + marginLeft + marginEnd;

        // 加载弹窗布局
        View popupView = LayoutInflater.from(context).inflate(R.layout.popuw_menu_down_two, null);
        // 初始化 RecyclerView
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PopWindowMenuAnalysisAdapter adapter = new PopWindowMenuAnalysisAdapter(context, 0, list, 0);
        // The adapter reports an index into list, the filtered choices, not into dataLists;
        // selectName copies that choice into the row at position.
        recyclerView.setAdapter(adapter);

        // 实现点击接口获取选中的值
        adapter.setOnChildrenDeleteListener((currentPosition) -> selectName(list, position, tv, currentPosition));

        // 创建 PopupWindow
        popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // 设置 PopupWindow 的背景和焦点
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // The empty ColorDrawable background together with outside-touchable lets a tap outside
        // the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        // Not focusable, so the popup does not pull focus or the keyboard away from the window
        // beneath.
        popupWindow.setTouchable(true);
        // PopupWindow 不获取焦点
        popupWindow.setFocusable(false);

        // 获取anchorView在屏幕上的位置
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);

        // 向左偏移左右外边距之和的一半
        int deltaWidth = - (marginLeft + marginEnd) / 2;
        // The popup is shifted left by half the margin sum. With equal 16 px margins it starts 16
        // px left of the anchor and overhangs each side by the margin.
        popupWindow.showAsDropDown(anchorView, deltaWidth, 0, Gravity.START);
    }
    /**
     * 选择气体成分名称后
     */
    private void selectName(List list, int position, TextView tv, int currentPosition) {
        // The chosen entry's name is copied into the row's bean, with a null or empty name
        // becoming the empty string. It is then shown in the row's name view.
        if (!TextUtils.isEmpty(((AnalysisJiezhiBean.DataBean) list.get(currentPosition)).getName())) {
            dataLists.get(position).setName(((AnalysisJiezhiBean.DataBean) list.get(currentPosition)).getName());
        } else {
            dataLists.get(position).setName("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            tv.setText(dataLists.get(position).getName());
        } else {
            tv.setText("");
        }
        // Dismissing lets the next tap open a fresh popup, because showTipPopupWindow only skips
        // while one is showing.
        popupWindow.dismiss();
    }

    // 过滤已选择的气体成分名称
    public List<AnalysisJiezhiBean.DataBean> filterUnselected(List<AnalysisJiezhiBean.DataBean> sourceList, List<AnalysisJiezhiBean.DataBean> targetList) {
        // 用于存储 targetList 中每个对象的 name 值，便于快速判断是否存在
        Set<String> nameSet = new HashSet<>();
        // Every row's name counts, including the row being edited, so its own current name is left
        // out of the choices. For example, selectedList A, B, C with rows named A and empty gives
        // B and C. An empty row name also hides an empty-named choice.
        for (AnalysisJiezhiBean.DataBean value : targetList) {
            if (value != null && value.getName() != null) {
                nameSet.add(value.getName());
            }
        }

        // 过滤 sourceList 中 name 字段不在 targetList 中的元素
        List<AnalysisJiezhiBean.DataBean> filteredList = new ArrayList<>();
        for (AnalysisJiezhiBean.DataBean data : sourceList) {
            // Null entries and entries without a name never appear in the drop-down.
            if (data != null && data.getName() != null && !nameSet.contains(data.getName())) {
                filteredList.add(data);
            }
        }

        return filteredList;
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Read-only and editable rows share this layout; the mode is applied in each bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_space_analysis_data_jiezhi_asbm, parent, false);
        return new ListHolder(view);
    }
}
