/*
 * Wraps the detail reply for one activity: data is a RequesstAddBean, so the same tree used to
 * send an activity also brings its details back, and nothing else is added to ResponseDefaultBean.
 */
package com.veldelia.safe.riskpointmanagement.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;

/**
 * 风险管理点 普通活动和特种活动详情实体
 */
public class ResponseRiskBean extends ResponseDefaultBean implements Serializable {

    /**
     * id : 13
     * company_id : 123
     * user_id : 1234
     * status : normal
     * activity_type : tszy
     * type : new    类型：新建new/修改edit
     * name : activityname
     * level : 1
     * items : [{"id":1,"name":"kaifangdengji ","sort":1,"dangers":[{"id":11,"name":"gongwei","charge_department":"zhanlve","charge_department_id":"9","charge_department_path":"1,2,9","evaluate_level":"2","evaluate_level_str":"Ⅱ级","control_level":1,"control_level_str":"轻微","control_ceng_level":1,"control_ceng_level_str":"可忽略","level_str":"低度风险（蓝色）","formula":{"formula_id":"0","variable":[{"name":"L","id":1,"value":"1"},{"name":"E","id":2,"value":"3"},{"name":"C","id":3,"value":"5"},{"name":"a","id":4,"value":"2"},{"name":"b","id":5,"value":"1"}]},"main_result_hebing":{"programme":"II级","result_id":[2,3],"name":"一般风险(黄色)","gl_cuoshi":"预警","gc_jishu":"应注意","px_jiaoyu":"6个月1次","emergency_measure":[19,29],"emergency_measure_str":"规章制度,检查"},"main_result":[{"result_id":2,"result_name":"二级(橙色)","programme":"II级","name":"灼烫","gl_cuoshi":"预警","gc_jishu":"应注意","px_jiaoyu":"6个月1次","emergency_measure":19,"emergency_measure_str":"规章制度"},{"result_id":3,"result_name":"二级(橙色)","programme":"II级","name":"火灾事故","gl_cuoshi":"预警","gc_jishu":"应注意","px_jiaoyu":"6个月1次","emergency_measure":19,"emergency_measure_str":"规章制度"},{"result_id":2,"result_name":"二级(橙色)","programme":"II级","name":"灼烫","gl_cuoshi":"预警","gc_jishu":"应注意","px_jiaoyu":"6个月1次","emergency_measure":29,"emergency_measure_str":"检查"},{"result_id":3,"result_name":"二级(橙色)","programme":"II级","name":"火灾事故","gl_cuoshi":"预警","gc_jishu":"应注意","px_jiaoyu":"6个月1次","emergency_measure":29,"emergency_measure_str":"检查"}],"emergency_event":[{"result_id":2,"name":"应急措施","programme":"二级（橙色）","result_name":"二级（橙色）"},{"result_id":3,"name":"应急措施","programme":"二级（橙色）","result_name":"二级（橙色）"}]}]}]
     */

    private RequesstAddBean data;

    /**
     * Returns the stored bean, null until set. In the sample, main_result_hebing lists result_id
     * [2,3] and emergency_measure [19,29], while main_result holds four rows, one per pairing: 2
     * with 19, 3 with 19, 2 with 29 and 3 with 29. The merged object carries the distinct ids, and
     * the rows carry every combination.
     */
    public RequesstAddBean getData() {
        return data;
    }

    public void setData(RequesstAddBean data) {
        this.data = data;
    }
}
