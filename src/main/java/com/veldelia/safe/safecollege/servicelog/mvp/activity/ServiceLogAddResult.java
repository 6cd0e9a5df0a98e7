/*
 * Shows the screen that follows adding a service record. initView reads a list index and an
 * optional base64 JPEG data URI from the launching intent and shows the image. Back, the left
 * header area and the hardware back key post a refresh event with that index and return to
 * ServiceLogActivity. Submit reopens ServiceLogAddActivity with the same index, and each path
 * finishes this activity.
 */
package com.veldelia.safe.safecollege.servicelog.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务记录添加结果页，展示二维码
 */
public class ServiceLogAddResult extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;

    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;

    private Intent intent;

    private Bitmap qrBitmap;

    private int index;

    /**
     * Back and rl_left share one branch; the tag service_refresh_page1 and the map key index must
     * match what the event's subscriber reads.
     */
    @OnClick({R.id.btn_back,R.id.btn_submit,R.id.rl_left})
    public void onCLick(View v){
        switch (v.getId()){
            case R.id.btn_back:
            case R.id.rl_left:
                HashMap<String, Object> map = new HashMap<>();
                map.put("index", index);
                EventBus.getDefault().post(new BundleMessageEvent(map, "service_refresh_page1"));
                startActivity(new Intent(ServiceLogAddResult.this, ServiceLogActivity.class));
                this.finish();
                break;
            case R.id.btn_submit:
                // The index is forwarded unchanged, under the same key it was received with.
                intent = new Intent(ServiceLogAddResult.this,ServiceLogAddActivity.class);
                intent.putExtra("index",index);
                startActivity(intent);
                this.finish();
                break;
        }
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        tvTitle.setText(getResources().getString(R.string.activity_result));
        intent = getIntent();
        // When the intent is null, index keeps its default 0 and ivQrCode keeps its layout image;
        // a missing index extra also yields 0.
        if (intent != null){
            //传递过来的列表项索引位置
            index =  intent.getIntExtra("index",0);
            //显示二维码
            if (EmptyUtils.isNotEmpty(intent.getStringExtra("qr_code"))){
                // The extra must start with the data:image/jpeg;base64, prefix: splitting
                // "data:image/jpeg;base64,XYZ" gives ["", "XYZ"], and element 1 is the payload.
                // Base64.decode throws IllegalArgumentException on a malformed payload.
                byte[] decode = Base64.decode(intent.getStringExtra("qr_code").split("data:image\\/jpeg;base64,")[1], Base64.DEFAULT);
                // decodeByteArray returns null for bytes that are not a decodable image, which
                // leaves ivQrCode empty.
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                ivQrCode.setImageBitmap(bitmap);
            }
        }

    }

    @Override
    public void onDestroy() {
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true and runs the same refresh-and-return path as
        // btn_back; other keys go to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("index", index);
            EventBus.getDefault().post(new BundleMessageEvent(map, "service_refresh_page1"));
            startActivity(new Intent(ServiceLogAddResult.this, ServiceLogActivity.class));
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_service_add_result;
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {
    }
}
