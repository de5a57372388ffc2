/*
 * JPA entity for one released version of one upgrade type, kept in the upgrade table. Next to the
 * text version it stores versionScore, a number the service derives from the version so queries
 * can compare and sort versions numerically within a type. Deletion only sets deleteFlag, and the
 * service's queries filter on type, score and that flag. Bean Validation annotations bound field
 * lengths and the version format, and the description is stored as a BLOB through
 * LargeStringConverter.
 */
package com.ec.primus.component.service.upgrade.dao.po;

import com.ec.primus.jpa.converter.LargeStringConverter;
import com.ec.primus.jpa.po.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * @Description: 升级数据库对象
 */
@Entity
@Table(name = "upgrade", indexes = {
        @Index(columnList = "type"),
        @Index(columnList = "type, version"),
        @Index(columnList = "type, version, deleteFlag")
})
public class Upgrade extends BaseEntity {

    // Three dot-separated groups of digits such as 1.2.3; used both by the @Pattern check on
    // version and by the service before it computes the score.
    public static final String VERSION_REGEX = "^\\d+\\.\\d+\\.\\d+$";

    /**
     * 版本
     */
    @Column(length = 18)
    @Size(min = 5, max = 18, message = "版本号不能为空，最大长度为18位")
    @Pattern(regexp = VERSION_REGEX, message = "无效的版本，支持版本格式为\"数字.数字.数字\"")
    private String version;

    /**
     * 版本分值
     */
    @NotNull
    private Long versionScore;

    /**
     * 升级类型
     */
    @Column(length = 15)
    @Size(min = 1, max = 15, message = "应用类型不为能空，最大长度为15位")
    private String type;

    /**
     * 是否强制升级
     */
    @NotNull
    private Boolean isForce;

    /**
     * 升级链接
     */
    @Column
    @Size(min = 1, max = 255, message = "升级链接不能为空")
    private String url;

    /**
     * 文件MD5值
     */
    @Column(length = 32)
    private String md5;

    /**
     * 版本描述
     */
    @Column(columnDefinition = "BLOB")
    @Convert(converter = LargeStringConverter.class)
    private String description;

    /**
     * 是否删除标志
     */
    private Boolean deleteFlag = false;

    @Override
    public String toString() {
        // Built by reflection, so every field, a long description included, appears in the
        // JSON-style text.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
    }

    public String getVersion() {
        return version;
    }

    public Long getVersionScore() {
        // Set by the service from the parsed version; compare versions by this value, since as
        // text 1.10.0 sorts below 1.9.0.
        return versionScore;
    }

    public String getType() {
        return type;
    }

    public Boolean getIsForce() {
        return isForce;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getDeleteFlag() {
        // New records start at false; true marks a soft-deleted row, which the service's count and
        // find queries skip.
        return deleteFlag;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionScore(Long versionScore) {
        this.versionScore = versionScore;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsForce(Boolean isForce) {
        this.isForce = isForce;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeleteFlag(Boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
}
