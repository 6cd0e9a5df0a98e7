/*
 * Holds one selectable label or category entry as an id plus display text. Equality and hashing
 * use both fields, so two entries match only when id and content are both equal, and a null in
 * either field matches only another null.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 标签/分类的一项：id 区分种类（"label" 标签，"category" 分类，"more" 更多）或为来源的 id，content 为显示的文字
 */
public class LabelAndCategoryBean implements Serializable {

    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 同一 id 与内容视为同一项，列表的 contains 据此去重
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LabelAndCategoryBean)) return false;
        LabelAndCategoryBean that = (LabelAndCategoryBean) o;
        return Objects.equals(id, that.id) && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal entries always hash alike. A field added to
        // equals must be added here too, or hash-based sets and maps stop finding equal entries.
        return Objects.hash(id, content);
    }
}
