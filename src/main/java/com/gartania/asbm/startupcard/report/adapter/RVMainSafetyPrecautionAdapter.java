/*
 * Binds a list of safety-measure records into rows that show type, status, processing status,
 * working window and report/update dates, and sends each row's buttons either to an activity that
 * receives the record's ID (plus type_id, verification_type or company_id where needed) or to a QR
 * code dialog. onBindViewHolder sets button visibility: the sign and QR buttons are hidden on
 * every bind, the details button follows statusX, and the report, third-party and ticket buttons
 * follow a permission check. The divider shows only when details, sign or QR is visible. A second
 * path, onTabClick, maps tab labels to the same actions. Its "更多" label opens a popup menu from
 * showTipPopupWindow, whose item clicks return to onTabClick through onPopupItemClick and then
 * close the popup held in the shared popupWindow field.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresListBean;
import com.gartania.asbm.startupcard.report.dialog.DownQrCodeAlertDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckTheReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ViewingThirdPartyQualificationsActivity;

import java.util.List;

/**
 * Describe: 主要安全措施
 */
public class RVMainSafetyPrecautionAdapter extends RecyclerView.Adapter<RVMainSafetyPrecautionAdapter.ViewHolder> {
    /**
     * Used to inflate rows and the popup, to start every activity, to read colors and to run the
     * permission check.
     */
    private Context               context;
    /**
     * Kept as the caller's own list reference, not copied; every handler reads the record at a row
     * position from it.
     */
    private List<ResponseSafetyMeasuresListBean.DataBean.ListBean> dataList;
    /**
     * Holds the most recently built dropdown menu; each showTipPopupWindow call replaces it, and
     * onPopupItemClick closes it.
     */
    private PopupWindow           popupWindow;
    /**
     * Set by the constructor and again by setOnClickListener.
     */
    private OnClickListener       listener;

