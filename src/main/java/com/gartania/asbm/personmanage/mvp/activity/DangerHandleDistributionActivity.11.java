package com.gartania.asbm.personmanage.mvp.activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DangerHandleDistributionActivity extends BaseActivity implements
        IHiddenTroubleRectificationView,
        IVeldeLiaView,
        IPostOnePictureView,
        IHiddenTroubleAcceptView{
    private AlertDialogToDelete deleteDialog;
    private ReportUpdateHintDialog reportUpdateDialog;

    private int pageNum = 1, dataCount = 0;// pageNum 为分页页码

    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformPersonList;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> checkPersonList;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformListItems;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reformPersons;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> checkPersons;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> transferPersons;

    public String distribution_id;
    private String distributionName;
    private String reformId;
    private String reformName;
    private String checkId;
    private String checkName;

    private int distributionType;
    private Drawable collapsedDrawable;

    private GetLocation locationHelper;  // 获取当前位置(位置信息)

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) { // 多个图片选择结果回调
                // dataCount 0 marks a multi-picture batch and 1 marks a single picture. It is
                // reset before the uploads start so their callbacks see the current mode.
                dataCount = 0;
                ArrayList<LocalMedia> pickList = PictureSelector.obtainSelectorList(intent);
                // Only the newly picked items are uploaded, while selectedMedia keeps adding picks
                // across repeated selections.
                checkPicList.clear();
                selectedMedia.addAll(pickList);
                checkPicList.addAll(pickList);
                showLoading();
                // One upload is requested per picked item, and picIndex ends at the last index.
                // Each call carries its own index m, so results are told apart by that argument
                // rather than by picIndex.
                for (int m = 0; m < checkPicList.size(); m++) {
                    picIndex = m;
                    sendPicturePresenter.postPicture(false, m);
                }
            } else if (requestCode == 3) { // 单个图片回调
                dataCount = 1;
                showLoading();
                // An index of -1 marks the single-picture upload, which is not tied to a position
                // in checkPicList.
                sendPicturePresenter.postPicture(false, -1);
            }
        } else if (resultCode == 2 && requestCode == 1) {
            // The incoming "type" extra maps 1 to 0 and 2 to 1, and anything else to 3. The later
            // branches compare only against 0 and 1, so every other type is handled as the
            // check-person case.
            distributionType = intent.getIntExtra("type", 1) == 1 ? 0 : intent.getIntExtra("type", 1) == 2 ? 1 : 3;
            ArrayList<ReformPersonListBean.DataBean.ListBean> selectedList = (ArrayList<ReformPersonListBean.DataBean.ListBean>)intent.getSerializableExtra("selectedList");
            if (distributionType == 0) {
                reformListItems = selectedList;
                initDistributePerson(selectedList);
            } else if (distributionType == 1) {
                reformPersonList = selectedList;
                initDistributePerson(selectedList);
            } else {
                checkPersonList = selectedList;
                initDistributePerson(selectedList);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止定位
        locationHelper.destroyLocation();
        // 释放对象
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        if (reportUpdateDialog != null && reportUpdateDialog.isShowing()) {
            reportUpdateDialog.dismiss();
            reportUpdateDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(final BundleMessageEvent event) {
        // Calling equals on the action throws if an event arrives with a null action. A "refresh"
        // event restarts paging at page 1 before reloading.
        if (event.getAction().equals("refresh")) {
            pageNum = 1;
            getData();
        }
    }

    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> checkPicList = new ArrayList<>();
    private int picIndex = 0;
    private SendPicturePresenter sendPicturePresenter;

    /**
     * distributionType selects which id/name pair and which view is updated: 0 for unit, 1 for
     * department, and otherwise team or position.
     */
    public void setDistribution_name(TextView unit, TextView department,
                                     TextView teamOrPosition, String id, String name) {
        if (distributionType == 0) {
            distribution_id = id;
            distributionName = name;
            if (unit != null) {
                unit.setText(name);
            }
        } else if (distributionType == 1) {
            reformId = id;
            reformName = name;
            if (department != null) {
                department.setText(name);
            }
        } else {
            checkId = id;
            checkName = name;
            if (teamOrPosition != null) {
                teamOrPosition.setText(name);
            }
        }
    }

    /*
     * 清空当前分配类型的name信息及已选人员
     * */
    public void setDefaultDistribution_name(TextView unit, TextView department,
                                     TextView teamOrPosition, TextView person,
                                     TextView personNum, TextView personNum1) {
        // Each branch resets only the current type's id and name to an empty string, shows "—" in
        // its view, and clears its person list. The other types keep their selections.
        if (distributionType == 0) {
            distribution_id = "";
            distributionName = "";
            if (transferPersons != null) {
                transferPersons.clear();
            }
            if (unit != null) {
                unit.setText("—");
            }
            if (person != null) {
                person.setText("");

            }
        } else if (distributionType == 1) {
            reformId = "";
            reformName = "";
            if (reformPersons != null) {
                reformPersons.clear();
            }
            if (department != null) {
                department.setText("—");
            }
            if (personNum != null) {
                personNum.setText("");
            }
        } else {
            checkId = "";
            checkName = "";
            if (checkPersons != null) {
                checkPersons.clear();
            }
            if (teamOrPosition != null) {
                teamOrPosition.setText("—");
            }
            if (personNum1 != null) {
                personNum1.setText("");
            }
        }
    }

    public void setDefaultDistributionChooseStatus(ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> list, TextView num) {
        if (num != null) {
            // The placeholder hint is cleared when persons are selected or the view already shows
            // text, so the hint never overlaps a value.
            if ((list != null && list.size() > 0) || !TextUtils.isEmpty(num.getText().toString())) {
                num.setHint("");
            } else {
                num.setHint("请选择");
            }
        }
    }

    /*
     * 设置所选人员姓名（去掉末尾分隔符）
     * */
    public void setDistribution_person_name(TextView person, TextView personNum,
                                            TextView personNum1, StringBuilder personList) {
        if (person != null && distributionType == 0) {
            // Deleting the last character removes the trailing separator the caller appended after
            // the final name. An empty builder would make the start index -1 and throw.
            person.setText(personList.delete(personList.length() - 1, personList.length()).toString());
        } else if (personNum != null && distributionType == 1) {
            personNum.setText(personList.delete(personList.length() - 1, personList.length()).toString());
        } else if (personNum1 != null) {
            personNum1.setText(personList.delete(personList.length() - 1, personList.length()).toString());
        }
    }

    @Override
    public void showCheckOperationSuccess() {
        // The "loading" event is posted one second after finish(), so subscribers get it after
        // this screen has begun closing. A new Handler binds to the calling thread's looper, so
        // this method must run on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
            }
        }, 1000);
        finish();
    }
}
