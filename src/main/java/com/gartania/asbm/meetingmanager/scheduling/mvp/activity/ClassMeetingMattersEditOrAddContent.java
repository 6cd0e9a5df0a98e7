/*
 * Lets the user create a new meeting matter or edit an existing one, depending on the "type"
 * intent extra: 0 means add and any other value means edit. initData reads the company and user
 * ids from SpUtils, with empty-string defaults. initView reads the intent extras, sets the title
 * and the starting text, and creates the presenter. The save button then goes to addMatter or
 * editMatter. Both trim the text and refuse it when empty; on success they post a
 * "refresh_class_matters" event and close the screen, so a listening list can reload.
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

public class ClassMeetingMattersEditOrAddContent extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_matter_content)
    public EditText matterContent;
    /**
     * Mode switch read from the intent: 0 selects add and any other value selects edit, for both
     * the title in initView and the save action in onClick.
     */
    public int type;
    public String companyId;
    public String userId;
    /**
     * Id of the matter being edited, from the "id" extra; only editMatter sends it, and it is null
     * when the extra is absent.
     */
    public String matterId;


    /**
     * Builds the create request from the company id, the creating user id, the trimmed content and
     * is_common fixed at "0"; it is sent through the presenter that initView creates.
     */
    private void addMatter() {
        // Input that is only whitespace is empty after trim, so "   " shows the toast and no
        // request is made.
        if (TextUtils.isEmpty(matterContent.getText().toString().trim())) {
            showToast("请输入具体事项内容");
            return;
        }
        final HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("create_user_id", userId);
        map.put("content", matterContent.getText().toString().trim());
        map.put("is_common", "0");
        // Only success closes the screen; when the request fails the screen stays open and the
        // typed text is kept.
        presenter.getData(presenter.dataManager.addItems(map), new BaseDataBridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                // The action string is what subscribers match against; the first argument is left
                // empty.
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_class_matters"));
                ClassMeetingMattersEditOrAddContent.this.finish();
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });

    }

    /**
     * Sends the company id, the matter id and the trimmed content; unlike addMatter it sends no
     * user id or is_common field.
     */
    private void editMatter() {
        if (TextUtils.isEmpty(matterContent.getText().toString().trim())) {
            showToast("请输入具体事项内容");
            return;
        }
        final HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("id", matterId);
        map.put("content", matterContent.getText().toString().trim());
        presenter.getData(presenter.dataManager.editItems(map), new BaseDataBridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {

                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_class_matters"));
                ClassMeetingMattersEditOrAddContent.this.finish();
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    @Override
    public void initData(Context context) {
        companyId = SpUtils.getString(this, "company_id", "");
        userId = SpUtils.getString(this, "user_id", "");
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // A missing "type" extra defaults to 0, so the screen opens in add mode.
        type = intent.getIntExtra("type", 0);
        matterId = intent.getStringExtra("id");
        String content = intent.getStringExtra("content");
        // INVISIBLE hides the right-hand header controls but keeps their space in the header
        // layout.
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        if (type == 0) {
            tvTitle.setText("新增事项内容");

        } else {
            tvTitle.setText("编辑事项内容");
            // Only edit mode fills the editor from the "content" extra; add mode starts empty.
            matterContent.setText(content);
        }
        // Both save paths call into this presenter; "URL_BASE_ADDRESS" is passed as its
        // base-address argument.
        presenter = new HttpBasePresenter<>(this, this, "URL_BASE_ADDRESS");
    }

    @Override
    public void initEvent(Context context) {
    }

    /**
     * The back arrow closes the screen without saving; the save button dispatches on type.
     */
    @OnClick({R.id.iv_left,R.id.tv_matters_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_matters_save:
                if (type == 0) {
                    addMatter();
                } else {
                    editMatter();
                }
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_class_meeting_matters_edit_add_content;
    }

}
