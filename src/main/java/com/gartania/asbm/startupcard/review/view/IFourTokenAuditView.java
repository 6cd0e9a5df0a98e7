package com.gartania.asbm.startupcard.review.view;

import com.veldelia.safe.common.mvp.BaseView;

/**
 * 开工单审核
 */
public interface IFourTokenAuditView extends BaseView {

}
