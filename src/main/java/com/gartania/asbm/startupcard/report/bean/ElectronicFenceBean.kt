/*
 * Holds a paged electronic fence response: the response wraps a page holder whose list entries
 * describe each fence, all Serializable. Entries compare and hash by id alone, so sets and list
 * lookups ignore other fields, including isSelected.
 */
package com.gartania.asbm.startupcard.report.bean

import android.text.TextUtils
import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 *Description: 电子围栏
 */
data class ElectronicFenceBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    data class DataBean(
        var total: String,
        var page_size: String,
        var data: MutableList<ListBean>? = null
    ) : Serializable {
        class ListBean(
            var id: String,
            var fence_name: String,
            var remark: String,
            var central_poinat: String,
            var draw_data_config: String? = null,
            var map_model_id: String? = null,
            var if_display_datav: String? = null,
            var area_id: String,
            var device_id: java.util.ArrayList<String>? = null,
            var isSelected: Boolean
        ) : Serializable {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as ListBean

                // An empty id on either side makes distinct instances unequal, so two entries with
                // empty ids never match; the identity check above still equates an instance with
                // itself.
                return if (TextUtils.isEmpty(id) || TextUtils.isEmpty(other.id)) {
                    false
                } else {
                    id == other.id
                }

            }

            override fun hashCode(): Int {
                return id.hashCode()
            }
        }
    }
}
