/*
 * Provides a finger-drawn signature pad and returns its image to the caller. SignView keeps one
 * Path that grows with every touch and a signed flag that becomes true only after the finger
 * moves, so a bare tap does not count as a signature. Clear resets both the path and the flag.
 * Save refuses to act while the pad is unsigned; otherwise it draws the same path with the same
 * Paint onto a white bitmap and writes it as JPEG. If writing the file fails, the activity stays
 * open with the drawing intact.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * 手写签名页面：在画板上签字，确定后把签名保存为应用图片目录下的 runbasignature.jpeg，
 * 以 RESULT_OK 返回；调用方传入的 positionLists（签字位置）原样带回。
 */
public class SignatureActivity extends BaseActivity {
    public ImageView ivLeft;
    public TextView tvTitle;
    public FrameLayout flSign;
    public TextView tvClear;
    public TextView tvSave;
    private SignView signView;

    @Override
    public int bindLayout() {
        return R.layout.activity_signature;
    }

    @Override
    public void initView(View view) {
        // SignView is created in code and stretched to fill fl_sign, so the frame's laid-out size
        // becomes the size of the saved image.
        setStatusBar(R.color.runba_01);
        ivLeft = view.findViewById(R.id.iv_left);
        tvTitle = view.findViewById(R.id.tv_title);
        flSign = view.findViewById(R.id.fl_sign);
        tvClear = view.findViewById(R.id.tv_clear);
        tvSave = view.findViewById(R.id.tv_save);
        ivLeft.setOnClickListener(this::viewClick);
        tvClear.setOnClickListener(this::viewClick);
        tvSave.setOnClickListener(this::viewClick);
        tvTitle.setText("手写签名");
        signView = new SignView(this);
        flSign.addView(signView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initData(Context mContext) {
    }

    /**
     * All three click listeners route here and branch on the view id.
     */
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_clear:
                signView.clear();
                break;
            case R.id.tv_save:
                // Checked before any file work, so an unsigned pad never produces an image or a
                // result.
                if (!signView.isSigned()) {
                    showToast("请签名");
                    return;
                }
                // The name is fixed, so each save overwrites the same file.
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
                try {
                    signView.save(file);
                } catch (IOException e) {
                    showToast("签名保存失败");
                    return;
                }
                Intent intent = new Intent();
                // positionLists is copied back only when the caller supplied it; without it the
                // result intent has no extras.
                Serializable positions = getIntent().getSerializableExtra("positionLists");
                if (positions != null) {
                    intent.putExtra("positionLists", positions);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 签名画板：记录手指轨迹，保存为白底 JPEG
     */
    static class SignView extends View {
        /**
         * Shared by onDraw and save, so the screen and the file use the same black 8px stroke with
         * round ends and joins.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        /**
         * Set by the first ACTION_MOVE and cleared only by clear().
         */
        private boolean signed;

        SignView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // ACTION_DOWN starts a new subpath and ACTION_MOVE draws a line to each reported
            // point; UP and all other actions change nothing, but a redraw still follows.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(event.getX(), event.getY());
                    signed = true;
                    break;
                default:
                    break;
            }
            invalidate();
            // Returning true claims the whole gesture, which the view needs in order to keep
            // receiving MOVE events after DOWN.
            return true;
        }

        boolean isSigned() {
            return signed;
        }

        /**
         * Resets the path and the signed flag together, so Save asks for a new signature
         * afterwards.
         */
        void clear() {
            path.reset();
            signed = false;
            invalidate();
        }

        void save(File file) throws IOException {
            // Width and height are held at a minimum of 1 because createBitmap rejects zero; a
            // view still sized 0x0 would give a 1x1 white image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // JPEG has no alpha, so the background is painted white here rather than left
            // transparent.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            File dir = file.getParentFile();
            // Missing parent folders are created first, so opening the stream below does not fail
            // just because the pictures directory does not exist yet.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // try-with-resources closes the stream even when compress throws; any IOException goes
            // back to viewClick.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }
}
