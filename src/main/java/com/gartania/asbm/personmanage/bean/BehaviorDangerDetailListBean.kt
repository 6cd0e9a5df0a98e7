/*
 * Response model for a paged list of behavior risk records: the response wraps an optional
 * DataBean holding the page counts and an optional list of ListBean rows, and every level is
 * Serializable.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

//行为风险详情
data class BehaviorDangerDetailListBean(
        var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

  /**
   * The list is nullable and defaults to null, so a page with no list differs from a page with an
   * empty one.
   */
  data class DataBean(
          var total_count: Int,
          var page_size: Int,
          var list: List<ListBean>? = null
  ) : Serializable {
    /**
     * Every field is a non-null String, so amounts such as fine and deduct_points are held as
     * text.
     */
    data class ListBean(
            var id: String,
            var warning_id: String,
            var company_id: String,
            var type: String,
            var fine: String,
            var deduct_points: String,
            var create_time: String,
            var handle_pic: String,
            var area_id: String,
            var area: String,
            var type_str: String,
            var violation_type: String,
            var gas_name: String,
            var value: String,
            var handle_name: String
    ) : Serializable
  }
}
