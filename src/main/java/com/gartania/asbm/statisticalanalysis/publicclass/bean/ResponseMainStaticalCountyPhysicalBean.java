/*
 * Wraps the rows in data.list, one level deeper than the county beans whose data is the list
 * itself. Unlike those beans, ListBean has setters, so a caller can build rows by hand from other
 * card responses and show them in the same list.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 县级体检卡统计：各下属单位已提报、未提报数（分页）；列表也用来显示其他卡片的统计
 */
public class ResponseMainStaticalCountyPhysicalBean extends ResponseDefaultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            /**
             * company_id is a string here, while the town list beans carry it as an int.
             */
            private String company_id;
            private String name;
            /**
             * has_tibao and no_tibao are counts that stay 0 unless parsed or set.
             */
            private int has_tibao;
            private int no_tibao;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getHas_tibao() {
                return has_tibao;
            }

            public void setHas_tibao(int has_tibao) {
                this.has_tibao = has_tibao;
            }

            public int getNo_tibao() {
                return no_tibao;
            }

            public void setNo_tibao(int no_tibao) {
                this.no_tibao = no_tibao;
            }
        }
    }
}
