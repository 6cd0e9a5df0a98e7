/*
 * Holds a search response whose data wraps a list of people typed as
 * ResponseMemberBindBean.DataBean.PersonBean, so its entries share that class instead of declaring
 * their own.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;

public class ResponseGetSearchPersonBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Because the element type is borrowed, any change to PersonBean's fields or defaults also
         * changes what this list holds.
         */
        private List<ResponseMemberBindBean.DataBean.PersonBean> list;

        public List<ResponseMemberBindBean.DataBean.PersonBean> getList() {
            return list;
        }

        public void setList(List<ResponseMemberBindBean.DataBean.PersonBean> list) {
            this.list = list;
        }
    }
}
