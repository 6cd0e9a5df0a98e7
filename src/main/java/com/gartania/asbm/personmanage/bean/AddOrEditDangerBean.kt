/*
 * Serializable bean for a company-scoped entry with a name, integer flags for the actions its
 * comments describe, and an optional list of the people attached to it.
 */
package com.gartania.asbm.personmanage.bean

import java.io.Serializable

class AddOrEditDangerBean : Serializable {

    var id: String = ""
    var company_id: String = ""
    var name: String = ""
    /**
     * Each flag is an Int starting at 0 rather than a Boolean.
     */
    var deliver_distribution: Int = 0  //下派任务是否可以继续下派
    var distribution: Int = 0 //是否可以分配隐患
    var appoint_acceptance: Int = 0 //是否可以指定验收人
    var appoint_acceptance_check: Int = 0 //是否可以指定验收复查人
    var appoint_check: Int = 0 //是否可以指定复查人
    var check: Int = 0 //是否可安排复查
    var reform: Int = 0 //是否能处理隐患
    var accept_report: Int = 0 //是否接收排查任务
    /**
     * Stays null until assigned, so readers must handle a missing list.
     */
    var person: List<PersonBean>? = null

    /**
     * Also Serializable, so the person list can be serialized along with its parent.
     */
    class PersonBean : Serializable {

        var user_id: String = ""
        var user_name: String = ""
        var department_id: String = ""
        var department_name: String = ""
        var logo: String = ""
        var logo_name: String = ""
    }
}
