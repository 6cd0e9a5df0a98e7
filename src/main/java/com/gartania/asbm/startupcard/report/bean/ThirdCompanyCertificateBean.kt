/*
 * Holds one third-party company record with its certificate list; every field defaults to empty,
 * so a new instance has no nulls.
 */
package com.gartania.asbm.startupcard.report.bean

import java.io.Serializable

class ThirdCompanyCertificateBean : Serializable {

    var type_id: String = ""
    var third_part_name: String = ""
    var certificate: List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean> = arrayListOf()
    var company_id: String = ""
    var tag: String = ""
    var tab: String = ""
    var id: String = ""

}
