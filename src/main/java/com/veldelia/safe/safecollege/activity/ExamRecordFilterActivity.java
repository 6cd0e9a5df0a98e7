/*
 * Reuses all of MyExamFilterActivity's filter logic and swaps only the layout, which must
 * therefore supply every view that logic looks up.
 */
package com.veldelia.safe.safecollege.activity;

import com.veldelia.safe.R;

/**
 * 考试记录筛选：与我的考试筛选相同（漏考、及格、时间、人员），结果码 2 带回 is_miss、is_pass 等条件；
 * 绑定由 ExamRecordFilterActivity_ViewBinding 完成，布局为 activity_exam_record_filter。
 */
public class ExamRecordFilterActivity extends MyExamFilterActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_record_filter;
    }
}
