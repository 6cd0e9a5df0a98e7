/*
 * Models a response carrying a paged list of id/name entries, nested as response, then page data,
 * then entries, with every level Serializable.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import java.io.Serializable

data class ThoroughfareBean(

	var data: DataBean?=null

) : ResponseDefaultBean(), Serializable {

	data class DataBean(

		var page_size: String,

		var list: MutableList<ListBean>?=null,

		var total_count: String

	) : Serializable {

		/**
		 * isSelected has no default, so each entry must be given one.
		 */
		data class ListBean(

			var id: String,

			var name: String,

			var isSelected: Boolean

		) : Serializable
	}
}
