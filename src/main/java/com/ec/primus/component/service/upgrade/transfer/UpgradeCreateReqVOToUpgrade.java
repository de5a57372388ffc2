/*
 * Builds a new Upgrade persistence object from a create request by copying its same-named bean
 * properties, as a Function usable in stream or Optional mappings.
 */
package com.ec.primus.component.service.upgrade.transfer;

import com.ec.primus.component.model.upgrade.vo.UpgradeCreateReqVO;
import com.ec.primus.component.service.upgrade.dao.po.Upgrade;

import java.util.function.Function;

import javax.annotation.Nonnull;

import org.springframework.beans.BeanUtils;

/**
 * UpgradeCreateReqVO 对象转换为 DB 对象
 */
public class UpgradeCreateReqVOToUpgrade implements Function<UpgradeCreateReqVO, Upgrade> {
    @Nonnull
    @Override
    public Upgrade apply(UpgradeCreateReqVO reqVO) {
        Upgrade upgrade = new Upgrade();
        // Copies only properties whose names and types match on both sides; fields absent from the
        // request keep Upgrade's defaults.
        BeanUtils.copyProperties(reqVO, upgrade);
        return upgrade;
    }
}
