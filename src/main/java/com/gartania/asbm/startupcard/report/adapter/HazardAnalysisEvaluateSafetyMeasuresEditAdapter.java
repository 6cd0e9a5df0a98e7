/*
 * Shows an editable list of hazard and safety-measure rows. Each row has hazard and measure
 * inputs, a result spinner (√, x, /) or a read-only result text, a signature image, a
 * confirm-people field and a delete-or-check icon. Text watchers, the spinner and the check toggle
 * write straight into the elements of beanList. Signing, picking people, deleting, selecting and
 * adding are passed to IonSlidingViewClickListener with data indexes, not adapter positions. The
 * editable, switched, showDeleteIcon and selectConfirmPeople flags are read only during binding,
 * and their setters do not notify, so a change shows only after rows are bound again.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * Adapter for the editable rows of hazards and safety measures, with an optional header at
 * position 0 and an optional footer at the last position. Each normal row binds from beanList at
 * its adapter position less the header, if one is set.
 */
public class HazardAnalysisEvaluateSafetyMeasuresEditAdapter extends RecyclerView.Adapter<HazardAnalysisEvaluateSafetyMeasuresEditAdapter.ListHolder> {

    /**
     * onCreateViewHolder and onBindViewHolder branch on these values, so the three must stay
     * distinct.
     */
    public static final int TYPE_HEADER = 0;    //说明是带有Header的
    public static final int TYPE_FOOTER = 1;    //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;    //说明是不带有header和footer的

    private View headerView;
    private View footerView;
    private boolean showDeleteIcon = true;
    /**
     * When false, taps on the confirm-people field are ignored in onPeopleClick.
     */
    private boolean selectConfirmPeople = true;
    // 添加对编辑模式状态
    private boolean editable = true;
    //是否保留右侧删除区域的占位
    private boolean keepDeleteSpace = true;

    /**
     * The order is what links the spinner to the bean's result: index 0 is result 1, index 1 is
     * result 0, and index 2 is any other result. onResultSelected maps back by string equality, so
     * any entry other than "√" or "x" saves 2.
     */
    public List<String> resultOptions = new LinkedList<>(Arrays.asList("√", "x", "/"));

    private Context context;
    /**
     * This is the caller's list, shared and not copied. The adapter changes its elements and
     * removes from it. It must not be null, because getItemCount calls size() without a check.
     */
    public List<ResponseSafetyMeasuresBean2.DataBean> beanList;
    /**
     * When true, the delete icon works as a check box that toggles the bean's check flag instead
     * of asking for a delete.
     */
    private boolean switched;
    private IonSlidingViewClickListener listener;

