/*
 * Extends ResponseDefaultBean with a data list that starts empty, not null, so iterating it needs
 * no null check.
 */
package com.veldelia.safe.personalmanagement.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean

data class RecommendBean(var data: MutableList<DataBean> = mutableListOf()) : ResponseDefaultBean() {
    data class DataBean(var id: Int, var logo: String,var name: String,var time_length: String,var update_time: String,var video_src: String) : ResponseDefaultBean()
}
