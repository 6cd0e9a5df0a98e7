package com.veldelia.safe.safecollege.activity;

import com.gartania.asbm.trail.activity.SafeHouseKeeperTrailActivity;

/**
 * 安全学院申请试用：与产品的申请试用表单相同（企业名称、姓名、手机号、验证码，提交申请后进入申请成功页）。
 * 只提交申请，不开通试用；界面与绑定沿用 SafeHouseKeeperTrailActivity。
 */
public class SafeCollegeTrailApplicationActivity extends SafeHouseKeeperTrailActivity {
}
