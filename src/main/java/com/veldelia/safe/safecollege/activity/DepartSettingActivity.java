/*
 * Edits one department: the intent supplies its id, a server lookup fills the name and parent
 * fields, and the title-bar "done" button sends the update. Tapping the parent row opens a picker
 * screen, and the chosen parent comes back as an EventBus event that getDepart stores in
 * selectedParent. The history and delete buttons each ask for confirmation in a dialog, then call
 * the server. Update, delete and transfer each post an "update_organization_list" event with code
 * "1", "2" or "3" on success and then close this screen.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.dialog.AlertDialogToHistory;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseDeleteDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectOneDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseTransferHistoryDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseUpdateDepartBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepartSettingActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_depart_name)
    public TextView departName;
    @BindView(R.id.tv_last_depart_name)
    public TextView lastDepartName;
    @BindView(R.id.et_remark)
    public EditText remark;
    /**
     * Id of the department being edited. Every request sends it as "sys_investment_workplace_id".
     */
    private String departId;
    /**
     * Parent id ("pid") returned by getList. It stays null until that request succeeds, and it is
     * the fallback parent sent by submitDepart.
     */
    private String parentDepartId;
    /**
     * Event action that getDepart accepts from the parent pickers.
     */
    public static final String GET_LAST_SETTING_DEPART = "get_last_setting_depart";
    /**
     * Set only by getDepart. When non-null, its id replaces parentDepartId as the "pid" that
     * submitDepart sends.
     */
    public ResponseSelectDepartBean.DataBean selectedParent;

    @Override
    public int bindLayout() {
        return R.layout.activity_depart_setting;
    }
    @Override
    public void initEvent(Context context) {
    }
    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        if (intent != null){
            // The extra named "parent_id" carries the id of the department being edited itself,
            // not its parent.
            departId = intent.getStringExtra("parent_id");
        }
        // This must run after departId is read, because the lookup is keyed on it.
        getList();
    }
    //通过部门ID获取部门信息
    private void getList(){
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("sys_investment_workplace_id",departId);
        mapData.put("company_id", SpUtils.getString(getContext(), "company_id",""));
        // On failure nothing happens, so the name fields keep their layout text and parentDepartId
        // stays null.
        userPresenter.getData(userPresenter.dataManager.getOneDepart(mapData), new BaseDataBridge<ResponseSelectOneDepartBean>() {

            @Override
            public void onSuccess(ResponseSelectOneDepartBean responseBean) {
                departName.setText(responseBean.getData().getInvestment_workplace_name());
                lastDepartName.setText(responseBean.getData().getParent_department());
                parentDepartId = responseBean.getData().getPid();
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });
    }
    @Override
    public void initView(View contentView) {
        setStatusBar(R.color.runba_01);
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("完成");
        tvRight.setTextSize(14);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvTitle.setText("部门设置");
        // Sets up userPresenter against the "user_baseurl" key. Every request in this class goes
        // through userPresenter.
        initPresenter("user_baseurl");
    }
    @OnClick({R.id.ll_last_depart, R.id.btn_to_history, R.id.btn_to_delete, R.id.rl_left, R.id.rl_right})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.ll_last_depart://上级部门
                Intent intent;
                // A pid of "0" opens DepartSettingToLastActivity, which offers the company itself
                // as parent. Any other value, including null before getList returns, opens
                // SafeSettingSelectLastDepartmentActivity directly. The null check keeps equals
                // from throwing.
                if ( parentDepartId!= null && parentDepartId.equals("0")){
                     intent = new Intent(DepartSettingActivity.this, DepartSettingToLastActivity.class);
                } else {
                     intent = new Intent(DepartSettingActivity.this, SafeSettingSelectLastDepartmentActivity.class);
                }
                intent.putExtra("pid", parentDepartId);
                intent.putExtra("current_id", departId);
                // Type 1 makes DepartSettingToLastActivity forward to
                // SafeSettingSelectLastDepartmentActivity rather than
                // SafeSelectLastDepartActivity.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.btn_to_history://转为历史部门
                showTransferHistoryDialog();
                break;
            case R.id.btn_to_delete://删除部门
                showDeleteDialog();
                break;
            case R.id.rl_left://返回
                finish();
                break;
            case R.id.rl_right://完成
                submitDepart();
                break;
            default:break;
        }
    }


    //转历史部门
    private void transferDepartToHistory(){
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("sys_investment_workplace_id", departId);
        userPresenter.getData(userPresenter.dataManager.transferHistoryDepart(mapData), new BaseDataBridge<ResponseTransferHistoryDepartBean>() {

            @Override
            public void onSuccess(ResponseTransferHistoryDepartBean responseBean) {
                // Code "3" lets list subscribers tell a transfer apart from a delete ("2") and an
                // update ("1").
                EventBus.getDefault().post(new BundleMessageEvent("3", "update_organization_list"));
                finish();
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });
    }
    //删除部门
    private void deleteDepart(){
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("sys_investment_workplace_id",departId);
        userPresenter.getData(userPresenter.dataManager.deleteDepart(mapData), new BaseDataBridge<ResponseDeleteDepartBean>() {

            @Override
            public void onSuccess(ResponseDeleteDepartBean responseBean) {
                EventBus.getDefault().post(new BundleMessageEvent("2", "update_organization_list"));
                finish();
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });
    }
    //保存部门信息
    private void submitDepart(){
        // A name made only of spaces is rejected here. A name that passes is sent untrimmed.
        if (TextUtils.isEmpty(departName.getText().toString().trim())){
            showToast("部门名称不能为空");
            return;
        }
        HashMap<String, String> mapData = new HashMap<>();
        // A parent picked on this screen wins. Otherwise the server's original pid is resent, and
        // that pid may be null if getList never succeeded.
        if (selectedParent != null){
            mapData.put("pid",selectedParent.getSys_investment_workplace_id());
        } else {
            mapData.put("pid",parentDepartId);
        }
        mapData.put("sys_investment_workplace_id",departId);
        mapData.put("investment_workplace_name",departName.getText().toString());
        // Remarks are sent only when they are non-blank. Otherwise the key is left out of the
        // request.
        if (!TextUtils.isEmpty(remark.getText().toString().trim())){
            mapData.put("remarks",remark.getText().toString());
        }

        userPresenter.getData(userPresenter.dataManager.updateDepart(mapData), new BaseDataBridge<ResponseUpdateDepartBean>() {

            @Override
            public void onSuccess(ResponseUpdateDepartBean responseBean) {
                EventBus.getDefault().post(new BundleMessageEvent("1", "update_organization_list"));
                finish();
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });
    }

    //转为历史弹窗
    private void showTransferHistoryDialog(){
        // On confirm, the request is started and the dialog is dismissed at once. The screen only
        // closes later, in the success callback.
        AlertDialogToHistory dialog = new AlertDialogToHistory(this,R.mipmap.depart_to_history,"划为历史部门后，该部门将从组织架构移 除，仅用于历史数据统计，是否继续执行 操作？","取消","确认");
        dialog.setOnDialogClickLisenter(new AlertDialogToHistory.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // The dialog is dismissed only while the activity is alive and the dialog is
                    // showing. Any exception here is printed rather than rethrown.
                    if(!isFinishing()){
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }}
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void sureClick() {
                transferDepartToHistory();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    //删除部门弹窗
    private void showDeleteDialog(){
        // Same flow as the history dialog, but confirming calls deleteDepart.
        AlertDialogToHistory dialog = new AlertDialogToHistory(this,R.mipmap.depart_to_delete,"1.强制删除部门后，部门关联的所有数据 将不可恢复，请再三确认后执行此操作。\n2.如果您确实需要删除部门，请点击“确 定”，如果您是误操作，请点击取消。","取消","确认");
        dialog.setOnDialogClickLisenter(new AlertDialogToHistory.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if(!isFinishing()){
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }}
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void sureClick() {
                deleteDepart();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDepart(BundleMessageEvent messageEvent) {
        // Events with other actions are ignored. The payload is cast to
        // ResponseSelectDepartBean.DataBean, so a different payload type for this action would
        // throw ClassCastException.
        if (messageEvent.getAction().equals(GET_LAST_SETTING_DEPART)) {
            selectedParent = (ResponseSelectDepartBean.DataBean) messageEvent.getData();
            lastDepartName.setText(selectedParent.getInvestment_workplace_name());
        }
    }
}
