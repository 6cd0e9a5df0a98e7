/*
 * Lets the user type or pick a meeting place and returns it to the caller. initData prefills the
 * field from the launching intent, and the address book overwrites it through onActivityResult. 保存
 * trims and checks the text before returning it.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;

/**
 * desc   : 会议地点, for the meeting being written (AddNewPreMeetingFragment, "addressContent"). The
 * place is typed or taken from the address book (AddressBookLibraryActivity answers with result
 * code 2 and "addressContent"); 保存 hands it back with result code 2 under "address".
 */
public class MainChooseAddressActivity extends BaseActivity {
    private static final int REQUEST_ADDRESS_BOOK = 1;

    public ImageView ivLeft;
    public TextView tvTitle;
    public TextView tvRight;
    public EditText etAddress;
    public TextView tvAddressBook;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_choose_address_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        etAddress = findViewById(R.id.et_address);
        tvAddressBook = findViewById(R.id.tv_address_book);
        tvTitle.setText("会议地点");
        tvRight.setText("保存");
    }

    @Override
    public void initData(Context context) {
        String address = getIntent().getStringExtra("addressContent");
        // An absent or empty incoming place leaves the field blank.
        if (!TextUtils.isEmpty(address)) {
            etAddress.setText(address);
        }
    }

    @Override
    public void initEvent(Context context) {
        // Back finishes with no result, so the caller keeps its previous place.
        ivLeft.setOnClickListener(v -> finish());
        tvAddressBook.setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddressBookLibraryActivity.class), REQUEST_ADDRESS_BOOK));
        tvRight.setOnClickListener(v -> {
            // The text is trimmed before the check, so "  Hall 2 " is returned as "Hall 2", and
            // input of only spaces counts as empty.
            String address = etAddress.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                showToast("请输入会议地点");
                // On empty input the screen stays open and no result is set.
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("address", address);
            setResult(2, intent);
            finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADDRESS_BOOK && resultCode == 2 && data != null) {
            // The picked entry overwrites whatever was typed; it still goes through the same trim
            // and empty check on save.
            etAddress.setText(data.getStringExtra("addressContent"));
        }
    }
}
