/*
 * Response model nesting a DataBean with string counts, person lists and a SignListBean that
 * groups the same ListBean type three ways; every nested class is Serializable, so the whole tree
 * serializes together.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class ShouldPersonBean(var data: DataBean? = null) : ResponseDefaultBean(), Serializable {
    data class DataBean(var count: String, var list: List<ListBean>? = null, var listRows: String, var should_count: String, var should_list: List<ListBean>? = null, var sign_list: SignListBean? = null) : Serializable {
        // Equality and hash are based on user_id only
        data class ListBean(var logo: String, var user_id: String, var user_name: String, var url: String, var checked: Int, var is_sign: Int, var is_director: Int, var isSelected: Boolean) : Serializable {
            /**
             * Two entries with user_id 7 but different isSelected or is_sign compare equal, so a
             * HashSet keeps only one and contains() matches either.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // A null other also returns false here.
                if (javaClass != other?.javaClass) return false

                other as ListBean

                if (user_id != other.user_id) return false

                return true
            }

            override fun hashCode(): Int {
                return user_id.hashCode()
            }
        }

        data class SignListBean(var director: ArrayList<ListBean>? = null, var inside: ArrayList<ListBean>? = null, var other: ArrayList<ListBean>? = null) : Serializable
    }
}
