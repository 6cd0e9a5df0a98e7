/*
 * Presents the exam section's home screen as four entry rows, each opening its own exam activity,
 * plus a back control that finishes the host activity. newInstance packs a flag and an expiry time
 * into the arguments. initView reads them back, sets the title, wires the clicks and decides which
 * rows show. Rows are filtered only when the flag is 1 and the app-wide access list exists; each
 * row then stays visible only if the list holds its own code. Otherwise the rows keep the
 * visibility from the layout.
 */
package com.veldelia.safe.safecollege.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.safecollege.activity.ExamArrangeActivity;
import com.veldelia.safe.safecollege.activity.ExamManagerActivity;
import com.veldelia.safe.safecollege.activity.ExamTotalActivity;
import com.veldelia.safe.safecollege.activity.MyExamActivity;

import java.util.List;

public class ExamFragment extends BaseFragment {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.ll_exam_manager)
    public LinearLayout ll_exam_manager;
    @BindView(R.id.ll_exam_arranger)
    public LinearLayout ll_exam_arranger;
    @BindView(R.id.ll_total)
    public LinearLayout ll_total;
    @BindView(R.id.ll_my_exam)
    public LinearLayout ll_my_exam;
    public ConstraintLayout leftLayout;
    /**
     * Access codes from AppManager, read once in initView; a row is shown when its code is
     * contained here.
     */
    public List<Integer> accessList;
    public Bundle arguments;
    public int flag;
    public long expireTime;
    private Intent intent;
    /**
     * Use this instead of the constructor, so the values survive fragment re-creation through the
     * arguments Bundle.
     */
    public static ExamFragment newInstance(int flag, long expireTime){
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        args.putLong("expireTime", expireTime);
        ExamFragment fragment = new ExamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_exam_list;
    }

    @Override
    public void initView(View v) {
        // A missing Bundle leaves flag and expireTime at 0, which skips the access filtering
        // below.
        arguments = getArguments();
        if (arguments != null) {
            flag = arguments.getInt("flag", 0);
            expireTime = arguments.getLong("expireTime");
        }
        tvTitle.setText(getResources().getString(R.string.str_exam));
        // INVISIBLE hides the right header area while it still takes up its layout space.
        rlRight.setVisibility(View.INVISIBLE);
        leftLayout = (ConstraintLayout) v.findViewById(R.id.rl_left);
        // Looks the rows up again in v and overwrites the bound fields, so the listeners and
        // visibility below act on these views.
        ll_exam_manager = (LinearLayout) v.findViewById(R.id.ll_exam_manager);
        ll_exam_arranger = (LinearLayout) v.findViewById(R.id.ll_exam_arranger);
        ll_total = (LinearLayout) v.findViewById(R.id.ll_total);
        ll_my_exam = (LinearLayout) v.findViewById(R.id.ll_my_exam);

        leftLayout.setOnClickListener(this::onLeftClick);
        ll_exam_manager.setOnClickListener(this::onManagerClick);
        ll_exam_arranger.setOnClickListener(this::onArrangeClick);
        ll_total.setOnClickListener(this::onTotalClick);
        ll_my_exam.setOnClickListener(this::onMyExamClick);

        accessList = AppManager.getAccess();
        if (accessList != null){
            // 按权限显示各入口
            if (flag == 1){
                if (accessList.contains(2587)){
                    ll_exam_manager.setVisibility(View.VISIBLE);
                }else{
                    ll_exam_manager.setVisibility(View.GONE);
                }

                if (accessList.contains(2591)){
                    ll_exam_arranger.setVisibility(View.VISIBLE);
                }else{
                    ll_exam_arranger.setVisibility(View.GONE);
                }
                if (accessList.contains(2592)){
                    ll_total.setVisibility(View.VISIBLE);
                }else{
                    ll_total.setVisibility(View.GONE);
                }
                if (accessList.contains(2594)){
                    ll_my_exam.setVisibility(View.VISIBLE);
                }else{
                    ll_my_exam.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Null check because getActivity returns null once the fragment is no longer attached.
     */
    private void onLeftClick(View view) {
        if (getActivity()!=null){
            getActivity().finish();
        }
    }

    /**
     * 考试管理
     * @param view
     */
    private void onManagerClick(View view) {
        // Each handler builds a fresh explicit Intent from mContext, keeps it in the intent field
        // and launches it through the fragment's startActivity.
        intent = new Intent(mContext, ExamManagerActivity.class);
        startActivity(intent);
    }

    /**
     * 考试安排及记录
     * @param view
     */
    private void onArrangeClick(View view) {
        intent = new Intent(mContext, ExamArrangeActivity.class);
        startActivity(intent);
    }

    /**
     * 考试统计
     * @param view
     */
    private void onTotalClick(View view) {
        intent = new Intent(mContext, ExamTotalActivity.class);
        startActivity(intent);
    }

    /**
     * 我的考试
     * @param view
     */
    private void onMyExamClick(View view) {
        intent = new Intent(mContext, MyExamActivity.class);
        startActivity(intent);
    }

}
