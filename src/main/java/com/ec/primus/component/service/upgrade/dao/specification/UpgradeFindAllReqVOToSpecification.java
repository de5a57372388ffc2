/*
 * JPA Criteria specification built from a paged query request. It always limits results to rows
 * whose deleteFlag is false and adds an equality on type only when a type is given. The request is
 * held for the specification's lifetime and read each time a predicate is built.
 */
package com.ec.primus.component.service.upgrade.dao.specification;

import com.ec.primus.component.model.upgrade.vo.UpgradeFindAllReqVO;
import com.ec.primus.component.service.upgrade.dao.po.Upgrade;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.jpa.domain.Specification;

/**
 * @Description: 分页查询条件转换为查询规格：只查未删除的记录，指定类型时只查该类型
 */
public class UpgradeFindAllReqVOToSpecification implements Specification<Upgrade> {
    private final UpgradeFindAllReqVO reqVO;

    public UpgradeFindAllReqVOToSpecification(UpgradeFindAllReqVO reqVO) {
        this.reqVO = reqVO;
    }

    @Override
    public Predicate toPredicate(Root<Upgrade> root, CriteriaQuery<?> query, CriteriaBuilder cb) {
        // The attribute name is a string, so renaming the entity field breaks this only when the
        // query runs.
        Predicate predicate = cb.isFalse(root.get("deleteFlag"));
        // Both null and "" mean all types. A blank such as " " is not empty, so it filters on that
        // literal type.
        if (StringUtils.isNotEmpty(this.reqVO.getType())) {
            // Combined with AND, so disabled rows stay excluded even when a type is given.
            predicate = cb.and(predicate, cb.equal(root.get("type"), this.reqVO.getType()));
        }
        return predicate;
    }
}
