/*
 * Response model for fence areas: the response wraps an optional DataBean whose own data field
 * holds an optional ArrayList of FenceBean entries.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class BehaviorFenceAreaListBean(
        var data: DataBean? = null
) : ResponseDefaultBean(), Serializable {

  data class DataBean(
          var data:ArrayList<FenceBean>?=null
  ) : Serializable{
    /**
     * isChecked is a var, so an entry's checked state can be changed in place on the same object.
     */
    data class FenceBean(
            var type:Int,
            var id:String,
            var fence_name:String,
            var isChecked:Boolean
    ):Serializable {
      // Text form is labelled "DataBean"
      override fun toString(): String =
              "DataBean(type=$type, id=$id, fence_name=$fence_name, isChecked=$isChecked)"
    }
  }
}
