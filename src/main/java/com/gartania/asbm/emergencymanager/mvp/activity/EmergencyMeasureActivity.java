/*
 * Lets the user edit the emergency measure text and the precautions text of the first emergency
 * content item passed in the intent extras, then posts the edited list back over EventBus.
 * initView reads the list stored under "EmergenciesListBean" and seeds programmeText, noteText and
 * itemName from item 0. It fills the two edit fields and attaches watchers that keep those strings
 * trimmed and show a counter against a 2000-character limit. Tapping the right text validates both
 * strings, writes them into item 0, posts a BundleMessageEvent tagged "select_emergencies" and
 * finishes; the left icon only finishes.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class EmergencyMeasureActivity extends HttpBaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_content_lib)
    public TextView tvContentLib;//应急措施选择
    @BindView(R.id.tv_num_text)
    public TextView tvNumText;
    @BindView(R.id.et_content_edit)
    public EditText etContentEdit;
    @BindView(R.id.et_matter_edit)
    public EditText etMatterEdit;
    @BindView(R.id.tv_num_text_matter)
    public TextView tvNumTextMatter;
    /**
     * Mirrors the trimmed text of etContentEdit through its watcher; onClick validates and saves
     * this string rather than reading the field.
     */
    public String programmeText = "";//应急措施
    public String noteText = "";//注意事项
    public String itemName = "";
    public static final String CONTENT_LIB_SELECT = "content_lib_select";
    /**
     * Element 0 is the only item that is read or written, so the list must hold at least one
     * element when its values are seeded or saved.
     */
    private ArrayList<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> emergencyContents = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_measure_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle = intent.getExtras();
        // When the extra is present, item 0 is read immediately, so the passed list must not be
        // empty.
        if (EmptyUtils.isNotEmpty(bundle.get("EmergenciesListBean"))) {
            emergencyContents = (ArrayList<ResponseEmergenciesListBean.DataBean.EmergencyContentBean>) bundle.get("EmergenciesListBean");
            programmeText = emergencyContents.get(0).getProgramme();
            noteText = emergencyContents.get(0).getNote();
            itemName = emergencyContents.get(0).getName();
        }
        // These calls run before the watchers are attached, so they fill the fields without
        // updating the counters; the repeat at the end of initView does that.
        etContentEdit.setText(programmeText);
        etMatterEdit.setText(noteText);
        tvTitle.setText("应急处置内容");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        ivRight.setVisibility(View.GONE);
        etContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming keeps leading and trailing spaces out of both the limit and the empty
                // check in onClick; for example "  ab " is stored as "ab" and shows 2/2000.
                programmeText = s.toString().trim();
                tvNumText.setText(programmeText.length() + "/" + "2000");
                // Only the counter turns red and input is not cut off; the save in onClick refuses
                // text over the limit instead.
                if (programmeText.length() > 2000) {
                    tvNumText.setTextColor(Color.RED);
                } else {
                    tvNumText.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
        etMatterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                noteText = s.toString().trim();
                tvNumTextMatter.setText(noteText.length() + "/" + "2000");
                if (noteText.length() > 2000) {
                    tvNumTextMatter.setTextColor(Color.RED);
                } else {
                    tvNumTextMatter.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
        // Calling setText now that the watchers are attached fires afterTextChanged, which fills
        // the counters, e.g. 15/2000 for a 15-character measure. The else branch turns a null from
        // the bean getters into "".
        if (EmptyUtils.isNotEmpty(programmeText)) etContentEdit.setText(programmeText);
        else programmeText = "";
        if (EmptyUtils.isNotEmpty(noteText)) etMatterEdit.setText(noteText);
        else noteText = "";
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // The checks run in order (empty measure, empty precautions, then length), so only
                // the first failing one produces a toast.
                if (TextUtils.isEmpty(programmeText)) {
                    showToast("请填写应急处置措施");
                    return;
                }
                if (TextUtils.isEmpty(noteText)) {
                    showToast("请填写注意事项");
                    return;
                }
                if (programmeText.length() > 2000 || noteText.length() > 2000) {
                    showToast("内容的最大长度为2000个字符，请做修改");
                    return;
                }
                // Item 0 is changed in place and the same list object is posted, so subscribers to
                // "select_emergencies" receive the list with the edited item.
                emergencyContents.get(0).setNote(noteText);
                emergencyContents.get(0).setProgramme(programmeText);
                EventBus.getDefault().post(new BundleMessageEvent(emergencyContents, "select_emergencies"));
                finish();
                break;
            case R.id.iv_left:
                finish();
                break;
        }

    }
}
