/*
 * Reads an NFC card through the KhNfcSdk reader and, depending on the launch extras, does one of
 * three things: checks the card against an expected id, opens a card report for it, or binds it to
 * a device on the server. initView reads the extras and creates the SDK, which initData needs,
 * because initData starts reading with the callback it builds there. The read callbacks move to
 * the UI thread before touching fields or dialogs. onPause and onResume stop and restart reading,
 * and a successful bind posts an NFC_REFRESH event over EventBus before the screen closes.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.khdz.khnfcsdk.INfcReader;
import com.khdz.khnfcsdk.KhNfcSdk;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.personalmanagement.mvp.dialog.NFCBindFailDialog;
import com.veldelia.safe.personalmanagement.mvp.dialog.NFCBindSuccessDialog;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * NFC写入
 */
public class NFCWriteActivity extends HttpBaseActivity implements IVeldeLiaView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_des)
    public TextView tv_des;

    private PendingIntent pendingIntent;
    public NfcAdapter mNfcAdapter;
    private KhNfcSdk nfcSdk;
    private INfcReader nfcReader;
    /**
     * Set by onPause so that onResume knows reading was stopped and must be restarted.
     */
    private boolean readPaused;
    /**
     * Selects the path after a read when no form_nfc_id is given: 0 opens the card report, and any
     * other value binds the card to deviceId.
     */
    private int type;
    private String deviceId;
    private String nfcId;
    /**
     * List position passed in by the caller and handed back unchanged with the match result; it is
     * -1 when absent.
     */
    private int clickPosition = -1;
    /**
     * Expected card id; when it is present, a read only compares against it and never binds or
     * opens a report.
     */
    private String formNfcId;
    public static final String NFC_REFRESH = "nfc_refresh";
    /**
     * Holds the launch intent after initView; the type 0 path replaces it with the report intent.
     */
    public Intent intent;
    public NFCBindSuccessDialog bindSuccessDialog = null;
    public NFCBindFailDialog bindFailDialog = null;


    @Override
    public int bindLayout() {

        return R.layout.activity_nfc_write;
    }

    @Override
    public void initEvent(Context context) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        presenter = new VeldeLiaPresenter(this, this);

        //NFC读取数据
        nfcReader = new INfcReader() {
            @Override
            public void onReadFailed(Exception e) {
                // Both callbacks post their work to the UI thread with runOnUiThread before
                // showing dialogs or changing fields.
                NFCWriteActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("NFC", "读卡失败:" + e.toString());
                        showBindFailDialog(e.getMessage());
                    }
                });
            }

            @Override
            public void onReadSuccess(String cardId) {
                //nfc读取成功時返回nfc的唯一id
                NFCWriteActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The card id is kept in nfcId so that bindNfc can send it.
                        nfcId = cardId;
                        Log.i("NFC", "读卡成功:" + cardId);
                        // Example: launched with form_nfc_id "A", a read of "A" returns result
                        // code 2 and finishes, while a read of "B" only shows a toast. An empty id
                        // shows the failure dialog instead.
                        if (!TextUtils.isEmpty(nfcId)) {
                            if (!TextUtils.isEmpty(formNfcId)) {
                                if (formNfcId.equals(nfcId)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("form_nfc_id", formNfcId);
                                    intent.putExtra("nfc_id", nfcId);
                                    intent.putExtra("clickPosition", clickPosition);
                                    // Result code 2 carries both ids and clickPosition back to the
                                    // caller before the screen closes.
                                    setResult(2, intent);
                                    finish();
                                } else {
                                    showToast("NFC不匹配");
                                }
                            } else {
                                if (type == 0) {
                                    Constants.template = null;

                                    // This path leaves the activity open behind the report, unlike
                                    // the match path, which finishes.
                                    intent = new Intent(NFCWriteActivity.this, CheckCardReportActivity.class);
                                    intent.putExtra("type", 0);
                                    intent.putExtra("nfc_id", nfcId);

                                    startActivity(intent);
                                } else {
                                    // The bind path needs a device id; without one it stops at a
                                    // toast and sends no request.
                                    if (TextUtils.isEmpty(deviceId)) {
                                        showToast("绑定设备id不能为空！");
                                        return;
                                    }
                                    bindNfc();
                                }
                            }
                        } else {
                            showBindFailDialog("不支持的NFC卡");

                        }

                    }
                });
            }
        };
        // nfcSdk is only created in initView, so this call relies on initView having run first.
        nfcSdk.startRead(nfcReader, true);
        Log.i("NFC", "initData exe Success:");

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("NFC");
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);

        intent = getIntent();
        // When the caller omits them, type defaults to 0 and clickPosition to -1, while id and
        // form_nfc_id stay null.
        type = intent.getIntExtra("type", 0);
        deviceId = intent.getStringExtra("id");
        clickPosition = intent.getIntExtra("clickPosition", -1);
        formNfcId = intent.getStringExtra("form_nfc_id");
        nfcSdk = new KhNfcSdk(this);

    }


    @OnClick({R.id.rl_left, R.id.rl_right, R.id.iv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Reading stops on pause; onResume restarts it.
        nfcSdk.stopRead();
        readPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only onPause sets the flag, so the first onResume does not start a second read alongside
        // the one initData began.
        if (readPaused) {
            readPaused = false;
            nfcSdk.startRead(nfcReader, true);
        }
    }


    private void handleNfcIntent(Intent intent) {
        if (NfcUtil.getNdefMsg(intent) == null) {
            showToast("无法读取该设备、请稍后重试！");
            return;
        }
        // 从NFC 标签中读取数据
        nfcId = NfcUtil.readNFCId(intent);
        Log.e("读取数据 >>>", "nfcID:" + nfcId);
        tv_des.setText(nfcId);
        if (!TextUtils.isEmpty(nfcId)) {
            bindNfc();
        } else {
            showToast("读取该设备ID失败、请稍后重试！");
        }
    }

    private void bindNfc() {
        HashMap<String, Object> map = new HashMap<>();

        // Each key is added only when its value is non-empty, so the request leaves out device_id
        // or nfc_id rather than sending an empty string.
        if (!TextUtils.isEmpty(deviceId)) {
            map.put("device_id", deviceId);
        } else {
            map.remove("device_id");
        }

        if (!TextUtils.isEmpty(nfcId)) {
            map.put("nfc_id", nfcId);
        } else {
            map.remove("nfc_id");
        }

        // The server reply decides the dialog: success shows the success dialog, and failure shows
        // the fail dialog with the error message.
        presenter.getData(presenter.dataManager.bindNFC(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                showBindSuccessDialog();
            }


            @Override
            public void onFailure(Throwable throwable) {
                showBindFailDialog(throwable.getMessage());
            }
        }, true, false);
    }

    /**
     * 提交成功提示对话框
     */
    private void showBindSuccessDialog() {
        // Returns early while a success dialog is showing, so repeated results cannot stack
        // several of them.
        if (bindSuccessDialog != null && bindSuccessDialog.isShowing()) {
            return;
        }
        bindSuccessDialog = new NFCBindSuccessDialog(this, "3S后返回列表页", false);
        bindSuccessDialog.setOnDialogClickLisenter(new NFCBindSuccessDialog.OnDailogClickLisenter() {

            // Both sureClick and countDown post NFC_REFRESH and finish; only cancelClick keeps the
            // activity open.
            @Override
            public void sureClick() {
                // The isFinishing check avoids dismissing while the activity is already closing;
                // any exception from dismiss is only logged.
                try {
                    if (!NFCWriteActivity.this.isFinishing()) {
                        if (bindSuccessDialog.isShowing()) {
                            bindSuccessDialog.dismiss();
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                //通知列表重新获取数据
                EventBus.getDefault().post(new BundleMessageEvent("", NFC_REFRESH));
                finish();
            }

            @Override
            public void cancelClick() {
                try {
                    if (!NFCWriteActivity.this.isFinishing()) {
                        if (bindSuccessDialog.isShowing()) {
                            bindSuccessDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void countDown() {
                //通知列表重新获取数据
                EventBus.getDefault().post(new BundleMessageEvent("", NFC_REFRESH));
                finish();
            }
        });
        // The dialog cannot be cancelled by touching outside it or by the back key, so it closes
        // only through its callbacks.
        bindSuccessDialog.setCanceledOnTouchOutside(false);
        bindSuccessDialog.setCancelable(false);
        bindSuccessDialog.show();
    }


    /**
     * Used alike for read failures, unsupported cards and server errors; dismissing it leaves the
     * activity open.
     */
    private void showBindFailDialog(String message) {
        if (bindFailDialog != null && bindFailDialog.isShowing()) {
            return;
        }
        bindFailDialog = new NFCBindFailDialog(this, message, "知道了", false);
        bindFailDialog.setOnDialogClickLisenter(new NFCBindFailDialog.OnDailogClickLisenter() {

            @Override
            public void sureClick() {
                try {
                    if (!NFCWriteActivity.this.isFinishing()) {
                        if (bindFailDialog.isShowing()) {
                            bindFailDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cancelClick() {
                try {
                    if (!NFCWriteActivity.this.isFinishing()) {
                        if (bindFailDialog.isShowing()) {
                            bindFailDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bindFailDialog.setCanceledOnTouchOutside(false);
        bindFailDialog.setCancelable(false);
        bindFailDialog.show();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog window from outliving its destroyed activity.
        if (bindSuccessDialog != null && bindSuccessDialog.isShowing()) {
            bindSuccessDialog.dismiss();
            bindSuccessDialog = null;
        }

        if (bindFailDialog != null && bindFailDialog.isShowing()) {
            bindFailDialog.dismiss();
            bindFailDialog = null;
        }
    }
}
