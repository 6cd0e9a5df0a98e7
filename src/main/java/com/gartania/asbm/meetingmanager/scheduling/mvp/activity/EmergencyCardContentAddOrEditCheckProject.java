/*
 * Collects one check item and its content, prefilled when editing. On save it builds a CheckBean,
 * posts it on the default EventBus under PROJECT_CHECK_CONTENT and closes, so whatever listens for
 * that key receives the item.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.scheduling.bean.EditBeginCheckCardBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增/编辑检查项目步骤 of a card template: "type" 0 adds, 1 edits the CheckBean in "bean". The
 * item goes back to EmergencyCardContentAddOrEdit as a PROJECT_CHECK_CONTENT event; nothing is
 * sent to the server here, the card saves its items together.
 */
public class EmergencyCardContentAddOrEditCheckProject extends HttpBaseActivity {
    public ImageView ivLeft;
    public TextView tvTitle;
    public EditText etCheckItem;
    public EditText etCheckContent;
    public TextView tvSave;
    private EditBeginCheckCardBean.DataBean.CheckBean bean;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_card_content_check_project_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        etCheckItem = findViewById(R.id.et_check_item);
        etCheckContent = findViewById(R.id.et_check_content);
        tvSave = findViewById(R.id.tv_save);
        // Only type 1 reads the bean; with type 1 but no bean extra, the screen falls back to add
        // mode.
        if (getIntent().getIntExtra("type", 0) == 1) {
            bean = (EditBeginCheckCardBean.DataBean.CheckBean) getIntent().getSerializableExtra("bean");
        }
        if (bean != null) {
            tvTitle.setText("编辑检查项目");
            etCheckItem.setText(bean.getItem());
            etCheckContent.setText(bean.getContent());
        } else {
            tvTitle.setText("新增检查项目");
        }
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
        tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        // Both texts are trimmed, so input made only of spaces counts as empty and is rejected
        // with a toast.
        String item = etCheckItem.getText().toString().trim();
        String content = etCheckContent.getText().toString().trim();
        if (TextUtils.isEmpty(item)) {
            showToast("请输入检查项目");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请输入检查内容");
            return;
        }
        // An edited item keeps its id, so the receiver can match it to the existing row; a new
        // item gets an empty id.
        EditBeginCheckCardBean.DataBean.CheckBean result =
                new EditBeginCheckCardBean.DataBean.CheckBean(bean == null ? "" : bean.getId(), item, content, false);
        // Nothing is returned through an activity result; this event is the only way the item
        // leaves the screen.
        EventBus.getDefault().post(new BundleMessageEvent(result, EmergencyCardContentAddOrEdit.PROJECT_CHECK_CONTENT));
        finish();
    }
}
