/*
 * Lets the user enter an item and its content text and save them, either as a new entry or as an
 * edit of one passed in. initView reads the title and the optional "bean" extra, initData creates
 * the presenter, and the save button validates both fields before calling presenter.add or
 * presenter.edit. The presenter gets its request parameters through the two map getters and
 * reports success through the show...Result callbacks, each of which shows a toast and closes the
 * screen.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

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
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.AddOrEditPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddOrEditPhysicalExaminationView;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增 / 编辑排查内容（排查内容库的一条：检查项目与检查内容及标准）。
 * 带 "bean" 打开为编辑，否则为新增。
 */
public class AddOrEditPhysicalExaminationContentActivity extends HttpBaseActivity<AddOrEditPhysicalExaminationPresenter> implements IAddOrEditPhysicalExaminationView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_item)
    public EditText et_item;
    @BindView(R.id.et_content)
    public EditText et_content;

    /**
     * Set only from the "bean" extra in initView. Null selects add mode; non-null selects edit
     * mode and supplies the id sent with an edit.
     */
    private ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean content;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_physical_examination_content_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // Falls back to the add title when the extra is missing or empty, so an edit caller must
        // pass its own title to change the header.
        tvTitle.setText(TextUtils.isEmpty(intent.getStringExtra("title")) ? "新增排查内容" : intent.getStringExtra("title"));
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        // The cast succeeds only if the extra is this ListBean type. A missing extra gives null,
        // which leaves both inputs blank.
        content = (ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean) intent.getSerializableExtra("bean");
        if (content != null) {
            et_item.setText(content.getItem());
            et_content.setText(content.getContent());
        }
    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before the save button is tapped, because viewClick calls it
        // directly.
        presenter = new AddOrEditPhysicalExaminationPresenter(this, this);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Both inputs are trimmed first, so whitespace-only text counts as empty and
                // blocks saving with a toast.
                if (TextUtils.isEmpty(et_item.getText().toString().trim())) {
                    showToast("请输入检查项目");
                    return;
                }
                if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    showToast("请输入检查内容及标准");
                    return;
                }
                // The same null check as in initView decides the mode, so edit is reached only
                // when content is non-null.
                if (content == null) {
                    presenter.add();
                } else {
                    presenter.edit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Map<String, String> getAddPhysicalExaminationHashMap() {
        Map<String, String> map = new HashMap<>();
        // company_id and user_id come from SpUtils with an empty-string default, so a missing
        // value is sent as an empty string, not left out.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        // Trimmed again here, so the values sent match what the validation checked.
        map.put("item", et_item.getText().toString().trim());
        map.put("content", et_content.getText().toString().trim());
        return map;
    }

    @Override
    public Map<String, String> getEditPhysicalExaminationHashMap() {
        // Builds on the add map: it removes create_user_id and adds the entry's id, so an edit
        // sends company_id, item, content and id. It relies on content being non-null, which
        // viewClick ensures.
        Map<String, String> map = getAddPhysicalExaminationHashMap();
        map.remove("create_user_id");
        map.put("id", content.getId());
        return map;
    }

    @Override
    public void showAddPhysicalExaminationResult(ResponseDefaultBean result) {
        // result is not read; any call to this method is treated as success.
        showToast("添加成功");
        finish();
    }

    @Override
    public void showEditPhysicalExaminationResult() {
        showToast("修改成功");
        finish();
    }
}
