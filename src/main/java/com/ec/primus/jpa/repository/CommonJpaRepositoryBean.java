/*
 * Generic JPA repository implementation. It gets all CRUD, paging and Specification query methods
 * from SimpleJpaRepository and adds nothing of its own.
 */
package com.ec.primus.jpa.repository;

import java.io.Serializable;

import javax.persistence.EntityManager;

import org.springframework.data.jpa.repository.support.SimpleJpaRepository;

/**
 * @Description: 通用数据访问层实现
 */
public class CommonJpaRepositoryBean<T, ID extends Serializable> extends SimpleJpaRepository<T, ID> implements CommonJpaRepository<T, ID> {

    /**
     * Takes the entity class and EntityManager, the same arguments SimpleJpaRepository needs.
     */
    public CommonJpaRepositoryBean(Class<T> domainClass, EntityManager em) {
        super(domainClass, em);
    }
}
