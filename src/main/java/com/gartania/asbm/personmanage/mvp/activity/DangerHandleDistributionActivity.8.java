package com.gartania.asbm.personmanage.mvp.activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.HiddenTroubleRectificationListAdapter2;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleAcceptPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleRectificationPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 隐患处置分配、整改部门分配
 */
public class DangerHandleDistributionActivity extends BaseActivity implements
        IHiddenTroubleRectificationView, IVeldeLiaView, IPostOnePictureView, IHiddenTroubleAcceptView {

    @BindView(com.veldelia.safe.R.id.rv_pic)
    public RecyclerView rv_pic;
    public int handleType;
    @BindView(com.veldelia.safe.R.id.rv_screening_object)
    public RecyclerView rv_screening_object;
    @BindView(com.veldelia.safe.R.id.rv_handle_result)
    public RecyclerView rv_handle_result;
    //整改检查提交结果的图片布局   rv_reform_pic
    @BindView(com.veldelia.safe.R.id.rv_reform_pic)
    public RecyclerView rv_reform_pic;
    //隐患复查提交结果的图片布局
    @BindView(com.veldelia.safe.R.id.rv_check_photo)
    public RecyclerView rv_check_photo;
    /**
     * 图片水印内容
     */
    private String address;
    private String reformId;
    private HiddenTroubleRectificationPresenter rectificationPresenter;

    /**
     * 分配
     */
    @BindView(com.veldelia.safe.R.id.tv_rectification_name)
    public TextView tv_rectification_name;
    @BindView(com.veldelia.safe.R.id.tv_check_name)
    public TextView tv_check_name;
    @BindView(com.veldelia.safe.R.id.tv_check_person_name)
    public TextView tv_check_person_name;
    @BindView(com.veldelia.safe.R.id.ll_distribute)
    public LinearLayout ll_distribute;
    @BindView(com.veldelia.safe.R.id.ll_distribute_sign)
    public LinearLayout ll_distribute_sign;
    @BindView(com.veldelia.safe.R.id.ll_distribute_time)
    public LinearLayout ll_distribute_time;
    @BindView(com.veldelia.safe.R.id.ll_risk_class)
    public LinearLayout ll_risk_class;
    @BindView(com.veldelia.safe.R.id.ll_government_class)
    public LinearLayout ll_government_class;
    @BindView(com.veldelia.safe.R.id.tv_distribute_person)
    public TextView tv_distribute_person;
    @BindView(com.veldelia.safe.R.id.tv_distribute_time)
    public TextView tv_distribute_time;
    @BindView(com.veldelia.safe.R.id.tv_risk_class)
    public TextView tv_risk_class;
    @BindView(com.veldelia.safe.R.id.tv_government_class)
    public TextView tv_government_class;
    @BindView(com.veldelia.safe.R.id.iv_distribute_sign)
    public ImageView iv_distribute_sign;
    public String issue_type, deal_type = "1";
    @BindView(com.veldelia.safe.R.id.ll_reform_end_time)
    public LinearLayout ll_reform_end_time;
    @BindView(com.veldelia.safe.R.id.ll_check_end_time)
    public LinearLayout ll_check_end_time;
    @BindView(com.veldelia.safe.R.id.tv_reform_end_time)
    public TextView tv_reform_end_time;
    @BindView(com.veldelia.safe.R.id.tv_check_end_time)
    public TextView tv_check_end_time;
    /**
     * 二级页面
     */
    @BindView(com.veldelia.safe.R.id.tv_check_person)
    public TextView tv_check_person;
    @BindView(com.veldelia.safe.R.id.ll_view_reform_person)
    public LinearLayout ll_view_reform_person;
    @BindView(com.veldelia.safe.R.id.tv_view_reform_class)
    public TextView tv_view_reform_class;
    @BindView(com.veldelia.safe.R.id.tv_view_reform_person)
    public TextView tv_view_reform_person;

    /**
     * 二级页面
     */
    @BindView(com.veldelia.safe.R.id.ll_check_person_check)
    public LinearLayout ll_check_person_check;
    @BindView(com.veldelia.safe.R.id.tv_check_person_check_class)
    public TextView tv_check_person_check_class;
    @BindView(com.veldelia.safe.R.id.tv_check_person_check_person)
    public TextView tv_check_person_check_person;
    @BindView(com.veldelia.safe.R.id.tv_check_person_check_choose)
    public TextView tv_check_person_check_choose;
    @BindView(com.veldelia.safe.R.id.tv_view_check_name)
    public TextView tv_view_check_name;
    @BindView(com.veldelia.safe.R.id.tv_view_check_person_name)
    public TextView tv_view_check_person_name;

    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reformPersons, checkPersons, transferPersons;
    private AlertDialogToDelete deleteDialog;
    private List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformList;
    private HiddenTroubleRectificationListAdapter2 rectificationAdapter;

    private GridImageAdapter imageAdapter;
    private int acceptMode = 1;

    private SendPicturePresenter sendPicturePresenter;
    private HiddenTroubleAcceptPresenter acceptPresenter;
    @BindView(com.veldelia.safe.R.id.ll_view_check_person_choose)
    public LinearLayout ll_view_check_person_choose;

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        File file;
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // dataCount selects the upload: 0 sends the check-in photo at checkPicList[picIndex], any
        // other value sends the saved signature file. picIndex must be a valid index into
        // checkPicList or get() throws.
        if (dataCount == 0) {    //添加签名前，添加打卡记录图片
            file = new File(checkPicList.get(picIndex).getAvailablePath());
            LoggerUtil.logFileInfo(checkPicList.get(picIndex), file.length());
            LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        } else {    //添加签名后
            // The signature is always read from the same fixed file under the app's external
            // Pictures folder, so each signature upload sends whatever was last written there.
            // Joining with File.separator and a leading "/" yields a doubled slash, which the file
            // system treats as one.
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        }
        // The part is built from the File itself, so a missing or unreadable file shows up only
        // when the request body is written, not here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //添加文件
        requestBodyBuilder.addFormDataPart("pic", file.getName(), requestBody);
        // Must use the same dataCount test as the file choice above so a photo always carries
        // add_watermark=1 and a signature always carries 0.
        if (dataCount == 0) {    //添加签名前，添加水印
            //是否添加水印    1是  0否
            requestBodyBuilder.addFormDataPart("add_watermark", "1");
            //添加水印
            requestBodyBuilder.addFormDataPart("watermark_string", TextUtils.isEmpty(address) ? "" : address);
        } else {
            //个人签字无需添加水印
            requestBodyBuilder.addFormDataPart("add_watermark", "0");
            // The watermark_string field is sent in both branches, empty for signatures, so the
            // form always has the same three fields: pic, add_watermark and watermark_string.
            requestBodyBuilder.addFormDataPart("watermark_string", "");
        }
        // Only the parts are returned; the builder's FORM type and boundary are not carried with
        // them, so the caller builds the final multipart body.
        return requestBodyBuilder.build().parts();
    }

    private int pageNum = 1;
    private int pageSize = 20;
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * Must be 0 or 1 at the time getRequestPartList runs; it decides both which file is sent and
     * whether it is watermarked.
     */
    private int dataCount = 0;//图片上传类型   0是添加打卡照片  1添加个人签名
    private ArrayList<LocalMedia> picList = new ArrayList<>();
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> checkPicList = new ArrayList<>();
    public int checkType;
    private int picIndex = 0;
    private int distributionType;
    /**
     * handleType picks the layout: 0 loads distribution data with getData, while 1 and 2 also bind
     * an editable picture grid (reform photos or check photos) before loadRiskMessage. Any other
     * value shows only the read-only grid. handleType and checkType must be set before this runs
     * because the presenters and the adapter take them at construction.
     */
    @Override
    public void initData(Context context) {
        reformList = new ArrayList<>();
        // checkType is passed by value here, so changing it later does not reach these presenters.
        rectificationPresenter = new HiddenTroubleRectificationPresenter(this, checkType, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        //隐患处置受理
        acceptPresenter = new HiddenTroubleAcceptPresenter(this, checkType, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        rv_screening_object.setLayoutManager(new MyLinearLayoutManager(this));
        rv_handle_result.setLayoutManager(new MyLinearLayoutManager(context, false));
        rectificationAdapter = new HiddenTroubleRectificationListAdapter2(this, handleType, checkType, reformList);
        rv_handle_result.setAdapter(rectificationAdapter);
        // Every branch below starts a load, so the loading indicator is shown once before the
        // branch is chosen.
        showLoading();
        if (handleType == 0) {
            // rv_pic is bound in every branch, and the shared picAdapter field ends up holding
            // this read-only grid.
            initPhotoAdapter(rv_pic, false, picList);
            getData();
        } else if (handleType == 1) {
            //显示整改提交的图片列表
            initPhotoAdapter(rv_reform_pic, true, selectedMedia);
            initPhotoAdapter(rv_pic, false, picList);
            loadRiskMessage();
        } else if (handleType == 2) {
            //显示检查提交的图片列表
            initPhotoAdapter(rv_check_photo, true, selectedMedia);
            initPhotoAdapter(rv_pic, false, picList);
            loadRiskMessage();

        } else {
            initPhotoAdapter(rv_pic, false, picList);
            loadRiskMessage();
        }
    }
    /**
     *分配信息填充
     */
    public void initDistributeInfo(String transfer_name, String rectification_name,
                                   String rectification_time, String rectification_class,
                                   String check_name, String check_class,
                                   String issue_type_str, String deal_type_str,
                                   ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> check_persons,
                                   String distribution_class,
                                   ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> responsibility_persons,
                                   String distribution_time, ArrayList<String> distribution_sign_mgr,
                                   ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_persons,
                                   String reform_end_time,
                                   String check_end_time,
                                   String distribution_person_mgr,
                                   String distribution_department_name) {
        //分配
        showRiskLevel(distribution_class);
        // Stored in the field as received, even when the code below hides the row.
        issue_type = issue_type_str;
        //隐患类型    1安全  2工艺  3电气   4仪表  5消防  6总图   7设备   8其他
        if (!TextUtils.isEmpty(issue_type)) {
            ll_risk_class.setVisibility(View.VISIBLE);
            // Codes 1 to 8 map to the labels in the comment above. Any other non-empty code hides
            // the row instead of showing a raw value.
            switch (issue_type) {
                case "1":
                    tv_risk_class.setText("安全");
                    break;
                case "2":
                    tv_risk_class.setText("工艺");
                    break;
                case "3":
                    tv_risk_class.setText("电气");
                    break;
                case "4":
                    tv_risk_class.setText("仪表");
                    break;
                case "5":
                    tv_risk_class.setText("消防");
                    break;
                case "6":
                    tv_risk_class.setText("总图");
                    break;
                case "7":
                    tv_risk_class.setText("设备");
                    break;
                case "8":
                    tv_risk_class.setText("其他");
                    break;
                default:
                    ll_risk_class.setVisibility(View.GONE);

                    break;
            }
        } else {
            ll_risk_class.setVisibility(View.GONE);

        }
        // A null, empty or "0" deal type is stored as "1", so deal_type is never empty after this.
        // The hide branch below is therefore never reached, and every value other than "1" shows
        // as 即查即改.
        if (!TextUtils.isEmpty(deal_type_str)) {
            if ("0".equals(deal_type_str)) {
                deal_type_str = "1";
            }
        } else {
            deal_type_str = "1";
        }
        deal_type = deal_type_str;
        if (!TextUtils.isEmpty(deal_type)) {
            ll_government_class.setVisibility(View.VISIBLE);
            tv_government_class.setText("1".equals(deal_type) ? "限期整改" : "即查即改");
        } else {
            ll_government_class.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(distribution_person_mgr)) {
            ll_distribute.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(distribution_department_name)) {
                tv_distribute_person.setText(distribution_person_mgr + "（" + distribution_department_name + "）");
            } else {
                tv_distribute_person.setText(distribution_person_mgr);
            }
        } else {
            ll_distribute.setVisibility(View.GONE);

        }

        if (distribution_sign_mgr != null && distribution_sign_mgr.size() > 0) {
            ll_distribute_sign.setVisibility(View.VISIBLE);
            // The URL is kept as the tag so later code can read the shown signature from the view.
            // Only the first signature is used.
            iv_distribute_sign.setTag(distribution_sign_mgr.get(0));
            Glide.with(this).load(distribution_sign_mgr.get(0)).into(iv_distribute_sign);
        } else {
            ll_distribute_sign.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(distribution_time)) {
            ll_distribute_time.setVisibility(View.VISIBLE);
            tv_distribute_time.setText(distribution_time);
        } else {
            ll_distribute_time.setVisibility(View.GONE);
        }
        //分配--整改部门
        if (!TextUtils.isEmpty(rectification_class)) {
            tv_view_reform_class.setText(rectification_class);
        }
        //分配--整改负责人
        if (reform_persons != null && reform_persons.size() > 0) {
            ll_view_reform_person.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            // Entries without a user name are skipped. Each entry adds a trailing ",", and the
            // last one is cut off below; for example A（X）and B give "A（X）,B".
            for (int i = 0; i < reform_persons.size(); i++) {
                if (!TextUtils.isEmpty(reform_persons.get(i).getUser_name())) {
                    if (!TextUtils.isEmpty(reform_persons.get(i).getDepartment_name())) {
                        stringBuilder.append(reform_persons.get(i).getUser_name()).append("（")
                                .append(reform_persons.get(i).getDepartment_name()).append("）").append(",");
                    } else {
                        stringBuilder.append(reform_persons.get(i).getUser_name()).append(",");
                    }
                }
            }
            // If every user name was empty, the row stays visible with its old text.
            if (!TextUtils.isEmpty(stringBuilder)) {
                tv_view_reform_person.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
            }
        } else {
            ll_view_reform_person.setVisibility(View.GONE);
        }

        //分配--整改结束时间
        if (!TextUtils.isEmpty(reform_end_time)) {
            ll_reform_end_time.setVisibility(View.VISIBLE);
            tv_reform_end_time.setText(reform_end_time);
        } else {
            ll_reform_end_time.setVisibility(View.GONE);
        }
        //分配--验收部门
        if (!TextUtils.isEmpty(check_class)) {
            tv_view_check_name.setText(check_class);
        }

        //分配--验收负责人——多选
        if (check_persons != null && check_persons.size() > 0) {
            ll_view_check_person_choose.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < check_persons.size(); i++) {
                if (!TextUtils.isEmpty(check_persons.get(i).getUser_name())) {
                    if (!TextUtils.isEmpty(check_persons.get(i).getDepartment_name())) {
                        stringBuilder.append(check_persons.get(i).getUser_name()).append("（")
                                .append(check_persons.get(i).getDepartment_name()).append("）").append(",");
                    } else {
                        stringBuilder.append(check_persons.get(i).getUser_name()).append(",");
                    }
                }
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                tv_view_check_person_name.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
            }
        } else {
            ll_view_check_person_choose.setVisibility(View.GONE);
        }

        //分配--验收结束时间
        if (!TextUtils.isEmpty(check_end_time)) {
            ll_check_end_time.setVisibility(View.VISIBLE);
            tv_check_end_time.setText(check_end_time);
        } else {
            ll_check_end_time.setVisibility(View.GONE);
        }


    }
    //设置隐患处置【分配页面】人员数据
    public void initDistributePerson(ArrayList<ReformPersonListBean.DataBean.ListBean> lists) {

        // Selected people go into new lists. distributionType 0 shares each person across the
        // transfer, reform and check lists. 1 replaces only reformPersons, and any other value
        // replaces only checkPersons, so the lists that are not replaced keep their earlier
        // contents.
        if (lists != null && lists.size() > 0) {
            String department_name = "";
            String department_id = "";
            StringBuilder stringBuilder = new StringBuilder();
            //分别添加整改部门人员列表
            if (distributionType == 0) {
                //分配处置
                transferPersons = new ArrayList<>();
                reformPersons = new ArrayList<>();
                checkPersons = new ArrayList<>();
            } else if (distributionType == 1) {
                //整改分配
                reformPersons = new ArrayList<>();
            } else {
                //检查分配
                checkPersons = new ArrayList<>();
            }

            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).isSelected()) {
                    // When several departments are selected, the last one overwrites these, so
                    // only the last department's id and name are shown. The people listed can
                    // still come from every selected department.
                    department_id = lists.get(i).getId();   //部门id
                    department_name = lists.get(i).getName();//部门名称
                    if (lists.get(i).getPerson() != null && lists.get(i).getPerson().size() > 0) {
                        for (int j = 0; j < lists.get(i).getPerson().size(); j++) {
                            if (lists.get(i).getPerson().get(j).isSelected()) {
                                //lists.get(i).getPerson().get(j)是被选中的人员
                                if (distributionType == 0) {
                                    //分配处置
                                    transferPersons.add(lists.get(i).getPerson().get(j));
                                    reformPersons.add(lists.get(i).getPerson().get(j));
                                    checkPersons.add(lists.get(i).getPerson().get(j));
                                } else if (distributionType == 1) {
                                    //整改分配
                                    reformPersons.add(lists.get(i).getPerson().get(j));
                                } else {
                                    checkPersons.add(lists.get(i).getPerson().get(j));
                                }
                                // The names are joined with "、". The trailing separator is left in
                                // the builder, and the setter receives it unchanged.
                                if (!TextUtils.isEmpty(lists.get(i).getPerson().get(j).getDepartment_name())) {
                                    stringBuilder.append(lists.get(i).getPerson().get(j).getUser_name()).append("（")
                                            .append(lists.get(i).getPerson().get(j).getDepartment_name()).append("）")
                                            .append("、");
                                } else {
                                    stringBuilder.append(lists.get(i).getPerson().get(j).getUser_name())
                                            .append("、");
                                }
                            }
                        }
                    }
                }
            }
            // Nothing is written when no department is selected, so the earlier values stay on
            // screen.
            if (!TextUtils.isEmpty(department_name)) {
                if (handleType == 0) {
                    //分配处置
                    setDistribution_name(tv_transfer_name, tv_rectification_name, tv_check_name, department_id, department_name);
                } else if (handleType == 1) {
                    // For handleType 1, the check-acceptance fields are filled only when
                    // acceptMode is 1 and the check section is visible. Otherwise the reform
                    // fields are used. The same test repeats below, so all three blocks write to
                    // the same section.
                    if (acceptMode == 1 && ll_check_person_check.getVisibility() == View.VISIBLE) {
                        //检查验收
                        setDistribution_name(null, null, tv_check_person_check_class, department_id, department_name);
                    } else {
                        //整改分配
                        setDistribution_name(null, tv_transfer_name_reform, null, department_id, department_name);
                    }
                } else if (handleType == 2) {
                    //复查验收
                    setDistribution_name(null, null, tv_transfer_name_check, department_id, department_name);
                }
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                if (handleType == 0) {
                    //分配处置
                    setDistribution_person_name(tv_transfer_person_name, tv_rectification_person, tv_check_person_name,
                            stringBuilder);
                } else if (handleType == 1) {
                    if (acceptMode == 1 && ll_check_person_check.getVisibility() == View.VISIBLE) {
                        //检查验收
                        setDistribution_person_name(null, null, tv_check_person_check_person,
                                stringBuilder);
                    } else {
                        //整改分配
                        setDistribution_person_name(null, tv_transfer_person_name_reform, null,
                                stringBuilder);
                    }
                } else if (handleType == 2) {
                    //复查验收
                    setDistribution_person_name(null, null, tv_transfer_person_name_check,
                            stringBuilder);

                }
            }
        } else {
            //没有可选部门时使用默认分配
            if (handleType == 0) {
                //分配处置
                setDefaultDistribution_name(tv_transfer_name, tv_rectification_name, tv_check_name,
                        tv_transfer_person_name, tv_rectification_person, tv_check_person_name);
            } else if (handleType == 1) {
                if (acceptMode == 1 && ll_check_person_check.getVisibility() == View.VISIBLE) {
                    //检查验收
                    setDefaultDistribution_name(null, null, tv_check_person_check_class,
                            null, null, tv_check_person_check_person);
                } else {
                    //整改分配
                    setDefaultDistribution_name(null, tv_transfer_name_reform, null,
                            null, tv_transfer_person_name_reform, null);
                }
            } else if (handleType == 2) {
                //复查验收
                setDefaultDistribution_name(null, null, tv_transfer_name_check,
                        null, null, tv_transfer_person_name_check);

            }
        }

        //分配责任人、整改负责人、验收负责人
        if (handleType == 0) {
            //分配处置
            setDefaultDistributionChooseStatus(transferPersons, tv_transfer_person);
            // Lists that were never built are passed in as null.
            setDefaultDistributionChooseStatus(reformPersons, tv_reform_person);
            setDefaultDistributionChooseStatus(checkPersons, tv_check_person);
        } else if (handleType == 1) {
            if (acceptMode == 1 && ll_check_person_check.getVisibility() == View.VISIBLE) {
                //检查验收
                setDefaultDistributionChooseStatus(checkPersons, tv_check_person_check_choose);
            } else {
                //整改分配
                setDefaultDistributionChooseStatus(reformPersons, tv_transfer_reform_person_choose);
            }
        } else if (handleType == 2) {
            //复查验收
            setDefaultDistributionChooseStatus(checkPersons, tv_transfer_person_check);


        }
    }

    @Override
    public void initEvent(Context context) {
        //定位
        locationHelper.setLocationCallback(location -> setAddressFromLocation(location));

        //分配是否生效
        st_is_valid.setChecked(acceptFlag==1);
        st_is_valid.setOnCheckedChangeListener((buttonView, isChecked) -> {

            onDistributeSwitchChanged(buttonView, isChecked);

        });

        //整改人员分配是否生效
        st_is_valid_reform.setChecked(acceptMode==1);
        st_is_valid_reform.setOnCheckedChangeListener((buttonView, isChecked) -> {

            onReformSwitchChanged(buttonView, isChecked);

        });

        //是否需要检查验收
        st_is_valid_check.setChecked(checkAcceptFlag == 1);
        st_is_valid_check.setOnCheckedChangeListener((buttonView, isChecked) -> {

               onCheckSwitchChanged(buttonView, isChecked);

        });

    }

    /**
     * The parameter hides the rv_pic field, so the list passed in is the one set up. Any existing
     * first decoration is removed so calling this again on the same list does not stack another
     * 10dp spacing.
     */
    public void initPhotoAdapter(RecyclerView rv_pic, boolean isEdit, ArrayList<LocalMedia> mediaList) {
        rv_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        if (rv_pic.getItemDecorationCount() > 0) {
            rv_pic.removeItemDecorationAt(0);
        }
        rv_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10.0F), DisplayUtil.dip2px(this, 10.0F), 0));

        if (isEdit) {
            // Only editable grids get the closure, which holds mediaList, and a cap of
            // maxPicCount. Each editable call replaces imageAdapter, so the last one set up wins.
            imageAdapter = new GridImageAdapter(this, new DangerHandleDistributionActivityClosure(this, mediaList));

            imageAdapter.setSelectMax(maxPicCount);
            //当Item支持编辑状态时用户才能删除，否则不能删除
            imageAdapter.isShowDelete(isEdit);
            imageAdapter.isEdit(isEdit);
            imageAdapter.setList(mediaList);
            rv_pic.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener((position, v) -> previewMedia(mediaList, position, v));

        } else {
            picAdapter = new GridImageAdapter(this, null);
            // Read-only grids are capped at the current list size, so they never offer an add
            // slot. Items added to the list later are not shown past that cap.
            picAdapter.setSelectMax(mediaList.size());
            //当Item支持编辑状态时用户才能删除，否则不能删除
            picAdapter.isShowDelete(isEdit);
            picAdapter.isEdit(isEdit);
            picAdapter.setList(mediaList);
            rv_pic.setAdapter(picAdapter);
            picAdapter.setOnItemClickListener((position, v) -> previewMediaAt(mediaList, position, v));
        }
    }

}
