/*
 * Binds a list of BoardDesBean rows into a RecyclerView for a statistics board. The board type
 * string and display mode passed to the constructor pick the row layout, the icon margin and which
 * click handlers are attached. Each row shows a description, an optional question or warning icon,
 * and a number. The number is rendered as a rounded percentage when the description contains 率,
 * and as a formatted integer otherwise. Taps on a row's text or icon go through a per-type handler
 * that skips rows with questionType -1. The handler then hands a title and explanation text to the
 * OnNavItemClickListener registered through setOnNavItemClickListener.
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

public class BoardDesAdapter extends RecyclerView.Adapter<BoardDesAdapter.ViewHolder> {
    /**
     * Labels compared with boardType to choose the layout and the handler set; a boardType
     * matching none of them leaves rows with no click handlers and the icon hidden.
     */
    private final String tabPreMeeting = "班前会";
    private final String tabEquipment = "设备";
    private final String tabInspectionCard = "排查卡";
    private final String tabWorkCard = "动工卡";
    private final String tabEmergencyCard = "应急卡";
    private final String tabDoublePrevention = "双重预防";

    /**
     * The context after its cast in the constructor; used for inflating, for resources and for
     * dip-to-pixel conversion.
     */
    private Activity activity;
    private String boardType;
    /**
     * Only two values change anything in this adapter: 2 together with tabPreMeeting, and 0
     * together with tabInspectionCard.
     */
    private int displayMode;
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder.
     */
    private List<BoardDesBean> boardItems;
    private OnNavItemClickListener navItemClickListener;

    public BoardDesAdapter(Context context, String type, int mode, List<BoardDesBean> data) {
        // The context must be an Activity; any other Context throws ClassCastException here.
        this.activity = (Activity) context;
        this.boardType = type;
        this.displayMode = mode;
        this.boardItems = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // The constant is the receiver of equals, so a null boardType falls through to the
        // standard row layout instead of throwing.
        if (tabPreMeeting.equals(boardType) && displayMode == 2) {
            itemView = LayoutInflater.from(activity).inflate(R.layout.fragment_board_top_item, parent, false);
        } else {
            itemView = LayoutInflater.from(activity).inflate(R.layout.fragment_board_item, parent, false);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final BoardDesBean item = boardItems.get(position);
        viewHolder.descText.setText(item.getDes());
        // questionType -1 means no icon; 0 picks the question image and any other value picks the
        // warning image.
        viewHolder.questionIcon.setVisibility(item.getQuestionType() != -1 ? View.VISIBLE : View.GONE);
        viewHolder.questionIcon.setImageResource(item.getQuestionType() == 0 ? R.mipmap.icon_board_question : R.mipmap.icon_board_warring);

        // editType 0, 1 or 2 puts the edit, question or warning image to the right of the number.
        if (item.getEditType() == 0) {
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_board_edit);
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // minimum size first or the image would have no area.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.numText.setCompoundDrawables(null, null, drawable, null);
            viewHolder.numText.setCompoundDrawablePadding(DisplayUtil.dip2px(activity, 10));
        } else if (item.getEditType() == 1) {
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_board_question);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.numText.setCompoundDrawables(null, null, drawable, null);
            viewHolder.numText.setCompoundDrawablePadding(DisplayUtil.dip2px(activity, 10));
        } else if (item.getEditType() == 2) {
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_board_warring);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewHolder.numText.setCompoundDrawables(null, null, drawable, null);
            viewHolder.numText.setCompoundDrawablePadding(DisplayUtil.dip2px(activity, 10));
        } else {
            // Clearing is needed because holders are recycled; without it a row would keep the
            // image from the item bound to it before.
            viewHolder.numText.setCompoundDrawables(null, null, null, null);
        }

        // Descriptions containing 率 are shown as percentages; all others are shown as whole
        // numbers.
        if (item.getDes().contains("率")) {
            // Zero becomes "0" rather than String.valueOf of the number; other values keep their
            // full text, e.g. 0.8567 becomes "0.8567".
            String value = 0 == item.getNum() ? "0" : String.valueOf(item.getNum());
            // Rounded half-up to two places, so 0.8567 becomes 0.86 and 0.845 becomes 0.85.
            BigDecimal bgNum = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
            int result = StringUtil.formatDoubleTOInt(bgNum.doubleValue(), 100);
            LogUtils.e("TAG  formart " + result);
            // Every result of 0 or below shows "0%"; values under 100 turn red, and 100 or more
            // stay dark grey.
            viewHolder.numText.setText(result <= 0 ? "0%" : result + "%");
            if (result < 100) {
                viewHolder.numText.setTextColor(Color.parseColor("#E50013"));
            } else {
                viewHolder.numText.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            LogUtils.e("TAg bean.getNum() " + item.getNum());

            // The cast truncates toward zero, so 12.9 is formatted as 12 and -3.7 as -3.
            viewHolder.numText.setText(StringUtil.formatNum(String.valueOf((int) item.getNum()), false));
        }

        // This chain runs on every bind, so boardType must not be null here. Each branch sets the
        // icon's left margin and attaches fresh listeners that capture this row's item.
        if (this.boardType.equals(tabPreMeeting)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.questionIcon.getLayoutParams();
            layoutParams.setMargins(DisplayUtil.dip2px(activity, 6), 0, 0, 0);
            viewHolder.questionIcon.setLayoutParams(layoutParams);
            viewHolder.descText.setOnClickListener(v -> onPreMeetingTextClick(item, v));
            viewHolder.questionIcon.setOnClickListener(v -> onPreMeetingIconClick(item, v));
        } else if (this.boardType.equals(tabEquipment)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.questionIcon.getLayoutParams();
            layoutParams.setMargins(DisplayUtil.dip2px(activity, 6), 0, 0, 0);
            viewHolder.questionIcon.setLayoutParams(layoutParams);
            // Rows of the tabEquipment board use the onInspection handlers, which go through
            // dispatchStatClick.
            viewHolder.descText.setOnClickListener(v -> onInspectionTextClick(item, v));
            viewHolder.questionIcon.setOnClickListener(v -> onInspectionIconClick(item, v));
        } else if (this.boardType.equals(tabInspectionCard)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.questionIcon.getLayoutParams();
            // Only this board varies the margin by displayMode: 6 dp in mode 0, none in any other
            // mode.
            layoutParams.setMargins(DisplayUtil.dip2px(activity, displayMode == 0 ? 6 : 0), 0, 0, 0);
            viewHolder.questionIcon.setLayoutParams(layoutParams);
            viewHolder.descText.setOnClickListener(v -> onWorkTextClick(item, v));
            viewHolder.questionIcon.setOnClickListener(v -> onWorkIconClick(item, v));
        } else if (this.boardType.equals(tabWorkCard)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.questionIcon.getLayoutParams();
            layoutParams.setMargins(DisplayUtil.dip2px(activity, 6), 0, 0, 0);
            viewHolder.questionIcon.setLayoutParams(layoutParams);
            // Overrides the visibility set from questionType: the first row shows the icon
            // regardless of questionType, and every later row hides it.
            viewHolder.questionIcon.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // Rows of tabWorkCard use the onEquipment handlers, which always send the same fixed
            // pair of strings.
            viewHolder.descText.setOnClickListener(v -> onEquipmentTextClick(item, v));
            viewHolder.questionIcon.setOnClickListener(v -> onEquipmentIconClick(item, v));
        } else if (this.boardType.equals(tabEmergencyCard)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.questionIcon.getLayoutParams();
            layoutParams.setMargins(DisplayUtil.dip2px(activity, 6), 0, 0, 0);
            viewHolder.questionIcon.setLayoutParams(layoutParams);
            viewHolder.questionIcon.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            viewHolder.descText.setOnClickListener(v -> onEmergencyTextClick(item, v));
            viewHolder.questionIcon.setOnClickListener(v -> onEmergencyIconClick(item, v));
        } else if (this.boardType.equals(tabDoublePrevention)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.questionIcon.getLayoutParams();
            layoutParams.setMargins(DisplayUtil.dip2px(activity, 6), 0, 0, 0);
            viewHolder.questionIcon.setLayoutParams(layoutParams);
            viewHolder.questionIcon.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            viewHolder.descText.setOnClickListener(v -> onDoublePreventionTextClick(item, v));
            viewHolder.questionIcon.setOnClickListener(v -> onDoublePreventionIconClick(item, v));
        } else {
            // Unknown board types get a hidden icon and no click handlers.
            viewHolder.questionIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return boardItems.size();
    }

    /**
     * Caches the three child views looked up once per inflated row. Both row layouts must contain
     * tv_des, iv_question and tv_num, since the casts follow without checks.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView descText;
        public ImageView questionIcon;
        public TextView numText;

        public ViewHolder(View itemView) {
            super(itemView);
            descText = (TextView) itemView.findViewById(R.id.tv_des);
            questionIcon = (ImageView) itemView.findViewById(R.id.iv_question);
            numText = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }

    /**
     * Receives a title and body, and optionally a second title and body; callers here pass empty
     * strings for the last two when there is no second section.
     */
    public interface OnNavItemClickListener {
        void onItemClick(String des, String ide, String title1, String title2);
    }

    public void setOnNavItemClickListener(OnNavItemClickListener listener) {
        this.navItemClickListener = listener;
    }

    /**
     * Text and icon taps on a pre-meeting row share one path; rows with questionType -1 show no
     * icon and ignore taps.
     */
    private void onPreMeetingTextClick(BoardDesBean item, View v) {
        if (item.getQuestionType() == -1) return;
        dispatchMeetingStatClick(item.getDes());
    }

    private void onPreMeetingIconClick(BoardDesBean item, View v) {
        if (item.getQuestionType() == -1) return;
        dispatchMeetingStatClick(item.getDes());
    }

    private void onEquipmentTextClick(BoardDesBean item, View v) {
        if (item.getQuestionType() == -1) return;
        // These handlers ignore the item and always send the same fixed title and text; they do
        // nothing when no listener is set.
        if (navItemClickListener != null) {
            navItemClickListener.onItemClick("企业数", "指截止时间的企业数", "", "");
        }
    }

    private void onEquipmentIconClick(BoardDesBean item, View v) {
        if (item.getQuestionType() == -1) return;
        if (navItemClickListener != null) {
            navItemClickListener.onItemClick("企业数", "指截止时间的企业数", "", "");
        }
    }

    /**
     * Text and icon taps share dispatchStatClick, keyed on the row description.
     */
    private void onInspectionTextClick(BoardDesBean item, View v) {
        if (item.getQuestionType() == -1) return;
        dispatchStatClick(item.getDes());
    }

    private void onInspectionIconClick(BoardDesBean item, View v) {
        if (item.getQuestionType() == -1) return;
        dispatchStatClick(item.getDes());
    }

    /**
     * Wired to tabInspectionCard rows and dispatched the same way as the inspection handlers.
     */
    private void onWorkTextClick(BoardDesBean item, View v) {
        if (item.getQuestionType() == -1) return;
        dispatchStatClick(item.getDes());
    }

    private void onWorkIconClick(BoardDesBean item, View v) {
        if (item.getQuestionType() == -1) return;
        dispatchStatClick(item.getDes());
    }

    /**
     * Sends the same fixed pair as the equipment handlers, guarded by the same questionType and
     * listener checks.
     */
    private void onEmergencyTextClick(BoardDesBean item, View v) {
        if (item.getQuestionType() == -1) return;
        if (navItemClickListener != null) {
            navItemClickListener.onItemClick("企业数", "指截止时间的企业数", "", "");
        }
    }

    private void onEmergencyIconClick(BoardDesBean item, View v) {
        if (item.getQuestionType() == -1) return;
        if (navItemClickListener != null) {
            navItemClickListener.onItemClick("企业数", "指截止时间的企业数", "", "");
        }
    }

    /**
     * Identical behaviour to the emergency handlers, for the tabDoublePrevention board.
     */
    private void onDoublePreventionTextClick(BoardDesBean item, View v) {
        if (item.getQuestionType() == -1) return;
        if (navItemClickListener != null) {
            navItemClickListener.onItemClick("企业数", "指截止时间的企业数", "", "");
        }
    }

    private void onDoublePreventionIconClick(BoardDesBean item, View v) {
        if (item.getQuestionType() == -1) return;
        if (navItemClickListener != null) {
            navItemClickListener.onItemClick("企业数", "指截止时间的企业数", "", "");
        }
    }

    /**
     * Maps the tapped description to its rule text by exact string match, and descriptions with no
     * case do nothing. The listener is called without a null check, so setOnNavItemClickListener
     * must run before a matching row can be tapped.
     */
    private void dispatchMeetingStatClick(String desc) {
        switch (desc) {
            case "班组实际数量":
                // Only this case forwards desc itself as the title; the other cases send their own
                // fixed titles.
                navItemClickListener.onItemClick(desc, "指时间筛选的结束时间的企业数量", "", "");
                break;
            case "班组建档数量":
                navItemClickListener.onItemClick("已排班计算规则", "已排班=第1天排班数+.......+第n天\n排班数", "", "");
                break;
            case "应开":
                navItemClickListener.onItemClick("未排班计算规则", "未排班=第1天未排班数+.......+第n天未\n排班数", "", "");
                break;
            case "已提报":
                navItemClickListener.onItemClick("已提报计算规则", "已提报=第1天提报数+.......+第n天提报数", "", "");
                break;
            case "提报率":
                navItemClickListener.onItemClick("提报率计算规则", "未提报率=已提报/（已排班-提报存疑）", "", "");
                break;
            case "排班率":
                navItemClickListener.onItemClick("排班率计算规则", "排班率=(第1天排班数+…..+第n天排班数)/\n(第1天企业数+……+第n天企业数)", "", "");
                break;
            case "未提报":
                navItemClickListener.onItemClick("未提报计算规则", "未提报=第1天未提报数+.......+第n天未\n提报数", "", "");
                break;
            case "提报存疑":
                // The only case here that fills all four arguments, giving a definition followed
                // by a second heading and its formula.
                navItemClickListener.onItemClick("提报存疑定义", "存在因停工停产、临时取消、统一召开\n班前会等因素的企业", "计算规则", "提报存疑=第1天未提报存疑数+.......+第n\n天未提报存疑数");
                break;
        }
    }

    private void dispatchEquipmentStatClick(String desc) {
        switch (desc) {
            case "企业数":
                navItemClickListener.onItemClick(desc, "指时间筛选的结束时间的企业数量", "", "");
                break;
            case "已排班":
                navItemClickListener.onItemClick("已排班计算规则", "已排班=第1天排班数+.......+第n天\n排班数", "", "");
                break;
            case "未排班":
                navItemClickListener.onItemClick("未排班计算规则", "未排班=第1天未排班数+.......+第n天未\n排班数", "", "");
                break;
            case "提报率":
                navItemClickListener.onItemClick("提报率计算规则", "未提报率=已提报/（已排班-提报存疑）", "", "");
                break;
            case "已提报":
                navItemClickListener.onItemClick("已提报计算规则", "已提报=第1天提报数+.......+第n天提报数", "", "");
                break;
            case "排班率":
                navItemClickListener.onItemClick("排班率计算规则", "排班率=已排班/(第1天企业数+……+第\nn天企业数)", "", "");
                break;
            case "未提报":
                navItemClickListener.onItemClick("未提报计算规则", "未提报=第1天未提报数+.......+第n天未\n提报数", "", "");
                break;
            case "提报存疑":
                navItemClickListener.onItemClick("提报存疑定义", "存在因停工停产、临时取消、统一召开班前会等因素的企业", "计算规则", "提报存疑=第1天未提报存疑数+.......+第n\n天未提报存疑数");
                break;
        }
    }

    /**
     * Used by tabEquipment and tabInspectionCard rows; like dispatchMeetingStatClick, it needs a
     * listener to be set and ignores descriptions with no case. For example, a row labeled 建卡率
     * sends the 建卡率计算规则 title with its formula.
     */
    private void dispatchStatClick(String desc) {
        switch (desc) {
            case "企业数":
                navItemClickListener.onItemClick(desc, "指截止时间的企业数量", "", "");
                break;
            case "已建卡":
                navItemClickListener.onItemClick("已建卡", "指截止时间的已建卡企业数", "", "");
                break;
            case "已提报":
                navItemClickListener.onItemClick("已提报计算规则", "已提报=第1天提报数+.......+第n天提报数", "", "");
                break;
            case "建卡率":
                navItemClickListener.onItemClick("建卡率计算规则", "建卡率=已建卡企业数/企业数", "", "");
                break;
            case "应提报":
                navItemClickListener.onItemClick("应提报计算规则", "应提报=（已建卡具体企业1*有建卡的\n天数）+…… +（已建卡具体企业n*有\n建卡的天数）", "", "");
                break;
            case "提报率":
                navItemClickListener.onItemClick("提报率计算规则", "提报率=已提报/（应提报-合理未报）", "", "");
                break;
            case "未建卡":
                navItemClickListener.onItemClick("未建卡", "指截止时间的未建卡企业数", "", "");
                break;
            case "未提报":
                navItemClickListener.onItemClick("未提报计算规则", "未提报=第1天未提报数+.......+第n天\n提报数", "", "");
                break;
            case "合理未报":
                // The only entry in this dispatcher that fills all four arguments, adding a second
                // heading and its formula.
                navItemClickListener.onItemClick("合理未报定义", "存在因特殊原因取消排查卡的情况", "计算规则", "合理未报=第1天合理未报数+.......+第n天\n合理未报数");
                break;
        }
    }
}
