/*
 * Shows a list of QuarantinePointDataBean records as editable or read-only cards in a
 * RecyclerView, with an optional header view and an optional footer view around them. getItemCount
 * and getItemViewType map adapter positions to header, footer or item positions, and
 * onBindViewHolder subtracts the header offset before reading a bean. Typed text flows back into
 * the same beans through one ItemTextWatch per text field, and the expand toggle also changes the
 * beans. Taps on the selection fields, delete and add are passed to the ViewClickListener with the
 * item index. The items list is the caller's own reference, so edits made here are visible to the
 * caller and changes made by the caller show on the next bind.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.QuarantinePointDataBean;

import java.util.List;

/**
 * Row content depends on mode and on each bean; header and footer rows use views supplied from
 * outside instead of the item layout.
 */
public class AddOrEditPowerQuarantineAdapter extends RecyclerView.Adapter<AddOrEditPowerQuarantineAdapter.ViewHolder> {
    /**
     * Stored by reference, not copied; text watchers and toggleExpanded write into these beans,
     * and every bind reads them again by index.
     */
    private List<QuarantinePointDataBean> items;
    private Context context;
    /**
     * A null headerView or footerView means that row is absent; each non-null one adds exactly one
     * row to getItemCount.
     */
    private View headerView;
    private View footerView;
    /**
     * Only 0 and 1 produce editable rows in onBindViewHolder; every other value gets the read-only
     * branch and hides empty lock rows.
     */
    private int mode=0;//0新增1编辑2查看
    /**
     * Set by the constructor or setOnClickListener; the footer's add button is only wired if this
     * is non-null when the footer is bound.
     */
    private ViewClickListener listener;
    private int defaultLimit = 9;
    /**
     * These three values are returned by getItemViewType and passed back to onCreateViewHolder to
     * choose which view a holder wraps.
     */
    public static final int TYPE_HEADER = 0;//头部
    public static final int TYPE_FOOTER = 1;//底部
    public static final int TYPE_NORMAL = 2;//核心区块

