/*
 * Screen for creating or editing one matter entry in a library, which consists of a single content
 * text. initData reads the title, content and id from intent extras and pre-fills the text box. It
 * also creates the presenter with this activity as its view, which supplies getRequestAddHashMap
 * or getRequestEditHashMap. Saving rejects blank content, then calls editIteam when the title is
 * exactly "编辑事项内容" and addIteam otherwise. On success the screen returns result code 2 and closes.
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
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.AddOrEditSpecificMatterPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddOrEditSpecificMatterView;

import java.util.HashMap;
import java.util.Map;

public class AddOrEditSpecificMatterLibraryActivity extends HttpBaseActivity<AddOrEditSpecificMatterPresenter> implements IAddOrEditSpecificMatterView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_add_or_edit_specific_matter)
    public EditText etAddSpecificMatters;
    /**
     * Created in initData and reused across saves; each request rewrites the same keys in place.
     */
    private Map<String, String> addParams;
    private Map<String, String> editParams;
    private String specificMatterId;
    private Intent intent;

    @Override
    public int bindLayout() {
        return R.layout.activity_specific_matter_library_add_or_edit_asbm;
    }

    @Override
    public Map<String, String> getRequestEditHashMap() {
        editParams.put("company_id",SpUtils.getString(this,"company_id",""));
        // Edit requests carry the id from the "specificMattersID" extra; add requests send the
        // creator id instead.
        editParams.put("id",specificMatterId);
        editParams.put("content",etAddSpecificMatters.getText().toString().trim());
        return editParams;
    }

    @Override
    public Map<String, String> getRequestAddHashMap() {
        addParams.put("company_id",SpUtils.getString(this,"company_id",""));
        addParams.put("create_user_id",SpUtils.getString(this,"user_id",""));
        addParams.put("content",etAddSpecificMatters.getText().toString().trim());
        return addParams;
    }

    @Override
    public void initData(Context context) {
        // This local Intent is separate from the intent field, which is only assigned in
        // showSuccessResult.
        Intent intent = getIntent();
        tvTitle.setText(intent.getStringExtra("title"));
        etAddSpecificMatters.setText(intent.getStringExtra("specificMattersContent"));
        specificMatterId = intent.getStringExtra("specificMattersID");
        addParams = new HashMap<>();
        editParams = new HashMap<>();

        // Assigned to the presenter field inherited from HttpBaseActivity, whose type comes from
        // the class's generic parameter.
        presenter = new AddOrEditSpecificMatterPresenter(this,this);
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
    public void showSuccessResult() {
        intent = new Intent();
        // Result code 2 is returned for both add and edit, with an empty Intent as data.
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
                // Content that is blank after trimming stops the save with a toast and sends
                // nothing.
                if(TextUtils.isEmpty(etAddSpecificMatters.getText().toString().trim())){
                    showToast("事项内容为空");
                    return;
                }
                // The title is compared without trimming, so only an exact match selects edit; any
                // other title, including an empty one, leads to addIteam.
                if(tvTitle.getText().toString().equals("编辑事项内容")){
                    presenter.editIteam();
                }else {
                    presenter.addIteam();
                }

                break;
        }
    }
}
