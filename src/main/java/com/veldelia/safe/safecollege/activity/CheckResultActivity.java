/*
 * Review screen for one user awaiting approval. The item passed in the intent extra "beans"
 * supplies the nickname, mobile and email shown in the form, and its id is used on submit. Tapping
 * one of the two choice rows sets approveStatus to 1 or 2 and swaps the two check icons, while the
 * confirm text submits. Submission needs a remark when the status is 2. It sends the item id, the
 * status, the reviewer id from SpUtils and the remark through userPresenter; on success it posts
 * refresh_user_check_result on EventBus and closes.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponsePermissionUserCheckBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CheckResultActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.rl_right)
    public View rl_right;
    @BindView(R.id.iv_check)
    public ImageView check;
    @BindView(R.id.iv_un_check)
    public ImageView un_check;
    @BindView(R.id.et_remark)
    public EditText remark;
    @BindView(R.id.et_user_name)
    public EditText user_name;
    @BindView(R.id.et_tel)
    public EditText tel;
    @BindView(R.id.et_check_code)
    public EditText check_code;

    /**
     * Starts at 1 before any tap. Only the choice rows change it, and it is sent as
     * approve_status.
     */
    private int approveStatus = 1;
    /**
     * initData and submitApproval both dereference this, so the "beans" extra must be present.
     */
    private ResponsePermissionUserCheckBean.DataBean.ListBean checkItem;

    @Override
    public int bindLayout() {
        return R.layout.activity_check_result;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The cast throws if the extra holds a different type.
        checkItem = (ResponsePermissionUserCheckBean.DataBean.ListBean)getIntent().getSerializableExtra("beans");
        tvTitle.setText("审核");
        rl_right.setVisibility(View.GONE);
        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        user_name.setText(checkItem.getNickname());
        tel.setText(checkItem.getMobile());
        // The field bound to et_check_code is filled with the item's email.
        check_code.setText(checkItem.getEmail());
    }

    /**
     * 提交审核
     */
    private void submitApproval(){
        // A remark is required only for status 2. With status 1, an empty remark is still sent as
        // an empty string.
        if (approveStatus==2&&TextUtils.isEmpty(remark.getText().toString().trim())){
            showToast("请填入审核意见");
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        // id and approve_status are sent as decimal strings; for example, status 2 becomes "2".
        param.put("id", String.valueOf(checkItem.getId()));
        param.put("approve_status", String.valueOf(approveStatus));
        param.put("approve_user_id", SpUtils.getString(this,"user_id",""));
        param.put("approve_remark", remark.getText().toString().trim());
        userPresenter.getData(userPresenter.dataManager.approveUser(param), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // Posted on the default EventBus with the refresh_user_check_result key before the
                // screen closes.
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_user_check_result"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_company_sure,R.id.ll_check, R.id.ll_un_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // The choice rows only set state and icons. Nothing is sent until the confirm text is
            // tapped.
            case R.id.ll_check:
                approveStatus = 1;
                check.setImageResource(R.mipmap.ic_single_check_blue);
                un_check.setImageResource(R.mipmap.ic_single_check_normal);
                break;
            case R.id.ll_un_check:
                approveStatus = 2;
                check.setImageResource(R.mipmap.ic_single_check_normal);
                un_check.setImageResource(R.mipmap.ic_single_check_blue);
                break;
            case R.id.tv_company_sure:
                submitApproval();
                break;
            default:
                break;
        }
    }
}
