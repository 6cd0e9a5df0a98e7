/*
 * Records one of four actions on a work card: interrupt (viewType 0), resume (1), delay (2) or
 * cancel (3), as chosen by the arguments that newInstance packs. initView reads those arguments
 * and builds the time picker and the signer dialog. initData then creates the presenters and
 * adapters, shows the sections that fit viewType, and calls getData to set closestRecordTime from
 * the card's records. Picked times, signature and photo uploads, and edits to analysis rows all
 * write into shared fields: signItems, assessItems, analysisDataList, jiezhiList and keranqiList.
 * The confirm click checks those fields, and submitWorkInterrupt turns them into one
 * SaveWorkInterruptBean posted to the endpoint for the current viewType. Uploads go through
 * SendPicturePresenter with this fragment as its view; isSignature, currentPictureIndex and
 * analysisEditPosition decide what each upload sends and where the returned path is stored.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.work;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.ListComparator;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.LastAnalysisStandardBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.AddSpaceAnalysisJiezhiAdapter;
import com.gartania.asbm.startupcard.report.adapter.ConfinedSpaceAddAnalysisDataAdapter2;
import com.gartania.asbm.startupcard.report.adapter.HotAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkInterruptAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkInterruptAssessOptionAdapter;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataTypeBean;
import com.gartania.asbm.startupcard.report.bean.AnalysisJiezhiBean;
import com.gartania.asbm.startupcard.report.bean.RequestAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.SaveWorkInterruptBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.WorkInterruptListBean;
import com.gartania.asbm.startupcard.report.bean.WorkRecordListBean;
import com.gartania.asbm.startupcard.report.dialog.AddWorkInterruptDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.WorkInterruptActivity;
import com.gartania.asbm.startupcard.report.mvp.view.AnalysisDataViewClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动卡---作业中断、复工、延期、取消
 */
public class WorkInterruptFragment extends BaseFragment implements IPostOnePictureView {
    /**
     * Action string matched in selectOk; a BundleMessageEvent carrying it makes the fragment
     * submit straight away, from whatever the fields hold at that moment.
     */
    public static final String REFRESH = "refresh";
    /**
     * Request code for SignatureActivity, matched in onActivityResult. It shares one switch with
     * PictureConfig.CHOOSE_REQUEST, so the two values must differ.
     */
    private static final int signatureRequestCode = 1;//调用signature的请求码
    /**
     * pickedTimestamp is written by onTimePicked. startTimestamp and endTimestamp come from
     * workingStart and workingEnd parsed as "yyyy-MM-dd HH:mm" in initView; all three are
     * milliseconds, and the start and end stay 0 when no arguments were set.
     */
    public long pickedTimestamp, startTimestamp, endTimestamp;//时间选择时间戳,当前作业开始时间time,当前作业结束时间endTime
    /**
     * The "yyyy-MM-dd HH:mm" time of the record nearest to now among records with state "1". It
     * stays null until getData finds one, and while it is empty onTimePicked skips the re-analysis
     * check.
     */
    public String closestRecordTime;
    public WorkInterruptAdapter signAdapter;
    public WorkAddressHintDialog hintDialog;
    public AddWorkInterruptDialog addSignDialog;
    /**
     * Selects the layout in initData, the range and checks in the time picker, the checks run on
     * confirm, and the save endpoint in submitWorkInterrupt.
     */
    public int viewType;//  0 中断  1 复工  2 延期 3 取消
    /**
     * Read from the "type" argument; in the code shown it only picks the action word in the
     * storage permission hint shown by onSign.
     */
    public int workType;//类型 0 中断 1 复工 2 延期 3 取消（用于权限提示文案）
    public String companyId;//公司id
    public String workCardId;//动工卡id
    public String workingStart;//开始动工时间
    public String workingEnd;//结束动工时间
    public String interruptTime;//中断时间（中断和复工使用）
    public String interruptReason;//中断和取消原因
    public String delayEndTime;//延期结束时间（延期使用）
    public String confirmTime;//确认时间（取消使用）
    public String working_addr;
    public WorkInterruptAssessOptionAdapter assessAdapter;//复工评估项适配器
    /**
     * Shared by both standard-row delete listeners. It holds the name of the row just removed so
     * that entries with the same name can be stripped from every analysis row.
     */
    public String deletedJiezhiName;
    @BindView(R.id.et_yangqihanliang)
    public EditText et_yangqihanliang;//氧气含量

    /**
     * These three views live in the footer inflated by addCancelTimeFooter, which initData calls
     * only in the cancel branch. They stay null for the other view types, so only the cancel
     * branches of onTimePicked, showTimePicker and onClick read cancelTimeDes.
     */
    public RelativeLayout cancelTimeLayout;
    public TextView cancelTimeDes;
    public ImageView cancelTimeIcon;
    /**
     * Rebuilt in submitWorkInterrupt from assessItems, one assessment value per item, in order.
     */
    public List<String> assessments = new ArrayList<>();
    /**
     * Filled by initDefaultSignItems with three items, for viewType 1 only, and shown by
     * assessAdapter. A value of "2" in any item changes what happens after a successful save.
     */
    public List<WorkInterruptListBean.DataBean.ItemBean> assessItems = new ArrayList<>();
    /**
     * Signer rows shown by signAdapter. Each row needs an uploaded signature picture before the
     * confirm click will submit.
     */
    public List<WorkInterruptListBean.DataBean> signItems = new ArrayList<>();
    /**
     * Index of the picture removed last by onDelPicClick; -1 until a picture is removed.
     */
    public int editPosition = -1;
    /**
     * Row of analysisDataList that the next picked time, uploaded photo or delete applies to. -1
     * sends a picked time to the main time field instead. The rl_top and tv_end_time clicks reset
     * it, and so does the signer adapter's add callback.
     */
    private int analysisEditPosition = -1;//分析数据当前操作的位置
    private AnalysisDataViewClickListener analysisClickListener;
    private ConfinedSpaceAddAnalysisDataAdapter2 confinedAnalysisAdapter;//有限空间分析数据适配器
    private HotAddAnalysisDataAdapter hotAnalysisAdapter;//动火分析数据适配器
    private AddSpaceAnalysisJiezhiAdapter jiezhiAdapter;
    private AddSpaceAnalysisJiezhiAdapter keranqiAdapter;
    /**
     * Standard rows shown in rv_jiezhi and handed, together with keranqiList, to
     * ConfinedSpaceAddAnalysisDataAdapter2. They are sent as the standard in submitWorkInterrupt
     * when firstType is "4".
     */
    private ArrayList<AnalysisJiezhiBean.DataBean> jiezhiList = new ArrayList<>();//有毒有害气体数据
    private ArrayList<ArrayList<AnalysisJiezhiBean.DataBean>> jiezhiGroupList = new ArrayList<>();
    private ArrayList<AnalysisJiezhiBean.DataBean> keranqiList = new ArrayList<>();//可燃气体数据
    private ArrayList<ArrayList<AnalysisJiezhiBean.DataBean>> keranqiGroupList = new ArrayList<>();
    private AddSpaceAnalysisJiezhiAdapter.onClickListener jiezhiClickListener;
    private AddSpaceAnalysisJiezhiAdapter.onClickListener keranqiClickListener;
    /**
     * Set just before each postPicture call. It picks the file and watermark parts in
     * getRequestPartList and the branch taken in showPostPicSuccessResult.
     */
    private boolean isSignature;//是否是签名图片上传操作
    private PopupWindow bottomPopup;//照片选择弹窗
    private GetLocation locationHelper;
    private SendPicturePresenter sendPicturePresenter;
    private BasePresenter aqscPresenter;
    private String locationAddress;//定位地址
    private int maxPictureCount = 9;//最多上传图片数
    /**
     * Index into mediaToUpload that getRequestPartList reads, so it is set before every
     * postPicture call.
     */
    private int currentPictureIndex = 0;//当前操作的图片
    private List<MultipartBody.Part> pictureParts;//单图上传
    /**
     * Holds the target row's existing pictures plus the new picks. Its size is the count
     * finishPictureBatchIfDone waits for, and it shrinks when an upload fails.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();//已选择的图片
    /**
     * Holds only the picks of the current batch; it is cleared on each new gallery or camera
     * result.
     */
    private ArrayList<LocalMedia> mediaToUpload = new ArrayList<>();//这个集合是用来接收上传图片
    /**
     * Picture grid adapter of the row being edited, handed in by the analysis adapter callbacks
     * and refreshed once a batch ends.
     */
    private RecyclerView.Adapter pictureAdapter;
    private String workStatus;//工作状态 和分析数据相关联
    /**
     * Signer indexes sent to SignatureActivity and read back from its result.
     * showPostPicSuccessResult stamps the uploaded path on each listed row.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();//选择的签字位置列表
    private WorkInterruptAdapter.OnClickListener signClickListener;
    private TimePickerView timePicker;
    /**
     * firstType and secondType come from the arguments and may be null there, so every comparison
     * is guarded with TextUtils.isEmpty. firstType "2" or "3" uses HotAddAnalysisDataAdapter, and
     * "4" uses the jiezhi/keranqi standard lists with ConfinedSpaceAddAnalysisDataAdapter2.
     */
    private String firstType = "";//动火 有限 有毒有害气体
    private String secondType = "";//二级动火标志位
    /**
     * The same list object is handed to whichever analysis adapter initData creates. The code
     * changes it in place and then calls notify on that adapter, so it must not be replaced with a
     * new list.
     */
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();//分析数据

    @BindView(R.id.tv_interrupt_time)
    public TextView tv_interrupt_time;
    @BindView(R.id.iv_interrupt_time)
    public ImageView iv_interrupt_time;
    @BindView(R.id.tv_interrupt_time_des)
    public TextView tv_interrupt_time_des;

    @BindView(R.id.tv_interrupt_cause)
    public TextView tv_interrupt_cause;
    @BindView(R.id.et_interrupt_cause_des)
    public EditText et_interrupt_cause_des;

    @BindView(R.id.tv_save_grass_one)
    public Button tv_save_grass_one;

    @BindView(R.id.tv_save_grass_two)
    public Button tv_save_grass_two;

    /**
     * Working string that showTimePicker overwrites with a time plus ":00" before parsing it to
     * position the wheel.
     */
    public String selectedTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");

    @BindView(R.id.rv_analysis_data)
    public RecyclerView rv_analysis_data;

    @BindView(R.id.rv_assess)
    public RecyclerView rv_assess;

    @BindView(R.id.rv_view)
    public RecyclerView rv_view;

    @BindView(R.id.ll_assess)
    public LinearLayout ll_assess;

    @BindView(R.id.tv_jiezhi)
    public TextView tv_jiezhi;

    @BindView(R.id.rv_jiezhi)
    public RecyclerView rv_jiezhi;

    @BindView(R.id.ic_jiezhi_add)
    public ImageView ic_jiezhi_add;

    @BindView(R.id.tv_keranqi)
    public TextView tv_keranqi;

    @BindView(R.id.rv_keranqi)
    public RecyclerView rv_keranqi;

    @BindView(R.id.ic_keranqi_add)
    public ImageView ic_keranqi_add;

    @BindView(R.id.tv_confirm)
    public Button tv_confirm;

    @BindView(R.id.ic_yangqihanliang_add)
    public ImageView ic_yangqihanliang_add;

    @BindView(R.id.csl_delay)
    public ConstraintLayout csl_delay;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;

    @BindView(R.id.ll_interrupt_cause)
    public LinearLayout ll_interrupt_cause;

    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;

    @BindView(R.id.rl_emergency_hint)
    public RelativeLayout rl_emergency_hint;

    @BindView(R.id.tv_continue_add)
    public Button tv_continue_add;

    @BindView(R.id.tv_des)
    public TextView tv_des;

    @BindView(R.id.tv_analysis_jiezhi_des)
    public TextView tv_analysis_jiezhi_des;

    @BindView(R.id.ll_biaozhun)
    public LinearLayout ll_biaozhun;
    @BindView(R.id.iv_level)
    public ImageView iv_level;

