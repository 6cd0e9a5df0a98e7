/*
 * Response wrapper for one danger-ledger record: the outer bean extends the shared response base,
 * and its nested DataBean holds the record's fields plus optional monitor-device entries.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * data defaults to null, so callers must handle a response that carries no record.
 */
data class DangerLedgerBean(
    var data: DataBean? = null,
) : ResponseDefaultBean() {
    /**
     * Implements Serializable for Java serialization; deviceArr reuses the monitor bean's entry
     * type and may be null.
     */
    data class DataBean(
        var id: String,
        var company_id: String,
        var code: String,
        var name: String,
        var level: Int,
        var area: String,
        var describe: String,
        var department_name: String,
        var user_name: String,
        var has_alert: Int,
        var history_alert: Int,
        var create_time: String,
        var update_time: String,
        var has_device: Int,
        var deviceArr: List<DangerLedgerMonitorBean.DataBean>? =null,
    ) : Serializable
}
