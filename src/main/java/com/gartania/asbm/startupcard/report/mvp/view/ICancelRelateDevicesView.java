/*
 * View contract for cancelling device links: it supplies a map and is told, with no data, when the
 * cancel completes.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

import java.util.Map;

public interface ICancelRelateDevicesView extends BaseView {
    Map<String, String> getCancelHashMap();

    void showCancelResult();
}
