/*
 * Holds the industry category list of a response. Each entry carries an id, a name, a children
 * flag and a selected flag, and its identity is given by id alone.
 */
package com.veldelia.safe.safecollege.bean;

import com.veldelia.safe.common.bean.ResponseDefaultBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ResponseCategorySelectBean extends ResponseDefaultBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<IndustryBean> industry;

        public List<IndustryBean> getIndustry() {
            return industry;
        }

        public void setIndustry(List<IndustryBean> industry) {
            this.industry = industry;
        }

        public static class IndustryBean implements Serializable {
            private String id;
            private String name;
            private int has_children;
            /**
             * selected is not part of equals or hashCode, so toggling it never changes where an
             * entry sits in a HashSet or HashMap.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getHas_children() {
                return has_children;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * 同一 id 视为同一分类，已选分类与重新加载的行据此对应
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof IndustryBean)) return false;
                // name, has_children and selected are ignored, so a reloaded row with a different
                // name or selection still equals the stored one. Two entries with a null id are
                // equal to each other, and instanceof also lets a subclass instance match.
                return Objects.equals(id, ((IndustryBean) o).id);
            }

            @Override
            public int hashCode() {
                // Hashes only id, matching equals; a null id hashes to 0.
                return Objects.hashCode(id);
            }
        }
    }
}
