/*
 * Turns an Upgrade record into a new UpgradeVO by copying same-named bean properties, passing a
 * null record through as null.
 */
package com.ec.primus.component.service.upgrade.transfer;

import com.ec.primus.component.model.upgrade.vo.UpgradeVO;
import com.ec.primus.component.service.upgrade.dao.po.Upgrade;

import java.util.function.Function;

import org.springframework.beans.BeanUtils;

/**
 * Upgrade -> UpgradeVO 对象
 */
public class UpgradeToUpgradeVO implements Function<Upgrade, UpgradeVO> {
    @Override
    public UpgradeVO apply(Upgrade upgrade) {
        // A null input yields null rather than an empty VO, so callers that map optional lookups
        // must handle a null result.
        if (upgrade == null) {
            return null;
        }
        UpgradeVO upgradeVO = new UpgradeVO();
        BeanUtils.copyProperties(upgrade, upgradeVO);
        return upgradeVO;
    }
}
