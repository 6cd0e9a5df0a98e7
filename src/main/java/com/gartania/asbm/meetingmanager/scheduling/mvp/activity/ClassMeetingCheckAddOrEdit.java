/*
 * Lets the user add a new check item or edit an existing one, choosing the mode from the launching
 * intent's "type" extra (0 means add, any other value means edit). In edit mode initView fills
 * both input fields from the "content" and "select" extras. The save button checks that both
 * fields are non-empty after trimming, then sends either the add or the edit request through the
 * shared presenter. On success it posts a "refresh_class_check" event on the default EventBus and
 * closes. The company and user ids come from shared preferences in initData and are read again
 * only when a request is built.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ClassMeetingCheckAddOrEdit extends HttpBaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_check_content)
    public EditText checkContent;
    @BindView(R.id.et_check_select)
    public EditText checkSelect;

    /**
     * Read from shared preferences in initData, defaulting to an empty string, and sent as-is in
     * the request maps; userId is sent only when adding.
     */
    private String companyId,userId;
    /**
     * Taken from the "type" extra with default 0, so an intent without it opens in add mode; it
     * picks the title, whether the fields are prefilled, and which request save sends.
     */
    private int checkType;
    /**
     * The "id" extra, which is null when absent; only editCheckItem sends it, as the key of the
     * item being changed.
     */
    private String  checkId;

    @Override
    public int bindLayout() {
        return R.layout.activity_class_meeting_check_add_or_edit;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        checkType = intent.getIntExtra("type",0);
        checkId = intent.getStringExtra("id");
        String content = intent.getStringExtra("content");
        String select = intent.getStringExtra("select");
        // Add mode leaves both fields empty; edit mode prefills them so the user changes existing
        // values instead of retyping them.
        if(checkType == 0){
            tvTitle.setText("新增检查内容");
        }else{
            tvTitle.setText("编辑检查内容");
            checkContent.setText(content);
            checkSelect.setText(select);
        }
        // The presenter is created here, so both save paths depend on initView having run before
        // the first click.
        presenter = new HttpBasePresenter<>(this, this,"URL_BASE_ADDRESS");
    }

    @Override
    public void initData(Context context) {
        //获取登录用户信息
        companyId = SpUtils.getString(this, "company_id", "");
        userId = SpUtils.getString(this, "user_id","");
    }

    @Override
    public void initEvent(Context context) {
    }


    @OnClick({R.id.tv_check_save,R.id.iv_left })
    public void onClick(View view) {
        // The back icon and the save button are the only clicks bound to this method; any other id
        // falls through to default.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_check_save:
                if(checkType == 0){
                    addCheckItem();
                }else{
                    editCheckItem();
                }
                break;
            default:
                break;
        }
    }

    private void addCheckItem() {
        // Content is checked before the option, so when both are blank only the content toast
        // shows; either check returns before any request is built.
        if(TextUtils.isEmpty(checkContent.getText().toString().trim())){
            showToast("请输入检查项内容");
            return;
        }

        if(TextUtils.isEmpty(checkSelect.getText().toString().trim())){
            showToast("请输入检查项选项");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("create_user_id", userId);
        // Text is trimmed again when stored, so leading and trailing spaces never reach the server
        // even though the field still shows them.
        map.put("content",checkContent.getText().toString().trim());
        map.put("item_option",checkSelect.getText().toString().trim());
        // Items created here are always sent with is_common "0".
        map.put("is_common","0");
        presenter.getData(presenter.dataManager.addcheckContent(map), new BaseDataBridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // Listeners for "refresh_class_check" are told to reload before the screen closes,
                // so the list they show picks up the new item.
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_class_check"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void editCheckItem() {
        if(TextUtils.isEmpty(checkContent.getText().toString().trim())){
            showToast("请输入检查项内容");
            return;
        }

        if(TextUtils.isEmpty(checkSelect.getText().toString().trim())){
            showToast("请输入检查项选项");
            return;
        }

        // Unlike the add request, this one sends the item id instead of create_user_id and sends
        // no is_common value.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("id", checkId);
        map.put("content",checkContent.getText().toString().trim());
        map.put("item_option",checkSelect.getText().toString().trim());
        presenter.getData(presenter.dataManager.editCheckContent(map), new BaseDataBridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_class_check"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