    /*
     * 设置Header的方法
     * */

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The header always sits at position 0, so every data row moves down by one adapter
        // position.
        notifyItemInserted(0);
    }

    /*
     * 设置Footer的方法
     * */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // footerView is assigned first, so getItemCount already includes the footer and the last
        // index is the footer's. For example, with 3 beans and no header the count is 4, and
        // position 3 is notified.
        notifyItemInserted(getItemCount() - 1);
    }

    //通过判断配置的不同，来改变所要显示的类型
    @Override
    public int getItemViewType(int position) {
        if (headerView == null && footerView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {
            return TYPE_HEADER;
        }
        // The header is checked first, so with both views and an empty list the count is 2:
        // position 0 is the header and position 1 is the footer.
        if (position == getItemCount() - 1 && footerView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // The count is the data size plus one for each of the header and footer that is set.
        if (headerView == null && footerView == null) {
            return beanList.size();
        } else if ((headerView == null && footerView != null)) {
            return beanList.size() + 1;
        } else if ((headerView != null && footerView == null)) {
            return beanList.size() + 1;
        } else {
            return beanList.size() + 2;
        }
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public HazardAnalysisEvaluateSafetyMeasuresEditAdapter(Context context, boolean keepDeleteSpace, boolean switched, List<ResponseSafetyMeasuresBean2.DataBean> beanList, IonSlidingViewClickListener listener) {
        this.context = context;
        this.keepDeleteSpace = keepDeleteSpace;
        this.switched = switched;
        this.beanList = beanList;
        this.listener = listener;
    }

    public void setSwitched(boolean switched) {
        this.switched = switched;
    }

    public boolean isSwitched() {
        return switched;
    }

    public void setIsEdit(boolean editable) {
        this.editable = editable;
    }

    public void setIsSelectConfirmPeople(boolean selectConfirmPeople) {
        this.selectConfirmPeople = selectConfirmPeople;
    }

    public void setShowDeleteIcon(boolean showDeleteIcon) {
        this.showDeleteIcon = showDeleteIcon;
    }

    @NonNull
    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header and footer are single View instances wrapped directly in holders, so each can
        // back only one holder at a time.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new ListHolder(headerView);
        } else if (footerView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(footerView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hazard_analysis_evaluate_measures_edit_asbm, parent, false);
        return new ListHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Converts an adapter position to a bean index. With a header, position 3 reads bean
            // 2.
            int dataPosition = headerView != null ? position - 1 : position;

            // 添加对编辑模式状态
            if (!this.editable) {
                // 如果不是编辑模式，隐藏 Spinner 并设置为不可点击状态，显示结果文本
                holder.resultSpinner.setVisibility(View.GONE);
                // In read-only mode the result is shown as plain text, and the spinner is also
                // disabled so it cannot be tapped.
                holder.resultText.setVisibility(View.VISIBLE);
                holder.resultSpinner.hideArrow();
                holder.resultSpinner.setClickable(false);
                holder.resultSpinner.setFocusable(false);
                holder.resultSpinner.setEnabled(false);
            } else {
                // 如果是编辑模式，隐藏结果文本，Spinner 可点击
                holder.resultText.setVisibility(View.GONE);
                holder.resultSpinner.showArrow();
                holder.resultSpinner.setClickable(true);
                holder.resultSpinner.setFocusable(true);
                holder.resultSpinner.setEnabled(true);
            }

            // Result 1 shows "√", result 0 shows "x", and any other value, such as 2, shows "/".
            holder.resultText.setText(1 == beanList.get(dataPosition).getResult() ? "√" : beanList.get(dataPosition).getResult() == 0 ? "x" : "/");

            // 选择结果
            holder.resultSpinner.attachDataSource(resultOptions);
            // Selects the entry matching the stored result: result 1 selects index 0, result 0
            // selects index 1, and anything else selects index 2.
            holder.resultSpinner.setSelectedIndex(1 == beanList.get(dataPosition).getResult() ? 0 : beanList.get(dataPosition).getResult() == 0 ? 1 : 2);
            // The listener is replaced on every bind, so it captures this bind's dataPosition and
            // not one from a row this holder showed before.
            holder.resultSpinner.setOnSpinnerItemSelectedListener((parent, view, position1, id) -> {
                this.onResultSelected(dataPosition, parent, view, position1, id);
            });

            //设置图片
            if (!TextUtils.isEmpty(beanList.get(dataPosition).getSign_url())) {
                //代表有图片.
                holder.peopleHint.setVisibility(View.GONE);
                holder.peopleImage.setVisibility(View.VISIBLE);

                Glide.with(context)
                        .load(beanList.get(dataPosition).getSign_url())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.peopleImage);
            }

            // Tapping the hint asks the listener to collect a signature. Tapping the image opens a
            // preview of the current one.
            holder.peopleHint.setOnClickListener(v -> {

                this.onSignClick(dataPosition, v);
            });
            holder.peopleImage.setOnClickListener(v -> {

                this.previewSign(dataPosition, v);
            });

            // 风险分析文本编辑监听器初始化
            if (this.editable) {
                //先移除监听器
                if (holder.hazardEdit.getTag() instanceof TextWatcher) {
                    // The watcher from the previous bind is stored in the view's tag. Removing it
                    // here stops a recycled holder from writing this row's text into the bean it
                    // showed before.
                    holder.hazardEdit.removeTextChangedListener((TextWatcher) holder.hazardEdit.getTag());
                }
                //添加新的监听并设置tag
                ItemTextWatch hazardTextWatch = new ItemTextWatch(1, dataPosition);
                holder.hazardEdit.addTextChangedListener(hazardTextWatch);
                holder.hazardEdit.setTag(hazardTextWatch);
            } else {
                // 如果不是编辑模式，設置 hazardEdit 文本不可編輯
                holder.hazardEdit.setClickable(false);
                holder.hazardEdit.setFocusable(false);
                holder.hazardEdit.setEnabled(false);
            }
            // This runs after the watcher is attached, so setting the text fires afterTextChanged,
            // which writes the trimmed text back. For example, a stored " pipe " becomes "pipe".
            holder.hazardEdit.setText(beanList.get(dataPosition).getHazard());

            // 安全控制措施文本编辑监听器初始化
            if (this.editable) {
                //先移除监听器
                if (holder.measureEdit.getTag() instanceof TextWatcher) {
                    holder.measureEdit.removeTextChangedListener((TextWatcher) holder.measureEdit.getTag());
                }
                //添加新的监听并设置tag
                ItemTextWatch measureTextWatch = new ItemTextWatch(0, dataPosition);
                holder.measureEdit.addTextChangedListener(measureTextWatch);
                holder.measureEdit.setTag(measureTextWatch);
            } else {
                // 如果不是编辑模式，设置 measureEdit 文本不可编辑
                holder.measureEdit.setClickable(false);
                holder.measureEdit.setFocusable(false);
                holder.measureEdit.setEnabled(false);
            }
            // As with hazard, setting the text makes the attached watcher store the trimmed value
            // in measure.
            holder.measureEdit.setText(beanList.get(dataPosition).getMeasure());

            // 确认人
            holder.peopleText.setOnClickListener(v -> {
                this.onPeopleClick(dataPosition, v);
            });

            // 删除
            holder.deleteIcon.setVisibility(showDeleteIcon ? View.VISIBLE : (keepDeleteSpace ? View.INVISIBLE : View.GONE));

            // In normal mode the icon is a delete mark. In switched mode it shows the bean's check
            // state as a green or plain check.
            if (!switched) {
                holder.deleteIcon.setImageResource(R.mipmap.icon_item_delete);
            } else {
                if (beanList.get(dataPosition).isCheck()) {
                    holder.deleteIcon.setImageResource(R.mipmap.ic_single_check_green);
                } else {
                    holder.deleteIcon.setImageResource(R.mipmap.ic_single_check_normal);
                }
            }
            holder.deleteIcon.setOnClickListener(v -> {

                this.onDeleteClick(dataPosition, v);
            });
        } else if (getItemViewType(position) == TYPE_HEADER) {
            return;
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // onAddClick calls the listener without a null check, so the footer tap is wired only
            // when a listener exists.
            if (listener != null) {
                holder.footerAddText.setOnClickListener(v -> {
                    this.onAddClick(v);
                });
            }
        }
    }

    private void onResultSelected(int position, NiceSpinner parent, View castView, int position1, long id) {
        // Maps the picked entry back to a result: "√" gives 1, "x" gives 0, and anything else
        // gives 2. This relies on getItemAtPosition returning the strings from resultOptions.
        beanList.get(position).setResult(parent.getItemAtPosition(position1).equals("√") ? 1 : parent.getItemAtPosition(position1).equals("x") ? 0 : 2);
    }

    private void onSignClick(int position, View v) {
        if (listener != null) {
            listener.onSingleSign(position);
        }
    }

    /**
     * Wraps the signature URL in a single LocalMedia and opens a preview at index 0. The context
     * is cast to Activity, so the adapter must be built with an Activity or this throws
     * ClassCastException.
     */
    private void previewSign(int position, View v) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(beanList.get(position).getSign_url());
        result.add(localMedia);
        PictureMimeType.getMimeType(result.get(0).getMimeType());
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)  // 不全屏预览
                .startActivityPreview(0, false, result);
    }

    private void onPeopleClick(int position, View v) {
        if (selectConfirmPeople) {
            if (listener != null) {
                listener.onPeopleItem(position);
            }
        }
    }

    /**
     * Does nothing when there is no listener. In normal mode it asks the listener to delete. In
     * switched mode it flips the bean's check flag, rebinds only that row so the icon updates, and
     * then reports the selection.
     */
    private void onDeleteClick(int position, View v) {
        if (listener != null) {
            if (!switched) {
                listener.onDeleteBtnClick(v, position);
            } else {
                beanList.get(position).setCheck(!beanList.get(position).isCheck());
                // The bean index is turned back into an adapter position: with a header, bean 2 is
                // row 3.
                notifyItemChanged(headerView != null ? position + 1 : position);
                listener.onSelectClick(v, position);
            }
        }
    }

    private void onAddClick(View v) {
        listener.onAddItem();
    }

    /**
     * Takes a bean index, not an adapter position. The range change then rebinds every later row,
     * so the indexes captured by their lambdas and watchers shift down.
     */
    public void removeItem(int position) {
        beanList.remove(position);
        notifyItemRemoved(headerView == null ? position : position + 1);
        // Example: with 5 beans, removing index 1 leaves 4. The range starts at index 1 and covers
        // 4 - 1 = 3 rows, which are old beans 2, 3 and 4.
        notifyItemRangeChanged(headerView == null ? position : position + 1, beanList.size() - position);
    }

    /*
     * 将创建的View进行缓存的holder
     * */
    public class ListHolder extends RecyclerView.ViewHolder {

        public LinearLayout footerLayout;
        public TextView footerAddText;

        public LinearLayout measureLayout;
        public RelativeLayout signLayout;
        public TextView peopleHint;
        public ImageView peopleImage;
        public EditText hazardEdit;
        public EditText measureEdit;
        public TextView peopleText;
        public NiceSpinner resultSpinner;
        public TextView resultText;
        public ViewGroup contentLayout;
        public ImageView deleteIcon;

        /**
         * The header holder looks up nothing, and the footer holder looks up only the footer
         * views. Fields a holder does not look up stay null, so binding must check the view type
         * before using them.
         */
        public ListHolder(View itemView) {
            super(itemView);
            if (itemView == headerView) {
                return;
            }
            if (itemView == footerView) {
                footerLayout = itemView.findViewById(R.id.item_cl_footer_add_item);
                footerAddText = itemView.findViewById(R.id.tv_footer_add_item);
                return;
            }

            measureLayout = (LinearLayout) itemView.findViewById(R.id.ll_safe_measure_father);
            signLayout = itemView.findViewById(R.id.rl_sign);
            peopleHint = itemView.findViewById(R.id.tv_result_people_hint);
            peopleImage = itemView.findViewById(R.id.iv_result_people);
            hazardEdit = (EditText) itemView.findViewById(R.id.et_risk_analysis);
            measureEdit = (EditText) itemView.findViewById(R.id.et_security_measures);
            peopleText = itemView.findViewById(R.id.tv_result_people);
            resultSpinner = (NiceSpinner) itemView.findViewById(R.id.spinner);
            resultText = itemView.findViewById(R.id.tv_result);
            contentLayout = (ViewGroup) itemView.findViewById(R.id.layout_content);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    //输入框内容的监听类ItemTextWatch
    public class ItemTextWatch implements TextWatcher {

        /**
         * 0 writes measure and 1 writes hazard. Other values are ignored by the switch.
         */
        private int kind;
        /**
         * This is the bean index captured at bind time.
         */
        private int position;

        public ItemTextWatch(int kind, int position) {
            this.kind = kind;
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

            // Skips the write when the stored index is no longer inside the list, for example
            // after items were removed but before the row was bound again.
            if (beanList == null || beanList.isEmpty() || beanList.size() <= position) {
                return;
            }

            switch (kind) {
                //安全控制措施内容的输入框
                case 0:
                    //存入当前数据对象的measure中
                    beanList.get(position).setMeasure(TextUtils.isEmpty(s.toString().trim()) ? "" : s.toString().trim());
                    break;
                //风险分析内容的输入框
                case 1:
                    //存入当前数据对象的hazard中
                    beanList.get(position).setHazard(TextUtils.isEmpty(s.toString().trim()) ? "" : s.toString().trim());
                    break;
            }
        }
    }

    /**
     * Every position passed to these callbacks is a bean index, with the header already
     * subtracted.
     */
    public interface IonSlidingViewClickListener {
        //单击子项
        void onClickItem(int position);

        //单击删除
        void onDeleteBtnClick(View view, int position);

        //人员选择
        void onPeopleItem(int position);

        //单选
        void onSelectClick(View view, int position);

        void onSingleSign(int position);

        //添加
        void onAddItem();
    }
}
