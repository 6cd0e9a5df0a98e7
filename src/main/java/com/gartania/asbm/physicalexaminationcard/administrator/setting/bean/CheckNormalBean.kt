package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

import java.io.Serializable

data class CheckNormalBean(var data:DataBean?=null):ResponseDefaultBean(),Serializable{
    /**
     * One page of check items together with the paging information.
     */
    data class DataBean(var data:List<DataBean_2>?=null,var total:Int,var current_page:Int,var last_page:Int,
                        var per_page:Int):Serializable{
        /**
         * A single check item; two items are equal when their combined_id matches.
         */
        data class DataBean_2(var id:String,var item:String,var company_id:String, var check_type:String,var combined_id:String,var content:String,var measure:String,var normal:String,var index_unit:String,var unit_name:String,
                            var obj_type:String, var obj:String, var obj_id:String,var item_type:String,var choose_obj:String, var point_tag:String, var device_point_name:String,var index_type:String,var is_normal:String,
                            var isSelected:Boolean, var isExpend:Boolean=true):Serializable{
            /**
             * Equality ignores every field but combined_id, so two items with different id,
             * isSelected or isExpend still count as duplicates in lists, sets and contains checks.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Compares exact runtime classes, so an instance of a subclass is never equal to
                // a DataBean_2 even when combined_id matches.
                if (javaClass != other?.javaClass) return false
                other as DataBean_2
                if (combined_id != other.combined_id) return false
                return true
            }
            /**
             * Hashes only combined_id so that items equal under equals always land in the same
             * hash bucket; adding other fields here would break sets and maps of items.
             */
            override fun hashCode(): Int {
                return combined_id.hashCode()
            }
            /**
             * Lists every field, including isSelected and isExpend, although equality uses only
             * combined_id.
             */
            override fun toString(): String {
                return "DataBean(id=$id, item=$item, company_id=$company_id, check_type=$check_type, combined_id=$combined_id, content=$content, measure=$measure, normal=$normal, index_unit=$index_unit, unit_name=$unit_name, obj_type=$obj_type, obj=$obj, obj_id=$obj_id, item_type=$item_type, choose_obj=$choose_obj, point_tag=$point_tag, device_point_name=$device_point_name, index_type=$index_type, is_normal=$is_normal, isSelected=$isSelected, isExpend=$isExpend)"
            }
        }
    }
}
