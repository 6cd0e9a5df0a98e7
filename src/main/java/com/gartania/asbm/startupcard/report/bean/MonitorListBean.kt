/*
 * Holds a paged list of monitoring devices as a response: inherited ResponseDefaultBean fields sit
 * beside a nullable data payload, which carries counts and a nullable device list. Every nested
 * level is also Serializable, so the whole tree can be serialized with the outer bean.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

//远程监控列表数据
data class MonitorListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * Both counts are typed as strings, so callers must parse them before doing arithmetic, and
     * list may be null rather than empty.
     */
    data class DataBean(
        var total_count: String,
        var page_size: String,
        var list: List<ListBean>? = null
    ) : Serializable {
        /**
         * Each field is a non-null String except isSelected, a mutable Boolean kept beside the
         * device fields.
         */
        data class ListBean(
            var id: String,
            //设备ID
            var manufacturer_id: String,
            //设备类型
            var type: String,
            //设备编号
            var device_no: String,
            //设备名称
            var device_name: String,
            //状态
            var status: String,
            //预览地址
            var preview_url: String,
            //企业id
            var company_id: String,
            //区域组区域
            var area_id: String,
            //监控位置
            var category: String,
            //监控位置展示
            var category_str: String,
            //类型(设备类型)展示
            var type_str: String,
            //选中
            var isSelected: Boolean
        ) : Serializable
    }
}
