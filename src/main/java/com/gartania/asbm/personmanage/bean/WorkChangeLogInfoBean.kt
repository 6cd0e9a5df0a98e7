/*
 * Models a work change log response whose optional payload mixes untyped guardian and worker
 * fields with company and third-company lists typed by beans nested in
 * ResponseStartUpCardRecordBean; every level is Serializable.
 */
package com.gartania.asbm.personmanage.bean

import com.veldelia.safe.common.bean.ResponseDefaultBean
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean
import java.io.Serializable

data class WorkChangeLogInfoBean(

	var data: DataBean?=null

) : ResponseDefaultBean(), Serializable {

	/**
	 * Every field defaults to null except main_tools, a non-null String with no default, so each
	 * instance must be given it.
	 */
	data class DataBean(

		var inside_guardian: Any?=null,

		var third_part_guardian: Any?=null,

		var inside_guardian_plate_out: Any?=null,

		var third_part_guardian_plate_out: Any?=null,

		var inside_guardian_plate_in: Any?=null,

		var third_part_guardian_plate_in: Any?=null,

		var is_third_company: String?=null,

		var thirdCompany: List<ResponseStartUpCardRecordBean.DataBean.TypeListBean.ThirdCompanyBean>?=null,

		var work_person: Any?=null,

		var companyPerson: List<ResponseStartUpCardRecordBean.DataBean.TypeListBean.CompanyPersonBean>?=null,

		var main_tools: String

	) : Serializable
}
