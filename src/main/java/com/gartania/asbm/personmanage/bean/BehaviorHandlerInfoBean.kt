package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

/**
 * 不安全行为信息
 */
data class BehaviorHandlerInfoBean(
    var data: DataBean? = null
) : ResponseDefaultBean(),Serializable{
    /**
     * Nested beans implement Serializable because this payload is Serializable; the whole graph
     * must serialize. Most fields are non-null Strings without defaults, so each must be present
     * when the object is built; only user is nullable and defaults to null.
     */
    data class DataBean(
        //警告信息---warning开头
        var id :String,//id
        var company_id :String,//公司id
        var pic :String,//图片
        var area_id :String,//区域id
        var type_id :String,//类型id
        var mistake :Int,//自动判定
        var status :Int,//状态
        var status_str :String,//状态
        var create_time :String,//发布时间
        var update_time :String,//更新时间
        var warning_status :String,//处理状态
        var warning_id :String,//ID编号
        var warning_user_id :String,//不安全行为人员ID
        var user :ArrayList<UserBean>? = null,//不安全行为人员信息详情
        var warning_workpalce :String,//工作点
        var warning_workpalce_id :String,//工作点id
        //警告处理信息---handle开头
        var handle_user :String,//负责人
        var handle_comment :String,//处理说明
        var alarm_reason :String,//警告原因
        var handle_time :String,//处理日期
        var handle_user_id :String,//处理ID编号
        var handle_type :String,//类型
        var area :String,//区域
        var type :String,//类型
        var total_deduct_points :String,//所有人总计扣分
        var total_fine :String,//所有人总计罚款
        var remark :String,//备注
        var pic_arr : String

    ):Serializable{
        /**
         * One entry per person in user. deduct_points and fine are nullable Strings, so a person
         * may carry neither; total_deduct_points and total_fine on DataBean hold the combined
         * figures as Strings.
         */
        data class UserBean(
            var warning_user_id :String,//不安全行为人员ID
            var warning_workpalce_id :String,//工作点id
            var warning_user :String,//不安全行为人员
            var type :ArrayList<String>? = null,//类型
            var deduct_points :String? = null,//扣分
            var fine :String? = null,//罚款
            var handle_comment :String,//备注说明
            var warning_workpalce :String//工作点
        ):Serializable
    }
}