    public AddOrEditPowerQuarantineAdapter(Context context, int mode, List<QuarantinePointDataBean> items, ViewClickListener listener) {
        this.context = context;
        this.mode=mode;
        this.listener=listener;
        this.items=items;
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    @Override
    public int getItemCount() {
        // A null items list counts as zero beans; for example, 3 beans with both header and footer
        // give 3 + 2 = 5 rows.
        if (headerView == null && footerView == null) {
            return items != null ? items.size() : 0;
        } else if (headerView == null && footerView != null) {
            return (items != null ? items.size() : 0) + 1;
        } else if (headerView != null && footerView == null) {
            return (items != null ? items.size() : 0) + 1;
        } else {
            return (items != null ? items.size() : 0) + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With no header and no footer, positions equal bean indexes and every row is a normal
        // card.
        if (headerView == null && footerView == null){
            return TYPE_NORMAL;
        } else if (position == 0 && headerView!=null){
            //头
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1 && footerView!=null){
            //尾
            return TYPE_FOOTER;
        } else {
            // Example with a header, a footer and 3 beans: position 0 is the header, 4 (count - 1)
            // is the footer, and 1 to 3 are normal rows.
            return TYPE_NORMAL;
        }
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // getItemCount already includes the new footer, so count - 1 is its position; with a
        // header and 3 beans that is 4.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The header always occupies position 0, which shifts every bean one position down.
        notifyItemInserted(0);
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }
    //编辑接口
    public interface ViewClickListener {
        //添加
        void onAddItem();

        //删除
        void onDelete(View view, int position);

        //作业点安全隔离方式点击事件
        void onQuarantineMethodClick(int position);

        //作业点安全锁定类型点击事件
        void onSafeLockClick(int position);

        //作业点操作人点击事件
        void onWorkPeopleClick(int position);

        //作业点监护人点击事件
        void onTestPeopleClick(int position);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int adapterPosition) {
        // The type is computed again for each branch; only normal rows read a bean.
        if (getItemViewType(adapterPosition) == TYPE_NORMAL) {
            // Converts the adapter position to a bean index, e.g. adapter position 1 with a header
            // becomes bean 0; all callbacks below receive this index.
            final int position = adapterPosition - (headerView != null ? 1 : 0);
            // The card number shown is one-based, so bean 0 displays "1".
            holder.numText.setText(String.valueOf(position+1));
            // Editable modes: every card except the first shows a delete icon, and
            // handleDeleteClick checks that visibility, so the first bean can never be deleted
            // from here.
            if (mode == 0 || mode == 1) {
                //标题
                holder.titleTag.setVisibility(View.GONE);
                //删除按钮
                holder.deleteIcon.setVisibility(position==0?View.GONE:View.VISIBLE);
                //作业点位置
                holder.pipelineNameTag.setVisibility(View.VISIBLE);
                // Both focus flags are set so the EditText takes keyboard focus again after a
                // recycled holder was bound read-only.
                holder.pipelineNameEdit.setFocusable(true);
                holder.pipelineNameEdit.setFocusableInTouchMode(true);
                holder.pipelineNameEdit.setHint("请输入");
                //隔离方式
                holder.quarantineMethodLayout.setEnabled(true);
                // Isolation method is chosen, not typed; the enabled layout with its arrow icon
                // sends taps to onQuarantineMethodClick.
                holder.quarantineMethodTag.setVisibility(View.VISIBLE);
                holder.quarantineMethodText.setFocusable(true);
                holder.quarantineMethodText.setFocusableInTouchMode(true);
                holder.quarantineMethodText.setHint("请选择");
                holder.quarantineMethodIcon.setVisibility(View.VISIBLE);
                //上锁/挂签点
                holder.dangerMediumTag.setVisibility(View.VISIBLE);
                holder.dangerMediumEdit.setFocusable(true);
                holder.dangerMediumEdit.setFocusableInTouchMode(true);
                holder.dangerMediumEdit.setHint("请输入");
                //挂签点
                holder.temperatureTag.setVisibility(View.VISIBLE);
                holder.temperatureEdit.setFocusable(true);
                holder.temperatureEdit.setFocusableInTouchMode(true);
                holder.temperatureEdit.setHint("请输入");
                //安全锁类型
                holder.pressureLayout.setEnabled(true);
                holder.pressureTag.setVisibility(View.VISIBLE);
                holder.pressureText.setFocusable(true);
                holder.pressureText.setFocusableInTouchMode(true);
                holder.pressureText.setHint("请选择");
                holder.pressureIcon.setVisibility(View.VISIBLE);
                //作业操作人
                holder.workPeopleLayout.setEnabled(true);
                holder.workPeopleTag.setVisibility(View.VISIBLE);
                holder.workPeopleText.setFocusable(true);
                holder.workPeopleText.setFocusableInTouchMode(true);
                holder.workPeopleText.setHint("请选择");
                holder.workPeopleIcon.setVisibility(View.VISIBLE);
                //作业监护人
                holder.testPeopleLayout.setEnabled(true);
                holder.testPeopleTag.setVisibility(View.VISIBLE);
                holder.testPeopleText.setFocusable(true);
                holder.testPeopleText.setFocusableInTouchMode(true);
                holder.testPeopleText.setHint("请选择");
                holder.testPeopleIcon.setVisibility(View.VISIBLE);
                //锁体颜色
                holder.lockColorTag.setVisibility(View.INVISIBLE);
                // The lock color and lock number tags stay INVISIBLE in both branches, unlike the
                // other field tags.
                holder.lockColorEdit.setFocusable(true);
                holder.lockColorEdit.setFocusableInTouchMode(true);
                holder.lockColorEdit.setHint("请输入");
                //锁编号
                holder.lockNumTag.setVisibility(View.INVISIBLE);
                holder.lockNumEdit.setFocusable(true);
                holder.lockNumEdit.setFocusableInTouchMode(true);
                holder.lockNumEdit.setHint("请输入");
            }
            else {
                //标题
                holder.titleTag.setVisibility(View.GONE);
                //删除按钮
                holder.deleteIcon.setVisibility(View.GONE);
                //作业点位置
                holder.pipelineNameTag.setVisibility(View.INVISIBLE);
                // Read-only: both focus flags are cleared so the field cannot take input, and the
                // hint is emptied so blank fields show nothing.
                holder.pipelineNameEdit.setFocusable(false);
                holder.pipelineNameEdit.setFocusableInTouchMode(false);
                holder.pipelineNameEdit.setHint("");
                //隔离方式
                holder.quarantineMethodLayout.setEnabled(false);
                // Disabling the layout keeps a touch from performing a click, so the method
                // selector is not opened in read-only mode.
                holder.quarantineMethodTag.setVisibility(View.INVISIBLE);
                holder.quarantineMethodText.setFocusable(false);
                holder.quarantineMethodText.setFocusableInTouchMode(false);
                holder.quarantineMethodText.setHint("");
                holder.quarantineMethodIcon.setVisibility(View.INVISIBLE);
                //上锁/挂签点
                holder.dangerMediumTag.setVisibility(View.INVISIBLE);
                holder.dangerMediumEdit.setFocusable(false);
                holder.dangerMediumEdit.setFocusableInTouchMode(false);
                holder.dangerMediumEdit.setHint("");
                //挂签点
                holder.temperatureTag.setVisibility(View.INVISIBLE);
                holder.temperatureEdit.setFocusable(false);
                holder.temperatureEdit.setFocusableInTouchMode(false);
                holder.temperatureEdit.setHint("");
                //安全锁类型
                holder.pressureLayout.setEnabled(false);
                holder.pressureTag.setVisibility(View.INVISIBLE);
                holder.pressureText.setFocusable(false);
                holder.pressureText.setFocusableInTouchMode(false);
                holder.pressureText.setHint("");
                holder.pressureIcon.setVisibility(View.INVISIBLE);
                //作业操作人
                holder.workPeopleLayout.setEnabled(false);
                holder.workPeopleTag.setVisibility(View.INVISIBLE);
                holder.workPeopleText.setFocusable(false);
                holder.workPeopleText.setFocusableInTouchMode(false);
                holder.workPeopleText.setHint("");
                holder.workPeopleIcon.setVisibility(View.INVISIBLE);
                //作业监护人
                holder.testPeopleLayout.setEnabled(false);
                holder.testPeopleTag.setVisibility(View.INVISIBLE);
                holder.testPeopleText.setFocusable(false);
                holder.testPeopleText.setFocusableInTouchMode(false);
                holder.testPeopleText.setHint("");
                holder.testPeopleIcon.setVisibility(View.INVISIBLE);
                //锁体颜色
                holder.lockColorTag.setVisibility(View.INVISIBLE);
                holder.lockColorEdit.setFocusable(false);
                holder.lockColorEdit.setFocusableInTouchMode(false);
                holder.lockColorEdit.setHint("");
                //锁编号
                holder.lockNumTag.setVisibility(View.INVISIBLE);
                holder.lockNumEdit.setFocusable(false);
                holder.lockNumEdit.setFocusableInTouchMode(false);
                holder.lockNumEdit.setHint("");
            }
            //作业设备
            holder.pipelineNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            // The current watcher is kept in the view's tag. It is removed before a new one is
            // added so that a recycled EditText stops writing into the bean it showed before.
            if (holder.pipelineNameEdit.getTag()instanceof TextWatcher){
                holder.pipelineNameEdit.removeTextChangedListener((TextWatcher)holder.pipelineNameEdit.getTag());
            }
            // Field index 0 makes afterTextChanged write to the isolation location of this bean.
            final ItemTextWatch itemTextWatch0=new ItemTextWatch(0,position);
            holder.pipelineNameEdit.addTextChangedListener(itemTextWatch0);
            holder.pipelineNameEdit.setTag(itemTextWatch0);
            // The watcher is attached before setText, so this setText runs afterTextChanged and
            // writes the trimmed text back; a stored "  A " becomes "A" in the bean.
            if (!TextUtils.isEmpty(items.get(position).getIsolation_location())) {
                holder.pipelineNameEdit.setText(items.get(position).getIsolation_location());
            }
            else{
                // An empty or null value still sets "" so a recycled view does not keep the
                // previous bean's text.
                holder.pipelineNameEdit.setText("");
            }
            //安全隔离方式
            if (!TextUtils.isEmpty(items.get(position).getIsolation_method())) {
                // Selection fields get no watcher; the adapter never changes these bean values
                // itself, and the text changes only when the row is bound again.
                holder.quarantineMethodText.setText(items.get(position).getIsolation_method());
            }
            else{
                holder.quarantineMethodText.setText("");
            }
            //上锁挂签点（分离点）
            holder.dangerMediumEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            // Same watcher swap as the location field, using field index 1 for the lockout/tagout
            // point.
            if (holder.dangerMediumEdit.getTag()instanceof TextWatcher){
                holder.dangerMediumEdit.removeTextChangedListener((TextWatcher)holder.dangerMediumEdit.getTag());
            }
            final ItemTextWatch itemTextWatch1=new ItemTextWatch(1,position);
            holder.dangerMediumEdit.addTextChangedListener(itemTextWatch1);
            holder.dangerMediumEdit.setTag(itemTextWatch1);
            if (!TextUtils.isEmpty(items.get(position).getLockout_tagout_point())) {
                holder.dangerMediumEdit.setText(items.get(position).getLockout_tagout_point());
            }
            else{
                holder.dangerMediumEdit.setText("");
            }
            //挂签点（备用点）
            holder.temperatureEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            // Same pattern with field index 2, which writes the tagout point.
            if (holder.temperatureEdit.getTag()instanceof TextWatcher){
                holder.temperatureEdit.removeTextChangedListener((TextWatcher)holder.temperatureEdit.getTag());
            }
            final ItemTextWatch itemTextWatch2=new ItemTextWatch(2,position);
            holder.temperatureEdit.addTextChangedListener(itemTextWatch2);
            holder.temperatureEdit.setTag(itemTextWatch2);
            if (!TextUtils.isEmpty(items.get(position).getTagout_point())) {
                holder.temperatureEdit.setText(items.get(position).getTagout_point());
            }
            else{
                holder.temperatureEdit.setText("");
            }
            //作业点安全锁类型
            if (!TextUtils.isEmpty(items.get(position).getSafety_lock_type())) {
                // Safety lock type is shown as stored; changes come only through onSafeLockClick
                // and a later rebind.
                holder.pressureText.setText(items.get(position).getSafety_lock_type());
            }
            else{
                holder.pressureText.setText("");
            }
            //作业点操作人
            if (items.get(position).getPoint_operators()!=null&&!items.get(position).getPoint_operators().isEmpty()) {
                // Joins the non-empty operator names with commas, e.g. names "A", "", "B" build
                // "A,B," and the trailing comma is then removed to give "A,B".
                StringBuilder work_people_name = new StringBuilder();
                for (int i=0;i<items.get(position).getPoint_operators().size();i++){
                    if (!TextUtils.isEmpty(items.get(position).getPoint_operators().get(i).getName())) {
                        work_people_name.append(items.get(position).getPoint_operators().get(i).getName());
                        work_people_name.append(",");
                    }
                }
                //去掉逗号
                if(!TextUtils.isEmpty(work_people_name)) {
                    // Deletes exactly one character, the comma appended after the last name; this
                    // is skipped when no name was non-empty, so the builder stays empty.
                    holder.workPeopleText.setText(work_people_name.delete(work_people_name.length() - 1, work_people_name.length()).toString());
                }
            }
            else{
                holder.workPeopleText.setText("");
            }
            //作业点监护人
            if (items.get(position).getPoint_testers()!=null&&!items.get(position).getPoint_testers().isEmpty()) {
                // Same join as for operators, applied to the tester list.
                StringBuilder test_people_name = new StringBuilder();
                for (int i=0;i<items.get(position).getPoint_testers().size();i++){
                    if (!TextUtils.isEmpty(items.get(position).getPoint_testers().get(i).getName())) {
                        test_people_name.append(items.get(position).getPoint_testers().get(i).getName());
                        test_people_name.append(",");
                    }
                }
                //去掉逗号
                if(!TextUtils.isEmpty(test_people_name)) {
                    holder.testPeopleText.setText(test_people_name.delete(test_people_name.length() - 1, test_people_name.length()).toString());
                }
            }
            else{
                holder.testPeopleText.setText("");
            }
            //锁体颜色
            holder.lockColorEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            // Same watcher swap with field index 3, which writes the lock color.
            if (holder.lockColorEdit.getTag()instanceof TextWatcher){
                holder.lockColorEdit.removeTextChangedListener((TextWatcher)holder.lockColorEdit.getTag());
            }
            final ItemTextWatch itemTextWatch3=new ItemTextWatch(3,position);
            holder.lockColorEdit.addTextChangedListener(itemTextWatch3);
            holder.lockColorEdit.setTag(itemTextWatch3);
            if (!TextUtils.isEmpty(items.get(position).getLock_color())) {
                // A stored lock color always shows its row; an empty one shows the row only in
                // editable modes, so read-only cards hide the blank row.
                holder.lockColorLayout.setVisibility(View.VISIBLE);
                holder.lockColorEdit.setText(items.get(position).getLock_color());
            }
            else{
                holder.lockColorLayout.setVisibility(mode==0||mode==1?View.VISIBLE:View.GONE);
                holder.lockColorEdit.setText("");
            }
            //锁号码
            holder.lockNumEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            // Same watcher swap with field index 4, which writes the lock number.
            if (holder.lockNumEdit.getTag()instanceof TextWatcher){
                holder.lockNumEdit.removeTextChangedListener((TextWatcher)holder.lockNumEdit.getTag());
            }
            final ItemTextWatch itemTextWatch4=new ItemTextWatch(4,position);
            holder.lockNumEdit.addTextChangedListener(itemTextWatch4);
            holder.lockNumEdit.setTag(itemTextWatch4);
            // Visibility follows the same rule as lock color: a value is always shown, and a blank
            // row only in modes 0 and 1.
            if (!TextUtils.isEmpty(items.get(position).getLock_number())) {
                holder.lockNumLayout.setVisibility(View.VISIBLE);
                holder.lockNumEdit.setText(items.get(position).getLock_number());
            }
            else{
                holder.lockNumLayout.setVisibility(mode==0||mode==1?View.VISIBLE:View.GONE);
                holder.lockNumEdit.setText("");
            }
            // The lambda captures the bean index of this bind; after items are removed, the rows
            // must be bound again for the indexes to match.
            holder.deleteIcon.setOnClickListener(v -> handleDeleteClick(holder,position,v));
            // The bean's expanded flag decides both the arrow image and whether the lower block of
            // fields is visible.
            if (items.get(position).isExpanded()) {
                holder.moreImage.setImageResource(R.mipmap.ic_emergency_up);
                holder.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                holder.moreImage.setImageResource(R.mipmap.ic_emergency_down);
                holder.bottomLayout.setVisibility(View.GONE);
            }
            // Tapping deleteLayout toggles expansion of this card rather than deleting it;
            // deletion goes through deleteIcon.
            holder.deleteLayout.setOnClickListener(v -> toggleExpanded(position,v));
            //作业点安全隔离方式
            holder.quarantineMethodLayout.setOnClickListener(v -> onQuarantineMethodClicked(position,v));
            //作业点安全锁定类型
            holder.pressureLayout.setOnClickListener(v -> onSafeLockClicked(position,v));
            //作业点操作人
            holder.workPeopleLayout.setOnClickListener(v -> onWorkPeopleClicked(position,v));
            //作业点监护人
            holder.testPeopleLayout.setOnClickListener(v -> onTestPeopleClicked(position,v));
        } else if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            // The header view is supplied already built, so there is nothing to bind.
            return;
        } else if (getItemViewType(adapterPosition) == TYPE_FOOTER) {
            // Without a listener the add button gets no click handler, so onAddItemClicked only
            // runs when a listener exists.
            if (listener == null) {
                return;
            } else {
                //添加一条记录
                holder.footerAddItemLayout.setOnClickListener(v -> onAddItemClicked(v));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer holders wrap the single supplied view instead of inflating one; the
        // ViewHolder constructor recognises them by identity.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        } else if (footerView != null && viewType == TYPE_FOOTER){
            return new ViewHolder(footerView);
        }
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_or_edit_power_quarantine_asbm, parent, false);
        return new ViewHolder(layout);
    }

    /**
     * Inner class so the constructor can compare against the adapter's headerView and footerView.
     * Fields that do not apply to a holder's kind stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        public TextView numText;
        public LinearLayout deleteLayout;
        public ImageView deleteIcon;
        public TextView titleTag;
        public LinearLayout bottomLayout;
        public ImageView moreImage;
        //作业点
        public LinearLayout pipelineNameLayout;
        public TextView pipelineNameTag;
        public TextView pipelineNameDes;
        public EditText pipelineNameEdit;
        //作业点安全隔离方式
        public LinearLayout quarantineMethodLayout;
        public TextView quarantineMethodTag;
        public TextView quarantineMethodDes;
        public TextView quarantineMethodText;
        public ImageView quarantineMethodIcon;
        //上锁挂签点
        public LinearLayout dangerMediumLayout;
        public TextView dangerMediumTag;
        public TextView dangerMediumDes;
        public EditText dangerMediumEdit;
        //挂签点
        public LinearLayout temperatureLayout;
        public TextView temperatureTag;
        public TextView temperatureDes;
        public EditText temperatureEdit;
        //作业点安全锁定类型
        public LinearLayout pressureLayout;
        public TextView pressureTag;
        public TextView pressureDes;
        public TextView pressureText;
        public ImageView pressureIcon;
        //作业点操作人
        public LinearLayout workPeopleLayout;
        public TextView workPeopleTag;
        public TextView workPeopleDes;
        public TextView workPeopleText;
        public ImageView workPeopleIcon;
        //作业点监护人
        public LinearLayout testPeopleLayout;
        public TextView testPeopleTag;
        public TextView testPeopleDes;
        public TextView testPeopleText;
        public ImageView testPeopleIcon;
        //锁体颜色
        public LinearLayout lockColorLayout;
        public TextView lockColorTag;
        public TextView lockColorDes;
        public EditText lockColorEdit;
        //锁编号
        public LinearLayout lockNumLayout;
        public TextView lockNumTag;
        public TextView lockNumDes;
        public EditText lockNumEdit;

        //添加记录
        public LinearLayout footerAddItemLayout;

        public ViewHolder(View convertView) {
            super(convertView);
            // A header holder looks up no child views, and a footer holder only finds the add
            // button, so item fields must not be used on them.
            if (convertView == headerView) {

            } else if (convertView == footerView) {
                // The footer view passed to setFooterView is expected to contain this id;
                // otherwise footerAddItemLayout is null when the footer is bound.
                footerAddItemLayout = convertView.findViewById(R.id.item_cl_footer_add_item);
            } else {
                // Each id below must exist in item_add_or_edit_power_quarantine_asbm, because
                // onBindViewHolder uses these fields on every normal row.
                numText=convertView.findViewById(R.id.tv_num);
                deleteLayout = convertView.findViewById(R.id.ll_delete);
                deleteIcon = convertView.findViewById(R.id.iv_delete);
                titleTag = convertView.findViewById(R.id.tv_title_tag);
                bottomLayout = convertView.findViewById(R.id.ll_bottom);
                moreImage = convertView.findViewById(R.id.three_image);
                //作业点位置
                pipelineNameLayout = convertView.findViewById(R.id.ll_pipeline_name);
                pipelineNameTag = convertView.findViewById(R.id.tv_pipeline_name_tag);
                pipelineNameDes = convertView.findViewById(R.id.tv_pipeline_name_des);
                pipelineNameEdit = convertView.findViewById(R.id.et_pipeline_name);
                //作业点安全隔离方式
                quarantineMethodLayout = convertView.findViewById(R.id.ll_quarantine_method);
                quarantineMethodTag = convertView.findViewById(R.id.tv_quarantine_method_tag);
                quarantineMethodDes = convertView.findViewById(R.id.tv_quarantine_method_des);
                quarantineMethodText = convertView.findViewById(R.id.tv_quarantine_method);
                quarantineMethodIcon = convertView.findViewById(R.id.iv_quarantine_method);
                //分离点（上锁挂签点）
                dangerMediumLayout = convertView.findViewById(R.id.ll_danger_medium);
                dangerMediumTag = convertView.findViewById(R.id.tv_danger_medium_tag);
                dangerMediumDes = convertView.findViewById(R.id.tv_danger_medium_des);
                dangerMediumEdit = convertView.findViewById(R.id.et_danger_medium);
                //备用点（挂签点）
                temperatureLayout = convertView.findViewById(R.id.ll_temperature);
                temperatureTag = convertView.findViewById(R.id.tv_temperature_tag);
                temperatureDes = convertView.findViewById(R.id.tv_temperature_des);
                temperatureEdit = convertView.findViewById(R.id.et_temperature);
                //作业点安全锁定类型
                pressureLayout = convertView.findViewById(R.id.ll_pressure);
                pressureTag = convertView.findViewById(R.id.tv_pressure_tag);
                pressureDes = convertView.findViewById(R.id.tv_pressure_des);
                pressureText = convertView.findViewById(R.id.tv_pressure);
                pressureIcon = convertView.findViewById(R.id.iv_pressure);
                //作业点操作人
                workPeopleLayout = convertView.findViewById(R.id.ll_work_people);
                workPeopleTag = convertView.findViewById(R.id.tv_work_people_tag);
                workPeopleDes = convertView.findViewById(R.id.tv_work_people_des);
                workPeopleText = convertView.findViewById(R.id.tv_work_people);
                workPeopleIcon = convertView.findViewById(R.id.iv_work_people);
                //作业点监护人
                testPeopleLayout = convertView.findViewById(R.id.ll_test_people);
                testPeopleTag = convertView.findViewById(R.id.tv_test_people_tag);
                testPeopleDes = convertView.findViewById(R.id.tv_test_people_des);
                testPeopleText = convertView.findViewById(R.id.tv_test_people);
                testPeopleIcon = convertView.findViewById(R.id.iv_test_people);
                //锁体颜色
                lockColorLayout = convertView.findViewById(R.id.ll_lock_color);
                lockColorTag = convertView.findViewById(R.id.tv_lock_color_tag);
                lockColorDes = convertView.findViewById(R.id.tv_lock_color_des);
                lockColorEdit = convertView.findViewById(R.id.et_lock_color);
                //锁编号
                lockNumLayout = convertView.findViewById(R.id.ll_lock_num);
                lockNumTag = convertView.findViewById(R.id.tv_lock_num_tag);
                lockNumDes = convertView.findViewById(R.id.tv_lock_num_des);
                lockNumEdit = convertView.findViewById(R.id.et_lock_num);
            }
        }
    }
    /**
     * 处理删除事件
     */
    private void handleDeleteClick(ViewHolder holder,int position,View v) {
        // Acts only while the icon is visible, i.e. in modes 0 and 1 and not on the first bean;
        // the position is the bean index, not the adapter position.
        if(holder.deleteIcon.getVisibility() == View.VISIBLE) {
            listener.onDelete(v,position);
        }
    }
    /**
     * 展开折叠
     */
    private void toggleExpanded(int position,View v) {
        // Flips the flag on the bean itself, so the state survives recycling. notifyDataSetChanged
        // rebinds every row, which also renews every captured position.
        items.get(position).setExpanded(!items.get(position).isExpanded()); // 切换展开状态
        notifyDataSetChanged(); // 刷新数据
    }
    /**
     * Each selection callback is skipped when no listener is set; the receiver gets the bean index
     * and is expected to update the bean itself.
     */
    private void onQuarantineMethodClicked(int position,View v) {
        if(listener != null) {
            listener.onQuarantineMethodClick(position);
        }
    }
    private void onSafeLockClicked(int position,View v) {
        if(listener != null) {
            listener.onSafeLockClick(position);
        }
    }
    private void onWorkPeopleClicked(int position,View v) {
        if(listener != null) {
            listener.onWorkPeopleClick(position);
        }
    }
    private void onTestPeopleClicked(int position,View v) {
        if(listener != null) {
            listener.onTestPeopleClick(position);
        }
    }
    /**
     * 处理添加记录事件
     */
    private void onAddItemClicked(View v) {
        // Reached only from the footer handler, which is set only when listener was non-null
        // during binding.
        listener.onAddItem();
    }
    /**
     * One instance per text field per bind; it keeps the field and bean index fixed, so it must be
     * swapped whenever the holder is bound to another bean.
     */
    public class ItemTextWatch implements TextWatcher {
        /**
         * 0 location, 1 lockout/tagout point, 2 tagout point, 3 lock color, 4 lock number; any
         * other value is ignored.
         */
        private int fieldIndex;
        /**
         * The bean index, already without the header offset, captured when the watcher was
         * created.
         */
        private int itemPosition;
         public ItemTextWatch(int fieldIndex,int itemPosition){
            this.fieldIndex=fieldIndex;
            this.itemPosition=itemPosition;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override
        public void afterTextChanged(Editable s) {
            // The size check skips writes when the list has shrunk below a captured index, e.g. a
            // watcher for bean 3 after the list drops to 2 beans.
            if (items != null && !items.isEmpty()&&items.size()>itemPosition) {
                switch (fieldIndex) { //隔离位置
                    case 0:
                        // The bean stores the trimmed text while the EditText keeps what was
                        // typed, e.g. typing " 7 " stores "7"; whitespace-only input stores "".
                        items.get(itemPosition).setIsolation_location(TextUtils.isEmpty(s.toString().trim())?"":s.toString().trim());
                        break;
                    case 1: //上锁挂签点（分离点）
                        items.get(itemPosition).setLockout_tagout_point(TextUtils.isEmpty(s.toString().trim())?"":s.toString().trim());
                        break;
                    case 2: //挂签点（备用点）
                        items.get(itemPosition).setTagout_point(TextUtils.isEmpty(s.toString().trim())?"":s.toString().trim());
                        break;
                    case 3: //锁体颜色
                        items.get(itemPosition).setLock_color(TextUtils.isEmpty(s.toString().trim())?"":s.toString().trim());
                        break;
                    case 4: //锁编号
                        items.get(itemPosition).setLock_number(TextUtils.isEmpty(s.toString().trim())?"":s.toString().trim());
                        break;
                    // Unknown field indexes leave the bean unchanged.
                    default:
                        break;
                }
            }
        }
    }
}
