/*
 * Shared JPA superclass that gives every entity a String primary key. Being a mapped superclass,
 * it has no table of its own; each subclass table gets the id column.
 */
package com.ec.primus.jpa.po;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * @Description: 数据库对象基类
 */
@MappedSuperclass
public abstract class BaseEntity implements Serializable {

    /**
     * 主键
     */
    @Id
    private String id;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
