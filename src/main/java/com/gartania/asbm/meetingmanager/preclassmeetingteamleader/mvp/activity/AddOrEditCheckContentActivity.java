/*
 * Screen for creating or editing a check content entry, which is made of a content text and a list
 * of options. initData reads the id, content, options and title from intent extras and pre-fills
 * the two text boxes. The title text then decides the mode: saving calls editCheckContent only
 * when the title reads exactly "编辑检查内容" and addCheckContent otherwise. One presenter serves both
 * modes and holds this activity as its view, which provides getRequestEditHashMap and
 * getRequestAddHashMap. After validation passes and the request succeeds, the screen shows an
 * edited or added toast, returns result code 2 and closes.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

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
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.EditCheckContentPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IEditCheckContentView;

import java.util.HashMap;
import java.util.Map;

public class AddOrEditCheckContentActivity extends BaseActivity implements IEditCheckContentView{

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_check_contents)
    public EditText etCheckContents;
    @BindView(R.id.et_check_item_options)
    public EditText etCheckItemOptions;

    /**
     * Comes from the "checkContentID" extra; only edit requests send it.
     */
    private String checkContentId;
    private String checkContent;
    private String checkContentOption;
    /**
     * Both maps are created once in initData and reused, so each save overwrites the same keys.
     */
    private Map<String, String> editParams;
    private Map<String, String> addParams;
    private EditCheckContentPresenter presenter;
    private Intent intent;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_check_content_asbm;
    }

    @Override
    public Map<String, String> getRequestEditHashMap() {
        editParams.put("company_id", SpUtils.getString(this,"company_id",""));
        editParams.put("id",checkContentId);
        editParams.put("content",etCheckContents.getText().toString().trim());
        // Options are sent as one trimmed string with their separators included; no splitting
        // happens here.
        editParams.put("item_option",etCheckItemOptions.getText().toString().trim());
        return editParams;
    }

    @Override
    public Map<String, String> getRequestAddHashMap() {
        addParams.put("company_id", SpUtils.getString(this,"company_id",""));
        addParams.put("create_user_id",SpUtils.getString(this,"user_id",""));
        addParams.put("content",etCheckContents.getText().toString().trim());
        addParams.put("item_option",etCheckItemOptions.getText().toString().trim());
        return addParams;
    }

    @Override
    public void initData(Context context) {
        presenter = new EditCheckContentPresenter(this,this);
        intent = getIntent();
        checkContentId = intent.getStringExtra("checkContentID");
        checkContent = intent.getStringExtra("checkContent");
        checkContentOption = intent.getStringExtra("checkContentOption");
        editParams = new HashMap<>();
        addParams = new HashMap<>();

        // The title is shown as passed and later compared against the edit title, so the caller's
        // choice of title sets the mode.
        tvTitle.setText(intent.getStringExtra("title"));
        etCheckContents.setText(checkContent);
        etCheckItemOptions.setText(checkContentOption);
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void showSuccessResult(boolean isEdit) {
        // isEdit only picks the toast text; the result code 2 and finish happen in both cases.
        if (isEdit){
           showToast("修改成功");
        }else {
            showToast("添加成功");
        }
        intent = new Intent();
        setResult(2,intent);
        finish();
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Both boxes must hold non-blank text after trimming; if either is empty, the save
                // stops with a toast.
                if(TextUtils.isEmpty(etCheckContents.getText().toString().trim())||TextUtils.isEmpty(etCheckItemOptions.getText().toString().trim())){
                    showToast("输入框为空!");
                    return;
                }else {
                    String charSequence = etCheckItemOptions.getText().toString().trim();
                    // At least one ASCII or full-width comma is required: "Yes,No" and "Yes，No"
                    // pass, while "Yes" alone is rejected with a toast asking for two
                    // comma-separated options.
                    if(!charSequence.contains(",")&&!charSequence.contains("，")){
                        showToast("请至少输入两个选项，并用“，”分隔!");
                        return;
                    }
                }
                // The title is trimmed before the comparison, so stray spaces around the passed
                // title do not change the mode.
                if(tvTitle.getText().toString().trim().equals("编辑检查内容")){
                    presenter.editCheckContent();
                }else {
                    presenter.addCheckContent();
                }
                break;
        }
    }
}
