/*
 * Parses a paged warehouse-location response: the outer bean adds an optional data block to the
 * shared response fields, and that block holds paging values and a nullable list of location
 * entries that the UI can mark as selected.
 */
package com.gartania.asbm.startupcard.report.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class WarehousesListBean(
    var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {
    /**
     * page_size and total stay strings, so callers must convert them before doing any arithmetic.
     */
    data class DataBean(
        var page_size: String,
        var list: MutableList<ListBean>? = null,
        var total: String,
    ) : Serializable {

        /**
         * isSelected is mutable, so the selection can change while the entry sits in a collection
         * without changing its equality.
         */
        data class ListBean(
            var id: String,
            var warehouse_code: String,
            var warehouse_area_code: String,
            var location_code_list: String,
            var shelf_code_list: String,
            var freezer_code_list: String,
            var tank_group_code: String,
            var tank_code: String,
            var temp_warehouse_code: String,
            var position_desc: String,
            var isSelected: Boolean,
        ) : Serializable {
            // Identity is based on id only
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // An exact class check makes null or any other type unequal.
                if (javaClass != other?.javaClass) return false

                other as ListBean

                return id == other.id
            }

            override fun hashCode(): Int {
                // The hash uses id alone, matching equals, so changing id after insertion into a
                // hash set loses the entry.
                return id.hashCode()
            }

            override fun toString(): String {
                return "ListBean(id=$id, warehouse_code=$warehouse_code, warehouse_area_code=$warehouse_area_code, location_code_list=$location_code_list, shelf_code_list=$shelf_code_list, freezer_code_list=$freezer_code_list, tank_group_code=$tank_group_code, tank_code=$tank_code, temp_warehouse_code=$temp_warehouse_code, position_desc=$position_desc, isSelected=$isSelected)"
            }

        }

    }
}
