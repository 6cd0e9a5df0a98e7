/*
 * Edits or adds one item of the disposal-content library. initView picks the mode: bean is set
 * only when "come_from" is "2". save validates the trimmed fields, builds the request map and
 * sends it through the presenter created in initData, either as an edit carrying the bean's id or
 * as an add. When the presenter reports success, onResponseSuccess tells the list to reload and
 * closes the screen.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyContentFragment;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyContentDetailPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.ICommonView;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 应急处置内容: adds an item to the content library, or with "come_from" "2" edits the
 * "EmergencyContentBean" given; the list (EmergencyContentFragment) reloads on REFRESH_DATA.
 */
public class EmergencyContentDetailActivity extends HttpBaseActivity<EmergencyContentDetailPresenter> implements ICommonView {
    public ImageView ivLeft;
    public TextView tvTitle;
    public EditText etContentName;
    public EditText etProgramme;
    public EditText etNote;
    public TextView tvSave;
    /**
     * A non-null bean means edit mode. It fills the form, sets the edit title and makes save send
     * "id" with editEmergencyContent.
     */
    private EmergencyContentModel.DataBean.EmergencyContentBean bean;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_content_detail_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        etContentName = findViewById(R.id.et_content_name);
        etProgramme = findViewById(R.id.et_programme);
        etNote = findViewById(R.id.et_note);
        tvSave = findViewById(R.id.tv_save);
        // With any other "come_from", the "EmergencyContentBean" extra is ignored even if present,
        // and the screen adds a new item.
        if ("2".equals(getIntent().getStringExtra("come_from"))) {
            bean = (EmergencyContentModel.DataBean.EmergencyContentBean) getIntent().getSerializableExtra("EmergencyContentBean");
        }
        if (bean != null) {
            tvTitle.setText("编辑处置内容");
            etContentName.setText(bean.getName());
            etProgramme.setText(bean.getProgramme());
            etNote.setText(bean.getNote());
        } else {
            tvTitle.setText("新增处置内容");
        }
    }

    @Override
    public void initData(Context context) {
        // save uses this presenter, so it must be set before a save click arrives.
        presenter = new EmergencyContentDetailPresenter(context, this);
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
        tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        // Input is trimmed first, so text made only of spaces counts as empty and is refused.
        String name = etContentName.getText().toString().trim();
        String programme = etProgramme.getText().toString().trim();
        // Name is checked before programme, so when both are empty only "请输入处置标签" shows.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入处置标签");
            return;
        }
        if (TextUtils.isEmpty(programme)) {
            showToast("请输入处置措施");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Missing preferences are sent as empty strings, not left out of the map.
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        params.put("name", name);
        params.put("programme", programme);
        // The note is optional and may be sent as an empty string.
        params.put("note", etNote.getText().toString().trim());
        if (bean != null) {
            // Only edits carry "id". An add request never includes it.
            params.put("id", bean.getId());
            presenter.editEmergencyContent(params);
        } else {
            presenter.addEmergencyContent(params);
        }
    }

    @Override
    public void onResponseSuccess(ResponseDefaultBean response) {
        // The post uses EmergencyContentFragment.REFRESH_DATA as the tag, so only subscribers
        // registered under that tag get the empty-string event. finish follows the post, so the
        // list is told to reload before this screen closes.
        EventBus.getDefault().post("", EmergencyContentFragment.REFRESH_DATA);
        finish();
    }
}
