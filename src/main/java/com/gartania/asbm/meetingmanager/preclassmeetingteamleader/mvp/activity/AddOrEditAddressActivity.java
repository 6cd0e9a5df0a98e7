/*
 * Screen that either creates or edits a single address, chosen by the "type" intent extra: "add"
 * means create, and any other value means edit. initData reads the extras, fills the text box with
 * any passed address, sets the title and creates one presenter per mode, each given this activity
 * as its view. On save, the trimmed input is checked for emptiness and then the matching presenter
 * is called. The request maps returned by getRequestHashMap and getEditRequestHashMap are filled
 * from the text box at the moment they are requested. Either success callback returns result code
 * 2 to the caller and closes the screen.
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
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.AddAddressesPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.EditAddressesPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddAddressView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IEditAddressView;

import java.util.HashMap;
import java.util.Map;

public class AddOrEditAddressActivity extends HttpBaseActivity implements IAddAddressView, IEditAddressView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_address_add)
    public EditText etAddressAdd;

    private String type;
    /**
     * Reused for every add request; each call overwrites the same three keys instead of building a
     * new map.
     */
    private Map<String, String> addParams;
    private AddAddressesPresenter addPresenter;
    private EditAddressesPresenter editPresenter;
    private Map<String, String> editParams;
    private String addressId;
    private Intent intent;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_aaddress_asbm;
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Company and creator ids are read through SpUtils under the keys company_id and user_id
        // when the map is requested, not when the screen opens.
        addParams.put("company_id", SpUtils.getString(this,"company_id",""));
        addParams.put("create_user_id",SpUtils.getString(this,"user_id",""));
        addParams.put("address",etAddressAdd.getText().toString().trim());
        return addParams;
    }

    @Override
    public Map<String, String> getEditRequestHashMap() {
        editParams.put("company_id",SpUtils.getString(this,"company_id",""));
        // Edit requests identify the address by the "addressID" extra; add requests leave it out
        // and send the creator id instead.
        editParams.put("id",addressId);
        editParams.put("address",etAddressAdd.getText().toString().trim());
        return editParams;
    }

    @Override
    public void initData(Context context) {
        addParams = new HashMap<>();
        editParams = new HashMap<>();
        intent = getIntent();
        type = intent.getStringExtra("type");
        addressId = intent.getStringExtra("addressID");
        etAddressAdd.setText(intent.getStringExtra("address"));
        // Only the exact string "add" selects create mode; every other value, including a
        // differently cased one, falls through to edit, because equals is case-sensitive.
        if(type.equals("add")){
            tvTitle.setText("新增地址");
        }else {
            tvTitle.setText("编辑地址");
        }

        // Both presenters are created up front, so either one can be called from the save button
        // without further setup.
        addPresenter = new AddAddressesPresenter(this,this);
        editPresenter = new EditAddressesPresenter(this,this);
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void showAddSuccessResult() {
        intent = new Intent();
        // Add and edit use the same result code, so the calling screen cannot tell from it which
        // one happened.
        setResult(2,intent);
        finish();
    }

    @Override
    public void showEditSuccessResult() {
        intent = new Intent();
        setResult(2,intent);
        finish();
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()){
            case R.id.iv_left:
                hideKeyboard(etAddressAdd);
                finish();
                break;
            case R.id.tv_right:
                // Whitespace-only input counts as empty because the text is trimmed first; the
                // method returns before hiding the keyboard or calling a presenter.
                if(TextUtils.isEmpty(etAddressAdd.getText().toString().trim())){
                    showToast("输入框不能为空");
                    return;
                }
                hideKeyboard(etAddressAdd);
                if(type.equals("add")){
                    addPresenter.addAddresses();
                }else {
                    editPresenter.editAddresses();
                }
                break;
        }
    }
}
