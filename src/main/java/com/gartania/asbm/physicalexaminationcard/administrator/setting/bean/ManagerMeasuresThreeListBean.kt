/*
 * Models a response whose nullable data carries count, listRows and a nullable list of rows; every
 * level is Serializable, so the whole tree serializes together.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class ManagerMeasuresThreeListBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {

    data class DataBean(var count: Int, var listRows: Int, var list: List<ListBean>? = null) : Serializable {

        /**
         * isSelected is part of data-class equality, so two rows that differ only in selection are
         * not equal.
         */
        data class ListBean(
            var id: String,
            var company_id: String,
            var parent_id: String,
            var name: String,
            var level: String,
            var create_time: String,
            var update_time: String,
            var isSelected: Boolean,
        ) : Serializable
    }

}
