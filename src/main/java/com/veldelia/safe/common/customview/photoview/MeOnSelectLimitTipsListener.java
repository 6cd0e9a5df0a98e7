/*
 * Turns a picture-selector limit violation into a short Chinese toast built from the matching
 * SelectorConfig bound, and reports whether it handled the case. Each known SelectLimitType picks
 * one message, and every handled case shares the single toast call after the switch.
 */
package com.veldelia.safe.common.customview.photoview;

import android.content.Context;
import android.widget.Toast;

import com.luck.picture.lib.config.SelectLimitType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;

/**
 * 图片选择器超出选择限制时的提示
 */
public class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {

    @Override
    public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
        String tips;
        switch (limitType) {
            case SelectLimitType.SELECT_MAX_SELECT_LIMIT:
                tips = "最多只能选择" + config.maxSelectNum + "个";
                break;
            case SelectLimitType.SELECT_MIN_SELECT_LIMIT:
                tips = "最少选择" + config.minSelectNum + "个";
                break;
            case SelectLimitType.SELECT_MAX_VIDEO_SELECT_LIMIT:
                tips = "最多只能选择" + config.maxVideoSelectNum + "个视频";
                break;
            case SelectLimitType.SELECT_MIN_VIDEO_SELECT_LIMIT:
                tips = "最少选择" + config.minVideoSelectNum + "个视频";
                break;
            case SelectLimitType.SELECT_NOT_WITH_SELECT_LIMIT:
                tips = "不能同时选择图片和视频";
                break;
            case SelectLimitType.SELECT_MAX_FILE_SIZE_LIMIT:
                // Integer division by 1024 truncates, so a limit of 5,242,880 shows as 5120 and
                // 1,500 shows as 1.
                tips = "文件不能超过" + config.selectMaxFileSize / 1024 + "KB";
                break;
            case SelectLimitType.SELECT_MAX_VIDEO_SECOND_SELECT_LIMIT:
                // Dividing by 1000 also truncates, so 15,999 shows as 15; the minimum-duration
                // case below works the same way.
                tips = "视频时长不能超过" + config.selectMaxDurationSecond / 1000 + "秒";
                break;
            case SelectLimitType.SELECT_MIN_VIDEO_SECOND_SELECT_LIMIT:
                tips = "视频时长不能少于" + config.selectMinDurationSecond / 1000 + "秒";
                break;
            default:
                // Any other limit type shows nothing and returns false, so this listener reports
                // the case as not handled.
                return false;
        }
        Toast.makeText(context, tips, Toast.LENGTH_SHORT).show();
        // True tells the caller that the tip was already shown here.
        return true;
    }
}