    /**
     * 构造器
     * @param context 传递过来的上下文
     */
    public RVMainSafetyPrecautionAdapter(Context context, List<ResponseSafetyMeasuresListBean.DataBean.ListBean> dataList, OnClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    /**
     * 弹出二维码窗口
     *
     * @param context 上下文
     * @param message 二维码内容
     */
    private void showQrCodeDialog(Context context, String message) {
        // The message string is passed to the dialog as the QR code content;
        // setCanceledOnTouchOutside(false) stops a tap outside the dialog from closing it.
        Dialog dialog = new DownQrCodeAlertDialog(context, message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 措施确认详情
     */
    private void openMeasureConfirmDetail(int itemPosition, View view) {
        // Checks for a null list or a null entry at this position before reading the ID; the other
        // open methods read the entry without this check.
        if (dataList != null && dataList.get(itemPosition) != null) {
            Intent intent = new Intent(context, CheckTheReportFormActivity.class);
            // Uses the same activity and title as the details case in onTabClick, so both paths
            // open the same screen.
            intent.putExtra("title", "预约审核-措施确认详情");
            intent.putExtra("ID", dataList.get(itemPosition).getId());
            context.startActivity(intent);
        }
    }

    /**
     * 打开签字页面
     */
    private void openSignActivity(int itemPosition, View view) {
        // Passes three record fields; the receiving activity gets the verification type alongside
        // the ID and type_id.
        Intent intent = new Intent(context, ReportFormCheckActivity.class);
        intent.putExtra("ID", dataList.get(itemPosition).getId());
        intent.putExtra("type_id", dataList.get(itemPosition).getType_id());
        intent.putExtra("verification_type", dataList.get(itemPosition).getVerification_type());
        context.startActivity(intent);
    }

    /**
     * 查看二维码
     */
    private void showQrCode(int itemPosition, View view) {
        // Shows the record's qr_code string as the dialog content.
        showQrCodeDialog(context, dataList.get(itemPosition).getQr_code());
    }

    /**
     * 查看三方资质
     */
    private void openThirdPartyQualification(int itemPosition, View view) {
        Intent intent = new Intent(context, ViewingThirdPartyQualificationsActivity.class);
        intent.putExtra("ID", dataList.get(itemPosition).getId());
        context.startActivity(intent);
    }

    /**
     * 作业票
     */
    private void openStartUpCardReview(int itemPosition, View view) {
        Intent intent = new Intent(context, StartUpCardReviewCheckActivity.class);
        // The constant 1 is sent under "type" along with the record's ID, type_id and company_id.
        intent.putExtra("type", 1);
        intent.putExtra("ID", dataList.get(itemPosition).getId());
        intent.putExtra("type_id", dataList.get(itemPosition).getType_id());
        intent.putExtra("company_id", dataList.get(itemPosition).getCompany_id());
        context.startActivity(intent);
    }

    /**
     * 报备单
     */
    private void openReportDetail(int itemPosition, View view) {
        // Opens the same activity as the details action, told apart only by the title extra.
        Intent intent = new Intent(context, CheckTheReportFormActivity.class);
        intent.putExtra("title", "查看报备单");
        intent.putExtra("ID", dataList.get(itemPosition).getId());
        context.startActivity(intent);
    }

    /**
     * popupWindow item的点击事件处理
     *
     * @param position 条目位置
     * @param view     条目控件
     * @param myList   item数据源
     * @param value    item名称
     */
    private void onPopupItemClick(int position, View view, List myList, String value) {
        // The chosen action runs before the popup is closed. Trace for "更多": onTabClick calls
        // showTipPopupWindow, which stores and shows a new popup; back here, popupWindow now
        // refers to that new window, and isShowing() is true, so it is dismissed.
        onTabClick(value, position, view, myList);
        // popupWindow stays null until the first menu has been shown.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of the list passed in, so that list must be non-null.
        return dataList.size();
    }

    /**
     * 标签中某项被点击时触发的回调
     * @param tab 标签内容
     * @param itemPosition 条目对应的位置
     * @param tabMoreImageView 标签更多图片视图
     * @param myList 标签列表
     */
    public void onTabClick(String tab, int itemPosition, View tabMoreImageView, List<String> myList){
        // A String switch compares labels with equals, so a null tab throws. A label that matches
        // no case falls to default and does nothing.
        switch (tab) {
            case "查看详情":
                // Does the same as openMeasureConfirmDetail, including the null guards.
                if(dataList!=null&&dataList.get(itemPosition)!=null){
                    Intent intent = new Intent(context, CheckTheReportFormActivity.class);
                    intent.putExtra("title", "预约审核-措施确认详情");
                    intent.putExtra("ID", dataList.get(itemPosition).getId());
                    context.startActivity(intent);
                }
                break;
            case "签字确认":
                // Does the same as openSignActivity, with no null guard on the entry.
                Intent intent = new Intent(context, ReportFormCheckActivity.class);
                intent.putExtra("ID", dataList.get(itemPosition).getId());
                intent.putExtra("type_id", dataList.get(itemPosition).getType_id());
                intent.putExtra("verification_type", dataList.get(itemPosition).getVerification_type());
                context.startActivity(intent);
                break;
            case "查看二维码":
                showQrCodeDialog(context, dataList.get(itemPosition).getQr_code());
                break;
            case "更多":
                // Passes the row position, the anchor view and the label list to the popup so its
                // menu acts on this row.
                showTipPopupWindow(tab, itemPosition, tabMoreImageView, myList);
                break;
            default:
                break;
        }
    }

    /**
     * 设置事件监听器
     * @param listener 事件监听器
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击“更多”弹出的列表
     * @param tab 标签内容
     * @param itemPosition 条目对应的位置
     * @param tabMoreImageView 标签更多图片视图
     * @param myList 标签列表
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tab, int itemPosition, View tabMoreImageView, List<String> myList) {
        // 加载popupWindow弹出项的视图
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);

        //弹出菜单的RecyclerView
        RecyclerView rvView = (RecyclerView) contentView.findViewById(R.id.rv_view);
        // The menu items are shown in a vertical list inside the inflated popup layout.
        rvView.setLayoutManager(new LinearLayoutManager(context));
        // The item callback captures itemPosition and the anchor, so choosing an entry runs
        // onPopupItemClick for the row that opened the menu.
        RvStartUpCardTabAdapter moreAdapter = new RvStartUpCardTabAdapter(context, myList, value -> onPopupItemClick(itemPosition, tabMoreImageView, myList, value), -1);
        rvView.setAdapter(moreAdapter);

        //创建窗体对象
        popupWindow = new PopupWindow(contentView, tabMoreImageView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // An outside-touchable popup with a background drawable closes on a tap outside; because
        // it is not focusable, it does not take key focus from the screen.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] tabMoreImageViewArray = new int[2];
        //获取发起按钮的位置
        tabMoreImageView.getLocationOnScreen(tabMoreImageViewArray);
        // Places the popup directly below the anchor view.
        popupWindow.showAsDropDown(tabMoreImageView);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The sign button (and the QR button below) is set to GONE on every bind, so in the
        // divider check only the details button can make the divider visible.
        holder.signButton.setVisibility(View.GONE);
        // Only type_id "3" with a non-empty second_type gets the "type(second)" form; a null
        // type_id would throw on equals.
        if (dataList.get(position).getType_id().equals("3") && !TextUtils.isEmpty(dataList.get(position).getSecond_type())) {
            SpannableString spannableString = new SpannableString(dataList.get(position).getType() + "(" + dataList.get(position).getSecond_type() + ")");
            // Colors only the text between the first "(" and the first ")". Example: type "A",
            // second "B" gives "A(B)"; the span starts at 1+1=2 and ends at 3, so only "B" is
            // drawn red.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EC3C2C")), spannableString.toString().indexOf("(") + 1, spannableString.toString().indexOf(")"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.typeText.setText(spannableString);
        } else {
            holder.typeText.setText(dataList.get(position).getType());
        }
        holder.dealStatusText.setText(dataList.get(position).getStatus_str());
        // statusX "1" shows the status in pink and hides the details button; any other value shows
        // it in green and shows the button.
        if (dataList.get(position).getStatusX().equals("1")) {
            holder.dealStatusText.setTextColor(context.getResources().getColor(R.color.pink_1));
            holder.detailsButton.setVisibility(View.GONE);
        }else{
            holder.dealStatusText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
            holder.detailsButton.setVisibility(View.VISIBLE);
        }
        holder.statusText.setText(dataList.get(position).getDeal_status_str());
        holder.viewQrCodeButton.setVisibility(View.GONE);
        // deal_status "1" or "2" is pink and "3" is green. Any other value sets no color, so a
        // recycled holder keeps the color from its previous bind.
        switch (dataList.get(position).getDeal_status()) {
            case "1":
            case "2":
                holder.statusText.setTextColor(context.getResources().getColor(R.color.pink_1));
                break;
            case "3":
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                break;
            default:
                break;
        }
        // Times and dates are shown exactly as the record's strings, with no formatting.
        holder.startTimeText.setText(dataList.get(position).getWorking_start());
        holder.endTimeText.setText(dataList.get(position).getWorking_end());
        holder.reportDateText.setText(dataList.get(position).getReport_time());
        holder.updateDateText.setText(dataList.get(position).getUpdate_time());

        //有权限时才显示报备单、三方资质、作业票
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPVIEW")) {
            holder.reportFormButton.setVisibility(View.VISIBLE);
            holder.thirdPartyButton.setVisibility(View.VISIBLE);
            holder.homeworkTicketButton.setVisibility(View.VISIBLE);

        } else {
            holder.reportFormButton.setVisibility(View.GONE);
            holder.thirdPartyButton.setVisibility(View.GONE);
            holder.homeworkTicketButton.setVisibility(View.GONE);

        }
        // The divider shows when at least one of the details, sign or QR buttons is visible after
        // the settings above.
        if (holder.detailsButton.getVisibility() == View.VISIBLE ||holder.signButton.getVisibility() == View.VISIBLE ||holder.viewQrCodeButton.getVisibility() == View.VISIBLE) {
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.lineView.setVisibility(View.GONE);
        }
        //措施确认详情
        holder.detailsButton.setOnClickListener(view -> openMeasureConfirmDetail(position, view));
        // 签字
        holder.signButton.setOnClickListener(view -> openSignActivity(position, view));
        // 查看二维码
        holder.viewQrCodeButton.setOnClickListener(view -> showQrCode(position, view));
        //查看三方资质
        holder.thirdPartyButton.setOnClickListener(view -> openThirdPartyQualification(position, view));
        // 作业票
        holder.homeworkTicketButton.setOnClickListener(view -> openStartUpCardReview(position, view));
        // 查看报备单
        holder.reportFormButton.setOnClickListener(view -> openReportDetail(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row with its parent for layout params but does not attach it, because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_safety_precaution, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up each row's views by id once, at creation, so binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView tabRecyclerView;
        public TextView homeworkTicketButton;
        public TextView detailsButton;
        public TextView reportFormButton;
        public TextView signButton;
        public TextView viewQrCodeButton;
        public TextView dealStatusText;   // 状态
        public TextView reportNameText;     // 报备名称
        public TextView typeText;           // 类型
        public TextView statusText;         // 处理状态
        public TextView startTimeText;      // 开始时间
        public TextView endTimeText;        // 结束时间
        public TextView reportDateText;     // 报备日期
        public TextView updateDateText;   // 更新日期
        public TextView thirdPartyButton;  // 第三方资质
        public View lineView;  // 分割线

        public ViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.item_tv_type);
            statusText = itemView.findViewById(R.id.tv_states);
            startTimeText = itemView.findViewById(R.id.tv_start_time);
            endTimeText = itemView.findViewById(R.id.tv_end_time);
            reportDateText = itemView.findViewById(R.id.item_tv_report_date);
            updateDateText = itemView.findViewById(R.id.item_tv_update_date);

            reportFormButton = itemView.findViewById(R.id.tv_report_form);
            thirdPartyButton = itemView.findViewById(R.id.tv_third_party_qualification);
            homeworkTicketButton = itemView.findViewById(R.id.item_tv_homework_ticket);

            //显示标签
            viewQrCodeButton = itemView.findViewById(R.id.tv_view_qrcode);
            detailsButton = itemView.findViewById(R.id.tv_details);
            signButton = itemView.findViewById(R.id.tv_sign);

            dealStatusText = itemView.findViewById(R.id.tv_is_deal);   //状态

            //报备名字
            reportNameText = itemView.findViewById(R.id.tv_report_name);

            lineView = itemView.findViewById(R.id.view_line);
            tabRecyclerView = itemView.findViewById(R.id.rv_tab);
        }
    }

    /**
     * The callback type stored by the adapter; its single method takes a row position.
     */
    public interface OnClickListener {
        void onClickCopy(int position);
    }

}
