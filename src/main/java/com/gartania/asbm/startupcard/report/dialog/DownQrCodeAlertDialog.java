/*
 * Shows an image from a URL in a centered dialog and lets the user save it to local storage.
 * onCreate sets the layout, widens the window to the display width, then wires the views, and
 * Glide fills the image view from url. Tapping download starts a background thread that fetches
 * the URL again over HttpURLConnection, decodes it and writes it as JPEG through save. The thread
 * reads the result back from the volatile saved flag and posts a toast to the main looper. Tapping
 * close only dismisses.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownQrCodeAlertDialog extends Dialog implements  View.OnClickListener {
    private Context context;
    private Bitmap bitmap;
    /**
     * Written and then read by the download thread, and volatile across threads. It is reset to
     * false at the start of every download, so a failed attempt never reports an earlier success.
     */
    private volatile boolean saved;

    private String url;
    private ImageView closeButton;
    private ImageView qrCodeView;
    private ImageView downloadButton;

    public DownQrCodeAlertDialog(Context context, String url) {
        super(context, R.style.alert_dialog);

        this.context = context;
        this.url = url;


    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_cancel);
        qrCodeView = findViewById(R.id.iv_qr_code);
        downloadButton = findViewById(R.id.iv_download);

        closeButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);


        // A null or empty url skips the load. Otherwise Glide shows the loading placeholder and
        // swaps in the error drawable if the load fails.
        if (!TextUtils.isEmpty(url)) {

            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions().error(R.drawable.icon_image_error))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                    .into(qrCodeView);
        }


    }

    private void setupWindow() {
        Window window = getWindow();

        WindowManager wm = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    /**
     * Does network and file I/O, so it is called from the thread started in onClick. Any exception
     * is caught and printed, which leaves saved false. This includes a failed connection or a null
     * Bitmap reaching save. It returns the decoded bitmap, or null if decoding never produced one.
     */
    public Bitmap GetImageInputStream(String imageurl) {
        URL url;
        HttpURLConnection connection = null;
        Bitmap bit_url = null;
        saved = false;
        try {
            url = new URL(imageurl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000); //超时设置
            connection.setDoInput(true);
            connection.setUseCaches(false); //设置不使用缓存
            InputStream inputStream = connection.getInputStream();
            // decodeStream yields null when the body is not a decodable image; save then throws on
            // compress, which lands in the catch below.
            bit_url = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            // file name is taken from the dialog's own url, not the argument
            String nameUrl = this.url.substring(this.url.lastIndexOf('/') + 1);
            // Example: a url ending in "/a/b/code.png" gives the file "/sdcard/code.png", and the
            // bytes are JPEG whatever the extension.
            saved = save("/sdcard/" + nameUrl, bit_url);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bit_url;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_cancel) {
            dismiss();
        } else if (id == R.id.iv_download) {

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    GetImageInputStream(url);
                    // Copied to a final local so the main-thread runnable can capture the value
                    // this thread's own call produced.
                    final boolean ok = saved;
                    // Toasts must be shown on the main thread, so the result is posted to a
                    // handler on the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, ok ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
            thread.start();
            // The dialog is dismissed right after the thread starts; the toast is shown once the
            // download and save have finished.
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_qrcode_down);
        setupWindow();
        initViews();
    }

    //保存图片到本地
    @SuppressLint("WrongThread")
    public Boolean save(String name, Bitmap bitmap) throws IOException {
        // Compresses at quality 100 into memory, then replaces any existing file at name with
        // those bytes. An IOException from opening or writing the file propagates to the caller.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] tempJPG = baos.toByteArray();
        if (tempJPG != null) {
            File file2Save = new File(name);
            if (file2Save.exists()) {
                file2Save.delete();
            }
            OutputStream outF = new FileOutputStream(file2Save);
            outF.write(tempJPG);
            outF.close();
            return true;
        }
        return false;
    }

}