    /**
     * Packs the arguments under the keys that initView reads back. The type parameter is stored as
     * "type" and becomes workType, and id becomes workCardId.
     */
    public static WorkInterruptFragment newInstance(int viewType, int type, String id, String working_start, String working_end, String firstType, String secondType) {
        Bundle args = new Bundle();
        args.putInt("viewType", viewType);
        args.putInt("type", type);
        args.putString("id", id);//作业卡id
        args.putString("working_start", working_start);//开始作业时间
        args.putString("working_end", working_end);//结束作业时间
        args.putString("first_type", firstType);
        args.putString("second_type", secondType);
        WorkInterruptFragment fragment = new WorkInterruptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the default signer rows for the current viewType: two rows for interrupt, delay and
     * cancel, and four for resume. Resume also gets three assessment items. initData calls it
     * before creating the adapters, and each call appends, so calling it twice would duplicate the
     * rows.
     */
    private void initDefaultSignItems() {
        if (viewType == 1) {
            assessItems.add(new WorkInterruptListBean.DataBean.ItemBean("1、内容、位置是否一致", "1"));
            assessItems.add(new WorkInterruptListBean.DataBean.ItemBean("2、风险评估是否一致", "1"));
            assessItems.add(new WorkInterruptListBean.DataBean.ItemBean("3、控制措施是否一致", "1"));
        }
        // The third constructor argument is true for interrupt and resume rows and false for delay
        // and cancel rows. Rows added later through the dialog pass true.
        if (viewType == 0) {
            signItems.add(new WorkInterruptListBean.DataBean("作业负责人签字", "", true));
            signItems.add(new WorkInterruptListBean.DataBean("中控室签字", "", true));
        } else if (viewType == 1) {
            signItems.add(new WorkInterruptListBean.DataBean("作业负责人签字", "", true));
            signItems.add(new WorkInterruptListBean.DataBean("属地安全员签字", "", true));
            signItems.add(new WorkInterruptListBean.DataBean("属地负责人签字", "", true));
            signItems.add(new WorkInterruptListBean.DataBean("中控室签字", "", true));
        } else if (viewType == 2) {
            signItems.add(new WorkInterruptListBean.DataBean("作业负责人签字", "", false));
            signItems.add(new WorkInterruptListBean.DataBean("中控室签字", "", false));
        } else {
            signItems.add(new WorkInterruptListBean.DataBean("作业负责人签字", "", false));
            signItems.add(new WorkInterruptListBean.DataBean("中控室签字", "", false));
        }
    }

    /**
     * One dialog instance serves both adding and renaming a signer. The position set on it before
     * show tells sureClick which case applies: -1 means add.
     */
    private void initSignDialog() {
        addSignDialog = new AddWorkInterruptDialog(mContext);
        addSignDialog.setOnDialogClickListener(new AddWorkInterruptDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                try {
                    if (addSignDialog.isShowing()) {
                        addSignDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(int position, String postName) {
                // With a real position the existing row is renamed and only that item is redrawn.
                // With -1 a new row is appended and the whole list is redrawn.
                if (position != -1) {
                    signItems.get(position).setName(postName);
                    signAdapter.notifyItemChanged(position);
                } else {
                    WorkInterruptListBean.DataBean dataBean = new WorkInterruptListBean.DataBean(postName, "", true);
                    signItems.add(dataBean);
                    signAdapter.notifyDataSetChanged();
                }
                try {
                    if (addSignDialog.isShowing()) {
                        addSignDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the first page of records for this card (page 1, ten per page). closestRecordTime is
     * derived only from the records on that page. Failures are ignored, which leaves
     * closestRecordTime null and turns off the re-analysis check.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", workCardId);
        map.put("page", String.valueOf(pageNumber));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getWorkRecordList(map), new BaseDataBridge<WorkRecordListBean>() {
            @Override
            public void onSuccess(WorkRecordListBean workRecordListBean) {
                if (workRecordListBean != null && workRecordListBean.getData() != null) {
                    List<Long> picknedTimeList = new ArrayList<>();
                    for (int i = 0; i < workRecordListBean.getData().size(); i++) {
                        // Only records with state "1" and a non-empty time count. ":00" is
                        // appended before parsing with the "yyyy.MM.dd HH:mm" pattern.
                        if (!TextUtils.isEmpty(workRecordListBean.getData().get(i).getState())
                                && "1".equals(workRecordListBean.getData().get(i).getState())
                                && !TextUtils.isEmpty(workRecordListBean.getData().get(i).getTime())) {
                            picknedTimeList.add(DateUtil.getStringTimestamp("yyyy.MM.dd HH:mm", workRecordListBean.getData().get(i).getTime() + ":00"));
                        }
                        //氧气含量
                        if (!TextUtils.isEmpty(firstType) && "4".equals(firstType)) {
                            // For firstType "4" the oxygen field takes the first analysis entry of
                            // each record. A later record on the page with a value overwrites an
                            // earlier one.
                            if (workRecordListBean.getData().get(i).getAnalysis_data() != null && !workRecordListBean.getData().get(i).getAnalysis_data().isEmpty()) {
                                if (!TextUtils.isEmpty(workRecordListBean.getData().get(i).getAnalysis_data().get(0).getFenxi_yanghanliang())) {
                                    et_yangqihanliang.setText(workRecordListBean.getData().get(i).getAnalysis_data().get(0).getFenxi_yanghanliang());
                                }
                            }
                        }
                    }
                    // Skipped when no record qualified, which keeps findClosestTimestamp away from
                    // an empty list.
                    if (!picknedTimeList.isEmpty()) {
                        closestRecordTime = DateUtil.date2String(new Date(findClosestTimestamp(picknedTimeList)), "yyyy-MM-dd HH:mm");
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Linear scan for the entry with the smallest absolute distance to the current time, in the
     * past or the future. With now at 10:00 and entries 09:00, 10:20 and 09:50, the distances are
     * 60, 20 and 10 minutes, so 09:50 wins. The strict less-than keeps the earlier entry on a tie,
     * and an empty list throws on get(0).
     */
    public static long findClosestTimestamp(List<Long> picknedTimeList) {
        long referenceTimestamp = System.currentTimeMillis();
        long closestTimestamp = picknedTimeList.get(0);
        long minDifference = Math.abs(referenceTimestamp - closestTimestamp);

        for (Long timestamp : picknedTimeList) {
            long difference = Math.abs(referenceTimestamp - timestamp);
            if (difference < minDifference) {
                minDifference = difference;
                closestTimestamp = timestamp;
            }
        }

        return closestTimestamp;
    }


    /**
     * Caches the latest address; getRequestPartList sends it as the photo watermark text, or an
     * empty string when no fix has arrived yet.
     */
    private void onLocationResult(AMapLocation aMapLocation) {
        locationAddress = aMapLocation.getAddress();
    }

    /**
     * Fixed paging values sent by getData; nothing in this class changes them.
     */
    private int pageNumber = 1;
    private int pageSize = 10;

    @Override
    public int bindLayout() {
        return R.layout.fragment_work_interrupt;
    }

    /**
     * Arguments must be read before initPickerView, because the picker range depends on viewType,
     * workingStart and workingEnd. If there are no arguments, the timestamps stay 0 and the picker
     * falls back to its defaults.
     */
    @Override
    public void initView(View v) {

        Bundle bundle = getArguments();//fragment传递过来的值
        if (bundle != null) {
            viewType = bundle.getInt("viewType");
            workType = bundle.getInt("type");
            workCardId = bundle.getString("id");
            workingStart = bundle.getString("working_start");
            workingEnd = bundle.getString("working_end");
            firstType = bundle.getString("first_type");
            secondType = bundle.getString("second_type");
            //开始、结束动工时间戳
            startTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm", workingStart);
            endTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm", workingEnd);
        }

        // Starts positioning early so that an address is likely cached before the first photo
        // upload; onDestroyView stops it.
        locationHelper = new GetLocation(mContext);
        locationHelper.getPositioning();
        companyId = SpUtils.getString(mContext, "company_id", "");
        initPickerView();
        initSignDialog();

        // Html.fromHtml renders the leading asterisk in red while the rest of the label keeps its
        // default colour.
        tv_analysis_jiezhi_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>分析项目及合格标准"));
    }

    /**
     * Returns true at the first name seen twice; null names are skipped, and two empty names do
     * count as duplicates. For the names CO, H2S, CO the third entry fails to add to the set, so
     * the method returns true.
     */
    public boolean hasDuplicateName(Collection<AnalysisJiezhiBean.DataBean> list) {
        Set<String> nameSet = new HashSet<>();
        for (AnalysisJiezhiBean.DataBean model : list) {
            String name = model.getName();
            if (name != null && !nameSet.add(name)) {
                return true; // 存在重复名称
            }
        }
        return false; // 不存在重复名称
    }

    //分析标准数据填充
    private void loadLastAnalysisStandard() {
        // Fetches the latest analysis standard for the stored company, filtered by type_id when
        // firstType is set. For "2"/"3" the first keranqi and jiezhi name/value pairs, the oxygen
        // value and the dynamic entries are copied into every existing row. For "4" the standard
        // lists and the oxygen field are replaced, but only by parts of the response that are
        // non-empty. Failures are ignored.
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        if (!TextUtils.isEmpty(firstType))
            map.put("type_id", firstType);//分析数据根据气体类型
        else map.remove("type_id");
        aqscPresenter.getData(aqscPresenter.dataManager.getLastAnalysisStandard(map), new BaseDataBridge<LastAnalysisStandardBean>() {
            @Override
            public void onSuccess(LastAnalysisStandardBean responseBean) {
                if (responseBean != null && responseBean.getData() != null) {
                    if (!TextUtils.isEmpty(firstType) && ("2".equals(firstType) || "3".equals(firstType) || "4".equals(firstType))) {
                        if ("2".equals(firstType) || "3".equals(firstType)) {
                            if (analysisDataList != null && !analysisDataList.isEmpty()) {
                                for (int index = 0; index < analysisDataList.size(); index++) {
                                    if (responseBean.getData().getFenxi_keranqi_arr() != null && !responseBean.getData().getFenxi_keranqi_arr().isEmpty()) {
                                        analysisDataList.get(index).setFenxi_keranqi_field(responseBean.getData().getFenxi_keranqi_arr().get(0).getName());
                                        analysisDataList.get(index).setAnalysisKeRanQi(responseBean.getData().getFenxi_keranqi_arr().get(0).getValue());
                                    }
                                    if (responseBean.getData().getFenxi_jiezhi_arr() != null && !responseBean.getData().getFenxi_jiezhi_arr().isEmpty()) {
                                        analysisDataList.get(index).setFenxi_jiezhi_field(responseBean.getData().getFenxi_jiezhi_arr().get(0).getName());
                                        analysisDataList.get(index).setAnalysisJieZhi(responseBean.getData().getFenxi_jiezhi_arr().get(0).getValue());
                                    }
                                    if (!TextUtils.isEmpty(responseBean.getData().getFenxi_yanghanliang())) {
                                        analysisDataList.get(index).setAnalysisYangQiHanLiang(responseBean.getData().getFenxi_yanghanliang());
                                    }
                                    if (responseBean.getData().getDynamic_data() != null && !responseBean.getData().getDynamic_data().isEmpty()) {
                                        for (int dynamicIndex = 0; dynamicIndex < responseBean.getData().getDynamic_data().size(); dynamicIndex++) {
                                            // Dynamic entries from the standard are marked
                                            // editable and deletable before they are placed on
                                            // each row.
                                            responseBean.getData().getDynamic_data().get(dynamicIndex).setEdit(true);
                                            responseBean.getData().getDynamic_data().get(dynamicIndex).setCan_delete(true);
                                        }
                                        analysisDataList.get(index).setDynamic_data(responseBean.getData().getDynamic_data());
                                    }
                                }
                            }
                            if (hotAnalysisAdapter != null) {
                                hotAnalysisAdapter.notifyDataSetChanged();
                            }
                        } else {//有限空间时赋值标准
                            // For "4" this needs jiezhiAdapter and keranqiAdapter, which initData
                            // creates only when firstType is "4".
                            if (responseBean.getData().getFenxi_jiezhi_arr() != null && !responseBean.getData().getFenxi_jiezhi_arr().isEmpty()) {
                                jiezhiList.clear();
                                jiezhiList.addAll(responseBean.getData().getFenxi_jiezhi_arr());
                                jiezhiAdapter.notifyDataSetChanged();
                            }
                            if (responseBean.getData().getFenxi_keranqi_arr() != null && !responseBean.getData().getFenxi_keranqi_arr().isEmpty()) {
                                keranqiList.clear();
                                keranqiList.addAll(responseBean.getData().getFenxi_keranqi_arr());
                                keranqiAdapter.notifyDataSetChanged();
                            }
                            if (!TextUtils.isEmpty(responseBean.getData().getFenxi_yanghanliang())) {
                                et_yangqihanliang.setText(responseBean.getData().getFenxi_yanghanliang());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Works out the selectable range from viewType and the work times, each given as "yyyy-MM-dd
     * HH:mm". For interrupt/resume with a start of 08:00 and an end of 18:00 on the same day, the
     * range is 08:00 to 18:00 of that day, but only when isWorkTimeValid holds. Otherwise both
     * bounds stay at the current moment.
     */
    public void initPickerView() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(workingStart)) {
            //中断、复工：以动工开始时间为可选下限
            if (viewType == 0 || viewType == 1) {
                // The shape check makes sure there is a space and a colon before splitting. The
                // month is reduced by one because Calendar months start at 0.
                if (workingStart.length() >= 16 && workingStart.contains(" ") && workingStart.contains(":")) {
                    String startDateTime = workingStart.substring(0, workingStart.indexOf(" "));
                    String startTime = workingStart.substring(workingStart.indexOf(" ") + 1, workingStart.length());
                    String[] date = startDateTime.split("-");
                    String[] time = startTime.split(":");
                    if (isWorkTimeValid()) {
                        startDate.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]),
                                Integer.parseInt(time[0]), Integer.parseInt(time[1]));
                    }
                }
            } else if (viewType == 2) {
                //延期：以动工结束时间为可选下限
                if (!TextUtils.isEmpty(workingEnd) && workingEnd.length() >= 16 && workingEnd.contains(" ") && workingEnd.contains(":")) {
                    // For delay, the lower bound is the work end time itself. onTimePicked then
                    // also rejects that exact minute, because it needs a strictly later time.
                    String endDateTime = workingEnd.substring(0, workingEnd.indexOf(" "));
                    String endTime = workingEnd.substring(workingEnd.indexOf(" ") + 1, workingEnd.length());
                    String[] date = endDateTime.split("-");
                    String[] time = endTime.split(":");
                    startDate.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]),
                            Integer.parseInt(time[0]), Integer.parseInt(time[1]));
                }
            } else {
                // Cancel, with a start time set, opens the range at the current moment.
                startDate.setTime(new Date());
            }
        } else {
            // With no start time the lower bound becomes January 1970, and the time of day is kept
            // from now.
            startDate.set(1970, 0, 1);
        }

        if (!TextUtils.isEmpty(workingEnd)) {
            if (viewType == 0 || viewType == 1) {
                if (workingEnd.length() >= 16 && workingEnd.contains(" ") && workingEnd.contains(":")) {
                    String endDateTime = workingEnd.substring(0, workingEnd.indexOf(" "));
                    String endTime = workingEnd.substring(workingEnd.indexOf(" ") + 1, workingEnd.length());
                    String[] date = endDateTime.split("-");
                    String[] time = endTime.split(":");
                    if (isWorkTimeValid()) {
                        endDate.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]),
                                Integer.parseInt(time[0]), Integer.parseInt(time[1]));
                    }
                }
            } else if (viewType == 2) {
                // For delay the upper bound keeps today's month, day and time but takes the year
                // after the lower bound's year.
                endDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) + 1);
            } else {
                endDate.add(Calendar.YEAR, 1);
            }
        } else {
            // Adding zero days leaves the upper bound at the current moment when there is no end
            // time.
            endDate.add(Calendar.DAY_OF_YEAR, 0);
        }

        //时间选择器
        timePicker = new TimePickerBuilder(mContext, (date, v) -> onTimePicked(date, v))
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {

                })
                .setType(new boolean[]{true, true, true, true, true, false})//年月日时分显示，秒不显示
                .isDialog(false)//是否显示为对话框样式
                .addOnCancelClickListener(view -> {
                    // Cancel on the picker is only logged; the confirm and cancel buttons of the
                    // custom layout are wired separately in bindPickerButtons.
                    Log.i("pvTime", "onCancelClickListener");
                })
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, layoutRes -> bindPickerButtons(layoutRes))
                .build();
        //自定义弹窗样式
        Dialog mDialog = timePicker.getDialog();
        // Slides the picker in from the bottom at full width with a light dim, and only runs when
        // the picker hands back a dialog.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * The picked date is formatted to minutes and parsed back, so seconds drop out before any
     * comparison. Where the time goes depends on viewType and on analysisEditPosition. Interrupt
     * and resume accept times from the start to the end inclusive, delay must be strictly after
     * the end, and cancel must not be before the start.
     */
    private void onTimePicked(Date date, View v) {
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        LogUtils.e("pvTime time :" + time);
        pickedTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm", time);
        LogUtils.e("pvTime time :currentTimestamp:" + pickedTimestamp + " startTimestamp:" + startTimestamp + " endTimestamp:" + endTimestamp);
        if (viewType == 0 || viewType == 1) {
            //时间要求：1.大于动工开始时间。 2.小于结束时间
            String hint = "中断时间必须是大于动工作业开始时间且小于动工作业结束时间！";
            if (viewType == 1) {
                //复工时距最近一次作业记录超过规定时长，需要重新进行气体分析
                boolean needReanalysis = false;
                // The re-analysis check applies only to firstType "2", "3" or "4", and only once
                // closestRecordTime has been loaded from the records.
                if (!TextUtils.isEmpty(firstType) && ("2".equals(firstType) || "3".equals(firstType) || "4".equals(firstType)) && !TextUtils.isEmpty(closestRecordTime)) {
                    long recordTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", closestRecordTime + ":00");
                    long resumeTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time + ":00");
                    if (!TextUtils.isEmpty(firstType) && "2".equals(firstType)) {
                        // Sixty minutes (3600000 ms) applies when firstType is "2". The resume
                        // time must also be strictly after the record, so a resume time earlier
                        // than the record never asks for re-analysis.
                        needReanalysis = resumeTimestamp > recordTimestamp && resumeTimestamp - recordTimestamp >= 3600000L;
                    } else if (!TextUtils.isEmpty(firstType) && "3".equals(firstType) && !TextUtils.isEmpty(secondType)) {
                        // firstType "3" uses 30 minutes unless secondType is "2" or "二级动火", which
                        // use 60. With a record at 08:00 and a resume at 08:45, secondType "1"
                        // needs re-analysis (45 ≥ 30) and secondType "2" does not (45 < 60). An
                        // empty secondType leaves the flag false.
                        if (!"2".equals(secondType) && !"二级动火".equals(secondType)) {
                            needReanalysis = resumeTimestamp > recordTimestamp && resumeTimestamp - recordTimestamp >= 1800000L;
                        } else {
                            needReanalysis = resumeTimestamp > recordTimestamp && resumeTimestamp - recordTimestamp >= 3600000L;
                        }
                    } else if (!TextUtils.isEmpty(firstType) && "4".equals(firstType)) {
                        needReanalysis = resumeTimestamp > recordTimestamp && resumeTimestamp - recordTimestamp >= 3600000L;
                    }
                }
                // When re-analysis is needed and no rows exist, the hint dialog takes over, and
                // its confirm handler writes the time into tv_interrupt_time_des.
                if (needReanalysis && analysisDataList.size() <= 0) {
                    showAnalysisHintDialog(time);
                } else if (analysisEditPosition != -1) {
                    // A time picked for an analysis row (set up through onAddTime) is stored on
                    // that row and not in the main field. Both adapters are tried because only the
                    // one matching firstType exists.
                    analysisDataList.get(analysisEditPosition).setAnalysisTime(time);
                    if (hotAnalysisAdapter != null) {
                        hotAnalysisAdapter.notifyItemChanged(analysisEditPosition);
                    }
                    if (confinedAnalysisAdapter != null) {
                        confinedAnalysisAdapter.notifyItemChanged(analysisEditPosition);
                    }
                } else {
                    // When no re-analysis is needed, any analysis rows, their footers and the
                    // standard block are cleared. This happens before the range check, so a
                    // rejected resume time still discards the rows.
                    if (!needReanalysis && analysisDataList != null) {
                        tv_analysis_jiezhi_des.setVisibility(View.GONE);
                        ll_biaozhun.setVisibility(View.GONE);
                        analysisDataList.clear();
                        if (hotAnalysisAdapter != null) {
                            hotAnalysisAdapter.setFooterView(null);
                            hotAnalysisAdapter.notifyDataSetChanged();
                        }
                        if (confinedAnalysisAdapter != null) {
                            confinedAnalysisAdapter.setFooterView(null);
                            confinedAnalysisAdapter.notifyDataSetChanged();
                        }
                    }
                    // The resume time must lie between the work start and end, inclusive; outside
                    // that range a toast is shown and the field keeps its old value.
                    if (pickedTimestamp < startTimestamp || pickedTimestamp > endTimestamp) {
                        hint = "复工时间必须是大于动工作业开始时间且小于动工作业结束时间！";
                        showToast(hint);
                        return;
                    }
                    tv_interrupt_time_des.setText(time);
                }
            } else {
                if (pickedTimestamp < startTimestamp || pickedTimestamp > endTimestamp) {
                    showToast(hint);
                    return;
                }
                tv_interrupt_time_des.setText(time);
            }
        } else if (viewType == 2) {//延期必须选择大于动工作业结束时间的时间
            // Equal to the end time is rejected as well, so the earliest delay accepted is one
            // minute after the work end.
            if (pickedTimestamp <= endTimestamp) {
                showToast("作业延期时间必须是大于动工作业结束时间！");
                return;
            }
            tv_end_time.setText(time);
        } else {
            // Cancel checks only the lower bound; any time from the work start onward is accepted.
            if (pickedTimestamp < startTimestamp) {
                showToast("确认时间必须是大于动工作业开始时间！");
                return;
            }
            cancelTimeDes.setText(time);
        }
    }

    /**
     * Wires the buttons of the custom picker layout. Confirm asks the picker to return its data
     * and then closes it; cancel only closes it.
     */
    private void bindPickerButtons(View layoutRes) {
        TextView ivCancel = (TextView) layoutRes.findViewById(R.id.tv_cancel);
        TextView tvSubmit = (TextView) layoutRes.findViewById(R.id.tv_confirm);
        tvSubmit.setOnClickListener(v -> onPickerConfirm(v));
        ivCancel.setOnClickListener(v -> onPickerCancel(v));
    }

    private void onPickerConfirm(View v) {
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onPickerCancel(View v) {
        timePicker.dismiss();
    }

    /**
     * Places the wheel before showing it. An existing value in the target field is reused, parsed
     * after ":00" is appended. Otherwise the wheel opens at the work end for interrupt and resume,
     * at the current moment for cancel, and at the work end plus one minute for delay.
     */
    private void showTimePicker() {
        Calendar selectedDate;
        if (viewType == 0 || viewType == 1) {
            if (TextUtils.isEmpty(tv_interrupt_time_des.getText().toString().trim())) {
                selectedDate = Calendar.getInstance();
                if (!TextUtils.isEmpty(workingEnd)) {
                    selectedTime = workingEnd + ":00";
                    //将date/string转成calendar
                    Date datetime = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedTime));//指定显示时间
                    selectedDate.setTime(datetime);
                }
            } else {
                selectedTime = tv_interrupt_time_des.getText().toString().trim() + ":00";
                //将date/string转成calendar
                Date datetime = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedTime));//指定显示时间
                selectedDate = Calendar.getInstance();
                selectedDate.setTime(datetime);
            }
        } else if (viewType == 2) {
            if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                selectedDate = Calendar.getInstance();
                if (!TextUtils.isEmpty(workingEnd)) {
                    // With a work end of 18:00 the delay wheel opens at 18:01, the first minute
                    // that passes the strictly-later check in onTimePicked.
                    selectedTime = workingEnd + ":00";
                    //将date/string转成calendar，默认为结束时间后一分钟
                    Date datetime = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedTime) + 60 * 1000);//指定显示时间
                    selectedDate.setTime(datetime);
                }
            } else {
                selectedTime = tv_end_time.getText().toString().trim() + ":00";
                //将date/string转成calendar
                Date datetime = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedTime));//指定显示时间
                selectedDate = Calendar.getInstance();
                selectedDate.setTime(datetime);
            }
        } else {
            if (TextUtils.isEmpty(cancelTimeDes.getText().toString().trim())) {
                selectedDate = Calendar.getInstance();
            } else {
                selectedTime = cancelTimeDes.getText().toString().trim() + ":00";
                //将date/string转成calendar
                Date datetime = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedTime));//指定显示时间
                selectedDate = Calendar.getInstance();
                selectedDate.setTime(datetime);
            }
        }
        // The range set by initPickerView, or the wider one set by onAddTime, stays in force; this
        // call only moves the wheel.
        timePicker.setDate(selectedDate);
        timePicker.show();
    }

    @Override
    public void initEvent(Context context) {
        // Builds the listeners that initData passes to the adapters, so this must run before
        // initData creates them. The first line routes location results into onLocationResult.
        locationHelper.setLocationCallback(aMapLocation -> onLocationResult(aMapLocation));//监听定位回调，并将值传递到点
        signClickListener = new WorkInterruptAdapter.OnClickListener() {
            // Opens SignatureActivity for one signer row once storage permission is granted. The
            // host activity must be a WorkInterruptActivity, because the context is cast to it for
            // RxPermissions.
            @Override
            public void onSign(int position) {
                RxPermissions rxPermissions = new RxPermissions((WorkInterruptActivity) context);
                // The explanation dialog only appears while permission is missing; the request
                // itself is made every time, and an already granted permission passes straight
                // through.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存" + (workType == 0 ? "作业中断" : workType == 1 ? "作业复工" : workType == 2 ? "作业延期" : "作业取消") + "确认人签名图片功能");
                }
                // Only the tapped row goes into selectedPositions; onActivityResult reads the list
                // back from the signature result.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                            if (permission.granted) {
                                selectedPositions.clear();
                                selectedPositions.add(position);
                                Intent intent = new Intent(context, SignatureActivity.class);
                                intent.putExtra("positionLists", selectedPositions);//签字的位置
                                startActivityForResult(intent, signatureRequestCode);
                            } else {
                                showToast(getString(R.string.permission_store));
                            }
                        }
                );
            }

            // A signer-list request to pick a time: clearing analysisEditPosition sends the picked
            // time to the main time field.
            @Override
            public void onAddItem() {//选择时间
                analysisEditPosition = -1;
                showTimePicker();
            }

            @Override
            public void onDelete(int position) {
                // Removes the signer row and redraws the whole list so that later positions shift
                // down.
                if (signItems != null && signItems.size() > 0 && signItems.size() >= position) {
                    signItems.remove(position);
                    signAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEdit(int position) {
                // A dialog that is already showing makes the tap a no-op. The position is set
                // before show so that sureClick renames this row.
                if (addSignDialog != null) {
                    if (addSignDialog.isShowing()) {
                        return;
                    }
                    addSignDialog.setPosition(position);
                    addSignDialog.show();
                    addSignDialog.setTitle("修改签字人岗位/角色名称");
                    addSignDialog.setPerson(signAdapter.dataLists.get(position).getName());
                }
            }

            @Override
            public void onAddTime(int position) {
            }

            @Override
            public void onDelete(View view, int position) {
            }

        };
        jiezhiClickListener = new AddSpaceAnalysisJiezhiAdapter.onClickListener() {
            // Removing a standard row also strips every entry with the same name from each
            // analysis row's jiezhi array; an empty name matches entries with empty names. If the
            // standards are CO and H2S and each row has CO and H2S, deleting CO leaves H2S alone
            // everywhere.
            @Override
            public void onDelete(int position) {
                if (jiezhiList != null && !jiezhiList.isEmpty() && jiezhiList.size() >= position) {
                    deletedJiezhiName = jiezhiList.get(position).getName();
                    jiezhiList.remove(position);
                    if (analysisDataList != null && !analysisDataList.isEmpty()) {
                        for (int index = 0; index < analysisDataList.size(); index++) {
                            if (analysisDataList.get(index).getFenxi_jiezhi_arr() == null) {
                                continue;
                            }
                            // Iterator.remove deletes during the scan without the
                            // ConcurrentModificationException that List.remove inside a for-each
                            // loop would cause.
                            Iterator<AnalysisJiezhiBean.DataBean> iterator = analysisDataList.get(index).getFenxi_jiezhi_arr().iterator();
                            while (iterator.hasNext()) {
                                AnalysisJiezhiBean.DataBean dataBean = iterator.next();
                                if ((!TextUtils.isEmpty(deletedJiezhiName) && !TextUtils.isEmpty(dataBean.getName()) && deletedJiezhiName.equals(dataBean.getName())) || (TextUtils.isEmpty(deletedJiezhiName) && TextUtils.isEmpty(dataBean.getName()))) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    // confinedAnalysisAdapter exists whenever jiezhiAdapter does, because initData
                    // creates both for firstType "4".
                    jiezhiAdapter.notifyDataSetChanged();
                    confinedAnalysisAdapter.notifyDataSetChanged();
                }
            }
        };
        keranqiClickListener = new AddSpaceAnalysisJiezhiAdapter.onClickListener() {
            // Same cascade as the jiezhi listener, applied to the keranqi standard rows and each
            // row's keranqi array.
            @Override
            public void onDelete(int position) {
                if (keranqiList != null && !keranqiList.isEmpty() && keranqiList.size() >= position) {
                    deletedJiezhiName = keranqiList.get(position).getName();
                    keranqiList.remove(position);
                    if (analysisDataList != null && !analysisDataList.isEmpty()) {
                        for (int index = 0; index < analysisDataList.size(); index++) {
                            if (analysisDataList.get(index).getFenxi_keranqi_arr() == null) {
                                continue;
                            }
                            Iterator<AnalysisJiezhiBean.DataBean> iterator = analysisDataList.get(index).getFenxi_keranqi_arr().iterator();
                            while (iterator.hasNext()) {
                                AnalysisJiezhiBean.DataBean dataBean = iterator.next();
                                if ((!TextUtils.isEmpty(deletedJiezhiName) && !TextUtils.isEmpty(dataBean.getName()) && deletedJiezhiName.equals(dataBean.getName())) || (TextUtils.isEmpty(deletedJiezhiName) && TextUtils.isEmpty(dataBean.getName()))) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    keranqiAdapter.notifyDataSetChanged();
                    confinedAnalysisAdapter.notifyDataSetChanged();
                }
            }
        };
        analysisClickListener = new AnalysisDataViewClickListener() {
            // Appends a blank, editable and deletable analysis row. It starts with one empty
            // jiezhi entry and one empty keranqi entry, plus the default gas labels. Rows for
            // "2"/"3" start with the analysis name taken from working_addr, or empty.
            @Override
            public void onAddItem() {
                WorkAddAnalysisDataBean model = new WorkAddAnalysisDataBean();
                model.setEdit(true);
                model.setCan_delete(true);
                model.setAnalysisTime("");
                if (!TextUtils.isEmpty(firstType) && ("2".equals(firstType) || "3".equals(firstType))) {
                    if (!TextUtils.isEmpty(working_addr)) {
                        model.setAnalysisName(working_addr);
                    } else {
                        model.setAnalysisName("");
                    }
                }
                ArrayList<AnalysisJiezhiBean.DataBean> localList = new ArrayList<>();
                localList.add(new AnalysisJiezhiBean.DataBean());
                model.setFenxi_jiezhi_arr(localList);
                ArrayList<AnalysisJiezhiBean.DataBean> localList1 = new ArrayList<>();
                localList1.add(new AnalysisJiezhiBean.DataBean());
                model.setFenxi_keranqi_arr(localList1);
                model.setAnalysisData("");
                model.setAnalysisUser("");
                model.setFenxi_jiezhi_field("有毒气体");
                model.setFenxi_keranqi_field("可燃气(%LEL)");
                model.setStatus(workStatus);
                analysisDataList.add(model);
                if (hotAnalysisAdapter != null) {
                    hotAnalysisAdapter.notifyDataSetChanged();
                }
                if (confinedAnalysisAdapter != null) {
                    confinedAnalysisAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAddTime(int position) {
                // Remembering the row makes onTimePicked write the picked time onto it. During
                // resume the range is widened to ten years either side of now and the wheel moves
                // to now, and that range stays set for later picks.
                analysisEditPosition = position;
                if (viewType == 1 && analysisEditPosition != -1) {
                    Calendar startCalendar = Calendar.getInstance();
                    Calendar endCalendar = Calendar.getInstance();
                    Calendar currentCalendar = Calendar.getInstance();
                    startCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR) - 10);
                    endCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR) + 10);
                    //时间选择器
                    timePicker.setRangDate(startCalendar, endCalendar);
                    timePicker.setDate(currentCalendar);
                }
                timePicker.show();
            }

            @Override
            public void onAddPicClick(int position, ArrayList<LocalMedia> mediaList, RecyclerView.Adapter adapter) {
                analysisEditPosition = position;
                // The row's current pictures are copied in first so that finishPictureBatchIfDone
                // can compare the stored paths with the full expected count.
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                } else {
                    selectedMedia.clear();
                }
                if (mediaList != null) selectedMedia.addAll(mediaList);
                pictureAdapter = adapter;
                RxPermissions rxPermissions = new RxPermissions((WorkInterruptActivity) context);
                // Camera, storage and both location permissions are needed. The hint dialog is
                // shown while any is missing and hidden once the request returns.
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA) ||
                        !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                        !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2, "为了实现记录保存分析数据、现场照片、位置信息等功能");
                }
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            hidePermissionHintDialog();
                            if (granted) {
                                showPhotoPopup();
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            @Override
            public void onDelete(View view, int position) {
                // The row to delete is remembered, and the confirmation dialog does the removal.
                analysisEditPosition = position;
                showDeleteAnalysisDialog(position);
            }

            @Override
            public void onDelPicClick(int position, int picturePosition, ArrayList<LocalMedia> mediaList, RecyclerView.Adapter adapter) {
                // Removes the picture at the same index from the row's path list and from
                // selectedMedia, so that the two stay aligned for the batch count.
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                } else {
                    selectedMedia.clear();
                }
                if (mediaList != null) selectedMedia.addAll(mediaList);
                analysisEditPosition = position;
                editPosition = picturePosition;
                pictureAdapter = adapter;
                if (editPosition != -1) {
                    if (analysisDataList.get(analysisEditPosition).getFenxi_pic() != null && analysisDataList.get(analysisEditPosition).getFenxi_pic().size() > 0 && analysisDataList.get(analysisEditPosition).getFenxi_pic().size() >= picturePosition) {
                        analysisDataList.get(analysisEditPosition).getFenxi_pic().remove(picturePosition);
                        if (selectedMedia.size() >= picturePosition)
                            selectedMedia.remove(picturePosition);
                        if (pictureAdapter != null)
                            pictureAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onHint(int position) {
            }
        };
    }

    /**
     * Inflates a fresh footer and attaches it to the adapter matching firstType. Callers only call
     * it after the matching adapter exists and the list has rows.
     */
    private void addJiezhiFooter(RecyclerView recyclerView) {
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer_start_up_job_list_asbm, recyclerView, false);
        if (!TextUtils.isEmpty(firstType) && ("2".equals(firstType) || "3".equals(firstType))) {
            hotAnalysisAdapter.setFooterView(footerView);
        } else {
            confinedAnalysisAdapter.setFooterView(footerView);
        }
    }

    /**
     * The cancel view's confirm-time fields live in this footer, so signAdapter must exist before
     * the call; initData calls it after building the adapter.
     */
    private void addCancelTimeFooter(RecyclerView recyclerView) {
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer_work_interrupt_asbm, recyclerView, false);
        cancelTimeLayout = footerView.findViewById(R.id.rl_cancel_time);//确认时间Layout
        cancelTimeDes = footerView.findViewById(R.id.tv_cancel_time_des);//确认时间
        cancelTimeIcon = footerView.findViewById(R.id.iv_cancel_time);
        signAdapter.setFooterView(footerView);
    }

    @Override
    public void initData(Context context) {
        // The two BasePresenter instances differ only in the base-address key they are built with.
        // presenter serves the record and save calls, and aqscPresenter serves the standard
        // lookup.
        sendPicturePresenter = new SendPicturePresenter(context, this);
        presenter = new BasePresenter(context, this, "user_baseurl");
        aqscPresenter = new BasePresenter(context, this, "URL_BASE_ADDRESS_AQSC");
        rv_view.setLayoutManager(new LinearLayoutManager(context));
        // Defaults are added before the adapter is built so that the first layout already shows
        // them.
        initDefaultSignItems();
        signAdapter = new WorkInterruptAdapter(context, signItems, signClickListener);
        rv_view.setAdapter(signAdapter);
        if (viewType == 1) {
            rv_assess.setLayoutManager(new LinearLayoutManager(context));
            assessAdapter = new WorkInterruptAssessOptionAdapter(context, assessItems, null);
            rv_assess.setAdapter(assessAdapter);
        }
        // Each view type shows only its own sections. The cancel branch also adds the confirm-time
        // footer, which is the only place cancelTimeDes gets created.
        if (viewType == 0) {
            tv_interrupt_time.setText("中断时间");
            tv_interrupt_cause.setText("中断原因");
            ll_assess.setVisibility(View.GONE);
            ll_interrupt_cause.setVisibility(View.VISIBLE);
            csl_delay.setVisibility(View.GONE);
            rl_top.setVisibility(View.VISIBLE);
            rl_emergency_hint.setVisibility(View.VISIBLE);
        } else if (viewType == 1) {
            tv_interrupt_time.setText("复工时间");
            ll_assess.setVisibility(View.VISIBLE);
            ll_interrupt_cause.setVisibility(View.GONE);
            csl_delay.setVisibility(View.GONE);
            rl_top.setVisibility(View.VISIBLE);
            rl_emergency_hint.setVisibility(View.GONE);
        } else if (viewType == 2) {
            ll_assess.setVisibility(View.GONE);
            ll_interrupt_cause.setVisibility(View.GONE);
            rl_emergency_hint.setVisibility(View.GONE);
            rl_top.setVisibility(View.GONE);
            csl_delay.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(workingEnd)) {
                tv_start_time.setText(workingEnd);
            }
        } else {
            tv_interrupt_cause.setText("因以下原因，此作业票（许可证）取消");
            ll_assess.setVisibility(View.GONE);
            ll_interrupt_cause.setVisibility(View.VISIBLE);
            rl_emergency_hint.setVisibility(View.GONE);
            rl_top.setVisibility(View.GONE);
            csl_delay.setVisibility(View.GONE);
            addCancelTimeFooter(rv_view);
        }

        // The standard label and block start hidden; showAnalysisHintDialog shows them when it
        // adds a row for firstType "4".
        tv_analysis_jiezhi_des.setVisibility(View.GONE);
        ll_biaozhun.setVisibility(View.GONE);
        // No analysis adapter is created for any firstType other than "2", "3" or "4", so the
        // analysis callbacks check for null adapters before notifying.
        if (!TextUtils.isEmpty(firstType) && ("2".equals(firstType) || "3".equals(firstType) || "4".equals(firstType))) {
            if ("2".equals(firstType) || "3".equals(firstType)) {
                rv_analysis_data.setLayoutManager(new MyLinearLayoutManager(context));
                hotAnalysisAdapter = new HotAddAnalysisDataAdapter(context, 0, firstType, true, true, analysisDataList, analysisClickListener);
                rv_analysis_data.setAdapter(hotAnalysisAdapter);
                // A footer is attached here only if rows already exist; otherwise it is added when
                // the first row appears.
                if (analysisDataList != null && !analysisDataList.isEmpty()) {
                    addJiezhiFooter(rv_analysis_data);//添加footer
                }
            } else {//有限空间作业
                rv_jiezhi.setLayoutManager(new MyLinearLayoutManager(context, false));
                jiezhiAdapter = new AddSpaceAnalysisJiezhiAdapter(context, true, jiezhiList, jiezhiClickListener);
                rv_jiezhi.setAdapter(jiezhiAdapter);
                rv_keranqi.setLayoutManager(new MyLinearLayoutManager(context, false));
                keranqiAdapter = new AddSpaceAnalysisJiezhiAdapter(context, true, keranqiList, keranqiClickListener);
                rv_keranqi.setAdapter(keranqiAdapter);
                rv_analysis_data.setLayoutManager(new MyLinearLayoutManager(context));
                confinedAnalysisAdapter = new ConfinedSpaceAddAnalysisDataAdapter2(context, 0, true, true, jiezhiList, keranqiList, analysisDataList, analysisClickListener);
                rv_analysis_data.setAdapter(confinedAnalysisAdapter);
                if (analysisDataList != null && !analysisDataList.isEmpty()) {
                    addJiezhiFooter(rv_analysis_data);//添加footer
                }
            }
        }
        getData();//获取作业记录
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the gallery and the camera return under CHOOSE_REQUEST. Signature results come back
        // under signatureRequestCode.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:// 选择图片返回
                if (resultCode == Activity.RESULT_OK) {
                    // New picks are appended to selectedMedia and become the only entries of
                    // mediaToUpload. One upload is started per pick, and the loading indicator
                    // stays up until finishPictureBatchIfDone sees every picture stored or
                    // dropped.
                    isSignature = false;
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    mediaToUpload.clear();
                    selectedMedia.addAll(result);
                    mediaToUpload.addAll(result);
                    showLoading();
                    // currentPictureIndex is set before each postPicture call because
                    // getRequestPartList reads it to choose the file.
                    for (int index = 0; index < mediaToUpload.size(); index++) {
                        currentPictureIndex = index;
                        sendPicturePresenter.postPicture(false, index);
                    }
                }
                break;
            case signatureRequestCode://调用签字返回
                if (resultCode == Activity.RESULT_OK) {
                    // The position list sent to SignatureActivity is read back from the result;
                    // the index -1 marks this as the signature upload.
                    isSignature = true;
                    selectedPositions = ((ArrayList<Integer>) (data.getSerializableExtra("positionLists")));
                    sendPicturePresenter.postPicture(true, -1);
                }
                break;
        }
    }

    /**
     * Asks before removing an analysis row. On confirm the row is removed, both possible adapters
     * are redrawn and the dialog is closed.
     */
    private void showDeleteAnalysisDialog(int position) {
        AlertDialogDefault dialog = new AlertDialogDefault(mContext, "确认删除分析数据", "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                if (analysisDataList != null && !analysisDataList.isEmpty() && analysisDataList.size() >= position) {
                    analysisDataList.remove(position);
                }
                if (hotAnalysisAdapter != null) {
                    hotAnalysisAdapter.notifyDataSetChanged();
                }
                if (confinedAnalysisAdapter != null) {
                    confinedAnalysisAdapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * EventBus delivers on the main thread. An event whose action is REFRESH submits the form
     * directly from the current field values, without the checks made in onClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        switch (event.getAction()) {
            case REFRESH:
                submitWorkInterrupt();
                break;
        }
    }


    /**
     * A dialog that is still showing is reused, so repeated calls do not stack dialogs.
     */
    private void showWorkAddressHint() {
        if (hintDialog != null && hintDialog.isShowing()) {
            return;
        }
        hintDialog = new WorkAddressHintDialog(mContext, "     当前分析数据为距离作业前最近的有\n效分析数据，该分析数据不支持编辑\n删除！", new WorkAddressHintDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {
            }

            @Override
            public void sureClick() {
                hintDialog.dismiss();
            }
        });
        hintDialog.show();
    }

    //提示需要重新进行气体检测分析，确认后添加一条分析数据并设置复工时间
    private void showAnalysisHintDialog(String time) {
        // Chooses the hint text: the 60-minute text for firstType "2"; for "3" the 30-minute text
        // unless secondType is "2" or "二级动火"; the 60-minute text for "4"; an empty text otherwise.
        // Confirming adds one analysis row and sets the resume time that onTimePicked handed in.
        String hint = "      根据GB30871文件规定，作业\n中断时间≥60min，应重新进行气体\n检测分析！";
        if (TextUtils.isEmpty(firstType) || !"2".equals(firstType)) {
            if (!TextUtils.isEmpty(firstType) && "3".equals(firstType) && !TextUtils.isEmpty(secondType)) {
                if (!"2".equals(secondType) && !"二级动火".equals(secondType)) {
                    hint = "      根据GB30871文件规定，作业\n中断时间≥30min，应重新进行气体\n检测分析！";
                }
            } else if (TextUtils.isEmpty(firstType) || !"4".equals(firstType)) {
                hint = "";
            }
        }
        new ReportUpdateHintDialog(mContext, hint, "知道了", Gravity.CENTER, new ReportUpdateHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                if (!TextUtils.isEmpty(firstType) && ("2".equals(firstType) || "3".equals(firstType) || "4".equals(firstType))) {
                    // The firstType "4" branch. Empty standard lists get one blank entry each so
                    // that the standard block has something to edit, and a row with all values
                    // empty is added.
                    if (!"2".equals(firstType) && !"3".equals(firstType)) {
                        if (jiezhiList.size() <= 0) {
                            jiezhiList.add(new AnalysisJiezhiBean.DataBean());
                        }
                        if (keranqiList.size() <= 0) {
                            keranqiList.add(new AnalysisJiezhiBean.DataBean());
                        }
                        WorkAddAnalysisDataBean model = new WorkAddAnalysisDataBean();
                        model.setEdit(true);
                        model.setCan_delete(true);
                        if (!TextUtils.isEmpty(working_addr)) {
                            model.setAnalysisName(working_addr);
                        } else {
                            model.setAnalysisName("");
                        }
                        ArrayList<AnalysisJiezhiBean.DataBean> localList = new ArrayList<>();
                        localList.add(new AnalysisJiezhiBean.DataBean());
                        model.setFenxi_jiezhi_arr(localList);
                        ArrayList<AnalysisJiezhiBean.DataBean> localList1 = new ArrayList<>();
                        localList1.add(new AnalysisJiezhiBean.DataBean());
                        model.setFenxi_keranqi_arr(localList1);
                        model.setAnalysisTime("");
                        model.setAnalysisJieZhi("");
                        model.setAnalysisKeRanQi("");
                        model.setAnalysisUser("");
                        model.setAnalysisBuwei("");
                        model.setAnalysisYangQiHanLiang("");
                        model.setStatus(workStatus);
                        analysisDataList.add(model);
                        // The label, standard block and footer are shown only now that the list
                        // holds a row.
                        if (confinedAnalysisAdapter != null) {
                            if (analysisDataList != null && !analysisDataList.isEmpty()) {
                                tv_analysis_jiezhi_des.setVisibility(View.VISIBLE);
                                ll_biaozhun.setVisibility(View.VISIBLE);
                                addJiezhiFooter(rv_analysis_data);
                            }
                            confinedAnalysisAdapter.notifyDataSetChanged();
                        }
                        // Fetching the standard fills jiezhiList, keranqiList and the oxygen field
                        // for the new row to be checked against.
                        loadLastAnalysisStandard();
                    } else {
                        // The firstType "2"/"3" branch. The row starts with empty gas labels,
                        // unlike rows added through onAddItem, which get default labels.
                        WorkAddAnalysisDataBean model = new WorkAddAnalysisDataBean();
                        model.setEdit(true);
                        model.setCan_delete(true);
                        model.setAnalysisTime("");
                        if (!TextUtils.isEmpty(working_addr)) {
                            model.setAnalysisName(working_addr);
                        } else {
                            model.setAnalysisName("");
                        }
                        model.setAnalysisData("");
                        model.setAnalysisUser("");
                        model.setFenxi_jiezhi_field("");
                        model.setFenxi_keranqi_field("");
                        model.setStatus(workStatus);
                        analysisDataList.add(model);
                        if (!TextUtils.isEmpty(firstType) && "2".equals(firstType)) {
                            //已填写的分析数据，为空时加载分析标准
                            ArrayList<String> filledValues = new ArrayList<>();
                            // Collects every non-empty label and value across the rows. This
                            // branch only runs when the list was empty, so after the new blank row
                            // is added nothing is collected and the standard is loaded.
                            if (analysisDataList != null && !analysisDataList.isEmpty()) {
                                for (int index = 0; index < analysisDataList.size(); index++) {
                                    if (!TextUtils.isEmpty(analysisDataList.get(index).getFenxi_keranqi_field())) {
                                        filledValues.add(analysisDataList.get(index).getFenxi_keranqi_field());
                                    }
                                    if (!TextUtils.isEmpty(analysisDataList.get(index).getAnalysisKeRanQi())) {
                                        filledValues.add(analysisDataList.get(index).getAnalysisKeRanQi());
                                    }
                                    if (!TextUtils.isEmpty(analysisDataList.get(index).getFenxi_jiezhi_field())) {
                                        filledValues.add(analysisDataList.get(index).getFenxi_jiezhi_field());
                                    }
                                    if (!TextUtils.isEmpty(analysisDataList.get(index).getAnalysisJieZhi())) {
                                        filledValues.add(analysisDataList.get(index).getAnalysisJieZhi());
                                    }
                                    if (!TextUtils.isEmpty(analysisDataList.get(index).getAnalysisYangQiHanLiang())) {
                                        filledValues.add(analysisDataList.get(index).getAnalysisYangQiHanLiang());
                                    }
                                }
                            }
                            // firstType "3" never reaches this lookup, so its new row keeps empty
                            // labels until the user fills them.
                            if (filledValues.size() <= 0) {
                                loadLastAnalysisStandard();
                            }
                        }
                        if (hotAnalysisAdapter != null) {
                            if (analysisDataList != null && !analysisDataList.isEmpty()) {
                                addJiezhiFooter(rv_analysis_data);
                            }
                            hotAnalysisAdapter.notifyDataSetChanged();
                        }
                    }
                    // The resume time is written only after the user confirms the dialog.
                    tv_interrupt_time_des.setText(time);
                }
            }

            @Override
            public void cancelClick() {
            }
        }).show();
    }

    //判断两个集合中是否存在重复名称
    public boolean hasTwoDuplicateName(Collection<AnalysisJiezhiBean.DataBean> addList, Collection<AnalysisJiezhiBean.DataBean> deleteList) {
        // One name set is shared by both collections, so a name found in both also counts. A first
        // list with CO and a second list with CO returns true on the second pass, even though
        // neither list repeats a name on its own.
        Set<String> nameSet = new HashSet<>();
        for (AnalysisJiezhiBean.DataBean model : addList) {
            String name = model.getName();
            if (name != null && !nameSet.add(name)) {
                return true; // 存在重复名称
            }
        }
        for (AnalysisJiezhiBean.DataBean model : deleteList) {
            String name = model.getName();
            if (name != null && !nameSet.add(name)) {
                return true; // 存在重复名称
            }
        }
        return false; // 不存在重复名称
    }

    /**
     * 判断是否存在相同气体名称
     */
    public boolean hasHotWorkDuplicateName(String kerankqi, String fengxi_jiezhi_field, Collection<AnalysisDataTypeBean> hotJiezhiList) {
        // Besides repeated names among the dynamic entries, it returns true when an entry is named
        // like the keranqi label, the jiezhi label or "氧含量". kerankqi and fengxi_jiezhi_field must
        // be non-null, which the confirm checks ensure before calling it.
        Set<String> nameSet = new HashSet<>();
        for (AnalysisDataTypeBean model : hotJiezhiList) {
            String name = model.getName();
            if (name != null && !nameSet.add(name) || kerankqi.equals(name) || fengxi_jiezhi_field.equals(name) || "氧含量".equals(name)) {
                return true; // 存在重复名称
            }
        }
        return false; // 不存在重复名称
    }

    //动工开始、结束时间是否有效（结束时间不早于开始时间且相差至少一分钟）
    private boolean isWorkTimeValid() {
        // Returns false when the end is before the start or the two are less than one minute
        // apart. The inputs only carry minutes, so 08:00 and 08:00 give a difference of 0 and
        // return false, while 08:00 and 08:01 return true. initPickerView uses the result to
        // decide whether to narrow the range to the work window.
        String start = workingStart;
        String end = workingEnd;
        if (!TextUtils.isEmpty(start)) {
            String startTime = start + ":00";
            String endTime = end + ":00";
            long startStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
            long endStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
            if (endStamp < startStamp) {
                return false;
            }
            long diff = endStamp - startStamp;
            // The difference is split into days, hours and minutes, and all three must be zero for
            // rejection; that is the same as a difference under 60000 ms.
            long days = diff / 86400000L;
            long rest = diff % 86400000L;
            long hours = rest / 3600000L;
            long minutes = rest % 3600000L / 60000L;
            LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
            if (days == 0L && hours == 0L && minutes == 0L) {
                return false;
            }
        }
        // When both times are present this repeats the first check with the same inputs and gives
        // the same result.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            String startTime = start + ":00";
            String endTime = end + ":00";
            long startStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
            long endStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
            if (startStamp > endStamp) {
                return false;
            }
            long diff = endStamp - startStamp;
            long days = diff / 86400000L;
            long rest = diff % 86400000L;
            long hours = rest / 3600000L;
            long minutes = rest % 3600000L / 60000L;
            LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
            if (days == 0L && hours == 0L && minutes == 0L) {
                return false;
            }
        }
        return true;
    }


    private void showPhotoPopup() {
        // Shows a bottom sheet with gallery, camera and cancel actions. Any of the three closes it
        // after acting.
        View bottomView = View.inflate(mContext, R.layout.layout_bottom_dialog_asbm, null);//底部弹窗布局
        TextView tvPhoto = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView tvCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView tvCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        bottomPopup = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//创建一个PopupWindow
        bottomPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomPopup.setOutsideTouchable(true);//触摸关闭
        bottomPopup.setFocusable(true);
        // Dims the whole activity window to half opacity while the sheet is open; the dismiss
        // listener brings it back to full opacity.
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);

        //监听弹窗关闭事件，主要是为了将背景透明度恢复为1
        bottomPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }

        });
        //设置动画
        bottomPopup.setAnimationStyle(R.style.main_menu_photo_anim);
        //在底部显示
        bottomPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //各种按钮的点击事件
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album://选择相册
                        // The gallery allows exactly one image per pick. The result comes back
                        // through onActivityResult with CHOOSE_REQUEST.
                        PictureSelector.create(WorkInterruptFragment.this)
                                .openGallery(SelectMimeType.ofImage())//只选择图片
                                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .setCompressEngine(new ImageFileCompressEngine()) //设置自定义压缩引擎
                                .setSandboxFileEngine(new MeSandboxFileEngine()) //沙盒文件处理
                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                                .isPageSyncAlbumCount(true)//是否同屏相册数量同步
                                .isDisplayTimeAxis(false)//是否显示时间轴
                                .isPreviewFullScreenMode(false)//在预览界面是否全屏展示
                                .setMaxSelectNum(1)
                                .setMinSelectNum(1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                        break;
                    case R.id.tv_camera://选择相机
                        // The camera uses forResultActivity with the same request code, so both
                        // sources share one result path.
                        PictureSelector.create(WorkInterruptFragment.this).openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine()) //设置自定义压缩引擎
                                .setSandboxFileEngine(new MeSandboxFileEngine()) //沙盒文件处理
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        break;
                    default:
                        break;
                }
                closePopupWindow();
            }
        };
        //各种按钮的点击事件
        //相册
        tvPhoto.setOnClickListener(listener);
        //相机
        tvCamera.setOnClickListener(listener);
        //取消
        tvCancel.setOnClickListener(listener);
    }

    //关闭popup弹窗的方法
    public void closePopupWindow() {
        // Dismissing also fires the listener that restores the window opacity. The field is
        // cleared so the next showPhotoPopup builds a fresh sheet.
        if (bottomPopup != null && bottomPopup.isShowing()) {
            bottomPopup.dismiss();
            bottomPopup = null;
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds a multipart form with a "pic" file part and two watermark fields. For a signature
        // it sends the fixed signature file in the app's external pictures directory with
        // watermarking off. For a photo it sends the pick at currentPictureIndex, watermarked with
        // the cached address.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (isSignature) {
            file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature" + ".jpeg");
        } else {
            // The path comes from getAvailablePath on the LocalMedia, so whichever file the
            // selector made available is the one sent.
            file = new File(mediaToUpload.get(currentPictureIndex).getAvailablePath());
            LoggerUtil.logFileInfo(mediaToUpload.get(currentPictureIndex), file.length());
        }
        builder.addFormDataPart("pic", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        if (isSignature) {
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        } else {
            builder.addFormDataPart("add_watermark", "1");
            // With no location yet the watermark string is empty while watermarking is still
            // requested.
            builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(locationAddress) ? locationAddress : "");
        }
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseBean) {
        // A signature result sets the returned path on each signer row listed in
        // selectedPositions. An empty returned path changes nothing.
        if (isSignature) {
            if (!TextUtils.isEmpty(responseBean.getData())) {
                if (selectedPositions != null && selectedPositions.size() > 0) {
                    for (int index = 0; index < selectedPositions.size(); index++) {
                        for (int i = 0; i < signItems.size(); i++) {
                            // The Integer from the list is unboxed for comparison with the int
                            // loop index, so the values are compared and not the object
                            // references.
                            if (selectedPositions.get(index) == i) {
                                signItems.get(i).setPic(responseBean.getData());
                                break;
                            }
                        }
                    }
                }
                signAdapter.notifyDataSetChanged();
            }
        } else {
            // A photo result is appended to the target row's path list; the list is created on the
            // first picture. Results with no target row are dropped.
            if (analysisEditPosition != -1) {
                if (analysisDataList.get(analysisEditPosition).getFenxi_pic() != null) {
                    analysisDataList.get(analysisEditPosition).getFenxi_pic().add(responseBean.getData());
                } else {
                    ArrayList<String> fengxiList = new ArrayList<>();
                    fengxiList.add(responseBean.getData());
                    analysisDataList.get(analysisEditPosition).setFenxi_pic(fengxiList);
                }
                finishPictureBatchIfDone();
            }
        }
    }

    private void submitWorkInterrupt() {
        // Fills one bean according to viewType. Interrupt sends the time and the reason. Resume
        // sends the time, the assessments and the analysis rows. Delay sends the new end time.
        // Cancel sends the reason and the confirm time. Every type sends the signer rows, and the
        // endpoint is chosen at the end by viewType.
        SaveWorkInterruptBean saveWorkInterruptBean = new SaveWorkInterruptBean();
        saveWorkInterruptBean.setId(workCardId);
        if (viewType == 0) {
            saveWorkInterruptBean.setTime(interruptTime);
            saveWorkInterruptBean.setReason(interruptReason);
        } else if (viewType == 1 && assessItems != null) {
            saveWorkInterruptBean.setTime(interruptTime);
            assessments.clear();
            for (int index = 0; index < assessItems.size(); index++) {
                assessments.add(assessItems.get(index).getAssessment());
            }
            saveWorkInterruptBean.setAssessment(assessments);
            // Analysis data is attached only for firstType "2"/"3"/"4" and only when rows exist.
            if (!TextUtils.isEmpty(firstType) && ("2".equals(firstType) || "3".equals(firstType) || "4".equals(firstType))) {
                if (analysisDataList != null && !analysisDataList.isEmpty()) {
                    // Rows for "2"/"3" are sent flat, with their label and value fields.
                    if ("2".equals(firstType) || "3".equals(firstType)) {
                        ArrayList<RequestAddAnalysisDataBean.JuTiDataBean> date = new ArrayList<>();
                        for (int i = 0; i < analysisDataList.size(); i++) {
                            RequestAddAnalysisDataBean.JuTiDataBean model = new RequestAddAnalysisDataBean.JuTiDataBean();
                            model.setFenxi_time(analysisDataList.get(i).getAnalysisTime());
                            model.setFenxi_name(analysisDataList.get(i).getAnalysisName());
                            model.setFenxi_keranqi_field(analysisDataList.get(i).getFenxi_keranqi_field());
                            model.setFenxi_keranqi(analysisDataList.get(i).getAnalysisKeRanQi());
                            model.setFenxi_yanghanliang(analysisDataList.get(i).getAnalysisYangQiHanLiang());
                            model.setFenxi_jiezhi_field(analysisDataList.get(i).getFenxi_jiezhi_field());
                            model.setFenxi_jiezhi(analysisDataList.get(i).getAnalysisJieZhi());
                            ArrayList<AnalysisDataTypeBean> localHotList = new ArrayList<>();
                            if (analysisDataList.get(i).getDynamic_data() != null && !analysisDataList.get(i).getDynamic_data().isEmpty()) {
                                for (int index = 0; index < analysisDataList.get(i).getDynamic_data().size(); index++) {
                                    // Only dynamic entries that have both a name and a value are
                                    // sent; half-filled entries are left out of the request.
                                    if (!TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(index).getName())
                                            && !TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(index).getValue())) {
                                        AnalysisDataTypeBean analysisDataTypeBean = new AnalysisDataTypeBean();
                                        analysisDataTypeBean.setName(analysisDataList.get(i).getDynamic_data().get(index).getName());
                                        analysisDataTypeBean.setValue(analysisDataList.get(i).getDynamic_data().get(index).getValue());
                                        localHotList.add(analysisDataTypeBean);
                                    }
                                }
                            }
                            model.setDynamic_data(localHotList);
                            model.setFenxi_user(analysisDataList.get(i).getAnalysisUser());
                            model.setFenxi_pic(analysisDataList.get(i).getFenxi_pic());
                            model.setStatus(analysisDataList.get(i).getStatus());
                            date.add(model);
                        }
                        saveWorkInterruptBean.setAnalysis_data(date);
                    } else {
                        // Rows for "4" are sent with their jiezhi and keranqi arrays, and empty
                        // arrays become null. The standard lists and the oxygen standard from the
                        // input field go into a separate biaozhun object.
                        ArrayList<RequestAddAnalysisDataBean.JuTiDataBean> data = new ArrayList<>();
                        for (int i = 0; i < analysisDataList.size(); i++) {
                            RequestAddAnalysisDataBean.JuTiDataBean model = new RequestAddAnalysisDataBean.JuTiDataBean();
                            if (analysisDataList.get(i).getFenxi_jiezhi_arr() != null && !analysisDataList.get(i).getFenxi_jiezhi_arr().isEmpty()) {
                                model.setFenxi_jiezhi_arr(analysisDataList.get(i).getFenxi_jiezhi_arr());
                            } else {
                                model.setFenxi_jiezhi_arr(null);
                            }
                            if (analysisDataList.get(i).getFenxi_keranqi_arr() != null && !analysisDataList.get(i).getFenxi_keranqi_arr().isEmpty()) {
                                model.setFenxi_keranqi_arr(analysisDataList.get(i).getFenxi_keranqi_arr());
                            } else {
                                model.setFenxi_keranqi_arr(null);
                            }
                            model.setFenxi_time(analysisDataList.get(i).getAnalysisTime());
                            model.setFenxi_user(analysisDataList.get(i).getAnalysisUser());
                            model.setFenxi_jiezhi(analysisDataList.get(i).getAnalysisJieZhi());
                            model.setFenxi_keranqi(analysisDataList.get(i).getAnalysisKeRanQi());
                            model.setFenxi_yanghanliang(analysisDataList.get(i).getAnalysisYangQiHanLiang());
                            model.setFenxi_buwei(analysisDataList.get(i).getAnalysisBuwei());
                            model.setFenxi_pic(analysisDataList.get(i).getFenxi_pic());
                            model.setStatus(analysisDataList.get(i).getStatus());
                            data.add(model);
                        }
                        RequestAddAnalysisDataBean.BiaoZhunDataBean biaoZhunDataBean = new RequestAddAnalysisDataBean.BiaoZhunDataBean();
                        if (jiezhiList != null && jiezhiList.size() > 0) {
                            biaoZhunDataBean.setFenxi_jiezhi_arr(jiezhiList);
                        } else
                            biaoZhunDataBean.setFenxi_jiezhi_arr(null);
                        if (keranqiList != null && keranqiList.size() > 0) {
                            biaoZhunDataBean.setFenxi_keranqi_arr(keranqiList);
                        } else biaoZhunDataBean.setFenxi_keranqi_arr(null);
                        biaoZhunDataBean.setFenxi_yanghanliang(et_yangqihanliang.getText().toString().trim());
                        saveWorkInterruptBean.setBiaozhun(biaoZhunDataBean);
                        saveWorkInterruptBean.setAnalysis_data(data);
                    }
                }
            }
        } else if (viewType == 2 && assessItems != null) {
            saveWorkInterruptBean.setTime(delayEndTime);
        } else {
            saveWorkInterruptBean.setReason(interruptReason);
            saveWorkInterruptBean.setTime(confirmTime);
        }
        // The signer rows, with their uploaded picture paths, go into the request as the adapter
        // holds them.
        saveWorkInterruptBean.setSign(signAdapter.dataLists);
        BaseDataBridge responseBodyBaseDataBridge = new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // After a resume save, any assessment equal to "2" shows a notice that has to be
                // acknowledged before the screen closes; other cases close right away.
                if (viewType == 1) {//复工评估
                    boolean hasTwo = false;//是否存在不符合要求的评估项
                    for (int index = 0; index < assessItems.size(); index++) {
                        if ("2".equals(assessItems.get(index).getAssessment())) {
                            hasTwo = true;
                            break;
                        }
                    }
                    if (hasTwo) {
                        new ReportUpdateHintDialog(mContext, "复工评估项不符合要求，作业票（许可证）\n需重新报备！当前动工作业状态已为“待提报”。", "我知道了", Gravity.CENTER, new ReportUpdateHintDialog.OnDialogClickListener() {
                            @Override
                            public void cancelClick() {
                            }

                            @Override
                            public void sureClick() {
                                // The refresh event is posted 1500 ms after the delay is
                                // scheduled, and the activity finishes at once.
                                new Handler().postDelayed(() -> {
                                    EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                                }, 1500);
                                getActivity().finish();
                            }
                        }).show();
                    } else {
                        new Handler().postDelayed(() -> {
                            EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                        }, 1500);
                        getActivity().finish();
                    }
                } else {
                    new Handler().postDelayed(() -> {
                        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                    }, 1500);
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(Throwable error) {

            }

        };
        // Endpoints by viewType: 0 interrupt, 1 resume, 2 delay, anything else cancel. Failures
        // are ignored, so the screen stays open with no message.
        presenter.getData(viewType == 0 ? presenter.dataManager.saveWorkInterrupt(saveWorkInterruptBean)
                        : viewType == 1 ? presenter.dataManager.saveWorkReset(saveWorkInterruptBean)
                        : viewType == 2 ? presenter.dataManager.saveWorkDelay(saveWorkInterruptBean)
                        : presenter.dataManager.saveWorkCancel(saveWorkInterruptBean),
                responseBodyBaseDataBridge);
    }

    @Override
    public void showPostFailResult(int errorResult) {
        // -1 is the index given to the signature upload, so a failed signature is left alone. A
        // failed photo is removed from selectedMedia so that the batch can still complete.
        if (errorResult != -1) {
            // Example: a row holds two pictures and one new pick fails. selectedMedia drops from 3
            // to 2, which equals the two stored paths, so loading ends.
            if (selectedMedia != null && selectedMedia.size() > 0 && mediaToUpload.size() > errorResult) {
                PictureUtil.removeSame(selectedMedia, mediaToUpload.get(errorResult));
            }
            if (selectedMedia != null) {
                finishPictureBatchIfDone();
            }
        }
    }

    /** Redraws the row's pictures and ends loading once every picture of the batch is stored or dropped. */
    private void finishPictureBatchIfDone() {
        // Example: a row with one picture gets one new pick, so selectedMedia holds 2. The upload
        // adds a second path, the counts match, and the grid is redrawn. Without a target row the
        // count is taken as 0.
        int uploadedCount = analysisEditPosition != -1 && analysisDataList.get(analysisEditPosition).getFenxi_pic() != null
                ? analysisDataList.get(analysisEditPosition).getFenxi_pic().size() : 0;
        if (uploadedCount == selectedMedia.size()) {
            if (pictureAdapter != null) {
                pictureAdapter.notifyDataSetChanged();
            }
            hideLoading();
        }
    }

    @OnClick({R.id.rl_top, R.id.tv_confirm, R.id.tv_continue_add, R.id.tv_end_time, R.id.tv_save_grass_two, R.id.ic_jiezhi_add, R.id.ic_keranqi_add
    })
    public void onClick(View view) {
        // Each handled id has its own case. The time fields clear analysisEditPosition so that the
        // picked time goes to the main field and not to an analysis row.
        switch (view.getId()) {
            case R.id.rl_top:
                analysisEditPosition = -1;
                showTimePicker();
                break;
            case R.id.tv_confirm:
                // Every action needs the card id; the check comes before any other check.
                if (TextUtils.isEmpty(workCardId)) {
                    showToast("动工卡id为空");
                    return;
                }
                // The interrupt time and reason are stored in fields here and read back later by
                // submitWorkInterrupt.
                if (viewType == 0) {
                    interruptTime = tv_interrupt_time_des.getText().toString().trim();
                    if (TextUtils.isEmpty(interruptTime)) {
                        showToast("请选择中断时间");
                        return;
                    }
                    interruptReason = et_interrupt_cause_des.getText().toString().trim();
                    if (TextUtils.isEmpty(interruptReason)) {
                        showToast("请输入中断原因");
                        return;
                    }
                } else if (viewType == 1) {
                    // Resume needs a time, then valid analysis rows when rows exist, then a choice
                    // in every assessment item. With no analysis rows the analysis checks are
                    // skipped.
                    interruptTime = tv_interrupt_time_des.getText().toString().trim();
                    if (TextUtils.isEmpty(interruptTime)) {
                        showToast("请选择复工时间");
                        return;
                    }
                    if (!TextUtils.isEmpty(firstType) && ("2".equals(firstType) || "3".equals(firstType) || "4".equals(firstType))) {
                        if (analysisDataList != null && !analysisDataList.isEmpty()) {
                            //有限空间需判断分析标准
                            if (!("2".equals(firstType)) && !"3".equals(firstType)) {
                                // For firstType "4" each standard list must be non-empty, every
                                // name filled and unique within its list, and every value filled.
                                // The oxygen standard field must also be filled.
                                if (jiezhiList == null || jiezhiList.isEmpty()) {
                                    showToast("请添加有毒有害气体分析项目及合格标准");
                                    return;
                                }
                                Set<String> nameSet = new HashSet<>();
                                for (int index = 0; index < jiezhiList.size(); index++) {
                                    if (TextUtils.isEmpty(jiezhiList.get(index).getName())) {
                                        showToast("有毒有害气体不能为空");
                                        return;
                                    }
                                    String name = jiezhiList.get(index).getName();
                                    if (name != null && !nameSet.add(name)) {
                                        showToast("同一条分析数据不可存在相同气体名称");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(jiezhiList.get(index).getValue())) {
                                        showToast("有毒有害气体的合格标准不能为空");
                                        return;
                                    }
                                }
                                if (keranqiList == null || keranqiList.isEmpty()) {
                                    showToast("请添加可燃气体分析项目及合格标准");
                                    return;
                                }
                                Set<String> nameKeRanSet = new HashSet<>();
                                for (int index = 0; index < keranqiList.size(); index++) {
                                    if (TextUtils.isEmpty(keranqiList.get(index).getName())) {
                                        showToast("可燃气体不能为空");
                                        return;
                                    }
                                    String name = keranqiList.get(index).getName();
                                    if (name != null && !nameKeRanSet.add(name)) {
                                        showToast("同一条分析数据不可存在相同气体名称");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(keranqiList.get(index).getValue())) {
                                        showToast("可燃气体的合格标准不能为空");
                                        return;
                                    }
                                }
                                if (TextUtils.isEmpty(et_yangqihanliang.getText().toString().trim())) {
                                    showToast("氧含量的合格标准不能为空");
                                    return;
                                }
                                // Each row must have non-empty jiezhi and keranqi arrays with
                                // unique, filled names and values. It must also pass the
                                // ListComparator name check against the standard lists, and have
                                // oxygen, time, position and analyst filled. The first failing
                                // check shows its toast and stops the submit.
                                for (int index = 0; index < analysisDataList.size(); index++) {
                                    if (analysisDataList.get(index).getFenxi_jiezhi_arr() != null && analysisDataList.get(index).getFenxi_jiezhi_arr().size() > 0) {
                                        boolean hasDuplicate = hasDuplicateName(analysisDataList.get(index).getFenxi_jiezhi_arr());
                                        if (hasDuplicate) {
                                            showToast("同一条分析数据不可存在相同气体名称");
                                            return;
                                        }
                                        for (int jiezhi = 0; jiezhi < analysisDataList.get(index).getFenxi_jiezhi_arr().size(); jiezhi++) {
                                            if (TextUtils.isEmpty(analysisDataList.get(index).getFenxi_jiezhi_arr().get(jiezhi).getName())) {
                                                showToast("有毒有害气体不能为空");
                                                return;
                                            }
                                            if (TextUtils.isEmpty(analysisDataList.get(index).getFenxi_jiezhi_arr().get(jiezhi).getValue())) {
                                                showToast("有毒有害气体的分析数据不能为空");
                                                return;
                                            }
                                        }
                                        if (analysisDataList.get(index).getFenxi_keranqi_arr() != null && analysisDataList.get(index).getFenxi_keranqi_arr().size() > 0) {
                                            boolean hasKeRanDuplicate = hasDuplicateName(analysisDataList.get(index).getFenxi_keranqi_arr());
                                            if (hasKeRanDuplicate) {
                                                showToast("同一条分析数据不可存在相同气体名称");
                                                return;
                                            }
                                            for (int keran = 0; keran < analysisDataList.get(index).getFenxi_keranqi_arr().size(); keran++) {
                                                if (TextUtils.isEmpty(analysisDataList.get(index).getFenxi_keranqi_arr().get(keran).getName())) {
                                                    showToast("可燃气体不能为空");
                                                    return;
                                                }
                                                if (TextUtils.isEmpty(analysisDataList.get(index).getFenxi_keranqi_arr().get(keran).getValue())) {
                                                    showToast("可燃气体的分析数据不能为空");
                                                    return;
                                                }
                                            }
                                            // A true result from ListComparator.hasUniqueNames,
                                            // comparing a standard list with the row's entries by
                                            // name, stops the submit with the standard-not-found
                                            // toast.
                                            boolean norRengIsOk = ListComparator.hasUniqueNames(jiezhiList, analysisDataList.get(index).getFenxi_jiezhi_arr(), item -> item.getName());
                                            if (norRengIsOk) {
                                                showToast("有毒有害气体分析标准不存在,请重新选择");
                                                return;
                                            }
                                            boolean kaRanIsOk = ListComparator.hasUniqueNames(keranqiList, analysisDataList.get(index).getFenxi_keranqi_arr(), item -> item.getName());
                                            if (kaRanIsOk) {
                                                showToast("可燃气体分析标准不存在,请重新选择");
                                                return;
                                            }
                                            if (TextUtils.isEmpty(analysisDataList.get(index).getAnalysisYangQiHanLiang())) {
                                                showToast("氧含量的分析数据不能为空");
                                                return;
                                            }
                                            if (TextUtils.isEmpty(analysisDataList.get(index).getAnalysisTime())) {
                                                showToast("分析时间不能为空");
                                                return;
                                            }
                                            if (TextUtils.isEmpty(analysisDataList.get(index).getAnalysisBuwei())) {
                                                showToast("部位不能为空");
                                                return;
                                            }
                                            if (TextUtils.isEmpty(analysisDataList.get(index).getAnalysisUser())) {
                                                showToast("分析人不能为空");
                                                return;
                                            }
                                        } else {
                                            showToast("可燃气体的分析数据不能为空");
                                            return;
                                        }
                                    } else {
                                        showToast("有毒有害气体的分析数据不能为空");
                                        return;
                                    }
                                }
                            } else {//判断分析数据
                                // For firstType "2"/"3" each row needs a time, a name, an analyst,
                                // both gas labels, at least one of the keranqi, jiezhi and oxygen
                                // values, and two labels that differ. The order of the checks
                                // decides which toast appears first.
                                for (int index = 0; index < analysisDataList.size(); index++) {
                                    if (TextUtils.isEmpty(analysisDataList.get(index).getAnalysisTime())) {
                                        showToast("分析时间不能为空");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(analysisDataList.get(index).getAnalysisName())) {
                                        showToast("分析点名称不能为空");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(analysisDataList.get(index).getAnalysisUser())) {
                                        showToast("分析人不能为空");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(analysisDataList.get(index).getFenxi_keranqi_field())) {
                                        showToast("分析气体不能为空");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(analysisDataList.get(index).getAnalysisKeRanQi()) &&
                                            TextUtils.isEmpty(analysisDataList.get(index).getAnalysisJieZhi()) &&
                                            TextUtils.isEmpty(analysisDataList.get(index).getAnalysisYangQiHanLiang())) {
                                        showToast("分析数据不能为空");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(analysisDataList.get(index).getFenxi_jiezhi_field())) {
                                        showToast("分析气体不能为空");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(analysisDataList.get(index).getAnalysisKeRanQi()) &&
                                            TextUtils.isEmpty(analysisDataList.get(index).getAnalysisJieZhi()) &&
                                            TextUtils.isEmpty(analysisDataList.get(index).getAnalysisYangQiHanLiang())) {
                                        showToast("分析数据不能为空");
                                        return;
                                    }
                                    // getFenxi_keranqi_field is known to be non-empty here because
                                    // of the earlier check, so calling equals on it is safe from a
                                    // null value.
                                    if (analysisDataList.get(index).getFenxi_keranqi_field().equals(analysisDataList.get(index).getFenxi_jiezhi_field())) {
                                        showToast("同一条分析数据不可存在相同气体名称");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(analysisDataList.get(index).getAnalysisKeRanQi()) &&
                                            TextUtils.isEmpty(analysisDataList.get(index).getAnalysisJieZhi()) &&
                                            TextUtils.isEmpty(analysisDataList.get(index).getAnalysisYangQiHanLiang())) {
                                        showToast("分析数据类型至少填写1个");
                                        return;
                                    }
                                    // Dynamic entries must not repeat each other, must not reuse
                                    // the row's labels or "氧含量", and must have a name and a value
                                    // together or neither. Entries left fully empty pass and are
                                    // later left out of the request.
                                    if (analysisDataList.get(index).getDynamic_data() != null && !analysisDataList.get(index).getDynamic_data().isEmpty()) {
                                        boolean hasKeRanDuplicate = hasHotWorkDuplicateName(analysisDataList.get(index).getFenxi_keranqi_field(),
                                                analysisDataList.get(index).getFenxi_jiezhi_field(),
                                                analysisDataList.get(index).getDynamic_data());
                                        if (hasKeRanDuplicate) {
                                            showToast("同一条分析数据不可存在相同气体名称");
                                            return;
                                        }
                                        for (int dataIndex = 0; dataIndex < analysisDataList.get(index).getDynamic_data().size(); dataIndex++) {
                                            if (TextUtils.isEmpty(analysisDataList.get(index).getDynamic_data().get(dataIndex).getName()) && !TextUtils.isEmpty(analysisDataList.get(index).getDynamic_data().get(dataIndex).getValue())) {
                                                showToast("请输入分析数据类型名称");
                                                return;
                                            }
                                            if (!TextUtils.isEmpty(analysisDataList.get(index).getDynamic_data().get(dataIndex).getName()) && TextUtils.isEmpty(analysisDataList.get(index).getDynamic_data().get(dataIndex).getValue())) {
                                                showToast("请输入" + analysisDataList.get(index).getDynamic_data().get(dataIndex).getName() + "分析数据");
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Each assessment must be chosen; an empty value stops the submit with a
                    // toast.
                    for (int i = 0; i < assessItems.size(); i++) {
                        if (TextUtils.isEmpty(assessItems.get(i).getAssessment())) {
                            showToast("请选择复工前评估！");
                            return;
                        }
                    }
                } else if (viewType == 2) {
                    // The delay end time comes only from the picked text, which onTimePicked
                    // already kept strictly after the work end.
                    delayEndTime = tv_end_time.getText().toString().trim();
                    if (TextUtils.isEmpty(delayEndTime)) {
                        showToast("请选择延期有效期时间！");
                        return;
                    }
                } else {
                    // viewType 3 reaches this branch, so the cancel reason is checked here.
                    interruptReason = et_interrupt_cause_des.getText().toString().trim();
                    if (TextUtils.isEmpty(interruptReason)) {
                        showToast("请输入取消原因！");
                        return;
                    }
                }
                // Every signer row needs an uploaded signature picture, and an empty signer list
                // is refused.
                if (signAdapter.dataLists != null && signAdapter.dataLists.size() > 0) {
                    for (int i = 0; i < signAdapter.dataLists.size(); i++) {
                        if (TextUtils.isEmpty(signAdapter.dataLists.get(i).getPic())) {
                            showToast("请" + signAdapter.dataLists.get(i).getName() + "签字！");
                            return;
                        }
                    }
                    // The cancel confirm time is checked after the signatures, so a missing
                    // signature is reported first.
                    if (viewType == 3) {
                        confirmTime = cancelTimeDes.getText().toString().trim();
                        if (TextUtils.isEmpty(confirmTime)) {
                            showToast("请选择确认时间！");
                            return;
                        }
                    }
                    //操作数据
                    if (viewType == 3) {
                        // Cancel asks for confirmation before saving; the other types save at
                        // once.
                        AlertDialogToDelete dialog = new AlertDialogToDelete(mContext, R.mipmap.depart_to_history, "取消后，作业票失效，再次动工需重新申请作业票（许可证）！确认取消？", "取消", "确认");
                        dialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                            @Override
                            public void cancelClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void sureClick() {
                                submitWorkInterrupt();
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        submitWorkInterrupt();
                    }
                } else {
                    showToast("至少一个人员签字");
                    return;
                }
                break;
            // The two add buttons append a blank standard row for the user to fill, and the
            // confirm checks reject it while it stays blank.
            case R.id.ic_jiezhi_add:
                jiezhiList.add(new AnalysisJiezhiBean.DataBean());
                jiezhiAdapter.notifyDataSetChanged();
                break;
            case R.id.ic_keranqi_add:
                keranqiList.add(new AnalysisJiezhiBean.DataBean());
                keranqiAdapter.notifyDataSetChanged();
                break;
            // Opens the shared signer dialog in add mode; position -1 makes sureClick append a new
            // row.
            case R.id.tv_continue_add:
                if (addSignDialog != null) {
                    if (addSignDialog.isShowing()) {
                        return;
                    }
                    addSignDialog.show();
                    addSignDialog.setTitle("添加签字人岗位/角色名称");
                    addSignDialog.setPosition(-1);
                    addSignDialog.setPerson("");
                }
                break;
            case R.id.tv_end_time:
                analysisEditPosition = -1;
                showTimePicker();
                break;
            // Leaves without saving by finishing the host activity.
            case R.id.tv_save_grass_two:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops positioning when the view goes away; a new view starts it again in initView.
        locationHelper.destroyLocation();//定位

    }
}
