/*
 * Collects one training-drill content entry (category, year-month time, location, theme,
 * description and attached documents) and returns it to the caller as a Serializable result.
 * initView reads the launch extras "type" and "itemBean" and builds the category dialog and the
 * time picker. initData then fills the fields and file list from that entry; it reads themeBean,
 * which only initView assigns, so prefilling depends on initView running first. Attaching goes
 * through a permission request, the system file picker, path resolution on an IO thread and a
 * multipart upload, and each successful upload adds a row to fileList. Saving checks the required
 * fields, builds a new entry and returns it with result code 2.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.thread.PictureThreadUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.FileUtils;
import com.gartania.asbm.emergencymanager.adapter.EmergencyPlanUpFileAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFilesBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanListBean;
import com.gartania.asbm.emergencymanager.dialog.ChoosePlanSetAlertDialog;
import com.gartania.asbm.emergencymanager.mvp.presenter.UpLoadFilePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * <pre>
 *     des  : 添加培训内容
 * </pre>
 */
public class AddTrainContentActivity extends BaseActivity implements IUpLoadFileView{
    /**
     * Used both as the code for the permission hint dialog and as the startActivityForResult
     * request code for the file picker.
     */
    private static final int PICK_FILE_REQUEST_CODE = 0;
    @BindView(R.id.btn_save)
    public Button btn_save;
    @BindView(R.id.btn_cancel)
    public TextView btn_cancel;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_emergency_plan_perform_class)
    public TextView tv_emergency_plan_perform_class;
    @BindView(R.id.iv_emergency_plan_perform_class)
    public ImageView iv_emergency_plan_perform_class;
    @BindView(R.id.tv_emergency_plan_des_tag)
    public TextView tv_emergency_plan_des_tag;
    @BindView(R.id.tv_emergency_plan_perform_class_tag)
    public TextView tv_emergency_plan_perform_class_tag;
    @BindView(R.id.ll_emergency_plan_perform_class)
    public LinearLayout ll_emergency_plan_perform_class;
    @BindView(R.id.tv_emergency_plan_perform_department)
    public TextView tv_emergency_plan_perform_department;
    @BindView(R.id.ll_emergency_plan_perform_department)
    public LinearLayout ll_emergency_plan_perform_department;
    @BindView(R.id.iv_emergency_plan_perform_department)
    public ImageView iv_emergency_plan_perform_department;
    @BindView(R.id.tv_emergency_plan_perform_department_tag)
    public TextView tv_emergency_plan_perform_department_tag;
    @BindView(R.id.tv_emergency_plan_address_tag)
    public TextView tv_emergency_plan_address_tag;
    @BindView(R.id.tv_emergency_plan_address_des)
    public TextView tv_emergency_plan_address_des;
    @BindView(R.id.et_emergency_plan_address)
    public EditText et_emergency_plan_address;
    @BindView(R.id.ll_emergency_plan_address)
    public LinearLayout ll_emergency_plan_address;
    @BindView(R.id.tv_emergency_plan_name_tag)
    public TextView tv_emergency_plan_name_tag;
    @BindView(R.id.tv_emergency_plan_name_des)
    public TextView tv_emergency_plan_name_des;
    @BindView(R.id.et_emergency_plan_name)
    public EditText et_emergency_plan_name;
    @BindView(R.id.ll_emergency_plan_name)
    public LinearLayout ll_emergency_plan_name;
    @BindView(R.id.tv_emergency_plan_title)
    public TextView tv_emergency_plan_title;
    @BindView(R.id.et_emergency_plan_title)
    public EditText et_emergency_plan_title;
    @BindView(R.id.ll_emergency_plan_des)
    public LinearLayout ll_emergency_plan_des;
    @BindView(R.id.tv_emergency_plan_perform_department_des)
    public TextView tv_emergency_plan_perform_department_des;
    @BindView(R.id.tv_emergency_plan_perform_class_des)
    public TextView tv_emergency_plan_perform_class_des;
    /**
     * Created once in initView and shown from onClick; its confirm callback updates both the
     * category label and the category id.
     */
    public ChoosePlanSetAlertDialog categoryDialog = null;
    /**
     * Holds the "unrestricted" option with an empty id plus options with ids "1" to "4"; each
     * option's checked flag marks the current choice. Confirming the dialog replaces this list
     * with the one the dialog returns.
     */
    private ArrayList<MonitorTypeListBean.DataBean> categoryList = new ArrayList<>();
    private TimePickerView workTimePicker;
    /**
     * Holds the launch intent at first and is reassigned to the result intent when saving.
     */
    public Intent intent;
    /**
     * 0 means add, 1 means edit, and any other value opens a view-only screen.
     */
    public int mode;
    /**
     * The entry passed in by the caller; null when adding a new one.
     */
    public EmergencyPlanListBean.DataBean.ThemeBean themeBean;
    /**
     * Category id written into the saved entry; empty means no category is chosen.
     */
    public String category;
    @BindView(R.id.ll_save)
    public LinearLayout ll_save;
    public UpLoadFilePresenter filePresenter;
    @BindView(R.id.rv_training_program)
    public RecyclerView rv_training_program;
    @BindView(R.id.tv_add)
    public TextView tv_add;
    @BindView(R.id.ll_add_question)
    public LinearLayout ll_add_question;
    private EmergencyPlanUpFileAdapter fileAdapter;
    /**
     * Shared with fileAdapter, so every change must be followed by notifyDataSetChanged.
     */
    private ArrayList<EmergencyPlanFilesBean> fileList;
    /**
     * Name and type of the last picked file, kept so the async upload callback can build the file
     * row.
     */
    public String fileName,fileType;
    /**
     * Size in kilobytes, from integer division by 1024.
     */
    public long fileSize;
    /**
     * Multipart parts of the last picked file, read by uploadSelectedFile.
     */
    public List<MultipartBody.Part> fileParts;

    /**
     * 初始化工作日期选择器
     */
    private void initPickerViewWorkTime() {
        // Returns early while the picker is showing, so the instance on screen is not replaced.
        if (workTimePicker != null && workTimePicker.isShowing()) {
            return;
        }

        workTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Allows ten years either side of the current year; a current year of Y gives the range
        // Y-10 to Y+10.
        workTimePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        workTimePicker.setTime(new Date());
        workTimePicker.setCyclic(false);
        workTimePicker.setCancelable(true);
        // The chosen year-month goes through setWorkTimeText, which writes the time label.
        workTimePicker.setOnYearMonthSelectListener(this::setWorkTimeText);

    }


    /**
     * Builds the category dialog whose confirm result sets both the visible label and the category
     * id sent on save.
     */
    private void initCategoryDialog() {
        categoryDialog = new ChoosePlanSetAlertDialog(this, "演练类别", categoryList);
        categoryDialog.setCanceledOnTouchOutside(false);
        categoryDialog.setOnDialogClickListener(new ChoosePlanSetAlertDialog.OnDaiLogClickListener() {
            @Override
            public void resetClick() {
                categoryDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<MonitorTypeListBean.DataBean> list) {
                // Keeping the returned list means the dialog shows the same checks the next time
                // it opens.
                categoryList = list;
                // Reset first, so category stays empty when no option is checked.
                category = "";
                if (categoryList != null && categoryList.size() > 0) {
                    for (int i = 0; i < categoryList.size(); i++) {
                        if (categoryList.get(i).isChecked()) {
                            // The unrestricted option has an empty id, so choosing it clears the
                            // label; btn_save then rejects the form as having no category.
                            if (!TextUtils.isEmpty(categoryList.get(i).getId())) {
                                tv_emergency_plan_perform_class.setText(categoryList.get(i).getValue());
                                category = categoryList.get(i).getId();
                            } else {
                                tv_emergency_plan_perform_class.setText("");
                                category = "";
                            }
                            // Only the first checked option is used.
                            break;
                        }

                    }
                }

                categoryDialog.dismiss();
            }
        });
    }


    // 打开文件
    private void openFile(Context context, View view, int position) {
        // Only rows that have a URL open: uploaded rows get theirs from the upload response, and
        // prefilled rows bring theirs from themeBean.
        if (!TextUtils.isEmpty(fileList.get(position).getUrl())) {
            OpenFileInBrowserUtil.openPDFInBrowser(context, fileList.get(position).getUrl());
        }
    }


    /**
     * Pads a one-digit month with a zero, so a month part "3" becomes "03" and a two-digit month
     * is shown unchanged. Empty input, or input without "-", leaves the label as it was.
     */
    private void setWorkTimeText(String time) {
        if (TextUtils.isEmpty(time) || !time.contains("-")) {

        } else {
            String[] times = time.split("-");
            if (times.length >= 1 && times[1].length() == 1) {
                tv_emergency_plan_perform_department.setText(times[0] + "-0"+ times[1]);
            } else {
                tv_emergency_plan_perform_department.setText(time);
            }
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_add_train_content_asbm;
    }

    @Override
    public void initData(Context context) {
        fileList = new ArrayList<>();
        // A base presenter is set up alongside filePresenter, which carries out the uploads.
        presenter = new BasePresenter(this,this,"URL_BASE_ADDRESS");
        filePresenter = new UpLoadFilePresenter(this,this);
        // Prefilling runs only when the caller passed an entry (edit or view).
        if (themeBean != null) {
            // The stored id is carried over, so the dialog's initial check and the saved entry
            // both use it.
            category = themeBean.getCategory();
            if (!TextUtils.isEmpty(themeBean.getCategory())) {
                // Maps ids "1" to "4" to labels. An unknown id shows an empty label while category
                // still holds that id, and btn_save then rejects the form for a missing category.
                switch (themeBean.getCategory()) {
                    case "1":
                        tv_emergency_plan_perform_class.setText("综合演练");
                        break;
                    case "2":
                        tv_emergency_plan_perform_class.setText("专项演练");
                        break;
                    case "3":
                        tv_emergency_plan_perform_class.setText("桌面演练");
                        break;
                    case "4":
                        tv_emergency_plan_perform_class.setText("现场处置演练");
                        break;
                    default:
                        tv_emergency_plan_perform_class.setText("");
                }
            } else {
                tv_emergency_plan_perform_class.setText("");
            }


            if (!TextUtils.isEmpty(themeBean.getYear())) {
                if (!TextUtils.isEmpty(themeBean.getMonth())) {
                    // Year and month are joined with "-" as stored, with no zero padding.
                    tv_emergency_plan_perform_department.setText(themeBean.getYear() + "-" + themeBean.getMonth());

                } else {
                    tv_emergency_plan_perform_department.setText(themeBean.getYear());
                }
            } else {
                tv_emergency_plan_perform_department.setText("");
            }

            if (!TextUtils.isEmpty(themeBean.getAddress())) {
                et_emergency_plan_address.setText(themeBean.getAddress());
            }

            if (!TextUtils.isEmpty(themeBean.getTheme())) {
                et_emergency_plan_name.setText(themeBean.getTheme());
            }

            if (!TextUtils.isEmpty(themeBean.getContent())) {
                et_emergency_plan_title.setText(themeBean.getContent());
            }

            if (themeBean.getFiles() != null) {
                // Prefilled files go into fileList so the adapter shows them and a save sends them
                // back.
                fileList.addAll( themeBean.getFiles());
            }

        }

        // Initial checks: an empty category checks the unrestricted option, otherwise only the
        // option whose id equals category is checked. Id "4" is listed before "3".
        categoryList.add(new MonitorTypeListBean.DataBean("", "不限",TextUtils.isEmpty(category) ? true: false));
        categoryList.add(new MonitorTypeListBean.DataBean("1", "综合演练",TextUtils.isEmpty(category)? false:"1".equals(category) ? true: false));
        categoryList.add(new MonitorTypeListBean.DataBean("2", "专项演练",TextUtils.isEmpty(category)? false:"2".equals(category) ? true: false));
        categoryList.add(new MonitorTypeListBean.DataBean("4", "现场处置演练",TextUtils.isEmpty(category)? false:"4".equals(category) ? true: false));
        categoryList.add(new MonitorTypeListBean.DataBean("3", "桌面演练",TextUtils.isEmpty(category)? false:"3".equals(category) ? true: false));

        rv_training_program.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Tapping a file row opens its URL through openFile.
        fileAdapter = new EmergencyPlanUpFileAdapter(context, fileList, (view, position) -> {

            openFile(context, view, position);
        });
        rv_training_program.setAdapter(fileAdapter);

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The extras are read here, before initData uses themeBean.
        intent = getIntent();
        mode = intent.getIntExtra("type", 0);
        themeBean = (EmergencyPlanListBean.DataBean.ThemeBean) intent.getSerializableExtra("itemBean");
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.INVISIBLE);
        // Add and edit keep the save bar and show the category arrow.
        if (mode == 0) {
            tv_title.setText("添加培训内容");
            iv_emergency_plan_perform_class.setVisibility(View.VISIBLE);

        } else if (mode == 1) {
            tv_title.setText("编辑培训内容");
            iv_emergency_plan_perform_class.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("查看培训内容");
            tv_right.setText("导出");
            // View mode shows "导出" in the title bar, which closes the screen when tapped, and it
            // hides the save bar and the category arrow.
            tv_right.setVisibility(View.VISIBLE);
            ll_save.setVisibility(View.GONE);
            iv_emergency_plan_perform_class.setVisibility(View.GONE);
        }
        tv_emergency_plan_des_tag.setVisibility(View.INVISIBLE);
        tv_emergency_plan_perform_department.setHint("选择时间");
        // Both are built here because onClick calls show() on them directly.
        initCategoryDialog();
        initPickerViewWorkTime();
    }

    @Override
    public void initEvent(Context context) {

    }


    @OnClick({R.id.btn_cancel, R.id.tv_right, R.id.ll_emergency_plan_perform_class, R.id.ll_emergency_plan_perform_department, R.id.iv_left, R.id.btn_save,R.id.ll_add_question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.tv_right:
                finish();
                break;
            case R.id.ll_emergency_plan_perform_class:
                categoryDialog.show();
                break;
            case R.id.ll_emergency_plan_perform_department:
                workTimePicker.show();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_add_question: {
                // 创建一个RxPermissions对象
                RxPermissions rxPermissions = new RxPermissions(this);
                // Shows an explanation first when storage permission is missing, then requests it
                // in every case; the result goes to onPermissionResult.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(PICK_FILE_REQUEST_CODE,"为了实现记录保存培训演练过程中的演练文件功能");
                }
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                        subscribe(granted -> onPermissionResult(granted));
            }
            break;
            case R.id.btn_save:
                // Checks run in this order: category, time, address, theme. The first missing one
                // shows a toast and keeps the screen open. Description and files are optional.
                if (TextUtils.isEmpty(tv_emergency_plan_perform_class.getText().toString().trim())) {
                    showToast("请选择演练类别！");
                    return;
                }
                String time = tv_emergency_plan_perform_department.getText().toString().trim();
                if (TextUtils.isEmpty(time)) {
                    showToast("请选择演练时间！");
                    return;
                }

                if (TextUtils.isEmpty(et_emergency_plan_address.getText().toString().trim())) {
                    showToast("请输入培训地点！");
                    return;
                }

                if (TextUtils.isEmpty(et_emergency_plan_name.getText().toString().trim())) {
                    showToast("请输入演练主题！");
                    return;
                }

                // This local variable hides the field, so this.themeBean below refers to the
                // caller's entry.
                EmergencyPlanListBean.DataBean.ThemeBean themeBean = new EmergencyPlanListBean.DataBean.ThemeBean();
                themeBean.setTheme(et_emergency_plan_name.getText().toString().trim());
                themeBean.setAddress(et_emergency_plan_address.getText().toString().trim());
                themeBean.setCategory(category);
                // "." is turned into "-" so either separator works; "Y.03" gives year "Y" and
                // month "03", and a time with only a year leaves the month unset.
                String[] timeArr = time.replace(".","-").split("-");
                if (timeArr != null && timeArr.length > 0) {
                    themeBean.setYear(timeArr[0]);
                    // 时间可能只有年份
                    if (timeArr.length > 1) {
                        themeBean.setMonth(timeArr[1]);
                    }
                }
                if (!TextUtils.isEmpty(et_emergency_plan_title.getText().toString().trim())) {
                    themeBean.setContent(et_emergency_plan_title.getText().toString().trim());
                }
                if (fileList != null && fileList.size() > 0) {
                    // Files are set only when at least one is attached; otherwise the entry has no
                    // files set.
                    themeBean.setFiles(fileList);
                }
                if (this.themeBean != null) {
                    // Copies the edited entry's position into the result.
                    themeBean.setPosition(this.themeBean.getPosition());
                }
                intent = new Intent();
                intent.putExtra("trainContent", themeBean);

                // The caller receives the entry under "trainContent" with result code 2.
                setResult(2, intent);
                finish();
                break;
        }
    }
    public void pickFile() {
        // Accepts openable content of any type; the document-extension filter runs after the pick.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, PICK_FILE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no data and ends here without any message.
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        // Resolves the content URI to a file path on an IO thread; the file is handled in
        // onSuccess.
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // A failed resolution returns "", which onSuccess ignores without a message.
                    return FileUtils.getPath(getContext(), uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public void onSuccess(String path) {
                PictureThreadUtils.cancel(this);
                if (!TextUtils.isEmpty(path)) {
                    // /storage/emulated/0/2019/123.doc
                    if(path.endsWith("doc") || path.endsWith("docx") || path.endsWith("pdf") || path.endsWith("xls")
                            || path.endsWith("xlsx") || path.endsWith("ppt") || path.endsWith("pptx")){
                        // 获取 文件名
                        int index = path.lastIndexOf("/");
                        int point = path.lastIndexOf(".");
                        // Takes the part between the last "/" and the last "."; "/a/b/report.pdf"
                        // gives "report". With no dot after the last slash, the whole last segment
                        // is used.
                        fileName = path.substring(index + 1, point > index ? point : path.length());

                        File file = new File(path );
                        // Integer kilobytes, so a file under 1024 bytes records size 0.
                        fileSize = file.length() / 1024;

                        // Sets a normalized type: docx becomes "doc", xls becomes "xlsx" and pptx
                        // becomes "ppt".
                        if(path.endsWith("doc") || path.endsWith("docx")){
                            fileType = "doc";
                        }else if(path.endsWith("pdf")){
                            fileType = "pdf";
                        }else if(path.endsWith("xls") || path.endsWith("xlsx")){
                            fileType = "xlsx";
                        }else if(path.endsWith("ppt") || path.endsWith("pptx")){
                            fileType = "ppt";
                        }

                        MultipartBody.Builder multipartbuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        File imgfile = new File(path);
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),imgfile);
                        // A single form part named "file", carrying the file's own name.
                        multipartbuilder.addFormDataPart("file", imgfile.getName(), body);
                        fileParts = multipartbuilder.build().parts();
                        // The upload reads the fileName, fileType, fileSize and fileParts set just
                        // above.
                        uploadSelectedFile();
                    } else {
                        showToast("请选择正确的文件格式！");
                    }
                }


            }
        });
    }

    /**
     * Granted opens the file picker; denied shows the storage-permission message.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            pickFile();
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    // 上传文件
    private void uploadSelectedFile() {
        // Sends fileParts; on success builds a row from the name, type and size set at pick time
        // plus the URL in the response data.
        filePresenter.getData(filePresenter.dataManager.uploadFile(fileParts),new BaseDataBridge<ResponseUploadFileBean>(){

            @Override
            public void onSuccess(ResponseUploadFileBean bean) {
                // 解析结果
                EmergencyPlanFilesBean emergencyPlanFilesBean = new EmergencyPlanFilesBean();
                emergencyPlanFilesBean.setName(fileName);
                emergencyPlanFilesBean.setType(fileType);
                emergencyPlanFilesBean.setSize(String.valueOf(fileSize));
                emergencyPlanFilesBean.setUrl(bean.getData());

                fileList.add(emergencyPlanFilesBean);
                fileAdapter.notifyDataSetChanged();
                // After the first successful upload the button reads "继续上传".
                tv_add.setText(fileList.size() > 0 ? "继续上传" : "上传附件");

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }
}
