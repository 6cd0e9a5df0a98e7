/*
 * Binds one metric per row from a BoardDesBean list, showing its label, an optional question or
 * warning icon and a value. The value is formatted as a percentage when the label contains 率 and
 * as a whole number otherwise. The category passed at construction decides the click behaviour:
 * device-facility rows look up text in showTeamRule, work-activity rows in showActivityRule, and
 * any other category hides the icon. Those rule methods match the row label exactly and pass a
 * title, a body and an optional second section to OnNavItemClickListener. They call it without a
 * null check, so it has to be set before a matching row is clicked.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.personalmanagement.bean.BoardDesBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.youth.banner.util.LogUtils;

import java.math.BigDecimal;
import java.util.List;

public class BoardDeviceDesAdapter extends RecyclerView.Adapter<BoardDeviceDesAdapter.ViewHolder> {
    /**
     * Held by reference and read on each bind; it must not be null, since getItemCount calls size
     * on it.
     */
    private List<BoardDesBean> beans;
    private Activity activity;
    private String category;
    private int viewType;

    /**
     * Category labels compared with equals in onBindViewHolder; a category matching neither gets
     * no click handling.
     */
    private final String deviceCategory = "设备设施类";
    private final String activityCategory = "作业活动类";

    public BoardDeviceDesAdapter(Context context, String category, int viewType, List<BoardDesBean> beans) {
        // The context must be an Activity or the cast throws ClassCastException; it is used for
        // resources, dp conversion and inflation.
        activity = (Activity) context;
        this.category = category;
        this.viewType = viewType;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private OnNavItemClickListener navItemListener;

    public void setOnNavItemClickListener(OnNavItemClickListener listener) {
        navItemListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BoardDesBean bean = beans.get(position);
        holder.desText.setText(bean.getDes());
        //设置图标
        holder.questionImage.setVisibility(bean.getQuestionType() == -1 ? View.GONE : View.VISIBLE);
        holder.questionImage.setImageResource(bean.getQuestionType() == 0 ? R.mipmap.icon_board_question : R.mipmap.icon_board_warring);

        // editType picks the drawable placed to the right of the value: 0 edit, 1 question, 2
        // warning; any other value removes it.
        if (bean.getEditType() == 0) {
            //编辑
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_board_edit);
            // setCompoundDrawables draws with the drawable's own bounds, which start empty, so
            // they are set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.numText.setCompoundDrawables(null, null, drawable, null);
            // Gap of 10 dp between the value text and the drawable, converted to pixels for this
            // activity.
            holder.numText.setCompoundDrawablePadding(DisplayUtil.dip2px(activity, 10));
        } else if (bean.getEditType() == 1) {
            //问题图标
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_board_question);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.numText.setCompoundDrawables(null, null, drawable, null);
            holder.numText.setCompoundDrawablePadding(DisplayUtil.dip2px(activity, 10));
        } else if (bean.getEditType() == 2) {
            //隐患图标
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_board_warring);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.numText.setCompoundDrawables(null, null, drawable, null);
            holder.numText.setCompoundDrawablePadding(DisplayUtil.dip2px(activity, 10));
        } else {
            // Clearing matters because holders are recycled and would otherwise keep a drawable
            // from an earlier row.
            holder.numText.setCompoundDrawables(null, null, null, null);
        }
        //设置数据
        if (bean.getDes().contains("率")) {
            // A zero value becomes the string 0; otherwise the double's string form is rounded to
            // two places HALF_UP, e.g. 0.987 gives 0.99.
            double rate = new BigDecimal(0.0 == bean.getNum() ? "0" : bean.getNum() + "").setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // The rounded rate goes to StringUtil.formatDoubleTOInt with 100, and the result
            // decides both the text and its colour.
            int formart = StringUtil.formatDoubleTOInt(rate, 100);
            LogUtils.e("TAG  formart " + formart);
            // Results of zero or below show as 0%.
            holder.numText.setText(formart <= 0 ? "0%" : formart + "%");
            // Below 100 the value is red; at 100 or above it is dark grey.
            holder.numText.setTextColor(formart < 100 ? Color.parseColor("#E50013") : Color.parseColor("#333333"));
        } else {
            LogUtils.e("TAg bean.getNum() " + bean.getNum());
            // Non-rate values are cast to int first, so 12.9 is formatted as 12.
            holder.numText.setText(StringUtil.formatNum(String.valueOf(((int) bean.getNum())), false));
        }
        //设置点击事件
        if (category.equals(deviceCategory)) {
            // The icon's layout params are changed in place to a 6 dp left margin, then set back
            // so the view requests a new layout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.questionImage.getLayoutParams();
            layoutParams.setMargins(DisplayUtil.dip2px(activity, 6), 0, 0, 0);
            holder.questionImage.setLayoutParams(layoutParams);

            // Both the label and the icon open the same rule text for this category.
            holder.desText.setOnClickListener(view -> onDevDesClick(bean, view));
            holder.questionImage.setOnClickListener(view -> onDevIconClick(bean, view));
        } else if (category.equals(activityCategory)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.questionImage.getLayoutParams();
            layoutParams.setMargins(DisplayUtil.dip2px(activity, 6), 0, 0, 0);
            holder.questionImage.setLayoutParams(layoutParams);

            // Work-activity rows use the activity rule table for both label and icon clicks.
            holder.desText.setOnClickListener(view -> onActDesClick(bean, view));
            holder.questionImage.setOnClickListener(view -> onActIconClick(bean, view));
        } else {
            // Rows of other categories never show the icon, whatever questionType says, and get no
            // listeners here.
            holder.questionImage.setVisibility(View.GONE);
        }
    }

    /***
     * 设备类名称点击
     */
    private void onDevDesClick(BoardDesBean bean, View view) {
        // Rows whose icon is hidden (questionType -1) ignore the click, even on the label.
        if (bean.getQuestionType() == -1) {
            return;
        }
        showTeamRule(bean.getDes());
    }

    /***
     * 设备类图标点击
     */
    private void onDevIconClick(BoardDesBean bean, View view) {
        // Same guard as the label click, so icon and label behave alike.
        if (bean.getQuestionType() == -1) {
            return;
        }
        showTeamRule(bean.getDes());
    }

    /***
     * 作业活动名称点击
     */
    private void onActDesClick(BoardDesBean bean, View view) {
        // Hidden-icon rows ignore clicks here too; the others use the activity rule table.
        if (bean.getQuestionType() == -1) {
            return;
        }
        showActivityRule(bean.getDes());
    }

    /***
     * 作业活动图标点击
     */
    private void onActIconClick(BoardDesBean bean, View view) {
        // Mirrors onActDesClick so label and icon give the same result.
        if (bean.getQuestionType() == -1) {
            return;
        }
        showActivityRule(bean.getDes());
    }

    /**
     * 设备设施类的提示规则
     */
    private void showDeviceStatRule(String title) {
        // Each case sends a rule title and body; labels with no case send nothing.
        switch (title) {
            case "企业数":
                navItemListener.onItemClick(title, "指时间筛选的结束时间的企业数量", "", "");
                break;
            case "已提报":
                navItemListener.onItemClick("已提报计算规则", "已提报=第1天提报数+.......+第n天提报数", "", "");
                break;
            case "已排班":
                navItemListener.onItemClick("已排班计算规则", "已排班=第1天排班数+.......+第n天\n排班数", "", "");
                break;
            case "提报率":
                navItemListener.onItemClick("提报率计算规则", "未提报率=已提报/（已排班-提报存疑）", "", "");
                break;
            case "排班率":
                navItemListener.onItemClick("排班率计算规则", "排班率=已排班/(第1天企业数+……+第\nn天企业数)", "", "");
                break;
            case "未提报":
                navItemListener.onItemClick("未提报计算规则", "未提报=第1天未提报数+.......+第n天未\n提报数", "", "");
                break;
            case "未排班":
                navItemListener.onItemClick("未排班计算规则", "未排班=第1天未排班数+.......+第n天未\n排班数", "", "");
                break;
            case "提报存疑":
                // Only 提报存疑 fills the second title and body; the other cases pass empty strings
                // for them.
                navItemListener.onItemClick("提报存疑定义", "存在因停工停产、临时取消、统一召开班前会等因素的企业", "计算规则", "提报存疑=第1天未提报存疑数+.......+第n\n天未提报存疑数");
                break;
        }
    }

    /**
     * 班组排班的提示规则
     */
    private void showTeamRule(String title) {
        // Labels are matched exactly, including full-width characters; a label with no case
        // produces no callback.
        switch (title) {
            case "应开":
                // The 应开 label is answered with the 未排班 rule text.
                navItemListener.onItemClick("未排班计算规则",
                        "未排班=第1天未排班数+.......+第n天未\n排班数", "", "");
                break;
            case "班组实际数量":
                // The title sent is the label itself rather than a separate rule name.
                navItemListener.onItemClick(title, "指时间筛选的结束时间的企业数量", "", "");
                break;
            case "班组建档数量":
                navItemListener.onItemClick("已排班计算规则",
                        "已排班=第1天排班数+.......+第n天\n排班数", "", "");
                break;
            case "排班率":
                navItemListener.onItemClick("排班率计算规则",
                        "排班率=(第1天排班数+…..+第n天排班数)/\n(第1天企业数+……+第n天企业数)", "", "");
                break;
            case "已提报":
                navItemListener.onItemClick("已提报计算规则",
                        "已提报=第1天提报数+.......+第n天提报数", "", "");
                break;
            case "未提报":
                navItemListener.onItemClick("未提报计算规则",
                        "未提报=第1天未提报数+.......+第n天未\n提报数", "", "");
                break;
            case "提报率":
                navItemListener.onItemClick("提报率计算规则",
                        "未提报率=已提报/（已排班-提报存疑）", "", "");
                break;
            case "提报存疑":
                // The only team rule with a second section, passed as 计算规则 plus its formula.
                navItemListener.onItemClick("提报存疑定义",
                        "存在因停工停产、临时取消、统一召开\n班前会等因素的企业", "计算规则",
                        "提报存疑=第1天未提报存疑数+.......+第n\n天未提报存疑数");
                break;
        }
    }

    /**
     * 作业活动类的提示规则
     */
    private void showActivityRule(String title) {
        // Labels are matched exactly against the row text; unmatched labels do nothing.
        switch (title) {
            case "企业数":
                navItemListener.onItemClick(title, "指截止时间的企业数量", "", "");
                break;
            case "建卡率":
                navItemListener.onItemClick("建卡率计算规则",
                        "建卡率=已建卡企业数/企业数", "", "");
                break;
            case "未建卡":
                navItemListener.onItemClick("未建卡",
                        "指截止时间的未建卡企业数", "", "");
                break;
            case "已提报":
                navItemListener.onItemClick("已提报计算规则",
                        "已提报=第1天提报数+.......+第n天提报数", "", "");
                break;
            case "已建卡":
                navItemListener.onItemClick("已建卡",
                        "指截止时间的已建卡企业数", "", "");
                break;
            case "未提报":
                navItemListener.onItemClick("未提报计算规则",
                        "未提报=第1天未提报数+.......+第n天\n提报数", "", "");
                break;
            case "应提报":
                navItemListener.onItemClick("应提报计算规则",
                        "应提报=（已建卡具体企业1*有建卡的\n天数）+…… +（已建卡具体企业n*有\n建卡的天数）", "", "");
                break;
            case "合理未报":
                // 合理未报 is the only activity rule that fills the second title and body.
                navItemListener.onItemClick("合理未报定义",
                        "存在因特殊原因取消排查卡的情况",
                        "计算规则",
                        "合理未报=第1天合理未报数+.......+第n天\n合理未报数");
                break;
            case "提报率":
                navItemListener.onItemClick("提报率计算规则",
                        "提报率=已提报/（应提报-合理未报）",
                        "", "");
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the stored activity and not attached, leaving the RecyclerView to add the
        // view.
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_board_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * content2_title and content2 are empty strings when a rule has just one section.
     */
    public interface OnNavItemClickListener {
        void onItemClick(String title, String content1, String content2_title, String content2);
    }


    /**
     * Holds the label, value and icon views, looked up once per row view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView numText, desText;
        public ImageView questionImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            desText = itemView.findViewById(R.id.tv_des);
            questionImage = itemView.findViewById(R.id.iv_question);
            numText = itemView.findViewById(R.id.tv_num);
        }
    }
}
