package com.gartania.asbm.personmanage.mvp.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleRectificationPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.personmanage.bean.DangerHandleListBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for distributing danger handling. It serves as the view for the rectification, accept,
 * upload-one-picture and IVeldeLia callbacks, so results from several presenters land here.
 */
public class DangerHandleDistributionActivity
        extends BaseActivity
        implements IHiddenTroubleRectificationView, IVeldeLiaView, IPostOnePictureView, IHiddenTroubleAcceptView {

    private HiddenTroubleRectificationPresenter rectificationPresenter;

    @BindView(R.id.ll_reform_bottom)
    public LinearLayout ll_reform_bottom;

    @BindView(R.id.iv_reform_expand)
    public ImageView iv_reform_expand;

    @BindView(R.id.tv_reform_flag)
    public TextView tv_reform_flag;

    @BindView(R.id.tv_reform_group)
    public TextView tv_reform_group;

    @BindView(R.id.tv_record_flag)
    public TextView tv_record_flag;

    @BindView(R.id.tv_record_group)
    public TextView tv_record_group;

    @BindView(R.id.tv_reform_end_time)
    public TextView tv_reform_end_time;

    @BindView(R.id.tv_reform_end_time_des)
    public TextView tv_reform_end_time_des;

    @BindView(R.id.tv_view_reform_time)
    public TextView tv_view_reform_time;

    @BindView(R.id.tv_check_end_time)
    public TextView tv_check_end_time;

    @BindView(R.id.tv_government_class)
    public TextView tv_government_class;

    @BindView(R.id.tv_suggest_check_end_time_check)
    public TextView tv_suggest_check_end_time_check;

    @BindView(R.id.tv_suggest_check_end_time_reform)
    public TextView tv_suggest_check_end_time_reform;

    @BindView(R.id.ll_record_bottom)
    public LinearLayout ll_record_bottom;

    @BindView(R.id.iv_record_expand)
    public ImageView iv_record_expand;

    @BindView(R.id.tv_reform_plan_government_class)
    public TextView tv_reform_plan_government_class;

    @BindView(R.id.tv_reform_plan_end_time)
    public TextView tv_reform_plan_end_time;

    @BindView(R.id.tv_reform_complete_time)
    public TextView tv_reform_complete_time;

    @BindView(R.id.tv_reform_plan_end_time_des)
    public TextView tv_reform_plan_end_time_des;

    /**
     * These flags drive updateReformSection and updateRecordSection. Change a flag first, then
     * call the matching method, or the panel, arrow, badge and title colour fall out of step.
     */
    private boolean reformExpanded;
    private boolean recordExpanded;
    private SendPicturePresenter sendPicturePresenter;
    private GetLocation locationHelper;
    /**
     * The dialog choice kept in deal_type is "1" or "2". It starts as "1", so confirming without
     * touching either button keeps type one.
     */
    private int currentIndex;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformListItems;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reformPersons;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> checkPersons;
    public int handleType;
    public int checkType;

    public String content = "";
    public String deal_type = "1";

    /**
     * Rows of the danger list. delete(position) indexes into this list, so the position must come
     * from the list as it is currently shown.
     */
    private List<DangerHandleListBean.DataBean.ListBean> dangerList = new ArrayList<>();

    private ArrayList<LocalMedia> checkPicList = new ArrayList<>();
    private ArrayList<String> checkImages = new ArrayList<>();
    private int picIndex = 0;

    /**
     * Applies the reform section's expanded state to all four views at once: panel visibility,
     * arrow icon, badge background and title colour.
     */
    private void updateReformSection() {
        ll_reform_bottom.setVisibility(reformExpanded ? View.VISIBLE : View.GONE);
        iv_reform_expand.setBackgroundResource(reformExpanded
                ? R.drawable.icon_down_arrow_check_up : R.drawable.icon_down_arrow_check_down);
        tv_reform_flag.setBackgroundResource(reformExpanded
                ? R.drawable.corner_textview_cornflower_green_rect : R.drawable.corner_textview_cornflower_gray_rect);
        tv_reform_group.setTextColor(reformExpanded
                ? getResources().getColor(R.color.view_34b431) : getResources().getColor(R.color.color_333333));
    }

    /**
     * Same as updateReformSection, but for the record section and recordExpanded.
     */
    private void updateRecordSection() {
        ll_record_bottom.setVisibility(recordExpanded ? View.VISIBLE : View.GONE);
        iv_record_expand.setBackgroundResource(recordExpanded
                ? R.drawable.icon_down_arrow_check_up : R.drawable.icon_down_arrow_check_down);
        tv_record_flag.setBackgroundResource(recordExpanded
                ? R.drawable.corner_textview_cornflower_green_rect : R.drawable.corner_textview_cornflower_gray_rect);
        tv_record_group.setTextColor(recordExpanded
                ? getResources().getColor(R.color.view_34b431) : getResources().getColor(R.color.color_333333));
    }

    /**
     * Opens the picture preview at the given index. An empty list does nothing. On a non-empty
     * list the index must be in range, or get() throws before the preview opens.
     */
    private void previewMedia(ArrayList<LocalMedia> imgList, int index, View v) {
        if (imgList.size() > 0) {
            LocalMedia media = imgList.get(index);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(DangerHandleDistributionActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(index, false, imgList);
        }
    }

    /**
     * Behaves like previewMedia: no-op on an empty list, and index must be valid otherwise.
     */
    private void previewMediaAt(ArrayList<LocalMedia> imgList, int index, View v) {
        if (imgList.size() > 0) {
            LocalMedia media = imgList.get(index);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(DangerHandleDistributionActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(index, false, imgList);
        }
    }

    /**
     * 按回调类型设置页面上的时间显示
     */
    private void setTimeByType(int type, Date date) {
        // Types 0, 1, 2, 4 and 5 show the date only, e.g. "2020-03-05". Types 3 and 6 also show
        // the time with "yyyy-MM-dd HH:mm", e.g. "2020-03-05 14:30". Any other type changes
        // nothing.
        String dateString = DateUtil.date2String(date, "yyyy-MM-dd");
        if (type == 0) {
            tv_reform_end_time.setText(dateString);
            return;
        }
        if (type == 1) {
            tv_check_end_time.setText(dateString);
            return;
        }
        if (type == 2) {
            tv_view_reform_time.setText(dateString);
            return;
        }
        if (type == 3) {
            String dateString2 = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
            tv_suggest_check_end_time_check.setText(dateString2);
            return;
        }
        if (type == 4) {
            tv_suggest_check_end_time_reform.setText(dateString);
            return;
        }
        if (type == 5) {
            tv_reform_plan_end_time.setText(dateString);
            return;
        }
        if (type == 6) {
            String dateString2 = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
            tv_reform_complete_time.setText(dateString2);
            return;
        }
    }

    /**
     * 选择处理类型--按钮一
     */
    private void selectDealTypeOne(TextView btn1, TextView btn2, View dialog) {
        // Highlights button one, greys button two and records type "1". The dialog stays open
        // until confirmed.
        btn1.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        btn1.setTextColor(getResources().getColor(R.color.white));
        btn2.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        btn2.setTextColor(getResources().getColor(R.color.color_666666));
        deal_type = "1";
    }

    /**
     * 选择处理类型--按钮二
     */
    private void selectDealTypeTwo(TextView btn1, TextView btn2, View dialog) {
        // Mirror of selectDealTypeOne: highlights button two and records type "2".
        btn1.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        btn1.setTextColor(getResources().getColor(R.color.color_666666));
        btn2.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        btn2.setTextColor(getResources().getColor(R.color.white));
        deal_type = "2";
    }

    /**
     * 删除隐患排查
     */
    private void delete(int position ) {
        // The request body holds company_id and id. id is a one-element list because the endpoint
        // accepts a list of ids. company_id falls back to "" when nothing is stored.
        HttpBasePresenter presenter = rectificationPresenter;
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        DangerHandleListBean.DataBean.ListBean listBean = dangerList.get(position);
        list.add(listBean.getId());
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        map.put("id", list);
        presenter.getData(presenter.dataManager.deleteDangerHandle(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseBeanDefaultExtendsBean) {
                // Order on success: toast, close the delete dialog if one exists, reset to page 1,
                // then reload. The page reset must come before the reload so the refreshed list
                // starts from the top.
                showToast("删除成功！");
                AlertDialogToDelete deleteDialog = getDeleteDialog(DangerHandleDistributionActivity.this);
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                setCurrentPage(DangerHandleDistributionActivity.this, 1);
                refreshList(DangerHandleDistributionActivity.this);
            }

            // A failed delete is silent here: no toast, and the dialog stays open.
            @Override
            public void onFailure(Throwable e) {

            }

        });
    }

    /**
     * 选中按钮一样式并关闭对话框
     */
    private void selectDealTypeAndDismiss(TextView btn1, TextView btn2, Dialog dialog, View view) {
        // Restyles the buttons like selectDealTypeOne and closes the dialog, but leaves deal_type
        // as it was.
        btn1.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        btn1.setTextColor(getResources().getColor(R.color.white));
        btn2.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        btn2.setTextColor(getResources().getColor(R.color.color_666666));
        dialog.dismiss();
    }

    /**
     * Static entry point that hands the chosen media to this activity's photo popup.
     */
    public static void setMediaList(DangerHandleDistributionActivity activity, ArrayList<LocalMedia> medias) {
        activity.showPhotoSelectPopup(medias);
    }

    /**
     * Returns the activity's own checkImages list, not a copy. Anything the caller adds or removes
     * changes this screen's image paths.
     */
    public static ArrayList<String> getPathList(DangerHandleDistributionActivity activity) {
        return activity.checkImages;
    }

    /**
     * 确认治理类型
     */
    private void confirmDealType(Dialog dialog, View v) {
        // An empty type shows a prompt and returns before dismiss, so the dialog stays open for
        // another choice.
        if (TextUtils.isEmpty(deal_type)) {
            showToast("请选择治理类型！");
            return;
        }
        // Both types currently update the same labels. Which labels get updated depends only on
        // handleType: 0 uses the reform end-time fields, 1 uses the reform-plan fields.
        switch (deal_type) {
            case "1":
                if (handleType == 0) {
                    updateDeadlineLabels(tv_reform_end_time_des, tv_government_class);
                } else if (handleType == 1) {
                    updateDeadlineLabels(tv_reform_plan_end_time_des, tv_reform_plan_government_class);
                }
                break;
            case "2":
                if (handleType == 0) {
                    updateDeadlineLabels(tv_reform_end_time_des, tv_government_class);
                } else if (handleType == 1) {
                    updateDeadlineLabels(tv_reform_plan_end_time_des, tv_reform_plan_government_class);
                }
                break;
            default:
                break;
        }
        // Reached for every non-empty deal_type. A handleType other than 0 or 1 closes the dialog
        // without updating any label.
        dialog.dismiss();
    }

}
